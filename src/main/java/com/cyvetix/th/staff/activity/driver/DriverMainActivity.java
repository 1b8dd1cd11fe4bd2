package com.cyvetix.th.staff.activity.driver;

import android.content.Context;
import android.content.Intent;
import android.support.v4.app.Fragment;

import com.cyvetix.th.staff.R;
import com.cyvetix.th.staff.activity.RoleDrawerActivity;
import com.cyvetix.th.staff.fragment.check_in_ot.CheckInOverTimeFragment;
import com.cyvetix.th.staff.fragment.oppo_serviec.ServiceCheckInFragment;
import com.cyvetix.th.staff.fragment.oppo_serviec.ServiceHistoryFragment;
import com.cyvetix.th.staff.fragment.oppo_serviec.ServiceLeaveFragment;

/**
 * Drawer host for the drivers (group DRIVER): check in, leave, history and OT. The check-in
 * fragment picks the DRIVER_* endpoints from the stored group id; the history lets a driver edit
 * today's allowance.
 */
public class DriverMainActivity extends RoleDrawerActivity {

    public DriverMainActivity() {
        this(R.layout.activity_driver_main,
                new int[]{R.id.nav_check_in, R.id.nav_leave, R.id.nav_check_in_history, R.id.nav_check_in_ot},
                new String[]{"check_in", "leave", "history", "ot"},
                new String[]{"OPPO Driver", "Leave", "History", "OT"});
    }

    /**
     * For the service staff's screen, which has these entries first and more after them.
     */
    protected DriverMainActivity(int layout, int[] menuItems, String[] tags, String[] activityTitles) {
        super(layout, menuItems, tags, activityTitles);
    }

    public static void newIntent(Context context) {
        context.startActivity(new Intent(context, DriverMainActivity.class));
    }

    /**
     * The case numbers follow the menu order and the titles array.
     */
    @Override
    protected Fragment getHomeFragment(int index) {
        switch (index) {
            case 1:
                return new ServiceLeaveFragment();
            case 2:
                return new ServiceHistoryFragment();
            case 3:
                return new CheckInOverTimeFragment();
            default:
                return new ServiceCheckInFragment();
        }
    }

    /**
     * Passes every result to the fragments, so the OT form gets the photos its camera was started
     * for through this activity.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        for (Fragment fragment : getSupportFragmentManager().getFragments()) {
            fragment.onActivityResult(requestCode, resultCode, data);
        }
    }
}
