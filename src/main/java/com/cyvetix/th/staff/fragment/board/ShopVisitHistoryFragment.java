/*
 * Shows a filter panel for shop-visit history and a list of the visits found. The filters form a
 * cascade. Area selections lead to provinces, provinces to districts, districts to buildings, and
 * buildings, together with area, store type, grade, province and district, to a store list. Each
 * level asks the presenter for the next level's data, and the matching list callback rebuilds the
 * next spinner from what arrives. For each level the fragment keeps a model list, its display
 * names in the same order, and the selected ids, which are sent as the String.valueOf text of a
 * list. Submit checks that every level has a selection, then asks for the visit list for the date
 * range, store ids and status ids, and listVisitList hands the result rows to the adapter.
 */
package com.cyvetix.th.staff.fragment.board;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.github.aakira.expandablelayout.ExpandableRelativeLayout;
import com.cyvetix.th.staff.R;
import com.cyvetix.th.staff.adapter.ShopVisitHistoryAdapter;
import com.cyvetix.th.staff.custom.SwLoadingDialog;
import com.cyvetix.th.staff.custom.multispinnersearch.ArrayData;
import com.cyvetix.th.staff.custom.multispinnersearch.MultiSpinnerSearch;
import com.cyvetix.th.staff.custom.multispinnersearch.SpinnerListener;
import com.cyvetix.th.staff.models.MultiBuildingModel;
import com.cyvetix.th.staff.models.MultiDistrictModel;
import com.cyvetix.th.staff.models.MultiProvinceModel;
import com.cyvetix.th.staff.models.ResultListAreaItem;
import com.cyvetix.th.staff.models.ResultListOrgItem;
import com.cyvetix.th.staff.models.ResultListStoreItem;
import com.cyvetix.th.staff.models.ShopVisitHistoryItem;
import com.cyvetix.th.staff.models.ShopVisitHistoryModel;
import com.cyvetix.th.staff.models.ShopVisitHistoryProductModel;
import com.cyvetix.th.staff.models.StoreOrgAreaModel;
import com.cyvetix.th.staff.mvp.shop_visit_history.ShopVisitHistoryMvp;
import com.cyvetix.th.staff.mvp.shop_visit_history.ShopVisitHistoryPresenter;
import com.cyvetix.th.staff.utils.Utils;
import com.twinkle94.monthyearpicker.picker.YearMonthPickerDialog;
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog;

import io.apptik.widget.multiselectspinner.BaseMultiSelectSpinner;
import io.apptik.widget.multiselectspinner.MultiSelectSpinner;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;

import mehdi.sakout.fancybuttons.FancyButton;

/**
 * The fragment is both the MVP view the presenter reports to and the listener for the date picker
 * opened in selectDate, so picked dates come back to onDateSet here.
 */
public class ShopVisitHistoryFragment extends Fragment implements ShopVisitHistoryMvp.ShopVisitHistoryView, DatePickerDialog.OnDateSetListener {  
    private String monthNow = Utils.dateNow();
    private String datenow = Utils.today();
    /**
     * datenowDefault keeps the first today value so the clear button can put datenow back after
     * the picker has changed it.
     */
    private String datenowDefault = Utils.today();
    /**
     * menuIndex records the filter panel state for the options menu. A value of 1 means collapsed
     * with only zoom-in showing, and 2 means expanded with only zoom-out showing.
     */
    private int checkLoad = 0,menuIndex = 1,countDate = 0;
    private LinearLayoutManager layoutManager;
    private ShopVisitHistoryAdapter shopVisitHistoryAdapter;
    private Context context;
    private YearMonthPickerDialog yearMonthPickerDialog;
    private MenuItem menuZoomIn,menuZoomOut;
    /**
     * startDate and endDate form the range sent on submit; setDateSE and onDateSet overwrite them.
     * The date field is what selectDate falls back to when it is given a null or empty value.
     */
    private String date = Utils.today(),startDate = Utils.today(),endDate = Utils.today(), storeGrade = null;
    /**
     * check_click_date tells onDateSet which field the picker is serving: 1 for start, 2 for end.
     * At 0, before either field has been tapped, a picked date changes only datenow.
     */
    private int check_click_date = 0;
    /**
     * These hold the current selections of the fixed grade and status spinners. Submit stops
     * unless grade and sv_status_id each hold at least one entry.
     */
    private List<String> grade = new ArrayList<>(), sv_status = new ArrayList<>(), sv_status_id = new ArrayList<String>();
    private ShopVisitHistoryPresenter shopVisitHistoryPresenter;
    private ShopVisitHistoryModel arrList;
    /**
     * The first six lists hold the selected ids of each filter level and the second six hold the
     * display names fed to the spinners. A name's index equals the index of its item in the
     * matching model list, which is how a spinner's selected[i] maps back to an id.
     */
    private ArrayList<String> area = new ArrayList<>(),org = new ArrayList<>(), store = new ArrayList<>(),province = new ArrayList<>(),district = new ArrayList<>(),building = new ArrayList<>(),
            arrayListArea = new ArrayList<>(),arrayListOrg = new ArrayList<>(),arrayListStore = new ArrayList<>(),arrayListProvince = new ArrayList<>(),arrayListDistrict = new ArrayList<>(),arrayBuilding = new ArrayList<>();
    /**
     * These are the model lists as last received for each level. The CheckAll methods and the
     * spinner listeners read ids from them by position, so each must be set before those run.
     */
    private List<ResultListAreaItem> arrListArea;
    private List<ResultListOrgItem> arrListOrg;
    private List<ResultListStoreItem> arrListStore;
    private List<MultiProvinceModel.ListProvince> arrListProvince;
    private List<MultiDistrictModel.ListDistrict> arrListDistrict;
    private List<MultiBuildingModel.Building> arrListBuilding;

