/*
 * Sends an off-date request and turns the reply into a view outcome. Without a connection it only
 * shows a toast. With one, it opens the loading dialog, calls the interactor, and parses a
 * successful body with LoganSquare into a PcmApproveModel. A success value of exactly "COMPLETE"
 * leads to sendComplete; any other value passes the server's msg to sendFail.
 */
package com.cyvetix.th.staff.mvp.set_off_date;

import android.content.Context;
import android.util.Log;
import android.widget.Toast;

import com.bluelinelabs.logansquare.LoganSquare;
import com.cyvetix.th.staff.models.PcmApproveModel;
import com.cyvetix.th.staff.utils.Utils;

import java.io.IOException;

public class SetPcOffDatePresenter implements SetPcOffDateMvp.SetPcOffDatePresenter {
    private SetPcOffDateMvp.SetPcOffDateView setPcOffDateView;
    private Context context;
    private SetPcOffDateMvp.SetPcOffDateInteractor setPcOffDateInteractor;

    public SetPcOffDatePresenter(SetPcOffDateMvp.SetPcOffDateView setPcOffDateView, Context context) {
        this.setPcOffDateView = setPcOffDateView;
        this.context = context;
        setPcOffDateInteractor = new SetPcOffDateInteractor(context);
    }

    @Override
    public void setPcOffDate(String staffId, String offDate) {
        if (Utils.isConnectInternet(context)) {
            setPcOffDateView.showDialogLoading();
            setPcOffDateInteractor.setPcOffDate(staffId, offDate, new SetPcOffDateListener() {
                @Override
                public void callSuccess(String data) {
                    Log.d("DEV", data);
                    try {
                        PcmApproveModel model = LoganSquare.parse(data,
                                PcmApproveModel.class);
                        if (model.getSuccess().equals("COMPLETE")){
                            setPcOffDateView.sendComplete();
                        }else{
                            setPcOffDateView.sendFail(model.getMsg());
                        }
                        setPcOffDateView.hideDialogLoading();
                    } catch (
                            IOException e) {
                        // An unparseable body becomes a fixed failure message, so the view still
                        // gets a sendFail call rather than silence.
                        e.printStackTrace();
                        setPcOffDateView.sendFail("Unable to read the server response.");
                    }
                    // Placed after the try/catch so the dialog is hidden on both the parse-success
                    // and parse-error paths.
                    setPcOffDateView.hideDialogLoading();
                }

                @Override
                public void callFailure() {
                    // A transport failure closes the dialog without calling sendFail.
                    setPcOffDateView.hideDialogLoading();
                }
            });
        } else {
            Toast.makeText(context, "please connect to the internet.", Toast.LENGTH_SHORT).show();
        }
    }
}
