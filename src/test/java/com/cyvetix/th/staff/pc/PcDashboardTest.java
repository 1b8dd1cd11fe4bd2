/*
 * Robolectric tests of the PC dashboard shown after login. Before each test the stub server is
 * started and one sale is recorded for staff 101 at store 1, which the first score card reflects.
 * Two tests switch the stub to the older dashboard with StubServer.set, which replaces the cards
 * with a pager of sell-out charts and a store spinner. The last one recreates the activity to
 * check that the chart still gets its stores after a rotation.
 */
package com.cyvetix.th.staff.pc;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Spinner;
import android.widget.TextView;

import com.cyvetix.th.staff.Flow;
import com.cyvetix.th.staff.R;
import com.cyvetix.th.staff.StubServer;
import com.cyvetix.th.staff.activity.pc.PcMainActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** The PC's dashboard, the first screen after login: this month's sell-out per store and the grade. */
@RunWith(RobolectricTestRunner.class)
public class PcDashboardTest {

    @Before
    public void sellAHeroPhone() {
        StubServer.start();
        // A single sale of a listed phone; with it the first card's score reads 1 out of the 40
        // target.
        StubServer.post("timing/api-save-timing", "staff_id=101&store_id=1&imei=861234050000037"
                + "&customer_name=Somsak&phone_number=0812345678");
    }

    /**
     * Reads a text view under any view, a whole screen or one card.
     */
    private static String text(View screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    @After
    public void settle() {
        Taps.settle();
    }

    @Test
    public void showsSelloutScoresAndGradeInfo() {
        PcMainActivity main = Flow.loginTo("pc", "pc123");
        View screen = Taps.home(main);
        // Grade A carries 60 THB a unit, which the commission line and the grade info dialog both
        // show.
        assertTrue(text(screen, R.id.txtShopLevel).endsWith("A"));
        assertTrue(text(screen, R.id.txtCommission).endsWith("60 THB"));
        ViewGroup cards = screen.findViewById(R.id.lyDashboardList);
        // One card per store in the sell-out list.
        assertEquals(2, cards.getChildCount());
        assertEquals("1/40", text(cards.getChildAt(0), R.id.txtScore));
        screen.findViewById(R.id.ivGradeInfo).performClick();
        View info = Taps.dialog(main).getView();
        assertEquals("A", text(info, R.id.txtTitle));
        assertTrue(text(info, R.id.txtContent).contains("Grade A: 60 THB a unit"));
    }

    @Test
    public void olderDashboardChartsSelloutPerStore() {
        // Switches the stub to the older dashboard before login, so the first screen is built in
        // that layout.
        StubServer.set("pc_dashboard", "OLD");
        PcMainActivity main = Flow.loginTo("pc", "pc123");
        View screen = Taps.home(main);
        assertFalse(screen.findViewById(R.id.lyDashboardNew).isShown());
        ViewPager pages = screen.findViewById(R.id.viewpager);
        // Page 0 is the all-store total; with one more page per store the count is 2 for this PC.
        assertEquals("Sellout All", pages.getAdapter().getPageTitle(0));
        assertEquals(2, pages.getAdapter().getCount());
    }

    @Test
    public void olderDashboardKeepsSelloutChartWhenRotated() {
        StubServer.set("pc_dashboard", "OLD");
        ActivityController<PcMainActivity> main = Robolectric.buildActivity(PcMainActivity.class,
                Flow.login("pc", "pc123")).setup();
        Taps.home(main.get());
        // recreate rebuilds the activity as a rotation would, so Taps.home has to be called again
        // on the new instance.
        main.recreate();
        Taps.home(main.get());
        Spinner stores = main.get().findViewById(R.id.spinnerStore);
        // The store spinner must be filled again after the rebuild, not left empty.
        assertTrue(stores.getCount() > 0);
    }
}
