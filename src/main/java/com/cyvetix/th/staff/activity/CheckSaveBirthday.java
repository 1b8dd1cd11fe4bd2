/*
 * Activity screen that takes a birth date and an ID card number. Tapping the date field opens a
 * spinner date picker capped fifteen years before the current year. onDateSet writes the chosen
 * date back as dd-MM-yyyy text and remembers it, so the next dialog opens on that date. The submit
 * button only reports which radio button is chosen, and the close button finishes the activity.
 * The date format is built in onCreate, so onDateSet depends on onCreate having run first.
 */
package com.cyvetix.th.staff.activity;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.cyvetix.th.staff.R;
import com.cyvetix.th.staff.utils.Utils;
import com.tsongkha.spinnerdatepicker.DatePicker;
import com.tsongkha.spinnerdatepicker.DatePickerDialog;
import com.tsongkha.spinnerdatepicker.SpinnerDatePickerDialogBuilder;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.GregorianCalendar;

public class CheckSaveBirthday extends AppCompatActivity implements DatePickerDialog.OnDateSetListener {


    @BindView(R.id.Etextbd)
    EditText Etextbd;
    @BindView(R.id.EtextIDN)
    EditText EtextIDN;
    @BindView(R.id.btnSubmit)
    Button btnSubmit;
    @BindView(R.id.btnClose)
    Button btnClose;
    @BindView(R.id.rd1)
    RadioButton rd1;
    @BindView(R.id.rd2)
    RadioButton rd2;

    SimpleDateFormat simpleDateFormat;

    /**
     * The picker opens on this date until one is set; month is zero-based as in Calendar, so 0 is
     * January.
     */
    private int syear = 1990;
    private int smonth = 0;
    private int sday = 1;
    /**
     * Read once, when the activity instance is created.
     */
    private int yearnow = Calendar.getInstance().get(Calendar.YEAR);


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_check_save_birthday);
        ButterKnife.bind(this);

        simpleDateFormat = new SimpleDateFormat("dd-MM-yyyy");
    }

    @Override
    public void onDateSet(DatePicker view, int year, int month, int day) {
        syear = year;
        smonth = month;
        sday = day;
        // A year equal to or after the current one is rejected with a toast and an empty field,
        // but the values above are still kept as the dialog default.
        if (year >= yearnow) {
            Toast.makeText(CheckSaveBirthday.this, R.string.check_birthday_alert_year, Toast.LENGTH_LONG).show();
            Etextbd.setText("");
        } else {
            // GregorianCalendar takes the zero-based month, so month 2 with day 5 formats as
            // "05-03-" followed by the year.
            Calendar cal = new GregorianCalendar(year, month, day);
            Etextbd.setText(simpleDateFormat.format(cal.getTime()));
        }

    }

    @OnClick({R.id.Etextbd})
    public void onViewClicked() {
        // Latest selectable date is January 1st, 15 years before the current year
        new SpinnerDatePickerDialogBuilder()
                .context(this)
                .callback(this)
                .maxDate(yearnow - 15, 0, 1)
                .spinnerTheme(R.style.NumberPickerStyle)
                .defaultDate(syear, smonth, sday)
                .build()
                .show();
    }

    /**
     * Returns false and focuses EtextIDN when the trimmed text is empty, or when the project's
     * Utils.CheckIdCard rejects it after dashes are stripped. Otherwise it sets an empty error and
     * returns true.
     */
    private boolean validateIdCard() {
        String sIDCARD = EtextIDN.getText().toString().trim();
        if (sIDCARD.isEmpty()) {
            EtextIDN.setError("กรุณากรอก เลขประจำตัวประชาชน");
            requestFocus(EtextIDN);
            return false;
        } else if (!Utils.CheckIdCard(sIDCARD.replace("-", ""))) {
            EtextIDN.setError("เลขประจำตัวประชาชน รูปแบบไม่ถูกต้อง");
            requestFocus(EtextIDN);
            return false;
        } else {
            EtextIDN.setError("");
        }
        return true;
    }

    private void requestFocus(View view) {
        // The keyboard is forced open only when the view actually took focus.
        if (view.requestFocus()) {
            getWindow().setSoftInputMode(
                    WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
        }
    }

    @OnClick({R.id.btnSubmit, R.id.btnClose})
    public void onViewClicked(View view) {

        switch (view.getId()) {

            case R.id.btnSubmit:
                // If rd1 is unchecked this picks rd2 whether or not it is checked. checked is
                // false only when neither button is selected, and then no toast appears.
                RadioButton radio = rd1.isChecked() ? rd1 : rd2;
                boolean checked = radio.isChecked();

                // Check which radio button is picked
                switch(radio.getId()) {
                    case R.id.rd1:
                        if (checked)
                            Toast.makeText(this, "rd1", Toast.LENGTH_LONG).show();
                        break;
                    case R.id.rd2:
                        if (checked)
                            Toast.makeText(this, "rd2", Toast.LENGTH_LONG).show();
                        break;
                }

                break;
            case R.id.btnClose:
                finish();
                break;

        }
    }
}
