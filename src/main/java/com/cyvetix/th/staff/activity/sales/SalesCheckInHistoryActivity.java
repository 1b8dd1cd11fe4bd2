/*
 * Lists sales check-in history for one day that the user picks. date starts as Utils.today(), and
 * onDateSet replaces it with year, month and day joined by dashes. onResume and onDateSet both
 * call getHistory, which asks the presenter for that day's history. The presenter answers through
 * setupView, which fills the adapter, and through the loading callbacks. datePicker reads date
 * back as three dash-separated numbers with the year first.
 */
package com.cyvetix.th.staff.activity.sales;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.cyvetix.th.staff.R;
import com.cyvetix.th.staff.adapter.ListSalesCheckInHistoryAdapter;
import com.cyvetix.th.staff.custom.SwLoadingDialog;
import com.cyvetix.th.staff.models.SalesCheckInHistoryModel;
import com.cyvetix.th.staff.mvp.sales_check_in_history.SalesCheckInHistoryMvp;
import com.cyvetix.th.staff.mvp.sales_check_in_history.SalesCheckInHistoryPresenter;
import com.cyvetix.th.staff.utils.Utils;
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog;

import java.util.List;

public class SalesCheckInHistoryActivity extends AppCompatActivity implements SalesCheckInHistoryMvp.SalesCheckInHistoryView, DatePickerDialog.OnDateSetListener{

    public static void newIntent(Context context){
        context.startActivity(new Intent(context, SalesCheckInHistoryActivity.class));

    }
    private SalesCheckInHistoryPresenter salesCheckInHistoryPresenter;
    /**
     * Selected day, shared by the date label, the picker and the history request.
     */
    private String date = Utils.today();

    @BindView(R.id.recycler_sales_check_in_history)
    RecyclerView recyclerSalesCheckInHistory;
    private ListSalesCheckInHistoryAdapter listSalesCheckInHistoryAdapter;
    private LinearLayoutManager layoutManager;
    @BindView(R.id.txtDate)
    TextView txtDate;
    @BindView(R.id.lyNoData)
    RelativeLayout lyNoData;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sales_check_in_history);

        ButterKnife.bind(this);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null){
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
        }

        // initObj must come after binding because it attaches the layout manager and adapter to
        // the bound RecyclerView.
        initObj();
        initView();
    }

    void initObj(){
        listSalesCheckInHistoryAdapter = new ListSalesCheckInHistoryAdapter(this);
        layoutManager = new LinearLayoutManager(this);
        recyclerSalesCheckInHistory.setLayoutManager(layoutManager);
        recyclerSalesCheckInHistory.setAdapter(listSalesCheckInHistoryAdapter);
        salesCheckInHistoryPresenter = new SalesCheckInHistoryPresenter(this, this);
    }

    void initView(){
        // Only the label is set here; the first load comes from onResume, which runs after
        // onCreate.
        txtDate.setText(Utils.dateDisplay(this, date, 1));
    }

    /**
     * Tapping the date label opens the picker on the day that is currently selected.
     */
    @OnClick(R.id.txtDate)
    public void onViewClicked() {
        datePicker(date);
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
    public void setupView(List<SalesCheckInHistoryModel> listData) {
        // The adapter is updated for every list. An empty one also shows the no-data
        // layout.
        if (listData.size() != 0){
            lyNoData.setVisibility(View.GONE);
            listSalesCheckInHistoryAdapter.updateData(listData);
        }else {
            lyNoData.setVisibility(View.VISIBLE);
            listSalesCheckInHistoryAdapter.updateData(listData);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onDateSet(DatePickerDialog view, int year, int monthOfYear, int dayOfMonth) {
        // Picker months count from zero, so one is added, and month and day are zero-padded:
        // monthOfYear 2 with dayOfMonth 7 gives "-03-07" after the year.
        date = year + "-" + String.format("%02d", monthOfYear + 1) + "-" + String.format("%02d", dayOfMonth);
        txtDate.setText(Utils.dateDisplay(this, date, 1));
        getHistory();
    }

    private void getHistory() {
        salesCheckInHistoryPresenter.getPcHistory(date);
    }

    /**
     * Reloads each time the screen comes to the front, including the first showing and a return
     * from another screen.
     */
    @Override
    protected void onResume() {
        super.onResume();
        getHistory();
    }

    private void datePicker(String date) {
        // A null or empty argument falls back to the selected day.
        if (date == null || date.isEmpty()) {
            date = this.date;
        }
        String[] from = date.split("-");

        // The month is turned back into the picker's zero-based form, so a stored "-03-07" opens
        // the picker on monthOfYear 2, day 7.
        DatePickerDialog datePickerDialog = DatePickerDialog.newInstance(this, Integer.parseInt(from[0]), Integer.parseInt(from[1]) - 1, Integer.parseInt(from[2]));
        datePickerDialog.setVersion(DatePickerDialog.Version.VERSION_1);
        datePickerDialog.show(getFragmentManager(), "Datepickerdialog");
    }
}
