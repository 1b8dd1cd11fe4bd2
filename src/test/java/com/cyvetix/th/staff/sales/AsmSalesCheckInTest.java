/*
 * Checks the ASM's two sales check-in screens against a stub server that setup seeds with two of
 * today's check-ins: one by sales at store 1 and one by salesleader at store 2. Each test places a
 * fragment in the ASM main activity's frame through show, waits for the "Total : n" label, then
 * reads the RecyclerView rows. choose picks a spinner position, confirms the multi-select dialog
 * and waits for the expected total. Because of that wait, each filter step starts from the list
 * the previous step left.
 */
package com.cyvetix.th.staff.sales;

import android.content.DialogInterface;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.cyvetix.th.staff.Flow;
import com.cyvetix.th.staff.R;
import com.cyvetix.th.staff.StubServer;
import com.cyvetix.th.staff.activity.asm.AsmMainActivity;
import com.cyvetix.th.staff.fragment.asm.AsmSalesCheckInFragment;
import com.cyvetix.th.staff.fragment.asm.SalesCheckInTodayFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import java.text.SimpleDateFormat;
import java.util.Date;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * An ASM follows the sales team's check-ins by building type, building and store, and the day's list.
 * Nothing in the app opens these two screens; the test shows each where the ASM's screens show.
 */
@RunWith(RobolectricTestRunner.class)
public class AsmSalesCheckInTest {

    /**
     * Formatted once, in the default time zone, as yyyy-MM-dd. The seeded records append a time
     * after a space, so their dates match the current day.
     */
    private static final String TODAY = new SimpleDateFormat("yyyy-MM-dd").format(new Date());

    private AsmMainActivity main;

    @Before
    public void teamDay() {
        // The server must be running before the records are posted. Login comes last so the ASM
        // session starts with both check-ins already stored.
        StubServer.start();
        StubServer.post("_stub/record", "username=sales&store_id=1&date_check=" + TODAY + " 08:40:00");
        StubServer.post("_stub/record", "username=salesleader&store_id=2&date_check=" + TODAY + " 08:55:00");
        main = Flow.loginTo("asm", "asm123");
    }

    /**
     * commitNow runs the replace at once rather than queuing it, so getView returns the fragment's
     * view instead of null.
     */
    private View show(Fragment screen) {
        main.getSupportFragmentManager().beginTransaction().replace(R.id.frame, screen).commitNow();
        return screen.getView();
    }

    private static String total(View screen) {
        return ((TextView) screen.findViewById(R.id.txtTotal)).getText().toString();
    }

    /**
     * The pick opens the multi-select dialog, which is then the latest alert dialog, and its
     * positive button applies the choice. Waiting for the given total keeps the next call from
     * acting on a list that has not updated yet.
     */
    private static void choose(View screen, int spinner, int position, String total) {
        Screens.pick(screen.findViewById(spinner), position);
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        StubServer.waitFor(() -> total(screen).equals(total));
    }

    @Test
    public void narrowsByBuildingTypeBuildingAndStore() {
        View screen = show(new AsmSalesCheckInFragment());
        // With no filter, both seeded check-ins count, so the label reads "Total : 2".
        StubServer.waitFor(() -> total(screen).equals("Total : 2"));
        // The first building type and then the first building keep both rows, so the total stays
        // at 2 through both steps.
        choose(screen, R.id.multiBuildingType, 0, "Total : 2");
        choose(screen, R.id.multiBuilding, 0, "Total : 2");
        // Picking the second store drops to one row. That remaining row is expected to carry the
        // sales leader's name.
        choose(screen, R.id.multiStoreList, 1, "Total : 1");
        RecyclerView rows = screen.findViewById(R.id.recyclerViewSales);
        assertTrue(((TextView) Flow.row(rows, 0).findViewById(R.id.txtName)).getText().toString().contains("Sales leader"));
    }

    @Test
    public void todayListsCheckInsAndLeaves() {
        // A leave for sales, running from 09:00 to 18:00 and stamped 07:00, is added on top of the
        // two check-ins, so the day's list should hold three entries.
        StubServer.post("_stub/record", "username=sales&mode_code=LEAVE&action_id=1&date_check=" + TODAY
                + " 07:00:00&from_date=" + TODAY + " 09:00:00&to_date=" + TODAY + " 18:00:00");
        View screen = show(new SalesCheckInTodayFragment());
        StubServer.waitFor(() -> total(screen).equals("Total : 3"));
        RecyclerView rows = screen.findViewById(R.id.recycler_view_sales);
        // The adapter count is checked as well as the label, so the label and the list must agree
        // on 3.
        assertEquals(3, rows.getAdapter().getItemCount());
        assertTrue(((TextView) Flow.row(rows, 0).findViewById(R.id.txtPcname)).getText().length() > 0);
    }
}
