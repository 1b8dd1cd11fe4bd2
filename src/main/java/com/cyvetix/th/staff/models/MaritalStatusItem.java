/*
 * Holds one marital status entry as two strings, an id and a name, with plain accessors.
 */
package com.cyvetix.th.staff.models;

import com.google.gson.annotations.SerializedName;

public class MaritalStatusItem {


    /**
     * These Gson key names must stay equal to the literal keys in
     * MaritalStatusItem$$JsonObjectMapper, which does not read these annotations.
     */
    @SerializedName("marital_status_id")
    private String maritalStatusId;
    @SerializedName("marital_status_name")
    private String maritalStatusName;

    public void setMaritalStatusId(String maritalStatusId) {
        this.maritalStatusId = maritalStatusId;
    }

    public String getMaritalStatusId() {
        return maritalStatusId;
    }

    public void setMaritalStatusName(String maritalStatusName) {
        this.maritalStatusName = maritalStatusName;
    }

    public String getMaritalStatusName() {
        return maritalStatusName;
    }
}
