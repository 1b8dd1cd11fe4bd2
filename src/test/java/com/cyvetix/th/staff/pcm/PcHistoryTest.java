/*
 * Tests the PCs' check-in and leave histories, reached through PcApprovalTest.menu at entries 1
 * and 2. Each test first puts data on the stub server with Pcm helpers or a direct post. It then
 * changes a filter (check boxes, a multi-select dialog or a spinner) and waits for the list text
 * to change. waitText polls until the screen text contains the given string.
 */
package com.cyvetix.th.staff.pcm;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.widget.Spinner;

import com.cyvetix.th.staff.Flow;
import com.cyvetix.th.staff.R;
import com.cyvetix.th.staff.StubServer;
import com.cyvetix.th.staff.activity.pcm.EditCheckInActivity;
import com.cyvetix.th.staff.activity.pcm.pc_management.PcCheckInHistoryActivity;
import com.cyvetix.th.staff.activity.pcm.pc_management.PcLeaveHistoryActivity;
import com.cyvetix.th.staff.dialog.ConfirmActionDialog;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** The PCs' check-in and leave histories with their filters, and a check-out taken back. */
@RunWith(RobolectricTestRunner.class)
public class PcHistoryTest {

    @Before
    public void start() {
        StubServer.start();
    }

    private static void waitText(android.app.Activity a, String text) {
        StubServer.waitFor(() -> Flow.screenText(a).contains(text));
    }

    @Test
    public void narrowsPcCheckInsByLocationAndGrade() {
        Pcm.pcChecksIn();
        PcCheckInHistoryActivity history = PcApprovalTest.menu(1);
        // "1/2" is read as one check-in shown out of two; the grade filter later brings it to
        // "0/2".
        waitText(history, "Total : 1/2");
        // The "all" boxes for area, building type, building and store are clicked in that order,
        // each only after it becomes enabled, with Pcm.settle between clicks.
        for (int box : new int[]{R.id.chkAreaAll, R.id.chkBuildingTypeAll, R.id.chkBuildingAll, R.id.chkStoreAll}) {
            StubServer.waitFor(() -> history.findViewById(box).isEnabled());
            history.findViewById(box).performClick();
            Pcm.settle();
        }
        waitText(history, "PC Staff");

        history.findViewById(R.id.multi_store_grade).performClick();
        AlertDialog grades = ShadowAlertDialog.getLatestAlertDialog();
        // Item 3 of the grade dialog, confirmed with the positive button, leaves no check-ins
        // shown.
        shadowOf(grades).clickOnItem(3);
        grades.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitText(history, "Total : 0/2");
    }

    @Test
    public void takesBackPcCheckOut() {
        Pcm.pcChecksIn();
        // Action "2" adds a check-out for staff 101 after the check-in; spinner entry 4 of the
        // history lists it.
        Pcm.post("mobile/api-pc-send-action", false, "staff_id", "101", "action_id", "2");
        PcCheckInHistoryActivity history = PcApprovalTest.menu(1);
        ((Spinner) history.findViewById(R.id.spinner_menu)).setSelection(4);
        waitText(history, "List Total : 1");
        Pcm.tapRow(history.findViewById(R.id.recycler_view_pcm), 0, 0);
        EditCheckInActivity edit = Pcm.next(history);
        edit.findViewById(R.id.btnCheckOut).performClick();
        Pcm.tap(Pcm.dialog(edit, ConfirmActionDialog.class), R.id.btOk);
        StubServer.waitFor(edit::isFinishing);
        // The toast text shows the check-out cancel reached its success path before the edit
        // screen finished.
        assertEquals("Cancel Check Out Success.", ShadowToast.getTextOfLatestToast());

        Pcm.resume(history);
        waitText(history, "List Total : 0");
    }

    @Test
    public void listsPcLeavesByType() {
        Pcm.pcSendsLeave();
        PcLeaveHistoryActivity leaves = PcApprovalTest.menu(2);
        waitText(leaves, "PC Staff");
        ((Spinner) leaves.findViewById(R.id.spinner_menu)).setSelection(2);
        waitText(leaves, "No data");
        ((Spinner) leaves.findViewById(R.id.spinner_menu)).setSelection(1);
        // Waiting for "No data" to go first keeps the check for "fever" from reading the previous
        // filter's screen.
        StubServer.waitFor(() -> !Flow.screenText(leaves).contains("No data"));
        waitText(leaves, "fever");
    }
}
