/*
 * Runs two presenters directly, with small hand-written views that store what they are handed, and
 * the tests wait on those stored values. The leave test seeds two of today's leaves with action
 * ids 1 and 2 and logs in as the ASM. It then calls getBuilding, getAllSalesLeaveBuilding and
 * getAllSalesLeaveBuildingAction in that order, because the market id used by the later two calls
 * comes from the first answer. The standard test asks for skill 21 and then 99, and expects the
 * second request to end in a failure toast with no detail shown.
 */
package com.cyvetix.th.staff.sales;

import com.cyvetix.th.staff.Flow;
import com.cyvetix.th.staff.StubServer;
import com.cyvetix.th.staff.models.MultiBuildingModel;
import com.cyvetix.th.staff.models.SalesLeaveHistoryModel;
import com.cyvetix.th.staff.models.StandardProductInfoModel;
import com.cyvetix.th.staff.mvp.asm_sales_leave.AsmSalesLeaveMvp;
import com.cyvetix.th.staff.mvp.asm_sales_leave.AsmSalesLeavePresenter;
import com.cyvetix.th.staff.mvp.standard_product_info.StandardInfoMvp;
import com.cyvetix.th.staff.mvp.standard_product_info.StandardInfoPresenter;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

/**
 * An ASM's view of the sales team's leaves by market and leave type, and a skill's standard: logic
 * the app has with no screen, run through its presenters after the login as the program would.
 */
@RunWith(RobolectricTestRunner.class)
public class AsmSalesLeaveAndStandardTest {

    /**
     * The current date as yyyy-MM-dd. It is used both to stamp the seeded leaves and as the date
     * argument for the presenter queries, so the two match.
     */
    private static final String TODAY = new SimpleDateFormat("yyyy-MM-dd").format(new Date());

    /** What the screen would show: the markets and the leave list with its total. */
    private static class LeaveScreen implements AsmSalesLeaveMvp.AsmSalesLeaveView {
        List<MultiBuildingModel.Building> markets;
        List<SalesLeaveHistoryModel.ListLeave> leaves;
        String total;

        public void listBuilding(List<MultiBuildingModel.Building> list) { markets = list; }
        public void showDialogLoading() { }
        public void hideDialogLoading() { }
        public void showSuccessful() { }
        public void showFail() { }
        /**
         * Only the first argument, the overall count, is kept; the wait, approve and reject counts
         * are dropped.
         */
        public void showTotal(String total, String wait, String approve, String reject) { this.total = total; }
        public void showList_total(String total, String wait, String approve, String reject) { }
        public void setupView(List<SalesLeaveHistoryModel.ListLeave> list) { leaves = list; }
    }

    @Before
    public void start() {
        StubServer.start();
    }

    /**
     * Posts one LEAVE record for user, stamped 07:00 today and running 09:00 to 18:00. action is
     * passed through as the action_id string.
     */
    private static void leave(String user, String action) {
        StubServer.post("_stub/record", "username=" + user + "&mode_code=LEAVE&action_id=" + action + "&date_check=" + TODAY
                + " 07:00:00&from_date=" + TODAY + " 09:00:00&to_date=" + TODAY + " 18:00:00");
    }

    @Test
    public void asmListsSalesLeavesByMarketAndType() {
        leave("sales", "1");
        leave("salesleader", "2");
        // Login comes after seeding and before the presenter is built, so the presenter's requests
        // run in the ASM's session.
        Flow.loginTo("asm", "asm123");
        LeaveScreen screen = new LeaveScreen();
        AsmSalesLeavePresenter presenter = new AsmSalesLeavePresenter(RuntimeEnvironment.getApplication(), screen);
        presenter.getBuilding();
        StubServer.waitFor(() -> screen.markets != null);
        // The first market's id is used for both leave queries below.
        String market = screen.markets.get(0).getId();
        presenter.getAllSalesLeaveBuilding(market, TODAY);
        // Without an action filter, both seeded leaves count, so the total is "2".
        StubServer.waitFor(() -> "2".equals(screen.total));
        // Filtering by action "1" keeps only the leave posted for sales. The total drops to "1",
        // and the row's staff name should read "Sales Staff".
        presenter.getAllSalesLeaveBuildingAction(market, "1", TODAY);
        StubServer.waitFor(() -> "1".equals(screen.total));
        assertEquals("Sales Staff", screen.leaves.get(0).getStaff_name());
    }

    @Test
    public void skillStandardIsShownAndUnknownSkillRefused() {
        Flow.loginTo("sales", "sales123");
        // A one-element array lets the anonymous view store the detail, since Java only lets
        // anonymous classes read effectively final locals.
        StandardProductInfoModel.Data[] shown = new StandardProductInfoModel.Data[1];
        StandardInfoPresenter presenter = new StandardInfoPresenter(RuntimeEnvironment.getApplication(), new StandardInfoMvp.StandardInfoView() {
            public void showDialog() { }
            public void showDetail(StandardProductInfoModel.Data data) { shown[0] = data; }
            public void dismissDialog() { }
        });
        presenter.getStandardInfo("21");
        StubServer.waitFor(() -> shown[0] != null);
        // Cleared so that the later assertNull proves the unknown skill produced no detail, rather
        // than seeing the one left by skill 21.
        shown[0] = null;
        presenter.getStandardInfo("99");
        // The failure is observed only through the latest toast text, "Fail !!".
        StubServer.waitFor(() -> "Fail !!".equals(ShadowToast.getTextOfLatestToast()));
        assertNull(shown[0]);
    }
}
