/*
 * Shows check-in, break, lunch or current records for a chosen date and an optional set of stores,
 * and asks the presenter for the matching list whenever the activity spinner, store selection,
 * all-stores checkbox, date or swipe-to-refresh changes. onCreateView binds views, then initObj
 * builds the adapter and presenter, and initView requests the store list. The presenter answers
 * through listStore, setupView, showList_total and showSuccessful/showFail. The fields
 * select_spinner_code, storeId and date together decide every request. The zoom menu items expand
 * or collapse an expandable layout, and menuIndex remembers which item should be visible across
 * pause and resume.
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
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.github.aakira.expandablelayout.ExpandableRelativeLayout;
import com.cyvetix.th.staff.R;
import com.cyvetix.th.staff.adapter.ListPcmHistoryAdapter;
import com.cyvetix.th.staff.custom.SwLoadingDialog;
import com.cyvetix.th.staff.models.PcmHistoryModel;
import com.cyvetix.th.staff.models.SalesStoreListModel;
import com.cyvetix.th.staff.mvp.sales_view_pc.SaleViewPcMvp;
import com.cyvetix.th.staff.mvp.sales_view_pc.SaleViewPcPresenter;
import com.cyvetix.th.staff.utils.Utils;
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog;

import io.apptik.widget.multiselectspinner.BaseMultiSelectSpinner;
import io.apptik.widget.multiselectspinner.MultiSelectSpinner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;

/**
 * Serves as the view side of the SaleViewPcMvp contract and as the date picker's listener, so
 * presenter results and picked dates both come back into this one object.
 */
public class SalesViewPcChkInFragment extends Fragment implements DatePickerDialog.OnDateSetListener, SaleViewPcMvp.SaleViewPcView {

    private Context context;
    /**
     * Set in onAttach by casting the host; its fragment manager is used both to show the date
     * picker and to find it again by tag in onResume.
     */
    private FragmentActivity dialogContext;
    private LinearLayoutManager layoutManager;
    private ListPcmHistoryAdapter listPcmAdapter;
    private SaleViewPcPresenter saleViewPcPresenter;
    /**
     * Holds store names in the same order as arrStore, so index i of a spinner selection maps to
     * arrStore.get(i).
     */
    private List<String> arrayStoreList;
    private List<SalesStoreListModel> arrStore;
    /**
     * storeId is the selected store ids joined with ", "; null or empty means no store filter.
     * select_spinner_code is one of CHECKIN, BREAK, LUNCH or CURRENT, set from the spinner
     * position.
     */
    private String storeId, select_spinner_code = "CHECKIN";
    /**
     * Only ever set to 1 here, and the CHECKIN, BREAK and LUNCH branches in refreshList send a
     * request only when it is 1.
     */
    private int check_select = 1;
    private MenuItem menuZoomIn;
    private MenuItem menuZoomOut;
    /**
     * onDateSet rewrites this as year-MM-dd with zero-padded month and day; every presenter
     * request passes it unchanged.
     */
    private String date = Utils.today();
    /**
     * 1 means the zoom-in item is shown and the layout is collapsed; 2 means the layout is
     * expanded and the zoom-out item is shown.
     */
    private int menuIndex = 1;
    /**
     * Becomes "Y" once onCreateOptionsMenu has run; onResume and onPause check it so they never
     * touch the menu items before they exist.
     */
    private String itemCreate = "N";
    /**
     * isCallData becomes true after the first spinner selection, and isVisibleToUser comes from
     * setUserVisibleHint; onResume reloads only when both are true.
     */
    private boolean isCallData = false, isVisibleToUser;

    // Views are assigned by SalesViewPcChkInFragment_ViewBinding
    Spinner spinnerMenu;

    TextView txtDate;

    LinearLayout lyNoPc;

    TextView txtCountApprove;

    TextView txtCountReject;

    TextView txtTotal;

    TextView txtCountWait;

    ExpandableRelativeLayout expandableLayout;

    MultiSelectSpinner multiStoreList;

    RecyclerView recyclerViewPcCheckIn;

    SwipeRefreshLayout swifeRefresh;

