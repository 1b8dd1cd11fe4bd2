/*
 * Holds one record of check-in and check-out times, a photo file and a location string for each,
 * work plan and performance text, and approval, status, success and message values. Each field
 * carries a Gson key name that matches the key the streaming mapper reads and writes. Only id and
 * staffId are ints; the timestamps and status values are all kept as plain strings, with no
 * parsing here.
 */
package com.cyvetix.th.staff.models;

import com.google.gson.annotations.SerializedName;

public class OtDetailModel {
    /**
     * Every String field is null until it is set, both on a new instance and after parsing JSON
     * that lacks its key.
     */
    @SerializedName("work_plan")
    private String workPlan;

    @SerializedName("check_in")
    private String checkIn;

    @SerializedName("filepic")
    private String filepic;

    @SerializedName("filepic_chkout")
    private String filepicChkout;

    /**
     * newCheckIn comes from its own key, "new_check_in", separate from checkIn. The mapper sets
     * each from its own key and never copies one into the other.
     */
    @SerializedName("new_check_in")
    private String newCheckIn;

    @SerializedName("created_at")
    private String createdAt;

    @SerializedName("remark")
    private String remark;

    @SerializedName("approve_by")
    private String approveBy;

    @SerializedName("check_out")
    private String checkOut;

    @SerializedName("msg")
    private String msg;

    @SerializedName("work_performance")
    private String workPerformance;

    @SerializedName("location_chkout")
    private String locationChkout;

    /**
     * success is a String, not a boolean, so callers compare its text, for example "true".
     */
    @SerializedName("success")
    private String success;

    @SerializedName("updated_at")
    private String updatedAt;

    /**
     * staffId and id default to 0 when their keys are absent.
     */
    @SerializedName("staff_id")
    private int staffId;

    @SerializedName("location")
    private String location;

    @SerializedName("id")
    private int id;

    @SerializedName("status")
    private String status;

    /**
     * Setters store the given value with no check, so any text, including null, is accepted.
     */
    public void setWorkPlan(String workPlan){
        this.workPlan = workPlan;
    }
    public String getWorkPlan(){
        return this.workPlan;
    }

    public void setCheckIn(String checkIn){
        this.checkIn = checkIn;
    }
    public String getCheckIn(){
        return this.checkIn;
    }

    public void setFilepic(String filepic){
        this.filepic = filepic;
    }
    public String getFilepic(){
        return this.filepic;
    }

    public void setFilepicChkout(String filepicChkout){
        this.filepicChkout = filepicChkout;
    }
    public String getFilepicChkout(){
        return this.filepicChkout;
    }

    public void setNewCheckIn(String newCheckIn){
        this.newCheckIn = newCheckIn;
    }
    public String getNewCheckIn(){
        return this.newCheckIn;
    }

    public void setCreatedAt(String createdAt){
        this.createdAt = createdAt;
    }
    public String getCreatedAt(){
        return this.createdAt;
    }

    public void setRemark(String remark){
        this.remark = remark;
    }
    public String getRemark(){
        return this.remark;
    }

    public void setApproveBy(String approveBy){
        this.approveBy = approveBy;
    }
    public String getApproveBy(){
        return this.approveBy;
    }

    public void setCheckOut(String checkOut){
        this.checkOut = checkOut;
    }
    public String getCheckOut(){
        return this.checkOut;
    }

    public void setMsg(String msg){
        this.msg = msg;
    }
    public String getMsg(){
        return this.msg;
    }

    public void setWorkPerformance(String workPerformance){
        this.workPerformance = workPerformance;
    }
    public String getWorkPerformance(){
        return this.workPerformance;
    }

    public void setLocationChkout(String locationChkout){
        this.locationChkout = locationChkout;
    }
    public String getLocationChkout(){
        return this.locationChkout;
    }

    public void setSuccess(String success){
        this.success = success;
    }
    public String getSuccess(){
        return this.success;
    }

    public void setUpdatedAt(String updatedAt){
        this.updatedAt = updatedAt;
    }
    public String getUpdatedAt(){
        return this.updatedAt;
    }

    public void setStaffId(int staffId){
        this.staffId = staffId;
    }
    public int getStaffId(){
        return this.staffId;
    }

    public void setLocation(String location){
        this.location = location;
    }
    public String getLocation(){
        return this.location;
    }

    public void setId(int id){
        this.id = id;
    }
    public int getId(){
        return this.id;
    }

    public void setStatus(String status){
        this.status = status;
    }
    public String getStatus(){
        return this.status;
    }
}
