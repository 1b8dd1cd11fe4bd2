/*
 * Robolectric tests of the back office's home screen and check-in approval. StubServer.staff sets
 * the back-office account's group_id before login. Which fragment is shown after login follows
 * that group, and home waits for it. Approval tests post a check-in, open it from the list through
 * decide, and confirm or reject in the dialog. Because the decision is made on another activity,
 * they then call getDataCheckIn on the list and wait for the new status text.
 */
package com.cyvetix.th.staff.supervisors;

import android.app.Activity;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;

import com.cyvetix.th.staff.Flow;
import com.cyvetix.th.staff.R;
import com.cyvetix.th.staff.StubServer;
import com.cyvetix.th.staff.activity.backoffice.BackOfficeMainActivity;
import com.cyvetix.th.staff.dialog.ConfirmApproveDialog;
import com.cyvetix.th.staff.dialog.PcmConfirmRejectDialog;
import com.cyvetix.th.staff.fragment.backoffice.ApproveBmFragment;
import com.cyvetix.th.staff.fragment.backoffice.ApproveCheckInFragment;
import com.cyvetix.th.staff.fragment.backoffice.DashboardFragment;
import com.cyvetix.th.staff.fragment.sales.SalesViewCheckInDetailFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** The back office's dashboard and its approval of BM, AM and TMS check-ins. */
@RunWith(RobolectricTestRunner.class)
public class BackOfficeTest {
    /**
     * Set from the login in each test and searched by home for the fragment the group lands on.
     */
    private BackOfficeMainActivity office;

    @Before
    public void startServer() {
        StubServer.start();
    }

    /**
     * Waits until a fragment of the type has a view, then looks it up again to return it; the
     * lambda cannot hand the match out.
     */
    private <T extends Fragment> T home(Class<T> type) {
        StubServer.waitFor(() -> Screens.shown(office, type) != null);
        return Screens.shown(office, type);
    }

    /** Opens the first row of a list, presses a button of the check-in detail and returns the detail screen. */
    private Activity decide(RecyclerView rows, int button) {
        // Row 0 is the only row the test expects, since one check-in was posted.
        Screens.tapRow(rows, 0, R.id.lyListCheck);
        Activity detail = Screens.next(office);
        View b = Screens.shown((FragmentActivity) detail, SalesViewCheckInDetailFragment.class).getView().findViewById(button);
        // The button is clicked only once enabled; a click on a disabled view would not reach its
        // listener.
        StubServer.waitFor(b::isEnabled);
        b.performClick();
        return detail;
    }

    @Test
    public void otherGroupsLandOnTheDashboard() {
        // The group is set before login because the home screen is chosen from it at login.
        StubServer.staff("backoffice", "group_id=21");
        office = Flow.loginTo("backoffice", "backoffice123");
        home(DashboardFragment.class);
        assertTrue(Screens.text(office).contains("S0126 : Back office Staff"));
    }

    @Test
    public void approveBmApprovesABmCheckInOfTheArea() {
        StubServer.staff("backoffice", "group_id=11");
        Records.checkIn("mobile/api-bm-send-check-in", "103", "1");
        office = Flow.loginTo("backoffice", "backoffice123");
        ApproveBmFragment list = home(ApproveBmFragment.class);
        // Both areas must appear in the picker before they are ticked; Screens.pick retries until
        // they do.
        Screens.pick(list.getView().findViewById(R.id.multi_area), "Bangkok", "Chiang Mai");

        Activity detail = decide(list.getView().findViewById(R.id.recycler_list), R.id.btnApprove);
        // The confirm dialog opens on the detail activity, not on the office screen, so it is
        // looked up there.
        StubServer.waitFor(() -> Screens.shown((FragmentActivity) detail, ConfirmApproveDialog.class) != null);
        Screens.shown((FragmentActivity) detail, ConfirmApproveDialog.class).getDialog().findViewById(R.id.btOk).performClick();
        // The detail finishing marks the approval as sent.
        StubServer.waitFor(detail::isFinishing);

        // The list is refreshed by hand because its data was changed from the detail screen.
        list.getDataCheckIn();
        StubServer.waitFor(() -> Screens.rows(list.getView().findViewById(R.id.recycler_list)).contains("Approved"));
    }

    @Test
    public void tmsApproverRejectsATmsCheckIn() {
        Records.checkIn("mobile/api-tms-send-check-in", "115", "1");
        office = Flow.loginTo("backoffice", "backoffice123");   // group 20 approves TMS
        ApproveCheckInFragment list = home(ApproveCheckInFragment.class);
        RecyclerView rows = list.getView().findViewById(R.id.recycler_board_main);
        StubServer.waitFor(() -> Screens.rows(rows).contains("TMS Staff"));

        Activity detail = decide(rows, R.id.btnCancel);
        StubServer.waitFor(() -> Screens.shown((FragmentActivity) detail, PcmConfirmRejectDialog.class) != null);
        PcmConfirmRejectDialog reason = Screens.shown((FragmentActivity) detail, PcmConfirmRejectDialog.class);
        ((EditText) reason.getDialog().findViewById(R.id.edtRemark)).setText("Wrong store");
        reason.getDialog().findViewById(R.id.btOk).performClick();
        StubServer.waitFor(detail::isFinishing);

        list.getDataCheckIn();
        // The same rows view is reused; it shows the refreshed data once the fetch completes.
        StubServer.waitFor(() -> Screens.rows(rows).contains("Rejected"));
    }

    @Test
    public void amApproverSeesOnlyAmCheckIns() {
        StubServer.staff("backoffice", "group_id=APPROVE_AM");
        Records.checkIn("mobile/api-tms-send-check-in", "115", "1");
        Records.checkIn("mobile/api-am-send-check-in", "105", "1");
        office = Flow.loginTo("backoffice", "backoffice123");
        RecyclerView rows = home(ApproveCheckInFragment.class).getView().findViewById(R.id.recycler_board_main);
        StubServer.waitFor(() -> Screens.rows(rows).contains("AM Staff"));
        // The TMS check-in exists too, so its absence shows the list is filtered by the approver's
        // group.
        assertFalse(Screens.rows(rows).contains("TMS Staff"));
    }
}
