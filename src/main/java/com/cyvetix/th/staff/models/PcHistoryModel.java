/*
 * Holds the values of one flat JSON object, each kept as a String exactly as the parser gave it,
 * so dates, times, ids and codes are never checked or converted here. The @JsonObject and
 * @JsonField annotations tie the class to the LoganSquare mapper in this package. That mapper
 * fills the object through the setters and reads it back through the getters; with no name given
 * in @JsonField, each JSON key equals the field name. Every field starts null. It stays null when
 * its key is absent, JSON null, or holds an object or array.
 */
package com.cyvetix.th.staff.models;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;

/**
 * Has only the implicit no-argument constructor, which the mapper's parse calls to create an empty
 * instance before any setter runs.
 */
@JsonObject
public class PcHistoryModel {
    @JsonField
    private String chk_id;

    @JsonField
    private String store_name;

    @JsonField
    private String staff_code;

    @JsonField
    private String staff_name;

    @JsonField
    private String group_id;

    /**
     * Kept as raw text, so comparing or sorting it is lexical unless the caller parses it first.
     */
    @JsonField
    private String date_check;

    @JsonField
    private String action_id;

    @JsonField
    private String leave_remark;    //LEAVE REASON

    @JsonField
    private String from_date;       //LEAVE START DATE

    @JsonField
    private String to_date;         // LEAVE END DATE

    @JsonField
    private String mode_code;

    @JsonField
    private String date_approve;    //LEAVE DATE APPROVAL TIME

    @JsonField
    private String remark;

    @JsonField
    private String filepic;         //SIGN IN PICTURE NAME

    @JsonField
    private String filepic_chkout;  // SIGN OUT PICTURE NAME

    @JsonField
    private String location;        //SIGN IN LOCATION

    /**
     * Its accessors are named getLocation_Chkout and setLocation_Chkout, unlike the casing of
     * every other field. The mapper calls these exact names.
     */
    @JsonField
    private String location_chkout; // SIGN OUT LOCATION

    /**
     * Stored as text, so a numeric status in the JSON arrives as its digits, such as "1", and must
     * be compared with equals rather than ==.
     */
    @JsonField
    private String status;

    @JsonField
    private String certificate_file;

    @JsonField
    private String certificate_at;

    @JsonField
    private String new_check_in;

    @JsonField
    private String work_plan;

    @JsonField
    private String work_performance;

    /**
     * event_from and event_to are separate strings, and nothing here checks that one comes before
     * the other.
     */
    @JsonField
    private String event_from;      // EVENTS FROM

    @JsonField
    private String event_to;        // EVENTS UNTIL

    @JsonField
    private String event;

    @JsonField
    private String events_pay_img;  // EVENTS PAYMENT PIC NAME

    @JsonField
    private String events_pay_at;   // EVENTS PAYMENT CREATED AT

    @JsonField
    private String events_lunch_img;    // EVENTS LUNCH PIC NAME

    @JsonField
    private String events_lunch_at;     // EVENTS LUNCH CREATED AT

    /**
     * Raw text as well, so any arithmetic on it needs parsing by the caller, which must also
     * handle null when the key was missing.
     */
    @JsonField
    private String late_time;

    /**
     * The getters and setters return and store the reference unchanged, with no null checks or
     * trimming. The mapper depends on these exact method names, so renaming one needs the matching
     * change there.
     */
    public String getChk_id() {
        return chk_id;
    }

    public void setChk_id(String chk_id) {
        this.chk_id = chk_id;
    }

    public String getStore_name() {
        return store_name;
    }

    public void setStore_name(String store_name) {
        this.store_name = store_name;
    }

    public String getStaff_code() {
        return staff_code;
    }

    public void setStaff_code(String staff_code) {
        this.staff_code = staff_code;
    }

    public String getStaff_name() {
        return staff_name;
    }

    public void setStaff_name(String staff_name) {
        this.staff_name = staff_name;
    }

