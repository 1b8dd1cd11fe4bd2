/*
 * Loads the PC active checklist and hands it to the view. getQuestion checks connectivity, shows a
 * loading dialog, asks PcActiveInteractor for the questions and parses the reply into a
 * CheckListTopicModel with LoganSquare. Only a success field equal to COMPLETE reaches setupView;
 * any other value shows the reply's msg as a toast. The loading dialog is hidden on success, on a
 * parse error and on failure.
 */
package com.cyvetix.th.staff.mvp.pc_active;

import android.content.Context;
import android.util.Log;
import android.widget.Toast;

import com.bluelinelabs.logansquare.LoganSquare;
import com.cyvetix.th.staff.models.CheckListTopicModel;
import com.cyvetix.th.staff.utils.Utils;

import java.io.IOException;

public class PcActivePresenter implements PcActiveMvp.PcActivePresenter {
    private PcActiveMvp.PcActiveView pcActiveView;
    /**
     * Typed as the PcActiveMvp interface, although the constructor always creates a
     * PcActiveInteractor.
     */
    private PcActiveMvp.PcActiveInteractor pcActiveInteractor;
    private Context context;

    public PcActivePresenter(PcActiveMvp.PcActiveView pcActiveView, Context context) {
        this.pcActiveView = pcActiveView;
        this.context = context;
        pcActiveInteractor = new PcActiveInteractor(context);
    }

    @Override
    public void getQuestion() {
        if (Utils.isConnectInternet(context)) {
            pcActiveView.showDialogLoading();
            pcActiveInteractor.getQuestion(new PcActiveListener() {
                @Override
                public void callSuccess(String response) {
                    Log.d("DEV",response);
                    try {
                        CheckListTopicModel checkListTopicModel = LoganSquare.parse(response, CheckListTopicModel.class);
                        // The comparison is case-sensitive: a value such as complete or Complete
                        // is treated as a failure, and its msg is shown as a toast.
                        if(checkListTopicModel.getSuccess().equals("COMPLETE")) {
                            pcActiveView.setupView(checkListTopicModel);
                        }else {
                            pcActiveView.showToast(checkListTopicModel.getMsg());
                        }
                        pcActiveView.hideDialogLoading();
                    } catch (IOException e) {
                        // A parse error hides the loading dialog and tells the user the reply
                        // could not be read.
                        e.printStackTrace();
                        pcActiveView.hideDialogLoading();
                        pcActiveView.showToast("Unable to read the server response.");
                    }
                }

                @Override
                public void callFailure() {
                    // A transport failure only hides the dialog, and the user gets no message.
                    pcActiveView.hideDialogLoading();
                }
            });
        } else {
            Toast.makeText(context, "please connect to the internet.", Toast.LENGTH_SHORT).show();
        }
    }
}
