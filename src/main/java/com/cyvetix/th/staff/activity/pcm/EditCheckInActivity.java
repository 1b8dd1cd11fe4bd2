/*
 * Shows one check record (staff, building, store, check-in and check-out times) from the params
 * map and lets the user cancel its check-out on the same day. newIntent wraps params with
 * Parceler, and initObj unwraps them and asks EditCheckOutPresenter for the current date. The
 * presenter answers through showCurrentDate, which replaces datenow. The check-out button calls
 * onViewClicked, which compares dates before offering a confirmation. OK sends chk_id, and
 * showSuccess toasts and closes the screen.
 */
package com.cyvetix.th.staff.activity.pcm;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;

import com.cyvetix.th.staff.R;
import com.cyvetix.th.staff.custom.SwLoadingDialog;
import com.cyvetix.th.staff.dialog.ConfirmActionDialog;
import com.cyvetix.th.staff.mvp.pcm_edit_check_out.EditCheckOutMvp;
import com.cyvetix.th.staff.mvp.pcm_edit_check_out.EditCheckOutPresenter;
import com.cyvetix.th.staff.utils.Utils;

import java.util.HashMap;

import org.parceler.Parcels;

public class EditCheckInActivity extends AppCompatActivity implements EditCheckOutMvp.EditCheckOutView {

    TextView txtStaffCode;
    TextView txtStaffName;
    TextView txtBuilding;
    TextView txtStore;
    TextView txtCheckIn;
    TextView txtCheckOut;

    private HashMap<String, String> params;

    private EditCheckOutPresenter editCheckOutPresenter;
    /**
     * Key shared by newIntent and initObj for the wrapped params map.
     */
    public static String KEYw_GET_PARAMS = "get_params";

    /**
     * Set from Utils.getDateNow when the activity object is built; showCurrentDate overwrites it
     * once the presenter supplies a date, and the same-day check uses whichever value is current.
     */
    String datenow = Utils.getDateNow();

    public static void newIntent(Context context, HashMap<String, String> params) {
        Intent intent = new Intent(context, EditCheckInActivity.class);
        intent.putExtra(KEYw_GET_PARAMS, Parcels.wrap(params));
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_edit_check_in);
        ButterKnife.bind(this);
        setTitle("PC Check Out");
        //toolbar setting
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        // Show back button
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
        }

        initObj();
        initView();
    }

    private void initObj() {
        editCheckOutPresenter = new EditCheckOutPresenter(this, this);
        params = Parcels.unwrap(getIntent().getParcelableExtra(KEYw_GET_PARAMS));
        // Runs after params are unwrapped; its result arrives through showCurrentDate rather than
        // as a return value.
        editCheckOutPresenter.getCurrentDate();

    }

    private void initView() {
        txtStaffCode.setText(params.get("staff_code"));
        txtStaffName.setText(params.get("staff_name"));
        txtBuilding.setText(params.get("building"));
        txtStore.setText(params.get("store_name"));
        // Both time fields come from params, date_check for check-in and date_approve for
        // check-out, formatted by the same Utils call.
        txtCheckIn.setText(Utils.dateTimeDisplay(this, params.get("date_check"), 1, 2));
        txtCheckOut.setText(Utils.dateTimeDisplay(this, params.get("date_approve"), 1, 2));
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                finish();
                break;
        }
        // After finish() the item still goes on to the superclass handler, whose result is
        // returned.
        return super.onOptionsItemSelected(item);
    }


    // cancelling is only allowed on the same day as the check
    public void onViewClicked() {
        // Each date is converted to a numeric string and parsed, and only equal values open the
        // dialog; any difference gives the expired toast. A converted value that is not a valid
        // integer makes parseInt throw NumberFormatException.
        if (Integer.parseInt(Utils.convertDateTime(params.get("date_check"))) == Integer.parseInt(Utils.convertDateToInt(datenow))) {
            showConfirmAction(getResources().getString(R.string.system_notification), "ต้องการยกเลิกการ Check Out หรือ ไม่ ?");
        } else {
            Toast.makeText(this, "หมดเวลาทำรายการ !! สามารถทำรายการได้วันต่อวันเท่านั้น", Toast.LENGTH_LONG).show();
        }

    }

    void showConfirmAction(String title, String massage) {
        ConfirmActionDialog mConfirm = ConfirmActionDialog.newInstance(title, massage);
        mConfirm.setComfirmLisenter(new ConfirmActionDialog.ConfirmLisenter() {
            @Override
            public void clickOK() {
                // The cancel request goes out only from OK, using the record's chk_id from params.
                editCheckOutPresenter.sendEdit(params.get("chk_id"));
            }
        });
        mConfirm.show(getSupportFragmentManager(), null);
    }


    @Override
    public void showDialogLoading() {
        SwLoadingDialog.ShowLoadingDialog(this);
    }

    @Override
    public void hideDialogLoading() {
        SwLoadingDialog.DismissLoadingDialog();
    }

    @Override
    public void showSuccess() {
        Toast.makeText(this, "Cancel Check Out Success.", Toast.LENGTH_SHORT).show();
        // Closes after success so this record's screen is not left showing the cancelled
        // check-out.
        finish();
    }

    @Override
    public void showCurrentDate(String date) {
        datenow = date;
    }

}
