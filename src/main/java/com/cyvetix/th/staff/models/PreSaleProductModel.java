/*
 * Holds one product's id, name, description, current color and its list of selectable colors, with
 * SerializedName keys for Gson that match the keys the LoganSquare mapper reads.
 */
package com.cyvetix.th.staff.models;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class PreSaleProductModel{

	@SerializedName("productColorList")
	private List<ProductColorListItem> productColorList;

	@SerializedName("color")
	private String color;

	/**
	 * Primitive, so an absent good_id reads as 0 rather than null.
	 */
	@SerializedName("good_id")
	private int goodId;

	@SerializedName("good_name")
	private String goodName;

	@SerializedName("good_desc")
	private String goodDesc;

	public void setProductColorList(List<ProductColorListItem> productColorList){
		this.productColorList = productColorList;
	}

	public List<ProductColorListItem> getProductColorList(){
		return productColorList;
	}

	public void setColor(String color){
		this.color = color;
	}

	public String getColor(){
		return color;
	}

	public void setGoodId(int goodId){
		this.goodId = goodId;
	}

	public int getGoodId(){
		return goodId;
	}

	public void setGoodName(String goodName){
		this.goodName = goodName;
	}

	public String getGoodName(){
		return goodName;
	}

	public void setGoodDesc(String goodDesc){
		this.goodDesc = goodDesc;
	}

	public String getGoodDesc(){
		return goodDesc;
	}

	/**
	 * Returns only the name, so a model without good_name gives null here rather than a string.
	 */
	@Override
 	public String toString(){
		return goodName;
	}
}
