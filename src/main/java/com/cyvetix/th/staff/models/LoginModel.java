/*
 * Holds the staff login record that Gson fills from JSON, with each field bound to the key in its
 * @SerializedName, plus nested Area, RegionalMarket and StoreList entries. The @Parcel annotations
 * let Parceler move these objects between Android components. The StoreList wrapper reads and
 * writes StoreList fields by their Java names, so those names and the no-argument constructor are
 * part of that contract. Accessors only get and set fields, with no checks or copies, so callers
 * share any list they pass in.
 */
package com.cyvetix.th.staff.models;

import com.google.gson.annotations.SerializedName;
import java.util.List;
import org.parceler.Parcel;

@Parcel
public class LoginModel{

	@SerializedName("staff_name")
	private String staff_name;

	@SerializedName("area_name")
	private String area_name;

	@SerializedName("area")
	private List<Area> area;

	@SerializedName("staff_name_en")
	private String staff_name_en;

	@SerializedName("staff_level")
	private String staff_level;

	@SerializedName("staff_code")
	private String staff_code;

	@SerializedName("created_at")
	private String created_at;

	@SerializedName("training")
	private String training;

	@SerializedName("public_id")
	private String public_id;

	@SerializedName("firstTest")
	private List<FirstTestItem> firstTest;

	/**
	 * Kept as a plain int from the JSON number; if the key is absent Gson leaves it at 0, which
	 * also applies to is_update_bod and status.
	 */
	@SerializedName("iscountBrandshop")
	private int iscountBrandshop;

	/**
	 * Each element becomes a StoreList, the type that has its own Parcelable wrapper.
	 */
	@SerializedName("store_list")
	private List<StoreList> store_list;

	@SerializedName("group_id")
	private String group_id;

	@SerializedName("dob")
	private String dob;

	@SerializedName("staff_id")
	private String staff_id;

	@SerializedName("regional_market")
	private List<RegionalMarket> regional_market;

	@SerializedName("fcm_token")
	private String fcm_token;

	@SerializedName("is_update_bod")
	private int is_update_bod;

	/**
	 * Parsed from a JSON boolean; a missing key leaves it false, which callers cannot tell apart
	 * from an explicit false.
	 */
	@SerializedName("isbirthday")
	private boolean isbirthday;

	@SerializedName("email")
	private String email;

	/**
	 * A plain list of strings, unlike firstTest, whose elements are FirstTestItem objects.
	 */
	@SerializedName("firstTestGroup")
	private List<String> firstTestGroup;

	@SerializedName("status")
	private int status;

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

	public void setArea(List<Area> area){
		this.area = area;
	}

	public List<Area> getArea(){
		return area;
	}

	public void setStaff_name_en(String staff_name_en){
		this.staff_name_en = staff_name_en;
	}

	public String getStaff_name_en(){
		return staff_name_en;
	}

	public void setStaff_level(String staff_level){
		this.staff_level = staff_level;
	}

	public String getStaff_level(){
		return staff_level;
	}

	public void setStaff_code(String staff_code){
		this.staff_code = staff_code;
	}

	public String getStaff_code(){
		return staff_code;
	}

	public void setCreated_at(String created_at){
		this.created_at = created_at;
	}

	public String getCreated_at(){
		return created_at;
	}

	public void setTraining(String training){
		this.training = training;
	}

	public String getTraining(){
		return training;
	}

	public void setPublic_id(String public_id){
		this.public_id = public_id;
	}

	public String getPublic_id(){
		return public_id;
	}

	public void setFirstTest(List<FirstTestItem> firstTest){
		this.firstTest = firstTest;
	}

	public List<FirstTestItem> getFirstTest(){
		return firstTest;
	}

	public void setIscountBrandshop(int iscountBrandshop){
		this.iscountBrandshop = iscountBrandshop;
	}

	public int getIscountBrandshop(){
		return iscountBrandshop;
	}

	public void setStore_list(List<StoreList> store_list){
		this.store_list = store_list;
	}

	public List<StoreList> getStore_list(){
		return store_list;
	}

	public void setGroup_id(String group_id){
		this.group_id = group_id;
	}

	public String getGroup_id(){
		return group_id;
	}

	public void setDob(String dob){
		this.dob = dob;
	}

	public String getDob(){
		return dob;
	}

	public void setStaff_id(String staff_id){
		this.staff_id = staff_id;
	}

	public String getStaff_id(){
		return staff_id;
	}

	public void setRegional_market(List<RegionalMarket> regional_market){
		this.regional_market = regional_market;
	}

	public List<RegionalMarket> getRegional_market(){
		return regional_market;
	}

	public void setFcm_token(String fcm_token){
		this.fcm_token = fcm_token;
	}

	public String getFcm_token(){
		return fcm_token;
	}

	/**
	 * The accessors spell Is_Update_Bod while the field and JSON key stay is_update_bod; Gson
	 * binds by field, so renaming these methods does not change parsing.
	 */
	public void setIs_Update_Bod(int is_update_bod){
		this.is_update_bod = is_update_bod;
	}

	public int getIs_Update_Bod(){
		return is_update_bod;
	}

	public void setIsbirthday(boolean isbirthday){
		this.isbirthday = isbirthday;
	}

	public boolean getIsbirthday(){
		return isbirthday;
	}

	public void setEmail(String email){
		this.email = email;
	}

	public String getEmail(){
		return email;
	}

	public void setFirstTestGroup(List<String> firstTestGroup){
		this.firstTestGroup = firstTestGroup;
	}

	public List<String> getFirstTestGroup(){
		return firstTestGroup;
	}

	public void setStatus(int status){
		this.status = status;
	}

	public int getStatus(){
		return status;
	}

	/**
	 * Each element of the area array carries only an area_id string.
	 */
	@Parcel
	public static class Area{

		@SerializedName("area_id")
		private String area_id;

		public void setArea_id(String area_id){
			this.area_id = area_id;
		}

		public String getArea_id(){
			return area_id;
		}
	}

	/**
	 * Each regional_market element carries only an rm_id string.
	 */
	@Parcel
	public static class RegionalMarket{

		@SerializedName("rm_id")
		private String rm_id;

		public void setRm_id(String rm_id){
			this.rm_id = rm_id;
		}

		public String getRm_id(){
			return rm_id;
		}
	}

	/**
	 * The Parcelable wrapper builds this with new StoreList() and sets location, store_id and
	 * store_name by these exact names, so renaming a field or removing the no-argument constructor
	 * breaks unparcelling.
	 */
	@Parcel
	public static class StoreList{

		@SerializedName("location")
		private String location;

		@SerializedName("store_id")
		private String store_id;

		@SerializedName("store_name")
		private String store_name;

		public void setLocation(String location){
			this.location = location;
		}

		public String getLocation(){
			return location;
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
	}
}
