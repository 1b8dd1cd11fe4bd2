/*
 * Lists leave requests for a group on one date, filtered by leave type. The spinner position sets
 * strType and asks AsmTmsLeavePresenter for that type: "ALL" uses getListTmsLeave, and each other
 * type uses getListTmsLeaveAction with a code from "1" to "7". refreshList maps strType to the
 * same request again when the date changes, on a swipe and on onResume. onResume reloads only
 * after strLoad becomes "Y", so the first load comes from the spinner's initial selection. The
 * presenter reports back through the loading dialog, the totals, the empty-list placeholder and
 * setupView.
 */
package com.cyvetix.th.staff.fragment.asm;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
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

import com.cyvetix.th.staff.R;
import com.cyvetix.th.staff.adapter.ListAsmSalesLeaveAdapter;
import com.cyvetix.th.staff.custom.SwLoadingDialog;
import com.cyvetix.th.staff.models.SalesLeaveHistoryModel;
import com.cyvetix.th.staff.mvp.asm_tms_leave.AsmTmsLeaveMvp;
import com.cyvetix.th.staff.mvp.asm_tms_leave.AsmTmsLeavePresenter;
import com.cyvetix.th.staff.utils.Utils;
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog;

import java.util.Calendar;
import java.util.List;

public class AsmPcmLeaveFragment extends Fragment implements DatePickerDialog.OnDateSetListener, AsmTmsLeaveMvp.AsmTmsLeaveView {
    private Context context;
    private AsmTmsLeavePresenter asmTmsLeavePresenter;
    private String date = Utils.today();
    /**
     * This is the current filter name. refreshList turns it back into a presenter call, and an
     * unknown value sends no request.
     */
    private String strType = "ALL";
    // becomes "Y" once the spinner has loaded the first list; onResume reloads only after that
    private String strLoad = "N";
    /**
     * Every request branch, in refreshList and in the spinner listener alike, runs only while this
     * equals 0.
     */
    private int selectCode = 0;
    private FragmentActivity dialogContext;
    Spinner spinnerMenu;
    TextView txtDate;
    TextView txtTotal;
    LinearLayout lyNoSalesList;
    RecyclerView recyclerViewSales;
    private LinearLayoutManager layoutManager;
    private ListAsmSalesLeaveAdapter listAsmSalesLeaveAdapter;
    SwipeRefreshLayout swifeRefresh;
    TextView txtCountWait;
    TextView txtCountApprove;
    TextView txtCountReject;

    private String groupIdView;
    private static final String GROUP_ID_VIEW = "group_id";

    /**
     * The group id is kept in the arguments Bundle so that it survives recreation; onCreate
     * restores it.
     */
    public static AsmPcmLeaveFragment newInstance(String groupId) {
        AsmPcmLeaveFragment fragment = new AsmPcmLeaveFragment();
        Bundle args = new Bundle();
        args.putString(GROUP_ID_VIEW, groupId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = getActivity();
        // The fragment must be created through newInstance, otherwise getArguments() is null and
        // this line throws.
        groupIdView = getArguments().getString(GROUP_ID_VIEW);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host must be a FragmentActivity; its framework fragment manager holds the date
        // picker.
        dialogContext = (FragmentActivity) context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_asm_sales_leave, container, false);
        // The view fields must be bound before initObj and initView, since both use them straight
        // away.
        ButterKnife.bind(this, view);

        initObj();
        initView();
        return view;
    }

    private void initObj() {
        listAsmSalesLeaveAdapter = new ListAsmSalesLeaveAdapter(context);
        layoutManager = new LinearLayoutManager(context);
        recyclerViewSales.setLayoutManager(layoutManager);
        recyclerViewSales.setAdapter(listAsmSalesLeaveAdapter);

        // The presenter is created after the adapter, because its setupView callback writes into
        // that adapter.
        asmTmsLeavePresenter = new AsmTmsLeavePresenter(context, this);
    }

    private void initView() {
        txtDate.setText(Utils.dateDisplay(context, date, 1));

        // The spinner adapter and listener are attached here. The spinner's initial selection of
        // position 0 then triggers the first "ALL" load.
        spinnerMenu();

        swipeRefresh();
    }

    /**
     * The filter codes are the same as in the spinner listener: strType "VACATION" leads to
     * getListTmsLeaveAction("3", date, groupIdView), and "ALL" leads to getListTmsLeave(date,
     * groupIdView).
     */
    private void refreshList() {
        if (strType.equals("ALL")) {
            if (selectCode == 0)
                asmTmsLeavePresenter.getListTmsLeave(date, groupIdView);
        } else if (strType.equals("SICK")) {
            if (selectCode == 0)
                asmTmsLeavePresenter.getListTmsLeaveAction("1", date, groupIdView);
        } else if (strType.equals("PERSONAL")) {
            if (selectCode == 0)
                asmTmsLeavePresenter.getListTmsLeaveAction("2", date, groupIdView);
        } else if (strType.equals("VACATION")) {
            if (selectCode == 0)
                asmTmsLeavePresenter.getListTmsLeaveAction("3", date, groupIdView);
        } else if (strType.equals("OFF_DATE")) {
            if (selectCode == 0)
                asmTmsLeavePresenter.getListTmsLeaveAction("4", date, groupIdView);
        } else if (strType.equals("SWITCH_OFF_DATE")) {
            if (selectCode == 0)
                asmTmsLeavePresenter.getListTmsLeaveAction("5", date, groupIdView);
        } else if (strType.equals("ORDINATION")) {
            if (selectCode == 0)
                asmTmsLeavePresenter.getListTmsLeaveAction("6", date, groupIdView);
        } else if (strType.equals("MATERNITY")) {
            if (selectCode == 0)
                asmTmsLeavePresenter.getListTmsLeaveAction("7", date, groupIdView);
        }
    }

