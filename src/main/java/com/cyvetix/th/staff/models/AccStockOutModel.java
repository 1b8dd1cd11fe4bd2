/*
 * Holds one stock-out record with three text fields and two ints; created_at stays as the raw
 * string it was read as, with no date parsing. Gson and the LoganSquare mapper both use the
 * SerializedName keys.
 */
package com.cyvetix.th.staff.models;

import com.google.gson.annotations.SerializedName;

public class AccStockOutModel {

	@SerializedName("color_name")
	private String colorName;

	@SerializedName("created_at")
	private String createdAt;

	@SerializedName("good_name")
	private String goodName;

	/**
	 * Ints default to 0, so an absent store_id and a stored 0 look the same.
	 */
	@SerializedName("store_id")
	private int storeId;

	@SerializedName("unit")
	private int unit;

	public void setStoreId(int storeId){
		this.storeId = storeId;
	}

	public int getStoreId(){
		return storeId;
	}

	public void setUnit(int unit){
		this.unit = unit;
	}

	public int getUnit(){
		return unit;
	}

	public void setCreatedAt(String createdAt){
		this.createdAt = createdAt;
	}

	public String getCreatedAt(){
		return createdAt;
	}

	public void setColorName(String colorName){
		this.colorName = colorName;
	}

	public String getColorName(){
		return colorName;
	}

	public void setGoodName(String goodName){
		this.goodName = goodName;
	}

	public String getGoodName(){
		return goodName;
	}
}
