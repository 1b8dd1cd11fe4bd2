/*
 * Loads the vivo record history for the screen. After a connectivity check it shows the loading
 * dialog, fetches the raw response through VivoRecordHistoryInteractor, parses it with LoganSquare
 * into VivoRecordHistoryModel rows and passes a non-empty list to the view. An empty list gets a
 * "No Record." toast instead. Every callback path hides the dialog that was shown before the
 * request.
 */
package com.cyvetix.th.staff.mvp.pc_history_vivo_record;

import android.content.Context;
import android.util.Log;
import android.widget.Toast;

import com.bluelinelabs.logansquare.LoganSquare;
import com.cyvetix.th.staff.models.VivoRecordHistoryModel;
import com.cyvetix.th.staff.utils.Utils;

import java.io.IOException;
import java.util.List;

public class VivoRecordHistoryPresenter implements VivoRecordHistoryMvp.VivoRecordHistoryPresenter {
    private Context context;
    private VivoRecordHistoryMvp.VivoRecordHistoryView vivoRecordHistoryView;
    private VivoRecordHistoryMvp.VivoRecordHistoryInteractor vivoRecordHistoryInteractor;

    public VivoRecordHistoryPresenter(Context context, VivoRecordHistoryMvp.VivoRecordHistoryView vivoRecordHistoryView) {
        this.context = context;
        this.vivoRecordHistoryView = vivoRecordHistoryView;
        vivoRecordHistoryInteractor = new VivoRecordHistoryInteractor(context);
    }

    @Override
    public void getHistory() {
        // When offline, the dialog is never shown and no request is sent. A toast is the only
        // feedback.
        if (Utils.isConnectInternet(context)) {
            vivoRecordHistoryView.showDialogLoading();
            vivoRecordHistoryInteractor.getHistory(new VivoRecordHistoryListener.OnServiceHistoryListener() {
                @Override
                public void callSuccess(String response) {
                    Log.d("DEV", response);
                    try {
                        List<VivoRecordHistoryModel> historyModelList = LoganSquare.parseList(response, VivoRecordHistoryModel.class);
                        // For a response of [] the parsed list is empty, so setupView is not
                        // called and this call leaves the view's rows unchanged.
                        if (!historyModelList.isEmpty()) {
                            vivoRecordHistoryView.setupView(historyModelList);
                        } else {
                            Toast.makeText(context, "No Record.", Toast.LENGTH_SHORT).show();
                        }
                    } catch (IOException e) {
                        // On a parse failure, setupView does not run and an error toast is shown. The dialog is
                        // still hidden below on the success, empty and parse-failure paths.
                        e.printStackTrace();
                        Toast.makeText(context, "Unable to load history.", Toast.LENGTH_SHORT).show();
                    }
                    vivoRecordHistoryView.hideDialogLoading();
                }

                @Override
                public void callFailure() {
                    // A network failure closes the dialog without any message.
                    vivoRecordHistoryView.hideDialogLoading();
                }
            });
        } else {
            Toast.makeText(context, "please connect to the internet.", Toast.LENGTH_SHORT).show();
        }
    }
}
