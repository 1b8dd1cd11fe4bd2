/*
 * Holds one order record as plain mutable values, filled through setters by the JSON mapper and
 * read back through getters. The @SerializedName keys tie each field to the same JSON keys for
 * Gson. Strings start as null and ints as 0, and these are the values left for any key absent from
 * the JSON. Nothing is validated or converted: each setter stores exactly what it is given.
 */
package com.cyvetix.th.staff.models;

import com.google.gson.annotations.SerializedName;

/**
 * Defines no equals or hashCode, so two instances with identical values are not equal under
 * equals.
 */
public class OrderStoreModel {

    /**
     * The mapper builds instances with this no-arg constructor and then calls setters. Replacing
     * it with argument-taking constructors only would break parsing.
     */
    public OrderStoreModel() {
    }

    /**
     * Changing an annotation value affects only Gson. The LoganSquare mapper keeps its own key
     * literals and must be changed alongside it.
     */
    @SerializedName("area_name")
    private String areaName;
    /**
     * Dates are kept as raw text with no parsing or format check, and are returned unchanged.
     */
    @SerializedName("warehouse_date")
    private String warehouseDate;
    /**
     * Being int, an absent key and an explicit 0 look the same after parsing.
     */
    @SerializedName("amphures")
    private int amphures;
    @SerializedName("districts")
    private int districts;
    @SerializedName("remark")
    private String remark;
    /**
     * A string, unlike storeId. A numeric JSON value such as 7 is stored as "7".
     */
    @SerializedName("area_id")
    private String areaId;
    @SerializedName("asm_confirm_date")
    private String asmConfirmDate;
    @SerializedName("tms_phone")
    private String tmsPhone;
    @SerializedName("completed_date")
    private String completedDate;
    @SerializedName("rejected_by")
    private String rejectedBy;
    @SerializedName("checkuot_date")
    private String checkuotDate;
    /**
     * The key's spelling must match the incoming JSON exactly, so it stays as written.
     */
    @SerializedName("recioient_name")
    private String recioientName;
    @SerializedName("province")
    private int province;
    @SerializedName("rejected_remark")
    private String rejectedRemark;
    @SerializedName("canceled_remark")
    private String canceledRemark;
    @SerializedName("recioient_phone")
    private String recioientPhone;
    @SerializedName("store_name")
    private String storeName;
    /**
     * Defaults to 0, which parsing also leaves when the id key is missing.
     */
    @SerializedName("id")
    private int id;
    @SerializedName("sn")
    private String sn;
    @SerializedName("create_date")
    private String createDate;
    @SerializedName("canceled_date")
    private String canceledDate;
    /**
     * An int, so a numeric string such as "42" is parsed into 42 by the mapper.
     */
    @SerializedName("store_id")
    private int storeId;
    @SerializedName("canceled_by")
    private String canceledBy;
    @SerializedName("address")
    private String address;
    @SerializedName("so_number")
    private String soNumber;
    @SerializedName("asm_confirm_by")
    private String asmConfirmBy;
    /**
     * An int, while updatedBy, rejectedBy and canceledBy are strings. The mapper reads and writes
     * each according to these types.
     */
    @SerializedName("created_by")
    private int createdBy;
    /**
     * Stored as an int, so leading zeros are not kept: "01234" is read as 1234 and written back as
     * the number 1234.
     */
    @SerializedName("zipcode")
    private int zipcode;
    @SerializedName("rejected_date")
    private String rejectedDate;
    @SerializedName("updated_by")
    private String updatedBy;
    @SerializedName("updated_date")
    private String updatedDate;
    @SerializedName("warehouse_by")
    private int warehouseBy;
    /**
     * A raw integer code. No set of allowed values is defined here, and any int is accepted.
     */
    @SerializedName("status")
    private int status;

    /**
     * Setters assign directly with no checks. String setters accept null, which serialize then
     * skips.
     */
    public void setAreaName(String areaName) {
        this.areaName = areaName;
    }

    public String getAreaName() {
        return areaName;
    }

    public void setWarehouseDate(String warehouseDate) {
        this.warehouseDate = warehouseDate;
    }

    public String getWarehouseDate() {
        return warehouseDate;
    }

    public void setAmphures(int amphures) {
        this.amphures = amphures;
    }

    public int getAmphures() {
        return amphures;
    }

    public void setDistricts(int districts) {
        this.districts = districts;
    }

