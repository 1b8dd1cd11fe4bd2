/*
 * Runs the staff leave-request screen. Each onResume asks the presenter for today's status;
 * checkButtonEnable reads the returned map, stores the vacation permission, rebuilds the
 * leave-type spinner, and either enables the form or shows what is already recorded. A spinner
 * pick turns its position into an action id and resets the date and time range. The date and time
 * pickers write back through onDateSet and onTimeSet, keyed by selectDate and selectTime.
 * Submitting may first require the quiz dialog, then checks the range and opens the remark dialog,
 * whose OK sends everything through the presenter; on success the activity restarts itself.
 */
package com.cyvetix.th.staff.activity.check_in;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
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

import com.cyvetix.th.staff.R;
import com.cyvetix.th.staff.custom.SwAlertDialog;
import com.cyvetix.th.staff.custom.SwLoadingDialog;
import com.cyvetix.th.staff.dialog.ConfirmLeaveRemarkDialog;
import com.cyvetix.th.staff.dialog.FirstTestDialog;
import com.cyvetix.th.staff.dialog.ForgetCheckOutDilog;
import com.cyvetix.th.staff.models.FirstTestItem;
import com.cyvetix.th.staff.models.LoginModel;
import com.cyvetix.th.staff.mvp.sales_send_leave.SalesLeaveMvp;
import com.cyvetix.th.staff.mvp.sales_send_leave.SalesLeavePresenter;
import com.cyvetix.th.staff.utils.UserHelper;
import com.cyvetix.th.staff.utils.Utils;
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog;
import com.wdullaer.materialdatetimepicker.time.TimePickerDialog;

import java.util.HashMap;
import java.util.List;

import mehdi.sakout.fancybuttons.FancyButton;

import org.parceler.Parcels;

/**
 * The activity is its own picker listener, so each picker callback depends on selectDate or
 * selectTime, set in onClickDate, to know which field the picked value belongs to.
 */
public class LeaveActivity extends AppCompatActivity implements DatePickerDialog.OnDateSetListener, TimePickerDialog.OnTimeSetListener, SalesLeaveMvp.SalesLeaveView {

    @BindView(R.id.btnSubmit)
    FancyButton btnSubmit;

    @BindView(R.id.spinnerLeaveType)
    Spinner leaveType;

    @BindView(R.id.txtDateSwitch)
    TextView txtDateSwitch;
    @BindView(R.id.txtFromDate)
    TextView txtFromDate;
    @BindView(R.id.txtFromTime)
    TextView txtFromTime;

    @BindView(R.id.txtStaffCode)
    TextView txtStaffCode;
    @BindView(R.id.txtStaffName)
    TextView txtStaffName;
    @BindView(R.id.txtDateDisplay)
    TextView txtDateDisplay;
    @BindView(R.id.txtToDate)
    TextView txtToDate;
    @BindView(R.id.txtToTime)
    TextView txtToTime;

    @BindView(R.id.lyFromDate)
    LinearLayout lyFromDate;
    @BindView(R.id.lyDateSwitch)
    LinearLayout lyDateSwitch;

    @BindView(R.id.txtStatus)
    TextView txtStatus;

    private SalesLeaveMvp.SalesLeavePresenter salesLeavePresenter;
    /**
     * Action id from Utils.getLeaveTypeId for the current spinner position. It stays 0 until a
     * selection arrives, and submit only toasts for 0 or for any id outside 1 to 13.
     */
    private int indexAction = 0;
    /**
     * date starts as today, is replaced by each picked date, and is the fallback selectDate uses
     * when dateSwitch is still null; selectDate splits these strings on "-" into year, month and
     * day, the shape onDateSet builds.
     */
    private String remark = null, date = Utils.today(), fromDate = date, toDate = date;
    /**
     * Kept as HH:mm because selectTime splits on ":" and the send path appends ":00" to form the
     * seconds.
     */
    private String fromTime = "09:00", toTime = "18:00";
    /**
     * Used only for action id 5; submit refuses that type while this is null or empty.
     */
    private String dateSwitch = null;

