/*
 * Holds a response with a success value and a data list of DataItem rows, each eight strings keyed
 * id through created_at. Gson fills it by the annotated keys, ResingnationModel$$JsonObjectMapper
 * by the same keys through the setters, and ResingnationModel$DataItem$$Parcelable copies each
 * DataItem into an Android Parcel by its Java field names.
 */
package com.cyvetix.th.staff.models;

import com.google.gson.annotations.SerializedName;
import java.util.List;
import org.parceler.Parcel;

public class ResingnationModel{

	/**
	 * Kept as text, so a JSON boolean arrives as "true" or "false".
	 */
	@SerializedName("success")
	private String success;

	/**
	 * Null when the key is missing or its value is not an array, and may hold null entries for
	 * non-object elements.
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
	 * Marked for Parceler; ResingnationModel$DataItem$$Parcelable reads and writes these eight
	 * fields by their Java names, so renaming a field needs the same change there.
	 */
	@Parcel
	public static class DataItem{

		/**
		 * id is a String here, while ReportQuestionModel.DataItem holds an int.
		 */
		@SerializedName("id")
		private String id;

		@SerializedName("staff_code")
		private String staffCode;

		@SerializedName("staff_name")
		private String staffName;

		@SerializedName("off_date")
		private String offDate;

		@SerializedName("remark")
		private String remark;

		@SerializedName("reject_remark")
		private String rejectRemark;

		@SerializedName("status")
		private String status;

		@SerializedName("created_at")
		private String createdAt;

		public void setId(String id){
			this.id = id;
		}

		public String getId(){
			return id;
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

		public void setOffDate(String offDate){
			this.offDate = offDate;
		}

		public String getOffDate(){
			return offDate;
		}

		public void setRemark(String remark){
			this.remark = remark;
		}

		public String getRemark(){
			return remark;
		}

		public void setRejectRemark(String rejectRemark){
			this.rejectRemark = rejectRemark;
		}

		public String getRejectRemark(){
			return rejectRemark;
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
