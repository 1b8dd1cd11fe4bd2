/*
 * Holds one store-visit entry with its dates, status, ids, a list of staff entries and three lists
 * of approve, reject and wait items. It carries no logic beyond getters and setters; JSON
 * conversion happens in the generated LoganSquare mappers, while the Gson annotations give key
 * names for Gson.
 */
package com.cyvetix.th.staff.models;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class SalesStoreVisitListModel {

    /**
     * For Gson these annotations name the JSON key; fields without one are matched by their own
     * field name, which here is already the JSON key.
     */
    @SerializedName("dateStart")
    private String dateStart;

    @SerializedName("dateEnd")
    private String dateEnd;

    @SerializedName("resultApprove")
    private List<ResultApproveItem> resultApprove;

    @SerializedName("resultReject")
    private List<ResultRejectItem> resultReject;

    @SerializedName("resultWait")
    private List<ResultWaitItem> resultWait;

    /**
     * A primitive, so a record whose JSON has no isChecked key reads as false.
     */
    @SerializedName("isChecked")
    private boolean isChecked;

    /**
     * The field is svId but the JSON key is "sv_id" and the accessors are getSvid and setSvid,
     * which is the pair the LoganSquare mapper calls.
     */
    @SerializedName("sv_id")
    private int svId;

    private String store_id;

    private String store_name;

    private String active_status;

    /**
     * Ints such as trade_flag, org_id and store_type_id default to 0 and are always serialized, so
     * 0 also stands for a missing value.
     */
    private int trade_flag;

    private int org_id;

    private int store_type_id;

    private String org_name;

    /**
     * Kept as a string even though it is named as a count; the mapper stores whatever scalar text
     * the JSON holds.
     */
    private String cnt_pc;

    /**
     * Null when the JSON value was absent or not an array; an empty array gives an empty list.
     */
    private List<PcList> pc_list;

    public void setDateStart(String dateStart){
        this.dateStart = dateStart;
    }

    public String getDateStart(){
        return dateStart;
    }

    public void setDateEnd(String dateEnd){
        this.dateEnd = dateEnd;
    }

    public String getDateEnd(){
        return dateEnd;
    }

    public void setResultApprove(List<ResultApproveItem> resultApprove){
        this.resultApprove = resultApprove;
    }

    public List<ResultApproveItem> getResultApprove(){
        return resultApprove;
    }

    public void setResultReject(List<ResultRejectItem> resultReject){
        this.resultReject = resultReject;
    }

    public List<ResultRejectItem> getResultReject(){
        return resultReject;
    }

    public void setResultWait(List<ResultWaitItem> resultWait){
        this.resultWait = resultWait;
    }

    public List<ResultWaitItem> getResultWait(){
        return resultWait;
    }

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

    public List<PcList> getPc_list() {
        return pc_list;
    }

    /**
     * One entry of pc_list with staff id, code and name, all strings; it has its own mapper, which
     * the outer mapper calls per array element.
     */
    public static class PcList {

        private String staff_id;

        private String staff_code;

        private String staff_name;

        public void setStaff_id(String staff_id) {
            this.staff_id = staff_id;
        }

        public String getStaff_id() {
            return staff_id;
        }

        public void setStaff_code(String staff_code) {
            this.staff_code = staff_code;
        }

        public String getStaff_code() {
            return staff_code;
        }

        public void setStaff_name(String staff_name) {
            this.staff_name = staff_name;
        }

        public String getStaff_name() {
            return staff_name;
        }

    }
}
