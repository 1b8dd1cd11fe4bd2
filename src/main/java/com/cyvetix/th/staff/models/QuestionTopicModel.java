/*
 * Holds one question topic: a numeric id, a name and a date kept as text, with the JSON keys given
 * through Gson's SerializedName.
 */
package com.cyvetix.th.staff.models;

import com.google.gson.annotations.SerializedName;

public class QuestionTopicModel{

	@SerializedName("id")
	private int id;

	@SerializedName("name")
	private String name;

	@SerializedName("date")
	private String date;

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

	public void setDate(String date){
		this.date = date;
	}

	public String getDate(){
		return date;
	}
}
