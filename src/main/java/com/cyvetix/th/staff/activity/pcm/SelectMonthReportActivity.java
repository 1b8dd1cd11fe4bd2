/*
 * Loads one staff member's details through StaffDetailPresenter and pairs them with a month and
 * year picked from two spinners. The presenter drives the loading dialog and then calls
 * showSuccessful, which fills the labels and keeps the params, market and store lists. The submit
 * button forwards those three values, plus the picked year and month, to PersonalReportActivity.
 * The spinner listeners and showSuccessful write the shared fields that the click reads, so the
 * click sends whatever they hold at that moment.
 */
package com.cyvetix.th.staff.activity.pcm;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Spinner;
import android.widget.TextView;

import com.cyvetix.th.staff.R;
import com.cyvetix.th.staff.custom.SwLoadingDialog;
import com.cyvetix.th.staff.models.StaffDetailModel;
import com.cyvetix.th.staff.mvp.staff_detail.StaffDetailPresenter;
import com.cyvetix.th.staff.mvp.staff_detail.StaffDetailtMvp;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;

import org.parceler.Parcels;

/**
 * Shows one staff member's details and takes a month and year to open that staff member's
 * personal check-in report. The same form as the BM "Report" page, for a staff id handed in.
 */
public class SelectMonthReportActivity extends AppCompatActivity implements StaffDetailtMvp.StaffDetailView {
    /**
     * Extra key under which newIntent stores the staff id and onCreate reads it back.
     */
    private static String KEY_GET_STAFF_ID = "get_staff_id";

    private String strMonth, strYear;
    private HashMap<String, String> params;
    private List<StaffDetailModel.MarketName> marketName;
    private List<StaffDetailModel.StoreStaff> storeStaff;

    private TextView txtStaffCode, txtStaffName, txtAreaName, txtMarketName, txtStoreName;

    /**
     * The id is wrapped with Parceler, so the reader must use Parcels.unwrap, as onCreate does.
     */
    public static void newIntent(Context context, String staffId) {
        Intent intent = new Intent(context, SelectMonthReportActivity.class);
        intent.putExtra(KEY_GET_STAFF_ID, Parcels.wrap(staffId));
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_select_month_report);
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
        }
        setTitle("Report Check In");

        txtStaffCode = (TextView) findViewById(R.id.txt_staffCode);
        txtStaffName = (TextView) findViewById(R.id.txt_staffName);
        txtAreaName = (TextView) findViewById(R.id.txtAreaName);
        txtMarketName = (TextView) findViewById(R.id.txtMarketName);
        txtStoreName = (TextView) findViewById(R.id.txtStoreName);
        findViewById(R.id.btnSubmit).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // params, marketName and storeStaff are set in showSuccessful. The month is
                // sent as YYYY-MM.
                PersonalReportActivity.newIntent(SelectMonthReportActivity.this, params, marketName, storeStaff, strYear + "-" + strMonth);
            }
        });
        spinnerMonth();
        spinnerYear();

        String staffId = Parcels.unwrap(getIntent().getParcelableExtra(KEY_GET_STAFF_ID));
        // A new presenter is made on each onCreate, with this activity as both its context and its
        // view; the result comes back through showSuccessful or showFail.
        new StaffDetailPresenter(this, this).getStaffDetail(staffId);
    }

    private void spinnerMonth() {
        Spinner spinMonth = (Spinner) findViewById(R.id.spinMonth);
        String[] arr_month = getResources().getStringArray(R.array.month_array);
        spinMonth.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_spinner_dropdown_item, arr_month));
        // Calendar.MONTH is zero-based, the same as adapter positions: in March it returns 2,
        // which selects position 2.
        spinMonth.setSelection(Calendar.getInstance().get(Calendar.MONTH));
        spinMonth.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                // Position 0 gives "01", position 11 gives "12".
                strMonth = String.format("%02d", i + 1);
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {
            }
        });
    }

    private void spinnerYear() {
        Spinner spinYear = (Spinner) findViewById(R.id.spinYear);
        final List<String> years = new ArrayList<>();
        int thisYear = Calendar.getInstance().get(Calendar.YEAR);
        // Years run from the first listed year up to the current one, oldest first, so the list
        // gains one entry each new year.
        for (int i = 2016; i <= thisYear; i++) {
            years.add(Integer.toString(i));
        }
        ArrayAdapter<String> adapter = new ArrayAdapter<>(this, android.R.layout.simple_spinner_dropdown_item, years);
        spinYear.setAdapter(adapter);
        // getPosition finds the current year's string, which is the last entry whenever the list
        // is not empty, because the loop ends at thisYear.
        spinYear.setSelection(adapter.getPosition(String.valueOf(thisYear)));
        spinYear.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                // The year is read from the list by position, so strYear always matches the label
                // shown.
                strYear = years.get(i);
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {
            }
        });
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
    public void showSuccessful(HashMap<String, String> params, List<StaffDetailModel.MarketName> marketName, List<StaffDetailModel.StoreStaff> storeStaff) {
        this.params = params;
        this.marketName = marketName;
        this.storeStaff = storeStaff;
        txtStaffCode.setText(params.get("staff_code"));
        txtStaffName.setText(params.get("staff_name"));
        txtAreaName.setText(params.get("area_name"));
        txtStoreName.setText(params.get("store_name"));
        // Market names one per line; each store after the store name with a " - " prefix.
        for (int i = 0; i < marketName.size(); i++) {
            txtMarketName.append((i == 0 ? "" : "\n") + marketName.get(i).getMarket_name());
        }
        for (int i = 0; i < storeStaff.size(); i++) {
            // Worked example: store_name "A" with stores "B" and "C" gives "A - B\n - C", so the
            // first store sits on the store name's line.
            txtStoreName.append((i == 0 ? " - " : "\n - ") + storeStaff.get(i).getStore_name());
        }
    }

    @Override
    public void showFail() {
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar's up arrow closes this screen and returns to whichever screen started it.
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        return super.onOptionsItemSelected(item);
    }
}
