/*
 * Holds an approval response: success and msg, both kept as Strings with no checks.
 */
package com.cyvetix.th.staff.models;

import com.google.gson.annotations.SerializedName;

public class PcmApproveModel{

	@SerializedName("success")
	private String success;

	@SerializedName("msg")
	private String msg;

	public void setSuccess(String success){
		this.success = success;
	}

	public String getSuccess(){
		return success;
	}

	public void setMsg(String msg){
		this.msg = msg;
	}

	public String getMsg(){
		return msg;
	}
}
