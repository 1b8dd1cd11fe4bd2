/*
 * Holds the decoded timing response: a success string and a list of TimingItem records whose
 * fields are plain strings and ints. The fields carry Gson names, and the LoganSquare mapper
 * reaches them through the getters and setters, with the same JSON keys written out by hand.
 * TimingItem's Parceler wrapper reads and writes its private fields by name through reflection. A
 * field rename must therefore be matched in the Parcelable wrapper's strings, and a JSON key
 * change in both the annotation and the mapper.
 */
package com.cyvetix.th.staff.models;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import org.parceler.Parcel;

/**
 * No constructor is declared, so the implicit no-argument one is used when the mapper creates an
 * instance.
 */
public class TimingListModel {

    /**
     * Kept as raw text: the mapper stores whatever scalar appears under "success", so a JSON true
     * arrives as "true".
     */
    @SerializedName("success")
    private String success;
    /**
     * Null both when the key is absent and when its value is not an array. An array may contain
     * null entries for elements that were not objects.
     */
    @SerializedName("timing")
    private List<TimingItem> timing;

    /**
     * Stores the given list itself, so later changes made to it through another reference show up
     * here.
     */
    public void setTiming(List<TimingItem> timing) {
        this.timing = timing;
    }

    public List<TimingItem> getTiming() {
        return timing;
    }

    public void setSuccess(String success) {
        this.success = success;
    }

    public String getSuccess() {
        return success;
    }

    /**
     * Parceler generates TimingListModel$TimingItem$$Parcelable for this class. Both the wrapper
     * and the JSON mapper call new TimingItem(), relying on the no-argument constructor the class
     * gets by declaring none.
     */
    @Parcel
    public static class TimingItem {

        @SerializedName("color")
        private String color;
        @SerializedName("cus_name")
        private String cusName;
        /**
         * The five int fields (oppoSupport, total, id, value, poSupport) default to 0, which
         * cannot be told apart from a real 0 after parsing or parceling.
         */
        @SerializedName("oppo_support")
        private int oppoSupport;
        @SerializedName("cus_tel")
        private String cusTel;
        @SerializedName("img_signature")
        private String imgSignature;
        @SerializedName("cus_email")
        private String cusEmail;
        @SerializedName("created_at")
        private String createdAt;
        @SerializedName("total")
        private int total;
        @SerializedName("img_front")
        private String imgFront;
        @SerializedName("cus_address")
        private String cusAddress;
        @SerializedName("img_public_id")
        private String imgPublicId;
        @SerializedName("store_name")
        private String storeName;
        @SerializedName("model")
        private String model;
        /**
         * Parsed with getValueAsInt, so a missing or unreadable id reads as 0.
         */
        @SerializedName("id")
        private int id;
        @SerializedName("reamrk")
        private String reamrk;
        @SerializedName("value")
        private int value;
        @SerializedName("brand_name")
        private String brandName;
        @SerializedName("photo")
        private String photo;
        @SerializedName("capasity_name")
        private String capasityName;
        @SerializedName("trade_date")
        private String tradeDate;
        @SerializedName("po_support")
        private int poSupport;
        @SerializedName("model_name")
        private String modelName;
        @SerializedName("img_back")
        private String imgBack;
        @SerializedName("trade_status")
        private String tradeStatus;
        @SerializedName("grade")
        private String grade;
        @SerializedName("imei")
        private String imei;
        /**
         * The key spells tradein_date while the Java name is tradeInDate. The mapper uses the key
         * and the Parcelable wrapper uses the field name.
         */
        @SerializedName("tradein_date")
        private String tradeInDate;
        @SerializedName("sell_date")
        private String sellDate;

        /**
         * Getters and setters are the JSON mapper's only access path, and it calls them by these
         * names for all 28 fields.
         */
        public String getImgFront() {
            return imgFront;
        }

        public void setImgFront(String imgFront) {
            this.imgFront = imgFront;
        }

