/*
 * Exercises the PC's competitor-brand screens under Robolectric with the stub server. Setup logs
 * in, opens the brand list for the first store and keeps that list screen. openBrand taps a brand
 * and waits for its product rows. The tests type a store total into edtNumber and step product
 * rows with their increase buttons, checking the cap, an emptied field, the send and the history.
 * The all-brands record screen is checked by sending from it and reading the total back through
 * one brand's screen.
 */
package com.cyvetix.th.staff.fieldtools;

import android.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.test.platform.app.InstrumentationRegistry;

import com.cyvetix.th.staff.Flow;
import com.cyvetix.th.staff.R;
import com.cyvetix.th.staff.StubServer;
import com.cyvetix.th.staff.activity.pc.CompetitorBrandActivity;
import com.cyvetix.th.staff.activity.pc.CompetitorBrandDataActivity;
import com.cyvetix.th.staff.activity.pc.CompetitorRecordActivity;
import com.cyvetix.th.staff.activity.pc.PcMainActivity;
import com.cyvetix.th.staff.models.SalesStoreListModel;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** Competitor-brand units sold at a store, per brand or all brands at once, and their history. */
@RunWith(RobolectricTestRunner.class)
public class CompetitorBrandTest {

    /**
     * Kept for the record test, which starts its screen from the main activity.
     */
    private PcMainActivity main;
    /**
     * Every openBrand call and the history menu go through this list screen.
     */
    private CompetitorBrandActivity brands;

    @Before
    public void openBrands() {
        StubServer.start();
        main = Flow.loginTo("pc", "pc123");
        View stores = Screens.drawer(main, R.id.nav_view_pc, R.id.nav_vivo_record, R.id.frame).getView();
        Screens.tapRow((RecyclerView) stores.findViewById(R.id.recyclerView), 0);
        brands = (CompetitorBrandActivity) Flow.open(shadowOf(main).getNextStartedActivity());
    }

    @Test
    public void brandUnitsAreSavedAndListedInHistory() {
        CompetitorBrandDataActivity data = openBrand(1);
        ((EditText) data.findViewById(R.id.edtNumber)).setText("3");
        RecyclerView products = data.findViewById(R.id.recyclerView);
        // Two taps on row 0 and one on row 1 give 2 + 1 = 3 units, which equals the total 3;
        // history later expects "2" and "1".
        Screens.tapRow(products, 0, R.id.increase);
        Screens.tapRow(products, 0, R.id.increase);
        Screens.tapRow(products, 1, R.id.increase);
        Screens.tap(data.findViewById(R.id.btnSubmit));
        Screens.tap(Screens.dialog(data).findViewById(R.id.btOk));
        // The wait ends on the app's success toast text.
        StubServer.waitFor(() -> "ส่งข้อมูล สำเร็จ".equals(ShadowToast.getTextOfLatestToast()));

        // The history action sits on the brand list screen, not the product screen.
        shadowOf(brands).clickMenuItem(R.id.action_history);
        RecyclerView history = Flow.open(shadowOf(brands).getNextStartedActivity()).findViewById(R.id.recyclerView);
        // One history row per product that got units: 2 products here.
        StubServer.waitFor(() -> history.getAdapter().getItemCount() == 2);
        assertEquals("2", unit(history, 0));
        assertEquals("V29", ((TextView) Flow.row(history, 1).findViewById(R.id.txtModel)).getText().toString());
        assertEquals("1", unit(history, 1));
    }

    @Test
    public void productsAreListedOnceWhenTheScreenComesBack() {
        CompetitorBrandDataActivity data = openBrand(1);
        RecyclerView products = data.findViewById(R.id.recyclerView);
        // The row count before pausing. The wait below accepts any count at least this large, so
        // the assert catches a resume that appends the products a second time.
        int shown = products.getAdapter().getItemCount();
        InstrumentationRegistry.getInstrumentation().callActivityOnPause(data);
        InstrumentationRegistry.getInstrumentation().callActivityOnResume(data);
        StubServer.waitFor(() -> products.getAdapter().getItemCount() >= shown);
        assertEquals(shown, products.getAdapter().getItemCount());
    }

