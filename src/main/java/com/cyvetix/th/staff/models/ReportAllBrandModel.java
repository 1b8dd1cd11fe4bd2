/*
 * Carries one product row (brand, product id, product name, unit) that can be built in code
 * through the four-argument constructor or filled by Gson from the annotated JSON keys.
 */
package com.cyvetix.th.staff.models;

import com.google.gson.annotations.SerializedName;

public class ReportAllBrandModel{

	/**
	 * Mapped to the JSON key brand, not brand_name as in ReportAllBrandHistoryModel.DataItem.
	 */
	@SerializedName("brand")
	private String brand;

	@SerializedName("product_id")
	private String productId;

	@SerializedName("product_name")
	private String productName;

	@SerializedName("unit")
	private String unit;

	/**
	 * Parameter order is brand, productId, productName, unit; each value is stored as given, null
	 * included.
	 */
	public ReportAllBrandModel(String brand, String productId, String productName, String unit){
		this.brand = brand;
		this.productId = productId;
		this.productName = productName;
		this.unit = unit;
	}

	public void setBrand(String brand){
		this.brand = brand;
	}

	public String getBrand(){
		return brand;
	}

	public void setProductId(String productId){
		this.productId = productId;
	}

	public String getProductId(){
		return productId;
	}

	public void setProductName(String productName){
		this.productName = productName;
	}

	public String getProductName(){
		return productName;
	}

	public void setUnit(String unit){
		this.unit = unit;
	}

	public String getUnit(){
		return unit;
	}
}
