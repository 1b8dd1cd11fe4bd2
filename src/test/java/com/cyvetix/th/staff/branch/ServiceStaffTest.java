/*
 * Runs service and driver staff through their own screens against the stub server: a driver
 * check-in that claims allowance and its later withdrawal, and a service check-out that needs a
 * work summary. It also covers a leave, the month calendar, and OT with photos and a moved end
 * time. The login helper opens the role's main screen with permissions granted through Steps.open,
 * then feeds a GPS fix with Steps.locate. Records a test needs are either made through the screens
 * or posted straight to the server. Results are read after a fresh login or after reopening a
 * screen.
 */
package com.cyvetix.th.staff.branch;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import com.cyvetix.th.staff.Flow;
import com.cyvetix.th.staff.R;
import com.cyvetix.th.staff.StubServer;
import com.cyvetix.th.staff.activity.driver.DriverMainActivity;
import com.cyvetix.th.staff.activity.driver.EditAllowanceActivity;
import com.cyvetix.th.staff.activity.oppo_service.ServiceMainActivity;
import com.cyvetix.th.staff.activity.ot.OtFormActivity;
import com.cyvetix.th.staff.activity.sales.SalesCheckInDetailActivity;
import com.cyvetix.th.staff.activity.sales.SalesCheckInHistoryActivity;
import com.cyvetix.th.staff.activity.sales.SalesTakePhotoActivity;
import com.cyvetix.th.staff.utils.Utils;
import com.wdullaer.materialdatetimepicker.time.TimePickerDialog;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Service and driver staff check in and out, send leave, see their month and send and edit OT. */
@RunWith(RobolectricTestRunner.class)
public class ServiceStaffTest {

    @Before
    public void startServer() {
        StubServer.start();
    }

    /**
     * The password is the user name followed by 123. The location fix is fed after the screen is
     * set up, so any listener it registered on start is already in place.
     */
    private static <T extends Activity> ActivityController<T> login(Class<T> type, String user) {
        ActivityController<T> main = Steps.open(type, Flow.login(user, user + "123"));
        Steps.locate();
        return main;
    }

