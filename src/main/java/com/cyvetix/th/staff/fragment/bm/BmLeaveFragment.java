/*
 * Lets a staff member choose a leave type, a date and a time range, and send them as a leave
 * request; a server status check decides whether the form is usable. Each onResume locks the
 * submit button and the spinner, then asks the presenter for status. The presenter answers through
 * checkButtonEnable, which fills the spinner and then does one of three things: unlocks the form,
 * shows a leave already taken or a check-in message, or raises a forget-check-out dialog. Picking
 * a spinner item resets the form, and the date and time pickers write back through onDateSet and
 * onTimeSet. Submit opens a remark dialog whose OK passes the assembled timestamps to the
 * presenter; success swaps in the history screen and failure re-enables the button.
 */
package com.cyvetix.th.staff.fragment.bm;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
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
import com.cyvetix.th.staff.custom.DigitalClock;
import com.cyvetix.th.staff.custom.SwAlertDialog;
import com.cyvetix.th.staff.custom.SwLoadingDialog;
import com.cyvetix.th.staff.dialog.ConfirmLeaveRemarkDialog;
import com.cyvetix.th.staff.dialog.ForgetCheckOutDilog;
import com.cyvetix.th.staff.mvp.bm_send_leave.BmLeaveMvp;
import com.cyvetix.th.staff.mvp.bm_send_leave.BmLeavePresenter;
import com.cyvetix.th.staff.utils.UserHelper;
import com.cyvetix.th.staff.utils.Utils;
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog;
import com.wdullaer.materialdatetimepicker.time.TimePickerDialog;

import java.util.HashMap;

import mehdi.sakout.fancybuttons.FancyButton;

/**
 * Serves as the presenter's view and as the listener for both picker dialogs, which report back
 * into the shared fields chosen by selectDate and selectTime.
 */
