/*
 * Shows one leave or day-off request from a string map and lets an approving user accept or reject
 * it. newIntent wraps the map with Parceler, and initObj unwraps it. initView then fills every
 * label, layout and button state from its keys, choosing by action_id, the user's group from
 * UserHelper, and status. Approve and Cancel open confirm dialogs whose callbacks call the
 * presenter's approve with the map's chk_id and "Y" or "N". A rejection may also push a
 * notification to the map's fcm_token on a background thread. The presenter answers through the
 * view callbacks, and intentComplete closes the screen.
 */
package com.cyvetix.th.staff.activity.pcm;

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

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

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
import com.cyvetix.th.staff.mvp.pcm_leave_approve.LeaveApproveMvp;
import com.cyvetix.th.staff.mvp.pcm_leave_approve.LeaveApprovePresenter;
import com.cyvetix.th.staff.utils.UserHelper;
import com.cyvetix.th.staff.utils.Utils;

import java.util.Arrays;
import java.util.HashMap;

import mehdi.sakout.fancybuttons.FancyButton;

import org.parceler.Parcels;

public class PcmLeaveApproveActivity extends AppCompatActivity implements LeaveApproveMvp.LeaveApproveView {

    /**
     * Created in initObj; it reports back through the LeaveApproveView callbacks at the end of
     * this class.
     */
    private LeaveApproveMvp.LeaveApprovePresenter leaveApprovePresenter;
    /**
     * Used only by sendWithOtherThread for rejection notifications.
     */
    private SentFirebaseMessageing sendFirebaseMessageing;

    /**
     * All display data comes from this map, keyed by names such as action_id, staff_code,
     * staff_name, status and chk_id; HashMap.get returns null for a missing key.
     */
    private HashMap<String, String> params;
    /**
     * Intent extra key shared by newIntent and initObj.
     */
    public static String KEYw_GET_PARAMS = "get_params";

    @BindView(R.id.imgAction)
    ImageView imgAction;
    @BindView(R.id.txtAction)
    TextView txtAction;
    @BindView(R.id.txtStaffCode)
    TextView txtStaffCode;
    @BindView(R.id.txtStaffName)
    TextView txtStaffName;
    @BindView(R.id.lyBuilding)
    LinearLayout lyBuilding;
    @BindView(R.id.txtBuilding)
    TextView txtBuilding;
    @BindView(R.id.lyStore)
    LinearLayout lyStore;
    @BindView(R.id.txtStore)
    TextView txtStore;
    @BindView(R.id.txtLeaveRemark)
    TextView txtLeaveRemark;
    @BindView(R.id.lyStatus)
    LinearLayout lyStatus;
    @BindView(R.id.txtStatus)
    TextView txtStatus;
    @BindView(R.id.txtApproveBy)
    TextView txtApproveBy;
    @BindView(R.id.txtDateApprove)
    TextView txtDateApprove;
    @BindView(R.id.lyRejectRemark)
    LinearLayout lyRejectRemark;
    @BindView(R.id.txtRejectRemark)
    TextView txtRejectRemark;
    @BindView(R.id.txtDateTime)
    TextView txtDateTime;
    @BindView(R.id.lyCertificateFile)
    LinearLayout lyCertificateFile;
    @BindView(R.id.txtViewFile)
    TextView txtViewFile;
    @BindView(R.id.txtCertificateFile)
    TextView txtCertificateFile;
    @BindView(R.id.btnCancel)
    FancyButton btnCancel;
    @BindView(R.id.btnApprove)
    FancyButton btnApprove;

    /**
     * Starts with a plain startActivity, so nothing is returned to the caller.
     */
    public static void newIntent(Context context, HashMap<String, String> params) {
        Intent intent = new Intent(context, PcmLeaveApproveActivity.class);
        intent.putExtra(KEYw_GET_PARAMS, Parcels.wrap(params));
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pcm_leave_approve);
        ButterKnife.bind(this);

