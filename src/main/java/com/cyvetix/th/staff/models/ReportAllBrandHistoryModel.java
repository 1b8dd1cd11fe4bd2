/*
 * Holds a response made of a success value, a msg text and a list of product rows, each with a
 * brand name, product id, product name and unit; Gson maps JSON keys to these fields through the
 * SerializedName annotations.
 */
package com.cyvetix.th.staff.models;

import com.google.gson.annotations.SerializedName;
import java.util.List;

public class ReportAllBrandHistoryModel{

	/**
	 * Stays null when the key is absent, because Gson leaves unmatched fields at their defaults.
	 */
	@SerializedName("success")
	private String success;

	@SerializedName("msg")
	private String msg;

	/**
	 * Null when the response has no data key; an empty JSON array gives an empty list.
	 */
	@SerializedName("data")
	private List<DataItem> data;

	public void setSuccess(String success){
		this.success = success;
	}

	public String getSuccess(){
		return success;
	}

	public void setMsg(String msg){
		this.msg = msg;
	}

	public String getMsg(){
		return msg;
	}

	public void setData(List<DataItem> data){
		this.data = data;
	}

	public List<DataItem> getData(){
		return data;
	}

	/**
	 * One product row, read from the key brand_name, unlike the brand key used by
	 * ReportAllBrandModel.
	 */
	public static class DataItem{

		@SerializedName("brand_name")
		private String brandName;

		@SerializedName("product_id")
		private String productId;

		@SerializedName("product_name")
		private String productName;

		@SerializedName("unit")
		private String unit;

		public void setBrandName(String brandName){
			this.brandName = brandName;
		}

		public String getBrandName(){
			return brandName;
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
}
