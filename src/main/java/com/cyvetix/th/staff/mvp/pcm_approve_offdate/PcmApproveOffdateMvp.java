/*
 * Contracts for the approval screen: the view shows loading, results and outcome, the presenter
 * takes user actions, and the interactor performs the requests and answers through
 * OnServiceListener. The presenter calls the interactor and then drives the view from that
 * callback.
 */
package com.cyvetix.th.staff.mvp.pcm_approve_offdate;

import com.cyvetix.th.staff.models.ResingnationModel;

public interface PcmApproveOffdateMvp {
    public interface PcmApproveOffdateView{
        void showDialogLoading();
        void hideDialogLoading();
        void responseList(ResingnationModel model);
        void showSuccessful();
        void showFail();
    }

    public interface PcmApproveOffdatePresenter{
        void getList(String status, String date);
        void sendStatus(String id,String status,String note);
    }

    public interface PcmApproveOffdateInteractor{
        void getList(String status, String date,PcmApproveOffdateListener.OnServiceListener listener);
        void sendStatus(String id,String status,String note,final PcmApproveOffdateListener.OnServiceListener listener);
    }
}
