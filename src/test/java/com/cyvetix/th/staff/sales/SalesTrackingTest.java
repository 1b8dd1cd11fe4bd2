/*
 * Checks tracking of a sales order whose number is typed in two fields. track fills both parts and
 * taps Track, and message reads the status line on the same screen. A known delivered order opens
 * the status activity, whose text must show the joined SO number and two history lines. Unknown
 * orders, orders not yet picked up, and an empty second part only change the message line.
 */
package com.cyvetix.th.staff.sales;

import android.app.Activity;
import android.widget.EditText;
import android.widget.TextView;

import com.cyvetix.th.staff.Flow;
import com.cyvetix.th.staff.R;
import com.cyvetix.th.staff.StubServer;
import com.cyvetix.th.staff.activity.sales.SalesMainActivity;
import com.cyvetix.th.staff.activity.sales.SalesTrackingStatusActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** A sales person tracks the delivery of a sales order (SO number typed in two parts). */
@RunWith(RobolectricTestRunner.class)
public class SalesTrackingTest {

    private SalesMainActivity main;

    @Before
    public void openTracking() {
        StubServer.start();
        main = Flow.loginTo("sales", "sales123");
        Screens.drawer(main, R.id.nav_view_sales, R.id.nav_sales_tracking, R.id.frame);
    }

    /**
     * The two parts are joined with the SO prefix and a dash: a = 100002 and b = 01 show as
     * SO100002-01 on the status screen.
     */
    private void track(String a, String b) {
        ((EditText) main.findViewById(R.id.edtTrack_a)).setText(a);
        ((EditText) main.findViewById(R.id.edtTrack_b)).setText(b);
        Screens.tap(main.findViewById(R.id.btnTrack));
    }

    private String message() {
        return ((TextView) main.findViewById(R.id.txtInput)).getText().toString();
    }

    @Test
    public void deliveredOrderShowsItsHistory() {
        track("100002", "01");
        Activity status = Flow.open(Screens.next(main, SalesTrackingStatusActivity.class));
        String screen = Flow.screenText(status);
        assertTrue(screen, screen.contains("SO Number : SO100002-01"));
        assertTrue(screen, screen.contains("Delivered to Siam Paragon"));
        assertTrue(screen, screen.contains("Picked up by courier"));
    }

    @Test
    public void unknownOrNotPickedUpOrderSaysSo() {
        track("999999", "01");
        // The reply arrives later, so the message is polled; the second track call reuses the same
        // screen and fields.
        StubServer.waitFor(() -> message().equals("Sale order not found !!"));
        track("100004", "01");
        StubServer.waitFor(() -> message().equals("Wait Kerry for pick up !!"));
    }

    @Test
    public void emptySecondPartIsRefused() {
        track("100002", "");
        // The refusal is read right after the tap, with no wait for a server reply.
        assertEquals("Please enter your SO !!", message());
    }
}
