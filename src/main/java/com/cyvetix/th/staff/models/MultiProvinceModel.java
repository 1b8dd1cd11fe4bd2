/*
 * Plain holder for the province list reply: a success string and entries of id and name. Gson
 * fills it by the @SerializedName keys and the LoganSquare mapper through the setters, so a
 * renamed key must change in both the annotation and the mapper.
 */
package com.cyvetix.th.staff.models;

import com.google.gson.annotations.SerializedName;
import java.util.List;

public class MultiProvinceModel{

	@SerializedName("success")
	private String success;

	@SerializedName("list_province")
	private List<ListProvince> list_province;

	public void setSuccess(String success){
		this.success = success;
	}

	public String getSuccess(){
		return success;
	}

	public void setList_province(List<ListProvince> list_province){
		this.list_province = list_province;
	}

	public List<ListProvince> getList_province(){
		return list_province;
	}

	public static class ListProvince{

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
