/*
 * Data holders for a check list: a success string and a list of PcListItem. Each PcListItem holds
 * eight strings, an int staffId and a list of CheckListItems, and each CheckListItems holds five
 * strings. The classes have getters and setters and no other logic. The @SerializedName keys match
 * the keys that the JSON mappers hard-code. The Parcelable wrappers create each class with new and
 * then set its private fields by name.
 */
package com.cyvetix.th.staff.models;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import org.parceler.Parcel;

/**
 * The Parcelable wrappers set these fields by name through reflection, so renaming a field breaks
 * parceling at runtime even though the JSON mappers use setters.
 */
@Parcel
public class CheckListPcModel{

    /**
     * Null when the JSON value is not an array or the parcel held -1. After a JSON parse the list
     * may contain null elements.
     */
    @SerializedName("pc_list")
    private List<PcListItem> pcList;

    /**
     * Stored as text, so a JSON true or 1 is kept as "true" or "1" by the mapper.
     */
    @SerializedName("success")
    private String success;

    public void setSuccess(String success){
        this.success = success;
    }

    public String getSuccess(){
        return success;
    }

    /**
     * Stores the given list itself, so later changes by the caller show up here.
     */
    public void setPcList(List<PcListItem> pcList){
        this.pcList = pcList;
    }

    public List<PcListItem> getPcList(){
        return pcList;
    }


    /**
     * Static so it can be created with a bare new and no outer instance, as both the JSON mapper
     * and the parcel reader do.
     */
    @Parcel
    public static class PcListItem{

        @SerializedName("market_name")
        private String marketName;

        @SerializedName("staff_code")
        private String staffCode;

        @SerializedName("area_name")
        private String areaName;

        /**
         * The JSON key is check_list while the parcel code refers to this field by the name
         * checkListItems.
         */
        @SerializedName("check_list")
        private List<CheckListItems> checkListItems;

        @SerializedName("grade")
        private String grade;

        @SerializedName("staff_name")
        private String staffName;

        @SerializedName("store_name")
        private String storeName;

        @SerializedName("pc_active_id")
        private String pcActiveId;

        @SerializedName("store_id")
        private String storeId;

        /**
         * A primitive that defaults to 0, so JSON and parcel output always carry a value here.
         */
        @SerializedName("staff_id")
        private int staffId;

        public void setStaffName(String staffName){
            this.staffName = staffName;
        }

        public String getStaffName(){
            return staffName;
        }

        public void setAreaName(String areaName){
            this.areaName = areaName;
        }

        public String getAreaName(){
            return areaName;
        }

        public void setStoreId(String storeId){
            this.storeId = storeId;
        }

        public String getStoreId(){
            return storeId;
        }

        public void setStaffId(int staffId){
            this.staffId = staffId;
        }

        public int getStaffId(){
            return staffId;
        }

        public void setStaffCode(String staffCode){
            this.staffCode = staffCode;
        }

        public String getStaffCode(){
            return staffCode;
        }

        public void setStoreName(String storeName){
            this.storeName = storeName;
        }

        public String getStoreName(){
            return storeName;
        }

        public void setGrade(String grade){
            this.grade = grade;
        }

        public String getGrade(){
            return grade;
        }

        public void setPcActiveId(String pcActiveId){
            this.pcActiveId = pcActiveId;
        }

        public String getPcActiveId(){
            return pcActiveId;
        }

        public void setMarketName(String marketName){
            this.marketName = marketName;
        }

        public String getMarketName(){
            return marketName;
        }

        /**
         * Stores the given list itself, without copying it.
         */
        public void setCheckListItems(List<CheckListItems> checkListItems){
            this.checkListItems = checkListItems;
        }

        public List<CheckListItems> getCheckListItems(){
            return checkListItems;
        }

        /**
         * Static and created with new by its mapper and parcel reader, which set its five strings
         * through setters and by field name.
         */
        @Parcel
        public static class CheckListItems{

            @SerializedName("filepic")
            private String filepic;

            @SerializedName("solve")
            private String solve;

            /**
             * Kept as the raw text from JSON, and no date parsing happens here.
             */
            @SerializedName("created_at")
            private String createdAt;

            @SerializedName("topic")
            private String topic;

            @SerializedName("status")
            private String status;

            public void setFilepic(String filepic){
                this.filepic = filepic;
            }

            public String getFilepic(){
                return filepic;
            }

            public void setSolve(String solve){
                this.solve = solve;
            }

            public String getSolve(){
                return solve;
            }

            public void setCreatedAt(String createdAt){
                this.createdAt = createdAt;
            }

            public String getCreatedAt(){
                return createdAt;
            }

            public void setTopic(String topic){
                this.topic = topic;
            }

            public String getTopic(){
                return topic;
            }

            public void setStatus(String status){
                this.status = status;
            }

            public String getStatus(){
                return status;
            }
        }
    }
}
