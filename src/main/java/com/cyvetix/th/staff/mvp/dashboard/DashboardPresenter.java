/*
 * Loads dashboard data and hands the view one of two models. For the current user, the JSON
 * "dashboard" field decides which model is used. For a given staff id, the new model is always
 * used. Each path shows the loading dialog and hides it again, whether the request succeeds, fails
 * or cannot be parsed. When offline, it shows a toast and sends no request.
 */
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
    private DashboardMvp.DashboardInteractor dashboardInteractor;
    private DashboardMvp.DashboardView dashboardView;


    public DashboardPresenter(Context context, DashboardMvp.DashboardView dashboardView) {
        this.context = context;
        this.dashboardView = dashboardView;
        this.dashboardInteractor = new DashboardInteractor(context);
    }


    @Override
    public void getDashboard() {
        // The connection is checked before the dialog is shown, so the offline branch does not
        // have to hide it.
        if (Utils.isConnectInternet(context)) {
            dashboardView.showDialogLoading();
            dashboardInteractor.callServiceDashboard(new DashboardListener.OnServiceListener() {
                @Override
                public void callSuccess(String response) {
                    Log.d("DEV", response);
                    try {
                        // The reply is parsed twice. JSONObject reads it first to find the
                        // "dashboard" field, and then LoganSquare builds the chosen model.
                        JSONObject jsonObject = new JSONObject(response);
                        // For example, {"dashboard":"NEW"} goes to DashboardNewModel and
                        // receiveNew. Any other value goes to DashboardModel and receiveOld. If
                        // the key is missing, getString throws JSONException, which is caught, and
                        // neither receive method runs.
                        if (jsonObject.getString("dashboard").equals("NEW")) {
                            DashboardNewModel model = LoganSquare.parse(response, DashboardNewModel.class);
                            dashboardView.receiveNew(model);
                        } else {
                            DashboardModel model = LoganSquare.parse(response, DashboardModel.class);
                            dashboardView.receiveOld(model);
                        }
                    } catch (IOException e) {
                        e.printStackTrace();
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    // The dialog is hidden after the try block, so it closes after a successful
                    // parse and after a caught parse error alike.
                    dashboardView.hideDialogLoading();
                }

                @Override
                public void callFailure() {
                    // On failure the dialog is closed, but the view receives no model and no
                    // error.
                    dashboardView.hideDialogLoading();
                }
            });

        } else {
            Toast.makeText(context, "please connect to the internet.", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void getDashboard(int staffId) {
        if (Utils.isConnectInternet(context)) {
            dashboardView.showDialogLoading();
            dashboardInteractor.callServiceDashboard(staffId, new DashboardListener.OnServiceListener() {
                @Override
                public void callSuccess(String response) {
                    Log.d("DEV", response);
                    try {
                        // If the reply is in the old format, LoganSquare still tries to read it as
                        // DashboardNewModel.
                        DashboardNewModel model = LoganSquare.parse(response, DashboardNewModel.class);
                        dashboardView.receiveNew(model);
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                    // As in getDashboard(), the dialog closes whether or not parsing succeeded.
                    dashboardView.hideDialogLoading();
                }

                @Override
                public void callFailure() {
                    // A failed request only closes the dialog.
                    dashboardView.hideDialogLoading();
                }
            });

        } else {
            Toast.makeText(context, "please connect to the internet.", Toast.LENGTH_SHORT).show();
        }
    }
}
