/*
 * Runs the timing-list screen. It checks connectivity, shows a loading dialog, asks the interactor
 * for one date's records, parses the JSON reply into TimingListModel, and tells the view to show
 * the list or report failure. The dialog is hidden on every reply path, whether or not parsing
 * succeeds.
 */
package com.cyvetix.th.staff.mvp.timing_list;

import android.content.Context;
import android.util.Log;
import android.widget.Toast;

import com.bluelinelabs.logansquare.LoganSquare;
import com.cyvetix.th.staff.models.TimingListModel;
import com.cyvetix.th.staff.utils.Utils;

import java.io.IOException;

public class TimingListPresenter implements TimingListMvp.TimingListPresenter {

    private Context context;
    private TimingListMvp.TimingListView timingListView;
    private TimingListMvp.TimingListInteractor timingListInteractor;

    public TimingListPresenter(Context context, TimingListMvp.TimingListView timingListView) {
        this.context = context;
        this.timingListView = timingListView;
        timingListInteractor = new TimingListInteractor(context);
    }

    @Override
    public void getTimingList(String date) {
        // Without a connection only a toast is shown, and none of the view's loading or failure
        // methods run.
        if (Utils.isConnectInternet(context)) {
            timingListView.showDialogLoading();
            timingListInteractor.getTimingList(date, new TimingListListener.OnServiceListener() {
                @Override
                public void callSuccess(String response) {
                    Log.d("DEV", response);
                    try {
                        TimingListModel timingListModel = LoganSquare.parse(response, TimingListModel.class);
                        // Only the literal status "COMPLETE" counts as success; any other value
                        // goes to showFail.
                        if (timingListModel.getSuccess().equals("COMPLETE")) {
                            // A complete reply with an empty timing list is still reported as a
                            // failure, so setupView never receives an empty list.
                            if(!timingListModel.getTiming().isEmpty()){
                                timingListView.setupView(timingListModel.getTiming());
                                timingListView.showSuccessful();
                            }else{
                                timingListView.showFail();
                            }
                        } else {
                            timingListView.showFail();
                        }
                    } catch (IOException e) {
                        e.printStackTrace();
                        timingListView.showFail();
                    }
                    // Reached after each branch above, including a parse error, so the dialog
                    // opened before the request is dismissed.
                    timingListView.hideDialogLoading();
                }

                @Override
                public void callFailure() {
                    // On a transport failure the dialog is hidden but showFail is not called.
                    timingListView.hideDialogLoading();
                }
            });
        } else {
            Toast.makeText(context, "Please connect to the internet.", Toast.LENGTH_SHORT).show();
        }
    }
}
