/*
 * Holds one history row as six string fields. Gson fills them through the @SerializedName keys, or
 * SalesHistoryModel$$JsonObjectMapper fills them through the setters.
 */
package com.cyvetix.th.staff.models;

import com.google.gson.annotations.SerializedName;

public class SalesHistoryModel{

	@SerializedName("s_code")
	private String s_code;

	@SerializedName("s_name")
	private String s_name;

	@SerializedName("st_name")
	private String st_name;

	@SerializedName("send_date")
	private String send_date;

	/**
	 * total_imei and success_imei are strings; any arithmetic on them needs a parse by the caller,
	 * and either may be null when its key was absent.
	 */
	@SerializedName("total_imei")
	private String total_imei;

	@SerializedName("success_imei")
	private String success_imei;

	public void setS_code(String s_code){
		this.s_code = s_code;
	}

	public String getS_code(){
		return s_code;
	}

	public void setS_name(String s_name){
		this.s_name = s_name;
	}

	public String getS_name(){
		return s_name;
	}

	public void setSt_name(String st_name){
		this.st_name = st_name;
	}

	public String getSt_name(){
		return st_name;
	}

	public void setSend_date(String send_date){
		this.send_date = send_date;
	}

	public String getSend_date(){
		return send_date;
	}

	public void setTotal_imei(String total_imei){
		this.total_imei = total_imei;
	}

	public String getTotal_imei(){
		return total_imei;
	}

	public void setSuccess_imei(String success_imei){
		this.success_imei = success_imei;
	}

	public String getSuccess_imei(){
		return success_imei;
	}
}
