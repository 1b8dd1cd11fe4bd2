/*
 * Mutable holder for status, sv_date_create and sv_id from one JSON object. It has the same keys
 * and types as ResultApproveItem but is a separate class with its own mapper.
 */
package com.cyvetix.th.staff.models;

import com.google.gson.annotations.SerializedName;

public class ResultRejectItem{

	@SerializedName("status")
	private int status;

	@SerializedName("sv_date_create")
	private String svDateCreate;

	@SerializedName("sv_id")
	private int svId;

	public void setSvDateCreate(String svDateCreate){
		this.svDateCreate = svDateCreate;
	}

	public String getSvDateCreate(){
		return svDateCreate;
	}

	public void setSvId(int svId){
		this.svId = svId;
	}

	public int getSvId(){
		return svId;
	}

	public void setStatus(int status){
		this.status = status;
	}

	public int getStatus(){
		return status;
	}

	/**
	 * Names each field by its JSON key and wraps each value in single quotes.
	 */
	@Override
 	public String toString(){
		return 
			"ResultRejectItem{" + 
			"sv_date_create = '" + svDateCreate + '\'' + 
			",sv_id = '" + svId + '\'' + 
			",status = '" + status + '\'' + 
			"}";
		}
}
