/*
 * Drives a report screen where the user narrows a four-level cascade of area, province, district
 * and store through multi-select spinners, picks a from and to date, then asks VivoReportPresenter
 * for a report. The presenter answers each option request through listArea, listProvince,
 * listDistrict and listStore, which refill the spinner name lists and rebind the spinners.
 * check_select records the deepest level that has a selection; it decides which spinners are
 * enabled and which report request getViewReport sends. Results return through listReport and
 * sumTotal, while showSuccessful and showFail toggle the no-data panel. statusDatePicker tells the
 * shared date picker dialog which date field it is editing, and it survives fragment recreation.
 */
package com.cyvetix.th.staff.fragment.rm;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;

import com.github.aakira.expandablelayout.ExpandableRelativeLayout;
import com.cyvetix.th.staff.R;
import com.cyvetix.th.staff.adapter.ListVivoRmReportAdapter;
import com.cyvetix.th.staff.custom.SwLoadingDialog;
import com.cyvetix.th.staff.models.MultiAreaModel;
import com.cyvetix.th.staff.models.MultiDistrictModel;
import com.cyvetix.th.staff.models.MultiProvinceModel;
import com.cyvetix.th.staff.models.MultiStoreModel;
import com.cyvetix.th.staff.models.RmVivoReportModel;
import com.cyvetix.th.staff.mvp.rm_vivo_report.VivoReportMvp;
import com.cyvetix.th.staff.mvp.rm_vivo_report.VivoReportPresenter;
import com.cyvetix.th.staff.utils.Utils;
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog;

