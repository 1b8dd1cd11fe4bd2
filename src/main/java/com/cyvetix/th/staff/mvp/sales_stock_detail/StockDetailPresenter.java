/*
 * Loads one store's stock detail. After a connectivity check it shows the loading dialog, has
 * StockDetailInteractor post the store id, parses the JSON reply into SalesStockDetailModel
 * objects and hands them to the view. The view also gets the api code the presenter was built
 * with. The same apiCode is given to the interactor, so the endpoint used always matches the code
 * the view receives.
 */
package com.cyvetix.th.staff.mvp.sales_stock_detail;

import android.content.Context;
import android.util.Log;
import android.widget.Toast;

import com.bluelinelabs.logansquare.LoganSquare;
import com.cyvetix.th.staff.models.SalesStockDetailModel;
import com.cyvetix.th.staff.utils.Utils;

import java.io.IOException;
import java.util.List;

public class StockDetailPresenter implements StockDetailMvp.StockDetailPresenter {
    private Context context;
    private StockDetailMvp.StockDetailView stockDetailView;
    private StockDetailMvp.StockDetailInteractor stockDetailInteractor;
    private String apiCode;

    public StockDetailPresenter(Context context, StockDetailMvp.StockDetailView stockDetailView, String apiCode) {
        this.context = context;
        this.stockDetailView = stockDetailView;
        stockDetailInteractor = new StockDetailInteractor(context, apiCode);
        this.apiCode = apiCode;
    }

    @Override
    public void getShopId(String store_id) {
        if (Utils.isConnectInternet(context)) {
            stockDetailView.showDialogLoading();
            stockDetailInteractor.getShopId(store_id, new StockDetailListener() {
                @Override
                public void callSuccess(String response) {
                    Log.d("DEV", response);

                    try {
                        List<SalesStockDetailModel> lstStockDetail = LoganSquare.parseList(response, SalesStockDetailModel.class);
                        // The api code is given to the view before setupView, so it is already set
                        // when setupView runs. An empty list is passed on as it is, with no fail
                        // state.
                        stockDetailView.getApiCode(apiCode);
                        stockDetailView.setupView(lstStockDetail);
                    } catch (IOException e) {
                        e.printStackTrace();
                        // On a parse error the view gets no list and the user sees only a toast;
                        // the dialog is still hidden below.
                        Toast.makeText(context, "Unable to load stock detail.", Toast.LENGTH_SHORT).show();
                    }

                    stockDetailView.hideDialogLoading();
                }

                @Override
                public void callFailure() {
                    // A request failure only hides the dialog, with no toast.
                    stockDetailView.hideDialogLoading();
                }
            });
        } else {
            Toast.makeText(context, "Please connect to the internet.", Toast.LENGTH_SHORT).show();
        }
    }
}
