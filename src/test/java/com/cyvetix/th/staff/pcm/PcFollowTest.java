/*
 * Tests the PC follow of a new PC. The test reaches the skill topics of the PC's first level
 * through the PCM drawer, answers an e-test and a role-play whose answers are kept in the device
 * database, sends a round with a photo, and views an earlier round's result. Setup resets the app
 * and the stub server, clears stored role-play answers and puts the PC at level 0, so every test
 * begins with nothing saved. ETEST and ROLE_PLAY are answer records in the stored format, which
 * lets the send test seed the database without walking the quiz.
 */
package com.cyvetix.th.staff.pcm;

import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.widget.RadioGroup;

import com.cyvetix.th.staff.Flow;
import com.cyvetix.th.staff.R;
import com.cyvetix.th.staff.StubServer;
import com.cyvetix.th.staff.activity.pcm.CheckPcLevelActivity;
import com.cyvetix.th.staff.activity.pcm.CheckSkillPcLevelActivity;
import com.cyvetix.th.staff.activity.pcm.ReportPcLevelActivity;
import com.cyvetix.th.staff.activity.pcm.TestMainActivity;
import com.cyvetix.th.staff.activity.pcm.new_pc_follow.PcFollowEtestActivity;
import com.cyvetix.th.staff.activity.pcm.new_pc_follow.PcFollowHistoryActivity;
import com.cyvetix.th.staff.activity.pcm.new_pc_follow.PcFollowResultActivity;
import com.cyvetix.th.staff.activity.pcm.new_pc_follow.PcFollowRolePlayActivity;
import com.cyvetix.th.staff.activity.pcm.new_pc_follow.PcFollowSendActivity;
import com.cyvetix.th.staff.activity.pcm.new_pc_follow.PcFollowTopicActivity;
import com.cyvetix.th.staff.activity.pcm.PcmMainActivity;
import com.cyvetix.th.staff.activity.pcm.pc_management.HistoryReportActivity;
import com.cyvetix.th.staff.database.DBManager;
import com.cyvetix.th.staff.dialog.ConfirmActionDialog;
import com.cyvetix.th.staff.mvp.pcm_report_pc_list.PcmReportPcListPresenter;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

import cn.pedant.SweetAlert.SweetAlertDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The PC follow of a new PC: level, skills, e-test and role-play, the round sent, its history. */
@RunWith(RobolectricTestRunner.class)
public class PcFollowTest {
    /**
     * One answered question whose choice_id 1011 equals its correct answer and whose choice is
     * 'Y'; showsRoundResult swaps the only 'Y' for 'N' to make the same round fail.
     */
    private static final String ETEST = "[QuizTestModel{question_id = '101',question = 'Which model has the largest battery?',"
            + "answer = '[AnswerItem{answer_id = '1011',answer = 'A5 (5000 mAh)',correct = '1'}]',choice = 'Y',choice_id = '1011'}]";
    /**
     * One role-play item under parent 21 answered "Y", saved under topic "21" for staff 101 in
     * sendsPassingRoundWithPhoto.
     */
    private static final String ROLE_PLAY = "[{\"choice\":\"Y\",\"parent_id\":21,\"question_id\":211,"
            + "\"questions\":\"Greets the customer within ten seconds\"}]";

    @Before
    public void start() {
        StubServer.start();
        Pcm.freshApp();
        // Removes role-play answers kept in the device database, so no test begins with saved
        // answers.
        new DBManager(RuntimeEnvironment.getApplication()).deleteRolePlayAnswer();
        // Sets the user "pc" to level 0 on the stub before any follow list is loaded.
        Pcm.post("_stub/staff", false, "username", "pc", "pc_level", "0");
    }

    /** PC follow → the new PC → level Trainee: the skill topics of that level. */
    private static CheckSkillPcLevelActivity skills() {
        PcmMainActivity main = Flow.loginTo("pcm", "pcm123");
        ReportPcLevelActivity pcs = Pcm.drawer(main, R.id.nav_history_check_list, "check_list_history", 2);
        Pcm.tapRow(pcs.findViewById(R.id.recycler_pc_list), 0, R.id.lyPcList);
        CheckPcLevelActivity levels = Pcm.next(pcs);
        Pcm.tapRow(levels.findViewById(R.id.recycler_level), 0, R.id.lyLevel);
        CheckSkillPcLevelActivity skills = Pcm.next(levels);
        // "Selling" is the second topic, so seeing it means the skill list has loaded before the
        // screen is returned.
        Pcm.waitText(skills, "Selling");
        return skills;
    }

