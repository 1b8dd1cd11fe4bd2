/*
 * Defines the board screen's three contracts: a presenter with fourteen request methods, a view
 * that shows loading state, totals and location lists, and an interactor. The interactor's methods
 * mirror the presenter's one to one but add a BoardMainListener for the reply. View methods take
 * parsed model lists while interactor replies are raw strings, so whatever implements the
 * presenter has to parse between the two.
 */
package com.cyvetix.th.staff.mvp.board_main;

import com.cyvetix.th.staff.models.MultiAreaModel;
import com.cyvetix.th.staff.models.MultiBuildingModel;
import com.cyvetix.th.staff.models.MultiDistrictModel;
import com.cyvetix.th.staff.models.MultiPcmModel;
import com.cyvetix.th.staff.models.MultiProvinceModel;
import com.cyvetix.th.staff.models.PcmHistoryModel;

import java.util.List;

public interface BoardMainMvp {
    interface BoardMainPresenter{
        void getPcm();
        /**
         * The interactor counterpart calls this argument org_id and sends it under the key
         * staff_id.
         */
        void getListArea(String staff_id);
        void getListProvince(String area_id);
        void getListDistrict(String province_id);
        void getListBuilding(String district_id);
        /**
         * The five ListPc methods share one shape: a location id, date_check, action_id,
         * staff_grade and staff_type; only the location level differs.
         */
        void getPcmListPc(String pcm_id, String date_check, String action_id,
                          String staff_grade, String staff_type);
        void getAreaListPc(String block_id, String date_check, String action_id,
                          String staff_grade, String staff_type);
        void getProvinceListPc(String block_id, String date_check, String action_id,
                               String staff_grade, String staff_type);
        void getDistrictListPc(String block_id, String date_check, String action_id,
                               String staff_grade, String staff_type);
        void getBuildingListPc(String market_name_id, String date_check, String action_id,
                               String staff_grade, String staff_type);
        /**
         * The four current-action methods take only a location id and a date.
         */
        void getPcCurrentArea(String area_id,String date_check);
        void getPcCurrentProvince(String province_id, String date_check);
        void getPcCurrentDistrict(String district_id, String date_check);
        void getPcCurrentBuilding(String market_name_id, String date_check);

    }
    interface BoardMainView{
        void showDialogLoading();
        void hideDialogLoading();
        void setupView(List<PcmHistoryModel.PcList> pcListComplete);
        void showList_total(String tt, String pc_total_complete, String pc_total_incomplete, String time, String pc_total_pending);
        void showSuccessful();
        void showFail();
        /**
         * Each list method takes the nested list type of its own Multi model, one per location
         * level.
         */
        void listArea(List<MultiAreaModel.ListArea> listArea);
        void listBuilding(List<MultiBuildingModel.Building> listBuilding);
        void listDistrict(List<MultiDistrictModel.ListDistrict> listDistrict);
        void listPcm(List<MultiPcmModel.ListPcm> listPcm);
        void listProvince(List<MultiProvinceModel.ListProvince> listProvince);
        /**
         * listOrg takes a nested type of MultiAreaModel, so org entries come from the same model
         * as areas.
         */
        void listOrg(List<MultiAreaModel.ListOrg> listOrg);
    }
    interface BoardMainInteractor{
        void getPcm(BoardMainListener boardMainListener);
        void getListArea(String org_id,BoardMainListener boardMainListener);
        void getListProvince(String area_id, BoardMainListener boardMainListener);
        void getListDistrict(String province_id, BoardMainListener boardMainListener);
        /**
         * Named tamboon_id here but district_id in the presenter contract.
         */
        void getListBuilding(String tamboon_id, BoardMainListener boardMainListener);
        void getPcmListPc(String block_id,String date,String action_id,
                          String staff_grade,String staff_type,BoardMainListener boardMainListener);
        void getAreaListPc(String block_id,String date,String action_id,
                          String staff_grade,String staff_type,BoardMainListener boardMainListener);
        void getProvinceListPc(String block_id,String date,String action_id,
                              String staff_grade, String staff_type,BoardMainListener boardMainListener);
        void getDistrictListPc(String block_id,String date,String action_id,
                              String staff_grade, String staff_type,BoardMainListener boardMainListener);
        /**
         * The first argument is named block_id here but market_name_id in the presenter contract
         * and in BoardMainInteractor.
         */
        void getBuildingListPc(String block_id,String date,String action_id,
                              String staff_grade, String staff_type,BoardMainListener boardMainListener);
        void getPcCurrentArea(String area_id,String date_check, BoardMainListener boardMainListener);
        void getPcCurrentProvince(String province_id,String date_check, BoardMainListener boardMainListener);
        void getPcCurrentDistrict(String district_id,String date_check, BoardMainListener boardMainListener);
        void getPcCurrentBuilding(String market_name_id,String date_check, BoardMainListener boardMainListener);
    }
}
