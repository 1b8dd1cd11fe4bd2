/*
 * Shows a list fetched by the presenter for one status and one month, and fetches it again
 * whenever either of them changes. onCreate binds the views and runs initObj, which wires up the
 * presenter, the adapter and the month picker and shows the starting month. It then runs initView,
 * which installs the status spinner; the spinner's first selection makes the first load. The
 * fields strStatus and date hold the shared query: the spinner and the picker each update one of
 * them and pass both to getList. The presenter answers through the loading callbacks and then
 * responseList or showFail, which fill the list, the total and the empty-state panel.
 */
package com.cyvetix.th.staff.activity.pcm.pc_management;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.cyvetix.th.staff.R;
import com.cyvetix.th.staff.adapter.ListResingnationAdapter;
import com.cyvetix.th.staff.custom.SwLoadingDialog;
import com.cyvetix.th.staff.models.ResingnationModel;
import com.cyvetix.th.staff.mvp.pcm_approve_offdate.PcmApproveOffdateMvp;
import com.cyvetix.th.staff.mvp.pcm_approve_offdate.PcmApproveOffdatePresenter;
import com.cyvetix.th.staff.utils.Utils;
import com.twinkle94.monthyearpicker.picker.YearMonthPickerDialog;

import java.text.SimpleDateFormat;
import java.util.Calendar;

public class PcOffdateActivity extends AppCompatActivity implements PcmApproveOffdateMvp.PcmApproveOffdateView {

    // Views are bound by PcOffdateActivity_ViewBinding
    Spinner spnStatus;
    RecyclerView recyclerView;
    TextView txtDate;
    TextView txtTotal;
    RelativeLayout lyNoData;
    private PcmApproveOffdateMvp.PcmApproveOffdatePresenter pcmApproveOffdatePresenter;
    private ListResingnationAdapter listResingnationAdapter;
    private LinearLayoutManager layoutManager;

    /**
     * Starts as Utils.dateNow() and is replaced by a first-of-month string once the picker is
     * used; either form is passed to getList.
     */
    private String date = Utils.dateNow();
    private String strStatus = "W";
    private YearMonthPickerDialog yearMonthPickerDialog;
    /**
     * Stays false until the spinner's first onItemSelected, so onResume does not repeat the load
     * that the spinner makes on its own.
     */
    private boolean isOnCreate = false;

    public static void newIntent(Context context) {
        context.startActivity(new Intent(context, PcOffdateActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pc_offdate);
        ButterKnife.bind(this);

        setSupportActionBar((Toolbar) findViewById(R.id.toolbar));
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
        }

        setTitle(R.string.nav_approve_offdate);

        initObj();
        initView();

    }

    private void initObj() {
        // Must exist before spinnerStatus attaches its listener, because onItemSelected calls
        // getList.
        pcmApproveOffdatePresenter = new PcmApproveOffdatePresenter(this, this);
        listResingnationAdapter = new ListResingnationAdapter(this);
        layoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(listResingnationAdapter);
        rackMonthPicker();
        // Drops the first two characters of the text returned by Utils.dateDisplay in mode 1;
        // picking a month later replaces this text with the picker's own format.
        txtDate.setText(Utils.dateDisplay(this, date, 1).substring(2));
    }

    private void initView() {
        spinnerStatus();
    }

    @Override
    public void onResume() {
        super.onResume();
        // The spinner's first selection loads the list; reload only after that
        if (isOnCreate) {
            pcmApproveOffdatePresenter.getList(strStatus, date);
        }
    }

    private void spinnerStatus() {
        // The index of each label is the switch case below, so reordering this array changes which
        // status code is sent.
        String[] items = {"รออนุมัติ", "อนุมัติแล้ว", "ไม่อนุมัติ", "แสดงทั้งหมด"};
        ArrayAdapter<String> spnAdapter = new ArrayAdapter<String>(this, android.R.layout.simple_spinner_item, items);
        spnAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spnStatus.setAdapter(spnAdapter);
        spnStatus.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                // For example, index 2 sends "N" and index 3 sends an empty status; an index
                // outside 0–3 keeps the previous strStatus.
                switch (i) {
                    case 0:
                        strStatus = "W";
                        break;
                    case 1:
                        strStatus = "Y";
                        break;
                    case 2:
                        strStatus = "N";
                        break;
                    case 3:
                        strStatus = "";
                        break;
                }
                pcmApproveOffdatePresenter.getList(strStatus, date);
                // Set after the first load, so every later onResume reloads with the current
                // status and month.
                isOnCreate = true;
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
    }

    private void rackMonthPicker() {
        yearMonthPickerDialog = new YearMonthPickerDialog(this, new YearMonthPickerDialog.OnDateSetListener() {
            @Override
            public void onYearMonthSet(int year, int month) {
                Calendar calendar = Calendar.getInstance();
                calendar.set(Calendar.YEAR, year);
                // Calendar.MONTH is zero-based, which matches the picker's month here; the +1
                // below converts it for the query string.
                calendar.set(Calendar.MONTH, month);
                // No locale is given, so the month name follows the device's default locale.
                SimpleDateFormat format = new SimpleDateFormat("MMMM yyyy");
                txtDate.setText(format.format(calendar.getTime()));
                // The month is not zero-padded: month index 2 gives "<year>-3-01", and index 11
                // gives "<year>-12-01".
                date = year + "-" + (month + 1) + "-01";
                pcmApproveOffdatePresenter.getList(strStatus, date);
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
    public void responseList(ResingnationModel resingnationModel) {
        // getData() is read three times and must not be null; the total and the empty-panel choice
        // come from the same list the adapter receives.
        listResingnationAdapter.updateData(resingnationModel.getData());
        txtTotal.setText("Total : " + resingnationModel.getData().size());
        if (resingnationModel.getData().isEmpty()) {
            lyNoData.setVisibility(View.VISIBLE);
            recyclerView.setVisibility(View.GONE);
        } else {
            lyNoData.setVisibility(View.GONE);
            recyclerView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void showFail() {
        // Only the total is reset; the list and the empty panel keep whatever the last successful
        // response showed.
        txtTotal.setText("Total : 0");
    }

    @Override
    public void showSuccessful() {

    }

    /**
     * Called by the click listener that the binding puts on txtDate.
     */
    public void onViewClicked() {
        yearMonthPickerDialog.show();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The Up arrow closes the screen; the item is still passed to super afterwards.
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        return super.onOptionsItemSelected(item);
    }
}
