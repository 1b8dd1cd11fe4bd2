/*
 * Holds a decoded stock list: an optional list of DataItem rows, plus stockTotal and success kept
 * as strings. The SerializedName keys match the ones the LoganSquare mapper reads and writes.
 */
package com.cyvetix.th.staff.models;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class AccStockListModel {

	@SerializedName("data")
	private List<DataItem> data;

	/**
	 * Kept as text; when the mapper reads it, a JSON number such as 5 arrives as "5".
	 */
	@SerializedName("stock_total")
	private String stockTotal;

	@SerializedName("success")
	private String success;

	/**
	 * Stores the caller's list itself, so later changes to that list show through getData; null is
	 * allowed, and the mapper then leaves the key out.
	 */
	public void setData(List<DataItem> data){
		this.data = data;
	}

	public List<DataItem> getData(){
		return data;
	}

	public void setStockTotal(String stockTotal){
		this.stockTotal = stockTotal;
	}

	public String getStockTotal(){
		return stockTotal;
	}

	public void setSuccess(String success){
		this.success = success;
	}

	public String getSuccess(){
		return success;
	}

	/**
	 * One row of the list; its int fields start at 0 and keep that value when the JSON lacks their
	 * key.
	 */
	public static class DataItem{

		@SerializedName("color_id")
		private int colorId;

		@SerializedName("good_id")
		private int goodId;

		@SerializedName("color_name")
		private String colorName;

		@SerializedName("good_name")
		private String goodName;

		@SerializedName("stock")
		private int stock;

		@SerializedName("old_stock")
		private int oldStock;

		@SerializedName("acc_id")
		private int accId;

		public void setColorId(int colorId){
			this.colorId = colorId;
		}

		public int getColorId(){
			return colorId;
		}

		public void setGoodId(int goodId){
			this.goodId = goodId;
		}

		public int getGoodId(){
			return goodId;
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

		public void setStock(int stock){
			this.stock = stock;
		}

		public int getStock(){
			return stock;
		}

		public void setOldStock(int oldStock){
			this.oldStock = oldStock;
		}

		public int getOldStock(){
			return oldStock;
		}

		public void setAccId(int accId){
			this.accId = accId;
		}

		public int getAccId(){
			return accId;
		}
	}
}
