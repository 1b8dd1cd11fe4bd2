/*
 * Tests three PC management entries: a PC's month report (menu 3), resignation approval (menu 4)
 * and an off date set by the PCM (menu 5). The report test checks the started intent, unwrapping
 * its Parceler extras for the staff id and chosen month, then opens it and waits for the day list.
 * The other two tests check their results by posting to stub endpoints. lastDayOfMonth gives the
 * date that both the posts and the checks use.
 */
package com.cyvetix.th.staff.pcm;

import android.content.Intent;
import android.widget.ListView;
import android.widget.Spinner;

import com.cyvetix.th.staff.Flow;
import com.cyvetix.th.staff.R;
import com.cyvetix.th.staff.StubServer;
import com.cyvetix.th.staff.activity.pc.ApproveOffdateActivity;
import com.cyvetix.th.staff.activity.pcm.PcmSetOffDateActivity;
import com.cyvetix.th.staff.activity.pcm.PersonalReportActivity;
import com.cyvetix.th.staff.activity.pcm.SelectMonthReportActivity;
import com.cyvetix.th.staff.activity.pcm.pc_management.HistoryReportActivity;
import com.cyvetix.th.staff.activity.pcm.pc_management.PcOffdateActivity;
import com.cyvetix.th.staff.activity.pcm.pc_management.SetPcOffDateActivity;
import com.cyvetix.th.staff.dialog.ConfirmActionDialog;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.parceler.Parcels;
import org.robolectric.RobolectricTestRunner;

import java.util.Calendar;
import java.util.HashMap;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** The per-PC month report, the PCs' resignations and the off date a PCM sets. */
@RunWith(RobolectricTestRunner.class)
public class PcReportTest {

    @Before
    public void start() {
        StubServer.start();
    }

    @Test
    public void opensMonthReportOfPc() {
        HistoryReportActivity pcs = PcApprovalTest.menu(3);
        Pcm.tapRow(pcs.findViewById(R.id.recycler_pc_list), 0, R.id.lyPcList);
        SelectMonthReportActivity month = Pcm.next(pcs);
        StubServer.waitFor(() -> Flow.screenText(month).contains("S0101"));
        ((Spinner) month.findViewById(R.id.spinMonth)).setSelection(0);
        // This wait has a condition that is always true, so it checks nothing before the submit.
        StubServer.waitFor(() -> true);
        month.findViewById(R.id.btnSubmit).performClick();

        Intent report = shadowOf(month).getNextStartedActivity();
        assertEquals(PersonalReportActivity.class.getName(), report.getComponent().getClassName());
        HashMap<String, String> staff = Parcels.unwrap(report.getParcelableExtra("get_params"));
        assertEquals("101", staff.get("staff_id"));
        // For example, in year 2030 the month extra must be "2030-01".
        assertEquals(Calendar.getInstance().get(Calendar.YEAR) + "-01",
                Parcels.unwrap(report.getParcelableExtra("get_first_month")));
        ListView days = Flow.open(report).findViewById(R.id.listviewReport);
        // 31 rows match January's 31 days.
        StubServer.waitFor(() -> days.getAdapter() != null && days.getAdapter().getCount() == 31);
    }

    @Test
    public void approvesPcResignation() {
        // A resignation from staff 101 with the month's last day as off date gives the resignation
        // list one pending entry.
        Pcm.post("mobile/api-send-resingnation", false, "staff_id", "101", "off_date", lastDayOfMonth(), "remark", "moving");
        PcOffdateActivity requests = PcApprovalTest.menu(4);
        StubServer.waitFor(() -> Flow.screenText(requests).contains("Total : 1"));
        Pcm.tapRow(requests.findViewById(R.id.recyclerView), 0, R.id.lyList);
        ApproveOffdateActivity request = Pcm.next(requests);
        request.findViewById(R.id.btnApprove).performClick();
        Pcm.tap(Pcm.dialog(request, ConfirmActionDialog.class), R.id.btOk);
        StubServer.waitFor(request::isFinishing);

        Pcm.resume(requests);
        StubServer.waitFor(() -> Flow.screenText(requests).contains("Total : 0"));
        ((Spinner) requests.findViewById(R.id.spnStatus)).setSelection(1);
        StubServer.waitFor(() -> Flow.screenText(requests).contains("Total : 1"));
    }

    @Test
    public void setsPcOffDate() {
        SetPcOffDateActivity pcs = PcApprovalTest.menu(5);
        Pcm.tapRow(pcs.findViewById(R.id.recycler_pc_list), 0, R.id.lyPcList);
        PcmSetOffDateActivity offDate = Pcm.next(pcs);
        Calendar last = Calendar.getInstance();
        // onDateSet is called directly with the current year and zero-based month and the month's
        // actual last day, e.g. 30 in a 30-day month.
        offDate.onDateSet(null, last.get(Calendar.YEAR), last.get(Calendar.MONTH), last.getActualMaximum(Calendar.DAY_OF_MONTH));
        offDate.findViewById(R.id.btnConfirm).performClick();
        Pcm.tap(Pcm.dialog(offDate, ConfirmActionDialog.class), R.id.btOk);
        StubServer.waitFor(offDate::isFinishing);

        // Asks for approved ("Y") resignations of PCM 112 on that date; the off date just set must
        // be among them.
        String list = Pcm.post("mobile/api-approve-resingnation-list", false, "staff_id", "112", "status", "Y",
                "date", lastDayOfMonth());
        assertEquals(true, list.contains("\"off_date\": \"" + lastDayOfMonth() + "\""));
    }

    private static String lastDayOfMonth() {
        Calendar c = Calendar.getInstance();
        // Moves the calendar to the month's last day, e.g. 29 in a February of a leap year.
        c.set(Calendar.DAY_OF_MONTH, c.getActualMaximum(Calendar.DAY_OF_MONTH));
        // Locale.US keeps the "yyyy-MM-dd" output in Latin digits whatever the default locale is.
        return new java.text.SimpleDateFormat("yyyy-MM-dd", java.util.Locale.US).format(c.getTime());
    }
}
