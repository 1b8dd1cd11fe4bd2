/*
 * Shows the check-in records for one day, filtered by an action chosen in a spinner, and lets the
 * user change the day or pull to refresh. The fragment is the view side of a presenter.
 * getDataCheckIn picks one presenter call from the current filter and date, and the presenter
 * answers through setupView, showTotal, showSuccessful or showFail and the loading-dialog methods.
 * The date string and the ACTION_SELECT filter are the state these paths share; onDateSet, the
 * spinner listener, swipe refresh and onResume all end in getDataCheckIn. Views are bound in
 * onCreateView and released in onDestroyView.
 */
package com.cyvetix.th.staff.fragment.abm;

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

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.cyvetix.th.staff.R;
import com.cyvetix.th.staff.adapter.ListAllCheckInAdapter;
import com.cyvetix.th.staff.custom.SwLoadingDialog;
import com.cyvetix.th.staff.models.AsmSalesCheckInModel;
import com.cyvetix.th.staff.models.MultiAreaModel;
import com.cyvetix.th.staff.mvp.abm_list_approve.AbmListApproveMvp;
import com.cyvetix.th.staff.mvp.abm_list_approve.AbmListApprovePresenter;
import com.cyvetix.th.staff.utils.Utils;
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog;

import java.util.List;

