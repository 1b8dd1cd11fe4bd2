/*
 * Holds one province entry, its id and name, filled by Gson from the keys province_id and
 * province_name; the boxed Integer id stays null when the key is absent.
 */
package com.cyvetix.th.staff.models;

import com.google.gson.annotations.SerializedName;

public class AreaListModel{

	@SerializedName("province_id")
	private Integer province_id;

	@SerializedName("province_name")
	private String province_name;

	public void setProvince_id(Integer province_id){
		this.province_id = province_id;
	}

	public Integer getProvince_id(){
		return province_id;
	}

	public void setProvince_name(String province_name){
		this.province_name = province_name;
	}

	public String getProvince_name(){
		return province_name;
	}
}
