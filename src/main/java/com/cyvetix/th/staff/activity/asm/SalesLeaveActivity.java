/*
 * Shows one staff leave or check-in request to an approver and lets them approve or reject it. The
 * request arrives as a string map wrapped with Parceler in the launching intent. initObj unwraps
 * the map and asks the presenter for the current date, and initView fills the screen and sets the
 * button states only once showCurrentDate returns. Approve and reject each go through a
 * confirmation dialog to the presenter's approveLeave, and the presenter reports back through the
 * loading, error and intentComplete callbacks. A reject can also push a notification to the staff
 * member on a background thread.
 */
package com.cyvetix.th.staff.activity.asm;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.cyvetix.th.staff.R;
import com.cyvetix.th.staff.activity.pc.ViewLeaveCertificateActivity;
import com.cyvetix.th.staff.constance.Permission;
import com.cyvetix.th.staff.custom.SwAlertDialog;
import com.cyvetix.th.staff.custom.SwLoadingDialog;
import com.cyvetix.th.staff.dialog.PcmConfirmApproveDialog;
import com.cyvetix.th.staff.dialog.PcmConfirmRejectDialog;
import com.cyvetix.th.staff.firebase.FirebaseSetting;
import com.cyvetix.th.staff.firebase.SentFirebaseMessageing;
import com.cyvetix.th.staff.mvp.asm_approve.AsmApproveMvp;
import com.cyvetix.th.staff.mvp.asm_approve.AsmApprovePresenter;
import com.cyvetix.th.staff.utils.UserHelper;
import com.cyvetix.th.staff.utils.Utils;

import java.util.Arrays;
import java.util.HashMap;

import mehdi.sakout.fancybuttons.FancyButton;

import org.parceler.Parcels;

public class SalesLeaveActivity extends AppCompatActivity implements AsmApproveMvp.AsmApproveView {

    private AsmApprovePresenter asmApprovePresenter;

    /**
     * Extra key shared by newIntent, which writes the map, and initObj, which reads it back.
     */
    public static String KEYw_GET_PARAMS = "get_params";
    /**
     * The map must hold action_id and group_id, because initView calls equals or switch on them
     * and a missing key gives null and a NullPointerException. Other keys only feed text,
     * visibility or the presenter call.
     */
    public static void newIntent(Context context, HashMap<String, String> params) {
        Intent intent = new Intent(context, SalesLeaveActivity.class);
        intent.putExtra(KEYw_GET_PARAMS, Parcels.wrap(params));
        context.startActivity(intent);
    }

    private SentFirebaseMessageing sendFirebaseMessageing;
    private HashMap<String, String> params;
    /**
     * Holds the device date until showCurrentDate replaces it with the presenter's date, which is
     * the value initView uses for the range check.
     */
    private String datenow = Utils.getDateNow();


    TextView txtStatus;
    TextView txtDateApprove;
    TextView txtApproveBy;
    LinearLayout lyStatus;

    ImageView imgAction;
    TextView txtAction;
    TextView txtStaffCode;
    TextView txtStaffName;

    TextView txtBuilding;
    TextView txtStore;

    TextView txtTopicStore;
    TextView txtTopicBulidind;

    TextView txtDateTime;

    TextView txtLeaveRemark;
    LinearLayout lyLeaveRemark;
    TextView txtRejectRemark;
    LinearLayout lyRejectRemark;


    TextView txtCertificateFile;
    TextView txtViewFile;
    LinearLayout lyCertificateFile;
    LinearLayout lyBtnApprove;
    LinearLayout lyStore;
    FancyButton btnCancel;
    FancyButton btnApprove;

