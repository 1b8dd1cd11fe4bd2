/*
 * Tests e-learning as the rm user against the stub server. The path is drawer, first type, first
 * group, then the lesson list. A locked lesson opens after a code typed into its dialog. Reading a
 * lesson until it completes gives a toast with the next lesson's code. The tests also check that
 * closing a lesson raises its visitor count, read back from the statistic endpoint and the page,
 * and that its loading dialog is gone.
 */
package com.cyvetix.th.staff.learning;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.webkit.WebView;
import android.widget.EditText;

import androidx.test.platform.app.InstrumentationRegistry;

import com.cyvetix.th.staff.Flow;
import com.cyvetix.th.staff.R;
import com.cyvetix.th.staff.StubServer;
import com.cyvetix.th.staff.activity.knowledge_base.KnowledgeBaseDetailActivity;
import com.cyvetix.th.staff.activity.rm.RmMainActivity;
import com.cyvetix.th.staff.activity.sales.LearningListActivity;
import com.cyvetix.th.staff.activity.sales.SalesLearningGroupActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.function.BooleanSupplier;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import cn.pedant.SweetAlert.SweetAlertDialog;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** E-learning: type, group, lesson list; a locked lesson opens with its code, timed reading hands out the next code. */
@RunWith(RobolectricTestRunner.class)
public class ElearningTest {

    @Before
    public void start() {
        StubServer.start();
    }

    /** The RD's lessons of "Selling skills" > "Greeting customers". */
    private static LearningListActivity lessons() {
        RmMainActivity main = Flow.loginTo("rm", "rm123");
        Fragment types = Steps.drawer(main, R.id.nav_view_pcm, R.id.nav_training_knowledge);
        Steps.tap(Flow.row((RecyclerView) types.getView().findViewById(R.id.recyclerView), 0).findViewById(R.id.layoutList));
        SalesLearningGroupActivity groups = Steps.next(main);
        Steps.tap(Flow.row((RecyclerView) groups.findViewById(R.id.recyclerView), 0).findViewById(R.id.layoutList));
        return Steps.next(groups);
    }

    /**
     * Taps the lesson row, which opens the code dialog, types the code into it and submits it.
     */
    private static void typeCode(LearningListActivity lessons, int row, String code) {
        Steps.tap(Flow.row((RecyclerView) lessons.findViewById(R.id.recyclerView), row).findViewById(R.id.layoutList));
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        ((EditText) dialog.findViewById(R.id.codeGen)).setText(code);
        Steps.tap(dialog.findViewById(R.id.btnSubmit));
    }

    /** Runs the main looper one task at a time: the reading screen re-posts its clock without delay, so it never idles. */
    private static void pump(BooleanSupplier condition) throws InterruptedException {
        // Gives up after 20 seconds with an assertion failure, so a condition that never comes
        // true fails instead of hanging the run.
        long end = System.currentTimeMillis() + 20000;
        while (!condition.getAsBoolean()) {
            assertTrue("timed out waiting for the app", System.currentTimeMillis() < end);
            shadowOf(Looper.getMainLooper()).runOneTask();
            // The short sleep lets work on other threads, such as stub server replies, move on
            // between tasks.
            Thread.sleep(1);
        }
    }

