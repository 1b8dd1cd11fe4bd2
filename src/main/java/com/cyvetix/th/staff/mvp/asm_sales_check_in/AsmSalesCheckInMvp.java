/*
 * Contracts for the ASM sales check-in screen. Presenter methods take the user's filter choices,
 * such as date, building type, market or store, and the matching interactor calls post them and
 * return raw responses through OnServiceListener. The view gets parsed model lists back:
 * check-ins, building types, buildings and stores, plus a totals line. The presenter names use get
 * while the interactor names mostly use call, and the two interactor check-in methods keep the
 * presenter's names.
 */
package com.cyvetix.th.staff.mvp.asm_sales_check_in;

import com.cyvetix.th.staff.models.AsmSalesCheckInModel;
import com.cyvetix.th.staff.models.MultiBuildingModel;
import com.cyvetix.th.staff.models.MultiBuildingTypeModel;
import com.cyvetix.th.staff.models.MultiStoreModel;

import java.util.List;

public interface AsmSalesCheckInMvp {
    /**
     * Driven by the presenter. The three list methods fill the cascading pickers, and setupView
     * fills the check-in list.
     */
    interface AsmSalesCheckInView{
        void showDialogLoading();
        void hideDialogLoading();
        void showFail();
        void setupView(List<AsmSalesCheckInModel.CheckIn> list);
        void showSuccessful();
        /**
         * The totals arrive as strings, ready to display: the overall count plus counts for the
         * success, failure, pending and other statuses.
         */
        void showTotal(String total,String total_success,String total_failure,String total_pending,String total_other);
        void listBuildingType(List<MultiBuildingTypeModel.BuildingType> list);
        void listBuilding(List<MultiBuildingModel.Building> list);
        void listStore(List<MultiStoreModel.Store_list> list);
    }
    /**
     * Each filter method has one matching interactor call. getAllSalesStore maps to
     * callSalesStore, and the building and store lookups map to the call-prefixed methods.
     */
    interface AsmSalesCheckInPresenter{
        void getSalesCheckInToday(String date);
        void getSalesCheckIn(String date);
        void getBuildingType();
        void getBuilding(String building_type);
        void getStore(String store_market);
        void getAllSalesMarketType(String date_check,String market_type);
        void getAllSalesMarketName(String date_check,String market_name_id);
        void getAllSalesStore(String store_id,String date_check);
    }
    /**
     * Every method is asynchronous and reports only through the listener it is given. There are no
     * return values.
     */
    interface AsmSalesCheckInInteractor{
        void getSalesCheckInToday(String date, AsmSalesCheckInListener.OnServiceListener listener);
        void getSalesCheckIn(String dateCheck, AsmSalesCheckInListener.OnServiceListener listener);
        void callBuildingType(AsmSalesCheckInListener.OnServiceListener listener);
        void callBuilding(String buildingType,AsmSalesCheckInListener.OnServiceListener listener);
        void callStore(String store_market,AsmSalesCheckInListener.OnServiceListener listener);
        void callAllSalesMarketType(String dateCheck,String market_type,AsmSalesCheckInListener.OnServiceListener listener);
        void callAllSalesMarketName(String dateCheck,String market_name_id,AsmSalesCheckInListener.OnServiceListener listener);
        void callSalesStore(String store_id,String date_check,AsmSalesCheckInListener.OnServiceListener listener);
    }

}
