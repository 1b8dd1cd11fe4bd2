/*
 * Turns user requests for sell-out reports into loading-dialog updates and a list shown on the
 * view. Each public method first checks connectivity. If offline it only shows a toast; if online
 * it shows the loading dialog, asks RmReportInteractor for data, and in the callback parses the
 * JSON with LoganSquare into RmReportSelloutModel items. The dialog is hidden on success, on parse
 * failure and on request failure, so each shown dialog is closed once the callback fires.
 */
package com.cyvetix.th.staff.mvp.rm_report;

import android.content.Context;
import android.util.Log;
import android.widget.Toast;

import com.bluelinelabs.logansquare.LoganSquare;
import com.cyvetix.th.staff.models.RmReportSelloutModel;
import com.cyvetix.th.staff.utils.Utils;

import java.io.IOException;
import java.util.List;

/**
 * All five methods follow the same check, show, request, parse, hide sequence; a change to that
 * flow has to be made in each one.
 */
public class RmReportPresenter implements RmReportMvp.RmReportPresenter {

    private RmReportMvp.RmReportView rmReportView;
    private RmReportInteractor rmReportInteractor;
    private Context context;

    /**
     * The interactor is built here from the same context, so presenter and interactor always share
     * it.
     */
    public RmReportPresenter(Context context, RmReportMvp.RmReportView rmReportView) {
        this.context = context;
        this.rmReportView = rmReportView;
        this.rmReportInteractor = new RmReportInteractor(context);
    }


    /**
     * Model sell-out report, with no arguments.
     */
    @Override
    public void getSelloutByModel() {
        // Checked before showing the dialog, so the offline path never opens a dialog it would
        // then have to close.
        if (Utils.isConnectInternet(context)) {
            // Must come before the request so the dialog is already up when a callback hides it.
            rmReportView.showDialogLoading();
            rmReportInteractor.getSelloutByModel(new RmReportListener.OnServiceListener() {
                @Override
                public void callSuccess(String response) {
                    // Logs the full raw response under the DEV tag.
                    Log.d("DEV", response);
                    try {
                        // Expects a JSON array of RmReportSelloutModel; setupView is reached only
                        // if parsing succeeds.
                        List<RmReportSelloutModel> list = LoganSquare.parseList(response, RmReportSelloutModel.class);
                        rmReportView.setupView(list);
                    } catch (IOException e) {
                        // On a parse error the view keeps its previous contents and no message is
                        // shown; only the stack trace is printed.
                        e.printStackTrace();
                    }
                    // Placed after the try/catch so the dialog closes whether parsing succeeded or
                    // threw.
                    rmReportView.hideDialogLoading();
                }

                @Override
                public void callFailure() {
                    // Failure only closes the dialog; the view's list is left unchanged and the
                    // user gets no message.
                    rmReportView.hideDialogLoading();
                }
            });
        } else {
            // The offline branch touches only the toast, not the view.
            Toast.makeText(context, "Please connect to the internet.", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Same flow as getSelloutByModel, using the area sell-out request.
     */
    @Override
    public void getSelloutByArea() {
        if (Utils.isConnectInternet(context)) {
            rmReportView.showDialogLoading();
            rmReportInteractor.getSelloutByArea(new RmReportListener.OnServiceListener() {
                @Override
                public void callSuccess(String response) {
                    Log.d("DEV", response);
                    try {
                        List<RmReportSelloutModel> list = LoganSquare.parseList(response, RmReportSelloutModel.class);
                        rmReportView.setupView(list);
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                    rmReportView.hideDialogLoading();
                }

                @Override
                public void callFailure() {
                    rmReportView.hideDialogLoading();
                }
            });
        } else {
            Toast.makeText(context, "Please connect to the internet.", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Passes order to the interactor untouched; the sorting itself is left to the server.
     */
    @Override
    public void getTopStore(final String order) {
        if (Utils.isConnectInternet(context)) {
            rmReportView.showDialogLoading();
            rmReportInteractor.getTopStore(order, new RmReportListener.OnServiceListener() {
                @Override
                public void callSuccess(String response) {
                    Log.d("DEV", response);
                    try {
                        List<RmReportSelloutModel> list = LoganSquare.parseList(response, RmReportSelloutModel.class);
                        rmReportView.setupView(list);
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                    rmReportView.hideDialogLoading();
                }

                @Override
                public void callFailure() {
                    rmReportView.hideDialogLoading();
                }
            });
        } else {
            Toast.makeText(context, "Please connect to the internet.", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Same flow as getTopStore, using the top-sales request.
     */
    @Override
    public void getTopSales(final String order) {
        if (Utils.isConnectInternet(context)) {
            rmReportView.showDialogLoading();
            rmReportInteractor.getTopSales(order, new RmReportListener.OnServiceListener() {
                @Override
                public void callSuccess(String response) {
                    Log.d("DEV", response);
                    try {
                        List<RmReportSelloutModel> list = LoganSquare.parseList(response, RmReportSelloutModel.class);
                        rmReportView.setupView(list);
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                    rmReportView.hideDialogLoading();
                }

                @Override
                public void callFailure() {
                    rmReportView.hideDialogLoading();
                }
            });
        } else {
            Toast.makeText(context, "Please connect to the internet.", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Same flow as getTopStore, using the top-PC request.
     */
    @Override
    public void getTopPc(final String order) {
        if (Utils.isConnectInternet(context)) {
            rmReportView.showDialogLoading();
            rmReportInteractor.getTopPc(order, new RmReportListener.OnServiceListener() {
                @Override
                public void callSuccess(String response) {
                    Log.d("DEV", response);
                    try {
                        List<RmReportSelloutModel> list = LoganSquare.parseList(response, RmReportSelloutModel.class);
                        rmReportView.setupView(list);
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                    rmReportView.hideDialogLoading();
                }

                @Override
                public void callFailure() {
                    rmReportView.hideDialogLoading();
                }
            });
        } else {
            Toast.makeText(context, "Please connect to the internet.", Toast.LENGTH_SHORT).show();
        }
    }
}
