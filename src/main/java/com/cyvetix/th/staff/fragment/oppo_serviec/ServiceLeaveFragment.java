/*
 * Runs the staff leave-request screen. On each resume it asks the presenter for today's status,
 * and the presenter's answer in checkButtonEnable either unlocks the controls or shows an existing
 * leave or check-in state. A leave-type radio sets indexAction and resets the date and time range.
 * Date and time taps open picker dialogs, and their callbacks write into fromDate, toDate,
 * fromTime, toTime or dateSwitch, chosen by the selectDate and selectTime fields. Submit checks
 * the range, opens a remark dialog and sends everything through the presenter, which then calls
 * back showDialog, dismissDialog, sendComplete or showToastError.
 */
package com.cyvetix.th.staff.fragment.oppo_serviec;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.cyvetix.th.staff.R;
import com.cyvetix.th.staff.custom.DigitalClock;
import com.cyvetix.th.staff.custom.SwAlertDialog;
import com.cyvetix.th.staff.custom.SwLoadingDialog;
import com.cyvetix.th.staff.dialog.ConfirmLeaveRemarkDialog;
import com.cyvetix.th.staff.mvp.service_send_leave.ServiceLeaveMvp;
import com.cyvetix.th.staff.mvp.service_send_leave.ServiceLeavePresenter;
import com.cyvetix.th.staff.utils.UserHelper;
import com.cyvetix.th.staff.utils.Utils;
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog;
import com.wdullaer.materialdatetimepicker.time.TimePickerDialog;

import java.util.HashMap;

import mehdi.sakout.fancybuttons.FancyButton;

/**
 * Acts as the presenter's view and as the listener for both picker dialogs, so picker results and
 * server callbacks all land on this one instance.
 */
public class ServiceLeaveFragment extends Fragment implements DatePickerDialog.OnDateSetListener, TimePickerDialog.OnTimeSetListener, ServiceLeaveMvp.ServiceLeaveView {

    /**
     * Built in initObj and used by onResume to fetch the status and by the remark dialog's OK
     * handler to send the request.
     */
    private ServiceLeaveMvp.ServiceLeavePresenter serviceLeavePresenter;
    /**
     * Taken in onCreate, which runs before onCreateView, so initObj and initView already have a
     * context to pass on.
     */
    private Context context;
    /**
     * Holds the ButterKnife binding made in onCreateView, and onDestroyView releases it.
     */
    Unbinder unbinder;

    @BindView(R.id.txtStaffName)
    TextView txtStaffName;
    @BindView(R.id.txtStaffCode)
    TextView txtStaffCode;
    @BindView(R.id.txtStatus)
    TextView txtStatus;
    /**
     * The leave radios are spread over three separate groups, so a group only keeps one choice
     * inside itself; onClick clears the other groups by hand so that one leave type stays checked
     * across all three.
     */
    @BindView(R.id.left)
    RadioGroup groupLeft;
    @BindView(R.id.right)
    RadioGroup groupRight;
    @BindView(R.id.bottom)
    RadioGroup groupBottom;
    @BindView(R.id.radio_sick_leave)
    RadioButton radioSickLeave;
    @BindView(R.id.radio_personal_leave)
    RadioButton radioPersonalLeave;
    @BindView(R.id.radio_vacation_leave)
    RadioButton radioVacationLeave;
    @BindView(R.id.radio_off_date)
    RadioButton radioOffDate;
    @BindView(R.id.radio_switch_off_date)
    RadioButton radioSwitchOffDate;
    @BindView(R.id.radio_ordination_leave)
    RadioButton radioOrdinationLeave;
    @BindView(R.id.radio_maternity_leave)
    RadioButton radioMaternityLeave;
    @BindView(R.id.radio_other)
    RadioButton radioOther;
    @BindView(R.id.txtFromDate)
    TextView txtFromDate;
    @BindView(R.id.txtToDate)
    TextView txtToDate;
    @BindView(R.id.txtFromTime)
    TextView txtFromTime;
    @BindView(R.id.txtToTime)
    TextView txtToTime;
    @BindView(R.id.digital_clock)
    DigitalClock digitalClock;
    @BindView(R.id.lyFromDate)
    LinearLayout lyFromDate;
    @BindView(R.id.txtDateSwitch)
    TextView txtDateSwitch;
    @BindView(R.id.lyDateSwitch)
    LinearLayout lyDateSwitch;
    @BindView(R.id.txtDateDisplay)
    TextView txtDateDisplay;
    @BindView(R.id.btnSubmit)
    FancyButton btnSubmit;
    private UserHelper userHelper;

