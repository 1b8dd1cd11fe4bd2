/*
 * Tests the Eleven Star screens for sales, pc and pcm users against StubServer. product() logs in,
 * opens the drawer's Eleven Star entry and a product row, and returns the next screen: a dashboard
 * for sales, a topic menu for pc, a PCM menu for pcm. Sales reaches the promoter list from the
 * dashboard and adds a promoter with a photo. A pc sends a Facebook live link. A pcm picks a topic
 * and a staff member and scores them with score(), and the tests then query stub endpoints for the
 * stored star counts or statuses. Some screens are built as Robolectric controllers so the test
 * can pause and resume them around the camera or a child screen.
 */
package com.cyvetix.th.staff.records;

import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TextView;

import com.cyvetix.th.staff.Flow;
import com.cyvetix.th.staff.R;
import com.cyvetix.th.staff.StubServer;
import com.cyvetix.th.staff.activity.pc.ElevenStarPcActivity;
import com.cyvetix.th.staff.activity.pcm.FacebookLiveListActivity;
import com.cyvetix.th.staff.activity.pcm.eleven_star.ElevenStarAddPromoterActivity;
import com.cyvetix.th.staff.activity.pcm.eleven_star.ElevenStarAttachActivity;
import com.cyvetix.th.staff.activity.pcm.eleven_star.ElevenStarDashboardActivity;
import com.cyvetix.th.staff.activity.pcm.eleven_star.ElevenStarPcmMenuActivity;
import com.cyvetix.th.staff.activity.pcm.eleven_star.ElevenStarPromoterActivity;
import com.cyvetix.th.staff.activity.pcm.eleven_star.ElevenStarQuestionActivity;
import com.cyvetix.th.staff.activity.pcm.eleven_star.ElevenStarStaffActivity;
import com.cyvetix.th.staff.activity.pcm.eleven_star.ElevenStarSummaryActivity;
import com.cyvetix.th.staff.activity.pcm.eleven_star.SelectPromoterActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Eleven Star for promoters (dashboard, promoters, Facebook live) and its evaluators. */
@RunWith(RobolectricTestRunner.class)
public class ElevenStarTest {

    @Before
    public void start() throws ReflectiveOperationException {
        // grantCamera works by reflection, so the setup declares ReflectiveOperationException.
        StubServer.start();
        Steps.grantCamera();
    }

    /** Logs in, opens the drawer's Eleven Star entry and taps the product: the screen the app opens next. */
    private <T extends AppCompatActivity> T product(String user, int navView) {
        // The password is the user name plus "123", so "sales" logs in with "sales123".
        AppCompatActivity main = Flow.loginTo(user, user + "123");
        View products = Steps.drawer(main, navView, R.id.nav_eleven_star).getView();
        Steps.tapRow(products.findViewById(R.id.recyclerView), 1, 0, R.id.lyList);
        // The result is cast unchecked to the caller's type, so it must match what the product row
        // opens for that user.
        return Steps.next(main);
    }

    private static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    /** From the dashboard's promoter balls to the promoter list, then its add button to the add form. */
    private ActivityController<ElevenStarAddPromoterActivity> addPromoter(ActivityController<ElevenStarPromoterActivity> promoters) {
        View add = promoters.get().findViewById(R.id.btnAddPromoter);
        // The add button is enabled only once the promoter screen has loaded, so the tap waits for
        // it.
        StubServer.waitFor(add::isEnabled);
        Steps.tap(add);
        return Robolectric.buildActivity(ElevenStarAddPromoterActivity.class,
                shadowOf(promoters.get()).getNextStartedActivity()).setup();
    }

    private ActivityController<ElevenStarPromoterActivity> promotersOfSales() {
        ElevenStarDashboardActivity dashboard = product("sales", R.id.nav_view_sales);
        View screen = dashboard.getWindow().getDecorView();
        // the balls open the topic the menu (loaded after the dashboard, behind the loading dialog) names
        StubServer.waitFor(() -> text(screen, R.id.txtName).equals("Sales Staff") && !ShadowDialog.getLatestDialog().isShowing());
        // Before any promoter is added, the dashboard shows the sales user's store and a count of
        // 0.
        assertEquals("Central World", text(screen, R.id.txtStore));
        assertEquals("0", text(screen, R.id.txtCount));
        Steps.tap(dashboard.findViewById(R.id.pt1));
        // Built as a controller so the test can later pause and resume the list to see the new
        // promoter.
        return Robolectric.buildActivity(ElevenStarPromoterActivity.class, shadowOf(dashboard).getNextStartedActivity()).setup();
    }

