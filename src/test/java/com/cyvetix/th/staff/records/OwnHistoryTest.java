/*
 * Drives the PC history screen, plus one sales check-in history, against the stub server. Each
 * test seeds data on StubServer, either a check-in record or a leave posted to the send-leave
 * endpoint, then logs in and opens the history fragment from the drawer. It then waits for the
 * list to reach an exact row count before it reads rows. The photo flows follow the intent that
 * the row's tap started into a camera activity, fake the camera result, and confirm the send. The
 * tests then pause and resume the main activity and wait for the row to show the new state.
 */
package com.cyvetix.th.staff.records;

import android.content.Intent;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.cyvetix.th.staff.Flow;
import com.cyvetix.th.staff.R;
import com.cyvetix.th.staff.StubServer;
import com.cyvetix.th.staff.activity.pc.AddLeaveCertificateActivity;
import com.cyvetix.th.staff.activity.pc.PcMainActivity;
import com.cyvetix.th.staff.activity.pc.TakePhotoReceiveActivity;
import com.cyvetix.th.staff.activity.pc.ViewLeaveCertificateActivity;
import com.cyvetix.th.staff.activity.sales.SalesMainActivity;
import com.cyvetix.th.staff.fragment.pc.PcHistoryFragment;
import com.cyvetix.th.staff.utils.Utils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.net.HttpURLConnection;
import java.net.URL;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import cn.pedant.SweetAlert.SweetAlertDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Own history by date, a leave certificate added and viewed, the event-money photo. */
@RunWith(RobolectricTestRunner.class)
public class OwnHistoryTest {

    /**
     * Kept as a controller so tests can pause and resume the main screen later; openHistory sets
     * it, and the sales test sets it directly.
     */
    private ActivityController<? extends AppCompatActivity> main;
    private PcHistoryFragment history;

    @Before
    public void start() throws ReflectiveOperationException {
        StubServer.start();
        // Granted before every test, although only the photo tests reach the camera.
        Steps.grantCamera();
    }

    private void openHistory() {
        // setup() runs create, start and resume, so the fragment's first load against the server
        // starts during this call.
        main = Robolectric.buildActivity(PcMainActivity.class, Flow.login("pc", "pc123")).setup();
        // The cast only holds while the history drawer entry puts a PcHistoryFragment in the
        // frame.
        history = (PcHistoryFragment) Steps.drawer(main.get(), R.id.nav_view_pc, R.id.nav_pc_history);
    }

    private RecyclerView list() {
        return history.getView().findViewById(R.id.recycler_view_history);
    }

