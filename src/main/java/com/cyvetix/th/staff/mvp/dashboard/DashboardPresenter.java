package com.cyvetix.th.staff.mvp.dashboard;

import android.content.Context;
import android.util.Log;
import android.widget.Toast;

import com.bluelinelabs.logansquare.LoganSquare;
import com.cyvetix.th.staff.models.DashboardModel;
import com.cyvetix.th.staff.models.DashboardNewModel;
import com.cyvetix.th.staff.utils.Utils;

import java.io.IOException;

import org.json.JSONException;
import org.json.JSONObject;

public class DashboardPresenter implements DashboardMvp.DashboardPresenter {

    private Context context;
    private DashboardMvp.DashboardInteractor historyInteractor;
    private DashboardMvp.DashboardView historyView;


    public DashboardPresenter(Context context, DashboardMvp.DashboardView historyView) {
        this.context = context;
        this.historyView = historyView;
        this.historyInteractor = new DashboardInteractor(context);
    }


    @Override
    public void getDashboard() {
        if (Utils.isConnectInternet(context)) {
            historyView.showDialogLoading();
            historyInteractor.callServiceDashboard(new DashboardListener.OnServiceListener() {
                @Override
                public void callSuccess(String response) {
                    Log.d("DEV", response);
                    try {
                        // The "dashboard" field chooses the model: "NEW" parses as
                        // DashboardNewModel and any other value as DashboardModel. A missing field
                        // throws JSONException, so neither receive method runs.
                        JSONObject jsonObject = new JSONObject(response);
                        if (jsonObject.getString("dashboard").equals("NEW")) {
                            DashboardNewModel model = LoganSquare.parse(response, DashboardNewModel.class);
                            historyView.receiveNew(model);
                        } else {
                            DashboardModel model = LoganSquare.parse(response, DashboardModel.class);
                            historyView.receiveOld(model);
                        }
                    } catch (IOException e) {
                        e.printStackTrace();
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    // This sits after the try so the dialog closes whether parsing succeeded or
                    // hit a caught exception.
                    historyView.hideDialogLoading();
                }

                @Override
                public void callFailure() {
                    historyView.hideDialogLoading();
                }
            });

        } else {
            // When offline, no dialog was shown, so there is nothing to hide.
            Toast.makeText(context, "please connect to the internet.", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * The "dashboard" field is not checked here, and the response is always parsed as the new
     * model.
     */
    @Override
    public void getDashboard(int staffId) {
        if (Utils.isConnectInternet(context)) {
            historyView.showDialogLoading();
            historyInteractor.callServiceDashboard(staffId, new DashboardListener.OnServiceListener() {
                @Override
                public void callSuccess(String response) {
                    Log.d("DEV", response);
                    try {
                        DashboardNewModel model = LoganSquare.parse(response, DashboardNewModel.class);
                        historyView.receiveNew(model);
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                    // This runs after the try, so the dialog closes even when parsing fails.
                    historyView.hideDialogLoading();
                }

                @Override
                public void callFailure() {
                    historyView.hideDialogLoading();
                }
            });

        } else {
            Toast.makeText(context, "please connect to the internet.", Toast.LENGTH_SHORT).show();
        }
    }
}
