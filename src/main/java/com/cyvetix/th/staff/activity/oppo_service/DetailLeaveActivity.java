/*
 * Shows one staff leave request, passed in as a string map, and lets a reviewer approve or reject
 * it. A caller starts the screen through newIntent, which wraps the map with Parceler. onCreate
 * binds the views, then initObj unwraps the map and builds the presenter, and initView fills the
 * views from the map's keys. The map is the screen's only data source and is read again when the
 * approve, reject and certificate actions fire. Approve and reject each open a confirmation dialog
 * whose OK callback calls the presenter's approveLeave with "Y" or "N". Progress, errors and
 * completion come back through the loading, error and intentComplete methods of the view
 * interface.
 */
package com.cyvetix.th.staff.activity.oppo_service;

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
import com.cyvetix.th.staff.custom.SwAlertDialog;
import com.cyvetix.th.staff.custom.SwLoadingDialog;
import com.cyvetix.th.staff.dialog.PcmConfirmApproveDialog;
import com.cyvetix.th.staff.dialog.PcmConfirmRejectDialog;
import com.cyvetix.th.staff.mvp.asm_approve.AsmApproveMvp;
import com.cyvetix.th.staff.mvp.asm_approve.AsmApprovePresenter;
import com.cyvetix.th.staff.utils.Utils;

import java.util.HashMap;

import mehdi.sakout.fancybuttons.FancyButton;

import org.parceler.Parcels;

public class DetailLeaveActivity extends AppCompatActivity implements AsmApproveMvp.AsmApproveView {

    /**
     * Extra key under which newIntent stores the wrapped map and initObj reads it back, so both
     * sides must use this same key.
     */
    public static String KEYw_GET_PARAMS = "get_params";
    private AsmApprovePresenter asmApprovePresenter;

    /**
     * Leave record received from the caller, holding keys such as action_id, date_check, status,
     * certificate_file, chk_id and group_id; it is set once in initObj.
     */
    private HashMap<String, String> params;
    @BindView(R.id.txtStatus)
    TextView txtStatus;
    @BindView(R.id.txtDateApprove)
    TextView txtDateApprove;
    @BindView(R.id.txtApproveBy)
    TextView txtApproveBy;
    @BindView(R.id.lyStatus)
    LinearLayout lyStatus;
    @BindView(R.id.imgAction)
    ImageView imgAction;
    @BindView(R.id.txtAction)
    TextView txtAction;
    @BindView(R.id.txtBranch)
    TextView txtBranch;
    @BindView(R.id.txtStaffCode)
    TextView txtStaffCode;
    @BindView(R.id.txtStaffName)
    TextView txtStaffName;
    @BindView(R.id.txtDateTime)
    TextView txtDateTime;
    @BindView(R.id.txtLeaveRemark)
    TextView txtLeaveRemark;
    @BindView(R.id.txtRejectRemark)
    TextView txtRejectRemark;
    @BindView(R.id.lyRejectRemark)
    LinearLayout lyRejectRemark;
    @BindView(R.id.txtCertificateFile)
    TextView txtCertificateFile;
    @BindView(R.id.txtViewFile)
    TextView txtViewFile;
    @BindView(R.id.lyCertificateFile)
    LinearLayout lyCertificateFile;
    @BindView(R.id.btnCancel)
    FancyButton btnCancel;
    @BindView(R.id.btnApprove)
    FancyButton btnApprove;

