/*
 * Holds four lists of lookup items (areas, marital statuses, prefixes and provinces) and a success
 * value kept as text. Its mapper fills it from JSON under the SerializedName keys. Unlike
 * FirstTestItem it carries no @Parcel annotation.
 */
package com.cyvetix.th.staff.models;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class FormNewPcModel{

	/**
	 * Each list is null when its JSON value was missing or was not an array, so it must be checked
	 * before iterating.
	 */
	@SerializedName("area_list")
	private List<AreaListItem> areaList;

	@SerializedName("marital_status")
	private List<MaritalStatusItem> maritalStatus;

	@SerializedName("prefix_list")
	private List<PrefixListItem> prefixList;

	/**
	 * The elements are SsoProvinceListItem, although the JSON key is plain "province_list".
	 */
	@SerializedName("province_list")
	private List<SsoProvinceListItem> provinceList;

	/**
	 * A string rather than a boolean, so comparisons must use its text.
	 */
	@SerializedName("success")
	private String success;

	public void setPrefixList(List<PrefixListItem> prefixList){
		this.prefixList = prefixList;
	}

	public List<PrefixListItem> getPrefixList(){
		return prefixList;
	}

	public void setMaritalStatus(List<MaritalStatusItem> maritalStatus){
		this.maritalStatus = maritalStatus;
	}

	public List<MaritalStatusItem> getMaritalStatus(){
		return maritalStatus;
	}

	public void setSuccess(String success){
		this.success = success;
	}

	public String getSuccess(){
		return success;
	}

	public void setAreaList(List<AreaListItem> areaList){
		this.areaList = areaList;
	}

	public List<AreaListItem> getAreaList(){
		return areaList;
	}

	public void setProvinceList(List<SsoProvinceListItem> provinceList){
		this.provinceList = provinceList;
	}

	public List<SsoProvinceListItem> getProvinceList(){
		return provinceList;
	}
}
