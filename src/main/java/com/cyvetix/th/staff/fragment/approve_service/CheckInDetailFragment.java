/*
 * Shows one staff check-in or overtime record, passed in through the host activity's intent, and
 * lets an approver approve or reject it. Creating the view binds the widgets, builds the presenter
 * and asks it for the current date. The screen is filled only when the presenter calls
 * showCurrentDate, so initView depends on that callback. The approve and reject buttons open
 * confirmation dialogs whose OK handlers send the decision to the presenter, picking the overtime
 * or check-in call from mode_code. The presenter then drives the loading dialog, the error alert
 * and closing the activity through the view callbacks.
 */
package com.cyvetix.th.staff.fragment.approve_service;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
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
import com.cyvetix.th.staff.dialog.PcmConfirmApproveDialog;
import com.cyvetix.th.staff.dialog.PcmConfirmRejectDialog;
import com.cyvetix.th.staff.mvp.asm_approve.AsmApproveMvp;
import com.cyvetix.th.staff.mvp.asm_approve.AsmApprovePresenter;
import com.cyvetix.th.staff.utils.UserHelper;
import com.cyvetix.th.staff.utils.Utils;

import java.util.Arrays;
import java.util.HashMap;

import mehdi.sakout.fancybuttons.FancyButton;

import org.parceler.Parcels;

public class CheckInDetailFragment extends Fragment implements AsmApproveMvp.AsmApproveView {

    @BindView(R.id.txtStatus)
    TextView txtStatus;
    @BindView(R.id.txtDateApprove)
    TextView txtDateApprove;
    @BindView(R.id.txtApproveBy)
    TextView txtApproveBy;
    @BindView(R.id.lyStatus)
    LinearLayout lyStatus;
    @BindView(R.id.imgPhoto)
    ImageView imgPhoto;
    @BindView(R.id.txtBranch)
    TextView txtBranch;
    @BindView(R.id.txtStaff)
    TextView txtStaff;
    @BindView(R.id.txtName)
    TextView txtName;
    @BindView(R.id.txtLocation)
    TextView txtLocation;
    @BindView(R.id.lyLocation)
    LinearLayout lyLocation;
    @BindView(R.id.txtDate)
    TextView txtDate;
    @BindView(R.id.txtWorkPlan)
    TextView txtWorkPlan;
    @BindView(R.id.txtWorkPerformance)
    TextView txtWorkPerformance;
    @BindView(R.id.txtRejectRemark)
    TextView txtRejectRemark;
    @BindView(R.id.lyRejectRemark)
    LinearLayout lyRejectRemark;
    @BindView(R.id.btnCancel)
    FancyButton btnCancel;
    @BindView(R.id.btnApprove)
    FancyButton btnApprove;
    /**
     * Holds the binding made in onCreateView; onDestroyView releases it, which nulls the bound
     * view fields.
     */
    Unbinder unbinder;
    @BindView(R.id.lyBtnAction)
    LinearLayout lyBtnAction;
    @BindView(R.id.lyBranch)
    LinearLayout lyBranch;
    @BindView(R.id.txtAllowance)
    TextView txtAllowance;
    @BindView(R.id.lyAllowance)
    LinearLayout lyAllowance;

