/*
 * Drives the PC's timing list against the stub server. The @Before step logs in as pc and opens
 * the list through the drawer. It stores the main activity and the list's root view, which each
 * test reads. Tests pick a month through the picker dialog and check the total line, the row's
 * photo dialog and the trade-in detail screen. Another test checks the toast a sale without a
 * trade-in gives instead.
 */
package com.cyvetix.th.staff.fieldtools;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.cyvetix.th.staff.Flow;
import com.cyvetix.th.staff.R;
import com.cyvetix.th.staff.StubServer;
import com.cyvetix.th.staff.activity.pc.PcMainActivity;
import com.cyvetix.th.staff.activity.timing.TimingCreateActivity;
import com.cyvetix.th.staff.activity.timing.TimingTradeInHistoryActivity;
import com.cyvetix.th.staff.dialog.TimingImageDialog;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** The PC's timings of a month picked on the screen, with the trade-in detail and photo. */
@RunWith(RobolectricTestRunner.class)
public class TimingListTest {

    private PcMainActivity main;
    private View screen;

    /**
     * Every test starts from a fresh stub server and a logged-in PC, so rows sent by one test
     * never show up in another.
     */
    @Before
    public void openList() {
        StubServer.start();
        main = Flow.loginTo("pc", "pc123");
        // screen is the list fragment's root view; later lookups of the list, total and date views
        // all go through it.
        screen = Screens.drawer(main, R.id.nav_view_pc, R.id.nav_timing_list, R.id.frame).getView();
    }

    @Test
    public void pickedMonthShowsTradeInDetailAndPhoto() {
        pickMonth(2024, 4);
        RecyclerView list = screen.findViewById(R.id.recyclerView);
        // Waits until the chosen month's reply has filled the adapter with exactly one row, so the
        // total text below is read after it was updated.
        StubServer.waitFor(() -> list.getAdapter().getItemCount() == 1);
        assertEquals("Total : 1", ((TextView) screen.findViewById(R.id.txtTotal)).getText().toString());

        // Tapping the row's picture opens the photo dialog rather than the detail screen; the two
        // taps use different views of the same row.
        Screens.tapRow(list, 0, R.id.imgFilepic);
        // The photo dialog receives the picture's address as its "get_image" argument, so the test
        // checks that argument rather than any loaded image.
        TimingImageDialog photo = (TimingImageDialog) Flow.shownDialog(main);
        assertEquals("http://api.staff-service.example/photo/timing_sales_new/2024/2024-05/2024-05-20/9001/1_front.jpg",
                photo.getArguments().getString("get_image"));
        // The dialog is closed before the next tap so the row can be tapped again and the detail
        // screen is the next activity started.
        photo.dismiss();

        Screens.tapRow(list, 0, R.id.layoutList);
        // getNextStartedActivity consumes the intent the row tap started, and Flow.open turns it
        // into the detail activity whose model and total are read.
        TimingTradeInHistoryActivity detail = (TimingTradeInHistoryActivity) Flow.open(shadowOf(main).getNextStartedActivity());
        assertEquals("iPhone 12", ((TextView) detail.findViewById(R.id.txtModel)).getText().toString());
        assertEquals("10,000", ((TextView) detail.findViewById(R.id.txtTotal)).getText().toString());
    }

    @Test
    public void saleWithoutTradeInOpensNoDetail() {
        // A fresh sale is made in this test: check in, open the first sale slot, look up an IMEI
        // and send it with customer name and phone, without any trade-in step.
        Screens.checkIn(main);
        TimingCreateActivity sale = Screens.openSale(main, 0);
        Screens.lookUp(sale, "861234050000029");
        Screens.send(sale, "Somchai Jaidee", "0812345678");
        // The list is reopened after the sale and screen is replaced, so the row read below is the
        // newly sent sale in the list shown now.
        screen = Screens.drawer(main, R.id.nav_view_pc, R.id.nav_timing_list, R.id.frame).getView();
        RecyclerView list = screen.findViewById(R.id.recyclerView);
        Screens.tapRow(list, 0, R.id.layoutList);
        // A row without a trade-in hides its photo icon as INVISIBLE, and tapping it shows the
        // signature_pad_tradein text as a toast instead of opening a detail screen.
        assertEquals(View.INVISIBLE, Flow.row(list, 0).findViewById(R.id.imgFilepic).getVisibility());
        assertEquals(main.getString(R.string.signature_pad_tradein), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void monthWithoutTimingsShowsNoData() {
        pickMonth(2023, 0);
        // For a month with no timings the no-data layout appears and the total reads zero.
        StubServer.waitFor(() -> screen.findViewById(R.id.lyNoData).isShown());
        assertEquals("Total : 0", ((TextView) screen.findViewById(R.id.txtTotal)).getText().toString());
    }

    /**
     * Taps the date text to open the picker and sets its wheels directly: child 0 of the dialog's
     * view is the month wheel and child 1 the year wheel. The month is the wheel's raw value, so
     * pickMonth(2024, 4) sets 4 and 2024; OK then applies the choice.
     */
    private void pickMonth(int year, int month) {
        Screens.tap(screen.findViewById(R.id.txtDate));
        AlertDialog picker = ShadowAlertDialog.getLatestAlertDialog();
        ViewGroup wheels = (ViewGroup) shadowOf(picker).getView();
        ((NumberPicker) wheels.getChildAt(0)).setValue(month);
        ((NumberPicker) wheels.getChildAt(1)).setValue(year);
        Screens.tap(picker.getButton(DialogInterface.BUTTON_POSITIVE));
    }
}
