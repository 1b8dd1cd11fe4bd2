/*
 * Holds one store record read from JSON: a success flag, the store's id, name and agency, its
 * contacts and addresses, its activation status with remark, actor and time, and a list of photos.
 * Every scalar value, including numbers and times, is kept as a String. Each @SerializedName gives
 * Gson the exact JSON key, so a key can differ from its field name. The class only stores what is
 * set and checks or converts nothing.
 */
package com.cyvetix.th.staff.models;

import com.google.gson.annotations.SerializedName;
import java.util.List;

public class ActiveStoreModel{

	/**
	 * Held as text, so a JSON string, number or boolean under this key is stored in its string
	 * form.
	 */
	@SerializedName("success")
	private String success;

	@SerializedName("store_id")
	private String store_id;

	@SerializedName("store_name")
	private String store_name;

	@SerializedName("agency_name")
	private String agency_name;

	@SerializedName("contact_email")
	private String contact_email;

	@SerializedName("phone_number")
	private String phone_number;

	@SerializedName("company_address")
	private String company_address;

	@SerializedName("shipping_address")
	private String shipping_address;

	@SerializedName("active_status")
	private String active_status;

	@SerializedName("active_remark")
	private String active_remark;

	@SerializedName("active_by")
	private String active_by;

	@SerializedName("active_at")
	private String active_at;

	/**
	 * Stays null when the JSON has no store_photos key, while an empty JSON array gives an empty
	 * list. Each element maps to StorePhotos.
	 */
	@SerializedName("store_photos")
	private List<StorePhotos> store_photos;

	public void setSuccess(String success){
		this.success = success;
	}

	public String getSuccess(){
		return success;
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

	public void setAgency_name(String agency_name){
		this.agency_name = agency_name;
	}

	public String getAgency_name(){
		return agency_name;
	}

	public void setContact_email(String contact_email){
		this.contact_email = contact_email;
	}

	public String getContact_email(){
		return contact_email;
	}

	public void setPhone_number(String phone_number){
		this.phone_number = phone_number;
	}

	public String getPhone_number(){
		return phone_number;
	}

	public void setCompany_address(String company_address){
		this.company_address = company_address;
	}

	public String getCompany_address(){
		return company_address;
	}

	public void setShipping_address(String shipping_address){
		this.shipping_address = shipping_address;
	}

	public String getShipping_address(){
		return shipping_address;
	}

	public void setActive_status(String active_status){
		this.active_status = active_status;
	}

	public String getActive_status(){
		return active_status;
	}

	public void setActive_remark(String active_remark){
		this.active_remark = active_remark;
	}

	public String getActive_remark(){
		return active_remark;
	}

	public void setActive_by(String active_by){
		this.active_by = active_by;
	}

	public String getActive_by(){
		return active_by;
	}

	public void setActive_at(String active_at){
		this.active_at = active_at;
	}

	public String getActive_at(){
		return active_at;
	}

	public void setStore_photos(List<StorePhotos> store_photos){
		this.store_photos = store_photos;
	}

	public List<StorePhotos> getStore_photos(){
		return store_photos;
	}

	/**
	 * One photo entry, holding the photo's name and its creation time as raw strings. The time is
	 * not parsed.
	 */
	public static class StorePhotos{

		@SerializedName("photo_name")
		private String photo_name;

		@SerializedName("created_at")
		private String created_at;

		public void setPhoto_name(String photo_name){
			this.photo_name = photo_name;
		}

		public String getPhoto_name(){
			return photo_name;
		}

		public void setCreated_at(String created_at){
			this.created_at = created_at;
		}

		public String getCreated_at(){
			return created_at;
		}
	}
}
