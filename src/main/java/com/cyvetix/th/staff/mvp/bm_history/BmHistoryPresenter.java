/*
 * Loads history for one date. After a connectivity check it shows the loading dialog and asks
 * BmHistoryInteractor for the raw reply. It then parses the reply as a JSON list of PcHistoryModel
 * and hands the list to the view. Without a connection it only shows a toast.
 */
package com.cyvetix.th.staff.mvp.bm_history;

import android.content.Context;
import android.util.Log;
import android.widget.Toast;

import com.bluelinelabs.logansquare.LoganSquare;
import com.cyvetix.th.staff.models.PcHistoryModel;
import com.cyvetix.th.staff.utils.Utils;

import java.io.IOException;
import java.util.List;

public class BmHistoryPresenter implements BmHistoryMvp.BmHistoryPresenter {

    private Context context;
    private BmHistoryMvp.BmHistoryView bmHistoryView;
    /**
     * The field is typed as the concrete class, which shares its simple name with the BmHistoryMvp
     * interface it implements.
     */
    private BmHistoryInteractor bmHistoryInteractor;

    public BmHistoryPresenter(Context context, BmHistoryMvp.BmHistoryView bmHistoryView) {
        this.context = context;
        this.bmHistoryView = bmHistoryView;
        bmHistoryInteractor = new BmHistoryInteractor(context);
    }

    @Override
    public void getBmHistory(String date) {
        if (Utils.isConnectInternet(context)) {
            bmHistoryView.showDialogLoading();
            bmHistoryInteractor.getBmHistory(date, new BmHistoryListener.OnServiceHistoryListener() {
                @Override
                public void callSuccess(String result) {
                    Log.d("DEV", result);
                    try {
                        // If the body cannot be parsed as a list, setupView is not called, and the
                        // dialog is still hidden below.
                        List<PcHistoryModel> history = LoganSquare.parseList(result, PcHistoryModel.class);
                        bmHistoryView.setupView(history);
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                    bmHistoryView.hideDialogLoading();
                }

                @Override
                public void callFailure() {
                    // The failure carries no details, so only the dialog is closed.
                    bmHistoryView.hideDialogLoading();
                }
            });
        } else {
            Toast.makeText(context, "please connect to the internet.", Toast.LENGTH_SHORT).show();
        }
    }

}