    @Test
    public void codeUnlocksLessonAndReadingItThroughHandsOutNextCode() throws Exception {
        LearningListActivity lessons = lessons();
        RecyclerView list = lessons.findViewById(R.id.recyclerView);
        typeCode(lessons, 1, "greet1");
        // The code typed as "greet1" shows on row 1 in upper case once the server accepts it.
        StubServer.waitFor(() -> Steps.rowText(list, 1).contains("Code : GREET1"));

        Steps.tap(Flow.row(list, 1).findViewById(R.id.layoutList));
        Intent open = shadowOf(lessons).getNextStartedActivity();
        ActivityController<KnowledgeBaseDetailActivity> reading =
                Robolectric.buildActivity(KnowledgeBaseDetailActivity.class, open).create().start().postCreate(null).resume();
        // String.valueOf turns a missing toast into "null", so the check never calls startsWith on
        // null.
        pump(() -> String.valueOf(ShadowToast.getTextOfLatestToast()).startsWith("Lesson complete"));
        // Takes the code that follows "Code for Showing the phone: " in the completion toast; for
        // a toast ending in that phrase and "AB12", group(1) is "AB12".
        Matcher next = Pattern.compile("Code for Showing the phone: (\\w+)").matcher(ShadowToast.getTextOfLatestToast());
        assertTrue(ShadowToast.getTextOfLatestToast(), next.find());
        // The reading screen is torn down before the list is resumed.
        reading.pause().stop().destroy();

        // Resuming the list by hand makes it reload, so the next lesson's row can show the new
        // code and row 1 its completed state.
        InstrumentationRegistry.getInstrumentation().callActivityOnResume(lessons);
        StubServer.waitFor(() -> Steps.rowText(list, 2).contains("Code : " + next.group(1)));
        assertTrue(Steps.rowText(list, 1).contains("View Success"));
    }

    @Test
    public void wrongCodeKeepsLessonLocked() {
        LearningListActivity lessons = lessons();
        typeCode(lessons, 1, "NOPE");
        // A wrong code gives the "Wrong code" toast, and row 1 then shows no code.
        StubServer.waitFor(() -> "Wrong code".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(Steps.rowText((RecyclerView) lessons.findViewById(R.id.recyclerView), 1).contains("Code :"));
    }

    @Test
    public void closingALessonCountsItsReader() {
        LearningListActivity lessons = lessons();
        RecyclerView list = lessons.findViewById(R.id.recyclerView);
        Steps.tap(Flow.row(list, 0).findViewById(R.id.layoutList));
        ActivityController<KnowledgeBaseDetailActivity> first =
                Robolectric.buildActivity(KnowledgeBaseDetailActivity.class, shadowOf(lessons).getNextStartedActivity()).setup();
        // The first opening shows zero visitors on the page, so the later count comes from closing
        // this screen.
        StubServer.waitFor(() -> Steps.page((WebView) first.get().findViewById(R.id.webView)).contains("Visitor : 0"));
        first.pause().stop().destroy();
        // postFields sends the statistic request each time the condition is checked and returns
        // the reply text, so this polls until the server reports one visitor.
        StubServer.waitFor(() -> StubServer.postFields("mobile/api-get-statistic", "id", "1").contains("\"visitor\": \"1\""));

        Steps.tap(Flow.row(list, 0).findViewById(R.id.layoutList));
        // The second opening goes through Steps.next and must show the new count on its page.
        KnowledgeBaseDetailActivity again = Steps.next(lessons);
        StubServer.waitFor(() -> Steps.page((WebView) again.findViewById(R.id.webView)).contains("Visitor : 1"));
    }

    @Test
    public void closingALessonLeavesNoLoadingDialog() {
        LearningListActivity lessons = lessons();
        Steps.tap(Flow.row((RecyclerView) lessons.findViewById(R.id.recyclerView), 0).findViewById(R.id.layoutList));
        ActivityController<KnowledgeBaseDetailActivity> reading =
                Robolectric.buildActivity(KnowledgeBaseDetailActivity.class, shadowOf(lessons).getNextStartedActivity()).setup();
        StubServer.waitFor(() -> Steps.page((WebView) reading.get().findViewById(R.id.webView)).contains("Visitor : 0"));
        reading.pause().stop().destroy();
        StubServer.waitFor(() -> StubServer.postFields("mobile/api-get-statistic", "id", "1").contains("\"visitor\": \"1\""));

        // the count's reply closes the loading dialog that closing the lesson opened
        StubServer.waitFor(() -> {
            for (Dialog d : ShadowDialog.getShownDialogs()) {
                if (d.isShowing() && d instanceof SweetAlertDialog && ((SweetAlertDialog) d).getAlerType() == SweetAlertDialog.PROGRESS_TYPE) {
                    return false;
                }
            }
            return true;
        });
    }
}
