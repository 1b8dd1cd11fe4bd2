/*
 * Declares the three roles of the PC leave board screen: a view that shows parsed lists and
 * loading or failure states, a presenter that takes the screen's requests, and an interactor that
 * runs the server calls. The interactor reports back through
 * BoardPcLeaveListener.OnServiceListener with raw strings. Presenter methods take the same string
 * arguments as their interactor counterparts but no listener, which leaves the presenter to supply
 * the listener and turn each response into calls on the view.
 */
package com.cyvetix.th.staff.mvp.board_pc_leave;

import com.cyvetix.th.staff.models.MultiAreaModel;
import com.cyvetix.th.staff.models.MultiBuildingModel;
import com.cyvetix.th.staff.models.MultiDistrictModel;
import com.cyvetix.th.staff.models.MultiProvinceModel;
import com.cyvetix.th.staff.models.PcmHistoryModel;

import java.util.List;

public interface BoardPcLeaveMvp {

    /**
     * Every list method takes already-built model lists, so reading the server's reply into models
     * happens before the view is called.
     */
    interface BoardPcLeaveView {
        void setupView(List<PcmHistoryModel.PcList> pcmHistoryAllList);

        void listArea(List<MultiAreaModel.ListArea> listArea);

        void listProvince(List<MultiProvinceModel.ListProvince> listProvince);

        void listDistrict(List<MultiDistrictModel.ListDistrict> listDistrict);

        void listBuilding(List<MultiBuildingModel.Building> listBuilding);

        /**
         * Paired with hideDialogLoading around a request.
         */
        void showDialogLoading();

        void hideDialogLoading();

        /**
         * Takes no detail, matching callFailure, which carries none.
         */
        void showFail();

        /**
         * The four totals arrive as strings and carry no numeric type here.
         */
        void showList_total(String pcm, String visitMis, String visitMon, String visit);

        void showSuccessful();
    }

    /**
     * Each method sends one request and answers through the listener it is given, never by a
     * return value.
     */
    interface BoardPcLeaveInteractor {

        void callAllPcLeave(String staffID, String dateCheck, BoardPcLeaveListener.OnServiceListener onServiceListener);

        void callPcLeaveAction(String staffID, String actionID, String dateCheck, BoardPcLeaveListener.OnServiceListener onServiceListener);

        /**
         * The four location lookups each take only the ID of the level above, starting from the
         * staff ID.
         */
        void getListArea(String staffID, BoardPcLeaveListener.OnServiceListener onServiceListener);

        void getListProvince(String areaID, BoardPcLeaveListener.OnServiceListener onServiceListener);

        void getListDistrict(String provinceID, BoardPcLeaveListener.OnServiceListener onServiceListener);

        void getListBuilding(String districtID, BoardPcLeaveListener.OnServiceListener onServiceListener);

        /**
         * Same date and action filters at each level; only the ID argument's level changes.
         */
        void getAreaListPc(String areaID, String date, String action, BoardPcLeaveListener.OnServiceListener onServiceListener);

        void getProvinceListPc(String provinceID, String date, String action, BoardPcLeaveListener.OnServiceListener onServiceListener);

        void getDistrictListPc(String districtID, String date, String action, BoardPcLeaveListener.OnServiceListener onServiceListener);

        void getBuildingListPc(String buildingID, String date, String action, BoardPcLeaveListener.OnServiceListener onServiceListener);
    }

    /**
     * Nothing is returned from these methods, so results can reach the screen only through the
     * view interface.
     */
    interface BoardPcLeavePresenter {

        /**
         * Takes the same arguments as callAllPcLeave, minus the listener.
         */
        void getAllPcLeave(String staffID, String dateCheck);

        void getPcLeaveAction(String staffID, String actionID, String dateCheck);

        void getListArea(String staffID);

        void getListProvince(String areaID);

        void getListDistrict(String provinceID);

        void getListBuilding(String districtID);

        /**
         * Each ListPc method here takes the same three strings as the interactor method of the
         * same name.
         */
        void getAreaListPc(String areaID, String date, String action);

        void getProvinceListPc(String provinceID, String date, String action);

        void getDistrictListPc(String districtID, String date, String action);

        void getBuildingListPc(String buildingID, String date, String action);
    }
}
