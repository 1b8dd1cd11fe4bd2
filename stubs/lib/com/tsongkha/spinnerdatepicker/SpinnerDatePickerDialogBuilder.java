/*
 * Stand-in for the SpinnerDatePicker library (com.tsongkha.spinnerdatepicker; not served by any
 * registry). Holds only the members the app calls: sets up a DatePickerDialog.
 */
package com.tsongkha.spinnerdatepicker;

import android.content.Context;
import android.view.ContextThemeWrapper;

import java.util.Calendar;

/**
 * build applies maxDate before the default date, so init then pulls a later default back to the
 * maximum. Without defaultDate the picker opens on today. A spinnerTheme of 0 leaves the context
 * unthemed, and the dialog itself always gets the unthemed context.
 */
public class SpinnerDatePickerDialogBuilder {

    private Context context;
    private DatePickerDialog.OnDateSetListener callback;
    private int spinnerTheme;
    private int[] defaultDate;
    private int[] maxDate;

    public SpinnerDatePickerDialogBuilder context(Context context) {
        this.context = context;
        return this;
    }

    public SpinnerDatePickerDialogBuilder callback(DatePickerDialog.OnDateSetListener callback) {
        this.callback = callback;
        return this;
    }

    /** A style for the wheels. */
    public SpinnerDatePickerDialogBuilder spinnerTheme(int spinnerTheme) {
        this.spinnerTheme = spinnerTheme;
        return this;
    }

    /** Month 0-based. */
    public SpinnerDatePickerDialogBuilder defaultDate(int year, int monthOfYear, int dayOfMonth) {
        this.defaultDate = new int[]{year, monthOfYear, dayOfMonth};
        return this;
    }

    /** Month 0-based. */
    public SpinnerDatePickerDialogBuilder maxDate(int year, int monthOfYear, int dayOfMonth) {
        this.maxDate = new int[]{year, monthOfYear, dayOfMonth};
        return this;
    }

    public DatePickerDialog build() {
        Context themed = spinnerTheme != 0 ? new ContextThemeWrapper(context, spinnerTheme) : context;
        DatePicker picker = new DatePicker(themed);
        if (maxDate != null) picker.setMaxDate(maxDate[0], maxDate[1], maxDate[2]);
        Calendar today = Calendar.getInstance();
        int[] date = defaultDate != null ? defaultDate
                : new int[]{today.get(Calendar.YEAR), today.get(Calendar.MONTH), today.get(Calendar.DAY_OF_MONTH)};
        picker.init(date[0], date[1], date[2]);
        return new DatePickerDialog(context, callback, picker);
    }
}
