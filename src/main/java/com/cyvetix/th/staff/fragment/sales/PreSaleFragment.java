/*
 * Shows a filterable list of pre-sale history records and lets the user narrow it by two text
 * fields, distributor, status and a start/end date range. onCreateView binds the views, builds the
 * presenter, adapter and layout manager, and fills the date labels. onResume then asks the
 * presenter for distributors and history and wires up the refresh and status controls, so it
 * depends on the objects built in onCreateView. The presenter reports back through the view
 * callbacks: the loading dialog, the success or empty state, the list data, and the distributor
 * list that builds the picker dialog. Filter values live in fields (distributor_id, status,
 * startDate, endDate) that every history request reads.
 */
package com.cyvetix.th.staff.fragment.sales;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.github.aakira.expandablelayout.ExpandableRelativeLayout;
import com.cyvetix.th.staff.R;
import com.cyvetix.th.staff.activity.sales.CreatePreSaleActivity;
import com.cyvetix.th.staff.adapter.ListPreSaleHistoryAdapter;
import com.cyvetix.th.staff.custom.SwLoadingDialog;
import com.cyvetix.th.staff.models.DistributorModal;
import com.cyvetix.th.staff.models.PreSaleHistoryListModel;
import com.cyvetix.th.staff.mvp.pre_sale_history.PreSaleHistoryMvp;
import com.cyvetix.th.staff.mvp.pre_sale_history.PreSaleHistoryPresenter;
import com.cyvetix.th.staff.utils.Utils;
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog;

import in.galaxyofandroid.spinerdialog.OnSpinerItemClick;
import in.galaxyofandroid.spinerdialog.SpinnerDialog;

import java.util.ArrayList;
import java.util.List;

/**
 * Acts as both the presenter's view and the date picker's callback, so one onDateSet serves both
 * date labels, told apart by isDateStart.
 */
public class PreSaleFragment extends Fragment implements PreSaleHistoryMvp.PreSaleHistoryView, DatePickerDialog.OnDateSetListener {

    RelativeLayout lyNoData;

    RecyclerView recyclerView;

    TextView txtDateStart;

    LinearLayout lyDateStart;

    TextView txtDateEnd;

    LinearLayout lyDateEnd;

    ExpandableRelativeLayout expandableLayout;

    TextView txtDateDetail;

    EditText edtSo;

    EditText edtPreSale;

    TextView txtStore;

    Spinner spnStatus;

    SwipeRefreshLayout swifeRefresh;

    private PreSaleHistoryMvp.PreSaleHistoryPresenter preSaleHistoryPresenter;
    private Unbinder unbinder;
    private ListPreSaleHistoryAdapter listPreSaleHistoryAdapter;
    private LinearLayoutManager linearLayoutManager;
    private Context context;
    /**
     * Holds the last picked date as yyyy-MM-dd text from onDateSet; selectDate falls back to it
     * when the date it was given is null or empty.
     */
    private String date = Utils.today();
    /**
     * Range bounds sent as-is to the presenter on every history request.
     */
    private String startDate = Utils.today();
    private String endDate = Utils.today();
    /**
     * Tells onDateSet which bound the picker result belongs to; the click that opened the picker
     * sets it.
     */
    private boolean isDateStart = false;
    /**
     * Empty until the status spinner reports a selection; after that it holds the selected
     * position as text, so the first label sends "0".
     */
    private String status = "";
    private MenuItem menuZoomIn, menuZoomOut;
    /**
     * 1 means the filter panel is collapsed and the zoom-in item is shown, 2 means expanded with
     * zoom-out shown; onCreateOptionsMenu reads it to restore the right item when the menu is
     * rebuilt.
     */
    private int menuIndex = 1;
    /**
     * Empty means no distributor filter; the picker sets it and the clear button resets it.
     */
    private String distributor_id = "";
    /**
     * Stays null until resDistributor delivers the list, which is why the store click checks it
     * before showing.
     */
    private SpinnerDialog distributorDialog;

