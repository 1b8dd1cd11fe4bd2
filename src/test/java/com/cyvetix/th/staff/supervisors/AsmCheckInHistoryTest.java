/*
 * Checks the supervisors' review screens against the stub server, logging in as the asm or the rm
 * user. The history helper opens the drawer's check-in history, picks an action in the spinner and
 * then a position by its label, and returns the fragment. Tests seed a check-in or a leave and
 * open the first row's detail. They then approve it, reject it with a remark, or check that the
 * approve button stays disabled. Afterwards they reload the list with getDataCheckIn and wait for
 * the new status. One test follows the waiting list to a leave screen.
 */
package com.cyvetix.th.staff.supervisors;

import android.app.Activity;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;

import com.cyvetix.th.staff.Flow;
import com.cyvetix.th.staff.R;
import com.cyvetix.th.staff.StubServer;
import com.cyvetix.th.staff.activity.asm.AsmMainActivity;
import com.cyvetix.th.staff.activity.asm.SalesLeaveActivity;
import com.cyvetix.th.staff.activity.rm.RmMainActivity;
import com.cyvetix.th.staff.activity.sales.SalesCheckInDetailActivity;
import com.cyvetix.th.staff.dialog.ConfirmApproveDialog;
import com.cyvetix.th.staff.dialog.PcmConfirmRejectDialog;
import com.cyvetix.th.staff.fragment.rm.CheckInHistoryStatusFragment;
import com.cyvetix.th.staff.fragment.rm.CheckInWaitingAllFragment;
import com.cyvetix.th.staff.fragment.sales.SalesViewCheckInDetailFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** An ASM or RD reviews the subordinates' check-ins and leaves and approves or rejects them. */
@RunWith(RobolectricTestRunner.class)
public class AsmCheckInHistoryTest {

    @Before
    public void startServer() {
        StubServer.start();
    }

    /** The drawer's "Check In History", one position picked, the list of the day. */
    private CheckInHistoryStatusFragment history(FragmentActivity main, int action, String position) {
        // Opens the history entry of the nav_view_pcm drawer and gets the shown fragment typed as
        // CheckInHistoryStatusFragment.
        CheckInHistoryStatusFragment f = Screens.drawer(main, R.id.nav_view_pcm, R.id.nav_check_in_history, CheckInHistoryStatusFragment.class);
        ((Spinner) f.getView().findViewById(R.id.spinnerAction)).setSelection(action);
        StubServer.waitFor(() -> true);   // the list the action reloads comes back before the position reloads it
        // The position is picked by its label, for example "PCM", not by an index.
        Screens.pick(f.getView().findViewById(R.id.multi_position), position);
        return f;
    }

    /**
     * Waits until a dialog fragment of the given type shows on the activity and returns it;
     * callers then press its OK button.
     */
    private static <T extends DialogFragment> T dialog(FragmentActivity activity, Class<T> type) {
        StubServer.waitFor(() -> Screens.shown(activity, type) != null);
        return Screens.shown(activity, type);
    }

    /**
     * Finds the button in the detail fragment and returns it only once it is enabled, so a click
     * is not lost on a screen still loading.
     */
    private static View approveButtons(Activity detail, int id) {
        Fragment f = Screens.shown((FragmentActivity) detail, SalesViewCheckInDetailFragment.class);
        View button = f.getView().findViewById(id);
        StubServer.waitFor(button::isEnabled);
        return button;
    }

    @Test
    public void asmApprovesSalesCheckInFromHistory() {
        // The check-in is seeded through the sales check-in endpoint before the ASM logs in, so
        // the day's history has a row to open.
        Records.checkIn("mobile/api-sales-send-check-in", "108", "1");
        AsmMainActivity main = Flow.loginTo("asm", "asm123");
        // The sales position label narrows the list, so row 0 is the check-in just seeded.
        CheckInHistoryStatusFragment list = history(main, 0, "Sales Area / Sales Event");   // all actions
        RecyclerView rows = list.getView().findViewById(R.id.recycler_board_main);
        Screens.tapRow(rows, 0, R.id.lyListCheck);

        // This form of Screens.next returns the started activity itself, which must be the
        // check-in detail.
        Activity detail = Screens.next(main);
        assertTrue(detail instanceof SalesCheckInDetailActivity);
        approveButtons(detail, R.id.btnApprove).performClick();
        dialog((FragmentActivity) detail, ConfirmApproveDialog.class).getDialog().findViewById(R.id.btOk).performClick();
        // The detail finishing marks that the approval reply came back.
        StubServer.waitFor(detail::isFinishing);

        // getDataCheckIn is called directly to fetch the list again once the detail has closed;
        // the rows are then polled for the new status.
        list.getDataCheckIn();
        StubServer.waitFor(() -> Screens.rows(rows).contains("Approved"));
        assertTrue(Screens.rows(rows).contains("Sales Staff"));
    }

