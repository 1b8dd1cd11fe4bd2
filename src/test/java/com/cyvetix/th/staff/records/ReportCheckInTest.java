/*
 * Checks the personal check-in report. report() logs in, opens the drawer's report entry, waits
 * for the staff data, submits, and then follows the started PersonalReportActivity until its list
 * has rows. The list holds one row per day of the month, and today() picks a row by day-of-month
 * index. The PC and BM tests seed a check-in or a leave first. The PCM test starts the report
 * itself and checks the VIEW link of the Excel menu item.
 */
package com.cyvetix.th.staff.records;

import android.content.Intent;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.cyvetix.th.staff.Flow;
import com.cyvetix.th.staff.R;
import com.cyvetix.th.staff.StubServer;
import com.cyvetix.th.staff.activity.pcm.PersonalReportActivity;
import com.cyvetix.th.staff.utils.Utils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.HashMap;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The PC or BM opens the own check-in report of this month from the drawer; PCM groups get its Excel link. */
@RunWith(RobolectricTestRunner.class)
public class ReportCheckInTest {

    @Before
    public void start() {
        StubServer.start();
    }

    private PersonalReportActivity report(String user, int navView) {
        // Stub accounts use the user name followed by "123" as their password.
        AppCompatActivity main = Flow.loginTo(user, user + "123");
        View screen = Steps.drawer(main, navView, R.id.nav_report_check_in).getView();
        // A filled staff code shows that the form's data has arrived, so the store name can be
        // checked and submit pressed.
        StubServer.waitFor(() -> ((TextView) screen.findViewById(R.id.txt_staffCode)).length() > 0);
        assertTrue(((TextView) screen.findViewById(R.id.txtStoreName)).getText().toString().contains("Central World"));
        screen.findViewById(R.id.btnSubmit).performClick();
        PersonalReportActivity report = Steps.next(main);
        ListView list = report.findViewById(R.id.listviewReport);
        StubServer.waitFor(() -> list.getAdapter().getCount() > 0);
        return report;
    }

    private static ListAdapter rows(PersonalReportActivity report) {
        return ((ListView) report.findViewById(R.id.listviewReport)).getAdapter();
    }

    private static View today(ListAdapter rows) {
        // Row 0 is day 1, so a dayNow of "07" parses to 7 and picks index 6; the row view is built
        // fresh with no parent.
        return rows.getView(Integer.parseInt(Utils.dayNow()) - 1, null, null);
    }

    @Test
    public void monthShowsTodaysCheckInTimes() {
        Steps.record("pc", "date_check=" + Utils.today() + " 08:05:00&check_out=" + Utils.today() + " 17:40:00&store_id=1&status=Y");
        PersonalReportActivity report = report("pc", R.id.nav_view_pc);
        ListAdapter rows = rows(report);
        // A PC report has no Excel export item.
        assertNull(shadowOf(report).getOptionsMenu().findItem(R.id.export_excel));
        // One row per day, so a 30-day month gives 30 rows.
        assertEquals(Integer.parseInt(Utils.lastDayOfMonth(Utils.today())), rows.getCount());
        assertEquals("08:05", ((TextView) today(rows).findViewById(R.id.txtDateCheckin)).getText().toString());
        assertEquals("17:40", ((TextView) today(rows).findViewById(R.id.txtDateCheckOut)).getText().toString());
    }

    @Test
    public void bmReportShowsTheLeaveDay() {
        // The BM leave is posted straight to the BM send-leave endpoint for today only, so today's
        // row shows the sick-leave string in place of a time.
        StubServer.post("mobile/api-bm-send-leave", "staff_id=103&action_id=1&remark=Fever&from_date=" + Utils.today()
                + "&to_date=" + Utils.today());
        ListAdapter rows = rows(report("bm", R.id.nav_view_bm));
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.txt_sick_leave),
                ((TextView) today(rows).findViewById(R.id.txtDateCheckin)).getText().toString());
    }

    @Test
    public void pcmGroupGetsExcelLinkOfTheMonth() {
        HashMap<String, String> staff = new HashMap<>();
        staff.put("staff_id", "112");
        AppCompatActivity pcm = Flow.loginTo("pcm", "pcm123");
        // The returned intent is unused; Steps.next(pcm) then expects an activity started from
        // pcm.
        PersonalReportActivity.newIntent(pcm, staff, new ArrayList<>(), new ArrayList<>(), "2024-05");
        PersonalReportActivity report = Steps.next(pcm);
        assertNotNull(shadowOf(report).getOptionsMenu().findItem(R.id.export_excel));
        report.onOptionsItemSelected(shadowOf(report).getOptionsMenu().findItem(R.id.export_excel));
        Intent excel = shadowOf(report).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, excel.getAction());
        // The link carries the staff_id put in the map and the month string passed as the start
        // date.
        assertEquals("http://reports.example/trainer/report-check-in-excel?id=112&start_date=2024-05", excel.getDataString());
    }
}
