/*
 * Holds a store's name and shipping address; the camelCase fields are bound to the snake_case
 * reply keys store_name and shipping_address through @SerializedName.
 */
package com.cyvetix.th.staff.models;

import com.google.gson.annotations.SerializedName;

public class StoreDetailModel{

	@SerializedName("store_name")
	private String storeName;

	@SerializedName("shipping_address")
	private String shippingAddress;

	public void setStoreName(String storeName){
		this.storeName = storeName;
	}

	public String getStoreName(){
		return storeName;
	}

	public void setShippingAddress(String shippingAddress){
		this.shippingAddress = shippingAddress;
	}

	public String getShippingAddress(){
		return shippingAddress;
	}
}
