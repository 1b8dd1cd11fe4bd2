/*
 * Checks the approver roles for drivers and service staff against records posted straight to the
 * stub server: a driver check-in, a service leave, an OT entry, and a check-in and leave pair for
 * approving several at once. driverCheckIn and serviceLeave seed the server. openRow opens the
 * first list row and waits for the detail's approve button, and approve confirms in the dialog and
 * waits for the detail to finish. Each test then logs in again and reads a count or total to see
 * what the server now holds.
 */
package com.cyvetix.th.staff.branch;

import android.content.Intent;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import com.cyvetix.th.staff.Flow;
import com.cyvetix.th.staff.R;
import com.cyvetix.th.staff.StubServer;
import com.cyvetix.th.staff.activity.driver.ApproveDriverMainActivity;
import com.cyvetix.th.staff.activity.oppo_service.ApproveServiceMainActivity;
import com.cyvetix.th.staff.activity.oppo_service.DetailLeaveActivity;
import com.cyvetix.th.staff.activity.oppo_service.TabDetailCheckInActivity;
import com.cyvetix.th.staff.utils.Utils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import android.app.Activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The driver and service approvers review check-ins, leaves and OT and approve them, one or many. */
@RunWith(RobolectricTestRunner.class)
public class ServiceApproveTest {

    @Before
    public void startServer() {
        StubServer.start();
    }

    /**
     * Seeds an open driver check-in as staff 124 with allowance Y, which the detail screen shows
     * as Yes.
     */
    private static void driverCheckIn() {
        StubServer.postWithPhoto("mobile/api-driver-send-check-in", "staff_id", "124", "store_id", "0", "group_id", "DRIVER",
                "location", "13.7466, 100.5393", "work_plan", "Airport run", "allowance", "Y");
    }

    /**
     * Seeds a leave for service staff 122 with action id 2, from 09:00 to 18:00 today.
     */
    private static void serviceLeave() {
        StubServer.postFields("mobile/api-service-send-leave", "staff_id", "122", "action_id", "2", "remark", "Family",
                "from_date", Utils.today() + " 09:00:00", "to_date", Utils.today() + " 18:00:00");
    }

    /** Opens the first row of a list and returns the screen it starts. */
    private static Activity openRow(Activity list, int rowId) {
        // Waits for one row, then clicks the given view of the first row; the view that opens the
        // detail is passed in by the caller.
        Steps.row(list, R.id.recyclerView, 1, 0).findViewById(rowId).performClick();
        Activity detail = Flow.open(shadowOf(list).getNextStartedActivity());
        // Returns only once the approve button is present and enabled, so approve can tap it at
        // once.
        StubServer.waitFor(() -> detail.findViewById(R.id.btnApprove) != null && detail.findViewById(R.id.btnApprove).isEnabled());
        return detail;
    }

