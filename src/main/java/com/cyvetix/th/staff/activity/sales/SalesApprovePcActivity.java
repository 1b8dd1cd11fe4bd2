/*
 * Shows one staff member's lunch check record, passed in through the intent, and lets the user
 * approve or reject it. newIntent wraps the PcList with Parceler under KEYw_GET_PARAMS. onCreate
 * binds the views, then initObj unwraps the record and builds the presenter, then initView fills
 * the screen from it, so initObj has to run before initView. The two buttons open confirmation
 * dialogs whose OK callbacks call the presenter's lunchApprove with the record's chk_id and "Y" or
 * "N". The presenter reports back through the loading, error and intentComplete callbacks, and
 * intentComplete closes the screen.
 */
package com.cyvetix.th.staff.activity.sales;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.cyvetix.th.staff.R;
import com.cyvetix.th.staff.custom.SwAlertDialog;
import com.cyvetix.th.staff.custom.SwLoadingDialog;
import com.cyvetix.th.staff.dialog.PcmConfirmApproveDialog;
import com.cyvetix.th.staff.dialog.PcmConfirmRejectDialog;
import com.cyvetix.th.staff.models.PcmHistoryModel;
import com.cyvetix.th.staff.mvp.pcm_leave_approve.LeaveApproveMvp;
import com.cyvetix.th.staff.mvp.pcm_leave_approve.LeaveApprovePresenter;
import com.cyvetix.th.staff.utils.UserHelper;
import com.cyvetix.th.staff.utils.Utils;

import mehdi.sakout.fancybuttons.FancyButton;

import org.parceler.Parcels;

public class SalesApprovePcActivity extends AppCompatActivity implements LeaveApproveMvp.LeaveApproveView {


    /**
     * Extra key written by newIntent and read by initObj; both must use this same string.
     */
    private static final String KEYw_GET_PARAMS = "params";

    /**
     * Starts the screen from any Context, wrapping the record with Parcels so the new activity can
     * rebuild the same PcList from the intent.
     */
    public static void newIntent(Context context, PcmHistoryModel.PcList pcList) {
        Intent intent = new Intent(context, SalesApprovePcActivity.class);
        intent.putExtra(KEYw_GET_PARAMS, Parcels.wrap(pcList));
        context.startActivity(intent);
    }

    /**
     * Built with this activity as both context and view, so it can call back into
     * showDialogLoading, hideDialogLoading, showToastError and intentComplete.
     */
    private LeaveApproveMvp.LeaveApprovePresenter leaveApprovePresenter;
    /**
     * Record on screen; set once in initObj and then read by initView and by both dialog
     * callbacks.
     */
    private PcmHistoryModel.PcList pcList;

