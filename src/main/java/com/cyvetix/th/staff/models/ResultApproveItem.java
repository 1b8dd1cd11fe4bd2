/*
 * Mutable holder for the status, sv_date_create and sv_id values of one JSON object, filled by
 * Gson through the annotated names or by its streaming mapper through the setters.
 */
package com.cyvetix.th.staff.models;

import com.google.gson.annotations.SerializedName;

public class ResultApproveItem{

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
	 * Prints the three fields under their JSON key names, each value wrapped in single quotes.
	 */
	@Override
 	public String toString(){
		return 
			"ResultApproveItem{" + 
			"sv_date_create = '" + svDateCreate + '\'' + 
			",sv_id = '" + svId + '\'' + 
			",status = '" + status + '\'' + 
			"}";
		}
}
