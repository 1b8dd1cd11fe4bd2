/*
 * Holds one distributor record as eight text fields, filled by its LoganSquare mapper or by Gson
 * through the @SerializedName keys; string conversion shows only the distributor name.
 */
package com.cyvetix.th.staff.models;

import com.google.gson.annotations.SerializedName;

public class DistributorModal{

	/**
	 * Values such as rank_id and warehouse_id are kept as the raw text from the JSON, so numeric
	 * use needs parsing.
	 */
	@SerializedName("store_code")
	private String storeCode;

	@SerializedName("finance_group")
	private String financeGroup;

	@SerializedName("rank_id")
	private String rankId;

	@SerializedName("add_tax")
	private String addTax;

	@SerializedName("distributor_id")
	private String distributorId;

	@SerializedName("distributor_name")
	private String distributorName;

	@SerializedName("shipping_add_default")
	private String shippingAddDefault;

	@SerializedName("warehouse_id")
	private String warehouseId;

	public void setStoreCode(String storeCode){
		this.storeCode = storeCode;
	}

	public String getStoreCode(){
		return storeCode;
	}

	public void setFinanceGroup(String financeGroup){
		this.financeGroup = financeGroup;
	}

	public String getFinanceGroup(){
		return financeGroup;
	}

	public void setRankId(String rankId){
		this.rankId = rankId;
	}

	public String getRankId(){
		return rankId;
	}

	public void setAddTax(String addTax){
		this.addTax = addTax;
	}

	public String getAddTax(){
		return addTax;
	}

	public void setDistributorId(String distributorId){
		this.distributorId = distributorId;
	}

	public String getDistributorId(){
		return distributorId;
	}

	public void setDistributorName(String distributorName){
		this.distributorName = distributorName;
	}

	public String getDistributorName(){
		return distributorName;
	}

	public void setShippingAddDefault(String shippingAddDefault){
		this.shippingAddDefault = shippingAddDefault;
	}

	public String getShippingAddDefault(){
		return shippingAddDefault;
	}

	public void setWarehouseId(String warehouseId){
		this.warehouseId = warehouseId;
	}

	public String getWarehouseId(){
		return warehouseId;
	}

	/**
	 * Returns the name alone, so wherever the object is turned into text only that name appears;
	 * it returns null while no name is set.
	 */
	@Override
	public String toString(){
		return distributorName;
	}
}
