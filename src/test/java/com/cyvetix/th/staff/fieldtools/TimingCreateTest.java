/*
 * Covers the PC's sale report screen under Robolectric with the stub server. Setup only logs in.
 * Tests that send call Screens.checkIn first, because sending stays off without a check-in, and
 * then open the sale screen for store row 0. The cases are a sale with a camera photo, a sale
 * typed without a look-up, and a refused IMEI leading to an issue report. The rest check that
 * sending stays off without a check-in, that a short IMEI is not looked up and that a customer
 * name is required.
 */
package com.cyvetix.th.staff.fieldtools;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.cyvetix.th.staff.Flow;
import com.cyvetix.th.staff.R;
import com.cyvetix.th.staff.StubServer;
import com.cyvetix.th.staff.activity.pc.PcMainActivity;
import com.cyvetix.th.staff.activity.timing.TimingCreateActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** A PC reports a sale at a store (IMEI looked up, customer data, photo), or reports the IMEI's issue. */
@RunWith(RobolectricTestRunner.class)
public class TimingCreateTest {

    private PcMainActivity main;

    @Before
    public void logIn() {
        StubServer.start();
        main = Flow.loginTo("pc", "pc123");
    }

    @Test
    public void reportsSaleWithPhoto() throws Exception {
        // The check-in must exist before the sale screen opens and loads its status.
        Screens.checkIn(main);
        TimingCreateActivity sale = Screens.openSale(main, 0);
        // The send button turns on only once the check-in status has loaded.
        StubServer.waitFor(() -> sale.findViewById(R.id.btnSendData).isEnabled());
        Screens.lookUp(sale, "861234050000029");
        Screens.tap(sale.findViewById(R.id.btnSelectImages));
        Screens.tap(Screens.dialog(sale).findViewById(R.id.btnTakePhoto));
        // The camera request carries EXTRA_OUTPUT, so the JPEG is written at that address before
        // the result is returned.
        Screens.answerPicture(sale);
        assertEquals(View.VISIBLE, sale.findViewById(R.id.lyImgTiming).getVisibility());
        Screens.send(sale, "Somchai Jaidee", "0812345678");
        assertEquals("Sell-out of OPPO A58 (861234050000029) saved with its photo", Screens.alertText());
    }

    @Test
    public void saleTypedWithoutLookUpIsSent() {
        Screens.checkIn(main);
        TimingCreateActivity sale = Screens.openSale(main, 0);
        ((EditText) sale.findViewById(R.id.txtImei)).setText("861234050000029");
        ((EditText) sale.findViewById(R.id.edtModel)).setText("A58");
        // The IMEI and model were typed by hand, with no search, and the send must still be
        // accepted.
        Screens.send(sale, "Somchai Jaidee", "0812345678");
        assertEquals("Sell-out of OPPO A58 (861234050000029) saved", Screens.alertText());
    }

    @Test
    public void refusedSaleOffersIssueReport() {
        Screens.checkIn(main);
        TimingCreateActivity sale = Screens.openSale(main, 0);
        // The stub refuses this IMEI for the store, so the send leads to an error dialog instead
        // of a result alert.
        Screens.lookUp(sale, "861234050000052");
        Screens.send(sale, "Somchai Jaidee", "0812345678");
        View error = Screens.dialog(sale);
        assertEquals("IMEI 861234050000052 is not in the stock of Central World",
                ((TextView) error.findViewById(R.id.edtRemark)).getText().toString());
        // Accepting the error dialog opens a second dialog, and confirming that one reports the
        // issue.
        Screens.tap(error.findViewById(R.id.btOk));
        Screens.tap(Screens.dialog(sale).findViewById(R.id.btOk));
        StubServer.waitFor(Screens::alertShown);
        assertEquals("Issue reported: IMEI 861234050000052 will be checked", Screens.alertText());
    }

    @Test
    public void withoutCheckInSendingStaysOff() {
        TimingCreateActivity sale = Screens.openSale(main, 0);
        // Waits for the no-check-in status to show, so a disabled button means the refusal rather
        // than a screen still loading.
        StubServer.waitFor(() -> sale.findViewById(R.id.txtStatusCheckIn).isShown());
        assertFalse(sale.findViewById(R.id.btnSendData).isEnabled());
    }

    @Test
    public void shortImeiIsNotLookedUp() {
        TimingCreateActivity sale = Screens.openSale(main, 0);
        ((EditText) sale.findViewById(R.id.txtImei)).setText("86123405");
        Screens.tap(sale.findViewById(R.id.btnSearch));
        assertTrue(Screens.dialog(sale).isShown());
        assertEquals("", ((TextView) sale.findViewById(R.id.edtModel)).getText().toString());
    }

    @Test
    public void sendNeedsCustomerName() {
        Screens.checkIn(main);
        TimingCreateActivity sale = Screens.openSale(main, 0);
        Screens.lookUp(sale, "861234050000029");
        // With no name, the field gets an error and no confirmation shows, so Screens.send skips
        // its confirm step.
        Screens.send(sale, "", "0812345678");
        assertEquals("กรุณากรอกชื่อลูกค้า", ((EditText) sale.findViewById(R.id.edtCusName)).getError());
        assertNull(Flow.shownDialog(sale));
    }
}
