/*
 * Holds one order record as flat fields, each tagged with the JSON key Gson uses for it, with one
 * getter and setter pair per field and no checks or conversions. Fields come in three kinds:
 * String, int, and Object; Object is used where the incoming value's type is not fixed, so readers
 * must inspect or cast what they get. OrderListModel$$JsonObjectMapper uses the same key strings
 * as literals, so a key changed here must also change there.
 */
package com.cyvetix.th.staff.models;

import com.google.gson.annotations.SerializedName;

public class OrderListModel{

	@SerializedName("address")
	private String address;

	/**
	 * Int fields default to 0, so a 0 cannot be told apart from a key missing in the JSON; this
	 * holds for every int field in the class.
	 */
	@SerializedName("amphures")
	private int amphures;

	/**
	 * Typed Object so that either parser can store whatever JSON value arrives; with Gson's
	 * default settings a JSON number becomes a Double and a JSON object becomes a map.
	 */
	@SerializedName("area_id")
	private Object areaId;

	@SerializedName("area_name")
	private String areaName;

    @SerializedName("asm_confirm_by")
	private Object asmConfirmBy;

	@SerializedName("asm_confirm_date")
	private Object asmConfirmDate;

	@SerializedName("canceled_by")
	private Object canceledBy;

	@SerializedName("canceled_date")
	private Object canceledDate;

	/**
	 * The key spelling checkuot_date must match the JSON exactly; any other spelling leaves this
	 * field null after parsing.
	 */
	@SerializedName("checkuot_date")
	private String checkuotDate;

	@SerializedName("completed_date")
	private Object completedDate;

	/**
	 * Kept as raw text with no date parsing in this class, so formatting and comparison are left
	 * to the caller.
	 */
	@SerializedName("create_date")
	private String createDate;

	@SerializedName("created_by")
	private int createdBy;

	@SerializedName("districts")
	private int districts;

	@SerializedName("id")
	private int id;

	@SerializedName("province")
	private int province;

	/**
	 * The recioient_name and recioient_phone keys must match the JSON spelling exactly, or both
	 * fields stay null after parsing.
	 */
	@SerializedName("recioient_name")
	private String recioientName;

	@SerializedName("recioient_phone")
	private String recioientPhone;

	@SerializedName("rejected_by")
	private Object rejectedBy;

	@SerializedName("rejected_date")
	private Object rejectedDate;

	@SerializedName("rejected_remark")
	private Object rejectedRemark;

	@SerializedName("remark")
	private String remark;

	@SerializedName("sn")
	private String sn;

	@SerializedName("so_number")
	private String soNumber;

	/**
	 * A plain int with no range check; this class does not decide which status numbers are valid.
	 */
	@SerializedName("status")
	private int status;

	@SerializedName("store_id")
	private int storeId;

	@SerializedName("store_name")
	private String storeName;

	@SerializedName("tms_phone")
	private String tmsPhone;

	@SerializedName("updated_by")
	private Object updatedBy;

	@SerializedName("updated_date")
	private Object updatedDate;

	@SerializedName("warehouse_by")
	private int warehouseBy;

	@SerializedName("warehouse_date")
	private String warehouseDate;

	/**
	 * Stored as an int, so leading zeros are lost: through OrderListModel$$JsonObjectMapper the
	 * string "01234" becomes 1234, and non-numeric text becomes 0.
	 */
	@SerializedName("zipcode")
	private int zipcode;

    public void setAreaName(String areaName){
        this.areaName = areaName;
    }

    public String getAreaName(){
        return areaName;
    }
public void setWarehouseDate(String warehouseDate){
		this.warehouseDate = warehouseDate;
	}

	public String getWarehouseDate(){
		return warehouseDate;
	}

	public void setAmphures(int amphures){
		this.amphures = amphures;
	}

	public int getAmphures(){
		return amphures;
	}

	public void setDistricts(int districts){
		this.districts = districts;
	}

	public int getDistricts(){
		return districts;
	}

	public void setRemark(String remark){
		this.remark = remark;
	}

	public String getRemark(){
		return remark;
	}

