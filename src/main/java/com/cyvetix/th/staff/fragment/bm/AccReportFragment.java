/*
 * Shows stock-out entries for the first store in the list it is given, for one chosen date,
 * through AccStockPresenter. onCreate restores the store list from the arguments. onCreateView
 * binds the views, builds the presenter and adapter, and shows the store name and date. onResume
 * and every new date call getListStockOut, and the presenter answers through setAccOutList, which
 * fills the list and toggles the empty state. The report button opens ReportAccActivity with the
 * same store list.
 */
package com.cyvetix.th.staff.fragment.bm;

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
import butterknife.Unbinder;

import com.cyvetix.th.staff.R;
import com.cyvetix.th.staff.activity.bm.ReportAccActivity;
import com.cyvetix.th.staff.adapter.ListAccStockOutAdapter;
import com.cyvetix.th.staff.custom.SwLoadingDialog;
import com.cyvetix.th.staff.models.AccStockListModel;
import com.cyvetix.th.staff.models.AccStockOutModel;
import com.cyvetix.th.staff.models.LoginModel;
import com.cyvetix.th.staff.mvp.acc_stock_list.AccStockMvp;
import com.cyvetix.th.staff.mvp.acc_stock_list.AccStockPresenter;
import com.cyvetix.th.staff.utils.Utils;
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog;

import org.parceler.Parcels;

import java.util.List;

public class AccReportFragment extends Fragment implements AccStockMvp.AccStockView, DatePickerDialog.OnDateSetListener {

    /**
     * Filled by AccReportFragment_ViewBinding between onCreateView and onDestroyView, and null
     * outside that window.
     */
    TextView txtStore;
    RecyclerView recyclerView;
    RelativeLayout lyNoData;
    TextView txtDate;

    private Unbinder unbinder;
    /**
     * Only element 0 is used, both for the displayed store name and for the store id sent to the
     * presenter.
     */
    private List<LoginModel.StoreList> storeLists;
    private static final String KEY_STORE_LIST = "store_list";

    private String date = Utils.today();

    private Context context;

    private ListAccStockOutAdapter listAccStockOutAdapter;
    private AccStockMvp.AccStockPresenter accStockPresenter;

    /**
     * The list is also wrapped with Parcels into the arguments so onCreate can restore it when the
     * framework recreates the fragment through the no-argument constructor.
     */
    public AccReportFragment(List<LoginModel.StoreList> storeLists) {
        this.storeLists = storeLists;
        Bundle args = new Bundle();
        args.putParcelable(KEY_STORE_LIST, Parcels.wrap(storeLists));
        setArguments(args);
    }

    /**
     * Used by the framework when it recreates the fragment; onCreate takes the list back from the
     * arguments.
     */
    public AccReportFragment() {
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = getActivity();
        // This replaces the list with the unwrapped copy from the arguments. If no arguments were
        // set, getArguments() is null and this throws.
        storeLists = Parcels.unwrap(getArguments().getParcelable(KEY_STORE_LIST));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_acc_report, container, false);
        // Binding must come before initObj and initView, which use recyclerView, txtStore and
        // txtDate.
        unbinder = ButterKnife.bind(this, view);
        initObj();
        initView();
        return view;
    }

    private void initObj() {
        accStockPresenter = new AccStockPresenter(context, this);
        listAccStockOutAdapter = new ListAccStockOutAdapter(context);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.setAdapter(listAccStockOutAdapter);
    }

    private void initView() {
        // An empty store list shows "-" instead of a name.
        txtStore.setText(storeLists.isEmpty() ? "-" : storeLists.get(0).getStore_name());
        txtDate.setText(Utils.dateDisplay(context, date, 1));
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads on every resume, including the first display and a return from
        // ReportAccActivity.
        getListStockOut();
    }

    private void getListStockOut() {
        // With no store, no request is made and the list keeps whatever it showed before.
        if (!storeLists.isEmpty())
            accStockPresenter.getAccOutList(storeLists.get(0).getStore_id(), date);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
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
    public void showSuccessful() {
    }

    @Override
    public void showFail() {
    }

    @Override
    public void setAccList(AccStockListModel accStockListModel) {

    }

    @Override
    public void setAccOutList(List<AccStockOutModel> accStockOutModels) {
        // lyNoData is driven only by this callback, so it reflects the last list received;
        // showFail leaves it unchanged.
        if (accStockOutModels.isEmpty()) lyNoData.setVisibility(View.VISIBLE);
        else lyNoData.setVisibility(View.GONE);
        listAccStockOutAdapter.updateData(accStockOutModels);
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btnReportAcc:
                ReportAccActivity.newIntent(context, storeLists);
                break;
            // Despite the id, this opens a picker for a full year, month and day date.
            case R.id.lyMonthPicker:
                datePicker(date);
                break;
        }
    }


    @Override
    public void onDateSet(DatePickerDialog datePickerDialog, int year, int month, int day) {
        // Converts the zero-based month and pads month and day to two digits (month 0 becomes
        // "01"), matching the '-' split in datePicker.
        this.date = year + "-" + String.format("%02d", (month + 1)) + "-" + String.format("%02d", day);
        txtDate.setText(Utils.dateDisplay(context, this.date, 1));
        getListStockOut();
    }

    private void datePicker(String date) {
        // Falls back to the stored date. The string must have three '-' separated numeric parts,
        // or the indexing or parseInt throws.
        if (date == null || date.isEmpty()) date = this.date;
        String[] split = date.split("-");
        String year = split[0];
        String month = split[1];
        String day = split[2];
        DatePickerDialog dpd = DatePickerDialog.newInstance(AccReportFragment.this,
                Integer.parseInt(year),
                Integer.parseInt(month) - 1,
                Integer.parseInt(day)
        );
        dpd.setVersion(DatePickerDialog.Version.VERSION_1);
        dpd.show(getActivity().getFragmentManager(), "Datepickerdialog");
    }
}
