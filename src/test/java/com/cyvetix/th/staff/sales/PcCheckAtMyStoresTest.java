/*
 * Checks what a sales person, an AM and a sales leader see of PC activity. Setup seeds the stub
 * server with pc's check-in at store 1, a noon record with action 3, and trainee's leave with the
 * remark Fever. The PC check-in screen is a tab host: page moves its ViewPager and uses pageOf to
 * find the child fragment of the wanted class. tapRow clicks a row's layoutPc, and tests check
 * only the class name of the next started activity, without opening it. The lunch test approves a
 * lunch, then logs in again to count lunches by status.
 */
package com.cyvetix.th.staff.sales;

import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Spinner;
import android.widget.TextView;

import com.cyvetix.th.staff.Flow;
import com.cyvetix.th.staff.R;
import com.cyvetix.th.staff.StubServer;
import com.cyvetix.th.staff.activity.backoffice.BackOfficeMainActivity;
import com.cyvetix.th.staff.activity.pcm.PcmApproveActivity;
import com.cyvetix.th.staff.activity.pcm.PcmLeaveApproveActivity;
import com.cyvetix.th.staff.activity.sales.SalesApprovePcActivity;
import com.cyvetix.th.staff.activity.sales.SalesMainActivity;
import com.cyvetix.th.staff.fragment.sales.SalesViewPcChkInFragment;
import com.cyvetix.th.staff.fragment.sales.SalesViewPcLeaveFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.text.SimpleDateFormat;
import java.util.Date;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** A sales person follows the PCs of the own stores: check-ins, leaves, and lunches to approve. */
@RunWith(RobolectricTestRunner.class)
public class PcCheckAtMyStoresTest {

    /**
     * Today's date as yyyy-MM-dd, used to stamp every seeded record so they all fall on the
     * current day.
     */
    private static final String TODAY = new SimpleDateFormat("yyyy-MM-dd").format(new Date());

    @Before
    public void pcDay() {
        StubServer.start();
        StubServer.post("_stub/record", "username=pc&store_id=1&date_check=" + TODAY + " 08:40:00");
        // The noon record with action_id=3 is the lunch that the lunch tests list and approve.
        StubServer.post("_stub/record", "username=pc&store_id=1&action_id=3&date_check=" + TODAY + " 12:00:00");
        StubServer.post("_stub/record", "username=trainee&mode_code=LEAVE&action_id=1&leave_remark=Fever&date_check="
                + TODAY + " 07:00:00&from_date=" + TODAY + " 09:00:00&to_date=" + TODAY + " 18:00:00");
    }

    /**
     * A page's fragment may not exist, or may have no view yet, right after setCurrentItem. So
     * both are waited for before the fragment is returned.
     */
    private static <T extends Fragment> T page(Fragment tabs, int position, Class<T> type) {
        ViewPager pager = tabs.getView().findViewById(R.id.viewpager);
        pager.setCurrentItem(position);
        StubServer.waitFor(() -> pageOf(tabs, type) != null && pageOf(tabs, type).getView() != null);
        Screens.frames();
        return pageOf(tabs, type);
    }

    /**
     * Returns the first child fragment that is an instance of type, or null if none is, which page
     * treats as not ready yet.
     */
    private static <T extends Fragment> T pageOf(Fragment tabs, Class<T> type) {
        for (Fragment f : tabs.getChildFragmentManager().getFragments()) {
            if (type.isInstance(f)) {
                return type.cast(f);
            }
        }
        return null;
    }

    /**
     * The row is returned so the caller can still read its texts after the click.
     */
    private static View tapRow(RecyclerView list, int position) {
        View row = Flow.row(list, position);
        row.findViewById(R.id.layoutPc).performClick();
        return row;
    }

