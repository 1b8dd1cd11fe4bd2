/*
 * Shows the leave and holiday records for one day, with counts of waiting, approved and rejected
 * entries, filtered by leave type, area and building. Every user choice updates one of the filter
 * fields (date, indexAction, selectCode, areaId, store_market) and then calls refreshList, which
 * passes the current filters to one of ReportLeavePresenter's loaders. The presenter answers
 * through the ReportLeaveView callbacks below. Areas load once at start-up. Choosing areas
 * requests that area's buildings, and choosing buildings narrows the list further. A menu toggle
 * expands or collapses the filter panel.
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
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.github.aakira.expandablelayout.ExpandableRelativeLayout;
import com.cyvetix.th.staff.R;
import com.cyvetix.th.staff.adapter.ListReportLeaveAdapter;
import com.cyvetix.th.staff.constance.Permission;
import com.cyvetix.th.staff.custom.SwLoadingDialog;
import com.cyvetix.th.staff.custom.multispinnersearch.ArrayData;
import com.cyvetix.th.staff.custom.multispinnersearch.MultiSpinnerSearch;
import com.cyvetix.th.staff.custom.multispinnersearch.SpinnerListener;
import com.cyvetix.th.staff.models.MultiAreaModel;
import com.cyvetix.th.staff.models.MultiBuildingModel;
import com.cyvetix.th.staff.models.PcmHistoryModel;
import com.cyvetix.th.staff.mvp.pcm_report_leave.ReportLeaveMvp;
import com.cyvetix.th.staff.mvp.pcm_report_leave.ReportLeavePresenter;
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
 * Serves as the presenter's view and as the date picker's callback, so all results and date
 * changes come back through the overridden methods of this class.
 */
