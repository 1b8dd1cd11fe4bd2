/*
 * Drives the Resingnation screen. Each action checks connectivity, and when offline it shows a
 * toast and stops; otherwise it asks the interactor and parses the JSON reply with LoganSquare. A
 * reply counts as good only when its success field equals COMPLETE. Status and list replies are
 * parsed as ResingnationModel and handed whole to the view, while the submission reply is parsed
 * as PcmApproveModel and only its outcome is reported. A network failure only hides the loading
 * dialog.
 */
package com.cyvetix.th.staff.mvp.resingnation;

import android.content.Context;
import android.util.Log;
import android.widget.Toast;

import com.bluelinelabs.logansquare.LoganSquare;
import com.cyvetix.th.staff.models.PcmApproveModel;
import com.cyvetix.th.staff.models.ResingnationModel;
import com.cyvetix.th.staff.utils.Utils;

import java.io.IOException;

public class ResingnationPresenter implements ResingnationMvp.ResingnationPresenter {

    private ResingnationMvp.ResingnationInteractor resingnationInteractor;
    private ResingnationMvp.ResingnationView resingnationView;
    private Context context;

    public ResingnationPresenter(Context context, ResingnationMvp.ResingnationView resingnationView) {
        this.context = context;
        this.resingnationView = resingnationView;
        // Builds its own network interactor from the same Context, which is also used for the
        // offline toast.
        resingnationInteractor = new ResingnationListInteractor(context);
    }

    @Override
    public void getStatus() {
        if (Utils.isConnectInternet(context)) {

            resingnationView.showDialogLoading();

            resingnationInteractor.getStatus(new ResingnationListListener.OnServiceListener() {
                @Override
                public void callSuccess(String response) {

                    Log.d("DEV",response);

                    /*Create Model and Parser*/
                    try {
                        ResingnationModel resingnationModel = LoganSquare.parse(response, ResingnationModel.class);
                        if (resingnationModel.getSuccess().equals("COMPLETE")) {

                            // The whole parsed model goes to the view rather than an extracted
                            // list, so the view reads whichever fields it needs.
                            resingnationView.response(resingnationModel);

                        } else {
                            resingnationView.showFail();
                        }
                    } catch (IOException e) {
                        // A parse error is printed, the dialog is hidden and the view receives showFail.
                        e.printStackTrace();
                        resingnationView.hideDialogLoading();
                        resingnationView.showFail();
                    }
                }

                @Override
                public void callFailure() {
                    resingnationView.hideDialogLoading();
                }
            });

        } else {
            Toast.makeText(context, "Please connect to the internet.", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Unlike getStatus and sendResingnation, this action does not call showDialogLoading before
     * its request.
     */
    @Override
    public void getList() {
        if (Utils.isConnectInternet(context)) {

            resingnationInteractor.getList(new ResingnationListListener.OnServiceListener() {
                @Override
                public void callSuccess(String response) {

                    Log.d("DEV",response);

                    /*Create Model and Parser*/
                    try {
                        ResingnationModel resingnationModel = LoganSquare.parse(response, ResingnationModel.class);
                        if (resingnationModel.getSuccess().equals("COMPLETE")) {

                            resingnationView.responseList(resingnationModel);

                        } else {
                            resingnationView.showFail();
                        }
                    } catch (IOException e) {
                        e.printStackTrace();
                        resingnationView.showFail();
                    }

                    // Runs after the COMPLETE branch, the showFail branch and a caught parse error
                    // alike.
                    resingnationView.hideDialogLoading();

                }

                @Override
                public void callFailure() {
                    resingnationView.hideDialogLoading();
                }
            });

        } else {
            Toast.makeText(context, "Please connect to the internet.", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void sendResingnation(String date, String remark) {

        if (Utils.isConnectInternet(context)) {
            resingnationView.showDialogLoading();
            resingnationInteractor.sendResingnation(date, remark, new ResingnationListListener.OnServiceListener() {
                @Override
                public void callSuccess(String response) {
                    Log.d("DEV",response);
                    // The dialog is hidden as soon as a reply arrives and before parsing, so each
                    // branch below only calls showSuccessful or showFail.
                    resingnationView.hideDialogLoading();
                    /*Create Model and Parser*/
                    try {
                        // The submission reply is parsed with PcmApproveModel, and only its
                        // success field decides the outcome; no other data reaches the view.
                        PcmApproveModel pcmApproveModel = LoganSquare.parse(response, PcmApproveModel.class);
                        if (pcmApproveModel.getSuccess().equals("COMPLETE")) {
                            resingnationView.showSuccessful();
                        } else {
                            resingnationView.showFail();
                        }
                    } catch (IOException e) {
                        e.printStackTrace();
                        resingnationView.showFail();
                    }
                }

                @Override
                public void callFailure() {
                    // A network failure hides the dialog without calling showFail, so the view
                    // gets no failure signal.
                    resingnationView.hideDialogLoading();
                }
            });

        } else {
            Toast.makeText(context, "Please connect to the internet.", Toast.LENGTH_SHORT).show();
        }

    }

}
