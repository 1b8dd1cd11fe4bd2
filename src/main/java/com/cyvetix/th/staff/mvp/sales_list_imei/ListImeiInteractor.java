/*
 * Posts the saved IMEI scans, already serialized as one JSON string, to the sales send endpoint
 * and reports the outcome through a SentToServerListener. The request is bracketed by the
 * presenter's progress dialog: showProgress runs before posting, and dismissProgress runs after
 * either callback. The presenter passed in must therefore be able to show UI when sentToServer is
 * called.
 */
package com.cyvetix.th.staff.mvp.sales_list_imei;

import android.content.Context;
import android.util.Log;

import com.loopj.android.http.RequestParams;
import com.cyvetix.th.staff.constance.URLService;
import com.cyvetix.th.staff.service.ApiService;

public class ListImeiInteractor implements ListImeiMvp.ListImeiInteracter {

    private Context context;
    private ApiService apiService;
    /**
     * Presenter that owns the loading dialog, kept so both network callbacks can close it.
     */
    private ListImeiMvp.ListImeiPresenter listBarcodePresenter;

    public ListImeiInteractor(Context context, ListImeiMvp.ListImeiPresenter listBarcodePresenter) {
        this.context = context;
        apiService = new ApiService();
        this.listBarcodePresenter = listBarcodePresenter;
    }

    @Override
    public void sentToServer(String data, final SentToServerListener sentToServerListener) {
        listBarcodePresenter.showProgress();
        final String url = URLService.getURL_SALE_SENT_SERVER();
        RequestParams requestParams = new RequestParams();
        // The whole array travels as a single form field named "data", not as one field per scan.
        requestParams.put("data", data);
        Log.d("DEV", "json : " + data);
        apiService.post(url, requestParams, new ApiService.ApiServiceListener() {
            @Override
            public void onSuccess(String responseString) {
                // On both paths the listener runs before the loading dialog is dismissed, so any
                // dialog it opens appears while loading is still visible.
                sentToServerListener.SentSuccess(responseString);
                listBarcodePresenter.dismissProgress();
            }

            @Override
            public void onFailure(int statusCode) {
                sentToServerListener.SentFailed();
                listBarcodePresenter.dismissProgress();
            }
        });
    }
}
