/*
 * Shows one overtime check-in record and lets a supervisor approve or reject it. The record
 * arrives as a string map, which is unwrapped when the view is created, and the presenter is then
 * asked for the current date. Only when that date comes back through showCurrentDate does initView
 * fill the screen and decide whether the action buttons are enabled. The approve and reject
 * buttons open confirmation dialogs whose OK handlers call approveCheckIn on the same presenter. A
 * reject can also push a notification to the staff member on a separate thread, and intentComplete
 * closes the host activity once the presenter reports back.
 */
package com.cyvetix.th.staff.fragment.ot;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.cyvetix.th.staff.R;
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

public class CheckInOtDetailFragment extends Fragment implements AsmApproveMvp.AsmApproveView {

    /**
     * Key under which newInstance stores the wrapped map, and under which initObj reads the map
     * from the host activity's intent extras.
     */
    private static final String KEY_GET_DETAIL = "get_detail";
    /**
     * Returned by ButterKnife.bind; onDestroyView unbinds it, which sets every bound view field
     * back to null.
     */
    Unbinder unbinder;
    @BindView(R.id.txtDateApprove)
    TextView txtDateApprove;
    @BindView(R.id.txtApproveBy)
    TextView txtApproveBy;
    @BindView(R.id.imgPhoto)
    ImageView imgPhoto;
    @BindView(R.id.txtShop)
    TextView txtShop;
    @BindView(R.id.txtStaff)
    TextView txtStaff;
    @BindView(R.id.txtName)
    TextView txtName;
    @BindView(R.id.txtDate)
    TextView txtDate;
    @BindView(R.id.txtLocation)
    TextView txtLocation;
    @BindView(R.id.lyLocation)
    LinearLayout lyLocation;
    @BindView(R.id.txtRejectRemark)
    TextView txtRejectRemark;
    @BindView(R.id.lyRejectRemark)
    LinearLayout lyRejectRemark;
    @BindView(R.id.txtStatus)
    TextView txtStatus;
    @BindView(R.id.lyStatus)
    LinearLayout lyStatus;
    @BindView(R.id.lyBtnAction)
    LinearLayout lyBtnAction;
    @BindView(R.id.lyStoreName)
    LinearLayout lyStoreName;
    @BindView(R.id.txtPosition)
    TextView txtPosition;
    @BindView(R.id.lyPosition)
    LinearLayout lyPosition;
    @BindView(R.id.txtZone)
    TextView txtZone;
    @BindView(R.id.lyZone)
    LinearLayout lyZone;
    @BindView(R.id.btnCancel)
    FancyButton btnCancel;
    @BindView(R.id.btnApprove)
    FancyButton btnApprove;
    @BindView(R.id.txtWorkPlan)
    TextView txtWorkPlan;
    @BindView(R.id.txtWorkPerformance)
    TextView txtWorkPerformance;
    @BindView(R.id.txtAllowance)
    TextView txtAllowance;
    @BindView(R.id.lyAllowance)
    LinearLayout lyAllowance;

    private Context context;
    /**
     * Record fields keyed by name, such as status, date_check, chk_id and group_id; filled in
     * initObj and read by initView and both dialog handlers.
     */
    private HashMap<String, String> params;
    private AsmApprovePresenter asmApprovePresenter;
    private SentFirebaseMessageing sendFirebaseMessageing;
    /**
     * Starts as the device's current date and is replaced by the date the presenter returns,
     * before initView compares it against the check-in date.
     */
    String datenow = Utils.getDateNow();

    /**
     * Wraps the map with Parceler so it can travel in a Bundle as a Parcelable.
     */
    public static CheckInOtDetailFragment newInstance(HashMap<String, String> params) {

        CheckInOtDetailFragment fragment = new CheckInOtDetailFragment();
        Bundle args = new Bundle();
        args.putParcelable(KEY_GET_DETAIL, Parcels.wrap(params));
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The host activity, used to build the presenter, the notification sender, the helpers and
        // the dialogs.
        context = getActivity();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_sales_view_check_in_detail, container, false);
        unbinder = ButterKnife.bind(this, view);

        initObj();

