/*
 * Holds one detail response: text fields for names, ids, a message, a pre-order status and
 * success; the ints is_trade_in and mms_id; a list of hero_product strings; and one nested Issue.
 * Values are only stored and returned through getters and setters.
 * ImeiDetailModel$$JsonObjectMapper fills them by JSON key, and the Gson names carry the same
 * keys.
 */
package com.cyvetix.th.staff.models;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ImeiDetailModel{

	@SerializedName("imei_sn")
	private String imeiSn;

	@SerializedName("gname")
	private String gname;

	@SerializedName("gid")
	private String gid;

	@SerializedName("gcname")
	private String gcname;

	/**
	 * The field is named gcid, but its JSON key is gc_id in both the Gson name and the mapper.
	 */
	@SerializedName("gc_id")
	private String gcid;

	@SerializedName("is_trade_in")
	private int isTradeIn;

	@SerializedName("mms_id")
	private int mmsId;

	@SerializedName("msg")
	private String msg;

	@SerializedName("pre_order_status")
	private String preOrderStatus;

	/**
	 * Null when the JSON value was absent or was not an array. It may hold null entries read from
	 * the array.
	 */
	@SerializedName("hero_product")
	private List<String> heroProduct;

	@SerializedName("issue")
	private Issue issue;

	/**
	 * Kept as a String rather than a boolean, so whatever scalar arrives is stored as its text,
	 * for example "true" or "1".
	 */
	@SerializedName("success")
	private String success;

	public void setImeiSn(String imeiSn){
		this.imeiSn = imeiSn;
	}

	public String getImeiSn(){
		return imeiSn;
	}

	public void setGname(String gname){
		this.gname = gname;
	}

	public String getGname(){
		return gname;
	}

	public void setGid(String gid){
		this.gid = gid;
	}

	public String getGid(){
		return gid;
	}

	public void setGcname(String gcname){
		this.gcname = gcname;
	}

	public String getGcname(){
		return gcname;
	}

	public void setGcid(String gcid){
		this.gcid = gcid;
	}

	public String getGcid(){
		return gcid;
	}

	public void setIsTradeIn(int isTradeIn){
		this.isTradeIn = isTradeIn;
	}

	public int getIsTradeIn(){
		return isTradeIn;
	}

	public void setMmsId(int mmsId){
		this.mmsId = mmsId;
	}

	public int getMmsId(){
		return mmsId;
	}

	public void setMsg(String msg){
		this.msg = msg;
	}

	public String getMsg(){
		return msg;
	}

	public void setPreOrderStatus(String preOrderStatus){
		this.preOrderStatus = preOrderStatus;
	}

	public String getPreOrderStatus(){
		return preOrderStatus;
	}

	public void setHeroProduct(List<String> heroProduct){
		this.heroProduct = heroProduct;
	}

	/**
	 * Returns the stored list itself, so any change a caller makes to it is seen by this model.
	 */
	public List<String> getHeroProduct(){
		return heroProduct;
	}

	public void setIssue(Issue issue){
		this.issue = issue;
	}

	public Issue getIssue(){
		return issue;
	}

	public void setSuccess(String success){
		this.success = success;
	}

	public String getSuccess(){
		return success;
	}

	/**
	 * A static nested class, so an Issue can be created without an ImeiDetailModel, as the Issue
	 * mapper does with new ImeiDetailModel.Issue().
	 */
	public static class Issue{

		@SerializedName("store")
		private String store;

		@SerializedName("imei")
		private String imei;

		@SerializedName("staff_id")
		private String staffId;

		@SerializedName("issue_type")
		private int issueType;

		@SerializedName("timing_date")
		private String timingDate;

		public void setStaffId(String staffId){
			this.staffId = staffId;
		}

		public String getStaffId(){
			return staffId;
		}

		public void setIssueType(int issueType){
			this.issueType = issueType;
		}

		public int getIssueType(){
			return issueType;
		}

		public void setImei(String imei){
			this.imei = imei;
		}

		public String getImei(){
			return imei;
		}

		public void setTimingDate(String timingDate){
			this.timingDate = timingDate;
		}

		public String getTimingDate(){
			return timingDate;
		}

		public void setStore(String store){
			this.store = store;
		}

		public String getStore(){
			return store;
		}

	}

}
