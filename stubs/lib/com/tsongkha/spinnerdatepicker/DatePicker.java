/*
 * Stand-in for the SpinnerDatePicker library (com.tsongkha.spinnerdatepicker; not served by any
 * registry). Holds only the members the app calls: day, month and year wheels (month 0-based),
 * kept on a real date no later than the maximum date.
 */
package com.tsongkha.spinnerdatepicker;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import java.text.DateFormatSymbols;
import java.util.Arrays;
import java.util.Calendar;

/**
 * The three wheels share one change listener that feeds every edit back through init. init caps
 * the day at the month's length and the date at max, then resets each wheel, so moving from 31
 * January to February in 2023 shows 28 February. max starts at 31 December 2100 and the year wheel
 * at 1900, with no minimum-date setter.
 */
public class DatePicker extends LinearLayout {

    private final NumberPicker day;
    private final NumberPicker month;
    private final NumberPicker year;
    private final Calendar max = Calendar.getInstance();

    public DatePicker(Context context) {
        this(context, null);
    }

    public DatePicker(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER);
        day = new NumberPicker(context);
        month = new NumberPicker(context);
        year = new NumberPicker(context);
        month.setMinValue(0);
        month.setMaxValue(11);
        month.setDisplayedValues(Arrays.copyOf(new DateFormatSymbols().getShortMonths(), 12));
        day.setMinValue(1);
        year.setMinValue(1900);
        addView(day);
        addView(month);
        addView(year);
        max.set(2100, Calendar.DECEMBER, 31);
        NumberPicker.OnValueChangeListener onChange = new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                init(year.getValue(), month.getValue(), day.getValue());
            }
        };
        day.setOnValueChangedListener(onChange);
        month.setOnValueChangedListener(onChange);
        year.setOnValueChangedListener(onChange);
        init(Calendar.getInstance().get(Calendar.YEAR), Calendar.getInstance().get(Calendar.MONTH), 1);
    }

    public void setMaxDate(int maxYear, int maxMonth, int maxDay) {
        max.set(maxYear, maxMonth, maxDay);
        init(getYear(), getMonth(), getDayOfMonth());
    }

    /** Shows the given date, moved back onto the last day of its month and the maximum date. */
    public void init(int y, int m, int d) {
        Calendar date = Calendar.getInstance();
        date.clear();
        date.set(y, m, 1);
        date.set(Calendar.DAY_OF_MONTH, Math.min(d, date.getActualMaximum(Calendar.DAY_OF_MONTH)));
        if (date.after(max)) date = (Calendar) max.clone();
        year.setMaxValue(max.get(Calendar.YEAR));
        year.setValue(date.get(Calendar.YEAR));
        month.setValue(date.get(Calendar.MONTH));
        day.setMaxValue(date.getActualMaximum(Calendar.DAY_OF_MONTH));
        day.setValue(date.get(Calendar.DAY_OF_MONTH));
    }

    public int getYear() {
        return year.getValue();
    }

    public int getMonth() {
        return month.getValue();
    }

    public int getDayOfMonth() {
        return day.getValue();
    }
}