    /**
     * Seeds an open service check-in for staff 122 at the same coordinates that Steps.locate
     * reports.
     */
    private static void serviceCheckIn() {
        StubServer.postWithPhoto("mobile/api-service-send-check-in", "staff_id", "122", "store_id", "0", "group_id", "SERVICE",
                "location", "13.7466, 100.5393", "work_plan", "Repair");
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** The time picker's part: the user sets a time on the clock shown last and confirms. */
    private static void pickTime(Activity activity, int field, int hour, int minute) {
        Steps.tap(activity, field);
        // The picker is looked up by its tag in the framework fragment manager, not in the support
        // one.
        TimePickerDialog picker = (TimePickerDialog) activity.getFragmentManager().findFragmentByTag("TimepickerDialog");
        // The time set listener is called directly with the hour and minute, and seconds set to 0.
        // dismiss then closes the picker.
        picker.getOnTimeSetListener().onTimeSet(picker, hour, minute, 0);
        picker.dismiss();
        StubServer.waitFor(() -> true);
    }

    @Test
    public void driverChecksInClaimingAllowanceThenWithdrawsIt() {
        DriverMainActivity main = login(DriverMainActivity.class, "driver").get();
        StubServer.waitFor(() -> main.findViewById(R.id.btnChk).isEnabled());
        Steps.tap(main, R.id.btnChk);
        ActivityController<SalesTakePhotoActivity> take = Steps.open(SalesTakePhotoActivity.class, shadowOf(main).getNextStartedActivity());
        Steps.takePhoto(take);
        Steps.tap(take.get(), R.id.btnSubmit);
        // Ticking the allowance box in the confirmation dialog before OK is what makes the detail
        // screen show Yes.
        Steps.tapInDialog(take.get(), R.id.chkAllowance);
        Steps.tapInDialog(take.get(), R.id.btOk);
        StubServer.waitFor(() -> shadowOf(take.get()).peekNextStartedActivity() != null);
        Intent result = shadowOf(take.get()).getNextStartedActivity();
        assertEquals(SalesCheckInDetailActivity.class.getName(), result.getComponent().getClassName());
        assertTrue(Flow.screenText(Flow.open(result)).contains(": Yes"));

        // The drawer is picked on the main screen, which is still alive behind the photo and
        // detail screens.
        Steps.drawer(main, R.id.nav_check_in_history);
        Steps.row(main, R.id.recycler_sales_check_in_history, 1, 0).findViewById(R.id.card_view).performClick();
        EditAllowanceActivity edit = (EditAllowanceActivity) Flow.open(shadowOf(main).getNextStartedActivity());
        CheckBox allowance = (CheckBox) edit.findViewById(R.id.chkAllowance);
        assertTrue(allowance.isChecked());
        // Unticking and submitting withdraws the claim; after a fresh login, reopening the record
        // must show the box cleared.
        allowance.setChecked(false);
        Steps.tap(edit, R.id.btnSubmit);
        StubServer.waitFor(edit::isFinishing);

        ActivityController<DriverMainActivity> again = login(DriverMainActivity.class, "driver");
        Steps.drawer(again.get(), R.id.nav_check_in_history);
        Steps.row(again.get(), R.id.recycler_sales_check_in_history, 1, 0).findViewById(R.id.card_view).performClick();
        EditAllowanceActivity reopened = (EditAllowanceActivity) Flow.open(shadowOf(again.get()).getNextStartedActivity());
        assertFalse(((CheckBox) reopened.findViewById(R.id.chkAllowance)).isChecked());
    }

    @Test
    public void serviceChecksOutWithPhotoAndWorkSummary() {
        serviceCheckIn();
        ServiceMainActivity main = login(ServiceMainActivity.class, "service").get();
        // With an open check-in on the server, the main screen makes check-out visible; the wait
        // is on visibility, not on enablement.
        StubServer.waitFor(() -> main.findViewById(R.id.btnChkOut).getVisibility() == View.VISIBLE);
        Steps.tap(main, R.id.btnChkOut);
        ActivityController<SalesTakePhotoActivity> take = Steps.open(SalesTakePhotoActivity.class, shadowOf(main).getNextStartedActivity());
        Steps.takePhoto(take);
        Steps.tap(take.get(), R.id.btnSubmit);
        Steps.tapInDialog(take.get(), R.id.btOk);   // no work summary: refused, the dialog stays
        ((TextView) Steps.dialog(take.get()).getDialog().findViewById(R.id.edtRemark)).setText("Fixed two phones");
        Steps.tapInDialog(take.get(), R.id.btOk);
        // The photo screen finishes once the check-out with its summary is accepted.
        StubServer.waitFor(take.get()::isFinishing);

        ServiceMainActivity again = login(ServiceMainActivity.class, "service").get();
        // After a fresh login the status line must show the checked-out message, and check-out is
        // then disabled.
        StubServer.waitFor(() -> text(again, R.id.txtStatusCurrent).equals("คุณกดเลิกงานแล้ว"));
        assertFalse(again.findViewById(R.id.btnChkOut).isEnabled());
    }

    @Test
    public void serviceSendsLeaveAndFindsItInHistory() {
        ServiceMainActivity main = login(ServiceMainActivity.class, "service").get();
        Steps.drawer(main, R.id.nav_leave);
        // The radio button only exists once the drawer's leave screen has loaded, so it is waited
        // for before the tap.
        StubServer.waitFor(() -> main.findViewById(R.id.radio_vacation_leave) != null);
        Steps.tap(main, R.id.radio_vacation_leave);
        Steps.tap(main, R.id.btnSubmit);
        ((TextView) Steps.dialog(main).getDialog().findViewById(R.id.edtRemark)).setText("Trip home");
        Steps.tapInDialog(main, R.id.btOk);
        // The sent leave appears as the first row of the history list on the same screen.
        View row = Steps.row(main, R.id.recycler_sales_check_in_history, 1, 0);
        assertTrue(Flow.screenText(main).contains("Leave Remark : Trip home"));
        assertTrue(((TextView) row.findViewById(R.id.txtDateCheckin)).getText().toString().startsWith("Leave : "));
        assertEquals(View.VISIBLE, row.findViewById(R.id.txtDateCheckin).getVisibility());
        // The row's range is two date strings, each made of two-digit, two-digit and four-digit
        // parts joined by slashes, with " - " between start and end.
        assertTrue(((TextView) row.findViewById(R.id.txtDateCheckin)).getText().toString().matches("Leave : \\d\\d/\\d\\d/\\d{4} - \\d\\d/\\d\\d/\\d{4}"));
    }

    @Test
    public void monthShowsTheDayWorkedAndTheLeaveTaken() {
        serviceCheckIn();
        // A leave with action id 1 for today, added to the check-in from serviceCheckIn, gives
        // today two events.
        StubServer.postFields("mobile/api-service-send-leave", "staff_id", "122", "action_id", "1", "remark", "Trip",
                "from_date", Utils.today() + " 09:00:00", "to_date", Utils.today() + " 18:00:00");
        ServiceMainActivity main = login(ServiceMainActivity.class, "service").get();
        Steps.drawer(main, R.id.nav_time_attendance);
        // Waits for the annual count to reach 1 before reading the calendar, so the leave has been
        // loaded by then.
        StubServer.waitFor(() -> main.findViewById(R.id.txtAnnual) != null && text(main, R.id.txtAnnual).startsWith("1 วัน"));
        com.github.sundeepk.compactcalendarview.CompactCalendarView calendar =
                (com.github.sundeepk.compactcalendarview.CompactCalendarView) main.findViewById(R.id.compactcalendar_view);
        assertEquals(2, calendar.getEvents(new java.util.Date()).size());   // the check-in and the leave
    }

    @Test
    public void driverSendsOvertimeWithPhotosThenMovesItsEnd() {
        ActivityController<DriverMainActivity> screen = login(DriverMainActivity.class, "driver");
        DriverMainActivity main = screen.get();
        Steps.drawer(main, R.id.nav_check_in_ot);
        StubServer.waitFor(() -> main.findViewById(R.id.txtToTime) != null);
        // Sets the start to 18:00 and the end to 20:30 through the picker helper; the edit form
        // later opens showing 20:30.
        pickTime(main, R.id.txtFromTime, 18, 0);
        pickTime(main, R.id.txtToTime, 20, 30);
        // Each photo button opens a dialog whose take-photo choice starts the camera.
        // Steps.takePhoto answers it on the main screen's controller, once for each end of the OT.
        for (int button : new int[]{R.id.btnImgFrom, R.id.btnImgTo}) {
            Steps.tap(main, button);
            Steps.tapInDialog(main, R.id.btnTakePhoto);
            Steps.takePhoto(screen);
        }
        ((TextView) main.findViewById(R.id.edtRemark)).setText("Late delivery");
        Steps.tap(main, R.id.btnSubmit);
        Steps.tapInDialog(main, R.id.btOk);
        StubServer.waitFor(() -> shadowOf(main).peekNextStartedActivity() != null);
        // A successful send starts the history screen.
        assertEquals(SalesCheckInHistoryActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());

        // The OT record appears in the check-in history, and its row opens OtFormActivity for
        // editing.
        Steps.drawer(main, R.id.nav_check_in_history);
        Steps.row(main, R.id.recycler_sales_check_in_history, 1, 0).findViewById(R.id.card_view).performClick();
        OtFormActivity form = (OtFormActivity) Flow.open(shadowOf(main).getNextStartedActivity());
        // Reading 20:30 confirms the form has loaded the saved record from the server before the
        // end is moved.
        StubServer.waitFor(() -> text(form, R.id.txtToTime).equals("20:30"));
        // Moves the end to 21:00 and saves; the form finishes once the server has accepted it.
        pickTime(form, R.id.txtToTime, 21, 0);
        Steps.tap(form, R.id.btnSubmit);
        Steps.tapInDialog(form, R.id.btOk);
        StubServer.waitFor(form::isFinishing);

        // The main screen's list is clicked again without a new login, and the reopened form must
        // show the new end time of 21:00.
        Steps.row(main, R.id.recycler_sales_check_in_history, 1, 0).findViewById(R.id.card_view).performClick();
        OtFormActivity again = (OtFormActivity) Flow.open(shadowOf(main).getNextStartedActivity());
        StubServer.waitFor(() -> text(again, R.id.txtToTime).equals("21:00"));
    }

    @Test
    public void overtimeWithoutTimesOrPhotosIsRefused() {
        DriverMainActivity main = login(DriverMainActivity.class, "driver").get();
        Steps.drawer(main, R.id.nav_check_in_ot);
        StubServer.waitFor(() -> main.findViewById(R.id.btnSubmit) != null);
        Steps.tap(main, R.id.btnSubmit);
        Steps.tapInDialog(main, R.id.btOk);
        // With no times or photos, the send fails with the error toast and no screen is started.
        StubServer.waitFor(() -> "Send Data Error !!".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(null, shadowOf(main).peekNextStartedActivity());
    }
}
