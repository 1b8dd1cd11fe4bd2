/*
 * Contracts for the notification screen: the view shows a list, the presenter fetches and records
 * a date, and the interactor makes the request.
 */
package com.cyvetix.th.staff.mvp.notification;

import com.cyvetix.th.staff.models.NotificationModel;

import java.util.List;

public interface NotificationMvp {

    interface NotificationView {
        void setupView(List<NotificationModel> notificationModels);
    }


    interface NotificationPresenter {
        void getNotification();
        void setNotificationCreateAt(String date);
    }

    interface NotificationInteractor {
        void getNotification(final NotificationListener.OnServiceListener listener);
    }
}
