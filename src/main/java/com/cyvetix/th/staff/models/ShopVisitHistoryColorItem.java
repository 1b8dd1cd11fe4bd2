/*
 * Plain holder for one color row: three ints and a name. Each field's @SerializedName gives the
 * JSON key for Gson, and these are the same keys the LoganSquare mapper reads and writes.
 */
package com.cyvetix.th.staff.models;

import com.google.gson.annotations.SerializedName;

public class ShopVisitHistoryColorItem{

	@SerializedName("color_id")
	private int colorId;

	@SerializedName("color_name")
	private String colorName;

	@SerializedName("count_normal")
	private int countNormal;

	@SerializedName("svi_id")
	private int sviId;

	public void setColorId(int colorId){
		this.colorId = colorId;
	}

	public int getColorId(){
		return colorId;
	}

	public void setCountNormal(int countNormal){
		this.countNormal = countNormal;
	}

	public int getCountNormal(){
		return countNormal;
	}

	public void setSviId(int sviId){
		this.sviId = sviId;
	}

	public int getSviId(){
		return sviId;
	}

	public void setColorName(String colorName){
		this.colorName = colorName;
	}

	public String getColorName(){
		return colorName;
	}

	/**
	 * Prints all four fields in quotes, with a null name shown as the text null; the output is not
	 * JSON and is not read back by either mapper.
	 */
	@Override
 	public String toString(){
		return 
			"ShopVisitHistoryColorItem{" + 
			"color_id = '" + colorId + '\'' + 
			",count_normal = '" + countNormal + '\'' + 
			",svi_id = '" + sviId + '\'' + 
			",color_name = '" + colorName + '\'' + 
			"}";
		}
}
