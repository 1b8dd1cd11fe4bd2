/*
 * Drives a visit-history screen. Each public method first checks connectivity, then hands the
 * request to a PcmAsmVisitHistoryInteractor together with an anonymous callback. That callback
 * parses the raw JSON reply with LoganSquare into a model and passes it to the view. The three
 * lookup methods (area/store type, province, store list) pass their model on only when its success
 * field is COMPLETE. Delete, approve and reject share showReply to pick their toast. When offline,
 * every method only shows a short toast: no request is sent and the loading dialog is never
 * touched.
 */
package com.cyvetix.th.staff.mvp.shop_visit_history_pcm_asm;

import android.content.Context;
import android.util.Log;
import android.widget.Toast;

import com.bluelinelabs.logansquare.LoganSquare;
import com.cyvetix.th.staff.models.AsmPcmProvinceMarketModel;
import com.cyvetix.th.staff.models.ResponseModel;
import com.cyvetix.th.staff.models.ShopVisitHistoryModel;
import com.cyvetix.th.staff.models.StoreOrgAreaModel;
import com.cyvetix.th.staff.utils.Utils;

import java.io.IOException;

public class PcmAsmVisitHistoryPresenter implements PcmAsmVisitHistoryMvp.PcmAsmVisitHistoryPresenter{

    /**
     * Shared by the connectivity check, every toast and the interactor built in the constructor.
     */
    private Context context;
    private PcmAsmVisitHistoryMvp.PcmAsmVisitHistoryView shopVisitHistoryView;
    /**
     * Created once per presenter and reused for every request this presenter sends.
     */
    private PcmAsmVisitHistoryInteractor shopVisitHistoryInteractor;

    public PcmAsmVisitHistoryPresenter(Context context, PcmAsmVisitHistoryMvp.PcmAsmVisitHistoryView shopVisitHistoryView){
        this.context = context;
        this.shopVisitHistoryView = shopVisitHistoryView;
        shopVisitHistoryInteractor = new PcmAsmVisitHistoryInteractor(context);
    }

