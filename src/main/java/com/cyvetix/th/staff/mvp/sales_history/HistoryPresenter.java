/*
 * Loads the sales history for the current staff member. It checks connectivity, opens the loading
 * dialog, and calls the interactor. The JSON array reply is parsed into SalesHistoryModel entries
 * for the view. Every callback path closes the dialog. Offline, only a Toast appears and no
 * request is made.
 */
package com.cyvetix.th.staff.mvp.sales_history;

import android.content.Context;
import android.util.Log;
import android.widget.Toast;

import com.bluelinelabs.logansquare.LoganSquare;
import com.cyvetix.th.staff.models.SalesHistoryModel;
import com.cyvetix.th.staff.utils.Utils;

import java.io.IOException;
import java.util.List;

public class HistoryPresenter implements HistoryMvp.HistoryPresenter {
    private Context context;
    private HistoryMvp.HistoryView historyView;
    private HistoryMvp.HistoryInteractor historyInteractor;

    public HistoryPresenter(Context context, HistoryMvp.HistoryView historyView) {
        this.context = context;
        this.historyView = historyView;
        // The presenter builds its own HistoryInteractor from the same context.
        this.historyInteractor = new HistoryInteractor(context);
    }

    @Override
    public void getHistory() {
        if (Utils.isConnectInternet(context)) {
            historyView.showDialogLoading();
            historyInteractor.callServiceHistory(new HistoryListener.OnServiceHistoryListener() {
                @Override
                public void callSuccess(String clientData) {
                    Log.d("DEV", clientData);
                    try {
                        // The body is parsed as a JSON array. On IOException the view shows the
                        // fail state, and the dialog still closes.
                        List<SalesHistoryModel> salesHistoryData = LoganSquare.parseList(clientData, SalesHistoryModel.class);
                        // An empty history list shows the fail state and skips setupView, so any
                        // earlier list stays on screen.
                        if (!salesHistoryData.isEmpty()) {
                            historyView.setupView(salesHistoryData);
                            // The list is handed over before the success state is shown.
                            historyView.showSuccessful();
                        } else historyView.showFail();
                    } catch (IOException e) {
                        e.printStackTrace();
                        historyView.showFail();
                    }
                    historyView.hideDialogLoading();
                }

                @Override
                public void callFailure() {
                    // A network failure only closes the dialog; no fail state is shown, unlike a
                    // parse error or an empty list.
                    historyView.hideDialogLoading();
                }
            });
        } else Toast.makeText(context, "please connect to the internet.", Toast.LENGTH_SHORT).show();
    }
}
