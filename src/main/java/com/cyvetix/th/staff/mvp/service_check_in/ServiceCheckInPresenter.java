/*
 * Drives the check-in screen. Each public method checks connectivity, shows the loading dialog and
 * calls the interactor, then parses the reply JSON into PcCheckInModel with LoganSquare. A success
 * value equal to COMPLETE moves the view forward: it sets button states, reports check-out done,
 * or reports the allowance saved. Anything else, or a parse error, shows a toast. Without a
 * connection only a toast is shown and no request starts; a transport failure only hides the
 * dialog.
 */
package com.cyvetix.th.staff.mvp.service_check_in;

import android.content.Context;
import android.util.Log;
import android.widget.Toast;

import com.bluelinelabs.logansquare.LoganSquare;
import com.cyvetix.th.staff.models.PcCheckInModel;
import com.cyvetix.th.staff.utils.Utils;

import java.io.IOException;
import java.util.HashMap;

public class ServiceCheckInPresenter implements ServiceCheckInMvp.ServiceCheckInPresenter {

    private Context context;
    private ServiceCheckInMvp.ServiceCheckInInteractor serviceCheckInInteractor;
    private ServiceCheckInMvp.ServiceCheckInView serviceCheckInView;

    public ServiceCheckInPresenter(Context context, ServiceCheckInMvp.ServiceCheckInView serviceCheckInView) {
        this.context = context;
        this.serviceCheckInView = serviceCheckInView;
        // The presenter builds its own interactor from the same Context, so the view only has to
        // supply itself.
        serviceCheckInInteractor = new ServiceCheckInInteractor(context);
    }


    @Override
    public void getCheckStatus() {
        // Offline calls stop here, and since no dialog was shown there is nothing to hide.
        if (Utils.isConnectInternet(context)) {
            serviceCheckInView.showDialogLoading();
            serviceCheckInInteractor.getCheckStatus(new ServiceCheckInListener.OnServiceStoreListener() {
                @Override
                public void callSuccess(String response) {

                    // The full raw response is written to the debug log under the tag DEV.
                    Log.d("DEV", response);

                    try {
                        // LoganSquare.parse throws IOException on malformed JSON, which lands in
                        // the catch below.
                        PcCheckInModel pcCheckInModel =
                                LoganSquare.parse(response, PcCheckInModel.class);

                        // Only the exact value COMPLETE is accepted; a reply whose success is FAIL
                        // gives the toast and leaves the view's buttons as they were.
                        if (pcCheckInModel.getSuccess().equals("COMPLETE")) {

                            // Keys are the names the view reads in checkButtonEnable; new_leave is
                            // filled from getStatus_leave_new, not from a getter of the same name.
                            HashMap<String, String> data = new HashMap<String, String>();

                            data.put("status_check_in", pcCheckInModel.getStatus_check_in());
                            data.put("status_check_out", pcCheckInModel.getStatus_check_out());
                            data.put("status_leave", pcCheckInModel.getStatus_leave());
                            data.put("new_check_in", pcCheckInModel.getNew_check_in());
                            data.put("new_leave", pcCheckInModel.getStatus_leave_new());
                            data.put("remark", pcCheckInModel.getRemark());
                            data.put("shift_time", pcCheckInModel.getShift_time());

                            serviceCheckInView.hideDialogLoading();
                            serviceCheckInView.checkButtonEnable(data);
                        } else {
                            Toast.makeText(context, "Status Fail !!", Toast.LENGTH_SHORT).show();
                        }
                    } catch (IOException e) {
                        // A parse failure is printed and reported to the user with a toast.
                        e.printStackTrace();
                        Toast.makeText(context, "Status Fail !!", Toast.LENGTH_SHORT).show();
                    }

                    // This call sits outside the try, so the dialog also closes after the
                    // non-COMPLETE and parse-error toasts.
                    serviceCheckInView.hideDialogLoading();
                }

                @Override
                public void callFailure() {
                    // A network or HTTP failure closes the dialog without any message to the user.
                    serviceCheckInView.hideDialogLoading();
                }
            });
        } else {
            Toast.makeText(context, "please connect to the internet.", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void checkOut(final String workPercent, String location) {
        if (Utils.isConnectInternet(context)) {
            serviceCheckInView.showDialogLoading();
            // workPercent and location are passed to the interactor unchanged.
            serviceCheckInInteractor.checkOut(workPercent, location, new ServiceCheckInListener.OnServiceStoreListener() {
                @Override
                public void callSuccess(String response) {
                    Log.d("DEV", response);

                    try {
                        PcCheckInModel pcCheckInModel =
                                LoganSquare.parse(response, PcCheckInModel.class);

                        // On COMPLETE the view is told that check-out finished, and the view
                        // decides what follows.
                        if (pcCheckInModel.getSuccess().equals("COMPLETE")) {

                            serviceCheckInView.checkOutComplete();

                        } else {
                            Toast.makeText(context, "Check Out Error !!", Toast.LENGTH_SHORT).show();
                        }
                        serviceCheckInView.hideDialogLoading();
                    } catch (IOException e) {
                        e.printStackTrace();
                        Toast.makeText(context, "Check Out Error !!", Toast.LENGTH_SHORT).show();
                    }


                    // This call runs even when parsing threw, since the hide inside the try is
                    // skipped in that case.
                    serviceCheckInView.hideDialogLoading();
                }

                @Override
                public void callFailure() {
                    serviceCheckInView.hideDialogLoading();
                }
            });
        } else {
            Toast.makeText(context, "Please connect to the internet.", Toast.LENGTH_SHORT).show();

        }
    }

    @Override
    public void sendEditAllowance(String chkId, String allowance) {
        if (Utils.isConnectInternet(context)) {
            serviceCheckInView.showDialogLoading();
            // Same flow as checkOut, but COMPLETE calls showSuccessful and other outcomes show the
            // Send Data Error toast.
            serviceCheckInInteractor.sendEditAllowance(chkId, allowance, new ServiceCheckInListener.OnServiceStoreListener() {
                @Override
                public void callSuccess(String response) {
                    Log.d("DEV", response);

                    try {
                        PcCheckInModel pcCheckInModel =
                                LoganSquare.parse(response, PcCheckInModel.class);

                        if (pcCheckInModel.getSuccess().equals("COMPLETE")) {

                            serviceCheckInView.showSuccessful();

                        } else {
                            Toast.makeText(context, "Send Data Error !!", Toast.LENGTH_SHORT).show();
                        }
                        serviceCheckInView.hideDialogLoading();
                    } catch (IOException e) {
                        e.printStackTrace();
                        Toast.makeText(context, "Send Data Error !!", Toast.LENGTH_SHORT).show();
                    }


                    serviceCheckInView.hideDialogLoading();
                }

                @Override
                public void callFailure() {
                    serviceCheckInView.hideDialogLoading();
                }
            });
        }else {
            Toast.makeText(context, "Please connect to the internet.", Toast.LENGTH_SHORT).show();

        }
    }
}
