/*
 * Tests the PCM's PC training screen. training() opens it from the navigation drawer and waits
 * until its fragment is resumed. addForm opens the add-PC form from the toolbar and builds it by
 * hand from the started intent, so the test can pause and resume it. The registration test fills
 * text fields, picks spinner rows, sets dates through onDateSet, adds a photo and sends; the new
 * PC must then appear in the resumed list. The other two tests check that a form with no id card
 * is refused and that picking another day changes the list.
 */
package com.cyvetix.th.staff.pcm;

import android.graphics.PixelFormat;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import com.cyvetix.th.staff.Flow;
import com.cyvetix.th.staff.R;
import com.cyvetix.th.staff.StubServer;
import com.cyvetix.th.staff.activity.pcm.AddNewPcActivity;
import com.cyvetix.th.staff.activity.pcm.PcmMainActivity;
import com.cyvetix.th.staff.dialog.ConfirmActionDialog;
import com.cyvetix.th.staff.fragment.pcm.PcTrainingFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.Calendar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

/** A PCM registers a new PC for training and finds it in the day's training history. */
@RunWith(RobolectricTestRunner.class)
public class PcTrainingTest {

    @Before
    public void start() {
        StubServer.start();
        Pcm.freshApp();
    }

    private static PcmMainActivity training() {
        PcmMainActivity main = Flow.loginTo("pcm", "pcm123");
        ((android.support.design.widget.NavigationView) main.findViewById(R.id.nav_view_pcm)).getMenu()
                .performIdentifierAction(R.id.nav_pc_training, 0);
        // Waiting for isResumed, not only for the tag, means the fragment has its views before the
        // test reads the list or the toolbar.
        StubServer.waitFor(() -> main.getSupportFragmentManager().findFragmentByTag("pc_training") != null
                && main.getSupportFragmentManager().findFragmentByTag("pc_training").isResumed());
        return main;
    }

    private static ActivityController<AddNewPcActivity> addForm(PcmMainActivity main) {
        android.support.v7.widget.Toolbar bar = main.findViewById(R.id.toolbar);
        // The add item is waited for because the toolbar menu can lack it at first.
        StubServer.waitFor(() -> bar.getMenu().findItem(R.id.action_add_user) != null);
        bar.getMenu().performIdentifierAction(R.id.action_add_user, 0);
        // An ActivityController is returned rather than the activity, so registersNewPc can pause
        // and resume the form around the photo.
        return Robolectric.buildActivity(AddNewPcActivity.class, shadowOf(main).getNextStartedActivity()).setup();
    }

    /** Picks a row once the list has it (lists that follow an earlier pick are picked last, once they are in). */
    private static void pick(AddNewPcActivity form, int spinner, int position) {
        Spinner list = form.findViewById(spinner);
        // Rows come from the stub, so the wait needs more than position entries, e.g. position 2
        // needs at least 3 rows.
        StubServer.waitFor(() -> list.getCount() > position);
        list.setSelection(position);
        // Pcm.settle runs after every selection and before the next pick.
        Pcm.settle();
    }

    private static void type(AddNewPcActivity form, int field, String text) {
        ((EditText) form.findViewById(field)).setText(text);
    }

    @Test
    public void registersNewPc() {
        PcmMainActivity main = training();
        ActivityController<AddNewPcActivity> controller = addForm(main);
        AddNewPcActivity form = controller.get();
        type(form, R.id.txtIdCard, "1101700123456");
        type(form, R.id.txtFirstName, "Somchai");
        type(form, R.id.txtLastName, "Jaidee");
        type(form, R.id.txtFirstNameEn, "Somchai");
        type(form, R.id.txtLastNameEn, "Jaidee");
        type(form, R.id.txtEmail, "somchai@staff.example");
        type(form, R.id.txtPhoneNumber, "0812345678");
        // Pairs of spinner id and row, picked in array order; the three SSO hospital spinners come
        // after the SSO province spinners and take rows 1, 2 and 3.
        int[][] picks = {{R.id.spinnerArea, 1}, {R.id.spinnerSsoProvince1, 1}, {R.id.spinnerSsoProvince2, 1},
            {R.id.spinnerSsoProvince3, 1}, {R.id.spinnerPrefix, 1}, {R.id.spinnerMaritalStatus, 1},
            {R.id.spinnerShirtSize, 2}, {R.id.spinnerProvince, 2}, {R.id.spinnerSsoHospital1, 1},
            {R.id.spinnerSsoHospital2, 2}, {R.id.spinnerSsoHospital3, 3}};
        for (int[] p : picks) {
            pick(form, p[0], p[1]);
        }
        Calendar now = Calendar.getInstance();
        Pcm.click(form.findViewById(R.id.txtDob));
        // Month 0 is January, so the birth date is 15 January 1999; the join date below is today.
        form.onDateSet(null, 1999, 0, 15);
        Pcm.click(form.findViewById(R.id.txtJoinAt));
        form.onDateSet(null, now.get(Calendar.YEAR), now.get(Calendar.MONTH), now.get(Calendar.DAY_OF_MONTH));
        // The fab starts the photo step, which the pause, Pcm.takePhoto and resume then complete.
        Pcm.click(form.findViewById(R.id.fab));
        controller.pause();
        Pcm.takePhoto(form);
        controller.resume();

        Pcm.click(form.findViewById(R.id.button));
        Pcm.tap(Pcm.dialog(form, ConfirmActionDialog.class), R.id.btOk);
        StubServer.waitFor(form::isFinishing);
        Pcm.resume(main);
        // The resumed main screen must list the new PC by name together with "PCM Staff".
        Pcm.waitText(main, "Somchai Jaidee");
        Pcm.waitText(main, "PCM Staff");
    }

    @Test
    public void formWithoutIdCardIsNotSent() {
        AddNewPcActivity form = addForm(training()).get();
        Pcm.click(form.findViewById(R.id.button));
        // The always-true wait checks nothing; it only comes between the tap and the assertions.
        StubServer.waitFor(() -> true);

        // The error must sit on the id card's input layout, and the form must stay open.
        assertEquals("กรุณากรอก เลขประจำตัวประชาชน",
                ((android.support.design.widget.TextInputLayout) form.findViewById(R.id.txtInputLayoutIdCard)).getError());
        assertFalse(form.isFinishing());
    }

    @Test
    public void listsNewPcsOfThePickedDay() {
        // A PC saved directly by PCM 112 appears in the list for the current day before the date
        // is changed.
        Pcm.post("mobile/api-pc-training-save-staff", false, "params[created_by]", "112", "params[public_id]",
                "1101700123456", "params[firstname]", "Somsri", "params[lastname]", "Dee", "params[regional_market]", "10");
        PcmMainActivity main = training();
        Pcm.waitText(main, "Somsri Dee");
        PcTrainingFragment history = (PcTrainingFragment) main.getSupportFragmentManager().findFragmentByTag("pc_training");
        // Picking 15 January 2020 (month 0) must show the empty panel and a date text containing
        // 2020.
        history.onDateSet(null, 2020, 0, 15);
        Pcm.waitText(main, "No data");
        // The panel hides the earlier day's rows, which stay in the list under it.
        View noData = main.findViewById(R.id.lyNoData);
        // A full-height layout and an opaque background are the two properties checked for that
        // covering.
        assertEquals(ViewGroup.LayoutParams.MATCH_PARENT, noData.getLayoutParams().height);
        assertEquals(PixelFormat.OPAQUE, noData.getBackground().getOpacity());
        assertEquals(true, ((TextView) main.findViewById(R.id.txtDate)).getText().toString().contains("2020"));
    }
}
