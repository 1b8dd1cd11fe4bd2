/*
 * Shows leave reports for one day as a list with wait, approved, rejected and total counters,
 * filtered by leave type and optionally by chosen areas or buildings. Requests go to
 * ReportLeavePresenter, and results come back through the ReportLeaveView callbacks, which fill
 * the list, the counters and the area and building pickers. Shared state decides which query
 * refreshList sends: indexAction from the type spinner, selectCode for the filter level, the
 * selected date, and the comma-joined id strings areaId and store_market. The building picker
 * stays disabled until listBuilding delivers buildings, and getBuilding is requested only after an
 * area pick. The options menu expands or collapses the filter panel.
 */
package com.cyvetix.th.staff.fragment.pcm;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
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

public class PcmPcLeaveFragment extends Fragment implements DatePickerDialog.OnDateSetListener, ReportLeaveMvp.ReportLeaveView {

    @BindView(R.id.lyNoPc)
    LinearLayout lyNoPc;
    @BindView(R.id.txtCountApprove)
    TextView txtCountApprove;
    @BindView(R.id.txtCountReject)
    TextView txtCountReject;
    @BindView(R.id.txtTotal)
    TextView txtTotal;
    @BindView(R.id.txtDate)
    TextView txtDate;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.spinner_menu)
    Spinner spinnerMenu;
    @BindView(R.id.txtCountWait)
    TextView txtCountWait;
    @BindView(R.id.swifeRefresh)
    SwipeRefreshLayout swifeRefresh;
    @BindView(R.id.search_multi_spinner_building)
    MultiSpinnerSearch searchMultiSpinnerBuilding;
    @BindView(R.id.expandableLayout)
    ExpandableRelativeLayout expandableLayout;
    @BindView(R.id.multi_area)
    MultiSelectSpinner multiArea;

    private Context context;
    /**
     * date starts as today in the yyyy-MM-dd form that onDateSet also produces. strLoad turns "Y"
     * once the type spinner has fired, which allows onResume to reload. areaId and store_market
     * hold ids joined by ", ".
     */
    private String date = Utils.today(), areaId, strLoad = "N", store_market;
    private ReportLeavePresenter reportLeavePresenter;
    /**
     * selectCode is 0 for no place filter, 1 for selected areas and 2 for selected buildings.
     * indexAction 0 means all leave types. menuIndex 1 means the filter panel is collapsed and 2
     * means it is expanded.
     */
    private int group_id = 0, indexAction, selectCode = 0, menuIndex = 1;
    /**
     * The host activity is cast in onAttach, so a host that is not a FragmentActivity throws
     * ClassCastException there. Its fragment manager holds the date picker.
     */
    private FragmentActivity dialogContext;
    private ListReportLeaveAdapter listReportLeaveAdapter;
    private LinearLayoutManager layoutManager;

    private MenuItem menuZoomIn;
    private MenuItem menuZoomOut;
    /**
     * Holds the latest building list so multiSpinnerSearchBuilding can map picker rows back to
     * building ids.
     */
    private List<MultiBuildingModel.Building> arrBuilding;
    private List<String> arrayBuilding;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        dialogContext = (FragmentActivity) context;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = getActivity();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_pcm_pc_leave, container, false);
        // Binding must come before initObj, which uses recyclerView.
        ButterKnife.bind(this, view);
        setHasOptionsMenu(true);
        // initObj has to run first because initView calls the presenter it creates.
        initObj();
        initView();
        return view;
    }

    private void initObj(){
        listReportLeaveAdapter = new ListReportLeaveAdapter(context);
        layoutManager = new LinearLayoutManager(context);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(listReportLeaveAdapter);
        reportLeavePresenter = new ReportLeavePresenter(context, this);
    }

    private void initView() {
        txtDate.setText(Utils.dateDisplay(context, date, 1));
        UserHelper userHelper = new UserHelper(context);
        // Throws NumberFormatException if the stored group id is not numeric.
        group_id = Integer.parseInt(userHelper.getGroup_id());
        reportLeavePresenter.getArea();
        arrayBuilding = new ArrayList<>();
        // The building picker stays off until listBuilding enables it.
        searchMultiSpinnerBuilding.setEnabled(false);
        spinnerMenu();
        swipeRefresh();
    }

    private void swipeRefresh() {
        swifeRefresh.setOnRefreshListener(
                new SwipeRefreshLayout.OnRefreshListener() {
                    @Override
                    public void onRefresh() {
                        // The pull indicator is cleared at once. The reload itself does not wait
                        // on it.
                        swifeRefresh.setRefreshing(false);
                        refreshList();
                    }
                });
    }

    /**
     * Picks one of six presenter calls from indexAction and selectCode. For example, indexAction
     * 3, selectCode 2 and store_market "5, 9" give getPcLeaveBuildingAction("5, 9", "3", date).
     */
    private void refreshList() {
        if (indexAction == 0) {
            if(selectCode == 0){
                reportLeavePresenter.getAllPcLeave(date);
            }
            else if(selectCode == 1){
                // An empty type string takes the place of a type id when all types are wanted.
                reportLeavePresenter.getAreaListPc(areaId, date, "");
            }else{
                reportLeavePresenter.getAllPcLeaveBuilding(store_market, date);
            }
        } else {
            if(selectCode == 0){
                reportLeavePresenter.getPcLeaveAction(String.valueOf(indexAction), date);
            }else if(selectCode == 1){
                reportLeavePresenter.getAreaListPc(areaId,date, String.valueOf(indexAction));
            }else{
                reportLeavePresenter.getPcLeaveBuildingAction(store_market, String.valueOf(indexAction), date);
            }
        }
    }

    private void spinnerMenu() {
        ArrayAdapter<CharSequence> adapterMenu =
                ArrayAdapter.createFromResource(context, R.array.type_leave_array, android.R.layout.simple_spinner_dropdown_item);
        spinnerMenu.setAdapter(adapterMenu);
        spinnerMenu.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // The spinner position is turned into a type id. A Spinner also reports its first
                // selection after layout, so this handler does the first load of the list.
                indexAction = Utils.getLeaveTypeId(position);
                strLoad = "Y";
                refreshList();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
    }

    private void multiListArea(final List<MultiAreaModel.ListArea> arrListArea) {
        List<String> list = new ArrayList<>();
        for (MultiAreaModel.ListArea listArea : arrListArea) {
            list.add(listArea.getName());
        }
        multiArea.setItems(list)
                .setListener(new BaseMultiSelectSpinner.MultiSpinnerListener() {
                    @Override
                    public void onItemsSelected(boolean[] selected) {
                        // Joins the ids of checked rows with ", " and then strips the leading
                        // separator. Index i matches arrListArea because the names were added in
                        // the same order. For example, checks [true, false, true] on ids 4, 7 and
                        // 9 give ", 4, 9", which becomes "4, 9". No checks leave areaId as "".
                        String str = "";
                        for (int i = 0; i < selected.length; i++) {
                            if (selected[i])
                                str += ", " + arrListArea.get(i).getId();
                        }

                        if (str.length() > 2) {
                            areaId = str.substring(2);
                        } else {
                            areaId = str;
                        }
                        getAreaAction();
                    }
                })
                .setTitle("Select Area")
                .setAllCheckedText("All Area")
                .setAllUncheckedText("- Select Area -")
                .setSelectAll(false);
    }

    /**
     * Disables the building picker before either branch, so buildings from an earlier area choice
     * cannot be picked. A non-empty areaId loads the area report and asks for that area's
     * buildings. An empty one falls back to the unfiltered report.
     */
    private void getAreaAction() {
        searchMultiSpinnerBuilding.setEnabled(false);
        if(areaId != null && !areaId.isEmpty()){
            selectCode = 1;
            refreshList();

            reportLeavePresenter.getBuilding(areaId);
        }else{
            selectCode = 0;
            refreshList();
            Toast.makeText(context, "Select Area.", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Builds unselected picker items from arrBuilding. Integer.parseInt throws if a building id is
     * not numeric. The limit equals the item count, so every building can be chosen.
     */
    private void multiSpinnerSearchBuilding() {
        final List<ArrayData> arrayList = new ArrayList<>();
        for (int i = 0; i < arrBuilding.size(); i++) {
            //array multi spinner
            ArrayData objModel = new ArrayData();
            objModel.setId(Integer.parseInt(arrBuilding.get(i).getId()));
            objModel.setName(arrBuilding.get(i).getName());
            objModel.setSelected(false);
            arrayList.add(objModel);
        }
        searchMultiSpinnerBuilding.setTitle("Select Building");
        searchMultiSpinnerBuilding.setAllCheckedText("All Building");
        searchMultiSpinnerBuilding.setItems(arrayList, -1, new SpinnerListener() {
            @Override
            public void onItemsSelected(List<ArrayData> items) {
                String str = "";
                for (int i = 0; i < items.size(); i++) {
                    if (items.get(i).isSelected()) {
                        str += ", " + items.get(i).getId();
                    }
                }
                // Same join and strip as for areas. For example, buildings 12 and 15 give "12,
                // 15".
                if (str.length() > 2) {
                    store_market = str.substring(2);
                } else {
                    store_market = str;
                }
                getBuildingAction();
            }
        });
        searchMultiSpinnerBuilding.setLimit(arrayList.size(), new MultiSpinnerSearch.LimitExceedListener() {
            @Override
            public void onLimitListener(ArrayData data) {
                Toast.makeText(context, "Limit exceed ", Toast.LENGTH_LONG).show();
            }
        });
    }

    /**
     * When no building is left selected, the filter drops back to area level without reloading.
     * The next refreshList then sends the area query.
     */
    private void getBuildingAction() {
        if (store_market != null && !store_market.isEmpty()) {
            selectCode =2;
            refreshList();
        }else{
            selectCode = 1;
            Toast.makeText(context, "Select Building.", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        // On return, the list reloads only after the type spinner has fired and only when the
        // user's group is in Permission.permission_group_pcm.
        if (strLoad.equals("Y")) {
            List<String> permission = Arrays.asList(Permission.permission_group_pcm);
            UserHelper userHelper = new UserHelper(context);
            String group_id = userHelper.getGroup_id();
            if (permission.contains(group_id))
                refreshList();
        }

        // Reattaches this fragment as listener to a date picker found under the same tag used in
        // onClick. This way a picker still open after the fragment is recreated reports to the
        // live instance.
        DatePickerDialog datePickerDialog = (DatePickerDialog) dialogContext.getFragmentManager().findFragmentByTag("Datepickerdialog");
        if (datePickerDialog != null) {
            datePickerDialog.setOnDateSetListener(this);
        }

    }

    @Override
    public void onDateSet(DatePickerDialog view, int year, int monthOfYear, int dayOfMonth) {
        // monthOfYear is zero-based, so month 0 and day 5 become "01" and "05", giving the
        // yyyy-MM-dd form.
        date = year + "-" + String.format("%02d", monthOfYear + 1) + "-" + String.format("%02d", dayOfMonth);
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

    @Override
    public void showList_total(String countSent, String countApprove, String countReject, String countTotal) {
        // countSent is the value labelled Wait.
        txtCountWait.setText("Wait : " + countSent);
        txtCountApprove.setText("Approved : " + countApprove);
        txtCountReject.setText("Rejected : " + countReject);
        txtTotal.setText("Total : " + countTotal);
    }

    @Override
    public void showSuccessful() {
        lyNoPc.setVisibility(View.GONE);
    }

    @Override
    public void showFail() {
        lyNoPc.setVisibility(View.VISIBLE);
    }

    @Override
    public void setupView(List<PcmHistoryModel.PcList> listLeave) {
        listReportLeaveAdapter.updateData(listLeave);
    }

    @Override
    public void listArea(List<MultiAreaModel.ListArea> arrArea) {
        multiListArea(arrArea);
    }

    @Override
    public void listBuilding(List<MultiBuildingModel.Building> arrBuilding) {
        // The list is stored before multiSpinnerSearchBuilding reads it. Each call appends names
        // to arrayBuilding without clearing it first.
        this.arrBuilding = arrBuilding;
        for (MultiBuildingModel.Building building: arrBuilding) {
            arrayBuilding.add(building.getName());
        }
        searchMultiSpinnerBuilding.setEnabled(true);
        multiSpinnerSearchBuilding();
    }

    @OnClick(R.id.txtDate)
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.txtDate:
                Calendar calendar = Calendar.getInstance();
                // The picker opens on the current day, not on the date already chosen.
                DatePickerDialog dpd = DatePickerDialog.newInstance(this,
                        calendar.get(Calendar.YEAR),
                        calendar.get(Calendar.MONTH),
                        calendar.get(Calendar.DAY_OF_MONTH)
                );
                dpd.setVersion(DatePickerDialog.Version.VERSION_1);
                dpd.show(dialogContext.getFragmentManager(), "Datepickerdialog");
                break;
        }
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        // Both menus are inflated into one menu, and only one item is visible at a time.
        // Visibility is set from menuIndex, so the expand state survives a rebuilt menu.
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

        menuZoomIn.setOnMenuItemClickListener(new MenuItem.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem item) {
                // menuIndex records the expanded state so onCreateOptionsMenu can restore the
                // right item.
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
