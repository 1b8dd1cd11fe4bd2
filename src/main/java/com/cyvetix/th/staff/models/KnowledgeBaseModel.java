/*
 * Holds a "success" value and a list of knowledge-base entries read from the "data" key. Each
 * DataItem keeps its title, image title, type and two timestamps, all as plain strings.
 */
package com.cyvetix.th.staff.models;

import com.google.gson.annotations.SerializedName;
import java.util.List;

public class KnowledgeBaseModel{

	/**
	 * Kept as a String, so a boolean or number in the JSON arrives as its text.
	 */
	@SerializedName("success")
	private String success;

	/**
	 * Null when the key is missing or its value is not an array.
	 */
	@SerializedName("data")
	private List<DataItem> data;

	public void setSuccess(String success){
		this.success = success;
	}

	public String getSuccess(){
		return success;
	}

	public void setData(List<DataItem> data){
		this.data = data;
	}

	public List<DataItem> getData(){
		return data;
	}

	/**
	 * One knowledge-base entry. Its fields use snake_case keys such as "img_title" and
	 * "created_at".
	 */
	public static class DataItem{

		@SerializedName("title")
		private String title;

		@SerializedName("img_title")
		private String imgTitle;

		@SerializedName("knowledge_type")
		private String knowledgeType;

		/**
		 * Both timestamps are stored exactly as received, with no parsing or format check.
		 */
		@SerializedName("created_at")
		private String createdAt;

		@SerializedName("updated_at")
		private String updatedAt;

		public void setTitle(String title){
			this.title = title;
		}

		public String getTitle(){
			return title;
		}

		public void setImgTitle(String imgTitle){
			this.imgTitle = imgTitle;
		}

		public String getImgTitle(){
			return imgTitle;
		}

		public void setKnowledgeType(String knowledgeType){
			this.knowledgeType = knowledgeType;
		}

		public String getKnowledgeType(){
			return knowledgeType;
		}

		public void setCreatedAt(String createdAt){
			this.createdAt = createdAt;
		}

		public String getCreatedAt(){
			return createdAt;
		}

		public void setUpdatedAt(String updatedAt){
			this.updatedAt = updatedAt;
		}

		public String getUpdatedAt(){
			return updatedAt;
		}
	}
}
