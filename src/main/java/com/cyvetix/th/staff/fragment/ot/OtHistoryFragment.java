/*
 * Lists overtime check-ins for one chosen day, with counts by state. A date string, starting as
 * today, is passed to the presenter's getAllHistoryOT whenever the screen resumes, the list is
 * pulled down or a new date is picked. The presenter then calls back setupView with the rows,
 * showSuccessful or showFail to toggle the empty view, and showTotal with the counts. The date
 * picker dialog is looked up again on resume so that a restored dialog still reports to this
 * fragment.
 */
package com.cyvetix.th.staff.fragment.ot;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.cyvetix.th.staff.R;
import com.cyvetix.th.staff.adapter.ListServiceCheckInAdapter;
import com.cyvetix.th.staff.custom.SwLoadingDialog;
import com.cyvetix.th.staff.models.AsmSalesCheckInModel;
import com.cyvetix.th.staff.mvp.service_approve.ServiceApproveMvp;
import com.cyvetix.th.staff.mvp.service_approve.ServiceApprovePresenter;
import com.cyvetix.th.staff.utils.Utils;
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog;

import java.util.Calendar;
import java.util.List;

public class OtHistoryFragment extends Fragment implements DatePickerDialog.OnDateSetListener, ServiceApproveMvp.ServiceApproveView {

    Unbinder unbinder;
    @BindView(R.id.txtDate)
    TextView txtDate;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.lyNoData)
    LinearLayout lyNoData;
    @BindView(R.id.swifeRefresh)
    SwipeRefreshLayout swifeRefresh;
    @BindView(R.id.txtCountCheckOut)
    TextView txtCountCheckOut;
    @BindView(R.id.txtCountWait)
    TextView txtCountWait;
    @BindView(R.id.txtCountApprove)
    TextView txtCountApprove;
    @BindView(R.id.txtCountReject)
    TextView txtCountReject;
    @BindView(R.id.txtTotal)
    TextView txtTotal;

    private Context context;
    /**
     * Selected day as year-month-day text with a two-digit month and day, in the form onDateSet
     * builds; it is the only input to the history query.
     */
    private String date = Utils.today();
    private ServiceApprovePresenter serviceApprovePresenter;

    private ListServiceCheckInAdapter listServiceCheckInAdapter;
    private LinearLayoutManager layoutManager;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        context = getActivity();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_approve_history, container, false);
        unbinder = ButterKnife.bind(this, view);

        // initView only shows the date and attaches the refresh listener, so it can run before
        // initObj; the presenter is first needed when a refresh or onResume triggers a load.
        initView();
        initObj();

        return view;
    }

    private void initObj() {
        serviceApprovePresenter = new ServiceApprovePresenter(context, this);
        listServiceCheckInAdapter = new ListServiceCheckInAdapter(context);
        layoutManager = new LinearLayoutManager(context);

        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(listServiceCheckInAdapter);
    }

    private void initView() {
        txtDate.setText(Utils.dateDisplay(context, date, 1));
        swipeRefresh();
    }

    private void swipeRefresh() {
        swifeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // The spinner is stopped at once, and progress during the load is shown through
                // showDialogLoading instead.
                swifeRefresh.setRefreshing(false);
                getDataCheckIn();
            }
        });
    }

    @OnClick(R.id.lyDatePicker)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.lyDatePicker:
                // The picker always opens at today's date, not at the currently selected one.
                Calendar now = Calendar.getInstance();
                DatePickerDialog dpd = DatePickerDialog.newInstance(
                        this,
                        now.get(Calendar.YEAR),
                        now.get(Calendar.MONTH),
                        now.get(Calendar.DAY_OF_MONTH)
                );
                dpd.setVersion(DatePickerDialog.Version.VERSION_1);
                // Shown through the activity's framework fragment manager under the tag that
                // onResume looks up.
                dpd.show(getActivity().getFragmentManager(), "Datepickerdialog");
                break;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // After a configuration change the dialog is restored without its listener; reattaching it
        // here keeps onDateSet reaching this instance. The list is then reloaded for the current
        // date on every resume, including the first.
        DatePickerDialog callDateDialogNew = (DatePickerDialog) getActivity().getFragmentManager().findFragmentByTag("Datepickerdialog");
        if (callDateDialogNew != null) {
            callDateDialogNew.setOnDateSetListener(this);
        }
        getDataCheckIn();
    }

    @Override
    public void getDataCheckIn() {
        serviceApprovePresenter.getAllHistoryOT(date);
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
    public void setupView(List<AsmSalesCheckInModel.CheckIn> checkIn) {
        listServiceCheckInAdapter.updateData(checkIn);
    }

    @Override
    public void showSuccessful() {
        lyNoData.setVisibility(View.GONE);
    }

    @Override
    public void showFail() {
        lyNoData.setVisibility(View.VISIBLE);
    }

    @Override
    public void showTotal(String total, String countWait, String countApprove, String countReject, String countCheckOut) {
        txtTotal.setText("Total : " + total);
        txtCountWait.setText("Wait : " + countWait);
        txtCountReject.setText("Approved : " + countApprove);
        txtCountApprove.setText("Rejected : " + countReject);
        txtCountCheckOut.setText("Check Out : " + countCheckOut + " |");
    }

    @Override
    public void onDateSet(DatePickerDialog datePickerDialog, int year, int month, int dayOfMonth) {
        // Months from the picker are zero-based, so month 0 and day 5 become 01 and 05; the new
        // text replaces the query date and the list reloads.
        date = year + "-" + String.format("%02d", month + 1) + "-" + String.format("%02d", dayOfMonth);
        txtDate.setText(Utils.dateDisplay(context, date, 1));

        getDataCheckIn();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the bound views so they are not held after the view is destroyed.
        unbinder.unbind();
    }

    @Override
    public void sendApproveSuccessful() {

    }
}
