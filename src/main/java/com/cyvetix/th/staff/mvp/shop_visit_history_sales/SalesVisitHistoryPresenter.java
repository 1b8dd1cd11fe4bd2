/*
 * Runs the sales visit-history screen. Each public method checks connectivity, calls
 * SalesVisitHistoryInteractor with an anonymous callback, parses the JSON reply with LoganSquare
 * and then drives the view. The store list reaches the view only when its success field is
 * COMPLETE. The visit list is passed on whenever it parses. Products are shown only when the reply
 * is COMPLETE and the product list is non-empty. Delete, approve and reject share showReply for
 * their toast. When offline, each method only shows a toast and sends nothing.
 */
package com.cyvetix.th.staff.mvp.shop_visit_history_sales;

import android.content.Context;
import android.util.Log;
import android.widget.Toast;

import com.bluelinelabs.logansquare.LoganSquare;
import com.cyvetix.th.staff.models.ResponseModel;
import com.cyvetix.th.staff.models.ShopVisitHistoryModel;
import com.cyvetix.th.staff.models.ShopVisitHistoryProductModel;
import com.cyvetix.th.staff.models.StoreOrgAreaModel;
import com.cyvetix.th.staff.utils.Utils;

import java.io.IOException;

public class SalesVisitHistoryPresenter implements SalesVisitHistoryMvp.SalesVisitHistoryPresenter {

    private Context context;
    private SalesVisitHistoryMvp.SalesVisitHistoryView salesVisitHistoryView;
    /**
     * Built in the constructor from the same context and kept for the presenter's lifetime.
     */
    private SalesVisitHistoryInteractor salesVisitHistoryInteractor;

    public SalesVisitHistoryPresenter(Context context, SalesVisitHistoryMvp.SalesVisitHistoryView salesVisitHistoryView) {
        this.context = context;
        this.salesVisitHistoryView = salesVisitHistoryView;
        salesVisitHistoryInteractor = new SalesVisitHistoryInteractor(context);
    }

