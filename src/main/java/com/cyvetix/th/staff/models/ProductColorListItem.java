/*
 * One selectable color of a product: a numeric id and a name, mapped by Gson through the
 * SerializedName keys.
 */
package com.cyvetix.th.staff.models;

import com.google.gson.annotations.SerializedName;

public class ProductColorListItem{

	@SerializedName("good_color_id")
	private int goodColorId;

	@SerializedName("color_name")
	private String colorName;

	public void setGoodColorId(int goodColorId){
		this.goodColorId = goodColorId;
	}

	public int getGoodColorId(){
		return goodColorId;
	}

	public void setColorName(String colorName){
		this.colorName = colorName;
	}

	public String getColorName(){
		return colorName;
	}

	/**
	 * Produces text such as ProductColorListItem{good_color_id = '3',color_name = 'Red'}, with
	 * null printed for a missing name.
	 */
	@Override
 	public String toString(){
		return 
			"ProductColorListItem{" + 
			"good_color_id = '" + goodColorId + '\'' + 
			",color_name = '" + colorName + '\'' + 
			"}";
		}
}
