/*
 * Turns user actions on the competitor-brand report screen into interactor requests and updates
 * the view from the replies. Each action first checks connectivity, and when offline it shows a
 * toast and does nothing else. Otherwise it shows the loading dialog, fires the request, parses
 * the JSON body with LoganSquare and treats it as good only if the success field equals COMPLETE.
 * A network failure only hides the dialog, with no message to the user. All four actions share the
 * interactor built in the constructor, and the Context is used for toasts.
 */
package com.cyvetix.th.staff.mvp.report_all_brand;

import android.content.Context;
import android.util.Log;
import android.widget.Toast;

import com.bluelinelabs.logansquare.LoganSquare;
import com.cyvetix.th.staff.models.CompetitorBrandModel;
import com.cyvetix.th.staff.models.ReportAllBrandHistoryModel;
import com.cyvetix.th.staff.utils.Utils;

import java.io.IOException;

public class ReportAllBrandPresenter implements ReportAllBrandMvp.ReportAllBrandPresenter {

    private ReportAllBrandMvp.ReportAllBrandInteractor reportAllBrandInteractor;
    private ReportAllBrandMvp.ReportAllBrandView reportAllBrandView;
    private Context context;

    public ReportAllBrandPresenter(Context context, ReportAllBrandMvp.ReportAllBrandView reportAllBrandView) {
        this.context = context;
        this.reportAllBrandView = reportAllBrandView;
        // The presenter builds its own concrete interactor from the same Context, so it always
        // uses the network implementation.
        reportAllBrandInteractor = new ReportAllBrandInteractor(context);
    }

