/*
 * Drives the calculation screen: each request first checks connectivity, then calls
 * CalculateMobileInteractor, parses the JSON reply with LoganSquare and hands the model or its
 * fields to the view. getMobileBrand wraps its request in the loading dialog. postCompleteCheck
 * shows no dialog and does nothing when its request fails. With no connection, a toast is shown
 * and no request is made.
 */
package com.cyvetix.th.staff.mvp.calculate_mobile;

import android.content.Context;
import android.util.Log;
import android.widget.Toast;

import com.bluelinelabs.logansquare.LoganSquare;
import com.cyvetix.th.staff.models.CalculateMobileCheckModel;
import com.cyvetix.th.staff.models.CalculateMobileModel;
import com.cyvetix.th.staff.utils.Utils;

import java.io.IOException;

public class CalculateMobilePresenter implements CalculateMobileMvp.CalculatePresenter{
    private Context context;
    private CalculateMobileMvp.CalculateView CalculateView;
    private CalculateMobileInteractor calculateMobileInteractor;
    private int Checkload = 0;


    public CalculateMobilePresenter(Context context, CalculateMobileMvp.CalculateView CalculateView){
        this.context=context;
        this.CalculateView= CalculateView;
        // The interactor is built here from the same context, so each presenter owns its own
        // instance.
        calculateMobileInteractor = new CalculateMobileInteractor(context);

    }

    @Override
    public void getMobileBrand(int org, int id) {
        if (Utils.isConnectInternet(context)) {
            // The dialog is shown only after the connectivity check passes, so the offline branch
            // has nothing to hide.
            CalculateView.showDialogLoading();

            calculateMobileInteractor.getMobileBrand(org,id, new CalculateMobileListener.OnServiceListener() {
                @Override
                public void callSuccess(String responseString) {
                    Log.d("DEV", responseString);
                    CalculateMobileModel calculateMobileModel = null;
                    try {
                        // If parsing throws an IOException, setupView is skipped and a toast
                        // tells the user.
                        calculateMobileModel = LoganSquare.parse(responseString, CalculateMobileModel.class);
                        CalculateView.setupView(calculateMobileModel);
                    } catch (IOException e) {
                        e.printStackTrace();
                        Toast.makeText(context, "Unable to read the server response.", Toast.LENGTH_SHORT).show();
                    }
                    // Runs after both a parsed response and a parse failure, so the dialog closes
                    // either way.
                    CalculateView.hideDialogLoading();
                }

                @Override
                public void callFailure() {
                    // A network failure only closes the dialog; no message is shown and the view
                    // keeps its earlier content.
                    CalculateView.hideDialogLoading();
                }
            });
        } else {

            Toast.makeText(context, "Please connect to the internet.", Toast.LENGTH_SHORT).show();

        }

    }

    @Override
    public void postCompleteCheck(int modelID, int statusID, int romID, int touchID, int appsleID, int condition, int scartchpID, int draftID, int decolorID, int value_oppo, int oppo_dis, int po_dis, String accessoryID, String problemID, int ord_id) {
        if (Utils.isConnectInternet(context)) {


            // No loading dialog is shown for this request, so the view gets no busy signal while
            // it runs.
            calculateMobileInteractor.postCompleteCheck(modelID, statusID, romID, touchID, appsleID, condition, scartchpID, draftID, decolorID, value_oppo, oppo_dis, po_dis,accessoryID ,problemID,ord_id,
                    new CalculateMobileListener.OnServiceListener() {
                        @Override
                        public void callSuccess(String responseString) {
                            Log.d("DEV", responseString);
                            CalculateMobileCheckModel calculateMobileCheckModel = null;
                            try {
                                calculateMobileCheckModel = LoganSquare.parse(responseString, CalculateMobileCheckModel.class);

                                // Unpacks the check model into seven separate arguments rather
                                // than passing the model itself.
                                CalculateView.setupViewCheck(calculateMobileCheckModel.getValue(),calculateMobileCheckModel.getGrade(),calculateMobileCheckModel.getRemarkEn(),calculateMobileCheckModel.getRemarkTh(),calculateMobileCheckModel.getOppoDiscount(),calculateMobileCheckModel.getPoDiscount(),calculateMobileCheckModel.getSpecialPrice());

                            } catch (IOException e) {
                                e.printStackTrace();
                                Toast.makeText(context, "Unable to read the server response.", Toast.LENGTH_SHORT).show();
                            }

                        }

                        // Left empty, so a failed request leaves the view as it was, with no
                        // message.
                        @Override
                        public void callFailure() {

                        }
                    });
        } else {

            // Same offline handling as getMobileBrand: a toast and no request.
            Toast.makeText(context, "Please connect to the internet.", Toast.LENGTH_SHORT).show();

        }

    }



}
