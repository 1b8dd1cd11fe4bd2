/*
 * Lets a sales staff member file a leave request for a chosen leave type and date and time range,
 * gated by the status the presenter reports. The status result arrives in checkButtonEnable, which
 * builds the leave-type spinner and decides whether the submit button and spinner become usable;
 * both start disabled in initView. Picking a spinner item sets indexAction and, through eventForm,
 * shows the matching date rows and resets the range. Submitting runs an optional first-test gate,
 * validates the range, maps indexAction to an action id, and sends everything through the
 * presenter after a remark dialog; sendComplete then swaps in the check-in history screen.
 */
package com.cyvetix.th.staff.fragment.sales;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentTransaction;
import android.view.LayoutInflater;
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
import butterknife.Unbinder;

import com.cyvetix.th.staff.R;
import com.cyvetix.th.staff.activity.sales.SalesMainActivity;
import com.cyvetix.th.staff.custom.DigitalClock;
import com.cyvetix.th.staff.custom.SwAlertDialog;
import com.cyvetix.th.staff.custom.SwLoadingDialog;
import com.cyvetix.th.staff.dialog.ConfirmLeaveRemarkDialog;
import com.cyvetix.th.staff.dialog.ForgetCheckOutDilog;
import com.cyvetix.th.staff.fragment.BaseFragment;
import com.cyvetix.th.staff.models.LoginModel;
import com.cyvetix.th.staff.mvp.sales_send_leave.SalesLeaveMvp;
import com.cyvetix.th.staff.mvp.sales_send_leave.SalesLeavePresenter;
import com.cyvetix.th.staff.utils.UserHelper;
import com.cyvetix.th.staff.utils.Utils;
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog;
import com.wdullaer.materialdatetimepicker.time.TimePickerDialog;

import org.parceler.Parcels;

import java.util.HashMap;

import mehdi.sakout.fancybuttons.FancyButton;

/**
 * The lint suppression is needed because the class has a constructor with arguments; the login
 * model still survives re-creation because that constructor also writes it into the arguments
 * bundle.
 */
