/*
 * Holds an area lookup response: a success string plus lists of areas and organisations. Gson
 * fills it through @SerializedName, and the LoganSquare mappers fill it through these setters.
 */
package com.cyvetix.th.staff.models;

import com.google.gson.annotations.SerializedName;
import java.util.List;

public class MultiAreaModel{

	@SerializedName("success")
	private String success;

	@SerializedName("list_area")
	private List<ListArea> list_area;

	/**
	 * The Java name listOrg differs from the JSON key list_org. Gson uses the annotation while the
	 * LoganSquare mapper uses its own key string, so a change to the key must be made in both
	 * places.
	 */
	@SerializedName("list_org")
	private List<ListOrg> listOrg;

	public void setSuccess(String success){
		this.success = success;
	}

	public String getSuccess(){
		return success;
	}

	public void setList_area(List<ListArea> list_area){
		this.list_area = list_area;
	}

	public List<ListArea> getList_area(){
		return list_area;
	}

	public void setListOrg(List<ListOrg> listOrg){
		this.listOrg = listOrg;
	}

	public List<ListOrg> getListOrg(){
		return listOrg;
	}

	public static class ListArea{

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

	public static class ListOrg{

		@SerializedName("org_id")
		private String orgId;

		@SerializedName("org_name")
		private String orgName;

		public void setOrgId(String orgId){
			this.orgId = orgId;
		}

		public String getOrgId(){
			return orgId;
		}

		public void setOrgName(String orgName){
			this.orgName = orgName;
		}

		public String getOrgName(){
			return orgName;
		}
	}
}
