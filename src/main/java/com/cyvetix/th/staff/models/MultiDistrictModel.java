/*
 * Plain holder for the district list reply: a success string plus entries of id and name. Gson
 * reads it by the @SerializedName keys and the LoganSquare mapper by the setters.
 */
package com.cyvetix.th.staff.models;

import com.google.gson.annotations.SerializedName;
import java.util.List;

public class MultiDistrictModel{

	@SerializedName("success")
	private String success;

	@SerializedName("list_district")
	private List<ListDistrict> list_district;

	public void setSuccess(String success){
		this.success = success;
	}

	public String getSuccess(){
		return success;
	}

	public void setList_district(List<ListDistrict> list_district){
		this.list_district = list_district;
	}

	public List<ListDistrict> getList_district(){
		return list_district;
	}

	/**
	 * Entries keep id as a String even when the JSON sends a number, since both readers convert a
	 * scalar to text.
	 */
	public static class ListDistrict{

		@SerializedName("id")
		private String id;

		@SerializedName("name")
		private String name;

		public void setId(String id){
			this.id = id;
		}

		public String getId(){
			return id;
		}

		public void setName(String name){
			this.name = name;
		}

		public String getName(){
			return name;
		}
	}
}