    /**
     * Intent extra key under which the caller puts the Parcels-wrapped map of record fields.
     */
    private static final String KEY_GET_DETAIL = "get_detail";
    /**
     * Record fields by key, such as "status", "mode_code" and "date_check". initView and the
     * dialog handlers call equals on mode_code and group_id, so those keys must be present or a
     * NullPointerException follows.
     */
    private HashMap<String, String> params;
    private AsmApprovePresenter asmApprovePresenter;
    private Context context;
    /**
     * Starts from the device clock; showCurrentDate replaces it with the presenter's date before
     * initView reads it.
     */
    String datenow = Utils.getDateNow();
    @BindView(R.id.txtTimeDiff)
    TextView txtTimeDiff;
    @BindView(R.id.lyTimeDiff)
    LinearLayout lyTimeDiff;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Kept for the presenter, the dialogs and UserHelper lookups.
        context = getActivity();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_check_in_detail, container, false);
        // Binding comes before initObj because the date request there leads to initView, which
        // writes to these fields.
        unbinder = ButterKnife.bind(this, rootView);
        initObj();
        return rootView;
    }

    private void initObj(){
        asmApprovePresenter = new AsmApprovePresenter(this,context);
        // Read from the activity intent, not from fragment arguments, so the activity must be
        // started with KEY_GET_DETAIL.
        params = Parcels.unwrap(getActivity().getIntent().getParcelableExtra(KEY_GET_DETAIL));

        // The answer arrives through showCurrentDate, which then builds the screen.
        asmApprovePresenter.getCurrentDate();
    }

    private void initView(){

        // Both dates are converted to integers and compared, so the buttons work only on the
        // record's own day; a record checked on an earlier day shows disabled buttons. parseInt
        // throws if a conversion gives anything but digits.
        int dateCheck = Integer.parseInt(Utils.convertDateTime(params.get("date_check")));
        int dateNow = Integer.parseInt(Utils.convertDateToInt(datenow));

        if (dateCheck == dateNow) {
            btnCancel.setEnabled(true);
            btnApprove.setEnabled(true);
        } else {
            btnCancel.setEnabled(false);
            btnApprove.setEnabled(false);
        }

        // "Y" shows the approved block and "N" shows the rejected block with its remark. Any other
        // non-empty value, as well as null or empty, hides the status block.
        if(params.get("status")!=null && !params.get("status").isEmpty()){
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
        }else {
            lyStatus.setVisibility(View.GONE);
        }

        // Default photo path built from group, date and file name; OT records swap it for the
        // overtime image path.
        String mPath = Utils.getPathStaffCheckIn(params.get("group_id"),params.get("date_check"),params.get("filepic"));

        if(params.get("mode_code").equals("OT")){
            mPath = Utils.getPathImageOT(params.get("date_check"),params.get("filepic"));

            // The time difference row appears only for OT records that have a check_out value.
            if(params.get("check_out")!=null && !params.get("check_out").isEmpty()){
                txtTimeDiff.setText(" : "+params.get("time_diff"));
                lyTimeDiff.setVisibility(View.VISIBLE);
            }
        }


        // Glide loads the image asynchronously and shows the nopic drawable if loading fails.
        Glide.with(this).load(mPath).apply(new RequestOptions().error(R.drawable.nopic)).into(imgPhoto);

        if(params.get("branch")!=null && !params.get("branch").isEmpty()){
            txtBranch.setText(": " + params.get("branch"));
        }else {
            lyBranch.setVisibility(View.GONE);
        }

        txtBranch.setText(": " + params.get("branch"));
        txtStaff.setText(": " + params.get("staff_code"));
        txtName.setText(": " + params.get("staff_name"));

        if(params.get("location")!=null && !params.get("location").isEmpty()){
            txtLocation.setText(": " + params.get("location"));
        }else {
            lyLocation.setVisibility(View.GONE);
        }

        txtDate.setText(": " + Utils.dateTimeDisplay(getActivity(), params.get("date_check"), 9, 2));

        // Two separate checks can hide the action buttons: the user's group is in the Permission
        // list, or the record belongs to the user's own group. Nothing shows them again, unlike
        // the date check above, which only disables them.
        if ((Arrays.asList(Permission.group_hide_btn_approve_sales).contains(new UserHelper(context).getGroup_id()))) {
            lyBtnAction.setVisibility(View.GONE);
        }

        if (params.get("group_id").equals(new UserHelper(context).getGroup_id())) {
            lyBtnAction.setVisibility(View.GONE);
        }

        // A missing or empty plan or performance is shown as ": -".
        txtWorkPlan.setText(params.get("work_plan") != null && !params.get("work_plan").isEmpty() ? ": " + params.get("work_plan") : ": -");
        txtWorkPerformance.setText(params.get("work_performance") != null && !params.get("work_performance").isEmpty() ? ": " + params.get("work_performance") : ": -");

        // "Y" shows Yes and any other non-empty value shows No; a missing value hides the row.
        if(params.get("allowance")!= null && !params.get("allowance").isEmpty()){
            lyAllowance.setVisibility(View.VISIBLE);
            if (params.get("allowance").equals("Y")) {
                txtAllowance.setText(": Yes");
            } else {
                txtAllowance.setText(": No");
            }
        }else{
            lyAllowance.setVisibility(View.GONE);
        }
    }

    @OnClick({R.id.btnApprove, R.id.btnCancel})
    public void onViewClicked(View view) {
        // Both buttons share this handler and are told apart by view id.
        switch (view.getId()) {
            case R.id.btnApprove:
                showConfirmApproveDialog();
                break;
            case R.id.btnCancel:
                showConfirmRejectDialog();
                break;
        }
    }

    /*********************** SHOW DIALOG  ***********************/

    void showConfirmRejectDialog() {
        // The reject dialog is prefilled with the record's remark and new_check_in. The values the
        // user confirms come back in clickOK and are sent with status "N".
        PcmConfirmRejectDialog comfirmDialog = PcmConfirmRejectDialog.newInstance(params.get("remark"),params.get("new_check_in"),"CHECK_IN");
        comfirmDialog.setComfirmLisenter(new PcmConfirmRejectDialog.ConfirmLisenter() {
            @Override
            public void clickOK(String remark,String newCheckIn) {
                // Overtime records go to approveOT; all other modes go to approveCheckIn, which
                // takes an extra trailing argument passed as null.
                if(params.get("mode_code").equals("OT")){
                    asmApprovePresenter.approveOT( params.get("chk_id"), "N", remark,newCheckIn,params.get("group_id"));
                }else{
                    asmApprovePresenter.approveCheckIn( params.get("chk_id"), "N", remark,newCheckIn,params.get("group_id"),null);
                }
            }
        });
        comfirmDialog.show(getActivity().getSupportFragmentManager(), null);
    }

    void showConfirmApproveDialog() {
        PcmConfirmApproveDialog comfirmDialog = PcmConfirmApproveDialog.newInstance();
        comfirmDialog.setComfirmLisenter(new PcmConfirmApproveDialog.ConfirmLisenter() {
            @Override
            public void clickOK() {
                if(params.get("mode_code").equals("OT")){
                    // Approval sends "Y" with no remark and "N" in the newCheckIn position.
                    asmApprovePresenter.approveOT( params.get("chk_id"), "Y", null,"N",params.get("group_id"));
                }else{
                    asmApprovePresenter.approveCheckIn( params.get("chk_id"), "Y", null,"N",params.get("group_id"),null);
                }
            }
        });
        comfirmDialog.show(getActivity().getSupportFragmentManager(), null);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the bound view fields and button listeners; the view fields are null from here
        // on.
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
    public void showToastError(String msg) {
        // Errors appear as an alert dialog titled with system_notification rather than as a toast.
        SwAlertDialog.SwError(context, getString(R.string.system_notification), msg);
    }

    @Override
    public void intentComplete() {
        // Closes the host activity once the presenter reports the decision was saved.
        getActivity().finish();
    }

    @Override
    public void showCurrentDate(String date) {
        // Stored before initView because initView compares the record's date against this value.
        this.datenow = date;
        initView();
    }
}
