/*
 * Loads product or news information for the preview screen. Each request checks connectivity, asks
 * InfoPreviewInteractor, and parses the body as one ProductInfoModel object. When its success
 * value is "COMPLETE", the contained ProductInfo list goes to setupView and then showSuccessful is
 * called, while any other value or a parse error leads to showFail. The two flows differ in
 * loading handling: products show and hide the loading dialog, and news does neither.
 */
package com.cyvetix.th.staff.mvp.info_preview;

import android.content.Context;
import android.util.Log;
import android.widget.Toast;

import com.bluelinelabs.logansquare.LoganSquare;
import com.cyvetix.th.staff.models.ProductInfoModel;
import com.cyvetix.th.staff.utils.Utils;

import java.io.IOException;

public class InfoPreviewPresenter implements InfoPreviewMvp.InfoPreviewPresenter {
    private Context context;
    private InfoPreviewMvp.InfoPreviewView infoPreviewView;
    private InfoPreviewMvp.InfoPreviewInteractor infoPreviewInteractor;

    public InfoPreviewPresenter(Context context, InfoPreviewMvp.InfoPreviewView infoPreviewView) {
        this.context = context;
        this.infoPreviewView = infoPreviewView;
        this.infoPreviewInteractor = new InfoPreviewInteractor(context);
    }

    @Override
    public void getProductInfo() {
        if(Utils.isConnectInternet(context)){
            infoPreviewView.showDialogLoading();
            this.infoPreviewInteractor.getProductInfo(new InfoPreviewListener.OnServiceListener() {
                @Override
                public void callSuccess(String responseBody) {
                    Log.d("DEV", responseBody);
                    try {
                        ProductInfoModel productInfoModel = LoganSquare.parse(responseBody, ProductInfoModel.class);
                        // Only the exact string "COMPLETE" counts as success, and the list is
                        // taken from getProduct_Info for both endpoints.
                        if(productInfoModel.getSuccess().equals("COMPLETE")){
                            infoPreviewView.setupView(productInfoModel.getProduct_Info());
                            infoPreviewView.showSuccessful();
                        }else{
                            infoPreviewView.showFail();
                        }
                    } catch (IOException e) {
                        e.printStackTrace();
                        infoPreviewView.showFail();
                    }
                    // Unlike the other presenters, the dialog is hidden only after parsing, so it
                    // stays up until setupView and showSuccessful or showFail have run.
                    infoPreviewView.hideDialogLoading();
                }

                @Override
                public void callFailure() {
                    // A network failure only closes the dialog, and the view gets no showFail call
                    // here.
                    infoPreviewView.hideDialogLoading();
                }
            });
        }else {
            Toast.makeText(context, "please connect to the internet.", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void getNewsInfo() {
        // No loading dialog is shown for news, so nothing needs hiding in the callbacks below.
        if(Utils.isConnectInternet(context)){
            this.infoPreviewInteractor.getNewsInfo(new InfoPreviewListener.OnServiceListener() {
                @Override
                public void callSuccess(String responseBody) {
                    Log.d("DEV", responseBody);
                    try {
                        ProductInfoModel productInfoModel = LoganSquare.parse(responseBody, ProductInfoModel.class);
                        if(productInfoModel.getSuccess().equals("COMPLETE")){
                            // News results are parsed into ProductInfoModel and shown through the
                            // same setupView as products.
                            infoPreviewView.setupView(productInfoModel.getProduct_Info());
                            infoPreviewView.showSuccessful();
                        }else{
                            infoPreviewView.showFail();
                        }
                    } catch (IOException e) {
                        e.printStackTrace();
                        infoPreviewView.showFail();
                    }
                }

                @Override
                public void callFailure() {

                }
            });
        }else {
            Toast.makeText(context, "please connect to the internet.", Toast.LENGTH_SHORT).show();
        }
    }
}
