/*
 * Shows one day's check-in history and lets the user switch the day through a date picker opened
 * by tapping the date label. The date field holds the chosen day, and after a pick it has the form
 * year-month-day. initView and onDateSet both write it to the label through Utils.dateDisplay and
 * then call getHistory, which passes it to the presenter. Results come back through setupView, and
 * the presenter drives the loading dialog through its show and hide calls.
 */
package com.cyvetix.th.staff.fragment.sales;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.cyvetix.th.staff.R;
import com.cyvetix.th.staff.adapter.ListSalesCheckInHistoryAdapter;
import com.cyvetix.th.staff.custom.SwLoadingDialog;
import com.cyvetix.th.staff.models.SalesCheckInHistoryModel;
import com.cyvetix.th.staff.mvp.sales_check_in_history.SalesCheckInHistoryMvp;
import com.cyvetix.th.staff.mvp.sales_check_in_history.SalesCheckInHistoryPresenter;
import com.cyvetix.th.staff.utils.Utils;
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog;

import java.util.List;

public class SalesHistoryCheckInFragment extends Fragment implements SalesCheckInHistoryMvp.SalesCheckInHistoryView, DatePickerDialog.OnDateSetListener {
    private Context context;
    RecyclerView recyclerSalesCheckInHistory;
    TextView txtDate;
    RelativeLayout lyNoData;

    private ListSalesCheckInHistoryAdapter listSalesCheckInHistoryAdapter;
    private SalesCheckInHistoryPresenter salesCheckInHistoryPresenter;
    private LinearLayoutManager layoutManager;
    /**
     * Starts as today and is replaced by each pick; datePicker splits it back into year, month and
     * day.
     */
    private String date = Utils.today();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = getActivity();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_sales_history_check_in, container, false);
        ButterKnife.bind(this, view);
        // Order matters: initObj creates the presenter that the first fetch in initView uses.
        initObj();
        initView();
        return view;
    }

    void initObj() {
        listSalesCheckInHistoryAdapter = new ListSalesCheckInHistoryAdapter(context);
        layoutManager = new LinearLayoutManager(context);
        recyclerSalesCheckInHistory.setLayoutManager(layoutManager);
        recyclerSalesCheckInHistory.setAdapter(listSalesCheckInHistoryAdapter);
        salesCheckInHistoryPresenter = new SalesCheckInHistoryPresenter(context, this);
    }

    void initView() {
        // Labels the starting day, then loads its history right away.
        txtDate.setText(Utils.dateDisplay(context, date, 1));
        getHistory();
    }

    private void getHistory() {
        // Each call queries the presenter with the current value of the date field.
        salesCheckInHistoryPresenter.getPcHistory(date);
    }

    @Override
    public void showDialogLoading() {
        SwLoadingDialog.ShowLoadingDialog(context);
    }

    @Override
    public void hideDialogLoading() {
        SwLoadingDialog.DismissLoadingDialog();
    }

    @Override
    public void setupView(List<SalesCheckInHistoryModel> salesCheckInHistoryModels) {
        listSalesCheckInHistoryAdapter.updateData(salesCheckInHistoryModels);
    }

    @Override
    public void onDateSet(DatePickerDialog view, int year, int monthOfYear, int dayOfMonth) {
        // Rebuilds the field in year-month-day form. The picker's month is zero-based, so month
        // index 11 and day 3 become 12 and 03.
        date = year + "-" + String.format("%02d", monthOfYear + 1) + "-" + String.format("%02d", dayOfMonth);
        txtDate.setText(Utils.dateDisplay(context, date, 1));
        // Reloads the list for the newly chosen day after the label is updated.
        getHistory();
    }

    /**
     * Reached through the binding class when the date label is tapped.
     */
    public void onViewClicked() {
        datePicker(date);
    }

    /**
     * Opens the picker at the given day, falling back to the date field when the argument is null
     * or empty. The string must split on dashes into at least three numbers, or indexing or
     * parsing throws.
     */
    private void datePicker(String date) {
        if (date == null || date.isEmpty()) {
            date = this.date;
        }
        String[] arrDate = date.split("-");
        String setYear = arrDate[0];
        String setMonth = arrDate[1];
        String setDay = arrDate[2];

        // Month is reduced by one because the picker counts months from zero; this fragment
        // receives the result in onDateSet.
        DatePickerDialog datePickerDialog = DatePickerDialog.newInstance(
                this,
                Integer.parseInt(setYear),
                Integer.parseInt(setMonth) - 1,
                Integer.parseInt(setDay)
        );
        datePickerDialog.setVersion(DatePickerDialog.Version.VERSION_1);
        datePickerDialog.show(getActivity().getFragmentManager(), "Datepickerdialog");

    }
}
