/*
 * Covers the PCM's survey menu: shop checks of a PC, the PC Active assessment, the month's report
 * and the PC dashboard, plus a BM assessing PC Active. Helpers chain the screens. surveyMenu opens
 * a drawer entry, shopCheck picks a topic, answerAll answers every question and taps Next, and
 * photoAndSend takes the photo, confirms and returns the success alert's text. Each result is
 * checked through that alert text and through the history screen after it is resumed. Two tests
 * seed answers with Pcm.post before opening their screens.
 */
package com.cyvetix.th.staff.pcm;

import android.app.Activity;
import android.support.design.widget.NavigationView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Spinner;

import com.cyvetix.th.staff.Flow;
import com.cyvetix.th.staff.R;
import com.cyvetix.th.staff.StubServer;
import com.cyvetix.th.staff.activity.bm.BmMainActivity;
import com.cyvetix.th.staff.activity.pcm.CheckListHistoryActivity;
import com.cyvetix.th.staff.activity.pcm.CheckListQuestionActivity;
import com.cyvetix.th.staff.activity.pcm.CheckListTakePhotoActivity;
import com.cyvetix.th.staff.activity.pcm.CheckListTopicActivity;
import com.cyvetix.th.staff.activity.pcm.ListPcIndexActivity;
import com.cyvetix.th.staff.activity.pcm.PcActiveQuestionActivity;
import com.cyvetix.th.staff.activity.pcm.PcmMainActivity;
import com.cyvetix.th.staff.activity.pcm.StoreCheckHistoryActivity;
import com.cyvetix.th.staff.activity.pcm.ViewPcIndexActivity;
import com.cyvetix.th.staff.dialog.ConfirmActionDialog;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import cn.pedant.SweetAlert.SweetAlertDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The shop check of a PC, the PC active assessment, the month's report of both, the PC dashboard. */
@RunWith(RobolectricTestRunner.class)
public class CheckListTest {

    @Before
    public void start() {
        // Each test starts its own stub server before Pcm.freshApp.
        StubServer.start();
        Pcm.freshApp();
    }

    /** "Survey check list", entry `row`. */
    private static <T extends Activity> T surveyMenu(int row) {
        PcmMainActivity main = Flow.loginTo("pcm", "pcm123");
        // T is inferred from the caller's assignment. Picking a row whose screen is of another
        // class fails with a ClassCastException at that assignment.
        return Pcm.drawer(main, R.id.nav_history_check_list, "check_list_history", row);
    }

    /** Shop Check with the topic at `topic` picked: the PCs and their checks of the month. */
    private static StoreCheckHistoryActivity shopCheck(int topic) {
        // Row 0 of the survey menu is the shop-check history.
        StoreCheckHistoryActivity history = surveyMenu(0);
        // Two topics are loaded. Index 0 leads to the PC Active questions and index 1 to the
        // check-list topics, as the tests below use them.
        StubServer.waitFor(() -> ((Spinner) history.findViewById(R.id.spnTopic)).getCount() == 2);
        ((Spinner) history.findViewById(R.id.spnTopic)).setSelection(topic);
        StubServer.waitFor(() -> true);
        // Waits until no request is running and the PC list shows "PC Staff", so the list reflects
        // the newly picked topic.
        StubServer.waitFor(() -> !StubServer.requestRunning() && Flow.screenText(history).contains("PC Staff"));
        return history;
    }

    /** Picks the answer `radio` for every question of a question screen and taps Next. */
    private static void answerAll(Activity questions, int radio) {
        RecyclerView list = questions.findViewById(R.id.recyclerView);
        int rows = list.getAdapter().getItemCount();
        // Stops before the last row, which holds the Next button. Rows without the given radio id
        // are skipped.
        for (int i = 0; i < rows - 1; i++) {
            View row = Flow.row(list, i);
            if (row.findViewById(radio) != null) {
                row.findViewById(radio).performClick();
            }
        }
        Pcm.tapRow(list, rows - 1, R.id.btnNext);
    }

    /** Takes the photo on the take-photo screen, sends, and returns the result alert's text after tapping OK. */
    private static String photoAndSend(Activity questions) {
        // The photo screen is built from the intent that the question screen started for a result.
        ActivityController<CheckListTakePhotoActivity> photo = Robolectric.buildActivity(CheckListTakePhotoActivity.class,
                shadowOf(questions).getNextStartedActivityForResult().intent).setup();
        photo.get().findViewById(R.id.btnTakePhoto).performClick();
        // Pausing before the camera answer and resuming after it matches an activity returning
        // from the camera.
        photo.pause();
        Pcm.takePhoto(photo.get());
        photo.resume();
        photo.get().findViewById(R.id.btnSend).performClick();
        Pcm.tap(Pcm.dialog(photo.get(), ConfirmActionDialog.class), R.id.btOk);
        // Waits for a SweetAlert of the success type, since the latest dialog can still be another
        // one while the send runs.
        StubServer.waitFor(() -> ShadowDialog.getLatestDialog() instanceof SweetAlertDialog
                && ((SweetAlertDialog) ShadowDialog.getLatestDialog()).getAlerType() == SweetAlertDialog.SUCCESS_TYPE);
        SweetAlertDialog done = (SweetAlertDialog) ShadowDialog.getLatestDialog();
        done.findViewById(cn.pedant.SweetAlert.R.id.confirm_button).performClick();
        // Returns the alert content, e.g. "PC Staff: PASS (100%)" after all A answers.
        return done.getContentText();
    }

