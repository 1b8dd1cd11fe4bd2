/*
 * Mutable holder for the area_name and numeric id of one JSON object, keyed for Gson by the same
 * names its streaming mapper matches.
 */
package com.cyvetix.th.staff.models;

import com.google.gson.annotations.SerializedName;

public class ResultListAreaItem{

	@SerializedName("area_name")
	private String areaName;

	@SerializedName("id")
	private int id;

	public void setAreaName(String areaName){
		this.areaName = areaName;
	}

	public String getAreaName(){
		return areaName;
	}

	public void setId(int id){
		this.id = id;
	}

	public int getId(){
		return id;
	}

	@Override
 	public String toString(){
		return 
			"ResultListAreaItem{" + 
			"area_name = '" + areaName + '\'' + 
			",id = '" + id + '\'' + 
			"}";
		}
}
