/*
 * Shows one resignation request, passed in as a Parceler-wrapped ResingnationModel.DataItem, and
 * lets the user approve or reject it. initView fills the text fields and colours the status. It
 * shows the reject remark only for rejected items and enables the two buttons only while the
 * item's status is W. Each button opens a confirmation dialog whose OK sends the item id and a
 * status code through the presenter. The presenter then drives the loading dialog and calls
 * showSuccessful, which closes the screen, or showFail, which shows a toast.
 */
package com.cyvetix.th.staff.activity.pc;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.cyvetix.th.staff.R;
import com.cyvetix.th.staff.custom.SwLoadingDialog;
import com.cyvetix.th.staff.dialog.ConfirmActionDialog;
import com.cyvetix.th.staff.dialog.ConfirmRemarkDialog;
import com.cyvetix.th.staff.models.ResingnationModel;
import com.cyvetix.th.staff.mvp.pcm_approve_offdate.PcmApproveOffdateMvp;
import com.cyvetix.th.staff.mvp.pcm_approve_offdate.PcmApproveOffdatePresenter;
import com.cyvetix.th.staff.utils.UserHelper;
import com.cyvetix.th.staff.utils.Utils;

import mehdi.sakout.fancybuttons.FancyButton;

import org.parceler.Parcels;

public class ApproveOffdateActivity extends AppCompatActivity implements PcmApproveOffdateMvp.PcmApproveOffdateView {

    /**
     * Extra key shared by newIntent and initObj.
     */
    private static final String KEY_GET_DATA = "get_data";

    @BindView(R.id.txtStaffCode)
    TextView txtStaffCode;
    @BindView(R.id.txtStaffName)
    TextView txtStaffName;
    @BindView(R.id.txtOffDate)
    TextView txtOffDate;
    @BindView(R.id.txtRemarkOffdate)
    TextView txtRemarkOffdate;
    @BindView(R.id.txtCreatedAt)
    TextView txtCreatedAt;
    @BindView(R.id.txtRemarkReject)
    TextView txtRemarkReject;
    @BindView(R.id.txtStatus)
    TextView txtStatus;
    @BindView(R.id.lyBtnAction)
    LinearLayout lyBtnAction;
    @BindView(R.id.btnReject)
    FancyButton btnReject;
    @BindView(R.id.btnApprove)
    FancyButton btnApprove;
    @BindView(R.id.lyRejectRemark)
    LinearLayout lyRejectRemark;

    /**
     * Item read once from the intent in initObj and used by the view setup and by both dialogs.
     */
    private ResingnationModel.DataItem dataItem;

    private PcmApproveOffdateMvp.PcmApproveOffdatePresenter pcmApproveOffdatePresenter;

    public static void newIntent(Context context, ResingnationModel.DataItem dataItem) {
        Intent intent = new Intent(context, ApproveOffdateActivity.class);
        intent.putExtra(KEY_GET_DATA, Parcels.wrap(dataItem));
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_approve_offdate);
        ButterKnife.bind(this);
        setTitle("ข้อมูลการลาออก");
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
        }
        // initObj must come first, because initView and both dialogs read dataItem.
        initObj();
        initView();
    }

    private void initObj() {
        dataItem = Parcels.unwrap(getIntent().getParcelableExtra(KEY_GET_DATA));
        pcmApproveOffdatePresenter = new PcmApproveOffdatePresenter(this, this);
    }

    private void initView() {
        // Both buttons start disabled and are enabled further down only for status W.
        btnReject.setEnabled(false);
        btnApprove.setEnabled(false);

        txtStaffCode.setText(dataItem.getStaffCode());
        txtStaffName.setText(dataItem.getStaffName());
        txtOffDate.setText(Utils.dateDisplay(this, dataItem.getOffDate(), 1));
        txtRemarkOffdate.setText(dataItem.getRemark());
        txtCreatedAt.setText(Utils.dateTimeDisplay(this, dataItem.getCreatedAt(), 1, 1));
        txtRemarkReject.setText(dataItem.getRejectRemark());

        // The reject-remark row is hidden by default and shown again only in the N case.
        lyRejectRemark.setVisibility(View.GONE);

        // Y shows Approve in green. N shows Reject in red and shows the remark row. Any other
        // value, W included, shows Wait approved in orange.
        switch (dataItem.getStatus()) {
            case "Y":
                txtStatus.setText("Approve");
                txtStatus.setTextColor(Color.parseColor("#3aa800"));
                break;
            case "N":
                txtStatus.setText("Reject");
                txtStatus.setTextColor(Color.parseColor("#d60202"));
                lyRejectRemark.setVisibility(View.VISIBLE);
                break;
            default:
                txtStatus.setText("Wait approved");
                txtStatus.setTextColor(Color.parseColor("#ff9900"));
                break;
        }

        UserHelper userHelper = new UserHelper(this);
        // Users whose group id is 4 get the action row removed; for anyone else the row stays as
        // laid out.
        if (userHelper.getGroup_id().equals("4")) {
            lyBtnAction.setVisibility(View.GONE);
        }

        // Only W enables both buttons; Y, N and any other value leave them disabled.
        if (dataItem.getStatus().equals("W")) {
            btnReject.setEnabled(true);
            btnApprove.setEnabled(true);
        } else {
            btnReject.setEnabled(false);
            btnApprove.setEnabled(false);
        }

    }

    @OnClick({R.id.btnApprove, R.id.btnReject})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btnApprove:
                showConfirmApproveDialog();
                break;
            case R.id.btnReject:
                showConfirmRejectDialog();
                break;
        }
    }

    void showConfirmRejectDialog() {
        // The dialog is prefilled with the item's existing reject remark, and whatever remark is
        // confirmed is sent with status N.
        ConfirmRemarkDialog confirmRemarkDialog =
                ConfirmRemarkDialog.newInstance(
                        getString(R.string.system_notification),
                        "คุณต้องการปฏิเสธการลาออก หรือ ไม่ ?",
                        dataItem.getRejectRemark()
                );
        confirmRemarkDialog.setComfirmLisenter(new ConfirmRemarkDialog.ConfirmLisenter() {
            @Override
            public void clickOK(String rejectRemark) {
                pcmApproveOffdatePresenter.sendStatus(dataItem.getId(), "N", rejectRemark);
            }
        });
        confirmRemarkDialog.show(getSupportFragmentManager(), null);
    }

    void showConfirmApproveDialog() {
        ConfirmActionDialog confirmActionDialog =
                ConfirmActionDialog.newInstance(
                        getString(R.string.system_notification),
                        "คุณต้องการอนุมัติการลาออก หรือ ไม่ ?"
                );
        confirmActionDialog.setComfirmLisenter(new ConfirmActionDialog.ConfirmLisenter() {
            @Override
            public void clickOK() {
                // Approving sends status Y with no remark.
                pcmApproveOffdatePresenter.sendStatus(dataItem.getId(), "Y", null);
            }
        });
        confirmActionDialog.show(getSupportFragmentManager(), null);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        if (id == android.R.id.home) {
            finish();
        }
        // Up closes the screen, and the superclass still receives the event.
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
    public void showFail() {
        Toast.makeText(this, "Send data error !!", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void showSuccessful() {
        // Closing returns to the screen that launched this one; nothing is passed back.
        finish();
    }

    @Override
    public void responseList(ResingnationModel resingnationModel) {

    }
}
