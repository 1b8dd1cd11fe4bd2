/*
 * A staff leave-request screen. On each resume it locks the form and asks PcLeavePresenter for
 * today's status. The reply arrives in checkButtonEnable, which rebuilds the leave-type spinner
 * and then either enables the form, shows a status line, preselects an existing leave or opens the
 * forgotten check-out dialog. Picking a type reshapes and resets the date fields. Submit passes an
 * optional first-test gate and a from/to range check, then opens a remark dialog whose OK sends
 * the request. Success swaps in PcHistoryFragment.
 */
package com.cyvetix.th.staff.fragment.pc;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentTransaction;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.cyvetix.th.staff.R;
import com.cyvetix.th.staff.activity.pc.PcMainActivity;
import com.cyvetix.th.staff.custom.SwAlertDialog;
import com.cyvetix.th.staff.custom.SwLoadingDialog;
import com.cyvetix.th.staff.dialog.ConfirmLeaveRemarkDialog;
import com.cyvetix.th.staff.dialog.ForgetCheckOutDilog;
import com.cyvetix.th.staff.fragment.BaseFragment;
import com.cyvetix.th.staff.models.LoginModel;
import com.cyvetix.th.staff.mvp.pc_leave.PcLeaveMvp;
import com.cyvetix.th.staff.mvp.pc_leave.PcLeavePresenter;
import com.cyvetix.th.staff.utils.UserHelper;
import com.cyvetix.th.staff.utils.Utils;
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog;
import com.wdullaer.materialdatetimepicker.time.TimePickerDialog;

import org.parceler.Parcels;

import java.util.HashMap;

import mehdi.sakout.fancybuttons.FancyButton;

public class PcLeaveFragment extends BaseFragment implements PcLeaveMvp.PcLeaveView, DatePickerDialog.OnDateSetListener, TimePickerDialog.OnTimeSetListener {

    @BindView(R.id.spLeaveType)
    Spinner leaveType;

    @BindView(R.id.btnSubmit)
    FancyButton btnSubmit;

    @BindView(R.id.lyDateSwitch)
    LinearLayout lyDateSwitch;

    @BindView(R.id.lyFromDate)
    LinearLayout lyFromDate;

    @BindView(R.id.txtFromDate)
    TextView txtFromDate;

    @BindView(R.id.txtFromTime)
    TextView txtFromTime;

    @BindView(R.id.txtToDate)
    TextView txtToDate;

    @BindView(R.id.txtToTime)
    TextView txtToTime;

    @BindView(R.id.txtStatus)
    TextView txtStatus;

    @BindView(R.id.txtDateDisplay)
    TextView txtDateDisplay;

    @BindView(R.id.txtDateSwitch)
    TextView txtDateSwitch;
    @BindView(R.id.txtStaffName)
    TextView txtStaffName;
    @BindView(R.id.txtStaffCode)
    TextView txtStaffCode;


    /**
     * Set from getActivity() in onCreate; used for presenter, helpers, resources and toasts.
     */
    private Context context;
    private PcLeavePresenter pcLeavePresenter;
    /**
     * Leave-type id from Utils.getLeaveTypeId(spinner index); 0 until a selection is reported,
     * which makes submit fall to the "select leave type" toast.
     */
    private int indexAction = 0;
    private String remark = null;
    /**
     * Routes the next date-picker result: 1 from, 2 to, 3 switch date. It is set by onClickDate
     * right after the dialog opens, before the user can pick.
     */
    private int selectDate;
    /**
     * Last date produced by the picker, and the fallback start date for selectDate when the target
     * value is empty, as the switch date is until picked.
     */
    private String date = Utils.today();
    private String fromDate = date;
    private String toDate = date;
    private String fromTime = "09:00";
    private String toTime = "18:00";
    /**
     * Stays null except for type 5; submit refuses type 5 until a picker result is stored here.
     */
    private String dateSwitch = null;
    /**
     * Routes the next time-picker result: 1 from time, 2 to time.
     */
    private int selectTime;
    private String per_vacation;
    private boolean dialogConfirmForget = false;
    private FragmentActivity dialogContext;
    /**
     * False means the next spinner selection only records indexAction without running eventForm;
     * reset on resume and on refresh.
     */
    private boolean firstOpenSpinner = false;
    private UserHelper userHelper;
    private LoginModel loginModel;

