/*
 * Holds one device record: an id, a numeric imei, a store name, a creation time, and a system
 * model and version, all reached through plain getters and setters. The Gson names on the fields
 * are the same JSON keys that ImeiDemoListModel$$JsonObjectMapper reads and writes, so either
 * library maps the same document.
 */
package com.cyvetix.th.staff.models;

import com.google.gson.annotations.SerializedName;

public class ImeiDemoListModel{

	@SerializedName("system_version")
	private String systemVersion;

	/**
	 * Kept as a primitive long, so an imei that is absent or null reads as 0 rather than null.
	 */
	@SerializedName("imei")
	private long imei;

	@SerializedName("store_name")
	private String storeName;

	@SerializedName("created_at")
	private String createdAt;

	@SerializedName("id")
	private int id;

	@SerializedName("system_model")
	private String systemModel;

	public void setSystemVersion(String systemVersion){
		this.systemVersion = systemVersion;
	}

	public String getSystemVersion(){
		return systemVersion;
	}

	public void setImei(long imei){
		this.imei = imei;
	}

	public long getImei(){
		return imei;
	}

	public void setStoreName(String storeName){
		this.storeName = storeName;
	}

	public String getStoreName(){
		return storeName;
	}

	public void setCreatedAt(String createdAt){
		this.createdAt = createdAt;
	}

	public String getCreatedAt(){
		return createdAt;
	}

	public void setId(int id){
		this.id = id;
	}

	public int getId(){
		return id;
	}

	public void setSystemModel(String systemModel){
		this.systemModel = systemModel;
	}

	public String getSystemModel(){
		return systemModel;
	}

}
