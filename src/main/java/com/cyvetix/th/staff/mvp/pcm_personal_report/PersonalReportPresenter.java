/*
 * Drives the personal report screen. It checks connectivity, shows a loading dialog, asks the
 * interactor for the report and turns the JSON reply into view calls. LoganSquare parses the reply
 * into a ReportPcCheckInModel. Only a success field of exactly COMPLETE passes the report list to
 * setupView; any other value calls showFail.
 */
package com.cyvetix.th.staff.mvp.pcm_personal_report;

import android.content.Context;
import android.util.Log;
import android.widget.Toast;

import com.bluelinelabs.logansquare.LoganSquare;
import com.cyvetix.th.staff.models.ReportPcCheckInModel;
import com.cyvetix.th.staff.utils.Utils;

import java.io.IOException;

public class PersonalReportPresenter implements PersonalReportMvp.PersonalReportPresenter {

    private Context context;
    private PersonalReportMvp.PersonalReportInteractor personalReportInteractor;
    private PersonalReportMvp.PersonalReportView personalReportView;

    public PersonalReportPresenter(Context context, PersonalReportMvp.PersonalReportView personalReportView) {
        this.context = context;
        this.personalReportView = personalReportView;
        personalReportInteractor = new PersonalReportInteractor(context);
    }


    @Override
    public void getPersonalReport(String staff_id, String store_id, String first_month) {
        // When offline, no request is made and only a toast appears, so the view never receives
        // showDialogLoading.
        if (Utils.isConnectInternet(context)) {

            personalReportView.showDialogLoading();

            personalReportInteractor.getPersonalReport(staff_id, store_id, first_month, new PersonalReportListener() {
                @Override
                public void callSuccess(String result) {
                    Log.d("DEV", result);

                    ReportPcCheckInModel reportPcCheckInModel;
                    try {
                        reportPcCheckInModel = LoganSquare.parse(result, ReportPcCheckInModel.class);

                        // The comparison is case-sensitive, so a value such as lowercase complete
                        // takes the showFail branch.
                        if (reportPcCheckInModel.getSuccess().equals("COMPLETE")) {
                            personalReportView.setupView(reportPcCheckInModel.getReport_list());
                        } else {
                            personalReportView.showFail();
                        }

                        personalReportView.hideDialogLoading();

                    } catch (IOException e) {
                        e.printStackTrace();
                        personalReportView.showFail();
                    }
                    // This runs after both the try path and the catch path, so the dialog is
                    // hidden even when parsing throws.
                    personalReportView.hideDialogLoading();

                }

                @Override
                public void callFailure() {
                    personalReportView.hideDialogLoading();
                }
            });

        } else {
            Toast.makeText(context, "Please connect to the internet.", Toast.LENGTH_SHORT).show();
        }
    }

}
