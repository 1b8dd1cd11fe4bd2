/*
 * Drives the BM role through a day at a store against the stub server: a check-in with a selfie,
 * the lunch break, and a check-out with a photo and a remark, plus two rotation cases.
 * checkInSelfie logs in, waits for the check-in button and hands the photo screen it opens to
 * Steps.takePhoto. sendCheckIn then submits that screen and returns the intent it starts once the
 * server has answered. Each stage after the first logs in again, so the main screen reloads the
 * state the previous stage left on the server.
 */
package com.cyvetix.th.staff.branch;

import android.content.Intent;
import android.view.View;
import android.widget.Spinner;

import com.cyvetix.th.staff.Flow;
import com.cyvetix.th.staff.R;
import com.cyvetix.th.staff.StubServer;
import com.cyvetix.th.staff.activity.bm.BmMainActivity;
import com.cyvetix.th.staff.activity.bm.BmSendDetailActivity;
import com.cyvetix.th.staff.activity.bm.BmTakePhotoActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** A BM checks in at a store with a photo, takes lunch and checks out with a photo. */
@RunWith(RobolectricTestRunner.class)
public class BmCheckInTest {

    /**
     * Runs before every test, so each test starts with the stub server started; the tests need it
     * for their logins and posts.
     */
    @Before
    public void startServer() {
        StubServer.start();
    }

    /**
     * Checks both that the view exists and that it is enabled. The button may not be inflated yet,
     * and the main screen enables buttons by the BM's state: after a check-in only lunch is open.
     */
    private static void waitEnabled(BmMainActivity main, int id) {
        StubServer.waitFor(() -> main.findViewById(id) != null && main.findViewById(id).isEnabled());
    }

    /** Logs in as the BM, taps check-in and takes the selfie on the photo screen that opens. */
    private static ActivityController<BmTakePhotoActivity> checkInSelfie() {
        BmMainActivity main = Flow.loginTo("bm", "bm123");
        waitEnabled(main, R.id.btnChk);
        main.findViewById(R.id.btnChk).performClick();
        // Steps.open grants the camera, storage and location permissions before it builds the
        // photo screen from the intent the click queued. The screen then starts its capture
        // intent, which Steps.takePhoto answers.
        ActivityController<BmTakePhotoActivity> take = Steps.open(BmTakePhotoActivity.class,
                shadowOf(main).getNextStartedActivity());
        Steps.takePhoto(take);
        return take;
    }

    /** Sends the check-in and returns the screen it starts once the server has answered. */
    private static Intent sendCheckIn(ActivityController<BmTakePhotoActivity> take) {
        take.get().findViewById(R.id.btnSubmit).performClick();
        // The submit click only shows a confirmation dialog fragment, and the check-in goes out
        // when its OK button is tapped.
        Steps.tapInDialog(take.get(), R.id.btOk);
        // peek leaves the intent queued, so the get on the next line can still take it. The wait
        // covers the time the server needs to answer.
        StubServer.waitFor(() -> shadowOf(take.get()).peekNextStartedActivity() != null);
        return shadowOf(take.get()).getNextStartedActivity();
    }

    @Test
    public void checksInTakesLunchAndChecksOut() {
        Intent detail = sendCheckIn(checkInSelfie());
        // A successful check-in leads to the send-detail screen, which must name the store Central
        // World.
        assertEquals(BmSendDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertTrue(Flow.screenText(Flow.open(detail)).contains("Central World"));

        // This is a fresh login after the check-in: lunch must become enabled while check-in stays
        // disabled.
        BmMainActivity again = Flow.loginTo("bm", "bm123");
        waitEnabled(again, R.id.btnLunch);
        assertFalse(again.findViewById(R.id.btnChk).isEnabled());
        again.findViewById(R.id.btnLunch).performClick();
        Steps.tapInDialog(again, R.id.btOk);
        StubServer.waitFor(() -> again.findViewById(R.id.btnLunch) == null);   // history replaces check-in

        // This is a third login after lunch: only check-out is expected to be enabled, and lunch
        // is off.
        BmMainActivity third = Flow.loginTo("bm", "bm123");
        waitEnabled(third, R.id.btnChkOut);
        assertFalse(third.findViewById(R.id.btnLunch).isEnabled());
        third.findViewById(R.id.btnChkOut).performClick();
        ActivityController<BmTakePhotoActivity> out = Steps.open(BmTakePhotoActivity.class,
                shadowOf(third).getNextStartedActivity());
        Steps.takePhoto(out);
        out.get().findViewById(R.id.btnSubmit).performClick();
        // Unlike the check-in, the check-out takes a remark typed into the confirmation dialog
        // before OK is tapped.
        View remark = Steps.dialog(out.get()).getDialog().findViewById(R.id.edtRemark);
        ((android.widget.TextView) remark).setText("Stock counted");
        Steps.tapInDialog(out.get(), R.id.btOk);
        // The photo screen finishes itself once the check-out is accepted, and that ends the flow.
        StubServer.waitFor(() -> out.get().isFinishing());
    }

    @Test
    public void selfieIsKeptWhenThePhotoScreenIsRotated() {
        ActivityController<BmTakePhotoActivity> take = checkInSelfie();
        // recreate tears the activity down and rebuilds it as a rotation would. The selfie taken
        // before it must survive, so no second camera intent is queued and the send still reaches
        // the detail screen.
        take.recreate();
        assertNull(shadowOf(take.get()).peekNextStartedActivity());   // the camera is not opened again
        assertEquals(BmSendDetailActivity.class.getName(), sendCheckIn(take).getComponent().getClassName());
    }

    @Test
    public void checkInScreenKeepsStoresAndTitleWhenRotated() {
        // Built directly with Robolectric rather than through Flow.loginTo, so that the controller
        // is kept and recreate can be called on it.
        ActivityController<BmMainActivity> main = Robolectric.buildActivity(BmMainActivity.class,
                Flow.login("bm", "bm123")).setup();
        waitEnabled(main.get(), R.id.btnChk);
        main.recreate();
        // The rebuilt screen is a new activity instance, so the button wait is repeated on it.
        waitEnabled(main.get(), R.id.btnChk);
        Spinner stores = main.get().findViewById(R.id.spinner_menu);
        // The store list and the action-bar title must both come back after the rebuild; the first
        // store offered to this BM is Central World.
        assertEquals("Central World", stores.getItemAtPosition(0));
        assertEquals("BM Check In", main.get().getSupportActionBar().getTitle().toString());
    }
}
