/*
 * Loads notifications, shows them, then records when they were shown. getNotification checks
 * connectivity, calls NotificationInteractor, parses the reply as a JSON list of NotificationModel
 * and hands it to the view. Only a non-empty list leads to setNotificationCreateAt with the
 * current date, which passes that date to UserHelper. No loading dialog is used here, so outcomes
 * surface only as toasts or as the list itself.
 */
package com.cyvetix.th.staff.mvp.notification;

import android.content.Context;
import android.util.Log;
import android.widget.Toast;

import com.bluelinelabs.logansquare.LoganSquare;
import com.cyvetix.th.staff.models.NotificationModel;
import com.cyvetix.th.staff.utils.UserHelper;
import com.cyvetix.th.staff.utils.Utils;

import java.io.IOException;
import java.util.List;

public class NotificationPresenter implements NotificationMvp.NotificationPresenter {
    private Context context;
    private NotificationMvp.NotificationView notificationView;
    private NotificationMvp.NotificationInteractor notificationInteractor;
    public NotificationPresenter(Context context, NotificationMvp.NotificationView notificationView){
        this.context = context;
        this.notificationView = notificationView;
        this.notificationInteractor = new NotificationInteractor(context);
    }
    @Override
    public void getNotification() {
        if (Utils.isConnectInternet(context)){
            notificationInteractor.getNotification(new NotificationListener.OnServiceListener() {
                @Override
                public void callSuccess(String result) {
                    Log.d("DEV",result);
                    try {
                        List<NotificationModel> notificationModels = LoganSquare.parseList(result,NotificationModel.class);
                        // An empty list shows a toast and records no date; for example, a reply of
                        // [] leaves whatever UserHelper held before.
                        if (!notificationModels.isEmpty()){
                            notificationView.setupView(notificationModels);
                            // Called after setupView, so a date is recorded only once the list has
                            // reached the view.
                            setNotificationCreateAt(Utils.getDateNow());
                        }else {
                            Toast.makeText(context,"No notification.",Toast.LENGTH_SHORT).show();
                        }
                    } catch (IOException e) {
                        e.printStackTrace();
                        Toast.makeText(context,"Unable to load notifications.",Toast.LENGTH_SHORT).show();
                    }

                }

                @Override
                public void callFailure() {

                }
            });
        }else{
            Toast.makeText(context,"please connect to the internet.",Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void setNotificationCreateAt(String date) {

        Log.d("DEV","Notification create : "+date);
        UserHelper userHelper = new UserHelper(context);
        userHelper.notificationCreateAt(date);

    }
}
