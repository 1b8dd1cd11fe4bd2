/*
 * Mutable holder for the seven values of one JSON object: store_id, org_id, store_type_id and
 * trade_flag as ints, and active_status, store_name and org_name as strings. The @SerializedName
 * keys are the same literal names the separate mapper matches on, so renaming one means changing
 * both.
 */
package com.cyvetix.th.staff.models;

import com.google.gson.annotations.SerializedName;

public class ResultListStoreItem{

	@SerializedName("store_id")
	private int storeId;

	@SerializedName("trade_flag")
	private int tradeFlag;

	/**
	 * Kept as the JSON text; this class gives it no fixed set of values.
	 */
	@SerializedName("active_status")
	private String activeStatus;

	@SerializedName("org_id")
	private int orgId;

	@SerializedName("store_name")
	private String storeName;

	@SerializedName("org_name")
	private String orgName;

	@SerializedName("store_type_id")
	private int storeTypeId;

	public void setStoreId(int storeId){
		this.storeId = storeId;
	}

	public int getStoreId(){
		return storeId;
	}

	public void setTradeFlag(int tradeFlag){
		this.tradeFlag = tradeFlag;
	}

	public int getTradeFlag(){
		return tradeFlag;
	}

	public void setActiveStatus(String activeStatus){
		this.activeStatus = activeStatus;
	}

	public String getActiveStatus(){
		return activeStatus;
	}

	public void setOrgId(int orgId){
		this.orgId = orgId;
	}

	public int getOrgId(){
		return orgId;
	}

	public void setStoreName(String storeName){
		this.storeName = storeName;
	}

	public String getStoreName(){
		return storeName;
	}

	public void setOrgName(String orgName){
		this.orgName = orgName;
	}

	public String getOrgName(){
		return orgName;
	}

	public void setStoreTypeId(int storeTypeId){
		this.storeTypeId = storeTypeId;
	}

	public int getStoreTypeId(){
		return storeTypeId;
	}

	/**
	 * Lists all seven fields, each value in single quotes, numbers included.
	 */
	@Override
 	public String toString(){
		return 
			"ResultListStoreItem{" + 
			"store_id = '" + storeId + '\'' + 
			",trade_flag = '" + tradeFlag + '\'' + 
			",active_status = '" + activeStatus + '\'' + 
			",org_id = '" + orgId + '\'' + 
			",store_name = '" + storeName + '\'' + 
			",org_name = '" + orgName + '\'' + 
			",store_type_id = '" + storeTypeId + '\'' + 
			"}";
		}
}
