/*
 * Lets a staff member check in to today's training session. initView fills in today's date and the
 * staff code and name from UserHelper, and it starts with the check-in button disabled. On each
 * onResume and each tap on the refresh menu item, CheckInPresenter is asked for the training
 * status, and its answer comes back through checkButtonEnable, which decides whether the button is
 * enabled. Tapping the button opens a confirmation dialog, and its OK starts PcTakePhotoActivity.
 */
package com.cyvetix.th.staff.fragment.training;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.cyvetix.th.staff.R;
import com.cyvetix.th.staff.activity.pc.PcTakePhotoActivity;
import com.cyvetix.th.staff.custom.SwLoadingDialog;
import com.cyvetix.th.staff.dialog.ConfirmActionDialog;
import com.cyvetix.th.staff.mvp.pc_check_in.CheckInMvp;
import com.cyvetix.th.staff.mvp.pc_check_in.CheckInPresenter;
import com.cyvetix.th.staff.utils.UserHelper;
import com.cyvetix.th.staff.utils.Utils;

import java.util.HashMap;

import mehdi.sakout.fancybuttons.FancyButton;

public class TrainingCheckInFragment extends Fragment implements CheckInMvp.CheckView {

    TextView txtDateDisplay;
    TextView txtStaffCode;
    TextView txtStaffName;
    TextView txtTrainingDate;
    FancyButton btnChk;
    LinearLayout lyBtnCheckIn;

    private Context context;
    private UserHelper userHelper;
    private CheckInPresenter checkInPresenter;
    Unbinder unbinder;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = getActivity();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_training_check_in, container, false);
        unbinder = ButterKnife.bind(this, view);
        setHasOptionsMenu(true);
        initObj();
        initView();
        return view;
    }

    private void initObj() {
        userHelper = new UserHelper(context);
        // context is set in onCreate, so it is non-null here; the presenter gets this fragment as
        // its CheckView.
        checkInPresenter = new CheckInPresenter(context,this);
    }

    private void initView() {
        txtTrainingDate.setText("");
        // The button stays disabled until checkButtonEnable runs with a status from the presenter,
        // so no check-in can start before the status is known.
        btnChk.setEnabled(false);
        txtDateDisplay.setText(Utils.dateDisplay(context, Utils.getDateNow(), 9));
        // The same current date is shown twice with different dateDisplay format codes: once on
        // its own and once after the training-date label.
        txtTrainingDate.setText("อบรมวันที่ : " + Utils.dateDisplay(context, Utils.getDateNow(), 1));
        txtStaffCode.setText(": " + userHelper.getStaffCode());
        txtStaffName.setText(": " + userHelper.getStaffName());
    }

    @Override
    public void onResume() {
        super.onResume();
        // Checking on every resume also refreshes the button state when the user comes back from
        // the photo activity started by the confirm dialog.
        checkInPresenter.checkStatusTraining();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    /**
     * Called by the binding's click listener on btnChk.
     */
    public void onViewClicked() {
        showConfirmAction();
    }

    void showConfirmAction() {
        ConfirmActionDialog confirmActionDialog = ConfirmActionDialog.newInstance("ระบบแจ้งเตือน !!", "คุณต้องการเข้าอบรม หรือ ไม่ ?");
        confirmActionDialog.setComfirmLisenter(new ConfirmActionDialog.ConfirmLisenter() {
            @Override
            public void clickOK() {
                // Only OK starts the photo activity; closing the dialog any other way leaves the
                // screen unchanged.
                PcTakePhotoActivity.newIntent(context, "เช็คอินอบรม", "0", "N", 1);
            }
        });
        // Uses the activity's support fragment manager, so the fragment must be attached when the
        // button is tapped.
        confirmActionDialog.show(getActivity().getSupportFragmentManager(), null);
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
    public void showToastError() {
        Toast.makeText(context, "Process Failed!", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void checkButtonEnable(HashMap<String, String> status) {
        // A Y in check_count_status comes first: it shows the completion notice in orange and
        // disables the button whatever status_check_in holds. Otherwise the button is enabled only
        // when status_check_in is not Y. For example, N and Y gives a disabled button, and N and N
        // an enabled one. A missing key makes get return null and the equals call throw.
        if (status.get("check_count_status").equals("Y")) {
            txtTrainingDate.setText("*คุณอบรมครบทั้ง 3 วันแล้ว");
            txtTrainingDate.setTextColor(Color.parseColor("#ff6600"));
            btnChk.setEnabled(false);
        } else {
            if (status.get("status_check_in").equals("Y")) {
                btnChk.setEnabled(false);
            } else {
                btnChk.setEnabled(true);
            }
        }
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        // This callback runs because setHasOptionsMenu(true) is set in onCreateView; the menu is
        // inflated with the activity's inflater.
        getActivity().getMenuInflater().inflate(R.menu.menu_refresh, menu);
        super.onCreateOptionsMenu(menu, inflater);
        menu.findItem(R.id.action_refresh).setOnMenuItemClickListener(new MenuItem.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem item) {
                // Runs the same status check as onResume; returning true marks the click as
                // handled.
                checkInPresenter.checkStatusTraining();
                return true;
            }
        });
    }

    /**
     * Required by CheckView but does nothing on this screen, nor does sendComplete.
     */
    @Override
    public void cofirmForgetSuccess() {

    }

    @Override
    public void sendComplete() {

    }

}
