/*
 * Shows a staff attendance history list that the user filters by activity type, date, store grade
 * and a cascading chain of area, building type, building and store multi-select spinners. Each
 * selection joins the chosen ids into a comma-separated string in a field, moves the drill-down
 * level check_select, and asks PcmHistoryPresenter for both the next level's choices and a
 * refreshed list. The presenter answers through the PcmHistoryView callbacks, which refill the
 * parallel name lists, rebind the spinners and fill the adapter and counters. refreshList picks
 * the presenter query from select_spinner_code and check_select. The selection, date, swipe and
 * resume paths all reach it. Which spinners and all-checkboxes are enabled follows the current
 * level, set by nonCurrent and the get*Null helpers.
 */
package com.cyvetix.th.staff.activity.pcm.pc_management;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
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
 * Acts as both the date picker's callback and the presenter's view, so picked dates and presenter
 * results land directly in this activity's fields and widgets.
 */
public class PcCheckInHistoryActivity extends AppCompatActivity implements DatePickerDialog.OnDateSetListener, PcmHistoryMvp.PcmHistoryView {

    /**
     * "Y" or "N" flag. It becomes "Y" only when activity spinner position 0 is chosen, and
     * onResume reads it to choose between re-querying the list and resetting the searchable
     * building spinner.
     */
    private String strLoad = "N";

    private ListPcmHistoryAdapter listPcmAdapter;
    private LinearLayoutManager layoutManager;
    private PcmHistoryPresenter pcmPresenter;

    /**
     * Model lists delivered by the presenter. Their order matches the name lists shown in the
     * spinners, so a spinner's selected index i is turned into an id through the model at index i.
     */
    private List<MultiAreaModel.ListArea> arrListArea;
    private List<MultiBuildingTypeModel.BuildingType> arrBuildingType;
    private List<MultiBuildingModel.Building> arrBuilding;
    private List<MultiStoreModel.Store_list> arrStore;
    @BindView(R.id.recyclerViewPcm)
    RecyclerView recyclerViewPcm;
    @BindView(R.id.swifeRefresh)
    SwipeRefreshLayout swifeRefresh;
    @BindView(R.id.lyNoData)
    LinearLayout lyNoData;
    @BindView(R.id.txtDate)
    TextView txtDate;
    @BindView(R.id.multiArea)
    MultiSelectSpinner multiArea;
    @BindView(R.id.multiBuildingType)
    MultiSelectSpinner multiBuildingType;
    @BindView(R.id.multiBuilding)
    MultiSelectSpinner multiBuilding;
    @BindView(R.id.multiStoreList)
    MultiSelectSpinner multiStoreList;
    @BindView(R.id.txtTotal)
    TextView txtTotal;
    @BindView(R.id.txtCountWait)
    TextView txtCountWait;
    @BindView(R.id.txtCountApprove)
    TextView txtCountApprove;
    @BindView(R.id.txtCountReject)
    TextView txtCountReject;

    @BindView(R.id.spinnerMenu)
    Spinner spinnerMenu;
    @BindView(R.id.chkAreaAll)
    CheckBox chkAreaAll;
    @BindView(R.id.chkBuildingTypeAll)
    CheckBox chkBuildingTypeAll;
    @BindView(R.id.chkBuildingAll)
    CheckBox chkBuildingAll;
    @BindView(R.id.chkStoreAll)
    CheckBox chkStoreAll;

    /**
     * Display names bound to the multi-select spinners, parallel to the model lists above. The
     * building type, building and store lists start with a single placeholder entry added by
     * multiListDefault.
     */
    private List<String> arrayBuildingType;
    private ArrayList<String> arrayListArea;
    private List<String> arrayBuilding;
    private List<String> arrayStoreList;

    /**
     * Holds one of CHECKIN, BREAK, LUNCH, CURRENT or CHECK_OUT. It is set by spinnerMenu and read
     * by refreshList and showList_total.
     */
    private String select_spinner_code = "CHECKIN";
    /**
     * Drill-down depth: 0 nothing chosen, 1 area, 2 building type, 3 building, 4 store.
     * filterAction uses it to pick the presenter query and nonCurrent uses it to pick which
     * widgets are enabled.
     */
    private int check_select = 0;
    /**
     * Selected ids as ", "-joined strings, null until chosen; building_id holds building type ids
     * and store_market holds building ids. date starts at Utils.today() and is replaced by
     * onDateSet with a year-month-day string.
     */
    private String areaId = null,
            building_id = null,
            store_market = null,
            storeId = null,
            date = Utils.today();