        Toolbar taskToolBar = findViewById(R.id.toolbar);
        setSupportActionBar(taskToolBar);

        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
        }

        // initObj must come first because initView reads params from its very first line.
        initObj();
        initView();
    }

    private void initObj() {
        leaveApprovePresenter = new LeaveApprovePresenter(this, this);
        sendFirebaseMessageing = new SentFirebaseMessageing(this);
        params = Parcels.unwrap(getIntent().getParcelableExtra(KEYw_GET_PARAMS));
    }

    private void initView() {
        // action_id "1" and "9" show the certificate section; every other value hides it.
        switch (params.get("action_id")) {
            case "1":
            case "9":
                lyCertificateFile.setVisibility(View.VISIBLE);
                break;
            default:
                lyCertificateFile.setVisibility(View.GONE);
                break;
        }

        // The icon for the action_id comes from Utils.iconLeaveType and is loaded by Glide,
        // resized to 400 by 400.
        Glide.with(this)
                .load(Utils.iconLeaveType(params.get("action_id")))
                .apply(new RequestOptions().override(400, 400))
                .into(imgAction);

        txtAction.setText(Utils.strLeaveType(this, params.get("action_id")));
        txtStaffCode.setText(params.get("staff_code"));
        txtStaffName.setText(params.get("staff_name"));
        // An absent or empty building or store shows " -" instead of a blank.
        if (params.get("building") != null && !params.get("building").isEmpty()) {
            txtBuilding.setText(params.get("building"));
        } else {
            txtBuilding.setText(" -");
        }
        if (params.get("store_name") != null && !params.get("store_name").isEmpty()) {
            txtStore.setText(params.get("store_name"));
        } else {
            txtStore.setText(" -");
        }

        txtLeaveRemark.setVisibility(View.VISIBLE);
        txtLeaveRemark.setText(params.get("leave_remark"));

        // The reject remark starts hidden; only status "N" below shows it again.
        lyRejectRemark.setVisibility(View.GONE);

        //ถ้าเป็น PCM ให้ approve ได้ เป็น RM/ASM ให้ ดูอย่างเดียว
        UserHelper userHelper = new UserHelper(this);
        // PCM and sales groups share one branch, where the buttons work only inside the date range
        // and the building and store rows show. RM/ASM gets a read-only view without those rows.
        // Any other group keeps the rows as laid out but cannot act.
        if (Arrays.asList(Permission.permission_group_pcm).contains(userHelper.getGroup_id())
                || Arrays.asList(Permission.permission_group_sales).contains(userHelper.getGroup_id())) {

            //เปิดปุ่มได้เฉพาะเมื่อวันนี้อยู่ระหว่าง created_at ถึง to_date
            if (Utils.isWithinRange(Utils.getDateNow(), params.get("created_at"), params.get("to_date"))) {
                // In every branch both buttons share one state, enabled or disabled together.
                btnCancel.setEnabled(true);
                btnApprove.setEnabled(true);
            } else {
                btnCancel.setEnabled(false);
                btnApprove.setEnabled(false);
            }

            lyBuilding.setVisibility(View.VISIBLE);
            lyStore.setVisibility(View.VISIBLE);
        } else if (Arrays.asList(Permission.permission_group_rm_asm).contains(new UserHelper(this).getGroup_id())) {
            lyBuilding.setVisibility(View.GONE);
            lyStore.setVisibility(View.GONE);
            btnCancel.setEnabled(false);
            btnApprove.setEnabled(false);
        } else {
            btnCancel.setEnabled(false);
            btnApprove.setEnabled(false);
        }

        // For action_id "4" or "5", date_check is reformatted through Utils.dateTimeDisplay; other
        // types show the raw string.
        if (params.get("action_id").equals("4") || params.get("action_id").equals("5")) {
            txtDateTime.setText(Utils.dateTimeDisplay(this, params.get("date_check"), 1, 2));
        } else {
            txtDateTime.setText(params.get("date_check"));
        }

        // txtViewFile shows only when certificate_file is non-empty; the label text switches with
        // it.
        if (params.get("certificate_file") != null && !params.get("certificate_file").isEmpty()) {
            txtCertificateFile.setText("Have a Medical certificate");
            txtViewFile.setVisibility(View.VISIBLE);
        } else {
            txtCertificateFile.setText("No Medical certificate");
            txtViewFile.setVisibility(View.GONE);
        }

        // Status "Y" shows Approved in green with approver and date. "N" shows Rejected in red and
        // adds the reject remark. Any other non-empty value sets a clock icon but hides the status
        // row, and an absent or empty status hides the row too.
        if (params.get("status") != null && !params.get("status").isEmpty()) {
            if (params.get("status").equals("Y")) {
                txtStatus.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.ic_check_square_green, 0, 0);
                txtStatus.setText("Approved");
                txtApproveBy.setText("By " + params.get("approve_by"));
                txtStatus.setTextColor(Color.parseColor("#02B376"));
                txtDateApprove.setText(Utils.dateTimeDisplay(this, params.get("date_approve"), 1, 2));
                lyStatus.setVisibility(View.VISIBLE);
            } else if (params.get("status").equals("N")) {
                txtStatus.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.ic_close, 0, 0);
                txtStatus.setText("Rejected");
                txtApproveBy.setText("By " + params.get("approve_by"));
                txtStatus.setTextColor(Color.parseColor("#FB7575"));
                txtDateApprove.setText(Utils.dateTimeDisplay(this, params.get("date_approve"), 1, 2));
                lyStatus.setVisibility(View.VISIBLE);
                lyRejectRemark.setVisibility(View.VISIBLE);
                txtRejectRemark.setText(params.get("remark"));
            } else {
                txtStatus.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_clock_o, 0);
                lyStatus.setVisibility(View.GONE);
            }
        } else {
            lyStatus.setVisibility(View.GONE);
        }
    }

    /**
     * Opens the certificate viewer with certificate_file, certificate_at and group_id from the
     * map.
     */
    public void onClickView() {
        ViewLeaveCertificateActivity.newIntent(this, params.get("certificate_file"),
                params.get("certificate_at"), params.get("group_id"));
    }

    /**
     * Both buttons only open confirm dialogs; nothing goes to the presenter until the user
     * confirms there.
     */
    @OnClick({R.id.btnApprove, R.id.btnCancel})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btnApprove:
                showConfirmApproveDialog();
                break;
            case R.id.btnCancel:
                showConfirmRejectDialog();
                break;
        }
    }

    void showConfirmRejectDialog() {
        // The dialog is seeded with the map's existing remark and new_check_in, with "LEAVE" as
        // its third argument.
        PcmConfirmRejectDialog pcmConfirmRejectDialog = PcmConfirmRejectDialog.newInstance(params.get("remark"),
                params.get("new_check_in"), "LEAVE");
        pcmConfirmRejectDialog.setComfirmLisenter(new PcmConfirmRejectDialog.ConfirmLisenter() {
            @Override
            public void clickOK(String remark, String push_notify) {
                // The push goes out only when FCM is enabled and the user chose "Y". It starts on
                // its own thread before approve is called, so the presenter call does not wait for
                // it.
                if (FirebaseSetting.getFCM_ENABLE() && push_notify.equals("Y")) {
                    // The body puts staff code and name on separate lines, then the rejection
                    // reason typed in the dialog.
                    String bodyMessage = "รหัพนักงาน : " + params.get("staff_code") + "\n"
                            + "ชื่อ-สกุล : " + params.get("staff_name") + "\n"
                            + "(Rejected) กรุณาเช็คอินใหม่เนื่องจาก " + remark;
                    sendWithOtherThread(bodyMessage, params.get("fcm_token"));
                }
                // The rejection is recorded with status "N", the typed remark and the push choice
                // from the dialog.
                leaveApprovePresenter.approve(params.get("chk_id"), "N", remark, push_notify);
            }
        });
        pcmConfirmRejectDialog.show(getSupportFragmentManager(), null);
    }

    void showConfirmApproveDialog() {
        PcmConfirmApproveDialog pcmConfirmApproveDialog = PcmConfirmApproveDialog.newInstance();
        pcmConfirmApproveDialog.setComfirmLisenter(new PcmConfirmApproveDialog.ConfirmLisenter() {
            @Override
            public void clickOK() {
                // Approval always sends status "Y", no remark and "N" for push, so approving never
                // triggers a notification from this screen.
                leaveApprovePresenter.approve(params.get("chk_id"), "Y", null, "N");
            }
        });
        pcmConfirmApproveDialog.show(getSupportFragmentManager(), null);
    }

    /**
     * Keeps the push off the main thread; each call starts its own new thread.
     */
    private void sendWithOtherThread(String bodyMessage, String token) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                sendFirebaseMessageing.pushNotification("แจ้งผลการลา/วันหยุด", bodyMessage, token);
            }
        }).start();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            // The up arrow closes the screen.
            case android.R.id.home:
                finish();
                break;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void showDialogLoading() {
        SwLoadingDialog.ShowLoadingDialog(this);
    }

    @Override
    public void hideDialogLoading() {
        SwLoadingDialog.DismissLoadingDialog();
    }

    @Override
    public void showToastError(String msg) {
        // Errors appear as an alert dialog titled with the system_notification string rather than
        // as a toast.
        SwAlertDialog.SwError(this, getString(R.string.system_notification), msg);
    }

    @Override
    public void intentComplete() {
        // The presenter's completion callback just closes the screen, returning the user to
        // whatever started it.
        finish();
    }
}
