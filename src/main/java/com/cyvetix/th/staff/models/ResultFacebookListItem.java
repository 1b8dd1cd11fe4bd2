/*
 * Holds one record with a numeric id and status and the string attach and created_at values, bound
 * to their Gson keys through @SerializedName.
 */
package com.cyvetix.th.staff.models;

import com.google.gson.annotations.SerializedName;

public class ResultFacebookListItem{

	@SerializedName("id")
	private int id;

	@SerializedName("attach")
	private String attach;

	@SerializedName("status")
	private int status;

	/**
	 * Stored as the raw string from JSON. Nothing here parses it as a date.
	 */
	@SerializedName("created_at")
	private String createdAt;

	public void setId(int id){
		this.id = id;
	}

	public int getId(){
		return id;
	}

	public void setAttach(String attach){
		this.attach = attach;
	}

	public String getAttach(){
		return attach;
	}

	public void setStatus(int status){
		this.status = status;
	}

	public int getStatus(){
		return status;
	}

	public void setCreatedAt(String createdAt){
		this.createdAt = createdAt;
	}

	public String getCreatedAt(){
		return createdAt;
	}
}
