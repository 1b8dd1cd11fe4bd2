/*
 * Shows one day's check-in history for staff, with a date picker, an action spinner that chooses
 * which history to load, and summary counts. Views are bound in onCreateView. The spinner,
 * pull-to-refresh, date selection and onResume all lead into getDataCheckIn, which passes date and
 * groupSelect to the presenter method chosen by ACTION_SELECT. The presenter reports back through
 * the CheckInHistoryView methods at the end: the loading dialog, list rows, the lyNoSelect layout
 * and the totals. The options menu expands or collapses the header and records that state in
 * menuIndex.
 */
package com.cyvetix.th.staff.fragment.rm;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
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

import com.github.aakira.expandablelayout.ExpandableRelativeLayout;
import com.cyvetix.th.staff.R;
import com.cyvetix.th.staff.adapter.ListAllCheckInAdapter;
import com.cyvetix.th.staff.custom.SwLoadingDialog;
import com.cyvetix.th.staff.models.AsmSalesCheckInModel;
import com.cyvetix.th.staff.mvp.check_in_history.CheckInHistoryMvp;
import com.cyvetix.th.staff.mvp.check_in_history.CheckInHistoryPresenter;
import com.cyvetix.th.staff.utils.Utils;
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog;

import io.apptik.widget.multiselectspinner.MultiSelectSpinner;

import java.util.Calendar;
import java.util.List;

public class PcCheckInHistoryStatusFragment extends Fragment implements DatePickerDialog.OnDateSetListener, CheckInHistoryMvp.CheckInHistoryView {

    private Unbinder unbinder;
    private Context context;
    @BindView(R.id.multi_position)
    MultiSelectSpinner multiPosition;
    @BindView(R.id.expandableLayout)
    ExpandableRelativeLayout expandableLayout;
    @BindView(R.id.txtDate)
    TextView txtDate;
    @BindView(R.id.txtCountWait)
    TextView txtCountWait;
    @BindView(R.id.txtCountApprove)
    TextView txtCountApprove;
    @BindView(R.id.txtCountReject)
    TextView txtCountReject;
    @BindView(R.id.txtTotal)
    TextView txtTotal;
    @BindView(R.id.recycler_board_main)
    RecyclerView recyclerBoardMain;
    @BindView(R.id.swifeRefresh)
    SwipeRefreshLayout swifeRefresh;
    @BindView(R.id.txtCountCheckOut)
    TextView txtCountCheckOut;
    @BindView(R.id.lyNoSelect)
    LinearLayout lyNoSelect;
    @BindView(R.id.spinnerAction)
    Spinner spinnerAction;
    @BindView(R.id.lyPosition)
    LinearLayout lyPosition;

