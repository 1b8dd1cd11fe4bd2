/*
 * Exercises AbmMainActivity against the server's seed data: a check-in at a store with a photo and
 * a later check-out, a check-in with no store, approving a BM's waiting check-in, and the state
 * after a rejected check-in. Where a test needs existing check-ins, it first posts them to the
 * server's mobile endpoints, as another staff member's app would. Each call to login() opens a new
 * main screen, and the tests use that to see what the server now holds after the previous steps.
 */
package com.cyvetix.th.staff.branch;

import android.content.Intent;
import android.view.View;
import android.widget.Spinner;
import android.widget.TextView;

import com.cyvetix.th.staff.Flow;
import com.cyvetix.th.staff.R;
import com.cyvetix.th.staff.StubServer;
import com.cyvetix.th.staff.activity.abm.AbmMainActivity;
import com.cyvetix.th.staff.activity.bm.BmSendDetailActivity;
import com.cyvetix.th.staff.activity.bm.BmTakePhotoActivity;
import com.cyvetix.th.staff.activity.sales.SalesCheckInDetailActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The ABM checks in at a store with a photo and out without one, and approves the BMs' check-ins. */
@RunWith(RobolectricTestRunner.class)
public class AbmTest {

    /**
     * Runs before every test so each one starts from the seed data and none of the earlier tests'
     * check-ins remain.
     */
    @Before
    public void startServer() {
        StubServer.start();
    }

    /**
     * Opens the ABM screen from the intent the login started and runs Steps.locate before anything
     * is tapped; calling it again later gives a new screen that loads its state from the server
     * again.
     */
    private static AbmMainActivity login() {
        AbmMainActivity main = Steps.open(AbmMainActivity.class, Flow.login("abm", "abm123")).get();
        Steps.locate();
        return main;
    }

