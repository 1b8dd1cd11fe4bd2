/*
 * Declares the contract of the shop-visit history screen. It has a view that shows parsed models
 * and loading or result states, an interactor that sends the requests, and a presenter that the
 * view calls. Each presenter method takes the same arguments as the interactor method of the same
 * name, minus the listener, and ShopVisitHistoryInteractor implements the interactor side.
 */
package com.cyvetix.th.staff.mvp.shop_visit_history;

import com.cyvetix.th.staff.models.MultiBuildingModel;
import com.cyvetix.th.staff.models.MultiDistrictModel;
import com.cyvetix.th.staff.models.MultiProvinceModel;
import com.cyvetix.th.staff.models.ShopVisitHistoryModel;
import com.cyvetix.th.staff.models.ShopVisitHistoryProductModel;
import com.cyvetix.th.staff.models.StoreOrgAreaModel;

import java.util.List;

public interface ShopVisitHistoryMvp  {
    /**
     * Takes parsed models, while the interactor returns raw strings, so an implementation of the
     * presenter has to turn each response into these types first.
     */
    interface ShopVisitHistoryView {
        /**
         * setupView and listVisitList both take a ShopVisitHistoryModel, and listStoreList and
         * listStoreOrgAreaList both take a StoreOrgAreaModel.
         */
        void setupView(ShopVisitHistoryModel shopVisitHistoryModel);
        void setupVisitView(ShopVisitHistoryProductModel shopVisitHistoryProductModel);
        void listStoreList(StoreOrgAreaModel storeOrgAreaModel);
        void listProvince(List<MultiProvinceModel.ListProvince> listProvince);
        void listDistrict(List<MultiDistrictModel.ListDistrict> listDistrict);
        void listBuilding(List<MultiBuildingModel.Building> listBuilding);
        void listVisitList(ShopVisitHistoryModel shopVisitHistoryModel);
        void listStoreOrgAreaList(StoreOrgAreaModel storeOrgAreaModel);
        void showFail();
        void showSuccessful();
        void showDialogLoading();
        void hideDialogLoading();
    }

    /**
     * Every request reports through the same listener type, with success carrying the raw response
     * body.
     */
    interface ShopVisitHistoryInteractor {
        void getStoreList(String areaId, String org,String grade,String province,String district,String building, ShopVisitHistoryListener.OnServiceShopVisitHistoryListener listener);
        void getProvince(String areaId,ShopVisitHistoryListener.OnServiceShopVisitHistoryListener listener);
        void getDistrict(String provinceId,ShopVisitHistoryListener.OnServiceShopVisitHistoryListener listener);
        void getBuilding(String districtId,ShopVisitHistoryListener.OnServiceShopVisitHistoryListener listener);
        void getVisitList(String dateStart, String dateEnd, String storeId,String svStatusId,ShopVisitHistoryListener.OnServiceShopVisitHistoryListener listener);
        void getStoreOrgArea(ShopVisitHistoryListener.OnServiceShopVisitHistoryListener listener);
        void getVisitView(int svId,ShopVisitHistoryListener.OnServiceShopVisitHistoryListener listener);
        void postDelete(int svId,ShopVisitHistoryListener.OnServiceShopVisitHistoryListener listener);
        void postApprove(int svId,ShopVisitHistoryListener.OnServiceShopVisitHistoryListener listener);
        void postReject(int svId,String remark,ShopVisitHistoryListener.OnServiceShopVisitHistoryListener listener);
    }

    /**
     * These methods mirror the interactor but return nothing and take no listener.
     */
    interface ShopVisitHistoryPresenter {
        void getStoreOrgArea();
        void getStoreList(String areaId, String org,String grade,String province,String district,String building);
        void getProvince(String areaId);
        void getDistrict(String provinceId);
        void getBuilding(String districtId);
        void getVisitList(String dateStart, String dateEnd, String storeId,String svStatusId);
        void getVisitView(int svId);
        void postDelete(int svId);
        void postApprove(int svId);
        void postReject(int svId,String remark);
    }
}
