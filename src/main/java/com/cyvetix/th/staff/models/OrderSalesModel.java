/*
 * Holds one sales-order line as a plain data object. Each field carries a Gson @SerializedName, so
 * snake_case JSON keys such as product_code and category_id map onto camel-case Java fields. Every
 * accessor reads or writes its field directly, with no checks or conversion.
 */
package com.cyvetix.th.staff.models;

import com.google.gson.annotations.SerializedName;

public class OrderSalesModel{

	@SerializedName("id")
	private int id;

	@SerializedName("product_code")
	private String productCode;

	@SerializedName("product_name")
	private String productName;

	/**
	 * categoryId is kept as a String here, while the pre-sale category mapper reads category_id as
	 * an int, so comparing ids across the two models needs a conversion.
	 */
	@SerializedName("category_id")
	private String categoryId;

	@SerializedName("photo")
	private String photo;

	/**
	 * qty and total are plain ints, so a missing key leaves them at 0 rather than null.
	 */
	@SerializedName("qty")
	private int qty;

	@SerializedName("total")
	private int total;

	@SerializedName("status")
	private int status;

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

	public void setCategoryId(String categoryId){
		this.categoryId = categoryId;
	}

	public String getCategoryId(){
		return categoryId;
	}

	public void setPhoto(String photo){
		this.photo = photo;
	}

	public String getPhoto(){
		return photo;
	}

	public void setQty(int qty){
		this.qty = qty;
	}

	public int getQty(){
		return qty;
	}

	public void setTotal(int total){
		this.total = total;
	}

	public int getTotal(){
		return total;
	}

	public void setStatus(int status){
		this.status = status;
	}

	public int getStatus(){
		return status;
	}
}
