/*
 * Runs the TMS and sales admin main screens against the server's seed data. "tms2" checks in with
 * no store through SalesTakePhotoActivity, ends on SalesCheckInDetailActivity, and a later login
 * shows the check-out button. "admin" sends a leave request from the drawer, and a later login
 * shows it with the chosen type. Every later login opens a new screen, so what it shows comes from
 * the server and not from the earlier screen.
 */
package com.cyvetix.th.staff.branch;

import android.content.Intent;
import android.view.View;
import android.widget.Spinner;
import android.widget.TextView;

import com.cyvetix.th.staff.Flow;
import com.cyvetix.th.staff.R;
import com.cyvetix.th.staff.StubServer;
import com.cyvetix.th.staff.activity.admin.AdminMainActivity;
import com.cyvetix.th.staff.activity.sales.SalesCheckInDetailActivity;
import com.cyvetix.th.staff.activity.sales.SalesTakePhotoActivity;
import com.cyvetix.th.staff.activity.tms.TmsMainActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The TMS (37, 38) and sales admin (12) main screens: check-in through the TMS endpoints, leave through the admin ones. */
@RunWith(RobolectricTestRunner.class)
public class AdminTmsTest {

    /**
     * Resets the server and the shared test state before each test, so the leave and check-in from
     * one test never appear in another.
     */
    @Before
    public void startServer() {
        StubServer.start();
    }

    @Test
    public void tmsLeaderChecksInWithoutAStore() {
        TmsMainActivity main = Steps.open(TmsMainActivity.class, Flow.login("tms2", "tms2123")).get();
        Steps.locate();
        // Waits for the check-in button to become enabled before tapping it, after the screen's
        // start-up requests have been answered.
        StubServer.waitFor(() -> main.findViewById(R.id.btnChk).isEnabled());
        Steps.tap(main, R.id.btnChk);
        // Confirming this dialog goes on with no store selected and opens the sales photo screen.
        Steps.tapInDialog(main, R.id.btOk);   // check in with no store
        ActivityController<SalesTakePhotoActivity> take = Steps.open(SalesTakePhotoActivity.class, shadowOf(main).getNextStartedActivity());
        Steps.takePhoto(take);
        Steps.tap(take.get(), R.id.btnSubmit);
        Steps.tapInDialog(take.get(), R.id.btOk);
        StubServer.waitFor(() -> shadowOf(take.get()).peekNextStartedActivity() != null);
        Intent result = shadowOf(take.get()).getNextStartedActivity();
        assertEquals(SalesCheckInDetailActivity.class.getName(), result.getComponent().getClassName());
        // The check-in's detail screen is opened from the intent, and its whole text is searched
        // for "S0116".
        assertTrue(Flow.screenText(Flow.open(result)).contains("S0116"));

        // A fresh login must show the check-out button, which only comes from the check-in stored
        // on the server.
        TmsMainActivity again = Steps.open(TmsMainActivity.class, Flow.login("tms2", "tms2123")).get();
        StubServer.waitFor(() -> again.findViewById(R.id.btnChkOut).getVisibility() == View.VISIBLE);
    }

    @Test
    public void adminSendsLeave() {
        AdminMainActivity main = Flow.loginTo("admin", "admin123");
        Steps.drawer(main, R.id.nav_leave);
        // The leave form's type spinner exists only after the drawer's leave page has loaded, so
        // the condition checks for null before checking enabled.
        StubServer.waitFor(() -> main.findViewById(R.id.leaveType) != null && main.findViewById(R.id.leaveType).isEnabled());
        ((Spinner) main.findViewById(R.id.leaveType)).setSelection(2);
        StubServer.waitFor(() -> true);
        Steps.tap(main, R.id.btnSubmit);
        ((TextView) Steps.dialog(main).getDialog().findViewById(R.id.edtRemark)).setText("Bank errand");
        Steps.tapInDialog(main, R.id.btOk);
        StubServer.waitFor(() -> main.findViewById(R.id.leaveType) == null);   // history replaces the form

        AdminMainActivity again = Flow.loginTo("admin", "admin123");
        Steps.drawer(again, R.id.nav_leave);
        // Waits until the reopened leave page shows a non-empty status for the sent request.
        StubServer.waitFor(() -> again.findViewById(R.id.txtStatus) != null
                && ((TextView) again.findViewById(R.id.txtStatus)).length() > 0);
        // The type spinner is expected at the position chosen when the leave was sent.
        assertEquals(2, ((Spinner) again.findViewById(R.id.leaveType)).getSelectedItemPosition());
    }
}
