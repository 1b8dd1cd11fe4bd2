/*
 * Holds a JSON object with two string lists, a list of items and a success value kept as text. The
 * @SerializedName keys name the JSON fields for Gson, and the LoganSquare mapper uses the same
 * keys through these getters and setters.
 */
package com.cyvetix.th.staff.models;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class PCbirthdayModel{

	@SerializedName("datestart")
	private List<String> datestart;

	@SerializedName("datefinal")
	private List<String> datefinal;

	@SerializedName("listBirthdayPC")
	private List<ListBirthdayPCItem> listBirthdayPC;

	@SerializedName("success")
	private String success;

	public void setDatestart(List<String> datestart){
		this.datestart = datestart;
	}

	public List<String> getDatestart(){
		return datestart;
	}

	public void setDatefinal(List<String> datefinal){
		this.datefinal = datefinal;
	}

	public List<String> getDatefinal(){
		return datefinal;
	}

	public void setListBirthdayPC(List<ListBirthdayPCItem> listBirthdayPC){
		this.listBirthdayPC = listBirthdayPC;
	}

	public List<ListBirthdayPCItem> getListBirthdayPC(){
		return listBirthdayPC;
	}

	public void setSuccess(String success){
		this.success = success;
	}

	public String getSuccess(){
		return success;
	}

	/**
	 * Each value is wrapped in quotes, and lists print through their own toString, e.g. datestart
	 * = '[a, b]'; a null field prints as 'null'.
	 */
	@Override
 	public String toString(){
		return 
			"PCbirthdayModel{" + 
			"datestart = '" + datestart + '\'' + 
			",datefinal = '" + datefinal + '\'' + 
			",listBirthdayPC = '" + listBirthdayPC + '\'' + 
			",success = '" + success + '\'' + 
			"}";
		}
}
