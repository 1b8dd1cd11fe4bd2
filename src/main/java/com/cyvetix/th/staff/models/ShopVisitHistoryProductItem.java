/*
 * Holder for one product record: category, code and name strings, product and row ids, two counts,
 * and the resultColor list of per-color rows. Each field's Gson @SerializedName key is the same
 * one the LoganSquare mapper uses. Accessors store and return values unchanged, with ints
 * defaulting to 0 and the strings and the list to null.
 */
package com.cyvetix.th.staff.models;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ShopVisitHistoryProductItem{

	@SerializedName("category_name")
	private String categoryName;

	@SerializedName("count_demo")
	private int countDemo;

	/**
	 * Through the mapper, this is null when the JSON had no resultColor key or a non-array value
	 * there, and an empty list when it held [].
	 */
	@SerializedName("resultColor")
	private List<ShopVisitHistoryColorItem> resultColor;

	@SerializedName("product_id")
	private int productId;

	@SerializedName("count_apk")
	private int countApk;

	@SerializedName("id")
	private int id;

	@SerializedName("product_code")
	private String productCode;

	@SerializedName("product_name")
	private String productName;

	public void setCategoryName(String categoryName){
		this.categoryName = categoryName;
	}

	public String getCategoryName(){
		return categoryName;
	}

	public void setCountDemo(int countDemo){
		this.countDemo = countDemo;
	}

	public int getCountDemo(){
		return countDemo;
	}

	/**
	 * Keeps the caller's list reference rather than a copy, so later edits to that list change
	 * this item.
	 */
	public void setResultColor(List<ShopVisitHistoryColorItem> resultColor){
		this.resultColor = resultColor;
	}

	public List<ShopVisitHistoryColorItem> getResultColor(){
		return resultColor;
	}

	public void setProductId(int productId){
		this.productId = productId;
	}

	public int getProductId(){
		return productId;
	}

	public void setCountApk(int countApk){
		this.countApk = countApk;
	}

	public int getCountApk(){
		return countApk;
	}

	public void setId(int id){
		this.id = id;
	}

	public int getId(){
		return id;
	}

	public void setProductCode(String productCode){
		this.productCode = productCode;
	}

	public String getProductCode(){
		return productCode;
	}

	public void setProductName(String productName){
		this.productName = productName;
	}

	public String getProductName(){
		return productName;
	}

	/**
	 * Includes every field. resultColor is rendered through List.toString and therefore through
	 * each color's own toString, and the text begins with ResultProductItem{.
	 */
	@Override
 	public String toString(){
		return 
			"ResultProductItem{" + 
			"category_name = '" + categoryName + '\'' + 
			",count_demo = '" + countDemo + '\'' + 
			",resultColor = '" + resultColor + '\'' + 
			",product_id = '" + productId + '\'' + 
			",count_apk = '" + countApk + '\'' + 
			",id = '" + id + '\'' + 
			",product_code = '" + productCode + '\'' + 
			",product_name = '" + productName + '\'' + 
			"}";
		}
}
