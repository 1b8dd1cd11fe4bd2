/*
 * Mediates between the demo-IMEI view and ImeiDemoInteractor for two flows that share one shape:
 * check connectivity, show the loading dialog, call the interactor, hide the dialog when an answer
 * arrives, then parse with LoganSquare. Loading parses a JSON array into ImeiDemoListModel items
 * for setupView. Sending parses one status object and treats only a success value of "COMPLETE" as
 * done. Offline calls only show a toast and never reach the view.
 */
package com.cyvetix.th.staff.mvp.imei_demo;

import android.content.Context;
import android.util.Log;
import android.widget.Toast;

import com.bluelinelabs.logansquare.LoganSquare;
import com.cyvetix.th.staff.models.ImeiDemoListModel;
import com.cyvetix.th.staff.models.PcmApproveModel;
import com.cyvetix.th.staff.utils.Utils;

import java.io.IOException;
import java.util.List;

public class ImeiDemoPresenter implements ImeiDemoMvp.ImeiDemoPresenter {
    private Context context;
    private ImeiDemoMvp.ImeiDemoView imeiDemoView;
    private ImeiDemoMvp.ImeiDemoInteractor imeiDemoInteractor;

    public ImeiDemoPresenter(Context context, ImeiDemoMvp.ImeiDemoView imeiDemoView) {
        this.context = context;
        this.imeiDemoView = imeiDemoView;
        this.imeiDemoInteractor = new ImeiDemoInteractor(context);
    }

    @Override
    public void getImeiList() {
        if(Utils.isConnectInternet(context)){
            imeiDemoView.showDialogLoading();
            this.imeiDemoInteractor.getImeiList(new ImeiDemoListener.OnServiceListener() {
                @Override
                public void callSuccess(String responseBody) {
                    Log.d("DEV", responseBody);
                    // The dialog is hidden before parsing, so a parse error still leaves it
                    // closed.
                    imeiDemoView.hideDialogLoading();
                    try {
                        // Expects a JSON array, and a parse failure goes to showFail.
                        List<ImeiDemoListModel> imeiDemoListModel = LoganSquare.parseList(responseBody, ImeiDemoListModel.class);
                        imeiDemoView.setupView(imeiDemoListModel);
                    } catch (IOException e) {
                        e.printStackTrace();
                        imeiDemoView.showFail();
                    }
                }

                @Override
                public void callFailure() {
                    imeiDemoView.hideDialogLoading();
                    imeiDemoView.showFail();
                }
            });
        }else {
            Toast.makeText(context, "please connect to the internet.", Toast.LENGTH_SHORT).show();
        }

    }

    @Override
    public void sendImeiData(String store_id, String Imei_number) {
        if(Utils.isConnectInternet(context)){
            imeiDemoView.showDialogLoading();
            this.imeiDemoInteractor.sendImeiData(store_id, Imei_number, new ImeiDemoListener.OnServiceListener() {
                @Override
                public void callSuccess(String responseBody) {
                    Log.d("DEV", responseBody);
                    imeiDemoView.hideDialogLoading();
                    try {
                        // The send response is read with PcmApproveModel, which supplies the
                        // success flag and message used below.
                        PcmApproveModel appproveimeiModel = LoganSquare.parse(responseBody, PcmApproveModel.class);
                        // The comparison is exact and case-sensitive: "COMPLETE" succeeds, while
                        // "complete" or any other value takes the failure branch.
                        if(appproveimeiModel.getSuccess().equals("COMPLETE")){
                            imeiDemoView.showSuccessful();
                        }else{
                            // On a rejected submission the server's message is shown as a long
                            // toast before the view is told it failed, so the user sees the
                            // reason.
                            Toast.makeText(context, appproveimeiModel.getMsg(), Toast.LENGTH_LONG).show();
                            imeiDemoView.showFail();
                        }
                    } catch (IOException e) {
                        e.printStackTrace();
                        imeiDemoView.showFail();
                    }
                }

                @Override
                public void callFailure() {
                    imeiDemoView.hideDialogLoading();
                    imeiDemoView.showFail();
                }
            });
        }else {
            Toast.makeText(context, "please connect to the internet.", Toast.LENGTH_SHORT).show();
        }
    }
}
