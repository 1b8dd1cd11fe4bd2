/*
 * Holds the "success" and "message" values of a response, both as plain strings that stay null
 * when absent.
 */
package com.cyvetix.th.staff.models;

import com.google.gson.annotations.SerializedName;

public class LearningCheckModel{

	@SerializedName("success")
	private String success;

	@SerializedName("message")
	private String message;

	public void setSuccess(String success){
		this.success = success;
	}

	public String getSuccess(){
		return success;
	}

	public void setMessage(String message){
		this.message = message;
	}

	public String getMessage(){
		return message;
	}
}
