/*
 * A trainee logs in to TrainingMainActivity, which open() builds from Flow.login's intent. It
 * waits until the training date label has text. The check-in goes through the confirm dialog and
 * the shared photo screen to the send-detail screen, then the history list is checked. A second
 * test seeds three past training check-ins on the stub server and expects the check-in button to
 * close.
 */
package com.cyvetix.th.staff.pc;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.cyvetix.th.staff.Flow;
import com.cyvetix.th.staff.R;
import com.cyvetix.th.staff.StubServer;
import com.cyvetix.th.staff.activity.pc.PcSendDetailActivity;
import com.cyvetix.th.staff.activity.pc.PcTakePhotoActivity;
import com.cyvetix.th.staff.activity.training.TrainingMainActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** A trainee checks in to the day's training with a photo and sees it in the history. */
@RunWith(RobolectricTestRunner.class)
public class TrainingTest {

    @Before
    public void startServer() throws Exception {
        // The stub server and the camera permission are prepared before any activity is built.
        StubServer.start();
        Taps.grantCamera();
    }

    @After
    public void settle() {
        Taps.settle();
    }

    private static ActivityController<TrainingMainActivity> open() {
        // Built through a controller rather than Flow.loginTo, so the test can pause and resume
        // the activity later.
        ActivityController<TrainingMainActivity> controller =
                Robolectric.buildActivity(TrainingMainActivity.class, Flow.login("trainee", "trainee123")).setup();
        // A non-empty training date label is taken as the sign that the start fragment has loaded
        // its data.
        StubServer.waitFor(() -> Taps.frame(controller.get()) != null && Taps.frame(controller.get()).getView() != null
                && ((TextView) Taps.frame(controller.get()).getView().findViewById(R.id.txtTrainingDate)).getText().length() > 0);
        return controller;
    }

    @Test
    public void checksInToTrainingAndListsIt() throws Exception {
        ActivityController<TrainingMainActivity> controller = open();
        TrainingMainActivity main = controller.get();
        // The check button is tapped only once the fragment has enabled it.
        StubServer.waitFor(() -> Taps.frame(main).getView().findViewById(R.id.btnChk).isEnabled());
        Taps.frame(main).getView().findViewById(R.id.btnChk).performClick();
        Taps.dialog(main).getView().findViewById(R.id.btOk).performClick();
        // Builds the photo screen from the intent the main activity started. submitPhoto then
        // answers the camera request and taps submit.
        PcTakePhotoActivity camera = Taps.submitPhoto(Robolectric.buildActivity(PcTakePhotoActivity.class,
                Taps.started(main, PcTakePhotoActivity.class)).setup());
        // For training, the photo screen's store label shows the Thai training check-in text
        // instead of a store name.
        assertEquals("เช็คอินอบรม", ((TextView) camera.findViewById(R.id.txtStore)).getText().toString());
        Taps.dialog(camera).getView().findViewById(R.id.btOk).performClick();
        Flow.open(Taps.started(camera, PcSendDetailActivity.class));

        // Pausing and resuming makes the fragment reload, after which the check button is disabled
        // for the day.
        controller.pause().resume();
        StubServer.waitFor(() -> !Taps.frame(main).getView().findViewById(R.id.btnChk).isEnabled());
        // The trainee's history is reached from the service drawer, not the PC drawer.
        View history = Taps.drawer(main, R.id.nav_view_service, R.id.nav_check_in_history).getView();
        View row = Flow.row((RecyclerView) history.findViewById(R.id.recyclerViewNewPc), 0);
        // The remark shows, in Thai, that this is training round 1.
        assertEquals("อบรมครั้งที่ : 1", ((TextView) row.findViewById(R.id.txtLeaveRemark)).getText().toString());
        assertTrue(((TextView) row.findViewById(R.id.txtStaffName)).getText().toString().endsWith("Trainee Staff"));
        assertFalse(history.findViewById(R.id.lyNoData).isShown());
    }

    @Test
    public void threeTrainingDaysCloseTheCheckIn() {
        // Records check-ins for the trainee on each of the three previous days, with store_id 0 as
        // the training place.
        for (int day = 1; day <= 3; day++) {
            StubServer.post("_stub/record", "username=trainee&store_id=0&date_check=" + Taps.day(-day));
        }
        View screen = Taps.frame(open().get()).getView();
        // The label changes to a message starting with "*" once three days are recorded; the exact
        // Thai message is asserted next.
        StubServer.waitFor(() -> ((TextView) screen.findViewById(R.id.txtTrainingDate)).getText().toString().startsWith("*"));
        assertEquals("*คุณอบรมครบทั้ง 3 วันแล้ว", ((TextView) screen.findViewById(R.id.txtTrainingDate)).getText().toString());
        assertFalse(screen.findViewById(R.id.btnChk).isEnabled());
    }
}