    @Override
    public void getBrandList() {
        // When offline, no request is made and the dialog is never shown, so there is nothing to
        // hide.
        if (Utils.isConnectInternet(context)) {

            reportAllBrandView.showDialogLoading();

            reportAllBrandInteractor.getBrandList(new ReportAllBrandListener.OnServiceListener() {
                @Override
                public void callSuccess(String response) {

                    Log.d("DEV",response);

                    /*Create Model and Parser*/
                    try {
                        CompetitorBrandModel competitorBrandModel = LoganSquare.parse(response, CompetitorBrandModel.class);
                        // If getSuccess returns null, equals throws a NullPointerException, and
                        // the IOException catch below does not cover it.
                        if (competitorBrandModel.getSuccess().equals("COMPLETE")) {

                            // One brand-list reply carries both the brand list and the history
                            // list, so both view lists are filled from it, brands first.
                            reportAllBrandView.dataBrand(competitorBrandModel.getData());
                            reportAllBrandView.dataHistory(competitorBrandModel.getHistory());

                        } else {
                            Toast.makeText(context, "Load Data Fail !!", Toast.LENGTH_SHORT).show();
                        }
                    } catch (IOException e) {
                        // A parse error is printed and reported as a failed load, and execution then
                        // falls through to hide the dialog below.
                        e.printStackTrace();
                        Toast.makeText(context, "Load Data Fail !!", Toast.LENGTH_SHORT).show();
                    }

                    // Reached after the COMPLETE branch, after the else toast and after a caught
                    // parse error alike, so every handled reply ends with the dialog hidden.
                    reportAllBrandView.hideDialogLoading();

                }

                @Override
                public void callFailure() {
                    reportAllBrandView.hideDialogLoading();
                }
            });

        } else {
            Toast.makeText(context, "Please connect to the internet.", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void sendData(String storeId, String brandId, String unit, String item) {

        if (Utils.isConnectInternet(context)) {
            reportAllBrandView.showDialogLoading();
            // The four arguments go to the interactor unchanged and in the same order.
            reportAllBrandInteractor.sendData(storeId, brandId, unit, item, new ReportAllBrandListener.OnServiceListener() {
                @Override
                public void callSuccess(String response) {
                    Log.d("DEV",response);
                    // Unlike getBrandList, the dialog is hidden as soon as a reply arrives and
                    // before parsing, so the branches below only show toasts or notify the view.
                    reportAllBrandView.hideDialogLoading();
                    /*Create Model and Parser*/
                    try {
                        CompetitorBrandModel competitorBrandModel = LoganSquare.parse(response, CompetitorBrandModel.class);
                        if (competitorBrandModel.getSuccess().equals("COMPLETE")) {

                            // On COMPLETE a toast is shown and sendSuccessful then tells the view.
                            // The non-COMPLETE branch and a parse error both show the same second
                            // toast text.
                            Toast.makeText(context,"ส่งข้อมูล สำเร็จ" ,Toast.LENGTH_SHORT).show();
                            reportAllBrandView.sendSuccessful();

                        } else {
                            Toast.makeText(context,"การส่งข้อมูลผิดพลาด !!",Toast.LENGTH_SHORT).show();
                        }
                    } catch (IOException e) {
                        e.printStackTrace();
                        Toast.makeText(context,"การส่งข้อมูลผิดพลาด !!",Toast.LENGTH_SHORT).show();
                    }
                }

                @Override
                public void callFailure() {
                    reportAllBrandView.hideDialogLoading();
                }
            });

        } else {
            Toast.makeText(context, "Please connect to the internet.", Toast.LENGTH_SHORT).show();
        }

    }

    /**
     * A COMPLETE reply with an empty data list goes to showFail rather than dataHistory, so this
     * method never passes an empty history list to the view.
     */
    @Override
    public void getHistory(String date) {
        if (Utils.isConnectInternet(context)) {

            reportAllBrandView.showDialogLoading();

            reportAllBrandInteractor.getHistory(date, new ReportAllBrandListener.OnServiceListener() {
                @Override
                public void callSuccess(String response) {

                    Log.d("DEV",response);

                    /*Create Model and Parser*/
                    try {
                        ReportAllBrandHistoryModel reportAllBrandHistoryModel = LoganSquare.parse(response, ReportAllBrandHistoryModel.class);
                        if (reportAllBrandHistoryModel.getSuccess().equals("COMPLETE")) {

                            if(!reportAllBrandHistoryModel.getData().isEmpty()) {

                                reportAllBrandView.dataHistory(reportAllBrandHistoryModel.getData());
                                reportAllBrandView.showSuccessful();

                            } else {

                                reportAllBrandView.showFail();
                            }

                        } else {
                            // When the server does not report COMPLETE, its own msg text is shown
                            // as the toast instead of a fixed message.
                            Toast.makeText(context, reportAllBrandHistoryModel.getMsg(), Toast.LENGTH_SHORT).show();
                        }
                    } catch (IOException e) {
                        e.printStackTrace();
                        // A parse error is reported to the view through showFail rather than a
                        // toast, unlike in getBrandList.
                        reportAllBrandView.showFail();
                    }

                    reportAllBrandView.hideDialogLoading();

                }

                @Override
                public void callFailure() {
                    reportAllBrandView.hideDialogLoading();
                }
            });

        } else {
            Toast.makeText(context, "Please connect to the internet.", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * The product reply is parsed with the history model and delivered through dataHistory and
     * showSuccessful, using the same steps as getHistory. An empty list goes to showFail, and a
     * non-COMPLETE reply shows the server's msg.
     */
    @Override
    public void getProductList(String brandId) {
        if (Utils.isConnectInternet(context)) {

            reportAllBrandView.showDialogLoading();

            reportAllBrandInteractor.getProductList(brandId, new ReportAllBrandListener.OnServiceListener() {
                @Override
                public void callSuccess(String response) {

                    Log.d("DEV",response);

                    /*Create Model and Parser*/
                    try {
                        ReportAllBrandHistoryModel reportAllBrandHistoryModel = LoganSquare.parse(response, ReportAllBrandHistoryModel.class);
                        if (reportAllBrandHistoryModel.getSuccess().equals("COMPLETE")) {

                            if(!reportAllBrandHistoryModel.getData().isEmpty()) {

                                reportAllBrandView.dataHistory(reportAllBrandHistoryModel.getData());
                                reportAllBrandView.showSuccessful();

                            } else {

                                reportAllBrandView.showFail();
                            }

                        } else {
                            Toast.makeText(context, reportAllBrandHistoryModel.getMsg(), Toast.LENGTH_SHORT).show();
                        }
                    } catch (IOException e) {
                        e.printStackTrace();
                        reportAllBrandView.showFail();
                    }

                    // As in getHistory, the dialog is hidden after every handled outcome,
                    // including a caught parse error.
                    reportAllBrandView.hideDialogLoading();

                }

                @Override
                public void callFailure() {
                    reportAllBrandView.hideDialogLoading();
                }
            });

        } else {
            Toast.makeText(context, "Please connect to the internet.", Toast.LENGTH_SHORT).show();
        }
    }

}
