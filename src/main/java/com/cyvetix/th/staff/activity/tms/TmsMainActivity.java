package com.cyvetix.th.staff.activity.tms;

import android.content.Context;
import android.content.Intent;

import com.cyvetix.th.staff.activity.admin.AdminMainActivity;
import com.cyvetix.th.staff.models.LoginModel;

import org.parceler.Parcels;

/**
 * Drawer host for the TMS role (groups 37 and 38): the sales admin screen's check in, leave and check-in history
 * under the role's own title. The sales fragments pick the TMS_* endpoints from the stored group id.
 */
public class TmsMainActivity extends AdminMainActivity {

    public static void newIntent(Context context, LoginModel loginModel) {
        Intent intent = new Intent(context, TmsMainActivity.class);
        intent.putExtra(KEY_GET_DATA_MODEL, Parcels.wrap(loginModel));
        context.startActivity(intent);
    }

    @Override
    protected String homeTitle() {
        return "OPPO TMS";
    }
}
