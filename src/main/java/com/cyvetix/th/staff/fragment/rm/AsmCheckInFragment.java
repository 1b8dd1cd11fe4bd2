/*
 * Shows the check-in records for one chosen date, with counts for each status, and reloads them
 * when the date changes, when the screen resumes or when the user swipes down. onCreateView binds
 * the views first, then builds the adapter and presenter, and then sets the date label, so the
 * presenter exists by the time onResume calls refreshList. The presenter reports back through the
 * view methods at the bottom: it shows or hides the loading dialog, passes the totals, shows or
 * hides the no-data panel and hands rows to the adapter. The date field is shared by the label,
 * the picker callback and every reload.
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.cyvetix.th.staff.R;
import com.cyvetix.th.staff.adapter.ListAsmCheckInAdapter;
import com.cyvetix.th.staff.custom.SwLoadingDialog;
import com.cyvetix.th.staff.models.AsmSalesCheckInModel;
import com.cyvetix.th.staff.mvp.rm_asm_check_in.AsmCheckInMvp;
import com.cyvetix.th.staff.mvp.rm_asm_check_in.AsmCheckInPresenter;
import com.cyvetix.th.staff.utils.Utils;
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog;

import java.util.Calendar;
import java.util.List;

public class AsmCheckInFragment extends Fragment implements DatePickerDialog.OnDateSetListener, AsmCheckInMvp.AsmCheckInView {

    /**
     * Set in onCreate from the host activity; the adapter, presenter, date label and loading
     * dialog all use it.
     */
    private Context context;
    /**
     * Cast in onAttach, so a host that is not a FragmentActivity fails there with a
     * ClassCastException; its fragment manager hosts the date picker.
     */
    private FragmentActivity dialogContext;
    private ListAsmCheckInAdapter listAsmCheckInAdapter;
    private LinearLayoutManager layoutManager;
    private AsmCheckInPresenter asmCheckInPresenter;
    /**
     * Starts as today's value and changes only in onDateSet; each presenter request sends it
     * unchanged.
     */
    private String date = Utils.today();

    /**
     * The view fields are package-private so AsmCheckInFragment_ViewBinding can assign them, and
     * they are null again after unbind.
     */
    TextView txtDate;
    LinearLayout lyDatePicker;
    TextView txtTotal;
    ImageView imgInfo;
    LinearLayout lyNoSalesList;
    RecyclerView recyclerViewAsm;
    SwipeRefreshLayout swifeRefresh;
    TextView txtCountCheckOut;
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
        View view = inflater.inflate(R.layout.fragment_asm_check_in_history, container, false);
        // Must run before initObj, because initObj uses recyclerViewAsm and would throw a
        // NullPointerException on an unbound field.
        ButterKnife.bind(this, view);
        setHasOptionsMenu(true);

        initObj();
        initView();

        return view;
    }

    private void initObj() {
        listAsmCheckInAdapter = new ListAsmCheckInAdapter(context);
        layoutManager = new LinearLayoutManager(context);
        recyclerViewAsm.setLayoutManager(layoutManager);
        recyclerViewAsm.setAdapter(listAsmCheckInAdapter);

        // Passing this as the view makes the presenter's results arrive in the callback methods
        // below.
        asmCheckInPresenter = new AsmCheckInPresenter(context, this);
    }

    private void initView() {

        txtDate.setText(Utils.dateDisplay(context, date, 1));
        swipeRefresh();
    }

    @Override
    public void onResume() {
        super.onResume();
        // A picker opened earlier can outlive this fragment instance in the activity's fragment
        // manager, so it is found by the same tag used in onClick and pointed back at this
        // instance; without this a chosen date would go to the old fragment.
        DatePickerDialog datePicker = (DatePickerDialog) dialogContext.getFragmentManager().findFragmentByTag("Datepickerdialog");
        if (datePicker != null) {
            datePicker.setOnDateSetListener(this);
        }
        // Runs on every resume, including the first one, so no separate initial load is needed.
        refreshList();
    }

    @Override
    public void onDateSet(DatePickerDialog datePicker, int year, int month, int day) {

        // The picker's month is zero-based, so it gets +1 and both parts are zero-padded: month 0
        // and day 5 become "01" and "05".
        date = year + "-" + String.format("%02d", (month + 1)) + "-" + String.format("%02d",day);
        txtDate.setText(Utils.dateDisplay(context, date, 1));
        refreshList();

    }

    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.txtDate:
                // The picker always opens on the current day, not on the date already shown.
                Calendar cal = Calendar.getInstance();
                com.wdullaer.materialdatetimepicker.date.DatePickerDialog datePickerDialog
                        = com.wdullaer.materialdatetimepicker.date.DatePickerDialog.newInstance(
                        this,
                        cal.get(Calendar.YEAR),
                        cal.get(Calendar.MONTH),
                        cal.get(Calendar.DAY_OF_MONTH)
                );
                datePickerDialog.setVersion(DatePickerDialog.Version.VERSION_1);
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

    private void refreshList() {
        asmCheckInPresenter.getAsmCheckIn(date);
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
    public void showTotal(String countTotal, String wait, String approve, String reject, String checkOut) {
        // The presenter passes the counts as ready-made strings, and only the label prefixes are
        // added here.
        txtTotal.setText("Total : "+countTotal);
        txtCountWait.setText("Wait : "+wait);
        txtCountReject.setText("Approved : "+approve);
        txtCountApprove.setText("Rejected : "+reject);
        txtCountCheckOut.setText("Check Out : "+checkOut+" |");
    }

    @Override
    public void showSuccessful() {
        // Only the no-data panel is toggled; the rows come separately through setupView.
        lyNoSalesList.setVisibility(View.GONE);
    }

    @Override
    public void showFail() {
        lyNoSalesList.setVisibility(View.VISIBLE);
    }

    @Override
    public void setupView(List<AsmSalesCheckInModel.CheckIn> list) {
        listAsmCheckInAdapter.updateData(list);
    }
}
