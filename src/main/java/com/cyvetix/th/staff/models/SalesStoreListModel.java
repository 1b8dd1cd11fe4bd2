/*
 * Holds one store row with its organisation, status codes and a nested list of staff entries
 * (PcList), plus an isChecked flag. It serves as the data type for both the JSON mappers and the
 * Parcel wrappers. The JSON mappers reach it only through its getters and setters. The Parcel code
 * reads and writes the private fields by name, so field names are part of the parcel format.
 */
package com.cyvetix.th.staff.models;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import org.parceler.Parcel;

@Parcel
public class SalesStoreListModel {

    private String store_id;
    private String store_name;
    private String active_status;
    private int org_id;
    /**
     * The field is svId, but the accessors are getSvid and setSvid and the JSON key is sv_id. The
     * parcel code refers to it by the string "svId", which must change together with the field
     * name.
     */
    @SerializedName("sv_id")
    private int svId;
    private int trade_flag;
    private String cnt_pc;
    private int store_type_id;
    /**
     * May be null. The JSON mapper sets it to null when pc_list is absent as an array, and the
     * parcel reader sets it to null for a negative count.
     */
    private List<PcList> pc_list;
    private String org_name;

    public int getSvStatus() {
        return svStatus;
    }

    public void setSvStatus(int svStatus) {
        this.svStatus = svStatus;
    }

    /**
     * Like the other int fields, svStatus defaults to 0 and is always written to JSON and parcels,
     * so an unset value cannot be told apart from 0.
     */
    @SerializedName("sv_status")
    private int svStatus;

    /**
     * A JSON value that is not a boolean reads back as false. In a parcel it travels as the int 1
     * or 0.
     */
    @SerializedName("isChecked")
    private boolean isChecked;

    public void setIsChecked(boolean isChecked) {
        this.isChecked = isChecked;
    }

    public boolean getIsChecked() {
        return isChecked;
    }

    public int getSvid() {
        return svId;
    }

    public void setSvid(int svId) {
        this.svId = svId;
    }


    public String getStore_id() {
        return store_id;
    }

    public void setStore_id(String store_id) {
        this.store_id = store_id;
    }

    public String getStore_name() {
        return store_name;
    }

    public void setStore_name(String store_name) {
        this.store_name = store_name;
    }

    public String getActive_status() {
        return active_status;
    }

    public void setActive_status(String active_status) {
        this.active_status = active_status;
    }

    public int getTrade_flag() {
        return trade_flag;
    }

    public void setTrade_flag(int trade_flag) {
        this.trade_flag = trade_flag;
    }

    public int getOrg_id() {
        return org_id;
    }

    public void setOrg_id(int org_id) {
        this.org_id = org_id;
    }

    public int getStore_type_id() {
        return store_type_id;
    }

    public void setStore_type_id(int store_type_id) {
        this.store_type_id = store_type_id;
    }

    public String getOrg_name() {
        return org_name;
    }

    public void setOrg_name(String org_name) {
        this.org_name = org_name;
    }

    public String getCnt_pc() {
        return cnt_pc;
    }

    public void setCnt_pc(String cnt_pc) {
        this.cnt_pc = cnt_pc;
    }

    public void setPc_list(List<PcList> pc_list) {
        this.pc_list = pc_list;
    }

    /**
     * Returns the stored list itself, so changes made by a caller show up in this model and in
     * anything later serialised from it.
     */
    public List<PcList> getPc_list() {
        return this.pc_list;
    }

    /**
     * PcList has its own JSON mapper and Parcel wrapper. Inside a SalesStoreListModel parcel,
     * repeated entries are written once and then referenced by identity.
     */
    @Parcel
    public static class PcList {
        private String staff_id;

        public void setStaff_id(String staff_id) {
            this.staff_id = staff_id;
        }

        public String getStaff_id() {
            return this.staff_id;
        }


        private String staff_code;
        private String staff_name;

        public void setStaff_code(String staff_code) {
            this.staff_code = staff_code;
        }

        public String getStaff_code() {
            return this.staff_code;
        }

        public void setStaff_name(String staff_name) {
            this.staff_name = staff_name;
        }

        public String getStaff_name() {
            return this.staff_name;
        }

    }

}
