/*
 * Holds a success string and a list of DataItem entries, each holding a status and a created_at
 * string. Gson fills it through the @SerializedName keys, or the LoganSquare mappers fill it
 * through the setters.
 */
package com.cyvetix.th.staff.models;

import com.google.gson.annotations.SerializedName;
import java.util.List;

public class SalesSkillStatusModel{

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
	 * Static, so it can be built without an outer instance, which both Gson and the mapper's new
	 * SalesSkillStatusModel.DataItem() rely on.
	 */
	public static class DataItem{

		@SerializedName("status")
		private String status;

		@SerializedName("created_at")
		private String createdAt;

		public void setStatus(String status){
			this.status = status;
		}

		public String getStatus(){
			return status;
		}

		public void setCreatedAt(String createdAt){
			this.createdAt = createdAt;
		}

		public String getCreatedAt(){
			return createdAt;
		}
	}
}
