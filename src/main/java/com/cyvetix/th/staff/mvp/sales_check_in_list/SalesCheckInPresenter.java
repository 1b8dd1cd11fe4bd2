/*
 * Turns the check-in list screen's requests into interactor calls and converts the JSON replies
 * for the view. Each public method first checks connectivity and shows a toast instead when
 * offline. getSalesCheckIn and getSalesStoreList share one flow: show the loading dialog, parse an
 * AsmSalesCheckInModel, require its success field to equal "COMPLETE", then push rows and signal
 * success or failure, hiding the dialog on every return path. getStoreList differs: it shows no
 * dialog and parses a plain list.
 */
package com.cyvetix.th.staff.mvp.sales_check_in_list;

import android.content.Context;
import android.util.Log;
import android.widget.Toast;

import com.bluelinelabs.logansquare.LoganSquare;
import com.cyvetix.th.staff.models.AsmSalesCheckInModel;
import com.cyvetix.th.staff.models.SalesStoreListModel;
import com.cyvetix.th.staff.utils.Utils;

import java.io.IOException;
import java.util.List;

public class SalesCheckInPresenter implements SalesCheckInMvp.SalesCheckInPresenter {
    private Context context;
    private SalesCheckInMvp.SalesCheckInView salesCheckInView;
    private SalesCheckInMvp.SalesCheckInInteractor salesCheckInInteractor;

    public SalesCheckInPresenter(Context context, SalesCheckInMvp.SalesCheckInView salesCheckInView) {
        this.context = context;
        this.salesCheckInView = salesCheckInView;
        salesCheckInInteractor = new SalesCheckInInteractor(context);
    }

    @Override
    public void getStoreList() {
        // This call never shows the loading dialog, so none of its callbacks hide it.
        if (Utils.isConnectInternet(context)) {
            salesCheckInInteractor.getStoreList(new SalesCheckInListener.OnServiceStoreListener() {
                @Override
                public void callSuccess(String s) {

                    Log.d("DEV", s);

                    try {
                        List<SalesStoreListModel> list = LoganSquare.parseList(s, SalesStoreListModel.class);

                        // An empty list leaves the view untouched: neither listStore nor
                        // showSuccessful is called, and no failure is signalled either.
                        if (!list.isEmpty()) {
                            salesCheckInView.listStore(list);
                            salesCheckInView.showSuccessful();
                        }

                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }

                // A failed request produces no view call at all here.
                @Override
                public void callFailure() {

                }
            });
        } else {
            Toast.makeText(context, "Please connect to the internet.", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void getSalesCheckIn(String date) {
        if (Utils.isConnectInternet(context)) {
            // The dialog is shown before the request so that callSuccess and callFailure both have
            // something to dismiss.
            salesCheckInView.showDialogLoading();
            salesCheckInInteractor.getSalesCheckIn(date, new SalesCheckInListener.OnServiceStoreListener() {
                @Override
                public void callSuccess(String s) {
                    Log.d("DEV", s);

                    try {

                        AsmSalesCheckInModel model = LoganSquare.parse(s, AsmSalesCheckInModel.class);

                        // The comparison is exact and case-sensitive, so a reply whose success
                        // field reads "complete", or anything other than "COMPLETE", goes to
                        // showFail.
                        if (model.getSuccess().equals("COMPLETE")) {
                            salesCheckInView.setupView(model.getCheck_in());
                            // Only this by-date request reports a total; the by-store request
                            // below fills the rows without calling showTotal.
                            salesCheckInView.showTotal(model.getTotal());
                            salesCheckInView.showSuccessful();
                        } else {
                            salesCheckInView.showFail();
                        }

                    } catch (IOException e) {
                        e.printStackTrace();
                        // A reply that cannot be parsed counts as a failure here, unlike in
                        // getStoreList, where it only prints the trace.
                        salesCheckInView.showFail();
                    }

                    // This sits after the try/catch so the dialog closes whether the reply was
                    // complete, incomplete or unparseable.
                    salesCheckInView.hideDialogLoading();
                }

                @Override
                public void callFailure() {
                    salesCheckInView.hideDialogLoading();
                }
            });
        } else {
            Toast.makeText(context, "Please connect to the internet.", Toast.LENGTH_SHORT).show();
        }
    }


    @Override
    public void getSalesStoreList(String storeId, String dateCheck) {
        if (Utils.isConnectInternet(context)) {
            salesCheckInView.showDialogLoading();
            // Same flow as getSalesCheckIn, but the rows come from the by-store endpoint and no
            // total is shown.
            salesCheckInInteractor.getSalesStoreList(storeId,dateCheck, new SalesCheckInListener.OnServiceStoreListener() {
                @Override
                public void callSuccess(String s) {
                    Log.d("DEV", s);

                    try {

                        AsmSalesCheckInModel model = LoganSquare.parse(s, AsmSalesCheckInModel.class);

                        if (model.getSuccess().equals("COMPLETE")) {
                            salesCheckInView.setupView(model.getCheck_in());
                            salesCheckInView.showSuccessful();
                        } else {
                            salesCheckInView.showFail();
                        }

                    } catch (IOException e) {
                        e.printStackTrace();
                        salesCheckInView.showFail();
                    }

                    salesCheckInView.hideDialogLoading();
                }

                @Override
                public void callFailure() {
                    salesCheckInView.hideDialogLoading();
                }
            });
        } else {
            Toast.makeText(context, "Please connect to the internet.", Toast.LENGTH_SHORT).show();
        }
    }

}
