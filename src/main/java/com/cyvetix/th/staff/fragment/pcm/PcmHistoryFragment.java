/*
 * Displays a list of records fetched by PcmHistoryPresenter for one date, filtered by an activity
 * type chosen in a spinner and by a cascade of area, building type, building and store selectors.
 * The fragment is the presenter's view: it requests each level's options, and the presenter
 * answers through listArea, listBuildingType, listBuilding and listStore, then through setupView
 * and showList_total for the records. Each selector handler joins the chosen rows' ids into a
 * comma-separated string and sets check_select to the deepest filled level. It then clears the
 * values below that level, requests the next level's options and calls refreshList. refreshList
 * combines select_spinner_code, check_select, the id strings and date to pick one presenter query.
 * nonCurrent then enables only the widgets the current level allows.
 */
package com.cyvetix.th.staff.fragment.pcm;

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
import android.widget.Toast;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.github.aakira.expandablelayout.ExpandableRelativeLayout;
import com.cyvetix.th.staff.R;
import com.cyvetix.th.staff.adapter.ListPcmHistoryAdapter;
import com.cyvetix.th.staff.constance.Permission;
import com.cyvetix.th.staff.custom.SwLoadingDialog;
import com.cyvetix.th.staff.custom.multispinnersearch.ArrayData;
import com.cyvetix.th.staff.custom.multispinnersearch.MultiSpinnerSearch;
import com.cyvetix.th.staff.custom.multispinnersearch.SpinnerListener;
import com.cyvetix.th.staff.models.MultiAreaModel;
import com.cyvetix.th.staff.models.MultiBuildingModel;
import com.cyvetix.th.staff.models.MultiBuildingTypeModel;
import com.cyvetix.th.staff.models.MultiStoreModel;
import com.cyvetix.th.staff.models.PcmHistoryModel;
import com.cyvetix.th.staff.mvp.pcm_history.PcmHistoryMvp;
import com.cyvetix.th.staff.mvp.pcm_history.PcmHistoryPresenter;
import com.cyvetix.th.staff.utils.UserHelper;
import com.cyvetix.th.staff.utils.Utils;
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog;

import io.apptik.widget.multiselectspinner.BaseMultiSelectSpinner;
import io.apptik.widget.multiselectspinner.MultiSelectSpinner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;

/**
 * Hosts the filter cascade and the result list, receives dates from the date picker, and receives
 * data callbacks as the presenter's view.
 */
public class PcmHistoryFragment extends Fragment implements DatePickerDialog.OnDateSetListener, PcmHistoryMvp.PcmHistoryView {

    /**
     * Created in initObj; every data request and every list callback goes through it.
     */
    private PcmHistoryPresenter pcmPresenter;
    private Context context;
    /**
     * The host activity, kept from onAttach; its fragment manager shows the date picker and finds
     * it again by tag.
     */
    private FragmentActivity dialogContext;

    private ListPcmHistoryAdapter listPcmAdapter;
    private LinearLayoutManager layoutManager;

    MultiSelectSpinner multiArea;
    MultiSelectSpinner multiBuildingType;
    MultiSpinnerSearch searchMultiSpinnerBuilding;
    MultiSelectSpinner multiBuilding;
    MultiSelectSpinner multiStoreList;
    TextView txtDate;
    SwipeRefreshLayout swifeRefresh;
    RecyclerView recyclerViewPcm;
    LinearLayout lyNoPc;
    TextView txtCountWait, txtCountApprove, txtCountReject, txtTotal;

    Spinner spinnerMenu;
    /**
     * Becomes "Y" once the spinner selects position 0; onResume reloads the list only after that,
     * and otherwise resets the searchable building spinner.
     */
    private String strLoad = "N";
    /**
     * Activity code read by refreshList and showList_total; "CURRENT" uses a separate presenter
     * query, and the other codes map to a status string in refreshList.
     */
    private String select_spinner_code = "CHECKIN";

    /**
     * Zoom items toggled in pairs, so only one is visible at a time.
     */
    private MenuItem menuZoomIn, menuZoomOut;

    CheckBox chkAreaAll, chkBuildingTypeAll, chkBuildingAll, chkStoreAll;
    /**
     * Depth of the active filter: 0 none, 1 areas, 2 building types, 3 buildings, 4 stores;
     * filterAction and nonCurrent both switch on it.
     */
    private int check_select = 0;
    /**
     * Selected area ids joined with ", " (for example "3, 7"), or null or empty when nothing is
     * chosen; building_id, store_market and storeId follow the same format for the lower levels.
     */
    private String areaId = null;
    private String building_id = null;
    private String store_market = null;
    private String storeId = null;
    /**
     * Date passed to every query; onDateSet rewrites it as year-month-day with two-digit month and
     * day.
     */
    private String date = Utils.today();

