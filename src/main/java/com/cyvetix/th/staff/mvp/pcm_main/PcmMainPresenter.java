/*
 * Loads the main screen's list and counts for a date and feeds the parsed results to the view.
 * getPcmMain checks connectivity, wraps the request in the loading dialog and parses the reply as
 * PcmMainModel. getCount sends its request directly and parses the reply as CountCheckInModel.
 * Both treat a success value of COMPLETE as a good reply.
 */
package com.cyvetix.th.staff.mvp.pcm_main;

import android.content.Context;
import android.util.Log;
import android.widget.Toast;

import com.bluelinelabs.logansquare.LoganSquare;
import com.cyvetix.th.staff.models.CountCheckInModel;
import com.cyvetix.th.staff.models.PcmMainModel;
import com.cyvetix.th.staff.utils.Utils;

import java.io.IOException;

public class PcmMainPresenter implements PcmMainMvp.PcmMainPresenter{

    private Context context;
    private PcmMainMvp.PcmMainView pcmMainView;
    private PcmMainMvp.PcmMainInteractor pcmMainInteractor;

    public PcmMainPresenter(Context context, PcmMainMvp.PcmMainView pcmMainView) {
        this.context = context;
        this.pcmMainView = pcmMainView;
        this.pcmMainInteractor = new PcmMainInteractor(context);
    }

    @Override
    public void getPcmMain(String dateCheck) {
        // With no connection, only a toast appears; the dialog is never shown and neither
        // showSuccessful nor showFail is called.
        if (Utils.isConnectInternet(context)){
            pcmMainView.showDialogLoading();
            pcmMainInteractor.callServicePcmMain(dateCheck, new PcmMainListener.OnServicePcmMainListener() {
                @Override
                public void callSuccess(String response) {
                    Log.d("DEV",response);
                    try {
                        PcmMainModel pcmMainModel = LoganSquare.parse(response,PcmMainModel.class);
                        if(pcmMainModel.getSuccess().equals("COMPLETE")){
                            pcmMainView.setupView(pcmMainModel.getPc_list());
                            pcmMainView.showCountWait(pcmMainModel.getApprove_wait());
                            pcmMainView.showSuccessful();
                        }
                        else{
                            // The waiting-approval count reaches the view on both branches, so a
                            // reply that is not COMPLETE still updates that number while setupView
                            // is skipped.
                            pcmMainView.showCountWait(pcmMainModel.getApprove_wait());
                            pcmMainView.showFail();
                        }
                    } catch (IOException e) {
                        e.printStackTrace();
                        // An unparseable reply is reported through showFail, like a reply that is
                        // not COMPLETE, but the waiting count is not updated.
                        pcmMainView.showFail();
                    }

                    // Reached after a COMPLETE reply, any other reply, or an IOException, closing
                    // the dialog opened before the request.
                    pcmMainView.hideDialogLoading();
                }

                @Override
                public void callFailure() {
                    // A network failure only closes the dialog; neither showFail nor a toast is
                    // called.
                    pcmMainView.hideDialogLoading();
                }
            });
        }
        else{
            Toast.makeText(context,"Please connect to the internet.",Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void getCount(String dateCheck) {
        // Unlike getPcmMain, this has no connectivity check and no loading dialog; the request
        // goes out at once.
        pcmMainInteractor.getCount(dateCheck, new PcmMainListener.OnServicePcmMainListener() {
            @Override
            public void callSuccess(String response) {
                Log.d("DEV",response);
                try {
                    CountCheckInModel countCheckInModel = LoganSquare.parse(response,CountCheckInModel.class);
                    // Only a COMPLETE reply reaches the view, passing pc_check_in and pc_leave as
                    // the two strings; any other reply or a parse error leaves the view untouched.
                    if(countCheckInModel.getSuccess().equals("COMPLETE")){
                        pcmMainView.countPcCheckIn(countCheckInModel.getPc_check_in(),countCheckInModel.getPc_leave());
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }

            }

            // The view is not told when the count request fails.
            @Override
            public void callFailure() {

            }
        });
    }
}
