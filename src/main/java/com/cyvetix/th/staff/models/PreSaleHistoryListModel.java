/*
 * Holds a flat record of String fields plus one list of nested item records. The JSON mappers fill
 * it through the setters, and the Parcelable wrapper writes and reads its private fields directly
 * by their Java names. The Gson key names on the fields are the same strings the LoganSquare
 * mappers match by hand. No setter or getter checks anything: each setter stores what it is given
 * and each getter returns it unchanged.
 */
package com.cyvetix.th.staff.models;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import org.parceler.Parcel;

/**
 * Both classes rely on the implicit no-argument constructor, which the JSON mappers and Parcelable
 * readers call with new before filling fields; declaring only a constructor with parameters would
 * stop those callers from compiling.
 */
@Parcel
public class PreSaleHistoryListModel {

    /**
     * Each key string must match the one the JSON mapper compares against, because that mapper
     * checks names itself and does not read these annotations.
     */
    @SerializedName("shipping_id")
    private String shippingId;

    @SerializedName("presales_no")
    private String presalesNo;

    @SerializedName("delivery_address")
    private String deliveryAddress;

    @SerializedName("sell_remark")
    private String sellRemark;

    @SerializedName("admin_remark")
    private String adminRemark;

    @SerializedName("use_cn")
    private String useCn;

    @SerializedName("sales_order_no")
    private String salesOrderNo;

    @SerializedName("unames")
    private String unames;

    @SerializedName("zip_id")
    private String zipId;

    /**
     * The key and field keep this spelling. The JSON mapper, the Parcelable wrapper and the
     * accessors all use it, so changing it in one place only would break the link between them.
     */
    @SerializedName("provice_id")
    private String proviceId;

    @SerializedName("order_type")
    private String orderType;

    @SerializedName("admin_confirm_date")
    private String adminConfirmDate;

    @SerializedName("store_code")
    private String storeCode;

    @SerializedName("contact_name")
    private String contactName;

    @SerializedName("finance_group")
    private String financeGroup;

    /**
     * After JSON parsing this may be null, empty or hold null elements. The Parcelable wrapper
     * writes a null list as a -1 length and reads it back as null.
     */
    @SerializedName("presales_list_item")
    private List<PresalesListItemItem> presalesListItem;

    @SerializedName("mst_sn")
    private String mstSn;

    @SerializedName("presales_sn")
    private String presalesSn;

    /**
     * Quantities are kept as text, so a JSON number such as 10 is stored as "10", and a caller
     * that needs arithmetic has to parse it.
     */
    @SerializedName("total_qty")
    private String totalQty;

    @SerializedName("total_qty_real")
    private String totalQtyReal;

    @SerializedName("amphure_id")
    private String amphureId;

    @SerializedName("district")
    private String district;

    @SerializedName("distributor_id")
    private String distributorId;

    @SerializedName("sell_name")
    private String sellName;

    @SerializedName("request_date")
    private String requestDate;

    @SerializedName("distributor_name")
    private String distributorName;

    @SerializedName("admin_name")
    private String adminName;

    @SerializedName("warehouse_id")
    private String warehouseId;

    @SerializedName("status")
    private String status;

    @SerializedName("url_order")
    private String urlOrder;


    public void setShippingId(String shippingId){
        this.shippingId = shippingId;
    }

    public String getShippingId(){
        return shippingId;
    }

    public void setPresalesNo(String presalesNo){
        this.presalesNo = presalesNo;
    }

    public String getPresalesNo(){
        return presalesNo;
    }

    public void setDeliveryAddress(String deliveryAddress){
        this.deliveryAddress = deliveryAddress;
    }

    public String getDeliveryAddress(){
        return deliveryAddress;
    }

    public void setSellRemark(String sellRemark){
        this.sellRemark = sellRemark;
    }

    public String getSellRemark(){
        return sellRemark;
    }

    public void setAdminRemark(String adminRemark){
        this.adminRemark = adminRemark;
    }

    public String getAdminRemark(){
        return adminRemark;
    }

    public void setUseCn(String useCn){
        this.useCn = useCn;
    }

    public String getUseCn(){
        return useCn;
    }

    public void setSalesOrderNo(String salesOrderNo){
        this.salesOrderNo = salesOrderNo;
    }

    public String getSalesOrderNo(){
        return salesOrderNo;
    }

    public void setUnames(String unames){
        this.unames = unames;
    }

    public String getUnames(){
        return unames;
    }

    public void setZipId(String zipId){
        this.zipId = zipId;
    }

    public String getZipId(){
        return zipId;
    }

    public void setProviceId(String proviceId){
        this.proviceId = proviceId;
    }

    public String getProviceId(){
        return proviceId;
    }

    public void setOrderType(String orderType){
        this.orderType = orderType;
    }

    public String getOrderType(){
        return orderType;
    }

    public void setAdminConfirmDate(String adminConfirmDate){
        this.adminConfirmDate = adminConfirmDate;
    }

