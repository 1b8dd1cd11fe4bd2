/*
 * Robolectric tests of the PC's working day: check-in with a photo, lunch, check-out, and the
 * states set by a rejected check-in, a missed check-out or a leave. Before each test the camera is
 * granted, the main screen is built through a controller and the check-in fragment is opened from
 * the drawer. Some tests change data straight on the stub server with StubServer.post. back then
 * pauses and resumes the main screen and waits until the check-in fragment shows the expected
 * state. view always looks in whichever fragment R.id.frame currently holds.
 */
package com.cyvetix.th.staff.pc;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.cyvetix.th.staff.Flow;
import com.cyvetix.th.staff.R;
import com.cyvetix.th.staff.StubServer;
import com.cyvetix.th.staff.activity.pc.PcMainActivity;
import com.cyvetix.th.staff.activity.pc.PcSendDetailActivity;
import com.cyvetix.th.staff.activity.pc.PcTakePhotoActivity;
import com.cyvetix.th.staff.fragment.pc.PcHistoryFragment;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.util.function.BooleanSupplier;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** The PC checks in at a store with a photo, takes lunch and break, and checks out. */
@RunWith(RobolectricTestRunner.class)
public class PcCheckInTest {

    /**
     * The controller, not just the activity, is kept so back can pause and resume the same
     * instance.
     */
    private ActivityController<PcMainActivity> controller;
    private PcMainActivity main;

    @Before
    public void openCheckIn() throws Exception {
        StubServer.start();
        // Granted before the main screen exists so the photo steps are not stopped by a permission
        // request.
        Taps.grantCamera();
        controller = Robolectric.buildActivity(PcMainActivity.class, Flow.login("pc", "pc123")).setup();
        main = controller.get();
        Taps.drawer(main, R.id.nav_view_pc, R.id.nav_pc_check_in);
    }

    /**
     * Returns null when the current fragment has no such view, as after the lunch flow moves the
     * frame to the history fragment.
     */
    private View view(int id) {
        return Taps.frame(main).getView().findViewById(id);
    }

    /** Comes back to the main screen, as after the photo screen: the check-in screen asks for its status again. */
    private void back(BooleanSupplier shown) {
        controller.pause().resume();
        StubServer.waitFor(shown);
    }

    @Test
    public void checksInAtStoreWithPhotoAndWorkPlan() throws Exception {
        PcSendDetailActivity detail = Taps.checkIn(main, R.id.btnChk, "Set up the new display");
        assertTrue(Flow.screenText(detail).contains(": Central World"));
        // The history endpoint returns a JSON array; entry 0 is taken as this check-in, whose
        // photo was sent under a .jpg file name.
        JSONObject sent = new JSONArray(StubServer.post("mobile/api-pc-history", "staff_id=101")).getJSONObject(0);
        assertEquals("Set up the new display", sent.getString("work_plan"));
        assertTrue(sent.getString("filepic").endsWith(".jpg"));
        // Once the status is reloaded, only check-out is open: check-in and the store spinner stay
        // locked for the rest of the shift.
        back(() -> view(R.id.btnChkOut).isEnabled());
        assertFalse(view(R.id.btnChk).isEnabled());
        assertFalse("the store stays as checked in", view(R.id.spinner_menu).isEnabled());
    }

    @Test
    public void checksOutWithPhotoAndWorkSummary() throws Exception {
        Taps.checkIn(main, R.id.btnChk, "Promote the new model");
        back(() -> view(R.id.btnChkOut).isEnabled());
        PcTakePhotoActivity camera = Taps.photo(main, R.id.btnChkOut);
        View dialog = Taps.dialog(camera).getView();
        ((EditText) dialog.findViewById(R.id.edtRemark)).setText("Sold 4 phones");
        dialog.findViewById(R.id.btOk).performClick();
        StubServer.waitFor(camera::isFinishing);
        // After check-out the button is disabled again and the status text shows the checked-out
        // message.
        back(() -> !view(R.id.btnChkOut).isEnabled());
        assertEquals("คุณกดเลิกงานแล้ว", ((TextView) view(R.id.txtStatusCurrent)).getText().toString());
    }