    private UserHelper userHelper;
    /**
     * 1 means the from field and 2 means the to field. For selectDate, 3 means the switch field.
     * onDateSet and onTimeSet ignore any other value.
     */
    private int selectDate, selectTime;
    private static String KEY_GET_DATA_MODEL = "get_data_model";

    private LoginModel loginModel;
    private boolean dialogConfirmForget = false;
    /**
     * Filled from the "vacation" key in checkButtonEnable, which runs before spinnerList builds
     * the adapter that reads it.
     */
    private String per_vacation;

    /**
     * Parceler wraps the login model under KEY_GET_DATA_MODEL; initObj unwraps it with the same
     * key.
     */
    public static void newIntent(Context context, LoginModel loginModel){
        Intent intent = new Intent(context, LeaveActivity.class);
        intent.putExtra(KEY_GET_DATA_MODEL, Parcels.wrap(loginModel));
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_leave);
        // Views must be injected before initView writes to them.
        ButterKnife.bind(this);

        setTitle("Leave / Holiday");
        setSupportActionBar((Toolbar) findViewById(R.id.toolbar));
        if(getSupportActionBar()!=null){
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
        }

        // initObj must run first because initView reads userHelper.
        initObj();
        initView();


    }

    private void initObj() {
        loginModel = Parcels.unwrap(getIntent().getParcelableExtra(KEY_GET_DATA_MODEL));
        salesLeavePresenter = new SalesLeavePresenter(this, this);
        userHelper = new UserHelper(this);
    }

    private void initView() {
        txtDateDisplay.setText(Utils.dateDisplay(this, Utils.getDateNow(), 9));

        txtStaffCode.setText(getResources().getString(R.string.txt_staff_code) +" : "+userHelper.getStaffCode());
        txtStaffName.setText(userHelper.getStaffName());

        // Submit and the spinner start disabled; only buttonEnable, reached through
        // checkButtonEnable, turns them on.
        buttonDisable();
        txtFromDate.setText(Utils.dateDisplay(this, date, 1));
        txtToDate.setText(Utils.dateDisplay(this, date, 1));
        txtFromTime.setText(fromTime);
        txtToTime.setText(toTime);
    }

    private void spinnerList(){
        String[] lists = getResources().getStringArray(R.array.leave_type_array);
        ArrayAdapter<String> adapter = new ArrayAdapter<String>(LeaveActivity.this, android.R.layout.simple_spinner_dropdown_item, lists) {
            @Override
            public boolean isEnabled(int position) {
                // Item 3 is only selectable with vacation permission, item 13 never
                if (position == 3) {
                    if (per_vacation.equals("Y")) {
                        return true;
                    }else {
                        return false;
                    }
                }else if (position == 13) {
                    return false;
                }
                return true;
            }

            @Override
            public View getDropDownView(int position, View convertView, ViewGroup parent) {
                // Greys the same positions that isEnabled rejects, so both checks must change
                // together to keep the look and the behaviour in step.
                View view = super.getDropDownView(position, convertView, parent);
                TextView tv = (TextView) view;
                if (position == 3) {
                    if (per_vacation.equals("Y")) {
                        tv.setTextColor(Color.BLACK);
                    } else {
                        tv.setTextColor(Color.parseColor("#bcbcbb"));
                    }
                } else if (position == 13) {
                    tv.setTextColor(Color.parseColor("#bcbcbb"));
                } else {
                    tv.setTextColor(Color.BLACK);
                }

                return view;
            }
        };
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        leaveType.setAdapter(adapter);
        leaveType.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // indexAction is updated on every callback, including the first one, which is
                // otherwise skipped.
                indexAction = Utils.getLeaveTypeId(position);
                // Only the first callback the activity ever receives is ignored. The flag is never
                // reset, so later non-zero selections, including ones made by actionLeave, run
                // eventForm and reset the dates.
                if (!firstOpenSpinner) {
                }else{
                    if (position != 0){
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

    private boolean firstOpenSpinner = false;
    /**
     * Ids 4 and 5 hide the from-date row, and 5 also shows the switch-date row; every type ends by
     * resetting the range to today.
     */
    private void eventForm() {
        switch (indexAction) {
            case 4:
                //day off
                lyFromDate.setVisibility(View.GONE);
                lyDateSwitch.setVisibility(View.GONE);
                setDateLeave();
                break;
            case 5:
                //switch day off
                lyFromDate.setVisibility(View.GONE);
                lyDateSwitch.setVisibility(View.VISIBLE);
                setDateLeave();
                break;
            default:
                lyFromDate.setVisibility(View.VISIBLE);
                lyDateSwitch.setVisibility(View.GONE);
                setDateLeave();
                break;
        }
    }

    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btnSubmit:
                // Key for today's quiz, staff id and current date joined by "-", so staff id 42
                // gives "42-" followed by the date.
                String new_chk_id = userHelper.getStaffId()+"-"+ Utils.getDateNow();
                // The quiz appears only if the user's group is in the quiz group list, the quiz
                // list is non-empty and the stored info differs from today's key; otherwise
                // submission goes straight on.
                if (loginModel.getFirstTestGroup().contains(userHelper.getGroup_id()) && (!loginModel.getFirstTest().isEmpty()) && (!new_chk_id.equals(userHelper.getFirstTestInfo()))){
                    showFirstTestDialog(loginModel.getFirstTest());
                }else {
                    clickLeave();
                }
                break;
        }
    }

    private void clickLeave() {
        // Each side becomes "date HH:mm:00", e.g. from time "09:00" yields a value ending in "
        // 09:00:00"; only a range that Utils accepts reaches submit.
        if (Utils.isCheckDateFromTo(fromDate+" "+fromTime+":00", toDate+" "+toTime+":00"))
            submit();
        else
            SwAlertDialog.SwError(this,
                    getString(R.string.system_notification),
                    "Please check the date and time.");
    }

    private void onFirstTestSucceed() {
        clickLeave();
    }

    public void showFirstTestDialog(List<FirstTestItem> firstTests){
        FirstTestDialog firstTestDialog = FirstTestDialog.newInstance(firstTests);
        firstTestDialog.setCheckLisenter(new FirstTestDialog.CheckLisenter() {
            @Override
            public void clickOK() {
                // Passing the quiz continues into the same range check as a direct submit.
                onFirstTestSucceed();
            }
        });
        firstTestDialog.show(getSupportFragmentManager(), null);
    }

    /**
     * Restores the default range of today 09:00 to today 18:00 and clears the switch date,
     * updating both the fields and their labels.
     */
    private void setDateLeave(){
        fromDate = Utils.today();
        toDate = Utils.today();
        fromTime = "09:00";
        toTime = "18:00";

        dateSwitch = null;

        txtFromDate.setText(Utils.dateDisplay(this, fromDate, 1));
        txtToDate.setText(Utils.dateDisplay(this, toDate, 1));
        txtFromTime.setText(fromTime);
        txtToTime.setText(toTime);
    }

    private void submit() {
        // Each case passes the same number it switches on as the action id, with its own title
        // string.
        switch (indexAction) {
            case 1://sick leave
                showConfirmLeaveRemarkDialog(getResources().getString(R.string.txt_sick_leave), 1);
                break;
            case 2://Personal leave
                showConfirmLeaveRemarkDialog(getResources().getString(R.string.txt_personal_leave), 2);
                break;
            case 3://Vacation leave
                showConfirmLeaveRemarkDialog(getResources().getString(R.string.txt_vacation_leave), 3);
                break;
            case 4://Day off
                showConfirmLeaveRemarkDialog(getResources().getString(R.string.txt_day_off), 4);
                break;
            case 5:
                // Without a switch date no dialog opens; the label turns red instead, and
                // onDateSet turns it back.
                if(dateSwitch!=null && !dateSwitch.isEmpty()) {
                    showConfirmLeaveRemarkDialog(getResources().getString(R.string.txt_switch_day_off), 5);
                }else {
                    txtDateSwitch.setTextColor(Color.parseColor("#ff0000"));
                }
                break;
            case 6://ordination
                showConfirmLeaveRemarkDialog(getResources().getString(R.string.txt_ordination_leave), 6);
                break;
            case 7://maternity
                showConfirmLeaveRemarkDialog(getResources().getString(R.string.txt_maternity_leave), 7);
                break;
            case 8://other_leave
                showConfirmLeaveRemarkDialog(getResources().getString(R.string.txt_other_leave), 8);
                break;
            case 9:// sterile leave
                showConfirmLeaveRemarkDialog(getResources().getString(R.string.txt_sterile_leave), 9);
                break;

            case 10://marriage
                showConfirmLeaveRemarkDialog(getResources().getString(R.string.txt_marrirage_leave), 10);
                break;
            case 11://funeral
                showConfirmLeaveRemarkDialog(getResources().getString(R.string.txt_burial_leave), 11);
                break;
            case 12://military_training
                showConfirmLeaveRemarkDialog(getResources().getString(R.string.txt_military_training_leave), 12);
                break;
            case 13:// Go home leave
                showConfirmLeaveRemarkDialog(getResources().getString(R.string.txt_go_home_leave), 13);
                break;
            default:
                Toast.makeText(LeaveActivity.this, getString(R.string.select_leave_type), Toast.LENGTH_SHORT).show();
                break;
        }
    }

    void showConfirmLeaveRemarkDialog(String actionTitle, int action_id) {
        ConfirmLeaveRemarkDialog confirmLeaveRemarkDialog = ConfirmLeaveRemarkDialog.newInstance(actionTitle, remark, action_id);
        confirmLeaveRemarkDialog.setComfirmLisenter(new ConfirmLeaveRemarkDialog.ConfirmLisenter() {
            @Override
            public void clickOK(String remark, String compressedImagePath) {
                // Reads fromDate, fromTime, toDate, toTime and dateSwitch when OK is pressed, not
                // when the dialog opened.
                salesLeavePresenter.sendData(
                        String.valueOf(action_id),
                        remark,compressedImagePath,
                        fromDate+" "+fromTime+":00",
                        toDate+" "+toTime+":00", dateSwitch);
                // Blocks a second send while this one runs; showToastError re-enables it on
                // failure.
                btnSubmit.setEnabled(false);
            }
        });
        confirmLeaveRemarkDialog.show(getSupportFragmentManager(), null);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Status is checked on every resume, and the status line stays hidden until the response
        // arrives.
        salesLeavePresenter.checkStatus();

        txtStatus.setText("");
        txtStatus.setVisibility(View.GONE);

        // Picker dialogs that survive recreation still point at the old activity, so they are
        // found by the tags used in selectDate and selectTime and given this instance as listener.
        DatePickerDialog datePickerDialog =  (DatePickerDialog) getFragmentManager().findFragmentByTag("Datepickerdialog");
        TimePickerDialog timePickerDialog =  (TimePickerDialog) getFragmentManager().findFragmentByTag("TimepickerDialog");

        if(datePickerDialog != null){
            datePickerDialog.setOnDateSetListener(this);
        }
        if(timePickerDialog != null){
            timePickerDialog.setOnTimeSetListener(this);
        }
    }

    @Override
    public void onDateSet(DatePickerDialog view, int year, int monthOfYear, int dayOfMonth) {

        // monthOfYear is zero-based, so month 0 and day 5 produce "-01-05" after the year; the
        // result also becomes the new fallback date.
        date = String.valueOf(year+"-"+String.format("%02d", (monthOfYear+1))+"-"+String.format("%02d",dayOfMonth));
        if(selectDate == 1){
            fromDate = date;
        }else if(selectDate == 2) {
            toDate = date;
        }else if(selectDate == 3) {
            dateSwitch = date;
            txtDateSwitch.setText(Utils.dateDisplay(this, dateSwitch, 1));
        }
        // setDateLeave clears dateSwitch when the leave type changes. Picking a date also resets
        // the red mark set by submit.
        txtDateSwitch.setTextColor(Color.parseColor("#6f6b6b"));

        // Both labels are refreshed whichever field changed.
        txtFromDate.setText(Utils.dateDisplay(this, fromDate, 1));
        txtToDate.setText(Utils.dateDisplay(this, toDate, 1));

    }

    @Override
    public void onTimeSet(TimePickerDialog view, int hourOfDay, int minute, int second) {

        // Zero-pads hour and minute, so 9 and 5 give "09:05"; seconds are dropped.
        String checkTime_hour = "";
        String checkTime_min = "";
        if(hourOfDay < 10)
            checkTime_hour = "0"+hourOfDay;
        else
            checkTime_hour = ""+hourOfDay;

        if(minute < 10)
            checkTime_min = "0"+minute;
        else
            checkTime_min = ""+minute;

        String getTime = checkTime_hour+":"+checkTime_min;

        // Any other selector value leaves both times unchanged, though the labels are still
        // rewritten.
        if(selectTime == 1){
            fromTime = getTime;
        }else if(selectTime == 2){
            toTime = getTime;
        }

        txtFromTime.setText(fromTime);
        txtToTime.setText(toTime);

    }

    public void onClickDate(View v) {
        switch (v.getId()) {
            case R.id.txtDateSwitch:
                // selectDate 3 makes onDateSet write the picked date into dateSwitch only.
                selectDate(dateSwitch);
                selectDate = 3;
                break;
            case R.id.txtFromDate:
                selectDate(fromDate);
                selectDate = 1;
                break;
            case R.id.txtFromTime:
                selectTime(fromTime);
                selectTime = 1;
                break;
            case R.id.txtToDate:
                selectDate(toDate);
                selectDate = 2;
                break;
            case R.id.txtToTime:
                selectTime(toTime);
                selectTime = 2;
                break;
        }
    }

    private void selectDate(String date){
        // dateSwitch is null until first picked, so its picker opens on the last picked or initial
        // date.
        if(date == null || date.isEmpty())
            date = this.date;
        String data[] = date.split("-");
        String year = data[0];//(1) yyyy
        String month = data[1];//(2) mm
        String day = data[2];

        DatePickerDialog datePickerDialog = DatePickerDialog.newInstance(this
                , Integer.parseInt(year)
                , Integer.parseInt(month)-1
                , Integer.parseInt(day)
        );

        datePickerDialog.setVersion(DatePickerDialog.Version.VERSION_1);
        datePickerDialog.show(getFragmentManager(), "Datepickerdialog");

    }

    private void selectTime(String time) {
        String[] timePick = time.split(":");
        String hour = timePick[0];
        String min = timePick[1];
        // true requests 24-hour mode, matching the HH:mm strings.
        TimePickerDialog timePickerDialog = TimePickerDialog.newInstance(
                this,
                Integer.parseInt(hour),
                Integer.parseInt(min),
                true
        );
        // This tag must match the lookup in onResume.
        timePickerDialog.show(getFragmentManager(), "TimepickerDialog");
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        dialogConfirmForget = false;
    }

    @Override
    public void showDialog() {
        SwLoadingDialog.ShowLoadingDialog(this);
    }

    @Override
    public void dismissDialog() {
        SwLoadingDialog.DismissLoadingDialog();
    }

    @Override
    public void showToastError() {
        // Undoes the disable done when the remark dialog was confirmed.
        btnSubmit.setEnabled(true);
        Toast.makeText(LeaveActivity.this, "Process Failed!", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void showImageError() {
        Toast.makeText(LeaveActivity.this, "กรุณาถ่ายรูปก่อนคะ !!", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void sendComplete() {

        // Finishing and relaunching with the same intent, with transitions off, reloads the form
        // with default values and reruns the status check in onResume.
        finish();
        overridePendingTransition(0, 0);
        startActivity(getIntent());
        overridePendingTransition(0, 0);
        Toast.makeText(LeaveActivity.this, "Successful", Toast.LENGTH_SHORT).show();
    }

    private void buttonDisable(){
        // Both helpers switch the spinner together with the button, so no type can be chosen while
        // submitting is blocked.
        btnSubmit.setBackgroundColor(Color.parseColor("#C5C5C5"));
        btnSubmit.setEnabled(false);
        leaveType.setEnabled(false);
    }
    private void buttonEnable(){
        btnSubmit.setBackgroundColor(Color.parseColor("#02b476"));
        btnSubmit.setEnabled(true);
        leaveType.setEnabled(true);
    }

    @Override
    public void checkButtonEnable(HashMap<String, String> responseData) {
        //per_vacation
        per_vacation = responseData.get("vacation");
        // The spinner is rebuilt on every response, so each status check returns it to its first
        // item.
        spinnerList();
        txtStatus.setVisibility(View.VISIBLE);

        // "N" means no forgotten check-out is pending; any other value goes to the
        // forget-confirmation branch.
        if (responseData.get("forget").equals("N")) {
            // A request for a fresh check-in or leave enables the form and shows the server
            // remark.
            if (responseData.get("new_check_in").equals("Y")||
                    responseData.get("new_leave").equals("Y")){
                txtStatus.setText("กรุณาเช็คอินใหม่เนื่องจาก "+responseData.get("remark"));
                buttonEnable();
            }else { //check status today

                // With phase "Y" this branch only reports the recorded leave or check-in state and
                // never enables the form.
                if (responseData.get("phase").equals("Y")) {
                    if (responseData.get("status_leave").equals("Y")){
                        actionLeave(responseData.get("action_id"));
                    }else {
                        if (responseData.get("status_check_in").equals("Y")) {
                            txtStatus.setText("คุณเช็คอินเข้าทำงานแล้ว");
                            txtStatus.setTextColor(Color.parseColor("#ff7621"));

                        } else {
                            txtStatus.setText("Time Out.");
                            txtStatus.setTextColor(Color.parseColor("#FF8000"));
                        }
                    }
                }else {
                    if (responseData.get("status_check_in").equals("Y")) {
                        // Already checked in: the form opens only when switching to leave is
                        // allowed and no leave type is recorded yet.
                        if (responseData.get("switch_to_leave").equals("Y")){
                            if ((responseData.get("action_id") == null) || responseData.get("action_id").isEmpty()){
                                txtStatus.setVisibility(View.GONE);
                                txtStatus.setText("");
                                buttonEnable();
                            }else {
                                actionLeave(responseData.get("action_id"));
                            }
                        }else {
                            txtStatus.setText("คุณเช็คอินเข้าทำงานแล้ว");
                            txtStatus.setTextColor(Color.parseColor("#ff7621"));
                        }

                    } else {
                        // Not checked in: a recorded leave is shown; otherwise the form is
                        // enabled.
                        if (responseData.get("status_leave").equals("Y")){
                            actionLeave(responseData.get("action_id"));
                        }else {
                            txtStatus.setVisibility(View.GONE);
                            txtStatus.setText("");
                            buttonEnable();
                        }
                    }
                }
            }
        } else {
            // This flag keeps repeated status checks, one per onResume, from stacking forget
            // dialogs. It is cleared when the dialog is answered or after a confirmed forget.
            if (!dialogConfirmForget) {
                showFogetCheckOutDialog(responseData.get("chk_id"));
            }
                // The forget message is shown even when an earlier dialog is still open and no new
                // one appears.
                txtStatus.setText(getResources().getString(R.string.txt_forget_confirm));
                txtStatus.setTextColor(Color.parseColor("#ff7621"));
        }
    }

    @Override
    public void cofirmForgetSuccess() {
        txtStatus.setVisibility(View.GONE);
        txtStatus.setText("");

        txtStatus.setVisibility(View.GONE);
        // Rechecks status so the form reflects the state after the forgotten check-out is
        // confirmed.
        salesLeavePresenter.checkStatus();
        dialogConfirmForget = false;
    }

    void showFogetCheckOutDialog(String chk_id) {
        // Set before showing, and cleared by either button, so only one forget dialog is open at a
        // time.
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
        dilog.show(getSupportFragmentManager(), null);
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()){
            // The toolbar up arrow closes the screen.
            case android.R.id.home:
                finish();
                break;
        }

        return super.onOptionsItemSelected(item);
    }

    private void actionLeave(String action_id) {
        txtStatus.setTextColor(Color.parseColor("#ff6600"));
        txtStatus.setText(Utils.strLeaveType(this, action_id)+" : " + Utils.dateDisplay(this, Utils.today(), 1));
        // Maps an action id back to a spinner position: ids above 8 sit one position lower, so id
        // 9 selects position 8 while id 3 selects position 3. The change passes through the
        // spinner's listener like a user pick.
        if (Integer.parseInt(action_id) > 8){
            leaveType.setSelection(Integer.parseInt(action_id) - 1);
        }else {
            leaveType.setSelection(Integer.parseInt(action_id));
        }
    }
}