    @Test
    public void asmRejectsLeaveOnlyWithReason() {
        // Seeds a leave for the sales user with the remark "Family matter" before the ASM logs in.
        Records.leave("sales", "108", "2", "Family matter");
        AsmMainActivity main = Flow.loginTo("asm", "asm123");
        CheckInHistoryStatusFragment list = history(main, 3, "Sales Area / Sales Event");   // leaves
        Screens.tapRow(list.getView().findViewById(R.id.recycler_board_main), 0, R.id.lyListCheck);

        SalesLeaveActivity leave = (SalesLeaveActivity) Screens.next(main);
        View reject = leave.findViewById(R.id.btnCancel);
        // Reject is clicked only once it has turned enabled.
        StubServer.waitFor(reject::isEnabled);
        reject.performClick();
        PcmConfirmRejectDialog reason = dialog(leave, PcmConfirmRejectDialog.class);
        reason.getDialog().findViewById(R.id.btOk).performClick();
        // One pass of waitFor gives a reply time to land if anything was sent; the leave screen
        // must still be open.
        StubServer.waitFor(() -> true);
        assertFalse("no reason: nothing is sent", leave.isFinishing());

        ((EditText) reason.getDialog().findViewById(R.id.edtRemark)).setText("No cover in the shop");
        reason.getDialog().findViewById(R.id.btOk).performClick();
        StubServer.waitFor(leave::isFinishing);

        list.getDataCheckIn();
        // The list is fetched again and polled until one of its rows reads Rejected.
        StubServer.waitFor(() -> Screens.rows(list.getView().findViewById(R.id.recycler_board_main)).contains("Rejected"));
    }

    @Test
    public void waitingListLeadsToTheLeave() {
        // A leave for the tms user, which the ASM's waiting list must show as its one entry.
        Records.leave("tms", "115", "1", "Fever");
        AsmMainActivity main = Flow.loginTo("asm", "asm123");
        CheckInWaitingAllFragment waiting = Screens.drawer(main, R.id.nav_view_pcm, R.id.nav_check_in_waiting, CheckInWaitingAllFragment.class);
        StubServer.waitFor(() -> Screens.text(main).contains("Total : 1"));

        // Waiting rows are tapped on layoutPc, while history rows use lyListCheck.
        Screens.tapRow(waiting.getView().findViewById(R.id.recycler_view_sales), 0, R.id.layoutPc);
        assertTrue(Screens.next(main) instanceof SalesLeaveActivity);
    }

    @Test
    public void rdSeesAsmCheckInsOfTheRegion() {
        Records.checkIn("mobile/api-sales-send-check-in", "110", "1");   // the ASM checks in (sales family)
        RmMainActivity main = Flow.loginTo("rm", "rm123");
        // The rm user reads the same history fragment with the ASM position picked and waits for
        // the ASM's own check-in to appear.
        CheckInHistoryStatusFragment list = history(main, 2, "ASM / ASM Standby");   // check-ins
        StubServer.waitFor(() -> Screens.rows(list.getView().findViewById(R.id.recycler_board_main)).contains("ASM Staff"));
    }

    @Test
    public void asmCannotDecidePcmCheckIn() {
        Records.checkIn("mobile/api-pcm-send-check-in", "112", "1");
        AsmMainActivity main = Flow.loginTo("asm", "asm123");
        CheckInHistoryStatusFragment list = history(main, 2, "PCM");   // check-ins
        Screens.tapRow(list.getView().findViewById(R.id.recycler_board_main), 0, R.id.lyListCheck);

        Activity detail = Screens.next(main);
        Fragment f = Screens.shown((FragmentActivity) detail, SalesViewCheckInDetailFragment.class);
        // Waits for the PCM staff name before reading the button, so the disabled state is read on
        // a loaded screen, not one still loading.
        StubServer.waitFor(() -> Screens.text(detail).contains("PCM Staff"));
        assertFalse(f.getView().findViewById(R.id.btnApprove).isEnabled());
        // Opening the detail leaves the history list with its single row.
        assertEquals(1, list.getView().<RecyclerView>findViewById(R.id.recycler_board_main).getAdapter().getItemCount());
    }
}
