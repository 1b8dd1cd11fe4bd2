/*
 * Holds an org_id number and org_name text that Gson maps to and from the JSON keys of those
 * names.
 */
package com.cyvetix.th.staff.models;

import com.google.gson.annotations.SerializedName;

public class ResultListOrgItem{

	/**
	 * When the JSON has no org_id key, Gson leaves this int at 0.
	 */
	@SerializedName("org_id")
	private int orgId;

	@SerializedName("org_name")
	private String orgName;

	public void setOrgId(int orgId){
		this.orgId = orgId;
	}

	public int getOrgId(){
		return orgId;
	}

	public void setOrgName(String orgName){
		this.orgName = orgName;
	}

	public String getOrgName(){
		return orgName;
	}
}
