/*
 * Holds a success value kept as text and a list of ResultStoreItem entries; the Gson annotations
 * name the same JSON keys that the LoganSquare mapper reads and writes through these setters.
 */
package com.cyvetix.th.staff.models;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class SalesCompetitorStoreModel{

	@SerializedName("success")
	private String success;

	public void setSuccess(String success){
		this.success = success;
	}

	public String getSuccess(){
		return success;
	}

	@SerializedName("resultStore")
	private List<ResultStoreItem> resultStore;

	public void setResultStore(List<ResultStoreItem> resultStore){
		this.resultStore = resultStore;
	}

	public List<ResultStoreItem> getResultStore(){
		return resultStore;
	}

	@Override
 	public String toString(){
		return 
			"SalesCompetitorStoreModel{" + 
			"success = '" + success + '\'' + 
			",resultStore = '" + resultStore + '\'' + 
			"}";
		}
}
