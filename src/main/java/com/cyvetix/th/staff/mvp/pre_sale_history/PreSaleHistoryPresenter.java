/*
 * Checks connectivity, asks the interactor for distributors or history, and turns the raw JSON
 * reply into view calls or toasts. Replies are parsed with LoganSquare as lists. When offline,
 * only a toast is shown and no request is made. Distributor loading shows no dialog and does
 * nothing on failure, while history loading opens the loading dialog before the request and closes
 * it on both callback paths.
 */
package com.cyvetix.th.staff.mvp.pre_sale_history;

import android.content.Context;
import android.util.Log;
import android.widget.Toast;

import com.bluelinelabs.logansquare.LoganSquare;
import com.cyvetix.th.staff.models.DistributorModal;
import com.cyvetix.th.staff.models.PreSaleHistoryListModel;
import com.cyvetix.th.staff.utils.Utils;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class PreSaleHistoryPresenter implements PreSaleHistoryMvp.PreSaleHistoryPresenter {

    private PreSaleHistoryMvp.PreSaleHistoryView view;
    private PreSaleHistoryInteractor interactor;
    private Context context;

    public PreSaleHistoryPresenter(Context context, PreSaleHistoryMvp.PreSaleHistoryView view) {
        this.view = view;
        this.context = context;
        interactor = new PreSaleHistoryInteractor(context);
    }

    @Override
    public void getDistributor() {
        if (Utils.isConnectInternet(context)) {
            interactor.getDistributor(new PreSaleHistoryListener.OnServiceListener() {
                @Override
                public void callSuccess(String data) {
                    Log.d("DEV", data);
                    try {
                        List<DistributorModal> models = LoganSquare.parseList(data, DistributorModal.class);
                        // An empty list is treated as an error reply, and the body is read again
                        // as a JSON object for its status and messege keys.
                        if (!models.isEmpty()) {
                            view.resDistributor(models);
                        } else {
                            String code = null;
                            String message = null;
                            try {
                                JSONObject jsonObject = new JSONObject(data);
                                code = jsonObject.getString("status");
                                message = jsonObject.getString("messege");
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }

                            // If the body is not a JSON object or lacks status, code stays null
                            // and the No Distributor toast shows; for example a body of [] throws
                            // JSONException above and lands here with code null. A status other
                            // than "400", such as "200", shows nothing at all.
                            if (code != null && !code.isEmpty()) {
                                if (code.equals("400")) {
                                    Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
                                }
                            } else {
                                Toast.makeText(context, "No Distributor !!", Toast.LENGTH_LONG).show();
                            }
                        }
                    } catch (IOException e) {
                        // A parse failure shows the no-status toast, and the view gets no call.
                        e.printStackTrace();
                        Toast.makeText(context, "No Distributor !!", Toast.LENGTH_LONG).show();
                    }
                }

                // Network failures are dropped: no toast, no view call.
                @Override
                public void callFailure() {

                }
            });
        } else {
            Toast.makeText(context, "Please connect to the internet.", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void getHistory(String salesOrder, String presalesNo, String distributor, String status, String dateIn, String dateOut) {
        if (Utils.isConnectInternet(context)) {
            // The dialog is closed first thing in callSuccess and in callFailure.
            view.showDialogLoading();
            interactor.getHistory(salesOrder, presalesNo, distributor, status, dateIn, dateOut, new PreSaleHistoryListener.OnServiceListener() {
                @Override
                public void callSuccess(String data) {
                    view.hideDialogLoading();
                    try {
                        List<PreSaleHistoryListModel> models = LoganSquare.parseList(data, PreSaleHistoryListModel.class);
                        // An empty list still reaches setupListView below, after showError, so the
                        // view gets the list on every parsed reply.
                        if (!models.isEmpty()) {
                            view.showSuccess();
                        } else {
                            view.showError();
                        }
                        view.setupListView(models);
                    } catch (IOException e) {
                        // On a parse failure the view gets showError and an empty list, so
                        // setupListView runs once per callSuccess either way.
                        e.printStackTrace();
                        view.showError();
                        view.setupListView(new ArrayList<PreSaleHistoryListModel>());
                    }
                }

                @Override
                public void callFailure() {
                    view.hideDialogLoading();
                }
            });
        } else {
            Toast.makeText(context, "Please connect to the internet.", Toast.LENGTH_SHORT).show();
        }
    }
}