    public PreSaleFragment() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Cached here because initObj and the date labels in onCreateView need it.
        this.context = getActivity();

    }

    @Override
    public void onResume() {
        super.onResume();
        // The fetch runs here, not in onCreateView, so each return to the fragment reloads
        // distributors and history and re-attaches the refresh and status listeners.
        initView();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_pre_sale, container, false);
        // Must run before initObj and the setText calls below, which use the bound fields;
        // onDestroyView releases the returned Unbinder.
        unbinder = ButterKnife.bind(this, rootView);
        // Without this, onCreateOptionsMenu is not called and the zoom items that expand the
        // filter panel never appear.
        setHasOptionsMenu(true);
        initObj();
        // Sets startDate to three days before today, so the window runs from three days before
        // today to today.
        startDate = Utils.addDate(Utils.today(), -3);
        txtDateStart.setText(Utils.dateDisplay(context, startDate, 1));
        txtDateEnd.setText(Utils.dateDisplay(context, endDate, 1));
        // Range summary; only this line and the search button refresh it, not picking a date.
        txtDateDetail.setText(Utils.dateDisplay(context, startDate, 1) + " - " + Utils.dateDisplay(context, endDate, 1));


        return rootView;
    }

    private void initObj() {
        // The presenter reports back through this fragment's view callbacks.
        preSaleHistoryPresenter = new PreSaleHistoryPresenter(context, this);
        listPreSaleHistoryAdapter = new ListPreSaleHistoryAdapter(context);
        linearLayoutManager = new LinearLayoutManager(context);
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.setAdapter(listPreSaleHistoryAdapter);
    }

    private void initView() {
        // The distributor list arrives later through resDistributor, which builds the store
        // picker.
        preSaleHistoryPresenter.getDistributor();
        getHistory();
        swipeRefresh();
        spinnerStatus();


    }

    private void spinnerStatus() {
        // A label's position is the status value sent to the presenter, from 0 for the first entry
        // to 3 for the last.
        String strings[] = {"สถานะทั้งหมด", "รอดำเนินการ", "ยืนยันรายการ", "ยกเลิกรายการ"};
        ArrayAdapter<String> adapter = new ArrayAdapter<>(context, android.R.layout.simple_spinner_dropdown_item, strings);
        spnStatus.setAdapter(adapter);
        spnStatus.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                ((TextView) parent.getChildAt(0)).setTextColor(txtStore.getTextColors());
                ((TextView) parent.getChildAt(0)).setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
                // Selecting only stores the value; the list reloads on search or refresh, not
                // here.
                status = String.valueOf(position);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
    }

    /**
     * Builds the names in the same order as distributorModals, so the clicked position indexes
     * straight back into it for the id.
     */
    private void spnDistributor(final List<DistributorModal> distributorModals) {
        ArrayList<String> s = new ArrayList<>();
        String distributorName = "";
        for (DistributorModal distributorModal : distributorModals) {
            distributorName = distributorModal.getDistributorName();
            s.add(distributorName);
        }

        distributorDialog = new SpinnerDialog(getActivity(), s, "Select Distributor",
                "Close");
        distributorDialog.bindOnSpinerListener(new OnSpinerItemClick() {
            @Override
            public void onClick(String item, int position) {
                // Picking the second name gives position 1, so the id comes from
                // distributorModals.get(1).
                distributor_id = distributorModals.get(position).getDistributorId();
                txtStore.setText(item);
            }
        });

    }

    private void swipeRefresh() {
        swifeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Hides the swipe spinner at once; the presenter's loading dialog shows progress
                // instead.
                swifeRefresh.setRefreshing(false);
                getHistory();
            }
        });
    }

    /**
     * Reads both text fields fresh on each call, while distributor, status and dates come from the
     * fields the pickers keep.
     */
    private void getHistory() {
        String so = edtSo.getText().toString();
        String preSale = edtPreSale.getText().toString();
        preSaleHistoryPresenter.getHistory(so, preSale, distributor_id, status, startDate, endDate);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the bound views and their click listeners; the view fields are null after this.
        unbinder.unbind();
    }

    /**
     * Bound to the create button with no argument; it opens the create screen with a null
     * argument.
     */
    public void onViewClicked() {
        CreatePreSaleActivity.newIntent(context, null);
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
    public void showSuccess() {
        lyNoData.setVisibility(View.GONE);
    }

    @Override
    public void showError() {
        // Clears the row views and shows the empty-state layout.
        recyclerView.removeAllViews();
        lyNoData.setVisibility(View.VISIBLE);
    }

    @Override
    public void setupListView(List<PreSaleHistoryListModel> preSaleHistoryListModels) {
        listPreSaleHistoryAdapter.updateData(preSaleHistoryListModels);
    }

    @Override
    public void resDistributor(List<DistributorModal> distributorModals) {
        spnDistributor(distributorModals);
    }

    /**
     * Single click handler for the date labels, the store row and the search and clear buttons,
     * dispatched on view id.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btnSearch:
                // Same request as getHistory, then the range summary is updated to the dates just
                // searched.
                preSaleHistoryPresenter.getHistory(edtSo.getText().toString(), edtPreSale.getText().toString(), distributor_id, status, startDate, endDate);
                txtDateDetail.setText(Utils.dateDisplay(context, startDate, 1) + " - " + Utils.dateDisplay(context, endDate, 1));
                break;
            // Resets every filter to its starting value but does not reload the list or the range
            // summary; the next search or refresh uses the reset values.
            case R.id.btnClearForm:
                edtSo.setText("");
                edtPreSale.setText("");
                distributor_id = "";
                txtStore.setText("-เลือกร้านค้า-");
                spnStatus.setSelection(0);
                startDate = Utils.addDate(Utils.today(), -3);
                endDate = Utils.today();
                txtDateStart.setText(Utils.dateDisplay(context, startDate, 1));
                txtDateEnd.setText(Utils.dateDisplay(context, endDate, 1));
                break;
            case R.id.txtDateEnd:
                // The picker opens on the current end date; isDateStart can be set after the call
                // because it is only read when onDateSet fires on the user's choice.
                selectDate(endDate);
                isDateStart = false;

                break;
            case R.id.txtDateStart:
                selectDate(startDate);
                isDateStart = true;

                break;
            case R.id.lyStore:
                if (distributorDialog != null) {
                    distributorDialog.showSpinerDialog();
                }
                break;
        }
    }

    @Override
    public void onDateSet(DatePickerDialog view, int year, int monthOfYear, int dayOfMonth) {
        // Builds year-month-day text: the picker's month counts from zero, so monthOfYear 0
        // becomes "01", and dayOfMonth 5 becomes "05".
        date = year + "-" + String.format("%02d", monthOfYear + 1) + "-" + String.format("%02d", dayOfMonth);

        if (isDateStart) {
            startDate = date;
        } else {
            endDate = date;
        }

        // Both labels are redrawn, and the unchanged one keeps its text; nothing reloads until
        // search or refresh.
        txtDateStart.setText(Utils.dateDisplay(context, startDate, 1));
        txtDateEnd.setText(Utils.dateDisplay(context, endDate, 1));

    }

    private void selectDate(String dateSelect) {
        if (dateSelect == null || dateSelect.isEmpty()) {
            dateSelect = date;
        }
        // Expects year, month and day separated by dashes; the month is lowered by one because the
        // picker counts months from zero, the reverse of onDateSet.
        String[] split = dateSelect.split("-");
        String year = split[0];
        String month = split[1];
        String day = split[2];
        DatePickerDialog datePickerDialog =
                DatePickerDialog.newInstance(this, Integer.parseInt(year), Integer.parseInt(month) - 1, Integer.parseInt(day));
        datePickerDialog.setVersion(DatePickerDialog.Version.VERSION_1);
        datePickerDialog.show(getActivity().getFragmentManager(), "Datepickerdialog");
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        // Inflates both zoom items into the same menu; menuIndex decides below which one is
        // visible.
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

        // Each item expands or collapses the filter panel and swaps itself for the other, keeping
        // menuIndex in step for the next rebuild.
        menuZoomIn.setOnMenuItemClickListener(new MenuItem.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem item) {
                menuIndex = 2;
                expandableLayout.expand();
                menuZoomIn.setVisible(false);
                menuZoomOut.setVisible(true);
                return true;
            }
        });
        menuZoomOut.setOnMenuItemClickListener(new MenuItem.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem item) {
                menuIndex = 1;
                expandableLayout.collapse();
                menuZoomIn.setVisible(true);
                menuZoomOut.setVisible(false);
                return true;
            }
        });
    }
}
