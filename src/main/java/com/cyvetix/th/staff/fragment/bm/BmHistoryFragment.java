/*
 * Shows a list of history entries for one chosen date and lets the user pick another date. The
 * date starts as Utils.today() and is kept as year-month-day text joined by hyphens. A presenter
 * is asked for that date's entries, and it answers through the view methods here, which toggle a
 * loading dialog and fill the adapter. Views must be bound before the recycler view is set up, and
 * the list is requested again on every resume and after each date choice.
 */
package com.cyvetix.th.staff.fragment.bm;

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
import com.cyvetix.th.staff.adapter.ListBmHistoryAdapter;
import com.cyvetix.th.staff.custom.SwLoadingDialog;
import com.cyvetix.th.staff.models.PcHistoryModel;
import com.cyvetix.th.staff.mvp.bm_history.BmHistoryMvp;
import com.cyvetix.th.staff.mvp.bm_history.BmHistoryPresenter;
import com.cyvetix.th.staff.utils.Utils;
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog;

import java.util.List;

public class BmHistoryFragment extends Fragment implements BmHistoryMvp.BmHistoryView, DatePickerDialog.OnDateSetListener {

    RecyclerView recyclerViewHistory;
    TextView txtDate;

    RelativeLayout lyNoData;

    Unbinder unbinder;

    private Context context;
    private BmHistoryPresenter bmHistoryPresenter;
    private LinearLayoutManager layoutManager;
    private ListBmHistoryAdapter listBmHistoryAdapter;
    private String date = Utils.today();


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Set here because initObj, run from onCreateView, builds the adapter, layout manager and
        // presenter with it.
        context = getActivity();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_pc_history, container, false);
        // Binding has to come before initObj, which uses the bound recycler view; the returned
        // Unbinder is released in onDestroyView.
        unbinder = ButterKnife.bind(this, rootView);
        initObj();
        return rootView;
    }

    private void initObj() {
        //init adapter
        listBmHistoryAdapter = new ListBmHistoryAdapter(context);
        //init layoutManager
        layoutManager = new LinearLayoutManager(context);
        recyclerViewHistory.setLayoutManager(layoutManager);
        recyclerViewHistory.setAdapter(listBmHistoryAdapter);

        bmHistoryPresenter = new BmHistoryPresenter(context, this);
    }

    private void getHistory(){
        bmHistoryPresenter.getBmHistory(date);
    }

    void initView() {
        txtDate.setText(Utils.dateDisplay(context, date, 1));
        getHistory();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Running on each resume reloads the list for the current date whenever the fragment
        // becomes visible again.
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
    public void setupView(List<PcHistoryModel> data) {
        // An empty list clears the adapter and shows the no-data layout.
        if (data.size() != 0) {
            lyNoData.setVisibility(View.GONE);
            listBmHistoryAdapter.updateData(data);
        } else {
            lyNoData.setVisibility(View.VISIBLE);
            listBmHistoryAdapter.updateData(data);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    /**
     * Called by the binding's click listener on the date text; opens the picker set to the current
     * date.
     */
    public void onViewClicked() {
        datePicker(date);
    }

    private void datePicker(String inputDate) {
        if (inputDate == null || inputDate.isEmpty()) inputDate = date;
        // Expects three hyphen-separated numeric parts in year, month, day order; fewer parts
        // throw an index exception and non-numeric parts throw NumberFormatException.
        String[] dateSplit = inputDate.split("-");
        String year = dateSplit[0];
        String month = dateSplit[1];
        String day = dateSplit[2];

        // The picker takes a zero-based month, so a month part of "03" is passed as 2.
        DatePickerDialog datePickerDialog = DatePickerDialog.newInstance(this, Integer.parseInt(year), Integer.parseInt(month) - 1, Integer.parseInt(day));
        datePickerDialog.setVersion(DatePickerDialog.Version.VERSION_1);
        datePickerDialog.show(getActivity().getFragmentManager(), "Datepickerdialog");
    }

    @Override
    public void onDateSet(DatePickerDialog view, int year, int monthOfYear, int dayOfMonth) {
        // Converts back to the same text form: monthOfYear 2 and dayOfMonth 7 give "-03-07" after
        // the year, so datePicker can split it again later.
        date = year + "-" + String.format("%02d", (monthOfYear + 1)) + "-" + String.format("%02d", dayOfMonth);
        txtDate.setText(Utils.dateDisplay(context, date, 1));
        getHistory();
    }
}
