/*
 * Holds a reply with a success flag and the vivo_all and vivo_hero values, all as strings; Gson
 * fills it through @SerializedName and the LoganSquare mapper through the setters.
 */
package com.cyvetix.th.staff.models;

import com.google.gson.annotations.SerializedName;

public class VivoRecordLoadValueModel{

	@SerializedName("success")
	private String success;

	@SerializedName("vivo_all")
	private String vivo_all;

	@SerializedName("vivo_hero")
	private String vivo_hero;

	public void setSuccess(String success){
		this.success = success;
	}

	public String getSuccess(){
		return success;
	}

	public void setVivo_all(String vivo_all){
		this.vivo_all = vivo_all;
	}

	public String getVivo_all(){
		return vivo_all;
	}

	public void setVivo_hero(String vivo_hero){
		this.vivo_hero = vivo_hero;
	}

	public String getVivo_hero(){
		return vivo_hero;
	}
}
