/*
 * Presents the sales PC screens. Every public method first checks connectivity and shows only a
 * toast when offline. Otherwise it calls the matching SaleViewPcInteractor request, parses the
 * reply with LoganSquare and updates the view. The three PC history methods share one flow: a
 * COMPLETE status fills the list and totals and signals success, while any other status still
 * shows the totals and then signals failure. In that flow the loading dialog is hidden once the
 * reply is handled. getStore and getAllLunch use simpler flows.
 */
package com.cyvetix.th.staff.mvp.sales_view_pc;

import android.content.Context;
import android.util.Log;
import android.widget.Toast;

import com.bluelinelabs.logansquare.LoganSquare;
import com.cyvetix.th.staff.models.PcmHistoryModel;
import com.cyvetix.th.staff.models.SalesStoreListModel;
import com.cyvetix.th.staff.utils.Utils;

import java.io.IOException;
import java.util.List;

public class SaleViewPcPresenter implements SaleViewPcMvp.SaleViewPcPresenter {

    private Context context;
    private SaleViewPcMvp.SaleViewPcView saleViewPcView;
    private SaleViewPcMvp.SaleViewPcInteractor saleViewPcInteractor;

    public SaleViewPcPresenter(Context context, SaleViewPcMvp.SaleViewPcView saleViewPcView) {
        this.context = context;
        // The view is held in this field and called back from the request callbacks.
        this.saleViewPcView = saleViewPcView;
        // Each presenter owns its own interactor, built from the same context.
        saleViewPcInteractor = new SaleViewPcInteractor(context);
    }

