/*
 * Holds a reply with a success string and a nested Data object; Data has no fields, so only its
 * presence or absence carries information.
 */
package com.cyvetix.th.staff.models;

import com.google.gson.annotations.SerializedName;

public class StandardProductInfoModel{

	@SerializedName("success")
	private String success;

	@SerializedName("data")
	private Data data;

	public void setSuccess(String success){
		this.success = success;
	}

	public String getSuccess(){
		return success;
	}

	public void setData(Data data){
		this.data = data;
	}

	public Data getData(){
		return data;
	}

	public static class Data{
	}
}
