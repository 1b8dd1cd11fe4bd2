/*
 * Plain holder for the store list reply: a success string and store entries of id and name. Gson
 * fills it through the @SerializedName keys and the LoganSquare mapper through the setters.
 */
package com.cyvetix.th.staff.models;

import com.google.gson.annotations.SerializedName;
import java.util.List;

public class MultiStoreModel{

	@SerializedName("success")
	private String success;

	@SerializedName("store_list")
	private List<Store_list> store_list;

	public void setSuccess(String success){
		this.success = success;
	}

	public String getSuccess(){
		return success;
	}

	public void setStore_list(List<Store_list> store_list){
		this.store_list = store_list;
	}

	public List<Store_list> getStore_list(){
		return store_list;
	}

	/**
	 * Nested store entry whose id and name are both held as text.
	 */
	public static class Store_list{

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
