/*
 * Holds a response with a success value and a pc_list array of PcList rows, each a set of strings
 * keyed staff_id through date_diff. Gson fills it through the SerializedName keys, and
 * ReportPcListModel$$JsonObjectMapper fills it through the setters using the same key names
 * written as string literals, so a key renamed in one place has to be renamed in the other.
 */
package com.cyvetix.th.staff.models;

import com.google.gson.annotations.SerializedName;
import java.util.List;

public class ReportPcListModel{

	/**
	 * Kept as text: a JSON boolean or number arrives in string form, such as "true".
	 */
	@SerializedName("success")
	private String success;

	/**
	 * Null when the key is missing or its value is not an array; the mapper may leave null entries
	 * where the array held non-object elements.
	 */
	@SerializedName("pc_list")
	private List<PcList> pc_list;

	public void setSuccess(String success){
		this.success = success;
	}

	public String getSuccess(){
		return success;
	}

	/**
	 * Keeps the given list itself, not a copy, so later changes to that list show up in this
	 * model.
	 */
	public void setPc_list(List<PcList> pc_list){
		this.pc_list = pc_list;
	}

	public List<PcList> getPc_list(){
		return pc_list;
	}

	/**
	 * One pc_list row; every field is a String, date_diff included, so a numeric value such as 3
	 * arrives as "3".
	 */
	public static class PcList{

		@SerializedName("staff_id")
		private String staff_id;

		@SerializedName("staff_code")
		private String staff_code;

		@SerializedName("staff_name")
		private String staff_name;

		@SerializedName("store_id")
		private String store_id;

		@SerializedName("store_name")
		private String store_name;

		@SerializedName("market_name")
		private String market_name;

		@SerializedName("area_name")
		private String area_name;

		/**
		 * The status values are stored raw; nothing here checks or converts them.
		 */
		@SerializedName("level_status")
		private String level_status;

		@SerializedName("result_status")
		private String result_status;

		@SerializedName("expire_status")
		private String expire_status;

		@SerializedName("date_diff")
		private String date_diff;

		public void setStaff_id(String staff_id){
			this.staff_id = staff_id;
		}

		public String getStaff_id(){
			return staff_id;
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

		public void setStore_id(String store_id){
			this.store_id = store_id;
		}

		public String getStore_id(){
			return store_id;
		}

		public void setStore_name(String store_name){
			this.store_name = store_name;
		}

		public String getStore_name(){
			return store_name;
		}

		public void setMarket_name(String market_name){
			this.market_name = market_name;
		}

		public String getMarket_name(){
			return market_name;
		}

		public void setArea_name(String area_name){
			this.area_name = area_name;
		}

		public String getArea_name(){
			return area_name;
		}

		public void setLevel_status(String level_status){
			this.level_status = level_status;
		}

		public String getLevel_status(){
			return level_status;
		}

		public void setResult_status(String result_status){
			this.result_status = result_status;
		}

		public String getResult_status(){
			return result_status;
		}

		public void setExpire_status(String expire_status){
			this.expire_status = expire_status;
		}

		public String getExpire_status(){
			return expire_status;
		}

		public void setDate_diff(String date_diff){
			this.date_diff = date_diff;
		}

		public String getDate_diff(){
			return date_diff;
		}
	}
}
