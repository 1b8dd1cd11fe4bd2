/*
 * Declares the view, presenter and interactor contracts for the approval-list screen. Presenter
 * methods mirror the interactor's nine one for one, minus the listener, so each presenter call
 * corresponds to exactly one request. The view receives the check-in list, the area list or
 * summary totals, plus loading and success or failure signals.
 */
package com.cyvetix.th.staff.mvp.abm_list_approve;

import com.cyvetix.th.staff.models.AsmSalesCheckInModel;
import com.cyvetix.th.staff.models.MultiAreaModel;

import java.util.List;

public interface AbmListApproveMvp {
    public interface AbmListApproveView {
        /**
         * Takes the inner CheckIn list of AsmSalesCheckInModel, not the model itself.
         */
        void setupView(List<AsmSalesCheckInModel.CheckIn> dataList);

        void listArea(List<MultiAreaModel.ListArea> listAreas);

        void showSuccessful();

        void showFail();

        void getDataCheckIn();

        /**
         * Totals arrive as five separate strings in the order check-in, not checked in, leave,
         * wait_alert and form_3n6_doing; since they are positional, swapping two arguments still
         * compiles.
         */
        void showTotal(String total_check_in, String total_not_check_in, String total_leave, String wait_alert, String form_3n6_doing);

        void showDialogLoading();

        void hideDialogLoading();
    }

    public interface AbmListApprovePresenter {
        void getAbmListApproveByPosition(String dateCheck, String groupId);

        void getLeaveHistoryByPosition(String dateCheck, String groupId);

        void getAllHistory(String dateCheck, String groupId);

        void getCheckInWaiting(String dateCheck, String groupId);

        /**
         * Only getListArea takes a staff id; for the other methods the interactor reads it from
         * UserHelper or sends an area id instead.
         */
        void getListArea(String staffId);

        void getBmListCheckIn(String areaId, String dateCheck, String groupId);

        void getBmListLeave(String areaId, String dateCheck, String groupId);

        void getBmListAll(String areaId, String dateCheck, String groupId);

        void getBmListWaiting(String areaId, String dateCheck, String groupId);
    }

    public interface AbmListApproveInteractor {
        void  getListArea(String staffId, AbmListApproveListener.OnServiceListener listener);

        void getAbmListApproveByPosition(String dateCheck, String groupId, AbmListApproveListener.OnServiceListener listener);

        void getLeaveHistoryByPosition(String dateCheck, String groupId, AbmListApproveListener.OnServiceListener listener);

        void getAllHistory(String dateCheck, String groupId, AbmListApproveListener.OnServiceListener listener);

        void getCheckInWaiting(String dateCheck, String groupId, AbmListApproveListener.OnServiceListener listener);

        void getBmListCheckIn(String areaId, String dateCheck, String groupId, AbmListApproveListener.OnServiceListener listener);

        void getBmListLeave(String areaId, String dateCheck, String groupId, AbmListApproveListener.OnServiceListener listener);

        void getBmListAll(String areaId, String dateCheck, String groupId, AbmListApproveListener.OnServiceListener listener);

        void getBmListWaiting(String areaId, String dateCheck, String groupId, AbmListApproveListener.OnServiceListener listener);
    }
}
