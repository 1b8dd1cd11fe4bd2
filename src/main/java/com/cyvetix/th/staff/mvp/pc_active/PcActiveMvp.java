/*
 * Contracts of the PC active screen: the presenter calls the interactor with a PcActiveListener
 * and reports loading, toasts and the parsed CheckListTopicModel to the view.
 */
package com.cyvetix.th.staff.mvp.pc_active;

import com.cyvetix.th.staff.models.CheckListTopicModel;

public interface PcActiveMvp {
    interface PcActiveView {
        void showToast(String msg);
        void showDialogLoading();
        void hideDialogLoading();
        void setupView(CheckListTopicModel checkListTopicModel);
    }
    interface PcActivePresenter {
        void getQuestion();
    }
    interface  PcActiveInteractor {
        void getQuestion(PcActiveListener pcActiveListener);
    }
}
