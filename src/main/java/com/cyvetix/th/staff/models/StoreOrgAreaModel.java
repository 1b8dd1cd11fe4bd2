/*
 * Response holder with three item lists and a success string. Gson @SerializedName uses the same
 * keys that the LoganSquare mapper reads and writes through these setters. Setters store the
 * references they receive, without copying.
 */
package com.cyvetix.th.staff.models;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class StoreOrgAreaModel{

	@SerializedName("resultListArea")
	private List<ResultListAreaItem> resultListArea;

	/**
	 * Kept as a String, not a boolean.
	 */
	@SerializedName("success")
	private String success;

	@SerializedName("resultListOrg")
	private List<ResultListOrgItem> resultListOrg;

	@SerializedName("resultListStore")
	private List<ResultListStoreItem> resultListStore;

	public void setResultListArea(List<ResultListAreaItem> resultListArea){
		this.resultListArea = resultListArea;
	}

	public List<ResultListAreaItem> getResultListArea(){
		return resultListArea;
	}

	public void setSuccess(String success){
		this.success = success;
	}

	public String getSuccess(){
		return success;
	}

	public void setResultListOrg(List<ResultListOrgItem> resultListOrg){
		this.resultListOrg = resultListOrg;
	}

	public List<ResultListOrgItem> getResultListOrg(){
		return resultListOrg;
	}

	public void setResultListStore(List<ResultListStoreItem> resultListStore){
		this.resultListStore = resultListStore;
	}

	public List<ResultListStoreItem> getResultListStore(){
		return resultListStore;
	}

	/**
	 * Wraps each value in single quotes. Lists print through their own toString, and null fields
	 * print as 'null'.
	 */
	@Override
 	public String toString(){
		return 
			"StoreOrgAreaModel{" + 
			"resultListArea = '" + resultListArea + '\'' + 
			",success = '" + success + '\'' + 
			",resultListOrg = '" + resultListOrg + '\'' + 
			",resultListStore = '" + resultListStore + '\'' + 
			"}";
		}
}
