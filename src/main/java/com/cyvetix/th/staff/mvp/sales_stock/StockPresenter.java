/*
 * Loads the sales stock list for a view. It checks connectivity, shows a loading dialog, asks
 * StockInteractor for the raw JSON, parses it with LoganSquare into SalesStockModel objects and
 * pushes them to the view. The view is updated only from the listener callbacks. Every path that
 * showed the dialog also hides it: when the list arrives, when it is empty, when it fails to parse
 * and when the request fails.
 */
package com.cyvetix.th.staff.mvp.sales_stock;

import android.content.Context;
import android.util.Log;
import android.widget.Toast;

import com.bluelinelabs.logansquare.LoganSquare;
import com.cyvetix.th.staff.models.SalesStockModel;
import com.cyvetix.th.staff.utils.Utils;

import java.io.IOException;
import java.util.List;

public class StockPresenter implements StockMvp.StockPresenter {
    private Context context;
    private StockMvp.StockView stockView;
    private StockMvp.StockInteractor stockInteractor;

    public StockPresenter(Context context, StockMvp.StockView stockView) {
        this.context = context;
        this.stockView = stockView;
        stockInteractor = new StockInteractor(context);
    }

    @Override
    public void getStock() {
        // Without a connection no request is made and no dialog is shown; the user gets only a
        // toast.
        if (Utils.isConnectInternet(context)) {
            stockView.showDialogLoading();
            stockInteractor.callServiceStock(new StockListener.OnServiceStockListener() {
                @Override
                public void callSuccess(String response) {
                    Log.d("DEV", response);

                    try {
                        List<SalesStockModel> lstStock = LoganSquare.parseList(response, SalesStockModel.class);
                        // An empty array counts as a failure: setupView is skipped and showFail is
                        // called, so the view never receives an empty list.
                        if (!lstStock.isEmpty()) {
                            stockView.setupView(lstStock);
                            stockView.showSuccessful();
                        }

                        else {
                            stockView.showFail();
                        }
                    } catch (IOException e) {
                        // A parse error shows the fail message.
                        e.printStackTrace();
                        stockView.showFail();
                    }

                    stockView.hideDialogLoading();
                }

                @Override
                public void callFailure() {
                    // A request failure only hides the dialog; neither showFail nor setupView is
                    // called.
                    stockView.hideDialogLoading();
                }
            });
        }
        else {
            Toast.makeText(context, "please connect to the internet.", Toast.LENGTH_SHORT).show();
        }
    }
}
