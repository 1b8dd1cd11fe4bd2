package com.cyvetix.th.staff.records;

import android.view.View;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.cyvetix.th.staff.Flow;
import com.cyvetix.th.staff.R;
import com.cyvetix.th.staff.StubServer;
import com.cyvetix.th.staff.activity.pc.PcMainActivity;
import com.cyvetix.th.staff.activity.pcm.PersonalReportActivity;
import com.cyvetix.th.staff.utils.Utils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** J24: the PC opens the monthly check-in report of this month from the drawer. */
@RunWith(RobolectricTestRunner.class)
public class ReportCheckInTest {

    @Before
    public void start() {
        Steps.start();
    }

    private ListAdapter report(String user) {
        PcMainActivity main = Flow.loginTo(user, user + "123");
        View screen = Steps.drawer(main, R.id.nav_view_pc, R.id.nav_report_check_in).getView();
        StubServer.waitFor(() -> ((TextView) screen.findViewById(R.id.txt_staffCode)).length() > 0);
        assertTrue(((TextView) screen.findViewById(R.id.txtStoreName)).getText().toString().contains("Central World"));
        screen.findViewById(R.id.btnSubmit).performClick();
        PersonalReportActivity report = Steps.next(main);
        ListView list = report.findViewById(R.id.listviewReport);
        StubServer.waitFor(() -> list.getAdapter().getCount() > 0);
        return list.getAdapter();
    }

    @Test
    public void monthShowsTodaysCheckInTimes() {
        Steps.record("pc", "date_check=" + Utils.today() + " 08:05:00&check_out=" + Utils.today() + " 17:40:00&store_id=1&status=Y");
        ListAdapter rows = report("pc");
        assertEquals(Integer.parseInt(Utils.lastDayOfMonth(Utils.today())), rows.getCount());
        View today = rows.getView(Integer.parseInt(Utils.dayNow()) - 1, null, null);
        assertEquals("08:05", ((TextView) today.findViewById(R.id.txtDateCheckin)).getText().toString());
        assertEquals("17:40", ((TextView) today.findViewById(R.id.txtDateCheckOut)).getText().toString());
    }
}
