/*
 * Checks the PC level screen that is opened from the drawer. Each test starts the stub server and
 * logs in as the PC. levels() waits for the start screen through Taps.drawer and returns the level
 * list. Tapping row 0 starts the skill-check screen with its topics, and row 1 shows a dialog
 * whose text depends on the staff area set on the stub server before login.
 */
package com.cyvetix.th.staff.pc;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.cyvetix.th.staff.Flow;
import com.cyvetix.th.staff.R;
import com.cyvetix.th.staff.StubServer;
import com.cyvetix.th.staff.activity.pc.PcMainActivity;
import com.cyvetix.th.staff.activity.pcm.CheckSkillPcLevelActivity;
import com.cyvetix.th.staff.activity.pcm.new_pc_follow.SalesSkillStandardActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The PC's own level and the skill standards of the trainee level. */
@RunWith(RobolectricTestRunner.class)
public class PcLevelTest {

    @Before
    public void startServer() {
        // Started for each test so that the login in the test body has a server.
        StubServer.start();
    }

    @After
    public void settle() {
        Taps.settle();
    }

    private static RecyclerView levels(PcMainActivity main) {
        // Taps.drawer waits for the start screen, picks the level entry and returns the fragment,
        // whose recycler_level lists the levels.
        return Taps.drawer(main, R.id.nav_view_pc, R.id.nav_pc_level).getView().findViewById(R.id.recycler_level);
    }

    @Test
    public void traineeLevelOpensItsSkillStandards() {
        PcMainActivity main = Flow.loginTo("pc", "pc123");
        Flow.row(levels(main), 0).findViewById(R.id.lyLevel).performClick();
        // Waits for the skill-check activity among the started intents and builds it from that
        // intent.
        CheckSkillPcLevelActivity skills = (CheckSkillPcLevelActivity) Flow.open(Taps.started(main, CheckSkillPcLevelActivity.class));
        RecyclerView topics = skills.findViewById(R.id.recycler_skill);
        assertEquals("Product knowledge", ((TextView) Flow.row(topics, 0).findViewById(R.id.txtTitle)).getText().toString());
        assertEquals(2, topics.getAdapter().getItemCount());
        // The bottom button row is GONE when the PC opens the screen; the assertion message gives
        // the reason.
        assertEquals("a PC only reads", View.GONE, skills.findViewById(R.id.lyBtnBottom).getVisibility());
        Flow.row(topics, 0).findViewById(R.id.lyChoice).performClick();
        // The next screen's title is the topic text "Product knowledge" from row 0.
        assertEquals("Product knowledge", Flow.open(Taps.started(skills, SalesSkillStandardActivity.class)).getTitle());
    }

    @Test
    public void bangkokSeniorNeedsMoreUnits() {
        // Sets area_name on the PC's stub record before login, so the level dialog uses the
        // Bangkok rule and its content contains "50-69".
        StubServer.staff("pc", "area_name=BKK Central");
        PcMainActivity main = Flow.loginTo("pc", "pc123");
        Flow.row(levels(main), 1).findViewById(R.id.lyLevel).performClick();
        View dialog = Taps.dialog(main).getView();
        // The dialog title is the Thai label for the Senior level.
        assertEquals("ระดับ Senior", ((TextView) dialog.findViewById(R.id.txtTitle)).getText().toString());
        assertTrue(((TextView) dialog.findViewById(R.id.txtContent)).getText().toString().contains("50-69"));
    }
}