    @Test
    public void checksInAtAStoreWithPhotoThenChecksOut() {
        AbmMainActivity main = login();
        // Waits until the store list has loaded its two entries, then picks the second, whose name
        // the photo screen is expected to show.
        StubServer.waitFor(() -> ((Spinner) main.findViewById(R.id.spinnerStoreList)).getCount() == 2);
        ((Spinner) main.findViewById(R.id.spinnerStoreList)).setSelection(1);
        Steps.tap(main, R.id.btnChk);
        ActivityController<BmTakePhotoActivity> take = Steps.open(BmTakePhotoActivity.class,
                shadowOf(main).getNextStartedActivity());
        assertEquals("Siam Paragon", ((TextView) take.get().findViewById(R.id.txtStore)).getText().toString());
        Steps.takePhoto(take);
        Steps.tap(take.get(), R.id.btnSubmit);
        // Submitting first asks for confirmation, and the upload starts only after OK in that
        // dialog.
        Steps.tapInDialog(take.get(), R.id.btOk);
        StubServer.waitFor(() -> shadowOf(take.get()).peekNextStartedActivity() != null);
        Intent detail = shadowOf(take.get()).getNextStartedActivity();
        assertEquals(BmSendDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertTrue(Flow.screenText(Flow.open(detail)).contains(": Siam Paragon"));

        // A second login must show the check-out state for the same store, read back from the
        // server.
        AbmMainActivity again = login();
        StubServer.waitFor(() -> again.findViewById(R.id.btnChkOut).getVisibility() == View.VISIBLE);
        assertEquals("Siam Paragon", ((TextView) again.findViewById(R.id.txtNoStore)).getText().toString());
        Steps.tap(again, R.id.btnChkOut);
        Steps.tapInDialog(again, R.id.btOk);
        StubServer.waitFor(() -> again.findViewById(R.id.btnChkOut) == null);   // history replaces check-in
    }

    @Test
    public void checksInWithoutAStoreAfterConfirming() {
        // Clearing store_ids leaves the ABM with no stores, so tapping check-in asks first whether
        // to go on without one.
        StubServer.staff("abm", "store_ids=");
        AbmMainActivity main = login();
        Steps.tap(main, R.id.btnChk);
        Steps.tapInDialog(main, R.id.btOk);
        ActivityController<BmTakePhotoActivity> take = Steps.open(BmTakePhotoActivity.class,
                shadowOf(main).getNextStartedActivity());
        assertEquals("ไม่ได้เลือกร้าน", ((TextView) take.get().findViewById(R.id.txtStore)).getText().toString());
        Steps.takePhoto(take);
        Steps.tap(take.get(), R.id.btnSubmit);
        Steps.tapInDialog(take.get(), R.id.btOk);
        StubServer.waitFor(() -> shadowOf(take.get()).peekNextStartedActivity() != null);
        // Asks the server directly for the check status and expects the check-in to be recorded
        // with store id "0".
        assertTrue(StubServer.post("mobile/api-abm-check-status", "staff_id=104").contains("\"store_id\": \"0\""));
    }

    @Test
    public void approvesWaitingBmCheckIn() {
        // Seeds a waiting BM check-in with a photo, so the approval list has a row to open.
        StubServer.postWithPhoto("mobile/api-bm-send-check-in", "staff_id", "103", "store_id", "1", "group_id", "30",
                "location", "13.7466, 100.5393", "work_plan", "Visit");
        AbmMainActivity main = login();
        Steps.drawer(main, R.id.nav_bm_check_in_list);
        View row = Steps.row(main, R.id.recycler_board_main, 1, 0);
        assertTrue(((TextView) row.findViewById(R.id.txtName)).getText().toString().contains("BM Staff"));
        row.findViewById(R.id.lyListCheck).performClick();
        Intent detail = shadowOf(main).getNextStartedActivity();
        assertEquals(SalesCheckInDetailActivity.class.getName(), detail.getComponent().getClassName());
        SalesCheckInDetailActivity screen = (SalesCheckInDetailActivity) Flow.open(detail);
        // The approve button is waited for until it exists and is enabled, which happens only
        // after the detail screen has loaded the check-in.
        StubServer.waitFor(() -> screen.findViewById(R.id.btnApprove) != null && screen.findViewById(R.id.btnApprove).isEnabled());
        Steps.tap(screen, R.id.btnApprove);
        Steps.tapInDialog(screen, R.id.btOk);
        StubServer.waitFor(screen::isFinishing);

        ((Spinner) main.findViewById(R.id.spinnerAction)).setSelection(1);   // waiting ones
        StubServer.waitFor(() -> ((TextView) main.findViewById(R.id.txtTotal)).getText().toString().equals("Total : 0"));
        ((Spinner) main.findViewById(R.id.spinnerAction)).setSelection(0);
        StubServer.waitFor(() -> ((TextView) main.findViewById(R.id.txtCountReject)).getText().toString().equals("Approved : 1"));
    }

    @Test
    public void rejectedCheckInAsksForANewOne() {
        String sent = StubServer.postWithPhoto("mobile/api-bm-send-check-in", "staff_id", "104", "store_id", "1", "group_id", "32",
                "location", "13.7466, 100.5393", "work_plan", "Visit");
        // The regex replaces the whole reply with the digits captured after "chk_id"; if the reply
        // has no such field, the string is left unchanged and the rejection that follows uses it
        // as it is.
        String chkId = sent.replaceAll(".*\"chk_id\": \"(\\d+)\".*", "$1");
        // Rejects that check-in with new_check_in set to "Y", so the screen should ask for a new
        // check-in and quote the remark.
        StubServer.postFields("mobile/api-approve-bm-checkin", "chk_id", chkId, "status", "N", "remark", "Blurred photo",
                "new_check_in", "Y", "approve_by", "103");
        AbmMainActivity main = login();
        StubServer.waitFor(() -> ((TextView) main.findViewById(R.id.txtStatusCurrent)).getText().toString()
                .equals("กรุณาเช็คอินใหม่เนื่องจาก Blurred photo"));
        // After the rejection, the check-in button is shown again and the check-out button is
        // hidden.
        assertEquals(View.VISIBLE, main.findViewById(R.id.btnChk).getVisibility());
        assertEquals(View.GONE, main.findViewById(R.id.btnChkOut).getVisibility());
    }
}
