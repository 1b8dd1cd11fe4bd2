/*
 * Plain data holder for one sub-menu entry: five text fields and two int ids, reached through
 * getters and setters with no checks. @SerializedName gives Gson the same JSON keys that the
 * LoganSquare mapper uses.
 */
package com.cyvetix.th.staff.models;

import com.google.gson.annotations.SerializedName;

public class SubMenuModel {

	@SerializedName("content")
	private String content;

	@SerializedName("created_at")
	private String createdAt;

	/**
	 * Primitive int, so it is 0 until set and can never be null, unlike the String fields.
	 */
	@SerializedName("id")
	private int id;

	@SerializedName("img_head")
	private String imgHead;

	@SerializedName("name")
	private String name;

	@SerializedName("topic_id")
	private int topicId;

	@SerializedName("visitor")
	private String visitor;

	public void setName(String name){
		this.name = name;
	}

	public String getName(){
		return name;
	}

	public void setTopicId(int topicId){
		this.topicId = topicId;
	}

	public int getTopicId(){
		return topicId;
	}

	public void setId(int id){
		this.id = id;
	}

	public int getId(){
		return id;
	}

	public void setImgHead(String imgHead){
		this.imgHead = imgHead;
	}

	public String getImgHead(){
		return imgHead;
	}

	public void setContent(String content){
		this.content = content;
	}

	public String getContent(){
		return content;
	}

	public void setVisitor(String visitor){
		this.visitor = visitor;
	}

	public String getVisitor(){
		return visitor;
	}

	public void setCreatedAt(String createdAt){
		this.createdAt = createdAt;
	}

	public String getCreatedAt(){
		return createdAt;
	}

	/**
	 * Builds a debug string that quotes every value, numbers included; unset Strings print as
	 * null. imgHead is not part of it.
	 */
	@Override
 	public String toString(){
		return 
			"Modelsss{" + 
			"name = '" + name + '\'' + 
			",created_at = '" + createdAt + '\'' + 
			",id = '" + id + '\'' + 
			",topic_id = '" + topicId + '\'' + 
			",visitor = '" + visitor + '\'' + 
			",content = '" + content + '\'' + 
			"}";
		}
}
