/*
 * Carries four string fields, code, message, presales_no and presales_sn, all null until set; Gson
 * maps them through SerializedName keys that match the ones the LoganSquare mapper uses.
 */
package com.cyvetix.th.staff.models;

import com.google.gson.annotations.SerializedName;

public class PreSaleSendModel{

	/**
	 * Kept as a string, so the mapper stores a numeric code from the JSON as its text.
	 */
	@SerializedName("code")
	private String code;

	@SerializedName("presales_no")
	private String presalesNo;

	@SerializedName("presales_sn")
	private String presalesSn;

	@SerializedName("message")
	private String message;

	public void setPresalesNo(String presalesNo){
		this.presalesNo = presalesNo;
	}

	public String getPresalesNo(){
		return presalesNo;
	}

	public void setCode(String code){
		this.code = code;
	}

	public String getCode(){
		return code;
	}

	public void setPresalesSn(String presalesSn){
		this.presalesSn = presalesSn;
	}

	public String getPresalesSn(){
		return presalesSn;
	}

	public void setMessage(String message){
		this.message = message;
	}

	public String getMessage(){
		return message;
	}
}