    /**
     * Remembers whether the filter panel is expanded, so that a rebuilt options menu shows the
     * matching zoom item.
     */
    private boolean isZoomIn = false;
    private MenuItem menuZoomIn;
    private MenuItem menuZoomOut;

    @BindView(R.id.expandableLayout)
    ExpandableRelativeLayout expandableLayout;
    /**
     * Stays null until the grade spinner reports a selection; after that it holds the selected
     * grade letters joined by commas, for example "S,B".
     */
    private String storeGrade = null;

    @BindView(R.id.multiStoreGrade)
    MultiSelectSpinner multiStoreGrade;
    private boolean isLoadGrade = false;
    /**
     * Alternates with multiBuilding for choosing buildings. This searchable one is visible by
     * default, and the plain spinner replaces it while the all-buildings box is ticked.
     */
    @BindView(R.id.searchMultiSpinnerBuilding)
    MultiSpinnerSearch searchMultiSpinnerBuilding;

    /**
     * Starts this screen without extras, so every filter begins at its default value.
     */
    public static void newIntent(Context context) {
        Intent intent = new Intent(context, PcCheckInHistoryActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pc_check_in_history);
        // Binding must come before initObj and initView, because both of them touch the bound
        // views.
        ButterKnife.bind(this);
        Toolbar toolbar = findViewById(R.id.toolbar);

        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
        }
        setTitle("ประวัติการเข้างาน");
        initObj();
        initView();
    }

    /**
     * Attaches the list adapter to the recycler view and creates the presenter with this activity
     * as its view, so results come back through the callbacks below.
     */
    private void initObj() {
        listPcmAdapter = new ListPcmHistoryAdapter(this);
        layoutManager = new LinearLayoutManager(this);
        recyclerViewPcm.setLayoutManager(layoutManager);
        recyclerViewPcm.setAdapter(listPcmAdapter);
        pcmPresenter = new PcmHistoryPresenter(this, this);
    }

    /**
     * Requests the area list, shows the starting date, then allocates the name lists that
     * multiListDefault seeds with placeholders and binds to the spinners.
     */
    private void initView() {
        pcmPresenter.getArea();
        txtDate.setText(Utils.dateDisplay(this, date, 1));

        arrayListArea = new ArrayList<>();
        arrayBuildingType = new ArrayList<>();
        arrayBuilding = new ArrayList<>();
        arrayStoreList = new ArrayList<>();

        multiListDefault();
        swipeRefresh();
    }

    /**
     * Clears the pull indicator at once, then reloads through refreshList using whatever filters
     * are currently set.
     */
    private void swipeRefresh() {
        swifeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                swifeRefresh.setRefreshing(false);
                refreshList();
            }
        });
    }

    /**
     * CURRENT mode ignores check_select and passes every id field, some possibly null, straight to
     * getPcCurrent, and it skips nonCurrent. The other modes map to a check type and then re-apply
     * the widget states for the current level.
     */
    private void refreshList() {
        if (select_spinner_code.equals("CURRENT")) {
            pcmPresenter.getPcCurrent(areaId, building_id, store_market, storeId, date);
        } else {
            // map the selected activity to its check type code
            switch (select_spinner_code) {
                case "CHECKIN":
                    filterAction("1");
                    break;
                case "BREAK":
                    filterAction("4");
                    break;
                case "LUNCH":
                    filterAction("3");
                    break;
                case "CHECK_OUT":
                    filterAction("2");
                    break;
            }
            // Runs after the query so the enabled spinners and checkboxes match check_select. For
            // levels 0 to 4 this also re-enables the date field after CURRENT mode has disabled
            // it.
            nonCurrent();
        }
    }

    /**
     * Each level sends only that level's ids, plus areaId at level 2. Example: check_select 2 with
     * areaId "5, 9" and building_id "3" calls getAllPcMarketType(checkType, date, "3", "5, 9",
     * storeGrade). Any value outside 0 to 3 falls through to the store query.
     */
    private void filterAction(String checkType) {
        if (check_select == 0) {
            pcmPresenter.getAllPcCheckIn(checkType, date, storeGrade);
        } else if (check_select == 1) {
            pcmPresenter.getAreaListPc(areaId, checkType, date, storeGrade);
        } else if (check_select == 2) {
            pcmPresenter.getAllPcMarketType(checkType, date, building_id, areaId, storeGrade);
        } else if (check_select == 3) {
            pcmPresenter.getAllPcMarketName(checkType, date, store_market, storeGrade);
        } else {
            pcmPresenter.getPcm(storeId, checkType, date, storeGrade);
        }
    }

    /**
     * Sets the starting state, in which only the area spinner, its all-box and the date field are
     * enabled. It then binds the activity spinner, the grade spinner and each cascade spinner to
     * its current list.
     */
    private void multiListDefault() {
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
        spinnerMenu();
        multiListStoreGrade();
        multiListArea();
        multiBuildingType();
        multiBuilding();
        spinnerStoreList();
    }

    /**
     * On the first resume strLoad is still "N", so the searchable building spinner is given an
     * empty list. Once an activity has been selected, returning to the screen reloads the list,
     * but only for users whose group is allowed.
     */
    @Override
    protected void onResume() {
        super.onResume();
        if (strLoad.equals("Y")) {
            // The user's group id must appear in Permission.permission_group_pcm; otherwise the
            // list is not reloaded on resume.
            if (Arrays.asList(Permission.permission_group_pcm).contains(new UserHelper(this).getGroup_id())) {
                refreshList();
            }
        } else {
            defaultSearchMultiSpinnerBuilding();
        }

        // Re-attaches this activity as the listener of a date picker fragment found under the tag
        // used in onClick, so a dialog still open after the activity is rebuilt reports its date
        // to this instance.
        DatePickerDialog dpd = (DatePickerDialog) getFragmentManager().findFragmentByTag("Datepickerdialog");
        if (dpd != null){
            dpd.setOnDateSetListener(this);
        }
    }

    /**
     * Gives the searchable building spinner an empty list, listeners that do nothing and a limit
     * of 0. This shows it empty until buildings arrive.
     */
    private void defaultSearchMultiSpinnerBuilding() {
        final List<ArrayData> list = new ArrayList<>();
        searchMultiSpinnerBuilding.setItems(list, -1, new SpinnerListener() {
            @Override
            public void onItemsSelected(List<ArrayData> items) {

            }
        });

        searchMultiSpinnerBuilding.setLimit(list.size(), new MultiSpinnerSearch.LimitExceedListener() {
            @Override
            public void onLimitListener(ArrayData data) {

            }
        });
    }

    /**
     * Spinner positions map to codes in the order of R.array.check_in_act_array. Choosing position
     * 3 (CURRENT) disables the date field, because getPcCurrent is not filtered by a picked date.
     * Every choice then reloads the list.
     */
    private void spinnerMenu() {
        ArrayAdapter<CharSequence> adapter = ArrayAdapter.createFromResource(
                this, R.array.check_in_act_array, android.R.layout.simple_spinner_dropdown_item);
        spinnerMenu.setAdapter(adapter);
        spinnerMenu.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int position, long l) {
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
                refreshList();
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {
            }
        });
    }

    /**
     * Offers a fixed set of grade letters. A selected index maps straight to gradeList, and each
     * change reloads the list.
     */
    private void multiListStoreGrade() {
        final List<String> gradeList = new ArrayList<>();
        gradeList.add("S");
        gradeList.add("A");
        gradeList.add("B");
        gradeList.add("C");

        multiStoreGrade.setItems(gradeList).setListener(new BaseMultiSelectSpinner.MultiSpinnerListener() {
            @Override
            public void onItemsSelected(boolean[] selected) {
                List<String> list = new ArrayList<>();
                for (int i = 0; i < selected.length; i++) {
                    if (selected[i]) {
                        list.add(gradeList.get(i));
                    }
                }
                // Example: with S and B selected the list is [S, B], and Arrays.toString on the
                // one-element array gives "[[S, B]]". Stripping spaces and brackets leaves "S,B",
                // and an empty selection leaves "".
                storeGrade = Arrays.toString(new List[]{list}).replaceAll(" |\\[|\\]", "");
                refreshList();
            }
        }).setTitle("Select Store Grade").setAllCheckedText("All Grade").setAllUncheckedText("- Select Store Grade -").setSelectAll(false);
    }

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
     * Rebuilt each time the area names change. Selected indexes become area ids, and the ids are
     * passed to getArea, which advances or resets the cascade.
     */
    private void multiListArea() {
        multiArea.setItems(arrayListArea).setListener(new BaseMultiSelectSpinner.MultiSpinnerListener() {
            @Override
            public void onItemsSelected(boolean[] selected) {
                StringBuilder stringBuilder = new StringBuilder();
                for (int i = 0; i < selected.length; i++)
                    if (selected[i]) {
                        stringBuilder.append(", " + arrListArea.get(i).getId());
                    }
                String finalString = stringBuilder.toString();
                // Drops the leading ", ". Example: ids 5 and 9 build ", 5, 9", which becomes "5,
                // 9". With nothing selected the string stays "".
                if (finalString.length() > 2) {
                    areaId = finalString.substring(2);
                } else {
                    areaId = finalString;
                }

                // An empty id string splits into one empty element, so an empty selection unticks
                // the box first.
                List<String> selectedItems = Arrays.asList(areaId.split(", "));
                // The all-box is ticked only when the number of selected ids reaches the number of
                // areas. For example, 2 ids out of 3 areas leaves the box unticked.
                if (areaId.isEmpty() || arrayListArea.size() > selectedItems.size()) {
                    chkAreaAll.setChecked(false);
                } else {
                    chkAreaAll.setChecked(true);
                }
                getArea();
            }
        }).setTitle("Select Area").setAllCheckedText("All Area").setAllUncheckedText("- Select Area -").setSelectAll(false);
    }

    /**
     * Follows the area pattern. Selected building type ids go into building_id, the all-box is
     * synced, and getBuiling moves the cascade on.
     */
    private void multiBuildingType() {
        multiBuildingType.setItems(arrayBuildingType).setListener(new BaseMultiSelectSpinner.MultiSpinnerListener() {
            @Override
            public void onItemsSelected(boolean[] selected) {
                StringBuilder stringBuilder = new StringBuilder();
                for (int i = 0; i < selected.length; i++)
                    if (selected[i]) {
                        stringBuilder.append(", " + arrBuildingType.get(i).getId());
                    }
                String finalString = stringBuilder.toString();
                if (finalString.length() > 2) {
                    building_id = finalString.substring(2);
                } else {
                    building_id = finalString;
                }

                List<String> selectedItems = Arrays.asList(building_id.split(", "));
                if (building_id.isEmpty() || arrBuildingType.size() > selectedItems.size()) {
                    chkBuildingTypeAll.setChecked(false);
                } else {
                    chkBuildingTypeAll.setChecked(true);
                }
                getBuiling();
            }
        }).setTitle("Select Building Type").setAllCheckedText("All Building Type").setAllUncheckedText("- Select Building Type -").setSelectAll(false);
    }

    /**
     * Follows the same pattern for the plain building spinner. It writes building ids into
     * store_market and continues with getStore.
     */
    private void multiBuilding() {
        multiBuilding.setItems(arrayBuilding).setListener(new BaseMultiSelectSpinner.MultiSpinnerListener() {
            @Override
            public void onItemsSelected(boolean[] selected) {
                StringBuilder stringBuilder = new StringBuilder();
                for (int i = 0; i < selected.length; i++)
                    if (selected[i]) {
                        stringBuilder.append(", " + arrBuilding.get(i).getId());
                    }
                String finalString = stringBuilder.toString();
                if (finalString.length() > 2) {
                    store_market = finalString.substring(2);
                } else {
                    store_market = finalString;
                }

                List<String> selectedItems = Arrays.asList(store_market.split(", "));
                if (store_market.isEmpty() || arrBuilding.size() > selectedItems.size()) {
                    chkBuildingAll.setChecked(false);
                } else {
                    chkBuildingAll.setChecked(true);
                }
                getStore();
            }
        }).setTitle("Select Building").setAllCheckedText("All Building").setAllUncheckedText("- Select Building -").setSelectAll(false);
    }

    /**
     * Builds ArrayData items from the building models with every item unselected. Integer.parseInt
     * throws NumberFormatException if a building id is not numeric.
     */
    private void multiSpinnerSearchBuilding() {
        final List<ArrayData> list = new ArrayList<>();
        for (int i = 0; i < arrBuilding.size(); i++) {
            ArrayData item = new ArrayData();
            item.setId(Integer.parseInt(arrBuilding.get(i).getId()));
            item.setName(arrBuilding.get(i).getName());
            item.setSelected(false);
            list.add(item);
        }
        searchMultiSpinnerBuilding.setTitle("Select Building");
        searchMultiSpinnerBuilding.setAllCheckedText("All Building");

        searchMultiSpinnerBuilding.setItems(list, -1, new SpinnerListener() {
            @Override
            public void onItemsSelected(List<ArrayData> items) {
                // Unlike the other spinners, this one receives item objects and checks isSelected
                // on each, so the all-box is compared with items.size() instead of the model list.
                StringBuilder stringBuilder = new StringBuilder();
                for (int i = 0; i < items.size(); i++) {
                    if (items.get(i).isSelected()) {
                        stringBuilder.append(", " + items.get(i).getId());
                    }
                }

                String finalString = stringBuilder.toString();
                if (finalString.length() > 2) {
                    store_market = finalString.substring(2);
                } else {
                    store_market = finalString;
                }

                List<String> selectedItems = Arrays.asList(store_market.split(", "));
                if (store_market.isEmpty() || items.size() > selectedItems.size()) {
                    chkBuildingAll.setChecked(false);
                } else {
                    chkBuildingAll.setChecked(true);
                }
                getStore();
            }
        });

        // The limit is set to the number of items, so the toast appears only when a selection
        // would go past that count.
        searchMultiSpinnerBuilding.setLimit(list.size(), new MultiSpinnerSearch.LimitExceedListener() {
            @Override
            public void onLimitListener(ArrayData data) {
                Toast.makeText(PcCheckInHistoryActivity.this,
                        "Limit exceed ", Toast.LENGTH_LONG).show();
            }
        });
    }

    /**
     * Selected store ids go into storeId, the all-box is synced, and storeSelectAll sets level 4
     * or resets.
     */
    private void spinnerStoreList() {
        multiStoreList.setItems(arrayStoreList).setListener(new BaseMultiSelectSpinner.MultiSpinnerListener() {
            @Override
            public void onItemsSelected(boolean[] selected) {
                StringBuilder stringBuilder = new StringBuilder();
                for (int i = 0; i < selected.length; i++)
                    if (selected[i]) {
                        stringBuilder.append(", " + arrStore.get(i).getId());
                    }
                String finalString = stringBuilder.toString();
                if (finalString.length() > 2) {
                    storeId = finalString.substring(2);
                } else {
                    storeId = finalString;
                }

                List<String> selectedItems = Arrays.asList(storeId.split(", "));
                if (storeId.isEmpty() || arrStore.size() > selectedItems.size()) {
                    chkStoreAll.setChecked(false);
                } else {
                    chkStoreAll.setChecked(true);
                }
                storeSelectAll();
            }
        }).setTitle("Select Store").setAllCheckedText("All Stores").setAllUncheckedText("- Select Store -").setSelectAll(false);
    }

    /**
     * Receives the clicked checkbox. Ticking selects the whole spinner and runs the matching
     * CheckAll method. Unticking clears that spinner, unticks the boxes below it and resets the
     * widget states.
     */
    public void onCheckBox(View view) {
        boolean isCheck = ((CheckBox) view).isChecked();
        switch (view.getId()) {
            case R.id.chkAreaAll:
                if (isCheck) {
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
                if (isCheck) {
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
                if (isCheck) {
                    // While all buildings are ticked, the plain spinner is shown, because it can
                    // be told to select everything; the searchable one is hidden until the box is
                    // unticked.
                    multiBuilding.setVisibility(View.VISIBLE);
                    searchMultiSpinnerBuilding.setVisibility(View.GONE);
                    multiBuilding.setSelectAll(true);
                    CheckAllBuilding();
                } else {
                    multiBuilding.setVisibility(View.GONE);
                    searchMultiSpinnerBuilding.setVisibility(View.VISIBLE);
                    multiBuilding.setSelectAll(false);
                    chkStoreAll.setChecked(false);
                    // Drops back to the building type level, so the next refreshList queries by
                    // building type even though store_market still holds the building ids.
                    check_select = 2;
                    getBuilingNull();
                }
                break;
            case R.id.chkStoreAll:
                if (isCheck) {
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
     * Joins every area id without reading the spinner. The null check covers a tick that comes
     * before the areas have arrived, which leaves areaId as "" and makes getArea show its "Select
     * Area." prompt.
     */
    private void CheckAllArea() {
        StringBuilder stringBuilder = new StringBuilder();
        for (int i = 0; arrListArea != null && i < arrListArea.size(); i++) {
            stringBuilder.append(", " + arrListArea.get(i).getId());
        }

        String finalString = stringBuilder.toString();
        if (finalString.length() > 2) {
            areaId = finalString.substring(2);
        } else {
            areaId = finalString;
        }

        getArea();
    }

    /**
     * Joins every building type id and continues through getBuiling, just as a full manual
     * selection would.
     */
    private void CheckAllBuildingType() {
        StringBuilder stringBuilder = new StringBuilder();
        for (int i = 0; i < arrBuildingType.size(); i++) {
            stringBuilder.append(", " + arrBuildingType.get(i).getId());
        }

        String finalString = stringBuilder.toString();
        if (finalString.length() > 2) {
            building_id = finalString.substring(2);
        } else {
            building_id = finalString;
        }
        getBuiling();
    }

    /**
     * Joins every building id into store_market and continues through getStore.
     */
    private void CheckAllBuilding() {
        StringBuilder stringBuilder = new StringBuilder();
        for (int i = 0; i < arrBuilding.size(); i++) {
            stringBuilder.append(", " + arrBuilding.get(i).getId());
        }

        String finalString = stringBuilder.toString();
        if (finalString.length() > 2) {
            store_market = finalString.substring(2);
        } else {
            store_market = finalString;
        }
        getStore();
    }

    /**
     * Joins every store id into storeId and continues through storeSelectAll.
     */
    private void CheckAllStore() {
        StringBuilder stringBuilder = new StringBuilder();
        for (int i = 0; i < arrStore.size(); i++) {
            stringBuilder.append(", " + arrStore.get(i).getId());
        }

        String finalString = stringBuilder.toString();
        if (finalString.length() > 2) {
            storeId = finalString.substring(2);
        } else {
            storeId = finalString;
        }
        storeSelectAll();
    }

    /**
     * When at least one area is chosen, it moves to level 1 and clears the lower ids so that older
     * building or store choices cannot narrow the query. It also empties the building type names,
     * including the placeholder, before requesting new ones and reloading. An empty choice only
     * resets the widgets.
     */
    private void getArea() {
        if (areaId != null && !areaId.isEmpty()) {
            check_select = 1;
            building_id = null;
            store_market = null;
            storeId = null;
            arrayBuildingType.clear();
            pcmPresenter.getBuildingType();
            refreshList();
        } else {
            getAreaNull();
        }
    }

    /**
     * When building types are chosen, it moves to level 2, clears building and store ids, requests
     * buildings for both the areas and the types, reloads, and empties the building and store name
     * lists.
     */
    private void getBuiling() {
        if (building_id != null && !building_id.isEmpty()) {
            check_select = 2;
            store_market = null;
            storeId = null;
            pcmPresenter.getBuilding(areaId, building_id);
            refreshList();
            arrayBuilding.clear();
            arrayStoreList.clear();
        } else {
            getBuilingTypeNull();
        }
    }

    /**
     * When buildings are chosen, it moves to level 3, clears storeId, requests stores for those
     * buildings filtered by the current grade, reloads, and empties the store name list.
     */
    private void getStore() {
        if (store_market != null && !store_market.isEmpty()) {
            check_select = 3;
            storeId = null;
            pcmPresenter.getStore(store_market, storeGrade);
            refreshList();
            arrayStoreList.clear();
        } else {
            getBuilingNull();
        }
    }

    /**
     * When stores are chosen, it moves to level 4 and reloads. An empty choice falls back to the
     * store prompt.
     */
    private void storeSelectAll() {
        if (storeId != null && !storeId.isEmpty()) {
            check_select = 4;
            refreshList();
        } else {
            getStoreNull();
        }
    }

    /**
     * Prompts for an area and locks every widget below it. check_select and the id fields are left
     * unchanged, so the next refreshList still uses the previous level.
     */
    private void getAreaNull() {
        Toast.makeText(PcCheckInHistoryActivity.this, "Select Area.", Toast.LENGTH_SHORT).show();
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
     * Prompts for a building type, leaving the building type spinner and its all-box usable and
     * locking the building and store widgets.
     */
    private void getBuilingTypeNull() {
        Toast.makeText(PcCheckInHistoryActivity.this, "Select Building Type.", Toast.LENGTH_SHORT).show();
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
     * Prompts for a building, enabling both building spinners and the widgets above them while
     * keeping the store widgets locked.
     */
    private void getBuilingNull() {
        Toast.makeText(PcCheckInHistoryActivity.this, "Select Building.", Toast.LENGTH_SHORT).show();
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
     * Prompts for a store, with every cascade widget enabled.
     */
    private void getStoreNull() {
        Toast.makeText(PcCheckInHistoryActivity.this, "Select Store.", Toast.LENGTH_SHORT).show();
        chkBuildingTypeAll.setEnabled(true);
        chkBuildingAll.setEnabled(true);
        chkStoreAll.setEnabled(true);
        multiBuildingType.setEnabled(true);
        multiBuilding.setEnabled(true);
        searchMultiSpinnerBuilding.setEnabled(true);
        multiStoreList.setEnabled(true);
        txtDate.setEnabled(true);
    }

    /**
     * The picker reports a month index that starts at 0, so it is shifted by one and both parts
     * are zero-padded. For example, month index 2 and day 7 give "-03-07". The new date is shown
     * and the list reloaded.
     */
    @Override
    public void onDateSet(DatePickerDialog view, int year, int monthOfYear, int dayOfMonth) {
        date = year + "-" + String.format("%02d",(monthOfYear + 1))+ "-" + String.format("%02d",dayOfMonth);
        txtDate.setText(Utils.dateDisplay(this, date, 1));
        refreshList();
    }

    @Override
    public void showDialogLoading() {
        SwLoadingDialog.ShowLoadingDialog(PcCheckInHistoryActivity.this);
    }

    @Override
    public void hideDialogLoading() {
        SwLoadingDialog.DismissLoadingDialog();
    }

    /**
     * In CHECKIN mode it shows the wait, approved and rejected counts and "Total : list/data".
     * Every other mode hides the three counts and shows only the list total.
     */
    @Override
    public void showList_total(String data_total, String wait_count, String approve_count, String reject_count, String list_total) {
        if (select_spinner_code.equals("CHECKIN")) {
            txtCountWait.setVisibility(View.VISIBLE);
            txtCountApprove.setVisibility(View.VISIBLE);
            txtCountReject.setVisibility(View.VISIBLE);
            txtCountWait.setText("Wait : " + wait_count);
            txtCountApprove.setText("Approved : " + approve_count);
            txtCountReject.setText("Rejected : " + reject_count);
            txtTotal.setText("Total : " + list_total + "/" + data_total);
        } else {
            txtCountWait.setVisibility(View.GONE);
            txtCountApprove.setVisibility(View.GONE);
            txtCountReject.setVisibility(View.GONE);
            txtTotal.setText("List Total : " + list_total);
        }
    }

    /**
     * Hides the empty-state panel once the presenter reports a result.
     */
    @Override
    public void showSuccessful() {
        lyNoData.setVisibility(View.GONE);
    }

    /**
     * Shows the empty-state panel when the presenter reports a failure or no data.
     */
    @Override
    public void showFail() {
        lyNoData.setVisibility(View.VISIBLE);
    }

    /**
     * Appends the area names to the existing list without clearing it, updates the widget states,
     * and rebinds the area spinner so that the new names appear.
     */
    @Override
    public void listArea(List<MultiAreaModel.ListArea> areas) {
        arrListArea = areas;
        for (MultiAreaModel.ListArea listArea : areas) {
            arrayListArea.add(listArea.getName());
            System.out.println(listArea.getName());
        }
        nonCurrent();
        multiListArea();
    }

    /**
     * Fills the building type names after getArea has emptied them, then rebinds the spinner so
     * that index i matches arrBuildingType.
     */
    @Override
    public void listBuildingType(List<MultiBuildingTypeModel.BuildingType> buildingTypes) {
        arrBuildingType = buildingTypes;
        for (MultiBuildingTypeModel.BuildingType buildingType : buildingTypes) {
            arrayBuildingType.add(buildingType.getName());
            System.out.println(buildingType.getName());
        }
        nonCurrent();
        multiBuildingType();
    }

    /**
     * Refreshes both building spinners from the same models, so the plain spinner and the
     * searchable one offer identical choices.
     */
    @Override
    public void listBuilding(List<MultiBuildingModel.Building> buildings) {
        arrBuilding = buildings;
        for (MultiBuildingModel.Building building : buildings) {
            arrayBuilding.add(building.getName());
            System.out.println(building.getName());
        }
        nonCurrent();
        multiBuilding();
        multiSpinnerSearchBuilding();
    }

    /**
     * Fills the store names and rebinds the store spinner, keeping its indexes aligned with
     * arrStore.
     */
    @Override
    public void listStore(List<MultiStoreModel.Store_list> store_lists) {
        arrStore = store_lists;
        for (MultiStoreModel.Store_list store : store_lists) {
            arrayStoreList.add(store.getName());
            System.out.println(store.getName());
        }
        nonCurrent();
        spinnerStoreList();
    }

    /**
     * Passes the presenter's rows to the adapter, which replaces what the list shows.
     */
    @Override
    public void setupView(List<PcmHistoryModel.PcList> pcLists) {
        listPcmAdapter.updateData(pcLists);
    }

    /**
     * The picker always opens on today's date rather than the currently selected date, and its tag
     * matches the lookup in onResume.
     */
    @OnClick(R.id.txtDate)
    public void onClick(View view) {
        if (view.getId() == R.id.txtDate) {
            Calendar now = Calendar.getInstance();
            DatePickerDialog dpd = DatePickerDialog.newInstance(
                    PcCheckInHistoryActivity.this,
                    now.get(Calendar.YEAR),
                    now.get(Calendar.MONTH),
                    now.get(Calendar.DAY_OF_MONTH)
            );
            dpd.setVersion(DatePickerDialog.Version.VERSION_1);
            dpd.show(getFragmentManager(), "Datepickerdialog");
        }
    }

    /**
     * Inflates both zoom items and shows only the one that matches isZoomIn, so a rebuilt menu
     * keeps the panel's current state. Each click expands or collapses the filter panel and swaps
     * the visible item.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        MenuInflater menuInflater = getMenuInflater();
        menuInflater.inflate(R.menu.menu_zoom_in, menu);
        menuInflater.inflate(R.menu.menu_zoom_out, menu);

        menuZoomIn = menu.findItem(R.id.action_zoom_in);
        menuZoomOut = menu.findItem(R.id.action_zoom_out);

        if (isZoomIn) {
            menuZoomIn.setVisible(false);
            menuZoomOut.setVisible(true);
        } else {
            menuZoomIn.setVisible(true);
            menuZoomOut.setVisible(false);
        }

        menuZoomIn.setOnMenuItemClickListener(new MenuItem.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem menuItem) {
                isZoomIn = true;
                expandableLayout.expand();
                menuZoomIn.setVisible(false);
                menuZoomOut.setVisible(true);
                return true;
            }
        });

        menuZoomOut.setOnMenuItemClickListener(new MenuItem.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem menuItem) {
                isZoomIn = false;
                expandableLayout.collapse();
                menuZoomIn.setVisible(true);
                menuZoomOut.setVisible(false);
                return true;
            }
        });
        return true;
    }

    /**
     * The toolbar's up arrow closes this screen; every other item goes to the default handling.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                finish();
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }
}
