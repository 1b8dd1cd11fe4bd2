/*
 * Drives the PC's IMEI scanning and upload under Robolectric with the stub server. Setup only logs
 * in. The main test opens the first sales store and feeds two scans straight into handleResult. It
 * then sees the same total on the list screen and sends the list through the toolbar action. The
 * result dialog must report one of two saved, with a line for the refused IMEI, after which the
 * list is empty and history holds one send. The other test sends an empty list and expects a
 * prompt to scan.
 */
package com.cyvetix.th.staff.fieldtools;

import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import com.cyvetix.th.staff.Flow;
import com.cyvetix.th.staff.R;
import com.cyvetix.th.staff.StubServer;
import com.cyvetix.th.staff.activity.pc.PcMainActivity;
import com.cyvetix.th.staff.activity.sales.ScanImeiActivity;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.Result;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** A PC scans IMEIs at a store into the phone's list, sends the list, and reads the send history. */
@RunWith(RobolectricTestRunner.class)
public class ImeiScanTest {

    private PcMainActivity main;

    @Before
    public void logIn() {
        StubServer.start();
        main = Flow.loginTo("pc", "pc123");
    }

    @Test
    public void scannedImeisAreSentAndListedInHistory() {
        View stores = Screens.drawer(main, R.id.nav_view_pc, R.id.nav_sales_store, R.id.frame).getView();
        // The first store's row starts the scan screen.
        Screens.tapRow((RecyclerView) stores.findViewById(R.id.recycler_view_barcode), 0);
        ScanImeiActivity scan = (ScanImeiActivity) Flow.open(shadowOf(main).getNextStartedActivity());
        save(scan, "861234050000011");
        save(scan, "861234050000045");
        // Each save adds one IMEI, so two saves give a total of 2.
        assertEquals("Total : 2", text(scan.findViewById(R.id.txtTotal)));

        View list = Screens.drawer(main, R.id.nav_view_pc, R.id.nav_sales_list_scan, R.id.frame).getView();
        // The list screen reads the same saved IMEIs as the scan screen, so it also shows 2.
        assertEquals("Total : 2", text(list.findViewById(R.id.txtViewTotal)));
        ((Toolbar) main.findViewById(R.id.toolbar)).getMenu().performIdentifierAction(R.id.action_send_upload, 0);
        Screens.tap(Screens.dialog(main).findViewById(R.id.btOk));
        StubServer.waitFor(() -> Flow.shownDialog(main) != null);
        View result = Screens.dialog(main);
        assertEquals("Saved 1 of 2 IMEI", text(result.findViewById(R.id.txtResult)));
        // The detail text starts with "Detail : " and a blank line; each refused IMEI then adds
        // its own line followed by a blank line.
        assertEquals("Detail : \n\nIMEI 861234050000045: belongs to store Siam Paragon\n\n", text(result.findViewById(R.id.txtDetail)));
        // The whole list is cleared after the send, including the IMEI the server refused.
        assertEquals("Total : 0", text(list.findViewById(R.id.txtViewTotal)));

        View history = Screens.drawer(main, R.id.nav_view_pc, R.id.nav_sales_history, R.id.frame).getView();
        RecyclerView sends = history.findViewById(R.id.recycler_view_history);
        // One send gives one history row: store name, 1 saved, 2 sent.
        StubServer.waitFor(() -> sends.getAdapter().getItemCount() == 1);
        assertEquals("Central World", text(Flow.row(sends, 0).findViewById(R.id.txtShop)));
        assertEquals("1", text(Flow.row(sends, 0).findViewById(R.id.txtSuccess)));
        assertEquals("2", text(Flow.row(sends, 0).findViewById(R.id.txtTotal)));
    }

    @Test
    public void sendingNothingAsksForAScan() {
        // No scans were saved, so sending finds an empty list.
        Screens.drawer(main, R.id.nav_view_pc, R.id.nav_sales_list_scan, R.id.frame);
        ((Toolbar) main.findViewById(R.id.toolbar)).getMenu().performIdentifierAction(R.id.action_send_upload, 0);
        Screens.tap(Screens.dialog(main).findViewById(R.id.btOk));
        assertEquals("Please scan IMEI", ShadowToast.getTextOfLatestToast());
    }

    /** The scanner reads a CODE_128 barcode; the PC saves it. */
    private static void save(ScanImeiActivity scan, String imei) {
        // The scanner callback is called directly with only a text and a format; the raw bytes and
        // points are null.
        scan.handleResult(new Result(imei, null, null, BarcodeFormat.CODE_128));
        Screens.tap(scan.findViewById(R.id.btnSave));
    }

    private static String text(View view) {
        return ((TextView) view).getText().toString();
    }
}
