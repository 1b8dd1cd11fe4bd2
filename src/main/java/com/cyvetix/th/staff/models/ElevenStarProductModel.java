/*
 * Plain holder for a product response: a success string and a list of DataItem entries, each with
 * an int id, a name and a list of topics. JSON key names are set by Gson's @SerializedName.
 */
package com.cyvetix.th.staff.models;

import com.google.gson.annotations.SerializedName;
import java.util.List;

public class ElevenStarProductModel{

	@SerializedName("success")
	private String success;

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

	public static class DataItem{

		/**
		 * An int, so a missing id reads as 0.
		 */
		@SerializedName("id")
		private int id;

		@SerializedName("name")
		private String name;

		/**
		 * Topics reuse ElevenStarStaffModel.TopicItem instead of a type defined here.
		 */
		@SerializedName("topic")
		private List<ElevenStarStaffModel.TopicItem> topic;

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

		public void setTopic(List<ElevenStarStaffModel.TopicItem> topic){
			this.topic = topic;
		}

		public List<ElevenStarStaffModel.TopicItem> getTopic(){
			return topic;
		}
	}
}
