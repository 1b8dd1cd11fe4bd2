/*
 * Exercises the BM's accessory screens: counting stock in and adding a new accessory, the day's
 * sales report checked against held stock, and the scanned stock of a store. openDrawer logs in
 * through Steps.open and picks a drawer entry. It keeps the controller, so a test can pause and
 * resume the main screen, and that is what makes the list reload after a child screen has saved.
 * Each child screen confirms through a dialog and finishes once the server has taken the data.
 */
package com.cyvetix.th.staff.branch;

import android.content.Intent;
import android.support.v7.widget.Toolbar;
import android.widget.EditText;
import android.widget.TextView;

import com.cyvetix.th.staff.Flow;
import com.cyvetix.th.staff.R;
import com.cyvetix.th.staff.StubServer;
import com.cyvetix.th.staff.activity.bm.AccStockInActivity;
import com.cyvetix.th.staff.activity.bm.BmMainActivity;
import com.cyvetix.th.staff.activity.bm.ReportAccActivity;
import com.cyvetix.th.staff.activity.bm.ShopStockViewActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The BM's accessory stock-in counts and new items, the accessory sales report and the scanned shop stock. */
@RunWith(RobolectricTestRunner.class)
public class BmStockTest {

    @Before
    public void startServer() {
        StubServer.start();
    }

    /**
     * Returns the controller rather than the activity, so that callers can pause and resume the
     * screen to make it reload.
     */
    private static ActivityController<BmMainActivity> openDrawer(int item) {
        ActivityController<BmMainActivity> main = Steps.open(BmMainActivity.class, Flow.login("bm", "bm123"));
        Steps.drawer(main.get(), item);
        return main;
    }

    private static String text(BmMainActivity main, int id) {
        return ((TextView) main.findViewById(id)).getText().toString();
    }

    @Test
    public void countsStockInThenAddsAnAccessory() {
        ActivityController<BmMainActivity> screen = openDrawer(R.id.nav_acc_stock);
        BmMainActivity main = screen.get();
        // Waits until at least two rows are shown, then raises the first row's count by one. The
        // total reads 7 before anything is sent.
        Steps.row(main, R.id.recyclerView, 2, 0).findViewById(R.id.increase).performClick();
        assertEquals("Stock : 7", text(main, R.id.txtTotal));
        Steps.tap(main, R.id.btnSendToServer);
        Steps.tapInDialog(main, R.id.btOk);
        // The wait ends only when the reloaded total reads 8, so the state after sending is
        // settled before the add step begins.
        StubServer.waitFor(() -> text(main, R.id.txtTotal).equals("Stock : 8"));

        ((Toolbar) main.findViewById(R.id.toolbar)).getMenu().performIdentifierAction(R.id.action_add, 0);
        // The toolbar's add item queues the stock-in screen's intent, which is taken here and
        // opened.
        Intent add = shadowOf(main).getNextStartedActivity();
        AccStockInActivity addScreen = (AccStockInActivity) Flow.open(add);
        // Steps.pick keeps tapping the picker until a new alert dialog appears, because the item
        // list arrives from the server. It then clicks row 3.
        Steps.pick(addScreen, R.id.lySelectAccGood, 3);
        ((EditText) addScreen.findViewById(R.id.edtNumber)).setText("4");
        Steps.tap(addScreen, R.id.btnSave);
        Steps.tapInDialog(addScreen, R.id.btOk);
        // The add screen finishes only after the server has accepted the save.
        StubServer.waitFor(addScreen::isFinishing);

        // Pausing and resuming makes the list reload. The four new items take the total from 8 to
        // 12 and add a Phone case row.
        screen.pause().resume();
        StubServer.waitFor(() -> text(main, R.id.txtTotal).equals("Stock : 12"));
        assertTrue(Flow.screenText(main).contains("Phone case"));
    }

    @Test
    public void addingWithoutPickingAnAccessoryIsRefused() {
        BmMainActivity main = openDrawer(R.id.nav_acc_stock).get();
        ((Toolbar) main.findViewById(R.id.toolbar)).getMenu().performIdentifierAction(R.id.action_add, 0);
        AccStockInActivity addScreen = (AccStockInActivity) Flow.open(shadowOf(main).getNextStartedActivity());
        ((EditText) addScreen.findViewById(R.id.edtNumber)).setText("4");
        Steps.tap(addScreen, R.id.btnSave);
        // An empty error text set on the picker's label marks the missing accessory. The save is
        // refused, so the screen stays open.
        assertEquals("", ((TextView) addScreen.findViewById(R.id.txtSelectAccGood)).getError().toString());
        assertFalse(addScreen.isFinishing());
    }

    @Test
    public void reportsAccessorySalesOfTheDay() {
        ActivityController<BmMainActivity> screen = openDrawer(R.id.nav_acc_report);
        BmMainActivity main = screen.get();
        // The report button only appears once the report screen has loaded, so it is waited for
        // before the tap.
        StubServer.waitFor(() -> main.findViewById(R.id.btnReportAcc) != null);
        Steps.tap(main, R.id.btnReportAcc);
        ReportAccActivity report = (ReportAccActivity) Flow.open(shadowOf(main).getNextStartedActivity());
        Steps.pick(report, R.id.lySelectAccGood, 0);
        // The picked accessory shows a current stock of 5, which caps the number that can be
        // entered.
        assertTrue(((TextView) report.findViewById(R.id.txtCurrentStock)).getText().toString().endsWith(": 5"));
        ((EditText) report.findViewById(R.id.edtNumber)).setText("9");   // more than held: kept to the stock
        assertEquals("5", ((EditText) report.findViewById(R.id.edtNumber)).getText().toString());
        // Three decreases from 5 leave 2 to report as sold. After the reload, the list row shows
        // that quantity.
        Steps.tap(report, R.id.decrease);
        Steps.tap(report, R.id.decrease);
        Steps.tap(report, R.id.decrease);
        Steps.tap(report, R.id.btnSave);
        Steps.tapInDialog(report, R.id.btOk);
        StubServer.waitFor(report::isFinishing);

        screen.pause().resume();
        // Waits for at least one row and reads the quantity of the first one.
        TextView qty = (TextView) Steps.row(main, R.id.recyclerView, 1, 0).findViewById(R.id.txtQty);
        assertEquals("2", qty.getText().toString());
    }

    @Test
    public void showsScannedStockOfAStore() {
        BmMainActivity main = openDrawer(R.id.nav_shop_stock).get();
        // Once two stores are listed, a click on the first row's store area starts the stock view
        // for that store.
        Steps.row(main, R.id.recyclerView, 2, 0).findViewById(R.id.layoutStore).performClick();
        Intent view = shadowOf(main).getNextStartedActivity();
        assertEquals(ShopStockViewActivity.class.getName(), view.getComponent().getClassName());
        ShopStockViewActivity stock = (ShopStockViewActivity) Flow.open(view);
        // Waits for the scanned stock list to show a row before the screen's text is read.
        Steps.row(stock, R.id.recyclerView, 1, 0);
        assertTrue(Flow.screenText(stock).contains("Central World"));
    }
}
