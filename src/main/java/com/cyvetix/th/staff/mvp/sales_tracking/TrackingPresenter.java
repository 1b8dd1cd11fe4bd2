/*
 * Drives the sales tracking screen. After a connectivity check it shows the loading dialog, sends
 * the trimmed number through TrackingInteractor, and parses the JSON reply into SalesTrackingModel
 * with LoganSquare. It then picks a view action or a toast from the reply's success status. The
 * dialog is hidden on every completion path, including parse errors and request failures.
 */
package com.cyvetix.th.staff.mvp.sales_tracking;

import android.content.Context;
import android.util.Log;
import android.widget.Toast;

import com.bluelinelabs.logansquare.LoganSquare;
import com.cyvetix.th.staff.models.SalesTrackingModel;
import com.cyvetix.th.staff.utils.Utils;

import java.io.IOException;

public class TrackingPresenter implements TrackingMvp.TrackingPresenter {

    private Context context;
    private TrackingMvp.TrackingView trackingView;
    private TrackingMvp.TrackingInteractor trackingInteractor;

    public TrackingPresenter(Context context, TrackingMvp.TrackingView trackingView) {
        this.context = context;
        this.trackingView = trackingView;
        trackingInteractor = new TrackingInteractor(context);
    }

    @Override
    public void tracking(String tracking_number) {
        // When offline, only a toast appears and no dialog is opened, so nothing needs hiding.
        if (Utils.isConnectInternet(context)){
            trackingView.showDialogLoading();
            // The number must be non-null; surrounding spaces are removed before sending, so " 123
            // " is sent as "123".
            trackingInteractor.tracking(tracking_number.trim(),new TrackingListener() {
                @Override
                public void callSuccess(String response) {
                    Log.d("DEV", response);
                    try {
                        SalesTrackingModel data = LoganSquare.parse(response,SalesTrackingModel.class);
                        // COMPLETE opens the history list with the parsed fields, and IMEI_FAIL,
                        // SO_FAIL and Y_SO each map to their own feedback. Any other status falls
                        // through to the generic toast.
                        if (data.getSuccess().equals("COMPLETE")){
                            trackingView.toHistoryList(data.getImei_sn(), data.getSn_ref(),
                                    data.getHistory_status(), data.getHistory_code(), data.getList_history());
                        }else if (data.getSuccess().equals("IMEI_FAIL")){
                            Toast.makeText(context, "IMEI not found !!", Toast.LENGTH_SHORT).show();
                        } else if (data.getSuccess().equals("SO_FAIL")){
                            trackingView.showFail();
                        }else if (data.getSuccess().equals("Y_SO")){
                            trackingView.showSoFail();
                        } else {
                            Toast.makeText(context, "No results found !!", Toast.LENGTH_SHORT).show();
                        }
                        trackingView.hideDialogLoading();
                    } catch (IOException e) {
                        e.printStackTrace();
                        trackingView.hideDialogLoading();
                        Toast.makeText(context, "No results found !!", Toast.LENGTH_SHORT).show();
                    }
                    // Runs after both the try and the catch, so the dialog is closed whatever the
                    // parse outcome.
                    trackingView.hideDialogLoading();
                }

                @Override
                public void callFailure() {
                    trackingView.hideDialogLoading();
                    Toast.makeText(context, "Tracking Fail !!", Toast.LENGTH_SHORT).show();
                }
            });
        }else {
         Toast.makeText(context, "please connect to the internet.", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public boolean checkInputData(String input1, String input2) {
        // Input that is blank after trimming fails the check: "  " with "abc" gives false, while
        // "a" with "b" gives true. Null input would throw.
        if (input1.trim().length() > 0) {
            if (input2.trim().length() > 0) {
                return true;
            } else {
                return false;
            }
        } else {
            return false;
        }
    }

}
