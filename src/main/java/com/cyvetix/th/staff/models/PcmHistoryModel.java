/*
 * Holds the decoded result of one JSON object: six string values and a list of PcList entries.
 * Every value is a String, so numbers and booleans arrive as their text and the caller must
 * convert them. The JSON mapper fills and reads these objects through the setters and getters. The
 * Parcel wrapper for PcList reads and writes the private fields directly by name, so renaming a
 * field there needs a matching change in that wrapper.
 */
package com.cyvetix.th.staff.models;

import java.util.List;

import org.parceler.Parcel;

/**
 * Relies on the implicit no-argument constructor, which the JSON mapper uses to create an empty
 * instance before it calls the setters.
 */
public class PcmHistoryModel {

    /**
     * Stays null when the JSON key is absent or null. A numeric JSON value such as 12 is kept as
     * "12".
     */
    private String count_all_pc;

    private String count_wait;

    private String count_approve;

    private String count_reject;

    private String list_total;

    /**
     * Also kept as text, so a JSON true is stored as "true" and must be compared as a string.
     */
    private String success;

    /**
     * Null when pc_list is absent, null or not an array, while an empty JSON array gives an empty
     * list. Elements may be null where the array held non-object values.
     */
    private List<PcList> pc_list;

    public String getCount_all_pc() {
        return count_all_pc;
    }

    public void setCount_all_pc(String count_all_pc) {
        this.count_all_pc = count_all_pc;
    }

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

    public String getList_total() {
        return list_total;
    }

    public void setList_total(String list_total) {
        this.list_total = list_total;
    }

    public String getSuccess() {
        return success;
    }

    public void setSuccess(String success) {
        this.success = success;
    }

    /**
     * Returns the stored list itself, not a copy, so callers can change the model's entries
     * through it.
     */
    public List<PcList> getPc_list() {
        return pc_list;
    }

    /**
     * Keeps the caller's list reference, so later changes to that list show through this model.
     */
    public void setPc_list(List<PcList> pc_list) {
        this.pc_list = pc_list;
    }

    /**
     * Marks PcList for Parceler, whose wrapper creates instances in read with the no-argument
     * constructor. A constructor with parameters added here would need a no-argument one kept
     * beside it.
     */
    @Parcel
    public static class PcList {

        /**
         * Each of the 27 fields has a JSON key of the same name, and a field that neither the JSON
         * nor the parcel path sets stays null.
         */
        private String chk_id;

        private String store_name;

        private String group_id;

        private String market_name;

        private String staff_code;

        private String staff_name;

        private String action_id;

        private String leave_remark;

        private String from_date;

        private String to_date;

        private String date_check;

        private String date_approve;

        private String approve_by;

        private String remark;

        private String filepic;

        private String status;

        private String certificate_file;

        private String certificate_at;

        private String new_check_in;

        private String fcm_token;

        /**
         * Declaration order has no effect here: the JSON mapper goes through the setters, and the
         * parcel wrapper uses its own fixed order by field name.
         */
        private String work_plan;
        private String work_performance;
        private String created_at;

        private String location_chkout;
        private String filepic_chkout;
        private String check_out;
        private String late_time;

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

        public String getGroup_id() {
            return group_id;
        }

        public void setGroup_id(String group_id) {
            this.group_id = group_id;
        }

        public String getMarket_name() {
            return market_name;
        }

        public void setMarket_name(String market_name) {
            this.market_name = market_name;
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

        public String getDate_check() {
            return date_check;
        }

        public void setDate_check(String date_check) {
            this.date_check = date_check;
        }

        public String getDate_approve() {
            return date_approve;
        }

        public void setDate_approve(String date_approve) {
            this.date_approve = date_approve;
        }

        public String getApprove_by() {
            return approve_by;
        }

        public void setApprove_by(String approve_by) {
            this.approve_by = approve_by;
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

        public String getFcm_token() {
            return fcm_token;
        }

        public void setFcm_token(String fcm_token) {
            this.fcm_token = fcm_token;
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

        public String getCreated_at() {
            return created_at;
        }

        public void setCreated_at(String created_at) {
            this.created_at = created_at;
        }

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

        public String getCheck_out() {
            return check_out;
        }

        public void setCheck_out(String check_out) {
            this.check_out = check_out;
        }

        public String getLate_time() {
            return late_time;
        }

        /**
         * Like every setter here, it accepts null, which the JSON mapper passes when the value is
         * JSON null or not a scalar.
         */
        public void setLate_time(String late_time) {
            this.late_time = late_time;
        }
    }

}
