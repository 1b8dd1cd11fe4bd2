/*
 * Shows one staff member's code, name, area, market and store, lets the user pick a date, and
 * after a confirmation asks the presenter to record that date against the staff id. newIntent
 * packs each value into the launching Intent with Parceler. onCreate binds the views, then initObj
 * unwraps the extras and builds the presenter, then initView writes them to the screen. The date
 * starts as Utils.today() and is replaced each time onDateSet runs. The presenter reports back
 * through the view callbacks, which show or hide a loading dialog, show an error alert, or close
 * the screen on success.
 */
package com.cyvetix.th.staff.activity.pcm;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.cyvetix.th.staff.R;
import com.cyvetix.th.staff.custom.SwAlertDialog;
import com.cyvetix.th.staff.custom.SwLoadingDialog;
import com.cyvetix.th.staff.dialog.ConfirmActionDialog;
import com.cyvetix.th.staff.mvp.set_off_date.SetPcOffDateMvp;
import com.cyvetix.th.staff.mvp.set_off_date.SetPcOffDatePresenter;
import com.cyvetix.th.staff.utils.Utils;
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog;

import java.util.Calendar;

import org.parceler.Parcels;

public class PcmSetOffDateActivity extends AppCompatActivity implements DatePickerDialog.OnDateSetListener, SetPcOffDateMvp.SetPcOffDateView {
    /**
     * Extra keys shared by newIntent, which writes them, and initObj, which reads them, so any
     * change must be made in both places.
     */
    private static String KEY_GET_STAFF_ID = "get_staff_id";
    private static String KEY_GET_STAFF_CODE = "get_staff_code";
    private static String KEY_GET_STAFF_NAME = "get_staff_name";
    private static String KEY_GET_AREA_NAME = "get_area_name";
    private static String KEY_GET_MARKET_NAME = "get_market_name";
    private static String KEY_GET_STORE_ID = "get_store_id";
    private static String KEY_GET_STORE_NAME = "get_store_name";


    private SetPcOffDatePresenter setPcOffDatePresenter;
    @BindView(R.id.txtStaffCode)
    TextView txtStaffCode;
    @BindView(R.id.txtStaffName)
    TextView txtStaffName;
    @BindView(R.id.txtArea)
    TextView txtArea;
    @BindView(R.id.txtBuilding)
    TextView txtBuilding;
    @BindView(R.id.txtStore)
    TextView txtStore;
    @BindView(R.id.txtDate)
    TextView txtDate;

    /**
     * This is the value sent on confirm. It holds Utils.today() until the user picks a date, and
     * after that it holds the year-MM-dd text built in onDateSet.
     */
    private String date = Utils.today();
    private String staffId;
    private String staffCode;
    private String staffName;
    private String areaName;
    private String marketName;
    private String storeId;
    private String storeName;