    @Override
    public void getStore() {
        // On the offline branch nothing is sent and no callback is registered; the user only sees
        // the toast.
        if (Utils.isConnectInternet(context)) {
            salesVisitHistoryInteractor.getStore(new SalesVisitHistoryListener.OnServiceSalesVisitHistoryListener() {
                @Override
                public void callSuccess(String response) {
                    Log.d("DEV", response);
                    try {
                        StoreOrgAreaModel storeOrgAreaModel = LoganSquare.parse(response, StoreOrgAreaModel.class);
                        // A non-COMPLETE reply is ignored without any call to the view; only a
                        // parse IOException leads to showFail.
                        if (storeOrgAreaModel.getSuccess().equals("COMPLETE")) {
                            salesVisitHistoryView.listStore(storeOrgAreaModel);
                        }
                    } catch (IOException e) {
                        e.printStackTrace();
                        salesVisitHistoryView.showFail();
                    }
                }
                @Override
                public void callFailure() {
                    // A failed request only triggers hideDialogLoading; the user sees no error.
                    salesVisitHistoryView.hideDialogLoading();
                }
            });
        } else {
            Toast.makeText(context, "Please connect to the internet.", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void getVisitList(String s_date, String e_date, String store, String sv_status_id) {
        if (Utils.isConnectInternet(context)) {
            // Shown only after the connectivity check passes, and hidden again in both callbacks.
            salesVisitHistoryView.showDialogLoading();
            salesVisitHistoryInteractor.getVisitList(s_date, e_date, store, sv_status_id, new SalesVisitHistoryListener.OnServiceSalesVisitHistoryListener() {
                @Override
                public void callSuccess(String response) {
                    Log.d("DEV", response);
                    try {
                        ShopVisitHistoryModel shopVisitHistoryModel = LoganSquare.parse(response, ShopVisitHistoryModel.class);
                        // Success is judged only by whether getResultStore() has entries, with no
                        // COMPLETE check; for example, an empty list gives showFail.
                        if (!shopVisitHistoryModel.getResultStore().isEmpty()) {
                            salesVisitHistoryView.showSuccessful();
                           }else{
                            salesVisitHistoryView.showFail();
                        }
                        // Runs for empty results too, so the view always gets the parsed model
                        // unless parsing throws.
                        salesVisitHistoryView.listVisit(shopVisitHistoryModel);
                    } catch (IOException e) {
                        e.printStackTrace();
                        salesVisitHistoryView.showFail();
                    }
                    // Placed after the try/catch so the dialog closes after a parse failure as
                    // well as after a normal reply.
                    salesVisitHistoryView.hideDialogLoading();
                }
                @Override
                public void callFailure() {
                    Log.d("DEV", "Failed");
                    salesVisitHistoryView.hideDialogLoading();
                }
            });
        } else {
            Toast.makeText(context, "Please connect to the internet.", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void getProductList(int sv_id) {
        if (Utils.isConnectInternet(context)) {
            salesVisitHistoryView.showDialogLoading();
            salesVisitHistoryInteractor.getProductList(sv_id, new SalesVisitHistoryListener.OnServiceSalesVisitHistoryListener() {
                @Override
                public void callSuccess(String response) {
                    Log.d("DEV", response);
                    try {
                        ShopVisitHistoryProductModel shopVisitHistoryProductModel = LoganSquare.parse(response, ShopVisitHistoryProductModel.class);
                        // Two checks, in order. A reply that is not COMPLETE gives showFail. A
                        // COMPLETE reply with no products also gives showFail. Only a COMPLETE
                        // reply with at least one product reaches setupProductView.
                        if (shopVisitHistoryProductModel.getSuccess().equals("COMPLETE")) {
                            if (!shopVisitHistoryProductModel.getResultProduct().isEmpty()){
                                // The view is filled with products before showSuccessful is
                                // signalled.
                                salesVisitHistoryView.setupProductView(shopVisitHistoryProductModel);
                                salesVisitHistoryView.showSuccessful();
                            }else{
                                salesVisitHistoryView.showFail();
                            }
                        }else{
                            salesVisitHistoryView.showFail();
                        }
                    } catch (IOException e) {
                        e.printStackTrace();
                        salesVisitHistoryView.showFail();
                    }
                    // Reached after every branch above, including the IOException path, so the
                    // dialog never stays open after a reply.
                    salesVisitHistoryView.hideDialogLoading();
                }
                @Override
                public void callFailure() {
                    Log.d("DEV", "Failed");
                    salesVisitHistoryView.hideDialogLoading();
                }
            });
        } else {
            Toast.makeText(context, "Please connect to the internet.", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void postDelete(int sv_id) {
        if (Utils.isConnectInternet(context)) {
            salesVisitHistoryView.showDialogLoading();
            salesVisitHistoryInteractor.postDelete(sv_id, new SalesVisitHistoryListener.OnServiceSalesVisitHistoryListener() {
                @Override
                public void callSuccess(String response) {
                    Log.d("DEV getMobileRoms", response);
                    // The toast or showFail comes first, then the dialog is hidden.
                    showReply(response, "Delete Success");
                    salesVisitHistoryView.hideDialogLoading();
                }
                @Override
                public void callFailure() {
                    // A failed delete closes the dialog without any toast or showFail.
                    salesVisitHistoryView.hideDialogLoading();
                }
            });
        } else {
            Toast.makeText(context, "Please connect to the internet.", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void postApprove(int sv_id) {
        if (Utils.isConnectInternet(context)) {
            salesVisitHistoryView.showDialogLoading();
            salesVisitHistoryInteractor.postApprove(sv_id, new SalesVisitHistoryListener.OnServiceSalesVisitHistoryListener() {
                @Override
                public void callSuccess(String response) {
                    Log.d("DEV", response);
                    showReply(response, "Approve Success");
                    salesVisitHistoryView.hideDialogLoading();
                }
                @Override
                public void callFailure() {
                    salesVisitHistoryView.hideDialogLoading();
                }
            });
        } else {
            Toast.makeText(context, "Please connect to the internet.", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void postReject(int sv_id, String remark) {
        if (Utils.isConnectInternet(context)) {
            salesVisitHistoryView.showDialogLoading();
            // remark is forwarded with sv_id unchecked; the interactor adds the staff id.
            salesVisitHistoryInteractor.postReject(sv_id, remark, new SalesVisitHistoryListener.OnServiceSalesVisitHistoryListener() {
                @Override
                public void callSuccess(String response) {
                    Log.d("DEV", response);
                    showReply(response, "Reject Success");
                    salesVisitHistoryView.hideDialogLoading();
                }
                @Override
                public void callFailure() {
                    salesVisitHistoryView.hideDialogLoading();
                }
            });
        } else {
            Toast.makeText(context, "Please connect to the internet.", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * A delete, approve or reject reply: successText when the server answers COMPLETE, else the
     * server's own message.
     */
    private void showReply(String response, String successText) {
        // A parse IOException calls showFail instead of a toast, so the user sees exactly one of
        // success text, server message or showFail.
        try {
            ResponseModel model = LoganSquare.parse(response, ResponseModel.class);
            if (model.getSuccess().equals("COMPLETE")) {
                Toast.makeText(context, successText, Toast.LENGTH_LONG).show();
            } else {
                Toast.makeText(context, model.getMsg(), Toast.LENGTH_LONG).show();
            }
        } catch (IOException e) {
            e.printStackTrace();
            salesVisitHistoryView.showFail();
        }
    }

}