    @BindView(R.id.txtStatus)
    TextView txtStatus;
    @BindView(R.id.txtDateApprove)
    TextView txtDateApprove;
    @BindView(R.id.txtApproveBy)
    TextView txtApproveBy;
    @BindView(R.id.lyStatus)
    LinearLayout lyStatus;
    @BindView(R.id.txtAction)
    TextView txtAction;
    @BindView(R.id.txtStaffCode)
    TextView txtStaffCode;
    @BindView(R.id.txtStaffName)
    TextView txtStaffName;
    @BindView(R.id.txtTime)
    TextView txtTime;
    @BindView(R.id.txtRejectRemark)
    TextView txtRejectRemark;
    @BindView(R.id.lyRejectRemark)
    LinearLayout lyRejectRemark;
    @BindView(R.id.btnCancel)
    FancyButton btnCancel;
    @BindView(R.id.btnApprove)
    FancyButton btnApprove;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sales_approve_pc);
        // Binding has to follow setContentView, because the @BindView ids are looked up in the
        // layout that call inflated.
        ButterKnife.bind(this);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
        }
        initObj();
        initView();
    }

    private void initObj() {
        leaveApprovePresenter = new LeaveApprovePresenter(this, this);
        pcList = Parcels.unwrap(getIntent().getParcelableExtra(KEYw_GET_PARAMS));
    }

    private void initView() {
        setTitle(getString(R.string.nav_pc_lunch));
        txtAction.setText("Lunch");

        txtStaffCode.setText(pcList.getStaff_code());
        txtStaffName.setText(pcList.getStaff_name());
        // The range runs from the lunch's date_check to Utils.AddMins(date_check, 45), so the end is
        // 45 minutes after the start.
        txtTime.setText(Utils.dateTimeDisplay(this, pcList.getDate_check(), 9, 1) + " - " + Utils.timeDisplay(Utils.AddMins(pcList.getDate_check(), 45), 1));
        // The status panel is shown only for a non-empty status, and the switch below may hide it
        // again.
        if (pcList.getStatus() != null && !pcList.getStatus().isEmpty()) {
            lyStatus.setVisibility(View.VISIBLE);
            switch (pcList.getStatus()) {
                // "Y" shows the record as approved in green, with the approver and the approval
                // time.
                case "Y":
                    txtStatus.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.ic_check_square_green, 0, 0);
                    txtStatus.setText("Approved");
                    txtApproveBy.setText("By " + pcList.getApprove_by());
                    txtStatus.setTextColor(Color.parseColor("#02B376"));
                    txtDateApprove.setText(Utils.dateTimeDisplay(this, pcList.getDate_approve(), 1, 2));
                    lyStatus.setVisibility(View.VISIBLE);
                    break;
                // "N" shows it as rejected in red, with the same approver and time rows and the
                // stored remark below.
                case "N":
                    txtStatus.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.ic_close, 0, 0);
                    txtStatus.setText("Rejected");
                    txtApproveBy.setText("By " + pcList.getApprove_by());
                    txtStatus.setTextColor(Color.parseColor("#FB7575"));
                    txtDateApprove.setText(Utils.dateTimeDisplay(this, pcList.getDate_approve(), 1, 2));
                    lyStatus.setVisibility(View.VISIBLE);

                    // Nothing else in this class makes the remark row visible, so only a rejected
                    // record shows it.
                    lyRejectRemark.setVisibility(View.VISIBLE);
                    txtRejectRemark.setText(pcList.getRemark());
                    break;
                // Any other status hides the panel, so a record without a final decision shows no
                // status.
                default:
                    txtStatus.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_clock_o, 0);
                    lyStatus.setVisibility(View.GONE);
                    break;
            }
        } else {
            lyStatus.setVisibility(View.GONE);
        }
        // Both buttons are enabled only when the signed-in user's group id is "9" and the record's
        // check date equals today. Both dates are turned into integers by Utils and compared, so a
        // record checked on an earlier day leaves both buttons disabled even for that group.
        if ("9".equals(new UserHelper(this).getGroup_id())) {
            if (Integer.parseInt(Utils.convertDateTime(pcList.getDate_check())) == Integer.parseInt(Utils.convertDateToInt(Utils.getDateNow()))) {
                btnCancel.setEnabled(true);
                btnApprove.setEnabled(true);
            } else {
                btnCancel.setEnabled(false);
                btnApprove.setEnabled(false);
            }
        } else {
            btnCancel.setEnabled(false);
            btnApprove.setEnabled(false);
        }
    }

    /**
     * One handler serves both buttons and picks the action from the clicked view's id.
     */
    @OnClick({R.id.btnApprove, R.id.btnCancel})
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

    /**
     * Approval sends no remark (null), and the request goes out only after the user confirms in
     * the dialog.
     */
    void showConfirmApproveDialog(){
        PcmConfirmApproveDialog confirmApproveDialog = PcmConfirmApproveDialog.newInstance();
        confirmApproveDialog.setComfirmLisenter(new PcmConfirmApproveDialog.ConfirmLisenter() {
            @Override
            public void clickOK() {
                leaveApprovePresenter.lunchApprove(pcList.getChk_id(), "Y", null);
            }
        });
        confirmApproveDialog.show(getSupportFragmentManager(), null);
    }



    /**
     * The reject dialog opens prefilled with the record's current remark. The remark the user
     * confirms is sent with status "N", and the dialog's second callback value is not used.
     */
    void showConfirmRejectDialog(){
        PcmConfirmRejectDialog pcmConfirmRejectDialog = PcmConfirmRejectDialog.newInstance(pcList.getRemark(), null, "LUNCH");
        pcmConfirmRejectDialog.setComfirmLisenter(new PcmConfirmRejectDialog.ConfirmLisenter() {
            @Override
            public void clickOK(String remark, String isNewCheckIn) {
                leaveApprovePresenter.lunchApprove(pcList.getChk_id(), "N", remark);
            }
        });
        pcmConfirmRejectDialog.show(getSupportFragmentManager(), null);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar's up arrow closes this screen; the event still goes on to super afterwards.
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * The loading dialog is opened and closed through static helpers, so this view keeps no
     * reference to it.
     */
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
        SwAlertDialog.SwError(this, getString(R.string.system_notification), msg);
    }

    @Override
    public void intentComplete() {
        finish();
    }

}
