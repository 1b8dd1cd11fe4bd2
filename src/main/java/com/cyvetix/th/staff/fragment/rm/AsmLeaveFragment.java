/*
 * Shows the leave requests for one chosen date, filtered by a leave type picked in a spinner, with
 * counts for each status. The spinner, date picker, swipe-to-refresh and onResume all end in a
 * presenter call: type ALL calls getAsmLeave, and every other type calls getAsmLeaveAction with a
 * code from "1" to "7" plus the date. strType remembers the current filter so that refreshList can
 * repeat the same kind of request when the date changes. The spinner listener and refreshList each
 * hold the same position-to-code mapping, so the two must change together. The presenter reports
 * back through the view methods, which show or hide the loading dialog, fill the totals, toggle
 * the no-data panel and pass rows to the adapter.
 */
package com.cyvetix.th.staff.fragment.rm;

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
import com.cyvetix.th.staff.adapter.ListAsmLeaveAdapter;
import com.cyvetix.th.staff.custom.SwLoadingDialog;
import com.cyvetix.th.staff.models.SalesLeaveHistoryModel;
import com.cyvetix.th.staff.mvp.rm_asm_leave.AsmLeaveMvp;
import com.cyvetix.th.staff.mvp.rm_asm_leave.AsmLeavePresenter;
import com.cyvetix.th.staff.utils.Utils;
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog;

import java.util.Calendar;
import java.util.List;

/***
 * Sales Leave History
 *
 */
public class AsmLeaveFragment extends Fragment implements DatePickerDialog.OnDateSetListener, AsmLeaveMvp.AsmLeaveView {

    private Context context;
    /**
     * Cast in onAttach, so a host that is not a FragmentActivity fails there; its fragment manager
     * hosts the date picker.
     */
    private FragmentActivity dialogContext;
    private ListAsmLeaveAdapter listAsmLeaveAdapter;
    private LinearLayoutManager layoutManager;
    private AsmLeavePresenter asmLeavePresenter;
    /**
     * Changes only in onDateSet; every request sends it together with the current filter.
     */
    private String date = Utils.today();
    /**
     * Only the spinner listener sets this, to one of the eight words refreshList checks; any other
     * value would make refreshList send no request.
     */
    private String strType = "ALL";
    // "Y" once the spinner has made its first selection; only then does onResume reload
    private String startFirst = "N";

    /**
     * The view fields are package-private so AsmLeaveFragment_ViewBinding can assign them, and
     * they are null after unbind.
     */
    TextView txtDate;
    LinearLayout lyDatePicker;
    TextView txtTotal;

