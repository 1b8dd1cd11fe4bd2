/*
 * Connects the view to the interactor for listing entries and approving or rejecting them. Each
 * action first checks connectivity, and when offline it only shows a toast, with no request and no
 * view call. When online it shows the loading dialog, passes the call to the interactor, and in
 * the callback parses the JSON with LoganSquare, reports to the view and hides the dialog on every
 * path that reaches the callback. A response counts as success only when its success field equals
 * COMPLETE.
 */
package com.cyvetix.th.staff.mvp.pcm_approve_offdate;

import android.content.Context;
import android.util.Log;
import android.widget.Toast;

import com.bluelinelabs.logansquare.LoganSquare;
import com.cyvetix.th.staff.models.PcmApproveModel;
import com.cyvetix.th.staff.models.ResingnationModel;
import com.cyvetix.th.staff.utils.Utils;

import java.io.IOException;

public class PcmApproveOffdatePresenter implements PcmApproveOffdateMvp.PcmApproveOffdatePresenter {

    private Context context;
    private PcmApproveOffdateMvp.PcmApproveOffdateView pcmApproveOffdateView;
    private PcmApproveOffdateMvp.PcmApproveOffdateInteractor pcmApproveOffdateInteractor;

    public PcmApproveOffdatePresenter(Context context, PcmApproveOffdateMvp.PcmApproveOffdateView view){
        this.context=context;
        this.pcmApproveOffdateView=view;
        // The interactor is created here rather than passed in, so it uses the same context as the
        // presenter.
        pcmApproveOffdateInteractor=new PcmApproveOffdateInteractor(context);
    }

    @Override
    public void getList(String status, String date) {
        if(Utils.isConnectInternet(context)){
            pcmApproveOffdateView.showDialogLoading();
            pcmApproveOffdateInteractor.getList(status, date,new PcmApproveOffdateListener.OnServiceListener() {
                @Override
                public void callSuccess(String response) {
                    Log.d("DEV",response);
                    try {
                        ResingnationModel model= LoganSquare.parse(response, ResingnationModel.class);
                        // The comparison is against the exact string COMPLETE, so any other value,
                        // including one in different letter case, is treated as a failure.
                        if(model.getSuccess().equals("COMPLETE")){
                            pcmApproveOffdateView.responseList(model);
                        }else{
                            pcmApproveOffdateView.showFail();
                        }
                    } catch (IOException e) {
                        e.printStackTrace();
                        pcmApproveOffdateView.showFail();
                    }
                    // This call sits after the try/catch so the dialog closes once either the list
                    // or the failure message has been delivered.
                    pcmApproveOffdateView.hideDialogLoading();
                }

                @Override
                public void callFailure() {
                    // A network failure closes the dialog and reports the failure to the view.
                    pcmApproveOffdateView.showFail();
                    pcmApproveOffdateView.hideDialogLoading();
                }
            });
        }else{
            // Offline, nothing else happens: no loading dialog is opened, so there is none to
            // hide.
            Toast.makeText(context,"Please connect to the internet.",Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void sendStatus(String id, String status, String note) {
        if(Utils.isConnectInternet(context)){
            pcmApproveOffdateView.showDialogLoading();
            pcmApproveOffdateInteractor.sendStatus(id, status,note,new PcmApproveOffdateListener.OnServiceListener() {
                @Override
                public void callSuccess(String response) {
                    Log.d("DEV",response);
                    try {
                        // The send result is read as PcmApproveModel, a different type from the
                        // list response, though only its success field is checked.
                        PcmApproveModel model=LoganSquare.parse(response, PcmApproveModel.class);
                        if(model.getSuccess().equals("COMPLETE")){
                            pcmApproveOffdateView.showSuccessful();
                        }else{
                            pcmApproveOffdateView.showFail();
                        }
                    } catch (IOException e) {
                        e.printStackTrace();
                        pcmApproveOffdateView.showFail();
                    }
                    pcmApproveOffdateView.hideDialogLoading();
                }

                @Override
                public void callFailure() {
                    pcmApproveOffdateView.showFail();
                    pcmApproveOffdateView.hideDialogLoading();
                }
            });
        }else{
            Toast.makeText(context,"Please connect to the internet.",Toast.LENGTH_SHORT).show();
        }
    }
}
