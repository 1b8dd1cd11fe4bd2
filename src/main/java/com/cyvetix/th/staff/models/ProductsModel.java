/*
 * Product record with code, name, photo, spec, two quantities held as strings, and area, category
 * and status held as ints; Gson maps each field by its SerializedName key, which matches the key
 * the LoganSquare mapper reads and writes.
 */
package com.cyvetix.th.staff.models;

import com.google.gson.annotations.SerializedName;

public class ProductsModel{

	/**
	 * Stored as text, so any arithmetic needs the caller to parse it, and that can fail on null or
	 * non-numeric values.
	 */
	@SerializedName("qty")
	private String qty;

	@SerializedName("photo")
	private String photo;

	@SerializedName("area_id")
	private int areaId;

	@SerializedName("product_code")
	private String productCode;

	@SerializedName("product_name")
	private String productName;

	@SerializedName("order_qty")
	private String orderQty;

	@SerializedName("category_id")
	private int categoryId;

	/**
	 * Primitive, so an absent status cannot be told apart from a status of 0.
	 */
	@SerializedName("status")
	private int status;

	@SerializedName("spec")
	private String spec;

	public void setCategoryId(int categoryId){
		this.categoryId = categoryId;
	}

	public int getCategoryId(){
		return categoryId;
	}

	public void setQty(String qty){
		this.qty = qty;
	}

	public String getQty(){
		return qty;
	}

	public void setPhoto(String photo){
		this.photo = photo;
	}

	public String getPhoto(){
		return photo;
	}

	public void setAreaId(int areaId){
		this.areaId = areaId;
	}

	public int getAreaId(){
		return areaId;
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

	public void setOrderQty(String orderQty){
		this.orderQty = orderQty;
	}

	public String getOrderQty(){
		return orderQty;
	}

	public void setStatus(int status){
		this.status = status;
	}

	public int getStatus(){
		return status;
	}

	public void setSpec(String spec){
		this.spec = spec;
	}

	public String getSpec(){
		return spec;
	}
}
