/*
 * Holds one store entry with a numeric id and a name; id defaults to 0 when the reply leaves it
 * out.
 */
package com.cyvetix.th.staff.models;

import com.google.gson.annotations.SerializedName;

public class StoreListModel{

	@SerializedName("id")
	private int id;

	@SerializedName("store_name")
	private String storeName;

	public void setId(int id){
		this.id = id;
	}

	public int getId(){
		return id;
	}

	public void setStoreName(String storeName){
		this.storeName = storeName;
	}

	public String getStoreName(){
		return storeName;
	}
}
