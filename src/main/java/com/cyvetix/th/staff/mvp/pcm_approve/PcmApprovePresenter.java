/*
 * Handles an approval submission. After a connectivity check it shows a loading dialog, asks
 * PcmApproveInteractor to post the decision, and maps the result to the view. A reply whose
 * success field equals COMPLETE triggers intentComplete; otherwise the server's msg text is shown
 * as an error. A parse failure shows a fixed error message, and a transport failure only hides the
 * dialog.
 */
package com.cyvetix.th.staff.mvp.pcm_approve;

import android.content.Context;
import android.util.Log;
import android.widget.Toast;

import com.bluelinelabs.logansquare.LoganSquare;
import com.cyvetix.th.staff.models.PcmApproveModel;
import com.cyvetix.th.staff.utils.Utils;

import java.io.IOException;

public class PcmApprovePresenter implements PcmApproveMvp.PcmApprovePresenter {
    private PcmApproveMvp.PcmApproveView pcmApproveView;
    private PcmApproveMvp.PcmApproveInteractor pcmApproveInteractor;
    private Context context;

    public PcmApprovePresenter(PcmApproveMvp.PcmApproveView pcmApproveView , Context context) {
        this.pcmApproveView = pcmApproveView;
        this.context = context;
        this.pcmApproveInteractor = new PcmApproveInteractor(context);
    }

    @Override
    public void approve(String chkId, String status, String remark, String newCheckIn, String lateTime) {
        if (!Utils.isConnectInternet(this.context)) {
            Toast.makeText(this.context, "please connect to the internet.", Toast.LENGTH_SHORT).show();
            return;
        }

        pcmApproveView.showDialogLoading();
        pcmApproveInteractor.approve(chkId, status, remark, newCheckIn, lateTime, new PcmApproveListener() {
            @Override
            public void callSuccess(String response) {

                // Logs the whole raw reply under the DEV tag before parsing.
                Log.d("DEV" , response);

                try {
                    PcmApproveModel model = LoganSquare.parse(response, PcmApproveModel.class);
                    if (model.getSuccess().equals("COMPLETE")) {
                        pcmApproveView.intentComplete();
                    } else {
                        pcmApproveView.showToastError(model.getMsg());
                    }
                    pcmApproveView.hideDialogLoading();
                } catch (IOException e) {
                    e.printStackTrace();
                    // This branch makes no hide call of its own; the one after the try/catch
                    // closes the dialog.
                    pcmApproveView.showToastError("unable to read the server response.");
                }

                pcmApproveView.hideDialogLoading();
            }

            @Override
            public void callFailure() {
                // Transport failures show no message; the dialog simply closes.
                pcmApproveView.hideDialogLoading();
            }
        });
    }


}
