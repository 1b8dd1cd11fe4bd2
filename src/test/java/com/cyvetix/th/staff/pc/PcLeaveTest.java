/*
 * Drives the PC leave form in Robolectric against the stub server. Setup logs in as the PC,
 * registers a camera activity so the image-capture intent resolves, opens the leave screen from
 * the drawer and waits until submit is enabled. Each test picks a leave type in the spinner and
 * fills the confirmation dialog. It then reads the stub server's record back through the history
 * or check-leave API for staff 101 to see what was sent. Taps.settle runs after every test so that
 * a runnable left on the main looper does not drop the next test's taps.
 */
package com.cyvetix.th.staff.pc;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.os.Environment;
import android.provider.MediaStore;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;

import com.cyvetix.th.staff.Flow;
import com.cyvetix.th.staff.R;
import com.cyvetix.th.staff.StubServer;
import com.cyvetix.th.staff.activity.pc.PcMainActivity;
import com.cyvetix.th.staff.fragment.pc.PcHistoryFragment;
import com.cyvetix.th.staff.fragment.pc.PcLeaveFragment;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;


import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The PC asks for leave of a type and a time, with a remark and a certificate photo. */
@RunWith(RobolectricTestRunner.class)
public class PcLeaveTest {

    /**
     * Both fields are set in openLeave before each test. leave is the fragment that view(int)
     * searches in.
     */
    private PcMainActivity main;
    private PcLeaveFragment leave;

    @Before
    public void openLeave() throws Exception {
        // The stub server starts before login, because Flow.loginTo and the leave screen load
        // their data from it.
        StubServer.start();
        // Grants camera and storage permissions and clears FileProvider's cached roots, which
        // would otherwise still point at an earlier test's data folder.
        Taps.grantCamera();
        // Registers one activity for ACTION_IMAGE_CAPTURE with the shadow package manager so that
        // the camera intent resolves. The package and class names only have to exist in the
        // shadow.
        ResolveInfo camera = new ResolveInfo();
        camera.activityInfo = new ActivityInfo();
        camera.activityInfo.packageName = "com.example.camera";
        camera.activityInfo.name = "Camera";
        shadowOf(org.robolectric.RuntimeEnvironment.application.getPackageManager())
                .addResolveInfoForIntent(new Intent(MediaStore.ACTION_IMAGE_CAPTURE), camera);
        // Logs in with the PC account and returns its main activity.
        main = Flow.loginTo("pc", "pc123");
        // Taps.drawer first waits for the start screen to load, then picks the leave entry and
        // returns the fragment in R.id.frame.
        leave = (PcLeaveFragment) Taps.drawer(main, R.id.nav_view_pc, R.id.nav_pc_leave);
        // An enabled submit button is the test's sign that the form has finished loading.
        StubServer.waitFor(() -> view(R.id.btnSubmit).isEnabled());
    }

    @After
    public void settle() {
        Taps.settle();
    }

    /**
     * Looks ids up inside the leave fragment's own view rather than the whole activity.
     */
    private View view(int id) {
        return leave.getView().findViewById(id);
    }

    /** Picks a leave type and taps submit. */
    private void ask(int position) {
        ((Spinner) view(R.id.leaveType)).setSelection(position);
        // Settling lets the spinner's selection runnable run before the click; otherwise the tap
        // can be taken while ButterKnife still blocks it.
        Taps.settle();
        view(R.id.btnSubmit).performClick();
    }

    private static String status() throws Exception {
        // Posts to the check-leave API for staff 101 and returns its status_leave field.
        // emptyRemarkKeepsTheDialog compares this field with "N".
        return new JSONObject(StubServer.post("mobile/api-pc-check-leave", "staff_id=101")).getString("status_leave");
    }

