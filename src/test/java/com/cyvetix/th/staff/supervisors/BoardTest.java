/*
 * Robolectric tests of the Board role, logged in as "board". Most tests post a PC check-in, leave,
 * vivo-free action or checklist answer first. They then fill the area, province, district, grade
 * or group pickers through Screens.pick and press search. Results are checked either in the list
 * rows or in the whole screen's text. The main search form lives in BoardMainFragment, which home
 * looks up afresh on every call. The leave board, info preview and shop-check report are reached
 * through drawer entries with Screens.drawer. The report's topic picker is a plain AlertDialog
 * whose list is found by view type.
 */
package com.cyvetix.th.staff.supervisors;

import android.app.AlertDialog;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;

import com.cyvetix.th.staff.Flow;
import com.cyvetix.th.staff.R;
import com.cyvetix.th.staff.StubServer;
import com.cyvetix.th.staff.activity.board.BoardMainActivity;
import com.cyvetix.th.staff.activity.pcm.PcmApproveActivity;
import com.cyvetix.th.staff.activity.pcm.PcmLeaveApproveActivity;
import com.cyvetix.th.staff.fragment.board.BoardInfoPreviewFragment;
import com.cyvetix.th.staff.fragment.board.BoardMainFragment;
import com.cyvetix.th.staff.fragment.board.BoardPcLeaveFragment;
import com.cyvetix.th.staff.fragment.board.CheckListReportFragment;
import com.cyvetix.th.staff.fragment.board.PcActiveReportFragment;
import com.cyvetix.th.staff.fragment.board.ReportShopCheckFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The Board's PC check-in and leave boards and its preview of product, news and knowledge items, the shop-check report. */
@RunWith(RobolectricTestRunner.class)
public class BoardTest {
    /**
     * Set by the login in each test; home and Screens.text read from it.
     */
    private BoardMainActivity board;

    @Before
    public void startServer() {
        StubServer.start();
    }

    /**
     * Looks the form fragment up on every call instead of caching it, and returns the view with
     * the given id from it.
     */
    private View home(int id) {
        StubServer.waitFor(() -> Screens.shown(board, BoardMainFragment.class) != null);
        return Screens.shown(board, BoardMainFragment.class).getView().findViewById(id);
    }