public class PcLeaveHistoryActivity extends AppCompatActivity implements DatePickerDialog.OnDateSetListener,
        ReportLeaveMvp.ReportLeaveView {

    /**
     * These fields are filled by ButterKnife.bind in onCreate and are null until then, so no
     * method that touches a view may run before binding.
     */
    @BindView(R.id.spinner_menu)
    Spinner spinnerMenu;
    @BindView(R.id.multi_area)
    MultiSelectSpinner multiArea;
    @BindView(R.id.search_multi_spinner_building)
    MultiSpinnerSearch searchMultiSpinnerBuilding;
    @BindView(R.id.expandableLayout)
    ExpandableRelativeLayout expandableLayout;

    @BindView(R.id.txtDate)
    TextView txtDate;
    @BindView(R.id.txtCountWait)
    TextView txtCountWait;
    @BindView(R.id.txtCountApprove)
    TextView txtCountApprove;
    @BindView(R.id.txtCountReject)
    TextView txtCountReject;
    @BindView(R.id.txtTotal)
    TextView txtTotal;

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.swifeRefresh)
    SwipeRefreshLayout swifeRefresh;
    @BindView(R.id.lyNoData)
    LinearLayout lyNoData;

    /**
     * Holds the day being shown; onDateSet rebuilds it as year-MM-dd, zero-padded, and passes it
     * unchanged to every presenter call.
     */
    private String date = Utils.today();
    /**
     * Becomes "Y" once the leave-type spinner has delivered a selection, and onResume reloads only
     * after that has happened.
     */
    private String strLoad = "N";
    private ReportLeavePresenter reportLeavePresenter;
    private ListReportLeaveAdapter listReportLeaveAdapter;
    private LinearLayoutManager layoutManager;

    /**
     * Holds the selected area ids joined with ", ", for example "3, 7", or an empty string when no
     * area is checked.
     */
    private String areaId;
    /**
     * indexAction holds the leave-type id from Utils.getLeaveTypeId, and selectCode records how
     * far the area and building filters have narrowed the list.
     */
    private int indexAction, selectCode = 0;
    private List<String> arrayBuilding;
    /**
     * Holds the building list from the last listBuilding call; the building spinner's items are
     * built from it by index.
     */
    private List<MultiBuildingModel.Building> arrBuilding;
    /**
     * Holds the selected building ids, joined the same way as areaId.
     */
    private String store_market;

    private MenuItem menuZoomIn, menuZoomOut;
    /**
     * Remembers whether the filter panel is expanded, so onCreateOptionsMenu shows the matching
     * zoom item when the menu is rebuilt.
     */
    private boolean isZoomIn = false;

    public static void newIntent(Context context) {
        context.startActivity(new Intent(context, PcLeaveHistoryActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pc_leave_history);
        // Binding must happen before initObj, because initObj attaches the adapter to the bound
        // recyclerView.
        ButterKnife.bind(this);

        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
        }

        setTitle("ประวัติการลา/วันหยุด");

        // initObj creates the presenter, and initView uses it right away, so this order is
        // required.
        initObj();
        initView();
    }

    private void initObj() {
        listReportLeaveAdapter = new ListReportLeaveAdapter(this);
        layoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(listReportLeaveAdapter);
        reportLeavePresenter = new ReportLeavePresenter(this, this);
    }

    private void initView() {
        txtDate.setText(Utils.dateDisplay(this, date, 1));

        // Loads the areas asynchronously; the area spinner is filled only when the presenter calls
        // listArea.
        reportLeavePresenter.getArea();

        arrayBuilding = new ArrayList<>();
        // The building picker stays disabled until listBuilding supplies buildings for a chosen
        // area.
        searchMultiSpinnerBuilding.setEnabled(false);

        spinnerMenu();
        swipeRefresh();
    }

    private void swipeRefresh() {
        swifeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Hides the swipe spinner at once; while data loads, showDialogLoading shows the
                // loading dialog instead.
                swifeRefresh.setRefreshing(false);
                refreshList();
            }
        });
    }

    // selectCode: 0 = all, 1 = by area, 2 = by building; indexAction 0 = every leave type
    private void refreshList() {

        // Picks a loader from the two filters, passing "" for an all-types area query. For
        // example, selectCode 2 with indexAction 0 calls getAllPcLeaveBuilding(store_market,
        // date), while selectCode 2 with indexAction 4 calls
        // getPcLeaveBuildingAction(store_market, "4", date).
        if (indexAction == 0) {
            if (selectCode == 0) {
                reportLeavePresenter.getAllPcLeave(date);
            } else if (selectCode == 1) {
                reportLeavePresenter.getAreaListPc(areaId, date, "");
            } else {
                reportLeavePresenter.getAllPcLeaveBuilding(store_market, date);
            }
        } else {
            if (selectCode == 0) {
                reportLeavePresenter.getPcLeaveAction(String.valueOf(indexAction), date);
            } else if (selectCode == 1) {
                reportLeavePresenter.getAreaListPc(areaId, date, String.valueOf(indexAction));
            } else {
                reportLeavePresenter.getPcLeaveBuildingAction(store_market, String.valueOf(indexAction), date);
            }
        }
    }

    private void spinnerMenu() {
        ArrayAdapter<CharSequence> adapter = ArrayAdapter.createFromResource(this, R.array.type_leave_array, android.R.layout.simple_spinner_dropdown_item);
        spinnerMenu.setAdapter(adapter);
        spinnerMenu.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                // Turns the spinner position into a leave-type id before reloading. This listener
                // is also the first place the list loads, which is why strLoad is set here.
                indexAction = Utils.getLeaveTypeId(i);
                strLoad = "Y";
                refreshList();
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
    }

    /**
     * Shows the area names in order, so a position in the checked array maps back to the same
     * position in arrListArea to get the area id.
     */
    private void multiListArea(List<MultiAreaModel.ListArea> arrListArea) {

        List<String> listArea = new ArrayList<>();
        for (MultiAreaModel.ListArea listAreas : arrListArea) {
            listArea.add(listAreas.getName());
        }

        multiArea.setItems(listArea)
                .setListener(new BaseMultiSelectSpinner.MultiSpinnerListener() {
                    @Override
                    public void onItemsSelected(boolean[] booleans) {
                        // Joins the checked ids with a leading ", ". For example, ids 3 and 7 give
                        // ", 3, 7", which is cut to "3, 7". With nothing checked the result stays
                        // "".
                        StringBuilder result = new StringBuilder();
                        for (int i = 0; i < booleans.length; i++) {
                            if (booleans[i]) {
                                result.append(", " + arrListArea.get(i).getId());
                            }
                        }

                        String strResult = result.toString();
                        if (strResult.length() > 2) {
                            areaId = strResult.substring(2);
                        } else {
                            areaId = strResult;
                        }
                        // Reloads with the new area selection and, when it is not empty, requests
                        // that area's buildings.
                        getAreaAction();
                    }
                })
                .setTitle("Select Area")
                .setAllCheckedText("All Area")
                .setAllUncheckedText("- Select Area -")
                .setSelectAll(false);
    }

    private void getAreaAction() {
        // Disables the building picker because its list belongs to the previous area selection;
        // listBuilding turns it back on.
        searchMultiSpinnerBuilding.setEnabled(false);

        // A non-empty area selection moves to area mode (selectCode 1) and fetches buildings. An
        // empty one falls back to the unfiltered list (selectCode 0) and asks the user to pick an
        // area.
        if (areaId != null && !areaId.isEmpty()) {
            selectCode = 1;
            refreshList();
            reportLeavePresenter.getBuilding(areaId);
        } else {
            selectCode = 0;
            refreshList();
            Toast.makeText(this, "Select Area.", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Turns arrBuilding into unselected picker entries. Each building id must be a decimal integer
     * string, or Integer.parseInt throws NumberFormatException.
     */
    private void multiSpinnerSearchBuilding() {

        List<ArrayData> arrayData = new ArrayList<>();
        for (int i = 0; i < arrBuilding.size(); i++) {
            ArrayData item = new ArrayData();
            item.setId(Integer.parseInt(arrBuilding.get(i).getId()));
            item.setName(arrBuilding.get(i).getName());
            item.setSelected(false);
            arrayData.add(item);
        }

        searchMultiSpinnerBuilding.setTitle("Select Building");
        searchMultiSpinnerBuilding.setAllCheckedText("All Building");
        searchMultiSpinnerBuilding.setItems(arrayData, -1, new SpinnerListener() {
            @Override
            public void onItemsSelected(List<ArrayData> items) {
                // Builds store_market from the checked building ids, with the same
                // leading-separator trim used for areas.
                StringBuilder result = new StringBuilder();
                for (int i = 0; i < items.size(); i++) {
                    if (items.get(i).isSelected()) {
                        result.append(", " + items.get(i).getId());
                    }
                }

                String strResult = result.toString();
                if (strResult.length() > 2) {
                    store_market = strResult.substring(2);
                } else {
                    store_market = strResult;
                }
                getBuildingAction();
            }
        });

        // Sets the selection limit to the number of buildings offered.
        searchMultiSpinnerBuilding.setLimit(arrayData.size(), new MultiSpinnerSearch.LimitExceedListener() {
            @Override
            public void onLimitListener(ArrayData data) {
                Toast.makeText(PcLeaveHistoryActivity.this, "Limit exceed ", Toast.LENGTH_LONG).show();
            }
        });
    }

    private void getBuildingAction() {
        // With buildings chosen, switches to building mode and reloads. With none chosen, it
        // returns to area mode without reloading, so the next refresh queries by areaId.
        if (store_market != null && !store_market.isEmpty()) {
            selectCode = 2;
            refreshList();
        } else {
            selectCode = 1;
            Toast.makeText(this, "Select Building.", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads when returning to this screen, but only after the first spinner selection and
        // only when the user's group id is listed in Permission.permission_group_pcm.
        if (strLoad.equals("Y")) {
            UserHelper userHelper = new UserHelper(this);
            if (Arrays.asList(Permission.permission_group_pcm).contains(userHelper.getGroup_id())) {
                refreshList();
            }
        }

        // Finds a date picker that is still showing, by the same tag used in onClick, and
        // reconnects it to this activity so a chosen date still reaches onDateSet.
        DatePickerDialog dpd = (DatePickerDialog) getFragmentManager()
                .findFragmentByTag("Datepickerdialog");
        if (dpd != null) {
            dpd.setOnDateSetListener(this);
        }
    }

    @Override
    public void onDateSet(DatePickerDialog view, int year, int monthOfYear, int dayOfMonth) {
        // monthOfYear starts at 0, so it is increased by one and zero-padded. For example,
        // monthOfYear 8 and day 5 give "-09-05" after the year.
        date = year + "-" + String.format("%02d", monthOfYear + 1) + "-" +
                String.format("%02d", dayOfMonth);
        txtDate.setText(Utils.dateDisplay(this, date, 1));
        refreshList();
    }

    @Override
    public void showDialogLoading() {
        SwLoadingDialog.ShowLoadingDialog(this);
    }

    @Override
    public void hideDialogLoading() {
        SwLoadingDialog.DismissLoadingDialog();
    }

    @Override
    public void showList_total(String dataWait, String dataApproved, String datatReject, String dataTotal) {
        // The presenter supplies each count already as a string, and each is shown after its
        // label.
        txtCountWait.setText("Wait : " + dataWait);
        txtCountApprove.setText("Approved : " + dataApproved);
        txtCountReject.setText("Rejected : " + datatReject);
        txtTotal.setText("Total : " + dataTotal);
    }

    @Override
    public void showSuccessful() {
        // The empty-data panel is hidden on success and shown on failure; the list adapter is
        // updated separately in setupView.
        lyNoData.setVisibility(View.GONE);
    }

    @Override
    public void showFail() {
        lyNoData.setVisibility(View.VISIBLE);
    }

    @Override
    public void setupView(List<PcmHistoryModel.PcList> arrPcList) {
        // Replaces the adapter's rows with the records for the current filters.
        listReportLeaveAdapter.updateData(arrPcList);
    }

    @Override
    public void listArea(List<MultiAreaModel.ListArea> arrListArea) {
        multiListArea(arrListArea);
    }

    @Override
    public void listBuilding(List<MultiBuildingModel.Building> arrBuilding) {
        // Stores the list before building the picker, because multiSpinnerSearchBuilding reads
        // arrBuilding by index.
        this.arrBuilding = arrBuilding;
        for (MultiBuildingModel.Building itemBuilding : arrBuilding) {
            arrayBuilding.add(itemBuilding.getName());
        }
        searchMultiSpinnerBuilding.setEnabled(true);
        multiSpinnerSearchBuilding();
    }

    @OnClick(R.id.txtDate)
    public void onClick(View view) {
        // Opens a date picker set to today, not to the date already shown, under the tag that
        // onResume looks for.
        switch (view.getId()) {
            case R.id.txtDate:
                Calendar calendar = Calendar.getInstance();
                DatePickerDialog datePickerDialog = DatePickerDialog.newInstance(this, calendar.get(Calendar.YEAR),
                        calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
                datePickerDialog.setVersion(DatePickerDialog.Version.VERSION_1);

                datePickerDialog.show(getFragmentManager(), "Datepickerdialog");
                break;
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_zoom_in, menu);
        getMenuInflater().inflate(R.menu.menu_zoom_out, menu);

        menuZoomIn = menu.findItem(R.id.action_zoom_in);
        menuZoomOut = menu.findItem(R.id.action_zoom_out);
        // Makes only one of the two zoom items visible, matching the panel's current state.
        if (isZoomIn) {
            menuZoomIn.setVisible(false);
            menuZoomOut.setVisible(true);
        } else {
            menuZoomIn.setVisible(true);
            menuZoomOut.setVisible(false);
        }

        menuZoomIn.setOnMenuItemClickListener(new MenuItem.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem item) {
                // Expands the filter panel and swaps the visible item, so the next tap on the
                // other item collapses the panel.
                isZoomIn = true;
                expandableLayout.expand();
                menuZoomIn.setVisible(false);
                menuZoomOut.setVisible(true);
                return true;
            }
        });

        menuZoomOut.setOnMenuItemClickListener(new MenuItem.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem item) {
                isZoomIn = false;
                expandableLayout.collapse();
                menuZoomIn.setVisible(true);
                menuZoomOut.setVisible(false);
                return true;
            }
        });
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        switch (menuItem.getItemId()) {
            // Closes the screen when the toolbar's up arrow is tapped.
            case android.R.id.home:
                finish();
                return true;
            default:
                return super.onOptionsItemSelected(menuItem);
        }
    }
}
