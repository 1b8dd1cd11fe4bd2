/*
 * Holds seven String properties, each named exactly after its JSON key and bound to it for Gson
 * through @SerializedName.
 */
package com.cyvetix.th.staff.models;

import com.google.gson.annotations.SerializedName;

public class RmReportSelloutModel{

	@SerializedName("model_code")
	private String model_code;

	/**
	 * Typed as String, so any arithmetic on it needs an explicit parse by the caller.
	 */
	@SerializedName("sellout")
	private String sellout;

	@SerializedName("last_01")
	private String last_01;

	@SerializedName("area_name")
	private String area_name;

	@SerializedName("st_name")
	private String st_name;

	@SerializedName("staff_code")
	private String staff_code;

	@SerializedName("staff_name")
	private String staff_name;

	/**
	 * Accessor names keep the underscores of the keys, and the mapper calls them by these exact
	 * names, so renaming one means changing the mapper too.
	 */
	public void setModel_code(String model_code){
		this.model_code = model_code;
	}

	public String getModel_code(){
		return model_code;
	}

	public void setSellout(String sellout){
		this.sellout = sellout;
	}

	public String getSellout(){
		return sellout;
	}

	public void setLast_01(String last_01){
		this.last_01 = last_01;
	}

	public String getLast_01(){
		return last_01;
	}

	public void setArea_name(String area_name){
		this.area_name = area_name;
	}

	public String getArea_name(){
		return area_name;
	}

	public void setSt_name(String st_name){
		this.st_name = st_name;
	}

	public String getSt_name(){
		return st_name;
	}

	public void setStaff_code(String staff_code){
		this.staff_code = staff_code;
	}

	public String getStaff_code(){
		return staff_code;
	}

	public void setStaff_name(String staff_name){
		this.staff_name = staff_name;
	}

	public String getStaff_name(){
		return staff_name;
	}
}
