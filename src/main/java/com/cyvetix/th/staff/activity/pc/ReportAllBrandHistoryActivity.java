/*
 * Lists brand report history for one day chosen by the user. date starts as today; initView shows
 * it and requests the history. Each pick in the date picker rebuilds date as year-month-day,
 * refreshes the label and requests again. The presenter answers through the view methods: showing
 * or hiding the loading dialog, toggling the no-data panel against the list, and passing rows to
 * the adapter.
 */
package com.cyvetix.th.staff.activity.pc;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.cyvetix.th.staff.R;
import com.cyvetix.th.staff.adapter.ListReportAllBrandHistoryAdapter;
import com.cyvetix.th.staff.custom.SwLoadingDialog;
import com.cyvetix.th.staff.models.CompetitorBrandModel;
import com.cyvetix.th.staff.models.ReportAllBrandHistoryModel;
import com.cyvetix.th.staff.mvp.report_all_brand.ReportAllBrandMvp;
import com.cyvetix.th.staff.mvp.report_all_brand.ReportAllBrandPresenter;
import com.cyvetix.th.staff.utils.Utils;
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog;

import java.util.List;

public class ReportAllBrandHistoryActivity extends AppCompatActivity implements DatePickerDialog.OnDateSetListener,
        ReportAllBrandMvp.ReportAllBrandView {
    LinearLayout lyMonthPicker;
    RelativeLayout lyNoData;
    RecyclerView recyclerView;
    TextView txtDate;
    /**
     * The current query day; datePicker needs it to split on dashes into three numeric parts.
     */
    private String date = Utils.today();
    private LinearLayoutManager layoutManager;
    private ListReportAllBrandHistoryAdapter listReportAllBrandHistoryAdapter;
    private ReportAllBrandMvp.ReportAllBrandPresenter reportAllBrandPresenter;

    public static void newIntent(Context context) {
        context.startActivity(new Intent(context, ReportAllBrandHistoryActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_report_all_brand_history);
        ButterKnife.bind(this);

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
        }

        initObj();
        initView();
    }

    /**
     * The recycler is wired before initView requests data, so dataHistory always has an adapter to
     * fill.
     */
    private void initObj() {
        reportAllBrandPresenter = new ReportAllBrandPresenter(this, this);
        listReportAllBrandHistoryAdapter = new ListReportAllBrandHistoryAdapter(this);
        layoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(listReportAllBrandHistoryAdapter);
    }

    private void initView() {
        setTitle("ประวัติการรายงาน");

        txtDate.setText(Utils.dateDisplay(this, date, 1));
        getHistory();
    }

    @Override
    public void onDateSet(DatePickerDialog view, int year, int monthOfYear, int dayOfMonth) {
        // monthOfYear is zero-based, so 1 is added, and both month and day are zero-padded;
        // monthOfYear 2 and day 5 give "03" and "05".
        date = year + "-" + String.format("%02d", (monthOfYear + 1)) + "-" + String.format("%02d", dayOfMonth);
        txtDate.setText(Utils.dateDisplay(this, date, 1));
        getHistory();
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
    public void showSuccessful() {
        // showSuccessful and showFail toggle the list and the no-data panel, so exactly one of
        // them is visible after either call.
        lyNoData.setVisibility(View.GONE);
        recyclerView.setVisibility(View.VISIBLE);
    }

    @Override
    public void showFail() {
        lyNoData.setVisibility(View.VISIBLE);
        recyclerView.setVisibility(View.GONE);
    }

    @Override
    public void dataHistory(List<ReportAllBrandHistoryModel.DataItem> list) {
        listReportAllBrandHistoryAdapter.updateData(list);
    }

    /**
     * The brand-list and send callbacks of the shared view interface do nothing here; this screen
     * only uses dataHistory.
     */
    @Override
    public void dataBrand(List<CompetitorBrandModel.DataItem> list) {
    }

    @Override
    public void sendSuccessful() {
    }

    private void getHistory() {
        reportAllBrandPresenter.getHistory(date);
    }

    /**
     * Called by the generated binding when txtDate is tapped.
     */
    public void onViewClicked() {
        datePicker(date);
    }

    private void datePicker(String selectedDate) {
        // A null or empty argument falls back to the stored date.
        if (selectedDate == null || selectedDate.isEmpty()) {
            selectedDate = date;
        }

        // The string must split into at least three dash-separated numeric parts, or indexing or
        // parsing throws; the month is turned back into the picker's zero-based form by
        // subtracting 1.
        String[] separatedS = selectedDate.split("-");
        String getYear = separatedS[0];
        String getMonth = separatedS[1];
        String getDay = separatedS[2];

        DatePickerDialog datePickerDialog = DatePickerDialog.newInstance(
                ReportAllBrandHistoryActivity.this,
                Integer.parseInt(getYear),
                Integer.parseInt(getMonth) - 1,
                Integer.parseInt(getDay)
        );

        datePickerDialog.setVersion(DatePickerDialog.Version.VERSION_1);
        datePickerDialog.show(getFragmentManager(), "Datepickerdialog");
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        return super.onOptionsItemSelected(item);
    }
}
