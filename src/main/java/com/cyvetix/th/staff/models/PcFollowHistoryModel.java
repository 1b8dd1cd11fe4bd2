/*
 * Holds a follow-history response: success as text and a list of DataItem entries whose id,
 * status, created_at, created_by and file_pic values are all Strings. Gson annotations and the
 * LoganSquare mapper use the same JSON keys for every field.
 */
package com.cyvetix.th.staff.models;

import com.google.gson.annotations.SerializedName;
import java.util.List;
import org.parceler.Parcel;

public class PcFollowHistoryModel{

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

	/**
	 * The list reference is stored as given, and the mapper may pass null or a list containing
	 * null entries.
	 */
	public void setData(List<DataItem> data){
		this.data = data;
	}

	public List<DataItem> getData(){
		return data;
	}

	/**
	 * Only DataItem is annotated for Parceler, so a single entry can be put in a Parcel while the
	 * outer class is not annotated.
	 */
	@Parcel
	public static class DataItem{

		@SerializedName("id")
		private String id;

		@SerializedName("status")
		private String status;

		@SerializedName("created_at")
		private String createdAt;

		@SerializedName("created_by")
		private String createdBy;

		@SerializedName("file_pic")
		private String filePic;

		public void setId(String id){
			this.id = id;
		}

		public String getId(){
			return id;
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

		public void setCreatedBy(String createdBy){
			this.createdBy = createdBy;
		}

		public String getCreatedBy(){
			return createdBy;
		}

		public void setFilePic(String filePic){
			this.filePic = filePic;
		}

		public String getFilePic(){
			return filePic;
		}
	}
}
