/*
 * Holds the data read for a leave history: a success value, a total, three status counts and a
 * list of leave entries, all plain fields reached through getters and setters. Every top-level
 * scalar, counts included, is kept as a String, so arithmetic on them needs a parse first. The
 * nested ListLeave class describes one entry, with two int ids and the rest strings. Field names
 * match the JSON keys exactly, and the mappers fill and read them only through these accessors.
 */
package com.cyvetix.th.staff.models;

import java.util.List;

public class SalesLeaveHistoryModel{

	/**
	 * Kept as text because the mapper stores whatever scalar it finds, so a count of 3 arrives as
	 * "3".
	 */
	private String count_approve;

	private String count_reject;

	private String success;

	private String count_wait;

	/**
	 * Also text, and nothing here checks it against the counts or the list size.
	 */
	private String total;

	/**
	 * Null when the key was missing or not an array; the setter stores the given list itself, so
	 * later changes to that list show through this field.
	 */
	private List<ListLeave> list_leave;

	public void setList_leave(List<ListLeave> list_leave){
		this.list_leave = list_leave;
	}

	public List<ListLeave> getList_leave(){
		return list_leave;
	}

	/**
	 * Returns null when the key was absent, not "0".
	 */
	public String getCount_wait() {
		return count_wait;
	}

	public void setCount_wait(String count_wait) {
		this.count_wait = count_wait;
	}

	public String getCount_approve() {
		return count_approve;
	}

	public void setCount_approve(String count_approve) {
		this.count_approve = count_approve;
	}

	public String getCount_reject() {
		return count_reject;
	}

	public void setCount_reject(String count_reject) {
		this.count_reject = count_reject;
	}

	public void setTotal(String total){
		this.total = total;
	}

	public String getTotal(){
		return total;
	}

	public void setSuccess(String success){
		this.success = success;
	}

	public String getSuccess(){
		return success;
	}

	/**
	 * Static so it can be created without an outer instance, as the ListLeave mapper does with new
	 * SalesLeaveHistoryModel.ListLeave().
	 */
	public static class ListLeave {

		/**
		 * This and the other date fields keep the raw text received; nothing parses or checks
		 * their format.
		 */
		private String date_approve;

		private String date_check;

		private String staff_name;

		private String remark;

		private String group_id;

		private String new_check_in;

		private String area_name;

		private String certificate_at;

		private String certificate_file;

		private String fcm_token;

		private String filepic;

		private String leave_remark;

		private String to_date;

		/**
		 * Primitive ints start at 0, so an entry whose JSON lacked action_id or chk_id reads back
		 * 0 here.
		 */
		private int action_id;

		private int chk_id;

		private String from_date;

		private String mode_code;

		private String market_name;

		private String status;

		private String created_at;

		private String store_name;

		private String staff_code;

		private String approve_by;

		public void setStaff_name(String staff_name){
			this.staff_name = staff_name;
		}

		public String getStaff_name(){
			return staff_name;
		}

		public void setCertificate_at(String certificate_at){
			this.certificate_at = certificate_at;
		}

		public String getCertificate_at(){
			return certificate_at;
		}

		public void setStaff_code(String staff_code){
			this.staff_code = staff_code;
		}

		public String getStaff_code(){
			return staff_code;
		}

		public void setDate_check(String date_check){
			this.date_check = date_check;
		}

		public String getDate_check(){
			return date_check;
		}

		public void setArea_name(String area_name){
			this.area_name = area_name;
		}

		public String getArea_name(){
			return area_name;
		}

		public void setMarket_name(String market_name){
			this.market_name = market_name;
		}

		public String getMarket_name(){
			return market_name;
		}

		public void setChk_id(int chk_id){
			this.chk_id = chk_id;
		}

		public int getChk_id(){
			return chk_id;
		}

		public void setCertificate_file(String certificate_file){
			this.certificate_file = certificate_file;
		}

		public String getCertificate_file(){
			return certificate_file;
		}

		public void setLeave_remark(String leave_remark){
			this.leave_remark = leave_remark;
		}

		public String getLeave_remark(){
			return leave_remark;
		}

		public void setFrom_date(String from_date){
			this.from_date = from_date;
		}

		public String getFrom_date(){
			return from_date;
		}

		public void setTo_date(String to_date){
			this.to_date = to_date;
		}

		public String getTo_date(){
			return to_date;
		}

		public void setAction_id(int action_id){
			this.action_id = action_id;
		}

		public int getAction_id(){
			return action_id;
		}

		public void setStore_name(String store_name){
			this.store_name = store_name;
		}

		public String getStore_name(){
			return store_name;
		}

		public void setMode_code(String mode_code){
			this.mode_code = mode_code;
		}

		public String getMode_code(){
			return mode_code;
		}

		public String getDate_approve() {
			return date_approve;
		}

		public void setDate_approve(String date_approve) {
			this.date_approve = date_approve;
		}

		public String getApprove_by() {
			return approve_by;
		}

		public void setApprove_by(String approve_by) {
			this.approve_by = approve_by;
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

		public String getStatus() {
			return status;
		}

		public void setStatus(String status) {
			this.status = status;
		}

		public String getNew_check_in() {
			return new_check_in;
		}

		public void setNew_check_in(String new_check_in) {
			this.new_check_in = new_check_in;
		}

		public String getGroup_id() {
			return group_id;
		}

		/**
		 * Stored as text, unlike action_id and chk_id, so the mapper reads and writes it as a
		 * string field.
		 */
		public void setGroup_id(String group_id) {
			this.group_id = group_id;
		}

		public String getCreated_at() {
			return created_at;
		}

		public void setCreated_at(String created_at) {
			this.created_at = created_at;
		}

		public String getFcm_token() {
			return fcm_token;
		}

		/**
		 * Like every String setter in this class it accepts null, and the mapper then leaves this
		 * key out when writing.
		 */
		public void setFcm_token(String fcm_token) {
			this.fcm_token = fcm_token;
		}
	}
}
