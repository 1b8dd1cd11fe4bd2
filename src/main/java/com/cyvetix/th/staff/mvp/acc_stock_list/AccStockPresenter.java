/*
 * Turns accessory stock actions into interactor requests and applies the responses to the view.
 * Each method first checks connectivity with Utils.isConnectInternet; when offline it only shows a
 * short toast, so no loading dialog opens and no request goes out. Otherwise it shows the loading
 * dialog, calls the interactor, and in callSuccess parses the body with LoganSquare, treating a
 * success value of "COMPLETE" as the only success. A failed call from the interactor only closes
 * the dialog.
 */
package com.cyvetix.th.staff.mvp.acc_stock_list;

import android.content.Context;
import android.util.Log;
import android.widget.Toast;

import com.bluelinelabs.logansquare.LoganSquare;
import com.cyvetix.th.staff.models.AccStockListModel;
import com.cyvetix.th.staff.models.AccStockOutModel;
import com.cyvetix.th.staff.models.ResponseModel;
import com.cyvetix.th.staff.utils.Utils;

import java.io.IOException;
import java.util.List;

public class AccStockPresenter implements AccStockMvp.AccStockPresenter {

    private Context context;
    private AccStockMvp.AccStockView accStockView;
    private AccStockMvp.AccStockInteractor accStockInteractor;

    public AccStockPresenter(Context context, AccStockMvp.AccStockView accStockView) {
        this.context = context;
        this.accStockView = accStockView;
        // The presenter builds its own interactor from the same context, so the view never
        // supplies one.
        this.accStockInteractor = new AccStockInteractor(context);
    }

    @Override
    public void getAccList(String storeId, String urlAcc) {
        if (Utils.isConnectInternet(context)) {
            accStockView.showDialogLoading();
            accStockInteractor.getAccList(storeId, urlAcc, new AccStockListener.OnServiceListener() {
                @Override
                public void callSuccess(String responsed) {
                    // Logs the raw body under the DEV tag before parsing, so what was received
                    // shows in the log even when parsing fails.
                    Log.d("DEV", responsed);

                    try {
                        AccStockListModel model = LoganSquare.parse(responsed, AccStockListModel.class);
                        // Example: a body whose success field is "COMPLETE" fills the list; any
                        // other value, such as "FAIL", calls showFail instead.
                        if (model.getSuccess().equals("COMPLETE")) {
                            accStockView.setAccList(model);
                        } else
                            accStockView.showFail();
                    } catch (IOException e) {
                        // If parsing fails, showFail runs so the user is told the list could not
                        // be loaded.
                        e.printStackTrace();
                        accStockView.showFail();
                    }

                    // Runs after both the success and the error path, so the dialog opened above
                    // closes whatever the parse result.
                    accStockView.hideDialogLoading();
                }

                @Override
                public void callFailure() {
                    // On a failed request the view is only told to close the dialog.
                    accStockView.hideDialogLoading();
                }
            });
        } else {
            Toast.makeText(context, "please connect to the internet.", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void getAccOutList(String storeId, String dateTime) {
        if (Utils.isConnectInternet(context)) {
            accStockView.showDialogLoading();
            accStockInteractor.getAccOutList(storeId, dateTime, new AccStockListener.OnServiceListener() {
                @Override
                public void callSuccess(String responsed) {
                    Log.d("DEV", responsed);

                    try {
                        // The stock-out body is parsed as a bare JSON array with no success field
                        // to check, so any list that parses, an empty one included, goes to the
                        // view.
                        List<AccStockOutModel> list = LoganSquare.parseList(responsed, AccStockOutModel.class);

                        accStockView.setAccOutList(list);
                    } catch (IOException e) {
                        e.printStackTrace();
                        accStockView.showFail();
                    }

                    accStockView.hideDialogLoading();
                }

                @Override
                public void callFailure() {
                    accStockView.hideDialogLoading();
                }
            });
        } else {
            Toast.makeText(context, "please connect to the internet.", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void sendAddStock(String storeId, String goodId, String colorId, String unit) {
        if (Utils.isConnectInternet(context)) {
            accStockView.showDialogLoading();
            // Uses the same COMPLETE check as the list calls but reports the outcome through
            // showSuccessful or a toast, never showFail.
            accStockInteractor.sendAddStock(storeId, goodId, colorId, unit, new AccStockListener.OnServiceListener() {
                @Override
                public void callSuccess(String responsed) {
                    Log.d("DEV", responsed);

                    try {
                        ResponseModel model = LoganSquare.parse(responsed, ResponseModel.class);
                        if (model.getSuccess().equals("COMPLETE")) {
                            accStockView.showSuccessful();
                        } else {
                            // A reply other than COMPLETE shows the server's own msg text in a
                            // long toast.
                            Toast.makeText(context, model.getMsg(), Toast.LENGTH_LONG).show();
                        }

                    } catch (IOException e) {
                        e.printStackTrace();
                        // A body that cannot be parsed gets a fixed error toast instead.
                        Toast.makeText(context, "Send Data Error", Toast.LENGTH_LONG).show();
                    }

                    accStockView.hideDialogLoading();
                }

                @Override
                public void callFailure() {
                    accStockView.hideDialogLoading();
                }
            });
        } else {
            Toast.makeText(context, "please connect to the internet.", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void sendStockIn(String jsonData) {
        if (Utils.isConnectInternet(context)) {
            accStockView.showDialogLoading();
            accStockInteractor.sendStockIn(jsonData, new AccStockListener.OnServiceListener() {
                @Override
                public void callSuccess(String responsed) {
                    Log.d("DEV", responsed);
                    // Here the dialog closes before parsing, so the toast or success view appears
                    // with the dialog already gone.
                    accStockView.hideDialogLoading();

                    try {
                        // Parse failures and replies other than COMPLETE are handled as in
                        // sendAddStock.
                        ResponseModel model = LoganSquare.parse(responsed, ResponseModel.class);
                        if (model.getSuccess().equals("COMPLETE")) {
                            accStockView.showSuccessful();
                        } else {
                            Toast.makeText(context, model.getMsg(), Toast.LENGTH_LONG).show();
                        }

                    } catch (IOException e) {
                        e.printStackTrace();
                        Toast.makeText(context, "Send Data Error", Toast.LENGTH_LONG).show();
                    }
                }

                @Override
                public void callFailure() {
                    accStockView.hideDialogLoading();
                }
            });
        } else {
            Toast.makeText(context, "please connect to the internet.", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void sendStockOut(String stockId, String unit) {
        if (Utils.isConnectInternet(context)) {
            accStockView.showDialogLoading();
            accStockInteractor.sendStockOut(stockId, unit, new AccStockListener.OnServiceListener() {
                @Override
                public void callSuccess(String responsed) {
                    Log.d("DEV", responsed);

                    try {
                        ResponseModel model = LoganSquare.parse(responsed, ResponseModel.class);
                        // Same result handling as sendAddStock: the success view for COMPLETE, the
                        // server's msg otherwise.
                        if (model.getSuccess().equals("COMPLETE")) {
                            accStockView.showSuccessful();
                        } else {
                            Toast.makeText(context, model.getMsg(), Toast.LENGTH_LONG).show();
                        }

                    } catch (IOException e) {
                        e.printStackTrace();
                        Toast.makeText(context, "Send Data Error", Toast.LENGTH_LONG).show();
                    }

                    accStockView.hideDialogLoading();
                }

                @Override
                public void callFailure() {
                    accStockView.hideDialogLoading();
                }
            });
        } else {
            Toast.makeText(context, "please connect to the internet.", Toast.LENGTH_SHORT).show();
        }
    }
}
