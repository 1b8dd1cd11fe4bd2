/*
 * Loads the service-time calendar for one month and drives the view through it. A connectivity
 * check gates the request; when offline, only a toast is shown and the view is not touched. When
 * online, the loading dialog opens before the interactor call, and each callback path ends by
 * hiding it. The raw body is parsed with LoganSquare into a ServiceTimeModel and handed to
 * setupView only when its success field is exactly "COMPLETE".
 */
package com.cyvetix.th.staff.mvp.service_time;

import android.content.Context;
import android.util.Log;
import android.widget.Toast;

import com.bluelinelabs.logansquare.LoganSquare;
import com.cyvetix.th.staff.models.ServiceTimeModel;
import com.cyvetix.th.staff.utils.Utils;

import java.io.IOException;

public class ServiceTimePresenter implements ServiceTimeMvp.ServiceTimePresenter {
    private Context context;
    private ServiceTimeMvp.ServiceTimeView serviceTimeView;
    private ServiceTimeMvp.ServiceTimeInteractor serviceTimeInteractor;

    public ServiceTimePresenter(Context context, ServiceTimeMvp.ServiceTimeView serviceTimeView) {
        this.context = context;
        this.serviceTimeView = serviceTimeView;
        serviceTimeInteractor = new ServiceTimeInteractor(context);
    }

    @Override
    public void getServiceTime(String month) {
        if (Utils.isConnectInternet(context)){
            serviceTimeView.showDialogLoading();
            serviceTimeInteractor.getServiceTime(month, new ServiceTimeListener.OnServiceListener() {
                @Override
                public void callSuccess(String data) {
                    Log.d("DEV", data);
                    try {
                        ServiceTimeModel model = LoganSquare.parse(data,
                                ServiceTimeModel.class);
                        // The comparison is exact and case-sensitive, so any other value, such as
                        // "complete", takes the toast branch and setupView is not called.
                        if (model.getSuccess().equals("COMPLETE")){
                            serviceTimeView.setupView(model);
                        }else{
                            Toast.makeText(context, "Load Calendar Fail", Toast.LENGTH_SHORT)
                                    .show();
                        } serviceTimeView.hideDialogLoading();
                    } catch (IOException e) {
                        // A body that cannot be parsed is printed and reported with a toast,
                        // setupView is skipped, and the dialog is hidden.
                        e.printStackTrace();
                        Toast.makeText(context, "Load Calendar Fail", Toast.LENGTH_SHORT)
                                .show();
                        serviceTimeView.hideDialogLoading();
                    }
                }

                @Override
                public void callFailure() {
                    // A transport failure only closes the dialog; the interactor has already
                    // dropped the error code, and no message is shown.
                    serviceTimeView.hideDialogLoading();
                }
            });
        }else{
            Toast.makeText(context, "Please connect to the internet.", Toast.LENGTH_SHORT).show();
        }
    }
}