    @Test
    public void sendsLeaveWithCertificatePhoto() throws Exception {
        // Leave type at spinner position 7. The history check below expects action_id "7", so in
        // this flow the position is sent as the action id.
        ask(7);
        View dialog = Taps.dialog(main).getView();
        ((EditText) dialog.findViewById(R.id.edtRemark)).setText("Doctor's appointment");
        // Taps.tap settles after each click, so the photo button that follows is not swallowed by
        // the radio's pending runnable.
        Taps.tap(dialog.findViewById(R.id.radio_certificate));
        Taps.tap(dialog.findViewById(R.id.btnTakePhoto));
        // The JPEG is written in external storage, the folder the fragment's capture request is
        // expected to point at. takePhoto takes the file name from the output URI's last segment.
        Taps.takePhoto(main, Environment.getExternalStorageDirectory());
        dialog.findViewById(R.id.btOk).performClick();
        // A successful send swaps R.id.frame to the history fragment and shows the "Successful"
        // toast.
        StubServer.waitFor(() -> Taps.frame(main) instanceof PcHistoryFragment);
        assertEquals("Successful", ShadowToast.getTextOfLatestToast());
        RecyclerView rows = Taps.frame(main).getView().findViewById(R.id.recycler_view_history);
        // Waits until the history adapter holds exactly one row, the request just sent.
        StubServer.waitFor(() -> rows.getAdapter() != null && rows.getAdapter().getItemCount() == 1);
        // Reads the stub's first history entry for staff 101 to check the stored fields.
        JSONObject sent = new JSONArray(StubServer.post("mobile/api-pc-history", "staff_id=101")).getJSONObject(0);
        assertEquals("7", sent.getString("action_id"));
        assertEquals("Doctor's appointment", sent.getString("leave_remark"));
        assertTrue(sent.getString("certificate_file").endsWith(".jpg"));
    }

    /** Opens the picker of a date field and picks the day offset days from today. */
    private void pick(int field, int offset) {
        // The click opens the date picker, and settling lets it show. The chosen date is then
        // delivered by calling onDateSet directly with a null picker.
        view(field).performClick();
        Taps.settle();
        // Taps.day gives yyyy-MM-dd, which is split into year, month and day. The month is
        // decremented because onDateSet takes a zero-based month, so a text month of 3 is passed
        // as 2.
        String[] day = Taps.day(offset).split("-");
        leave.onDateSet(null, Integer.parseInt(day[0]), Integer.parseInt(day[1]) - 1, Integer.parseInt(day[2]));
    }

    @Test
    public void switchDatePickKeepsTheLeaveRange() throws Exception {
        ((Spinner) view(R.id.leaveType)).setSelection(1);
        Taps.settle();
        pick(R.id.txtToDate, 1);
        ((Spinner) view(R.id.leaveType)).setSelection(5);
        Taps.settle();
        assertEquals(View.VISIBLE, view(R.id.lyDateSwitch).getVisibility());
        pick(R.id.txtDateSwitch, 3);
        view(R.id.btnSubmit).performClick();
        View dialog = Taps.dialog(main).getView();
        ((EditText) dialog.findViewById(R.id.edtRemark)).setText("Swap with Saturday");
        dialog.findViewById(R.id.btOk).performClick();
        StubServer.waitFor(() -> Taps.frame(main) instanceof PcHistoryFragment);
        JSONObject sent = new JSONArray(StubServer.post("mobile/api-pc-history", "staff_id=101")).getJSONObject(0);
        assertEquals("5", sent.getString("action_id"));
        // The sent to_date starts with today's date, though tomorrow was picked under type 1.
        // date_switch equals the day three ahead picked on the switch field.
        assertTrue(sent.getString("to_date").startsWith(Taps.day(0)));
        assertEquals(Taps.day(3), sent.getString("date_switch"));
    }

    @Test
    public void emptyRemarkKeepsTheDialog() throws Exception {
        // Type 1, then OK with the remark left empty.
        ask(1);
        View dialog = Taps.dialog(main).getView();
        dialog.findViewById(R.id.btOk).performClick();
        Taps.settle();
        // The dialog is still shown, and the server's leave status is still "N", so nothing was
        // sent.
        assertNotNull(Flow.shownDialog(main));
        assertEquals("N", status());
    }
}
