/*
 * Holds one promoter record as string fields plus an integer status, exposed through getters and
 * setters. The @SerializedName keys let Gson map the snake_case JSON names straight onto these
 * fields. The LoganSquare mapper for this class reaches the same keys through the setters instead,
 * so a renamed key has to change in both places.
 */
package com.cyvetix.th.staff.models;

import com.google.gson.annotations.SerializedName;

/**
 * Has only the implicit no-argument constructor, which the LoganSquare mapper calls before filling
 * fields.
 */
public class PromoterListModel {

    /**
     * Every field except status is a String, so ids and dates keep whatever text form the JSON
     * carried, with no parsing or checking here.
     */
    @SerializedName("id")
    private String id;
    @SerializedName("staff_id")
    private String staffId;
    @SerializedName("staff_name")
    private String staffName;
    @SerializedName("filepic")
    private String filepic;
    @SerializedName("staff_code")
    private String staffCode;
    @SerializedName("created_at")
    private String createdAt;
    /**
     * A primitive int, so an absent status reads as 0 and cannot be told apart from a real 0.
     */
    @SerializedName("status")
    private int status;
    @SerializedName("group_name")
    private String groupName;
    @SerializedName("promoter_name")
    private String promoterName;
    @SerializedName("building")
    private String building;
    @SerializedName("store_name")
    private String storeName;

    public void setId(String id) {
        this.id = id;
    }

    public String getId() {
        return this.id;
    }

    public void setStaffId(String staffId) {
        this.staffId = staffId;
    }

    public String getStaffId() {
        return this.staffId;
    }

    public void setStaffName(String staffName) {
        this.staffName = staffName;
    }

    public String getStaffName() {
        return this.staffName;
    }

    public void setFilepic(String filepic) {
        this.filepic = filepic;
    }

    public String getFilepic() {
        return this.filepic;
    }

    public void setStaffCode(String staffCode) {
        this.staffCode = staffCode;
    }

    public String getStaffCode() {
        return this.staffCode;
    }

    public void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
    }

    public String getCreatedAt() {
        return this.createdAt;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getStatus() {
        return this.status;
    }

    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }

    public String getGroupName() {
        return this.groupName;
    }

    public void setPromoterName(String promoterName) {
        this.promoterName = promoterName;
    }

    public String getPromoterName() {
        return this.promoterName;
    }

    public void setBuilding(String building) {
        this.building = building;
    }

    public String getBuilding() {
        return this.building;
    }

    public void setStoreName(String storeName) {
        this.storeName = storeName;
    }

    public String getStoreName() {
        return this.storeName;
    }

}
