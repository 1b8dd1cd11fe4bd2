/*
 * Robolectric tests of the ASM's supervisor screens. Each UI test first posts a subordinate's
 * check-in or leave to the stub server through Records, then logs in with Flow. It then hosts a
 * list fragment in the main activity's frame and taps a row through to the detail screen. The last
 * test skips the UI. It drives ElevenStarPresenter against a proxy view that records each promoter
 * reply, so a staff code the server knows can be compared with one it answers with FAIL.
 */
package com.cyvetix.th.staff.supervisors;

import android.support.v7.widget.RecyclerView;
import android.widget.Spinner;

import com.cyvetix.th.staff.Flow;
import com.cyvetix.th.staff.R;
import com.cyvetix.th.staff.StubServer;
import com.cyvetix.th.staff.activity.asm.AsmMainActivity;
import com.cyvetix.th.staff.activity.asm.SalesLeaveActivity;
import com.cyvetix.th.staff.activity.sales.SalesCheckInDetailActivity;
import com.cyvetix.th.staff.fragment.asm.AsmPcmCheckInFragment;
import com.cyvetix.th.staff.fragment.asm.AsmPcmLeaveFragment;
import com.cyvetix.th.staff.models.StaffInfoModel;
import com.cyvetix.th.staff.mvp.eleven_star.ElevenStarMvp;
import com.cyvetix.th.staff.mvp.eleven_star.ElevenStarPresenter;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** An ASM's lists of TMS and PCM check-ins and leaves; the promoter look-up by staff code. */
@RunWith(RobolectricTestRunner.class)
public class AsmTmsPcmTest {
    /**
     * Set by each UI test from the login; used to host fragments and to read which activity a tap
     * started.
     */
    private AsmMainActivity asm;

    @Before
    public void startServer() {
        // Runs before every test, so each test posts its own records afterwards and before any
        // login.
        StubServer.start();
    }

    @Test
    public void tmsCheckInsOfTheArea() {
        // Posted before login so the hosted list has a row to tap.
        Records.checkIn("mobile/api-tms-send-check-in", "115", "1");
        asm = Flow.loginTo("asm", "asm123");
        // Screens.host commits with commitNow, so the fragment's view exists as soon as this
        // returns.
        AsmPcmCheckInFragment list = Screens.host(asm, R.id.frame, AsmPcmCheckInFragment.newInstance("37"));
        Screens.tapRow((RecyclerView) list.getView().findViewById(R.id.recycler_view_sales), 0, R.id.lyListCheck);
        assertTrue(Screens.next(asm) instanceof SalesCheckInDetailActivity);
    }

    @Test
    public void pcmLeavesByType() {
        Records.leave("pcm", "112", "2", "Bank");
        asm = Flow.loginTo("asm", "asm123");
        AsmPcmLeaveFragment list = Screens.host(asm, R.id.frame, AsmPcmLeaveFragment.newInstance("17"));
        Spinner type = list.getView().findViewById(R.id.spinner_menu);
        RecyclerView rows = list.getView().findViewById(R.id.recycler_view_sales);
        // The first wait shows the unfiltered list holds the PCM's leave. The second passes only
        // once that row is gone, which proves the type filter reloaded the list.
        StubServer.waitFor(() -> Screens.rows(rows).contains("PCM Staff"));
        type.setSelection(1);   // sick leave only
        StubServer.waitFor(() -> !Screens.rows(rows).contains("PCM Staff"));

        type.setSelection(2);   // personal leave
        // Screens.tapRow goes through Flow.row, which waits for the list to hold rows, so the row
        // that returns under this type is tapped once it is listed.
        Screens.tapRow(rows, 0, R.id.lyListCheck);
        assertTrue(Screens.next(asm) instanceof SalesLeaveActivity);
    }

    @Test
    public void promoterLookUpByStaffCode() {
        Flow.loginTo("pcm", "pcm123");
        List<StaffInfoModel> replies = new ArrayList<>();
        // The proxy implements the view interface and records only setupPromoterInfo's argument.
        // Every other view call is ignored and answered with null.
        ElevenStarMvp.ElevenStarView view = (ElevenStarMvp.ElevenStarView) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[]{ElevenStarMvp.ElevenStarView.class}, (proxy, method, args) -> {
                    if (method.getName().equals("setupPromoterInfo")) {
                        replies.add((StaffInfoModel) args[0]);
                    }
                    return null;
                });
        ElevenStarPresenter presenter = new ElevenStarPresenter(org.robolectric.RuntimeEnvironment.getApplication(), view);
        presenter.getPromoterInfo("S0101");
        // The first reply is awaited before the second request, so replies.get(0) belongs to S0101
        // and replies.get(1) to S0112 whatever order the server answers in.
        StubServer.waitFor(() -> replies.size() == 1);
        presenter.getPromoterInfo("S0112");   // a PCM, not a promoter
        StubServer.waitFor(() -> replies.size() == 2);
        assertEquals("COMPLETE", replies.get(0).getSuccess());
        assertTrue(replies.get(0).getMsg().contains("PC Staff"));
        assertEquals("FAIL", replies.get(1).getSuccess());
    }
}
