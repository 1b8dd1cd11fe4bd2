/*
 * Data holder for one shop-visit history row: store, organisation, area and staff identifiers and
 * names, three visit dates, remarks and status values. Each field carries a Gson @SerializedName
 * key that matches the key used by the LoganSquare mapper, and has a getter and setter with no
 * validation or conversion. Ints default to 0 and strings to null when a key is absent from the
 * JSON.
 */
package com.cyvetix.th.staff.models;

import com.google.gson.annotations.SerializedName;

public class ShopVisitHistoryItem{

	/**
	 * Left at 0 when the key is absent, null or non-numeric, because the mapper reads it with
	 * getValueAsInt.
	 */
	@SerializedName("store_id")
	private int storeId;

	@SerializedName("trade_flag")
	private int tradeFlag;

	@SerializedName("remark")
	private String remark;

	@SerializedName("remark_reject")
	private String remarkReject;

	@SerializedName("store_type_id")
	private int storeTypeId;

	/**
	 * Held as text, unlike the int status field; through the mapper, a numeric JSON value reaches
	 * it as its decimal string.
	 */
	@SerializedName("active_status")
	private String activeStatus;

	@SerializedName("org_id")
	private int orgId;

	@SerializedName("store_name")
	private String storeName;

	/**
	 * Kept as the raw string from the JSON; this class does no date parsing or format checking,
	 * and the same is true of the approve and reject dates.
	 */
	@SerializedName("sv_date_create")
	private String svDateCreate;

	@SerializedName("sv_date_approve")
	private String svDateApprove;

	@SerializedName("sv_date_reject")
	private String svDateReject;

	@SerializedName("org_name")
	private String orgName;

	@SerializedName("sv_id")
	private int svId;

	@SerializedName("status")
	private int status;

	@SerializedName("area_name")
	private String areaName;

	@SerializedName("lastname")
	private String lastname;

	@SerializedName("firstname")
	private String firstname;

	@SerializedName("area_id")
	private int areaId;

	/**
	 * Java resolves staffCode no matter where it is declared, so these accessors work even though
	 * the field is declared below them.
	 */
	public void setStaffCode(String staffCode) {
		this.staffCode = staffCode;
	}

	public String getStaffCode() {
		return staffCode;
	}

	/**
	 * Read and written by the mapper under staff_code like the other strings, and omitted from
	 * serialized output when null.
	 */
	@SerializedName("staff_code")
	private String staffCode;


	public void setAreaId(int areaId){
		this.areaId = areaId;
	}

	public int getAreaId(){
		return areaId;
	}

	public void setAreaName(String areaName){
		this.areaName = areaName;
	}

	public String getAreaName(){
		return areaName;
	}

	public void setLastname(String lastname){
		this.lastname = lastname;
	}

	public String getLastname(){
		return lastname;
	}

	public void setFirstname(String firstname){
		this.firstname = firstname;
	}

	public String getFirstname(){
		return firstname;
	}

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

	public void setRemark(String remark){
		this.remark = remark;
	}

	public String getRemark(){
		return remark;
	}

	public void setRemarkReject(String remarkReject){
		this.remarkReject = remarkReject;
	}

	public String getRemarkReject(){
		return remarkReject;
	}

	public void setStoreTypeId(int storeTypeId){
		this.storeTypeId = storeTypeId;
	}

	public int getStoreTypeId(){
		return storeTypeId;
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

	public void setSvDateCreate(String svDateCreate){
		this.svDateCreate = svDateCreate;
	}

	public String getSvDateCreate(){
		return svDateCreate;
	}

	public void setSvDateApprove(String svDateApprove){
		this.svDateApprove = svDateApprove;
	}

	public String getSvDateApprove(){
		return svDateApprove;
	}

	public void setSvDateReject(String svDateReject){
		this.svDateReject = svDateReject;
	}

	public String getSvDateReject(){
		return svDateReject;
	}

	public void setOrgName(String orgName){
		this.orgName = orgName;
	}

	public String getOrgName(){
		return orgName;
	}

	public void setSvId(int svId){
		this.svId = svId;
	}

	public int getSvId(){
		return svId;
	}

	public void setStatus(int status){
		this.status = status;
	}

	public int getStatus(){
		return status;
	}

	/**
	 * The output covers twelve fields. The names, area id and name, staff code, and the approve
	 * and reject dates do not appear, so a log line built from it does not show them.
	 */
	@Override
 	public String toString(){
		return 
			"ShopVisitHistoryItem{" + 
			"store_id = '" + storeId + '\'' + 
			",trade_flag = '" + tradeFlag + '\'' + 
			",remark = '" + remark + '\'' + 
			",remark_reject = '" + remarkReject + '\'' + 
			",store_type_id = '" + storeTypeId + '\'' + 
			",active_status = '" + activeStatus + '\'' + 
			",org_id = '" + orgId + '\'' + 
			",store_name = '" + storeName + '\'' + 
			",sv_date_create = '" + svDateCreate + '\'' + 
			",org_name = '" + orgName + '\'' + 
			",sv_id = '" + svId + '\'' + 
			",status = '" + status + '\'' + 
			"}";
		}
}