        return view;
    }

    /**
     * Runs from onCreateView after binding. The presenter must exist before getCurrentDate is
     * called, and params must be filled before the reply arrives, because showCurrentDate goes
     * straight to initView.
     */
    private void initObj() {
        sendFirebaseMessageing = new SentFirebaseMessageing(context);
        asmApprovePresenter = new AsmApprovePresenter(this, context);

        // Reads the map from the activity's intent rather than from this fragment's arguments, so
        // the activity must be started with an extra under KEY_GET_DETAIL.
        params = Parcels.unwrap(getActivity().getIntent().getParcelableExtra(KEY_GET_DETAIL));

        asmApprovePresenter.getCurrentDate();


    }

    /**
     * Called only from showCurrentDate, once datenow holds the presenter's date; fills every field
     * from params and sets the visibility of the status, location, allowance and action sections.
     */
    private void initView() {
        lyPosition.setVisibility(View.GONE);
        lyStoreName.setVisibility(View.GONE);

        // Both dates go through Utils converters and are compared as integers, so the buttons are
        // usable only when the check-in falls on the current date; a non-numeric result makes
        // parseInt throw NumberFormatException.
        if (Integer.parseInt(Utils.convertDateTime(params.get("date_check"))) == Integer.parseInt(Utils.convertDateToInt(datenow))) {
            btnCancel.setEnabled(true);
            btnApprove.setEnabled(true);
        } else {
            btnCancel.setEnabled(false);
            btnApprove.setEnabled(false);
        }

        // Status Y shows the approved look with approver and time, N shows the rejected look plus
        // the remark row, and any other value, missing or not, hides the status block.
        if (params.get("status") != null && !params.get("status").isEmpty()) {
            if (params.get("status").equals("Y")) {
                txtStatus.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.ic_check_square_green, 0, 0);
                txtStatus.setText("Approved");
                txtStatus.setTextColor(Color.parseColor("#02B376"));
                txtDateApprove.setText(Utils.dateTimeDisplay(getActivity(), params.get("date_approve"), 1, 2));
                txtApproveBy.setText("By " + params.get("approve_by"));

                lyStatus.setVisibility(View.VISIBLE);

            } else if (params.get("status").equals("N")) {
                txtStatus.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.ic_close, 0, 0);
                txtStatus.setText("Rejected");
                txtStatus.setTextColor(Color.parseColor("#FB7575"));
                txtDateApprove.setText(Utils.dateTimeDisplay(getActivity(), params.get("date_approve"), 1, 2));
                txtApproveBy.setText("By " + params.get("approve_by"));

                lyStatus.setVisibility(View.VISIBLE);
                lyRejectRemark.setVisibility(View.VISIBLE);

                txtRejectRemark.setText(": " + params.get("remark"));

            } else {
                txtStatus.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_clock_o, 0);
                lyStatus.setVisibility(View.GONE);
            }

        } else {
            lyStatus.setVisibility(View.GONE);
        }

        // The photo path is built from the check-in date and the file name; Glide shows the nopic
        // drawable when the load fails.
        String path_image = Utils.getPathImageOT(params.get("date_check"), params.get("filepic"));

        Glide.with(this)
                .load(path_image)
                .apply(new RequestOptions().error(R.drawable.nopic))
                .into(imgPhoto);

        txtStaff.setText(": " + params.get("staff_code"));
        txtName.setText(": " + params.get("staff_name"));

        // The location row is hidden when the value is missing or empty, rather than showing an
        // empty label.
        if (params.get("location") == null || params.get("location").isEmpty()) {
            lyLocation.setVisibility(View.GONE);
        } else {
            txtLocation.setText(": " + params.get("location"));
        }

        txtDate.setText(": " + Utils.dateTimeDisplay(getActivity(), params.get("date_check"), 9, 2));

        // hide the action buttons for groups that may not approve sales check-ins
        if (Arrays.asList(Permission.group_hide_btn_approve_sales).contains(new UserHelper(context).getGroup_id()))
            lyBtnAction.setVisibility(View.GONE);

        // hide the action buttons when the record belongs to the user's own group
        if (params.get("group_id").equals(new UserHelper(context).getGroup_id()))
            lyBtnAction.setVisibility(View.GONE);

        // Missing or empty work plan and performance values are shown as a dash.
        txtWorkPlan.setText(params.get("work_plan") != null && !params.get("work_plan").isEmpty() ? ": " + params.get("work_plan") : ": -");
        txtWorkPerformance.setText(params.get("work_performance") != null && !params.get("work_performance").isEmpty() ? ": " + params.get("work_performance") : ": -");

        // Allowance Y reads Yes and any other non-empty value reads No; a missing or empty value
        // hides the row.
        if (params.get("allowance") != null && !params.get("allowance").isEmpty()) {
            lyAllowance.setVisibility(View.VISIBLE);
            if (params.get("allowance").equals("Y")) {
                txtAllowance.setText(": Yes");
            } else {
                txtAllowance.setText(": No");
            }
        } else {
            lyAllowance.setVisibility(View.GONE);

        }
    }

    @OnClick({R.id.btnCancel, R.id.btnApprove})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btnCancel:
                showConfirmRejectDialog();
                break;
            case R.id.btnApprove:
                showConfirmApproveDialog();
                break;
        }
    }

    /**
     * Reject path: the dialog collects a remark and whether to notify the staff member. The push
     * is started before approveCheckIn, so it does not wait for that request's result.
     * is_send_mobile_notice must not be null.
     */
    void showConfirmRejectDialog() {
        final PcmConfirmRejectDialog dialog = PcmConfirmRejectDialog.newInstance(params.get("remark"), params.get("new_check_in"), "CHECK_IN");
        dialog.setComfirmLisenter(new PcmConfirmRejectDialog.ConfirmLisenter() {
            @Override
            public void clickOK(String note_remark, String is_send_mobile_notice) {

                //send firebase
                if (FirebaseSetting.getFCM_ENABLE() && is_send_mobile_notice.equals("Y")) {
                    String bodyMessage = "รหัสพนักงาน : " + params.get("staff_code")
                            + "\nชื่อ-สกุล : " + params.get("staff_name")
                            + "\n(Rejected) กรุณาเช็คอินใหม่เนื่องจาก " + note_remark;

                    sendWithOtherThread(bodyMessage, params.get("fcm_token"));
                }

                // N marks the record rejected, and the notice flag chosen in the dialog is passed
                // along with it.
                asmApprovePresenter.approveCheckIn(params.get("chk_id"), "N", note_remark, is_send_mobile_notice, params.get("group_id"), null);
            }
        });
        dialog.show(getActivity().getSupportFragmentManager(), null);
    }

    void showConfirmApproveDialog() {
        final PcmConfirmApproveDialog dialog = PcmConfirmApproveDialog.newInstance();
        dialog.setComfirmLisenter(new PcmConfirmApproveDialog.ConfirmLisenter() {
            @Override
            public void clickOK() {
                // Approve sends Y with no remark and the notice flag fixed to N, and this path
                // sends no push.
                asmApprovePresenter.approveCheckIn(params.get("chk_id"), "Y", null, "N", params.get("group_id"), null);

            }
        });
        dialog.show(getActivity().getSupportFragmentManager(), null);
    }

    /**
     * Starts a new plain thread on each call so the push runs off the UI thread; the thread is not
     * tied to the fragment's lifecycle.
     */
    private void sendWithOtherThread(final String bodyMessage, final String fcm_token) {

        Runnable r = new Runnable() {
            @Override
            public void run() {
                sendFirebaseMessageing.pushNotification("แจ้งผลการ Check In", bodyMessage, fcm_token);
            }
        };
        new Thread(r).start();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // After this, lyPosition is null, which showCurrentDate checks before touching the layout.
        unbinder.unbind();
    }

    @Override
    public void showDialogLoading() {
        SwLoadingDialog.ShowLoadingDialog(context);
    }

    @Override
    public void hideDialogLoading() {
        SwLoadingDialog.DismissLoadingDialog();
    }

    @Override
    public void showToastError(String message) {
        // Errors are shown in an alert dialog titled with the system_notification string.
        SwAlertDialog.SwError(context, getString(R.string.system_notification), message);
    }

    @Override
    public void intentComplete() {
        // Called by the presenter when an approval request finishes; it ends this screen by
        // closing the host activity.
        getActivity().finish();
    }


    /**
     * Reply to getCurrentDate. The guard skips initView when the view was destroyed before the
     * reply arrived, because the bound fields would then be null.
     */
    @Override
    public void showCurrentDate(String currentDate) {
        this.datenow = currentDate;

        if (lyPosition == null) return;
        initView();
    }
}