    @Test
    public void boardListsPcCheckInsOfAnArea() {
        Records.checkIn("mobile/api-pc-send", "101", "1");
        board = Flow.loginTo("board", "board123");
        // Without an area the search shows a toast instead of listing, as
        // searchNeedsAnAreaAndKeepsToTheGrade checks.
        Screens.pick(home(R.id.multi_area), "Bangkok");
        home(R.id.btnSearch).performClick();
        StubServer.waitFor(() -> Screens.rows((RecyclerView) home(R.id.recycler_board_main)).contains("PC Staff"));
        // The header's total must read exactly "Total : 1/2" once the one posted check-in is
        // listed.
        assertTrue(Screens.text(board).contains("Total : 1/2"));

        Screens.tapRow((RecyclerView) home(R.id.recycler_board_main), 0, R.id.layoutPc);
        // Only the class of the started activity is checked; unlike Screens.next, this does not
        // set the activity up.
        assertEquals(PcmApproveActivity.class.getName(), shadowOf(board).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void boardListsPcCheckInsOfADistrict() {
        Records.checkIn("mobile/api-pc-send", "101", "1");
        board = Flow.loginTo("board", "board123");
        Screens.pick(home(R.id.multi_area), "Bangkok");
        // Area, then province, then district: each picker is filled in that order, and
        // Screens.pick waits until the wanted name is offered.
        Screens.pick(home(R.id.multi_province), "Bangkok");
        Screens.pick(home(R.id.multi_district), "Pathum Wan");
        home(R.id.btnSearch).performClick();
        // Only the count before the slash is fixed here; the figure after it is not checked.
        StubServer.waitFor(() -> Screens.text(board).contains("Total : 1/"));
        assertTrue(Screens.rows((RecyclerView) home(R.id.recycler_board_main)).contains("PC Staff"));
    }

    @Test
    public void currentActionOfADistrictIsTheLunch() {
        Records.checkIn("mobile/api-pc-send", "101", "1");
        // An action is posted for the PC after the check-in, so the Current filter has something
        // to list.
        StubServer.post("mobile/api-pc-send-action", "staff_id=101&store_id=1&action_id=3");
        board = Flow.loginTo("board", "board123");
        Screens.pick(home(R.id.multi_area), "Bangkok");
        Screens.pick(home(R.id.multi_province), "Bangkok");
        Screens.pick(home(R.id.multi_district), "Pathum Wan");
        ((Spinner) home(R.id.spinner_menu)).setSelection(3);   // Current
        // The condition already holds; the call is made only for what waitFor does before its
        // first check, after the spinner change and before the search.
        StubServer.waitFor(() -> true);
        home(R.id.btnSearch).performClick();
        // In this mode the header reads "List Total" instead of the "Total : x/y" form the other
        // searches show.
        StubServer.waitFor(() -> Screens.text(board).contains("List Total : 1"));
        assertTrue(Screens.rows((RecyclerView) home(R.id.recycler_board_main)).contains("PC Staff"));
    }

    @Test
    public void searchNeedsAnAreaAndKeepsToTheGrade() {
        Records.checkIn("mobile/api-pc-send", "101", "1");
        board = Flow.loginTo("board", "board123");
        // Nothing is picked yet, so this click yields only the toast.
        home(R.id.btnSearch).performClick();
        assertEquals("Select Area.", ShadowToast.getTextOfLatestToast());

        Screens.pick(home(R.id.multi_area), "Bangkok");
        Screens.pick(home(R.id.multi_store_grade), "C");   // the PC's store is grade A
        home(R.id.btnSearch).performClick();
        // Zero matches: the only check-in is filtered out by grade, while the figure after the
        // slash stays the same as in the first test.
        StubServer.waitFor(() -> Screens.text(board).contains("Total : 0/2"));
        assertFalse(Screens.rows((RecyclerView) home(R.id.recycler_board_main)).contains("PC Staff"));
    }

    @Test
    public void searchNeedsAnAreaAgainOnceItIsUnticked() {
        board = Flow.loginTo("board", "board123");
        Screens.pick(home(R.id.multi_area), "Bangkok");
        // Picking the same name again clicks its item once more, which clears the tick.
        Screens.pick(home(R.id.multi_area), "Bangkok");   // unticks it
        // The toast record is reset, so the latest toast can only come from the click below.
        ShadowToast.reset();
        home(R.id.btnSearch).performClick();
        // With the only area unticked, search again reports that no area is chosen.
        assertEquals("Select Area.", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void leaveBoardByProvinceAndType() {
        // A sick-leave type is chosen below, so this leave's action id must be the one that filter
        // lists, for the row to appear.
        Records.leave("pc", "101", "1", "Fever");
        board = Flow.loginTo("board", "board123");
        // The leave board has its own pickers and list, found on this fragment and not through
        // home.
        BoardPcLeaveFragment leaves = Screens.drawer(board, R.id.nav_view, R.id.nav_pc_history, BoardPcLeaveFragment.class);
        Screens.pick(leaves.getView().findViewById(R.id.multi_area), "Bangkok");
        Screens.pick(leaves.getView().findViewById(R.id.multi_province), "Bangkok");
        ((Spinner) leaves.getView().findViewById(R.id.spinner_menu)).setSelection(1);   // sick leave
        // The condition already holds; the call only gives waitFor its run between the spinner
        // change and the search.
        StubServer.waitFor(() -> true);
        leaves.getView().findViewById(R.id.btnSearch).performClick();
        RecyclerView rows = leaves.getView().findViewById(R.id.recyclerView);
        StubServer.waitFor(() -> Screens.rows(rows).contains("PC Staff"));

        // Rows on the board lists are tapped on layoutPc, unlike the lyListCheck rows of the
        // supervisor lists.
        Screens.tapRow(rows, 0, R.id.layoutPc);
        assertEquals(PcmLeaveApproveActivity.class.getName(), shadowOf(board).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void previewShowsProductNewsAndKnowledgeDrafts() {
        board = Flow.loginTo("board", "board123");
        BoardInfoPreviewFragment preview = Screens.drawer(board, R.id.nav_view, R.id.nav_info_preview, BoardInfoPreviewFragment.class);
        // Both texts are awaited together because they may arrive from separate requests.
        StubServer.waitFor(() -> Screens.text(board).contains("Reno10 launch kit") && Screens.text(board).contains("Next quarter plan"));
        // This title must not be on the first page; it is expected elsewhere, not checked here.
        assertFalse(Screens.text(board).contains("A58 selling points"));

        ((ViewPager) preview.getView().findViewById(R.id.viewpager)).setCurrentItem(2);
        // Page index 2 holds the third tab's items, loaded or shown only after the pager moves
        // there.
        StubServer.waitFor(() -> Screens.text(board).contains("Next launch preview"));
    }

    @Test
    public void shopCheckReportByAreaAndTopic() throws Exception {
        // The answer is URL-encoded JSON because post takes a raw form body joined with '&'. The
        // encoded brackets, quotes, commas and colons cannot split or break the fields.
        String passed = java.net.URLEncoder.encode("[{\"type\":1,\"choice\":\"100\"}]", "UTF-8");
        StubServer.post("api/send-check-list", "pcm_id=112&pc_id=101&topic_id=11&answer=" + passed);
        board = Flow.loginTo("board", "board123");
        ReportShopCheckFragment report = Screens.drawer(board, R.id.nav_view, R.id.nav_report_shop_check, ReportShopCheckFragment.class);
        // The report's first screen is awaited before the area picker is used.
        StubServer.waitFor(() -> Screens.text(board).contains("PC Active"));
        Screens.pick(report.getView().findViewById(R.id.multi_area), "Bangkok");
        // Picking an area shows the PC Active report fragment before any topic is chosen.
        StubServer.waitFor(() -> Screens.shown(board, PcActiveReportFragment.class) != null);

        // The topic picker is an AlertDialog with no ids, so its ListView is found by type with
        // Screens.find.
        report.getView().findViewById(R.id.lySpnTopic).performClick();
        AlertDialog topics = ShadowAlertDialog.getLatestAlertDialog();
        shadowOf(Screens.find(topics.getWindow().getDecorView(), ListView.class)).performItemClick(1);   // Shop Check
        StubServer.waitFor(() -> Screens.shown(board, CheckListReportFragment.class) != null);
        // txtTotalTwo is read as the passed total; it is "1" for the single answer posted above.
        TextView passedTotal = Screens.shown(board, CheckListReportFragment.class).getView().findViewById(R.id.txtTotalTwo);
        assertEquals("1", passedTotal.getText().toString());

        // The current fragment is kept so the wait below can tell when a different instance
        // replaces it after the group filter changes. Without it the old fragment would satisfy
        // the wait at once.
        CheckListReportFragment allGroups = Screens.shown(board, CheckListReportFragment.class);
        Screens.pick(report.getView().findViewById(R.id.multi_group), "Sales");
        StubServer.waitFor(() -> {
            CheckListReportFragment shown = Screens.shown(board, CheckListReportFragment.class);
            return shown != null && shown != allGroups;
        });
        passedTotal = Screens.shown(board, CheckListReportFragment.class).getView().findViewById(R.id.txtTotalTwo);
        assertEquals("the PC is left out once only Sales is picked", "0", passedTotal.getText().toString());
    }
}
