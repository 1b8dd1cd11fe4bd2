/*
 * Drives the timing-create screen. Each method checks connectivity, shows a wait indicator, runs
 * one interactor request, parses the JSON reply with LoganSquare and tells the view the outcome. A
 * reply counts as success only when its success field equals COMPLETE. The view's loading dialog
 * covers the check-in, IMEI lookup and issue requests, while the presenter's own SendingDialog
 * covers saving a timing. sendTiming can chain into sendToCalculateMobile, and in that case the
 * second request closes the SendingDialog, so the dialog stays open across both uploads.
 */
package com.cyvetix.th.staff.mvp.timing_create;

import android.content.Context;
import android.util.Log;
import android.widget.Toast;

import com.bluelinelabs.logansquare.LoganSquare;
import com.cyvetix.th.staff.dialog.SendingDialog;
import com.cyvetix.th.staff.models.CalculateMobileResult;
import com.cyvetix.th.staff.models.ImeiDetailModel;
import com.cyvetix.th.staff.models.PcCheckInModel;
import com.cyvetix.th.staff.utils.Utils;

import java.io.IOException;
import java.util.HashMap;

public class ScanImeiPresenter implements ScanImeiMvp.ScanImeiPresenter {

    private ScanImeiMvp.ScanImeiView scanImeiView;
    private ScanImeiMvp.ScanImeiInteractor scanImeiInteractor;
    private Context context;
    /**
     * Upload dialog with a percentage count. sendTiming shows it, and whichever request ends the
     * save closes it.
     */
    private SendingDialog sendingDialog;

    public ScanImeiPresenter(Context context, ScanImeiMvp.ScanImeiView view) {
        this.context = context;
        this.context = context;
        scanImeiView = view;
        scanImeiInteractor = new ScanImeiInteractor(context);
        sendingDialog = new SendingDialog(context);
    }

