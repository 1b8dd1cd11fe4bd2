/*
 * Stand-in for the MonthYearPicker library (com.twinkle94.monthyearpicker; not served by any
 * registry). Holds only the members the app calls: a dialog with a month and a year wheel,
 * starting at the current month; OK hands the year and the 0-based month to the listener.
 */
package com.twinkle94.monthyearpicker.picker;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import java.text.DateFormatSymbols;
import java.util.Arrays;
import java.util.Calendar;

public class YearMonthPickerDialog {

    public interface OnDateSetListener {
        void onYearMonthSet(int year, int month);
    }

    private final Context context;
    private final OnDateSetListener listener;

    public YearMonthPickerDialog(Context context, OnDateSetListener listener) {
        this.context = context;
        this.listener = listener;
    }

    public void show() {
        Calendar now = Calendar.getInstance();
        final NumberPicker month = new NumberPicker(context);
        month.setMinValue(0);
        month.setMaxValue(11);
        month.setDisplayedValues(Arrays.copyOf(new DateFormatSymbols().getMonths(), 12));
        month.setValue(now.get(Calendar.MONTH));
        final NumberPicker year = new NumberPicker(context);
        year.setMinValue(now.get(Calendar.YEAR) - 50);
        year.setMaxValue(now.get(Calendar.YEAR) + 50);
        year.setValue(now.get(Calendar.YEAR));

        LinearLayout layout = new LinearLayout(context);
        layout.setGravity(Gravity.CENTER);
        layout.addView(month);
        layout.addView(year);
        new AlertDialog.Builder(context)
                .setView(layout)
                .setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        listener.onYearMonthSet(year.getValue(), month.getValue());
                    }
                })
                .setNegativeButton(android.R.string.cancel, null)
                .show();
    }
}
