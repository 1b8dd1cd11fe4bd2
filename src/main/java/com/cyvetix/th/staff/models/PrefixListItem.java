/*
 * Prefix entry with an id, a display name and a gender, all strings that stay null when the JSON
 * leaves them out; Gson maps them by the SerializedName keys.
 */
package com.cyvetix.th.staff.models;

import com.google.gson.annotations.SerializedName;

public class PrefixListItem{

	@SerializedName("gender")
	private String gender;

	@SerializedName("prefix_id")
	private String prefixId;

	@SerializedName("prefix_name")
	private String prefixName;

	public void setPrefixId(String prefixId){
		this.prefixId = prefixId;
	}

	public String getPrefixId(){
		return prefixId;
	}

	public void setPrefixName(String prefixName){
		this.prefixName = prefixName;
	}

	public String getPrefixName(){
		return prefixName;
	}

	public void setGender(String gender){
		this.gender = gender;
	}

	public String getGender(){
		return gender;
	}
}
