/*
 * Holds the decoded response: two top-level strings and a list of PcList records, each a flat
 * holder of 22 strings. The JSON mappers fill and read both classes through setters and getters,
 * while the Parcelable wrapper reaches PcList's private fields directly by name. Only PcList
 * carries the @Parcel annotation, so only the entries, not the whole response, can be wrapped for
 * a Parcel.
 */
package com.cyvetix.th.staff.models;

import java.util.List;

import org.parceler.Parcel;

public class PcmMainModel {

    /**
     * Kept as strings even when the JSON holds a number or boolean, because the mapper reads every
     * value as text. A missing key or a JSON null leaves the field null.
     */
    private String approve_wait;
    private String success;
    /**
     * Null when the key is missing or its value is not an array. It may hold null entries when the
     * array contains JSON nulls.
     */
    private List<PcList> pc_list;

    public String getApprove_wait() {
        return approve_wait;
    }

    public void setApprove_wait(String approve_wait) {
        this.approve_wait = approve_wait;
    }

    public String getSuccess() {
        return success;
    }

    public void setSuccess(String success) {
        this.success = success;
    }

    public List<PcList> getPc_list() {
        return pc_list;
    }

    /**
     * Stores the given list itself, not a copy, and the getter returns that same list. Changes
     * made through either reference therefore show up in this model.
     */
    public void setPc_list(List<PcList> pc_list) {
        this.pc_list = pc_list;
    }

    /**
     * Static so it can be created without a PcmMainModel. Both the JSON mapper and the parcel
     * reader call new PcList(), so the class needs a no-argument constructor; adding a constructor
     * with parameters would remove the implicit one.
     */
    @Parcel
    public static class PcList {

        /**
         * These fields are declared in the same order as the parcel write and read calls, but that
         * order is fixed in the wrapper itself. Renaming a field means updating its name string in
         * both wrapper methods. The JSON keys are separate literals in the mapper and do not
         * follow field names.
         */
        private String staff_name;
        private String from_date;
        private String filepic;
        private String certificate_at;
        private String new_check_in;
        private String late_time;
        private String staff_code;
        private String work_plan;
        private String created_at;
        private String work_performance;
        private String date_check;
        private String market_name;
        private String chk_id;
        private String certificate_file;
        private String leave_remark;
        private String to_date;
        private String action_id;
        private String group_id;
        private String fcm_token;
        private String store_name;
        private String mode_code;
        private String status;

        /**
         * The JSON mappers go through these accessors, but the parcel code sets fields directly.
         * Logic added to a setter would therefore run on JSON input but not when a PcList is read
         * from a Parcel.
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

        public String getMode_code() {
            return mode_code;
        }

        public void setMode_code(String mode_code) {
            this.mode_code = mode_code;
        }

        public String getDate_check() {
            return date_check;
        }

        public void setDate_check(String date_check) {
            this.date_check = date_check;
        }

        public String getGroup_id() {
            return group_id;
        }

        public void setGroup_id(String group_id) {
            this.group_id = group_id;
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


        public String getLate_time() {
            return late_time;
        }

        public void setLate_time(String late_time) {
            this.late_time = late_time;
        }

    }
}
