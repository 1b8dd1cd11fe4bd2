/*
 * Covers the BM's leave: sending a sick leave from the drawer's leave screen, a day off posted
 * straight to the server showing in the history, and the toast shown when no leave type is picked.
 * openLeave logs in, waits for the main screen, picks the leave drawer entry and waits for the
 * leave type spinner to be enabled. The other tests build on that helper or post to StubServer
 * directly. State passes between steps only through the stub server, so seeing the result means
 * logging in again.
 */
package com.cyvetix.th.staff.branch;

import android.widget.Spinner;
import android.widget.TextView;

import com.cyvetix.th.staff.Flow;
import com.cyvetix.th.staff.R;
import com.cyvetix.th.staff.StubServer;
import com.cyvetix.th.staff.activity.bm.BmMainActivity;
import com.cyvetix.th.staff.utils.Utils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.time.LocalDate;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** A BM sends a leave from the drawer's leave screen; the screen then shows the day as taken. */
@RunWith(RobolectricTestRunner.class)
public class BmLeaveTest {

    @Before
    public void startServer() {
        StubServer.start();
    }

    /**
     * Package-visible, so other tests in this package can reuse it.
     */
    static BmMainActivity openLeave() {
        BmMainActivity main = Flow.loginTo("bm", "bm123");
        // The check-in button serves only as a sign that the main screen has loaded before the
        // drawer is used.
        StubServer.waitFor(() -> main.findViewById(R.id.btnChk) != null);
        Steps.drawer(main, R.id.nav_bm_leave);
        StubServer.waitFor(() -> main.findViewById(R.id.leaveType) != null && main.findViewById(R.id.leaveType).isEnabled());
        return main;
    }

    @Test
    public void sendsSickLeaveThenScreenShowsIt() {
        BmMainActivity main = openLeave();
        ((Spinner) main.findViewById(R.id.leaveType)).setSelection(1);
        // A wait with an always-true condition gives the app a turn to handle the selection before
        // submit is tapped.
        StubServer.waitFor(() -> true);
        main.findViewById(R.id.btnSubmit).performClick();
        ((TextView) Steps.dialog(main).getDialog().findViewById(R.id.edtRemark)).setText("Fever");
        Steps.tapInDialog(main, R.id.btOk);
        StubServer.waitFor(() -> main.findViewById(R.id.leaveType) == null);   // history replaces the form

        BmMainActivity again = Flow.loginTo("bm", "bm123");
        // A non-empty status text means the BM's state has loaded before check-in is asserted
        // disabled: a BM who sent a leave may not check in.
        StubServer.waitFor(() -> again.findViewById(R.id.txtStatusCurrent) != null
                && ((TextView) again.findViewById(R.id.txtStatusCurrent)).length() > 0);
        assertFalse(again.findViewById(R.id.btnChk).isEnabled());
        Steps.drawer(again, R.id.nav_bm_leave);
        StubServer.waitFor(() -> again.findViewById(R.id.txt_status) != null
                && ((TextView) again.findViewById(R.id.txt_status)).length() > 0);
        // On the reopened leave screen, submit is disabled because a leave is already sent.
        assertFalse(again.findViewById(R.id.btnSubmit).isEnabled());
        assertEquals(1, ((Spinner) again.findViewById(R.id.leaveType)).getSelectedItemPosition());
    }

    @Test
    public void dayOffRowShowsThePickedDay() {
        // LocalDate.toString gives the yyyy-MM-dd form that the from and to fields below join with
        // a time.
        String day = LocalDate.now().plusDays(1).toString();
        // Posted straight to the stub server as staff 103 with action id 4, skipping the form, so
        // the history has a day-off row to show.
        StubServer.postFields("mobile/api-bm-send-leave", "staff_id", "103", "group_id", "30", "action_id", "4", "remark", "Rest",
                "from_date", day + " 09:00:00", "to_date", day + " 18:00:00");
        BmMainActivity main = Flow.loginTo("bm", "bm123");
        StubServer.waitFor(() -> main.findViewById(R.id.btnChk) != null);
        Steps.drawer(main, R.id.nav_bm_history);
        TextView shown = Steps.row(main, R.id.recycler_view_history, 1, 0).findViewById(R.id.txtDateCheckin);
        // The expected text is built with the app's own Utils.dateDisplay, so the test follows
        // whatever date format it uses.
        assertEquals("Off Date : " + Utils.dateDisplay(main, day, 1), shown.getText().toString());
    }

    @Test
    public void submitWithoutLeaveTypeAsksForOne() {
        BmMainActivity main = openLeave();
        main.findViewById(R.id.btnSubmit).performClick();
        // With no type picked, submit only shows the toast asking for one, and the button stays
        // enabled for another try.
        assertEquals(main.getString(R.string.select_leave_type), ShadowToast.getTextOfLatestToast());
        assertTrue(main.findViewById(R.id.btnSubmit).isEnabled());
    }
}