    /**
     * Display names shown in the multi-selects; each list shares its index order with the matching
     * model list below, so a selected position i maps to that model's id at i.
     */
    private ArrayList<String> arrayListArea;
    private List<String> arrayBuildingType;
    private List<String> arrayBuilding;
    private List<String> arrayStoreList;
    private List<MultiAreaModel.ListArea> arrListArea;
    private List<MultiBuildingTypeModel.BuildingType> arrBuildingType;
    private List<MultiBuildingModel.Building> arrBuilding;
    private List<MultiStoreModel.Store_list> arrStore;
    /**
     * 1 means the expandable layout is collapsed and zoom-in shows; 2 means it is expanded and
     * zoom-out shows. It survives menu re-creation.
     */
    private int menuIndex = 1;

    ExpandableRelativeLayout expandableLayout;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Stored so the adapter, presenter, toasts and UserHelper all use the host activity as
        // their context.
        context = getActivity();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        final View v = inflater.inflate(R.layout.fragment_pcm_history, container, false);
        // The adapter, presenter and default selectors are set up in initObj and initView, which
        // run after this binding and before the view is returned.
        ButterKnife.bind(this, v);
        // Makes onCreateOptionsMenu run so the zoom items appear.
        setHasOptionsMenu(true);
        initObj();
        initView();
        return v;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        dialogContext = (FragmentActivity) context;
    }

    @Override
    public void onResume() {
        super.onResume();
        // The list reloads on resume only after the activity spinner has selected check-in, and
        // only for users whose group id is in Permission.permission_group_pcm.
        if (strLoad.equals("Y")) {
            if (Arrays.asList(Permission.permission_group_pcm).contains(new UserHelper(context).getGroup_id())) {
                refreshList();
            }
        } else
            defaultSearchMultiSpinnerBuilding();

        // A date picker that is still showing (after recreation, for example) is found by the tag
        // used in onClick and given this fragment as its listener again, so picked dates still
        // reach onDateSet.
        DatePickerDialog dialog = (DatePickerDialog) dialogContext.getFragmentManager().findFragmentByTag("Datepickerdialog");
        if (dialog != null) {
            dialog.setOnDateSetListener(this);
        }
    }

    private void initObj() {
        // initObj must run before initView, because initView calls the presenter created here.
        listPcmAdapter = new ListPcmHistoryAdapter(context);
        layoutManager = new LinearLayoutManager(context);
        recyclerViewPcm.setLayoutManager(layoutManager);
        recyclerViewPcm.setAdapter(listPcmAdapter);
        pcmPresenter = new PcmHistoryPresenter(context, this);
    }

    private void initView() {
        // Asks for the area options; the presenter replies through listArea, which fills
        // arrayListArea and rebuilds the area spinner.
        pcmPresenter.getArea();
        txtDate.setText(Utils.dateDisplay(context, date, 1));

        arrayListArea = new ArrayList<>();
        arrayBuildingType = new ArrayList<>();
        arrayBuilding = new ArrayList<>();
        arrayStoreList = new ArrayList<>();
        // Adds the placeholder rows and wires every selector with the initial enabled states, with
        // only the area level active.
        multiListDefault();

        swipeRefresh();
    }

    private void swipeRefresh() {
        swifeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // The pull-down spinner stops at once; progress is shown instead by the
                // presenter's loading dialog through showDialogLoading.
                swifeRefresh.setRefreshing(false);
                refreshList();
            }
        });
    }

    /**
     * Runs the query that fits the activity code and filter depth. "CURRENT" sends all four id
     * strings and the date in one call. The other codes map to a status (CHECKIN 1, CHECK_OUT 2,
     * LUNCH 3, BREAK 4), which filterAction uses with check_select. nonCurrent then updates the
     * enabled widgets, and it runs only on the non-CURRENT path.
     */
    private void refreshList() {
        if (select_spinner_code.equals("CURRENT")) {
            pcmPresenter.getPcCurrent(areaId, building_id, store_market, storeId, date);
        } else {
            if (select_spinner_code.equals("CHECKIN")) {
                filterAction("1");
            } else if (select_spinner_code.equals("BREAK")) {
                filterAction("4");
            } else if (select_spinner_code.equals("LUNCH")) {
                filterAction("3");
            } else if (select_spinner_code.equals("CHECK_OUT")) {
                filterAction("2");
            }
            nonCurrent();
        }
    }

    /**
     * Picks the query for the deepest chosen level. Level 2 sends both building_id and areaId,
     * while level 3 sends only store_market and level 4 only storeId. Any value outside 0 to 3
     * falls through to the store query.
     */
    private void filterAction(String status) {
        if (check_select == 0) {
            pcmPresenter.getAllPcCheckIn(status, date, null);
        } else if (check_select == 1) {
            pcmPresenter.getAreaListPc(areaId, status, date, null);
        } else if (check_select == 2) {
            pcmPresenter.getAllPcMarketType(status, date, building_id, areaId, null);
        } else if (check_select == 3) {
            pcmPresenter.getAllPcMarketName(status, date, store_market, null);
        } else {
            pcmPresenter.getPcm(storeId, status, date, null);
        }
    }

    private void multiListDefault() {
        // Placeholder rows fill the lower selectors until real options arrive; getArea and
        // getBuiling clear these lists before the fetched names are added.
        arrayBuildingType.add("- Select Building Type -");
        arrayBuilding.add("- Select Building -");
        arrayStoreList.add("- Select Store -");

        chkAreaAll.setEnabled(true);
        chkBuildingTypeAll.setEnabled(false);
        chkBuildingAll.setEnabled(false);
        chkStoreAll.setEnabled(false);
        multiArea.setEnabled(true);
        multiBuildingType.setEnabled(false);
        multiBuilding.setEnabled(false);
        searchMultiSpinnerBuilding.setEnabled(false);
        multiStoreList.setEnabled(false);
        txtDate.setEnabled(true);

        // The activity spinner is wired here, and the list first loads when its listener fires.
        spinnerMenu();

        multiListArea();
        multiBuildingType();
        multiBuilding();
        spinnerStoreList();
    }

    /**
     * Gives the searchable building spinner an empty item list and a limit of 0, with listeners
     * that do nothing; onResume uses this before any check-in selection.
     */
    private void defaultSearchMultiSpinnerBuilding() {
        List<ArrayData> arrayData = new ArrayList<>();
        searchMultiSpinnerBuilding.setItems(arrayData, -1, new SpinnerListener() {
            @Override
            public void onItemsSelected(List<ArrayData> items) {

            }
        });

        searchMultiSpinnerBuilding.setLimit(arrayData.size(), new MultiSpinnerSearch.LimitExceedListener() {
            @Override
            public void onLimitListener(ArrayData data) {

            }
        });
    }

    private void spinnerMenu() {
        ArrayAdapter<CharSequence> adapter;
        adapter = ArrayAdapter.createFromResource(context, R.array.check_in_act_array, android.R.layout.simple_spinner_dropdown_item);
        spinnerMenu.setAdapter(adapter);

        spinnerMenu.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

            @Override
            public void onItemSelected(AdapterView<?> parent, View v, int position, long id) {
                if (position == 0) {
                    select_spinner_code = "CHECKIN";
                    strLoad = "Y";
                } else if (position == 1) {
                    select_spinner_code = "BREAK";
                } else if (position == 2) {
                    select_spinner_code = "LUNCH";
                } else if (position == 3) {
                    select_spinner_code = "CURRENT";
                    txtDate.setEnabled(false);
                } else if (position == 4) {
                    select_spinner_code = "CHECK_OUT";
                }
                // Each selection reloads the list with the current filters, so changing the
                // activity keeps the area and store choices.
                refreshList();
            }

            @Override
            public void onNothingSelected(AdapterView<?> arg0) {

            }
        });
    }

    /**
     * Sets which filter widgets can be used at the current depth. Each level enables the next
     * level down and resets the "all" checkbox below it. At levels 0 to 2 the plain building
     * multi-select is hidden and the searchable one shown; levels 3 and 4 leave visibility as set
     * by onCheckBox.
     */
    private void nonCurrent() {
        if (check_select == 0) {
            chkBuildingTypeAll.setEnabled(false);
            chkBuildingAll.setEnabled(false);
            chkStoreAll.setEnabled(false);
            multiBuildingType.setEnabled(false);

            multiBuilding.setEnabled(false);
            multiBuilding.setVisibility(View.GONE);
            searchMultiSpinnerBuilding.setEnabled(false);
            searchMultiSpinnerBuilding.setVisibility(View.VISIBLE);

            multiStoreList.setEnabled(false);
            txtDate.setEnabled(true);

        } else if (check_select == 1) {
            chkBuildingTypeAll.setEnabled(true);
            chkBuildingTypeAll.setChecked(false);
            chkBuildingAll.setEnabled(false);
            chkStoreAll.setEnabled(false);
            multiBuildingType.setEnabled(true);

            multiBuilding.setEnabled(false);
            multiBuilding.setVisibility(View.GONE);
            searchMultiSpinnerBuilding.setEnabled(false);
            searchMultiSpinnerBuilding.setVisibility(View.VISIBLE);

            multiStoreList.setEnabled(false);
            txtDate.setEnabled(true);

        } else if (check_select == 2) {
            chkBuildingTypeAll.setEnabled(true);
            chkBuildingAll.setEnabled(true);
            chkStoreAll.setEnabled(false);

            chkBuildingAll.setChecked(false);
            chkStoreAll.setChecked(false);
            multiBuildingType.setEnabled(true);
            multiBuilding.setEnabled(true);
            searchMultiSpinnerBuilding.setEnabled(true);

            multiBuilding.setVisibility(View.GONE);
            searchMultiSpinnerBuilding.setVisibility(View.VISIBLE);

            multiStoreList.setEnabled(false);
            txtDate.setEnabled(true);

        } else if (check_select == 3) {
            chkBuildingTypeAll.setEnabled(true);
            chkBuildingAll.setEnabled(true);
            chkStoreAll.setEnabled(true);

            chkStoreAll.setChecked(false);
            multiBuildingType.setEnabled(true);
            multiBuilding.setEnabled(true);
            searchMultiSpinnerBuilding.setEnabled(true);
            multiStoreList.setEnabled(true);
            txtDate.setEnabled(true);

        } else if (check_select == 4) {
            chkBuildingTypeAll.setEnabled(true);
            chkBuildingAll.setEnabled(true);
            chkStoreAll.setEnabled(true);

            multiBuildingType.setEnabled(true);
            multiBuilding.setEnabled(true);
            searchMultiSpinnerBuilding.setEnabled(true);
            multiStoreList.setEnabled(true);
            txtDate.setEnabled(true);
        }
    }

    /**
     * Binds the area names to the multi-select. On selection, the checked positions map to
     * arrListArea ids: with positions 0 and 2 checked and ids 3 and 9, the text ", 3, 9" becomes
     * "3, 9" once its first two characters are cut.
     */
    private void multiListArea() {
        multiArea.setItems(arrayListArea)
                .setListener(new BaseMultiSelectSpinner.MultiSpinnerListener() {
                    @Override
                    public void onItemsSelected(boolean[] selected) {
                        StringBuilder mBuilder = new StringBuilder();
                        for (int i = 0; i < selected.length; i++) {
                            if (selected[i]) {
                                mBuilder.append(", " + arrListArea.get(i).getId());
                            }
                        }
                        String selectedItems = mBuilder.toString();
                        // When nothing is selected the text is empty and kept as is, so areaId
                        // becomes "" rather than null.
                        if (selectedItems.length() > 2) {
                            areaId = selectedItems.substring(2);
                        } else areaId = selectedItems;

                        List<String> listAreaId = Arrays.asList(areaId.split(", "));
                        // Splitting "" returns one empty element, so the isEmpty test is needed to
                        // keep the box unchecked. Otherwise the box is checked only when the
                        // selected count reaches the number of area names.
                        if (areaId.isEmpty() || arrayListArea.size() > listAreaId.size()) {
                            chkAreaAll.setChecked(false);
                        } else chkAreaAll.setChecked(true);

                        // Moves on to building types for the chosen areas, or shows the "Select
                        // Area." state when none are chosen.
                        getArea();
                    }
                })
                .setTitle("Select Area")
                .setAllCheckedText("All Area").setAllUncheckedText("- Select Area -").setSelectAll(false);
    }

    /**
     * Works like the area selector, but on arrBuildingType ids, writing building_id and the
     * building-type "all" box.
     */
    private void multiBuildingType() {
        multiBuildingType.setItems(arrayBuildingType)
                .setListener(new BaseMultiSelectSpinner.MultiSpinnerListener() {
                    @Override
                    public void onItemsSelected(boolean[] selected) {
                        StringBuilder mBuilder = new StringBuilder();
                        for (int i = 0; i < selected.length; i++) {
                            if (selected[i]) {
                                mBuilder.append(", " + arrBuildingType.get(i).getId());
                            }
                        }
                        String selectedItems = mBuilder.toString();
                        if (selectedItems.length() > 2) {
                            building_id = selectedItems.substring(2);
                        } else building_id = selectedItems;

                        List<String> listBuildingId = Arrays.asList(building_id.split(", "));
                        if (building_id.isEmpty() || arrBuildingType.size() > listBuildingId.size()) {
                            chkBuildingTypeAll.setChecked(false);
                        } else chkBuildingTypeAll.setChecked(true);

                        // Requests the buildings for these types within areaId and moves the
                        // filter depth to 2.
                        getBuiling();
                    }
                })
                .setTitle("Select Building Type")
                .setAllCheckedText("All Building Type").setAllUncheckedText("- Select Building Type -").setSelectAll(false);
    }

    /**
     * Works like the area selector, but on arrBuilding ids, writing store_market; onCheckBox shows
     * this non-searchable variant while the "all buildings" box is checked.
     */
    private void multiBuilding() {
        multiBuilding.setItems(arrayBuilding)
                .setListener(new BaseMultiSelectSpinner.MultiSpinnerListener() {
                    @Override
                    public void onItemsSelected(boolean[] selected) {
                        StringBuilder mBuilder = new StringBuilder();
                        for (int i = 0; i < selected.length; i++) {
                            if (selected[i]) {
                                mBuilder.append(", " + arrBuilding.get(i).getId());
                            }
                        }
                        String selectedItems = mBuilder.toString();
                        if (selectedItems.length() > 2) {
                            store_market = selectedItems.substring(2);
                        } else store_market = selectedItems;

                        List<String> listMarketId = Arrays.asList(store_market.split(", "));
                        if (store_market.isEmpty() || arrBuilding.size() > listMarketId.size()) {
                            chkBuildingAll.setChecked(false);
                        } else chkBuildingAll.setChecked(true);

                        // Requests the stores of the chosen buildings and moves the filter depth
                        // to 3.
                        getStore();
                    }
                })
                .setTitle("Select Building")
                .setAllCheckedText("All Building").setAllUncheckedText("- Select Building -").setSelectAll(false);
    }

    /**
     * Rebuilds the searchable building spinner from arrBuilding, with every row unselected. Each
     * building id must be a decimal integer string, because Integer.parseInt throws
     * NumberFormatException otherwise.
     */
    private void multiSpinnerSearchBuilding() {
        final List<ArrayData> arrayData = new ArrayList<>();
        for (int i = 0; i < arrBuilding.size(); i++) {
            ArrayData data = new ArrayData();
            data.setId(Integer.parseInt(arrBuilding.get(i).getId()));
            data.setName(arrBuilding.get(i).getName());
            data.setSelected(false);
            arrayData.add(data);
        }

        searchMultiSpinnerBuilding.setTitle("Select Building");
        searchMultiSpinnerBuilding.setAllCheckedText("All Building");
        // Unlike the plain selectors, this listener receives all items with a selected flag, so it
        // filters on isSelected. It compares the selected count with items.size() to decide the
        // "all buildings" box.
        searchMultiSpinnerBuilding.setItems(arrayData, -1, new SpinnerListener() {
            @Override
            public void onItemsSelected(List<ArrayData> items) {
                StringBuilder mBuilder = new StringBuilder();
                for (int i = 0; i < items.size(); i++) {
                    if (items.get(i).isSelected()) {
                        mBuilder.append(", " + items.get(i).getId());
                    }
                }
                String selectedItems = mBuilder.toString();
                if (selectedItems.length() > 2) {
                    store_market = selectedItems.substring(2);
                } else store_market = selectedItems;

                List<String> listMarketId = Arrays.asList(store_market.split(", "));
                if (store_market.isEmpty() || items.size() > listMarketId.size()) {
                    chkBuildingAll.setChecked(false);
                } else chkBuildingAll.setChecked(true);

                getStore();
            }
        });

        // The limit equals the item count, so every building can be selected and the toast shows
        // only when the spinner reports going past that count.
        searchMultiSpinnerBuilding.setLimit(arrayData.size(), new MultiSpinnerSearch.LimitExceedListener() {
            @Override
            public void onLimitListener(ArrayData data) {
                Toast.makeText(context, "Limit exceed ", Toast.LENGTH_LONG).show();
            }
        });
    }

    /**
     * Works like the other selectors, but on arrStore ids, writing storeId; storeSelectAll then
     * moves the filter depth to 4.
     */
    private void spinnerStoreList() {
        multiStoreList.setItems(arrayStoreList)
                .setListener(new BaseMultiSelectSpinner.MultiSpinnerListener() {
                    @Override
                    public void onItemsSelected(boolean[] selected) {
                        StringBuilder mBuilder = new StringBuilder();
                        for (int i = 0; i < selected.length; i++) {
                            if (selected[i]) {
                                mBuilder.append(", " + arrStore.get(i).getId());
                            }
                        }
                        String selectedItems = mBuilder.toString();
                        if (selectedItems.length() > 2) {
                            storeId = selectedItems.substring(2);
                        } else storeId = selectedItems;


                        List<String> listAreaId = Arrays.asList(storeId.split(", "));
                        if (storeId.isEmpty() || arrStore.size() > listAreaId.size()) {
                            chkStoreAll.setChecked(false);
                        } else chkStoreAll.setChecked(true);

                        storeSelectAll();
                    }
                })
                .setTitle("Select Store")
                .setAllCheckedText("All Stores").setAllUncheckedText("- Select Store -").setSelectAll(false);

    }

    /**
     * Handles clicks on the four "all" checkboxes. Checking one selects every row at that level
     * and runs the matching CheckAll method. Unchecking clears that level, unchecks the boxes
     * below it, and shows the prompt state for the level.
     */
    public void onCheckBox(View view) {
        boolean aChecked = ((CheckBox) view).isChecked();
        switch (view.getId()) {
            case R.id.chkAreaAll:
                if (aChecked == true) {
                    multiArea.setSelectAll(true);
                    CheckAllArea();
                } else {
                    multiArea.setSelectAll(false);
                    getAreaNull();
                    multiBuildingType.setSelectAll(false);
                    chkBuildingTypeAll.setChecked(false);
                    chkBuildingAll.setChecked(false);
                    chkStoreAll.setChecked(false);
                }
                break;
            case R.id.chkBuildingTypeAll:
                if (aChecked == true) {
                    multiBuildingType.setSelectAll(true);
                    CheckAllBuildingType();
                } else {
                    multiBuildingType.setSelectAll(false);
                    getBuilingTypeNull();
                    chkBuildingAll.setChecked(false);
                    chkStoreAll.setChecked(false);
                }
                break;
            case R.id.chkBuildingAll:
                if (aChecked == true) {
                    multiBuilding.setVisibility(View.VISIBLE);
                    searchMultiSpinnerBuilding.setVisibility(View.GONE);
                    multiBuilding.setSelectAll(true);
                    CheckAllBuilding();
                } else {
                    // Unchecking "all buildings" switches back to the searchable spinner and sets
                    // the depth to 2 directly, because getBuilingNull does not change
                    // check_select.
                    multiBuilding.setVisibility(View.GONE);
                    searchMultiSpinnerBuilding.setVisibility(View.VISIBLE);
                    multiBuilding.setSelectAll(false);
                    chkStoreAll.setChecked(false);
                    check_select = 2;
                    getBuilingNull();
                }
                break;
            case R.id.chkStoreAll:
                if (aChecked == true) {
                    multiStoreList.setSelectAll(true);
                    CheckAllStore();
                } else {
                    multiStoreList.setSelectAll(false);
                    getStoreNull();
                }
                break;
        }
    }

    /**
     * Joins every area id, not only the ones visible as selected, so it depends on arrListArea
     * having arrived through listArea. It then continues the cascade exactly as a manual selection
     * would.
     */
    private void CheckAllArea() {
        StringBuilder mBuilder = new StringBuilder();
        for (int i = 0; i < arrListArea.size(); i++) {
            mBuilder.append(", " + arrListArea.get(i).getId());
        }
        String selectedItems = mBuilder.toString();
        if (selectedItems.length() > 2) {
            areaId = selectedItems.substring(2);
        } else
            areaId = selectedItems;
        getArea();
    }

    /**
     * Joins every building type id from arrBuildingType, then continues to getBuiling.
     */
    private void CheckAllBuildingType() {
        StringBuilder mBuilder = new StringBuilder();
        for (int i = 0; i < arrBuildingType.size(); i++) {
            mBuilder.append(", " + arrBuildingType.get(i).getId());
        }
        String selectedItems = mBuilder.toString();
        if (selectedItems.length() > 2) {
            building_id = selectedItems.substring(2);
        } else
            building_id = selectedItems;
        getBuiling();
    }

    /**
     * Joins every building id from arrBuilding into store_market, then continues to getStore.
     */
    private void CheckAllBuilding() {
        StringBuilder mBuilder = new StringBuilder();
        for (int i = 0; i < arrBuilding.size(); i++) {
            mBuilder.append(", " + arrBuilding.get(i).getId());
        }
        String selectedItems = mBuilder.toString();
        if (selectedItems.length() > 2) {
            store_market = selectedItems.substring(2);
        } else
            store_market = selectedItems;
        getStore();
    }

    /**
     * Joins every store id from arrStore into storeId, then continues to storeSelectAll.
     */
    private void CheckAllStore() {
        StringBuilder mBuilder = new StringBuilder();
        for (int i = 0; i < arrStore.size(); i++) {
            mBuilder.append(", " + arrStore.get(i).getId());
        }
        String selectedItems = mBuilder.toString();
        if (selectedItems.length() > 2) {
            storeId = selectedItems.substring(2);
        } else
            storeId = selectedItems;
        storeSelectAll();
    }

    /**
     * A non-empty areaId sets depth 1 and drops the lower selections, which would otherwise keep
     * filtering by buildings from other areas. It clears the building-type names so
     * listBuildingType refills them in the same order as arrBuildingType.
     */
    private void getArea() {
        if (areaId != null && areaId.isEmpty() == false) {
            check_select = 1;
            building_id = null;
            store_market = null;
            storeId = null;
            arrayBuildingType.clear();
            pcmPresenter.getBuildingType();
            refreshList();
        } else
            getAreaNull();

    }

    /**
     * A non-empty building_id sets depth 2, drops the building and store selections and requests
     * buildings for areaId plus the types. Clearing the name lists keeps them aligned by index
     * with arrBuilding and arrStore once the responses refill them.
     */
    private void getBuiling() {
        if (building_id != null && building_id.isEmpty() == false) {
            check_select = 2;
            store_market = null;
            storeId = null;
            pcmPresenter.getBuilding(areaId, building_id);
            refreshList();
            arrayBuilding.clear();
            arrayStoreList.clear();
        } else
            getBuilingTypeNull();
    }

    /**
     * A non-empty store_market sets depth 3, drops storeId, requests that selection's stores and
     * reloads. The store names are cleared so listStore can refill them.
     */
    private void getStore() {
        if (store_market != null && store_market.isEmpty() == false) {
            check_select = 3;
            storeId = null;
            pcmPresenter.getStore(store_market, null);
            refreshList();
            arrayStoreList.clear();
        } else
            getBuilingNull();
    }

    /**
     * A non-empty storeId is the deepest filter (depth 4) and only reloads the list, because no
     * level lies below stores.
     */
    private void storeSelectAll() {
        if (storeId != null && storeId.isEmpty() == false) {
            check_select = 4;
            refreshList();
        } else
            getStoreNull();
    }

    /**
     * Prompts for an area and disables everything below the area selector. check_select is left
     * unchanged, so the next refresh still uses the previous depth.
     */
    private void getAreaNull() {
        Toast.makeText(context, "Select Area.", Toast.LENGTH_SHORT).show();
        multiBuildingType.setSelectAll(false);
        chkBuildingTypeAll.setEnabled(false);
        chkBuildingAll.setEnabled(false);
        chkStoreAll.setEnabled(false);
        multiBuildingType.setEnabled(false);
        multiBuilding.setEnabled(false);
        searchMultiSpinnerBuilding.setEnabled(false);
        multiStoreList.setEnabled(false);
        txtDate.setEnabled(true);
    }

    /**
     * Prompts for a building type and leaves only the area and building-type controls usable;
     * check_select is unchanged.
     */
    private void getBuilingTypeNull() {
        Toast.makeText(context, "Select Building Type.", Toast.LENGTH_SHORT).show();
        chkBuildingTypeAll.setEnabled(true);
        chkBuildingAll.setEnabled(false);
        chkStoreAll.setEnabled(false);
        multiBuildingType.setEnabled(true);
        multiBuilding.setEnabled(false);
        searchMultiSpinnerBuilding.setEnabled(false);
        multiStoreList.setEnabled(false);
        txtDate.setEnabled(true);
    }

    /**
     * Prompts for a building and enables the controls down to the building selectors; store
     * controls stay disabled.
     */
    private void getBuilingNull() {
        Toast.makeText(context, "Select Building.", Toast.LENGTH_SHORT).show();
        chkBuildingTypeAll.setEnabled(true);
        chkBuildingAll.setEnabled(true);
        chkStoreAll.setEnabled(false);
        multiBuildingType.setEnabled(true);
        multiBuilding.setEnabled(true);
        searchMultiSpinnerBuilding.setEnabled(true);
        multiStoreList.setEnabled(false);
        txtDate.setEnabled(true);
    }

    /**
     * Prompts for a store and enables every filter control.
     */
    private void getStoreNull() {
        Toast.makeText(context, "Select Store.", Toast.LENGTH_SHORT).show();
        chkBuildingTypeAll.setEnabled(true);
        chkBuildingAll.setEnabled(true);
        chkStoreAll.setEnabled(true);
        multiBuildingType.setEnabled(true);
        multiBuilding.setEnabled(true);
        searchMultiSpinnerBuilding.setEnabled(true);
        multiStoreList.setEnabled(true);
        txtDate.setEnabled(true);
    }

    @Override
    public void onDateSet(DatePickerDialog view, int year, int monthOfYear, int dayOfMonth) {
        // The picker's month is zero-based, so it is increased by one. Month and day are
        // zero-padded to two digits; for example, month index 0 and day 5 give "-01-05".
        date = year + "-" + String.format("%02d", (monthOfYear + 1)) + "-" + String.format("%02d", (dayOfMonth));
        txtDate.setText(Utils.dateDisplay(context, date, 1));
        // Reloads at once with the new date and the existing filters.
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

    @Override
    public void showList_total(String pc_id, String pc_wait, String pc_approve, String pc_reject, String pc_count) {
        if (select_spinner_code.equals("CHECKIN")) {

            txtCountWait.setVisibility(View.VISIBLE);
            txtCountApprove.setVisibility(View.VISIBLE);
            txtCountReject.setVisibility(View.VISIBLE);
            txtCountWait.setText("Wait : " + pc_wait);
            txtCountApprove.setText("Approved : " + pc_approve);
            txtCountReject.setText("Rejected : " + pc_reject);

            txtTotal.setText("Total : " + pc_count + "/" + pc_id);
        } else {
            txtCountWait.setVisibility(View.GONE);
            txtCountApprove.setVisibility(View.GONE);
            txtCountReject.setVisibility(View.GONE);
            txtTotal.setText("List Total : " + pc_count);
        }
    }

    @Override
    public void showSuccessful() {
        // lyNoPc is the empty-state view: hidden when the presenter reports results, shown when it
        // reports a failure.
        lyNoPc.setVisibility(View.GONE);
    }

    @Override
    public void showFail() {
        lyNoPc.setVisibility(View.VISIBLE);
    }

    @Override
    public void listArea(List<MultiAreaModel.ListArea> list) {
        arrListArea = list;
        for (MultiAreaModel.ListArea area : list) {
            arrayListArea.add(area.getName());
            System.out.println(area.getName());
        }
        // Refreshes the widget states, then rebinds the area multi-select so it shows the new
        // names.
        nonCurrent();
        multiListArea();
    }

    @Override
    public void listBuildingType(List<MultiBuildingTypeModel.BuildingType> list) {
        // Appends to arrayBuildingType, which getArea cleared before the request, so name
        // positions line up with arrBuildingType.
        arrBuildingType = list;
        for (MultiBuildingTypeModel.BuildingType buildingType : list) {
            arrayBuildingType.add(buildingType.getName());
            System.out.println(buildingType.getName());
        }
        nonCurrent();
        multiBuildingType();
    }

    @Override
    public void listBuilding(List<MultiBuildingModel.Building> list) {
        // Rebinds both building selectors, plain and searchable, from the same list, so whichever
        // one is visible offers the same buildings.
        arrBuilding = list;
        for (MultiBuildingModel.Building building : list) {
            arrayBuilding.add(building.getName());
            System.out.println(building.getName());
        }
        nonCurrent();
        multiBuilding();
        multiSpinnerSearchBuilding();
    }

    @Override
    public void listStore(List<MultiStoreModel.Store_list> list) {
        // Appends to arrayStoreList, which getBuiling and getStore cleared beforehand, so
        // positions line up with arrStore.
        arrStore = list;
        for (MultiStoreModel.Store_list store : list) {
            arrayStoreList.add(store.getName());
            System.out.println(store.getName());
        }
        nonCurrent();
        spinnerStoreList();
    }

    @Override
    public void setupView(List<PcmHistoryModel.PcList> results) {
        // The adapter is replaced with the latest results; refreshList does not clear it first.
        listPcmAdapter.updateData(results);
    }

    @OnClick({R.id.txtDate})
    public void onClick(View view) {
        if (view.getId() == R.id.txtDate) {
            Calendar now = Calendar.getInstance();
            // The picker always opens on today, not on the currently selected date.
            DatePickerDialog dpd = DatePickerDialog.newInstance(this, now.get(Calendar.YEAR), now.get(Calendar.MONTH), now.get(Calendar.DAY_OF_MONTH));
            dpd.setVersion(DatePickerDialog.Version.VERSION_1);
            // The tag must match the one onResume uses to find the dialog again.
            dpd.show(dialogContext.getFragmentManager(), "Datepickerdialog");
        }
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        // Both menus are inflated together, and menuIndex then chooses which item is visible, so
        // the zoom state survives menu re-creation.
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

        // Zoom-in expands the layout and records state 2; zoom-out collapses it and records state
        // 1. Each handler then swaps which of the two items is visible.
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
