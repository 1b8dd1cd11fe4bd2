/*
 * Drives the date-based history screen. It checks connectivity, shows the loading dialog, asks
 * PcHistoryInteractor for the raw response, parses it with LoganSquare into PcHistoryModel rows
 * and hands them to the view. The dialog is shown only when a request is sent, so every callback
 * path that follows hides it again.
 */
package com.cyvetix.th.staff.mvp.pc_history;

import android.content.Context;
import android.util.Log;
import android.widget.Toast;

import com.bluelinelabs.logansquare.LoganSquare;
import com.cyvetix.th.staff.models.PcHistoryModel;
import com.cyvetix.th.staff.utils.Utils;

import java.io.IOException;
import java.util.List;

public class PcHistoryPresenter implements PcHistoryMvp.PcHistoryPresenter {
    private PcHistoryMvp.PcHistoryView historyView;
    private Context context;
    private PcHistoryMvp.PcHistoryInteractor historyInteractor;

    public PcHistoryPresenter(Context context, PcHistoryMvp.PcHistoryView historyView) {
        this.context = context;
        this.historyView = historyView;
        historyInteractor = new PcHistoryInteractor(context);
    }

    @Override
    public void getPcHistory(String date) {
        // When offline, no dialog is shown and no request is made. Only a toast appears, so there
        // is nothing to hide.
        if (Utils.isConnectInternet(context)) {
            historyView.showDialogLoading();
            historyInteractor.callServiceHistory(date, new PcHistoryListener.OnServiceHistoryListener() {
                @Override
                public void callSuccess(String response) {
                    Log.d("DEV", response);
                    try {
                        // An empty JSON array yields an empty list, which still goes to setupView.
                        // No empty-state message is shown here.
                        List<PcHistoryModel> pcHistoryModelList = LoganSquare.parseList(response, PcHistoryModel.class);
                        historyView.setupView(pcHistoryModelList);
                    } catch (IOException e) {
                        e.printStackTrace();
                        Toast.makeText(context, "unable to load history.", Toast.LENGTH_SHORT).show();
                    }
                    // Runs after both the parsed path and the parse-failure path, so the dialog
                    // closes either way.
                    historyView.hideDialogLoading();
                }

                @Override
                public void callFailure() {
                    // A network failure only closes the dialog and shows no message.
                    historyView.hideDialogLoading();
                }
            });
        } else {
            Toast.makeText(context, "please connect to the internet.", Toast.LENGTH_SHORT).show();
        }
    }
}
