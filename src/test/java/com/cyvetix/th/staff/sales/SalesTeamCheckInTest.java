/*
 * Checks the sales leader's list of team check-ins for the day. Setup starts the stub server,
 * records a check-in for the sales user at store 1 at 08:50 today, logs in as the leader and opens
 * the list from the drawer. One test reads the total and the first row, taps the row, and waits
 * for the detail screen to show the store and the staff code. The other narrows the list to the
 * second store in the multi-store picker and waits for the list to empty.
 */
package com.cyvetix.th.staff.sales;

import android.content.DialogInterface;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Spinner;
import android.widget.TextView;

import com.cyvetix.th.staff.Flow;
import com.cyvetix.th.staff.R;
import com.cyvetix.th.staff.StubServer;
import com.cyvetix.th.staff.activity.sales.SalesCheckInDetailActivity;
import com.cyvetix.th.staff.activity.sales.SalesMainActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import java.text.SimpleDateFormat;
import java.util.Date;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** A sales leader lists the team's check-ins of the day, for all stores or the stores picked. */
@RunWith(RobolectricTestRunner.class)
public class SalesTeamCheckInTest {

    /**
     * Formatted as year-month-day in the JVM's default time zone, once when the class loads; the
     * record below appends a time of day to it.
     */
    private static final String TODAY = new SimpleDateFormat("yyyy-MM-dd").format(new Date());

    private SalesMainActivity main;
    private View list;

    @Before
    public void openList() {
        StubServer.start();
        // The check-in is seeded before login, so the list the leader opens already contains it.
        StubServer.post("_stub/record", "username=sales&store_id=1&date_check=" + TODAY + " 08:50:00");
        main = Flow.loginTo("salesleader", "salesleader123");
        list = Screens.drawer(main, R.id.nav_view_sales, R.id.nav_list_sales_check_in, R.id.frame).getView();
    }

    @Test
    public void teamCheckInOpensItsDetail() {
        View row = Flow.row(list.findViewById(R.id.recycler_view_sales), 0);
        assertEquals("Total : 1", ((TextView) list.findViewById(R.id.txtTotal)).getText().toString());
        assertTrue(((TextView) row.findViewById(R.id.txtName)).getText().toString().contains("Sales Staff"));
        row.findViewById(R.id.lyListCheck).performClick();
        // The row click only records the started activity; Flow.open launches it from that next
        // started intent.
        SalesCheckInDetailActivity detail = (SalesCheckInDetailActivity) Flow.open(shadowOf(main).getNextStartedActivity());
        StubServer.waitFor(() -> Flow.screenText(detail).contains(": Central World"));
        assertTrue(Flow.screenText(detail).contains(": S0108"));
    }

    @Test
    public void pickedStoreWithoutCheckInListsNone() {
        RecyclerView rows = list.findViewById(R.id.recycler_view_sales);
        // Waiting for row 0 ensures the unfiltered list has loaded before the store filter is
        // changed.
        Flow.row(rows, 0);
        Screens.pick(list.findViewById(R.id.multi_store_list), 1);
        // Confirms the multi-select dialog with its positive button, which applies the store
        // picked.
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Runs the main looper for a few frames so the reload after the picker closes gets going
        // before the wait.
        Screens.frames();
        StubServer.waitFor(() -> rows.getAdapter().getItemCount() == 0);
        // The spinner's selected item is compared to a plain string, so its adapter holds store
        // names.
        assertEquals("Siam Paragon", ((Spinner) list.findViewById(R.id.multi_store_list)).getSelectedItem());
    }
}
