/*
 * Turns the training screen's requests into interactor calls and feeds the parsed results back to
 * the view. Each method runs in the same order: check connectivity, show the dialog, call the
 * interactor with an anonymous listener, then in the listener parse the JSON with LoganSquare and
 * call the matching view method. Form-data, save and history replies are parsed as single objects;
 * province and hospital replies are parsed as lists with parseList. Without a connection a method
 * only shows a toast and sends nothing.
 */
package com.cyvetix.th.staff.mvp.pc_training;

import android.content.Context;
import android.widget.Toast;

import com.bluelinelabs.logansquare.LoganSquare;
import com.cyvetix.th.staff.models.AreaListModel;
import com.cyvetix.th.staff.models.FormNewPcModel;
import com.cyvetix.th.staff.models.PcTrainingHistoryModel;
import com.cyvetix.th.staff.models.SsoHospitalModal;
import com.cyvetix.th.staff.utils.Utils;

import java.io.IOException;
import java.util.HashMap;
import java.util.List;

/**
 * Wraps each interactor call with the connectivity check, the dialog and parsing. The dialog is
 * dismissed after a successful parse, after a parse failure and after a network failure, which
 * also shows a toast with the status.
 */
public class PcTrainingPresenter implements PcTrainingMvp.PcTrainingPresenter {
    private PcTrainingMvp.PcTrainingView pcTrainingView;
    private PcTrainingInteractor pcTrainingInteractor;
    private Context context;

    public PcTrainingPresenter(PcTrainingMvp.PcTrainingView pcTrainingView, Context context) {
        this.pcTrainingView = pcTrainingView;
        this.context = context;
        // The interactor shares this presenter's context, which it uses to read stored user
        // values.
        pcTrainingInteractor = new PcTrainingInteractor(this.context);
    }

