/*
 * Holds one history entry as four strings: a store name, the vivo_all and vivo_hero values and an
 * updated_at text. Gson binds each field to the same-named reply key; no value is parsed into a
 * number or date here.
 */
package com.cyvetix.th.staff.models;

import com.google.gson.annotations.SerializedName;

public class VivoRecordHistoryModel{

	@SerializedName("store_name")
	private String store_name;

	@SerializedName("vivo_all")
	private String vivo_all;

	@SerializedName("vivo_hero")
	private String vivo_hero;

	@SerializedName("updated_at")
	private String updated_at;

	public void setStore_name(String store_name){
		this.store_name = store_name;
	}

	public String getStore_name(){
		return store_name;
	}

	public void setVivo_all(String vivo_all){
		this.vivo_all = vivo_all;
	}

	public String getVivo_all(){
		return vivo_all;
	}

	public void setVivo_hero(String vivo_hero){
		this.vivo_hero = vivo_hero;
	}

	public String getVivo_hero(){
		return vivo_hero;
	}

	public void setUpdated_at(String updated_at){
		this.updated_at = updated_at;
	}

	public String getUpdated_at(){
		return updated_at;
	}
}
