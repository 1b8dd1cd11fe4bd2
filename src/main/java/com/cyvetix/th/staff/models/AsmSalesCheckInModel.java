/*
 * Holds a list of CheckIn records together with count, total and success values, all kept as
 * strings. LoganSquare maps each annotated field to a JSON key of the same name through the two
 * mapper classes. Parceler moves a CheckIn across a Parcel through its wrapper, which reaches the
 * private fields by name. Apart from the flag isSelected, every field is a nullable String with a
 * plain getter and setter and no validation, so numbers and dates are stored as the text received.
 */
package com.cyvetix.th.staff.models;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;

import java.util.List;

import org.parceler.Parcel;

@JsonObject
public class AsmSalesCheckInModel {
    /**
     * Returns the raw text, so a numeric count such as 4 arrives as "4" and must be parsed by the
     * caller.
     */
    public String getCount_wait() {
        return count_wait;
    }

    public void setCount_wait(String count_wait) {
        this.count_wait = count_wait;
    }

    public String getCount_approve() {
        return count_approve;
    }

    public void setCount_approve(String count_approve) {
        this.count_approve = count_approve;
    }

    public String getCount_reject() {
        return count_reject;
    }

    public void setCount_reject(String count_reject) {
        this.count_reject = count_reject;
    }

    public String getTotal() {
        return total;
    }

    public void setTotal(String total) {
        this.total = total;
    }

    /**
     * The annotation gives no other name, so the JSON key is the field name itself, count_wait.
     */
    @JsonField
    private String count_wait;
    @JsonField
    private String count_check_out;
    public String getCount_check_out() {
        return count_check_out;
    }

    public void setCount_check_out(String count_check_out) {
        this.count_check_out = count_check_out;
    }

    public String getSuccess() {
        return success;
    }

    public void setSuccess(String success) {
        this.success = success;
    }

    @JsonField
    private String count_approve;
    @JsonField
    private String count_reject;
    @JsonField
    private String total;
    /**
     * success is also a string, so a JSON true arrives as "true" rather than as a boolean.
     */
    @JsonField
    private String success;
    /**
     * Null when the JSON lacks the key or its value is not an array; it may hold null entries
     * where an element was not an object.
     */
    @JsonField
    private List<CheckIn> check_in;

    public List<CheckIn> getCheck_in() {
        return check_in;
    }

    /**
     * Keeps the reference it is given without copying, so later changes to the caller's list show
     * here.
     */
    public void setCheck_in(List<CheckIn> check_in) {
        this.check_in = check_in;
    }

    /**
     * The parcel wrapper, like the JSON mapper, builds instances with new CheckIn(), and the class
     * is static so no outer instance is needed. Adding a constructor with parameters therefore
     * requires keeping a no-argument one.
     */
    @Parcel
    @JsonObject
    public static class CheckIn {

        public String getArea_name() {
            return area_name;
        }

        public void setArea_name(String area_name) {
            this.area_name = area_name;
        }

        /**
         * The parcel wrapper reads and writes this field, like every CheckIn field, by its name
         * through reflection, so renaming it breaks parcelling at runtime rather than at compile
         * time.
         */
        @JsonField
        private String area_name;

        public String getMarket_name() {
            return market_name;
        }

        public void setMarket_name(String market_name) {
            this.market_name = market_name;
        }

        @JsonField
        private String market_name;

        public String getStaff_code() {
            return staff_code;
        }

        public void setStaff_code(String staff_code) {
            this.staff_code = staff_code;
        }

        @JsonField
        private String staff_code;

        public String getStaff_name() {
            return staff_name;
        }

        public void setStaff_name(String staff_name) {
            this.staff_name = staff_name;
        }

        @JsonField
        private String staff_name;

        public String getAction_id() {
            return action_id;
        }

        public void setAction_id(String action_id) {
            this.action_id = action_id;
        }

        @JsonField
        private String action_id;

        public String getLocation() {
            return location;
        }

        public void setLocation(String location) {
            this.location = location;
        }

        @JsonField
        private String location;

        public String getDate_check() {
            return date_check;
        }

        public void setDate_check(String date_check) {
            this.date_check = date_check;
        }

        /**
         * Dates and times such as date_check are plain strings, and nothing here parses them or
         * checks their format.
         */
        @JsonField
        private String date_check;

        public String getDate_approve() {
            return date_approve;
        }

        public void setDate_approve(String date_approve) {
            this.date_approve = date_approve;
        }

        @JsonField
        private String date_approve;

        public String getApprove_by() {
            return approve_by;
        }

        public void setApprove_by(String approve_by) {
            this.approve_by = approve_by;
        }

        @JsonField
        private String approve_by;

