/*
 * Builds the birthday form directly and calls its date callback and buttons. A date is shown as
 * day-month-year, submit toasts the id name of the checked document radio button, and a date in
 * the current year is refused.
 */
package com.cyvetix.th.staff.records;

import android.widget.EditText;
import android.widget.RadioButton;

import com.cyvetix.th.staff.R;
import com.cyvetix.th.staff.StubServer;
import com.cyvetix.th.staff.activity.CheckSaveBirthday;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.Calendar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The stand-alone birthday form (nothing in the app opens it, so the test does). */
@RunWith(RobolectricTestRunner.class)
public class CheckSaveBirthdayTest {

    private CheckSaveBirthday form;

    @Before
    public void open() {
        StubServer.start();
        form = Robolectric.buildActivity(CheckSaveBirthday.class).setup().get();
    }

    @Test
    public void submitNamesThePickedDocument() {
        // The month argument is zero-based as in a date picker's callback, so (1990, 4, 20) shows
        // as 20-05-1990.
        form.onDateSet(null, 1990, 4, 20);
        assertEquals("20-05-1990", ((EditText) form.findViewById(R.id.Etextbd)).getText().toString());
        ((RadioButton) form.findViewById(R.id.rd2)).setChecked(true);
        Steps.tap(form.findViewById(R.id.btnSubmit));
        assertEquals("rd2", ShadowToast.getTextOfLatestToast());
        Steps.tap(form.findViewById(R.id.btnClose));
        assertTrue(form.isFinishing());
    }

    @Test
    public void birthDateThisYearIsRefused() {
        // Any date in the current year leaves the field empty and toasts
        // check_birthday_alert_year.
        form.onDateSet(null, Calendar.getInstance().get(Calendar.YEAR), 0, 1);
        assertEquals("", ((EditText) form.findViewById(R.id.Etextbd)).getText().toString());
        assertEquals(form.getString(R.string.check_birthday_alert_year), ShadowToast.getTextOfLatestToast());
    }
}
