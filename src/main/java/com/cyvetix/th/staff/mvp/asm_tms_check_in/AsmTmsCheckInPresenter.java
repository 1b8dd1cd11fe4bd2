/*
 * Connects the check-in screen to its interactor and turns the interactor's raw JSON replies into
 * view updates. Each public method first checks connectivity, then shows a loading dialog and
 * starts the matching interactor request. The callback parses the reply with LoganSquare into
 * AsmSalesCheckInModel. A reply whose success field is "COMPLETE" fills the list, shows the
 * success state and shows the totals, while any other reply or a parse error shows failure with
 * zeroed totals. The dialog is hidden after parsing and in callFailure.
 */
package com.cyvetix.th.staff.mvp.asm_tms_check_in;

import android.content.Context;
import android.util.Log;
import android.widget.Toast;

import com.bluelinelabs.logansquare.LoganSquare;
import com.cyvetix.th.staff.models.AsmSalesCheckInModel;
import com.cyvetix.th.staff.utils.Utils;

import java.io.IOException;

public class AsmTmsCheckInPresenter implements AsmTmsCheckInMvp.AsmTmsCheckInPresenter {

    private Context context;
    private AsmTmsCheckInMvp.AsmTmsCheckInInteractor asmTmsCheckInInteractor;
    private AsmTmsCheckInMvp.AsmTmsCheckInView asmTmsCheckInView;

    public AsmTmsCheckInPresenter(Context context, AsmTmsCheckInMvp.AsmTmsCheckInView view) {
        this.context = context;
        this.asmTmsCheckInView = view;
        this.asmTmsCheckInInteractor = new AsmTmsCheckInInteractor(context);
    }

    @Override
    public void getTmsListCheckIn(String date_check) {
        // When offline, no dialog is shown and no request is made, so the view receives neither
        // success nor failure calls; only the toast appears.
        if (Utils.isConnectInternet(this.context)) {
            this.asmTmsCheckInView.showDialogLoading();
            this.asmTmsCheckInInteractor.getTmsListCheckIn(date_check, new AsmTmsCheckInListener.OnServiceListener() {
                @Override
                public void callSuccess(String result) {
                    Log.d("DEV", result);
                    try {
                        AsmSalesCheckInModel asmSalesCheckInModel = LoganSquare.parse(result, AsmSalesCheckInModel.class);
                        // The comparison is exact and case-sensitive, so a value such as
                        // "complete" falls into the failure branch.
                        if (asmSalesCheckInModel.getSuccess().equals("COMPLETE")) {
                            // The list is handed to the view first, then the success state, then
                            // the five counts taken from the same reply.
                            asmTmsCheckInView.setupView(asmSalesCheckInModel.getCheck_in());
                            asmTmsCheckInView.showSuccessful();
                            asmTmsCheckInView.showTotal(asmSalesCheckInModel.getTotal(), asmSalesCheckInModel.getCount_wait(), asmSalesCheckInModel.getCount_approve(), asmSalesCheckInModel.getCount_reject(), asmSalesCheckInModel.getCount_check_out());
                        } else {
                            asmTmsCheckInView.showFail();
                            // Five "0" strings are sent so the totals are still set when the reply
                            // is not COMPLETE.
                            asmTmsCheckInView.showTotal("0", "0", "0", "0", "0");
                        }
                    } catch (IOException e) {
                        // LoganSquare.parse throws IOException for unreadable JSON, and that case
                        // is handled like a non-COMPLETE reply.
                        e.printStackTrace();
                        asmTmsCheckInView.showFail();
                        asmTmsCheckInView.showTotal("0", "0", "0", "0", "0");
                    }
                    // Placed after the try/catch so it runs after the COMPLETE branch and after
                    // both failure branches.
                    asmTmsCheckInView.hideDialogLoading();
                }

                @Override
                public void callFailure() {
                    // On a transport failure only the dialog is dismissed; the view receives no
                    // showFail or showTotal call.
                    asmTmsCheckInView.hideDialogLoading();
                }
            });
        } else {
            Toast.makeText(context, "Please connect to the internet.", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Follows the same flow as getTmsListCheckIn, except that the interactor picks the TMS or PCM
     * endpoint from group_id and sends group_id along.
     */
    @Override
    public void getListCheckIn(String date_check, String group_id) {
        if (Utils.isConnectInternet(this.context))
        {
            this.asmTmsCheckInView.showDialogLoading();
            this.asmTmsCheckInInteractor.getListCheckIn(date_check, group_id, new AsmTmsCheckInListener.OnServiceListener() {

                @Override
                public void callSuccess(String result) {
                    Log.d("DEV", result);
                    try
                    {
                        AsmSalesCheckInModel model = LoganSquare.parse(result, AsmSalesCheckInModel.class);
                        if (model.getSuccess().equals("COMPLETE")) {
                            asmTmsCheckInView.setupView(model.getCheck_in());
                            asmTmsCheckInView.showSuccessful();
                            asmTmsCheckInView.showTotal(model.getTotal(), model.getCount_wait(), model.getCount_approve(), model.getCount_reject(), model.getCount_check_out());
                        } else {
                            asmTmsCheckInView.showFail();
                            asmTmsCheckInView.showTotal("0", "0", "0", "0", "0");
                        }
                    }
                    catch (IOException e)
                    {
                        e.printStackTrace();
                        asmTmsCheckInView.showFail();
                        asmTmsCheckInView.showTotal("0", "0", "0", "0", "0");
                    }
                    asmTmsCheckInView.hideDialogLoading();
                }

                @Override
                public void callFailure() {
                    asmTmsCheckInView.hideDialogLoading();
                }
            });
        }
        else
        {
            Toast.makeText(context, "Please connect to the internet.", Toast.LENGTH_SHORT).show();
        }
    }
}
