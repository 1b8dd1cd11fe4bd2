/*
 * Top-level response holder: a success string and the resultStore list of ShopVisitHistoryItem
 * rows. Its Gson keys match those the LoganSquare mapper uses.
 */
package com.cyvetix.th.staff.models;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ShopVisitHistoryModel{

	@SerializedName("resultStore")
	private List<ShopVisitHistoryItem> resultStore;

	@SerializedName("success")
	private String success;

	public void setSuccess(String success){
		this.success = success;
	}

	public String getSuccess(){
		return success;
	}

	/**
	 * Stores the given list reference without copying it, so later changes to that list show
	 * through getResultStore.
	 */
	public void setResultStore(List<ShopVisitHistoryItem> resultStore){
		this.resultStore = resultStore;
	}

	public List<ShopVisitHistoryItem> getResultStore(){
		return resultStore;
	}

	@Override
 	public String toString(){
		return 
			"ShopVisitHistoryModel{" + 
			"success = '" + success + '\'' + 
			",resultStore = '" + resultStore + '\'' + 
			"}";
		}
}
