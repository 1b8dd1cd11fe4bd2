/*
 * Shows one day's check-in records for the chosen position groups, filtered by an action spinner,
 * as a list with summary counts. The date, the selected group ids and the action filter are kept
 * in fields. Each change to them calls getDataCheckIn, which picks one presenter query by the
 * action filter: a date pick, a position or action selection, or a swipe-to-refresh. The presenter
 * is given this fragment as its view, and the callback methods at the end drive the loading
 * dialog, the list data, the empty panel and the totals. Views are bound in onCreateView before
 * initView and initObj use them, and they are released in onDestroyView.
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

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.github.aakira.expandablelayout.ExpandableRelativeLayout;
import com.cyvetix.th.staff.R;
import com.cyvetix.th.staff.adapter.ListAllCheckInAdapter;
import com.cyvetix.th.staff.constance.Permission;
import com.cyvetix.th.staff.custom.SwLoadingDialog;
import com.cyvetix.th.staff.models.AsmSalesCheckInModel;
import com.cyvetix.th.staff.mvp.check_in_history.CheckInHistoryMvp;
import com.cyvetix.th.staff.mvp.check_in_history.CheckInHistoryPresenter;
import com.cyvetix.th.staff.utils.Utils;
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog;

import io.apptik.widget.multiselectspinner.BaseMultiSelectSpinner;
import io.apptik.widget.multiselectspinner.MultiSelectSpinner;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class CheckInHistoryStatusFragment extends Fragment implements DatePickerDialog.OnDateSetListener, CheckInHistoryMvp.CheckInHistoryView {

    private Context context;
    private Unbinder unbinder;
    private ListAllCheckInAdapter listAllCheckInAdapter;
    private LinearLayoutManager layoutManager;
    /**
     * date is today's date text at construction and is later the string built in onDateSet.
     * groupSelect is the comma-joined id list sent to the presenter and stays null until the
     * position spinner reports a choice. ACTION_SELECT selects the query in getDataCheckIn.
     * firstOpenView becomes "Y" after the first action selection, so onResume reloads only from
     * then on.
     */
    private String date, firstOpenView = "N", groupSelect, ACTION_SELECT = "WAIT";
    private MenuItem menuZoomIn, menuZoomOut;
    /**
     * A value of 2 means the filter panel is expanded and the zoom-out item is shown; 1 means it
     * is collapsed and zoom-in is shown. The field outlives menu re-creation, so rebuilt menu
     * items match the panel state.
     */
    private int menuIndex = 2;
    private CheckInHistoryMvp.CheckInHistoryPresenter checkInHistoryPresenter;

    /**
     * These fields are package-private because the binding class in the same package assigns them
     * directly.
     */
    MultiSelectSpinner multiPosition;
    ExpandableRelativeLayout expandableLayout;
    TextView txtDate;
    TextView txtCountWait;
    TextView txtCountApprove;
    TextView txtCountReject;
    TextView txtTotal;
    RecyclerView recyclerBoardMain;
    SwipeRefreshLayout swifeRefresh;
    TextView txtCountCheckOut;
    LinearLayout lyNoSelect;
    Spinner spinnerAction;

    public CheckInHistoryStatusFragment() {
        date = Utils.today();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The activity context is stored here for the presenter, the adapter, the permission
        // checks and the loading dialog, all of which are used after this point.
        context = getActivity();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_check_in_history_status, container, false);
        // Binding must happen before initView and initObj, because both read the bound view
        // fields. The returned Unbinder is released in onDestroyView.
        unbinder = ButterKnife.bind(this, view);
        // Without this call onCreateOptionsMenu is not invoked, and the zoom items never appear.
        setHasOptionsMenu(true);

        initView();
        initObj();
        return view;
    }

    private void initObj() {
        // The presenter receives this fragment as its view, so results come back through
        // showTotal, setupView, showSuccessful and showFail.
        checkInHistoryPresenter = new CheckInHistoryPresenter(context, this);
        listAllCheckInAdapter = new ListAllCheckInAdapter(context);
        layoutManager = new LinearLayoutManager(context);

        recyclerBoardMain.setLayoutManager(layoutManager);
        recyclerBoardMain.setAdapter(listAllCheckInAdapter);
    }

    private void initView() {
        txtDate.setText(Utils.dateDisplay(context, date, 1));
        selectPosition();
        spinnerAction();
        swipeRefresh();
    }

    private void selectPosition() {
        List positions_list = new ArrayList<>();
        // Labels differ by permission group. Their order must match the index switch in
        // getGroupId, which the listener uses to turn selected indexes into ids.
        if (!Permission.checkGroupAsm(context)) {
            positions_list.add("ASM / ASM Standby");
            positions_list.add("Assistant");
            positions_list.add("Sales Area / Sales Event");
            positions_list.add("Sales Admin");
            positions_list.add("TMS");
            positions_list.add("PCM Leader");
            positions_list.add("PCM");
        } else {
            positions_list.add("Assistant");
            positions_list.add("Sales Area / Sales Event");
            positions_list.add("TMS");
            positions_list.add("PCM");
            positions_list.add("BM");
        }
        multiPosition
                .setItems(positions_list)
                .setListener(new BaseMultiSelectSpinner.MultiSpinnerListener() {
                    public void onItemsSelected(boolean[] selected) {

                        String position = "";
                        // Each selected index appends ", " and its ids, and the leading separator
                        // is then cut off. Example: items 0 and 2 outside the ASM group give ",
                        // 5,16, 9,31" and then "5,16, 9,31". With nothing selected, groupSelect
                        // becomes an empty string.
                        for (int i = 0; i < selected.length; i++) {
                            if (selected[i]) {
                                position += ", " + getGroupId(i);
                            }
                        }
                        if (position.length() > 2) {
                            groupSelect = position.substring(2);
                        } else groupSelect = position;
                        getDataCheckIn();
                    }
                }).setTitle("- Select Position -").setAllCheckedText("All Position")
                .setAllUncheckedText("- Select Position -").setSelectAll(false);
    }

    /**
     * Maps a spinner index to the comma-separated ids for that label, using the same permission
     * branch as selectPosition. An index past the list gives an empty string.
     */
    private String getGroupId(int position) {
        String groupId;
        if (!Permission.checkGroupAsm(context)) {
            switch (position) {
                case 0:
                    groupId = "5,16";
                    break;
                case 1:
                    groupId = "33,34";
                    break;
                case 2:
                    groupId = "9,31";
                    break;
                case 3:
                    groupId = "12";
                    break;
                case 4:
                    groupId = "38,37";
                    break;
                case 5:
                    groupId = "36";
                    break;
                case 6:
                    groupId = "17";
                    break;
                default:
                    groupId = "";
                    break;
            }
        } else {
            switch (position) {
                case 0:
                    groupId = "33,34";
                    break;
                case 1:
                    groupId = "9,31";
                    break;
                case 2:
                    groupId = "37";
                    break;
                case 3:
                    groupId = "17";
                    break;
                case 4:
                    groupId = "30";
                    break;
                default:
                    groupId = "";
                    break;
            }
        }
        return groupId;
    }

    private void spinnerAction() {
        // Entries come from rm_action_array, and the switch below relies on their order. Any index
        // it does not know is treated as ALL.
        ArrayAdapter<CharSequence> adapter = ArrayAdapter.createFromResource(context,
                R.array.rm_action_array, android.R.layout.simple_spinner_dropdown_item);
        spinnerAction.setAdapter(adapter);
        spinnerAction.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                switch (i) {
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
                // Set only after this first load, so onResume does not run a query before
                // ACTION_SELECT has come from the spinner.
                firstOpenView = "Y";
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
                // The pull indicator is cleared at once, rather than when the reload finishes.
                swifeRefresh.setRefreshing(false);
                getDataCheckIn();
            }
        });
    }

    @Override
    public void getDataCheckIn() {
        switch (ACTION_SELECT) {
            case "ALL":
                checkInHistoryPresenter.getAllHistory(date, groupSelect);
                break;
            case "CHECKIN":
                checkInHistoryPresenter.getCheckInHistoryByPosition(date, groupSelect);
                break;
            case "WAIT":
                checkInHistoryPresenter.getCheckInWaiting(date, groupSelect);
                break;
            case "LEAVE":
                checkInHistoryPresenter.getLeaveHistoryByPosition(date, groupSelect);
                break;
            default:
                break;
        }
    }

    /**
     * The binding class calls this for lyDatePicker clicks. The picker opens on the device's
     * current date, not on the date already chosen, and reports back through onDateSet.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.lyDatePicker:
                Calendar calendar = Calendar.getInstance();
                DatePickerDialog dpd = DatePickerDialog.newInstance(this,
                        calendar.get(Calendar.YEAR),
                        calendar.get(Calendar.MONTH),
                        calendar.get(Calendar.DAY_OF_MONTH)
                );
                dpd.setVersion(DatePickerDialog.Version.VERSION_1);
                // onResume uses this tag to find the dialog again.
                dpd.show(getActivity().getFragmentManager(), "Datepickerdialog");
                break;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // A picker that outlived a recreation of this fragment is re-pointed at this instance, so
        // its result updates the current views.
        DatePickerDialog dpd = (DatePickerDialog) getActivity().getFragmentManager().findFragmentByTag("Datepickerdialog");
        if (dpd != null) dpd.setOnDateSetListener(this);

        if (firstOpenView.equals("Y")) getDataCheckIn();
    }

    @Override
    public void onDateSet(DatePickerDialog view, int year, int monthOfYear, int dayOfMonth) {
        // monthOfYear is zero-based, hence the +1, and month and day are zero-padded. So month
        // index 2 and day 5 give year-03-05.
        date = year + "-" + String.format("%02d", (monthOfYear + 1)) + "-" + String.format("%02d", dayOfMonth);

        txtDate.setText(Utils.dateDisplay(context, date, 1));
        getDataCheckIn();
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        // Both zoom items are added, and only one is made visible, chosen from menuIndex.
        getActivity().getMenuInflater().inflate(R.menu.menu_zoom_in, menu);
        getActivity().getMenuInflater().inflate(R.menu.menu_zoom_out, menu);
        super.onCreateOptionsMenu(menu, inflater);

        menuZoomIn = menu.findItem(R.id.action_zoom_in);
        menuZoomOut = menu.findItem(R.id.action_zoom_out);

        if (menuIndex == 1) {
            menuZoomIn.setVisible(true);
            menuZoomOut.setVisible(false);
        } else {
            menuZoomIn.setVisible(false);
            menuZoomOut.setVisible(true);
        }
        menuZoomIn.setOnMenuItemClickListener(new MenuItem.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem menuItem) {
                // Keeps menuIndex in step with the panel, so a later onCreateOptionsMenu shows the
                // matching item.
                menuIndex = 2;
                expandableLayout.expand();
                menuZoomIn.setVisible(false);
                menuZoomOut.setVisible(true);
                return true;
            }
        });
        menuZoomOut.setOnMenuItemClickListener(new MenuItem.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem menuItem) {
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
        // Clears the bound view fields, which are null from here on. A second unbind throws.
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
    public void setupView(List<AsmSalesCheckInModel.CheckIn> userList) {
        // Replaces the list contents with the records the presenter supplies.
        listAllCheckInAdapter.updateData(userList);
    }

    @Override
    public void showSuccessful() {
        // lyNoSelect is the empty-result panel: it is hidden on success and shown in showFail.
        lyNoSelect.setVisibility(View.GONE);
    }

    @Override
    public void showFail() {
        lyNoSelect.setVisibility(View.VISIBLE);
    }

    @Override
    public void showTotal(String total, String wait, String approved, String rejected, String checkOut) {
        txtTotal.setText("Total : " + total);
        txtCountWait.setText("Wait : " + wait);
        txtCountReject.setText("Approved : " + approved);
        txtCountApprove.setText("Rejected : " + rejected);
        txtCountCheckOut.setText("Check Out : " + checkOut + " |");
    }
}
