/*
 * Holds a check-in report response: a success string and a list of Report_list rows, each row a
 * set of string fields with getters and setters. The LoganSquare mappers fill it through these
 * setters using snake_case keys that match the field names. The nested row class is also marked
 * for Parceler so that single rows can go into an Android Parcel.
 */
package com.cyvetix.th.staff.models;

import java.util.List;

import org.parceler.Parcel;

public class ReportPcCheckInModel {

    /**
     * A string rather than a boolean, so the JSON value is kept as text; a JSON true arrives
     * through the mapper as "true".
     */
    private String success;
    /**
     * Null when the JSON lacked report_list or gave a non-array value, and an empty list for an
     * empty array. The setter stores the given list reference, so later changes to the caller's
     * list show up here.
     */
    private List<Report_list> report_list;

    public void setSuccess(String success) {
        this.success = success;
    }

    public String getSuccess() {
        return this.success;
    }

    public void setReport_list(List<Report_list> report_list) {
        this.report_list = report_list;
    }

    public List<Report_list> getReport_list() {
        return this.report_list;
    }

    @Parcel
    public static class Report_list {

        /**
         * All thirteen fields are strings, including the times and ids, so no date or number
         * parsing happens at this level.
         */
        private String id_check_in;
        private String day_month;
        private String day_week;
        private String joined_at;
        private String store_id;
        private String t_check_in;
        private String t_check_out;
        private String action_id;
        private String status_ap;
        private String remark;
        private String leave_remark;
        private String mode_code;
        private String work_start;


        public void setDay_month(String day_month) {
            this.day_month = day_month;
        }

        public String getDay_month() {
            return this.day_month;
        }

        public void setDay_week(String day_week) {
            this.day_week = day_week;
        }

        public String getDay_week() {
            return this.day_week;
        }

        public void setJoined_at(String joined_at) {
            this.joined_at = joined_at;
        }

        public String getJoined_at() {
            return this.joined_at;
        }

        public void setStore_id(String store_id) {
            this.store_id = store_id;
        }

        public String getStore_id() {
            return this.store_id;
        }

        public void setId_check_in(String id_check_in) {
            this.id_check_in = id_check_in;
        }

        public String getId_check_in() {
            return this.id_check_in;
        }

        public void setT_check_in(String t_check_in) {
            this.t_check_in = t_check_in;
        }

        public String getT_check_in() {
            return this.t_check_in;
        }

        public void setT_check_out(String t_check_out) {
            this.t_check_out = t_check_out;
        }

        public String getT_check_out() {
            return this.t_check_out;
        }

        public void setAction_id(String action_id) {
            this.action_id = action_id;
        }

        public String getAction_id() {
            return this.action_id;
        }

        public void setStatus_ap(String status_ap) {
            this.status_ap = status_ap;
        }

        public String getStatus_ap() {
            return this.status_ap;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public String getRemark() {
            return this.remark;
        }

        public void setLeave_remark(String leave_remark) {
            this.leave_remark = leave_remark;
        }

        public String getLeave_remark() {
            return this.leave_remark;
        }

        public void setMode_code(String mode_code) {
            this.mode_code = mode_code;
        }

        public String getMode_code() {
            return this.mode_code;
        }

        public void setWork_start(String work_start) {
            this.work_start = work_start;
        }

        public String getWork_start() {
            return this.work_start;
        }

    }
}
