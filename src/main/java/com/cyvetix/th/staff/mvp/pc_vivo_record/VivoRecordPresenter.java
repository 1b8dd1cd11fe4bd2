/*
 * Drives the record screen by checking connectivity, calling the matching VivoRecordInteractor
 * request, parsing the JSON reply with LoganSquare and turning the outcome into view calls or
 * toasts. A reply counts as successful only when its success field equals the exact string
 * COMPLETE; any other value, or a parse IOException, takes the error path. sendData and
 * checkStatus show a dialog before the request and dismiss it on every outcome, while loadValue
 * shows none. When the device is offline a toast appears and no request is made.
 */
package com.cyvetix.th.staff.mvp.pc_vivo_record;

import android.content.Context;
import android.widget.Toast;

import com.bluelinelabs.logansquare.LoganSquare;
import com.cyvetix.th.staff.models.PcCheckInModel;
import com.cyvetix.th.staff.models.PcmApproveModel;
import com.cyvetix.th.staff.models.VivoRecordLoadValueModel;
import com.cyvetix.th.staff.utils.Utils;

import java.io.IOException;

public class VivoRecordPresenter implements VivoRecordMvp.VivoRecordPresenter {
    private VivoRecordMvp.VivoRecordView vivoRecordView;
    /**
     * Held as the concrete class and built in the constructor with the same Context used for
     * toasts and the connectivity check.
     */
    private VivoRecordInteractor vivoRecordInteractor;
    private Context context;

    public VivoRecordPresenter(VivoRecordMvp.VivoRecordView vivoRecordView , Context context) {
        this.vivoRecordView = vivoRecordView;
        this.context = context;
        this.vivoRecordInteractor = new VivoRecordInteractor(context);
    }

    @Override
    public void sendData(String staffId, String storeId, String vivoAll, String vivoHero) {

        if (!Utils.isConnectInternet(this.context)) {
            Toast.makeText(this.context, "please connect to the internet.", Toast.LENGTH_SHORT).show();
            return;
        }

        this.vivoRecordView.showDialog();
        // Both counts are trimmed before sending, so " 5 " goes out as "5"; a null count would
        // throw here, before any request is made.
        this.vivoRecordInteractor.sendData(staffId, storeId, vivoAll.trim(), vivoHero.trim(), new VivoRecordListener() {
            @Override
            public void SendSuccess(String response) {
                try {
                    // The save reply is read as a PcmApproveModel, and only its success field is
                    // consulted.
                    PcmApproveModel model = LoganSquare.parse(response, PcmApproveModel.class);
                    if (model.getSuccess().equals("COMPLETE")) {
                        vivoRecordView.sendComplete();
                    } else {
                        vivoRecordView.showToastError();
                    }
                    // Dismissed after either branch so the dialog closes whether or not the save
                    // was accepted.
                    vivoRecordView.dismissDialog();
                } catch (IOException e) {
                    e.printStackTrace();
                    vivoRecordView.showToastError();
                    vivoRecordView.dismissDialog();
                }
            }

            @Override
            public void SendFailed(int error) {
                vivoRecordView.dismissDialog();
                // Transport failures skip parsing and show the numeric code, for example "Send
                // Data Error 500" for code 500.
                Toast.makeText(context, "Send Data Error " + error, Toast.LENGTH_SHORT).show();
            }
        });
    }

    @Override
    public void checkStatus() {
        if (!Utils.isConnectInternet(this.context)) {
            Toast.makeText(this.context, "Please connect to the internet.", Toast.LENGTH_SHORT).show();
            return;
        }

        vivoRecordView.showDialog();
        this.vivoRecordInteractor.checkStatus(new VivoRecordListener() {
            @Override
            public void SendSuccess(String response) {
                try {
                    PcCheckInModel model = LoganSquare.parse(response, PcCheckInModel.class);
                    if (model.getSuccess().equals("COMPLETE")) {
                        // Packs three strings in fixed order for the view: check-in status at
                        // index 0, store id at index 1, store name at index 2.
                        String[] status = {model.getStatus_check_in(), model.getStore_id(), model.getStore_name()};
                        vivoRecordView.statusCheckIn(status);
                    } else {
                        Toast.makeText(context, "Status Fail !!", Toast.LENGTH_SHORT).show();
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                    Toast.makeText(context, "Status Fail !!", Toast.LENGTH_SHORT).show();
                }
                // Runs after the try/catch, so the dialog closes on success, on a reply other than
                // COMPLETE and on a parse error alike.
                vivoRecordView.dismissDialog();
            }

            @Override
            public void SendFailed(int error) {
                vivoRecordView.dismissDialog();
                Toast.makeText(context, "Check status Error " + error, Toast.LENGTH_SHORT).show();
            }
        });
    }

    @Override
    public void loadValue() {

        if (!Utils.isConnectInternet(this.context)) {
            Toast.makeText(this.context, "Please connect to the internet.", Toast.LENGTH_SHORT).show();
            return;
        }

        this.vivoRecordInteractor.loadValue(new VivoRecordListener() {
            @Override
            public void SendSuccess(String response) {
                try {
                    VivoRecordLoadValueModel model = LoganSquare.parse(response, VivoRecordLoadValueModel.class);
                    // Any reply other than COMPLETE is ignored with no message, leaving the view's
                    // current values untouched.
                    if (model.getSuccess().equals("COMPLETE")) {
                        vivoRecordView.loadValue(model.getVivo_all(), model.getVivo_hero());
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                    Toast.makeText(context, "Error", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void SendFailed(int error) {
                Toast.makeText(context, "Error " + error, Toast.LENGTH_SHORT).show();
            }
        });
    }

}
