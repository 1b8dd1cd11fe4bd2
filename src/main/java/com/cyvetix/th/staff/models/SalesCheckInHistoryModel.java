/*
 * Holds 31 text properties that SalesCheckInHistoryModel$$JsonObjectMapper fills through the
 * setters when parsing and reads through the getters when writing JSON. Every getter and setter
 * reads or assigns one field directly, with no checks or conversion. A null field means the key
 * was absent or null in the parsed JSON, and the mapper leaves such a field out when serializing.
 * The @Parcel annotation marks the class for Parceler, which generates code to write it into and
 * read it from Android Parcels.
 */
package com.cyvetix.th.staff.models;

import org.parceler.Parcel;

/**
 * No constructor is declared, so the implicit no-argument one is what the mapper's parse uses to
 * create instances; adding a constructor with parameters without also keeping a no-argument one
 * would stop that call from compiling.
 */
@Parcel
public class SalesCheckInHistoryModel {
	/**
	 * Every field is a String, including the date, id and time values, so values are kept as the
	 * exact text received; JSON numbers and booleans arrive already converted to text by the
	 * mapper.
	 */
	private String staff_code;
	private String store_name;
	private String staff_name;
	private String leave_remark;
	private String chk_id;
	private String action_id;
	private String from_date;
	private String to_date;
	private String mode_code;
	private String certificate_file;
	private String certificate_at;
	private String date_check;
	private String location;
	/**
	 * The field name is all lower case, but its getter and setter spell it with a capital C.
	 */
	private String location_chkout;
	private String remark;
	private String filepic;
	private String filepic_chkout;
	private String status;
	private String date_approve;
	private String group_id;
	/**
	 * Kept as text rather than a boolean, so a JSON true is stored as "true", and callers compare
	 * strings rather than testing a flag.
	 */
	private String success;
	private String work_plan;
	private String work_performance;
	private String event_from;
	private String event_to;
	private String event;
	private String events_pay_img;
	private String events_pay_at;
	private String time_diff;
	private String allowance;
	private String late_time;


	public String getStaff_code() {
		return staff_code;
	}

	public void setStaff_code(String staff_code) {
		this.staff_code = staff_code;
	}

	public String getStore_name() {
		return store_name;
	}

	public void setStore_name(String store_name) {
		this.store_name = store_name;
	}

	public String getStaff_name() {
		return staff_name;
	}

	public void setStaff_name(String staff_name) {
		this.staff_name = staff_name;
	}

	public String getLeave_remark() {
		return leave_remark;
	}

	public void setLeave_remark(String leave_remark) {
		this.leave_remark = leave_remark;
	}

	public String getChk_id() {
		return chk_id;
	}

	public void setChk_id(String chk_id) {
		this.chk_id = chk_id;
	}

	public String getAction_id() {
		return action_id;
	}

	public void setAction_id(String action_id) {
		this.action_id = action_id;
	}

	public String getFrom_date() {
		return from_date;
	}

	public void setFrom_date(String from_date) {
		this.from_date = from_date;
	}

	public String getTo_date() {
		return to_date;
	}

	public void setTo_date(String to_date) {
		this.to_date = to_date;
	}

	public String getMode_code() {
		return mode_code;
	}

	public void setMode_code(String mode_code) {
		this.mode_code = mode_code;
	}

	public String getCertificate_file() {
		return certificate_file;
	}

	public void setCertificate_file(String certificate_file) {
		this.certificate_file = certificate_file;
	}

	public String getCertificate_at() {
		return certificate_at;
	}

	public void setCertificate_at(String certificate_at) {
		this.certificate_at = certificate_at;
	}

	public String getDate_check() {
		return date_check;
	}

	public void setDate_check(String date_check) {
		this.date_check = date_check;
	}


	public String getLocation()

	{
		return location;
	}

	public void setLocation(String location) {
		this.location = location;
	}


	/**
	 * The capital C in this name is the one the mapper calls, so renaming it also requires
	 * changing the mapper.
	 */
	public String getLocation_Chkout()

	{
		return location_chkout;
	}

	/**
	 * The parameter shadows the field, so the this qualifier is what makes the assignment reach
	 * the field.
	 */
	public void setLocation_Chkout(String location_chkout) {
		this.location_chkout = location_chkout;
	}


	public String getRemark() {
		return remark;
	}

	public void setRemark(String remark) {
		this.remark = remark;
	}

	public String getFilepic() {
		return filepic;
	}

	public void setFilepic(String filepic) {
		this.filepic = filepic;
	}

	public String getFilepic_chkout() {
		return filepic_chkout;
	}

	public void setFilepic_chkout(String filepic_chkout) {
		this.filepic_chkout = filepic_chkout;
	}


	public String getStatus() {
		return status;
	}

	public void setStatus(String status) {
		this.status = status;
	}


	public String getDate_approve() {
		return date_approve;
	}

	public void setDate_approve(String date_approve) {
		this.date_approve = date_approve;
	}

	public String getGroup_id() {
		return group_id;
	}

	public void setGroup_id(String group_id) {
		this.group_id = group_id;
	}

	public String getSuccess() {
		return success;
	}

	public void setSuccess(String success) {
		this.success = success;
	}

	public String getWork_plan() {
		return work_plan;
	}

	public void setWork_plan(String work_plan) {
		this.work_plan = work_plan;
	}

	public String getWork_performance() {
		return work_performance;
	}

	public void setWork_performance(String work_performance) {
		this.work_performance = work_performance;
	}

	public String getEvent_from() {
		return event_from;
	}

	public void setEvent_from(String event_from) {
		this.event_from = event_from;
	}

	public String getEvent_to() {
		return event_to;
	}

	public void setEvent_to(String event_to) {
		this.event_to = event_to;
	}

	public String getEvent() {
		return event;
	}

	public void setEvent(String event) {
		this.event = event;
	}

	public String getEvents_pay_img() {
		return events_pay_img;
	}

	public void setEvents_pay_img(String events_pay_img) {
		this.events_pay_img = events_pay_img;
	}

	public String getEvents_pay_at() {
		return events_pay_at;
	}

	public void setEvents_pay_at(String events_pay_at) {
		this.events_pay_at = events_pay_at;
	}

	public String getTime_diff() {
		return time_diff;
	}

	public void setTime_diff(String time_diff) {
		this.time_diff = time_diff;
	}

	public String getAllowance() {
		return allowance;
	}

	public void setAllowance(String allowance) {
		this.allowance = allowance;
	}

	public String getLate_time() {
		return late_time;
	}

	public void setLate_time(String late_time) {
		this.late_time = late_time;
	}

}
