/*
 * Carries one staff birthday entry: group and staff names, a code, a dob string, the checkDOB int
 * and an id. Gson or the LoganSquare mapper fills it under the annotated keys.
 */
package com.cyvetix.th.staff.models;

import com.google.gson.annotations.SerializedName;

public class ListBirthdayPCItem{

	@SerializedName("group_name")
	private String groupName;

	@SerializedName("staff_name")
	private String staffName;

	@SerializedName("code")
	private String code;

	/**
	 * Int fields default to 0 when the JSON omits them, so 0 also stands for absent.
	 */
	@SerializedName("checkDOB")
	private int checkDOB;

	@SerializedName("dob")
	private String dob;

	@SerializedName("id")
	private int id;

	public void setGroupName(String groupName){
		this.groupName = groupName;
	}

	public String getGroupName(){
		return groupName;
	}

	public void setStaffname(String staffName){
		this.staffName = staffName;
	}

	public String getStaffname(){
		return staffName;
	}

	public void setCode(String code){
		this.code = code;
	}

	public String getCode(){
		return code;
	}

	public void setCheckDOB(int checkDOB){
		this.checkDOB = checkDOB;
	}

	public int getCheckDOB(){
		return checkDOB;
	}

	public void setDob(String dob){
		this.dob = dob;
	}

	public String getDob(){
		return dob;
	}

	public void setId(int id){
		this.id = id;
	}

	public int getId(){
		return id;
	}

	/**
	 * Lists staff_name, code, checkDOB, dob and id in that order, each in single quotes. For
	 * example, it shows id = '0' when id was never set.
	 */
	@Override
 	public String toString(){
		return 
			"ListBirthdayPCItem{" + 
			"staff_name = '" + staffName + '\'' + 
			",code = '" + code + '\'' + 
			",checkDOB = '" + checkDOB + '\'' + 
			",dob = '" + dob + '\'' + 
			",id = '" + id + '\'' + 
			"}";
		}
}
