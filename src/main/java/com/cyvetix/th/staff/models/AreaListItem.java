/*
 * Holds one area as two strings, its id and its name, bound by Gson to the keys area_id and
 * area_name.
 */
package com.cyvetix.th.staff.models;

import com.google.gson.annotations.SerializedName;

public class AreaListItem{

	@SerializedName("area_id")
	private String areaId;

	@SerializedName("area_name")
	private String areaName;

	public void setAreaId(String areaId){
		this.areaId = areaId;
	}

	public String getAreaId(){
		return areaId;
	}

	public void setAreaName(String areaName){
		this.areaName = areaName;
	}

	public String getAreaName(){
		return areaName;
	}
}
