package com.cyvetix.th.staff.activity.training;

import android.content.Context;
import android.content.Intent;
import android.support.v4.app.Fragment;

import com.cyvetix.th.staff.R;
import com.cyvetix.th.staff.activity.RoleDrawerActivity;
import com.cyvetix.th.staff.fragment.training.HistoryCheckInFragment;
import com.cyvetix.th.staff.fragment.training.TrainingCheckInFragment;

/**
 * Drawer host for a PC still in training (LoginModel training "Y"): the training check-in and the
 * training history.
 */
public class TrainingMainActivity extends RoleDrawerActivity {

    public TrainingMainActivity() {
        super(R.layout.activity_training_main,
                new int[]{R.id.nav_check_in, R.id.nav_check_in_history},
                new String[]{"check_in", "history"},
                new String[]{"Training Check In", "History"});
    }

    public static void newIntent(Context context) {
        context.startActivity(new Intent(context, TrainingMainActivity.class));
    }

    /**
     * The case numbers follow the menu order and the titles array.
     */
    @Override
    protected Fragment getHomeFragment(int index) {
        switch (index) {
            case 1:
                return new HistoryCheckInFragment();
            default:
                return new TrainingCheckInFragment();
        }
    }
}
