/*
 * Holds one province's id and name as nullable strings, with @SerializedName tying the camel-case
 * fields to the province_id and province_name keys.
 */
package com.cyvetix.th.staff.models;

import com.google.gson.annotations.SerializedName;

public class SsoProvinceListItem{

	@SerializedName("province_id")
	private String provinceId;

	@SerializedName("province_name")
	private String provinceName;

	public void setProvinceId(String provinceId){
		this.provinceId = provinceId;
	}

	public String getProvinceId(){
		return provinceId;
	}

	public void setProvinceName(String provinceName){
		this.provinceName = provinceName;
	}

	public String getProvinceName(){
		return provinceName;
	}
}