    /**
     * Bound to txtViewFile by the binding class. It passes the certificate file, its timestamp and
     * the requester's group to the certificate viewer.
     */
    public void onClickView(){
        ViewLeaveCertificateActivity.newIntent(SalesLeaveActivity.this, params.get("certificate_file"),params.get("certificate_at"),params.get("group_id"));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sales_leave);
        // Must follow setContentView so the views exist. It fills every view field before initView
        // reads them.
        ButterKnife.bind(this);

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
        }

        initObj();
    }


    private void initObj(){
        sendFirebaseMessageing = new SentFirebaseMessageing(SalesLeaveActivity.this);
        asmApprovePresenter = new AsmApprovePresenter(this,this);
        // Params must be unwrapped before getCurrentDate, because its callback runs initView,
        // which reads params.
        params = Parcels.unwrap(getIntent().getParcelableExtra(KEYw_GET_PARAMS));

        // The result comes back through showCurrentDate. Until then the screen shows only the
        // layout defaults.
        asmApprovePresenter.getCurrentDate();
    }

    /**
     * Each check after the date range can only disable the buttons, never enable them again, so
     * the date-range test must stay first.
     */
    private void initView() {

        //set button status
        if (Utils.isWithinRange(datenow, params.get("created_at"), params.get("to_date"))) {
            btnCancel.setEnabled(true);
            btnApprove.setEnabled(true);
        } else {
            btnCancel.setEnabled(false);
            btnApprove.setEnabled(false);
        }

        // A request from group "17" is locked when the signed-in user's group is in
        // permission_group_rm_asm, even if the date is in range.
        if (params.get("group_id").equals("17") && Arrays.asList(Permission.permission_group_rm_asm).contains(new UserHelper(SalesLeaveActivity.this).getGroup_id())) {
            btnCancel.setEnabled(false);
            btnApprove.setEnabled(false);
        }


        // The icon is picked by action_id and scaled to 400 by 400 pixels.
        Glide.with(SalesLeaveActivity.this)
                .load(Utils.iconLeaveType(params.get("action_id")))
                .apply(new RequestOptions().override(400, 400))
                .into(imgAction);

        String strLeave = Utils.strLeaveType(SalesLeaveActivity.this,params.get("action_id"));
        txtAction.setText(strLeave);
        setTitle(strLeave);

        // The certificate row is shown only for action ids "1" and "9".
        switch (params.get("action_id")) {
            case "1":
            case "9":
                lyCertificateFile.setVisibility(View.VISIBLE);
                break;
            default:
                lyCertificateFile.setVisibility(View.GONE);
                break;
        }

        txtStaffCode.setText(params.get("staff_code"));
        txtStaffName.setText(params.get("staff_name"));


        // Only the text view is made visible; lyLeaveRemark is never toggled here.
        txtLeaveRemark.setVisibility(View.VISIBLE);
        txtLeaveRemark.setText(params.get("leave_remark"));

        // Hidden by default; only the rejected-status branch below shows it again.
        lyRejectRemark.setVisibility(View.GONE);


        txtTopicBulidind.setText("Position : ");
        txtBuilding.setText(Utils.getStaffPosition(params.get("group_id")));
        // Requesters in permission_group_asm get a Zone row filled from area_name. For any other
        // group the whole store row is hidden.
        if (Arrays.asList(Permission.permission_group_asm).contains(params.get("group_id"))) {
            txtStore.setText(params.get("area_name"));
            txtTopicBulidind.setText("Position : ");
            txtTopicStore.setText("Zone : ");
        } else {
            lyStore.setVisibility(View.GONE);
        }

        // Action ids "4" and "5" show date_check formatted through dateTimeDisplay; every other id
        // shows the raw string.
        if (!params.get("action_id").equals("4") && !params.get("action_id").equals("5")) {
            txtDateTime.setText(params.get("date_check"));
        } else {
            txtDateTime.setText(Utils.dateTimeDisplay(SalesLeaveActivity.this, params.get("date_check"), 1, 2));
        }

        // A null or empty certificate_file counts as no certificate and also hides the link to the
        // viewer.
        if (params.get("certificate_file") != null && !params.get("certificate_file").isEmpty()) {
            txtCertificateFile.setText("Have a Medical certificate");
            txtViewFile.setVisibility(View.VISIBLE);
        } else {
            txtCertificateFile.setText("No Medical certificate");
            txtViewFile.setVisibility(View.GONE);

        }


        // "Y" shows approved and "N" shows rejected plus the reject remark. Any other value, or no
        // status, hides the status block.
        if(params.get("status") != null && !params.get("status").isEmpty()) {
            if(params.get("status").equals("Y")) {
                txtStatus.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.ic_check_square_green, 0, 0);
                txtStatus.setText("Approved");
                txtStatus.setTextColor(Color.parseColor("#02B376"));
                txtDateApprove.setText(Utils.dateTimeDisplay(SalesLeaveActivity.this, params.get("date_approve"), 1, 2));
                txtApproveBy.setText("By " + params.get("approve_by"));
                lyStatus.setVisibility(View.VISIBLE);
            } else if(params.get("status").equals("N")) {
                txtStatus.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.ic_close, 0, 0);
                txtStatus.setText("Rejected");
                txtStatus.setTextColor(Color.parseColor("#FB7575"));
                txtDateApprove.setText(Utils.dateTimeDisplay(SalesLeaveActivity.this, params.get("date_approve"), 1, 2));
                txtApproveBy.setText("By " + params.get("approve_by"));
                lyStatus.setVisibility(View.VISIBLE);

                // Reject Remark
                lyRejectRemark.setVisibility(View.VISIBLE);
                txtRejectRemark.setText(params.get("remark"));

            } else {
                // The clock icon is set but never seen, because lyStatus is hidden on the next
                // line.
                txtStatus.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_clock_o, 0);
                lyStatus.setVisibility(View.GONE);
            }
        } else {
            lyStatus.setVisibility(View.GONE);
        }


        //lock approve for BKK areas
        if(params.get("area_name") != null && !params.get("area_name").isEmpty() && params.get("group_id").equals("37") && params.get("area_name").matches("(.*)BKK(.*)")) {
            btnCancel.setEnabled(false);
            btnApprove.setEnabled(false);
        }

    }


    /**
     * Bound to both buttons by the binding class and told apart by view id.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btnApprove:
                showConfirmApproveDialog();
                break;
            case R.id.btnCancel:
                showConfirmRejectDialog();
                break;
        }
    }



////////////////// dialog ///////////////////
void showConfirmRejectDialog() {
    PcmConfirmRejectDialog pcmConfirmRejectDialog = PcmConfirmRejectDialog.newInstance(params.get("remark"),params.get("new_check_in"),"CHECK_IN");
    pcmConfirmRejectDialog.setComfirmLisenter(new PcmConfirmRejectDialog.ConfirmLisenter() {
        @Override
        public void clickOK(String remark, String isNewCheckIn) {

            // The notification goes out only when FCM is enabled and the approver asked for a new
            // check-in. It is started before the presenter call and is not awaited.
            if(FirebaseSetting.getFCM_ENABLE() &&  isNewCheckIn.equals("Y")){
                //push thread
                String bodyMessage = "รหัสพนักงาน : " + params.get("staff_code") + "\n"
                        + "ชื่อ-สกุล : " + params.get("staff_name") + "\n"
                        +"(Rejected) กรุณาเช็คอินใหม่เนื่องจาก "+ remark;


                sendWithOtherThread(bodyMessage,params.get("fcm_token"));
            }

            // Status "N" is sent together with the remark, the new check-in choice and the
            // requester's group.
            asmApprovePresenter.approveLeave(params.get("chk_id"),"N",remark,isNewCheckIn,params.get("group_id"));


        }
    });
    pcmConfirmRejectDialog.show(getSupportFragmentManager(), null);
}

    /**
     * Approval sends status "Y", no remark and new check-in "N", and sends no push notification.
     */
    void showConfirmApproveDialog() {
        PcmConfirmApproveDialog pcmConfirmApproveDialog = PcmConfirmApproveDialog.newInstance();
        pcmConfirmApproveDialog.setComfirmLisenter(new PcmConfirmApproveDialog.ConfirmLisenter() {
            @Override
            public void clickOK() {
                asmApprovePresenter.approveLeave(params.get("chk_id"),"Y",null,"N",params.get("group_id"));
            }
        });
        pcmConfirmApproveDialog.show(getSupportFragmentManager(), null);
    }

////////////////// end dialog ///////////////////



    private void sendWithOtherThread(final String bodyMessage, final String token) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                sendFirebaseMessageing.pushNotification("แจ้งผลการ Check In",bodyMessage,token);
            }
        }).start();


    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar up arrow closes the screen; the event still falls through to super.
        if (item.getItemId() == android.R.id.home) {
            this.finish();
        }

        return super.onOptionsItemSelected(item);
    }



    @Override
    public void showDialogLoading() {
        SwLoadingDialog.ShowLoadingDialog(SalesLeaveActivity.this);
    }

    @Override
    public void hideDialogLoading() {
        SwLoadingDialog.DismissLoadingDialog();
    }

    @Override
    public void showToastError(String error) {
        // Presenter errors are shown in an alert with the system-notification title.
        SwAlertDialog.SwError(SalesLeaveActivity.this,getString(R.string.system_notification),error);
    }

    @Override
    public void intentComplete() {
        finish();
    }

    @Override
    public void showCurrentDate(String currentDate) {
        datenow = currentDate;
        initView();
    }
}