    private static final String KEY_LOGIN_MODEL = "login_model";

    public PcLeaveFragment() {
    }

    /**
     * The model is put in the arguments so onCreate can read it back after the framework recreates
     * the fragment through the empty constructor. onCreate reads those arguments without a null
     * check, so the fragment must be built through this constructor.
     */
    public PcLeaveFragment(LoginModel loginModel){
        this.loginModel = loginModel;
        Bundle args = new Bundle();
        args.putParcelable(KEY_LOGIN_MODEL, Parcels.wrap(loginModel));
        setArguments(args);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = getActivity();
        loginModel = Parcels.unwrap(getArguments().getParcelable(KEY_LOGIN_MODEL));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_pc_leave, container, false);

        ButterKnife.bind(this, view);
        setHasOptionsMenu(true);
        initObj();
        initView();
        return view;
    }

    private void initObj() {
        pcLeavePresenter = new PcLeavePresenter(context, this);
        userHelper = new UserHelper(context);
    }

    /**
     * Submit starts grey and disabled; only a status reply through buttonEnable turns it on.
     */
    private void initView() {
        txtDateDisplay.setText(Utils.dateDisplay(context, Utils.getDateNow(),9));
        txtStaffCode.setText(getResources().getString(R.string.txt_staff_code) + " : " + userHelper.getStaffCode());
        txtStaffName.setText(userHelper.getStaffName());
         btnSubmit.setBackgroundColor(Color.parseColor("#C5C5C5"));
        btnSubmit.setEnabled(false);
        txtFromDate.setText(Utils.dateDisplay(context, date, 1));
        txtToDate.setText(Utils.dateDisplay(context, date, 1));
    }

    /**
     * Runs on every status reply, so the adapter and listener are rebuilt each time.
     */
    private void spinnerList() {

      String[] leave_list = getResources().getStringArray(R.array.leave_type_array);

        ArrayAdapter<String> spinnerArray = new ArrayAdapter<String>(context, android.R.layout.simple_spinner_dropdown_item,leave_list) {

            @Override
            public View getDropDownView(int position, View convertView, ViewGroup parent) {
                View view = super.getDropDownView(position, convertView, parent);
                TextView tv = (TextView) view;
                tv.setTextColor(Color.BLACK);
                return view;
            }

            @Override
            public boolean isEnabled(int position) {
                return true;
            }


        };

        spinnerArray.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        leaveType.setAdapter(spinnerArray);

        leaveType.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int index, long id) {
                // indexAction is updated even when eventForm is skipped, so a programmatic
                // preselection from actionLeave still decides what submit sends.
                indexAction = Utils.getLeaveTypeId(index);
                // Index 0 never reshapes the form, and the first report after a refresh is
                // skipped, so preselecting an existing leave does not reset the fields.
                if(firstOpenSpinner && index != 0) eventForm();

                firstOpenSpinner = true;
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
    }

    /**
     * Type 5 shows the switch-date row and hides the from-date row; types 2, 3, 4 and 14 hide both
     * rows; all others show the from-date row. Every branch resets dates and times, so hidden
     * fields still carry today's 09:00–18:00 defaults when sent.
     */
    private void eventForm(){
        switch (indexAction) {
            case 5:
                lyFromDate.setVisibility(View.GONE);
                lyDateSwitch.setVisibility(View.VISIBLE);
                setDateLeave();
                break;

            case 2:
            case 3:
            case 4:
            case 14:
                lyFromDate.setVisibility(View.GONE);
                lyDateSwitch.setVisibility(View.GONE);
                setDateLeave();
                break;
            default:
                lyFromDate.setVisibility(View.VISIBLE);
                lyDateSwitch.setVisibility(View.GONE);
                setDateLeave();
                break;
        }
    }

    @OnClick(R.id.btnSubmit)
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btnSubmit:
                String group_id = userHelper.getGroup_id();
                String  staffDate = userHelper.getStaffId()+"-"+Utils.getDateNow();
                // The first test is shown when the user's group is in the login model's test
                // groups, a test is configured and the stored first-test info is not
                // "staffId-today"; staff 42 today gives "42-" followed by today's date. Otherwise
                // it goes straight to clickLeave.
                if(loginModel.getFirstTestGroup().contains(group_id) && !loginModel.getFirstTest().isEmpty()
                        && !staffDate.equals(userHelper.getFirstTestInfo())){
                    showFirstTestDialog(loginModel.getFirstTest());
                }else{
                    clickLeave();
                }
                break;
        }
    }

    private void clickLeave() {
        // Both ends are built as "date time:00", so 09:00 becomes "09:00:00", matching the format
        // sendData receives.
        if(Utils.isCheckDateFromTo(fromDate + " " + fromTime + ":00", toDate + " " + toTime + ":00")) {
            submit();
        }else {
            SwAlertDialog.SwError(context, getString(R.string.system_notification), "Please check the date and time.");
        }
    }

    @Override
    public void onFirstTestSucceed() {
        super.onFirstTestSucceed();
        clickLeave();
    }

    /**
     * Clears any switch date too, so changing type forces a new switch-date pick for type 5.
     */
    private void setDateLeave() {
        fromDate = Utils.today();
        toDate = Utils.today();
        fromTime = "09:00";
        toTime = "18:00";
        dateSwitch = null;
        txtStatus.setText("");
        txtStatus.setVisibility(View.GONE);

        txtFromDate.setText(Utils.dateDisplay(context, fromDate, 1));
        txtToDate.setText(Utils.dateDisplay(context, toDate, 1));
        txtFromTime.setText(fromTime);
        txtToTime.setText(toTime);
    }

    private void submit() {
        // Builds the remark dialog's title and the action id to send. Most ids pass through
        // unchanged, but indexAction 3 is sent as 8 with the other-leave title and 4 as 3 with the
        // vacation title.
        switch (indexAction) {

            case 1:
                showConfirmLeaveRemarkDialog(getResources().getString(R.string.txt_sick_leave), 1);
                break;
            case 2:
                showConfirmLeaveRemarkDialog(getResources().getString(R.string.txt_day_off), 2);
                break;
            case 3:
                showConfirmLeaveRemarkDialog(getResources().getString(R.string.txt_other_leave), 8);
                break;
            case 4:
                showConfirmLeaveRemarkDialog(getResources().getString(R.string.txt_vacation_leave), 3);
                break;

            case 5:
                // Marks the switch-date field red and opens no dialog; onDateSet restores its grey
                // colour once a date is picked.
                if (dateSwitch == null || dateSwitch.isEmpty()){
                    txtDateSwitch.setTextColor(Color.parseColor("#ff0000")); // เปลี่ยนสีแดง
                } else {
                    showConfirmLeaveRemarkDialog(getResources().getString(R.string.txt_switch_day_off), 5);
                }
                break;

           case  6:
                showConfirmLeaveRemarkDialog(getResources().getString(R.string.txt_ordination_leave), 6);
                break;

            case  7:
                showConfirmLeaveRemarkDialog(getResources().getString(R.string.txt_maternity_leave), 7);
                break;

            case 8:
                showConfirmLeaveRemarkDialog(getResources().getString(R.string.txt_other_leave), 8);
                break;

            case  9:
                showConfirmLeaveRemarkDialog(getResources().getString(R.string.txt_sterile_leave), 9);
                break;
            case  10:
                showConfirmLeaveRemarkDialog(getResources().getString(R.string.txt_marrirage_leave), 10);
                break;
             case  11:
                showConfirmLeaveRemarkDialog(getResources().getString(R.string.txt_burial_leave), 11);
                break;
             case  12:
                showConfirmLeaveRemarkDialog(getResources().getString(R.string.txt_military_training_leave), 12);
                break;
            case  13:
                showConfirmLeaveRemarkDialog(getResources().getString(R.string.txt_go_home_leave), 13);
                break;
            case 14:
                showConfirmLeaveRemarkDialog(getResources().getString(R.string.txt_wait_assign_shop), 14);
                break;
            default:
                Toast.makeText(context, getString(R.string.select_leave_type), Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onAttach(Context context) {
        // The host must be a FragmentActivity, or this cast throws; its support fragment manager
        // shows the remark dialog.
        dialogContext = (FragmentActivity) context;
        super.onAttach(context);
    }

    void showConfirmLeaveRemarkDialog(String text, final int action_id) {
        // remark is still null here, so the dialog opens with no prefilled remark.
        ConfirmLeaveRemarkDialog confirmLeaveRemarkDialog = ConfirmLeaveRemarkDialog.newInstance(text, remark, action_id);
        confirmLeaveRemarkDialog.setComfirmLisenter(new ConfirmLeaveRemarkDialog.ConfirmLisenter() {
            @Override
            public void clickOK(String actionRemark, String imgPath) {
                // Disabling stops a second send while the request runs; showToastError turns the
                // button back on after a failure.
                btnSubmit.setEnabled(false);
                // Timestamps are built when OK is pressed, so they use the latest picks;
                // dateSwitch may be null for types other than 5.
                pcLeavePresenter.sendData(String.valueOf(action_id), actionRemark, imgPath, fromDate + " " + fromTime + ":00", toDate + " " + toTime + ":00", dateSwitch);
            }
        });
        confirmLeaveRemarkDialog.show(dialogContext.getSupportFragmentManager(), null);
    }

    @Override
    public void onResume() {
        super.onResume();
        // The form stays locked until checkStatus answers through checkButtonEnable.
        buttonDisable();
        firstOpenSpinner = false;
        pcLeavePresenter.checkStatus();
        txtStatus.setText("");
        txtStatus.setVisibility(View.GONE);
        // Picker dialogs live on by tag across recreation; giving them this instance as listener
        // sends their results to the current fragment. The tags must match those used in
        // selectDate and selectTime.
        DatePickerDialog dpd = (DatePickerDialog) getActivity().getFragmentManager().findFragmentByTag("Datepickerdialog");
        TimePickerDialog tpd = (TimePickerDialog) getActivity().getFragmentManager().findFragmentByTag("TimepickerDialog");
        if (dpd != null) dpd.setOnDateSetListener(this);
        if (tpd != null) tpd.setOnTimeSetListener(this);
    }

    @Override
    public void showDialog() {
        SwLoadingDialog.ShowLoadingDialog(context);
    }

    @Override
    public void dismissDialog() {
        SwLoadingDialog.DismissLoadingDialog();
    }

    @Override
    public void showToastError(String error) {
        btnSubmit.setEnabled(true);
        // Null or empty errors fall back to a generic message.
        if (error != null && !error.isEmpty()) {
            Toast.makeText(context, error, Toast.LENGTH_SHORT).show();
        } else {
            Toast.makeText(context, "Process Failed!", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void showImageError() {
        Toast.makeText(context, "Please Take a Photo !!", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void sendComplete() {
        // The navigation index is set to 2 and the frame's content is replaced, so this screen
        // leaves the stack after a successful send.
        PcMainActivity.navItemIndex = 2 ;
        FragmentTransaction fragmentTransaction = getFragmentManager().beginTransaction();
        fragmentTransaction.replace(R.id.frame, new PcHistoryFragment());
        fragmentTransaction.commit();
        Toast.makeText(context, "Successful", Toast.LENGTH_SHORT).show();
    }

    private void buttonDisable() {
        btnSubmit.setBackgroundColor(Color.parseColor("#C5C5C5"));
        btnSubmit.setEnabled(false);
        // The spinner is locked too, so no type can be chosen before the status is known.
        leaveType.setEnabled(false);
    }

    private void buttonEnable(String vacation) {
        btnSubmit.setBackgroundColor(Color.parseColor("#02b476"));
        btnSubmit.setEnabled(true);
        leaveType.setEnabled(true);
    }

    @Override
    public void checkButtonEnable(HashMap<String, String > map) {
        // Every status field below is read with equals on map.get, so the branch's keys must be
        // present or a NullPointerException follows.
        txtStatus.setVisibility(View.VISIBLE);
        per_vacation = map.get("vacation");
        spinnerList();
        // forget "N" means the previous shift was closed. If new_check_in or new_leave is "Y", the
        // remark is shown and the form unlocked. Otherwise phase decides which status checks
        // apply.
        if (map.get("forget").equals("N")) {

            if ( !map.get("new_check_in").equals("Y") && !map.get("new_leave").equals("Y") ){

                // Phase "Y" only reports status or preselects a leave; it never calls
                // buttonEnable.
                if (map.get("phase").equals("Y")) {
                        if (map.get("status_leave").equals("Y")) { // ไม่เข้ากะ / ลา / หยุดพักร้อน / หยุด
                            actionLeave(map.get("action_id"));
                        } else {
                            if(map.get("status_check_in").equals("Y")) { // already checked in
                                txtStatus.setText("You have checked in to work.");
                                txtStatus.setTextColor(Color.parseColor("#ff7621"));
                            }else{
                                txtStatus.setText("Time Out.");
                                txtStatus.setTextColor(Color.parseColor("#FF8000"));
                            }
                        }
                } else {

                        // With phase not "Y" the form unlocks only when a switch_to_leave has no
                        // action_id yet, or when neither check-in nor leave is recorded.
                        if (map.get("status_check_in").equals("Y")) {
                            if (map.get("switch_to_leave").equals("Y")) { //เป็นกรณีที่เข้ากะปกติ แต่ เป็นการเปลี่ยนการเข้างาน เช่น สลับกะ หรือ เปลี่ยนเป็น 1/2 วัน
                                if (map.get("action_id") != null && !map.get("action_id").isEmpty()) {
                                    actionLeave(map.get("action_id"));
                                } else {
                                    txtStatus.setText("");
                                    buttonEnable(map.get("vacation"));

                                }
                            } else {
                                txtStatus.setText("Check In Success");
                                txtStatus.setTextColor(Color.parseColor("#ff7621"));
                            }

                        } else {
                            if (map.get("status_leave").equals("Y")) { //กรณีกดลา
                                actionLeave(map.get("action_id"));

                            } else {
                                txtStatus.setText("");
                                buttonEnable(map.get("vacation"));
                            }
                        }

                }
            }else{
                txtStatus.setText("Ple "+map.get("remark"));
                buttonEnable(map.get("vacation"));
            }
        } else { // status forget
            // The flag keeps repeated status replies from stacking a second forget dialog. It is
            // cleared when the dialog is answered, on success and when the view is destroyed.
            if(!dialogConfirmForget){ showFogetCheckOutDialog(map.get("chk_id")); }
            txtStatus.setText("You didn't check out yesterday \n If wanting to check in Please click accept. !!");
            txtStatus.setTextColor(Color.parseColor("#ff7621"));
        }

    }

    @Override
    public void cofirmForgetSuccess() {
        txtStatus.setVisibility(View.GONE);
        txtStatus.setText("");
        pcLeavePresenter.checkStatus();
        dialogConfirmForget = false;
    }

    void showFogetCheckOutDialog(final String chk_id) {
        // Raised before the dialog shows, so a status reply arriving meanwhile skips a second
        // dialog.
        dialogConfirmForget = true;

        ForgetCheckOutDilog forgetCheckOutDilog = new ForgetCheckOutDilog();
        forgetCheckOutDilog.setLisenter(new ForgetCheckOutDilog.ForgetLisenter() {
            @Override
            public void clickOK() {
                dialogConfirmForget = false;
                pcLeavePresenter.sendConfirmForget(chk_id);
            }

            @Override
            public void clickCancel() {
                dialogConfirmForget = false;
            }
        });
        forgetCheckOutDilog.show(getActivity().getSupportFragmentManager(), null);
    }

    private void actionLeave(String action_id) {
        // Status reads "leave type : today".
        txtStatus.setText(Utils.strLeaveType(context, action_id) + " : " + Utils.dateDisplay(context, Utils.today(),1));
        txtStatus.setTextColor(Color.parseColor("#ff6600"));

        // Maps an action id to a spinner position: ids above 8 shift down one, so 9 goes to
        // position 8 while 5 stays at 5. Integer.parseInt throws on a null or non-numeric id, and
        // only one caller checks for empty.
        if ((Integer.parseInt(action_id) > 8)) {
            leaveType.setSelection(Integer.parseInt(action_id) - 1);
        } else {
            leaveType.setSelection(Integer.parseInt(action_id));
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // A rebuilt view may show the forget dialog again.
        dialogConfirmForget = false;
    }

    @Override
    public void onDateSet(DatePickerDialog view, int year, int monthOfYear, int dayOfMonth) {
        // The picker's month is zero-based, hence the pre-increment; month 0 and day 5 give
        // "-01-05". The result also becomes the new fallback date.
        date = year + "-" + String.format("%02d", ++monthOfYear) + "-" + String.format("%02d", dayOfMonth);
         if (selectDate == 1) { //selectDate 1=FromDate,2=ToDate
            fromDate = date;

        } else if (selectDate == 2) {
            toDate = date;
        }
        // Only a pick from the switch field becomes dateSwitch.
        if (selectDate == 3) {
            dateSwitch = date;
            txtDateSwitch.setTextColor(Color.parseColor("#6f6b6b"));
            txtDateSwitch.setText(Utils.dateDisplay(context, dateSwitch, 1));
        }
        // Both displays are refreshed on every pick, including switch-date picks that leave them
        // unchanged.
        txtFromDate.setText(Utils.dateDisplay(context,fromDate, 1));
        txtToDate.setText(Utils.dateDisplay(context,toDate, 1));
    }

    @Override
    public void onTimeSet(TimePickerDialog view, int hourOfDay, int minute, int second) {
        // Pads to two digits: 9 and 5 give "09:05". Seconds are dropped; ":00" is appended at send
        // time.
        String time = ((hourOfDay < 10) ? "0" : "") + hourOfDay + ":" + ((minute < 10) ? "0" + minute: "" + minute);
        if (selectTime == 1) {
            fromTime = time;

        } else if (selectTime == 2) {
            toTime = time;
        }

        txtFromTime.setText(fromTime);
        txtToTime.setText(toTime);
    }

    @OnClick({R.id.txtDateSwitch, R.id.txtToDate, R.id.txtFromDate, R.id.txtFromTime, R.id.txtToTime})
    public void onClickDate(View view) {
        switch (view.getId()) {
            case R.id.txtDateSwitch:
                selectDate(dateSwitch);
                selectDate=3;
                break;
            case R.id.txtFromDate:
                selectDate(fromDate);
                selectDate=1;
                break;

            case R.id.txtToDate:
                selectDate(toDate);
                selectDate=2;
                break;
            case R.id.txtFromTime:
                selectTime(fromTime);
                selectTime=1;
                break;
            case R.id.txtToTime:
                selectTime(toTime);
                selectTime=2;
                break;
        }
    }

    /**
     * Expects "year-month-day"; the month is lowered by one because the picker takes zero-based
     * months.
     */
    private void selectDate(String date_) {
        String date_select = date;

        if (date_ != null && !date_.isEmpty()) {
            date_select = date_;
        }

        String dd = date_select.split("-")[2];
        String mm = date_select.split("-")[1];
        String yy = date_select.split("-")[0];
        DatePickerDialog dpd = DatePickerDialog.newInstance(this, Integer.parseInt(yy), Integer.parseInt(mm) - 1, Integer.parseInt(dd));
        dpd.setVersion(DatePickerDialog.Version.VERSION_1);
        dpd.show(getActivity().getFragmentManager(), "Datepickerdialog");
    }

    private void selectTime(String time_) {
        // Expects "HH:mm"; the dialog opens in 24-hour mode.
        String hh = time_.split(":")[0];
        String mm = time_.split(":")[1];
        TimePickerDialog tpd = TimePickerDialog.newInstance(this, Integer.parseInt(hh), Integer.parseInt(mm), true);
        tpd.show(getActivity().getFragmentManager(), "TimepickerDialog");
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        getActivity().getMenuInflater().inflate(R.menu.menu_refresh, menu);
        super.onCreateOptionsMenu(menu, inflater);
       menu.findItem(R.id.action_refresh).setOnMenuItemClickListener(new MenuItem.OnMenuItemClickListener() {
           @Override
           public boolean onMenuItemClick(MenuItem menuItem) {
               // Refresh re-queries status without locking the form first, and the skip flag is
               // re-armed before the spinner is rebuilt.
               firstOpenSpinner = false;
               pcLeavePresenter.checkStatus();
               return true;
           }
       });

    }
}
