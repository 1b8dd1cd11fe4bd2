/*
 * Holds one shop stock row: color and product names, sellin_scan and sellout as strings, and
 * stock_scan as an int. The fields are keyed by annotation names shared with the LoganSquare
 * mapper.
 */
package com.cyvetix.th.staff.models;

import com.google.gson.annotations.SerializedName;

public class ListShopStockModel{

	/**
	 * Stays a string even when the source sends a number, since the LoganSquare mapper reads it as
	 * text.
	 */
	@SerializedName("sellin_scan")
	private String sellinScan;

	/**
	 * A primitive, so it is 0 when the key is absent.
	 */
	@SerializedName("stock_scan")
	private int stockScan;

	@SerializedName("sellout")
	private String sellout;

	@SerializedName("color_name")
	private String colorName;

	@SerializedName("product_name")
	private String productName;

	public void setSellinScan(String sellinScan){
		this.sellinScan = sellinScan;
	}

	public String getSellinScan(){
		return sellinScan;
	}

	public void setStockScan(int stockScan){
		this.stockScan = stockScan;
	}

	public int getStockScan(){
		return stockScan;
	}

	public void setSellout(String sellout){
		this.sellout = sellout;
	}

	public String getSellout(){
		return sellout;
	}

	public void setColorName(String colorName){
		this.colorName = colorName;
	}

	public String getColorName(){
		return colorName;
	}

	public void setProductName(String productName){
		this.productName = productName;
	}

	public String getProductName(){
		return productName;
	}

	/**
	 * Builds debug text quoting each field in a fixed order, for example stock_scan = '0' when it
	 * is unset.
	 */
	@Override
 	public String toString(){
		return 
			"ListShopStockModel{" + 
			"sellin_scan = '" + sellinScan + '\'' + 
			",stock_scan = '" + stockScan + '\'' + 
			",sellout = '" + sellout + '\'' + 
			",color_name = '" + colorName + '\'' + 
			",product_name = '" + productName + '\'' + 
			"}";
		}
}
