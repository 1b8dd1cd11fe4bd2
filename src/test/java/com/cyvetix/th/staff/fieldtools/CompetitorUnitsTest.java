/*
 * Covers the PC's daily competitor-count screen under Robolectric with the stub server. Setup logs
 * in and shows the competitor store list. openStore taps the first store, pauses the main screen
 * and returns the count screen that was started. The tests step the counters, submit and confirm,
 * then resume main so the list can mark the store as done via linearS, and reopen the store to
 * read the saved counts. Other tests cover searching after a reload and an emptied field that
 * blocks the send.
 */
package com.cyvetix.th.staff.fieldtools;

import android.content.DialogInterface;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;

import androidx.test.platform.app.InstrumentationRegistry;

import com.cyvetix.th.staff.Flow;
import com.cyvetix.th.staff.R;
import com.cyvetix.th.staff.StubServer;
import com.cyvetix.th.staff.activity.pc.PcMainActivity;
import com.cyvetix.th.staff.activity.sales.SalesCompetitorActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** A PC counts the competitors' units and PCs at a store for the day; the store then shows as done. */
@RunWith(RobolectricTestRunner.class)
public class CompetitorUnitsTest {

    private PcMainActivity main;
    /**
     * Rows are fetched again through Flow.row after each reload, not kept across reloads.
     */
    private RecyclerView stores;

    @Before
    public void openStores() {
        StubServer.start();
        main = Flow.loginTo("pc", "pc123");
        stores = Screens.drawer(main, R.id.nav_view_pc, R.id.nav_competitor_new, R.id.frame).getView()
                .findViewById(R.id.recyclerView);
    }

    @Test
    public void countsAreSavedAndShownOnTheStore() {
        SalesCompetitorActivity counts = openStore();
        // Two unit taps and one PC tap; after reopening, edtUnitB should read "2" and edtPcB "1".
        Screens.tap(counts.findViewById(R.id.increaseUB));
        Screens.tap(counts.findViewById(R.id.increaseUB));
        Screens.tap(counts.findViewById(R.id.increasePB));
        Screens.tap(counts.findViewById(R.id.btnSubmit));
        // The confirmation is a support AlertDialog, so its positive button is tapped directly.
        Screens.tap(((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE));
        // The count screen finishing marks that the confirmed save went through.
        StubServer.waitFor(counts::isFinishing);

        // Resumes main by hand, pairing the pause in openStore; the test expects the list to
        // reload and mark row 0.
        InstrumentationRegistry.getInstrumentation().callActivityOnResume(main);
        StubServer.waitFor(() -> Flow.row(stores, 0).findViewById(R.id.linearS).isShown());
        SalesCompetitorActivity again = openStore();
        assertEquals("2", ((EditText) again.findViewById(R.id.edtUnitB)).getText().toString());
        assertEquals("1", ((EditText) again.findViewById(R.id.edtPcB)).getText().toString());
    }

    @Test
    public void searchAfterReloadShowsTheSavedCount() {
        EditText search = main.findViewById(R.id.edtSearch);
        search.setText("Central");
        // "Central" narrows the list to one row before the search is cleared.
        StubServer.waitFor(() -> stores.getAdapter().getItemCount() == 1);
        search.setText("");
        SalesCompetitorActivity counts = openStore();
        Screens.tap(counts.findViewById(R.id.increaseUB));
        Screens.tap(counts.findViewById(R.id.btnSubmit));
        Screens.tap(((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE));

        InstrumentationRegistry.getInstrumentation().callActivityOnResume(main);
        StubServer.waitFor(() -> Flow.row(stores, 0).findViewById(R.id.linearS).isShown());
        // Searching again after the reload must still show the done mark, so the filter has to
        // work on the reloaded rows.
        search.setText("Central");
        StubServer.waitFor(() -> stores.getAdapter().getItemCount() == 1);
        assertTrue(Flow.row(stores, 0).findViewById(R.id.linearS).isShown());
    }

    @Test
    public void emptyCountIsNotSent() {
        SalesCompetitorActivity counts = openStore();
        ((EditText) counts.findViewById(R.id.edtPcO)).setText("");
        Screens.tap(counts.findViewById(R.id.btnSubmit));
        assertEquals("Invalid", ShadowToast.getTextOfLatestToast());
        assertFalse(counts.isFinishing());
    }

    /** Taps the first store; the list screen goes to the background while the store's screen shows. */
    private SalesCompetitorActivity openStore() {
        Screens.tapRow(stores, 0);
        // Robolectric does not pause main when another screen starts, so the test pauses it as the
        // new screen would.
        InstrumentationRegistry.getInstrumentation().callActivityOnPause(main);
        return (SalesCompetitorActivity) Flow.open(shadowOf(main).getNextStartedActivity());
    }
}
