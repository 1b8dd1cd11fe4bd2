/*
 * Drives the check-in screen for one date: it checks connectivity, shows a loading dialog, asks
 * the interactor for the data and turns the reply into view calls. LoganSquare parses the response
 * into AsmSalesCheckInModel. A success flag of COMPLETE fills the list and totals, and anything
 * else shows the failure state with zeroed totals.
 */
package com.cyvetix.th.staff.mvp.rm_asm_check_in;

import android.content.Context;
import android.util.Log;
import android.widget.Toast;

import com.bluelinelabs.logansquare.LoganSquare;
import com.cyvetix.th.staff.models.AsmSalesCheckInModel;
import com.cyvetix.th.staff.utils.Utils;

import java.io.IOException;

public class AsmCheckInPresenter implements AsmCheckInMvp.AsmCheckInPresenter {
    private Context context;
    private AsmCheckInMvp.AsmCheckInView asmCheckInView;
    private AsmCheckInMvp.AsmCheckInInteractor asmCheckInInteractor;

    public AsmCheckInPresenter(Context context, AsmCheckInMvp.AsmCheckInView asmCheckInView) {
        this.context = context;
        this.asmCheckInView = asmCheckInView;
        this.asmCheckInInteractor = new AsmCheckInInteractor(context);
    }

    @Override
    public void getAsmCheckIn(String date) {
        // Without a connection no request is sent and no dialog appears; the user sees only a
        // short toast.
        if (Utils.isConnectInternet(context)) {
            asmCheckInView.showDialogLoading();
            asmCheckInInteractor.getAsmCheckIn(date, new AsmCheckInListener.OnServiceListener() {
                @Override
                public void callSuccess(String response) {
                    Log.d("DEV", response);
                    try {
                        AsmSalesCheckInModel asmSalesCheckInModel = LoganSquare.parse(response, AsmSalesCheckInModel.class);
                        // The comparison is case-sensitive, so only the exact value COMPLETE fills
                        // the list, and any other value shows failure and five zero totals.
                        if (asmSalesCheckInModel.getSuccess().equals("COMPLETE")) {
                            asmCheckInView.setupView(asmSalesCheckInModel.getCheck_in());
                            asmCheckInView.showSuccessful();
                            asmCheckInView.showTotal(asmSalesCheckInModel.getTotal(),
                                    asmSalesCheckInModel.getCount_wait(), asmSalesCheckInModel.getCount_approve(),
                                    asmSalesCheckInModel.getCount_reject(), asmSalesCheckInModel.getCount_check_out());
                        } else {
                            asmCheckInView.showFail();
                            asmCheckInView.showTotal("0","0","0","0","0");
                        }
                    } catch (IOException e) {
                        // A parse error is logged and shows the failure state with all totals
                        // zeroed.
                        e.printStackTrace();
                        asmCheckInView.showFail();
                        asmCheckInView.showTotal("0","0","0","0","0");
                    }
                    // This line follows the try block, so the dialog is hidden after every reply,
                    // whether it parsed or not.
                    asmCheckInView.hideDialogLoading();
                }

                @Override
                public void callFailure() {
                    // A transport failure only hides the dialog, and the list and totals keep
                    // whatever the view last showed.
                    asmCheckInView.hideDialogLoading();
                }
            });
        } else Toast.makeText(context, "Please connect to the internet.", Toast.LENGTH_SHORT).show();
    }
}