    @Test
    public void unitsStopAtTheStoreTotal() {
        // With a total of 1, the first increase takes the only unit. The tap on row 1 is refused:
        // that row stays "0" and a toast names the total 1.
        CompetitorBrandDataActivity data = openBrand(0);
        ((EditText) data.findViewById(R.id.edtNumber)).setText("1");
        RecyclerView products = data.findViewById(R.id.recyclerView);
        Screens.tapRow(products, 0, R.id.increase);
        Screens.tapRow(products, 1, R.id.increase);
        assertEquals("0", unit(products, 1));
        assertEquals("คุณเลือกครบตามยอดจำนวนรวม 1 แล้ว", ShadowToast.getTextOfLatestToast());
    }

    /**
     * Row 1's field is emptied before any step. The test expects that empty text to count as zero,
     * so row 0 can still take the single unit.
     */
    @Test
    public void emptiedUnitCountsAsNone() {
        CompetitorBrandDataActivity data = openBrand(0);
        ((EditText) data.findViewById(R.id.edtNumber)).setText("1");
        RecyclerView products = data.findViewById(R.id.recyclerView);
        ((EditText) Flow.row(products, 1).findViewById(R.id.edtNumber)).setText("");
        Screens.tapRow(products, 0, R.id.increase);
        assertEquals("1", unit(products, 0));
    }

    @Test
    public void allBrandRecordIsSentForTheStore() {
        // The store model is built by hand (id 1, Central World) instead of being picked from a
        // list.
        SalesStoreListModel store = new SalesStoreListModel();
        store.setStore_id("1");
        store.setStore_name("Central World");
        // The return value is ignored: the test relies on this call starting the screen, and then
        // reads that screen from main's shadow.
        CompetitorRecordActivity.newIntent(main, store);
        CompetitorRecordActivity record = (CompetitorRecordActivity) Flow.open(shadowOf(main).getNextStartedActivity());
        // An enabled submit button marks the screen as loaded.
        StubServer.waitFor(() -> record.findViewById(R.id.btnSubmit).isEnabled());
        Screens.tap(record.findViewById(R.id.btnSubmit));
        // Submitting with no row added must only warn with a toast.
        assertEquals("คุณยังไม่ได้เลือกรายการ !!", ShadowToast.getTextOfLatestToast());

        // Adds a row: brand item 2, product item 0 and two increases, saved before it is submitted
        // and confirmed.
        Screens.tap(record.findViewById(R.id.btnAdd));
        pick(record, R.id.lySelectBrand, 2);
        pick(record, R.id.lySelectProduct, 0);
        Screens.tap(record.findViewById(R.id.increase));
        Screens.tap(record.findViewById(R.id.increase));
        Screens.tap(record.findViewById(R.id.btnSave));
        Screens.tap(record.findViewById(R.id.btnSubmit));
        Screens.tap(Screens.dialog(record).findViewById(R.id.btOk));
        StubServer.waitFor(() -> "ส่งข้อมูล สำเร็จ".equals(ShadowToast.getTextOfLatestToast()));

        // Brand row 2 is then expected to show the 2 units sent from the record screen as its
        // total.
        CompetitorBrandDataActivity data = openBrand(2);
        StubServer.waitFor(() -> "2".equals(((EditText) data.findViewById(R.id.edtNumber)).getText().toString()));
    }

    /**
     * Taps the lyList view inside the row rather than the row itself. It waits for at least one
     * product, so callers can index rows straight away.
     */
    private CompetitorBrandDataActivity openBrand(int row) {
        Screens.tapRow((RecyclerView) brands.findViewById(R.id.recyclerView), row, R.id.lyList);
        CompetitorBrandDataActivity data = (CompetitorBrandDataActivity) Flow.open(shadowOf(brands).getNextStartedActivity());
        RecyclerView products = data.findViewById(R.id.recyclerView);
        StubServer.waitFor(() -> products.getAdapter().getItemCount() > 0);
        return data;
    }

    /**
     * edtNumber is read as a TextView, which works for the EditText in each product row.
     */
    private static String unit(RecyclerView list, int row) {
        return ((TextView) Flow.row(list, row).findViewById(R.id.edtNumber)).getText().toString();
    }

    /** Opens a spinner dialog of the record screen and picks one of its items. */
    private static void pick(CompetitorRecordActivity record, int field, int item) {
        Screens.tap(record.findViewById(field));
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        // The dialog's list is taken as child 1 of its view.
        ListView items = (ListView) ((ViewGroup) shadowOf(dialog).getView()).getChildAt(1);
        // Position and id are both passed as the item index; no row view is supplied.
        items.performItemClick(null, item, item);
        StubServer.waitFor(() -> true);
    }
}
