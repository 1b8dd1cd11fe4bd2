/*
 * Contracts for the main list screen. The presenter loads the list and the counts for a date, and
 * the interactor fetches them. The view receives the parsed list, the waiting approval count, the
 * check-in totals, and a success or failure signal.
 */
package com.cyvetix.th.staff.mvp.pcm_main;

import com.cyvetix.th.staff.models.PcmMainModel;

import java.util.List;

public interface PcmMainMvp {
    interface PcmMainView{
        void showDialogLoading();
        void hideDialogLoading();
        void setupView(List<PcmMainModel.PcList> pcMainList);
        void showCountWait(String num);
        void countPcCheckIn(String countPcCheckin, String sumLeave);
        void showSuccessful();
        void showFail();
    }

    interface PcmMainPresenter{
        void getPcmMain(String dateCheck);
        void getCount(String dateCheck);
    }

    interface PcmMainInteractor{
        void callServicePcmMain(String dateCheck, final PcmMainListener.OnServicePcmMainListener listener);
        void getCount(String dateCheck, final PcmMainListener.OnServicePcmMainListener listener);
    }
}
