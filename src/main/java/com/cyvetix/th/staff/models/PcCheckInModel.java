/*
 * Holds eighteen values, each kept as a String with a plain getter and setter and no checks or
 * conversions, so flags and IDs are stored and handed back as text, e.g. "1" rather than 1. The
 * PcCheckInModel JSON mapper fills the object through the setters and reads it back through the
 * getters, using the snake_case names as JSON keys.
 */
package com.cyvetix.th.staff.models;

public class PcCheckInModel {

    /**
     * All eighteen fields share one declaration and start as null; a field stays null until its
     * setter runs, and the mapper's serialize then leaves that key out of the output.
     */
    private String forget,status_leave_new,new_check_in,status_leave, trade_in_agreement, status_check_out, status_check_in, store_id, store_name, status_lunch, status_break, check_count_status, shift_time, remark, success, action_id, chk_id, follow_lock;

    /**
     * Getters return the stored reference as is and setters store whatever they receive, including
     * null or empty strings; nothing is validated here, so callers must interpret values such as
     * status flags themselves.
     */
    public String getStore_name() {
        return store_name;
    }

    public void setStore_name(String store_name) {
        this.store_name = store_name;
    }

    public String getStore_id() {
        return store_id;
    }

    public void setStore_id(String store_id) {
        this.store_id = store_id;
    }

    public String getStatus_check_in() {
        return status_check_in;
    }

    public void setStatus_check_in(String status_check_in) {
        this.status_check_in = status_check_in;
    }

    public String getStatus_check_out() {
        return status_check_out;
    }

    public void setStatus_check_out(String status_check_out) {
        this.status_check_out = status_check_out;
    }

    public String getCheck_count_status() {
        return check_count_status;
    }

    public void setCheck_count_status(String check_count_status) {
        this.check_count_status = check_count_status;
    }

    public String getStatus_lunch() {
        return status_lunch;
    }

    public void setStatus_lunch(String status_lunch) {
        this.status_lunch = status_lunch;
    }

    public String getStatus_break() {
        return status_break;
    }

    public void setStatus_break(String status_break) {
        this.status_break = status_break;
    }

    public String getNew_check_in() {
        return new_check_in;
    }

    public void setNew_check_in(String new_check_in) {
        this.new_check_in = new_check_in;
    }

    public String getStatus_leave_new() {
        return status_leave_new;
    }

    public void setStatus_leave_new(String status_leave_new) {
        this.status_leave_new = status_leave_new;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getStatus_leave() {
        return status_leave;
    }

    public void setStatus_leave(String status_leave) {
        this.status_leave = status_leave;
    }

    public String getChk_id() {
        return chk_id;
    }

    public void setChk_id(String chk_id) {
        this.chk_id = chk_id;
    }

    public String getForget() {
        return forget;
    }

    public void setForget(String forget) {
        this.forget = forget;
    }

    public String getAction_id() {
        return action_id;
    }

    public void setAction_id(String action_id) {
        this.action_id = action_id;
    }

    /**
     * success holds the JSON value as text, so a JSON true is stored as "true" and callers
     * comparing it must use the string form.
     */
    public String getSuccess() {
        return success;
    }

    public void setSuccess(String success) {
        this.success = success;
    }

    public String getShift_time() {
        return shift_time;
    }

    public void setShift_time(String shift_time) {
        this.shift_time = shift_time;
    }

    public String getFollow_lock() {
        return follow_lock;
    }

    public void setFollow_lock(String follow_lock) {
        this.follow_lock = follow_lock;
    }

    public String getTrade_in_agreement() {
        return trade_in_agreement;
    }

    public void setTrade_in_agreement(String trade_in_agreement) {
        this.trade_in_agreement = trade_in_agreement;
    }
}