    private List<ShopVisitHistoryItem> arrayStoreList;
    private String market_name_id;

    Unbinder unbinder;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The context is taken here, before onCreateView, because initObj passes it to the
        // presenter and the adapter.
        super.onCreate(savedInstanceState);
        context = getActivity();
    }

    @Override
    public void onResume() {
        // Redraws the result rows from the adapter's current data. The adapter already exists
        // here, because onCreateView creates it and runs before onResume.
        super.onResume();
        shopVisitHistoryAdapter.notifyDataSetChanged();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Binding must come first because initObj and initView touch bound views. setDateSE then
        // replaces the start text set in initView with the week range around today, and
        // multiListDefault sets up the fixed grade and status spinners.
        View view = inflater.inflate(R.layout.fragment_shop_visit_history, container, false);
        unbinder  = ButterKnife.bind(this, view);
        setHasOptionsMenu(true);
        initObj();
        initView();
        setDateSE(Integer.parseInt(Utils.yearNow()),Integer.parseInt(Utils.monthNow()),Integer.parseInt(Utils.dayNow()));
        multiListDefault();
        return view;
    }

    private void initObj() {
        // Creates the presenter and the adapter and attaches the adapter to the list with a
        // one-column grid. It then starts the cascade with getStoreOrgArea, whose area and store
        // type lists listStoreOrgAreaList consumes.
        shopVisitHistoryPresenter = new ShopVisitHistoryPresenter(context, this);
        layoutManager = new LinearLayoutManager(context);
        shopVisitHistoryAdapter = new ShopVisitHistoryAdapter(context);

        recyclerView.setLayoutManager(new GridLayoutManager(context, 1));
        recyclerView.setAdapter(shopVisitHistoryAdapter);
        shopVisitHistoryPresenter.getStoreOrgArea();
    }


    private void initView() {
        // Shows datenow in the start field; setDateSE overwrites this text straight after, in
        // onCreateView.
        txtDateStart.setText(Utils.dateDisplay(context, datenow, 1));
        shopVisitHistoryAdapter.setCheckFinish(new ShopVisitHistoryAdapter.CheckLisenter() {
                @Override
                public void clickFinish(int position) {

                }
        });
    }

    private void multiListDefault(){
        // Unticks the area and store type all boxes and enables their spinners. multiListOrg
        // rebuilds the store type spinner from arrayListOrg, which stays empty until
        // listStoreOrgAreaList fills it.
        chkAreaAll.setChecked(false);
        chkOrgAll.setChecked(false);
        multiArea.setEnabled(true);
        multiOrg.setEnabled(true);
        //default create list
        multiListOrg();
        multiListStoreGrade();
        multiListStatus(); //sv_id=2 default, 1=wait approve, 3= reject
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // After this the bound view fields must not be used until onCreateView binds them again.
        unbinder.unbind();
    }

    @Override
    public void onDateSet(DatePickerDialog dialog, int year, int monthOfYear, int dayOfMonth) {
        // Builds datenow as year-MM-dd with zero padding, adding 1 because the picker's month is
        // zero-based. For example, monthOfYear 0 and dayOfMonth 5 give year-01-05. Only the field
        // chosen by check_click_date is updated, and txtDateDetail keeps the range text from
        // setDateSE.
        datenow = year + "-" + String.format("%02d", monthOfYear + 1) + "-" + String.format("%02d", dayOfMonth);
        if(check_click_date==1){
            startDate = Utils.addDate(datenow,0);
            txtDateStart.setText(Utils.dateDisplay(context, startDate, 1));
        }
        if(check_click_date==2){
            endDate = Utils.addDate(datenow,0);
            txtDateEnd.setText(Utils.dateDisplay(context, endDate, 1));
        }
    }

    @OnClick({R.id.txtDateStart, R.id.txtDateEnd})
    public void onViewClicked2(View view) {
        // Records which date field was tapped, so onDateSet knows whether to set startDate or
        // endDate.
        switch (view.getId()) {
            case R.id.txtDateStart:
                check_click_date = 1;
                break;
            case R.id.txtDateEnd:
                check_click_date = 2;
                break;
        }
    }

    // Sets the start and end of the week range around datenow from the given day's weekday.
    private void setDateSE(int year, int month, int day) {
        // Each branch gives an offset pair spanning seven days (endDay - startDay is always 6).
        // The offsets are applied to datenow, while the weekday is read from c. For example, if c
        // falls on a Wednesday, the range is datenow-2 to datenow+4.
        Calendar c = Calendar.getInstance();
        int startDay = 0, endDay = 0;
        // Calendar months are zero-based. The weekday comes from the date built with month - 1,
        // not from datenow itself.
        c.set(year, month - 1, day);
        SimpleDateFormat dayFormat = new SimpleDateFormat("dd-MM-yyyy");
        // The final else covers Saturday, the only weekday left after Sunday to Friday. Each
        // branch also logs the weekday name.
        if (c.get(Calendar.DAY_OF_WEEK) == Calendar.SUNDAY) {
            startDay = -6;
            endDay = 0;
            startDate = Utils.addDate(datenow, startDay);
            endDate = Utils.addDate(datenow, endDay);
            Log.d("day is", "SUNDAY");
        }else if (c.get(Calendar.DAY_OF_WEEK) == Calendar.MONDAY){
            startDay = 0;
            endDay = 6;
            startDate = Utils.addDate(datenow, startDay);
            endDate = Utils.addDate(datenow, endDay);
            Log.d("day is", "MONDAY");
        } else if (c.get(Calendar.DAY_OF_WEEK) == Calendar.TUESDAY) {
            startDay = -1;
            endDay = 5;
            startDate = Utils.addDate(datenow, startDay);
            endDate = Utils.addDate(datenow, endDay);
            Log.d("day is", "TUESDAY");
        } else if (c.get(Calendar.DAY_OF_WEEK) == Calendar.WEDNESDAY) {
            startDay = -2;
            endDay = 4;
            startDate = Utils.addDate(datenow, startDay);
            endDate = Utils.addDate(datenow, endDay);
            Log.d("day is", "WEDNESDAY");
        } else if (c.get(Calendar.DAY_OF_WEEK) == Calendar.THURSDAY) {
            startDay = -3;
            endDay = 3;
            startDate = Utils.addDate(datenow, startDay);
            endDate = Utils.addDate(datenow, endDay);
            Log.d("day is", "THURSDAY");
        } else if (c.get(Calendar.DAY_OF_WEEK) == Calendar.FRIDAY) {
            startDay = -4;
            endDay = 2;
            startDate = Utils.addDate(datenow, startDay);
            endDate = Utils.addDate(datenow, endDay);
            Log.d("day is", "FRIDAY");
        } else {
            startDay = -5;
            endDay = 1;
            startDate = Utils.addDate(datenow, startDay);
            endDate = Utils.addDate(datenow, endDay);
            Log.d("day is", "Saturday");
        }
        // Both date fields and the detail line take the newly computed range. The detail line
        // joins the two ends with a dash.
        txtDateStart.setText(Utils.dateDisplay(context, startDate, 1));
        txtDateEnd.setText(Utils.dateDisplay(context, endDate, 1));
        txtDateDetail.setText("Date :" + Utils.convDate(startDate) + " - " + Utils.convDate(endDate));
    }

    private void selectDate(String myDate) {
        // Opens the picker at myDate, or at the date field when myDate is null or empty. The text
        // is split on "-" and must yield year, month and day in that order. Fewer than three parts
        // or a non-numeric part throws before the picker opens.
        String dateText = date;
        if (myDate != null && !myDate.isEmpty()) {
           dateText = myDate;
        }
        String[] parts = dateText.split("-");
        String year = parts[0];
        String month = parts[1];
        String day = parts[2];
        // The month is reduced by 1 for the picker, so parts "yyyy", "03", "09" open on month
        // index 2, day 9.
        DatePickerDialog datePickerDialog = DatePickerDialog.newInstance(ShopVisitHistoryFragment.this,
                Integer.parseInt(year), Integer.parseInt(month) - 1, Integer.parseInt(day));
        datePickerDialog.setVersion(DatePickerDialog.Version.VERSION_1);
        // The picker is shown through the activity's platform fragment manager, not this support
        // fragment's, and reports back to onDateSet on this fragment.
        datePickerDialog.show(getActivity().getFragmentManager(), "Datepickerdialog");
    }


    @OnClick({R.id.btnClearForm, R.id.btnSubmit, R.id.txtDateStart, R.id.txtDateEnd})
    public void onViewClicked(View view) {
        // Handles the clear button, the submit button and opening the picker for either date
        // field.
        switch (view.getId()) {
            case R.id.btnClearForm:
                // datenow must be reset before setDateSE, because the range offsets are applied to
                // datenow. Without it, clearing would rebuild the week around the last picked
                // date.
                datenow = datenowDefault;
                // The all boxes are ticked first so that CheckAllArea and CheckAllOrg below read
                // them as checked and fill area and org with every id. CheckAllArea then asks for
                // provinces for all areas.
                chkAreaAll.setChecked(true);
                multiArea.setSelectAll(true);
                chkOrgAll.setChecked(true);
                multiOrg.setSelectAll(true);
                setDateSE(Integer.parseInt(Utils.yearNow()), Integer.parseInt(Utils.monthNow()), Integer.parseInt(Utils.dayNow()));
                multiListArea();
                multiListOrg();
                // The store spinner is rebuilt from the store names last received. CheckAllStore
                // then fills store only if its own all box is ticked.
                multiListStore();
                CheckAllArea();
                CheckAllOrg();
                CheckAllStore();
                break;
            case R.id.txtDateStart:
                selectDate(startDate);
                break;
            case R.id.txtDateEnd:
                selectDate(endDate);
                break;
            case R.id.btnSubmit:
                Log.d("data_org",String.valueOf(org));
                Log.d("data_storeGrade",String.valueOf(grade));
                Log.d("data_area",String.valueOf(area));
                Log.d("data_province",String.valueOf(province));
                Log.d("data_district",String.valueOf(district));
                Log.d("data_building",String.valueOf(building));
                Log.d("data_store",String.valueOf(store));
                Log.d("data_status",String.valueOf(sv_status_id));

                // Only the dates, store ids and status ids go to the visit query, as bracketed
                // text such as "[12, 40]" and "[2, 1, 3]". Area, province, district, building,
                // type and grade only narrow which stores can be picked.
                if (check_selected()) {
                    shopVisitHistoryPresenter.getVisitList(startDate,endDate,String.valueOf(store),String.valueOf(sv_status_id));
                }
                break;
        }
    }

    /**
     * Checks the levels in a fixed order: store type, grade, area, province, district, building,
     * store, status. It shows a toast for the first empty one and returns false. True means every
     * list holds at least one id.
     */
    private boolean check_selected() {
        if (org.size() == 0) {
            Toast.makeText(getActivity(), "Plese Select Store Type", Toast.LENGTH_LONG).show();
            return false;
        }
        if (grade.size() == 0) {
            Toast.makeText(getActivity(), "Plese Select Grade", Toast.LENGTH_LONG).show();
            return false;
        }
        if (area.size() == 0) {
            Toast.makeText(getActivity(), "Plese Select Area", Toast.LENGTH_LONG).show();
            return  false;
        }

        if (province.size() == 0) {
            Toast.makeText(getActivity(), "Plese Select Province", Toast.LENGTH_LONG).show();
            return false;
        }
        if (district.size() == 0) {
            Toast.makeText(getActivity(), "Plese Select District", Toast.LENGTH_LONG).show();
            return false;
        }
        if (building.size() == 0) {
            Toast.makeText(getActivity(), "Plese Select Building", Toast.LENGTH_LONG).show();
            return false;
        }
        if (store.size() == 0) {
            Toast.makeText(getActivity(), "Plese Select Store", Toast.LENGTH_LONG).show();
            return false;
        }
        if (sv_status_id.size() == 0) {
            Toast.makeText(getActivity(), "Plese Select Status", Toast.LENGTH_LONG).show();
            return false;
        }
        return true;
    }

    @Override
    public void setupView(ShopVisitHistoryModel visitHistoryModel) {
    }

    @Override
    public void setupVisitView(ShopVisitHistoryProductModel historyProductModel) {
    }

    @Override
    public void showSuccessful() {

    }

    @Override
    public void showFail() {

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
    public void listStoreOrgAreaList(StoreOrgAreaModel storeOrgAreaModel) {
        arrListArea = storeOrgAreaModel.getResultListArea();
        arrListOrg = storeOrgAreaModel.getResultListOrg();
        arrayListArea.clear();
        arrayListOrg.clear();

        Log.d("model_org",String.valueOf(arrListOrg));
        for (ResultListAreaItem area : arrListArea) {
            arrayListArea.add(area.getAreaName());
        }
        for (ResultListOrgItem org : arrListOrg) {
            arrayListOrg.add(org.getOrgName());
        }

        multiListArea();
        multiListOrg();

        CheckAllArea();
        CheckAllOrg();
    }

    @Override
    public void listProvince(List<MultiProvinceModel.ListProvince> listProvinceList) {
        arrListProvince = listProvinceList;
        arrayListProvince.clear();
        for (MultiProvinceModel.ListProvince province : listProvinceList) {
            arrayListProvince.add(province.getName());
        }
        multiListProvince();
        CheckAllProvince();
    }

    @Override
    public void listDistrict(List<MultiDistrictModel.ListDistrict> listDistrictlList) {
        arrListDistrict = listDistrictlList;
        arrayListDistrict.clear();
        for (MultiDistrictModel.ListDistrict district : listDistrictlList) {
            arrayListDistrict.add(district.getName());
        }
        multiListDistrict();
        CheckAllDistrict();
    }

    @Override
    public void listBuilding(List<MultiBuildingModel.Building> listBuildinglList) {
        arrListBuilding = listBuildinglList;
        for (MultiBuildingModel.Building building : listBuildinglList) {
            arrayBuilding.add(building.getName());
        }
        multiSpinnerSearchBuilding();
    }

    @Override
    public void listStoreList(StoreOrgAreaModel storeStoreAreaModel) {
        arrListStore = storeStoreAreaModel.getResultListStore();
        arrayListStore.clear();
        for (ResultListStoreItem store : arrListStore) {
            arrayListStore.add(store.getStoreName());
        }
        multiListStore();
        CheckAllStore();

    }

    @Override
    public void listVisitList(ShopVisitHistoryModel visitHistoryModel) {
        arrList = visitHistoryModel;
        shopVisitHistoryAdapter.updateData(arrList.getResultStore());
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inf) {
        getActivity().getMenuInflater().inflate(R.menu.menu_zoom_in, menu);
        getActivity().getMenuInflater().inflate(R.menu.menu_zoom_out, menu);
        super.onCreateOptionsMenu(menu, inf);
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

    /**
     * When ticked, selects every store type in the spinner and sets org to all ids from
     * arrListOrg. When unticked, clears the spinner and leaves org empty. No fetch follows; the
     * type ids are read later, when buildings change.
     */
    private void CheckAllOrg() {
        org.clear();
        ArrayList<String> data = new ArrayList<String>();
        if (chkOrgAll.isChecked()) {
            multiOrg.setSelectAll(true);
            for (int i = 0; i < arrListOrg.size(); i++) {
                data.add(String.valueOf(arrListOrg.get(i).getOrgId()));
            }
        } else {
            multiOrg.setSelectAll(false);
        }
        org = data;
    }

    /**
     * When ticked, selects every store and sets store to all ids from arrListStore. When unticked,
     * clears the spinner and leaves store empty, so submit stops at the store check.
     */
    private void CheckAllStore() {
        store.clear();
        ArrayList<String> data = new ArrayList<String>();
        if (chkStoreAll.isChecked()) {
            multiStore.setSelectAll(true);
            for (int i = 0; i < arrListStore.size(); i++) {
                data.add(String.valueOf(arrListStore.get(i).getStoreId()));
            }
        } else {
            multiStore.setSelectAll(false);
        }
        store = data;
    }

    /**
     * When ticked, selects all areas, collects every area id and enables the province controls.
     * When unticked, it disables and unticks every lower level and empties their id lists. Either
     * way getProvince is called with the new ids, or "[]" when there are none. For example, area
     * ids 3 and 7 are sent as "[3, 7]".
     */
    private void CheckAllArea() {
        area.clear();
        ArrayList<String> data = new ArrayList<String>();
        if (chkAreaAll.isChecked()) {
            multiArea.setSelectAll(true);
            for (int i = 0; i < arrListArea.size(); i++) {
                data.add(String.valueOf(arrListArea.get(i).getId()));
            }
            multiProvince.setEnabled(true);
            chkProvinceAll.setEnabled(true);

        } else {
            multiProvince.setEnabled(false);
            multiProvince.setSelectAll(false);
            chkProvinceAll.setEnabled(false);
            chkProvinceAll.setChecked(false);
            multiDistrict.setEnabled(false);
            multiDistrict.setSelectAll(false);
            chkDistrictAll.setEnabled(false);
            chkDistrictAll.setChecked(false);

            multiStore.setEnabled(false);
            multiStore.setSelectAll(false);
            chkStoreAll.setEnabled(false);
            chkStoreAll.setChecked(false);

            searchMultiSpinnerBuilding.setEnabled(false);
            multiArea.setSelectAll(false);
            province.clear();
            district.clear();
            building.clear();
            store.clear();
        }
        this.area = data;
        shopVisitHistoryPresenter.getProvince(String.valueOf(area));
    }

    /**
     * Works as CheckAllArea does one level down. It either enables the district controls or
     * disables and clears everything below province, then sends the province ids to getDistrict.
     */
    private void CheckAllProvince() {
        province.clear();
        ArrayList<String> data = new ArrayList<String>();
        if (chkProvinceAll.isChecked()) {
            multiProvince.setSelectAll(true);
            for (int i = 0; i < arrListProvince.size(); i++) {
                data.add(String.valueOf(arrListProvince.get(i).getId()));
            }
            multiDistrict.setEnabled(true);
            chkDistrictAll.setEnabled(true);

        } else {
            multiDistrict.setEnabled(false);
            multiDistrict.setSelectAll(false);
            chkDistrictAll.setEnabled(false);
            chkDistrictAll.setChecked(false);

            multiStore.setEnabled(false);
            multiStore.setSelectAll(false);
            chkStoreAll.setEnabled(false);
            chkStoreAll.setChecked(false);

            searchMultiSpinnerBuilding.setEnabled(false);
            multiProvince.setSelectAll(false);
            district.clear();
            building.clear();
            store.clear();

        }
        this.province = data;
        shopVisitHistoryPresenter.getDistrict(String.valueOf(province));
    }

    /**
     * When ticked, enables only the building spinner; the store controls wait for a building to be
     * picked. When unticked, disables and clears the store and building selections. The district
     * ids then go to getBuilding.
     */
    private void CheckAllDistrict() {
        district.clear();
        ArrayList<String> data = new ArrayList<String>();
        if (chkDistrictAll.isChecked()) {
            multiDistrict.setSelectAll(true);
            for (int i = 0; i < arrListDistrict.size(); i++) {
                data.add(String.valueOf(arrListDistrict.get(i).getId()));
            }
            searchMultiSpinnerBuilding.setEnabled(true);

        } else {
            multiStore.setEnabled(false);
            multiStore.setSelectAll(false);
            chkStoreAll.setEnabled(false);
            chkStoreAll.setChecked(false);
            multiDistrict.setSelectAll(false);

            searchMultiSpinnerBuilding.setEnabled(false);
            building.clear();
            store.clear();
        }
        this.district = data;
        shopVisitHistoryPresenter.getBuilding(String.valueOf(district));
    }

    //------------------------------------------- multi list ---------------------------------------------//
    private void multiListOrg() {
        // On each change, org is rebuilt from the ticked positions, mapping position i to
        // arrListOrg.get(i), so arrListOrg must be in the same order as arrayListOrg. Unlike the
        // area spinner, a change here starts no new fetch.
        multiOrg.setItems(arrayListOrg).setListener(new BaseMultiSelectSpinner.MultiSpinnerListener() {
            public void onItemsSelected(boolean[] selected) {
                org.clear();
                ArrayList<String> selectedStrings = new ArrayList<String>();

                for (int i = 0; i < selected.length; i++) {
                    if (selected[i]) {
                        selectedStrings.add(String.valueOf(arrListOrg.get(i).getOrgId()));
                    }
                }
                org = selectedStrings;
            }
        }).setTitle("Select Store Type").setAllCheckedText("All Store Type").setAllUncheckedText("- Select Store Type -").setSelectAll(false);
    }

    /**
     * Labels and ids are matched by index, so a tick at position i picks statusList_id.get(i), and
     * both lists must keep the same order. Both fields start with all three entries and the
     * spinner starts fully selected to match. statusList_id is final because the listener reads
     * it.
     */
    private void multiListStatus() {
        List<String> statusList = new ArrayList<>();
        final List<String> statusList_id = new ArrayList<String>();
        statusList.add(getString(R.string.shob_visit_tp_approve));
        statusList.add(getString(R.string.shob_visit_tp_alert_wapprove));
        statusList.add(getString(R.string.shob_visit_tp_reject));
        statusList_id.add("2"); //sv_status
        statusList_id.add("1");
        statusList_id.add("3");

        sv_status = statusList;
        sv_status_id = statusList_id;

        multiSatus.setItems(statusList).setListener(new BaseMultiSelectSpinner.MultiSpinnerListener() {
            public void onItemsSelected(boolean[] selected) {
                ArrayList<String> selectedStrings = new ArrayList<String>();
                List<String> selectedStrings_id = new ArrayList<String>();
                for (int i = 0; i < selected.length; i++) {
                    if (selected[i]) {
                        selectedStrings_id.add(statusList_id.get(i));
                    }
                }
                sv_status = selectedStrings;
                sv_status_id = selectedStrings_id;
            }
        }).setTitle("Select Status").setAllCheckedText("All Status").setAllUncheckedText("- Select Status -").setSelectAll(true);
    }

    private void multiListStoreGrade() {
        // grade starts with all four letters and the spinner starts fully selected. The listener
        // also makes storeGrade a comma list. Arrays.toString wraps the selection as "[[S, B]]",
        // and removing the spaces and brackets leaves "S,B".
        final List<String> gradeList = new ArrayList<>();
        gradeList.add("S");
        gradeList.add("A");
        gradeList.add("B");
        gradeList.add("C");
        grade = gradeList;
        multiStoreGrade.setItems(gradeList).setListener(new BaseMultiSelectSpinner.MultiSpinnerListener() {
            public void onItemsSelected(boolean[] selected) {
                List<String> selectedStrings = new ArrayList<String>();
                for (int i = 0; i < selected.length; i++) {
                    if (selected[i]) {
                        selectedStrings.add(gradeList.get(i));
                    }
                }
                grade = selectedStrings;
                storeGrade = Arrays.toString(new List[]{selectedStrings}).replaceAll(" |\\[|\\]", "");
            }
        }).setTitle("Select Store Grade").setAllCheckedText("All Grade").setAllUncheckedText("- Select Store Grade -").setSelectAll(true);
    }

    private void multiListStore() {
        // The store spinner starts unselected. A change rebuilds store from the positions in
        // arrListStore and starts no further request.
        multiStore.setItems(arrayListStore).setListener(new BaseMultiSelectSpinner.MultiSpinnerListener() {
            public void onItemsSelected(boolean[] selected) {
                store.clear();
                ArrayList<String> selectedStrings = new ArrayList<String>();
                for (int i = 0; i < selected.length; i++) {
                    if (selected[i]) {
                        selectedStrings.add(String.valueOf(arrListStore.get(i).getStoreId()));
                    }
                }
                store = selectedStrings;
            }
        }).setTitle("Select Store name").setAllCheckedText("All Store name").setAllUncheckedText("- Select Store name -").setSelectAll(false);
    }

    private void multiListArea() {
        // Each change rebuilds the area ids and enables the province controls only if at least one
        // area is ticked. It then asks for provinces for the new ids, so a change here reloads
        // every level below.
        multiArea.setItems(arrayListArea).setListener(new BaseMultiSelectSpinner.MultiSpinnerListener() {
            public void onItemsSelected(boolean[] selected) {
                area.clear();
                ArrayList<String> selectedStrings = new ArrayList<String>();
                for (int i = 0; i < selected.length; i++) {
                    if (selected[i]) {
                        selectedStrings.add(String.valueOf(arrListArea.get(i).getId()));
                    }
                }

                if (selectedStrings.size() >= 1) {
                    multiProvince.setEnabled(true);
                    chkProvinceAll.setEnabled(true);
                } else {
                    multiProvince.setEnabled(false);
                    chkProvinceAll.setEnabled(false);
                }
                area = selectedStrings;
                Log.d("data_other", String.valueOf(area));
                shopVisitHistoryPresenter.getProvince(String.valueOf(area));
            }
        }).setTitle("Select Area").setAllCheckedText("All Area").setAllUncheckedText("- Select Area -").setSelectAll(false);
    }

    private void multiListProvince() {
        // Each change rebuilds the province ids, enables the district controls only if at least
        // one province is ticked, and asks for the districts of those provinces.
        multiProvince.setItems(arrayListProvince).setListener(new BaseMultiSelectSpinner.MultiSpinnerListener() {
            public void onItemsSelected(boolean[] selected) {
                province.clear();
                ArrayList<String> selectedStrings = new ArrayList<String>();
                for (int i = 0; i < selected.length; i++) {
                    if (selected[i]) {
                        selectedStrings.add(String.valueOf(arrListProvince.get(i).getId()));
                    }
                }

                if (selectedStrings.size() >= 1) {
                    multiDistrict.setEnabled(true);
                    chkDistrictAll.setEnabled(true);
                } else {
                    multiDistrict.setEnabled(false);
                    chkDistrictAll.setEnabled(false);
                }

                province = selectedStrings;
                shopVisitHistoryPresenter.getDistrict(String.valueOf(province));
            }
        }).setTitle("Select Province").setAllCheckedText("All Province").setAllUncheckedText("- Select Province -").setSelectAll(false);
    }

    private void multiListDistrict() {
        // Each change rebuilds the district ids, enables the building spinner only if at least one
        // district is ticked, and asks for buildings for those ids.
        multiDistrict.setItems(arrayListDistrict).setListener(new BaseMultiSelectSpinner.MultiSpinnerListener() {
            public void onItemsSelected(boolean[] selected) {
                district.clear();
                ArrayList<String> selectedStrings = new ArrayList<String>();

                for (int i = 0; i < selected.length; i++) {
                    if (selected[i]) {
                        selectedStrings.add(String.valueOf(arrListDistrict.get(i).getId()));
                    }
                }

                district = selectedStrings;

                if (district.size() >= 1) {
                    searchMultiSpinnerBuilding.setEnabled(true);
                } else {
                    searchMultiSpinnerBuilding.setEnabled(false);
                }
                shopVisitHistoryPresenter.getBuilding(String.valueOf(district));
            }
        }).setTitle("Select District").setAllCheckedText("All District").setAllUncheckedText("- Select District -").setSelectAll(false);
    }

    /**
     * The searchable building spinner is filled by multiSpinnerSearchBuilding, and a selection in
     * it is what enables the store controls.
     */
    @BindView(R.id.searchMultiSpinnerBuilding)
    MultiSpinnerSearch searchMultiSpinnerBuilding;
    @BindView(R.id.txtDateStart)
    TextView txtDateStart;
    @BindView(R.id.txtDateEnd)
    TextView txtDateEnd;
    @BindView(R.id.txtDateDetail)
    TextView txtDateDetail;
    @BindView(R.id.lyDateStart)
    LinearLayout lyDateStart;
    @BindView(R.id.lyDateEnd)
    LinearLayout lyDateEnd;
    @BindView(R.id.lyDistrict)
    LinearLayout lyDistrict;

    /**
     * Builds one unselected item per building, using the building id parsed as an int, so a
     * non-numeric id throws NumberFormatException here. The building id list is emptied first,
     * because no building is selected after a rebuild.
     */
    private void multiSpinnerSearchBuilding() {
        List<ArrayData> data = new ArrayList<>(); //searchMultiSpinnerBuilding
        List<String> selectedStrings = new ArrayList<String>();
        building.clear();
        for (int i = 0; i < arrListBuilding.size(); i++) {
            ArrayData item = new ArrayData();
            item.setId(Integer.parseInt(arrListBuilding.get(i).getId()));
            item.setName(arrListBuilding.get(i).getName());
            selectedStrings.add(String.valueOf(arrListBuilding.get(i).getId()));
            item.setSelected(false); //not selected by default
            data.add(item);
        }
        searchMultiSpinnerBuilding.setTitle("Select Building");
        searchMultiSpinnerBuilding.setAllCheckedText("All Building");
        searchMultiSpinnerBuilding.setItems(data, -1, new SpinnerListener() {
            @Override
            public void onItemsSelected(List<ArrayData> items) {
                // Rebuilds building from the ticked items and enables the store controls only if
                // any are ticked. It then asks for stores with every filter so far, each as
                // bracketed list text; grade goes as letters, for example "[S, A]".
                building.clear();
                ArrayList<String> selectedStrings = new ArrayList<String>();
                for (int i = 0; i < items.size(); i++) {
                    if (items.get(i).isSelected()) {
                        selectedStrings.add(String.valueOf(items.get(i).getId()));
                    }
                }
                building = selectedStrings;
                if (building.size() >= 1) {
                    multiStore.setEnabled(true);
                    chkStoreAll.setEnabled(true);
                } else {
                    multiStore.setEnabled(false);
                    chkStoreAll.setEnabled(false);
                }

                Log.d("value_area", String.valueOf(area));
                Log.d("value_org", String.valueOf(org));
                Log.d("value_grade", String.valueOf(grade));
                Log.d("value_province", String.valueOf(province));
                Log.d("value_district", String.valueOf(district));
                Log.d("value_building", String.valueOf(building));
                Log.d("value_sv_status", String.valueOf(sv_status));
                shopVisitHistoryPresenter.getStoreList(String.valueOf(area),String.valueOf(org),String.valueOf(grade), String.valueOf(province), String.valueOf(district), String.valueOf(building));
            }
        });
        searchMultiSpinnerBuilding.setLimit(data.size(), new MultiSpinnerSearch.LimitExceedListener() {
            @Override
            public void onLimitListener(ArrayData data) {
                Toast.makeText(context, "Limit exceed ", Toast.LENGTH_LONG).show();
            }
        });
    }

    @OnClick({R.id.chkAreaAll, R.id.chkProvinceAll, R.id.chkDistrictAll,  R.id.chkOrgAll, R.id.chkStoreAll})
    public void onClickedChk(View view) {
        switch (view.getId()) {
            case R.id.chkAreaAll:
                CheckAllArea();
                break;
            case R.id.chkProvinceAll:
                CheckAllProvince();
                break;
            case R.id.chkDistrictAll:
                CheckAllDistrict();
                break;

            case R.id.chkOrgAll:
                CheckAllOrg();
                break;
            case R.id.chkStoreAll:
                CheckAllStore();
                break;
        }
    }

    @BindView(R.id.chkProvinceAll)
    CheckBox chkProvinceAll;
    @BindView(R.id.chkDistrictAll)
    CheckBox chkDistrictAll;
    @BindView(R.id.multiProvince)
    MultiSelectSpinner multiProvince;
    @BindView(R.id.multiDistrict)
    MultiSelectSpinner multiDistrict;
    @BindView(R.id.chkAreaAll)
    CheckBox chkAreaAll;
    @BindView(R.id.chkOrgAll)
    CheckBox chkOrgAll;
    @BindView(R.id.chkStoreAll)
    CheckBox chkStoreAll;
    @BindView(R.id.multiArea)
    MultiSelectSpinner multiArea;
    @BindView(R.id.multiOrg)
    MultiSelectSpinner multiOrg;
    @BindView(R.id.multiSatus)
    MultiSelectSpinner multiSatus;
    @BindView(R.id.multiStore)
    MultiSelectSpinner multiStore;
    @BindView(R.id.multiStoreGrade)
    MultiSelectSpinner multiStoreGrade;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.lyButtom)
    LinearLayout lyButtom;
    @BindView(R.id.lyArea)
    LinearLayout lyArea;
    @BindView(R.id.lyProvince)
    LinearLayout lyProvince;
    @BindView(R.id.lyOrg)
    LinearLayout lyOrg;
    @BindView(R.id.lyStoreGrade)
    LinearLayout lyStoreGrade;
    @BindView(R.id.lyStore)
    LinearLayout lyStore;
    @BindView(R.id.lyFilter)
    LinearLayout lyFilter;
    /**
     * The filter panel that the zoom menu items expand and collapse.
     */
    @BindView(R.id.expandableLayout)
    ExpandableRelativeLayout expandableLayout;
    @BindView(R.id.lyDateDetail)
    LinearLayout lyDateDetail;
    @BindView(R.id.lySpinnerBuilding)
    LinearLayout lySpinnerBuilding;
    @BindView(R.id.lyStatus)
    LinearLayout lyStatus;
    @BindView(R.id.txtTotalDetail)
    TextView txtTotalDetail;
    @BindView(R.id.btnClearForm)
    FancyButton btnClearForm;
    @BindView(R.id.btnSubmit)
    FancyButton btnSubmit;
}
