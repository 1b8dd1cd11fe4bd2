package com.cyvetix.th.staff.activity.oppo_service;

import android.content.Context;
import android.content.Intent;
import android.support.v4.app.Fragment;

import com.cyvetix.th.staff.R;
import com.cyvetix.th.staff.activity.driver.DriverMainActivity;
import com.cyvetix.th.staff.fragment.oppo_serviec.TimeAttendanceFragment;

/**
 * Drawer host for the service staff (group SERVICE): the driver's check in, leave, history and OT
 * (the fragments pick their endpoints from the stored group id), then time attendance. The
 * check-in and leave fragments put the history into R.id.frame when they finish.
 */
public class ServiceMainActivity extends DriverMainActivity {

    public ServiceMainActivity() {
        super(R.layout.activity_service_main,
                new int[]{R.id.nav_check_in, R.id.nav_leave, R.id.nav_check_in_history, R.id.nav_check_in_ot,
                        R.id.nav_time_attendance},
                new String[]{"check_in", "leave", "history", "ot", "time_attendance"},
                new String[]{"OPPO Service", "Leave", "History", "OT", "Time Attendance"});
    }

    public static void newIntent(Context context) {
        context.startActivity(new Intent(context, ServiceMainActivity.class));
    }

    @Override
    protected Fragment getHomeFragment(int index) {
        return index == 4 ? new TimeAttendanceFragment() : super.getHomeFragment(index);
    }
}
