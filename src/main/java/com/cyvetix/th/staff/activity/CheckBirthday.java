/*
 * Runs a full-screen dialog that collects an ID number and a birthday, with a confirmation
 * checkbox that gates submission. The ID can be a 13-digit number (CheckRadio 1) or free text up
 * to 50 characters (CheckRadio 2), and the text typed under each mode is kept when switching
 * between them. The birthday comes from a spinner date picker: onDateSet keeps a yyyy-MM-dd copy
 * in sDateReplace and shows dd-MM-yyyy in Etextbd. Submitting validates all three inputs, then
 * passes the date string, the ID text and CheckRadio to the listener and dismisses. The back key
 * and the toolbar only notify the listener and do not dismiss.
 */
package com.cyvetix.th.staff.activity;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.support.v7.widget.Toolbar;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Toast;

import butterknife.ButterKnife;

import com.cyvetix.th.staff.R;
import com.tsongkha.spinnerdatepicker.DatePicker;
import com.tsongkha.spinnerdatepicker.DatePickerDialog;
import com.tsongkha.spinnerdatepicker.SpinnerDatePickerDialogBuilder;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.GregorianCalendar;

import mehdi.sakout.fancybuttons.FancyButton;

public class CheckBirthday extends DialogFragment implements DatePickerDialog.OnDateSetListener {

    RadioButton rd1;
    RadioButton rd2;
    EditText EtextIDN;
    FancyButton btnSubmit;
    RadioGroup myRadioGroup;
    CheckBox Cb1;
    /**
     * Hold the text of whichever ID mode is not showing, so onRadioButtonClicked can restore it
     * when the user switches back.
     */
    private String massagePassport;
    private String massagePublicID;
    private CheckLisenter checkLisenter;
    /**
     * Set by the one-argument constructor and overwritten by onAttach. It is used for the picker
     * and for toasts.
     */
    private Context context;
    SimpleDateFormat simpleDateFormat;


    private Toolbar toolbar;
    EditText Etextbd;

    /**
     * Default picker date as Calendar fields, with a zero-based month: 0 with sday 1 is 1 January
     * 1990. onDateSet replaces these values, so the picker reopens on the last chosen date.
     */
    private int syear = 1990;
    private int smonth = 0;
    private int sday = 1;
    /**
     * Captured once, when the instance is created. Both the picker's max date and the year check
     * in onDateSet use it.
     */
    private int yearnow = Calendar.getInstance().get(Calendar.YEAR);
    private String sDateReplace;
    /**
     * 1 selects the 13-digit numeric ID mode and 2 selects the 50-character text mode. The value
     * is handed unchanged to CheckLisenter.clickSubmit.
     */
    public int CheckRadio = 1;

    public CheckBirthday(){
    }

