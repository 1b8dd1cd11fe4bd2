/*
 * Tests the approval side of the PCM's PC management. A PC's check-in or leave is first put on the
 * stub server through Pcm helpers. The PCM then opens a home-menu entry, taps the first waiting
 * row, and approves or rejects it through a confirm dialog. Results are checked either by the
 * waiting list emptying after a resume or by posting to the stub's history endpoint. The static
 * menu helper is shared with the history, follow and report tests.
 */
package com.cyvetix.th.staff.pcm;

import android.support.v7.widget.RecyclerView;
import android.widget.EditText;
import android.widget.Spinner;

import com.cyvetix.th.staff.Flow;
import com.cyvetix.th.staff.R;
import com.cyvetix.th.staff.StubServer;
import com.cyvetix.th.staff.activity.pcm.PcmApproveActivity;
import com.cyvetix.th.staff.activity.pcm.PcmMainActivity;
import com.cyvetix.th.staff.activity.pcm.pc_management.PcCheckInWaitingActivity;
import com.cyvetix.th.staff.activity.pcm.PcmLeaveApproveActivity;
import com.cyvetix.th.staff.dialog.ConfirmApproveDialog;
import com.cyvetix.th.staff.dialog.PcmConfirmRejectDialog;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** The PCM leader's review of the PCMs; the PCM's "PC management" lists and the approval of a PC's check-in, check-out and leave. */
@RunWith(RobolectricTestRunner.class)
public class PcApprovalTest {

    @Before
    public void start() {
        StubServer.start();
    }

    /** PC management, entry `position` of the PCM's home menu, opened. */
    static <T extends android.app.Activity> T menu(int position) {
        PcmMainActivity main = Flow.loginTo("pcm", "pcm123");
        StubServer.waitFor(() -> main.getSupportFragmentManager().findFragmentByTag("home") != null);
        // Positions as used across these tests: 0 opens the waiting list, 1 the check-in history,
        // 2 the leave history, 3 the PC report list, 4 resignations, 5 setting an off date.
        RecyclerView menu = main.getSupportFragmentManager().findFragmentByTag("home").getView().findViewById(R.id.recycler_view);
        Pcm.tapRow(menu, position, 0);
        // The return type is inferred from the caller's variable, so a position that opens a
        // different screen fails with a ClassCastException at that assignment.
        return Pcm.next(main);
    }

    @Test
    public void approvesWaitingPcCheckIn() {
        Pcm.pcChecksIn();
        PcCheckInWaitingActivity waiting = menu(0);
        StubServer.waitFor(() -> Flow.screenText(waiting).contains("PC Staff"));
        Pcm.tapRow(waiting.findViewById(R.id.recycler_view_pcm_main), 0, 0);
        PcmApproveActivity approve = Pcm.next(waiting);
        approve.findViewById(R.id.btnApprove).performClick();
        Pcm.tap(Pcm.dialog(approve, ConfirmApproveDialog.class), R.id.btOk);
        StubServer.waitFor(approve::isFinishing);

        Pcm.resume(waiting);
        // After resume the list reloads; the approved check-in must be gone, shown as zero waiting
        // and the empty panel.
        StubServer.waitFor(() -> Flow.screenText(waiting).contains("Wait : 0\nNo data"));
    }

    @Test
    public void rejectsPcLeaveWithRemark() {
        Pcm.pcSendsLeave();
        PcCheckInWaitingActivity waiting = menu(0);
        Pcm.tapRow(waiting.findViewById(R.id.recycler_view_pcm_main), 0, 0);
        PcmLeaveApproveActivity leave = Pcm.next(waiting);
        leave.findViewById(R.id.btnCancel).performClick();
        PcmConfirmRejectDialog reject = Pcm.dialog(leave, PcmConfirmRejectDialog.class);
        ((EditText) reject.getView().findViewById(R.id.edtRemark)).setText("no doctor's note");
        Pcm.tap(reject, R.id.btOk);
        StubServer.waitFor(leave::isFinishing);

        String history = Pcm.post("mobile/api-pc-history", false, "staff_id", "101");
        // The reply is passed as the failure message, so a failed check prints what the stub
        // returned.
        assertTrue(history, history.contains("\"status\": \"N\"") && history.contains("no doctor's note"));
    }

    @Test
    public void rejectWithoutRemarkIsRefused() {
        Pcm.pcSendsLeave();
        PcCheckInWaitingActivity waiting = menu(0);
        Pcm.tapRow(waiting.findViewById(R.id.recycler_view_pcm_main), 0, 0);
        PcmLeaveApproveActivity leave = Pcm.next(waiting);
        leave.findViewById(R.id.btnCancel).performClick();
        PcmConfirmRejectDialog reject = Pcm.dialog(leave, PcmConfirmRejectDialog.class);
        // OK is tapped with the remark left empty; the dialog must stay added and the leave screen
        // must not finish.
        Pcm.tap(reject, R.id.btOk);

        assertTrue(reject.isAdded());
        assertFalse(leave.isFinishing());
    }

    @Test
    public void leaderReviewsPcmCheckIns() {
        // A check-in sent by PCM staff 112 in group 17 gives the leader account pcm3 exactly one
        // PCM check-in to review.
        Pcm.post("mobile/api-pcm-send-check-in", true, "staff_id", "112", "store_id", "1", "group_id", "17");
        PcmMainActivity main = Flow.loginTo("pcm3", "pcm3123");
        StubServer.waitFor(() -> Flow.screenText(main).contains("Total : 1\nPCM Staff"));
        ((Spinner) main.findViewById(R.id.spinnerAction)).setSelection(3);
        StubServer.waitFor(() -> Flow.screenText(main).contains("Total : 0"));
    }
}
