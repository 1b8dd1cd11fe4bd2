/*
 * A string-only model for the flat JSON object handled by PcLeaveModel$$JsonObjectMapper, which
 * copies keys matching the field names in through the setters and out through the getters. No
 * value is checked or converted, so status codes and flags stay as the text the parser produced,
 * and each field is null until set.
 */
package com.cyvetix.th.staff.models;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;

/**
 * Relies on the implicit no-argument constructor, which the mapper calls before any setter.
 */
@JsonObject
public class PcLeaveModel {
    /**
     * A JSON number here arrives as its digit string, so it is compared with equals against text.
     */
    @JsonField
    private String status_check_in;

    @JsonField
    private String status_check_out;

    @JsonField
    private String status_leave;

    @JsonField
    private String msg;

    @JsonField
    private String action_id;

    @JsonField
    private String switch_to_leave;

    @JsonField
    private String switch_to_check_in;


    @JsonField
    private String new_check_in;

    @JsonField
    private String status_leave_new;

    @JsonField
    private String remark;

    @JsonField
    private String vacation_check;

    @JsonField
    private String chk_id;

    @JsonField
    private String forget;

    @JsonField
    private String phase;

    /**
     * Held as text rather than a boolean, so a JSON true is stored as "true" and an absent key
     * leaves null; code testing it must allow for both.
     */
    @JsonField
    private String success;


    /**
     * The accessors store and return the reference unchanged, and the mapper calls them by these
     * exact names.
     */
    public String getPhase() {
        return phase;
    }

    public void setPhase(String phase) {
        this.phase = phase;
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

    public String getStatus_leave() {
        return status_leave;
    }

    public void setStatus_leave(String status_leave) {
        this.status_leave = status_leave;
    }

    public String getAction_id() {
        return action_id;
    }

    public void setAction_id(String action_id) {
        this.action_id = action_id;
    }

    public String getSwitch_to_leave() {
        return switch_to_leave;
    }

    public void setSwitch_to_leave(String switch_to_leave) {
        this.switch_to_leave = switch_to_leave;
    }

    public String getSwitch_to_check_in() {
        return switch_to_check_in;
    }

    public void setSwitch_to_check_in(String switch_to_check_in) {
        this.switch_to_check_in = switch_to_check_in;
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

    public String getVacation_check() {
        return vacation_check;
    }

    public void setVacation_check(String vacation_check) {
        this.vacation_check = vacation_check;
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

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public String getSuccess() {
        return success;
    }

    /**
     * Setting null drops success from serialized output rather than writing a null value.
     */
    public void setSuccess(String success) {
        this.success = success;
    }
}
