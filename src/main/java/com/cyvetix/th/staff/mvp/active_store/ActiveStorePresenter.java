/*
 * Loads store details into the view and submits the activation update, both only when
 * Utils.isConnectInternet reports a connection; otherwise a short toast is shown and nothing is
 * sent. Each request shows the loading dialog first, and every callback path closes it. Detail
 * responses are parsed with LoganSquare into ActiveStoreModel, while the update reply is read with
 * org.json, checking only its success field.
 */
package com.cyvetix.th.staff.mvp.active_store;

import android.content.Context;
import android.util.Log;
import android.widget.Toast;

import com.bluelinelabs.logansquare.LoganSquare;
import com.cyvetix.th.staff.models.ActiveStoreModel;
import com.cyvetix.th.staff.utils.Utils;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

public class ActiveStorePresenter implements ActiveStoreMvp.ActiveStorePresenter {

    private Context context;
    private ActiveStoreMvp.ActiveStoreView activeStoreView;
    private ActiveStoreMvp.ActiveStoreInteractor activeStoreInteractor;

    public ActiveStorePresenter(Context context, ActiveStoreMvp.ActiveStoreView activeStoreView) {
        this.context = context;
        this.activeStoreView = activeStoreView;
        this.activeStoreInteractor = new ActiveStoreInteractor(context);
    }

    @Override
    public void getStoreDetail(String storeId) {
        if (Utils.isConnectInternet(context)) {
            activeStoreView.showDialogLoading();
            activeStoreInteractor.getStoreDetail(storeId, new ActiveStoreListener.OnServiceListener() {
                @Override
                public void callSuccess(String responsed) {
                    Log.d("DEV", responsed);
                    try {
                        ActiveStoreModel model = LoganSquare.parse(responsed, ActiveStoreModel.class);
                        // Only a COMPLETE reply updates the view, photos first and then the other
                        // details; any other value or a parse error just closes the dialog.
                        if (model.getSuccess().equals("COMPLETE")) {
                            activeStoreView.setStorePhotos(model.getStore_photos());
                            activeStoreView.setViewDetail(model);
                        }

                    } catch (IOException e) {
                        e.printStackTrace();
                    }

                    activeStoreView.hideDialogLoading();
                }

                @Override
                public void callFailure() {
                    activeStoreView.hideDialogLoading();
                }
            });
        } else {
            Toast.makeText(context, "please connect to the internet.", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void sendStoreDetail(String active_status, String active_remark, HashMap<String, String> params, ArrayList<String> photos) {
        if (Utils.isConnectInternet(context)) {
            // The dialog opens before the interactor reads the photo files, so a file error
            // reported through callFailure still has a dialog to close.
            activeStoreView.showDialogLoading();

            activeStoreInteractor.sendStoreDetail(active_status, active_remark, params, photos, new ActiveStoreListener.OnServiceListener() {
                @Override
                public void callSuccess(String responsed) {
                    try {
                        JSONObject jsonObject = new JSONObject(responsed);

                        // get throws JSONException when the success key is absent, which lands in
                        // the catch below and shows the failure view.
                        String msgSuccess = jsonObject.get("success").toString();
                        if (msgSuccess.equals("COMPLETE")) {
                            // On each branch the dialog is closed before showSuccessful or
                            // showFail, so the result view does not open under the loading dialog.
                            activeStoreView.hideDialogLoading();
                            activeStoreView.showSuccessful();
                        } else {
                            activeStoreView.hideDialogLoading();
                            activeStoreView.showFail();
                        }

                    } catch (JSONException e) {
                        e.printStackTrace();
                        activeStoreView.hideDialogLoading();
                        activeStoreView.showFail();
                    }
                }

                @Override
                public void callFailure() {
                    // A failed request, including a photo file that could not be opened, only
                    // closes the dialog.
                    activeStoreView.hideDialogLoading();
                }
            });
        } else {
            Toast.makeText(context, "please connect to the internet.", Toast.LENGTH_SHORT).show();
        }
    }
}
