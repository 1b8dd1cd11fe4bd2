/*
 * Contracts that link the staff-detail view, presenter and interactor. The presenter takes only a
 * staff id, the interactor adds a listener for the raw reply, and the view receives loading,
 * success or fail calls.
 */
package com.cyvetix.th.staff.mvp.staff_detail;

import com.cyvetix.th.staff.models.StaffDetailModel;

import java.util.HashMap;
import java.util.List;

public interface StaffDetailtMvp {
    interface StaffDetailView {

        void showDialogLoading();

        void showSuccessful(HashMap<String, String> staffDetailInfo,
                            List<StaffDetailModel.MarketName> marketName,
                            List<StaffDetailModel.StoreStaff> storeStaff);

        void showFail();

        void hideDialogLoading();
    }

    interface StaffDetailPresenter {

        void getStaffDetail(String staffId);

    }

    interface StaffDetailInteractor {

        void getStaffDetail(String staffId, StaffDetailListener.OnServiceListener listener);

    }
}
