/*
 * Plain holder for a survey response: a success string and a list of DataItem entries, each with a
 * topic and a url, with JSON key names set by Gson's @SerializedName.
 */
package com.cyvetix.th.staff.models;

import com.google.gson.annotations.SerializedName;
import java.util.List;

public class CustomerSurveyModel{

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

	/**
	 * Static, so the mappers can create it with new CustomerSurveyModel.DataItem() and no outer
	 * instance.
	 */
	public static class DataItem{

		@SerializedName("topic")
		private String topic;

		@SerializedName("url")
		private String url;

		public void setTopic(String topic){
			this.topic = topic;
		}

		public String getTopic(){
			return topic;
		}

		public void setUrl(String url){
			this.url = url;
		}

		public String getUrl(){
			return url;
		}
	}
}