    public String getAdminConfirmDate(){
        return adminConfirmDate;
    }

    public void setStoreCode(String storeCode){
        this.storeCode = storeCode;
    }

    public String getStoreCode(){
        return storeCode;
    }

    public void setContactName(String contactName){
        this.contactName = contactName;
    }

    public String getContactName(){
        return contactName;
    }

    public void setFinanceGroup(String financeGroup){
        this.financeGroup = financeGroup;
    }

    public String getFinanceGroup(){
        return financeGroup;
    }

    /**
     * The list is stored by reference, so later changes to the caller's list also show through
     * this model and through getPresalesListItem.
     */
    public void setPresalesListItem(List<PresalesListItemItem> presalesListItem){
        this.presalesListItem = presalesListItem;
    }

    public List<PresalesListItemItem> getPresalesListItem(){
        return presalesListItem;
    }

    public void setMstSn(String mstSn){
        this.mstSn = mstSn;
    }

    public String getMstSn(){
        return mstSn;
    }

    public void setPresalesSn(String presalesSn){
        this.presalesSn = presalesSn;
    }

    public String getPresalesSn(){
        return presalesSn;
    }

    public void setTotalQty(String totalQty){
        this.totalQty = totalQty;
    }

    public String getTotalQty(){
        return totalQty;
    }

    public void setTotalQtyReal(String totalQtyReal){
        this.totalQtyReal = totalQtyReal;
    }

    public String getTotalQtyReal(){
        return totalQtyReal;
    }

    public void setAmphureId(String amphureId){
        this.amphureId = amphureId;
    }

    public String getAmphureId(){
        return amphureId;
    }

    public void setDistrict(String district){
        this.district = district;
    }

    public String getDistrict(){
        return district;
    }

    public void setDistributorId(String distributorId){
        this.distributorId = distributorId;
    }

    public String getDistributorId(){
        return distributorId;
    }

    public void setSellName(String sellName){
        this.sellName = sellName;
    }

    public String getSellName(){
        return sellName;
    }

    public void setRequestDate(String requestDate){
        this.requestDate = requestDate;
    }

    public String getRequestDate(){
        return requestDate;
    }

    public void setDistributorName(String distributorName){
        this.distributorName = distributorName;
    }

    public String getDistributorName(){
        return distributorName;
    }

    public void setAdminName(String adminName){
        this.adminName = adminName;
    }

    public String getAdminName(){
        return adminName;
    }

    public void setWarehouseId(String warehouseId){
        this.warehouseId = warehouseId;
    }

    public String getWarehouseId(){
        return warehouseId;
    }

    public void setStatus(String status){
        this.status = status;
    }

    public String getStatus(){
        return status;
    }

    public void setUrlOrder(String urlOrder){
        this.urlOrder = urlOrder;
    }

    public String getUrlOrder(){
        return urlOrder;
    }


    /**
     * Static, so the mappers and the Parcelable reader can create it with new without an outer
     * instance. It has its own JSON mapper and Parcelable wrapper, which the outer ones call for
     * each list entry.
     */
    @Parcel
    public static class PresalesListItemItem{

        /**
         * qty and qty_real are separate strings, and nothing in these classes relates one to the
         * other or to the outer total_qty and total_qty_real.
         */
        @SerializedName("qty")
        private String qty;

        @SerializedName("qty_real")
        private String qtyReal;

        @SerializedName("good_color_name")
        private String goodColorName;

        @SerializedName("good_id")
        private String goodId;

        @SerializedName("good_name")
        private String goodName;

        @SerializedName("good_desc")
        private String goodDesc;

        @SerializedName("good_color")
        private String goodColor;

        @SerializedName("cat_id")
        private String catId;

        public void setQty(String qty){
            this.qty = qty;
        }

        public String getQty(){
            return qty;
        }

        public void setQtyReal(String qtyReal){
            this.qtyReal = qtyReal;
        }

        public String getQtyReal(){
            return qtyReal;
        }

        public void setGoodColorName(String goodColorName){
            this.goodColorName = goodColorName;
        }

        public String getGoodColorName(){
            return goodColorName;
        }

        public void setGoodId(String goodId){
            this.goodId = goodId;
        }

        public String getGoodId(){
            return goodId;
        }

        public void setGoodName(String goodName){
            this.goodName = goodName;
        }

        public String getGoodName(){
            return goodName;
        }

        public void setGoodDesc(String goodDesc){
            this.goodDesc = goodDesc;
        }

        public String getGoodDesc(){
            return goodDesc;
        }

        public void setGoodColor(String goodColor){
            this.goodColor = goodColor;
        }

        public String getGoodColor(){
            return goodColor;
        }

        /**
         * The JSON key for this field is cat_id, while the Parcelable wrapper looks it up by the
         * Java name catId, so both names must stay as they are.
         */
        public void setCatId(String catId){
            this.catId = catId;
        }

        public String getCatId(){
            return catId;
        }

    }

}