    /**
     * Leave type chosen by the user: 0 means none yet, and submit then shows a toast. The values 1
     * to 6 and 8 double as the action id sent to the presenter.
     */
    private int indexAction = 0;
    private String remark = null;

    /**
     * Always holds a yyyy-MM-dd string: today at first, and after that the last date picked in any
     * field. selectDate falls back to it when the stored date is empty.
     */
    private String date = Utils.today();
    /**
     * Times are kept as HH:mm, and ":00" is appended whenever a full timestamp is built. The range
     * starts as today 09:00 to today 18:00.
     */
    private String fromDate = date, toDate = date, fromTime = "09:00", toTime = "18:00";

    /**
     * Stays null until the user picks a date in the switch field; submit for type 8 refuses to
     * continue while it is null or empty.
     */
    private String dateSwitch = null;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = getActivity();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_service_leave, container, false);
        // Binding has to happen before initView, since initView writes to the bound views.
        unbinder = ButterKnife.bind(this, view);
        // initObj must run first because initView reads the staff code and name from userHelper.
        initObj();
        initView();
        return view;
    }

    private void initObj() {
        serviceLeavePresenter = new ServiceLeavePresenter(context, this);
        userHelper = new UserHelper(context);
    }

    private void initView() {
        txtDateDisplay.setText(Utils.dateDisplay(context, Utils.getDateNow(), 9));
        txtStaffCode.setText(getResources().getString(R.string.txt_staff_code) + " : " + userHelper.getStaffCode());
        txtStaffName.setText(userHelper.getStaffName());
        // Every control starts disabled; only buttonEnable, reached from the checkStatus response,
        // turns them back on.
        buttonDisable();


        txtFromDate.setText(Utils.dateDisplay(context, date, 1));
        txtToDate.setText(Utils.dateDisplay(context, date, 1));
        txtFromTime.setText(fromTime);
        txtToTime.setText(toTime);


    }

    /**
     * Handles both the radio clicks and the submit button. Each radio case clears two of the three
     * groups, shows either the from/to panel or the switch-date panel, and resets the dates
     * through setDateLeave.
     */
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.radio_sick_leave:
                indexAction = 2;
                groupRight.clearCheck();
                groupBottom.clearCheck();
                lyFromDate.setVisibility(View.VISIBLE);
                lyDateSwitch.setVisibility(View.GONE);
                setDateLeave();
                break;
            case R.id.radio_personal_leave:
                indexAction = 3;
                groupRight.clearCheck();
                groupBottom.clearCheck();
                lyFromDate.setVisibility(View.VISIBLE);
                lyDateSwitch.setVisibility(View.GONE);
                setDateLeave();
                break;
            case R.id.radio_vacation_leave:
                indexAction = 1;
                groupRight.clearCheck();
                groupBottom.clearCheck();
                lyFromDate.setVisibility(View.VISIBLE);
                lyDateSwitch.setVisibility(View.GONE);
                setDateLeave();
                break;

            case R.id.radio_maternity_leave:
                indexAction = 4;
                groupLeft.clearCheck();
                groupRight.clearCheck();
                lyFromDate.setVisibility(View.VISIBLE);
                lyDateSwitch.setVisibility(View.GONE);
                setDateLeave();
                break;
            case R.id.radio_ordination_leave:
                indexAction = 5;
                groupLeft.clearCheck();
                groupRight.clearCheck();
                lyFromDate.setVisibility(View.VISIBLE);
                lyDateSwitch.setVisibility(View.GONE);
                setDateLeave();
                break;
            case R.id.radio_other:
                indexAction = 6;
                groupLeft.clearCheck();
                groupBottom.clearCheck();
                lyFromDate.setVisibility(View.VISIBLE);
                lyDateSwitch.setVisibility(View.GONE);
                setDateLeave();
                break;
            // Switching the day off is the only type that hides the from/to panel and shows the
            // switch-date field instead.
            case R.id.radio_switch_off_date:
                indexAction = 8;
                groupLeft.clearCheck();
                groupBottom.clearCheck();
                lyFromDate.setVisibility(View.GONE);
                lyDateSwitch.setVisibility(View.VISIBLE);
                setDateLeave();
                break;
            case R.id.btnSubmit:
                // Both ends are built as "yyyy-MM-dd HH:mm:00", so fromTime "09:00" becomes "…
                // 09:00:00". Utils.isCheckDateFromTo decides if the range is valid; if not, an
                // error dialog appears and nothing is sent.
                if (Utils.isCheckDateFromTo(fromDate + " " + fromTime + ":00", toDate + " " + toTime + ":00")) {
                    submit();
                } else {
                    SwAlertDialog.SwError(context, getString(R.string.system_notification), "Please check the date and time.");
                }

                break;


        }
    }

    /**
     * Runs on every change of type, so a range or switch date picked for an earlier type is never
     * carried into a new request. Times go back to 09:00–18:00 and dateSwitch to null.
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
        // Puts back the switch field's placeholder label, which the field shows until onDateSet
        // replaces it with a picked date.
        txtDateSwitch.setText("สลับวันหยุดกับวันที่");
    }

    /**
     * Turns indexAction into the localized label for the confirm dialog and passes the same number
     * on as its action id.
     */
    private void submit() {
        switch (indexAction) {
            case 1:
                showConfirmLeaveRemarkDialog(getResources().getString(R.string.txt_vacation_leave), 1);
                break;
            case 2:
                showConfirmLeaveRemarkDialog(getResources().getString(R.string.txt_sick_leave), 2);
                break;
            case 3:
                showConfirmLeaveRemarkDialog(getResources().getString(R.string.txt_personal_leave), 3);
                break;
            case 4:
                showConfirmLeaveRemarkDialog(getResources().getString(R.string.txt_maternity_leave), 4);
                break;
            case 5:
                showConfirmLeaveRemarkDialog(getResources().getString(R.string.txt_ordination_leave), 5);
                break;
            case 6:
                showConfirmLeaveRemarkDialog(getResources().getString(R.string.txt_other_leave), 6);
                break;
            case 8:
                // For type 8 a missing switch date turns its label red and skips the dialog;
                // onDateSet sets the colour back once a date is picked.
                if (dateSwitch != null && !dateSwitch.isEmpty()) {
                    showConfirmLeaveRemarkDialog(getResources().getString(R.string.txt_switch_day_off), 8);
                } else {
                    txtDateSwitch.setTextColor(Color.parseColor("#ff0000"));
                }
                break;
            default:
                Toast.makeText(context, "Please choose leave type. !!", Toast.LENGTH_SHORT).show();
                break;
        }
    }


    /**
     * The dialog gets the leave label, the current remark and the action id, and returns the
     * remark and an image path when OK is pressed. actionId is final so the anonymous listener can
     * capture it.
     */
    void showConfirmLeaveRemarkDialog(String txt, final int actionId) {
        ConfirmLeaveRemarkDialog dialog = ConfirmLeaveRemarkDialog.newInstance(txt, remark, actionId);
        dialog.setComfirmLisenter(new ConfirmLeaveRemarkDialog.ConfirmLisenter() {
            @Override
            public void clickOK(String actionRemark, String imgPath) {
                // dateSwitch is null unless a switch date was picked after the last type change. The
                // submit button is disabled here to block repeat sends, and showToastError turns
                // it back on.
                serviceLeavePresenter.sendData(String.valueOf(actionId), actionRemark, imgPath, fromDate + " " + fromTime + ":00", toDate + " " + toTime + ":00", dateSwitch);
                btnSubmit.setEnabled(false);
            }
        });
        // Shown through the support fragment manager, while the pickers use the platform fragment
        // manager; onResume looks for the pickers only in the platform one.
        dialog.show(getActivity().getSupportFragmentManager(), null);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Asks for the status again on every resume; the answer comes back asynchronously through
        // checkButtonEnable.
        serviceLeavePresenter.checkStatus();
        // Clears any old status text so the screen shows nothing until the new answer arrives.
        txtStatus.setText("");
        // A picker that the fragment manager brought back is pointed at this fragment again so its
        // result still reaches onDateSet or onTimeSet. The tags must match the ones used in
        // selectDate and selectTime.
        DatePickerDialog datePickerDialog = (DatePickerDialog) getActivity().getFragmentManager().
                findFragmentByTag("Datepickerdialog");

        TimePickerDialog timePickerDialog = (TimePickerDialog) getActivity().getFragmentManager().
                findFragmentByTag("TimepickerDialog");

        if (datePickerDialog != null) {
            datePickerDialog.setOnDateSetListener(this);
        }

        if (timePickerDialog != null) {
            timePickerDialog.setOnTimeSetListener(this);
        }
    }

    @Override
    public void onDateSet(DatePickerDialog view, int year, int monthOfYear, int dayOfMonth) {
        // The picker's month is zero-based, so 1 is added and both parts are padded: monthOfYear 0
        // and dayOfMonth 5 give "-01-05" after the year. The result also replaces the fallback
        // field date.
        date = year + "-" + String.format("%02d", (monthOfYear + 1)) + "-" + String.format("%02d", (dayOfMonth));

        if (selectDate == 1) {
            fromDate = date;
        } else if (selectDate == 2) {
            toDate = date;
        }
        // Only a pick from the switch field becomes dateSwitch. Resetting the colour clears the red
        // mark that submit sets when no switch date was chosen.
        if (selectDate == 3) {
            dateSwitch = date;
            txtDateSwitch.setTextColor(Color.parseColor("#6f6b6b"));
            txtDateSwitch.setText(Utils.dateDisplay(context, dateSwitch, 1));
        }


        // Both labels are refreshed whichever field was picked, which is harmless because the
        // other value has not changed.
        txtFromDate.setText(Utils.dateDisplay(context, fromDate, 1));
        txtToDate.setText(Utils.dateDisplay(context, toDate, 1));
    }

    /**
     * 1 means the next picked date goes to fromDate, 2 toDate, 3 dateSwitch. It is set after show because
     * the result arrives only when the user confirms.
     */
    private int selectDate;

    /**
     * Tells onTimeSet where a picked time goes: 1 to fromTime, 2 to toTime.
     */
    private int selectTime;

    /**
     * Routes taps on the date and time labels to the matching picker, each opened with that
     * field's current value.
     */
    public void onClickDate(View view) {
        switch (view.getId()) {
            case R.id.txtFromDate:
                selectDate(fromDate);
                selectDate = 1;
                break;
            case R.id.txtToDate:
                selectDate(toDate);
                selectDate = 2;

                break;
            case R.id.txtDateSwitch:
                // dateSwitch may still be null here; selectDate then opens the picker on the
                // fallback date.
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

    private void selectDate(String date) {
        // The parameter hides the field, so this.date means the last picked date, or today.
        if (date == null || date.isEmpty()) date = this.date;
        // Expects exactly three parts in yyyy-MM-dd order, and the month goes down by 1 for the
        // zero-based picker; input in any other shape throws while splitting or parsing.
        String[] splitDate = date.split("-");
        String yy = splitDate[0];
        String mm = splitDate[1];
        String dd = splitDate[2];

        DatePickerDialog datePickerDialog =
                DatePickerDialog.newInstance(ServiceLeaveFragment.this,
                        Integer.parseInt(yy),
                        Integer.parseInt(mm) - 1,
                        Integer.parseInt(dd));


        datePickerDialog.setVersion(DatePickerDialog.Version.VERSION_1);
        // This tag has to stay the same as the one onResume looks up.
        datePickerDialog.show(getActivity().getFragmentManager(), "Datepickerdialog");
    }


    private void selectTime(String time) {
        // Expects "HH:mm"; the last argument to newInstance puts the picker in 24-hour mode.
        String[] splitTime = time.split(":");
        String hh = splitTime[0];
        String mm = splitTime[1];

        TimePickerDialog timePickerDialog = TimePickerDialog.newInstance(
                ServiceLeaveFragment.this,
                Integer.parseInt(hh),
                Integer.parseInt(mm),
                true
        );
        timePickerDialog.show(getActivity().getFragmentManager(), "TimepickerDialog");
    }

    @Override
    public void onTimeSet(TimePickerDialog view, int hourOfDay, int minute, int second) {
        // Pads both parts to two digits, so 9 and 5 give "09:05". The seconds value is ignored,
        // since ":00" is added later.
        String t = (hourOfDay < 10 ? "0" + hourOfDay : "" + hourOfDay) + ":"
                + (minute < 10 ? "0" + minute : "" + minute);

        if (selectTime == 1) {
            fromTime = t;
        } else if (selectTime == 2) {
            toTime = t;
        }
        txtFromTime.setText(fromTime);
        txtToTime.setText(toTime);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the bound views; the fields must not be touched after this.
        unbinder.unbind();
    }

    /**
     * The presenter calls showDialog and dismissDialog around its network work.
     */
    @Override
    public void showDialog() {
        SwLoadingDialog.ShowLoadingDialog(context);
    }

    @Override
    public void dismissDialog() {
        SwLoadingDialog.DismissLoadingDialog();
    }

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
        // Replaces the content of R.id.frame with the history screen, which ends this fragment's
        // view.
        FragmentTransaction ft = getFragmentManager().beginTransaction();
        ft.replace(R.id.frame, new ServiceHistoryFragment());
        ft.commit();

        Toast.makeText(context, "Successful", Toast.LENGTH_SHORT).show();
    }

    /**
     * Greys out submit and disables all eight leave radios, including radioOffDate.
     */
    private void buttonDisable() {
        btnSubmit.setBackgroundColor(Color.parseColor("#C5C5C5"));
        btnSubmit.setEnabled(false);
        radioSickLeave.setEnabled(false);
        radioPersonalLeave.setEnabled(false);
        radioVacationLeave.setEnabled(false);
        radioOffDate.setEnabled(false);
        radioSwitchOffDate.setEnabled(false);
        radioOrdinationLeave.setEnabled(false);
        radioMaternityLeave.setEnabled(false);
        radioOther.setEnabled(false);
    }

    /**
     * Turns submit green and enables every radio except vacation, which is enabled only when the
     * server's vacation flag is exactly "Y".
     */
    private void buttonEnable(String vacation) {
        btnSubmit.setBackgroundColor(Color.parseColor("#02b476"));
        btnSubmit.setEnabled(true);
        radioSickLeave.setEnabled(true);
        radioPersonalLeave.setEnabled(true);
        radioOffDate.setEnabled(true);
        radioSwitchOffDate.setEnabled(true);
        radioOrdinationLeave.setEnabled(true);
        radioMaternityLeave.setEnabled(true);
        if (vacation.equals("Y")) {
            radioVacationLeave.setEnabled(true);
        } else {
            radioVacationLeave.setEnabled(false);
        }
        radioOther.setEnabled(true);
    }

    /**
     * Reads the status map and calls equals on each value, so the keys it reaches must be present;
     * a missing one throws NullPointerException. A new check-in or new leave unlocks the controls
     * and shows the remark. In phase, the controls stay locked and show the existing leave, the
     * checked-in message or a time-out. Outside phase, a checked-in user who may switch to leave
     * sees the existing leave or gets the controls, other checked-in users see the checked-in
     * message, and users not checked in see their leave or get the controls.
     */
    @Override
    public void checkButtonEnable(HashMap<String, String> map) {
        if (map.get("new_check_in").equals("Y") || map.get("new_leave").equals("Y")) {

            txtStatus.setText("กรุณาเช็คอินใหม่เนื่องจาก " + map.get("remark"));
            buttonEnable(map.get("vacation"));

        } else if (map.get("phase").equals("Y")) {

            if (map.get("status_leave").equals("Y")) {
                actionLeave(map.get("action_id"));

            } else if (map.get("status_check_in").equals("Y")) {
                txtStatus.setText("คุณเช็คอินเข้าทำงานแล้ว");
                txtStatus.setTextColor(Color.parseColor("#ff7621"));

            } else {
                txtStatus.setText("Time Out.");
                txtStatus.setTextColor(Color.parseColor("#FF8000"));

            }

        } else {
            if (map.get("status_check_in").equals("Y")) {
                if (map.get("switch_to_leave").equals("Y")) {
                    if (map.get("action_id") != null && !map.get("action_id").isEmpty()) {
                        actionLeave(map.get("action_id"));
                    } else {
                        txtStatus.setText("");
                        buttonEnable(map.get("vacation"));
                    }
                } else {
                    txtStatus.setText("คุณเช็คอินเข้าทำงานแล้ว");
                    txtStatus.setTextColor(Color.parseColor("#ff7621"));
                }

            } else {
                if (map.get("status_leave").equals("Y")) {
                    actionLeave(map.get("action_id"));

                } else {

                    txtStatus.setText("");
                    buttonEnable(map.get("vacation"));

                }
            }
        }
    }

    /**
     * Shows the leave label with today's date and checks the matching radio. It does not enable
     * any controls, and setChecked does not fire onClick, so indexAction is left as it was. An
     * unknown id changes nothing.
     */
    private void actionLeave(String action_id) {
        switch (action_id) {
            case "2":
                txtStatus.setText(getString(R.string.txt_sick_leave) + " : " + Utils.dateDisplay(context, Utils.today(), 1));
                txtStatus.setTextColor(Color.parseColor("#ff6600"));
                radioSickLeave.setChecked(true);
                break;
            case "3":
                txtStatus.setText(getString(R.string.txt_personal_leave) + " : " + Utils.dateDisplay(context, Utils.today(), 1));
                txtStatus.setTextColor(Color.parseColor("#ff6600"));
                radioPersonalLeave.setChecked(true);
                break;
            case "4":
                txtStatus.setText(getString(R.string.txt_maternity_leave) + " : " + Utils.dateDisplay(context, Utils.today(), 1));
                txtStatus.setTextColor(Color.parseColor("#ff6600"));
                radioMaternityLeave.setChecked(true);
                break;
            case "5":
                txtStatus.setText(getString(R.string.txt_ordination_leave) + " : " + Utils.dateDisplay(context, Utils.today(), 1));
                txtStatus.setTextColor(Color.parseColor("#ff6600"));
                radioOrdinationLeave.setChecked(true);
                break;
            case "6":
                txtStatus.setText(getString(R.string.txt_other_leave) + " : " + Utils.dateDisplay(context, Utils.today(), 1));
                txtStatus.setTextColor(Color.parseColor("#ff6600"));
                radioOther.setChecked(true);
                break;
            case "1":
                txtStatus.setText(getString(R.string.txt_vacation_leave) + " : " + Utils.dateDisplay(context, Utils.today(), 1));
                txtStatus.setTextColor(Color.parseColor("#ff6600"));
                radioVacationLeave.setChecked(true);
                break;
            case "8":
                txtStatus.setText(getString(R.string.txt_switch_day_off) + " : " + Utils.dateDisplay(context, Utils.today(), 1));
                txtStatus.setTextColor(Color.parseColor("#ff6600"));
                radioSwitchOffDate.setChecked(true);
                break;
        }

    }

}
