/*
 * Drives the product info screen. Each of the three lookups checks connectivity, shows the loading
 * dialog, starts its request on the interactor and turns the raw body into a SubMenuModel list for
 * the view. The three methods share the same callback logic and differ only in which request they
 * start and which id they pass. The view is told of success only when the list is non-empty; an
 * empty list or an unparsable body leads to showFail instead.
 */
package com.cyvetix.th.staff.mvp.product_info;

import android.content.Context;
import android.util.Log;
import android.widget.Toast;

import com.bluelinelabs.logansquare.LoganSquare;
import com.cyvetix.th.staff.models.SubMenuModel;
import com.cyvetix.th.staff.utils.Utils;

import java.io.IOException;
import java.util.List;

public class ProductInfoPresenter implements ProductInfoMvp.ProductInfoPresenter {

    private Context context;
    private ProductInfoMvp.ProductInfoView productInfoView;
    private ProductInfoMvp.ProductInfoInteractor productInfoInteractor;

    public ProductInfoPresenter(Context context, ProductInfoMvp.ProductInfoView productInfoView) {
        this.context = context;
        this.productInfoView = productInfoView;
        // Each presenter creates its own interactor from the same context it was given.
        productInfoInteractor = new ProductInfoInteractor(context);
    }

    @Override
    public void getProductInfoTopic() {

        // When offline, no dialog is opened and only a toast appears, so this path needs no
        // hideDialogLoading call.
        if (Utils.isConnectInternet(context)){
            productInfoView.showDialogLoading();
            productInfoInteractor.getProductInfoTopic(new ProductInfoListener.OnServiceListener() {
                @Override
                public void callSuccess(String json) {
                    // Logs the whole raw body under the DEV tag before parsing.
                    Log.d("DEV", json);
                    try {
                        // parseList expects a JSON array. A body of [] gives an empty list and so
                        // showFail, while malformed JSON throws IOException and is caught below.
                        List<SubMenuModel> subMenuModelList = LoganSquare.parseList(json, SubMenuModel.class);
                        if (!subMenuModelList.isEmpty()) {
                            productInfoView.setupView(subMenuModelList);
                            // setupView runs before showSuccessful, so the list has been handed
                            // over by the time success is signalled.
                            productInfoView.showSuccessful();
                        } else {
                            productInfoView.showFail();
                        }
                    } catch (IOException e) {
                        e.printStackTrace();
                        productInfoView.showFail();
                    }

                    // Placed after the try/catch so the dialog closes for a non-empty list, an
                    // empty list and a parse error alike.
                    productInfoView.hideDialogLoading();
                }

                @Override
                public void callFailure() {
                    // A transport failure only closes the dialog; neither setupView nor showFail
                    // is called on this path.
                    productInfoView.hideDialogLoading();
                }
            });
        } else {
            Toast.makeText(context,"please connect to the internet.",Toast.LENGTH_SHORT).show();
        }

    }

    @Override
    public void getProductInfoTitle(String topicid) {
        // Same flow as getProductInfoTopic, with topicid forwarded to the interactor unchanged.
        if (Utils.isConnectInternet(context)){
            productInfoView.showDialogLoading();
            productInfoInteractor.getProductInfoTitle(topicid,new ProductInfoListener.OnServiceListener() {
                @Override
                public void callSuccess(String json) {
                    Log.d("DEV", json);
                    try {
                        // Titles are parsed into the same SubMenuModel type as topics, so they
                        // reach the view through the same setupView.
                        List<SubMenuModel> subMenuModelList = LoganSquare.parseList(json, SubMenuModel.class);
                        if (!subMenuModelList.isEmpty()) {
                            productInfoView.setupView(subMenuModelList);
                            productInfoView.showSuccessful();
                        } else {
                            productInfoView.showFail();
                        }
                    } catch (IOException e) {
                        e.printStackTrace();
                        productInfoView.showFail();
                    }

                    productInfoView.hideDialogLoading();
                }

                @Override
                public void callFailure() {
                    productInfoView.hideDialogLoading();
                }
            });
        } else {
            Toast.makeText(context,"please connect to the internet.",Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void getProductInfoContent(String titleid) {
        // Same flow again for content, keyed by titleid; the parsed items also arrive as
        // SubMenuModel entries.
        if (Utils.isConnectInternet(context)){
            productInfoView.showDialogLoading();
            productInfoInteractor.getProductInfoContent(titleid,new ProductInfoListener.OnServiceListener() {
                @Override
                public void callSuccess(String json) {
                    Log.d("DEV", json);
                    try {
                        List<SubMenuModel> subMenuModelList = LoganSquare.parseList(json, SubMenuModel.class);
                        if (!subMenuModelList.isEmpty()) {
                            productInfoView.setupView(subMenuModelList);
                            productInfoView.showSuccessful();
                        } else {
                            productInfoView.showFail();
                        }
                    } catch (IOException e) {
                        e.printStackTrace();
                        productInfoView.showFail();
                    }

                    productInfoView.hideDialogLoading();
                }

                @Override
                public void callFailure() {
                    // As in the other two lookups, the failure path makes no view call other than
                    // hiding the dialog.
                    productInfoView.hideDialogLoading();
                }
            });
        } else {
            // Offline feedback is a short toast only; no view method is called.
            Toast.makeText(context,"please connect to the internet.",Toast.LENGTH_SHORT).show();
        }
    }
}
