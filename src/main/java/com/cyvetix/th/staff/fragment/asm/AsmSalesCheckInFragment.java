/*
 * Shows a date's sales check-in list with totals, and narrows it through three cascading
 * multi-select filters: building type, then building, then store. Picking items at one level
 * builds a comma-separated id string. It then asks the presenter for the next level's options and
 * for that level's check-ins, and records the active level in check_select. refreshList, run on
 * resume, date change and pull-to-refresh, reads check_select to repeat the same query. The
 * presenter calls back into the view methods to toggle the loading dialog, fill the list and
 * totals, and deliver option lists, after which nonCurrent re-enables the controls that fit the
 * active level.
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
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.github.aakira.expandablelayout.ExpandableRelativeLayout;
import com.cyvetix.th.staff.R;
import com.cyvetix.th.staff.adapter.ListAsmSalesCheckInAdapter;
import com.cyvetix.th.staff.custom.SwLoadingDialog;
import com.cyvetix.th.staff.models.AsmSalesCheckInModel;
import com.cyvetix.th.staff.models.MultiBuildingModel;
import com.cyvetix.th.staff.models.MultiBuildingTypeModel;
import com.cyvetix.th.staff.models.MultiStoreModel;
import com.cyvetix.th.staff.mvp.asm_sales_check_in.AsmSalesCheckInMvp;
import com.cyvetix.th.staff.mvp.asm_sales_check_in.AsmSalesCheckInPresenter;
import com.cyvetix.th.staff.utils.Utils;
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog;

import io.apptik.widget.multiselectspinner.BaseMultiSelectSpinner;
import io.apptik.widget.multiselectspinner.MultiSelectSpinner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;

/**
 * Acts both as the date-picker callback and as the view half of the check-in MVP pair, so the
 * presenter created in initObj reports results back through the overridden view methods below.
 */
