/*
 * Shows one day's check-in records for the group list passed in, filtered by a spinner choice, and
 * loads them through AbmListApprovePresenter, which reports back through the view methods below.
 * The fragment calls its own getDataCheckIn, which picks a presenter call from ACTION_SELECT and
 * passes the current date and group_list. The presenter then calls showDialogLoading and
 * hideDialogLoading, setupView with the rows, showSuccessful or showFail, and showTotal with the
 * counts. A load is started by a spinner selection (Android also fires one for the first item), a
 * swipe refresh, a new date, or onResume once isOpenView is set. Views must be bound in
 * onCreateView before initObj runs.
 */
package com.cyvetix.th.staff.fragment.backoffice;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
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

public class ApproveCheckInFragment extends Fragment implements DatePickerDialog.OnDateSetListener, AbmListApproveMvp.AbmListApproveView {

    /**
     * Filled by ApproveCheckInFragment_ViewBinding and set back to null by unbind, so they are
     * usable only between onCreateView and onDestroyView.
     */
    Spinner spinnerAction;
    TextView txtDate;
    TextView txtCountCheckOut;
    TextView txtCountWait;
    TextView txtCountApprove;
    TextView txtCountReject;
    TextView txtTotal;
    LinearLayout lyNoSelect;
    RecyclerView recyclerBoardMain;
    SwipeRefreshLayout swifeRefresh;

    private Unbinder unbinder;
    private Context context;
    /**
     * Set after the first spinner selection, so onResume reloads only after that first load and
     * does not add a duplicate request when the fragment first appears.
     */
    private boolean isOpenView = false;

    private AbmListApproveMvp.AbmListApprovePresenter abmListApprovePresenter;
    private ListAllCheckInAdapter listAllCheckInAdapter;
    private LinearLayoutManager layoutManager;

    /**
     * ACTION_SELECT holds the current filter and is one of these codes or "ALL"; getDataCheckIn
     * switches on these exact strings.
     */
    private String
            ACTION_WAIT = "WAIT"
            , ACTION_CHECK_IN = "CHECKIN"
            , ACTION_LEAVE = "LEAVE"
            , ACTION_SELECT = ACTION_WAIT;

    /**
     * Kept as year, month and day joined by '-', since onDateSet writes it that way and datePicker
     * splits it on '-' into three parts.
     */
    private String date = Utils.today();

    private String group_list;

    private static final String KEY_GROUP_LIST = "group_list";

    /**
     * Used when the framework recreates the fragment; onCreate then reads the group list from the
     * arguments the other constructor stored.
     */
    public ApproveCheckInFragment() {
    }

    /**
     * The group list also goes into the arguments so onCreate can restore it after recreation,
     * when only the no-argument constructor runs.
     */
    public ApproveCheckInFragment(String groupList) {
        this.group_list = groupList;
        Bundle args = new Bundle();
        args.putString(KEY_GROUP_LIST, groupList);
        setArguments(args);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = getActivity();
        // getArguments() returns null if the no-argument constructor was used and no arguments
        // were set, and this line would then throw.
        group_list = getArguments().getString(KEY_GROUP_LIST);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_approve_check_in, container, false);
        // Binding must come first because initObj and initView use recyclerBoardMain, txtDate,
        // spinnerAction and swifeRefresh.
        unbinder = ButterKnife.bind(this, view);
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

    /**
     * Maps spinner position to a filter: 0 gives "ALL", 1 WAIT, 2 CHECKIN, 3 LEAVE, and any other
     * position falls back to "ALL". Every selection reloads at once.
     */
    private void spinnerAction() {
        ArrayAdapter<CharSequence> adapter = ArrayAdapter.createFromResource(context,
                R.array.rm_action_array,
                android.R.layout.simple_spinner_dropdown_item);
        spinnerAction.setAdapter(adapter);
        spinnerAction.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                switch (position) {
                    case 0:
                        ACTION_SELECT = "ALL";
                        break;
                    case 1:
                        ACTION_SELECT = ACTION_WAIT;
                        break;
                    case 2:
                        ACTION_SELECT = ACTION_CHECK_IN;
                        break;
                    case 3:
                        ACTION_SELECT = ACTION_LEAVE;
                        break;
                    default:
                        ACTION_SELECT = "ALL";
                        break;
                }
                getDataCheckIn();
                isOpenView = true;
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
                // The swipe indicator is stopped straight away, not when the data arrives.
                swifeRefresh.setRefreshing(false);
                getDataCheckIn();
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        if (isOpenView) getDataCheckIn();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    @Override
    public void getDataCheckIn() {
        // Each filter maps to one presenter call with the same date and group_list; for example
        // "LEAVE" calls getLeaveHistoryByPosition. A value outside the four cases starts no
        // request.
        switch (ACTION_SELECT) {
            case "ALL":
                abmListApprovePresenter.getAllHistory(date, group_list);
                break;
            case "CHECKIN":
                abmListApprovePresenter.getAbmListApproveByPosition(date, group_list);
                break;
            case "LEAVE":
                abmListApprovePresenter.getLeaveHistoryByPosition(date, group_list);
                break;
            case "WAIT":
                abmListApprovePresenter.getCheckInWaiting(date, group_list);
                break;
        }
    }

    /**
     * Wired by the binding class to clicks on lyDatePicker only.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.lyDatePicker:
                datePicker(date);
                break;
        }
    }

    private void datePicker(String date) {
        // A null or empty argument falls back to the stored date. The string must have at least
        // three '-' separated numeric parts, or the indexing or parseInt below throws.
        if (date == null || date.isEmpty()) date = this.date;
        String[] split = date.split("-");
        String year = split[0];
        String month = split[1];
        String day = split[2];
        // The picker takes zero-based months, so a stored month of "03" is passed as 2.
        DatePickerDialog dpd = DatePickerDialog.newInstance(ApproveCheckInFragment.this,
                Integer.parseInt(year),
                Integer.parseInt(month) - 1,
                Integer.parseInt(day)
        );
        dpd.setVersion(DatePickerDialog.Version.VERSION_1);
        dpd.show(getActivity().getFragmentManager(), "Datepickerdialog");
    }

    @Override
    public void onDateSet(DatePickerDialog datePickerDialog, int year, int month, int day) {
        // Turns the picker's zero-based month back to one-based and pads month and day to two
        // digits: month 0 becomes "01" and day 7 becomes "07". This keeps the format datePicker
        // splits.
        this.date = year + "-" + String.format("%02d", (month + 1)) + "-" + String.format("%02d", day);
        txtDate.setText(Utils.dateDisplay(context, this.date, 1));
        getDataCheckIn();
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
    public void setupView(List<AsmSalesCheckInModel.CheckIn> checkIns) {
        listAllCheckInAdapter.updateData(checkIns);
    }

    @Override
    public void showSuccessful() {
        // lyNoSelect is the empty or failed state, so a successful load hides it and a failed one
        // shows it.
        lyNoSelect.setVisibility(View.GONE);
    }

    @Override
    public void showFail() {
        lyNoSelect.setVisibility(View.VISIBLE);
    }

    @Override
    public void showTotal(String total, String wait, String approve, String reject, String checkOut) {
        txtTotal.setText("Total : " + total);
        txtCountWait.setText("Wait : " + wait);
        txtCountReject.setText("Approved : " + approve);
        txtCountApprove.setText("Rejected : " + reject);
        txtCountCheckOut.setText("Check Out : " + checkOut + " |");
    }

    @Override
    public void listArea(List<MultiAreaModel.ListArea> listAreas) {
        // not use here
    }
}
