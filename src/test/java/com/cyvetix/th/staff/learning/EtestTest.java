/*
 * Tests the monthly e-test against the stub server. PC and PCM users take the quiz. PCM, board and
 * sales users read results by area. Helpers open the quiz, answer one question at a time with a
 * fixed pause for the next question, and send with confirmation. Other tests post a PC's answers
 * straight to the server first, so the reports have data.
 */
package com.cyvetix.th.staff.learning;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TableLayout;
import android.widget.TextView;

import com.cyvetix.th.staff.Flow;
import com.cyvetix.th.staff.R;
import com.cyvetix.th.staff.StubServer;
import com.cyvetix.th.staff.activity.board.BoardMainActivity;
import com.cyvetix.th.staff.activity.pc.FirstQuestionActivity;
import com.cyvetix.th.staff.activity.pc.PcMainActivity;
import com.cyvetix.th.staff.activity.pc.PcQuestionActivity;
import com.cyvetix.th.staff.activity.pcm.PcmMainActivity;
import com.cyvetix.th.staff.activity.pcm.QuestionMainActivity;
import com.cyvetix.th.staff.activity.pcm.QuestionResultActivity;
import com.cyvetix.th.staff.dialog.ConfirmActionDialog;
import com.cyvetix.th.staff.fragment.pcm.QuestionResultByAreaActivity;

import org.junit.Assume;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.time.LocalDate;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The monthly e-test (pick PCM, answer, send) and its results by area. */
@RunWith(RobolectricTestRunner.class)
public class EtestTest {

    @Before
    public void start() {
        StubServer.start();
    }

    /** The PC's first screen of the "Product quiz". */
    private static FirstQuestionActivity quizStart(PcMainActivity main) {
        // Opens the first quiz through the PC drawer. The test waits for the PCM spinner to hold
        // more than one entry, so setSelection(1) has an entry to pick.
        Fragment heads = Steps.drawer(main, R.id.nav_view_pc, R.id.nav_questions);
        Steps.tap(Flow.row((RecyclerView) heads.getView().findViewById(R.id.recycler_questions), 0).findViewById(R.id.lyQuestions));
        FirstQuestionActivity first = Steps.next(main);
        Spinner pcms = first.findViewById(R.id.spnPcmName);
        StubServer.waitFor(() -> pcms.getAdapter() != null && pcms.getAdapter().getCount() > 1);
        return first;
    }

    /** Picks choice `index` of the question shown and moves on (the next question is drawn after 300 ms). */
    private static void answer(PcQuestionActivity quiz, int index, int button) {
        RadioGroup choices = quiz.findViewById(R.id.radioGroup);
        // The wait makes sure the choice at index exists before it is clicked.
        StubServer.waitFor(() -> choices.getChildCount() > index);
        choices.getChildAt(index).performClick();
        Steps.tap(quiz.findViewById(button));
        // Advances the main looper's clock by 300 ms so the next question is drawn before the next
        // call reads the radio group.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
    }

    @Test
    public void pcAnswersWithPcmPickedAndSeesScore() {
        PcMainActivity main = Flow.loginTo("pc", "pc123");
        FirstQuestionActivity first = quizStart(main);
        ((Spinner) first.findViewById(R.id.spnPcmName)).setSelection(1);
        StubServer.waitFor(() -> true);
        Steps.tap(first.findViewById(R.id.btnSubmit));
        PcQuestionActivity quiz = Steps.next(first);
        // Choices 0 and 0 score one of two.
        assertEquals("Your score: 1/2", answerAndSend(quiz, 0, 0));

        FirstQuestionActivity again = quizStart(main);
        TextView score = again.findViewById(R.id.txtScore);
        // Opening the quiz again shows the saved score and disables the start button, so the same
        // month cannot be taken again from there.
        StubServer.waitFor(() -> score.getText().toString().endsWith("1/2"));
        assertTrue(!again.findViewById(R.id.btnSubmit).isEnabled());
    }

