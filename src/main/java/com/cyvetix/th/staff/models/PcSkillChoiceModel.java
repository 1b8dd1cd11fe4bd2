/*
 * Holds a single response field, success, kept as a String.
 */
package com.cyvetix.th.staff.models;

import com.google.gson.annotations.SerializedName;

public class PcSkillChoiceModel{

	@SerializedName("success")
	private String success;

	public void setSuccess(String success){
		this.success = success;
	}

	public String getSuccess(){
		return success;
	}
}
