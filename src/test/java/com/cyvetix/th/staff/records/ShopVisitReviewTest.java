/*
 * Tests the shop visit history for the asm, sales and board roles against the stub server.
 * firstVisit logs in, opens the drawer's visit history, waits for a given row count, opens row 0
 * and waits for its detail list. Tests then approve, reject or delete the visit and read the
 * outcome back by posting to the product-list endpoint; visitStatus extracts the sv_status digit
 * from that reply. The board test must tick the cascading filters in order, each tick loading the
 * next filter's entries, before submit lists anything.
 */
package com.cyvetix.th.staff.records;

import android.content.DialogInterface;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.cyvetix.th.staff.Flow;
import com.cyvetix.th.staff.R;
import com.cyvetix.th.staff.StubServer;
import com.cyvetix.th.staff.activity.board.BoardMainActivity;
import com.cyvetix.th.staff.activity.sales.ShopVisitViewActivity;
import com.cyvetix.th.staff.dialog.RejectRemarkDialog;
import com.cyvetix.th.staff.utils.Utils;
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.DayOfWeek;
import java.time.LocalDate;
import java.time.temporal.TemporalAdjusters;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The ASM reviews the shop visits of the area and approves or rejects a waiting one; its maker may delete it. */
@RunWith(RobolectricTestRunner.class)
public class ShopVisitReviewTest {

    @Before
    public void start() {
        StubServer.start();
    }

    private static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    /** The visit history of the drawer once it lists `rows` visits, and the visit of row 0 opened. */
    private ShopVisitViewActivity firstVisit(String user, int navView, int rows) {
        // The password follows the stub convention of the user name plus "123".
        android.support.v7.app.AppCompatActivity main = Flow.loginTo(user, user + "123");
        View history = Steps.drawer(main, navView, R.id.nav_history_shopvisit).getView();
        RecyclerView list = history.findViewById(R.id.recyclerView);
        // Waits for the exact count of visits; the first row must be the Central World visit.
        StubServer.waitFor(() -> list.getAdapter().getItemCount() == rows);
        assertEquals("Store : Central World", text(Flow.row(list, 0), R.id.txtStoreName));
        Flow.row(list, 0).findViewById(R.id.layoutList).performClick();
        ShopVisitViewActivity visit = Steps.next(main);
        // A "1" in the main list text is taken as the sign that the visit's details have loaded.
        StubServer.waitFor(() -> text(visit.getWindow().getDecorView(), R.id.txtMainList).contains("1"));
        return visit;
    }

