/*
 * Runs the two stock requests and maps each reply onto the view. Both methods share one pattern:
 * first a connectivity check, where being offline means only a toast; then the loading dialog, the
 * interactor call, and a callback that parses the body with LoganSquare. Whether the parsed result
 * is empty picks showSuccessful or showFail, yet the result is handed to the view either way, so
 * an empty list still reaches setupView or setupProductView. Every callback path ends by hiding
 * the dialog.
 */
package com.cyvetix.th.staff.mvp.shop_stock;

import android.content.Context;
import android.util.Log;
import android.widget.Toast;

import com.bluelinelabs.logansquare.LoganSquare;
import com.cyvetix.th.staff.models.ListShopStockModel;
import com.cyvetix.th.staff.models.ShopStockStoreModel;
import com.cyvetix.th.staff.utils.Utils;

import java.io.IOException;
import java.util.List;

public class ShopStockPresenter implements ShopStockMvp.ShopStockPresenter{
    private Context context;
    private ShopStockMvp.ShopStockView shopStockView;
    private ShopStockInteractor shopStockInteractor;

    public ShopStockPresenter(Context context, ShopStockMvp.ShopStockView shopStockView) {
        this.context = context;
        this.shopStockView = shopStockView;
        shopStockInteractor = new ShopStockInteractor(context);
    }

    @Override
    public void getStoreList() {
        if (Utils.isConnectInternet(context)){
            shopStockView.showDialogLoading();
            shopStockInteractor.getStoreList(new ShopStockListener.OnServiceShopStockListener() {
                @Override
                public void callSuccess(String data) {
                    Log.d("DEV", data);
                    try {
                        ShopStockStoreModel model = LoganSquare.parse(data,
                                ShopStockStoreModel.class);
                        // The store model's result list decides the outcome: for example, a reply
                        // whose store list has zero entries shows the fail state but still passes
                        // the model to setupView.
                        if (!(model.getResultStore().isEmpty())){
                            shopStockView.showSuccessful();
                        }else {
                            shopStockView.showFail();
                        }
                        shopStockView.setupView(model);
                    } catch (
                            IOException e) {
                        // On a parse error setupView is skipped, since no model was built, and
                        // showFail is called instead.
                        e.printStackTrace();
                        shopStockView.showFail();
                    }
                    shopStockView.hideDialogLoading();
                }

                @Override
                public void callFailure() {
                    // Transport failures are logged and only close the dialog; neither showFail
                    // nor a toast appears.
                    Log.d("DEV", "Failed");
                    shopStockView.hideDialogLoading();
                }
            });
        }
        else{
            Toast.makeText(context, "Please connect to the internet.", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void getShopStock(int shopId) {
        if (Utils.isConnectInternet(context)){
            shopStockView.showDialogLoading();
            shopStockInteractor.getShopStock(shopId, new ShopStockListener.OnServiceShopStockListener() {
                @Override
                public void callSuccess(String data) {
                    Log.d("DEV", data);
                    try {
                        // parseList expects the body to be a JSON array at its top level, unlike
                        // the single-object parse in getStoreList.
                        List<ListShopStockModel> model = LoganSquare.parseList(data,
                                ListShopStockModel.class);
                        if (!(model.isEmpty())){
                            shopStockView.showSuccessful();
                        }else {
                            shopStockView.showFail();
                        }
                        shopStockView.setupProductView(model);
                    } catch (
                            IOException e) {
                        // A parse failure skips setupProductView and reports showFail.
                        e.printStackTrace();
                        shopStockView.showFail();
                    }
                    shopStockView.hideDialogLoading();
                }

                @Override
                public void callFailure() {
                    Log.d("DEV", "Failed");
                    shopStockView.hideDialogLoading();
                }
            });
        }
        else{
            Toast.makeText(context, "Please connect to the internet.", Toast.LENGTH_SHORT).show();
        }
    }
}