    private LinearLayoutManager layoutManager;
    private ListAllCheckInAdapter listAllCheckInAdapter;
    private CheckInHistoryMvp.CheckInHistoryPresenter checkInHistoryPresenter;
    private MenuItem menuZoomIn, menuZoomOut;
    /**
     * Sent unchanged with every presenter call; nothing in this class changes it.
     */
    private String groupSelect = "4";
    /**
     * Chooses the presenter method in getDataCheckIn; only ALL, CHECKIN and LEAVE match a branch,
     * and the spinner listener overwrites this starting value.
     */
    private String ACTION_SELECT = "WAIT";
    /**
     * 1 means the header is collapsed and the zoom-in item is shown; any other value, including
     * the starting 2, shows zoom-out.
     */
    private int menuIndex = 2;
    /**
     * The selected day, passed to the presenter and shown in txtDate; onDateSet replaces it with a
     * zero-padded year-month-day string.
     */
    private String date = Utils.today();

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Captured here because onCreate runs before onCreateView, so initView and initObj can use
        // it.
        context = getActivity();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_check_in_history_status, container, false);
        // Binding must come first, because initView and initObj read the bound fields; unbinder is
        // released in onDestroyView.
        unbinder = ButterKnife.bind(this, view);
        setHasOptionsMenu(true);
        // initView only registers listeners, and their callbacks use the presenter that initObj
        // creates; those callbacks run after this method returns.
        initView();
        initObj();
        return view;
    }

    private void initObj() {
        checkInHistoryPresenter = new CheckInHistoryPresenter(context, this);
        listAllCheckInAdapter = new ListAllCheckInAdapter(context);
        layoutManager = new LinearLayoutManager(context);

        recyclerBoardMain.setLayoutManager(layoutManager);
        recyclerBoardMain.setAdapter(listAllCheckInAdapter);
    }

    private void initView() {
        txtDate.setText(Utils.dateDisplay(context, date, 1));
        spinnerAction();
        swipeRefresh();
        lyPosition.setVisibility(View.GONE);
    }

    private void spinnerAction() {
        // Spinner positions map to actions in onItemSelected: 0 to ALL, 1 to CHECKIN and 2 to
        // LEAVE, so reordering this array changes which history each entry loads.
        String[] select = new String[]{"All Check In", "Check In", "Leave"};
        ArrayAdapter<String> adapter = new ArrayAdapter<>(context, android.R.layout.simple_spinner_dropdown_item, select);
        spinnerAction.setAdapter(adapter);
        spinnerAction.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                switch (position) {
                    case 0:
                        ACTION_SELECT = "ALL";
                        break;
                    case 1:
                        ACTION_SELECT = "CHECKIN";
                        break;
                    case 2:
                        ACTION_SELECT = "LEAVE";
                        break;

                }
                // Reloads right away for the current date and group with the action just chosen.
                getDataCheckIn();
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
                // The refresh indicator is stopped at once rather than when the response arrives,
                // so the swipe only triggers a reload.
                swifeRefresh.setRefreshing(false);
                getDataCheckIn();
            }
        });
    }

    @Override
    public void getDataCheckIn() {
        // Any other value of ACTION_SELECT sends no request.
        if (ACTION_SELECT.equals("ALL")) {
            checkInHistoryPresenter.getAllHistory(date, groupSelect);
        } else if (ACTION_SELECT.equals("CHECKIN")) {
            checkInHistoryPresenter.getCheckInHistoryByPosition(date, groupSelect);
        } else if (ACTION_SELECT.equals("LEAVE")) {
            checkInHistoryPresenter.getLeaveHistoryByPosition(date, groupSelect);
        }
    }

    @OnClick(R.id.lyDatePicker)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.lyDatePicker:
                // The picker always opens on the device's current date, not on the date already
                // selected.
                Calendar calendar = Calendar.getInstance();
                DatePickerDialog datePickerDialog = DatePickerDialog.newInstance(this, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
                datePickerDialog.setVersion(DatePickerDialog.Version.VERSION_1);
                // onResume uses this tag to find a picker that is still showing in the activity's
                // fragment manager.
                datePickerDialog.show(getActivity().getFragmentManager(), "Datepickerdialog");
                break;

        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // A picker restored by the activity's fragment manager, for example after rotation, is
        // found by tag and given this fragment as its listener again, so onDateSet still arrives
        // here.
        DatePickerDialog datePickerDialog = (DatePickerDialog) getActivity().getFragmentManager().findFragmentByTag("Datepickerdialog");
        if (datePickerDialog != null) {
            datePickerDialog.setOnDateSetListener(this);
        }
        // Reloads on every resume, so returning to the screen refreshes the list.
        getDataCheckIn();
    }

    @Override
    public void onDateSet(DatePickerDialog view, int year, int month, int dayOfMonth) {
        // month is zero-based, hence the +1; month 0 and day 5 give the suffix -01-05 after the
        // year.
        date = year + "-" + String.format("%02d", month + 1) + "-" + String.format("%02d", dayOfMonth);
        txtDate.setText(Utils.dateDisplay(context, date, 1));
        getDataCheckIn();
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        // Both zoom items are added to the menu, and their visibility alone decides which one the
        // user sees.
        getActivity().getMenuInflater().inflate(R.menu.menu_zoom_in, menu);
        getActivity().getMenuInflater().inflate(R.menu.menu_zoom_out, menu);
        super.onCreateOptionsMenu(menu, inflater);
        menuZoomIn = menu.findItem(R.id.action_zoom_in);
        menuZoomOut = menu.findItem(R.id.action_zoom_out);

        // Restores the visible item from menuIndex, since the menu can be rebuilt after the user
        // has toggled it.
        if (menuIndex == 1) {
            menuZoomIn.setVisible(true);
            menuZoomOut.setVisible(false);
        } else {
            menuZoomIn.setVisible(false);
            menuZoomOut.setVisible(true);
        }

        menuZoomIn.setOnMenuItemClickListener(new MenuItem.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem item) {
                // Zoom-in expands the header and records state 2; zoom-out below collapses it and
                // records 1.
                menuIndex = 2;
                expandableLayout.expand();
                menuZoomIn.setVisible(false);
                menuZoomOut.setVisible(true);
                return true;
            }
        });

        menuZoomOut.setOnMenuItemClickListener(new MenuItem.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem item) {
                menuIndex = 1;
                expandableLayout.collapse();
                menuZoomIn.setVisible(true);
                menuZoomOut.setVisible(false);
                return true;
            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Nulls every bound view field and removes the click listener from the date layout.
        unbinder.unbind();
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
    public void setupView(List<AsmSalesCheckInModel.CheckIn> list) {
        // Hands the presenter's rows to the adapter created in initObj.
        listAllCheckInAdapter.updateData(list);
    }

    @Override
    public void showSuccessful() {
        // lyNoSelect is hidden when the presenter reports success and shown when it reports
        // failure.
        lyNoSelect.setVisibility(View.GONE);
    }

    @Override
    public void showFail() {
        lyNoSelect.setVisibility(View.VISIBLE);
    }

    @Override
    public void showTotal(String total, String wait, String approve, String reject, String checkout) {
        // Each count is written into its view after a text label; the check-out count also gets a
        // trailing bar separator.
        txtTotal.setText("Total : " + total);
        txtCountWait.setText("Wait : " + wait);
        txtCountReject.setText("Approved : " + approve);
        txtCountApprove.setText("Rejected : " + reject);
        txtCountCheckOut.setText("Check Out : " + checkout + " |");
    }
}