    /**
     * Depth-first search of the view tree that returns the first ListView found, or null if there
     * is none; the loop stops at once on a view that is not a ViewGroup.
     */
    private static ListView listIn(View view) {
        if (view instanceof ListView) {
            return (ListView) view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            ListView found = listIn(((ViewGroup) view).getChildAt(i));
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    private static String visitStatus(int svId) {
        // The greedy pattern swaps the whole reply for the status digit, but it only matches
        // within one line; on a reply without the field, or one spread over several lines, text
        // other than the digit is left in place.
        return StubServer.post("api/shop-visit-history-product-list", "sv_id=" + svId).replaceAll(".*\"sv_status\": (\\d).*", "$1");
    }

    @Test
    public void asmApprovesWaitingVisitOfItsArea() {
        // The asm uses the pcm drawer and sees two visits of the area, with row 0 still waiting.
        ShopVisitViewActivity visit = firstVisit("asm", R.id.nav_view_pcm, 2);
        assertEquals(View.VISIBLE, visit.findViewById(R.id.linear_submit).getVisibility());
        Steps.tap(visit.findViewById(R.id.btnSubmit));
        // The positive button of the confirm alert sends the approval.
        Steps.tap(((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE));
        assertTrue(visit.isFinishing());
        // A status of 2 is what the server holds after the approval.
        StubServer.waitFor(() -> visitStatus(1).equals("2"));
    }

    @Test
    public void approveOfAVisitAlreadyDecidedShowsTheServersRefusal() {
        ShopVisitViewActivity visit = firstVisit("asm", R.id.nav_view_pcm, 2);
        // Approving on the server before the tap makes the app's own approve meet a visit that is
        // already decided.
        StubServer.post("api/shop-visit-history-approve", "sv_id=1&staff_id=111");
        // The toast count is taken before the tap, so the wait below needs a new toast and cannot
        // match an older one.
        int shown = ShadowToast.shownToastCount();
        Steps.tap(visit.findViewById(R.id.btnSubmit));
        Steps.tap(((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE));
        StubServer.waitFor(() -> ShadowToast.shownToastCount() > shown);
        assertEquals("Only a waiting visit can be decided", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void asmVisitHistoryShowsTheWeekFromMonday() {
        android.support.v7.app.AppCompatActivity main = Flow.loginTo("asm", "asm123");
        View history = Steps.drawer(main, R.id.nav_view_pcm, R.id.nav_history_shopvisit).getView();
        // previousOrSame gives today on a Monday, so the start date is never a week early.
        String monday = LocalDate.now().with(TemporalAdjusters.previousOrSame(DayOfWeek.MONDAY)).toString();
        assertEquals(Utils.dateDisplay(main, monday, 1), text(history, R.id.txtDateStart));
    }

    @Test
    public void salesEndDatePickerOpensAtTheWeeksLastDay() {
        android.support.v7.app.AppCompatActivity main = Flow.loginTo("sales", "sales123");
        View history = Steps.drawer(main, R.id.nav_view_sales, R.id.nav_history_shopvisit).getView();
        Steps.tap(history.findViewById(R.id.txtDateEnd));
        // The picker is a platform fragment, so pending transactions must run before it can be
        // found by its tag.
        main.getFragmentManager().executePendingTransactions();
        DatePickerDialog picker = (DatePickerDialog) main.getFragmentManager().findFragmentByTag("Datepickerdialog");
        // nextOrSame gives today on a Sunday; getMonth is zero-based, hence the plus one below.
        LocalDate sunday = LocalDate.now().with(TemporalAdjusters.nextOrSame(DayOfWeek.SUNDAY));
        assertEquals(sunday, LocalDate.of(picker.getSelectedDay().getYear(), picker.getSelectedDay().getMonth() + 1,
                picker.getSelectedDay().getDay()));
    }

    @Test
    public void rejectNeedsRemarkThenStoresIt() {
        ShopVisitViewActivity visit = firstVisit("asm", R.id.nav_view_pcm, 2);
        Steps.tap(visit.findViewById(R.id.btnReject));
        RejectRemarkDialog reject = Steps.dialog(visit, RejectRemarkDialog.class);
        // OK with an empty remark must leave the dialog added, so no reject is sent.
        Steps.tap(reject.getView().findViewById(R.id.btOk));
        assertTrue(reject.isAdded());
        ((EditText) reject.getView().findViewById(R.id.editReject)).setText("Photos missing");
        Steps.tap(reject.getView().findViewById(R.id.btOk));
        // A status of 3 is what the server holds after the reject, and the remark is saved
        // alongside it.
        StubServer.waitFor(() -> visitStatus(1).equals("3"));
        assertTrue(StubServer.post("api/shop-visit-history-product-list", "sv_id=1").contains("\"sv_remark_reject\": \"Photos missing\""));
    }

    @Test
    public void salesDeletesOwnWaitingVisit() {
        ShopVisitViewActivity visit = firstVisit("sales", R.id.nav_view_sales, 2);
        // The maker of a waiting visit sees the delete bar.
        assertEquals(View.VISIBLE, visit.findViewById(R.id.linear_delete).getVisibility());
        Steps.tap(visit.findViewById(R.id.btnDelete));
        Steps.tap(((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE));
        // The server's "no such visit" reply shows the visit is gone.
        StubServer.waitFor(() -> StubServer.post("api/shop-visit-history-product-list", "sv_id=1").contains("no such visit"));
    }

    /** Once the filter `list` shows its entries, ticks its "all" box (which loads the next filter's entries). */
    private static void tickAll(View filters, int list, int box) {
        // Non-empty text in the filter list means its entries have arrived, so the "all" box acts
        // on a loaded list.
        StubServer.waitFor(() -> ((TextView) filters.findViewById(list)).length() > 0);
        Steps.tap(filters.findViewById(box));
    }

    @Test
    public void boardListsVisitsOfTheChosenStoresWithoutDecisions() {
        BoardMainActivity main = Flow.loginTo("board", "board123");
        View history = Steps.drawer(main, R.id.nav_view, R.id.nav_history_shopvisit).getView();
        Steps.tap(history.findViewById(R.id.btnSubmit));
        // Submit with no filter chosen only shows a toast, with the text exactly as the app spells
        // it.
        assertEquals("Plese Select Store Type", ShadowToast.getTextOfLatestToast());
        // The org and area ticks both wait on the area list.
        tickAll(history, R.id.multi_area, R.id.chkOrgAll);
        tickAll(history, R.id.multi_area, R.id.chkAreaAll);
        tickAll(history, R.id.multi_province, R.id.chkProvinceAll);
        tickAll(history, R.id.multi_district, R.id.chkDistrictAll);
        // After the district tick, no running request means the building entries have finished
        // loading.
        StubServer.waitFor(() -> !StubServer.requestRunning());
        // A one-element array lets the lambda hand the found list out.
        ListView[] buildings = new ListView[1];
        StubServer.waitFor(() -> {
            // Resetting first makes getLatestDialog return the dialog this click opens, not one
            // from an earlier try.
            ShadowDialog.reset();
            history.findViewById(R.id.search_multi_spinner_building).performClick();
            buildings[0] = listIn(ShadowDialog.getLatestDialog().getWindow().getDecorView());
            // Retries the click until the building dialog's list has entries.
            return buildings[0].getAdapter().getCount() > 0;
        });
        // Picks the first building; the dialog is then dismissed so the store filter can load.
        buildings[0].performItemClick(null, 0, 0);
        ShadowDialog.getLatestDialog().dismiss();
        tickAll(history, R.id.multi_store, R.id.chkStoreAll);
        Steps.tap(history.findViewById(R.id.btnSubmit));
        RecyclerView list = history.findViewById(R.id.recyclerView);
        StubServer.waitFor(() -> list.getAdapter().getItemCount() == 2);
        // Rows are numbered, starting at "1.".
        assertEquals("1. Area : Bangkok", text(Flow.row(list, 0), R.id.txtArea));
        Flow.row(list, 0).findViewById(R.id.layoutList).performClick();
        ShopVisitViewActivity visit = Steps.next(main);
        StubServer.waitFor(() -> text(visit.getWindow().getDecorView(), R.id.txtMainList).contains("1"));
        // The board sees neither the decision bar nor the delete bar.
        assertEquals(View.GONE, visit.findViewById(R.id.linear_submit).getVisibility());
        assertEquals(View.GONE, visit.findViewById(R.id.linear_delete).getVisibility());
    }
}
