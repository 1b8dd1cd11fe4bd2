/*
 * Plain holder for the PCM list reply: a success string and entries that carry only a name. Gson
 * fills it by the @SerializedName keys and the LoganSquare mapper by the setters.
 */
package com.cyvetix.th.staff.models;

import com.google.gson.annotations.SerializedName;
import java.util.List;

public class MultiPcmModel{

	@SerializedName("success")
	private String success;

	@SerializedName("list_pcm")
	private List<ListPcm> list_pcm;

	public void setSuccess(String success){
		this.success = success;
	}

	public String getSuccess(){
		return success;
	}

	public void setList_pcm(List<ListPcm> list_pcm){
		this.list_pcm = list_pcm;
	}

	public List<ListPcm> getList_pcm(){
		return list_pcm;
	}

	public static class ListPcm{

		@SerializedName("name")
		private String name;

		public void setName(String name){
			this.name = name;
		}

		public String getName(){
			return name;
		}
	}
}