public class AsmSalesCheckInFragment extends Fragment implements DatePickerDialog.OnDateSetListener,
        AsmSalesCheckInMvp.AsmSalesCheckInView {

    @BindView(R.id.recyclerViewSales) RecyclerView recyclerViewSales;
    @BindView(R.id.lyNoSalesList) LinearLayout lyNoSalesList;
    @BindView(R.id.expandableLayout) ExpandableRelativeLayout expandableLayout;
    @BindView(R.id.txtDate) TextView txtDate;
    @BindView(R.id.lyDatePicker) LinearLayout lyDatePicker;

    @BindView(R.id.multiBuilding) MultiSelectSpinner multiBuilding;
    @BindView(R.id.lySpinnerBuilding) LinearLayout lySpinnerBuilding;
    @BindView(R.id.chkBuildingAll) CheckBox chkBuildingAll;
    @BindView(R.id.multiBuildingType) MultiSelectSpinner multiBuildingType;
    @BindView(R.id.lySpinnerBuildingType) LinearLayout lySpinnerBuildingType;
    @BindView(R.id.chkBuildingTypeAll) CheckBox chkBuildingTypeAll;
    @BindView(R.id.multiStoreList) MultiSelectSpinner multiStoreList;
    @BindView(R.id.lySpinnerStoreList) LinearLayout lySpinnerStoreList;
    @BindView(R.id.chkStoreAll) CheckBox chkStoreAll;

    @BindView(R.id.imgInfo) ImageView imgInfo;
    @BindView(R.id.txtTotal) TextView txtTotal;
    @BindView(R.id.txtCountWait) TextView txtCountWait;
    @BindView(R.id.txtCountApprove) TextView txtCountApprove;
    @BindView(R.id.txtCountReject) TextView txtCountReject;
    @BindView(R.id.txtCountCheckOut) TextView txtCountCheckOut;

    @BindView(R.id.swifeRefresh) SwipeRefreshLayout swifeRefresh;

    /**
     * Taken from the activity in onCreate and used for the adapter, presenter, toasts and loading
     * dialog.
     */
    private Context context;

    /**
     * The same host activity, cast in onAttach; its fragment manager holds the date picker under
     * the "Datepickerdialog" tag.
     */
    private FragmentActivity dialogContext;

    private ListAsmSalesCheckInAdapter listAsmSalesCheckInAdapter;
    private AsmSalesCheckInPresenter asmSalesCheckInPresenter;
    private LinearLayoutManager layoutManager;

    private MenuItem menuZoomIn, menuZoomOut;

    /**
     * Query date sent with every check-in request; onDateSet rewrites it as year-month-day with a
     * two-digit month and day.
     */
    private String date = Utils.today();
    /**
     * 1 means the filter panel is collapsed and the zoom-in item shows, 2 means expanded;
     * onCreateOptionsMenu reads it to restore the right item.
     */
    private int menuIndex = 1; // zoom in
    /**
     * Decides which presenter query refreshList repeats and which controls nonCurrent enables; set
     * by getBuiling, getStore, storeSelectAll and the three reset methods.
     */
    private int check_select = 1; // 1 = all, 2 = building type, 3 = building, 4 = store

    /**
     * Model lists from the presenter; spinner positions index straight into these to find ids, so
     * each must keep the same order as its name list.
     */
    private List<MultiBuildingTypeModel.BuildingType> arrBuildingType;
    private List<MultiBuildingModel.Building> arrBuilding;
    private List<MultiStoreModel.Store_list> arrStore;
    /**
     * Selected ids joined with ", ", for example "3, 7"; empty when nothing is picked, null before
     * the first selection.
     */
    private String building_id, store_market, storeId;

    /**
     * Names shown by the three spinners, appended in the same order as the model lists so a
     * selected position maps to the same entry in both.
     */
    private List<String> arrayBuildingType, arrayBuilding, arrayStoreList;

    public AsmSalesCheckInFragment() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Stored here because initObj, run later from onCreateView, needs it for the adapter and
        // the presenter.
        context = getActivity();
    }

    @Override
    public void onAttach(final Context context) {
        super.onAttach(context);
        // Throws ClassCastException if the host is not a FragmentActivity.
        dialogContext = (FragmentActivity) context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        final View view = inflater.inflate(R.layout.fragment_asm_sales_check_in, container, false);
        // Binding has to happen before initObj and initView, which both use the bound views.
        ButterKnife.bind(this, view);
        // Without this, onCreateOptionsMenu is not called and the zoom items never appear.
        setHasOptionsMenu(true);

        initObj();
        initView();

        return view;
    }

    private void initObj() {
        // The adapter starts without rows; setupView hands it each check-in list the presenter
        // returns.
        listAsmSalesCheckInAdapter = new ListAsmSalesCheckInAdapter(context);
        layoutManager = new LinearLayoutManager(context);
        recyclerViewSales.setLayoutManager(layoutManager);
        recyclerViewSales.setAdapter(listAsmSalesCheckInAdapter);

        // The presenter gets this fragment as its view, so its results arrive through showTotal,
        // setupView, listBuildingType and the other overrides.
        asmSalesCheckInPresenter = new AsmSalesCheckInPresenter(context, this);
    }

    private void initView() {
        txtDate.setText(Utils.dateDisplay(context, date, 1));
        // Asks for the building type options, which come back through listBuildingType.
        asmSalesCheckInPresenter.getBuildingType();

        arrayBuildingType = new ArrayList<String>();
        arrayBuilding = new ArrayList<String>();
        arrayStoreList = new ArrayList<String>();

        // Wires pull-to-refresh, then puts the three spinners and check boxes in their start
        // state.
        swipeRefresh();
        multiListDefault();
    }

    private void multiListDefault() {
        // Placeholders give the lower spinners one entry to show while they stay disabled until a
        // higher level is picked.
        arrayBuilding.add("- Select Building -");
        arrayStoreList.add("- Select Store -");

        // At first only the building type level and the date are usable, which matches
        // check_select 1.
        chkBuildingTypeAll.setEnabled(true);
        chkBuildingAll.setEnabled(false);
        chkStoreAll.setEnabled(false);
        multiBuildingType.setEnabled(true);
        multiBuilding.setEnabled(false);
        multiStoreList.setEnabled(false);
        txtDate.setEnabled(true);

        // Each call binds its name list and selection listener to its spinner.
        multiBuildingType();
        multiBuilding();
        spinnerStoreList();
    }

    //Check Multi
    private void multiBuildingType() {
        // Positions in selected index arrBuildingType, so the names and models must share order.
        multiBuildingType.setItems(arrayBuildingType)
                .setListener(new BaseMultiSelectSpinner.MultiSpinnerListener() {
                    @Override
                    public void onItemsSelected(boolean[] selected) {
                        StringBuilder stringBuilder = new StringBuilder();

                        for (int i = 0; i < selected.length; i++) {
                            if (selected[i]) {
                                // Each id gets a ", " prefix and the leading separator is cut off
                                // below: ids 3 and 7 give ", 3, 7" and then "3, 7".
                                stringBuilder.append(", " + arrBuildingType.get(i).getId());
                            }
                        }

                        String buildingId = stringBuilder.toString();
                        // A length of 2 or less only happens when nothing was picked, so the empty
                        // string is kept as it is.
                        if (buildingId.length() > 2) {
                            building_id = buildingId.substring(2);
                        } else {
                            building_id = buildingId;
                        }

                        // "".split(", ") still yields one element, so an empty selection unticks
                        // the box first. The "all" box is ticked only when the id count reaches the
                        // list size.
                        List<String> listBuilId = Arrays.asList(building_id.split(", "));
                        // With three types and "3, 7" picked, 3 > 2, so the box stays unticked.
                        if (building_id.isEmpty() || arrBuildingType.size() > listBuilId.size()) {
                            chkBuildingTypeAll.setChecked(false);
                        } else {
                            chkBuildingTypeAll.setChecked(true);
                        }

                        // Requests buildings and check-ins for these types, or resets to level 1
                        // when the selection is empty.
                        getBuiling();
                    }
                })
                .setTitle("Select Building Type")
                .setAllCheckedText("All Building Type")
                .setAllUncheckedText("- Select Building Type -")
                .setSelectAll(false);
    }

    private void multiBuilding() {
        multiBuilding.setItems(arrayBuilding)
                .setListener(new BaseMultiSelectSpinner.MultiSpinnerListener() {
                    @Override
                    public void onItemsSelected(boolean[] selected) {
                        StringBuilder stringBuilder = new StringBuilder();

                        for (int i = 0; i < selected.length; i++) {
                            if (selected[i]) {
                                // Same joining as the type spinner, with ids from arrBuilding; the
                                // result goes into store_market, which getStore sends as the
                                // building filter.
                                stringBuilder.append(", " + arrBuilding.get(i).getId());
                            }
                        }

                        String store_mkt = stringBuilder.toString();
                        if (store_mkt.length() > 2) {
                            store_market = store_mkt.substring(2);
                        } else {
                            store_market = store_mkt;
                        }

                        List<String> listStore = Arrays.asList(store_market.split(", "));
                        // Ticks chkBuildingAll only when every building is picked, by the same
                        // count test as the type spinner.
                        if (store_market.isEmpty() || arrBuilding.size() > listStore.size()) {
                            chkBuildingAll.setChecked(false);
                        } else {
                            chkBuildingAll.setChecked(true);
                        }

                        // Requests stores and check-ins for these buildings, or drops back to the
                        // level 2 controls when nothing is picked.
                        getStore();
                    }
                })
                .setTitle("Select Building")
                .setAllCheckedText("All Building")
                .setAllUncheckedText("- Select Building -")
                .setSelectAll(false);
    }

    private void spinnerStoreList() {
        multiStoreList.setItems(arrayStoreList)
                .setListener(new BaseMultiSelectSpinner.MultiSpinnerListener() {
                    @Override
                    public void onItemsSelected(boolean[] selected) {
                        StringBuilder stringBuilder = new StringBuilder();

                        for (int i = 0; i < selected.length; i++) {
                            if (selected[i]) {
                                // Ids come from arrStore by position.
                                stringBuilder.append(", " + arrStore.get(i).getId());
                            }
                        }

                        String storeid = stringBuilder.toString();
                        if (storeid.length() > 2) {
                            storeId = storeid.substring(2);
                        } else {
                            storeId = storeid;
                        }

                        List<String> listStoreId = Arrays.asList(storeId.split(", "));
                        if (storeId.isEmpty() || arrStore.size() > listStoreId.size()) {
                            chkStoreAll.setChecked(false);
                        } else {
                            chkStoreAll.setChecked(true);
                        }

                        // Queries check-ins for these stores, or drops back to the level 3
                        // controls when nothing is picked.
                        storeSelectAll();
                    }
                })
                .setTitle("Select Store")
                .setAllCheckedText("All Stores")
                .setAllUncheckedText("- Select Store -")
                .setSelectAll(false);
    }

    //Check Box All
    public void onCheckBox(View view) {
        // Reads the box state after the click has toggled it; the cast expects one of the three
        // "all" check boxes.
        boolean checked = ((CheckBox) view).isChecked();

        switch (view.getId()) {
            case R.id.chkBuildingTypeAll:
                if (checked) {
                    // Ticking selects every entry in the spinner and builds the full id string
                    // from the model list, as if each item had been picked.
                    multiBuildingType.setSelectAll(true);
                    CheckAllBuildingType();

                } else {
                    // Unticking clears this spinner and both lower "all" boxes, then
                    // getBuilingTypeNull returns to the unfiltered level 1 query.
                    multiBuildingType.setSelectAll(false);
                    chkBuildingAll.setChecked(false);
                    chkStoreAll.setChecked(false);
                    getBuilingTypeNull();

                }
                break;

            case R.id.chkBuildingAll:
                if (checked) {
                    multiBuilding.setSelectAll(true);
                    CheckAllBuilding();

                } else {
                    // Clears the building spinner and the store box; getBuilingNull only resets
                    // the controls to level 2 and sends no request.
                    multiBuilding.setSelectAll(false);
                    chkStoreAll.setChecked(false);
                    getBuilingNull();

                }
                break;

            case R.id.chkStoreAll:
                if (checked) {
                    multiStoreList.setSelectAll(true);
                    CheckAllStore();

                } else {
                    // getStoreNull resets the controls to level 3 without a request, so the list
                    // keeps its last result.
                    multiStoreList.setSelectAll(false);
                    getStoreNull();
                }
                break;

        }

    }

    /**
     * Joins every building type id, not just the selected ones, in the same "a, b" form, then
     * continues through getBuiling.
     */
    private void CheckAllBuildingType() {
        StringBuilder stringBuilder = new StringBuilder();

        for (int i = 0; i < arrBuildingType.size(); i++) {
            stringBuilder.append(", " + arrBuildingType.get(i).getId());
        }

        String buildingId = stringBuilder.toString();
        if (buildingId.length() > 2) {
            building_id = buildingId.substring(2);
        } else {
            building_id = buildingId;
        }

        getBuiling();
    }

    /**
     * Joins every building id into store_market the same way, then continues through getStore.
     */
    private void CheckAllBuilding() {
        StringBuilder stringBuilder = new StringBuilder();

        for (int i = 0; i < arrBuilding.size(); i++) {
            stringBuilder.append(", " + arrBuilding.get(i).getId());
        }

        String buildingId = stringBuilder.toString();
        if (buildingId.length() > 2) {
            store_market = buildingId.substring(2);
        } else {
            store_market = buildingId;
        }

        getStore();
    }

    /**
     * Joins every store id into storeId the same way, then continues through storeSelectAll.
     */
    private void CheckAllStore() {
        StringBuilder stringBuilder = new StringBuilder();

        for (int i = 0; i < arrStore.size(); i++) {
            stringBuilder.append(", " + arrStore.get(i).getId());
        }

        String storeid = stringBuilder.toString();
        if (storeid.length() > 2) {
            storeId = storeid.substring(2);
        } else {
            storeId = storeid;
        }

        storeSelectAll();
    }

    @Override
    public void onResume() {
        super.onResume();

        // A date picker still open after the fragment is rebuilt is found by its tag; setting its
        // listener to this instance makes the picked date reach the current fragment.
        final DatePickerDialog dpd = (DatePickerDialog) dialogContext.getFragmentManager()
                .findFragmentByTag("Datepickerdialog");

        if (dpd != null) {
            dpd.setOnDateSetListener(this);
        }
        // Re-runs the query for the current level, so the list is fresh whenever the fragment
        // comes back.
        refreshList();
    }

    @Override
    public void onDateSet(DatePickerDialog view, int year, int monthOfYear, int dayOfMonth) {
        // monthOfYear is zero-based, hence the +1, and %02d pads month and day: month index 0 and
        // day 5 give "-01-05".
        date = year + "-"
                + String.format("%02d", (monthOfYear + 1)) + "-"
                + String.format("%02d", dayOfMonth);

        // refreshList sends the new date with whatever filter level is active.
        txtDate.setText(Utils.dateDisplay(context, date, 1));
        refreshList();
    }

    @OnClick(R.id.lyDatePicker)
    public void onClick(View v) {
        if (v.getId() == R.id.lyDatePicker) {
            // The dialog opens on today's date, not on the date currently chosen.
            Calendar now = Calendar.getInstance();
            DatePickerDialog dpd = DatePickerDialog.newInstance(
                    AsmSalesCheckInFragment.this,
                    now.get(Calendar.YEAR),
                    now.get(Calendar.MONTH),
                    now.get(Calendar.DAY_OF_MONTH)
            );
            dpd.setVersion(DatePickerDialog.Version.VERSION_1);
            // Shown under the same tag that onResume looks up.
            dpd.show(dialogContext.getFragmentManager(), "Datepickerdialog");
        }
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {

        // Inflate the menu; this adds items to the action bar if it is present.
        getActivity().getMenuInflater().inflate(R.menu.menu_zoom_in, menu);
        // Both items are inflated, and only one is made visible at a time, so the pair works as a
        // single toggle.
        getActivity().getMenuInflater().inflate(R.menu.menu_zoom_out, menu);
        super.onCreateOptionsMenu(menu, inflater);

        menuZoomIn = menu.findItem(R.id.action_zoom_in);
        menuZoomOut = menu.findItem(R.id.action_zoom_out);

        // menuIndex restores the right item whenever the menu is rebuilt.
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
                // Expands the filter panel and swaps the visible item, so the next tap collapses
                // it.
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
                // Collapses the filter panel and swaps back to the zoom-in item.
                menuIndex = 1;
                expandableLayout.collapse();

                menuZoomIn.setVisible(true);
                menuZoomOut.setVisible(false);

                return true;
            }
        });

    }

    private void swipeRefresh() {
        swifeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Stops the swipe indicator at once; progress is shown by showDialogLoading
                // instead.
                swifeRefresh.setRefreshing(false);
                refreshList();
            }
        });
    }

    private void refreshList() {
        // 1 sends the date only, 2 the building type ids, 3 the building ids and 4 the store ids;
        // only the store call takes the ids before the date.
        if (check_select == 1) {
            asmSalesCheckInPresenter.getSalesCheckIn(date);

        } else if (check_select == 2) {
            asmSalesCheckInPresenter.getAllSalesMarketType(date, building_id);

        } else if (check_select == 3) {
            asmSalesCheckInPresenter.getAllSalesMarketName(date, store_market);

        } else {
            asmSalesCheckInPresenter.getAllSalesStore(storeId, date);
        }
    }

    @Override
    public void showDialogLoading() {
        // Loading dialog handling goes through the static SwLoadingDialog helpers.
        SwLoadingDialog.ShowLoadingDialog(context);
    }

    @Override
    public void hideDialogLoading() {
        SwLoadingDialog.DismissLoadingDialog();
    }

    @Override
    public void showTotal(String total, String wait, String approve, String reject, String check_out) {
        // Each count gets its label prefix, and the check-out text ends with a " |" separator.
        txtTotal.setText("Total : " + total);
        txtCountWait.setText("Wait : " + wait);
        txtCountReject.setText("Approved : " + approve);
        txtCountApprove.setText("Rejected : " + reject);
        txtCountCheckOut.setText("Check Out : " + check_out + " |");
    }

    @Override
    public void showSuccessful() {
        // Hides the empty-list panel when a query returns data.
        lyNoSalesList.setVisibility(View.GONE);
    }

    @Override
    public void showFail() {
        // Shows the empty-list panel when a query fails or returns nothing.
        lyNoSalesList.setVisibility(View.VISIBLE);
    }

    @Override
    public void setupView(List<AsmSalesCheckInModel.CheckIn> checkInList) {
        // The adapter takes the new check-in list in place of its current rows.
        listAsmSalesCheckInAdapter.updateData(checkInList);
    }

    @Override
    public void listBuildingType(List<MultiBuildingTypeModel.BuildingType> dataList) {
        // Keeps the models for id lookup and appends their names, then rebinds the spinner so the
        // names show.
        arrBuildingType = dataList;
        for (MultiBuildingTypeModel.BuildingType buildingType : dataList) {
            arrayBuildingType.add(buildingType.getName());
            System.out.println(buildingType.getName());
        }

        multiBuildingType();
        // Restores the enabled state of the controls for the current level.
        nonCurrent();
    }

    @Override
    public void listBuilding(List<MultiBuildingModel.Building> dataList) {
        // Names are appended to what arrayBuilding already holds; getBuiling empties it whenever a
        // building type selection goes through.
        arrBuilding = dataList;
        for (MultiBuildingModel.Building building : dataList) {
            arrayBuilding.add(building.getName());
            System.out.println(building.getName());
        }

        multiBuilding();
        // At level 2 this also unticks the building and store "all" boxes, since the building list
        // has just changed.
        nonCurrent();
    }

    @Override
    public void listStore(List<MultiStoreModel.Store_list> dataList) {
        // Store models for id lookup; arrayStoreList is emptied by getBuiling and getStore before
        // new stores are requested.
        arrStore = dataList;
        for (MultiStoreModel.Store_list st_list : dataList) {
            arrayStoreList.add(st_list.getName());
            System.out.println(st_list.getName());
        }

        spinnerStoreList();
        nonCurrent();
    }

    private void getBuiling() {
        // Null before any selection and empty after one is cleared; either case resets to level 1.
        if (building_id != null && !building_id.isEmpty()) {
            // Moves to level 2 and sends two requests: building options for the chosen types, and
            // check-ins filtered by them.
            check_select = 2;
            asmSalesCheckInPresenter.getBuilding(building_id);
            asmSalesCheckInPresenter.getAllSalesMarketType(date, building_id);

            // listBuilding and listStore only append, so old names would remain without this.
            arrayBuilding.clear();
            arrayStoreList.clear();

        } else {
            getBuilingTypeNull();
        }
    }

    private void getStore() {
        // Moves to level 3 and requests store options and check-ins for the chosen buildings; only
        // the store names are cleared, since the building list is still valid.
        if (store_market != null && !store_market.isEmpty()) {
            check_select = 3;
            asmSalesCheckInPresenter.getStore(store_market);
            asmSalesCheckInPresenter.getAllSalesMarketName(date, store_market);

            arrayStoreList.clear();

        } else {
            getBuilingNull();
        }
    }

    private void storeSelectAll() {
        // Level 4 is the last one, so only the check-in query is sent.
        if (storeId != null && !storeId.isEmpty()) {
            check_select = 4;
            asmSalesCheckInPresenter.getAllSalesStore(storeId, date);

        } else {
            getStoreNull();
        }
    }

    private void getBuilingTypeNull() {
        // Back to level 1: only the type controls and the date stay usable, and the unfiltered
        // query for the date runs at once.
        Toast.makeText(context, "Select Building Type.", Toast.LENGTH_SHORT).show();
        chkBuildingTypeAll.setEnabled(true);
        chkBuildingAll.setEnabled(false);
        chkStoreAll.setEnabled(false);
        multiBuildingType.setEnabled(true);
        multiBuilding.setEnabled(false);
        multiStoreList.setEnabled(false);
        txtDate.setEnabled(true);

        asmSalesCheckInPresenter.getSalesCheckIn(date);

        // refreshList repeats the unfiltered query from now on.
        check_select = 1;
    }

    private void getBuilingNull() {
        // Resets the controls to level 2 without a request; the next refreshList reruns the
        // building type query with building_id.
        Toast.makeText(context, "Select Building.", Toast.LENGTH_SHORT).show();
        chkBuildingTypeAll.setEnabled(true);
        chkBuildingAll.setEnabled(true);
        chkStoreAll.setEnabled(false);
        multiBuildingType.setEnabled(true);
        multiBuilding.setEnabled(true);
        multiStoreList.setEnabled(false);
        txtDate.setEnabled(true);
        check_select = 2;

    }

    private void getStoreNull() {
        // Resets the controls to level 3 without a request; the next refreshList reruns the
        // building query with store_market.
        Toast.makeText(context, "Select Store.", Toast.LENGTH_SHORT).show();
        chkBuildingTypeAll.setEnabled(true);
        chkBuildingAll.setEnabled(true);
        chkStoreAll.setEnabled(true);
        multiBuildingType.setEnabled(true);
        multiBuilding.setEnabled(true);
        multiStoreList.setEnabled(true);
        txtDate.setEnabled(true);
        check_select = 3;

    }

    /**
     * Called after each option list arrives, so the enabled controls follow the active level and
     * not the spinner that just changed.
     */
    private void nonCurrent() {
        if (check_select == 1) {
            chkBuildingTypeAll.setEnabled(true);
            chkBuildingAll.setEnabled(false);
            chkStoreAll.setEnabled(false);
            multiBuildingType.setEnabled(true);
            multiBuilding.setEnabled(false);
            multiStoreList.setEnabled(false);
            txtDate.setEnabled(true);

        } else if (check_select == 2) {
            // Levels 2 and 3 also untick the lower "all" boxes, because the lists below them were
            // just replaced.
            chkBuildingTypeAll.setEnabled(true);
            chkBuildingAll.setEnabled(true);
            chkStoreAll.setEnabled(false);
            chkBuildingAll.setChecked(false);
            chkStoreAll.setChecked(false);
            multiBuildingType.setEnabled(true);
            multiBuilding.setEnabled(true);
            multiStoreList.setEnabled(false);
            txtDate.setEnabled(true);

        } else if (check_select == 3) {
            chkBuildingTypeAll.setEnabled(true);
            chkBuildingAll.setEnabled(true);
            chkStoreAll.setEnabled(true);
            chkStoreAll.setChecked(false);
            multiBuildingType.setEnabled(true);
            multiBuilding.setEnabled(true);
            multiStoreList.setEnabled(true);
            txtDate.setEnabled(true);

        } else if (check_select == 4) {
            // Level 4 unlocks every control and leaves the "all" boxes as they are.
            chkBuildingTypeAll.setEnabled(true);
            chkBuildingAll.setEnabled(true);
            chkStoreAll.setEnabled(true);
            multiBuildingType.setEnabled(true);
            multiBuilding.setEnabled(true);
            multiStoreList.setEnabled(true);
            txtDate.setEnabled(true);
        }

    }

}