    CheckBox chkStoreAll;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Stored before onCreateView, because initObj uses it for the adapter, the layout manager
        // and the presenter.
        context = getActivity();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_sales_view_pc, container, false);
        // Must come before initObj and initView, because both use the bound view fields.
        ButterKnife.bind(this, view);
        // Without this, onCreateOptionsMenu is never called and the zoom items are never created.
        setHasOptionsMenu(true);

        // initObj must run first, because initView calls the presenter that it creates.
        initObj();
        initView();

        return view;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Assumes the host is a FragmentActivity; any other host fails this cast.
        dialogContext = (FragmentActivity) context;

    }

    @Override
    public void onResume() {
        super.onResume();
        // Shows again the zoom item that onPause hid, choosing it from menuIndex.
        if (itemCreate.equals("Y")) {

            if (menuIndex == 1) {

                menuZoomIn.setVisible(true);
                menuZoomOut.setVisible(false);

            } else {
                menuZoomIn.setVisible(false);
                menuZoomOut.setVisible(true);
            }
        }

        if (isVisibleToUser && isCallData) {

            refreshList();

        }

        // A picker that is still showing after recreation keeps its tag but not its listener, so
        // this reattaches the listener and onDateSet still reaches this fragment.
        DatePickerDialog dpd = (DatePickerDialog) dialogContext.getFragmentManager().findFragmentByTag("Datepickerdialog");

        if (dpd != null)

            dpd.setOnDateSetListener(this);

    }

    private void initObj() {

        // The adapter is attached empty; setupView later fills it with updateData.
        listPcmAdapter = new ListPcmHistoryAdapter(context);
        layoutManager = new LinearLayoutManager(context);
        recyclerViewPcCheckIn.setLayoutManager(layoutManager);
        recyclerViewPcCheckIn.setAdapter(listPcmAdapter);
        saleViewPcPresenter = new SaleViewPcPresenter(context, this);

    }

    private void initView() {

        // The store answer arrives through listStore, which fills arrayStoreList and gives the
        // names to the multi-select spinner.
        saleViewPcPresenter.getStore();
        txtDate.setText(Utils.dateDisplay(context, date, 1));
        arrayStoreList = new ArrayList<>();

        swipeRefresh();
        multiListDefault();

    }

    private void swipeRefresh() {

        swifeRefresh.setOnRefreshListener(
                new SwipeRefreshLayout.OnRefreshListener() {
                    @Override
                    public void onRefresh() {

                        // Stops the swipe indicator at once and then requests the data again.
                        swifeRefresh.setRefreshing(false);
                        refreshList();

                    }
                }
        );

    }

    /**
     * Maps the activity code to a request: CHECKIN sends "1", BREAK sends "4" and LUNCH sends "3",
     * using getSaleStore when storeId is non-empty and getAllPcCheckIn otherwise. For example,
     * BREAK with storeId "A, B" calls getSaleStore("A, B", "4", date). CURRENT ignores
     * check_select, passes storeId even when it is null, and disables the date text.
     */
    private void refreshList() {

        switch (select_spinner_code) {

            case "CHECKIN":
                if (check_select == 1) {

                    if (storeId != null && !storeId.isEmpty()) {

                        saleViewPcPresenter.getSaleStore(storeId, "1", date);

                    } else {

                        saleViewPcPresenter.getAllPcCheckIn("1", date);

                    }
                }
                break;
            case "BREAK":

                if (check_select == 1) {

                    if (storeId != null && !storeId.isEmpty()) {

                        saleViewPcPresenter.getSaleStore(storeId, "4", date);

                    } else {

                        saleViewPcPresenter.getAllPcCheckIn("4", date);

                    }

                }
                break;
            case "LUNCH":

                if (check_select == 1) {

                    if (storeId != null && !storeId.isEmpty()) {

                        saleViewPcPresenter.getSaleStore(storeId, "3", date);

                    } else {

                        saleViewPcPresenter.getAllPcCheckIn("3", date);

                    }
                }

                break;
            case "CURRENT":

                saleViewPcPresenter.getPcCurrent(storeId, date);

                txtDate.setEnabled(false);
                break;

        }

        // Enables the date text again for any code other than CURRENT, so leaving CURRENT makes
        // the date tappable once more.
        if (!select_spinner_code.equals("CURRENT"))

            if (check_select == 1) {

                txtDate.setEnabled(true);

            } else if (check_select == 2) {

                txtDate.setEnabled(true);

            } else if (check_select == 3) {

                txtDate.setEnabled(true);

            } else if (check_select == 4) {

                txtDate.setEnabled(true);

            }

    }

    private void multiListDefault() {

        multiStoreList.setEnabled(true);
        txtDate.setEnabled(true);
        spinnerMenu();
        spinnerStoreList();

    }

    private void spinnerMenu() {

        // Create an ArrayAdapter using the string array and a default spinner layout
        ArrayAdapter<CharSequence> adapter = ArrayAdapter.createFromResource(context,
                R.array.check_in_act_array, android.R.layout.simple_spinner_dropdown_item);

        // Apply the adapter to the spinner
        spinnerMenu.setAdapter(adapter);

        spinnerMenu.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

                // Positions must follow the order of check_in_act_array; a position above 3 leaves
                // the previous code in place.
                if (position == 0) {
                    select_spinner_code = "CHECKIN";
                } else if (position == 1) {
                    select_spinner_code = "BREAK";
                } else if (position == 2) {
                    select_spinner_code = "LUNCH";
                } else if (position == 3) {
                    select_spinner_code = "CURRENT";
                }

                // Android also reports the spinner's initial selection, so this call makes the
                // first list load.
                refreshList();

                // Marks that a load has happened, which lets onResume reload from then on.
                isCallData = true;

            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

    }

    private void spinnerStoreList() {

        // Called once with an empty list from initView and again from listStore after the names
        // are added.
        multiStoreList.setItems(arrayStoreList)
                .setListener(new BaseMultiSelectSpinner.MultiSpinnerListener() {

                    @Override
                    public void onItemsSelected(boolean[] selected) {
                        // Joins the ids of the checked stores. For example, selected [true, false,
                        // true] with ids A, B, C builds ", A, C", and substring(2) gives "A, C".
                        String selIem = "";
                        for (int i = 0; i < selected.length; i++) {
                            if (selected[i] == true) {
                                selIem += ", " + arrStore.get(i).getStore_id();
                            }
                        }

                        String store;
                        if (selIem.length() > 2) {
                            store = selIem.substring(2);
                        } else {
                            store = selIem;
                        }

                        storeId = store;
                        List<String> parts = Arrays.asList(storeId.split(", "));
                        // Splitting an empty string gives a single empty part, so the isEmpty test
                        // is what clears the checkbox when nothing is selected. The box is checked
                        // only when the number of parts equals the number of stores.
                        if (storeId.isEmpty() || arrStore.size() > parts.size()) {
                            chkStoreAll.setChecked(false);
                        } else {
                            chkStoreAll.setChecked(true);
                        }
                        // Reloads the list with the new store filter.
                        getStore();

                    }
                })
                .setTitle("Select Store")
                .setAllCheckedText("All Stores")
                .setAllUncheckedText("- Select Store -")
                .setSelectAll(false);

    }

    /**
     * Reached through the click listener set in the view binding; by then the box has already
     * toggled, so isChecked is the new state.
     */
    public void onCheckBox(View view) {

        boolean checked = ((CheckBox) view).isChecked();

        switch (view.getId()) {

            case R.id.chkStoreAll:

                if (checked) {

                    multiStoreList.setSelectAll(true);
                    CheckAllStore();

                } else {

                    multiStoreList.setSelectAll(false);
                    // A null storeId makes getStore fall through to the unfiltered getAllPcCheckIn
                    // requests.
                    storeId = null;
                    getStore();
                }

                break;

        }

    }

    /**
     * Builds the same ", "-joined id string as the spinner listener, but over every store. For
     * example, ids A and B give "A, B".
     */
    private void CheckAllStore() {

        String selIem = "";
        for (int i = 0; i < arrStore.size(); i++) {

            selIem += ", " + arrStore.get(i).getStore_id();
        }

        String store;
        if (selIem.length() > 2) {
            store = selIem.substring(2);
        } else {
            store = selIem;
        }
        storeId = store;
        getStore();

    }

    /**
     * Like refreshList, but it resets check_select to 1 when a filter is set. In the unfiltered
     * branch it re-enables the store list and enables the date for codes other than CURRENT.
     * CURRENT is handled last, with storeId possibly null.
     */
    private void getStore() {

        if (storeId != null && !storeId.isEmpty()) {

            check_select = 1;

            if (select_spinner_code.equals("CHECKIN")) {

                saleViewPcPresenter.getSaleStore(storeId, "1", date);

            } else if (select_spinner_code.equals("BREAK")) {

                saleViewPcPresenter.getSaleStore(storeId, "4", date);

            } else if (select_spinner_code.equals("LUNCH")) {

                saleViewPcPresenter.getSaleStore(storeId, "3", date);

            }

        } else {

            if (select_spinner_code.equals("CHECKIN")) {

                saleViewPcPresenter.getAllPcCheckIn("1", date);

            } else if (select_spinner_code.equals("BREAK")) {

                saleViewPcPresenter.getAllPcCheckIn("4", date);

            } else if (select_spinner_code.equals("LUNCH")) {

                saleViewPcPresenter.getAllPcCheckIn("3", date);

            }

            multiStoreList.setEnabled(true);
            txtDate.setEnabled(!select_spinner_code.equals("CURRENT"));

        }

        if (select_spinner_code.equals("CURRENT")) {

            saleViewPcPresenter.getPcCurrent(storeId, date);

        }

    }

    @Override
    public void onDateSet(DatePickerDialog view, int year, int monthOfYear, int dayOfMonth) {

        // The picker's month is zero-based, hence the +1. For example, monthOfYear 0 and
        // dayOfMonth 5 give year + "-01-05".
        date = year + "-" + (String.format("%02d", (monthOfYear + 1)) + "-" + String.format("%02d", (dayOfMonth)));
        txtDate.setText(Utils.dateDisplay(context, date, 1));
        refreshList();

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
     * For CHECKIN, shows chkInCount as Wait, chkOutCount as Approved and chkNoCount as Rejected,
     * and shows the total as listCount/totals; for example, "8" and "10" give "Total : 8/10".
     * Other codes hide the three counts and show only listCount.
     */
    @Override
    public void showList_total(String totals, String chkInCount, String chkOutCount, String chkNoCount, String listCount) {

        if (select_spinner_code.equals("CHECKIN")) {

            txtCountWait.setVisibility(View.VISIBLE);
            txtCountApprove.setVisibility(View.VISIBLE);
            txtCountReject.setVisibility(View.VISIBLE);

            txtCountWait.setText("Wait : " + chkInCount);
            txtCountApprove.setText("Approved : " + chkOutCount);
            txtCountReject.setText("Rejected : " + chkNoCount);
            txtTotal.setText("Total : " + listCount + "/" + totals);

        } else {

            txtCountWait.setVisibility(View.GONE);
            txtCountApprove.setVisibility(View.GONE);
            txtCountReject.setVisibility(View.GONE);
            txtTotal.setText("List Total : " + listCount);

        }

    }

    @Override
    public void showSuccessful() {

        // The empty-list panel is hidden on success and shown by showFail.
        lyNoPc.setVisibility(View.GONE);

    }

    @Override
    public void showFail() {

        lyNoPc.setVisibility(View.VISIBLE);

    }

    @Override
    public void listStore(List<SalesStoreListModel> salesStoreListModelList) {

        // arrStore is replaced, while the names are appended in the same order, so selection
        // indices line up with store ids.
        arrStore = salesStoreListModelList;

        for (SalesStoreListModel salesStoreListModel : salesStoreListModelList) {

            arrayStoreList.add(salesStoreListModel.getStore_name());
            System.out.println(salesStoreListModel.getStore_name());

        }

        multiStoreList.setEnabled(true);
        txtDate.setEnabled(true);
        // Gives the now-filled names to the multi-select spinner again.
        spinnerStoreList();

    }

    @Override
    public void setupView(List<PcmHistoryModel.PcList> pcListList) {

        listPcmAdapter.updateData(pcListList);

    }

    public void onClick(View view) {

        // The picker always opens on the current day, not on the selected date. Its tag must match
        // the tag that onResume looks up.
        if (view.getId() == R.id.txtDate) {

            Calendar now = Calendar.getInstance();

            DatePickerDialog dpd = DatePickerDialog.newInstance(
                    this,
                    now.get(Calendar.YEAR),
                    now.get(Calendar.MONTH),
                    now.get(Calendar.DAY_OF_MONTH)
            );
            dpd.setVersion(DatePickerDialog.Version.VERSION_1);
            dpd.show(dialogContext.getFragmentManager(), "Datepickerdialog");
        }
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {

        // Both items are inflated into the same menu, and only one is made visible below.
        getActivity().getMenuInflater().inflate(R.menu.menu_zoom_in, menu);
        getActivity().getMenuInflater().inflate(R.menu.menu_zoom_out, menu);
        super.onCreateOptionsMenu(menu, inflater);
        // Marks that menuZoomIn and menuZoomOut now exist, for onResume and onPause.
        itemCreate = "Y";

        menuZoomIn = menu.findItem(R.id.action_zoom_in);
        menuZoomOut = menu.findItem(R.id.action_zoom_out);

        if (menuIndex == 1) {

            menuZoomIn.setVisible(true);
            menuZoomOut.setVisible(false);

        } else {
            menuZoomIn.setVisible(false);
            menuZoomOut.setVisible(true);
        }

        menuZoomIn.setOnMenuItemClickListener(new MenuItem.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem item) {

                // Remembering 2 lets onResume and a rebuilt menu show the zoom-out item again.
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

    @Override
    public void onPause() {
        super.onPause();

        // Hides both zoom items while paused; onResume shows the correct one again from menuIndex.
        if (itemCreate.equals("Y")) {
            menuZoomIn.setVisible(false);
            menuZoomOut.setVisible(false);
        }

    }


    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);

        // Kept for onResume, which reloads only while this page is visible.
        this.isVisibleToUser = isVisibleToUser;

    }
}