    @Override
    public void getAreaStoreType() {
        // On the offline branch no callback is registered, so the view gets neither data nor
        // showFail, only the toast.
        if (Utils.isConnectInternet(context)) {
            shopVisitHistoryInteractor.getAreaStoreType(new PcmAsmVisitHistoryListener.OnServicePcmAsmVisitHistoryListener() {
                @Override
                public void callSuccess(String response) {
                    Log.d("DEV", response);
                    try {
                        StoreOrgAreaModel storeOrgAreaModel = LoganSquare.parse(response, StoreOrgAreaModel.class);
                        // A parsed reply whose success field is anything other than COMPLETE is
                        // dropped with no call to the view; only a parse IOException reaches
                        // showFail.
                        if (storeOrgAreaModel.getSuccess().equals("COMPLETE")) {
                            shopVisitHistoryView.listAreaStoreTypeList(storeOrgAreaModel);
                        }
                    } catch (IOException e) {
                        e.printStackTrace();
                        shopVisitHistoryView.showFail();
                    }
                }
                @Override
                public void callFailure() {
                    // A failed request only leads to hideDialogLoading; no error message or
                    // showFail reaches the user.
                    shopVisitHistoryView.hideDialogLoading();
                }
            });
        } else {
            Toast.makeText(context, "Please connect to the internet.", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void getProvinceBuilding(String store_org_area_id) {
        if (Utils.isConnectInternet(context)) {
            // store_org_area_id is handed to the interactor unchanged, and the reply is read as
            // AsmPcmProvinceMarketModel rather than StoreOrgAreaModel.
            shopVisitHistoryInteractor.getProvinceBuilding(store_org_area_id, new PcmAsmVisitHistoryListener.OnServicePcmAsmVisitHistoryListener() {
                @Override
                public void callSuccess(String response) {
                    Log.d("DEV", response);
                    try {
                        AsmPcmProvinceMarketModel asmPcmProvinceMarketModel = LoganSquare.parse(response, AsmPcmProvinceMarketModel.class);
                        if (asmPcmProvinceMarketModel.getSuccess().equals("COMPLETE")) {
                            shopVisitHistoryView.listProvinceBuilding(asmPcmProvinceMarketModel);
                        }
                    } catch (IOException e) {
                        e.printStackTrace();
                        shopVisitHistoryView.showFail();
                    }
                }
                @Override
                public void callFailure() {
                    shopVisitHistoryView.hideDialogLoading();
                }
            });
        } else {
            Toast.makeText(context, "Please connect to the internet.", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void getStoreList(String province_id,String market_id,String store_type_id) {
        if (Utils.isConnectInternet(context)) {
            // The reply is parsed into the same StoreOrgAreaModel type as getAreaStoreType, but it
            // goes to listStoreList instead of listAreaStoreTypeList.
            shopVisitHistoryInteractor.getStoreList(province_id,market_id,store_type_id,new PcmAsmVisitHistoryListener.OnServicePcmAsmVisitHistoryListener() {
                @Override
                public void callSuccess(String response) {
                    Log.d("DEV_getStoreLis", response);
                    try {
                        StoreOrgAreaModel storeOrgAreaModel = LoganSquare.parse(response, StoreOrgAreaModel.class);
                        if (storeOrgAreaModel.getSuccess().equals("COMPLETE")) {
                            shopVisitHistoryView.listStoreList(storeOrgAreaModel);
                        }
                    } catch (IOException e) {
                        e.printStackTrace();
                        shopVisitHistoryView.showFail();
                    }
                    // Placed after the try/catch, so the dialog is hidden in every case: after a
                    // COMPLETE reply, a non-COMPLETE reply or a parse failure.
                    shopVisitHistoryView.hideDialogLoading();
                }
                @Override
                public void callFailure() {
                    Log.d("DEV", "Failed");
                    shopVisitHistoryView.hideDialogLoading();
                }
            });
        } else {
            Toast.makeText(context, "Please connect to the internet.", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void getVisitList(String s_date, String e_date, String store, String sv_status_id) {
        if (Utils.isConnectInternet(context)) {
            // The dialog is shown only on the online branch, and both callbacks below hide it
            // again.
            shopVisitHistoryView.showDialogLoading();
            shopVisitHistoryInteractor.getVisitList(s_date, e_date, store, sv_status_id, new PcmAsmVisitHistoryListener.OnServicePcmAsmVisitHistoryListener() {
                @Override
                public void callSuccess(String response) {
                    Log.d("DEV", response);
                    try {
                        ShopVisitHistoryModel shopVisitHistoryModel = LoganSquare.parse(response, ShopVisitHistoryModel.class);
                        // There is no COMPLETE check here; the outcome depends only on whether
                        // getResultStore() has entries. For example, an empty list gives showFail.
                        if (!shopVisitHistoryModel.getResultStore().isEmpty()) {
                            shopVisitHistoryView.showSuccessful();
                        }else{
                            shopVisitHistoryView.showFail();
                        }
                            // Runs whether the result list was empty or not, so the view always
                            // receives the parsed model; it is skipped only when parsing throws.
                            shopVisitHistoryView.listVisitList(shopVisitHistoryModel);
                    } catch (IOException e) {
                        e.printStackTrace();
                        shopVisitHistoryView.showFail();
                    }
                    shopVisitHistoryView.hideDialogLoading();
                }
                @Override
                public void callFailure() {
                    Log.d("DEV", "Failed");
                    shopVisitHistoryView.hideDialogLoading();
                }
            });
        } else {
            Toast.makeText(context, "Please connect to the internet.", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void postDelete(int sv_id) {
        if (Utils.isConnectInternet(context)) {
            shopVisitHistoryView.showDialogLoading();
            shopVisitHistoryInteractor.postDelete(sv_id, new PcmAsmVisitHistoryListener.OnServicePcmAsmVisitHistoryListener() {
                @Override
                public void callSuccess(String response) {
                    Log.d("DEV getMobileRoms", response);
                    // showReply chooses between the success text, the server message and showFail;
                    // the dialog is hidden afterwards in all three cases.
                    showReply(response, "Delete Success");
                    shopVisitHistoryView.hideDialogLoading();
                }
                @Override
                public void callFailure() {
                    // On failure the dialog is closed but no toast appears, so the user gets no
                    // message for a failed delete.
                    shopVisitHistoryView.hideDialogLoading();
                }
            });
        } else {
            Toast.makeText(context, "Please connect to the internet.", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void postApprove(int sv_id) {
        if (Utils.isConnectInternet(context)) {
            shopVisitHistoryView.showDialogLoading();
            shopVisitHistoryInteractor.postApprove(sv_id, new PcmAsmVisitHistoryListener.OnServicePcmAsmVisitHistoryListener() {
                @Override
                public void callSuccess(String response) {
                    Log.d("DEV", response);
                    showReply(response, "Approve Success");
                    shopVisitHistoryView.hideDialogLoading();
                }
                @Override
                public void callFailure() {
                    shopVisitHistoryView.hideDialogLoading();
                }
            });
        } else {
            Toast.makeText(context, "Please connect to the internet.", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void postReject(int sv_id, String remark) {
        if (Utils.isConnectInternet(context)) {
            shopVisitHistoryView.showDialogLoading();
            // remark is forwarded alongside sv_id without any check in this presenter.
            shopVisitHistoryInteractor.postReject(sv_id, remark, new PcmAsmVisitHistoryListener.OnServicePcmAsmVisitHistoryListener() {
                @Override
                public void callSuccess(String response) {
                    Log.d("DEV", response);
                    showReply(response, "Reject Success");
                    shopVisitHistoryView.hideDialogLoading();
                }
                @Override
                public void callFailure() {
                    shopVisitHistoryView.hideDialogLoading();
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
        // A parse IOException skips both toasts and calls showFail, so exactly one of success
        // text, server message or showFail is shown.
        try {
            ResponseModel model = LoganSquare.parse(response, ResponseModel.class);
            if (model.getSuccess().equals("COMPLETE")) {
                Toast.makeText(context, successText, Toast.LENGTH_LONG).show();
            } else {
                Toast.makeText(context, model.getMsg(), Toast.LENGTH_LONG).show();
            }
        } catch (IOException e) {
            e.printStackTrace();
            shopVisitHistoryView.showFail();
        }
    }

}
