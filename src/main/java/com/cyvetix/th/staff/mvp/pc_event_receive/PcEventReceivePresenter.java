/*
 * Wraps PcEventReceiveInteractor for the event photo screen, turning each upload outcome into a
 * single sendStatus call on the view after the loading dialog closes.
 */
package com.cyvetix.th.staff.mvp.pc_event_receive;

import android.content.Context;
import android.util.Log;
import android.widget.Toast;

import com.cyvetix.th.staff.utils.Utils;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Sends the event photo when a connection is reported and hands the reply's status and msg to
 * the view; a failed request or an unreadable reply is reported as status "fail".
 */
public class PcEventReceivePresenter implements PcEventReceiveMvp.PcEventReceivePresenter {

    private Context context;
    private PcEventReceiveMvp.PcEventReceiveView view;
    private PcEventReceiveMvp.PcEventReceiveInteractor interactor;

    public PcEventReceivePresenter(Context context, PcEventReceiveMvp.PcEventReceiveView view) {
        this.context = context;
        this.view = view;
        interactor = new PcEventReceiveInteractor(context);
    }

    @Override
    public void sendData(String actionId, String chkId, String pathFile) {
        if (Utils.isConnectInternet(context)) {
            view.showDialogLoading();
            interactor.sendData(actionId, chkId, pathFile, new PcEventReceiveListener() {
                @Override
                public void callSuccess(String result) {
                    Log.d("DEV", result);
                    // The dialog is hidden before the reply is read, so it closes even when
                    // parsing throws.
                    view.hideDialogLoading();
                    try {
                        JSONObject json = new JSONObject(result);
                        // optString gives an empty string for an absent key, so a reply of
                        // {"status":"success"} reaches the view as ("success", "").
                        view.sendStatus(json.optString("status"), json.optString("msg"));
                    } catch (JSONException e) {
                        view.sendStatus("fail", "Send Error !!");
                    }
                }

                @Override
                public void callFailure() {
                    view.hideDialogLoading();
                    // A transport failure is shaped like a parse failure, so the view handles both
                    // through its one sendStatus path.
                    view.sendStatus("fail", "Send Error !!");
                }
            });
        } else {
            // Offline, only a toast appears; sendStatus is not called, so the view gets no status
            // for this attempt.
            Toast.makeText(context, "Please connect to the internet.", Toast.LENGTH_SHORT).show();
        }
    }
}
