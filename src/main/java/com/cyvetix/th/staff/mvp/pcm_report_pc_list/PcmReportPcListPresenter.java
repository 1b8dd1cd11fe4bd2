/*
 * Connects the PC report view to its interactor. Each fetch checks connectivity, shows the loading
 * dialog, and parses the response with LoganSquare into ReportPcListModel, passing the PC list to
 * setupView only when the success field equals "COMPLETE". getPcList reports a non-complete or
 * unparsable reply with a "Data null." toast, while getListPcLevel reports it through showFail and
 * also calls showSuccess after setupView. Both the success and failure callbacks end by hiding the
 * loading dialog, and with no connection only a toast is shown and no request is made.
 */
package com.cyvetix.th.staff.mvp.pcm_report_pc_list;

import android.content.Context;
import android.util.Log;
import android.widget.Toast;

import com.bluelinelabs.logansquare.LoganSquare;
import com.cyvetix.th.staff.models.ReportPcListModel;
import com.cyvetix.th.staff.utils.Utils;

import java.io.IOException;

public class PcmReportPcListPresenter implements PcmReportPcListMvp.PcmReportPcListPresenter {
    private PcmReportPcListMvp.PcmReportPcListView pcmReportPcListView;

    private PcmReportPcListMvp.PcmReportPcListInteractor pcmReportPcListInteractor;

    private Context context;

    public PcmReportPcListPresenter(Context context, PcmReportPcListMvp.PcmReportPcListView pcmReportPcListView) {
        this.context = context;
        this.pcmReportPcListView = pcmReportPcListView;
        pcmReportPcListInteractor = new PcmReportPcListInteractor(context);
    }

    @Override
    public void getPcList() {
        // Without a connection the request is skipped before showDialogLoading, so there is no
        // dialog left to hide.
        if (Utils.isConnectInternet(context)) {
            pcmReportPcListView.showDialogLoading();
            pcmReportPcListInteractor.getPcList(new PcmReportPcListListener.OnServiceListener() {

                @Override
                public void callSuccess(String response) {
                    Log.d("DEV", response);
                    try {
                        ReportPcListModel reportPcListModel = LoganSquare.parse(response, ReportPcListModel.class);
                        // This is an exact, case-sensitive match, so a value such as "complete"
                        // falls to the toast branch and setupView is not called.
                        if (reportPcListModel.getSuccess().equals("COMPLETE")) {
                            pcmReportPcListView.setupView(reportPcListModel.getPc_list());
                        }else {
                            Toast.makeText(context, "Data null.", Toast.LENGTH_SHORT).show();
                        }

                    } catch (IOException e) {
                        e.printStackTrace();
                        Toast.makeText(context, "Data null.", Toast.LENGTH_SHORT).show();
                    }
                    // Placed after the try/catch so the dialog closes both after a normal parse
                    // and after the IOException branch.
                    pcmReportPcListView.hideDialogLoading();

                }

                @Override
                public void callFailure() {

                    // A network failure only closes the dialog, and no message is shown to the
                    // user.
                    pcmReportPcListView.hideDialogLoading();
                }
            });
        }else {
            Toast.makeText(context, "Please connect to the internet.", Toast.LENGTH_SHORT).show();
        }

    }

    @Override
    public void getListPcLevel(int view_all) {
        if (Utils.isConnectInternet(context)) {
            pcmReportPcListView.showDialogLoading();
            pcmReportPcListInteractor.getListPcLevel(view_all, new PcmReportPcListListener.OnServiceListener() {

                @Override
                public void callSuccess(String response) {
                    Log.d("DEV", response);

                    try {
                        ReportPcListModel reportPcListModel = LoganSquare.parse(response, ReportPcListModel.class);
                        // The parsing is the same as in getPcList, but the outcome is reported
                        // through the view's showSuccess and showFail instead of toasts.
                        if (reportPcListModel.getSuccess().equals("COMPLETE")) {
                            pcmReportPcListView.setupView(reportPcListModel.getPc_list());
                            pcmReportPcListView.showSuccess();
                        }else {
                            pcmReportPcListView.showFail();
                        }

                    } catch (IOException e) {
                        e.printStackTrace();
                        // An unparsable body is treated the same as a non-complete reply.
                        pcmReportPcListView.showFail();
                    }

                    pcmReportPcListView.hideDialogLoading();
                }

                @Override
                public void callFailure() {
                    // As in getPcList, a failed request only closes the dialog.
                    pcmReportPcListView.hideDialogLoading();
                }
            });
        }else {
            Toast.makeText(context, "Please connect to the internet.", Toast.LENGTH_SHORT).show();
        }

    }


}
