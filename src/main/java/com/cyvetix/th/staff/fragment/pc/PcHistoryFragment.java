/*
 * Shows a staff member's history for one selected day in a RecyclerView. onCreateView binds the
 * views and creates the adapter and PcHistoryPresenter. Every onResume displays the current date
 * and asks the presenter for that day's records, which arrive in setupView. Tapping the date opens
 * a date picker, and the chosen day replaces the date field, updates the label and reloads the
 * list.
 */
package com.cyvetix.th.staff.fragment.pc;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.cyvetix.th.staff.R;
import com.cyvetix.th.staff.adapter.ListPcHistoryAdapter;
import com.cyvetix.th.staff.custom.SwLoadingDialog;
import com.cyvetix.th.staff.models.PcHistoryModel;
import com.cyvetix.th.staff.mvp.pc_history.PcHistoryMvp;
import com.cyvetix.th.staff.mvp.pc_history.PcHistoryPresenter;
import com.cyvetix.th.staff.utils.Utils;
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog;

import java.util.List;

public class PcHistoryFragment extends Fragment implements PcHistoryMvp.PcHistoryView, DatePickerDialog.OnDateSetListener {
    RecyclerView recyclerViewHistory;
    TextView txtDate;
    RelativeLayout lyNoData;

    private Context context;
    private PcHistoryPresenter historyPresenter;
    private ListPcHistoryAdapter listHistoryAdapter;
    private LinearLayoutManager layoutManager;

    /**
     * The selected day, kept in the form datePicker splits on "-" into year, month and day; it
     * starts from Utils.today() and is replaced in onDateSet.
     */
    private String date = Utils.today();

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.context = getActivity();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_pc_history, container, false);
        ButterKnife.bind(this, view);

        initObj();
        return view;
    }

    void initObj() {
        this.listHistoryAdapter = new ListPcHistoryAdapter(context);
        this.layoutManager = new LinearLayoutManager(context);
        this.recyclerViewHistory.setLayoutManager(layoutManager);
        this.recyclerViewHistory.setAdapter(listHistoryAdapter);

        // Created after the adapter and RecyclerView are set up, since the results it delivers go
        // to setupView, which writes to the adapter.
        this.historyPresenter = new PcHistoryPresenter(context, PcHistoryFragment.this);
    }

    void initView() {
        txtDate.setText(Utils.dateDisplay(context, date, 1));
        getHistory();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, so returning to the screen refetches the chosen day instead of
        // loading only once.
        initView();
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
    public void setupView(List<PcHistoryModel> list) {
        // An empty list shows the no-data panel and clears the adapter.
        if (list.size() != 0) {
            lyNoData.setVisibility(View.GONE);
            listHistoryAdapter.updateData(list);
        } else {
            lyNoData.setVisibility(View.VISIBLE);
            listHistoryAdapter.updateData(list);
        }
    }

    @Override
    public void onDateSet(DatePickerDialog datePickerDialog, int year, int month, int day) {
        // The picker's month is zero-based, so one is added, and month and day are padded to two
        // digits: month 0 and day 5 give "01" and "05".
        date = year + "-" + String.format("%02d", (month + 1)) + "-" + String.format("%02d", day);
        txtDate.setText(Utils.dateDisplay(context, date, 1));

        getHistory();
    }

    private void getHistory() {
        historyPresenter.getPcHistory(date);
    }

    public void onViewClicked() {
        datePicker(date);
    }

    private void datePicker(String dateCur) {

        // A null or empty argument falls back to the stored date.
        dateCur = (dateCur == null || dateCur.isEmpty()) ? date : dateCur;

        String[] splitter = dateCur.split("-");
        String YEAR = splitter[0];
        String MONTH = splitter[1];
        String DAY = splitter[2];

        // The month is converted back to the picker's zero-based form by subtracting one, the
        // inverse of onDateSet.
        DatePickerDialog pickerDialog = DatePickerDialog.newInstance(PcHistoryFragment.this,
                Integer.parseInt(YEAR),
                Integer.parseInt(MONTH) - 1,
                Integer.parseInt(DAY));
        pickerDialog.setVersion(DatePickerDialog.Version.VERSION_1);
        // Shown on the activity's platform fragment manager, not the support one.
        pickerDialog.show(getActivity().getFragmentManager(), "Datepickerdialog");
    }
}