    @Test
    public void pcWithoutPcmPickedStaysOnFirstScreen() {
        PcMainActivity main = Flow.loginTo("pc", "pc123");
        FirstQuestionActivity first = quizStart(main);
        Steps.tap(first.findViewById(R.id.btnSubmit));
        // With no PCM picked, submit shows this toast and starts no screen.
        assertEquals("กรุณาเลือก PCM !!", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(first).getNextStartedActivity());
    }

    /** Answers the questions shown with the given choices, sends and confirms; returns the toast shown. */
    private static String answerAndSend(PcQuestionActivity quiz, int... choices) {
        for (int i = 0; i < choices.length; i++) {
            // Every choice but the last is followed by the next button; the last one by send, so
            // (0, 0) taps next once and send once.
            answer(quiz, choices[i], i == choices.length - 1 ? R.id.sendquiz : R.id.nextquiz);
        }
        Steps.tap(Steps.dialog(quiz, ConfirmActionDialog.class).getView().findViewById(R.id.btOk));
        // Waits for the quiz screen to finish after the confirmed send, then returns the latest
        // toast, which holds the score.
        StubServer.waitFor(quiz::isFinishing);
        return ShadowToast.getTextOfLatestToast();
    }

    @Test
    public void pcmTakesTestWithoutPickingPcm() {
        PcmMainActivity main = Flow.loginTo("pcm", "pcm123");
        Fragment menu = Steps.drawer(main, R.id.nav_view_pcm, R.id.nav_questions);
        Steps.tap(Flow.row((RecyclerView) menu.getView().findViewById(R.id.recyclerView), 0).findViewById(R.id.lyList));
        QuestionMainActivity heads = Steps.next(main);
        Steps.tap(Flow.row((RecyclerView) heads.findViewById(R.id.recycler_questions), 0).findViewById(R.id.lyQuestions));
        FirstQuestionActivity first = Steps.next(heads);
        StubServer.waitFor(() -> first.findViewById(R.id.btnSubmit).isEnabled());
        // A PCM sees no PCM picker, and the start button becomes enabled without one; choices 1
        // and 0 score two of two.
        assertEquals(View.GONE, first.findViewById(R.id.lyListPcm).getVisibility());
        Steps.tap(first.findViewById(R.id.btnSubmit));
        assertEquals("Your score: 2/2", answerAndSend(Steps.next(first), 1, 0));
    }

    @Test
    public void wrongAnswersCanBeAnsweredAgainWhileTheMonthRuns() {
        // The test is skipped on the last day of a month, such as 31 January or 28 February in a
        // common year.
        Assume.assumeFalse(LocalDate.now().getDayOfMonth() == LocalDate.now().lengthOfMonth());
        pcSends(false);
        PcMainActivity main = Flow.loginTo("pc", "pc123");
        FirstQuestionActivity first = quizStart(main);
        // After a send with a wrong answer, the retest button becomes visible.
        StubServer.waitFor(() -> first.findViewById(R.id.btnNewTest).getVisibility() == View.VISIBLE);
        ((Spinner) first.findViewById(R.id.spnPcmName)).setSelection(1);
        StubServer.waitFor(() -> true);
        Steps.tap(first.findViewById(R.id.btnNewTest));
        PcQuestionActivity quiz = Steps.next(first);
        // The retest opens on the question starting "1. How big", and a single answer there is
        // enough to send.
        StubServer.waitFor(() -> ((TextView) quiz.findViewById(R.id.quiz_question)).getText().toString().startsWith("1. How big"));
        // Only one choice is passed, so the send follows the first question, and the score becomes
        // two of two.
        assertEquals("Your score: 2/2", answerAndSend(quiz, 1));
    }

    /** The PC's answers reach the server as its app sends them: `right` of the two questions answered correctly. */
    private static void pcSends(boolean bothRight) {
        // Posts the same fields the app sends: staff 101 and PCM 112, with answers to questions
        // 101 and 102. Only question 101's answer id depends on bothRight, and the answer to
        // question 102 is the same in both cases.
        StubServer.postFields("mobile/api-pc-send-answer", "staff_id", "101", "pcm_id", "112", "answer",
                "[{\"question_id\":\"101\",\"answer_id\":\"" + (bothRight ? "1012" : "1011") + "\"},"
                        + "{\"question_id\":\"102\",\"answer_id\":\"1021\"}]");
    }

