/*
 * Checks the sales person's stock screens against stub server data after logging in as the sales
 * user. One test opens the stock list from the drawer, reads the first store's name and count, and
 * opens its detail to read an IMEI row. The other posts one scanned IMEI for store 2, opens the
 * low-stock list, and checks the scan count and the disabled sell-out button. It then checks that
 * tapping the scan count opens a detail showing that IMEI.
 */
package com.cyvetix.th.staff.sales;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import com.cyvetix.th.staff.Flow;
import com.cyvetix.th.staff.R;
import com.cyvetix.th.staff.StubServer;
import com.cyvetix.th.staff.activity.sales.SaleStockDetailActivity;
import com.cyvetix.th.staff.activity.sales.SalesMainActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

/** A sales person reads the stock of the own stores, and the low-stock view with scans and sell-out. */
@RunWith(RobolectricTestRunner.class)
public class SalesStockTest {

    private SalesMainActivity main;

    @Before
    public void login() {
        StubServer.start();
        main = Flow.loginTo("sales", "sales123");
    }

    /**
     * Screens.next waits until the main activity has started a SaleStockDetailActivity and returns
     * that intent, which Flow.open brings up; call this only after the click that starts it.
     */
    private Activity detail() {
        return Flow.open(Screens.next(main, SaleStockDetailActivity.class));
    }

    /**
     * Reads the text of a TextView found by id within a row or screen; an id that is not a
     * TextView fails with a ClassCastException.
     */
    private static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    @Test
    public void stockOfStoreListsItsImeis() {
        View list = Screens.drawer(main, R.id.nav_view_sales, R.id.nav_sales_stock, R.id.frame).getView();
        View row = Flow.row(list.findViewById(R.id.recycler_view_stock), 0);
        assertEquals("Central World", text(row, R.id.txtStore));
        assertEquals("3", text(row, R.id.txtStock));
        row.findViewById(R.id.lyStock).performClick();
        Activity detail = detail();
        // The detail list is read at position 2, and the IMEI there must match.
        View first = Flow.row(detail.findViewById(R.id.recycler_view_shopinventory), 2);
        assertEquals("861234050000037", text(first, R.id.txtImei));
    }

    @Test
    public void lowStockOpensScannedImeisAndHasNoSellOutYet() {
        // Seeds one scan for store 2 through the same endpoint the app posts scans to, so the
        // low-stock list has a scan count to show for that store.
        StubServer.post("mobile/api-sale-send-imei", "data=[{\"imei\":\"861234050000045\",\"store_id\":\"2\",\"staff_id\":\"108\"}]");
        View list = Screens.drawer(main, R.id.nav_view_sales, R.id.nav_sales_fill_in, R.id.frame).getView();
        View row = Flow.row(list.findViewById(R.id.recycler_view_stock_low), 1);
        assertEquals("Siam Paragon", text(row, R.id.txtStoreName));
        assertEquals("1", text(row, R.id.txtTotalScan));
        // A store with scans but no sell-out keeps its sold-out button disabled.
        assertFalse(row.findViewById(R.id.txtBtnSoldOut).isEnabled());
        row.findViewById(R.id.txtBtnTotalScan).performClick();
        Activity detail = detail();
        View scanned = Flow.row(detail.findViewById(R.id.recycler_view_shopinventory), 0);
        assertEquals("861234050000045", text(scanned, R.id.txtImei));
    }
}
