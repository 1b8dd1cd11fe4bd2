/*
 * Holds one staff report response: three summary values kept as strings and a list of per-store
 * rows, each with a store name and two more string values. Report_list is annotated for Parceler,
 * which reads and writes its fields by name; the outer class carries no such annotation.
 */
package com.cyvetix.th.staff.models;

import java.util.List;

import org.parceler.Parcel;

public class RmVivoReportModel {

    private String total_all;
    private String total_hero;
    private String success;
    /**
     * Left null when the JSON field is absent or not an array, so callers need a null check before
     * iterating.
     */
    private List<Report_list> report_list;

    public String getTotal_all() {
        return total_all;
    }

    public void setTotal_all(String total_all) {
        this.total_all = total_all;
    }

    public String getTotal_hero() {
        return total_hero;
    }

    public void setTotal_hero(String total_hero) {
        this.total_hero = total_hero;
    }

    public String getSuccess() {
        return success;
    }

    public void setSuccess(String success) {
        this.success = success;
    }

    public List<Report_list> getReport_list() {
        return report_list;
    }

    public void setReport_list(List<Report_list> report_list) {
        this.report_list = report_list;
    }

    /**
     * Relies on the implicit public no-argument constructor, which both the JSON reader and the
     * Parcel reader use to create instances.
     */
    @Parcel
    public static class Report_list {

        private String store_name;
        private String vivo_all;
        private String vivo_hero;

        public String getStore_name() {
            return store_name;
        }

        public void setStore_name(String store_name) {
            this.store_name = store_name;
        }

        public String getVivo_all() {
            return vivo_all;
        }

        public void setVivo_all(String vivo_all) {
            this.vivo_all = vivo_all;
        }

        public String getVivo_hero() {
            return vivo_hero;
        }

        public void setVivo_hero(String vivo_hero) {
            this.vivo_hero = vivo_hero;
        }
    }
}
