/*
 * Drives the sales person's leave screen against the stub server. Setup logs in as the sales user,
 * opens the Leave entry of the drawer and waits for the leave-type spinner to turn enabled. One
 * test picks a type, confirms with a remark, and checks that the app lands on the check-in history
 * with the leave as its first row; after a fresh login, check-in is blocked. The other test
 * submits without a type and expects a toast and no dialog.
 */
package com.cyvetix.th.staff.sales;

import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;

import com.cyvetix.th.staff.Flow;
import com.cyvetix.th.staff.R;
import com.cyvetix.th.staff.StubServer;
import com.cyvetix.th.staff.activity.sales.SalesMainActivity;
import com.cyvetix.th.staff.fragment.sales.SalesCheckInHistoryFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** A sales person sends a leave request from the drawer's Leave screen. */
@RunWith(RobolectricTestRunner.class)
public class SalesLeaveTest {

    private SalesMainActivity main;

    @Before
    public void openLeave() {
        StubServer.start();
        main = Flow.loginTo("sales", "sales123");
        Screens.drawer(main, R.id.nav_view_sales, R.id.nav_sales_leave, R.id.frame);
        // Both tests act on the spinner or the submit button, so the screen must be in its enabled
        // state before they start.
        StubServer.waitFor(() -> main.findViewById(R.id.leaveType).isEnabled());
    }

    @Test
    public void sendsSickLeaveAndIsOnLeave() {
        ((Spinner) main.findViewById(R.id.leaveType)).setSelection(1);
        Screens.tap(main.findViewById(R.id.btnSubmit));
        ((EditText) Screens.dialog(main).findViewById(R.id.edtRemark)).setText("Fever");
        // Screens.dialog has already waited for the dialog fragment, so Flow.shownDialog is not
        // null when its OK button is tapped here.
        Screens.tap(Flow.shownDialog(main).getView().findViewById(R.id.btOk));
        // Success is detected by the toast text; the checks after it expect the frame to have
        // switched to the check-in history.
        StubServer.waitFor(() -> "Successful".equals(ShadowToast.getTextOfLatestToast()));
        Fragment shown = main.getSupportFragmentManager().findFragmentById(R.id.frame);
        assertTrue(shown instanceof SalesCheckInHistoryFragment);
        View leave = Flow.row(shown.getView().findViewById(R.id.recycler_sales_check_in_history), 0);
        assertEquals(View.VISIBLE, leave.findViewById(R.id.txtDateCheckin).getVisibility());

        // A second login as the same user reads the stored leave back from the stub server; the
        // Thai banner text is matched as it stands.
        SalesMainActivity again = Flow.loginTo("sales", "sales123");
        StubServer.waitFor(() -> Flow.screenText(again).contains("อยู่ในช่วงการลา/วันหยุด"));
        assertFalse("no check-in while on leave", again.findViewById(R.id.btnChk).isEnabled());
    }

    @Test
    public void submitWithoutLeaveTypeAsksForOne() {
        Screens.tap(main.findViewById(R.id.btnSubmit));
        // With no type selected, the submit tap stops at this toast, and no confirm dialog is
        // opened.
        assertEquals(main.getString(R.string.select_leave_type), ShadowToast.getTextOfLatestToast());
        assertNull(Flow.shownDialog(main));
    }
}
