/*
 * Contracts for the push-notification screen: the presenter drives the view's loading dialog and
 * result display, and fetches data through the interactor, which answers through
 * PushNotificationListener.OnServiceListener.
 */
package com.cyvetix.th.staff.mvp.push_notification;

import com.cyvetix.th.staff.models.PushNotificationModel;

import java.util.List;

public interface PushNotificationMvp {
    interface PushNotificationView{
        void showDialogLoading();
        void hideDialogLoading();
        void setupView(List<PushNotificationModel.PushMsg> model);
        void showFail();
        void showSuccessful();
    }
    interface PushNotificationPresenter {
        void getPushNotification();
    }
    interface PushNotificationInteractor {
        void getPushNotification(PushNotificationListener.OnServiceListener serviceListener);
    }
}