    @Test
    public void pcCheckInAtMyStoreOpensItsApproval() {
        SalesMainActivity main = Flow.loginTo("sales", "sales123");
        Fragment tabs = Screens.drawer(main, R.id.nav_view_sales, R.id.nav_sales_view_pc_check_in, R.id.frame);
        View page = page(tabs, 0, SalesViewPcChkInFragment.class).getView();
        View row = tapRow(page.findViewById(R.id.recycler_view_pc_check_in), 0);
        assertEquals("PC Staff", text(row, R.id.txtPcname));
        // The single pc check-in is counted as waiting.
        assertEquals("Wait : 1", ((TextView) page.findViewById(R.id.txtCountWait)).getText().toString());
        // getNextStartedActivity returns the intent the click started. Comparing class names
        // checks which approval screen was requested.
        assertEquals(PcmApproveActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void pcLeaveAtMyStoreOpensItsApproval() {
        SalesMainActivity main = Flow.loginTo("sales", "sales123");
        Fragment tabs = Screens.drawer(main, R.id.nav_view_sales, R.id.nav_sales_view_pc_check_in, R.id.frame);
        View page = page(tabs, 1, SalesViewPcLeaveFragment.class).getView();
        View row = tapRow(page.findViewById(R.id.recyclerView), 0);
        assertTrue(text(row, R.id.txtPcname).contains("Trainee Staff"));
        assertEquals(PcmLeaveApproveActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void amSeesTheSameThroughOwnEndpoints() {
        // The AM lands on BackOfficeMainActivity with a different drawer, but the same menu item
        // opens the same two page classes.
        BackOfficeMainActivity main = Flow.loginTo("am", "am123");
        Fragment tabs = Screens.drawer(main, R.id.nav_view_abm, R.id.nav_sales_view_pc_check_in, R.id.frame);
        View checkIns = page(tabs, 0, SalesViewPcChkInFragment.class).getView();
        // Only the first row's name is checked, on the check-in page and then on the leave page.
        assertEquals("PC Staff", text(Flow.row(checkIns.findViewById(R.id.recycler_view_pc_check_in), 0), R.id.txtPcname));
        View leaves = page(tabs, 1, SalesViewPcLeaveFragment.class).getView();
        assertTrue(text(Flow.row(leaves.findViewById(R.id.recyclerView), 0), R.id.txtPcname).contains("Trainee Staff"));
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    @Test
    public void salesApprovesWaitingLunch() {
        SalesMainActivity main = Flow.loginTo("sales", "sales123");
        Screens.drawer(main, R.id.nav_view_sales, R.id.nav_pc_lunch, R.id.frame);
        ((Spinner) main.findViewById(R.id.spnStatus)).setSelection(1);
        tapRow(main.findViewById(R.id.recycler_view_pc_check_in), 0);
        // Flow.open starts the activity named by the intent, so the lunch detail can be driven.
        SalesApprovePcActivity lunch = (SalesApprovePcActivity) Flow.open(shadowOf(main).getNextStartedActivity());
        assertTrue(Flow.screenText(lunch), Flow.screenText(lunch).contains("12:00"));
        Screens.tap(lunch.findViewById(R.id.btnApprove));
        Screens.tap(Screens.dialog(lunch).findViewById(R.id.btOk));
        // Approval is done once the confirm dialog's OK leads the detail screen to finish.
        StubServer.waitFor(lunch::isFinishing);

        // A fresh login gives a new home whose lists load after the approval. Under position 1 the
        // total is 0, and under position 2 it is 1.
        SalesMainActivity again = Flow.loginTo("sales", "sales123");
        Screens.drawer(again, R.id.nav_view_sales, R.id.nav_pc_lunch, R.id.frame);
        ((Spinner) again.findViewById(R.id.spnStatus)).setSelection(1);
        StubServer.waitFor(() -> ((TextView) again.findViewById(R.id.txtTotal)).getText().toString().equals("Total : 0"));
        ((Spinner) again.findViewById(R.id.spnStatus)).setSelection(2);
        StubServer.waitFor(() -> ((TextView) again.findViewById(R.id.txtTotal)).getText().toString().equals("Total : 1"));
    }

    @Test
    public void salesLeaderListsLunchesButCannotOpenThem() {
        SalesMainActivity main = Flow.loginTo("salesleader", "salesleader123");
        Screens.drawer(main, R.id.nav_view_sales, R.id.nav_pc_lunch, R.id.frame);
        RecyclerView list = main.findViewById(R.id.recycler_view_pc_check_in);
        // The sales leader sees the same single lunch, but its row cannot be clicked.
        assertFalse(Flow.row(list, 0).findViewById(R.id.layoutPc).isClickable());
        assertEquals("Total : 1", ((TextView) main.findViewById(R.id.txtTotal)).getText().toString());
    }
}
