/*
 * Holds one staff member's detail reply as Gson reads it. Each @SerializedName key matches its
 * snake_case field name, so a reply key maps one to one onto a field. Plain string fields carry
 * the success flag, id, code, name and area, while market_name and store_staff are lists of the
 * two nested holders, each with a single string. The nested holders are marked @Parcel so Parceler
 * can pack them into an Android Parcel; the outer class carries no such mark.
 */
package com.cyvetix.th.staff.models;

import com.google.gson.annotations.SerializedName;
import java.util.List;
import org.parceler.Parcel;

public class StaffDetailModel{

	@SerializedName("success")
	private String success;

	@SerializedName("staff_id")
	private String staff_id;

	@SerializedName("staff_code")
	private String staff_code;

	@SerializedName("staff_name")
	private String staff_name;

	@SerializedName("area_name")
	private String area_name;

	/**
	 * Stays null, not empty, when the reply has no market_name key, since Gson leaves absent
	 * fields at their default; callers must check before iterating.
	 */
	@SerializedName("market_name")
	private List<MarketName> market_name;

	@SerializedName("store_staff")
	private List<StoreStaff> store_staff;

	public void setSuccess(String success){
		this.success = success;
	}

	public String getSuccess(){
		return success;
	}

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

	public void setArea_name(String area_name){
		this.area_name = area_name;
	}

	public String getArea_name(){
		return area_name;
	}

	public void setMarket_name(List<MarketName> market_name){
		this.market_name = market_name;
	}

	public List<MarketName> getMarket_name(){
		return market_name;
	}

	public void setStore_staff(List<StoreStaff> store_staff){
		this.store_staff = store_staff;
	}

	public List<StoreStaff> getStore_staff(){
		return store_staff;
	}

	@Parcel
	public static class MarketName{

		@SerializedName("market_name")
		private String market_name;

		public void setMarket_name(String market_name){
			this.market_name = market_name;
		}

		public String getMarket_name(){
			return market_name;
		}
	}

	@Parcel
	public static class StoreStaff{

		@SerializedName("store_name")
		private String store_name;

		public void setStore_name(String store_name){
			this.store_name = store_name;
		}

		public String getStore_name(){
			return store_name;
		}
	}
}