    LinearLayout lyNoSalesList;
    RecyclerView recyclerViewSales;
    SwipeRefreshLayout swifeRefresh;
    Spinner spinnerMenu;
    TextView txtCountWait;
    TextView txtCountApprove;
    TextView txtCountReject;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = getActivity();
    }
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        dialogContext = (FragmentActivity) context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_asm_sales_leave, container, false);
        // Must come before initObj and initView, which use recyclerViewSales and spinnerMenu.
        ButterKnife.bind(this, view);

        initObj();
        initView();

        return view;
    }

    private void initObj() {
        listAsmLeaveAdapter = new ListAsmLeaveAdapter(context);
        layoutManager = new LinearLayoutManager(context);
        recyclerViewSales.setLayoutManager(layoutManager);
        recyclerViewSales.setAdapter(listAsmLeaveAdapter);

        // The presenter has to exist before initView installs the spinner listener, because the
        // spinner's first selection calls the presenter.
        asmLeavePresenter = new AsmLeavePresenter(context, this);
    }

    private void initView() {

        txtDate.setText(Utils.dateDisplay(context, date, 1));
        spinnerMenu();
        swipeRefresh();
    }

    private void refreshList() {
        // Mapping shared with the spinner listener: SICK→"1", PERSONAL→"2", VACATION→"3",
        // OFF_DATE→"4", SWITCH_OFF_DATE→"5", ORDINATION→"6", MATERNITY→"7".
        if (strType.equals("ALL")) {
            asmLeavePresenter.getAsmLeave(date);
        } else if (strType.equals("SICK")) {
            asmLeavePresenter.getAsmLeaveAction("1", date);
        } else if (strType.equals("PERSONAL")) {
            asmLeavePresenter.getAsmLeaveAction("2", date);
        } else if (strType.equals("VACATION")) {
            asmLeavePresenter.getAsmLeaveAction("3", date);
        } else if (strType.equals("OFF_DATE")) {
            asmLeavePresenter.getAsmLeaveAction("4", date);
        } else if (strType.equals("SWITCH_OFF_DATE")) {
            asmLeavePresenter.getAsmLeaveAction("5", date);
        } else if (strType.equals("ORDINATION")) {
            asmLeavePresenter.getAsmLeaveAction("6", date);
        } else if (strType.equals("MATERNITY")) {
            asmLeavePresenter.getAsmLeaveAction("7", date);
        }
    }

    private void spinnerMenu() {
        // The order of entries in type_leave_array decides which type each position means, and
        // only positions 0 to 7 are handled below.
        ArrayAdapter spinnerAdapter = ArrayAdapter.createFromResource(context,
                R.array.type_leave_array,
                android.R.layout.simple_spinner_dropdown_item);
        spinnerMenu.setAdapter(spinnerAdapter);

        // The spinner reports its starting selection through this listener, and that report makes
        // the first load. For example, picking position 3 sets strType to VACATION and requests
        // code "3" for the current date.
        spinnerMenu.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                if (position == 0) {
                    strType = "ALL";
                    asmLeavePresenter.getAsmLeave(date);
                    // Only the position-0 branch sets this flag, and nothing sets it back to "N".
                    startFirst = "Y";
                } else if (position == 1) {
                    strType = "SICK";
                    asmLeavePresenter.getAsmLeaveAction("1", date);
                } else if (position == 2) {
                    strType = "PERSONAL";
                    asmLeavePresenter.getAsmLeaveAction("2", date);
                } else if (position == 3) {
                    strType = "VACATION";
                    asmLeavePresenter.getAsmLeaveAction("3", date);
                } else if (position == 4) {
                    strType = "OFF_DATE";
                    asmLeavePresenter.getAsmLeaveAction("4", date);
                } else if (position == 5) {
                    strType = "SWITCH_OFF_DATE";
                    asmLeavePresenter.getAsmLeaveAction("5", date);
                } else if (position == 6) {
                    strType = "ORDINATION";
                    asmLeavePresenter.getAsmLeaveAction("6", date);
                } else if (position == 7) {
                    strType = "MATERNITY";
                    asmLeavePresenter.getAsmLeaveAction("7", date);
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
        // Reconnects a picker that outlived an earlier instance of this fragment, found by the tag
        // used in onClick, so a chosen date reaches this instance.
        DatePickerDialog datePicker = (DatePickerDialog) dialogContext.getFragmentManager().findFragmentByTag("Datepickerdialog");
        if (datePicker != null) {
            datePicker.setOnDateSetListener(this);
        }
        // On the first resume the flag is still "N", so no second request duplicates the spinner's
        // initial load. Later resumes reload with the saved type and date.
        if (startFirst.equals("Y")){
            refreshList();
        }
    }

    @Override
    public void onDateSet(DatePickerDialog datePicker, int year, int month, int day) {

        // The month is zero-based, so it gets +1 and both parts are zero-padded: month 11 and day
        // 9 become "12" and "09".
        date = year + "-" + String.format("%02d", (month + 1)) + "-" + String.format("%02d", day);
        txtDate.setText(Utils.dateDisplay(context, date, 1));
        // Repeats the request for the current filter with the new date.
        refreshList();

    }

    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.txtDate:
                // The picker always opens on the current day, not on the selected date.
                Calendar cal = Calendar.getInstance();
                com.wdullaer.materialdatetimepicker.date.DatePickerDialog datePickerDialog
                        = com.wdullaer.materialdatetimepicker.date.DatePickerDialog.newInstance(
                        this,
                        cal.get(Calendar.YEAR),
                        cal.get(Calendar.MONTH),
                        cal.get(Calendar.DAY_OF_MONTH)
                );
                datePickerDialog.setVersion(com.wdullaer.materialdatetimepicker.date.DatePickerDialog.Version.VERSION_1);
                datePickerDialog.show(dialogContext.getFragmentManager(), "Datepickerdialog");
                break;
        }
    }

    private void swipeRefresh() {
        swifeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // The swipe spinner stops at once; the presenter's loading dialog shows progress
                // instead.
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
    public void showTotal(String total, String countwait, String approve, String reject) {
        // The counts arrive as ready-made strings from the presenter, and only the prefixes are
        // added here.
        txtTotal.setText("Total : "+total);
        txtCountWait.setText("Wait : "+countwait);
        txtCountReject.setText("Approved : "+approve);
        txtCountApprove.setText("Rejected : "+reject);
    }

    @Override
    public void showSuccessful() {
        // Only the no-data panel is toggled; the rows are replaced separately through setupView.
        lyNoSalesList.setVisibility(View.GONE);
    }

    @Override
    public void showFail() {
        lyNoSalesList.setVisibility(View.VISIBLE);
    }

    @Override
    public void setupView(List<SalesLeaveHistoryModel.ListLeave> list) {
        listAsmLeaveAdapter.updateData(list);
    }
}
