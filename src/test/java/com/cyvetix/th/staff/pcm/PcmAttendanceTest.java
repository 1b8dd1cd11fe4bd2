/*
 * Drives the PCM's own check-in and leave screens end to end under Robolectric against StubServer.
 * Each test starts the stub, resets the app with Pcm.freshApp, logs in as pcm and reaches its
 * screen through row 0 or row 1 of the pcm_management drawer fragment. Check-in needs a GPS fix, a
 * confirm dialog, a photo and a remark, and ends on a detail screen that shows the remark. When
 * the stub's pc record has pc_level 0, check-in opens a PcFollowLockDialog instead, and its OK
 * closes the screen. A leave sent with a remark toasts success and reopens the leave screen.
 */
package com.cyvetix.th.staff.pcm;

import android.content.Intent;
import android.location.Location;
import android.widget.EditText;
import android.widget.Spinner;

import com.cyvetix.th.staff.Flow;
import com.cyvetix.th.staff.R;
import com.cyvetix.th.staff.StubServer;
import com.cyvetix.th.staff.activity.check_in.CheckInActivity;
import com.cyvetix.th.staff.activity.check_in.LeaveActivity;
import com.cyvetix.th.staff.activity.pcm.PcmMainActivity;
import com.cyvetix.th.staff.activity.sales.SalesCheckInDetailActivity;
import com.cyvetix.th.staff.activity.sales.SalesTakePhotoActivity;
import com.cyvetix.th.staff.dialog.ConfirmActionDialog;
import com.cyvetix.th.staff.dialog.ConfirmLeaveRemarkDialog;
import com.cyvetix.th.staff.dialog.PcFollowLockDialog;
import com.cyvetix.th.staff.dialog.PcSendConfirmDialog;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The PCM's own check-in with GPS and photo (locked while a new PC's follow is overdue) and own leave. */
@RunWith(RobolectricTestRunner.class)
public class PcmAttendanceTest {

    @Before
    public void start() {
        // StubServer starts before freshApp, which grants the camera and location permissions the
        // flow asks for and empties FileProvider's static root cache.
        StubServer.start();
        Pcm.freshApp();
    }

    /**
     * Row 0 of the pcm_management list opens the check-in screen; Pcm.next skips started intents
     * with no component (camera, permissions) and returns the first real screen, cast to
     * CheckInActivity.
     */
    private static CheckInActivity work() {
        PcmMainActivity main = Flow.loginTo("pcm", "pcm123");
        return Pcm.drawer(main, R.id.nav_pcm_management, "pcm_management", 0);
    }

    @Test
    public void checksInWithGpsAndPhoto() {
        CheckInActivity work = work();
        Location here = new Location("gps");
        here.setLatitude(13.7466);
        here.setLongitude(100.5393);
        // The fix is handed straight to the activity's location callback, and btnChk is only
        // tapped once it has become enabled after it.
        work.onLocationUpdated(here);
        StubServer.waitFor(() -> work.findViewById(R.id.btnChk).isEnabled());
        work.findViewById(R.id.btnChk).performClick();
        // OK on the confirm dialog starts the photo screen, which is built by hand from that
        // intent so the test can pause and resume it.
        Pcm.tap(Pcm.dialog(work, ConfirmActionDialog.class), R.id.btOk);

        ActivityController<SalesTakePhotoActivity> photo = Robolectric.buildActivity(SalesTakePhotoActivity.class,
                shadowOf(work).getNextStartedActivity()).setup();
        // The pause before and the resume after takePhoto match the screen going behind the
        // camera; takePhoto writes a 40x30 JPEG to the EXTRA_OUTPUT path, minus its "/files/"
        // prefix, and returns RESULT_OK.
        photo.pause();
        Pcm.takePhoto(photo.get());
        photo.resume();
        photo.get().findViewById(R.id.btnSubmit).performClick();
        StubServer.waitFor(() -> true);
        PcSendConfirmDialog confirm = Pcm.dialog(photo.get(), PcSendConfirmDialog.class);
        ((EditText) confirm.getView().findViewById(R.id.edtRemark)).setText("Visit PCs in Bangkok");
        Pcm.tap(confirm, R.id.btOk);

        SalesCheckInDetailActivity result = Pcm.next(photo.get());
        StubServer.waitFor(() -> Flow.screenText(result).contains("Visit PCs in Bangkok"));
    }

    @Test
    public void overduePcFollowLocksCheckIn() {
        // Sets pc_level 0 for user pc on the stub before login, which is what makes check-in show
        // the follow lock.
        Pcm.post("_stub/staff", false, "username", "pc", "pc_level", "0");
        CheckInActivity work = work();
        Pcm.tap(Pcm.dialog(work, PcFollowLockDialog.class), R.id.btOk);
        assertTrue(work.isFinishing());
    }

    @Test
    public void sendsOwnLeave() {
        PcmMainActivity main = Flow.loginTo("pcm", "pcm123");
        // Row 1 of the same menu opens the leave screen.
        LeaveActivity leave = Pcm.drawer(main, R.id.nav_pcm_management, "pcm_management", 1);
        StubServer.waitFor(() -> leave.findViewById(R.id.btnSubmit).isEnabled());
        ((Spinner) leave.findViewById(R.id.leaveType)).setSelection(2);
        // Lets the looper run so the spinner's selection is handled before submit reads it.
        StubServer.waitFor(() -> true);
        leave.findViewById(R.id.btnSubmit).performClick();
        ConfirmLeaveRemarkDialog remark = Pcm.dialog(leave, ConfirmLeaveRemarkDialog.class);
        ((EditText) remark.getView().findViewById(R.id.edtRemark)).setText("family matter");
        Pcm.tap(remark, R.id.btOk);

        // A successful send finishes this screen, toasts "Successful" and starts a new
        // LeaveActivity, which is opened to check the chosen leave type is shown.
        StubServer.waitFor(leave::isFinishing);
        assertEquals("Successful", ShadowToast.getTextOfLatestToast());
        Intent again = shadowOf(leave).getNextStartedActivity();
        LeaveActivity reopened = (LeaveActivity) Flow.open(again);
        StubServer.waitFor(() -> Flow.screenText(reopened).contains("ลากิจ"));
    }
}