    @Test
    public void shopChecksPc() {
        StoreCheckHistoryActivity history = shopCheck(1);
        Pcm.tapRow(history.findViewById(R.id.recyclerView), 0, R.id.lyPcList);
        CheckListTopicActivity lists = Pcm.next(history);
        Pcm.tapRow(lists.findViewById(R.id.recyclerView), 0, R.id.lyChoice);
        CheckListQuestionActivity questions = Pcm.next(lists);
        answerAll(questions, R.id.radioA);
        assertEquals("PC Staff: PASS (100%)", photoAndSend(questions));

        // Resuming the history reloads it, so the new result "PASS" shows in the list.
        Pcm.resume(history);
        Pcm.waitText(history, "PASS");
    }

    @Test
    public void unansweredQuestionsStopTheCheck() {
        StoreCheckHistoryActivity history = shopCheck(1);
        Pcm.tapRow(history.findViewById(R.id.recyclerView), 0, R.id.lyPcList);
        CheckListTopicActivity lists = Pcm.next(history);
        Pcm.tapRow(lists.findViewById(R.id.recyclerView), 0, R.id.lyChoice);
        CheckListQuestionActivity questions = Pcm.next(lists);
        RecyclerView list = questions.findViewById(R.id.recyclerView);
        // Taps Next with nothing answered.
        Pcm.tapRow(list, list.getAdapter().getItemCount() - 1, R.id.btnNext);

        assertEquals("กรุณาทำรายการให้ครบก่อน !!", ShadowToast.getTextOfLatestToast());
        // The Thai toast asks for every item to be completed, and no next screen is started.
        assertEquals(null, shadowOf(questions).peekNextStartedActivity());
    }

    @Test
    public void assessesPcActive() {
        StoreCheckHistoryActivity history = shopCheck(0);
        Pcm.tapRow(history.findViewById(R.id.recyclerView), 0, R.id.lyPcList);
        PcActiveQuestionActivity questions = Pcm.next(history);
        StubServer.waitFor(() -> ((RecyclerView) questions.findViewById(R.id.recyclerView)).getAdapter().getItemCount() > 1);
        // All B answers give PC Active grade B at 50%; the BM test's all C gives grade C at 0%.
        answerAll(questions, R.id.radioB);
        assertEquals("PC Staff: PC Active grade B (50%)", photoAndSend(questions));

        Pcm.resume(history);
        Pcm.waitText(history, "Grade B");
    }

    @Test
    public void reportsPcActiveOfTheMonth() {
        // Seeds one PC Active send for PC 101 by PCM 112 on topic 0, with two answers of choice
        // 100, before the report opens.
        Pcm.post("api/pc-active-send", false, "pcm_id", "112", "pc_id", "101", "topic_id", "0",
                "answer", "[{\"type\":1,\"choice\":\"100\"},{\"type\":1,\"choice\":\"100\"}]");
        CheckListHistoryActivity report = surveyMenu(1);
        StubServer.waitFor(() -> ((Spinner) report.findViewById(R.id.spnTopic)).getCount() == 2);
        // The Bangkok row's figures differ between topic 0 and topic 1, and the assertions check
        // both.
        Pcm.waitText(report, "Bangkok\n1\n0\n0\n1\n2");
        ((Spinner) report.findViewById(R.id.spnTopic)).setSelection(1);
        Pcm.waitText(report, "Bangkok\n0\n0\n0\n2");
        assertTrue(Flow.screenText(report).contains("Download Excel"));
    }

    @Test
    public void opensDashboardOfPc() {
        Pcm.post("api/pc-active-send", false, "pcm_id", "112", "pc_id", "101", "topic_id", "0",
                "answer", "[{\"type\":1,\"choice\":\"100\"}]");
        ListPcIndexActivity pcs = surveyMenu(3);
        // The PC list row shows the PC's name and code before the result loads, then "PASS".
        Pcm.waitText(pcs, "PC Staff\nS0101\n1) ");
        Pcm.waitText(pcs, "PASS");
        Pcm.tapRow(pcs.findViewById(R.id.recyclerView), 0, R.id.lyPcList);
        ViewPcIndexActivity dashboard = Pcm.next(pcs);
        Pcm.waitText(dashboard, "Last Update | ");
    }

    @Test
    public void bmAssessesPcActiveOfItsStores() {
        // The BM opens its PC Active entry from the BM drawer. The fragment is then found by its
        // "pc_active" tag rather than by frame.
        BmMainActivity main = Flow.loginTo("bm", "bm123");
        ((NavigationView) main.findViewById(R.id.nav_view_bm)).getMenu()
                .performIdentifierAction(R.id.nav_pc_active, 0);
        StubServer.waitFor(() -> main.getSupportFragmentManager().findFragmentByTag("pc_active") != null
                && main.getSupportFragmentManager().findFragmentByTag("pc_active").getView() != null);
        RecyclerView pcs = main.getSupportFragmentManager().findFragmentByTag("pc_active").getView().findViewById(R.id.recyclerView);
        Pcm.tapRow(pcs, 0, R.id.lyPcList);
        PcActiveQuestionActivity questions = Pcm.next(main);
        StubServer.waitFor(() -> ((RecyclerView) questions.findViewById(R.id.recyclerView)).getAdapter().getItemCount() > 1);
        answerAll(questions, R.id.radioC);
        assertEquals("PC Staff: PC Active grade C (0%)", photoAndSend(questions));
    }
}