    public int getDistricts() {
        return districts;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getRemark() {
        return remark;
    }

    public void setAreaId(String areaId) {
        this.areaId = areaId;
    }

    public String getAreaId() {
        return areaId;
    }

    public void setAsmConfirmDate(String asmConfirmDate) {
        this.asmConfirmDate = asmConfirmDate;
    }

    public String getAsmConfirmDate() {
        return asmConfirmDate;
    }

    public void setTmsPhone(String tmsPhone) {
        this.tmsPhone = tmsPhone;
    }

    public String getTmsPhone() {
        return tmsPhone;
    }

    public void setCompletedDate(String completedDate) {
        this.completedDate = completedDate;
    }

    public String getCompletedDate() {
        return completedDate;
    }

    public void setRejectedBy(String rejectedBy) {
        this.rejectedBy = rejectedBy;
    }

    public String getRejectedBy() {
        return rejectedBy;
    }

    public void setCheckuotDate(String checkuotDate) {
        this.checkuotDate = checkuotDate;
    }

    public String getCheckuotDate() {
        return checkuotDate;
    }

    public void setRecioientName(String recioientName) {
        this.recioientName = recioientName;
    }

    public String getRecioientName() {
        return recioientName;
    }

    public void setProvince(int province) {
        this.province = province;
    }

    public int getProvince() {
        return province;
    }

    public void setRejectedRemark(String rejectedRemark) {
        this.rejectedRemark = rejectedRemark;
    }

    public String getRejectedRemark() {
        return rejectedRemark;
    }

    public void setCanceledRemark(String canceledRemark) {
        this.canceledRemark = canceledRemark;
    }

    public String getCanceledRemark() {
        return canceledRemark;
    }

    public void setRecioientPhone(String recioientPhone) {
        this.recioientPhone = recioientPhone;
    }

    public String getRecioientPhone() {
        return recioientPhone;
    }

    public void setStoreName(String storeName) {
        this.storeName = storeName;
    }

    public String getStoreName() {
        return storeName;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getId() {
        return id;
    }

    public void setSn(String sn) {
        this.sn = sn;
    }

    public String getSn() {
        return sn;
    }

    public void setCreateDate(String createDate) {
        this.createDate = createDate;
    }

    public String getCreateDate() {
        return createDate;
    }

    public void setCanceledDate(String canceledDate) {
        this.canceledDate = canceledDate;
    }

    public String getCanceledDate() {
        return canceledDate;
    }

    public void setStoreId(int storeId) {
        this.storeId = storeId;
    }

    public int getStoreId() {
        return storeId;
    }

    public void setCanceledBy(String canceledBy) {
        this.canceledBy = canceledBy;
    }

    public String getCanceledBy() {
        return canceledBy;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getAddress() {
        return address;
    }

    public void setSoNumber(String soNumber) {
        this.soNumber = soNumber;
    }

    public String getSoNumber() {
        return soNumber;
    }

    public void setAsmConfirmBy(String asmConfirmBy) {
        this.asmConfirmBy = asmConfirmBy;
    }

    public String getAsmConfirmBy() {
        return asmConfirmBy;
    }

    public void setCreatedBy(int createdBy) {
        this.createdBy = createdBy;
    }

    public int getCreatedBy() {
        return createdBy;
    }

    /**
     * Accepts any int, including 0 and negatives.
     */
    public void setZipcode(int zipcode) {
        this.zipcode = zipcode;
    }

    public int getZipcode() {
        return zipcode;
    }

    public void setRejectedDate(String rejectedDate) {
        this.rejectedDate = rejectedDate;
    }

    public String getRejectedDate() {
        return rejectedDate;
    }

    public void setUpdatedBy(String updatedBy) {
        this.updatedBy = updatedBy;
    }

    public String getUpdatedBy() {
        return updatedBy;
    }

    public void setUpdatedDate(String updatedDate) {
        this.updatedDate = updatedDate;
    }

    public String getUpdatedDate() {
        return updatedDate;
    }

    public void setWarehouseBy(int warehouseBy) {
        this.warehouseBy = warehouseBy;
    }

    public int getWarehouseBy() {
        return warehouseBy;
    }

    /**
     * Not range-checked. Whatever code the JSON carried is stored and written back unchanged.
     */
    public void setStatus(int status) {
        this.status = status;
    }

    public int getStatus() {
        return status;
    }
}
