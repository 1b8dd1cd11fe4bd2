/*
 * Contracts that link the personal report screen, its presenter and its interactor. The view
 * exposes loading and result hooks, the presenter takes the request arguments, and the interactor
 * also takes a listener for the reply.
 */
package com.cyvetix.th.staff.mvp.pcm_personal_report;

import com.cyvetix.th.staff.models.ReportPcCheckInModel;

import java.util.List;

public interface PersonalReportMvp {

    interface PersonalReportView {
        void setupView(List<ReportPcCheckInModel.Report_list> reportList);
        void showSuccessful();
        void showFail();
        void showDialogLoading();
        void hideDialogLoading();
    }

    interface PersonalReportPresenter {
        void getPersonalReport(String staff_id, String store_id, String first_month);
    }

    interface PersonalReportInteractor {
        void getPersonalReport(String staff_id, String store_id, String first_month, PersonalReportListener listener);
    }
}