    @Test
    public void salesAddsPromoterWithPhotoFromDashboard() throws Exception {
        ActivityController<ElevenStarPromoterActivity> promoters = promotersOfSales();
        ActivityController<ElevenStarAddPromoterActivity> form = addPromoter(promoters);
        Steps.tap(form.get().findViewById(R.id.btnAddImages));
        // Tapping add images starts the camera; the form is paused, given a JPEG at the requested
        // path, and resumed, as when the camera app returns.
        form.pause();
        Steps.takePhoto(form.get());
        form.resume();
        ((EditText) form.get().findViewById(R.id.edtPromoterName)).setText("Nok Promoter");
        ((EditText) form.get().findViewById(R.id.edtBuilding)).setText("Central World");
        ((EditText) form.get().findViewById(R.id.edtStoreName)).setText("Phone Corner");
        Steps.tap(form.get().findViewById(R.id.btnSubmit));
        Steps.confirm(form.get());
        // Submit plus its confirmation finishes the form once the stub has accepted it.
        StubServer.waitFor(form.get()::isFinishing);

        // Resuming the promoter list, as on coming back from the form, is what brings in the added
        // promoter.
        promoters.pause().resume();
        RecyclerView list = promoters.get().findViewById(R.id.recyclerView);
        StubServer.waitFor(() -> list.getAdapter().getItemCount() == 1);
        assertEquals("Nok Promoter", text(Flow.row(list, 0), R.id.txtPromoterName));
    }

    @Test
    public void promoterNeedsPhotoFirst() {
        ElevenStarAddPromoterActivity form = addPromoter(promotersOfSales()).get();
        ((EditText) form.findViewById(R.id.edtPromoterName)).setText("Nok Promoter");
        Steps.tap(form.findViewById(R.id.btnSubmit));
        // With no photo, submit only toasts and the form stays open.
        assertEquals("กรุณาถ่ายรูปก่อน !!", ShadowToast.getTextOfLatestToast());
        assertFalse(form.isFinishing());
    }

    @Test
    public void pcSendsFacebookLiveLinkFromTopicMenu() {
        ElevenStarPcActivity menu = product("pc", R.id.nav_view_pc);
        Steps.tapRow(menu.findViewById(R.id.recyclerView), 3, 2, R.id.lyList);
        ElevenStarAttachActivity attach = Steps.next(menu);
        // The stub has no link yet for this topic, and the screen toasts that text once it loads.
        StubServer.waitFor(() -> "No link sent yet".equals(ShadowToast.getTextOfLatestToast()));
        EditText url = attach.findViewById(R.id.edtUrl);
        url.setText("https://live.example/reno10");
        Steps.tap(attach.findViewById(R.id.btnSubmit));
        Steps.confirm(attach);
        // After a send, the open button appears, the link field keeps the URL but is disabled, and
        // submit is hidden, so a link is sent only once.
        StubServer.waitFor(() -> attach.findViewById(R.id.btnOpenUrl).getVisibility() == View.VISIBLE);
        assertEquals("https://live.example/reno10", url.getText().toString());
        assertFalse(url.isEnabled());
        assertEquals(View.GONE, attach.findViewById(R.id.btnSubmit).getVisibility());
    }

    /** The PCM's staff screen of the product, with the PC group listed. */
    private ElevenStarStaffActivity staffOfPcm() {
        ElevenStarPcmMenuActivity menu = product("pcm", R.id.nav_view_pcm);
        Steps.tapRow(menu.findViewById(R.id.recyclerView), 1, 0, R.id.lyList);
        ElevenStarStaffActivity staff = Steps.next(menu);
        RecyclerView list = staff.findViewById(R.id.recycler_view);
        // The staff list is ready once it holds its two rows; the tests tap row 2.
        StubServer.waitFor(() -> list.getAdapter().getItemCount() == 2);
        return staff;
    }

    /** Answers every question of the scoring screen with `yes` or not and sends the answers. */
    private static void score(ElevenStarQuestionActivity scoring, int questions, boolean yes) {
        RecyclerView list = scoring.findViewById(R.id.recyclerView);
        // The list has one row more than the questions on each side: with 2 questions there are 4
        // rows, radio groups on rows 1 and 2, and submit on row 3.
        StubServer.waitFor(() -> list.getAdapter().getItemCount() == questions + 2);
        for (int i = 1; i <= questions; i++) {
            ((RadioGroup) Flow.row(list, i).findViewById(R.id.radioGroup)).check(yes ? R.id.radioYes : R.id.radioNo);
        }
        Steps.tap(Flow.row(list, questions + 1).findViewById(R.id.btnSubmit));
        Steps.confirm(scoring);
        StubServer.waitFor(scoring::isFinishing);
    }

