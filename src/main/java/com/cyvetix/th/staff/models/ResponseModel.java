/*
 * Holds success, msg and current_date as strings and a nested Params object, each bound to its
 * JSON key for Gson through @SerializedName.
 */
package com.cyvetix.th.staff.models;

import com.google.gson.annotations.SerializedName;

public class ResponseModel{

	/**
	 * The mapper matches these key strings literally, so a key renamed here must be renamed there
	 * as well or Gson and LoganSquare will disagree.
	 */
	@SerializedName("success")
	private String success;

	@SerializedName("msg")
	private String msg;

	@SerializedName("current_date")
	private String currentDate;

	@SerializedName("params")
	private Params params;

	public void setSuccess(String success){
		this.success = success;
	}

	public String getSuccess(){
		return success;
	}

	public void setMsg(String msg){
		this.msg = msg;
	}

	public String getMsg(){
		return msg;
	}

	public void setCurrentDate(String currentDate){
		this.currentDate = currentDate;
	}

	public String getCurrentDate(){
		return currentDate;
	}

	public void setParams(Params params){
		this.params = params;
	}

	public Params getParams(){
		return params;
	}

	/**
	 * Static, so it can be created without a ResponseModel, as its mapper does with new
	 * ResponseModel.Params().
	 */
	public static class Params{

		@SerializedName("area")
		private String area;

		@SerializedName("grade")
		private String grade;

		@SerializedName("status")
		private String status;

		public void setArea(String area){
			this.area = area;
		}

		public String getArea(){
			return area;
		}

		public void setGrade(String grade){
			this.grade = grade;
		}

		public String getGrade(){
			return grade;
		}

		public void setStatus(String status){
			this.status = status;
		}

		public String getStatus(){
			return status;
		}
	}
}