        public String getImgBack() {
            return imgBack;
        }

        public void setImgBack(String imgBack) {
            this.imgBack = imgBack;
        }

        public String getImgPublicId() {
            return imgPublicId;
        }

        public void setImgPublicId(String imgPublicId) {
            this.imgPublicId = imgPublicId;
        }

        public String getImgSignature() {
            return imgSignature;
        }

        public void setImgSignature(String imgSignature) {
            this.imgSignature = imgSignature;
        }

        public String getTradeInDate() {
            return tradeInDate;
        }

        public void setTradeInDate(String tradeInDate) {
            this.tradeInDate = tradeInDate;
        }

        public String getTradeStatus() {
            return tradeStatus;
        }

        public void setTradeStatus(String tradeStatus) {
            this.tradeStatus = tradeStatus;
        }

        public String getGrade() {
            return grade;
        }

        public void setGrade(String grade) {
            this.grade = grade;
        }

        public String getTradeDate() {
            return tradeDate;
        }

        public void setTradeDate(String tradeDate) {
            this.tradeDate = tradeDate;
        }

        public String getCapasityName() {
            return capasityName;
        }

        public void setCapasityName(String capasityName) {
            this.capasityName = capasityName;
        }

        public String getModelName() {
            return modelName;
        }

        public void setModelName(String modelName) {
            this.modelName = modelName;
        }

        public String getBrandName() {
            return brandName;
        }

        public void setBrandName(String brandName) {
            this.brandName = brandName;
        }

        public int getTotal() {
            return total;
        }

        public void setTotal(int total) {
            this.total = total;
        }

        public int getPoSupport() {
            return poSupport;
        }

        public void setPoSupport(int poSupport) {
            this.poSupport = poSupport;
        }

        public int getOppoSupport() {
            return oppoSupport;
        }

        public void setOppoSupport(int oppoSupport) {
            this.oppoSupport = oppoSupport;
        }

        public int getValue() {
            return value;
        }

        public void setValue(int value) {
            this.value = value;
        }

        public String getCusAddress() {
            return cusAddress;
        }

        public void setCusAddress(String cusAddress) {
            this.cusAddress = cusAddress;
        }

        public String getCusName() {
            return cusName;
        }

        public void setCusName(String cusName) {
            this.cusName = cusName;
        }

        public String getSellDate() {
            return sellDate;
        }

        public void setSellDate(String sellDate) {
            this.sellDate = sellDate;
        }

        public String getColor() {
            return color;
        }

        public void setColor(String color) {
            this.color = color;
        }

        public String getCusEmail() {
            return cusEmail;
        }

        public void setCusEmail(String cusEmail) {
            this.cusEmail = cusEmail;
        }

        public String getPhoto() {
            return photo;
        }

        public void setPhoto(String photo) {
            this.photo = photo;
        }

        public String getStoreName() {
            return storeName;
        }

        public void setStoreName(String storeName) {
            this.storeName = storeName;
        }

        public String getCreatedAt() {
            return createdAt;
        }

        public void setCreatedAt(String createdAt) {
            this.createdAt = createdAt;
        }

        public String getModel() {
            return model;
        }

        public void setModel(String model) {
            this.model = model;
        }

        /**
         * This class does not override equals or hashCode, so two items with the same id are still
         * distinct objects to collections and to the Parcelable identity tracking.
         */
        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getCusTel() {
            return cusTel;
        }

        public void setCusTel(String cusTel) {
            this.cusTel = cusTel;
        }

        public String getReamrk() {
            return reamrk;
        }

        public void setReamrk(String reamrk) {
            this.reamrk = reamrk;
        }

        public String getImei() {
            return imei;
        }

        /**
         * Kept as a String, so a value such as "0123" keeps its leading zero, which an int field
         * would lose.
         */
        public void setImei(String imei) {
            this.imei = imei;
        }
    }
}
