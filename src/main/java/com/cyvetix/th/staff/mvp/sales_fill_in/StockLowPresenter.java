/*
 * Loads the stock-low list for the current staff member. It checks connectivity, opens the loading
 * dialog, and asks the interactor for the data. The JSON reply is parsed into a list of
 * SaleFillInModel and passed to the view. Every callback path closes the dialog. With no
 * connection only a Toast appears and no request is sent.
 */
package com.cyvetix.th.staff.mvp.sales_fill_in;

import android.content.Context;
import android.util.Log;
import android.widget.Toast;

import com.bluelinelabs.logansquare.LoganSquare;
import com.cyvetix.th.staff.models.SaleFillInModel;
import com.cyvetix.th.staff.utils.Utils;

import java.io.IOException;
import java.util.List;

public class StockLowPresenter implements StockLowMvp.StockLowPresenter {

    private Context context;
    private StockLowMvp.StockLowView stockLowView;
    private StockLowMvp.StockLowInteractor stockLowInteractor;

    public StockLowPresenter(Context context, StockLowMvp.StockLowView stockLowView) {
        this.context = context;
        this.stockLowView = stockLowView;
        // The presenter creates its own StockLowInteractor from the same context.
        this.stockLowInteractor = new StockLowInteractor(context);
    }

    @Override
    public void getStockLow() {
        if (Utils.isConnectInternet(context)) {
            stockLowView.showDialogLoading();
            stockLowInteractor.callServiceStockLow(new StockLowListener.OnServiceStockLowListener() {
                @Override
                public void callSuccess(String clientData) {
                    Log.d("DEV", clientData);

                    try {
                        // The body is parsed as a JSON array. On IOException the view shows the fail
                        // state, and the dialog still closes.
                        List<SaleFillInModel> stockModelList = LoganSquare.parseList(clientData, SaleFillInModel.class);
                        // An empty list shows the fail state, and setupView is skipped. In that
                        // case the view keeps whatever it showed before, unlike the competitor
                        // screen, which still passes its empty model.
                        if (!stockModelList.isEmpty()) {
                            stockLowView.setupView(stockModelList);
                            // setupView runs before showSuccessful, so the data is in place when
                            // the success state appears.
                            stockLowView.showSuccessful();
                        } else  stockLowView.showFail();
                    } catch (IOException e) {
                        e.printStackTrace();
                        stockLowView.showFail();
                    }
                    stockLowView.hideDialogLoading();
                }

                @Override
                public void callFailure() {
                    // A network failure closes the dialog without calling showFail, so the user
                    // sees no error state.
                    stockLowView.hideDialogLoading();
                }
            });
        } else Toast.makeText(context, "please connect to the internet.", Toast.LENGTH_SHORT).show();
    }
}
