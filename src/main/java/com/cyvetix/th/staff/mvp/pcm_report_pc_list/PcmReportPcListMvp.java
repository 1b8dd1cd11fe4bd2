/*
 * Contracts for the PC report screen. The view receives the parsed PC list and loading and result
 * signals. The presenter exposes the two fetches, and the interactor performs them and reports
 * back through PcmReportPcListListener with the unparsed response.
 */
package com.cyvetix.th.staff.mvp.pcm_report_pc_list;

import com.cyvetix.th.staff.models.ReportPcListModel;

import java.util.List;

public interface PcmReportPcListMvp {
    interface PcmReportPcListView {
        void spinnerMenu();
        void hideDialogLoading();
        void setupView(List<ReportPcListModel.PcList> pcList);
        void showDialogLoading();
        void showSuccess();
        void showFail();
    }

    interface PcmReportPcListPresenter {
        void getPcList();
        void getListPcLevel(int view_all);

    }

    interface PcmReportPcListInteractor {
        void getPcList(PcmReportPcListListener.OnServiceListener listener);
        void getListPcLevel(int view_all, PcmReportPcListListener.OnServiceListener listener);
    }

}
