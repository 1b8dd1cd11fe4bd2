/*
 * Shows one day's check-ins for a group: the list is fetched through AsmTmsCheckInPresenter for
 * the current date and the group id passed to newInstance. The date starts as today and can be
 * changed with a date picker. Each date change, each swipe and each onResume calls refreshList,
 * which sends the date and group id to the presenter. The presenter answers through the view
 * methods at the bottom: the loading dialog, the totals line, whether the empty-list placeholder
 * shows, and the rows handed to the adapter. onCreateView must bind the views before initObj and
 * initView touch them.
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
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.github.aakira.expandablelayout.ExpandableRelativeLayout;
import com.cyvetix.th.staff.R;
import com.cyvetix.th.staff.adapter.ListAsmSalesCheckInAdapter;
import com.cyvetix.th.staff.custom.SwLoadingDialog;
import com.cyvetix.th.staff.models.AsmSalesCheckInModel;
import com.cyvetix.th.staff.mvp.asm_tms_check_in.AsmTmsCheckInMvp;
import com.cyvetix.th.staff.mvp.asm_tms_check_in.AsmTmsCheckInPresenter;
import com.cyvetix.th.staff.utils.Utils;
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog;

import java.util.Calendar;
import java.util.List;

public class AsmPcmCheckInFragment extends Fragment implements DatePickerDialog.OnDateSetListener, AsmTmsCheckInMvp.AsmTmsCheckInView {
    private Context context;
    private AsmTmsCheckInPresenter asmTmsCheckInPresenter;
    /**
     * onDateSet replaces this with a year-MM-dd string, and that string is what the presenter
     * receives.
     */
    private String date = Utils.today();
    /**
     * The activity captured in onAttach; the picker is shown and looked up through its
     * getFragmentManager(), not through this fragment's child manager.
     */
    private FragmentActivity dialogContext;
    ExpandableRelativeLayout expandableLayout;
    TextView txtDate;
    TextView txtTotal;
    LinearLayout lyNoSalesList;
    RecyclerView recyclerViewSales;
    private LinearLayoutManager layoutManager;
    private ListAsmSalesCheckInAdapter listAsmSalesCheckInAdapter;
    SwipeRefreshLayout swifeRefresh;
    TextView txtCountWait;
    TextView txtCountApprove;
    TextView txtCountReject;
    TextView txtCountCheckOut;

    private String groupIdView;
    private static final String GROUP_ID_VIEW = "group_id";

    /**
     * The group id is stored in the arguments Bundle rather than a field so that it survives the
     * fragment being recreated; onCreate reads it back.
     */
    public static AsmPcmCheckInFragment newInstance(String groupId) {
        AsmPcmCheckInFragment fragment = new AsmPcmCheckInFragment();
        Bundle args = new Bundle();
        args.putString(GROUP_ID_VIEW, groupId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // onAttach has already run at this point, so getActivity() returns the host.
        context = getActivity();
        // The fragment must be built with newInstance, because getArguments() returns null
        // otherwise and this line would throw.
        groupIdView = getArguments().getString(GROUP_ID_VIEW);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host must be a FragmentActivity, or this cast throws ClassCastException.
        dialogContext = (FragmentActivity) context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_asm_sales_check_in, container, false);
        // Binding assigns expandableLayout, txtDate, recyclerViewSales and the other view fields;
        // initObj and initView dereference them, so this call must come first.
        ButterKnife.bind(this, view);
        setHasOptionsMenu(true);

        initObj();
        initView();
        return view;
    }

    /**
     * The adapter must exist before the presenter is created, because presenter callbacks end in
     * setupView, which writes to the adapter.
     */
    private void initObj() {
        listAsmSalesCheckInAdapter = new ListAsmSalesCheckInAdapter(context);
        layoutManager = new LinearLayoutManager(context);
        recyclerViewSales.setLayoutManager(layoutManager);
        recyclerViewSales.setAdapter(listAsmSalesCheckInAdapter);

        asmTmsCheckInPresenter = new AsmTmsCheckInPresenter(context, this);
    }

    private void initView() {
        expandableLayout.expand();
        txtDate.setText(Utils.dateDisplay(context, date, 1));

        swipeRefresh();
    }

    @Override
    public void onResume() {
        super.onResume();
        // After the activity is recreated, a picker left open is restored under the same tag but
        // still points at the old fragment; this call reattaches it to this instance so the chosen
        // date reaches onDateSet.
        DatePickerDialog dateDialog = (DatePickerDialog) dialogContext.getFragmentManager().findFragmentByTag("Datepickerdialog");
        if (dateDialog != null)
            dateDialog.setOnDateSetListener(this);

        // The first load happens here too, since onCreateView starts no request.
        refreshList();
    }

    @Override
    public void onDateSet(DatePickerDialog view, int year, int month, int day) {
        // Calendar months start at zero, so one is added and both parts are padded to two digits;
        // month 0, day 5 becomes "-01-05" after the year.
        date = year + "-" + String.format("%02d", month + 1) + "-" + String.format("%02d", day);
        txtDate.setText(Utils.dateDisplay(context, date, 1));

        refreshList();
    }

    /**
     * The binding class routes only txtDate clicks here. The picker opens on the device's current
     * date, not on the date already selected.
     */
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.txtDate:
                Calendar calendar = Calendar.getInstance();
                DatePickerDialog datePickerDialog = DatePickerDialog.newInstance(this,
                        calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));

                datePickerDialog.setVersion(DatePickerDialog.Version.VERSION_1);
                // This tag must match the one onResume looks up.
                datePickerDialog.show(dialogContext.getFragmentManager(), "Datepickerdialog");
                break;
        }
    }

    private void swipeRefresh(){
        swifeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // The swipe spinner stops at once; while the request runs, the presenter's loading
                // dialog shows progress instead.
                swifeRefresh.setRefreshing(false);

                refreshList();
            }
        });
    }

    private void refreshList() {
        asmTmsCheckInPresenter.getListCheckIn(date, groupIdView);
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
     * Each count is shown with a fixed English label in front of it; for example, total "12"
     * appears as "Total : 12".
     */
    @Override
    public void showTotal(String total, String wait, String approved, String rejected, String checkout) {
        txtTotal.setText("Total : " + total);

        txtCountWait.setText("Wait : " + wait);
        txtCountReject.setText("Approved : " + approved);
        txtCountApprove.setText("Rejected : " + rejected);
        txtCountCheckOut.setText("Check Out : " + checkout + " |");
    }

    @Override
    public void showSuccessful() {
        // A successful load hides the "no list" placeholder, and showFail shows it again.
        lyNoSalesList.setVisibility(View.GONE);
    }

    @Override
    public void showFail() {
        lyNoSalesList.setVisibility(View.VISIBLE);
    }

    @Override
    public void setupView(List<AsmSalesCheckInModel.CheckIn> checkInList) {
        // The adapter's rows are replaced by the list the presenter delivers.
        listAsmSalesCheckInAdapter.updateData(checkInList);
    }
}
