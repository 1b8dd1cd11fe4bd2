/*
 * Carries an id, a name and a name_en value, filled by ListConditionItem$$JsonObjectMapper or by
 * Gson through the SerializedName keys.
 */
package com.cyvetix.th.staff.models;

import com.google.gson.annotations.SerializedName;

public class ListConditionItem{

	@SerializedName("id")
	private int id;

	@SerializedName("name")
	private String name;

	@SerializedName("name_en")
	private String nameEn;

	public void setId(int id){
		this.id = id;
	}

	public int getId(){
		return id;
	}

	public void setName(String name){
		this.name = name;
	}

	public String getName(){
		return name;
	}

	public void setNameEn(String nameEn){
		this.nameEn = nameEn;
	}

	public String getNameEn(){
		return nameEn;
	}
}
