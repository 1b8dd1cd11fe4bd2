/*
 * Shows the check-in history list for one selected day, fetched through a presenter that calls
 * back into this activity as its view. The date text starts from Utils.today() and is shown in the
 * label and sent to the presenter on every resume and each time the picker sets a new day. The
 * presenter then calls showDialogLoading, hideDialogLoading and setupView. onCreate must build the
 * adapter and presenter before onResume runs initView, because getHistory uses the presenter.
 */
package com.cyvetix.th.staff.activity.check_in;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.view.View;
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

public class HistoryActivity extends AppCompatActivity implements SalesCheckInHistoryMvp.SalesCheckInHistoryView, DatePickerDialog.OnDateSetListener {

    private SalesCheckInHistoryMvp.SalesCheckInHistoryPresenter salesCheckInHistoryPresenter;
    private LinearLayoutManager layoutManager;
    private ListSalesCheckInHistoryAdapter listSalesCheckInHistoryAdapter;
    @BindView(R.id.recycler_sales_check_in_history)
    RecyclerView recyclerSalesCheckInHistory;
    @BindView(R.id.txtDate)
    TextView txtDate;
    @BindView(R.id.lyNoData)
    TextView lyNoData;
    /**
     * The label, the presenter request and the picker all share this value. datePicker splits it
     * on hyphens and parses three numeric parts, so it must stay in year-month-day order.
     */
    private String date = Utils.today();

    public static void newIntent(Context context) {
        Intent intent = new Intent(context, HistoryActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_history);
        // Binding must come after setContentView so the annotated views resolve. initObj relies on
        // recyclerSalesCheckInHistory being set.
        ButterKnife.bind(this);
        setTitle("\u0e1b\u0e23\u0e30\u0e27\u0e31\u0e15\u0e34");
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
        }
        initObj();
    }

    void initObj() {
        listSalesCheckInHistoryAdapter = new ListSalesCheckInHistoryAdapter(this);

        layoutManager = new LinearLayoutManager(this);
        recyclerSalesCheckInHistory.setLayoutManager(layoutManager);
        recyclerSalesCheckInHistory.setAdapter(listSalesCheckInHistoryAdapter);
        salesCheckInHistoryPresenter = new SalesCheckInHistoryPresenter(this, this);
    }

    void initView() {
        // Because this runs on every resume, coming back to the screen reloads the last chosen day
        // instead of resetting to today.
        txtDate.setText(Utils.dateDisplay(this, date, 1));
        getHistory();
    }

    private void getHistory() {
        salesCheckInHistoryPresenter.getPcHistory(date);
    }

    @Override
    public void onResume() {
        super.onResume();
        initView();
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
    public void setupView(List<SalesCheckInHistoryModel> items) {
        // An empty list hides the recycler and shows lyNoData without calling updateData, so the
        // adapter keeps its earlier rows, just hidden. A null list would throw here.
        if (items.size() != 0) {
            listSalesCheckInHistoryAdapter.updateData(items);
            lyNoData.setVisibility(View.GONE);
            recyclerSalesCheckInHistory.setVisibility(View.VISIBLE);
        } else {
            lyNoData.setVisibility(View.VISIBLE);
            recyclerSalesCheckInHistory.setVisibility(View.GONE);
        }
    }

    @Override
    public void onDateSet(DatePickerDialog view, int year, int monthOfYear, int dayOfMonth) {
        // The picker's month is zero-based, so it is shifted by one and both parts are
        // zero-padded. For example, month index 0 and day 5 become "01" and "05".
        date = year + "-" + String.format("%02d", monthOfYear + 1) + "-" + String.format("%02d", dayOfMonth);
        txtDate.setText(Utils.dateDisplay(this, date, 1));
        getHistory();
    }

    @OnClick(R.id.txtDate)
    public void onViewClicked() {
        datePicker(date);
    }

    private void datePicker(String dateIn) {
        // If the argument is null or empty, the field is used instead. The month is reduced by one
        // to turn the stored text back into the picker's zero-based index.
        String[] dateVals = (dateIn == null || dateIn.isEmpty() ? date : dateIn).split("-");
        String year = dateVals[0];
        String month = dateVals[1];
        String day = dateVals[2];
        DatePickerDialog datePickerDialog = DatePickerDialog.newInstance(
                this,
                Integer.parseInt(year),
                Integer.parseInt(month) - 1,
                Integer.parseInt(day));
        datePickerDialog.setVersion(DatePickerDialog.Version.VERSION_1);
        datePickerDialog.show(getFragmentManager(), "Datepickerdialog");
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        if (id == android.R.id.home) {
            // The toolbar up arrow closes the screen, and the item is still passed on to the
            // superclass.
            finish();
        }
        return super.onOptionsItemSelected(item);
    }
}