public class BmListCheckInFragment extends Fragment implements
        AbmListApproveMvp.AbmListApproveView,
        DatePickerDialog.OnDateSetListener {

    private AbmListApproveMvp.AbmListApprovePresenter abmListApprovePresenter;
    private Context context;
    private Unbinder unbinder;
    /**
     * Stays false until the spinner has reported a selection, so onResume does not fetch before
     * the filter has been taken from the spinner.
     */
    private boolean isOpenView = false;
    /**
     * One of ALL, WAIT, CHECKIN or LEAVE; getDataCheckIn does nothing for any other value.
     */
    private String ACTION_SELECT = "WAIT";

    Spinner spinnerAction;
    TextView txtCountCheckOut;
    TextView txtCountWait;
    TextView txtCountApprove;
    TextView txtCountReject;
    TextView txtTotal;
    LinearLayout lyNoSelect;
    RecyclerView recyclerBoardMain;
    TextView txtDate;
    /**
     * Starts as today and is replaced by onDateSet; it must keep the dash-separated year-month-day
     * shape that datePicker splits apart and onDateSet produces.
     */
    private String date = Utils.today();
    SwipeRefreshLayout swifeRefresh;
    private ListAllCheckInAdapter listAllCheckInAdapter;
    private LinearLayoutManager layoutManager;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Captured here because initObj and initView run later from onCreateView and use it for
        // the presenter, the adapter and the date text.
        context = getActivity();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (isOpenView) getDataCheckIn();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_bm_list_check_in, container, false);
        unbinder = ButterKnife.bind(this, view);
        // initObj must follow bind because it configures recyclerBoardMain, which bind assigns.
        initObj();
        initView();
        return view;
    }

    private void initObj() {
        abmListApprovePresenter = new AbmListApprovePresenter(context, this);
        listAllCheckInAdapter = new ListAllCheckInAdapter(context);
        layoutManager = new LinearLayoutManager(context);
        recyclerBoardMain.setLayoutManager(layoutManager);
        recyclerBoardMain.setAdapter(listAllCheckInAdapter);
    }

    private void initView() {
        txtDate.setText(Utils.dateDisplay(context, date, 1));
        spinnerAction();
        swipeRefresh();
    }

    private void spinnerAction() {
        ArrayAdapter<CharSequence> adapter = ArrayAdapter.createFromResource(context,
                R.array.rm_action_array, android.R.layout.simple_spinner_dropdown_item);
        spinnerAction.setAdapter(adapter);
        spinnerAction.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int pos, long l) {
                // Spinner positions map onto filter codes in the order of the rm_action_array
                // resource, so reordering that array changes which query each entry runs; an
                // unknown position falls back to ALL.
                switch (pos) {
                    case 0:
                        ACTION_SELECT = "ALL";
                        break;
                    case 1:
                        ACTION_SELECT = "WAIT";
                        break;
                    case 2:
                        ACTION_SELECT = "CHECKIN";
                        break;
                    case 3:
                        ACTION_SELECT = "LEAVE";
                        break;
                    default:
                        ACTION_SELECT = "ALL";
                        break;
                }
                getDataCheckIn();
                isOpenView = true;
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
    }

    private void swipeRefresh() {
        swifeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // The swipe indicator is cleared at once, before the request starts, so it does
                // not keep spinning while the fetch runs.
                swifeRefresh.setRefreshing(false);
                getDataCheckIn();
            }
        });
    }

    @Override
    public void getDataCheckIn() {
        // Each filter maps to one presenter query for the current date, and every one of them
        // passes the same "30" argument.
        if (ACTION_SELECT.equals("ALL")) {
            abmListApprovePresenter.getAllHistory(date, "30");
        } else if (ACTION_SELECT.equals("CHECKIN")) {
            abmListApprovePresenter.getAbmListApproveByPosition(date, "30");
        } else if (ACTION_SELECT.equals("LEAVE")) {
            abmListApprovePresenter.getLeaveHistoryByPosition(date, "30");
        } else if (ACTION_SELECT.equals("WAIT")) {
            abmListApprovePresenter.getCheckInWaiting(date, "30");
        }
    }

    private void datePicker(String date) {
        // The parameter shadows the field, so a null or empty argument is replaced by the
        // fragment's current date.
        if(date == null || date.isEmpty()){
            date = this.date;
        }
        // A string without three dash-separated parts throws an index exception, and non-numeric
        // parts throw from parseInt.
        String year = date.split("-")[0];
        String month = date.split("-")[1];
        String day = date.split("-")[2];
        // The dialog's month is zero-based, so a stored month of 03 opens on index 2; onDateSet
        // adds the 1 back.
        DatePickerDialog dpd = DatePickerDialog.newInstance(
                BmListCheckInFragment.this,
                Integer.parseInt(year),
                Integer.parseInt(month) - 1,
                Integer.parseInt(day)
        );
        dpd.setVersion(DatePickerDialog.Version.VERSION_1);
        dpd.show(getActivity().getFragmentManager(), "Datepickerdialog");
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
    public void setupView(List<AsmSalesCheckInModel.CheckIn> data) {
        listAllCheckInAdapter.updateData(data);
    }

    @Override
    public void listArea(List<MultiAreaModel.ListArea> datas) {

    }

    /**
     * lyNoSelect is hidden after a successful load and shown again by showFail.
     */
    @Override
    public void showSuccessful() {
        lyNoSelect.setVisibility(View.GONE);
    }

    @Override
    public void showFail() {
        lyNoSelect.setVisibility(View.VISIBLE);
    }

    @Override
    public void showTotal(String total, String wait, String approve, String reject, String checkout) {
        // Counts arrive as strings and are shown with fixed English labels.
        txtTotal.setText("Total : " + total);
        txtCountWait.setText("Wait : " + wait);
        txtCountReject.setText("Approved : " + approve);
        txtCountApprove.setText("Rejected : " + reject);
        txtCountCheckOut.setText("Check Out : " + checkout + " |");
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releasing the binder makes the fragment drop its view references; calling unbind a
        // second time would throw.
        unbinder.unbind();
    }

    /**
     * Called by the view binding for taps on lyDatePicker; taps from any other id are ignored.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.lyDatePicker:
                datePicker(date);
                break;
            default:
                break;
        }
    }

    @Override
    public void onDateSet(DatePickerDialog datePickerDialog, int year, int month, int day) {
        // Rebuilds the date from the dialog's zero-based month with two-digit padding: month 2 and
        // day 5 give a string ending in -03-05. The date text and the list are then refreshed for
        // the new date.
        date = year + "-" + String.format("%02d", month + 1) + "-" + String.format("%02d", day);
        txtDate.setText(Utils.dateDisplay(context, date, 1));
        getDataCheckIn();
    }
}
