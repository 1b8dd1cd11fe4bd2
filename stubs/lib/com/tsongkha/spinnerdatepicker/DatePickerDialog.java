/*
 * Stand-in for the SpinnerDatePicker library (com.tsongkha.spinnerdatepicker; not served by any
 * registry). Holds only the members the app calls: a dialog around a DatePicker whose OK hands the
 * picked date to the callback.
 */
package com.tsongkha.spinnerdatepicker;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;

public class DatePickerDialog extends AlertDialog implements DialogInterface.OnClickListener {

    public interface OnDateSetListener {
        void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth);
    }

    private final DatePicker picker;
    private final OnDateSetListener callback;

    DatePickerDialog(Context context, OnDateSetListener callback, DatePicker picker) {
        super(context);
        this.callback = callback;
        this.picker = picker;
        setView(picker);
        setButton(BUTTON_POSITIVE, context.getString(android.R.string.ok), this);
        setButton(BUTTON_NEGATIVE, context.getString(android.R.string.cancel), (OnClickListener) null);
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        if (callback != null) callback.onDateSet(picker, picker.getYear(), picker.getMonth(), picker.getDayOfMonth());
    }
}