    private static String row(TableLayout table, int i) {
        StringBuilder out = new StringBuilder();
        // Collects the texts of table row i into one string; the assertions below expect the area,
        // count and percentage on separate lines.
        Steps.texts(table.getChildAt(i), out);
        return out.toString();
    }

    @Test
    public void pcmSeesCoverageByAreaAndWhoPassed() {
        pcSends(true);
        PcmMainActivity main = Flow.loginTo("pcm", "pcm123");
        Fragment menu = Steps.drawer(main, R.id.nav_view_pcm, R.id.nav_questions);
        // Row 1 of the PCM's question menu opens the results report, while row 0 opens the test
        // itself.
        Steps.tap(Flow.row((RecyclerView) menu.getView().findViewById(R.id.recyclerView), 1).findViewById(R.id.lyList));
        QuestionResultActivity report = Steps.next(main);
        TableLayout areas = report.findViewById(R.id.lyArea);
        StubServer.waitFor(() -> areas.getChildCount() == 2);
        // After both answers were right, the first area row reads Bangkok, 1/2 and 100%; the sales
        // test, after a wrong answer, expects 0% for the same area.
        assertTrue(row(areas, 0), row(areas, 0).contains("Bangkok\n1/2\n100%"));

        // Tapping an area opens the people of that area, a PASS for the PC who sent and "Done : -"
        // for someone who did not.
        Steps.tap(areas.getChildAt(0).findViewById(R.id.txtArea));
        QuestionResultByAreaActivity people = Steps.next(report);
        RecyclerView list = people.findViewById(R.id.recyclerView);
        assertTrue(Steps.rowText(list, 0), Steps.rowText(list, 0).contains("PC Staff") && Steps.rowText(list, 0).contains("PASS"));
        assertTrue(Steps.rowText(list, 1).contains("Done : -"));
    }

    @Test
    public void boardSeesResultsOfPickedPositions() {
        pcSends(true);
        BoardMainActivity main = Flow.loginTo("board", "board123");
        Fragment report = Steps.drawer(main, R.id.nav_view, R.id.nav_report_etest);
        TextView topic = report.getView().findViewById(R.id.txtTopic);
        StubServer.waitFor(() -> "Product quiz".equals(topic.getText().toString()));
        // The position filter opens a multi-choice dialog; item 0 is checked and OK applies it
        // before the area table is read.
        report.getView().findViewById(R.id.multi_group).performClick();
        AlertDialog positions = ShadowAlertDialog.getLatestAlertDialog();
        shadowOf(positions).clickOnItem(0);
        Steps.tap(positions.getButton(DialogInterface.BUTTON_POSITIVE));
        TableLayout areas = report.getView().findViewById(R.id.lyArea);
        StubServer.waitFor(() -> areas.getChildCount() == 2);
        assertTrue(row(areas, 0), row(areas, 0).contains("Bangkok\n1/2\n100%"));
    }

    @Test
    public void salesSeeOwnAreaOnlyAndCannotDrillIn() {
        pcSends(false);
        // login is used instead of loginTo, and the report screen is built directly, without the
        // drawer.
        Flow.login("sales", "sales123");
        QuestionResultActivity report = Robolectric.buildActivity(QuestionResultActivity.class).setup().get();
        TableLayout areas = report.findViewById(R.id.lyArea);
        // A sales user sees one area row only.
        StubServer.waitFor(() -> areas.getChildCount() == 1);
        assertTrue(row(areas, 0), row(areas, 0).contains("Bangkok\n1/2\n0%"));
        View area = areas.getChildAt(0).findViewById(R.id.txtArea);
        // The area cell gets no click listener for sales, so there is no screen to drill into.
        assertTrue(!area.hasOnClickListeners());
    }
}
