/*
 * Lists history entries for one selected day in a RecyclerView and lets the user pick another day
 * with a date picker. The date is held as a "yyyy-MM-dd" string that starts at Utils.today().
 * Every onResume, and every date picked in onDateSet, refreshes the label and asks the presenter's
 * getPcHistory for that date. setupView then pushes the result into the adapter and toggles the
 * empty-state layout.
 */
package com.cyvetix.th.staff.fragment.oppo_serviec;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.cyvetix.th.staff.R;
import com.cyvetix.th.staff.adapter.ListServiceHistoryAdapter;
import com.cyvetix.th.staff.custom.SwLoadingDialog;
import com.cyvetix.th.staff.models.SalesCheckInHistoryModel;
import com.cyvetix.th.staff.mvp.sales_check_in_history.SalesCheckInHistoryMvp;
import com.cyvetix.th.staff.mvp.sales_check_in_history.SalesCheckInHistoryPresenter;
import com.cyvetix.th.staff.utils.Utils;
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog;

import java.util.List;

public class ServiceHistoryFragment extends Fragment
        implements SalesCheckInHistoryMvp.SalesCheckInHistoryView,
        DatePickerDialog.OnDateSetListener {

    private Context context;
    /**
     * Kept so onDestroyView can release the bound views.
     */
    private Unbinder unbinder;
    @BindView(R.id.recycler_sales_check_in_history)
    RecyclerView recyclerSalesCheckInHistory;
    @BindView(R.id.txtDate)
    TextView txtDate;
    @BindView(R.id.lyNoData)
    RelativeLayout lyNoData;

    private LinearLayoutManager layoutManager;

    private ListServiceHistoryAdapter listServiceHistoryAdapter;
    private SalesCheckInHistoryPresenter salesCheckInHistoryPresenter;

    /**
     * Selected day as "yyyy-MM-dd", the shape datePicker splits on "-" and onDateSet rebuilds.
     */
    private String date = Utils.today();

    public ServiceHistoryFragment() {
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = getActivity();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_sales_check_in_history, container, false);
        unbinder = ButterKnife.bind(this, rootView);
        // The adapter and presenter are created once per view; loading waits for onResume.
        initObj();

        return rootView;
    }

    void initObj() {
        listServiceHistoryAdapter = new ListServiceHistoryAdapter(context);
        layoutManager = new LinearLayoutManager(context);
        recyclerSalesCheckInHistory.setLayoutManager(layoutManager);
        recyclerSalesCheckInHistory.setAdapter(listServiceHistoryAdapter);

        salesCheckInHistoryPresenter = new SalesCheckInHistoryPresenter(context, this);
    }

    void initView() {
        txtDate.setText(Utils.dateDisplay(context, date, 1));
        getHistory();
    }

    private void getHistory() {
        salesCheckInHistoryPresenter.getPcHistory(date);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads on each resume, so returning to this screen shows fresh data for the selected
        // day.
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
    public void setupView(List<SalesCheckInHistoryModel> dataList) {
        // The adapter is updated in both branches, so an empty result also clears old rows; only
        // lyNoData visibility differs.
        if (dataList.size() != 0) {
            lyNoData.setVisibility(View.GONE);
            listServiceHistoryAdapter.updateData(dataList);
        } else {
            lyNoData.setVisibility(View.VISIBLE);
            listServiceHistoryAdapter.updateData(dataList);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    @Override
    public void onDateSet(DatePickerDialog datePickerDialog, int year, int month, int day) {
        // The picker's month is zero-based, so month 0 with day 7 becomes "01" and "07" after this
        // +1 and the zero-padding below.
        month = month + 1;
        date = year + "-" + String.format("%02d", month) + "-" + String.format("%02d", day);
        txtDate.setText(Utils.dateDisplay(context, date, 1));
        getHistory();
    }

    @OnClick(R.id.txtDate)
    public void onViewClicked() {
        datePicker(date);
    }

    private void datePicker(String date) {
        String dateFormat = date;
        // Fall back to the currently selected date
        if (dateFormat == null || dateFormat.isEmpty()) {
            dateFormat = this.date;
        }
        // Expects exactly three dash-separated numeric parts; anything else makes the lookups or
        // parseInt throw.
        String arr[] = dateFormat.split("-");

        String yy = arr[0];
        String mm = arr[1];
        String dd = arr[2];

        DatePickerDialog datePickerDialog = DatePickerDialog.newInstance(ServiceHistoryFragment
                        .this, Integer.parseInt(yy),
                Integer.parseInt(mm) - 1, Integer.parseInt(dd));
        datePickerDialog.setVersion(DatePickerDialog.Version.VERSION_1);
        // Shown through the activity's own fragment manager; the chosen date comes back through
        // onDateSet.
        datePickerDialog.show(getActivity().getFragmentManager(), "Datepickerdialog");

    }
}
