/*
 * Contracts for the vivo record history screen: the presenter starts a fetch with no arguments,
 * the interactor returns raw text through a listener, and the view toggles a loading dialog and
 * shows the parsed rows.
 */
package com.cyvetix.th.staff.mvp.pc_history_vivo_record;

import com.cyvetix.th.staff.models.VivoRecordHistoryModel;

import java.util.List;

public interface VivoRecordHistoryMvp {
    interface VivoRecordHistoryPresenter {
        void getHistory();
    }

    interface VivoRecordHistoryInteractor {
        void getHistory(VivoRecordHistoryListener.OnServiceHistoryListener listener);
    }

    interface VivoRecordHistoryView {
        void showDialogLoading();

        void hideDialogLoading();

        void setupView(List<VivoRecordHistoryModel> modelList);
    }
}
