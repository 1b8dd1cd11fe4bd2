/*
 * Holds one category as Gson reads it from JSON: a numeric id, plus a name and a category_fixed
 * value that are both kept as plain text.
 */
package com.cyvetix.th.staff.models;

import com.google.gson.annotations.SerializedName;

public class PreSaleCategoryModel{

	/**
	 * An int, so a missing category_id key leaves the default 0.
	 */
	@SerializedName("category_id")
	private int categoryId;

	@SerializedName("category_name")
	private String categoryName;

	@SerializedName("category_fixed")
	private String categoryFixed;

	public void setCategoryId(int categoryId){
		this.categoryId = categoryId;
	}

	public int getCategoryId(){
		return categoryId;
	}

	public void setCategoryName(String categoryName){
		this.categoryName = categoryName;
	}

	public String getCategoryName(){
		return categoryName;
	}

	public void setCategoryFixed(String categoryFixed){
		this.categoryFixed = categoryFixed;
	}

	public String getCategoryFixed(){
		return categoryFixed;
	}
}
