/*
 * Holds one check-in record as plain string fields. Gson fills each field from the JSON key in its
 * @SerializedName annotation, and callers read it back through the getters. Every value, including
 * the result flag and any times, is kept as text, so parsing or comparing is left to the code that
 * reads it.
 */
package com.cyvetix.th.staff.models;

import com.google.gson.annotations.SerializedName;

/**
 * Has no constructor of its own, so Gson or a caller starts from the implicit no-argument one.
 * Every field stays null until its key is seen or its setter runs.
 */
public class SalesCheckInModel{

	/**
	 * The result flag arrives as a string rather than a boolean, so a check against it must
	 * compare text, not truth values.
	 */
	@SerializedName("success")
	private String success;

	@SerializedName("store_name")
	private String store_name;

	@SerializedName("staff_code")
	private String staff_code;

	@SerializedName("staff_name")
	private String staff_name;

	@SerializedName("market_name")
	private String market_name;

	@SerializedName("group_id")
	private String group_id;

	@SerializedName("date_check")
	private String date_check;

	/**
	 * filepic and filepic_chkout, like location and location_chkout, are read from separate JSON
	 * keys. Nothing here ties one of a pair to the other, so either may be null while the other is
	 * set.
	 */
	@SerializedName("filepic")
	private String filepic;

	@SerializedName("filepic_chkout")
	private String filepic_chkout;

	@SerializedName("location")
	private String location;

	@SerializedName("location_chkout")
	private String location_chkout;

	@SerializedName("work_plan")
	private String work_plan;

	@SerializedName("work_performance")
	private String work_performance;

	@SerializedName("allowance")
	private String allowance;

	/**
	 * late_time is stored exactly as received; no conversion to a number or duration happens in
	 * this class.
	 */
	@SerializedName("late_time")
	private String late_time;

	public void setSuccess(String success){
		this.success = success;
	}

	public String getSuccess(){
		return success;
	}

	public void setStore_name(String store_name){
		this.store_name = store_name;
	}

	public String getStore_name(){
		return store_name;
	}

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

	public void setMarket_name(String market_name){
		this.market_name = market_name;
	}

	public String getMarket_name(){
		return market_name;
	}

	public void setGroup_id(String group_id){
		this.group_id = group_id;
	}

	public String getGroup_id(){
		return group_id;
	}

	public void setDate_check(String date_check){
		this.date_check = date_check;
	}

	public String getDate_check(){
		return date_check;
	}

	public void setFilepic(String filepic){
		this.filepic = filepic;
	}

	public String getFilepic(){
		return filepic;
	}

	public void setFilepic_chkout(String filepic_chkout){
		this.filepic_chkout = filepic_chkout;
	}

	public String getFilepic_chkout(){
		return filepic_chkout;
	}

	public void setLocation(String location){
		this.location = location;
	}

	public String getLocation(){
		return location;
	}

	public void setLocation_chkout(String location_chkout){
		this.location_chkout = location_chkout;
	}

	public String getLocation_chkout(){
		return location_chkout;
	}

	public void setWork_plan(String work_plan){
		this.work_plan = work_plan;
	}

	public String getWork_plan(){
		return work_plan;
	}

	public void setWork_performance(String work_performance){
		this.work_performance = work_performance;
	}

	public String getWork_performance(){
		return work_performance;
	}

	public void setAllowance(String allowance){
		this.allowance = allowance;
	}

	public String getAllowance(){
		return allowance;
	}

	public void setLate_time(String late_time){
		this.late_time = late_time;
	}

	public String getLate_time(){
		return late_time;
	}
}
