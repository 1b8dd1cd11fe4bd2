/*
 * Turns an approval or lunch approval from the screen into a server request, and the server's
 * reply into view updates. Each entry point checks connectivity, shows the loading dialog and
 * delegates to LeaveApproveInteractor. In the callback it parses the JSON into PcmApproveModel
 * with LoganSquare. A success value of COMPLETE moves the view to completion; any other value
 * shows the server's message. The loading dialog is closed once the reply is handled or the
 * request fails.
 */
package com.cyvetix.th.staff.mvp.pcm_leave_approve;

import android.content.Context;
import android.util.Log;
import android.widget.Toast;

import com.bluelinelabs.logansquare.LoganSquare;
import com.cyvetix.th.staff.models.PcmApproveModel;
import com.cyvetix.th.staff.utils.Utils;

import java.io.IOException;

public class LeaveApprovePresenter implements LeaveApproveMvp.LeaveApprovePresenter {
    private LeaveApproveMvp.LeaveApproveView leaveApproveView;
    private Context context;
    private LeaveApproveMvp.LeaveApproveInteractor leaveApproveInteractor;

    public LeaveApprovePresenter(LeaveApproveMvp.LeaveApproveView leaveApproveView, Context context) {
        this.leaveApproveView = leaveApproveView;
        this.context = context;
        // The presenter creates its own interactor from the same context, which the interactor
        // uses to read the staff id.
        this.leaveApproveInteractor = new LeaveApproveInteractor(context);
    }

    @Override
    public void approve(String chkId, String status, String remark, String newCheckIn) {
        // Without a connection, no dialog is shown and nothing is sent; the user only sees a short
        // toast.
        if (Utils.isConnectInternet(context)) {
            leaveApproveView.showDialogLoading();
            leaveApproveInteractor.approve(chkId, status, remark, newCheckIn, new LeaveApproveListener() {
                @Override
                public void callSuccess(String response) {
                    Log.d("DEV",response);
                    try {
                        PcmApproveModel pcmApproveModel = LoganSquare.parse(response, PcmApproveModel.class);
                        // The comparison is exact and case-sensitive, so only the literal COMPLETE
                        // counts as success; a reply with complete goes to the error toast
                        // carrying the server's msg.
                        if(pcmApproveModel.getSuccess().equals("COMPLETE")){
                            leaveApproveView.intentComplete();
                        }
                        else{
                            leaveApproveView.showToastError(pcmApproveModel.getMsg());
                        }

                       leaveApproveView.hideDialogLoading();
                    } catch (IOException e) {
                        e.printStackTrace();
                        // A reply that is not valid JSON for PcmApproveModel lands here and shows
                        // a fixed error text instead of the server's message.
                        leaveApproveView.showToastError("Unable to read the server reply.");
                    }
                    // Runs after the try/catch, so the dialog also closes when parsing threw
                    // IOException.
                    leaveApproveView.hideDialogLoading();
                }

                @Override
                public void callFailure() {
                    // A network failure closes the dialog without any toast, so the user sees no
                    // error text.
                    leaveApproveView.hideDialogLoading();
                }
            });
        }
        else{
            Toast.makeText(context,"please connect to the internet.",Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void lunchApprove(String chkId, String status, String remark) {
        if (Utils.isConnectInternet(context)){
            leaveApproveView.showDialogLoading();
            // Mirrors approve except for the interactor call, which carries no new check-in value.
            leaveApproveInteractor.lunchApprove(chkId, status, remark, new LeaveApproveListener() {
                @Override
                public void callSuccess(String response) {
                    Log.d("DEV",response);
                    try {
                        PcmApproveModel pcmApproveModel = LoganSquare.parse(response, PcmApproveModel.class);
                        if(pcmApproveModel.getSuccess().equals("COMPLETE")){
                            leaveApproveView.intentComplete();
                        }
                        else{
                            leaveApproveView.showToastError(pcmApproveModel.getMsg());
                        }
                        leaveApproveView.hideDialogLoading();
                    } catch (IOException e) {
                        e.printStackTrace();
                        leaveApproveView.showToastError("Unable to read the server reply.");
                    }
                    leaveApproveView.hideDialogLoading();
                }

                @Override
                public void callFailure() {
                    leaveApproveView.hideDialogLoading();
                }
            });
        }
        else{
            Toast.makeText(context,"please connect to the internet.",Toast.LENGTH_SHORT).show();
        }
    }
}
