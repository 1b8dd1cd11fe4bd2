/*
 * Covers the resignation screen opened from the drawer. open() waits until either the form layout
 * (lyFirst) or the follow-up layout (lySecond) shows, because which one appears depends on the
 * request already stored on the stub server. One test sends through the form, one seeds and
 * rejects a request through the same APIs the app calls, and one sends with no remark.
 */
package com.cyvetix.th.staff.pc;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;

import com.cyvetix.th.staff.Flow;
import com.cyvetix.th.staff.R;
import com.cyvetix.th.staff.StubServer;
import com.cyvetix.th.staff.activity.pc.PcMainActivity;
import com.cyvetix.th.staff.dialog.ConfirmActionDialog;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

/** The PC asks to resign on a date and follows the request. */
@RunWith(RobolectricTestRunner.class)
public class ResignationTest {

    /**
     * Logged-in main activity, set in openResignation.
     */
    private PcMainActivity main;
    /**
     * The resignation fragment's view, set by open().
     */
    private View screen;

    @Before
    public void openResignation() {
        StubServer.start();
        main = Flow.loginTo("pc", "pc123");
    }

    @After
    public void settle() {
        Taps.settle();
    }

    private void open() {
        screen = Taps.drawer(main, R.id.nav_view_pc, R.id.nav_resignation).getView();
        // Either layout counts as loaded; the tests then assert which one is shown.
        StubServer.waitFor(() -> screen.findViewById(R.id.lyFirst).isShown() || screen.findViewById(R.id.lySecond).isShown());
    }

    @Test
    public void sentRequestIsFollowedInTheList() {
        open();
        ((EditText) screen.findViewById(R.id.edtRemark)).setText("Moving to Chiang Mai");
        screen.findViewById(R.id.btnSubmit).performClick();
        // OK on the confirmation dialog is what sends the request.
        Taps.dialog(main).getView().findViewById(R.id.btOk).performClick();
        // After the send, the screen switches to the follow-up layout that lists requests.
        StubServer.waitFor(() -> screen.findViewById(R.id.lySecond).isShown());
        RecyclerView list = screen.findViewById(R.id.recycler_view);
        Flow.row(list, 0);
        assertEquals(1, list.getAdapter().getItemCount());
        // Submit stays disabled while the sent request is being followed.
        assertFalse(screen.findViewById(R.id.btnSubmit).isEnabled());
    }

    @Test
    public void rejectedRequestOffersTheFormAgain() throws Exception {
        // Seeds a request for staff 101 and reads its id from the first entry of the status data.
        // It then rejects it with status N as staff 112, before the screen opens.
        StubServer.post("mobile/api-send-resingnation", "staff_id=101&off_date=2030-01-31&remark=Study");
        String id = new JSONObject(StubServer.post("mobile/api-resingnation-status", "staff_id=101"))
                .getJSONArray("data").getJSONObject(0).getString("id");
        StubServer.post("mobile/api-approve-resingnation", "id=" + id + "&status=N&reject_remark=Stay&staff_id=112");
        open();
        // After a rejection the form layout is offered again.
        assertEquals(View.VISIBLE, screen.findViewById(R.id.lyFirst).getVisibility());
    }

    @Test
    public void emptyRemarkIsRefused() {
        open();
        screen.findViewById(R.id.btnSubmit).performClick();
        // With no remark, the remark field gets the Thai error text and no ConfirmActionDialog is
        // shown.
        assertEquals("กรุณากรอกหมายเหตุ", ((EditText) screen.findViewById(R.id.edtRemark)).getError().toString());
        assertFalse(Flow.shownDialog(main) instanceof ConfirmActionDialog);
    }
}
