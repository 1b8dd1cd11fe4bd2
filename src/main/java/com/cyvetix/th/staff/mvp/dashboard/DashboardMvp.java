/*
 * Contracts for the dashboard screen. The presenter loads the dashboard for the current user or
 * for a given staff id. The interactor fetches it, and the view receives either the old or the new
 * dashboard model.
 */
package com.cyvetix.th.staff.mvp.dashboard;

import com.cyvetix.th.staff.models.DashboardModel;
import com.cyvetix.th.staff.models.DashboardNewModel;

public interface DashboardMvp {
    interface DashboardPresenter {
        void getDashboard();

        void getDashboard(int staffId);
    }

    interface DashboardInteractor {
        void callServiceDashboard(DashboardListener.OnServiceListener serviceListener);

        void callServiceDashboard(int staffId, DashboardListener.OnServiceListener serviceListener);
    }

    interface DashboardView {
        void showDialogLoading();

        void hideDialogLoading();

        /**
         * Called only for the current user's dashboard when the "dashboard" field is not "NEW".
         */
        void receiveOld(DashboardModel dashboardModel);

        /**
         * Called for a "NEW" reply, and for every reply loaded by staff id.
         */
        void receiveNew(DashboardNewModel dashboardNewModel);
    }
}