import io.apptik.widget.multiselectspinner.BaseMultiSelectSpinner;
import io.apptik.widget.multiselectspinner.MultiSelectSpinner;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class ReportVivoFragment extends Fragment implements VivoReportMvp.VivoReportView, DatePickerDialog.OnDateSetListener {

    /**
     * Set from getActivity() in onCreate; used for the adapter, the presenter, toasts and date
     * formatting.
     */
    private Context context;
    /**
     * Host activity cast in onAttach; its framework FragmentManager shows and finds the date
     * picker, so a host that is not a FragmentActivity fails with ClassCastException here.
     */
    private FragmentActivity dialogContext;
    private VivoReportPresenter vivoReportPresenter;
    /**
     * Model lists delivered by the presenter; the listeners map a spinner position i straight to
     * get(i), so each must stay in the same order as its name list.
     */
    private List<MultiAreaModel.ListArea> arrListArea;
    private List<MultiProvinceModel.ListProvince> arrListProvince;
    private List<MultiDistrictModel.ListDistrict> arrListDistrict;
    private List<MultiStoreModel.Store_list> arrListStore;

    /**
     * Names shown in the spinners; province, district and store start with one placeholder entry
     * until the presenter's first reply.
     */
    private ArrayList<String> arrayListArea, arrayListProvince, arrayListDistrict, arrayListStore;
    /**
     * 2 means the filter panel is expanded and the zoom-out item is showing, 1 means collapsed
     * with zoom-in showing; it is not saved across recreation.
     */
    private int menuIndex = 2;
    /**
     * Report range, starting as Utils.today(); onDateSet rewrites them as year-MM-dd, and
     * getViewReport needs from_date no later than to_date.
     */
    private String from_date = Utils.today(), to_date = Utils.today();
    /**
     * check_select is 0 for nothing chosen, then 1 to 4 for area, province, district or store;
     * statusDatePicker is 1 while picking the from date and 2 for the to date.
     */
    private int check_select = 0, statusDatePicker = 0;
    /**
     * Selected ids joined with ", ", for example "4, 9"; an empty string means nothing is selected
     * at that level.
     */
    private String areaId, provinceId, districtId, storeId;
    /**
     * Kept so the click listeners can swap which of the two items is visible.
     */
    private MenuItem menuZoomIn, menuZoomOut;
    private ListVivoRmReportAdapter listVivoRmReportAdapter;

    // Views are bound by ReportVivoFragment_ViewBinding
    ExpandableRelativeLayout expandableLayout;

    MultiSelectSpinner multiArea;
    MultiSelectSpinner multiProvince;
    MultiSelectSpinner multiDistrict;
    MultiSelectSpinner multiStore;
    ListView listviewReport;
    TextView txtDateReport;
    TextView txtTotalAll;
    TextView txtTotalHero;
    LinearLayout lyNoData;
    TextView txtDateFrom;
    TextView txtToDate;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = getActivity();
        // Restores which field the picker edits, so a dialog that outlives recreation still writes
        // to the same date.
        if (savedInstanceState != null) {
            statusDatePicker = savedInstanceState.getInt("statusDatePicker", statusDatePicker);
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putInt("statusDatePicker", statusDatePicker);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        dialogContext = (FragmentActivity) context;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_report_vivo, container, false);
        // Binding must come before initObj, which uses listviewReport.
        ButterKnife.bind(this, view);
        // Without this the fragment's onCreateOptionsMenu is never called and the zoom items never
        // appear.
        setHasOptionsMenu(true);
        // initObj creates the presenter that initView calls, so this order is required.
        initObj();
        initView();
        return view;
    }

    private void initObj() {
        listVivoRmReportAdapter = new ListVivoRmReportAdapter(context);
        listviewReport.setAdapter(listVivoRmReportAdapter);
        vivoReportPresenter = new VivoReportPresenter(context, this);
    }

    private void initView() {
        // Starts the area request; the reply arrives in listArea, which fills and binds the area
        // spinner.
        vivoReportPresenter.getListArea();
        arrayListArea = new ArrayList<>();
        arrayListProvince = new ArrayList<>();
        arrayListDistrict = new ArrayList<>();
        arrayListStore = new ArrayList<>();
        // Placeholders give the disabled spinners a prompt to show; the area spinner has none
        // because it is bound only once listArea delivers names.
        arrayListProvince.add("- Select Province -");
        arrayListDistrict.add("- Select District -");
        arrayListStore.add("- Select Store -");
        txtDateFrom.setText(Utils.dateDisplay(context, from_date, 1));
        txtToDate.setText(Utils.dateDisplay(context, to_date, 1));

        // Only the area spinner is enabled at first, matching check_select 0.
        multiListDefault();
        multiListProvince();
        multiListDistrict();
        multiListStore();

        // The no-data panel stays visible until a report succeeds.
        lyNoData.setVisibility(View.VISIBLE);
    }

    private void multiListDefault() {
        multiArea.setEnabled(true);
        multiProvince.setEnabled(false);
        multiDistrict.setEnabled(false);
        multiStore.setEnabled(false);
    }

    @Override
    public void onResume() {
        super.onResume();
        // A picker the framework recreated (for example after rotation) has lost its listener; it
        // is found by the same "Datepickerdialog" tag used in clickDatePicker and reattached to
        // this fragment.
        DatePickerDialog dpd = (DatePickerDialog) dialogContext.getFragmentManager().findFragmentByTag("Datepickerdialog");
        if (dpd != null) dpd.setOnDateSetListener(this);
    }

    @Override
    public void onDateSet(DatePickerDialog view, int year, int monthOfYear, int dayOfMonth) {
        // monthOfYear is zero-based, so month 0 and day 5 give "-01-05" after the year.
        String date = year + "-" + String.format("%02d", (monthOfYear + 1)) + "-" + String.format("%02d", dayOfMonth);
        // Any other statusDatePicker value, such as 0, leaves both dates unchanged.
        if (statusDatePicker == 1) {
            from_date = date;
            txtDateFrom.setText(Utils.dateDisplay(context, from_date, 1));
        } else if (statusDatePicker == 2) {
            to_date = date;
            txtToDate.setText(Utils.dateDisplay(context, to_date, 1));
        }
    }

    private void multiListArea() {
        // setItems and setListener return the spinner, so the title and texts are chained on the
        // same object.
        multiArea.setItems(arrayListArea).setListener(new BaseMultiSelectSpinner.MultiSpinnerListener() {
            @Override
            public void onItemsSelected(boolean[] selected) {
                StringBuilder buffer = new StringBuilder();
                // selected[i] corresponds to arrayListArea index i, which listArea filled in the
                // same order as arrListArea.
                for (int i = 0; i < selected.length; i++) {
                    if (selected[i]) {
                        buffer.append(", " + arrListArea.get(i).getId());
                    }
                }
                String getStr = buffer.toString();
                // Drops the leading ", " added before every id: ids 4 and 9 build ", 4, 9" and
                // become "4, 9"; no selection leaves "".
                if (getStr.length() > 2) {
                    areaId = getStr.substring(2);
                } else {
                    areaId = getStr;
                }
                // selectArea treats the empty string as no area chosen.
                selectArea();
            }
        }).setTitle("Select Area")
                .setAllCheckedText("All Area").setAllUncheckedText("- Select Area -").setSelectAll(false);
    }

    private void multiListProvince() {
        // Same pattern as the area spinner, but the result drives the district request and
        // provinceId.
        multiProvince.setItems(arrayListProvince).setListener(new BaseMultiSelectSpinner.MultiSpinnerListener() {
            @Override
            public void onItemsSelected(boolean[] selected) {
                StringBuilder buffer = new StringBuilder();
                for (int i = 0; i < selected.length; i++) {
                    if (selected[i]) {
                        buffer.append(", " + arrListProvince.get(i).getId());
                    }
                }
                String getStr = buffer.toString();
                if (getStr.length() > 2) {
                    provinceId = getStr.substring(2);
                } else {
                    provinceId = getStr;
                }
                selectProvince();
            }
        }).setTitle("Select Province")
                .setAllCheckedText("All Province").setAllUncheckedText("- Select Province -").setSelectAll(false);
    }

    private void multiListDistrict() {
        // Same pattern again, producing districtId and then the store request.
        multiDistrict.setItems(arrayListDistrict).setListener(new BaseMultiSelectSpinner.MultiSpinnerListener() {
            @Override
            public void onItemsSelected(boolean[] selected) {
                StringBuilder buffer = new StringBuilder();
                for (int i = 0; i < selected.length; i++) {
                    if (selected[i]) {
                        buffer.append(", " + arrListDistrict.get(i).getId());
                    }
                }
                String getStr = buffer.toString();
                if (getStr.length() > 2) {
                    districtId = getStr.substring(2);
                } else {
                    districtId = getStr;
                }
                selectDistrict();
            }
        }).setTitle("Select District")
                .setAllCheckedText("All District").setAllUncheckedText("- Select District -").setSelectAll(false);
    }

    private void multiListStore() {
        // Same pattern for stores; this is the deepest level, so no further request follows.
        multiStore.setItems(arrayListStore).setListener(new BaseMultiSelectSpinner.MultiSpinnerListener() {
            @Override
            public void onItemsSelected(boolean[] selected) {
                StringBuilder buffer = new StringBuilder();
                for (int i = 0; i < selected.length; i++) {
                    if (selected[i]) {
                        buffer.append(", " + arrListStore.get(i).getId());
                    }
                }
                String getStr = buffer.toString();
                if (getStr.length() > 2) {
                    storeId = getStr.substring(2);
                } else {
                    storeId = getStr;
                }
                selectStore();
            }
        }).setTitle("Select Store")
                .setAllCheckedText("All Store").setAllUncheckedText("- Select Store -").setSelectAll(false);
    }

    /**
     * A non-empty area choice makes area the current report scope and asks for provinces; the
     * lower name lists are cleared so listProvince, listDistrict and listStore rebuild them in the
     * order of their new model lists.
     */
    private void selectArea() {
        if (areaId != null && !areaId.isEmpty()) {
            // provinceId, districtId and storeId keep their old values, but getViewReport reads
            // only the id for check_select, so level 1 sends areaId alone.
            check_select = 1;
            vivoReportPresenter.getListProvince(areaId);
            // The spinners' enabled state is not refreshed here; listProvince calls currentSelect
            // once provinces arrive.
            arrayListProvince.clear();
            arrayListDistrict.clear();
            arrayListStore.clear();
        } else {
            selectAreaNull();
        }
    }

    private void selectProvince() {
        if (provinceId != null && !provinceId.isEmpty()) {
            // Store names are cleared together with district names because a new province
            // invalidates both levels below it.
            check_select = 2;
            arrayListDistrict.clear();
            arrayListStore.clear();
            vivoReportPresenter.getListDistrict(provinceId);
        } else {
            selectProvinceNull();
        }
    }

    private void selectDistrict() {
        if (districtId != null && !districtId.isEmpty()) {
            // Choosing districts resets only the store names before asking for stores.
            check_select = 3;
            arrayListStore.clear();
            vivoReportPresenter.getListStore(districtId);
        } else {
            selectDistrictNull();
        }
    }

    private void selectStore() {
        if (storeId != null && !storeId.isEmpty()) {
            // Stores need no further request; level 4 just makes the next report use storeId.
            check_select = 4;
        } else {
            selectStoreNull();
        }
    }

    /**
     * An empty area selection drops back to level 0, so only the area spinner stays enabled and no
     * report can be requested.
     */
    private void selectAreaNull() {
        Toast.makeText(context, "Select Area.", Toast.LENGTH_SHORT).show();
        check_select = 0;
        currentSelect();
    }

    /**
     * Clearing the provinces falls back to level 1, so the next report uses the still-set areaId.
     */
    private void selectProvinceNull() {
        Toast.makeText(context, "Select Province.", Toast.LENGTH_SHORT).show();
        check_select = 1;
        currentSelect();
    }

    /**
     * Clearing the districts falls back to province level 2.
     */
    private void selectDistrictNull() {
        Toast.makeText(context, "Select District.", Toast.LENGTH_SHORT).show();
        check_select = 2;
        currentSelect();
    }

    /**
     * Clearing the stores falls back to district level 3, which keeps every spinner enabled.
     */
    private void selectStoreNull() {
        Toast.makeText(context, "Select Store.", Toast.LENGTH_SHORT).show();
        check_select = 3;
        currentSelect();
    }

    /**
     * Enables spinners down to one level below the current choice: level 1 opens province, level 2
     * opens district, and levels 3 and 4 open all four.
     */
    private void currentSelect() {
        if (check_select == 1) { // Area
            multiArea.setEnabled(true);
            multiProvince.setEnabled(true);
            multiDistrict.setEnabled(false);
            multiStore.setEnabled(false);
        } else if (check_select == 2) { // Province
            multiArea.setEnabled(true);
            multiProvince.setEnabled(true);
            multiDistrict.setEnabled(true);
            multiStore.setEnabled(false);
        } else if (check_select == 3) { // District
            multiArea.setEnabled(true);
            multiProvince.setEnabled(true);
            multiDistrict.setEnabled(true);
            multiStore.setEnabled(true);
        } else if (check_select == 4) { // Store
            multiArea.setEnabled(true);
            multiProvince.setEnabled(true);
            multiDistrict.setEnabled(true);
            multiStore.setEnabled(true);
        } else {
            multiArea.setEnabled(true);
            multiProvince.setEnabled(false);
            multiDistrict.setEnabled(false);
            multiStore.setEnabled(false);
        }
    }

    /**
     * ButterKnife wires this through ReportVivoFragment_ViewBinding for the two date rows and the
     * report button.
     */
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.lyDatePicker: // Date from
                // Recorded before the dialog opens so onDateSet knows which date to update.
                statusDatePicker = 1;
                clickDatePicker();
                break;
            case R.id.lyDatePickerTo: // Date to
                statusDatePicker = 2;
                clickDatePicker();
                break;
            case R.id.button2: // view report
                getViewReport();
                break;
        }
    }

    private void clickDatePicker() {
        // The dialog always opens on today's date, whatever from_date or to_date already hold.
        Calendar now = Calendar.getInstance();
        DatePickerDialog dpd = DatePickerDialog.newInstance(
                ReportVivoFragment.this,
                now.get(Calendar.YEAR), // Initial year selection
                now.get(Calendar.MONTH), // Initial month selection
                now.get(Calendar.DAY_OF_MONTH) // Initial day selection
        );
        dpd.setVersion(DatePickerDialog.Version.VERSION_1);
        // The tag must match the lookup in onResume so the listener can be restored after
        // recreation.
        dpd.show(dialogContext.getFragmentManager(), "Datepickerdialog");
    }

    private void getViewReport() {
        // Dates are compared as the integers Utils.convertDateToInt produces from them; equal
        // dates pass, so a single-day report is allowed.
        if (Integer.parseInt(Utils.convertDateToInt(from_date)) <= Integer.parseInt(Utils.convertDateToInt(to_date))) {
            // The report covers the deepest level selected, using only that level's id string.
            if (check_select == 1) { // Area
                vivoReportPresenter.getReportByArea(from_date, to_date, areaId);
            } else if (check_select == 2) { // Province
                vivoReportPresenter.getReportByProvince(from_date, to_date, provinceId);
            } else if (check_select == 3) { // District
                vivoReportPresenter.getReportByDistrict(from_date, to_date, districtId);
            } else if (check_select == 4) { // Store
                vivoReportPresenter.getReportByStore(from_date, to_date, storeId);
            } else {
                Toast.makeText(context, "Select Area.", Toast.LENGTH_SHORT).show();
            }
        } else {
            Toast.makeText(context, "Check from date and to date", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        // Both items are inflated into the menu and only their visibility changes afterwards.
        getActivity().getMenuInflater().inflate(R.menu.menu_zoom_in, menu);
        getActivity().getMenuInflater().inflate(R.menu.menu_zoom_out, menu);
        super.onCreateOptionsMenu(menu, inflater);
        menuZoomIn = menu.findItem(R.id.action_zoom_in);
        menuZoomOut = menu.findItem(R.id.action_zoom_out);
        // Restores the visible item from menuIndex whenever the menu is rebuilt.
        if (menuIndex == 1) {
            menuZoomIn.setVisible(true);
            menuZoomOut.setVisible(false);
        } else {
            menuZoomIn.setVisible(false);
            menuZoomOut.setVisible(true);
        }
        // Zoom-in expands the filter panel and records state 2 so a menu rebuild keeps zoom-out
        // showing.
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
        // Zoom-out collapses the filter panel and records state 1.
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
    public void showDialogLoading() {
        // Called by the presenter around its requests.
        SwLoadingDialog.ShowLoadingDialog(context);
    }

    @Override
    public void hideDialogLoading() {
        SwLoadingDialog.DismissLoadingDialog();
    }

    @Override
    public void showSuccessful() {
        // Hides the no-data panel once a report succeeds; showFail shows it again.
        lyNoData.setVisibility(View.GONE);
    }

    @Override
    public void showFail() {
        lyNoData.setVisibility(View.VISIBLE);
    }

    @Override
    public void sumTotal(String totalAll, String totalHero) {
        // The range label reads from_date and to_date when the totals arrive, so it shows the
        // dates in effect at that moment.
        txtDateReport.setText(Utils.dateDisplay(context, from_date, 1) + " - " + Utils.dateDisplay(context, to_date, 1));
        txtTotalAll.setText(totalAll);
        txtTotalHero.setText(totalHero);
    }

    /**
     * Names are appended in the same order as the models so that spinner positions map to
     * arrListArea indices; then the spinner is bound and the enabled state refreshed.
     */
    @Override
    public void listArea(List<MultiAreaModel.ListArea> arrListArea) {
        this.arrListArea = arrListArea;
        for (MultiAreaModel.ListArea item : arrListArea) {
            arrayListArea.add(item.getName());
            System.out.println(item.getName());
        }
        multiListArea();
        currentSelect();
    }

    @Override
    public void listProvince(List<MultiProvinceModel.ListProvince> arrListProvince) {
        // Replaces the model list and appends names to arrayListProvince, which selectArea
        // cleared, so the two lists line up by index.
        this.arrListProvince = arrListProvince;
        for (MultiProvinceModel.ListProvince item : arrListProvince) {
            arrayListProvince.add(item.getName());
            System.out.println(item.getName());
        }
        multiListProvince();
        currentSelect();
    }

    @Override
    public void listDistrict(List<MultiDistrictModel.ListDistrict> arrListDistrict) {
        // Same as listProvince, for districts after selectProvince cleared the district names.
        this.arrListDistrict = arrListDistrict;
        for (MultiDistrictModel.ListDistrict item : arrListDistrict) {
            arrayListDistrict.add(item.getName());
            System.out.println(item.getName());
        }
        multiListDistrict();
        currentSelect();
    }

    @Override
    public void listStore(List<MultiStoreModel.Store_list> arrListStore) {
        // Same as listProvince, for stores after selectDistrict cleared the store names.
        this.arrListStore = arrListStore;
        for (MultiStoreModel.Store_list item : arrListStore) {
            arrayListStore.add(item.getName());
            System.out.println(item.getName());
        }
        multiListStore();
        currentSelect();
    }

    @Override
    public void listReport(List<RmVivoReportModel.Report_list> list) {
        // Passes the report rows to the list adapter.
        listVivoRmReportAdapter.updateData(list);
    }
}
