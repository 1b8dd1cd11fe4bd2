/*
 * Holds a response with a success value and a data list of DataItem rows, each an integer id plus
 * strings keyed area, coverage, pass_rate, staff_code, staff_name, status and created_at. Gson
 * uses the annotated keys, and ReportQuestionModel$$JsonObjectMapper uses the same keys written
 * out as literals, so both need to agree on any rename.
 */
package com.cyvetix.th.staff.models;

import com.google.gson.annotations.SerializedName;
import java.util.List;

public class ReportQuestionModel{

	/**
	 * Kept as a String, so whatever JSON type the server sends arrives as text.
	 */
	@SerializedName("success")
	private String success;

	/**
	 * Null when the key is absent or its value is not an array.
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
	 * One data row; only id is numeric, and the other fields stay raw text.
	 */
	public static class DataItem{

		/**
		 * An int defaults to 0, so a missing id can't be told apart from an id of 0.
		 */
		@SerializedName("id")
		private int id;

		@SerializedName("area")
		private String area;

		@SerializedName("coverage")
		private String coverage;

		/**
		 * Held as a String, so a number such as 85.5 arrives as "85.5", with no rounding or
		 * conversion.
		 */
		@SerializedName("pass_rate")
		private String passRate;

		@SerializedName("staff_code")
		private String staffCode;

		@SerializedName("staff_name")
		private String staffName;

		@SerializedName("status")
		private String status;

		@SerializedName("created_at")
		private String createdAt;

		public void setId(int id){
			this.id = id;
		}

		public int getId(){
			return id;
		}

		public void setArea(String area){
			this.area = area;
		}

		public String getArea(){
			return area;
		}

		public void setCoverage(String coverage){
			this.coverage = coverage;
		}

		public String getCoverage(){
			return coverage;
		}

		public void setPassRate(String passRate){
			this.passRate = passRate;
		}

		public String getPassRate(){
			return passRate;
		}

		public void setStaffCode(String staffCode){
			this.staffCode = staffCode;
		}

		public String getStaffCode(){
			return staffCode;
		}

		public void setStaffName(String staffName){
			this.staffName = staffName;
		}

		public String getStaffName(){
			return staffName;
		}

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