    @Test
    public void lunchIsSentOnceAndShownInHistory() throws Exception {
        Taps.checkIn(main, R.id.btnChk, "Stock count");
        back(() -> view(R.id.btnLunch).isEnabled());
        view(R.id.btnLunch).performClick();
        Taps.dialog(main).getView().findViewById(R.id.btOk).performClick();
        // A sent lunch moves the frame to the history fragment, so the check-in screen is reopened
        // below to read its buttons.
        StubServer.waitFor(() -> Taps.frame(main) instanceof PcHistoryFragment);
        assertEquals("Successful", ShadowToast.getTextOfLatestToast());
        Taps.drawer(main, R.id.nav_view_pc, R.id.nav_pc_check_in);
        StubServer.waitFor(() -> view(R.id.btnChkOut).isEnabled());
        assertFalse("lunch is taken once a day", view(R.id.btnLunch).isEnabled());
        assertTrue(view(R.id.btnBreak).isEnabled());
    }

    @Test
    public void rejectedCheckInAsksForANewOne() throws Exception {
        Taps.checkIn(main, R.id.btnChk, "Stock count");
        // The check-in's id is read from the status endpoint so the approval below can refer to
        // it.
        String chkId = new JSONObject(StubServer.post("mobile/api-check-status", "staff_id=101")).getString("chk_id");
        // status=N with new_check_in=Y rejects the check-in and asks for a new one; the remark
        // appears in the status text checked below.
        StubServer.post("mobile/api-pcm-approve", "chk_id=" + chkId + "&approve_by=112&status=N&new_check_in=Y&remark=Blurry photo");
        back(() -> ((TextView) view(R.id.txtStatusCurrent)).getText().length() > 0);
        assertEquals("กรุณาเช็คอินใหม่เนื่องจาก Blurry photo", ((TextView) view(R.id.txtStatusCurrent)).getText().toString());
        assertTrue(view(R.id.btnChk).isEnabled());
        assertFalse(view(R.id.btnChkOut).isEnabled());
    }

    @Test
    public void forgottenCheckOutIsConfirmedBeforeCheckIn() {
        // Stores a 09:00 check-in at store 1 on the day Taps.day(-1) gives, with no check-out
        // after it.
        StubServer.post("_stub/record", "username=pc&store_id=1&date_check=" + Taps.day(-1) + " 09:00:00");
        // With that open check-in, check-in stays locked until the dialog is accepted.
        back(() -> !view(R.id.btnChk).isEnabled());
        View dialog = Taps.dialog(main).getView();
        // The accept box has to be ticked before OK, otherwise the confirmation is not sent.
        Taps.tap(dialog.findViewById(R.id.chkAccept));
        dialog.findViewById(R.id.btOk).performClick();
        StubServer.waitFor(() -> view(R.id.btnChk).isEnabled());
        assertFalse(view(R.id.btnChkOut).isEnabled());
    }

    @Test
    public void leaveTodayLocksCheckIn() {
        String day = Taps.day(0);
        // A leave from 09:00 to 18:00 on the day Taps.day(0) gives covers the whole shift, so
        // check-in is locked and the status names the leave.
        StubServer.post("mobile/api-pc-send-leave", "staff_id=101&group_id=4&action_id=1&remark=Fever&from_date="
                + day + " 09:00:00&to_date=" + day + " 18:00:00");
        back(() -> ((TextView) view(R.id.txtStatusCurrent)).getText().length() > 0);
        assertEquals("in the period of leave / holiday", ((TextView) view(R.id.txtStatusCurrent)).getText().toString());
        assertFalse(view(R.id.btnChk).isEnabled());
    }

    @Test
    public void submitWithoutPhotoIsRefused() {
        StubServer.waitFor(() -> view(R.id.btnChk).isEnabled());
        view(R.id.btnChk).performClick();
        // Opened by hand from the started intent, so the photo screen exists with no picture
        // taken.
        PcTakePhotoActivity camera = (PcTakePhotoActivity) Flow.open(Taps.started(main, PcTakePhotoActivity.class));
        camera.findViewById(R.id.btnSubmit).performClick();
        assertEquals("คุณยังไม่ได้ถ่ายรูป !!", ShadowToast.getTextOfLatestToast());
        // The refusal is a toast only: no dialog opens for a work plan.
        assertEquals(null, Flow.shownDialog(camera));
    }
}