        public String getRemark() {
            return remark;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        @JsonField
        private String remark;

        public String getFilepic() {
            return filepic;
        }

        public void setFilepic(String filepic) {
            this.filepic = filepic;
        }

        @JsonField
        private String filepic;

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        @JsonField
        private String status;

        public String getNew_check_in() {
            return new_check_in;
        }

        public void setNew_check_in(String new_check_in) {
            this.new_check_in = new_check_in;
        }

        @JsonField
        private String new_check_in;

        public String getFcm_token() {
            return fcm_token;
        }

        public void setFcm_token(String fcm_token) {
            this.fcm_token = fcm_token;
        }

        /**
         * Written to JSON output only when non-null, but always written to the parcel, where a
         * null string is carried as null.
         */
        @JsonField
        private String fcm_token;
        @JsonField
        private String leave_remark;

        public void setLeave_remark(String leave_remark) {
            this.leave_remark = leave_remark;
        }

        public String getLeave_remark() {
            return leave_remark;
        }

        public void setFrom_date(String from_date) {
            this.from_date = from_date;
        }

        public String getFrom_date() {
            return from_date;
        }

        public void setTo_date(String to_date) {
            this.to_date = to_date;
        }

        public String getTo_date() {
            return to_date;
        }

        @JsonField
        private String from_date;
        @JsonField
        private String to_date;

        public String getMode_code() {
            return mode_code;
        }

        public void setMode_code(String mode_code) {
            this.mode_code = mode_code;
        }

        @JsonField
        private String mode_code;

        public String getCertificate_file() {
            return certificate_file;
        }

        public void setCertificate_file(String certificate_file) {
            this.certificate_file = certificate_file;
        }

        @JsonField
        private String certificate_file;

        public String getCertificate_at() {
            return certificate_at;
        }

        public void setCertificate_at(String certificate_at) {
            this.certificate_at = certificate_at;
        }

        @JsonField
        private String certificate_at;

        public String getGroup_id() {
            return group_id;
        }

        public void setGroup_id(String group_id) {
            this.group_id = group_id;
        }

        @JsonField
        private String group_id;
        @JsonField
        private String position_name;
        @JsonField
        private String check_out;
        @JsonField
        private String work_plan;

        public String getPosition_name() {
            return position_name;
        }

        public void setPosition_name(String position_name) {
            this.position_name = position_name;
        }

        public String getCheck_out() {
            return check_out;
        }

        public void setCheck_out(String check_out) {
            this.check_out = check_out;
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

        @JsonField
        private String work_performance;

        public String getAllowance() {
            return allowance;
        }

        public void setAllowance(String allowance) {
            this.allowance = allowance;
        }

        @JsonField
        private String allowance;

        public String getBranch() {
            return branch;
        }

        public void setBranch(String branch) {
            this.branch = branch;
        }
        @JsonField
        private String branch;

        public String getChk_id() {
            return chk_id;
        }

        public void setChk_id(String chk_id) {
            this.chk_id = chk_id;
        }

        @JsonField
        private String chk_id;

        public String getCreated_at() {
            return created_at;
        }

        public void setCreated_at(String created_at) {
            this.created_at = created_at;
        }

        @JsonField
        private String created_at;

        /**
         * Survives a trip through the Parcelable wrapper, which stores it as 1 or 0, but a CheckIn
         * parsed from JSON always starts false.
         */
        public boolean isSelected() {
            return isSelected;
        }

        public void setSelected(boolean selected) {
            isSelected = selected;
        }

        // UI selection state; not part of the JSON payload
        private boolean isSelected;

        public String getStore_name() {
            return store_name;
        }

        public void setStore_name(String store_name) {
            this.store_name = store_name;
        }

        @JsonField
        private String store_name;
        @JsonField
        private String location_chkout;
        @JsonField
        private String time_diff;

        public String getLocation_chkout() {
            return location_chkout;
        }

        public void setLocation_chkout(String location_chkout) {
            this.location_chkout = location_chkout;
        }

        public String getFilepic_chkout() {
            return filepic_chkout;
        }

        public void setFilepic_chkout(String filepic_chkout) {
            this.filepic_chkout = filepic_chkout;
        }

        @JsonField
        private String filepic_chkout;

        public String getTime_diff() {
            return time_diff;
        }

        public void setTime_diff(String time_diff) {
            this.time_diff = time_diff;
        }
        public String getLate_time() {
            return late_time;
        }

        public void setLate_time(String late_time) {
            this.late_time = late_time;
        }

        /**
         * late_time, like time_diff above, holds whatever text the JSON gave, such as "15" for the
         * number 15.
         */
        @JsonField
        private String late_time;
    }


}
