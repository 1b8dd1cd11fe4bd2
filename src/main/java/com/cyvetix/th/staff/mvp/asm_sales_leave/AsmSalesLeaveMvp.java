/*
 * Declares how the sales-leave screen's three roles link. The view calls a presenter method, the
 * presenter calls the interactor method of the same name with a listener, and the reply comes back
 * to the view methods. Each interactor method takes the presenter method's filters plus a
 * listener. The building query uses the check-in listener type, while the four leave queries use
 * AsmSalesLeaveListener.
 */
package com.cyvetix.th.staff.mvp.asm_sales_leave;

import com.cyvetix.th.staff.models.MultiBuildingModel;
import com.cyvetix.th.staff.models.SalesLeaveHistoryModel;
import com.cyvetix.th.staff.mvp.asm_sales_check_in.AsmSalesCheckInListener;

import java.util.List;

public interface AsmSalesLeaveMvp {
    interface AsmSalesLeavePresenter {
        void getBuilding();
        /**
         * The four leave queries cover every mix of two optional filters: none, building
         * (market_name_id), action (action_id), or both, always with a date.
         */
        void getAllSalesLeave(String date);
        void getAllSalesLeaveBuilding(String market_name_id, String date);
        void getAllSalesLeaveAction(String action_id, String date);
        void getAllSalesLeaveBuildingAction(String market_name_id, String action_id, String date);
    }

    interface AsmSalesLeaveInteractor {
        void getBuilding(AsmSalesCheckInListener.OnServiceListener listener);
        void getAllSalesLeave(String date, AsmSalesLeaveListener.OnServiceListener listener);
        void getAllSalesLeaveBuilding(String market_name_id, String date, AsmSalesLeaveListener.OnServiceListener listener);
        void getAllSalesLeaveAction(String action_id, String date, AsmSalesLeaveListener.OnServiceListener listener);
        void getAllSalesLeaveBuildingAction(String market_name_id, String action_id, String date, AsmSalesLeaveListener.OnServiceListener listener);
    }

    interface AsmSalesLeaveView {
        /**
         * The presenter fills this only when the building reply reports "COMPLETE".
         */
        void listBuilding(List<MultiBuildingModel.Building> list);

        void showDialogLoading();

        void hideDialogLoading();

        void showSuccessful();

        void showFail();

        /**
         * The counts arrive as strings; the presenter passes "0" for all four when a reply fails.
         */
        void showTotal(String total, String countWait, String countApprove, String countReject);

        void showList_total(String total, String count_wait, String count_approve, String count_reject);

        void setupView(List<SalesLeaveHistoryModel.ListLeave> asmPcPrice);
    }
}