public class BmLeaveFragment extends Fragment implements BmLeaveMvp.BmLeaveView,
        DatePickerDialog.OnDateSetListener,
        TimePickerDialog.OnTimeSetListener {

    @BindView(R.id.txtStaffName)
    TextView txtStaffName;
    @BindView(R.id.txtStaffCode)
    TextView txtStaffCode;
    @BindView(R.id.txtDateDisplay)
    TextView txtDateDisplay;
    @BindView(R.id.txtFromDate)
    TextView txtFromDate;
    @BindView(R.id.txtToDate)
    TextView txtToDate;
    @BindView(R.id.leaveType)
    Spinner leaveType;
    @BindView(R.id.txtFromTime)
    TextView txtFromTime;
    @BindView(R.id.txtToTime)
    TextView txtToTime;
    @BindView(R.id.digitalClock)
    DigitalClock digitalClock;
    @BindView(R.id.txtDateSwitch)
    TextView txtDateSwitch;
    @BindView(R.id.lyDateSwitch)
    LinearLayout lyDateSwitch;
    @BindView(R.id.btnSubmit)
    FancyButton btnSubmit;
    @BindView(R.id.lyFromDate)
    LinearLayout lyFromDate;
    @BindView(R.id.txtStatus)
    TextView txtStatus;


    /**
     * Taken from the host activity in onCreate, so it is set before any view or presenter work.
     */
    private Context context;
    private UserHelper userHelper;

    private BmLeavePresenter bmLeavePresenter;
    private Unbinder unbinder;
    /**
     * Leave type id from Utils.getLeaveTypeId for the chosen spinner position; 0 means nothing
     * chosen yet, which makes submit show only the select-leave-type toast.
     */
    private int indexAction = 0;

    /* Date Time Picker */
    private int selectDate;
    /**
     * Tells the next onTimeSet which time to fill: 1 from time, 2 to time.
     */
    private int selectTime;

    private String remark = null;
    /**
     * Today's date in the year-month-day form that selectDate splits on "-"; onDateSet overwrites
     * it with each picked date, and selectDate falls back to it when the target field is empty.
     */
    private String date = Utils.today();
    private String fromDate = date;
    private String toDate = date;
    /**
     * Same defaults that setDateLeave restores whenever the leave type changes.
     */
    private String fromTime = "09:00";
    private String toTime = "18:00";
    /**
     * Switch day-off date, null until picked; submit for type 5 will not continue while it is null
     * or empty, and setDateLeave resets it to null on every type change.
     */
    private String dateSwitch = null;
    /**
     * Value of the "vacation" key from the status map; the spinner enables position 3 only when
     * this equals "Y".
     */
    private String per_vacation;
    private boolean dialogConfirmForget = false;
    /**
     * False until the spinner's first selection callback, so the automatic callback after
     * setAdapter does not reset the form.
     */
    private boolean firstOpenSpinner = false;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = getActivity();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_sales_leave, container, false);
        // Binds the @BindView fields and @OnClick handlers to this view; the unbinder is released
        // in onDestroyView.
        unbinder = ButterKnife.bind(this, view);

        // initObj must run first because initView reads the staff code and name from userHelper.
        initObj();
        initView();

        return view;
    }

    private void initObj() {
        bmLeavePresenter = new BmLeavePresenter(context, this);
        userHelper = new UserHelper(context);
    }

    private void initView() {
        txtDateDisplay.setText(Utils.dateDisplay(context, Utils.getDateNow(), 9));
        txtStaffCode.setText(getResources().getString(R.string.txt_staff_code) + " : " + userHelper.getStaffCode());
        txtStaffName.setText(userHelper.getStaffName());
        txtFromDate.setText(Utils.dateDisplay(context, date, 1));
        txtToDate.setText(Utils.dateDisplay(context, date, 1));
    }

    /**
     * Rebuilds the leave-type adapter from the string array each time status arrives, so position
     * 3 reflects the latest per_vacation value.
     */
    private void spinnerList() {
        String[] items = getResources().getStringArray(R.array.leave_type_array);
        ArrayAdapter<String> spinnerAdapter = new ArrayAdapter<String>(context, android.R.layout.simple_spinner_dropdown_item, items) {

            // Position 3 is selectable only when per_vacation is "Y", and position 13 never is;
            // getDropDownView greys out the same rows so their look matches.
            @Override
            public boolean isEnabled(int position) {
                if (position == 3)
                    return per_vacation.equals("Y");
                else
                    return position != 13;

            }

            @Override
            public View getDropDownView(int position, View convertView,
                                        ViewGroup parent) {
                View mView = super.getDropDownView(position, convertView, parent);
                TextView mTextView = (TextView) mView;
                if (position == 3) {
                    if (per_vacation.equals("Y"))
                        mTextView.setTextColor(Color.BLACK);
                    else
                        mTextView.setTextColor(Color.parseColor("#bcbcbb"));

                } else if (position == 13)
                    mTextView.setTextColor(Color.parseColor("#bcbcbb"));
                else
                    mTextView.setTextColor(Color.BLACK);

                return mView;
            }
        };
        spinnerAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        leaveType.setAdapter(spinnerAdapter);
        leaveType.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int i, long l) {
                // The id is taken before the guard, so indexAction follows every selection,
                // including the first automatic one and position 0.
                indexAction = Utils.getLeaveTypeId(i);

                // Skips the very first callback and position 0, so only later real choices reset
                // the form; a first callback at position 0 only records the id and sets the flag.
                // Selections made by actionLeave also pass through here.
                if (firstOpenSpinner && i != 0)
                    eventForm();

                firstOpenSpinner = true;
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
    }


    /**
     * Shows the rows each leave type needs and then resets dates and times: type 4 hides the
     * from-date and switch rows, type 5 hides the from-date row but shows the switch-date row, and
     * all other types show only the from-date row.
     */
    private void eventForm() {
        switch (indexAction) {
            case 4:  // Dayoff
                lyFromDate.setVisibility(View.GONE);
                lyDateSwitch.setVisibility(View.GONE);
                setDateLeave();
                break;
            case 5: // switch day off
                lyFromDate.setVisibility(View.GONE);
                lyDateSwitch.setVisibility(View.VISIBLE);
                setDateLeave();
                break;
            default:
                lyFromDate.setVisibility(View.VISIBLE);
                lyDateSwitch.setVisibility(View.GONE);
                setDateLeave();
        }

    }


    /**
     * Builds both timestamps as date, space, time and ":00", so "09:00" becomes "09:00:00". Only
     * when Utils.isCheckDateFromTo accepts the pair does the type-specific submit run; otherwise
     * an error dialog appears.
     */
    @OnClick({R.id.btnSubmit})
    public void onClick(View view) {
        if (view.getId() == R.id.btnSubmit) { // Submit data
            if (Utils.isCheckDateFromTo(fromDate + " " + fromTime + ":00", toDate + " " + toTime + ":00"))
                submit();
            else
                SwAlertDialog.SwError(context, getString(R.string.system_notification), "กรุณาตรวจสอบวันเวลา ที่เลือกใหม่คะ");
        }
    }

    /**
     * Restores today's date and the 09:00 to 18:00 range and clears the switch date, so values
     * picked under one leave type never carry over to another.
     */
    private void setDateLeave() {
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
     * Maps indexAction to the label shown in the remark dialog and passes the same number on as
     * the action id. Type 5 first needs a switch date and otherwise turns that label red. Any
     * other value, including the initial 0, only shows a toast.
     */
    private void submit() {
        switch (indexAction) {
            case 1: // sick leave
                showConfirmLeaveRemarkDialog(getResources().getString(R.string.txt_sick_leave), 1);
                break;
            case 2:  // Personal leave
                showConfirmLeaveRemarkDialog(getResources().getString(R.string.txt_personal_leave), 2);
                break;
            case 3: // Vacation Leave
                showConfirmLeaveRemarkDialog(getResources().getString(R.string.txt_vacation_leave), 3);
                break;
            case 4:  // day off
                showConfirmLeaveRemarkDialog(getResources().getString(R.string.txt_day_off), 4);
                break;
            case 5: // switch day off
                if (dateSwitch == null || dateSwitch.isEmpty())
                    txtDateSwitch.setTextColor(Color.parseColor("#ff0000"));
                else
                    showConfirmLeaveRemarkDialog(getResources().getString(R.string.txt_switch_day_off), 5);
                break;
            case 6: //ordination leave
                showConfirmLeaveRemarkDialog(getResources().getString(R.string.txt_ordination_leave), 6);
                break;
            case 7: //maternity Leave
                showConfirmLeaveRemarkDialog(getResources().getString(R.string.txt_maternity_leave), 7);
                break;
            case 8: //otherLeave
                showConfirmLeaveRemarkDialog(getResources().getString(R.string.txt_other_leave), 8);
                break;
            case 9: //Sterile Leave
                showConfirmLeaveRemarkDialog(getResources().getString(R.string.txt_sterile_leave), 9);
                break;
            case 10: //marrirage Leave
                showConfirmLeaveRemarkDialog(getResources().getString(R.string.txt_marrirage_leave), 10);
                break;
            case 11: //Burial Leave
                showConfirmLeaveRemarkDialog(getResources().getString(R.string.txt_burial_leave), 11);
                break;
            case 12: //military training leave
                showConfirmLeaveRemarkDialog(getResources().getString(R.string.txt_military_training_leave), 12);
                break;
            case 13: //goHomeLeave
                showConfirmLeaveRemarkDialog(getResources().getString(R.string.txt_go_home_leave), 13);
                break;
            default:
                Toast.makeText(context, getString(R.string.select_leave_type), Toast.LENGTH_SHORT).show();
                break;

        }
    }

    /**
     * Opens the remark dialog seeded with the current remark; on OK, the action id, entered
     * remark, image path, both timestamps and the switch date go to the presenter's sendData.
     */
    void showConfirmLeaveRemarkDialog(String leaveType, final int action_id) {
        final ConfirmLeaveRemarkDialog confirmLeaveRemarkDialog = ConfirmLeaveRemarkDialog.newInstance(leaveType, remark, action_id);
        confirmLeaveRemarkDialog.setComfirmLisenter(new ConfirmLeaveRemarkDialog.ConfirmLisenter() {
            @Override
            public void clickOK(String actionRemark, String imgPath) {
                // Disabled before sending so a second tap cannot send twice; showToastError turns
                // it back on after a failure.
                btnSubmit.setEnabled(false);
                bmLeavePresenter.sendData(String.valueOf(action_id), actionRemark, imgPath, fromDate + " " + fromTime + ":00", toDate + " " + toTime + ":00", dateSwitch);
            }
        });
        confirmLeaveRemarkDialog.show(getActivity().getSupportFragmentManager(), null);
    }


    /**
     * Status is fetched again on every resume, and the form stays locked until checkButtonEnable
     * decides to unlock it.
     */
    @Override
    public void onResume() {
        super.onResume();
        txtStatus.setVisibility(View.GONE);
        txtStatus.setText("");
        buttonDisable();
        bmLeavePresenter.checkStatus();
        // Picker dialogs live in the activity's framework fragment manager under the tags used by
        // selectDate and selectTime; setting the listener again lets a restored dialog report to
        // this fragment instance.
        DatePickerDialog datePickerDialog = (DatePickerDialog) getActivity().getFragmentManager().findFragmentByTag("Datepickerdialog");
        TimePickerDialog timePickerDialog = (TimePickerDialog) getActivity().getFragmentManager().findFragmentByTag("TimepickerDialog");
        if (datePickerDialog != null)
            datePickerDialog.setOnDateSetListener(this);
        if (timePickerDialog != null)
            timePickerDialog.setOnTimeSetListener(this);

    }

    @Override
    public void onDateSet(DatePickerDialog view, int year, int monthOfYear, int dayOfMonth) {
        // The picker counts months from 0, so the month is shifted by one and both parts are
        // padded to two digits; month index 0 and day 5 end the string with "-01-05".
        date = year + "-" + String.format("%02d", monthOfYear + 1) + "-" + String.format("%02d", dayOfMonth);
        if (selectDate == 1)
            fromDate = date;
        else if (selectDate == 2)
            toDate = date;

        /* Different type leave*/
        if (selectDate == 3) {
            dateSwitch = date;
            txtDateSwitch.setTextColor(Color.parseColor("#6f6b6b"));

            txtDateSwitch.setText(Utils.dateDisplay(context, dateSwitch, 1));
        }
        // Both date labels refresh on every pick, whichever field changed.
        txtFromDate.setText(Utils.dateDisplay(context, fromDate, 1));
        txtToDate.setText(Utils.dateDisplay(context, toDate, 1));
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
     * Re-enables the submit button disabled by the remark dialog's OK handler, so the user can
     * retry.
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


    /**
     * Once the presenter reports success, replaces the content of R.id.frame with a new
     * BmHistoryFragment.
     */
    @Override
    public void sendComplete() {
        FragmentManager manager = getFragmentManager();
        FragmentTransaction transaction = manager.beginTransaction();
        transaction.replace(R.id.frame, new BmHistoryFragment());
        transaction.commit();

        // Toast Message
        Toast.makeText(context, "Successful", Toast.LENGTH_SHORT).show();
        Toast.makeText(context, "Successful", Toast.LENGTH_SHORT).show();

    }

    /**
     * Locks the submit button and the leave-type spinner together, with a grey background showing
     * the locked state.
     */
    private void buttonDisable() {
        btnSubmit.setBackgroundColor(Color.parseColor("#C5C5C5"));
        btnSubmit.setEnabled(false);
        leaveType.setEnabled(false);
    }

    /**
     * Unlocks both controls together, with a green background.
     */
    private void buttonEnable() {
        btnSubmit.setBackgroundColor(Color.parseColor("#02b476"));
        btnSubmit.setEnabled(true);
        leaveType.setEnabled(true);
    }

    /**
     * Receives the status map from the presenter; every key compared with equals must be present.
     * The spinner is rebuilt first so actionLeave can select within it. Checks run in order: a
     * pending forget-check-out comes first, then the new check-in or new leave flags, then phase,
     * then check-in state. Any branch that does not call buttonEnable leaves the form locked from
     * onResume.
     */
    @Override
    public void checkButtonEnable(HashMap<String, String> hashMap) {

        per_vacation = hashMap.get("vacation");
        spinnerList();

        txtStatus.setVisibility(View.VISIBLE);
        if (hashMap.get("forget").equals("N")) {
            if (hashMap.get("new_check_in").equals("Y") || hashMap.get("new_leave").equals("Y")) {
                txtStatus.setText("กรุณาเช็คอินใหม่เนื่องจาก " + hashMap.get("remark"));
                buttonEnable();
            } else if (hashMap.get("phase").equals("Y")) {
                if (hashMap.get("status_leave").equals("Y"))// ลาไปแล้ว ไม่ให้ลาซ้ำ
                    actionLeave(hashMap.get("action_id"));
                else if (hashMap.get("status_check_in").equals("Y")) {
                    txtStatus.setText("คุณเช็คอินเข้าทำงานแล้ว");
                    txtStatus.setTextColor(Color.parseColor("#ff7621"));
                } else {
                    txtStatus.setText("Time Out.");
                    txtStatus.setTextColor(Color.parseColor("#FF8000"));
                }
            } else if (hashMap.get("status_check_in").equals("Y")) {
                // When checked in, leave is allowed only if switch_to_leave is Y and no action id
                // has been recorded yet.
                if (hashMap.get("switch_to_leave").equals("Y")) { // กดลาได้
                    if (hashMap.get("action_id") != null && !hashMap.get("action_id").isEmpty()) { // ลาไปแล้ว ไม่ให้ลาซ้ำ
                        actionLeave(hashMap.get("action_id"));

                    } else {
                        txtStatus.setVisibility(View.GONE);
                        txtStatus.setText("");
                        buttonEnable();
                    }
                } else {
                    txtStatus.setText("คุณเช็คอินเข้าทำงานแล้ว");
                    txtStatus.setTextColor(Color.parseColor("#ff7621"));
                }
            } else {
                if (hashMap.get("status_leave").equals("Y")) { // ลาไปแล้ว ไม่ให้ลาซ้ำ
                    actionLeave(hashMap.get("action_id"));
                } else {
                    txtStatus.setVisibility(View.GONE);
                    txtStatus.setText("");
                    buttonEnable();
                }
            }
        } else { // ลืมเช็คเอ้า ให้แจ้งลืมเช็คก่อน
            // The flag stops repeated status checks from stacking a second forget-check-out
            // dialog. It is cleared when the dialog is answered, on confirm success and in onDestroyView.
            if (!dialogConfirmForget)
                showFogetCheckOutDialog(hashMap.get("chk_id"));

            // The status text is set on every answer, even when the dialog is already open.
            txtStatus.setText(getResources().getString(R.string.txt_forget_confirm));
            txtStatus.setTextColor(Color.parseColor("#ff7621"));
        }


    }

    /**
     * After the forget confirmation succeeds, status is fetched again so the normal branches of
     * checkButtonEnable can run.
     */
    @Override
    public void cofirmForgetSuccess() {
        txtStatus.setVisibility(View.GONE);
        txtStatus.setText("");
        bmLeavePresenter.checkStatus();
        dialogConfirmForget = false;
    }


    void showFogetCheckOutDialog(final String chk_id) {
        dialogConfirmForget = true;
        ForgetCheckOutDilog forgetCheckOutDilog = new ForgetCheckOutDilog();
        forgetCheckOutDilog.setLisenter(new ForgetCheckOutDilog.ForgetLisenter() {
            @Override
            public void clickOK() {
                dialogConfirmForget = false;
                // Sends the check id taken from the status map; on success cofirmForgetSuccess
                // fetches status again.
                bmLeavePresenter.sendConfirmForget(chk_id);
            }

            @Override
            public void clickCancel() {
                dialogConfirmForget = false;
            }

        });
        forgetCheckOutDilog.show(getActivity().getSupportFragmentManager(), null);
    }

    /**
     * Shows the recorded leave type with today's date and moves the spinner to its row. Ids above
     * 8 map to position id minus 1 and others to position id, so id 3 selects position 3 and id 10
     * selects position 9. action_id must be numeric, or Integer.parseInt throws
     * NumberFormatException.
     */
    private void actionLeave(String action_id) {
        txtStatus.setTextColor(Color.parseColor("#ff6600"));
        txtStatus.setText(Utils.strLeaveType(context, action_id) + " : " + Utils.dateDisplay(context, Utils.today(), 1));
        if (Integer.parseInt(action_id) > 8)
            leaveType.setSelection(Integer.parseInt(action_id) - 1);
        else
            leaveType.setSelection(Integer.parseInt(action_id));
    }

    /**
     * The picker opens before the target field is recorded; onDateSet or onTimeSet only runs after
     * the user confirms, by which time selectDate or selectTime is set.
     */
    @OnClick({R.id.txtDateSwitch, R.id.txtFromDate, R.id.txtToDate, R.id.txtFromTime, R.id.txtToTime})
    public void onClickDate(View view) {
        switch (view.getId()) {
            case R.id.txtDateSwitch:
                selectDate(dateSwitch);
                selectDate = 3;
                break;
            case R.id.txtFromDate:
                selectDate(fromDate);
                selectDate = 1;
                break;
            case R.id.txtToDate:
                selectDate(toDate);
                selectDate = 2;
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
     * Expects year, month and day separated by "-", and passes month minus 1 because the picker
     * counts months from 0; an empty switch date opens on the last picked or initial date.
     */
    private void selectDate(String date) {
        if (date == null || date.isEmpty())
            date = this.date;
        String[] splitDate = date.split("-");
        String year = splitDate[0];
        String month = splitDate[1];
        String day = splitDate[2];

        DatePickerDialog datePickerDialog = DatePickerDialog.newInstance(
                this,
                Integer.parseInt(year),
                Integer.parseInt(month) - 1,
                Integer.parseInt(day)
        );
        datePickerDialog.setVersion(DatePickerDialog.Version.VERSION_1);
        datePickerDialog.show(getActivity().getFragmentManager(), "Datepickerdialog");
    }

    /**
     * Expects "HH:mm"; the picker opens in 24-hour mode on that hour and minute.
     */
    private void selectTime(String time) {
        String[] splitTime = time.split(":");
        String hh = splitTime[0];
        String mm = splitTime[1];
        final TimePickerDialog timePickerDialog = TimePickerDialog.newInstance(this,
                Integer.parseInt(hh),
                Integer.parseInt(mm),
                true);
        timePickerDialog.show(getActivity().getFragmentManager(), "TimepickerDialog");
    }


    /**
     * After unbind the bound views are released, so no view work may follow in this fragment until
     * a new view is created.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
        dialogConfirmForget = false;
    }

    @Override
    public void onTimeSet(TimePickerDialog view, int hourOfDay, int minute, int second) {
        // Pads hour and minute to two digits, so 9 and 5 give "09:05"; seconds are dropped because
        // only HH:mm is stored, and onClick and the send step append ":00".
        String hh = hourOfDay < 10 ? "0" + hourOfDay : hourOfDay + "";
        String mm = minute < 10 ? "0" + minute : minute + "";
        String finalTime = hh + ":" + mm;

        if (selectTime == 1)
            fromTime = finalTime;
        else if (selectTime == 2)
            toTime = finalTime;

        // Both time labels refresh on every pick, whichever value changed.
        txtFromTime.setText(fromTime);
        txtToTime.setText(toTime);
    }

}
