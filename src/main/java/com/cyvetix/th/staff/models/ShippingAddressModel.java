/*
 * Holds one shipping address with contact name, address, district, amphure, province and zipcode
 * text, a shipping id and a distributor id. It has only getters and setters; the Gson annotations
 * name the JSON keys and the LoganSquare mapper uses the same keys.
 */
package com.cyvetix.th.staff.models;

import com.google.gson.annotations.SerializedName;

public class ShippingAddressModel {

    @SerializedName("contact_name")
    private String contactName;

    /**
     * The key and field keep the "provice" spelling; renaming either one breaks the match with the
     * JSON.
     */
    @SerializedName("provice_name")
    private String proviceName;

    /**
     * The only numeric field; it defaults to 0 and is always serialized.
     */
    @SerializedName("distributor_id")
    private int distributorId;

    /**
     * The shipping id is a string, unlike the distributor id, so a numeric id from the JSON is
     * stored as its text.
     */
    @SerializedName("shipping_id")
    private String shippingId;

    @SerializedName("address")
    private String address;

    @SerializedName("amphure_name")
    private String amphureName;

    @SerializedName("zipcode")
    private String zipcode;

    @SerializedName("district_name")
    private String districtName;

    public void setShippingId(String shippingId){
        this.shippingId = shippingId;
    }

    public String getShippingId(){
        return shippingId;
    }

    public void setZipcode(String zipcode){
        this.zipcode = zipcode;
    }

    public String getZipcode(){
        return zipcode;
    }

    public void setDistrictName(String districtName){
        this.districtName = districtName;
    }

    public String getDistrictName(){
        return districtName;
    }

    public void setContactName(String contactName){
        this.contactName = contactName;
    }

    public String getContactName(){
        return contactName;
    }

    public void setAddress(String address){
        this.address = address;
    }

    public String getAddress(){
        return address;
    }

    public void setAmphureName(String amphureName){
        this.amphureName = amphureName;
    }

    public String getAmphureName(){
        return amphureName;
    }

    public void setDistributorId(int distributorId) {
        this.distributorId = distributorId;
    }

    public int getDistributorId() {
        return distributorId;
    }

    public void setProviceName(String proviceName){
        this.proviceName = proviceName;
    }

    public String getProviceName(){
        return proviceName;
    }

}