    @Override
    public void getFromData(){
        if (Utils.isConnectInternet(this.context)) {
            this.pcTrainingView.showDialog();
            this.pcTrainingInteractor.getFromData(new PcTrainingListener() {
                @Override
                public void SendSuccess(String response) {
                    try {
                        // One form-data reply fills four view lists in a fixed order: areas,
                        // provinces, prefixes, then marital statuses.
                        FormNewPcModel formNewPcModel = LoganSquare.parse(response,FormNewPcModel.class);

                        pcTrainingView.showAreaList(formNewPcModel.getAreaList());
                        pcTrainingView.showSsoProvinceList(formNewPcModel.getProvinceList());
                        pcTrainingView.showPrefixList(formNewPcModel.getPrefixList());
                        pcTrainingView.showMaritalStatusList(formNewPcModel.getMaritalStatus());
                    } catch (IOException e) {
                        e.printStackTrace();
                        // A parse failure shows the message without a status. A network failure
                        // appends the status, e.g. Check status Error 404.
                        Toast.makeText(context, "Check status Error", Toast.LENGTH_SHORT).show();
                    }
                    pcTrainingView.dismissDialog();
                }
                @Override
                public void SendFailed(int status) {
                    Toast.makeText(context, "Check status Error " + status, Toast.LENGTH_SHORT).show();
                    pcTrainingView.dismissDialog();
                }
            });
        } else {
            // No dialog was shown on this path, so there is nothing to dismiss.
            Toast.makeText(this.context, "Please connect to the internet.", Toast.LENGTH_SHORT).show();
        }
    }
    @Override
    public void getProvinceList(Integer areaId) {
        if (Utils.isConnectInternet(this.context)) {
            this.pcTrainingView.showDialog();
            this.pcTrainingInteractor.getProvinceList(areaId, new PcTrainingListener() {
                @Override
                public void SendSuccess(String response) {
                    try {
                        // parseList reads the reply as a JSON list of AreaListModel items. The
                        // view gets the list only if the whole reply parses.
                        List<AreaListModel> areaListModels = LoganSquare.parseList(response, AreaListModel.class);
                        pcTrainingView.showProvinceList(areaListModels);
                    } catch (IOException e) {
                        e.printStackTrace();
                        Toast.makeText(context, "Check status Error", Toast.LENGTH_SHORT).show();
                    }
                    pcTrainingView.dismissDialog();
                }
                @Override
                public void SendFailed(int status) { Toast.makeText(context, "Check status Error " + status, Toast.LENGTH_SHORT).show(); pcTrainingView.dismissDialog(); }
            });
        } else {
            Toast.makeText(this.context, "Please connect to the internet.", Toast.LENGTH_SHORT).show();
        }
    }
    @Override
    public void getSsoHospitalList1(String provinceId) {
        if (Utils.isConnectInternet(this.context)) {
            this.pcTrainingView.showDialog();
            // This uses the same interactor request as the other two hospital variants; only
            // showSsoHospitalList1 receives the result.
            this.pcTrainingInteractor.getSsoHospitalList(provinceId, new PcTrainingListener() {
                @Override
                public void SendSuccess(String response) {
                    try {
                        List<SsoHospitalModal> ssoHospitalModals = LoganSquare.parseList(response, SsoHospitalModal.class);
                        pcTrainingView.showSsoHospitalList1(ssoHospitalModals);
                    } catch (IOException e) {
                        e.printStackTrace();
                        Toast.makeText(context, "Check status Error", Toast.LENGTH_SHORT).show();
                    }
                    pcTrainingView.dismissDialog();
                }
                @Override
                public void SendFailed(int status) { Toast.makeText(context, "Check status Error " + status, Toast.LENGTH_SHORT).show(); pcTrainingView.dismissDialog(); }
            });
        } else {
            Toast.makeText(this.context, "Please connect to the internet.", Toast.LENGTH_SHORT).show();
        }
    }
    @Override
    public void getSsoHospitalList2(String provinceId) {
        if (Utils.isConnectInternet(this.context)) {
            this.pcTrainingView.showDialog();
            // Same request as variant 1; the result goes only to showSsoHospitalList2.
            this.pcTrainingInteractor.getSsoHospitalList(provinceId, new PcTrainingListener() {
                @Override
                public void SendSuccess(String response) {
                    try {
                        List<SsoHospitalModal> ssoHospitalModals = LoganSquare.parseList(response, SsoHospitalModal.class);
                        pcTrainingView.showSsoHospitalList2(ssoHospitalModals);
                    } catch (IOException e) {
                        e.printStackTrace();
                        Toast.makeText(context, "Check status Error", Toast.LENGTH_SHORT).show();
                    }
                    pcTrainingView.dismissDialog();
                }
                @Override
                public void SendFailed(int status) { Toast.makeText(context, "Check status Error " + status, Toast.LENGTH_SHORT).show(); pcTrainingView.dismissDialog(); }
            });
        } else {
            Toast.makeText(this.context, "Please connect to the internet.", Toast.LENGTH_SHORT).show();
        }
    }
    @Override
    public void getSsoHospitalList3(String provinceId) {
        if (Utils.isConnectInternet(this.context)) {
            this.pcTrainingView.showDialog();
            // Same request as variant 1; the result goes only to showSsoHospitalList3.
            this.pcTrainingInteractor.getSsoHospitalList(provinceId, new PcTrainingListener() {
                @Override
                public void SendSuccess(String response) {
                    try {
                        List<SsoHospitalModal> ssoHospitalModals = LoganSquare.parseList(response, SsoHospitalModal.class);
                        pcTrainingView.showSsoHospitalList3(ssoHospitalModals);
                    } catch (IOException e) {
                        e.printStackTrace();
                        Toast.makeText(context, "Check status Error", Toast.LENGTH_SHORT).show();
                    }
                    pcTrainingView.dismissDialog();
                }
                @Override
                public void SendFailed(int status) { Toast.makeText(context, "Check status Error " + status, Toast.LENGTH_SHORT).show(); pcTrainingView.dismissDialog(); }
            });
        } else {
            Toast.makeText(this.context, "Please connect to the internet.", Toast.LENGTH_SHORT).show();
        }
    }
    @Override
    public void sendInfo(HashMap<String, String> fields, String picPath) {
        if (Utils.isConnectInternet(this.context)) {
            this.pcTrainingView.showDialog();
            // The field map and picture path are passed through unchanged; the interactor builds
            // the multipart body.
            this.pcTrainingInteractor.sendInfo(fields, picPath,new PcTrainingListener() {
                @Override
                public void SendSuccess(String response) {
                    try {
                        // The save reply is read with PcTrainingHistoryModel only for its success
                        // field. Any value other than exactly COMPLETE, e.g. FAIL, shows Send Data
                        // Fail !!.
                        PcTrainingHistoryModel pcTrainingHistoryModel = LoganSquare.parse(response,PcTrainingHistoryModel.class);
                        if (pcTrainingHistoryModel.getSuccess().equals("COMPLETE")){
                            pcTrainingView.showSuccess();
                        }else {
                            // A non-COMPLETE reply and a parse failure show the same toast, so the
                            // user cannot tell them apart.
                            Toast.makeText(context, "Send Data Fail !!", Toast.LENGTH_SHORT).show();
                        }
                    } catch (IOException e) {
                        e.printStackTrace();
                        Toast.makeText(context, "Send Data Fail !!", Toast.LENGTH_SHORT).show();
                    }
                    pcTrainingView.dismissDialog();
                }
                @Override
                public void SendFailed(int status) { Toast.makeText(context, "Check status Error " + status, Toast.LENGTH_SHORT).show(); pcTrainingView.dismissDialog(); }
            });
        } else {
            Toast.makeText(this.context, "Please connect to the internet.", Toast.LENGTH_SHORT).show();
        }
    }
    @Override
    public void getHistoryNewPc(String date) {
        if (Utils.isConnectInternet(this.context)) {
            this.pcTrainingView.showDialog();
            // The URL choice by group id happens inside the interactor; this method supplies only
            // the date.
            this.pcTrainingInteractor.getHistoryNewPc(date,new PcTrainingListener() {
                @Override
                public void SendSuccess(String response) {
                    try {
                        PcTrainingHistoryModel pcTrainingHistoryModels = LoganSquare.parse(response,PcTrainingHistoryModel.class);
                        if (pcTrainingHistoryModels.getSuccess().equals("COMPLETE")){
                            // setupView runs before showSuccess, so the history entries are handed
                            // over before the success handling.
                            pcTrainingView.setupView(pcTrainingHistoryModels.getList_history());
                            pcTrainingView.showSuccess();
                        }else {
                            // Unlike sendInfo, history errors go through the view's showToastError
                            // rather than a toast shown by the presenter.
                            pcTrainingView.showToastError();
                        }
                    } catch (IOException e) {
                        e.printStackTrace();
                        pcTrainingView.showToastError();
                    }
                    pcTrainingView.dismissDialog();
                }
                @Override
                public void SendFailed(int status) { Toast.makeText(context, "Check status Error " + status, Toast.LENGTH_SHORT).show(); pcTrainingView.dismissDialog(); }
            });
        } else {
            Toast.makeText(this.context, "Please connect to the internet.", Toast.LENGTH_SHORT).show();
        }
    }
}
