/*
 * Drives the check-in history screen. getPcHistory checks connectivity, shows a loading dialog,
 * asks the interactor for one date's history and parses the JSON reply into
 * SalesCheckInHistoryModel items for the view. Every path that shows the dialog also hides it.
 */
package com.cyvetix.th.staff.mvp.sales_check_in_history;

import android.content.Context;
import android.util.Log;
import android.widget.Toast;

import com.bluelinelabs.logansquare.LoganSquare;
import com.cyvetix.th.staff.models.SalesCheckInHistoryModel;
import com.cyvetix.th.staff.utils.Utils;

import java.io.IOException;
import java.util.List;

public class SalesCheckInHistoryPresenter implements SalesCheckInHistoryMvp.SalesCheckInHistoryPresenter {

    private Context context;
    private SalesCheckInHistoryMvp.SalesCheckInHistoryView salesCheckInHistoryView;
    private SalesCheckInHistoryMvp.SalesCheckInHistoryInteractor salesCheckInHistoryInteractor;

    public SalesCheckInHistoryPresenter(Context context, SalesCheckInHistoryMvp.SalesCheckInHistoryView salesCheckInHistoryView) {
        this.context = context;
        this.salesCheckInHistoryView = salesCheckInHistoryView;
        salesCheckInHistoryInteractor = new SalesCheckInHistoryInteractor(context);

    }

    @Override
    public void getPcHistory(String date) {
        // With no connection only a toast appears; the dialog is never shown, so there is nothing
        // to hide.
        if (Utils.isConnectInternet(context)) {
            salesCheckInHistoryView.showDialogLoading();
            salesCheckInHistoryInteractor.callServiceHistory(date, new SalesCheckInHistoryListener.OnServiceHistoryListener() {
                @Override
                public void callSuccess(String s) {
                    Log.d("DEV", s);

                    // If parsing throws, setupView is skipped and the view is not updated, but the
                    // dialog is still dismissed below because hideDialogLoading sits outside the
                    // try.
                    try {
                        List<SalesCheckInHistoryModel> list = LoganSquare.parseList(s, SalesCheckInHistoryModel.class);
                        salesCheckInHistoryView.setupView(list);
                    } catch (IOException e) {
                        e.printStackTrace();
                    }

                    salesCheckInHistoryView.hideDialogLoading();
                }

                @Override
                public void callFailure() {
                    salesCheckInHistoryView.hideDialogLoading();
                }
            });
        } else {
            Toast.makeText(context, "Please connect to the internet.", Toast.LENGTH_SHORT).show();
        }
    }
}
