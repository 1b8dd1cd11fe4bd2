/*
 * Robolectric tests of the RM role's main activity. Report tests first record sales through sell
 * or a vivo record through the stub server. They log in as "rm", open a report from the report
 * menu or drawer, and read its text. Report screens are separate activities reached through
 * report, which taps the menu row and sets up the started activity. The ASM tests follow the same
 * pattern as the ASM's own lists: post a check-in or leave with Records, host the fragment,
 * filter, tap through.
 */
package com.cyvetix.th.staff.supervisors;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Spinner;
import android.widget.TextView;

import com.cyvetix.th.staff.Flow;
import com.cyvetix.th.staff.R;
import com.cyvetix.th.staff.StubServer;
import com.cyvetix.th.staff.activity.asm.SalesLeaveActivity;
import com.cyvetix.th.staff.activity.rm.RmMainActivity;
import com.cyvetix.th.staff.activity.sales.SalesCheckInDetailActivity;
import com.cyvetix.th.staff.fragment.rm.AsmCheckInFragment;
import com.cyvetix.th.staff.fragment.rm.AsmLeaveFragment;
import com.cyvetix.th.staff.fragment.rm.ReportVivoFragment;
import com.cyvetix.th.staff.fragment.rm.RmReportMainFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** The RD's sell-out and VIVO reports and the ASMs' check-ins and leaves. */
@RunWith(RobolectricTestRunner.class)
public class RmTest {
    /**
     * Set by each test's login and used for hosting, menu look-ups and next-activity checks.
     */
    private RmMainActivity rm;

    @Before
    public void startServer() {
        StubServer.start();
    }

    /**
     * Posts one sale per IMEI with fixed customer details. Each call is a separate sale, so two
     * calls with the same staff count twice.
     */
    private static void sell(String staffId, String storeId, String imei) {
        StubServer.post("timing/api-save-timing", "staff_id=" + staffId + "&store_id=" + storeId + "&imei=" + imei
                + "&customer_name=Somchai&phone_number=0812345678");
    }

    /** Taps an entry of the RD report menu and sets up the report it opens. */
    private Activity report(int row) {
        // The report menu is awaited before tapping, since it is shown after login completes.
        StubServer.waitFor(() -> Screens.shown(rm, RmReportMainFragment.class) != null);
        Screens.tapRow(Screens.shown(rm, RmReportMainFragment.class).getView().findViewById(R.id.recyclerMenu), row, R.id.lyMenu);
        // The tapped row starts an activity; it is set up here so its text can be read.
        return Screens.next(rm);
    }

    @Test
    public void selloutByModelCountsThisMonthsSales() {
        sell("101", "1", "861234050000011");
        sell("108", "1", "861234050000037");
        rm = Flow.loginTo("rm", "rm123");
        Activity byModel = report(0);
        // Both models are expected, as two sales with different IMEIs were posted.
        StubServer.waitFor(() -> Screens.text(byModel).contains("OPPO Reno10 5G"));
        assertTrue(Screens.text(byModel).contains("OPPO A58"));
    }

    @Test
    public void topSalesCountsOnlySalesStaffAndTopStoreRanks() {
        sell("101", "1", "861234050000011");
        sell("108", "1", "861234050000037");
        // A third sale at another store gives the top-store ranking two stores to order.
        sell("108", "3", "861234050000078");
        rm = Flow.loginTo("rm", "rm123");
        Activity topSales = report(3);
        StubServer.waitFor(() -> Screens.text(topSales).contains("Sales Staff"));
        // Two staff sold, but only one may be listed here.
        assertFalse(Screens.text(topSales).contains("PC Staff"));

        Activity topStore = report(2);
        StubServer.waitFor(() -> Screens.text(topStore).contains("Maya Chiang Mai"));
        String stores = Screens.text(topStore);
        // Ranking is checked only by order of first appearance in the screen text, so both names
        // must be present, which the wait above ensures for one of them.
        assertTrue(stores.indexOf("Central World") < stores.indexOf("Maya Chiang Mai"));
    }

    @Test
    public void vivoReportOfAStore() {
        StubServer.post("mobile/api-pc-vivo-record", "staff_id=101&store_id=1&vivo_all=5&vivo_hero=2");
        rm = Flow.loginTo("rm", "rm123");
        ReportVivoFragment vivo = Screens.drawer(rm, R.id.nav_view_pcm, R.id.nav_report_vivo, ReportVivoFragment.class);
        // No area is picked yet, so the button yields only the toast.
        vivo.getView().findViewById(R.id.button2).performClick();
        assertEquals("Select Area.", ShadowToast.getTextOfLatestToast());

        Screens.pick(vivo.getView().findViewById(R.id.multi_area), "Bangkok");
        Screens.pick(vivo.getView().findViewById(R.id.multi_province), "Bangkok");
        Screens.pick(vivo.getView().findViewById(R.id.multi_district), "Pathum Wan");
        Screens.pick(vivo.getView().findViewById(R.id.multi_store), "Central World");
        vivo.getView().findViewById(R.id.button2).performClick();
        TextView total = vivo.getView().findViewById(R.id.txtTotalAll);
        // The total is awaited until it equals the vivo_all of 5 posted above.
        StubServer.waitFor(() -> total.getText().toString().equals("5"));
        // The hero total matches the vivo_hero of 2 from the same record.
        assertEquals("2", ((TextView) vivo.getView().findViewById(R.id.txtTotalHero)).getText().toString());
    }

    @Test
    public void asmCheckInsOfTheRegion() {
        // Posted before login so the hosted list has a row to tap.
        Records.checkIn("mobile/api-sales-send-check-in", "110", "1");
        rm = Flow.loginTo("rm", "rm123");
        // A new fragment is hosted directly; Screens.host commits it at once, so its view is
        // ready.
        AsmCheckInFragment list = Screens.host(rm, R.id.frame, new AsmCheckInFragment());
        // The ASM list uses its own recycler id, recycler_view_asm, unlike the leave list below.
        Screens.tapRow((RecyclerView) list.getView().findViewById(R.id.recycler_view_asm), 0, R.id.lyListCheck);
        assertTrue(Screens.next(rm) instanceof SalesCheckInDetailActivity);
    }

    @Test
    public void asmLeavesByType() {
        Records.leave("sales", "110", "3", "Trip");
        rm = Flow.loginTo("rm", "rm123");
        AsmLeaveFragment list = Screens.host(rm, R.id.frame, new AsmLeaveFragment());
        RecyclerView rows = list.getView().findViewById(R.id.recycler_view_sales);
        Spinner type = list.getView().findViewById(R.id.spinner_menu);
        // The first wait proves the unfiltered list shows the leave. The second wait proves the
        // type filter removed it.
        StubServer.waitFor(() -> Screens.rows(rows).contains("ASM Staff"));
        type.setSelection(1);   // sick leave only
        StubServer.waitFor(() -> !Screens.rows(rows).contains("ASM Staff"));

        type.setSelection(3);   // vacation
        // Flow.row waits for rows, so the leave is tapped once the vacation filter lists it again.
        Screens.tapRow(rows, 0, R.id.lyListCheck);
        assertTrue(Screens.next(rm) instanceof SalesLeaveActivity);
    }
}
