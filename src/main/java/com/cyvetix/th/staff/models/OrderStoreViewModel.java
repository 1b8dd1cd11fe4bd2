/*
 * Holds one store order record: int ids and status codes, text such as name, remark and serial
 * numbers, and three lists of ListItem entries under list, photo and photoAff. Each field carries
 * a Gson key name. The streaming mappers for this class and for ListItem read and write the same
 * key names, so a key changed here must be changed there too. Accessors store and return field
 * values directly, with no checks and no copies.
 */
package com.cyvetix.th.staff.models;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class OrderStoreViewModel {
    @SerializedName("store_id")
    private int storeId;
    /**
     * The JSON key is "checkuot_date" in both this annotation and the mapper, so the two must stay
     * identical for either reader to find the value.
     */
    @SerializedName("checkuot_date")
    private String checkuotDate;
    /**
     * photo, photoAff and list all hold ListItem entries. Each is null when its JSON value was
     * missing, null, or not an array.
     */
    @SerializedName("photo")
    private List<ListItem> photo;

    @SerializedName("photoAff")
    private List<ListItem> photoAff;

    @SerializedName("so_number")
    private String soNumber;

    @SerializedName("name")
    private String name;

    @SerializedName("remark")
    private String remark;

    /**
     * Int fields default to 0, so a record parsed without an "id" key reads as id 0.
     */
    @SerializedName("id")
    private int id;

    @SerializedName("sn")
    private String sn;

    @SerializedName("list")
    private List<ListItem> list;

    @SerializedName("status")
    private int status;

    @SerializedName("app")
    private int app;

    @SerializedName("tms_phone")
    private String tmsPhone;

    public void setStoreId(int storeId){
        this.storeId = storeId;
    }
    public int getStoreId(){
        return this.storeId;
    }

    public void setCheckuotDate(String checkuotDate){
        this.checkuotDate = checkuotDate;
    }
    public String getCheckuotDate(){
        return this.checkuotDate;
    }

    public void setSoNumber(String soNumber){
        this.soNumber = soNumber;
    }
    public String getSoNumber(){
        return this.soNumber;
    }

    public void setName(String name){
        this.name = name;
    }
    public String getName(){
        return this.name;
    }

    public void setRemark(String remark){
        this.remark = remark;
    }
    public String getRemark(){
        return this.remark;
    }

    public void setId(int id){
        this.id = id;
    }
    public int getId(){
        return this.id;
    }

    public void setSn(String sn){
        this.sn = sn;
    }
    public String getSn(){
        return this.sn;
    }

    /**
     * The list reference is stored as given, so later changes to the caller's list show through
     * getList and in serialized output.
     */
    public void setList(List<ListItem> list){
        this.list = list;
    }
    public List<ListItem> getList(){
        return this.list;
    }

    public void setStatus(int status){
        this.status = status;
    }
    public int getStatus(){
        return this.status;
    }

    public void setTmsPhone(String tmsPhone){
        this.tmsPhone = tmsPhone;
    }
    public String getTmsPhone(){
        return this.tmsPhone;
    }

    public void setPhoto(List<ListItem> photo) {
        this.photo = photo;
    }

    public List<ListItem> getPhoto() {
        return photo;
    }

    public void setPhotoAff(List<ListItem> photoAff) {
        this.photoAff = photoAff;
    }

    public List<ListItem> getPhotoAff() {
        return photoAff;
    }

    public void setApp(int app) {
        this.app = app;
    }

    public int getApp() {
        return app;
    }

    /**
     * One entry of the list, photo or photoAff arrays, holding product id and name, quantities,
     * type codes and path strings. The same class serves all three arrays. Fields absent from an
     * entry's JSON stay 0 or null.
     */
    public static class ListItem {

        @SerializedName("pro_id")
        private int proId;

        @SerializedName("qty")
        private int qty;

        @SerializedName("pro_name")
        private String proName;

        @SerializedName("type")
        private int type;

        @SerializedName("path")
        private String path;

        @SerializedName("id")
        private int id;

        @SerializedName("typeA")
        private int typeA;

        @SerializedName("pathA")
        private String pathA;

        /**
         * The field and its accessors keep the underscore form qty_app, and the mapper calls
         * setQty_app and getQty_app by those exact names.
         */
        @SerializedName("qty_app")
        private int qty_app;

        @SerializedName("appA")
        private int appA;

        @SerializedName("appB")
        private int appB;

        public void setProId(int proId){
            this.proId = proId;
        }
        public int getProId(){
            return this.proId;
        }

        public void setQty(int qty){
            this.qty = qty;
        }
        public int getQty(){
            return this.qty;
        }

        public void setProName(String proName){
            this.proName = proName;
        }
        public String getProName(){
            return this.proName;
        }

        public void setType(int type){
            this.type = type;
        }
        public int getType(){
            return this.type;
        }

        public void setPath(String path){
            this.path = path;
        }
        public String getPath(){
            return this.path;
        }

        public void setId(int id){
            this.id = id;
        }
        public int getId(){
            return this.id;
        }

        public void setTypeA(int typeA){
            this.typeA = typeA;
        }
        public int getTypeA(){
            return this.typeA;
        }

        public void setPathA(String pathA){
            this.pathA = pathA;
        }
        public String getPathA(){
            return this.pathA;
        }

        public void setQty_app(int qty_app){
            this.qty_app = qty_app;
        }
        public int getQty_app(){
            return this.qty_app;
        }

        public void setAppA(int appA){
            this.appA = appA;
        }
        public int getAppA(){
            return this.appA;
        }

        public void setAppB(int appB){
            this.appB = appB;
        }
        public int getAppB(){
            return this.appB;
        }
    }
}
