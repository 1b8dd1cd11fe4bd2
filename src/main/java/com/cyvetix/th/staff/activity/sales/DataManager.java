/*
 * Shared contract between the stepper's steps and their host: step 1 and step 2 save their inputs,
 * and the getters read them back when the request is submitted.
 */
package com.cyvetix.th.staff.activity.sales;

import com.cyvetix.th.staff.models.PreSaleItemModel;

import java.util.List;

public interface DataManager {
    void saveDataStep1(String request_date, String order_type_id, String warehouse_id, String use_cn, String distributor_id, String shipping_address_id, String remark);
    void saveDataStep2(List<PreSaleItemModel> preSaleItemModelList);
    String getRequestDate();
    String getOrderTypeId();
    String getWarehouseId();
    String getUseCn();
    String getDistributor();
    String getShippingAddress();
    String getRemark();
    List<PreSaleItemModel> getPreSaleItem();
}