    @Test
    public void pcmScoresRolePlayOfPcAndStarIsCounted() {
        ElevenStarStaffActivity staff = staffOfPcm();
        ((Spinner) staff.findViewById(R.id.spinner_topic)).setSelection(3);
        Steps.tapRow(staff.findViewById(R.id.recycler_view), 2, 0, R.id.lyList);
        ElevenStarQuestionActivity scoring = Steps.next(staff);
        assertEquals("PC Staff", text(scoring.getWindow().getDecorView(), R.id.txtStaffName));
        score(scoring, 2, true);

        // Polls the dashboard endpoint until topic 11 shows one star for staff 101, the PC just
        // scored.
        StubServer.waitFor(() -> StubServer.post("api/get-eleven-star-dashboard", "staff_id=101&product_id=2")
                .contains("{\"topic_id\": 11, \"cnt_star\": 1}"));
    }

    @Test
    public void promoterIsScoredOnlyOnce() {
        // One promoter with status 0 for staff 101 and topic 12; scoring it is expected to set its
        // status to 1.
        Steps.json("eleven_star_promoters", "[{\"id\": \"7\", \"staff_id\": \"101\", \"topic_id\": \"12\", \"status\": 0,"
                + " \"promoter_name\": \"Nok\", \"building\": \"B\", \"store_name\": \"S\", \"filepic\": \"\", \"created_at\": \"\"}]");
        ElevenStarStaffActivity staff = staffOfPcm();
        ((Spinner) staff.findViewById(R.id.spinner_topic)).setSelection(1);
        Steps.tapRow(staff.findViewById(R.id.recycler_view), 2, 0, R.id.lyList);
        SelectPromoterActivity pick = Steps.next(staff);
        assertEquals("PC Staff", text(pick.getWindow().getDecorView(), R.id.txtStaffName));
        Steps.tapRow(pick.findViewById(R.id.recyclerView), 1, 0, R.id.lyListCheck);
        // A topic with one question: 3 rows, with submit on row 2.
        score(Steps.next(pick), 1, true);
        assertTrue(StubServer.post("api/get-eleven-star-promoter", "staff_id=101&topic_id=12").contains("\"status\": 1"));
    }

    @Test
    public void pcmScoresFacebookLiveLinkOfPc() {
        // A sent live link with status 0 for staff 101 and topic 13, which the list under topic 4
        // offers for scoring.
        Steps.json("eleven_star_attaches", "[{\"id\": 5, \"staff_id\": \"101\", \"topic_id\": \"13\", \"status\": 0,"
                + " \"attach\": \"https://live.example/reno10\", \"created_at\": \"\"}]");
        ElevenStarStaffActivity staff = staffOfPcm();
        ((Spinner) staff.findViewById(R.id.spinner_topic)).setSelection(4);
        Steps.tapRow(staff.findViewById(R.id.recycler_view), 2, 0, R.id.lyList);
        FacebookLiveListActivity lives = Steps.next(staff);
        Steps.tapRow(lives.findViewById(R.id.recycler_View), 1, 0, R.id.lyListCheck);
        ElevenStarQuestionActivity scoring = Steps.next(lives);
        // The scoring screen shows the link being scored in edtUrl, with its attach section
        // visible.
        StubServer.waitFor(() -> text(scoring.getWindow().getDecorView(), R.id.edtUrl).equals("https://live.example/reno10"));
        assertEquals(View.VISIBLE, scoring.findViewById(R.id.lyAttach).getVisibility());
        score(scoring, 1, true);
        assertTrue(StubServer.post("api/get-eleven-star-attach-list", "staff_id=101&topic_id=13").contains("\"status\": 1"));
    }

    @Test
    public void summaryCountsStaffByStars() {
        // Records one Y answer for staff 101 directly on the stub, so the summary has a starred
        // staff member to count.
        StubServer.post("api/send-eleven-star-answer", "created_by=112&staff_id=101&topic_id=8&product_id=2&data="
                + "[{\"parent_id\":81,\"choice\":\"Y\"}]");
        ElevenStarStaffActivity staff = staffOfPcm();
        // The export_excel menu item opens the summary screen.
        staff.onOptionsItemSelected(new RoboMenuItem(R.id.export_excel));
        ElevenStarSummaryActivity summary = Steps.next(staff);
        StubServer.waitFor(() -> ((android.view.ViewGroup) summary.findViewById(R.id.lySituation)).getChildCount() == 1);
        // Of the two listed staff, one is counted under one star and the other under none.
        assertEquals("1", text(summary.getWindow().getDecorView(), R.id.totalCnt1_s));
        assertEquals("1", text(summary.getWindow().getDecorView(), R.id.totalCnt0_s));
    }
}
