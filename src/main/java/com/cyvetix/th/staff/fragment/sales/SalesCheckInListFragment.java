/*
 * Lists sales check-ins for a chosen date, optionally narrowed to the stores picked in a
 * multi-select spinner. When the view is created, it binds the views, sets up the adapter and
 * presenter, shows the date, requests the store list and performs a first load; the spinner stays
 * disabled until listStore arrives and fills it. Picking stores builds a comma-separated id string
 * in store_id and sets status_select_store, which makes refreshList call getSalesStoreList instead
 * of getSalesCheckIn. A date pick or a swipe refresh reloads the list. The presenter answers
 * through setupView, showSuccessful or showFail, and showTotal.
 */
package com.cyvetix.th.staff.fragment.sales;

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
import android.widget.Toast;

import butterknife.ButterKnife;

import com.cyvetix.th.staff.R;
import com.cyvetix.th.staff.adapter.ListAsmSalesCheckInAdapter;
import com.cyvetix.th.staff.custom.SwLoadingDialog;
import com.cyvetix.th.staff.custom.multispinnersearch.ArrayData;
import com.cyvetix.th.staff.custom.multispinnersearch.MultiSpinnerSearch;
import com.cyvetix.th.staff.custom.multispinnersearch.SpinnerListener;
import com.cyvetix.th.staff.models.AsmSalesCheckInModel;
import com.cyvetix.th.staff.models.SalesStoreListModel;
import com.cyvetix.th.staff.mvp.sales_check_in_list.SalesCheckInMvp;
import com.cyvetix.th.staff.mvp.sales_check_in_list.SalesCheckInPresenter;
import com.cyvetix.th.staff.utils.Utils;
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class SalesCheckInListFragment extends Fragment implements DatePickerDialog.OnDateSetListener, SalesCheckInMvp.SalesCheckInView {

    /**
     * Filled by SalesCheckInListFragment_ViewBinding; the Unbinder returned by ButterKnife.bind is
     * not kept.
     */
    MultiSpinnerSearch multiStoreList;
    TextView txtDate;
    TextView txtTotal;
    LinearLayout lyNoSalesList;
    RecyclerView recyclerViewSales;
    SwipeRefreshLayout swifeRefresh;

    private Context context;
    /**
     * The attaching context is cast to FragmentActivity, so a host of any other type throws
     * ClassCastException here; it supplies the framework fragment manager for the date dialog.
     */
    private FragmentActivity dialogContext;

    /**
     * Receives the store ids from listStore; ids are appended without clearing the list first.
     */
    private List<String> arrayStoreList;
    private List<SalesStoreListModel> arrStore;
    private String date = Utils.today();
    /**
     * Set to "Y" only when store_id is non-empty; refreshList uses it to choose between the
     * per-store request and the all-stores request.
     */
    private String status_select_store = "N";
    /**
     * Holds selected ids joined by ", ", for example "3, 7"; it stays null until the first spinner
     * selection.
     */
    private String store_id;
    private LinearLayoutManager layoutManager;
    private ListAsmSalesCheckInAdapter listAsmSalesCheckInAdapter;
    private SalesCheckInPresenter salesCheckInPresenter;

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
        View view = inflater.inflate(R.layout.fragment_sales_check_in_list, container, false);
        ButterKnife.bind(this, view);
        initObj();
        initView();
        return view;
    }

    private void initObj() {
        listAsmSalesCheckInAdapter = new ListAsmSalesCheckInAdapter(context);
        layoutManager = new LinearLayoutManager(context);
        recyclerViewSales.setLayoutManager(layoutManager);
        recyclerViewSales.setAdapter(listAsmSalesCheckInAdapter);
        salesCheckInPresenter = new SalesCheckInPresenter(context, this);
    }

    private void initView() {
        txtDate.setText(Utils.dateDisplay(context, date, 1));
        salesCheckInPresenter.getStoreList();
        arrayStoreList = new ArrayList<>();
        // The spinner stays disabled until listStore supplies the stores and enables it.
        multiStoreList.setEnabled(false);
        refreshList();
    }

    /**
     * Builds one unselected entry per store, with the id parsed by Integer.parseInt, so a
     * non-numeric store id throws NumberFormatException.
     */
    private void multiSpinnerSearchStore() {

        List<ArrayData> data = new ArrayList<>();
        for (int i = 0; i < arrStore.size(); i++) {
            ArrayData row = new ArrayData();
            row.setId(Integer.parseInt(arrStore.get(i).getStore_id()));
            row.setName(arrStore.get(i).getStore_name());
            row.setSelected(false);
            data.add(row);
        }

        multiStoreList.setTitle("Select Store");
        multiStoreList.setAllCheckedText("All Store");

        multiStoreList.setItems(data, -1, new SpinnerListener() {
            @Override
            public void onItemsSelected(List<ArrayData> items) {
                // Selecting ids 3 and 7 builds ", 3, 7", and substring(2) trims this to "3, 7";
                // with nothing selected the string stays "", so getStoreAction sets the flag to
                // "N".
                StringBuilder builder = new StringBuilder();
                for (int i = 0; i < items.size(); i++) {
                    if (items.get(i).isSelected()) {
                        builder.append(", " + items.get(i).getId());
                    }
                }
                String listBranch = builder.toString();
                if (listBranch.length() > 2) {
                    store_id = listBranch.substring(2);
                } else {
                    store_id = listBranch;
                }

                getStoreAction();
            }
        });

        // The limit equals the number of stores, so every store can be selected; the listener only
        // shows a toast if the limit is exceeded.
        multiStoreList.setLimit(data.size(), new MultiSpinnerSearch.LimitExceedListener() {
            @Override
            public void onLimitListener(ArrayData data) {
                Toast.makeText(context, "Limit exceed ", Toast.LENGTH_LONG).show();
            }
        });
    }

    private void getStoreAction() {
        status_select_store = (store_id != null && !store_id.isEmpty()) ? "Y" : "N";
        refreshList();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Re-points a date dialog that is still registered under the same tag at this fragment
        // instance, so that a pick made after the fragment is recreated still reaches onDateSet.
        DatePickerDialog dpd = (DatePickerDialog) dialogContext.getFragmentManager().findFragmentByTag("Datepickerdialog");
        if (dpd != null) dpd.setOnDateSetListener(this);
        // Only installs the refresh listener; it does not load anything itself.
        swipeRefresh();
    }

    @Override
    public void onDateSet(DatePickerDialog view, int year, int monthOfYear, int dayOfMonth) {
        // monthOfYear is zero-based, so 1 is added before zero-padding; monthOfYear 0 becomes
        // "01".
        date = year + "-" + String.format("%02d", (monthOfYear + 1)) + "-" + String.format("%02d", dayOfMonth);
        txtDate.setText(Utils.dateDisplay(context, date, 1));
        refreshList();
    }

    private void refreshList() {
        // With stores selected, the store ids and the date are both sent; otherwise only the date
        // is sent.
        if (status_select_store.equals("Y")) {
            salesCheckInPresenter.getSalesStoreList(store_id, date);
        } else {
            salesCheckInPresenter.getSalesCheckIn(date);
        }
    }

    private void swipeRefresh() {
        swifeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // The swipe indicator is stopped at once, and the reload relies on the presenter's
                // loading dialog instead.
                swifeRefresh.setRefreshing(false);
                refreshList();
            }
        });
    }

    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.txtDate:
                // The picker opens on the current day rather than on the date already selected.
                Calendar now = Calendar.getInstance();
                DatePickerDialog dpd =
                        DatePickerDialog.newInstance(
                                SalesCheckInListFragment.this,
                                now.get(Calendar.YEAR),
                                now.get(Calendar.MONTH),
                                now.get(Calendar.DAY_OF_MONTH)
                        );
                dpd.setVersion(DatePickerDialog.Version.VERSION_1);
                // Uses the same tag that onResume looks up.
                dpd.show(dialogContext.getFragmentManager(), "Datepickerdialog");
                break;
        }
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
        // Only replaces the rows; showing or hiding the empty-state layout is left to
        // showSuccessful and showFail.
        listAsmSalesCheckInAdapter.updateData(list);
    }

    @Override
    public void showSuccessful() {
        lyNoSalesList.setVisibility(View.GONE);
    }

    @Override
    public void showFail() {
        lyNoSalesList.setVisibility(View.VISIBLE);
        // On failure the total is reset to zero as well as the empty-state layout being shown.
        txtTotal.setText("Total : 0");
    }

    @Override
    public void showTotal(String total) {
        txtTotal.setText("Total : " + total);
    }

    @Override
    public void listStore(List<SalesStoreListModel> store) {
        // The list given by the presenter is kept, and multiSpinnerSearchStore later reads it to
        // build the spinner entries.
        arrStore = store;
        for (SalesStoreListModel x : arrStore) {
            arrayStoreList.add(x.getStore_id());
            System.out.println(x.getStore_name());
        }
        multiStoreList.setEnabled(true);
        multiSpinnerSearchStore();
    }
}
