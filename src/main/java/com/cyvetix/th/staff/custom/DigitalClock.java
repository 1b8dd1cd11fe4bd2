package com.cyvetix.th.staff.custom;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextClock;

/**
 * Text that shows the running time of day with seconds, on the check-in and leave screens.
 */
public class DigitalClock extends TextClock {

    public DigitalClock(Context context) {
        this(context, null);
    }

    public DigitalClock(Context context, AttributeSet attrs) {
        super(context, attrs);
        setFormat24Hour("HH:mm:ss");
        setFormat12Hour("HH:mm:ss");
    }
}
