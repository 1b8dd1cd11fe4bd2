/*
 * Tests what the PC's check-in fragment requires before a check-in can go ahead. Two tests seed a
 * check-in record from yesterday, so a ForgetCheckOutDilog appears and btnChk stays disabled until
 * its accept box is ticked and OK is tapped. Without the tick, OK only toasts and the dialog
 * stays. The third test seeds a one-question first test: a wrong answer starts nothing, a right
 * one starts PcTakePhotoActivity, and a second tap on check skips the test. openCheckIn sets main
 * and screen, and each test calls it before using them.
 */
package com.cyvetix.th.staff.records;

import android.os.Looper;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.cyvetix.th.staff.Flow;
import com.cyvetix.th.staff.R;
import com.cyvetix.th.staff.StubServer;
import com.cyvetix.th.staff.activity.pc.PcMainActivity;
import com.cyvetix.th.staff.activity.pc.PcTakePhotoActivity;
import com.cyvetix.th.staff.dialog.FirstTestDialog;
import com.cyvetix.th.staff.dialog.ForgetCheckOutDilog;
import com.cyvetix.th.staff.utils.Utils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** What stands before a check-in: a forgotten check-out to confirm, the daily first test. */
@RunWith(RobolectricTestRunner.class)
public class CheckInGateTest {

    /**
     * One question with two answers, the second flagged correct "Y"; answer() picks radio child 0,
     * then child 1, and only the second is expected to open the photo screen.
     */
    private static final String QUIZ = "[{\"question_id\": 1, \"topic_name\": \"Daily test\", \"question\": \"Where is the"
            + " charger kept?\", \"answer\": [{\"answer_id\": 1, \"answer\": \"Drawer\", \"correct\": \"N\"},"
            + " {\"answer_id\": 2, \"answer\": \"Counter\", \"correct\": \"Y\"}]}]";

    /**
     * Set by openCheckIn: main is the logged-in PC screen, and screen is the check-in fragment's
     * root view, where btnChk and txtStatusCurrent are looked up.
     */
    private PcMainActivity main;
    private View screen;

    @Before
    public void start() {
        StubServer.start();
    }

    private void openCheckIn() {
        main = Flow.loginTo("pc", "pc123");
        screen = Steps.drawer(main, R.id.nav_view_pc, R.id.nav_pc_check_in).getView();
    }

    @Test
    public void confirmsForgottenCheckOutThenMayCheckIn() {
        // A record dated one day before today at 08:00 with status Y is what makes the screen ask
        // about a forgotten check-out.
        Steps.record("pc", "date_check=" + Utils.addDate(Utils.today(), -1) + " 08:00:00&store_id=1&status=Y");
        openCheckIn();
        ForgetCheckOutDilog forget = Steps.dialog(main, ForgetCheckOutDilog.class);
        // While the dialog is up, check stays disabled.
        assertFalse(screen.findViewById(R.id.btnChk).isEnabled());
        Steps.tap(forget.getView().findViewById(R.id.chkAccept));
        Steps.tap(forget.getView().findViewById(R.id.btOk));
        StubServer.waitFor(() -> screen.findViewById(R.id.btnChk).isEnabled());
        // Once the forgotten check-out is accepted, the current-status text is empty.
        assertEquals("", ((TextView) screen.findViewById(R.id.txtStatusCurrent)).getText().toString());
    }

    @Test
    public void forgetNeedsTheAcceptTick() {
        Steps.record("pc", "date_check=" + Utils.addDate(Utils.today(), -1) + " 08:00:00&store_id=1&status=Y");
        openCheckIn();
        ForgetCheckOutDilog forget = Steps.dialog(main, ForgetCheckOutDilog.class);
        Steps.tap(forget.getView().findViewById(R.id.btOk));
        assertEquals("กรุณาเลือกยอมรับก่อนค่ะ !!", ShadowToast.getTextOfLatestToast());
        // isAdded shows that OK without the tick left the dialog in place.
        assertTrue(forget.isAdded());
    }

    private void answer(FirstTestDialog test, int choice) {
        RadioGroup choices = test.getView().findViewById(R.id.radioGroup);
        // The answers load after the dialog appears, so wait until both radio buttons exist before
        // checking one.
        StubServer.waitFor(() -> choices.getChildCount() == 2);
        ((RadioButton) choices.getChildAt(choice)).setChecked(true);
        Steps.tap(test.getView().findViewById(R.id.nextquiz));
        // Moving the main looper's clock on by two seconds runs whatever the dialog schedules
        // after nextquiz before the test asserts.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
    }

    @Test
    public void firstTestPassedOpensCheckInAndIsNotAskedAgainToday() {
        // The group list and the quiz are seeded on the stub before login, so the check-in screen
        // finds a test to give.
        Steps.json("first_test_group", "[\"4\"]");
        Steps.json("first_test", QUIZ);
        openCheckIn();
        StubServer.waitFor(() -> screen.findViewById(R.id.btnChk).isEnabled());
        Steps.tap(screen.findViewById(R.id.btnChk));
        FirstTestDialog test = Steps.dialog(main, FirstTestDialog.class);
        answer(test, 0);
        // A wrong answer starts no activity.
        assertNull(shadowOf(main).peekNextStartedActivity());
        answer(test, 1);
        assertEquals(PcTakePhotoActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());

        // Tapping check again the same day shows no test dialog and goes straight to the photo
        // screen.
        Steps.tap(screen.findViewById(R.id.btnChk));
        assertNull(Steps.shown(main, FirstTestDialog.class));
        assertEquals(PcTakePhotoActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }
}
