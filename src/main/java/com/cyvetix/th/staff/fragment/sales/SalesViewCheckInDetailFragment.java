/*
 * Shows one staff check-in record and lets an approver approve or reject it. initObj reads the
 * record as a string map from the host activity's intent, creates the Firebase sender and the
 * AsmApprovePresenter, and asks the presenter for the current date. Only when showCurrentDate
 * answers does initView fill the screen, because initView needs both params and that date.
 * initView chooses the visible sections and the enabled buttons from the record's fields, the
 * record date compared with today, and the signed-in user's group. The buttons open confirm
 * dialogs whose OK callbacks send the decision through the presenter, which reports back through
 * the loading, error and intentComplete callbacks.
 */
package com.cyvetix.th.staff.fragment.sales;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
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
import com.cyvetix.th.staff.dialog.ConfirmApproveDialog;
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

public class SalesViewCheckInDetailFragment extends Fragment implements AsmApproveMvp.AsmApproveView {
    @BindView(R.id.imgPhoto)
    ImageView imgPhoto;
    @BindView(R.id.txtPosition)
    TextView txtPosition;
    @BindView(R.id.txtShop)
    TextView txtShop;
    @BindView(R.id.txtStaff)
    TextView txtStaff;
    @BindView(R.id.txtName)
    TextView txtName;
    @BindView(R.id.txtLocation)
    TextView txtLocation;
    @BindView(R.id.txtDate)
    TextView txtDate;
    @BindView(R.id.txtLateTime)
    TextView txtLateTime;
    @BindView(R.id.txtStatus)
    TextView txtStatus;
    @BindView(R.id.txtRejectRemark)
    TextView txtRejectRemark;
    @BindView(R.id.lyStatus)
    LinearLayout lyStatus;
    @BindView(R.id.btnCancel)
    FancyButton btnCancel;
    @BindView(R.id.btnApprove)
    FancyButton btnApprove;
    @BindView(R.id.lyBtnAction)
    LinearLayout lyBtnAction;
    @BindView(R.id.txtDateApprove)
    TextView txtDateApprove;
    @BindView(R.id.txtApproveBy)
    TextView txtApproveBy;
    @BindView(R.id.lyPosition)
    LinearLayout lyPosition;
    @BindView(R.id.lyZone)
    LinearLayout lyZone;
    @BindView(R.id.lyStoreName)
    LinearLayout lyStoreName;
    @BindView(R.id.lyLocation)
    LinearLayout lyLocation;
    @BindView(R.id.lyRejectRemark)
    LinearLayout lyRejectRemark;
    @BindView(R.id.txtZone)
    TextView txtZone;

    /**
     * Key for the Parceler-wrapped record map, used with the fragment arguments in newInstance and
     * with the activity intent extra in initObj.
     */
    private static final String KEY_GET_DETAIL = "get_detail";
    @BindView(R.id.txtWorkPlan)
    TextView txtWorkPlan;
    @BindView(R.id.txtWorkPerformance)
    TextView txtWorkPerformance;
    @BindView(R.id.lyAllowance)
    LinearLayout lyAllowance;
    @BindView(R.id.txtAllowance)
    TextView txtAllowance;
    private Context mContext;
    Unbinder unbinder;

    private AsmApprovePresenter asmApprovePresenter;
    /**
     * Every field is read by key, so a missing key yields null. The keys checked for null or empty
     * below hide their rows or fall back to placeholders; the others are used as they come.
     */
    private HashMap<String, String> params;
    private SentFirebaseMessageing sendFirebaseMessageing;
    /**
     * Starts from the device date and is replaced by the presenter's date in showCurrentDate
     * before initView reads it.
     */
    String datenow = Utils.getDateNow();

    public SalesViewCheckInDetailFragment() {
    }

    public static SalesViewCheckInDetailFragment newInstance(HashMap<String, String> _params) {
        SalesViewCheckInDetailFragment fragment = new SalesViewCheckInDetailFragment();
        Bundle args = new Bundle();
        // A HashMap cannot go into a Bundle as a Parcelable directly, so Parcels.wrap adapts it.
        args.putParcelable(KEY_GET_DETAIL, Parcels.wrap(_params));
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = getActivity();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_sales_view_check_in_detail, container, false);
        unbinder = ButterKnife.bind(this, view);

        initObj();