    private void spinnerMenu() {
        // The entries come from R.array.type_leave_array. Positions 0 to 7 are matched below in
        // that order, so the array order must match those labels, and any higher position makes no
        // request.
        ArrayAdapter<CharSequence> adapter = ArrayAdapter.createFromResource(context, R.array.type_leave_array, android.R.layout.simple_spinner_dropdown_item);
        spinnerMenu.setAdapter(adapter);
        spinnerMenu.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

                // Only position 0 sets strLoad to "Y". The other types always follow a selection
                // that has already passed through here.
                if (position == 0) {
                    strType = "ALL";
                    if (selectCode == 0)
                        asmTmsLeavePresenter.getListTmsLeave(date, groupIdView);
                    strLoad = "Y";
                } else if (position == 1) {
                    strType = "SICK";
                    if (selectCode == 0)
                        asmTmsLeavePresenter.getListTmsLeaveAction("1", date, groupIdView);
                } else if (position == 2) {
                    strType = "PERSONAL";
                    if (selectCode == 0)
                        asmTmsLeavePresenter.getListTmsLeaveAction("2", date, groupIdView);
                } else if (position == 3) {
                    strType = "VACATION";
                    if (selectCode == 0)
                        asmTmsLeavePresenter.getListTmsLeaveAction("3", date, groupIdView);
                } else if (position == 4) {
                    strType = "OFF_DATE";
                    if (selectCode == 0)
                        asmTmsLeavePresenter.getListTmsLeaveAction("4", date, groupIdView);
                } else if (position == 5) {
                    strType = "SWITCH_OFF_DATE";
                    if (selectCode == 0)
                        asmTmsLeavePresenter.getListTmsLeaveAction("5", date, groupIdView);
                } else if (position == 6) {
                    strType = "ORDINATION";
                    if (selectCode == 0)
                        asmTmsLeavePresenter.getListTmsLeaveAction("6", date, groupIdView);
                } else if (position == 7) {
                    strType = "MATERNITY";
                    if (selectCode == 0)
                        asmTmsLeavePresenter.getListTmsLeaveAction("7", date, groupIdView);
                }

            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // A picker restored after recreation is reattached so that its date reaches this instance.
        DatePickerDialog dateDialog = (DatePickerDialog) dialogContext.getFragmentManager().findFragmentByTag("Datepickerdialog");
        if (dateDialog != null)
            dateDialog.setOnDateSetListener(this);


        // Until the spinner's first selection has loaded the list, resuming adds no request of its
        // own. This avoids a second, duplicate load on the first show.
        if (strLoad.equals("Y"))
            refreshList();
    }

    @Override
    public void onDateSet(DatePickerDialog view, int year, int month, int day) {
        // Months start at zero, so one is added, and both parts are padded; month 11, day 3
        // becomes "-12-03" after the year.
        date = year + "-" + String.format("%02d", month + 1) + "-" + String.format("%02d", day);
        txtDate.setText(Utils.dateDisplay(context, date, 1));
        refreshList();
    }

    /**
     * Only taps on txtDate arrive here. The picker always opens on today's date, not on the
     * current value of date.
     */
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.txtDate:
                Calendar calendar = Calendar.getInstance();
                DatePickerDialog datePickerDialog = DatePickerDialog.newInstance(this,
                        calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));

                datePickerDialog.setVersion(DatePickerDialog.Version.VERSION_1);
                // This tag must be the same one that onResume searches for.
                datePickerDialog.show(dialogContext.getFragmentManager(), "Datepickerdialog");
                break;
        }
    }

    private void swipeRefresh() {
        swifeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // The pull-to-refresh spinner is cleared at once, and the presenter's loading
                // dialog covers the reload.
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

    /**
     * Each count gets a fixed label in front of it; for example, wait "3" is shown as "Wait : 3".
     */
    @Override
    public void showTotal(String total, String wait, String approved, String rejected) {
        txtTotal.setText("Total : " + total);

        txtCountWait.setText("Wait : " + wait);
        txtCountReject.setText("Approved : " + approved);
        txtCountApprove.setText("Rejected : " + rejected);
    }

    @Override
    public void showSuccessful() {
        // A successful load hides the "no list" placeholder, and showFail shows it.
        lyNoSalesList.setVisibility(View.GONE);
    }

    @Override
    public void showFail() {
        lyNoSalesList.setVisibility(View.VISIBLE);
    }

    @Override
    public void setupView(List<SalesLeaveHistoryModel.ListLeave> leaveList) {
        // The adapter's contents are replaced with the leave list for the current date and filter.
        listAsmSalesLeaveAdapter.updateData(leaveList);
    }
}
