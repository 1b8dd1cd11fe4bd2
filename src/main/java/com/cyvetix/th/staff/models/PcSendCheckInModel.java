/*
 * Holds one check-in record: an int status plus store_name, staff_code, staff_name, date_check and
 * filepic as Strings. Gson names, the LoganSquare mapper and the Parceler wrapper all key on these
 * same names.
 */
package com.cyvetix.th.staff.models;

import com.google.gson.annotations.SerializedName;
import org.parceler.Parcel;

@Parcel
public class PcSendCheckInModel{

	/**
	 * An int status defaults to 0 when the JSON omits it, since it cannot hold null.
	 */
	@SerializedName("status")
	private int status;

	@SerializedName("store_name")
	private String store_name;

	@SerializedName("staff_code")
	private String staff_code;

	@SerializedName("staff_name")
	private String staff_name;

	@SerializedName("date_check")
	private String date_check;

	@SerializedName("filepic")
	private String filepic;

	public void setStatus(int status){
		this.status = status;
	}

	public int getStatus(){
		return status;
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
}