    /**
     * Wraps the map with Parceler so initObj can unwrap the same map on the other side, then
     * starts the screen from the given context.
     */
    public static void newIntent(Context context, HashMap<String, String> item) {
        Intent intent = new Intent(context, DetailLeaveActivity.class);
        intent.putExtra(KEYw_GET_PARAMS, Parcels.wrap(item));

        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_detail_leave);
        // Must run after setContentView, because it looks the views up in that layout, and before
        // initView, which writes to those fields.
        ButterKnife.bind(this);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
        }
        // initObj must come before initView: initView reads params, which stays null until initObj
        // unwraps the extra.
        initObj();
        initView();
    }

    private void initObj() {
        // The presenter receives this activity both as its context and as the view it reports back
        // to.
        asmApprovePresenter = new AsmApprovePresenter(this,this);
        params = Parcels.unwrap(getIntent().getParcelableExtra(KEYw_GET_PARAMS));

    }

    private void initView() {

        // Approve/reject is only possible on the day of the leave
        if (Integer.parseInt( Utils.convertDateTime(convertDate(params.get("date_check")))) ==
                Integer.parseInt( Utils.convertDateToInt(Utils.getDateNow()))){
            btnCancel.setEnabled(true);
            btnApprove.setEnabled(true);
        }else {
            btnCancel.setEnabled(false);
            btnApprove.setEnabled(false);
        }
        // action_id picks the icon, label and title and must be non-null, or equals throws. Only
        // "1" to "6" and "8" are handled; any other value, such as "7", leaves the image, label,
        // title and certificate row as the layout defines them. Icons are loaded through Glide at
        // 400x400 pixels.
        if (params.get("action_id").equals("1")) {
            Glide.with(this).load(R.drawable.ic_vacation_leave).apply(new RequestOptions().override(400, 400)).into(imgAction);
            txtAction.setText(getResources().getString(R.string.txt_vacation_leave));
            setTitle(getResources().getString(R.string.txt_vacation_leave));
            lyCertificateFile.setVisibility(View.GONE);
        } else if (params.get("action_id").equals("2")) {
            Glide.with(this).load(R.drawable.ic_sick_leave).apply(new RequestOptions().override(400, 400)).into(imgAction);
            txtAction.setText(getResources().getString(R.string.txt_sick_leave));
            setTitle(getResources().getString(R.string.txt_sick_leave));
            // Sick leave is the only handled type that shows the certificate row; every other
            // handled type hides it.
            lyCertificateFile.setVisibility(View.VISIBLE);
        } else if (params.get("action_id").equals("3")) {
            Glide.with(this).load(R.drawable.ic_personal_leave).apply(new RequestOptions().override(400, 400)).into(imgAction);
            txtAction.setText(getResources().getString(R.string.txt_personal_leave));
            setTitle(getResources().getString(R.string.txt_personal_leave));
            lyCertificateFile.setVisibility(View.GONE);
        } else if (params.get("action_id").equals("4")) {
            Glide.with(this).load(R.drawable.ic_maternity_leave).apply(new RequestOptions().override(400, 400)).into(imgAction);
            txtAction.setText(getResources().getString(R.string.txt_maternity_leave));
            setTitle(getResources().getString(R.string.txt_maternity_leave));
            lyCertificateFile.setVisibility(View.GONE);
        } else if (params.get("action_id").equals("5")) {
            Glide.with(this).load(R.drawable.ic_ordination_leave).apply(new RequestOptions().override(400, 400)).into(imgAction);
            txtAction.setText(getResources().getString(R.string.txt_ordination_leave));
            setTitle(getResources().getString(R.string.txt_ordination_leave));
            lyCertificateFile.setVisibility(View.GONE);
        } else if (params.get("action_id").equals("6")) {
            Glide.with(this).load(R.drawable.ic_other).apply(new RequestOptions().override(400, 400)).into(imgAction);
            txtAction.setText(getResources().getString(R.string.txt_other_leave));
            setTitle(getResources().getString(R.string.txt_other_leave));
            lyCertificateFile.setVisibility(View.GONE);
        }
        else if (params.get("action_id").equals("8")) {
            Glide.with(this).load(R.drawable.ic_switch_off_date).apply(new RequestOptions().override(400, 400)).into(imgAction);
            txtAction.setText(getResources().getString(R.string.txt_switch_day_off));
            setTitle(getResources().getString(R.string.txt_switch_day_off));
            lyCertificateFile.setVisibility(View.GONE);
        }

        txtStaffCode.setText(params.get("staff_code"));
        txtStaffName.setText(params.get("staff_name"));
        txtLeaveRemark.setVisibility(View.VISIBLE);
        txtLeaveRemark.setText(params.get("leave_remark"));

        // The reject remark starts hidden and is shown again only in the rejected branch below.
        lyRejectRemark.setVisibility(View.GONE);

        // The branch gets a ": " prefix here, unlike staff code and name, which are set as
        // received.
        txtBranch.setText(": " + params.get("branch"));
        txtDateTime.setText(params.get("date_check"));

        // A null and an empty certificate_file both count as having no certificate. The view link,
        // and with it onClickView, is reachable only when a file value exists and the row is
        // visible.
        if (params.get("certificate_file")!=null &&!params.get("certificate_file").isEmpty()){
            txtCertificateFile.setText("Have a Medical certificate");
            txtViewFile.setVisibility(View.VISIBLE);
        }else {
            txtCertificateFile.setText("No Medical certificate");
            txtViewFile.setVisibility(View.GONE);
        }
        // status decides the result block: null or empty hides it, "Y" shows an approval, and "N"
        // shows a rejection together with its remark. Any other value sets a clock icon and still
        // hides the block.
        if (params.get("status") == null || params.get("status").isEmpty()) {
            lyStatus.setVisibility(View.GONE);
        } else if (params.get("status").equals("Y")) {
            txtStatus.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.ic_check_square_green, 0, 0);
            txtStatus.setText("Approved");
            txtStatus.setTextColor(Color.parseColor("#02B376"));
            // date_approve and approve_by are shown for both outcomes, with the approver's name
            // prefixed by "By ".
            txtDateApprove.setText(Utils.dateTimeDisplay(this, params.get("date_approve"), 1, 2));
            txtApproveBy.setText("By " + params.get("approve_by"));
            lyStatus.setVisibility(View.VISIBLE);
        } else if (params.get("status").equals("N")) {
            txtStatus.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.ic_close, 0, 0);
            txtStatus.setText("Rejected");
            txtStatus.setTextColor(Color.parseColor("#FB7575"));

            txtDateApprove.setText(Utils.dateTimeDisplay(this, params.get("date_approve"), 1, 2));
            txtApproveBy.setText("By " + params.get("approve_by"));
            lyStatus.setVisibility(View.VISIBLE);

            lyRejectRemark.setVisibility(View.VISIBLE);
            txtRejectRemark.setText(params.get("remark"));
        } else {
            txtStatus.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_clock_o, 0);
            lyStatus.setVisibility(View.GONE);
        }
    }

    @Override
    public void showCurrentDate(String datetime) {

    }

    @OnClick(R.id.txtViewFile)
    public void onClickView() {

            // Opens the certificate viewer with the file value, certificate_at and group_id from
            // the same map.
            ViewLeaveCertificateActivity.newIntent(this,params.get("certificate_file"),params.get("certificate_at"),params.get("group_id"));

    }
    /**
     * Opens the reject dialog prefilled with the stored remark, new_check_in and the fixed
     * "CHECK_IN" value. On OK, the remark typed in the dialog and its isCheck value are sent along
     * with chk_id, status "N" and group_id.
     */
    void showConfirmRejectDialog(){

            PcmConfirmRejectDialog dialog = PcmConfirmRejectDialog.newInstance(params.get("remark"), params.get("new_check_in"), "CHECK_IN");
            dialog.setComfirmLisenter(new PcmConfirmRejectDialog.ConfirmLisenter() {
                @Override
                public void clickOK(String remark, String isCheck) {
                    asmApprovePresenter.approveLeave(params.get("chk_id"), "N", remark, isCheck,params.get("group_id"));

                }
            });
            dialog.show(getSupportFragmentManager(), null);
    }

    /**
     * Approval sends chk_id with status "Y", no remark, the fixed isCheck value "N" and group_id.
     * Nothing is sent until the dialog's OK is pressed.
     */
    void showConfirmApproveDialog(){
            PcmConfirmApproveDialog dialog = PcmConfirmApproveDialog.newInstance();
            dialog.setComfirmLisenter(new PcmConfirmApproveDialog.ConfirmLisenter() {
                @Override
                public void clickOK() {
                    asmApprovePresenter.approveLeave(params.get("chk_id"), "Y", null, "N",params.get("group_id"));
                }
            });
            dialog.show(getSupportFragmentManager(), null);

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        // The toolbar's up arrow closes the screen; the superclass is still called for every item.
        if (item.getItemId() == android.R.id.home) {
            this.finish();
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
        SwAlertDialog.SwError(this,getString(R.string.system_notification),msg);
    }

    @Override
    public void intentComplete() {
        // Closes the screen once the presenter reports through the view interface that the action
        // finished.
        finish();
    }

    @OnClick({R.id.btnApprove, R.id.btnCancel})
    public void onViewClicked(View view) {
        // Approve and reject share one handler, and the clicked view's id picks which confirmation
        // dialog opens.
        switch (view.getId()) {
            case R.id.btnApprove:
               showConfirmApproveDialog();
                break;
            case R.id.btnCancel:
                showConfirmRejectDialog();
                break;
        }
    }

    // Turns a "dd/MM/yyyy..." date into "yyyy-MM-dd"; 19-character values are kept as they are
    private String convertDate(String date){
        // Any length other than 19 is rebuilt from the first 10 characters: they are split on "/"
        // and the parts are joined in reverse with "-", so [dd, MM, yyyy] becomes "yyyy-MM-dd".
        // Input shorter than 10 characters, or with fewer than two slashes in that span, throws; a
        // null date throws at length().
        String convert = date;
        if (date.length()!=19){
            String[] dateSplit = date.substring(0,10).split("/");
            convert = dateSplit [2]+"-"+ dateSplit [1]+"-"+dateSplit [0];
        }

        return convert;
    }
}