    @Override
    public void getStore() {
        if (Utils.isConnectInternet(context)) {
            saleViewPcInteractor.callStore(new SaleViewPcListener.OnServiceListener() {
                @Override
                public void callSuccess(String response) {
                    Log.d("DEV", response);
                    try {
                        // The reply is parsed as a JSON array of stores.
                        List<SalesStoreListModel> data = LoganSquare.parseList(response, SalesStoreListModel.class);
                        // An empty array leaves the view untouched, so no store list is shown and
                        // no message appears.
                        if (!data.isEmpty()) {
                            saleViewPcView.listStore(data);
                        }
                    } catch (IOException e) {
                        e.printStackTrace();
                        // Only a parse error shows this toast; a failed request is silent apart
                        // from hiding the dialog.
                        Toast.makeText(context, "Unable to load the store list.", Toast.LENGTH_SHORT).show();
                    }
                }

                @Override
                public void callFailure() {
                    saleViewPcView.hideDialogLoading();
                }
            });
        } else {
            Toast.makeText(context, "Please connect to the internet.", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void getAllPcCheckIn(String action_id, String date_check) {
        if (Utils.isConnectInternet(context)) {
            // Shown only after the connectivity check, so offline calls never open a dialog.
            saleViewPcView.showDialogLoading();
            saleViewPcInteractor.callAllPcCheckIn(action_id, date_check, new SaleViewPcListener.OnServiceListener() {
                @Override
                public void callSuccess(String response) {
                    Log.d("DEV", response);
                    try {
                        PcmHistoryModel data = LoganSquare.parse(response, PcmHistoryModel.class);
                        // COMPLETE fills the list before the totals and then signals success. For
                        // example, a COMPLETE reply with two PCs calls setupView with those two
                        // entries, then showList_total with the counts, then showSuccessful.
                        if (data.getSuccess().equals("COMPLETE")) {
                            saleViewPcView.setupView(data.getPc_list());
                            saleViewPcView.showList_total(data.getCount_all_pc(), data.getCount_wait(),
                                    data.getCount_approve(), data.getCount_reject(), data.getList_total());
                            saleViewPcView.showSuccessful();
                        } else {
                            // Totals are shown even on a non-COMPLETE status, while setupView is
                            // not called.
                            saleViewPcView.showList_total(data.getCount_all_pc(), data.getCount_wait(),
                                    data.getCount_approve(), data.getCount_reject(), data.getList_total());
                            saleViewPcView.showFail();
                        }
                    } catch (IOException e) {
                        e.printStackTrace();
                        // A reply that cannot be parsed counts as a failure and shows no totals.
                        saleViewPcView.showFail();
                    }
                    // Runs after both the try and the catch, closing the dialog on every reply.
                    saleViewPcView.hideDialogLoading();
                }

                @Override
                public void callFailure() {
                    // A failed request only closes the dialog; no failure state or message reaches
                    // the view.
                    saleViewPcView.hideDialogLoading();
                }
            });
        } else {
            Toast.makeText(context, "Please connect to the internet.", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void getSaleStore(String store_id, String action_id, String date_check) {
        if (Utils.isConnectInternet(context)) {
            saleViewPcView.showDialogLoading();
            // Same reply handling as getAllPcCheckIn, with store_id added to the request.
            saleViewPcInteractor.callServiceSaleStore(store_id, action_id, date_check, new SaleViewPcListener.OnServiceListener() {
                @Override
                public void callSuccess(String response) {
                    Log.d("DEV", response);
                    try {
                        PcmHistoryModel data = LoganSquare.parse(response, PcmHistoryModel.class);
                        if (data.getSuccess().equals("COMPLETE")) {
                            saleViewPcView.setupView(data.getPc_list());
                            saleViewPcView.showList_total(data.getCount_all_pc(), data.getCount_wait(),
                                    data.getCount_approve(), data.getCount_reject(), data.getList_total());
                            saleViewPcView.showSuccessful();
                        } else {
                            saleViewPcView.showList_total(data.getCount_all_pc(), data.getCount_wait(),
                                    data.getCount_approve(), data.getCount_reject(), data.getList_total());
                            saleViewPcView.showFail();
                        }
                    } catch (IOException e) {
                        e.printStackTrace();
                        saleViewPcView.showFail();
                    }
                    saleViewPcView.hideDialogLoading();
                }
                @Override
                public void callFailure() {
                    saleViewPcView.hideDialogLoading();
                }
            });
        } else {
            Toast.makeText(context, "Please connect to the internet.", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void getPcCurrent(String store_id, String date_check) {
        if (Utils.isConnectInternet(context)) {
            saleViewPcView.showDialogLoading();
            // Sends no action id; the reply is handled exactly like the other history calls.
            saleViewPcInteractor.callPcCurrent(store_id, date_check, new SaleViewPcListener.OnServiceListener() {
                @Override
                public void callSuccess(String response) {
                    Log.d("DEV", response);
                    try {
                        PcmHistoryModel data = LoganSquare.parse(response, PcmHistoryModel.class);
                        if (data.getSuccess().equals("COMPLETE")) {
                            saleViewPcView.setupView(data.getPc_list());
                            saleViewPcView.showList_total(data.getCount_all_pc(), data.getCount_wait(),
                                    data.getCount_approve(), data.getCount_reject(), data.getList_total());
                            saleViewPcView.showSuccessful();
                        } else {
                            saleViewPcView.showList_total(data.getCount_all_pc(), data.getCount_wait(),
                                    data.getCount_approve(), data.getCount_reject(), data.getList_total());
                            saleViewPcView.showFail();
                        }
                    } catch (IOException e) {
                        e.printStackTrace();
                        saleViewPcView.showFail();
                    }
                    saleViewPcView.hideDialogLoading();
                }
                @Override
                public void callFailure() {
                    saleViewPcView.hideDialogLoading();
                }
            });
        } else {
            Toast.makeText(context, "Please connect to the internet.", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void getAllLunch(String action_id, String date_check, String status) {
        if (Utils.isConnectInternet(context)) {
            saleViewPcView.showDialogLoading();
            saleViewPcInteractor.callAllLunch(action_id, date_check, status, new SaleViewPcListener.OnServiceListener() {
                @Override
                public void callSuccess(String response) {
                    Log.d("DEV", response);
                    try {
                        // The success status is not checked here. Whatever list the reply holds is
                        // passed to setupView, and no totals, success or fail signals are sent.
                        PcmHistoryModel data = LoganSquare.parse(response, PcmHistoryModel.class);
                        saleViewPcView.setupView(data.getPc_list());
                    }  catch (IOException e) {
                        // A parse error is only printed; apart from the dialog closing, the view
                        // keeps its state.
                        e.printStackTrace();
                    }
                    saleViewPcView.hideDialogLoading();
                }
                @Override
                public void callFailure() {
                    saleViewPcView.hideDialogLoading();
                }
            });
        } else {
            Toast.makeText(context, "Please connect to the internet.", Toast.LENGTH_SHORT).show();
        }
    }
}
