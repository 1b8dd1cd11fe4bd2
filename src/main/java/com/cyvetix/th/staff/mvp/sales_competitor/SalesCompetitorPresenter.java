/*
 * Drives the competitor-sales screen. Each public call first checks connectivity; without a
 * connection it shows only a Toast and sends nothing. With a connection it opens the loading
 * dialog and hands the work to the interactor. The interactor's callbacks then parse or report the
 * result and close the dialog. The store list is parsed from JSON with LoganSquare into a
 * SalesCompetitorStoreModel, while the post result body is only logged.
 */
package com.cyvetix.th.staff.mvp.sales_competitor;

import android.content.Context;
import android.util.Log;
import android.widget.Toast;

import com.bluelinelabs.logansquare.LoganSquare;
import com.cyvetix.th.staff.models.SalesCompetitorStoreModel;
import com.cyvetix.th.staff.utils.Utils;

import java.io.IOException;

public class SalesCompetitorPresenter implements SalesCompetitorMvp.SalesCompetitorPresenter {

    private Context context;
    private SalesCompetitorMvp.SalesCompetitorView salesCompetitorView;
    private SalesCompetitorInteractor salesCompetitorInteractor;

    /**
     * The interactor is built here from the same context, so the presenter and its interactor read
     * the same user data.
     */
    public SalesCompetitorPresenter(Context context, SalesCompetitorMvp.SalesCompetitorView salesCompetitorView) {
        this.context = context;
        this.salesCompetitorView = salesCompetitorView;
        this.salesCompetitorInteractor = new SalesCompetitorInteractor(context);
    }

    @Override
    public void getStoreList(String dateStart) {
        // The loading dialog is opened only after this check passes, so the offline branch never
        // leaves a dialog to close.
        if (Utils.isConnectInternet(context)) {
            salesCompetitorView.showDialogLoading();
            salesCompetitorInteractor.getStoreList(dateStart, new SalesCompetitorListener.OnServiceSalesCompetitorListener() {
                @Override
                public void callSuccess(String clientData) {
                    Log.d("DEV", clientData);
                    try {
                        // A parse IOException is printed and shows the fail state. The view then
                        // gets no setupView, but the dialog still closes
                        // below.
                        SalesCompetitorStoreModel storeList = LoganSquare.parse(clientData, SalesCompetitorStoreModel.class);
                        // An empty result list still counts as a completed load. It shows the fail
                        // state, but setupView is still called below with the empty model.
                        if (!storeList.getResultStore().isEmpty()) {
                            salesCompetitorView.showSuccessful();
                        } else {
                            salesCompetitorView.showFail();
                        }
                        // This runs in both branches, so the view receives the parsed model
                        // whether or not it has stores.
                        salesCompetitorView.setupView(storeList);
                    } catch (IOException e) {
                        e.printStackTrace();
                        salesCompetitorView.showFail();
                    }
                    salesCompetitorView.hideDialogLoading();
                }

                @Override
                public void callFailure() {
                    // A network failure only logs and closes the dialog. Unlike postCompetitor's
                    // failure path, it shows no fail state.
                    Log.d("DEV", "Failed");
                    salesCompetitorView.hideDialogLoading();
                }
            });
        } else Toast.makeText(context, "Please connect to the internet.", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void postCompetitor(String store_id, String unitB, String pcB, String unitH, String pcH, String unitS,
                               String pcS, String unitO, String pcO) {
        if (Utils.isConnectInternet(context)) {
            salesCompetitorView.showDialogLoading();
            salesCompetitorInteractor.postCompetitor(store_id, unitB, pcB, unitH, pcH, unitS, pcS, unitO, pcO, new SalesCompetitorListener.OnServiceSalesCompetitorListener() {
                @Override
                public void callSuccess(String clientData) {
                    // Success is judged only by the ApiService reaching onSuccess. The body is
                    // logged but not parsed, so any reply body leads to the success state and the
                    // "Success" Toast.
                    salesCompetitorView.showSuccessful();
                    Log.d("DEV", clientData);
                    Toast.makeText(context, "Success", Toast.LENGTH_LONG).show();
                    salesCompetitorView.hideDialogLoading();
                }

                @Override
                public void callFailure() {
                    // The dialog is closed before showFail here, the reverse of the success path's
                    // order.
                    salesCompetitorView.hideDialogLoading();
                    salesCompetitorView.showFail();
                }
            });
        } else Toast.makeText(context, "Please connect to the internet.", Toast.LENGTH_SHORT).show();
    }
}
