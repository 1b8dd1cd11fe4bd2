/*
 * Drives the staff-detail screen: it checks connectivity, shows a loading dialog, asks the
 * interactor for the record and turns the JSON reply into view calls. If the reply's success field
 * equals "COMPLETE", its id, code, name and area are copied into a map and passed to the view with
 * the market and store-staff lists. Any other value, or a parse error, shows the fail state. When
 * offline, no request is made and only a toast appears.
 */
package com.cyvetix.th.staff.mvp.staff_detail;

import android.content.Context;
import android.util.Log;
import android.widget.Toast;

import com.bluelinelabs.logansquare.LoganSquare;
import com.cyvetix.th.staff.models.StaffDetailModel;
import com.cyvetix.th.staff.utils.Utils;

import java.io.IOException;
import java.util.HashMap;

public class StaffDetailPresenter implements StaffDetailtMvp.StaffDetailPresenter {

    private Context context;

    private StaffDetailtMvp.StaffDetailView staffDetailView;

    private StaffDetailtMvp.StaffDetailInteractor staffDetailInteractor;

    public StaffDetailPresenter(Context context, StaffDetailtMvp.StaffDetailView staffDetailView) {
        this.context = context;
        this.staffDetailView = staffDetailView;

        this.staffDetailInteractor = new StaffDetailInteractor(this.context);
    }

    @Override
    public void getStaffDetail(String staffId) {
        if (Utils.isConnectInternet(context)) {
            staffDetailView.showDialogLoading();
            staffDetailInteractor.getStaffDetail(staffId, new StaffDetailListener.OnServiceListener() {
                @Override
                public void callSuccess(String data) {
                    Log.d("DEV", data);

                    try {
                        StaffDetailModel staffDetailModel = LoganSquare.parse(data, StaffDetailModel.class);
                        if (staffDetailModel.getSuccess().equals("COMPLETE")) {


                            // The four scalar fields go into a map whose keys match the model's
                            // field names, for example "staff_id". The two lists are passed to the
                            // view as separate arguments.
                            HashMap<String, String> staffDetailInfo = new HashMap<>();
                            staffDetailInfo.put("staff_id", staffDetailModel.getStaff_id());
                            staffDetailInfo.put("staff_code", staffDetailModel.getStaff_code());
                            staffDetailInfo.put("staff_name", staffDetailModel.getStaff_name());
                            staffDetailInfo.put("area_name", staffDetailModel.getArea_name());


                            staffDetailView.showSuccessful(staffDetailInfo,
                                    staffDetailModel.getMarket_name(),
                                    staffDetailModel.getStore_staff());

                        } else {
                            staffDetailView.showFail();
                        }
                    } catch (IOException e) {
                        // A parse error is logged and the view shows the fail state.
                        e.printStackTrace();
                        staffDetailView.showFail();
                    }

                    // Runs after the success branch, the fail branch and the parse-error catch, so
                    // the dialog opened before the request is closed on each of those paths.
                    staffDetailView.hideDialogLoading();
                }

                @Override
                public void callFailure() {
                    // A transport failure only closes the dialog. showFail is not called, so the
                    // view gets no error state.
                    staffDetailView.hideDialogLoading();
                }
            });
        } else {
            Toast.makeText(context, "Please connect to the internet.", Toast.LENGTH_SHORT).show();
        }
    }
}