    /**
     * Starts the activity itself rather than returning an Intent. Each string is wrapped with
     * Parcels.wrap, so initObj must read it back with Parcels.unwrap under the same key.
     */
    public static void newIntent(Context context, String staffId, String staffCode,
                                 String staffName, String areaName, String marketName, String storeId, String storeName) {
        Intent intent = new Intent(context, PcmSetOffDateActivity.class);
        intent.putExtra(KEY_GET_STAFF_ID, Parcels.wrap(staffId));
        intent.putExtra(KEY_GET_STAFF_CODE, Parcels.wrap(staffCode));
        intent.putExtra(KEY_GET_STAFF_NAME, Parcels.wrap(staffName));
        intent.putExtra(KEY_GET_AREA_NAME, Parcels.wrap(areaName));
        intent.putExtra(KEY_GET_MARKET_NAME, Parcels.wrap(marketName));
        intent.putExtra(KEY_GET_STORE_ID, Parcels.wrap(storeId));
        intent.putExtra(KEY_GET_STORE_NAME, Parcels.wrap(storeName));
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pcm_set_off_date);
        // Must run before initView, because the @BindView text fields are still null until the
        // binding assigns them.
        ButterKnife.bind(this);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
        }
        setTitle("Set PC off date");
        // The order matters: initView reads the fields that initObj fills from the extras.
        initObj();
        initView();
    }

    private void initObj() {
        setPcOffDatePresenter = new SetPcOffDatePresenter(this, this);
        staffId = (String) Parcels.unwrap(getIntent().getParcelableExtra(KEY_GET_STAFF_ID));
        staffCode = (String) Parcels.unwrap(getIntent().getParcelableExtra(KEY_GET_STAFF_CODE));
        staffName = (String) Parcels.unwrap(getIntent().getParcelableExtra(KEY_GET_STAFF_NAME));
        areaName = (String) Parcels.unwrap(getIntent().getParcelableExtra(KEY_GET_AREA_NAME));
        marketName = (String) Parcels.unwrap(getIntent().getParcelableExtra(KEY_GET_MARKET_NAME));
        storeId = (String) Parcels.unwrap(getIntent().getParcelableExtra(KEY_GET_STORE_ID));
        storeName = (String) Parcels.unwrap(getIntent().getParcelableExtra(KEY_GET_STORE_NAME));
    }

    private void initView() {
        txtStaffCode.setText(staffCode);
        txtStaffName.setText(staffName);
        txtArea.setText(areaName);
        txtBuilding.setText(marketName);
        txtStore.setText(storeName);
        // Uses the same formatting call as onDateSet, so the initial date and a picked date are
        // displayed the same way.
        txtDate.setText(Utils.dateDisplay(this, date, 1));
    }

    @Override
    protected void onResume() {
        super.onResume();
        // A picker that the fragment manager recreated is found under the tag used in datePicker
        // and pointed back at this activity as its date listener.
        DatePickerDialog dpd = (DatePickerDialog) getFragmentManager().findFragmentByTag("Datepickerdialog");

        if (dpd != null) dpd.setOnDateSetListener(this);
    }


    @Override
    public void onDateSet(DatePickerDialog datePickerDialog, int year, int monthOfYear, int dayOfMonth) {
        // monthOfYear is zero-based
        int monthAdd = monthOfYear += 1;
        // The month and day are padded to two digits and the year is not. For example, year Y,
        // month 3 and day 5 give "Y-03-05".
        date = year + "-" + String.format("%02d", monthAdd) + "-" + String.format("%02d", dayOfMonth);
        txtDate.setText(Utils.dateDisplay(this, date, 1));
    }

    private void datePicker() {
        // The picker always opens on the device's current date, not on the date already chosen.
        Calendar now = Calendar.getInstance();
        DatePickerDialog dpd = DatePickerDialog.newInstance(
                PcmSetOffDateActivity.this,
                now.get(Calendar.YEAR),
                now.get(Calendar.MONTH),
                now.get(Calendar.DAY_OF_MONTH)
        );
        dpd.setVersion(DatePickerDialog.Version.VERSION_1);
        // This tag must stay equal to the one looked up in onResume. Both calls use the framework
        // fragment manager, not the support one.
        dpd.show(getFragmentManager(), "Datepickerdialog");
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                // The Up arrow closes this screen, and the superclass still gets the event
                // afterwards.
                finish();
                break;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * One handler serves both bound views and tells them apart by view id.
     */
    @OnClick({R.id.txtDate, R.id.btnConfirm})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.txtDate:
                datePicker();
                break;
            case R.id.btnConfirm:
                // The confirm button sends nothing by itself; only the dialog's OK path in
                // showConfirmAction calls the presenter.
                showConfirmAction("Confirm", "The transaction is effective immediately. Yes or No ?");
                break;
        }
    }

    void showConfirmAction(String header, String description) {
        ConfirmActionDialog confirmActionDialog = ConfirmActionDialog.newInstance(header, description);
        confirmActionDialog.setComfirmLisenter(new ConfirmActionDialog.ConfirmLisenter() {
            @Override
            public void clickOK() {
                // Sends the staff id from the Intent together with whatever date is selected at
                // the moment OK is pressed.
                setPcOffDatePresenter.setPcOffDate(staffId, date);
            }
        });
        confirmActionDialog.show(getSupportFragmentManager(), null);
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
    public void sendFail(String message) {
        // The presenter's failure message is shown in an error alert titled with the
        // system_notification string.
        SwAlertDialog.SwError(this, getString(R.string.system_notification), message);
    }

    @Override
    public void sendComplete() {
        // On success the screen closes, with no further message.
        finish();
    }
}