    public CheckBirthday(Context context){
        this.context =  context;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NORMAL, R.style.AppTheme_FullScreenDialog);
    }



    @Override public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Handle navigation click
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View view) {

                clickClose();
            }
        });

    }


    @Override
    public void onStart() {
        super.onStart();

        Dialog dialog = getDialog();
        // getDialog is null when the fragment is shown embedded rather than as a dialog. In that
        // case there is no window to resize or animate.
        if (dialog != null) {
            int width = ViewGroup.LayoutParams.MATCH_PARENT;
            int height = ViewGroup.LayoutParams.MATCH_PARENT;
            dialog.getWindow().setLayout(width, height);
            dialog.getWindow().setWindowAnimations(R.style.AppTheme_Slide);
        }
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        // The listeners below dereference EtextIDN, Etextbd, Cb1 and btnSubmit, so those fields
        // must already be set when they run.
        View view = inflater.inflate(R.layout.activity_check_save_birthday, container, false);
        toolbar = view.findViewById(R.id.tbCheck);
        ButterKnife.bind(this, view);

        // Stays disabled until Cb1 is ticked; validateConfirm is the only place that turns it back
        // on.
        btnSubmit.setEnabled(false);
        simpleDateFormat = new SimpleDateFormat("dd-MM-yyyy");


        // The root view has to be focusable and focused to receive the key events that the
        // listener below handles.
        view.setFocusableInTouchMode(true);
        view.requestFocus();
        view.setOnKeyListener( new View.OnKeyListener()
        {
            @Override
            public boolean onKey( View v, int keyCode, KeyEvent event )
            {
                if( keyCode == KeyEvent.KEYCODE_BACK )
                {
                    clickClose();
                    // Returning true consumes the back key, so the default dismissal does not
                    // happen. Closing is left to the listener through clickClose.
                    return true;
                }
                return false;
            }
        } );


        EtextIDN.addTextChangedListener(new TextWatcher() {

            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Runs on every keystroke, so the error and focus update while the user types, not
                // only on submit.
                validateIdCard();
            }

            public void afterTextChanged(Editable s) {
            }
        });

        Etextbd.addTextChangedListener(new TextWatcher() {

            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            public void onTextChanged(CharSequence s, int start, int before, int count) {
                validateBirthday();
            }

            public void afterTextChanged(Editable s) {
            }
        });
        Cb1.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                validateConfirm();
            }
        });

        return view;
    }


    public void onViewClicked() {

        // Only opens the picker. The chosen value arrives later through onDateSet, because this
        // fragment is the callback.
        new SpinnerDatePickerDialogBuilder()
                .context(context)
                .callback(this)
                .maxDate(yearnow - 17, 11, 31)
                .spinnerTheme(R.style.NumberPickerStyle)
                .defaultDate(syear, smonth, sday)
                .build()
                .show();

    }


    /**
     * Both modes only check that the trimmed text is non-empty. CheckRadio selects which error
     * message appears; length and digits are not checked here.
     */
    private boolean validateIdCard() {
        String idrd = EtextIDN.getText().toString().trim();
        if (CheckRadio == 1) {

            if (idrd.isEmpty()) {
                EtextIDN.setError(getString(R.string.check_birthday_alert_idn));
                requestFocus(EtextIDN);
                return false;
            }else {
                EtextIDN.setError(null);
                return true;
            }
        }
        else {
            if (idrd.isEmpty()) {
                EtextIDN.setError(getString(R.string.check_birthday_alert_idp));
                requestFocus(EtextIDN);
                return false;
            }else {
                EtextIDN.setError(null);
                return true;
            }
        }

    }

    private boolean validateBirthday() {
        String idr = Etextbd.getText().toString().trim();
        if (idr.isEmpty()) {
            Etextbd.setError("กรุณากรอกข้อมูลวันเกิด");
            requestFocus(Etextbd);
            return false;
        }else {
            Etextbd.setError(null);
            return true;
        }
    }

    /**
     * This is the one place that toggles btnSubmit. An unchecked box disables it and also puts an
     * error on the checkbox.
     */
    private boolean validateConfirm() {

        if (Cb1.isChecked()){
            btnSubmit.setEnabled(true);
            Cb1.setError(null);
            return true;
        } else  {
            btnSubmit.setEnabled(false);
            Cb1.setError("กรุณายืนยันความถูกต้องของข้อมูล");
            requestFocus(Cb1);
            return false;
        }
    }

    /**
     * The soft keyboard is forced visible only if the view actually took focus. This needs the
     * fragment to be attached, because it goes through getActivity().
     */
    private void requestFocus(View view) {
        if (view.requestFocus()) {
            getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
        }
    }


    @Override
    public void onDateSet(DatePicker view, int selectedYear, int selectedMonth, int selectedDay) {


        smonth = selectedMonth;
        sday = selectedDay;
        syear = selectedYear;

        // One is added to the month because the picker reports months from 0. selectedMonth 0 with
        // selectedDay 5 gives the suffix "-01-05", and the shown text becomes "05-01-" plus the
        // year.
        sDateReplace = selectedYear + "-" + String.format("%02d",(selectedMonth+1)) + "-" + String.format("%02d",selectedDay);



        // A year of yearnow or later clears the field. sDateReplace is still overwritten, but the
        // empty field then fails validateBirthday and blocks submit.
        if (syear >= yearnow) {
            Toast.makeText(context, R.string.check_birthday_alert_year, Toast.LENGTH_LONG).show();

            Etextbd.setText("");
        } else {


            Calendar calendar = new GregorianCalendar(selectedYear, selectedMonth, selectedDay);
            Etextbd.setText(simpleDateFormat.format(calendar.getTime()));
        }


    }

    public void onViewClicked(View view) {

        // All three validators are called before the results are combined, so every invalid field
        // shows its error. Each failure also requests focus, so the last failing input, Cb1 if
        // unchecked, ends up focused.
        boolean validateIdCard = validateIdCard();
        boolean validateBirthday = validateBirthday();
        boolean validateConfirm = validateConfirm();
        if (validateIdCard && validateBirthday && validateConfirm) {

            clickSubmit(sDateReplace,EtextIDN.getText().toString(),CheckRadio);

            Toast.makeText(context, "Update Catty finish!!", Toast.LENGTH_LONG).show();
        } else {

            Toast.makeText(context, "Please Check Yours infomation!!!", Toast.LENGTH_LONG).show();
        }

    }


    /**
     * Dismisses even when no listener is set, in which case the entered data goes nowhere.
     */
    void clickSubmit(String bday, String idCard, int radio) {
        if (checkLisenter != null) {
            Log.d("update_catty", "finish");
            checkLisenter.clickSubmit(bday, idCard, radio);
        }

        this.dismiss();
    }


    /**
     * Unlike clickSubmit, this does not dismiss. Closing the dialog is entirely up to the
     * listener.
     */
    void clickClose() {
        if (checkLisenter != null) {
            checkLisenter.clickClose();
        }
    }

    public void setCheckLisenter(CheckLisenter checkLisenter) {
        this.checkLisenter = checkLisenter;
    }

    /**
     * Receives the submitted birthday (yyyy-MM-dd), the raw ID text and the mode value, or the
     * close request.
     */
    public interface CheckLisenter {
        void clickSubmit(String bday, String idCard, int radio);
        void clickClose();
    }

    public void onRadioButtonClicked(RadioButton view) {


        // Is the button now checked?
        boolean checked = view.isChecked();

        // Check which radio button was clicked
        switch(view.getId()) {
            case R.id.rd1:
                if (checked) {
                    CheckRadio = 1;
                    EtextIDN.setInputType(InputType.TYPE_CLASS_NUMBER);
                    InputFilter[] FilterArray = new InputFilter[1];
                    // The length filter limits input in the numeric mode to 13 characters.
                    // Switching to the text mode replaces it with a 50-character filter.
                    FilterArray[0] = new InputFilter.LengthFilter(13);
                    EtextIDN.setFilters(FilterArray);
                    //store passport
                    massagePassport = EtextIDN.getText().toString();
                    //put publicID
                    EtextIDN.setText(massagePublicID);
                } break;
            case R.id.rd2:
                if (checked) {
                    CheckRadio = 2;
                    EtextIDN.setInputType(InputType.TYPE_CLASS_TEXT);
                    InputFilter[] FilterArray50 = new InputFilter[1];
                    FilterArray50[0] = new InputFilter.LengthFilter(50);
                    EtextIDN.setFilters(FilterArray50);
                    //store PublicID
                    massagePublicID = EtextIDN.getText().toString();
                    //put passport
                    EtextIDN.setText(massagePassport);
                } break;
        }
    }

}
