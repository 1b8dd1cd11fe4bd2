/*
 * Runs the leave screen's three server actions. Each public method first checks connectivity. When
 * online, it shows the dialog, starts the matching PcLeaveInteractor request and, in the callback,
 * parses the raw text with LoganSquare and picks a view method from the success field. Submissions
 * and status checks parse into PcLeaveModel, while the forget confirmation parses into
 * PcCheckInModel. When offline, a toast is shown and the dialog is never opened, so only the
 * online paths must dismiss it.
 */
package com.cyvetix.th.staff.mvp.pc_leave;

import android.content.Context;
import android.util.Log;
import android.widget.Toast;

import com.bluelinelabs.logansquare.LoganSquare;
import com.cyvetix.th.staff.models.PcCheckInModel;
import com.cyvetix.th.staff.models.PcLeaveModel;
import com.cyvetix.th.staff.utils.Utils;

import java.io.IOException;
import java.util.HashMap;

public class PcLeavePresenter implements PcLeaveMvp.PcLeavePresenter {
    private PcLeaveMvp.PcLeaveView pcLeaveView;
    private Context context;
    /**
     * Created once in the constructor and reused for all three requests.
     */
    private PcLeaveInteractor pcLeaveInteractor;

    public PcLeavePresenter(Context context, PcLeaveMvp.PcLeaveView pcLeaveView) {
        this.pcLeaveView = pcLeaveView;
        this.context = context;
        pcLeaveInteractor = new PcLeaveInteractor(context);
    }

    @Override
    public void sendData(String action_id, String des, String picPath, String fromDate, String toDate, String dateSwitch) {
        if (Utils.isConnectInternet(context)) {
            pcLeaveView.showDialog();
            pcLeaveInteractor.sendData(action_id, des, picPath, fromDate, toDate, dateSwitch, new PcLeaveListener() {
                @Override
                public void CallSuccess(String response) {
                    try {
                        PcLeaveModel pcLeaveModel = LoganSquare.parse(response, PcLeaveModel.class);
                        // The success field selects one of three outcomes. COMPLETE reports the
                        // submission as done, IMAGE_ERROR lets the view handle a rejected file,
                        // and any other value shows the server's msg text.
                        if (pcLeaveModel.getSuccess().equals("COMPLETE")) {
                            pcLeaveView.sendComplete();
                        } else if (pcLeaveModel.getSuccess().equals("IMAGE_ERROR")) {
                            pcLeaveView.showImageError();
                        } else {
                            pcLeaveView.showToastError(pcLeaveModel.getMsg());
                        }
                        // Dismissed after whichever branch ran, and again in the catch, so the
                        // dialog closes on every parse outcome.
                        pcLeaveView.dismissDialog();
                    } catch (IOException e) {
                        e.printStackTrace();
                        // No server message exists when parsing fails, so null is passed and the
                        // view decides what to show.
                        pcLeaveView.showToastError(null);
                        pcLeaveView.dismissDialog();
                    }
                }

                @Override
                public void CallFailed() {
                    // Also reached when the certificate file cannot be opened, because the
                    // interactor reports that as CallFailed before any request is sent.
                    pcLeaveView.dismissDialog();
                    Toast.makeText(context, "Send Data Error", Toast.LENGTH_SHORT).show();
                }
            });
        } else {
            Toast.makeText(context, "please connect to the internet.", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void checkStatus() {
        if (Utils.isConnectInternet(context)) {
            pcLeaveView.showDialog();
            pcLeaveInteractor.checkStatus(new PcLeaveListener() {
                @Override
                public void CallSuccess(String response) {
                    Log.d("DEV", response);
                    try {
                        PcLeaveModel pcLeaveModel = LoganSquare.parse(response, PcLeaveModel.class);
                        // Only a COMPLETE status fills the map. Any other value gets a generic
                        // toast, and checkButtonEnable is not called.
                        if (pcLeaveModel.getSuccess().equals("COMPLETE")) {
                            // Twelve fields are copied under string keys. Two keys differ from
                            // their getters: new_leave comes from getStatus_leave_new and vacation
                            // comes from getVacation_check. A null getter result is stored as a
                            // null value, which HashMap allows.
                            HashMap<String, String> map = new HashMap<>();
                            map.put("phase", pcLeaveModel.getPhase());
                            map.put("status_check_in", pcLeaveModel.getStatus_check_in());
                            map.put("status_leave", pcLeaveModel.getStatus_leave());
                            map.put("action_id", pcLeaveModel.getAction_id());
                            map.put("new_check_in", pcLeaveModel.getNew_check_in());
                            map.put("new_leave", pcLeaveModel.getStatus_leave_new());
                            map.put("remark", pcLeaveModel.getRemark());
                            map.put("switch_to_leave", pcLeaveModel.getSwitch_to_leave());
                            map.put("switch_to_check_in", pcLeaveModel.getSwitch_to_check_in());
                            map.put("vacation", pcLeaveModel.getVacation_check());
                            map.put("chk_id", pcLeaveModel.getChk_id());
                            map.put("forget", pcLeaveModel.getForget());

                            pcLeaveView.checkButtonEnable(map);
                        } else {
                            Toast.makeText(context, "Status Fail !!", Toast.LENGTH_SHORT).show();
                        }
                    } catch (IOException e) {
                        e.printStackTrace();
                        Toast.makeText(context, "Status Fail !!", Toast.LENGTH_SHORT).show();
                    }
                    // Runs after the COMPLETE, other-status and parse-failure paths alike, so the
                    // dialog always closes once a response arrives.
                    pcLeaveView.dismissDialog();
                }

                @Override
                public void CallFailed() {
                    // A network failure on the status check closes the dialog and shows no
                    // message.
                    pcLeaveView.dismissDialog();
                }
            });
        } else {
            Toast.makeText(context, "please connect to the internet.", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void sendConfirmForget(String chk_id) {
        if (Utils.isConnectInternet(context)) {
            pcLeaveView.showDialog();
            pcLeaveInteractor.sendConfirmForget(chk_id, new PcLeaveListener() {
                @Override
                public void CallSuccess(String response) {
                    Log.d("DEV", response);
                    // Unlike the other two callbacks, this one closes the dialog before parsing.
                    // The dialog is therefore already gone when the result toast or
                    // cofirmForgetSuccess runs, even if parsing throws.
                    pcLeaveView.dismissDialog();
                    try {
                        // The reply is parsed as PcCheckInModel rather than PcLeaveModel, and only
                        // its success field is read.
                        PcCheckInModel checkInModel = LoganSquare.parse(response, PcCheckInModel.class);
                        if (checkInModel.getSuccess().equals("COMPLETE")) {
                            pcLeaveView.cofirmForgetSuccess();
                        } else {
                            Toast.makeText(context, "Send Error !!", Toast.LENGTH_SHORT).show();
                        }
                    } catch (IOException e) {
                        e.printStackTrace();
                        Toast.makeText(context, "Send Error !!", Toast.LENGTH_SHORT).show();
                    }
                }

                @Override
                public void CallFailed() {
                    // A failure closes the dialog with no message.
                    pcLeaveView.dismissDialog();
                }
            });
        } else {
            Toast.makeText(context, "Please connect to the internet.", Toast.LENGTH_SHORT).show();
        }
    }


}