@SuppressLint("ValidFragment")
public class SalesLeaveFragment extends BaseFragment
        implements DatePickerDialog.OnDateSetListener, TimePickerDialog.OnTimeSetListener, SalesLeaveMvp.SalesLeaveView {

    private Context context;
    private UserHelper userHelper;

    @BindView(R.id.txtStaffCode) TextView txtStaffCode;
    @BindView(R.id.txtStaffName) TextView txtStaffName;
    @BindView(R.id.txtFromDate) TextView txtFromDate;
    @BindView(R.id.txtToDate) TextView txtToDate;
    @BindView(R.id.leaveType) Spinner leaveType;
    @BindView(R.id.btnSubmit) FancyButton btnSubmit;
    @BindView(R.id.txtFromTime) TextView txtFromTime;
    @BindView(R.id.txtToTime) TextView txtToTime;
    @BindView(R.id.txtDateSwitch) TextView txtDateSwitch;
    @BindView(R.id.txtStatus) TextView txtStatus;
    @BindView(R.id.txtDateDisplay) TextView txtDateDisplay;
    @BindView(R.id.digitalClock) DigitalClock digitalClock;

    @BindView(R.id.lyFromDate)LinearLayout lyFromDate;
    @BindView(R.id.lyDateSwitch)LinearLayout lyDateSwitch;

    /**
     * Which date field the open date picker writes to: 1 is the from-date, 2 the to-date, 3 the
     * switch date; onClickDate sets it.
     */
    private int selectDate;
    /**
     * Which time field the open time picker writes to: 1 is the from-time, 2 the to-time.
     */
    private int selectTime;

    /**
     * Leave type id derived from the spinner position; while it is 0, submit only shows the
     * select-leave-type toast.
     */
    private int indexAction = 0;
    private String remark = null;
    /**
     * date holds the most recently picked date and is the picker's starting point for an unset
     * switch date; all dates are "year-month-day" strings that selectDate splits on "-".
     */
    private String date = Utils.today(), fromDate = date, toDate = date;
    private String fromTime = "09:00",toTime = "18:00";
    /**
     * Stays null until a date is picked for the switch field and is set back to null by
     * setDateLeave; type 5 cannot be submitted while it is null or empty.
     */
    private String dateSwitch = null;
    Unbinder unbinder;

    /**
     * Decides whether the spinner item at position 3 is selectable ("Y"); checkButtonEnable
     * assigns it before the adapter is built.
     */
    private String per_vacation;

    private LoginModel loginModel;

    private SalesLeavePresenter salesLeavePresenter;

    /**
     * True while the forget-check-out dialog is open, so repeated status results don't open
     * another one.
     */
    private boolean dialogConfirmForget = false;
    /**
     * False until the spinner's first selection callback, which fires when the adapter is
     * attached; that callback must not reset the form.
     */
    private boolean firstOpenSpinner = false;

    private static final String KEY_LOGIN_MODEL = "login_model";

    /**
     * Used when the system re-creates the fragment; onCreate then reads the model from the
     * arguments saved by the other constructor.
     */
    public SalesLeaveFragment() {
    }

    public SalesLeaveFragment(LoginModel loginModel) {
        this.loginModel = loginModel;
        Bundle args = new Bundle();
        args.putParcelable(KEY_LOGIN_MODEL, Parcels.wrap(loginModel));
        setArguments(args);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = getActivity();
        // Reading from the arguments rather than the field makes the model available after
        // re-creation, when only the empty constructor ran.
        loginModel = Parcels.unwrap(getArguments().getParcelable(KEY_LOGIN_MODEL));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_sales_leave, container, false);
        // Views must be bound before initObj and initView run, because initView writes to them.
        unbinder = ButterKnife.bind(this, view);

        initObj();
        initView();
        return view;
    }

    private void initObj(){
        salesLeavePresenter = new SalesLeavePresenter(context, this);
        userHelper = new UserHelper(context);
    }

    private void initView(){
        txtDateDisplay.setText(Utils.dateDisplay(context, Utils.getDateNow(), 9));
        txtStaffCode.setText(getResources().getString(R.string.txt_staff_code) + " : " + userHelper.getStaffCode());
        txtStaffName.setText(userHelper.getStaffName());

        // Submit and the spinner stay disabled until checkButtonEnable decides the staff member
        // may file leave.
        buttonDisable();

        txtFromDate.setText(Utils.dateDisplay(context, date, 1));
        txtToDate.setText(Utils.dateDisplay(context, date, 1));
        txtFromTime.setText(fromTime);
        txtToTime.setText(toTime);
    }

    private void spinnerList() {
        String[] items = getResources().getStringArray(R.array.leave_type_array);
        // Position 3 is enabled only when per_vacation is "Y", and position 13 never is;
        // getDropDownView greys the same positions by the same rule, so the two overrides must
        // change together.
        final ArrayAdapter<String> adapter = new ArrayAdapter<String>(context, android.R.layout.simple_spinner_dropdown_item, items) {
            @Override
            public boolean isEnabled(int position) {
                if ( position == 3) {
                    return per_vacation.equals("Y");
                } else if(position == 13) {
                    return false;
                } else {
                    return true;
                }
            }

            @Override
            public View getDropDownView(int position, View convertView, ViewGroup parent) {
                View mView = super.getDropDownView(position, convertView, parent);
                TextView mTextView = (TextView) mView;
                if (position == 3) {
                    if(per_vacation.equals("Y")){
                        mTextView.setTextColor(Color.BLACK);
                    }else {
                        mTextView.setTextColor(Color.parseColor("#bcbcbb"));
                    }
                } else if (position == 13) {
                    mTextView.setTextColor(Color.parseColor("#bcbcbb"));
                } else {
                    mTextView.setTextColor(Color.BLACK);
                }
                return mView;
            }
        };

        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        leaveType.setAdapter(adapter);
        leaveType.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // indexAction is updated on every selection, including the first, so a selection
                // made from actionLeave also sets the type.
                indexAction = Utils.getLeaveTypeId(position);

                // Skipping the first callback and position 0 keeps the form from being reset when
                // the adapter is attached or the placeholder item is shown.
                if (firstOpenSpinner){
                    if (position != 0) {
                        eventForm();
                    }
                }

                firstOpenSpinner = true;
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
    }

    /**
     * Types 2 and 3 hide the from-date row, type 5 hides it but shows the switch-date row, and any
     * other type shows the from-date row; every branch then calls setDateLeave, so changing the
     * type discards earlier picks.
     */
    private void eventForm(){
        switch (indexAction){
            case 3:
                lyFromDate.setVisibility(View.GONE);
                lyDateSwitch.setVisibility(View.GONE);
                setDateLeave();
                break;

            case 5:
                lyFromDate.setVisibility(View.GONE);
                lyDateSwitch.setVisibility(View.VISIBLE);
                setDateLeave();
                break;

            case 2:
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
    public void onClick(View view){
        if(view.getId() == R.id.btnSubmit){
            // Key of the form "staff id-today's date"; the first test is skipped when the stored
            // info already equals it.
            String staffDateFirstTest = userHelper.getStaffId()+"-"+Utils.getDateNow();

            // The test gate applies only when the user's group is listed, a test is configured,
            // and the test has not been passed for this staff member and date; on success
            // onFirstTestSucceed continues with clickLeave.
            if (loginModel.getFirstTestGroup().contains(userHelper.getGroup_id()) && !loginModel.getFirstTest().isEmpty() && !staffDateFirstTest.equals(userHelper.getFirstTestInfo())) {
                showFirstTestDialog(loginModel.getFirstTest());
            } else {
                clickLeave();
            }
        }
    }

    private void clickLeave() {
        // Both ends are compared as "date time:00" strings, from 09:00 to 18:00 today by default;
        // a failed check shows an error and sends nothing.
        if (Utils.isCheckDateFromTo(fromDate+" "+fromTime+":00", toDate+" "+toTime+":00")) {
            submit();
        } else {
            SwAlertDialog.SwError(context, getString(R.string.system_notification), "กรุณาตรวจสอบวันเวลา ที่เลือกใหม่คะ");
        }
    }

    @Override
    public void onFirstTestSucceed() {
        super.onFirstTestSucceed();
        clickLeave();
    }

    /**
     * Resets the range to today from 09:00 to 18:00, clears the switch date and refreshes the four
     * labels.
     */
    private void setDateLeave(){
        fromDate = Utils.today();
        toDate = Utils.today();
        fromTime = "09:00";
        toTime = "18:00";
        dateSwitch = null;
        txtFromDate.setText(Utils.dateDisplay(context, fromDate, 1));
        txtToDate.setText(Utils.dateDisplay(context, toDate, 1));
        txtFromTime.setText(fromTime);
        txtToTime.setText(toTime);
    }

    /**
     * Maps the spinner's type id to the action id sent to the server; most types keep their
     * number, but 3 sends 8, 8 sends 3, and 2 and 4 both send 2. Type 5 instead turns the
     * switch-date label red until a switch date has been picked.
     */
    private void submit(){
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
                showConfirmLeaveRemarkDialog(getResources().getString(R.string.txt_personal_leave), 2);
                break;
            case 5:
                if(dateSwitch == null || dateSwitch.isEmpty()) {
                    txtDateSwitch.setTextColor(Color.parseColor("#ff0000"));
                } else {
                    showConfirmLeaveRemarkDialog(getResources().getString(R.string.txt_switch_day_off), 5);
                }
                break;
            case 6:
                showConfirmLeaveRemarkDialog(getResources().getString(R.string.txt_ordination_leave), 6);
                break;
            case 7:
                showConfirmLeaveRemarkDialog(getResources().getString(R.string.txt_maternity_leave), 7);
                break;
            case 8:
                showConfirmLeaveRemarkDialog(getResources().getString(R.string.txt_vacation_leave), 3);
                break;
            case 9:
                showConfirmLeaveRemarkDialog(getResources().getString(R.string.txt_sterile_leave), 9);
                break;
            case 10:
                showConfirmLeaveRemarkDialog(getResources().getString(R.string.txt_marrirage_leave), 10);
                break;
            case 11:
                showConfirmLeaveRemarkDialog(getResources().getString(R.string.txt_burial_leave), 11);
                break;
            case 12:
                showConfirmLeaveRemarkDialog(getResources().getString(R.string.txt_military_training_leave), 12);
                break;
            case 13:
                showConfirmLeaveRemarkDialog(getResources().getString(R.string.txt_go_home_leave), 13);
                break;
            default:
                Toast.makeText(context, getString(R.string.select_leave_type), Toast.LENGTH_SHORT).show();
                break;
        }
    }

    /**
     * remark seeds the dialog's text; the remark and image path the user confirms in the dialog
     * are what get sent.
     */
    void showConfirmLeaveRemarkDialog(String title, final int action_id) {
        ConfirmLeaveRemarkDialog dilog = ConfirmLeaveRemarkDialog.newInstance(title, remark, action_id);
        dilog.setComfirmLisenter(new ConfirmLeaveRemarkDialog.ConfirmLisenter() {
            @Override
            public void clickOK(String actionRemark, String imgPath) {
                // Times gain ":00" seconds, so "09:00" is sent as "09:00:00".
                salesLeavePresenter.sendData(String.valueOf(action_id), actionRemark, imgPath, fromDate + " " + fromTime + ":00", toDate + " " + toTime + ":00",dateSwitch);
                // Disabling submit blocks a duplicate send while the request runs; showToastError
                // enables it again on failure.
                btnSubmit.setEnabled(false);
            }
        });

        dilog.show(getActivity().getSupportFragmentManager(), null);
    }

    @Override
    public void onResume() {
        super.onResume();

        // Server status is refreshed every time the fragment resumes, and the status line stays
        // hidden until the new result is shown.
        salesLeavePresenter.checkStatus();
        txtStatus.setText("");
        txtStatus.setVisibility(View.GONE);
        // Picker dialogs that the activity's fragment manager restores after re-creation lose
        // their callback; looking them up by the tags used in selectDate and selectTime and
        // attaching this fragment again keeps picks working.
        DatePickerDialog dpd = (DatePickerDialog) getActivity().getFragmentManager().findFragmentByTag("Datepickerdialog");
        TimePickerDialog dtd = (TimePickerDialog) getActivity().getFragmentManager().findFragmentByTag("TimepickerDialog");

        if(dpd != null) dpd.setOnDateSetListener(this);
        if(dtd != null) dtd.setOnTimeSetListener(this);
    }

    @Override
    public void onDateSet(DatePickerDialog view, int year, int monthOfYear, int dayOfMonth) {
        // monthOfYear is zero-based, so month index 0 with day 5 gives a string ending in
        // "-01-05"; every pick overwrites date.
        date = year + "-" + String.format("%02d", (monthOfYear + 1)) + "-" + String.format("%02d", dayOfMonth);
        if(selectDate == 1){
            fromDate = date;
        } else if(selectDate == 2){
            toDate = date;
        }
        // Only a pick from the switch field becomes the switch date.
        if(selectDate == 3){
            dateSwitch = date;
            txtDateSwitch.setTextColor(Color.parseColor("#6f6b6b"));
            txtDateSwitch.setText(Utils.dateDisplay(context, dateSwitch, 1));
        }
        // Both labels are redrawn on any pick, including a switch-date pick, so they always match
        // the fields.
        txtFromDate.setText(Utils.dateDisplay(context, fromDate, 1));
        txtToDate.setText(Utils.dateDisplay(context, toDate, 1));
    }

    @Override
    public void onTimeSet(TimePickerDialog view, int hourOfDay, int minute, int second) {
        // Pads hour and minute to two digits, so 9 and 5 give "09:05"; the seconds argument is
        // ignored.
        String hourString = hourOfDay < 10 ? "0"+hourOfDay : ""+hourOfDay;
        String minuteString = minute < 10 ? "0"+minute : ""+minute;
        String timeObj = hourString+":"+minuteString;
        if(selectTime == 1){
            fromTime =  timeObj;
        } else if(selectTime == 2){
            toTime = timeObj;
        }

        txtFromTime.setText(fromTime);
        txtToTime.setText(toTime);
    }

    @OnClick({R.id.txtFromDate, R.id.txtToDate, R.id.txtDateSwitch, R.id.txtFromTime, R.id.txtToTime})
    public void onClickDate(View view){
        // The target field is recorded after the picker is shown, which works because the pick
        // callback only runs after the user confirms.
        switch (view.getId()){
            case R.id.txtFromDate:
                selectDate(fromDate);
                selectDate = 1;
                break;
            case R.id.txtToDate:
                selectDate(toDate);
                selectDate = 2;
                break;
            case R.id.txtDateSwitch:
                selectDate(dateSwitch);
                selectDate = 3;
                break;

            case R.id.txtFromTime:
                selectTime(fromTime);
                selectTime = 1;
                break;

            case R.id.txtToTime:
                selectTime(toTime);
                selectTime = 2;
                break;
        }
    }

    /**
     * A null or empty value, such as an unpicked switch date, falls back to date; the string must
     * hold year, month and day separated by "-", and the month is shifted to the picker's
     * zero-based index.
     */
    private void selectDate(String calendar){
        if (calendar == null || calendar.isEmpty()){
            calendar = date;
        }
        String[] strDate = calendar.split("-");
        String year, month, day;
        year = strDate[0];
        month = strDate[1];
        day = strDate[2];

        DatePickerDialog dpd = DatePickerDialog.newInstance(
                this,
                Integer.parseInt(year),
                Integer.parseInt(month) - 1,
                Integer.parseInt(day)
        );
        dpd.setVersion(DatePickerDialog.Version.VERSION_1);
        dpd.show(getActivity().getFragmentManager(), "Datepickerdialog");
    }

    /**
     * Expects "HH:mm" and opens a 24-hour picker at that time.
     */
    private void selectTime(String timeString){
        String[] strTime = timeString.split(":");
        String hour, minute;
        hour = strTime[0];
        minute = strTime[1];

        TimePickerDialog dtd = TimePickerDialog.newInstance(
                this,
                Integer.parseInt(hour),
                Integer.parseInt(minute),
                true
        );
        dtd.show(getActivity().getFragmentManager(), "TimepickerDialog");
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding clears the bound views; the flag is reset so a new view can show the forget
        // dialog again.
        unbinder.unbind();
        dialogConfirmForget = false;
    }

    @Override
    public void showDialog() {
        SwLoadingDialog.ShowLoadingDialog(context);
    }

    @Override
    public void dismissDialog() {
        SwLoadingDialog.DismissLoadingDialog();
    }

    /**
     * Enables submit again after a failed send so the user can retry.
     */
    @Override
    public void showToastError() {
        btnSubmit.setEnabled(true);
        Toast.makeText(context, "Process Failed!", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void showImageError() {
        Toast.makeText(context, "กรุณาถ่ายรูปก่อนคะ !!", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void sendComplete() {
        SalesMainActivity salesMainActivity = new SalesMainActivity();
        salesMainActivity.navItemIndex = 10;
        FragmentTransaction fragmentTransaction = getFragmentManager().beginTransaction();
        // After a successful send, the content of R.id.frame is replaced with the check-in history
        // screen.
        fragmentTransaction.replace(R.id.frame, new SalesCheckInHistoryFragment());
        fragmentTransaction.commit();
        Toast.makeText(context, "Successful", Toast.LENGTH_SHORT).show();
    }

    /**
     * The grey background marks the disabled state; buttonEnable restores the green one.
     */
    private void buttonDisable(){
        btnSubmit.setBackgroundColor(Color.parseColor("#C5C5C5"));
        btnSubmit.setEnabled(false);
        leaveType.setEnabled(false);
    }

    private void buttonEnable(){
        btnSubmit.setBackgroundColor(Color.parseColor("#02b476"));
        btnSubmit.setEnabled(true);
        leaveType.setEnabled(true);
    }

    /**
     * Every key read here, except action_id in the null check, must be present in the map, because
     * its value is compared with equals directly.
     */
    @Override
    public void checkButtonEnable(HashMap<String, String> hashMap) {
        per_vacation = hashMap.get("vacation");

        // The spinner is rebuilt on each status result, so its enabled positions follow the latest
        // vacation flag.
        spinnerList();

        txtStatus.setVisibility(View.VISIBLE);

        // When "forget" is not "N", the user must first confirm the forgotten check-out, and
        // nothing on that branch enables the button.
        if (hashMap.get("forget").equals("N")) {
            // A required new check-in or new leave enables filing and shows the server's remark.
            if(hashMap.get("new_check_in").equals("Y") || hashMap.get("new_leave").equals("Y")) {
                txtStatus.setText("กรุณาเช็คอินใหม่เนื่องจาก "+hashMap.get("remark"));
                buttonEnable();
            }else {

                // In this phase an existing leave is shown through actionLeave; otherwise only a
                // status message appears and the button stays disabled.
                if (hashMap.get("phase").equals("Y")) {

                    if (hashMap.get("status_leave").equals("Y")) {
                        actionLeave(hashMap.get("action_id"));
                    } else {
                        if (hashMap.get("status_check_in").equals("Y")) {
                            txtStatus.setText("คุณเช็คอินเข้าทำงานแล้ว");
                            txtStatus.setTextColor(Color.parseColor("#ff7621"));
                        } else {
                            txtStatus.setText("Time Out.");
                            txtStatus.setTextColor(Color.parseColor("#FF8000"));
                        }
                    }

                } else {
                    // Outside that phase, a checked-in user may file only when switch_to_leave is
                    // "Y" and no action is recorded yet; a user who has not checked in may file
                    // unless a leave is already recorded.
                    if (hashMap.get("status_check_in").equals("Y")) {
                        if (hashMap.get("switch_to_leave").equals("Y")) {
                            if (hashMap.get("action_id")==null || hashMap.get("action_id").isEmpty()){
                                txtStatus.setVisibility(View.GONE);
                                txtStatus.setText("");
                                buttonEnable();
                            } else {
                                actionLeave(hashMap.get("action_id"));
                            }

                        } else {
                            txtStatus.setText("คุณเช็คอินเข้าทำงานแล้ว");
                            txtStatus.setTextColor(Color.parseColor("#ff7621"));
                        }
                    } else {
                        if (hashMap.get("status_leave").equals("Y")) {
                            actionLeave(hashMap.get("action_id"));
                        } else {
                            txtStatus.setVisibility(View.GONE);
                            txtStatus.setText("");
                            buttonEnable();
                        }
                    }
                }
            }

        } else {
            // The flag keeps a single dialog open even when status results repeat.
            if (!dialogConfirmForget){
                showFogetCheckOutDialog(hashMap.get("chk_id"));
            }
            txtStatus.setText(getResources().getString(R.string.txt_forget_confirm));
            txtStatus.setTextColor(Color.parseColor("#ff7621"));
        }
    }

    @Override
    public void cofirmForgetSuccess() {
        txtStatus.setVisibility(View.GONE);
        txtStatus.setText("");
        txtStatus.setVisibility(View.GONE);
        // Status is requested again so the form is re-evaluated once the forgotten check-out has
        // been confirmed.
        salesLeavePresenter.checkStatus();
        dialogConfirmForget = false;
    }

    void showFogetCheckOutDialog(final String chk_id) {
        // The flag is set before showing, so a status result that arrives meanwhile doesn't open a
        // second dialog; both buttons clear it.
        dialogConfirmForget = true;
        ForgetCheckOutDilog dilog = new ForgetCheckOutDilog();
        dilog.setLisenter(new ForgetCheckOutDilog.ForgetLisenter() {
            @Override
            public void clickOK() {
                dialogConfirmForget = false;
                salesLeavePresenter.sendConfirmForget(chk_id);
            }

            @Override
            public void clickCancel() {
                dialogConfirmForget = false;
            }
        });

        dilog.show(getActivity().getSupportFragmentManager(), null);
    }

    /**
     * Shows the recorded leave type with today's date and selects the matching spinner item;
     * action id 10 selects position 9, while action id 5 selects position 5.
     */
    private void actionLeave(String action_id) {
        txtStatus.setTextColor(Color.parseColor("#ff6600"));
        txtStatus.setText(Utils.strLeaveType(context, action_id) + " : " + Utils.dateDisplay(context, Utils.today(), 1));

        // spinner positions above 8 are shifted by one relative to the action id
        if (Integer.parseInt(action_id) > 8) {
            leaveType.setSelection(Integer.parseInt(action_id)-1);
        } else {
            leaveType.setSelection(Integer.parseInt(action_id));
        }
    }

}