    @Override
    public void getCheckInStatus() {
        // Without a connection no request is made and the loading dialog is never shown.
        if (Utils.isConnectInternet(context)) {
            scanImeiView.showDialogLoading();
            scanImeiInteractor.getCheckInStatus(new ScanImeiListener.OnServiceListener() {
                @Override
                public void callSuccess(String jsonFormatString) {

                    Log.d("DEV", jsonFormatString);

                    try {
                        PcCheckInModel checkIn = LoganSquare.parse(jsonFormatString, PcCheckInModel.class);

                        // Buttons are enabled only in the COMPLETE case; the three status strings
                        // reach the view under fixed keys.
                        if (checkIn.getSuccess().equals("COMPLETE")) {

                            HashMap<String, String> status = new HashMap<>();
                            status.put("status_check_in", checkIn.getStatus_check_in());
                            status.put("status_leave", checkIn.getStatus_leave());
                            status.put("action_id", checkIn.getAction_id());

                            scanImeiView.buttonEnable(status);
                        } else {
                            Toast.makeText(context, "Status Fail !!", Toast.LENGTH_SHORT).show();
                        }

                        // Runs whether or not the status was COMPLETE, as long as the JSON parsed.
                        scanImeiView.setAgreement(checkIn.getTrade_in_agreement());

                    } catch (IOException e) {
                        e.printStackTrace();
                        Toast.makeText(context, "Status Fail !!", Toast.LENGTH_SHORT).show();
                    }

                    // Reached after both the parsed and the unparseable paths, so the loading
                    // dialog closes in either case.
                    scanImeiView.hideDialogLoading();
                }

                @Override
                public void callFailure() {
                    // A network failure closes the dialog without showing the user any message.
                    scanImeiView.hideDialogLoading();
                }

                @Override
                public void onProgress(long bytesWritten, long totalSize) {

                }
            });
        } else {
            Toast.makeText(context, "Please connect to the internet.", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void getImeiDetail(final String imei) {
        if (Utils.isConnectInternet(context)) {
            scanImeiView.showDialogLoading();
            scanImeiInteractor.getImeiDetail(imei, new ScanImeiListener.OnServiceListener() {
                @Override
                public void callSuccess(String jsonFormatString) {
                    Log.d("DEV", jsonFormatString);

                    try {
                        ImeiDetailModel imeiDetailModel = LoganSquare.parse(jsonFormatString, ImeiDetailModel.class);

                        // A non-COMPLETE reply or unparseable JSON both show as not found; a
                        // network failure shows neither and only hides the dialog.
                        if (imeiDetailModel.getSuccess().equals("COMPLETE"))
                            scanImeiView.imeiDetail(imeiDetailModel);
                        else
                            scanImeiView.imeiNotFound();

                    } catch (IOException e) {
                        scanImeiView.imeiNotFound();
                        e.printStackTrace();
                    }

                    scanImeiView.hideDialogLoading();
                }

                @Override
                public void callFailure() {
                    scanImeiView.hideDialogLoading();
                }

                @Override
                public void onProgress(long bytesWritten, long totalSize) {

                }
            });
        } else {
            Toast.makeText(context, "Please connect to the internet.", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void sendTiming(final HashMap<String, String> params,
                           final CalculateMobileResult calculateMobileResult,
                           final String pathPhotoFrontPhone,
                           final String pathPhotoBackPhone,
                           final String pathPhotoPublicCard,
                           final String pathCustomerSignature,
                           final String edtCusPublicId,
                           final String edtImeiOthe) {
        if (Utils.isConnectInternet(context)) {
            // Uses the SendingDialog rather than the view's loading dialog because this upload
            // reports progress.
            sendingDialog.show();
            scanImeiInteractor.sendTiming(params, new ScanImeiListener.OnServiceListener() {
                @Override
                public void callSuccess(String jsonFormatString) {
                    Log.d("DEV", jsonFormatString);

                    try {
                        ImeiDetailModel imeiDetailModel = LoganSquare.parse(jsonFormatString, ImeiDetailModel.class);

                        if (imeiDetailModel.getSuccess().equals("COMPLETE")) {
                            // When a trade-in result is present, the timing save is followed by
                            // the calculate-mobile upload. The dialog is left open here, and
                            // sendToCalculateMobile closes it.
                            if (calculateMobileResult != null) {

                                sendToCalculateMobile(params,
                                        calculateMobileResult,
                                        pathPhotoFrontPhone,
                                        pathPhotoBackPhone,
                                        pathPhotoPublicCard,
                                        pathCustomerSignature,
                                        edtCusPublicId,
                                        edtImeiOthe);


                            } else {
                                scanImeiView.showSuccessful(imeiDetailModel.getMsg());
                                sendingDialog.dismiss();
                            }
                        } else {
                            // The server's Issue is passed along with its message; the
                            // parse-failure and network-failure paths pass null instead.
                            scanImeiView.showFail(imeiDetailModel.getMsg(), imeiDetailModel.getIssue());
                            sendingDialog.dismiss();
                        }

                    } catch (IOException e) {
                        scanImeiView.showFail("บันทึกข้อมูลผิดพลาด !!", null);
                        sendingDialog.dismiss();
                        e.printStackTrace();
                    }

                }

                @Override
                public void callFailure() {
                    scanImeiView.showFail("บันทึกข้อมูลผิดพลาด !!", null);
                    sendingDialog.dismiss();
                }

                @Override
                public void onProgress(long bytesWritten, long totalSize) {
                    // Multiplying before dividing keeps integer division from dropping to zero:
                    // 512 bytes written of 2048 gives 51200 / 2048 = 25.
                    long percent = (bytesWritten * 100) / totalSize;
                    sendingDialog.setProgressCount((int) percent);
                }
            });
        } else {
            Toast.makeText(context, "Please connect to the internet.", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void sendTimingIssue(ImeiDetailModel.Issue issue) {
        if (Utils.isConnectInternet(context)) {
            scanImeiView.showDialogLoading();
            scanImeiInteractor.sendTimingIssue(issue, new ScanImeiListener.OnServiceListener() {
                @Override
                public void callSuccess(String jsonFormatString) {
                    Log.d("DEV", jsonFormatString);

                    try {
                        ImeiDetailModel imeiDetailModel = LoganSquare.parse(jsonFormatString, ImeiDetailModel.class);

                        // Success or failure is judged from the server's COMPLETE flag, and the
                        // server's own message is shown either way.
                        if (imeiDetailModel.getSuccess().equals("COMPLETE"))
                            scanImeiView.showSuccessful(imeiDetailModel.getMsg());
                        else
                            scanImeiView.showFail(imeiDetailModel.getMsg(), null);

                    } catch (IOException e) {
                        scanImeiView.showFail("บันทึกข้อมูลผิดพลาด !!", null);
                        e.printStackTrace();
                    }

                    scanImeiView.hideDialogLoading();
                }

                @Override
                public void callFailure() {
                    // A network failure only hides the dialog, with no message.
                    scanImeiView.hideDialogLoading();
                }

                @Override
                public void onProgress(long bytesWritten, long totalSize) {

                }
            });
        } else {
            Toast.makeText(context, "Please connect to the internet.", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void sendToCalculateMobile(HashMap<String, String> mParams,
                                      CalculateMobileResult calculateMobileResult,
                                      String pathPhotoFrontPhone,
                                      String pathPhotoBackPhone,
                                      String pathPhotoPublicCard,
                                      String pathCustomerSignature,
                                      String edtCusPublicId,
                                      String edtImeiOthe) {
        // Normally reached from sendTiming after a COMPLETE save, while the SendingDialog is still
        // showing; each outcome below dismisses it.
        if (Utils.isConnectInternet(context)) {
            scanImeiInteractor.sendToCalculateMobile(mParams,
                    calculateMobileResult,
                    pathPhotoFrontPhone,
                    pathPhotoBackPhone,
                    pathPhotoPublicCard,
                    pathCustomerSignature,
                    edtCusPublicId,
                    edtImeiOthe,
                    new ScanImeiListener.OnServiceListener() {
                        @Override
                        public void callSuccess(String jsonFormatString) {

                            Log.d("DEV", jsonFormatString);

                            try {
                                ImeiDetailModel imeiDetailModel = LoganSquare.parse(jsonFormatString, ImeiDetailModel.class);

                                if (imeiDetailModel.getSuccess().equals("COMPLETE")) {
                                    // The dialog is closed after the try block, which covers this
                                    // path.
                                    scanImeiView.showSuccessful(imeiDetailModel.getMsg());
                                } else {
                                    scanImeiView.showFail(imeiDetailModel.getMsg(), null);
                                    sendingDialog.dismiss();
                                }

                            } catch (IOException e) {
                                scanImeiView.showFail("บันทึกข้อมูลผิดพลาด !!", null);
                                e.printStackTrace();
                            }

                            sendingDialog.dismiss();
                        }

                        @Override
                        public void callFailure() {
                            // Also reached when the interactor cannot attach one of the four photo
                            // files, in which case no request was sent.
                            scanImeiView.showFail("บันทึกข้อมูลผิดพลาด !!", null);
                            sendingDialog.dismiss();
                        }

                        @Override
                        public void onProgress(long bytesWritten, long totalSize) {

                        }
                    });
        } else {
            Toast.makeText(context, "Please connect to the internet.", Toast.LENGTH_SHORT).show();
            // The dialog may still be open from sendTiming, so it is closed here as well.
            sendingDialog.dismiss();
        }
    }

}
