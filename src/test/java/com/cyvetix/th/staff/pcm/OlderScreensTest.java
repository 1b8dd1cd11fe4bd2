/*
 * Drives the PCM screens that the app no longer opens, using Robolectric against the stub server.
 * Each test logs in as the PCM. It then either swaps a fragment into the main screen's frame or
 * starts an activity by intent, taps through rows and confirm dialogs, and waits for expected
 * text. The e-test and role-play test ends by posting to the stub's status endpoint to check that
 * both results were stored for staff 101.
 */
package com.cyvetix.th.staff.pcm;

import android.support.v4.app.Fragment;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.cyvetix.th.staff.Flow;
import com.cyvetix.th.staff.R;
import com.cyvetix.th.staff.StubServer;
import com.cyvetix.th.staff.activity.pcm.CheckListTopicActivity;
import com.cyvetix.th.staff.activity.pcm.PcmMainActivity;
import com.cyvetix.th.staff.activity.pcm.QuestionActivity;
import com.cyvetix.th.staff.activity.pcm.RolePlayActivity;
import com.cyvetix.th.staff.activity.pcm.StaffSurveyCheckActivity;
import com.cyvetix.th.staff.dialog.ConfirmActionDialog;
import com.cyvetix.th.staff.fragment.pcm.CheckListFragment;
import com.cyvetix.th.staff.fragment.pcm.SurveyCheckListFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.HashMap;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The PCM screens that nothing in the app opens (the older check-list and store
 * survey lists, the older skill e-test and role-play), shown where the PCM's screens are.
 */
@RunWith(RobolectricTestRunner.class)
public class OlderScreensTest {

    @Before
    public void start() {
        // Runs before every test, so each test starts from the stub server's own data rather than
        // what an earlier test sent.
        StubServer.start();
    }

    /** The PCM's main screen showing the fragment in place of the drawer's. */
    private static PcmMainActivity showing(Fragment fragment) {
        PcmMainActivity main = Flow.loginTo("pcm", "pcm123");
        // The frame is only replaced once the "home" fragment is found, so the swap comes after
        // the main screen has put in its own first fragment.
        StubServer.waitFor(() -> main.getSupportFragmentManager().findFragmentByTag("home") != null);
        // commitNow attaches the fragment before returning, so callers can look up its views
        // straight away.
        main.getSupportFragmentManager().beginTransaction().replace(R.id.frame, fragment).commitNow();
        return main;
    }

    /**
     * Staff map passed to the e-test and role-play intents; its staff_id "101" is the same id the
     * status posts at the end of takesSkillETestAndRolePlay ask about.
     */
    private static HashMap<String, String> pc() {
        HashMap<String, String> pc = new HashMap<>();
        pc.put("staff_id", "101");
        pc.put("staff_code", "S0101");
        pc.put("staff_name", "PC Staff");
        return pc;
    }

    @Test
    public void picksPcForCheckList() {
        PcmMainActivity main = showing(new CheckListFragment());
        Pcm.waitText(main, "PC Staff");
        Pcm.tapRow(main.findViewById(R.id.recyclerView), 0, R.id.lyPcList);
        CheckListTopicActivity lists = Pcm.next(main);
        Pcm.waitText(lists, "Display and stock");
        Pcm.waitText(lists, "Product knowledge");
    }

    @Test
    public void leavingCheckListBeforeItsListsArrive() {
        // The check-list fragment is replaced at once, before anything is waited on, so any reply
        // meant for it arrives after it is gone; the test passes if the survey list still loads
        // its store.
        PcmMainActivity main = showing(new CheckListFragment());
        main.getSupportFragmentManager().beginTransaction().replace(R.id.frame, new SurveyCheckListFragment()).commitNow();
        Pcm.waitText(main, "Central World");
    }