    public String getGroup_id() {
        return group_id;
    }

    public void setGroup_id(String group_id) {
        this.group_id = group_id;
    }

    public String getDate_check() {
        return date_check;
    }

    public void setDate_check(String date_check) {
        this.date_check = date_check;
    }

    public String getAction_id() {
        return action_id;
    }

    public void setAction_id(String action_id) {
        this.action_id = action_id;
    }

    public String getLeave_remark() {
        return leave_remark;
    }

    public void setLeave_remark(String leave_remark) {
        this.leave_remark = leave_remark;
    }

    public String getFrom_date() {
        return from_date;
    }

    public void setFrom_date(String from_date) {
        this.from_date = from_date;
    }

    public String getTo_date() {
        return to_date;
    }

    public void setTo_date(String to_date) {
        this.to_date = to_date;
    }

    public String getMode_code() {
        return mode_code;
    }

    public void setMode_code(String mode_code) {
        this.mode_code = mode_code;
    }

    public String getDate_approve() {
        return date_approve;
    }

    public void setDate_approve(String date_approve) {
        this.date_approve = date_approve;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getFilepic() {
        return filepic;
    }

    public void setFilepic(String filepic) {
        this.filepic = filepic;
    }

    public String getFilepic_chkout() {
        return filepic_chkout;
    }

    public void setFilepic_chkout(String filepic_chkout) {
        this.filepic_chkout = filepic_chkout;
    }

    public String getLocation() {
        return location;
    }

    public void setLocation(String location) {
        this.location = location;
    }

    public String getLocation_Chkout() {
        return location_chkout;
    }

    public void setLocation_Chkout(String location_chkout) {
        this.location_chkout = location_chkout;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getCertificate_file() {
        return certificate_file;
    }

    public void setCertificate_file(String certificate_file) {
        this.certificate_file = certificate_file;
    }

    public String getCertificate_at() {
        return certificate_at;
    }

    public void setCertificate_at(String certificate_at) {
        this.certificate_at = certificate_at;
    }

    public String getNew_check_in() {
        return new_check_in;
    }

    public void setNew_check_in(String new_check_in) {
        this.new_check_in = new_check_in;
    }

    public String getWork_plan() {
        return work_plan;
    }

    public void setWork_plan(String work_plan) {
        this.work_plan = work_plan;
    }

    public String getWork_performance() {
        return work_performance;
    }

    public void setWork_performance(String work_performance) {
        this.work_performance = work_performance;
    }

    public String getEvent_from() {
        return event_from;
    }

    public void setEvent_from(String event_from) {
        this.event_from = event_from;
    }

    public String getEvent_to() {
        return event_to;
    }

    public void setEvent_to(String event_to) {
        this.event_to = event_to;
    }

    public String getEvent() {
        return event;
    }

    public void setEvent(String event) {
        this.event = event;
    }

    public String getEvents_pay_img() {
        return events_pay_img;
    }

    public void setEvents_pay_img(String events_pay_img) {
        this.events_pay_img = events_pay_img;
    }

    public String getEvents_pay_at() {
        return events_pay_at;
    }

    public void setEvents_pay_at(String events_pay_at) {
        this.events_pay_at = events_pay_at;
    }

    public String getEvents_lunch_img() {
        return events_lunch_img;
    }

    public void setEvents_lunch_img(String events_lunch_img) {
        this.events_lunch_img = events_lunch_img;
    }

    public String getEvents_lunch_at() {
        return events_lunch_at;
    }

    public void setEvents_lunch_at(String events_lunch_at) {
        this.events_lunch_at = events_lunch_at;
    }

    public String getLate_time() {
        return late_time;
    }

    /**
     * Setting null here makes the mapper leave late_time out of its output instead of writing a
     * null value.
     */
    public void setLate_time(String late_time) {
        this.late_time = late_time;
    }
}
