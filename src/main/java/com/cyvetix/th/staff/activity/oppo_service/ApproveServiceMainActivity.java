package com.cyvetix.th.staff.activity.oppo_service;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.NavigationView;
import android.support.v4.app.Fragment;
import android.widget.TextView;

import com.cyvetix.th.staff.R;
import com.cyvetix.th.staff.activity.RoleDrawerActivity;
import com.cyvetix.th.staff.fragment.approve_service.ApproveHistoryFragment;
import com.cyvetix.th.staff.fragment.approve_service.ApproveWaitFragment;
import com.cyvetix.th.staff.fragment.ot.OtHistoryFragment;

/**
 * Drawer host for the service approvers (group APPROVE_SERVICE): the check-ins waiting for
 * approval, the approval history and the OT history. The waiting list sets the count on menu
 * item 0 through setMenuCounter.
 */
public class ApproveServiceMainActivity extends RoleDrawerActivity {

    /**
     * Static so that setMenuCounter can be static. It holds the view of the most recently created
     * instance and is null when no instance is alive.
     */
    private static NavigationView navigationView;

    public ApproveServiceMainActivity() {
        super(R.layout.activity_approve_service_main,
                new int[]{R.id.nav_check_in_waiting, R.id.nav_check_in_history, R.id.nav_check_in_ot_history},
                new String[]{"wait", "history", "ot_history"},
                new String[]{"Approve Waiting", "Approve Check-In", "Approve OT"});
    }

    public static void newIntent(Context context) {
        context.startActivity(new Intent(context, ApproveServiceMainActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        navigationView = (NavigationView) findViewById(R.id.nav_view_service);
    }

    @Override
    protected void onDestroy() {
        if (navigationView == findViewById(R.id.nav_view_service)) {
            navigationView = null;
        }
        super.onDestroy();
    }

    /**
     * index is a position in the menu, not a menu item id. The item must have a TextView action
     * view. A count of zero or below shows "0".
     */
    public static void setMenuCounter(int index, int count) {
        if (navigationView == null) {
            return;
        }
        TextView view = (TextView) navigationView.getMenu().getItem(index).getActionView();
        view.setText(count > 0 ? String.valueOf(count) : "0");
    }

    /**
     * The case numbers follow the menu order and the titles array.
     */
    @Override
    protected Fragment getHomeFragment(int index) {
        switch (index) {
            case 1:
                return new ApproveHistoryFragment();
            case 2:
                return new OtHistoryFragment();
            default:
                return new ApproveWaitFragment();
        }
    }
}
