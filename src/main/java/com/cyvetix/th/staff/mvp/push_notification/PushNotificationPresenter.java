/*
 * Loads push notifications for a view. After a connectivity check it shows the loading dialog,
 * asks the interactor for the raw body, parses it with LoganSquare into PushNotificationModel and
 * passes its message list to the view. The view gets showSuccessful only when the success field
 * reads COMPLETE; any other value or a parse error gives showFail. Without a connection no request
 * is made and only a toast is shown.
 */
package com.cyvetix.th.staff.mvp.push_notification;

import android.content.Context;
import android.util.Log;
import android.widget.Toast;

import com.bluelinelabs.logansquare.LoganSquare;
import com.cyvetix.th.staff.models.PushNotificationModel;
import com.cyvetix.th.staff.utils.Utils;

import java.io.IOException;

public class PushNotificationPresenter implements PushNotificationMvp.PushNotificationPresenter {
    private Context context;
    private PushNotificationMvp.PushNotificationView pushNotificationView;
    private PushNotificationMvp.PushNotificationInteractor pushNotificationInteractor;

    public PushNotificationPresenter(Context context, PushNotificationMvp.PushNotificationView pushNotificationView) {
        this.context = context;
        this.pushNotificationView = pushNotificationView;
        // The presenter builds its own interactor from the same context, so replacing the
        // interactor means changing this constructor.
        this.pushNotificationInteractor = new PushNotificationInteractor(context);
    }

    @Override
    public void getPushNotification() {
        if (Utils.isConnectInternet(context)){
            pushNotificationView.showDialogLoading();
            pushNotificationInteractor.getPushNotification(new PushNotificationListener.OnServiceListener() {
                @Override
                public void callSuccess(String result) {
                    Log.d("DEV", result);
                    PushNotificationModel model;
                    try {
                        model = LoganSquare.parse(result, PushNotificationModel.class);
                        // setupView runs before showSuccessful, so the list is already in place
                        // when success is signalled.
                        if (model.getSuccess().equals("COMPLETE")){
                            pushNotificationView.setupView(model.getPush_msg());
                            pushNotificationView.showSuccessful();
                        }else {
                            pushNotificationView.showFail();
                        }
                    } catch (IOException e) {
                        e.printStackTrace();
                        pushNotificationView.showFail();
                    }
                    // This sits after the try, so the dialog closes even when parsing throws. In
                    // that case showFail is called.
                    pushNotificationView.hideDialogLoading();
                }

                @Override
                public void callFailure() {
                    // A transport failure only closes the dialog; neither showFail nor
                    // showSuccessful is called.
                    pushNotificationView.hideDialogLoading();
                }
            });
        }else {
            Toast.makeText(context, "please connect to the internet.", Toast.LENGTH_SHORT).show();
        }
    }


}