        return view;
    }

    private void initObj() {

        sendFirebaseMessageing = new SentFirebaseMessageing(mContext);
        asmApprovePresenter = new AsmApprovePresenter(this, mContext);

        // initView reads params without a null check, so the launching activity has to supply this
        // extra.
        params = Parcels.unwrap(getActivity().getIntent().getParcelableExtra(KEY_GET_DETAIL));

        // The view is filled in once the presenter reports the current date (showCurrentDate)
        asmApprovePresenter.getCurrentDate();

    }

    private void initView() {

        // Both dates become integers and the buttons are enabled only on an exact match. A
        // check-in dated any other day than today leaves both buttons disabled.
        String tDate = Utils.convertDateTime(params.get("date_check"));
        String cDate = Utils.convertDateToInt(datenow);

        if(Integer.parseInt(tDate)==Integer.parseInt(cDate)){
            btnCancel.setEnabled(true);
            btnApprove.setEnabled(true);
        }else{

            btnCancel.setEnabled(false);
            btnApprove.setEnabled(false);
        }

        // The rules after the date check can only disable the buttons and never re-enable them, so
        // the date check must come first. A record from group "17" stays read-only for users whose
        // group appears in permission_group_rm_asm.
        if(params.get("group_id").equals("17") && Arrays.asList(Permission.permission_group_rm_asm).contains(new UserHelper(mContext).getGroup_id())){
            btnCancel.setEnabled(false);
            btnApprove.setEnabled(false);
        }

        txtLateTime.setText(": " + params.get("late_time") + " " + getString(R.string.lbl_minute));

        // "Y" shows the approved block and "N" shows the rejected block with its remark. Any other
        // non-empty value, and a null or empty status, hides the status block.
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

        // The image path is built from the group, the check-in date and the file name. If loading
        // fails, Glide shows the nopic drawable.
        String pathImg = Utils.getPathStaffCheckIn(params.get("group_id"), params.get("date_check"), params.get("filepic"));
        Glide.with(this)
                .load(pathImg)
                .apply(new RequestOptions().error(R.drawable.nopic))
                .into(imgPhoto);

        // A missing zone hides the row. With a zone, group "37" records whose area name contains
        // "BKK" anywhere, for example "BKK North", get disabled buttons.
        if (params.get("area_name") == null || params.get("area_name").isEmpty()) {

            lyZone.setVisibility(View.GONE);
        } else {

            lyZone.setVisibility(View.VISIBLE);
            txtZone.setText(": " + params.get("area_name"));

            if (params.get("group_id").equals("37") && params.get("area_name").matches("(.*)BKK(.*)")) {
                btnCancel.setEnabled(false);
                btnApprove.setEnabled(false);
            }

        }

        txtPosition.setText(": " + Utils.getStaffPosition(params.get("group_id")));

        // A present store name is shown. Otherwise the row is hidden when the record's group
        // equals the user's group, shown with a fixed text for group "9", and hidden for every
        // other group.
        if (params.get("store_name") != null && !params.get("store_name").isEmpty()) {

            txtShop.setText(": " + params.get("store_name"));
        } else {

            if (params.get("group_id").equals(new UserHelper(mContext).getGroup_id())) {
                lyStoreName.setVisibility(View.GONE);
            } else {
                if(params.get("group_id").equals("9")){
                    lyStoreName.setVisibility(View.VISIBLE);
                    txtShop.setText(": ไม่ได้เลือกร้าน");
                }else{

                    lyStoreName.setVisibility(View.GONE);
                }

            }
        }

        txtStaff.setText(": " + params.get("staff_code"));
        txtName.setText(": " + params.get("staff_name"));

        if (params.get("location") != null && !params.get("location").isEmpty()) {

            txtLocation.setText(": " + params.get("location"));
        } else {

            lyLocation.setVisibility(View.GONE);
        }
        txtDate.setText(": " + Utils.dateTimeDisplay(getActivity(), params.get("date_check"), 9, 2));

        // These two checks hide the whole action row, whatever enabled state the buttons received
        // above. One applies to user groups listed in group_hide_btn_approve_sales, the other to
        // records from the user's own group.
        if (Arrays.asList(Permission.group_hide_btn_approve_sales).contains(new UserHelper(mContext).getGroup_id())) {
            lyBtnAction.setVisibility(View.GONE);
        }

        if (params.get("group_id").equals(new UserHelper(mContext).getGroup_id())) {
            lyBtnAction.setVisibility(View.GONE);
        }

        // An empty work plan or work performance shows "-" so the row keeps its layout.
        if (params.get("work_plan") != null && !params.get("work_plan").isEmpty()) {

            txtWorkPlan.setText(": " + params.get("work_plan"));
        } else {

            txtWorkPlan.setText(": " + "-");
        }

        if (params.get("work_performance") != null && !params.get("work_performance").isEmpty()) {

            txtWorkPerformance.setText(": " + params.get("work_performance"));
        } else {

            txtWorkPerformance.setText(": " + "-");
        }

        // "Y" shows Yes and any other non-empty value shows No. A null or empty allowance hides
        // the row.
        if(params.get("allowance")!=null && !params.get("allowance").isEmpty()){
            lyAllowance.setVisibility(View.VISIBLE);
            if(params.get("allowance").equals("Y")){
                txtAllowance.setText(": Yes");
            }else{
                txtAllowance.setText(": No");
            }

        }else{
            lyAllowance.setVisibility(View.GONE);
        }

    }

    /**
     * Neither button acts directly. Each opens a confirm dialog, and the decision is sent only
     * from that dialog's OK callback.
     */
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

    void showConfirmRejectDialog() {
        // The dialog is pre-filled with the record's current remark and new_check_in flag, and the
        // remark and flag it returns are the ones sent. A push goes out only when FCM is enabled
        // and the returned flag is "Y". It is started before the presenter call and does not
        // depend on the presenter's result.
        PcmConfirmRejectDialog dialog = PcmConfirmRejectDialog.newInstance(params.get("remark"), params.get("new_check_in"), "CHECK_IN");
        dialog.setComfirmLisenter(new PcmConfirmRejectDialog.ConfirmLisenter() {
            @Override
            public void clickOK(String remark, String newCheckIn) {

                if (FirebaseSetting.getFCM_ENABLE() && newCheckIn.equals("Y")) {
                    String messageBody = "รหัพนักงาน : " + params.get("staff_code") + "\nชื่อ-สกุล : " + params.get("staff_name") + "\n(Rejected) กรุณาเช็คอินใหม่เนื่องจาก " + remark;
                    String token = params.get("fcm_token");
                    sendWithOtherThread(messageBody, token);
                }

                // A reject passes status "N", the entered remark and the new check-in flag, and no
                // approval time.
                asmApprovePresenter.approveCheckIn(params.get("chk_id"), "N", remark, newCheckIn, params.get("group_id"), null);
            }
        });
        dialog.show(getActivity().getSupportFragmentManager(), null);
    }

    void showConfirmApproveDialog() {
        ConfirmApproveDialog dialog = ConfirmApproveDialog.newInstance(params.get("late_time"));
        dialog.setComfirmLisenter(new ConfirmApproveDialog.ConfirmLisenter() {
            @Override
            public void clickOK(String datetime) {
                // An approve passes status "Y", no remark, new check-in "N" and the time chosen in
                // the dialog.
                asmApprovePresenter.approveCheckIn(params.get("chk_id"), "Y", null, "N", params.get("group_id"), datetime);
            }
        });
        dialog.show(getActivity().getSupportFragmentManager(), null);
    }

    /**
     * pushNotification runs on a new plain thread so the send happens off the main thread. Its
     * outcome is not reported back to this fragment.
     */
    private void sendWithOtherThread(final String bodyMessage, final String _token) {
        new Thread(new Runnable() {
            public void run() {
                sendFirebaseMessageing.pushNotification("แจ้งผลการ Check In", bodyMessage, _token);
            }
        }).start();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the views bound in onCreateView. After this point, calling initView would touch
        // views that have been cleared.
        unbinder.unbind();
    }

    @Override
    public void showDialogLoading() {
        SwLoadingDialog.ShowLoadingDialog(mContext);
    }

    @Override
    public void hideDialogLoading() {
        SwLoadingDialog.DismissLoadingDialog();
    }

    @Override
    public void showToastError(String string) {
        SwAlertDialog.SwError(mContext, getString(R.string.system_notification), string);
    }

    @Override
    public void intentComplete() {
        // Called by the presenter through the view interface. It closes the whole host activity,
        // not just this fragment.
        getActivity().finish();
    }

    @Override
    public void showCurrentDate(String date) {

        // This is the only caller of initView, so the screen stays unfilled until the presenter
        // delivers the date. After that, the date comparison uses the delivered date rather than
        // the device date.
        datenow = date;
        initView();
    }
}