    /** Row i of the list once it has n rows. */
    private View row(int n, int i) {
        // Waits for exactly n rows rather than at least n, so a row left over from an earlier load
        // makes the wait fail instead of passing early.
        StubServer.waitFor(() -> list().getAdapter().getItemCount() == n);
        return Flow.row(list(), i);
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    /** Opens the camera screen the tap started, takes the photo and confirms the send. */
    private <T extends AppCompatActivity> T photoAndSend(Class<T> type, int submit) throws Exception {
        // getNextStartedActivity removes the intent from the queue, so only the first call after a
        // tap sees the camera screen's intent.
        Intent intent = shadowOf(main.get()).getNextStartedActivity();
        ActivityController<T> camera = Robolectric.buildActivity(type, intent).setup();
        // The activity is paused while the photo is taken and resumed afterwards, so the camera
        // result reaches it the way it would after leaving for a camera app.
        camera.pause();
        Steps.takePhoto(camera.get());
        camera.resume();
        // The send button's id differs per screen: R.id.submit on the leave certificate,
        // R.id.btnSubmit on the event photo.
        camera.get().findViewById(submit).performClick();
        Steps.confirm(camera.get());
        return camera.get();
    }

    @Test
    public void listsTheDayPicked() {
        // Utils dates are split on "-" below as year, month and day, so addDate with -1 yields the
        // same form for the previous day.
        String yesterday = Utils.addDate(Utils.today(), -1);
        Steps.record("pc", "date_check=" + yesterday + " 08:10:00&store_id=2&status=Y");
        openHistory();
        // The screen opens on today, which has no record, so the no-data layout confirms the first
        // load finished before the day is changed.
        StubServer.waitFor(() -> history.getView().findViewById(R.id.lyNoData).getVisibility() == View.VISIBLE);
        String[] day = yesterday.split("-");
        // onDateSet takes a zero-based month, so a month field of "05" is passed as 4; the picker
        // view argument is unused here and given as null.
        history.onDateSet(null, Integer.parseInt(day[0]), Integer.parseInt(day[1]) - 1, Integer.parseInt(day[2]));
        View checkIn = row(1, 0);
        assertEquals("Siam Paragon", text(checkIn, R.id.txtStore));
        assertEquals("Approved", text(checkIn, R.id.txtStatus));
        // The header is compared with dateDisplay of the same day in format 1, so the test follows
        // whatever that format produces.
        assertEquals(Utils.dateDisplay(main.get(), yesterday, 1), ((TextView) history.getView().findViewById(R.id.txtDate)).getText().toString());
    }

    @Test
    public void emptyDayClearsTheList() {
        Steps.record("pc", "date_check=" + Utils.today() + " 08:10:00&store_id=2&status=Y");
        openHistory();
        // Waiting for today's row first ensures the later no-data check cannot pass on the
        // screen's initial empty state.
        row(1, 0);
        // Two days back holds no record, so the list for that day must come back empty.
        String[] day = Utils.addDate(Utils.today(), -2).split("-");
        history.onDateSet(null, Integer.parseInt(day[0]), Integer.parseInt(day[1]) - 1, Integer.parseInt(day[2]));
        StubServer.waitFor(() -> history.getView().findViewById(R.id.lyNoData).getVisibility() == View.VISIBLE);
        assertEquals(0, list().getAdapter().getItemCount());
    }

    @Test
    public void addsSickLeaveCertificateAndViewsIt() throws Exception {
        // Posts a sick leave from today to today through the app's own endpoint, which gives
        // today's history exactly one leave row.
        StubServer.post("mobile/api-pc-send-leave", "staff_id=101&group_id=4&action_id=1&remark=Fever&from_date="
                + Utils.today() + "&to_date=" + Utils.today());
        openHistory();
        View leave = row(1, 0);
        assertEquals("No medical certificate", text(leave, R.id.txtCertificate));
        leave.findViewById(R.id.txtBtnAddCertificate).performClick();
        AddLeaveCertificateActivity add = photoAndSend(AddLeaveCertificateActivity.class, R.id.submit);
        // The add screen finishing marks a successful send; the toast is checked only after that.
        StubServer.waitFor(add::isFinishing);
        assertEquals("Successful", ShadowToast.getTextOfLatestToast());

        main.pause().resume();
        StubServer.waitFor(() -> text(Flow.row(list(), 0), R.id.txtCertificate).equals("Have a medical certificate"));
        Flow.row(list(), 0).findViewById(R.id.txtBtnCertificate).performClick();
        ViewLeaveCertificateActivity view = Steps.next(main.get());
        // The viewer loads an HTML page into its WebView; the shadow's last loadDataWithBaseURL
        // call gives that page so its img src can be read.
        String html = shadowOf((android.webkit.WebView) view.findViewById(R.id.webview)).getLastLoadDataWithBaseURL().data;
        Matcher src = Pattern.compile("src=\"([^\"]+)\"").matcher(html);
        assertTrue(src.find());
        assertTrue(src.group(1).startsWith("http://api.staff-service.example/images/oppo_pc_new/" + Utils.yearNow() + "/"));
        // Opens a real connection to the link the viewer built and expects 200, so the uploaded
        // image must be served at that path.
        assertEquals(200, ((HttpURLConnection) new URL(src.group(1)).openConnection()).getResponseCode());
    }

    @Test
    public void sendsPhotoWithEventMoneyGiver() throws Exception {
        // The store 1 check-in with status Y is what gives the row the "Weekend roadshow" event
        // and an enabled receive button.
        Steps.record("pc", "date_check=" + Utils.today() + " 08:00:00&store_id=1&status=Y");
        openHistory();
        View checkIn = row(1, 0);
        assertTrue(text(checkIn, R.id.txtEvent).contains("Weekend roadshow"));
        assertTrue(checkIn.findViewById(R.id.btnReceive).isEnabled());
        checkIn.findViewById(R.id.btnReceive).performClick();
        TakePhotoReceiveActivity receive = photoAndSend(TakePhotoReceiveActivity.class, R.id.btnSubmit);
        // The latest dialog is first a progress SweetAlertDialog; the wait ends once it has been
        // replaced by a result type.
        StubServer.waitFor(() -> ShadowDialog.getLatestDialog() instanceof SweetAlertDialog
                && ((SweetAlertDialog) ShadowDialog.getLatestDialog()).getAlerType() != SweetAlertDialog.PROGRESS_TYPE);
        SweetAlertDialog done = (SweetAlertDialog) ShadowDialog.getLatestDialog();
        assertEquals(SweetAlertDialog.SUCCESS_TYPE, done.getAlerType());
        assertEquals("Photo sent for Weekend roadshow", done.getContentText());

        main.pause().resume();
        StubServer.waitFor(() -> Flow.row(list(), 0).findViewById(R.id.imgReceive).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, Flow.row(list(), 0).findViewById(R.id.btnReceive).getVisibility());
    }

    @Test
    public void eventMoneyWaitsForApproval() {
        // Status W makes the receive button read "Wait Approve" and stay disabled.
        Steps.record("pc", "date_check=" + Utils.today() + " 08:00:00&store_id=1&status=W");
        openHistory();
        View checkIn = row(1, 0);
        assertEquals("Wait Approve", text(checkIn, R.id.btnReceive));
        assertFalse(checkIn.findViewById(R.id.btnReceive).isEnabled());
    }

    @Test
    public void salesAddsCertificateToSickLeave() throws Exception {
        StubServer.post("mobile/api-sales-send-leave", "staff_id=108&group_id=9&action_id=1&remark=Fever&from_date="
                + Utils.today() + "&to_date=" + Utils.today());
        main = Robolectric.buildActivity(SalesMainActivity.class, Flow.login("sales", "sales123")).setup();
        View screen = Steps.drawer(main.get(), R.id.nav_view_sales, R.id.nav_sales_check_in_history).getView();
        RecyclerView list = screen.findViewById(R.id.recycler_sales_check_in_history);
        // The adapter can still be null before the first load, hence the null check before the
        // count.
        StubServer.waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 1);
        // From and to dates are both today, so the leave line shows the same format-9 day twice.
        String day = Utils.dateDisplay(main.get(), Utils.today(), 9);
        assertEquals("Leave : " + day + " - " + day, text(Flow.row(list, 0), R.id.txtDateCheckin));
        Flow.row(list, 0).findViewById(R.id.txtBtnAddCertificate).performClick();
        // The method reference is built from photoAndSend's result, so the photo is taken and sent
        // before the wait begins.
        StubServer.waitFor(photoAndSend(AddLeaveCertificateActivity.class, R.id.submit)::isFinishing);

        main.pause().resume();
        // The sales list writes its certificate state as this literal rather than the English text
        // of the PC list.
        StubServer.waitFor(() -> text(Flow.row(list, 0), R.id.txtCertificate).equals("มีใบรับรองแพทย์"));
    }
}
