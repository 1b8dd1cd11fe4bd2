/*
 * Declares the three contracts of the PCM history screen: the presenter takes filter values, the
 * interactor performs the requests, and the view receives the results. Parsed model lists and
 * totals flow back to the view through its list and setup methods.
 */
package com.cyvetix.th.staff.mvp.pcm_history;

import com.cyvetix.th.staff.models.MultiAreaModel;
import com.cyvetix.th.staff.models.MultiBuildingModel;
import com.cyvetix.th.staff.models.MultiBuildingTypeModel;
import com.cyvetix.th.staff.models.MultiStoreModel;
import com.cyvetix.th.staff.models.PcmHistoryModel;

import java.util.List;

public interface PcmHistoryMvp {
    /**
     * View side: loading-dialog control, generic success and fail notices, and one method for each
     * result list or summary.
     */
    interface PcmHistoryView{
        void showDialogLoading();
        void hideDialogLoading();
        void showSuccessful();
        void showFail();
        /**
         * These four list methods receive parsed model lists for area, building type, building and
         * store, to be offered as filter choices.
         */
        void listArea(List<MultiAreaModel.ListArea> areaList);
        void listBuildingType(List<MultiBuildingTypeModel.BuildingType> buildingTypeList);
        void listBuilding(List<MultiBuildingModel.Building> buildingList);
        void listStore(List<MultiStoreModel.Store_list> storeList);
        /**
         * Receives the PC entries produced by one of the history or report queries.
         */
        void setupView(List<PcmHistoryModel.PcList> pcListList);
        /**
         * Takes five totals as separate Strings in a fixed order, so arguments passed in the wrong
         * order are not caught by the compiler.
         */
        void showList_total(String total_check_in_out, String total_pc_update, String total_pc_delete, String total_pc_add_list, String total_pc_add_order);
    }
    /**
     * Has the same operations as the interactor but without the listener argument; getPcm has the
     * same parameters as the interactor's getServicePcm.
     */
    interface PcmHistoryPresenter{
        void getArea();
        void getBuildingType();
        void getBuilding(String areaId, String buildingType);
        void getStore(String storeMarket, String storeGrade);
        void getPcm(String idStore, String action_id, String date_check, String store_grade);
        void getAllPcCheckIn(String actionId, String date_choice, String store_grade);
        void getAreaListPc(String areaId, String action_id, String date_choice, String store_grade);
        void getAllPcMarketType(String actionId, String dateChoice, String marketType, String areaId, String store_grade);
        void getAllPcMarketName(String actionId, String dateChoice, String marketNameId, String store_grade);
        void getPcCurrent(String areaId, String buildingId, String storeMarket, String storeId, String dateCheck);
    }
    /**
     * Every method ends with an OnServicePcmListener, and results arrive only through that
     * callback because all methods return void.
     */
    interface PcmHistoryInteractor{
        void getArea(PcmHistoryListener.OnServicePcmListener listener);
        void getBuildingType(PcmHistoryListener.OnServicePcmListener listener);
        void getBuilding(String areaId, String buildingType, PcmHistoryListener.OnServicePcmListener listener);
        void getStore(String storeMarket, String storeGrade, PcmHistoryListener.OnServicePcmListener listener);
        void getServicePcm(String idStore, String action_id, String date_check, String store_grade, PcmHistoryListener.OnServicePcmListener onServicePcmListener);
        void getAllPcCheckIn(String actionId, String date_choice, String store_grade, PcmHistoryListener.OnServicePcmListener onServicePcmListener);
        void getAreaListPc(String areaId, String action_id, String date_choice, String store_grade, PcmHistoryListener.OnServicePcmListener onServicePcmListener);
        void getAllPcMarketType(String actionId, String dateChoice, String marketType, String areaId, String store_grade, PcmHistoryListener.OnServicePcmListener onServicePcmListener);
        void getAllPcMarketName(String actionId, String dateChoice, String marketNameId, String store_grade, PcmHistoryListener.OnServicePcmListener onServicePcmListener);
        void getPcCurrent(String areaId, String buildingId, String storeMarket, String storeId, String dateCheck, PcmHistoryListener.OnServicePcmListener onServicePcmListener);
    }
}
