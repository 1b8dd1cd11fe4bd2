/*
 * Shows the sales check-in history for one selected date, starting from Utils.today().
 * onCreateView binds the views and builds the adapter and presenter. Each onResume writes the date
 * label and asks the presenter for that date's history. The presenter reports back through
 * showDialogLoading, hideDialogLoading and setupView, which fills the list or shows the no-data
 * layout. Tapping the date opens a picker seeded with the current date; the chosen day is stored
 * as zero-padded year-month-day and the history is reloaded.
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
import butterknife.Unbinder;

import com.cyvetix.th.staff.R;
import com.cyvetix.th.staff.adapter.ListSalesCheckInHistoryAdapter;
import com.cyvetix.th.staff.custom.SwLoadingDialog;
import com.cyvetix.th.staff.models.SalesCheckInHistoryModel;
import com.cyvetix.th.staff.mvp.sales_check_in_history.SalesCheckInHistoryMvp;
import com.cyvetix.th.staff.mvp.sales_check_in_history.SalesCheckInHistoryPresenter;
import com.cyvetix.th.staff.utils.Utils;
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog;

import java.util.List;

public class SalesCheckInHistoryFragment extends Fragment implements SalesCheckInHistoryMvp.SalesCheckInHistoryView, DatePickerDialog.OnDateSetListener {

    /**
     * Filled by SalesCheckInHistoryFragment_ViewBinding in onCreateView and nulled again by unbind
     * in onDestroyView.
     */
    RecyclerView recyclerSalesCheckInHistory;
    TextView txtDate;
    RelativeLayout lyNoData;

    private Context context;
    private ListSalesCheckInHistoryAdapter listSalesCheckInHistoryAdapter;
    private LinearLayoutManager layoutManager;
    private SalesCheckInHistoryPresenter salesCheckInHistoryPresenter;
    private Unbinder unbinder;
    /**
     * Must split on "-" into year, month and day numbers, because datePicker parses it that way;
     * onDateSet writes it back in zero-padded form.
     */
    private String date = Utils.today();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The hosting activity is kept as the context for the adapter, the presenter, the date
        // text and the loading dialog.
        context = getActivity();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_sales_check_in_history, container, false);
        // Binding has to come before initObj, which uses recyclerSalesCheckInHistory straight
        // away.
        unbinder = ButterKnife.bind(this, view);
        initObj();
        return view;
    }

    void initObj() {
        listSalesCheckInHistoryAdapter = new ListSalesCheckInHistoryAdapter(context);
        layoutManager = new LinearLayoutManager(context);
        recyclerSalesCheckInHistory.setLayoutManager(layoutManager);
        recyclerSalesCheckInHistory.setAdapter(listSalesCheckInHistoryAdapter);
        // A new presenter is created with each new view and given this fragment as its view
        // callback.
        salesCheckInHistoryPresenter = new SalesCheckInHistoryPresenter(context, this);
    }

    /**
     * Runs from onResume rather than onCreateView, so the label and the history request are
     * repeated every time the fragment resumes.
     */
    void initView() {
        txtDate.setText(Utils.dateDisplay(context, date, 1));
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
        SwLoadingDialog.ShowLoadingDialog(context);
    }

    @Override
    public void hideDialogLoading() {
        SwLoadingDialog.DismissLoadingDialog();
    }

    @Override
    public void setupView(List<SalesCheckInHistoryModel> list) {
        // On an empty list the no-data layout is shown and the adapter's rows are replaced by the
        // empty list.
        if (list.size() != 0) {
            lyNoData.setVisibility(View.GONE);
            listSalesCheckInHistoryAdapter.updateData(list);
        } else {
            lyNoData.setVisibility(View.VISIBLE);
            listSalesCheckInHistoryAdapter.updateData(list);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Nulls the bound view fields and removes the txtDate click listener that the binding
        // installed.
        unbinder.unbind();
    }

    @Override
    public void onDateSet(DatePickerDialog view, int year, int monthOfYear, int dayOfMonth) {
        // monthOfYear from the picker is zero-based, so 1 is added; for example, monthOfYear 2 and
        // dayOfMonth 5 produce the parts "03" and "05".
        date = year + "-" + String.format("%02d", (monthOfYear + 1)) + "-" + String.format("%02d", dayOfMonth);
        txtDate.setText(Utils.dateDisplay(context, date, 1));
        getHistory();
    }

    /**
     * Attached by the binding as the click handler of txtDate.
     */
    public void onViewClicked() {
        datePicker(date);
    }

    private void datePicker(String datex) {
        // A null or empty argument falls back to the stored date field.
        datex = (datex == null || datex.isEmpty()) ? date : datex;
        String[] dateX = datex.split("-");
        String yearX = dateX[0];
        String monthX = dateX[1];
        String dayX = dateX[2];

        // The month is reduced by one to undo onDateSet's +1, because the picker counts months
        // from zero; "03" reopens as index 2.
        DatePickerDialog dpd =
                DatePickerDialog.newInstance(
                        SalesCheckInHistoryFragment.this,
                        Integer.parseInt(yearX),
                        Integer.parseInt(monthX) - 1,
                        Integer.parseInt(dayX)
                );
        dpd.setVersion(DatePickerDialog.Version.VERSION_1);
        // The dialog is shown on the activity's framework fragment manager under the tag
        // "Datepickerdialog", and it reports back to this fragment through onDateSet.
        dpd.show(getActivity().getFragmentManager(), "Datepickerdialog");
    }
}
