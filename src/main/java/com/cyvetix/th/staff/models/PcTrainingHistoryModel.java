/*
 * Holds a training-history response: success as text and list_history, a list of entries each
 * carrying staff_code, staff_name, area_name, created_at, created_by and filepic as Strings. Gson
 * annotations and the LoganSquare mappers use these same JSON keys.
 */
package com.cyvetix.th.staff.models;

import com.google.gson.annotations.SerializedName;
import java.util.List;

public class PcTrainingHistoryModel{

	@SerializedName("success")
	private String success;

	@SerializedName("list_history")
	private List<ListHistory> list_history;

	public void setSuccess(String success){
		this.success = success;
	}

	public String getSuccess(){
		return success;
	}

	/**
	 * The list is stored by reference as given. The mapper can pass null, an empty list or a list
	 * with null entries.
	 */
	public void setList_history(List<ListHistory> list_history){
		this.list_history = list_history;
	}

	public List<ListHistory> getList_history(){
		return list_history;
	}

	/**
	 * ListHistory is a static nested class with a no-argument constructor, which its JSON mapper
	 * uses to create each entry before setting fields.
	 */
	public static class ListHistory{

		@SerializedName("staff_code")
		private String staff_code;

		@SerializedName("staff_name")
		private String staff_name;

		@SerializedName("area_name")
		private String area_name;

		@SerializedName("created_at")
		private String created_at;

		@SerializedName("created_by")
		private String created_by;

		/**
		 * filepic is held as an opaque String with no validation.
		 */
		@SerializedName("filepic")
		private String filepic;

		public void setStaff_code(String staff_code){
			this.staff_code = staff_code;
		}

		public String getStaff_code(){
			return staff_code;
		}

		public void setStaff_name(String staff_name){
			this.staff_name = staff_name;
		}

		public String getStaff_name(){
			return staff_name;
		}

		public void setArea_name(String area_name){
			this.area_name = area_name;
		}

		public String getArea_name(){
			return area_name;
		}

		public void setCreated_at(String created_at){
			this.created_at = created_at;
		}

		public String getCreated_at(){
			return created_at;
		}

		public void setCreated_by(String created_by){
			this.created_by = created_by;
		}

		public String getCreated_by(){
			return created_by;
		}

		public void setFilepic(String filepic){
			this.filepic = filepic;
		}

		public String getFilepic(){
			return filepic;
		}
	}
}
