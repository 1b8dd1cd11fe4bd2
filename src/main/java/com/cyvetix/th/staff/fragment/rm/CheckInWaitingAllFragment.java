/*
 * Lists the check-ins still waiting for one date and a set of position groups, together with a
 * total count. The group ids start from the fragment argument and are replaced whenever the
 * multi-select spinner reports a choice. The date starts as today and changes through the picker.
 * Every trigger calls getDataCheckIn, which always asks the presenter for waiting records: resume,
 * swipe, a position change or a date pick. The presenter answers through the view callbacks.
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
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.cyvetix.th.staff.R;
import com.cyvetix.th.staff.adapter.ListCheckInWaitingAdapter;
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

public class CheckInWaitingAllFragment extends Fragment implements DatePickerDialog.OnDateSetListener, CheckInHistoryMvp.CheckInHistoryView {

    private Context context;
    Unbinder unbinder;
    private ListCheckInWaitingAdapter listCheckInWaitingAdapter;
    private LinearLayoutManager layoutManager;
    /**
     * Argument key for the initial group id string.
     */
    private static final String GROUP_SELECT = "group";
    private String date, groupSelect;
    private CheckInHistoryPresenter checkInHistoryPresenter;


    MultiSelectSpinner multiPosition;
    TextView txtDate;
    LinearLayout lyDatePicker;
    ImageView imgInfo;
    TextView txtTotal;
    RecyclerView recyclerViewSales;
    SwipeRefreshLayout swifeRefresh;
    LinearLayout lyNoSalesList;

    public CheckInWaitingAllFragment() {
        date = Utils.today();
    }

    /**
     * The group ids go into the arguments bundle, which the framework keeps across recreation, so
     * onCreate can read them back.
     */
    public static CheckInWaitingAllFragment newInstance(String groupId) {
        CheckInWaitingAllFragment fragment = new CheckInWaitingAllFragment();

        Bundle bundle = new Bundle();
        bundle.putString(GROUP_SELECT, groupId);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = getActivity();
        // groupSelect starts as the passed group ids and is overwritten by the first spinner
        // selection.
        groupSelect = getArguments().getString(GROUP_SELECT);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_check_in_waiting_all, container, false);
        unbinder = ButterKnife.bind(this, view);

        // The presenter and adapter are built before initView registers the spinner listener that
        // queries through them.
        initObj();
        initView();
        return view;
    }

    private void initObj() {
        checkInHistoryPresenter = new CheckInHistoryPresenter(context, this);
        listCheckInWaitingAdapter = new ListCheckInWaitingAdapter(context);
        layoutManager = new LinearLayoutManager(context);

        recyclerViewSales.setLayoutManager(layoutManager);
        recyclerViewSales.setAdapter(listCheckInWaitingAdapter);
    }

    private void initView() {
        txtDate.setText(Utils.dateDisplay(context, date, 1));
        swipeRefresh();
        selectPosition();
    }

    private void selectPosition() {
        List positions_list = new ArrayList<>();
        // The full list has 11 labels. For the ASM group five are left out, so six remain, and
        // getDataCheckIn's ids then come from getGroupId translating those six indexes back to
        // full-list positions.
        if (!Permission.checkGroupAsm(context)) {
            positions_list.add("ASM");
            positions_list.add("ASM Standby");
        }
        positions_list.add("RD Assistant");
        positions_list.add("ASM Assistant");
        if (!Permission.checkGroupAsm(context)) {
            positions_list.add("Sales Admin");
        }
        positions_list.add("Sales Area");
        positions_list.add("Sales Event");
        if (!Permission.checkGroupAsm(context)) {
            positions_list.add("TMS Leader");
        }
        positions_list.add("TMS");
        if (!Permission.checkGroupAsm(context)) {
            positions_list.add("PCM Leader");
        }
        positions_list.add("PCM");

        multiPosition
                .setItems(positions_list)
                .setListener(new BaseMultiSelectSpinner.MultiSpinnerListener() {
                    public void onItemsSelected(boolean[] selected) {
                        String position = "";
                        // Each index maps to a single id here. For example, selecting the first
                        // two labels outside the ASM group builds ", 5, 16", which becomes "5,
                        // 16".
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
                .setAllUncheckedText("- Select Position -").setSelectAll(true);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads on every resume, including the first display, using the argument's groups until
        // a position is chosen.
        getDataCheckIn();
        DatePickerDialog dpd = (DatePickerDialog) getActivity().getFragmentManager().findFragmentByTag("Datepickerdialog");
        // Re-points a picker that survived recreation at this instance, so its date reaches the
        // current views.
        if (dpd != null) dpd.setOnDateSetListener(this);
    }

    private void swipeRefresh() {
        swifeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // The pull indicator is cleared at once, not when the reload completes.
                swifeRefresh.setRefreshing(false);
                getDataCheckIn();
            }
        });
    }

    /**
     * Opens the picker on the device's current date; the chosen date arrives in onDateSet.
     */
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.txtDate:
                Calendar calendar = Calendar.getInstance();
                DatePickerDialog dpd = DatePickerDialog.newInstance(this,
                        calendar.get(Calendar.YEAR),
                        calendar.get(Calendar.MONTH),
                        calendar.get(Calendar.DAY_OF_MONTH)
                );
                dpd.setVersion(DatePickerDialog.Version.VERSION_1);
                dpd.show(getActivity().getFragmentManager(), "Datepickerdialog");
                break;
        }
    }

    @Override
    public void getDataCheckIn() {
        // Always runs the waiting query, with whatever date and group ids the last picker and
        // spinner events left.
        checkInHistoryPresenter.getCheckInWaiting(date, groupSelect);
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
        lyNoSalesList.setVisibility(View.GONE);
    }

    @Override
    public void showTotal(String total, String wait, String approved, String rejected, String checkOut) {
        // Only the total is shown; this screen ignores the other counts.
        txtTotal.setText("Total : " + total);
    }

    @Override
    public void showFail() {
        lyNoSalesList.setVisibility(View.VISIBLE);
    }

    @Override
    public void setupView(List<AsmSalesCheckInModel.CheckIn> userList) {
        listCheckInWaitingAdapter.updateData(userList);
    }

    @Override
    public void onDateSet(DatePickerDialog view, int year, int monthOfYear, int dayOfMonth) {
        // monthOfYear is zero-based, hence the +1, and both parts are zero-padded. So month index
        // 2 and day 5 give year-03-05.
        date = year + "-" + String.format("%02d", (monthOfYear + 1)) + "-" + String.format("%02d", dayOfMonth);

        txtDate.setText(Utils.dateDisplay(context, date, 1));
        getDataCheckIn();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the bound view references taken in onCreateView.
        unbinder.unbind();
    }

    private String getGroupId(int position) {
        // ASM indexes are translated first, so one switch serves both lists. For example, ASM
        // index 4 becomes 8 and yields "37". An index outside the six entries becomes -1 and
        // yields an empty string.
        if (Permission.checkGroupAsm(context)) {
            // The ASM group list leaves out ASM, ASM Standby, Sales Admin, TMS Leader and PCM Leader
            int[] fullListIndex = {2, 3, 5, 6, 8, 10};
            position = position >= 0 && position < fullListIndex.length ? fullListIndex[position] : -1;
        }
        String groupId;
        switch (position) {
            case 0:
                groupId = "5";
                break;
            case 1:
                groupId = "16";
                break;
            case 2:
                groupId = "33";
                break;
            case 3:
                groupId = "34";
                break;
            case 4:
                groupId = "12";
                break;
            case 5:
                groupId = "9";
                break;
            case 6:
                groupId = "31";
                break;
            case 7:
                groupId = "38";
                break;
            case 8:
                groupId = "37";
                break;
            case 9:
                groupId = "36";
                break;
            case 10:
                groupId = "17";
                break;
            default:
                groupId = "";
                break;
        }
        return groupId;
    }
}
