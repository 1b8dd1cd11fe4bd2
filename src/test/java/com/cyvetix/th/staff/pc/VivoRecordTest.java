/*
 * Checks the VIVO sell-out form against the store the PC has checked in at. Each test logs in and
 * waits for the start screen. record() then swaps a new VivoRecordFragment into R.id.frame and
 * waits for its store label to fill. Tests check in first through Taps.checkIn when they need a
 * store, then save counts and check the toast, the history screen and the reloaded values.
 */
package com.cyvetix.th.staff.pc;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.cyvetix.th.staff.Flow;
import com.cyvetix.th.staff.R;
import com.cyvetix.th.staff.StubServer;
import com.cyvetix.th.staff.activity.pc.PcMainActivity;
import com.cyvetix.th.staff.activity.pc.VivoRecordHistoryActivity;
import com.cyvetix.th.staff.fragment.pc.VivoRecordFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

/**
 * The PC records the VIVO sell-out of the store checked in at. No menu opens VivoRecordFragment
 * (the drawer's "Vivo Record" entry shows the competitor screen), so the test puts it on the PC's
 * main screen.
 */
@RunWith(RobolectricTestRunner.class)
public class VivoRecordTest {

    /**
     * Set in login() before each test.
     */
    private PcMainActivity main;

    @Before
    public void login() throws Exception {
        StubServer.start();
        Taps.grantCamera();
        main = Flow.loginTo("pc", "pc123");
        // Waits for the start screen to finish loading before any test replaces the fragment in
        // R.id.frame.
        Taps.home(main);
    }

    @After
    public void settle() {
        Taps.settle();
    }

    private View record() {
        // commitNow swaps the fragment at once, so Taps.frame returns the new one on the next
        // line.
        main.getSupportFragmentManager().beginTransaction().replace(R.id.frame, new VivoRecordFragment()).commitNow();
        View screen = Taps.frame(main).getView();
        // A non-empty store label shows that the fragment has read the check-in state.
        StubServer.waitFor(() -> ((TextView) screen.findViewById(R.id.txtStore)).getText().length() > 0);
        return screen;
    }

    @Test
    public void savedCountsAreInTheHistory() throws Exception {
        Taps.drawer(main, R.id.nav_view_pc, R.id.nav_pc_check_in);
        // Checks in at the stub's store with a work plan, so the record screen has a store.
        Taps.checkIn(main, R.id.btnChk, "Count the VIVO sales");
        View screen = record();
        assertEquals("Central World", ((TextView) screen.findViewById(R.id.txtStore)).getText().toString());
        ((EditText) screen.findViewById(R.id.edtVivoAll)).setText("12");
        ((EditText) screen.findViewById(R.id.edtVivoHero)).setText("5");
        screen.findViewById(R.id.btnSave).performClick();
        // OK on the confirm dialog saves. The app then starts the history activity and shows the
        // "Complete" toast.
        Taps.dialog(main).getView().findViewById(R.id.btOk).performClick();
        VivoRecordHistoryActivity history = (VivoRecordHistoryActivity) Flow.open(Taps.started(main, VivoRecordHistoryActivity.class));
        assertEquals("Complete", ShadowToast.getTextOfLatestToast());
        View row = Flow.row((RecyclerView) history.findViewById(R.id.recycler_view_history), 0);
        assertEquals("Central World", ((TextView) row.findViewById(R.id.txtStore)).getText().toString());
        // A fresh fragment reloads the saved total, so its field comes back as "12".
        EditText again = record().findViewById(R.id.edtVivoAll);
        StubServer.waitFor(() -> again.getText().toString().equals("12"));
    }

    @Test
    public void notCheckedInCannotRecord() {
        View screen = record();
        // Without a check-in, the store label shows the Thai prompt to check in first, and saving
        // and input are disabled.
        assertEquals("กรุณาเช็คอินก่อน", ((TextView) screen.findViewById(R.id.txtStore)).getText().toString());
        assertFalse(screen.findViewById(R.id.btnSave).isEnabled());
        assertFalse(screen.findViewById(R.id.edtVivoAll).isEnabled());
    }

    @Test
    public void heroAboveAllIsRefused() throws Exception {
        Taps.drawer(main, R.id.nav_view_pc, R.id.nav_pc_check_in);
        Taps.checkIn(main, R.id.btnChk, "Count the VIVO sales");
        View screen = record();
        ((EditText) screen.findViewById(R.id.edtVivoAll)).setText("3");
        ((EditText) screen.findViewById(R.id.edtVivoHero)).setText("4");
        screen.findViewById(R.id.btnSave).performClick();
        assertEquals("Check value input", ShadowToast.getTextOfLatestToast());
    }
}
