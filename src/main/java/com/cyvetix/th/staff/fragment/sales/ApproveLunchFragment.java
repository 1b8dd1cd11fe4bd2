/*
 * Shows a list of lunch records from SaleViewPcPresenter, filtered by a chosen date and status,
 * with a row count and an empty-state panel. onCreateView binds views through ButterKnife, then
 * creates the adapter and presenter before setting up the date label and status spinner. Every
 * reload goes through refreshList, which does nothing until the spinner has reported its first
 * selection. The onResume call therefore loads nothing on the first show. Results come back
 * through setupView.
 */
package com.cyvetix.th.staff.fragment.sales;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.cyvetix.th.staff.R;
import com.cyvetix.th.staff.adapter.ListPcmHistoryAdapter;
import com.cyvetix.th.staff.custom.SwLoadingDialog;
import com.cyvetix.th.staff.models.PcmHistoryModel;
import com.cyvetix.th.staff.models.SalesStoreListModel;
import com.cyvetix.th.staff.mvp.sales_view_pc.SaleViewPcMvp;
import com.cyvetix.th.staff.mvp.sales_view_pc.SaleViewPcPresenter;
import com.cyvetix.th.staff.utils.Utils;
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class ApproveLunchFragment extends Fragment implements SaleViewPcMvp.SaleViewPcView, DatePickerDialog.OnDateSetListener {


    TextView txtDate;
    RecyclerView recyclerViewPcCheckIn;
    SwipeRefreshLayout swifeRefresh;
    Spinner spnStatus;
    TextView txtTotal;
    RelativeLayout lyNoData;
    private Context context;
    private LinearLayoutManager layoutManager;
    private Unbinder unbinder;
    private SaleViewPcPresenter saleViewPcPresenter;
    private ListPcmHistoryAdapter listPcmAdapter;
    /**
     * Holds the selected day as text. onDateSet writes it as year-month-day, it is displayed
     * through Utils.dateDisplay, and it is sent with every request.
     */
    private String date = Utils.today();
    /**
     * Status code from getSpinnerStatus, sent with every request; it is only filled once the
     * spinner reports a selection.
     */
    private String spnStatusPosition = "";
    /**
     * Gate for refreshList: it stays false until the spinner's first onItemSelected, so no request
     * goes out before spnStatusPosition is set.
     */
    private boolean isFirst = false;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = getActivity();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_approve_lunch, container, false);
        unbinder = ButterKnife.bind(this, view);
        initObj();
        initView();
        return view;
    }

    private void initObj() {
        listPcmAdapter = new ListPcmHistoryAdapter(context);
        layoutManager = new LinearLayoutManager(context);
        recyclerViewPcCheckIn.setLayoutManager(layoutManager);
        recyclerViewPcCheckIn.setAdapter(listPcmAdapter);
        saleViewPcPresenter = new SaleViewPcPresenter(context, this);
        swipeRefresh();
    }

    private void initView() {
        txtDate.setText(Utils.dateDisplay(context, date, 1));
        spinnerActionStatus();
    }

    @Override
    public void onResume() {
        super.onResume();
        refreshList();
    }


    /**
     * Adds four labels whose positions are mapped to status codes by getSpinnerStatus, so the
     * order of these add calls must match that method.
     */
    private void spinnerActionStatus() {
        ArrayList<String> list = new ArrayList<>();
        list.add("ทั้งหมด");
        list.add("รออนุมัติ");
        list.add("อนุมัติ");
        list.add("ไม่อนุมัติ");

        ArrayAdapter<String> spinnerAdapter = new ArrayAdapter<>(context, android.R.layout.simple_spinner_dropdown_item, list);
        spnStatus.setAdapter(spinnerAdapter);
        spnStatus.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                spnStatusPosition =getSpinnerStatus(position);
                // The first selection enables loading in refreshList()
                if (!isFirst){
                    isFirst = true;
                    refreshList();
                }else {
                    refreshList();
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
    }
    private void swipeRefresh() {
        swifeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Hides the pull indicator at once before reloading, so it never stays spinning
                // while the request runs.
                swifeRefresh.setRefreshing(false);
                refreshList();
            }
        });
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
    public void showSuccessful() {

    }

    @Override
    public void showFail() {

    }

    @Override
    public void listStore(List<SalesStoreListModel> models) {

    }

    @Override
    public void setupView(List<PcmHistoryModel.PcList> models) {
        listPcmAdapter.updateData(models);
        // Shows how many rows arrived, e.g. three rows give "Total : 3"; an empty list also
        // reveals the no-data panel.
        txtTotal.setText("Total : "+models.size());
        if (models.isEmpty()){
            lyNoData.setVisibility(View.VISIBLE);
        }else{
            lyNoData.setVisibility(View.GONE);
        }
    }

    @Override
    public void showList_total(String sale_total, String file_total, String appove_total, String reload_total, String pc_total) {

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    private void refreshList() {
        if (isFirst){
            // Sends the fixed first argument "3", the current date text and the status code;
            // spnStatusPosition is already set here because isFirst only turns true after it.
            saleViewPcPresenter.getAllLunch("3", date,spnStatusPosition);
        }

    }

    /**
     * Runs on a click on txtDate, attached by the binding class. The picker opens on today's date,
     * not on the one held in date, and reports back to onDateSet.
     */
    public void onViewClicked() {
        Calendar calendar = Calendar.getInstance();
        DatePickerDialog mDatePicker = DatePickerDialog.newInstance(this, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
        mDatePicker.setVersion(DatePickerDialog.Version.VERSION_1);
        mDatePicker.show(getActivity().getFragmentManager(), "Datepickerdialog");
    }

    /**
     * Position 1 gives "O", 2 gives "Y" and 3 gives "N"; position 0 or any other position gives an
     * empty string.
     */
    private String getSpinnerStatus(int position){
        if (position ==1){
            return "O";
        }else if (position == 2){
            return "Y";
        }else if (position == 3){
            return "N";
        }else {
            return "";
        }
    }

    @Override
    public void onDateSet(DatePickerDialog datePickerDialog, int year, int monthOfYear, int dayOfMonth) {
        // The picker's month is zero-based, so one is added: monthOfYear 0 and dayOfMonth 5 become
        // "-01-05" after the year.
        date = year + "-" + String.format("%02d", (monthOfYear + 1)) + "-" + String.format("%02d", dayOfMonth);
        txtDate.setText(Utils.dateDisplay(context, date, 1));
        refreshList();
    }
}