	/**
	 * Accepts any object with no type check, and getAreaId returns it as Object, so callers must
	 * cast it to the type they expect.
	 */
	public void setAreaId(Object areaId){
		this.areaId = areaId;
	}

	public Object getAreaId(){
		return areaId;
	}

	public void setAsmConfirmDate(Object asmConfirmDate){
		this.asmConfirmDate = asmConfirmDate;
	}

	public Object getAsmConfirmDate(){
		return asmConfirmDate;
	}

	public void setTmsPhone(String tmsPhone){
		this.tmsPhone = tmsPhone;
	}

	public String getTmsPhone(){
		return tmsPhone;
	}

	public void setCompletedDate(Object completedDate){
		this.completedDate = completedDate;
	}

	public Object getCompletedDate(){
		return completedDate;
	}

	public void setRejectedBy(Object rejectedBy){
		this.rejectedBy = rejectedBy;
	}

	public Object getRejectedBy(){
		return rejectedBy;
	}

	public void setCheckuotDate(String checkuotDate){
		this.checkuotDate = checkuotDate;
	}

	public String getCheckuotDate(){
		return checkuotDate;
	}

	public void setRecioientName(String recioientName){
		this.recioientName = recioientName;
	}

	public String getRecioientName(){
		return recioientName;
	}

	public void setProvince(int province){
		this.province = province;
	}

	public int getProvince(){
		return province;
	}

	public void setRejectedRemark(Object rejectedRemark){
		this.rejectedRemark = rejectedRemark;
	}

	public Object getRejectedRemark(){
		return rejectedRemark;
	}

	public void setRecioientPhone(String recioientPhone){
		this.recioientPhone = recioientPhone;
	}

	public String getRecioientPhone(){
		return recioientPhone;
	}

	public void setStoreName(String storeName){
		this.storeName = storeName;
	}

	public String getStoreName(){
		return storeName;
	}

	public void setId(int id){
		this.id = id;
	}

	public int getId(){
		return id;
	}

	public void setSn(String sn){
		this.sn = sn;
	}

	public String getSn(){
		return sn;
	}

	public void setCreateDate(String createDate){
		this.createDate = createDate;
	}

	public String getCreateDate(){
		return createDate;
	}

	public void setCanceledDate(Object canceledDate){
		this.canceledDate = canceledDate;
	}

	public Object getCanceledDate(){
		return canceledDate;
	}

	public void setStoreId(int storeId){
		this.storeId = storeId;
	}

	public int getStoreId(){
		return storeId;
	}

	public void setCanceledBy(Object canceledBy){
		this.canceledBy = canceledBy;
	}

	public Object getCanceledBy(){
		return canceledBy;
	}

	public void setAddress(String address){
		this.address = address;
	}

	public String getAddress(){
		return address;
	}

	public void setSoNumber(String soNumber){
		this.soNumber = soNumber;
	}

	public String getSoNumber(){
		return soNumber;
	}

	public void setAsmConfirmBy(Object asmConfirmBy){
		this.asmConfirmBy = asmConfirmBy;
	}

	public Object getAsmConfirmBy(){
		return asmConfirmBy;
	}

	public void setCreatedBy(int createdBy){
		this.createdBy = createdBy;
	}

	public int getCreatedBy(){
		return createdBy;
	}

	public void setZipcode(int zipcode){
		this.zipcode = zipcode;
	}

	public int getZipcode(){
		return zipcode;
	}

	public void setRejectedDate(Object rejectedDate){
		this.rejectedDate = rejectedDate;
	}

	public Object getRejectedDate(){
		return rejectedDate;
	}

	public void setUpdatedBy(Object updatedBy){
		this.updatedBy = updatedBy;
	}

	public Object getUpdatedBy(){
		return updatedBy;
	}

	public void setUpdatedDate(Object updatedDate){
		this.updatedDate = updatedDate;
	}

	public Object getUpdatedDate(){
		return updatedDate;
	}

	public void setWarehouseBy(int warehouseBy){
		this.warehouseBy = warehouseBy;
	}

	public int getWarehouseBy(){
		return warehouseBy;
	}

	public void setStatus(int status){
		this.status = status;
	}

	public int getStatus(){
		return status;
	}
}