    /**
     * Gives delayed main-looper work 400 ms to run after a quiz tap.
     */
    private static void later() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400));
    }

    @Test
    public void listsOverdueNewPcAndItsSkills() {
        CheckSkillPcLevelActivity skills = skills();
        // The expected text has the PC's code and name followed by both topic titles, in that
        // order.
        assertTrue(Flow.screenText(skills).contains("S0101\nPC Staff\nProduct knowledge\nSelling"));
    }

    @Test
    public void keepsETestAndRolePlayAnswersOnDevice() {
        CheckSkillPcLevelActivity skills = skills();
        // Topic row 0 opens the screen with the e-test button; row 1 later opens a topic list that
        // leads to the role-play.
        Pcm.tapRow(skills.findViewById(R.id.recycler_skill), 0, R.id.lyChoice);
        TestMainActivity eTest = Pcm.next(skills);
        eTest.findViewById(R.id.btnEtest).performClick();
        PcFollowEtestActivity quiz = Pcm.next(eTest);
        for (int correct : new int[]{0, 1}) {
            Pcm.waitText(quiz, ") ");
            ((RadioGroup) quiz.findViewById(R.id.radioGroup)).getChildAt(correct).performClick();
            quiz.findViewById(correct == 0 ? R.id.nextquiz : R.id.sendquiz).performClick();
            later();
        }
        Pcm.tap(Pcm.dialog(quiz, ConfirmActionDialog.class), R.id.btOk);

        Pcm.tapRow(skills.findViewById(R.id.recycler_skill), 1, R.id.lyChoice);
        PcFollowTopicActivity selling = Pcm.next(skills);
        Pcm.tapRow(selling.findViewById(R.id.rcTopic), 0, R.id.lyChoice);
        TestMainActivity rolePlayMain = Pcm.next(selling);
        rolePlayMain.findViewById(R.id.btnRolePlay).performClick();
        PcFollowRolePlayActivity rolePlay = Pcm.next(rolePlayMain);
        RecyclerView items = rolePlay.findViewById(R.id.recyclerView);
        // Rows 2 and 1 are role-play items answered Yes; row 3 carries the submit button.
        Flow.row(items, 2).findViewById(R.id.radioYes).performClick();
        Flow.row(items, 1).findViewById(R.id.radioYes).performClick();
        Pcm.tapRow(items, 3, R.id.btnSubmit);
        Pcm.tap(Pcm.dialog(rolePlay, ConfirmActionDialog.class), R.id.btOk);

        DBManager device = new DBManager(RuntimeEnvironment.getApplication());
        // Answers are read back by staff "101" and topic: topic "1" must hold choice_id 1022
        // marked 'Y', and topic "21" a "choice":"Y" entry.
        assertTrue(device.getRolePlayAnswer("101", "1").getAnswer().contains("choice = 'Y',choice_id = '1022'"));
        assertTrue(device.getRolePlayAnswer("101", "21").getAnswer().contains("\"choice\":\"Y\""));
    }

    @Test
    public void sendsPassingRoundWithPhoto() {
        DBManager device = new DBManager(RuntimeEnvironment.getApplication());
        // Seeding both topics gives the send button a complete round without walking the quiz
        // screens.
        device.saveAnswerPcFollow("101", "1", ETEST);
        device.saveAnswerPcFollow("101", "21", ROLE_PLAY);
        CheckSkillPcLevelActivity skills = skills();
        skills.findViewById(R.id.btnSend).performClick();
        // The send screen is built by hand from the intent that skills started, so the test holds
        // its controller and can pause and resume it around the photo.
        ActivityController<PcFollowSendActivity> send = Robolectric.buildActivity(PcFollowSendActivity.class,
                shadowOf(skills).getNextStartedActivity()).setup();
        send.get().findViewById(R.id.btnTakePhoto).performClick();
        // The pause before Pcm.takePhoto and the resume after it stand for leaving for the camera
        // and coming back.
        send.pause();
        Pcm.takePhoto(send.get());
        send.resume();
        send.get().findViewById(R.id.btnSend).performClick();
        Pcm.tap(Pcm.dialog(send.get(), ConfirmActionDialog.class), R.id.btOk);
        // Checking the alert type as well as the class keeps a SweetAlertDialog of any other type
        // from ending the wait early.
        StubServer.waitFor(() -> ShadowDialog.getLatestDialog() instanceof SweetAlertDialog
                && ((SweetAlertDialog) ShadowDialog.getLatestDialog()).getAlerType() == SweetAlertDialog.SUCCESS_TYPE);
        assertEquals("PC Staff: PASS", ((SweetAlertDialog) ShadowDialog.getLatestDialog()).getContentText());

        // PCM 112's follow list with show_all "1" must list the PC at trainee level with result
        // PASS.
        String followed = Pcm.post("api/list-pc-follow", false, "staff_id", "112", "show_all", "1");
        assertTrue(followed, followed.contains("\"level_status\": \"trainee\", \"result_status\": \"PASS\""));
    }

    @Test
    public void showsRoundResult() {
        // Stores a round by PCM 112 for staff 101 whose topic "1" answer has choice 'N', so the
        // result screen must show NOT PASS under the question.
        Pcm.post("api/sales-skill-send", true, "staff_id", "101", "pcm_id", "112",
                "data", "[{\"topic_id\":\"1\",\"data\":\"" + ETEST.replace("'Y'", "'N'") + "\"}]");
        CheckSkillPcLevelActivity skills = skills();
        skills.findViewById(R.id.btnHistory).performClick();
        PcFollowHistoryActivity history = Pcm.next(skills);
        Pcm.tapRow(history.findViewById(R.id.recycler_pc_list), 0, R.id.layoutList);
        PcFollowResultActivity result = Pcm.next(history);
        Pcm.waitText(result, "Product knowledge");
        Pcm.waitText(result, "1. Which model has the largest battery?\nNOT PASS");
    }

    @Test
    public void listsPcLevelsStillToPass() {
        HistoryReportActivity pcs = PcApprovalTest.menu(3);
        Pcm.waitText(pcs, "Trainee Staff");
        // Calling the presenter directly reloads the list for level 0; the wait for "Trainee
        // Staff" to go shows the rows were replaced, and exactly one row must remain.
        new PcmReportPcListPresenter(pcs, pcs).getListPcLevel(0);
        StubServer.waitFor(() -> !Flow.screenText(pcs).contains("Trainee Staff"));
        assertNotNull(Flow.row(pcs.findViewById(R.id.recycler_pc_list), 0));
        assertEquals(1, ((RecyclerView) pcs.findViewById(R.id.recycler_pc_list)).getAdapter().getItemCount());
    }
}
