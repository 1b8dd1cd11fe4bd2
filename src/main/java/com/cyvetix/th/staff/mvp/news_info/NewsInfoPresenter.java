/*
 * Drives the news screen by checking connectivity, showing the loading dialog, asking
 * NewsInfoInteractor for data and turning the reply into view calls. Both public methods share the
 * same callback logic, and getNewsInfoSort differs only by passing a type. The reply is parsed
 * with LoganSquare into ProductInfoModel. Only a success value of COMPLETE fills the list and
 * reports success. The presenter keeps the view it was given and calls it directly from the
 * callbacks.
 */
package com.cyvetix.th.staff.mvp.news_info;

import android.content.Context;
import android.util.Log;
import android.widget.Toast;

import com.bluelinelabs.logansquare.LoganSquare;
import com.cyvetix.th.staff.models.ProductInfoModel;
import com.cyvetix.th.staff.utils.Utils;

import java.io.IOException;

public class NewsInfoPresenter implements NewsInfoMvp.NewsInfoPresenter {
    private Context context;
    private NewsInfoMvp.NewsInfoView newsInfoView;
    private NewsInfoMvp.NewsInfoInteractor newsInfoInteractor;
    public NewsInfoPresenter(Context context, NewsInfoMvp.NewsInfoView newsInfoView){
        this.context = context;
        this.newsInfoView = newsInfoView;
        newsInfoInteractor = new NewsInfoInteractor(context);
    }
    @Override
    public void getNewsInfo() {
        // Offline, only a toast appears: no request is sent and the dialog never opens, so no hide
        // is needed on this path.
        if (Utils.isConnectInternet(context)) {
            newsInfoView.showDialogLoading();
            newsInfoInteractor.getNewsInfo(new NewsInfoListener.OnServiceListener() {
                @Override
                public void callSuccess(String response) {
                    Log.d("DEV",response);
                    try {
                        ProductInfoModel productInfoModel = LoganSquare.parse(response,ProductInfoModel.class);
                        // Any other success value leaves the current list untouched and calls
                        // showFail.
                        if (productInfoModel.getSuccess().equals("COMPLETE")){
                            newsInfoView.setupView(productInfoModel.getProduct_Info());
                            newsInfoView.showSuccessful();
                        }else {
                            newsInfoView.showFail();
                        }

                    } catch (IOException e) {
                        e.printStackTrace();
                        newsInfoView.showFail();
                    }
                    // Outside the try, so the dialog closes after a normal parse and after an
                    // IOException. A parse error shows showFail.
                    newsInfoView.hideDialogLoading();
                }

                @Override
                public void callFailure() {
                    // A transport failure only closes the dialog; unlike a reply that fails to
                    // parse, it does not call showFail.
                    newsInfoView.hideDialogLoading();
                }
            });
        }else{
            Toast.makeText(context,"please connect to the internet.",Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void getNewsInfoSort(String type) {

        // Same flow as getNewsInfo; the type is forwarded unchanged to the interactor.
        if (Utils.isConnectInternet(context)) {
            newsInfoView.showDialogLoading();
            newsInfoInteractor.getNewsInfoSort(type, new NewsInfoListener.OnServiceListener() {
                @Override
                public void callSuccess(String response) {
                    Log.d("DEV",response);
                    try {
                        ProductInfoModel productInfoModel = LoganSquare.parse(response,ProductInfoModel.class);
                        if (productInfoModel.getSuccess().equals("COMPLETE")){
                            // setupView runs before showSuccessful, so the list is in place when
                            // success is reported.
                            newsInfoView.setupView(productInfoModel.getProduct_Info());
                            newsInfoView.showSuccessful();
                        }else {
                            newsInfoView.showFail();
                        }

                    } catch (IOException e) {
                        e.printStackTrace();
                        newsInfoView.showFail();
                    }
                    newsInfoView.hideDialogLoading();
                }

                @Override
                public void callFailure() {
                    newsInfoView.hideDialogLoading();
                }
            });
        }else{
            Toast.makeText(context,"please connect to the internet.",Toast.LENGTH_SHORT).show();
        }
    }
}
