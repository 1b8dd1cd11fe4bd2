/*
 * Connects the leave screen to its network layer. Each public method checks connectivity, shows
 * the view's loading dialog and calls the matching BmLeaveInteractor method. The callback parses
 * the JSON reply with LoganSquare and routes the result to a view method or a Toast. The
 * interactor is created in the constructor from the same Context, and the view reference is held
 * for the presenter's lifetime. Without a connection no request is made and only a Toast appears,
 * so the dialog is never shown in that case.
 */
package com.cyvetix.th.staff.mvp.bm_send_leave;

import android.content.Context;
import android.util.Log;
import android.widget.Toast;

import com.bluelinelabs.logansquare.LoganSquare;
import com.cyvetix.th.staff.models.PcCheckInModel;
import com.cyvetix.th.staff.models.PcLeaveModel;
import com.cyvetix.th.staff.utils.Utils;

import java.io.IOException;
import java.util.HashMap;

public class BmLeavePresenter implements BmLeaveMvp.BmLeavePresenter {
    private Context context;
    /**
     * Created in the constructor so presenter and interactor share one Context.
     */
    private BmLeaveInteractor bmLeaveInteractor;
    private BmLeaveMvp.BmLeaveView bmLeaveView;
    public BmLeavePresenter(Context context,BmLeaveMvp.BmLeaveView bmLeaveView){
        this.bmLeaveView = bmLeaveView;
        this.context = context;
        bmLeaveInteractor = new BmLeaveInteractor(context);
    }
    @Override
    public void sendData(String action_id, String remark, String uri, String from_date, String to_date, String date_switch) {
        // Checked before showDialog so that an offline call never leaves a dialog open with
        // nothing to dismiss it.
        if(Utils.isConnectInternet(context)) {
            bmLeaveView.showDialog();
            bmLeaveInteractor.sendData(action_id, remark, uri, from_date, to_date, date_switch, new BmLeaveListener() {
                @Override
                public void CallSuccess(String response) {
                    try {
                        PcLeaveModel pcLeaveModel = LoganSquare.parse(response, PcLeaveModel.class);
                        // The success field picks the outcome: COMPLETE calls sendComplete,
                        // IMAGE_ERROR calls showImageError and any other value calls
                        // showToastError, and in each of these cases the dialog is dismissed
                        // afterwards.
                        if (pcLeaveModel.getSuccess().equals("COMPLETE")) {
                            bmLeaveView.sendComplete();
                        } else if (pcLeaveModel.getSuccess().equals("IMAGE_ERROR")){
                            bmLeaveView.showImageError();
                        } else {
                            bmLeaveView.showToastError();
                        }
                        bmLeaveView.dismissDialog();
                    } catch (IOException e) {
                        e.printStackTrace();
                        bmLeaveView.dismissDialog();
                        bmLeaveView.showToastError();
                    }
                }

                @Override
                public void CallFailed() {
                    bmLeaveView.dismissDialog();
                    Toast.makeText(context, "Send Data Error", Toast.LENGTH_SHORT).show();
                }
            });
        }else {
            Toast.makeText(context, "please connect to the internet.", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void checkStatus() {
        if(Utils.isConnectInternet(context)) {
            bmLeaveView.showDialog();
            bmLeaveInteractor.checkStatus(new BmLeaveListener() {
                @Override
                public void CallSuccess(String response) {
                    Log.d("DEV",response);
                    try {
                        PcLeaveModel pcLeaveModel = LoganSquare.parse(response,PcLeaveModel.class);
                        // Only a COMPLETE reply reaches the view. The model's fields are copied
                        // into a map whose keys sometimes differ from the getter names: new_leave
                        // comes from getStatus_leave_new and vacation from getVacation_check.
                        if (pcLeaveModel.getSuccess().equals("COMPLETE")) {
                            HashMap<String,String> hashMap = new HashMap<>();
                            hashMap.put("phase",pcLeaveModel.getPhase());
                            hashMap.put("status_check_in",pcLeaveModel.getStatus_check_in());
                            hashMap.put("status_leave",pcLeaveModel.getStatus_leave());
                            hashMap.put("action_id",pcLeaveModel.getAction_id());
                            hashMap.put("new_check_in",pcLeaveModel.getNew_check_in());
                            hashMap.put("new_leave",pcLeaveModel.getStatus_leave_new());
                            hashMap.put("remark",pcLeaveModel.getRemark());
                            hashMap.put("switch_to_leave",pcLeaveModel.getSwitch_to_leave());
                            hashMap.put("switch_to_check_in",pcLeaveModel.getSwitch_to_check_in());
                            hashMap.put("vacation",pcLeaveModel.getVacation_check());
                            hashMap.put("chk_id",pcLeaveModel.getChk_id());
                            hashMap.put("forget",pcLeaveModel.getForget());

                            bmLeaveView.checkButtonEnable(hashMap);
                        } else {
                            Toast.makeText(context, "Status Fail !!", Toast.LENGTH_SHORT).show();
                        }
                    } catch (IOException e) {
                        e.printStackTrace();
                        Toast.makeText(context, "Status Fail !!", Toast.LENGTH_SHORT).show();
                    }
                    // Runs after both the parsed path and the failed-parse path, so the dialog
                    // closes whenever the transport succeeds.
                    bmLeaveView.dismissDialog();
                }

                @Override
                public void CallFailed() {
                    bmLeaveView.dismissDialog();
                }
            });
        }else {
            Toast.makeText(context, "please connect to the internet.", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void sendConfirmForget(String chk_id) {
        if(Utils.isConnectInternet(context)) {
            bmLeaveView.showDialog();
            bmLeaveInteractor.sendConfirmForget(chk_id, new BmLeaveListener() {
                @Override
                public void CallSuccess(String response) {
                    Log.d("DEV",response);
                    // Unlike sendData, the dialog is closed before parsing, so it is already gone
                    // when any error Toast appears.
                    bmLeaveView.dismissDialog();
                    try {
                        // The reply is read as PcCheckInModel, not PcLeaveModel as in the other
                        // two calls, and only its success field is used.
                        PcCheckInModel pcCheckInModel = LoganSquare.parse(response,PcCheckInModel.class);
                        if (pcCheckInModel.getSuccess().equals("COMPLETE")) {
                            bmLeaveView.cofirmForgetSuccess();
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
                    bmLeaveView.dismissDialog();
                }
            });
        }else {
            Toast.makeText(context, "Please connect to the internet.", Toast.LENGTH_SHORT).show();
        }
    }
}
