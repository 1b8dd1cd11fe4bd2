/*
 * Shows one day's check-in history with its counts, filtered by a spinner to all records,
 * check-ins only or leave only, and lets the user pick the day. The fragment is the view for a
 * ServiceApprovePresenter: getDataCheckIn uses the ACTION_SELECT filter and the date field to
 * choose one of three presenter requests, and the presenter answers through setupView, showTotal,
 * showSuccessful or showFail and the loading-dialog methods. A reload starts on resume, on
 * swipe-to-refresh, on every spinner choice after the first callback, and on a picked date, and
 * all of these share the same date and filter fields.
 */
package com.cyvetix.th.staff.fragment.approve_service;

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
import android.widget.LinearLayout;
import android.widget.Spinner;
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

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class ApproveHistoryFragment extends Fragment implements DatePickerDialog.OnDateSetListener, ServiceApproveMvp.ServiceApproveView {

    Unbinder unbinder;

    @BindView(R.id.txtCountCheckOut)
    TextView txtCountCheckOut;
    @BindView(R.id.txtCountWait)
    TextView txtCountWait;
    @BindView(R.id.txtCountApprove)
    TextView txtCountApprove;
    @BindView(R.id.txtCountReject)
    TextView txtCountReject;
    @BindView(R.id.txtDate)
    TextView txtDate;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.swifeRefresh)
    SwipeRefreshLayout swifeRefresh;
    @BindView(R.id.txtTotal)
    TextView txtTotal;
    @BindView(R.id.spinnerAction)
    Spinner spinnerAction;
    @BindView(R.id.lyNoData)
    LinearLayout lyNoData;
    /**
     * Set from getActivity in onCreate and used for the presenter, the adapter, the display text
     * and the loading dialog.
     */
    private Context context;
    private ServiceApprovePresenter serviceApprovePresenter;
    private ListServiceCheckInAdapter listServiceCheckInAdapter;
    private LinearLayoutManager layoutManager;
    /**
     * Starts at Utils.today(), and onDateSet overwrites it with a zero-padded year-month-day
     * string joined by dashes.
     */
    private String date = Utils.today();
    /**
     * Holds one of "ALL", "CHECKIN" or "LEAVE", and getDataCheckIn sends a request only for these
     * three values.
     */
    private String ACTION_SELECT = "ALL";
    /**
     * Stays "N" until the first spinner selection callback, then becomes "Y" for good.
     */
    private String firstLoad = "N";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = getActivity();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_approve_history, container, false);
        // Binding must come first, because initView and initObj both use the bound view fields.
        unbinder = ButterKnife.bind(this, view);
        // initView attaches the spinner and swipe listeners before initObj creates the presenter;
        // neither listener runs during these calls, so getDataCheckIn never meets a null presenter
        // here.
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
        // The same display call is repeated in onDateSet so the label always follows the date
        // field.
        txtDate.setText(Utils.dateDisplay(context, date, 1));

        spinnerAction();
        swipeRefresh();
    }

    private void spinnerAction() {
        // The order of the items must match the switch positions below: 0 for all, 1 for check-in,
        // 2 for leave.
        List<String> actions = new ArrayList<>();
        actions.add("All Check In");
        actions.add("Check In");
        actions.add("Leave");

        ArrayAdapter dataAdapter = new ArrayAdapter<String>(context,
                android.R.layout.simple_spinner_dropdown_item, actions);

        spinnerAction.setAdapter(dataAdapter);
        // Picking an item changes ACTION_SELECT and reloads the list with the new filter.
        spinnerAction.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                switch (position) {
                    //all
                    case 0:
                        ACTION_SELECT = "ALL";
                        break;
                    case 1:
                        ACTION_SELECT = "CHECKIN";
                        break;
                    case 2:
                        ACTION_SELECT = "LEAVE";
                        break;
                    // Any unexpected position falls back to the unfiltered history.
                    default:
                        ACTION_SELECT = "ALL";
                        break;
                }
                // The first callback comes with the layout; onResume has already loaded.
                if (firstLoad.equals("Y")) {
                    getDataCheckIn();
                }
                // This is set after the check, so only the very first callback skips the reload
                // and every later one reloads.
                firstLoad = "Y";
            }

            @Override
            public void onNothingSelected(AdapterView<?> arg0) {

            }
        });
    }

    private void swipeRefresh() {
        swifeRefresh.setOnRefreshListener(
            new SwipeRefreshLayout.OnRefreshListener() {
                @Override
                public void onRefresh() {
                    // The pull indicator is cleared at once instead of waiting for the presenter's
                    // answer.
                    swifeRefresh.setRefreshing(false);
                    getDataCheckIn();
                }
            }
        );
    }

    @OnClick(R.id.lyDatePicker)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.lyDatePicker:
                // The picker opens at the current day, not at the date already chosen.
                Calendar now = Calendar.getInstance();
                DatePickerDialog dpd = DatePickerDialog.newInstance(
                        ApproveHistoryFragment.this, now.get(Calendar.YEAR), now.get(Calendar.MONTH),
                        now.get(Calendar.DAY_OF_MONTH));
                dpd.setVersion(DatePickerDialog.Version.VERSION_1);
                // The tag must match the one onResume looks up to reattach the listener.
                dpd.show(getActivity().getFragmentManager(), "Datepickerdialog");
                break;
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        // A picker that is still showing can outlive a recreated fragment, so the listener is set
        // again to make a picked date reach this instance.
        DatePickerDialog dpd = (DatePickerDialog) getActivity().getFragmentManager()
                .findFragmentByTag("Datepickerdialog");
        if (dpd != null) {
            dpd.setOnDateSetListener(this);
        }
        // This runs on every resume, including the first display, so it also does the initial
        // load.
        getDataCheckIn();
    }

    @Override
    public void getDataCheckIn() {
        // Each filter maps to one presenter request for the same date, and the answer comes back
        // through setupView and showTotal.
        if (ACTION_SELECT.equals("ALL")) {
            serviceApprovePresenter.getAllHistory(date);
        } else if (ACTION_SELECT.equals("CHECKIN")) {
            serviceApprovePresenter.getCheckInHistory(date);
        } else if (ACTION_SELECT.equals("LEAVE")) {
            serviceApprovePresenter.getLeaveHistory(date);
        }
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
    public void setupView(List<AsmSalesCheckInModel.CheckIn> arrCheckIn) {
        // The new rows replace what the adapter showed before; the no-data panel is handled
        // separately by showSuccessful and showFail.
        listServiceCheckInAdapter.updateData(arrCheckIn);
    }

    @Override
    public void sendApproveSuccessful() {

    }

    @Override
    public void showSuccessful() {
        lyNoData.setVisibility(View.GONE);
    }

    @Override
    public void showFail() {
        // Only the no-data panel is shown here; the list is not cleared.
        lyNoData.setVisibility(View.VISIBLE);
    }

    @Override
    public void showTotal(String total, String wait, String approve, String reject,
            String checkOut) {
        txtTotal.setText("Total : " + total);
        txtCountWait.setText("Wait : " + wait);
        txtCountReject.setText("Approved : " + approve);
        txtCountApprove.setText("Rejected : " + reject);
        // The trailing " |" separates the check-out count from the labels that follow it.
        txtCountCheckOut.setText("Check Out : " + checkOut + " |");
    }

    @Override
    public void onDateSet(DatePickerDialog view, int year, int monthOfYear, int dayOfMonth) {
        //set date
        String month = String.format("%02d", monthOfYear + 1);
        String day = String.format("%02d", dayOfMonth);
        date = year + "-" + month + "-" + day;
        txtDate.setText(Utils.dateDisplay(context, date, 1));
        getDataCheckIn();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // From here until the next onCreateView, the bound view fields are null.
        unbinder.unbind();
    }
}
