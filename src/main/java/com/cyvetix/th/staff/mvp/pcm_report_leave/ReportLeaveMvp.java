/*
 * Contracts for the leave report screen's view, presenter and interactor. Five presenter methods
 * fetch leave lists that differ only in which filters they send, and their results reach the view
 * through setupView and showList_total. getArea and getBuilding fill the area and building lists
 * through listArea and listBuilding instead. Each presenter method maps to one interactor call
 * with the same arguments plus a listener.
 */
package com.cyvetix.th.staff.mvp.pcm_report_leave;

import com.cyvetix.th.staff.models.MultiAreaModel;
import com.cyvetix.th.staff.models.MultiBuildingModel;
import com.cyvetix.th.staff.models.PcmHistoryModel;

import java.util.List;

public interface ReportLeaveMvp {

    interface ReportLeaveView {
        void showSuccessful();

        void showFail();

        void showDialogLoading();

        void hideDialogLoading();

        /**
         * The counts arrive as strings, as parsed from the reply, in this order: wait, approve,
         * reject, total.
         */
        void showList_total(String count_wait, String count_approve, String count_reject, String total);

        void setupView(List<PcmHistoryModel.PcList> pc_list);

        void listArea(List<MultiAreaModel.ListArea> list_area);

        void listBuilding(List<MultiBuildingModel.Building> building);

    }

    interface ReportLeavePresenter {
        void getAllPcLeave(String dateCheck);

        void getAllPcLeaveBuilding(String marketNameId, String dateCheck);

        void getPcLeaveAction(String actionId, String dateCheck);

        void getPcLeaveBuildingAction(String marketNameId, String actionId, String dateCheck);

        /**
         * The action_id passed here becomes the action argument of the interactor's
         * callAreaListPc.
         */
        void getAreaListPc(String area_id, String dateCheck, String action_id);

        void getArea();

        void getBuilding(String areaId);
    }

    interface ReportLeaveInteractor {
        void callAllPcLeave(String dateCheck, ReportLeaveListener.OnServicePcmListener listener);

        void callAllPcLeaveBuilding(String marketNameId, String dateCheck, ReportLeaveListener.OnServicePcmListener listener);

        void callPcLeaveAction(String actionId, String dateCheck, ReportLeaveListener.OnServicePcmListener listener);

        void callPcLeaveBuildingAction(String marketNameId, String actionId, String dateCheck, ReportLeaveListener.OnServicePcmListener listener);

        void callAreaListPc(String area_id, String dateCheck, String action_id, ReportLeaveListener.OnServicePcmListener listener);

        void callArea(ReportLeaveListener.OnServicePcmListener listener);

        void callBuilding(String areaId,ReportLeaveListener.OnServicePcmListener listener);
    }
}