    private static void approve(Activity detail) {
        Steps.tap(detail, R.id.btnApprove);
        // The cast is needed because tapInDialog searches the support fragment manager, so every
        // detail screen used here must be a FragmentActivity.
        Steps.tapInDialog((android.support.v4.app.FragmentActivity) detail, R.id.btOk);
        StubServer.waitFor(detail::isFinishing);
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void driverApproverApprovesACheckIn() {
        driverCheckIn();
        ApproveDriverMainActivity main = Flow.loginTo("approvedriver", "approvedriver123");
        Activity detail = openRow(main, R.id.lyListCheck);
        assertEquals(TabDetailCheckInActivity.class, detail.getClass());
        assertTrue(Flow.screenText(detail).contains(": Yes"));   // the allowance the driver claimed
        approve(detail);

        ApproveDriverMainActivity again = Flow.loginTo("approvedriver", "approvedriver123");
        // The approved counter shows 1 once the list has reloaded after the fresh login.
        StubServer.waitFor(() -> text(again, R.id.txtCountReject).equals("Approved : 1"));
    }

    @Test
    public void approverSeesAnOpenCheckInOnTheMap() {
        driverCheckIn();   // checked in, not yet checked out
        ApproveDriverMainActivity main = Flow.loginTo("approvedriver", "approvedriver123");
        Activity detail = openRow(main, R.id.lyListCheck);
        ((ViewPager) detail.findViewById(R.id.viewpager)).setCurrentItem(2);   // the Map tab
        // Idling the main looper lets the pager build the Map tab before its text is read.
        shadowOf(Looper.getMainLooper()).idle();
        // The check-in point is listed with the ● marker; the driver never checked out.
        assertTrue(Flow.screenText(detail).contains("\u25CF Check-in : "));
    }

    @Test
    public void serviceApproverApprovesALeave() {
        serviceLeave();
        ApproveServiceMainActivity main = Flow.loginTo("approveservice", "approveservice123");
        // For the service approver, leaves are listed under the check-in history drawer entry.
        Steps.drawer(main, R.id.nav_check_in_history);
        Activity detail = openRow(main, R.id.lyListCheck);
        assertEquals(DetailLeaveActivity.class, detail.getClass());
        approve(detail);

        ApproveServiceMainActivity again = Flow.loginTo("approveservice", "approveservice123");
        StubServer.waitFor(() -> text(again, R.id.txtTotal).equals("Total : 0"));   // nothing left waiting
    }

    @Test
    public void driverApproverApprovesOvertime() {
        // OT from 18:00 to 20:30 today with both photo parts. 20:30 minus 18:00 gives the length
        // 2:30 that the detail must show.
        StubServer.postForm("mobile/api-ot-send-check-in", new String[]{"filepic", "filepic_chkout"}, "staff_id", "124",
                "check_in", Utils.today() + " 18:00:00", "check_out", Utils.today() + " 20:30:00", "work_performance", "Late delivery");
        ApproveDriverMainActivity main = Flow.loginTo("approvedriver", "approvedriver123");
        Steps.drawer(main, R.id.nav_check_in_ot_history);
        Activity detail = openRow(main, R.id.lyListCheck);
        assertTrue(Flow.screenText(detail).contains(" : 2:30"));
        approve(detail);

        ApproveDriverMainActivity again = Flow.loginTo("approvedriver", "approvedriver123");
        Steps.drawer(again, R.id.nav_check_in_ot_history);
        StubServer.waitFor(() -> text(again, R.id.txtCountReject).equals("Approved : 1"));
    }

    @Test
    public void serviceApproverApprovesTheSelectedOnes() {
        StubServer.postWithPhoto("mobile/api-service-send-check-in", "staff_id", "122", "store_id", "0", "group_id", "SERVICE",
                "location", "13.7466, 100.5393", "work_plan", "Repair");
        serviceLeave();
        ApproveServiceMainActivity main = Flow.loginTo("approveservice", "approveservice123");
        // The seeded check-in and leave make two waiting items.
        StubServer.waitFor(() -> text(main, R.id.txtTotal).equals("Total : 2"));
        Steps.tap(main, R.id.btnApproveSelect);
        assertEquals("ยังไม่ได้เลือกรายการ", ShadowToast.getTextOfLatestToast());   // nothing picked yet

        ((CheckBox) Steps.row(main, R.id.recyclerView, 2, 0).findViewById(R.id.chkApprove)).setChecked(true);
        ((CheckBox) Steps.row(main, R.id.recyclerView, 2, 1).findViewById(R.id.chkApprove)).setChecked(true);
        // Rows 0 and 1 are ticked after waiting for two rows. Approving the selection and
        // confirming clears the list to Total : 0.
        Steps.tap(main, R.id.btnApproveSelect);
        Steps.tapInDialog(main, R.id.btOk);
        StubServer.waitFor(() -> text(main, R.id.txtTotal).equals("Total : 0"));
    }
}