    @Test
    public void surveysStaffOfStore() {
        PcmMainActivity main = showing(new SurveyCheckListFragment());
        Pcm.waitText(main, "Central World");
        Pcm.tapRow(main.findViewById(R.id.recyclerView), 0, R.id.layoutStore);
        StaffSurveyCheckActivity staff = Pcm.next(main);
        Pcm.waitText(staff, "PC Staff");
        Pcm.tapRow(staff.findViewById(R.id.recyclerView), 0, R.id.lyPcList);
        Pcm.waitText(Pcm.next(staff), "Display and stock");
    }

    @Test
    public void takesSkillETestAndRolePlay() {
        PcmMainActivity main = showing(new CheckListFragment());
        QuestionActivity.newIntent(main, "1", pc(), "1", "Product knowledge", "1");
        QuestionActivity quiz = Pcm.next(main);
        // The loop index is both the radio choice and which button to press: choice 0 then "next"
        // on the first question, choice 1 then "send" on the second.
        for (int correct : new int[]{0, 1}) {
            Pcm.waitText(quiz, ") ");
            ((RadioGroup) quiz.findViewById(R.id.radioGroup)).getChildAt(correct).performClick();
            Pcm.click(quiz.findViewById(correct == 0 ? R.id.nextquiz : R.id.sendquiz));
            // Lets 400 ms of delayed main-looper work run after each tap before the next wait for
            // question text.
            shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofMillis(400));
        }
        // Confirming the send dialog is what lets the quiz finish; the wait on isFinishing shows
        // the send completed.
        Pcm.tap(Pcm.dialog(quiz, ConfirmActionDialog.class), R.id.btOk);
        StubServer.waitFor(quiz::isFinishing);

        RolePlayActivity.newIntent(main, "2", pc(), "21", "Greeting a customer", "1");
        RolePlayActivity rolePlay = Pcm.next(main);
        Pcm.waitText(rolePlay, "Asks what the customer is looking for");
        LinearLayout points = rolePlay.findViewById(R.id.ly_choice);
        ((CheckBox) points.getChildAt(0)).setChecked(true);
        ((CheckBox) points.getChildAt(1)).setChecked(true);
        Pcm.click(rolePlay.findViewById(R.id.btnSubmit));
        Pcm.tap(Pcm.dialog(rolePlay, ConfirmActionDialog.class), R.id.btOk);
        StubServer.waitFor(rolePlay::isFinishing);

        // Both skill choices belong to staff 101: choice "1" must now be marked status_test "Y"
        // and choice "21" status_role_play "Y" on the stub.
        assertTrue(Pcm.post("mobile/api-pc-status-test", false, "staff_id", "101", "skill_choice_id", "1")
                .contains("\"status_test\": \"Y\""));
        assertTrue(Pcm.post("mobile/api-pc-status-test", false, "staff_id", "101", "skill_choice_id", "21")
                .contains("\"status_role_play\": \"Y\""));
    }

    @Test
    public void skillETestGoesBackAfterSendIsCancelledTwice() {
        PcmMainActivity main = showing(new CheckListFragment());
        QuestionActivity.newIntent(main, "1", pc(), "1", "Product knowledge", "1");
        QuestionActivity quiz = Pcm.next(main);
        Pcm.waitText(quiz, ") ");
        ((RadioGroup) quiz.findViewById(R.id.radioGroup)).getChildAt(0).performClick();
        Pcm.click(quiz.findViewById(R.id.nextquiz));
        shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofMillis(400));
        ((RadioGroup) quiz.findViewById(R.id.radioGroup)).getChildAt(1).performClick();
        // The send is pressed and its confirm dialog cancelled two times in a row, leaving the
        // quiz on screen.
        for (int send = 0; send < 2; send++) {
            Pcm.click(quiz.findViewById(R.id.sendquiz));
            Pcm.tap(Pcm.dialog(quiz, ConfirmActionDialog.class), R.id.btCancel);
        }
        Pcm.click(quiz.findViewById(R.id.previousquiz));
        shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofMillis(400));
        // The question text begins with its number, so the prefix "2. " tells which question is
        // showing after "previous".
        assertTrue(((TextView) quiz.findViewById(R.id.quiz_question)).getText().toString().startsWith("2. "));
    }
}
