/*
 * Shows shop visits for a date range, filtered through cascading multi-select spinners for area,
 * province, building, store type, store and status. Start-up runs as a chain of presenter
 * callbacks: initObj asks for areas and store types, listAreaStoreTypeList fills those spinners
 * and asks for provinces and buildings, listProvinceBuilding asks for stores, and a later
 * listStoreList reply loads the visit list. Each selection is held as an ID list in a shared field
 * and is sent to the presenter as its bracketed ArrayList.toString text. Unticking a level
 * disables and empties the levels below it. startDate and endDate come from setDateSE or the date
 * picker, and Submit, the store callback and onResume pass them to getVisitList.
 */
package com.cyvetix.th.staff.fragment.pcm;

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
import com.cyvetix.th.staff.models.AsmPcmProvinceMarketModel;
import com.cyvetix.th.staff.models.ResultAsmPcmListMarketItem;
import com.cyvetix.th.staff.models.ResultAsmPcmListProvinceItem;
import com.cyvetix.th.staff.models.ResultListAreaItem;
import com.cyvetix.th.staff.models.ResultListOrgItem;
import com.cyvetix.th.staff.models.ResultListStoreItem;
import com.cyvetix.th.staff.models.ShopVisitHistoryModel;
import com.cyvetix.th.staff.models.ShopVisitHistoryProductModel;
import com.cyvetix.th.staff.models.StoreOrgAreaModel;
import com.cyvetix.th.staff.mvp.shop_visit_history_pcm_asm.PcmAsmVisitHistoryMvp;
import com.cyvetix.th.staff.mvp.shop_visit_history_pcm_asm.PcmAsmVisitHistoryPresenter;
import com.cyvetix.th.staff.utils.Utils;
import com.twinkle94.monthyearpicker.picker.YearMonthPickerDialog;
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog;

import io.apptik.widget.multiselectspinner.BaseMultiSelectSpinner;
import io.apptik.widget.multiselectspinner.MultiSelectSpinner;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import mehdi.sakout.fancybuttons.FancyButton;

/**
 * Serves as the presenter's view and as the date picker callback; all filter state lives in the
 * fields below and is rewritten by the spinner listeners and the Check-all methods.
 */
public class PcmAsmVisitHistoryFragment extends Fragment implements PcmAsmVisitHistoryMvp.PcmAsmVisitHistoryView, DatePickerDialog.OnDateSetListener {
    /**
     * Set in onCreate, which runs before onCreateView, so initObj and the dialogs always receive
     * an activity context.
     */
    private Context context;
    private ShopVisitHistoryAdapter shopVisitHistoryAdapter;
    private PcmAsmVisitHistoryPresenter pcmAsmVisitHistoryPresenter;
    private LinearLayoutManager layoutManager;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    /**
     * Holds the ButterKnife binding made in onCreateView; onDestroyView releases it.
     */
    Unbinder unbinder;
    @BindView(R.id.btnSubmit)
    FancyButton btnSubmit;
    @BindView(R.id.btnClearForm)
    FancyButton btnClearForm;
    @BindView(R.id.multiArea)
    MultiSelectSpinner multiArea;
    @BindView(R.id.multiOrg)
    MultiSelectSpinner multiOrg;
    @BindView(R.id.multiStore)
    MultiSelectSpinner multiStore;
    @BindView(R.id.multiSatus)
    MultiSelectSpinner multiSatus;
    @BindView(R.id.lyArea)
    LinearLayout lyArea;
    @BindView(R.id.lyOrg)
    LinearLayout lyOrg;
    @BindView(R.id.txtDateStart)
    TextView txtDateStart;
    @BindView(R.id.txtDateEnd)
    TextView txtDateEnd;
    @BindView(R.id.lyDateStart)
    LinearLayout lyDateStart;
    @BindView(R.id.lyDateEnd)
    LinearLayout lyDateEnd;
    @BindView(R.id.expandableLayout)
    ExpandableRelativeLayout expandableLayout;
    @BindView(R.id.lyFilter)
    LinearLayout lyFilter;
    @BindView(R.id.lyStore)
    LinearLayout lyStore;
    @BindView(R.id.lyStatus)
    LinearLayout lyStatus;
    @BindView(R.id.txtTotalDetail)
    TextView txtTotalDetail;
    @BindView(R.id.txtDateDetail)
    TextView txtDateDetail;
    @BindView(R.id.lyDateDetail)
    LinearLayout lyDateDetail;
    @BindView(R.id.chkAreaAll)
    CheckBox chkAreaAll;
    @BindView(R.id.chkOrgAll)
    CheckBox chkOrgAll;
    @BindView(R.id.chkStoreAll)
    CheckBox chkStoreAll;
    /**
     * datenow is the base day for the week window in setDateSE and then the last day picked in
     * onDateSet; datenowDefault keeps the starting value so Clear Form can put it back.
     */
    private String monthNow = Utils.dateNow();
    private String datenow = Utils.today();
    private String datenowDefault = Utils.today();
    private ShopVisitHistoryModel shopVisitHistoryModel;
    private int checkLoad = 0;
    private MenuItem menuZoomIn;
    private MenuItem menuZoomOut;
    /**
     * 1 means the zoom-in item shows and the filter panel is collapsed, 2 means zoom-out shows and
     * it is expanded; the field outlives menu rebuilds, so onCreateOptionsMenu restores the same
     * item.
     */
    private int menuIndex = 1;
    private int countDate = 0;
    /**
     * Fallback day for selectDate when it is given a null or empty date.
     */
    private String date = Utils.today();
    /**
     * Bounds sent to getVisitList; selectDate reads them back as year, month and day split on
     * hyphens.
     */
    private String startDate = Utils.today();
    private String endDate = Utils.today();
    /**
     * Selected IDs, not names, for each level; each is replaced by a new list on every change and
     * sent as text, so IDs 4 and 9 go out as "[4, 9]".
     */
    private ArrayList<String> area = new ArrayList<>();
    private ArrayList<String> org = new ArrayList<>();
    private ArrayList<String> store = new ArrayList<>();
    /**
     * Display names for the spinners, built in the same order as the matching arrList items, so
     * spinner position i maps back to arrList.get(i).
     */
    private ArrayList<String> arrayListArea = new ArrayList<>();
    private ArrayList<String> arrayListOrg = new ArrayList<>();
    private ArrayList<String> arrayListStore = new ArrayList<>();
    /**
     * Raw items from the presenter callbacks; the Check-all methods and the listeners read IDs
     * from them by position.
     */
    private List<ResultListAreaItem> arrListArea;
    private List<ResultListOrgItem> arrListOrg;
    private List<ResultListStoreItem> arrListStore;
    private List<ResultAsmPcmListProvinceItem> arrListProvince;
    private List<ResultAsmPcmListMarketItem> arrListMarket;
    @BindView(R.id.lyButtom)
    LinearLayout lyButtom;
    @BindView(R.id.lySpinnerBuilding)
    LinearLayout lySpinnerBuilding;
    @BindView(R.id.searchMultiSpinnerBuilding)
    MultiSpinnerSearch searchMultiSpinnerBuilding;
    @BindView(R.id.lyProvince)
    LinearLayout lyProvince;
    @BindView(R.id.chkProvinceAll)
    CheckBox chkProvinceAll;
    private YearMonthPickerDialog yearMonthPickerDialog;
    @BindView(R.id.multiProvince)
    MultiSelectSpinner multiProvince;
    private String market_name_id;
    /**
     * Selected province and building IDs; market is reset to every building ID each time the
     * buildings load.
     */
    private ArrayList<String> province = new ArrayList<>();
    private ArrayList<String> market = new ArrayList<>();
    private ArrayList<String> arrayListProvince = new ArrayList<>();
    private ArrayList<String> arrayListMarket = new ArrayList<>();
    /**
     * Status labels and their IDs; multiListStatus starts them with all three entries, so the
     * first visit request covers every status.
     */
    private List<String> sv_status = new ArrayList<>();
    private List<String> sv_status_id = new ArrayList<>();
    /**
     * Set to 1 on pause, so only a resume that follows a pause reloads the visit list.
     */
    private int check_load = 0;
    /**
     * Counts listStoreList replies; the visit list is requested only when the count is exactly 2,
     * so later store reloads do not refetch visits.
     */
    private int check_count_call = 0;
    /**
     * 0 until a date field is tapped, then 1 for start or 2 for end; while it is 0 onDateSet
     * updates neither bound.
     */
    private int check_click_date = 0;

    public PcmAsmVisitHistoryFragment() {
        // Required empty public constructor
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.context = getActivity();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads with the filters as they stand, so coming back from another screen refreshes the
        // list; the first resume after creation skips this.
        if (check_load == 1) {
            check_load = 0;
            // Store and status IDs go as bracketed list text, for example "[2, 1, 3]" for all
            // statuses.
            pcmAsmVisitHistoryPresenter.getVisitList(startDate, endDate, String.valueOf(store), String.valueOf(sv_status_id));
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        check_load = 1;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        Log.d("count_run", "3");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_pcm_asm_visit_history, container, false);
        // Views must be bound before initObj, initView and setDateSE touch them.
        unbinder = ButterKnife.bind(this, view);
        setHasOptionsMenu(true);
        initObj();
        initView();
        // Sets both bounds before any visit request, since the first automatic getVisitList reads
        // them.
        setDateSE(Integer.parseInt(Utils.yearNow()), Integer.parseInt(Utils.monthNow()), Integer.parseInt(Utils.dayNow()));
        // Ticks every Select-all box and builds the status spinner before the data callbacks
        // arrive, so CheckAllArea and the others find their boxes checked on their first run.
        multiListDefault();
        return view;
    }

    private void initObj() {
        pcmAsmVisitHistoryPresenter = new PcmAsmVisitHistoryPresenter(context, this);
        layoutManager = new LinearLayoutManager(context);
        shopVisitHistoryAdapter = new ShopVisitHistoryAdapter(context);
        // A one-column grid, so rows lay out as a plain vertical list.
        recyclerView.setLayoutManager(new GridLayoutManager(context, 1));
        recyclerView.setAdapter(shopVisitHistoryAdapter);
        // Starts the load chain; the reply comes back through listAreaStoreTypeList.
        pcmAsmVisitHistoryPresenter.getAreaStoreType();
    }

    private void initView() {
        // Shows today in the start field; setDateSE, called right after in onCreateView, replaces
        // it with the start of the week window.
        txtDateStart.setText(Utils.dateDisplay(context, datenow, 1));
    }

    // Remembers which date field the picker result belongs to
    @OnClick({R.id.txtDateStart, R.id.txtDateEnd})
    public void onViewClicked3(View view) {
        // Only records which field was tapped; onViewClicked opens the picker for the same tap.
        switch (view.getId()) {
            case R.id.txtDateStart:
                check_click_date=1;
                break;
            case R.id.txtDateEnd:
                check_click_date=2;
                break;
        }
    }

    private void multiListDefault() {
        chkAreaAll.setChecked(true);
        chkOrgAll.setChecked(true);
        chkProvinceAll.setChecked(true);
        chkStoreAll.setChecked(true);
        multiArea.setEnabled(true);
        multiOrg.setEnabled(true);
        multiProvince.setEnabled(true);
        multiStore.setEnabled(true);
        multiListStatus();
    }

    @Override
    public void onDateSet(DatePickerDialog dialog, int year, int monthOfYear, int dayOfMonth) {
        // Picker months start at 0, hence the +1; both parts are zero-padded, so month index 2 and
        // day 5 become "03" and "05".
        datenow = year + "-" +
                String.format("%02d", (monthOfYear + 1)) + "-" +
                String.format("%02d", dayOfMonth);
        // The result can only arrive after a date field was tapped, so check_click_date already
        // names the field that opened the picker.
        if(check_click_date==1)
        {
            // Passes the picked day through the same addDate helper that setDateSE uses, with no
            // offset.
            startDate = Utils.addDate(datenow, 0);
            txtDateStart.setText(Utils.dateDisplay(context, startDate, 1));
        }
        if(check_click_date==2)
        {
            endDate = Utils.addDate(datenow, 0);
            txtDateEnd.setText(Utils.dateDisplay(context, endDate, 1));
        }
    }

    /**
     * The arguments only choose the offsets; the window itself is counted from datenow. In every
     * branch end minus start is six days, giving an inclusive seven-day range. For example,
     * DAY_OF_WEEK WEDNESDAY gives datenow - 2 through datenow + 4.
     */
    private void setDateSE(int yearNow, int monthNow, int dayNow) {
        Calendar calendar = Calendar.getInstance();
        // Calendar months start at 0, so the month is lowered by one before the day of week is
        // read.
        calendar.set(yearNow, monthNow - 1, dayNow);
        SimpleDateFormat dateFormat = new SimpleDateFormat("dd-MM-yyyy");
        if (calendar.get(Calendar.DAY_OF_WEEK) == Calendar.SUNDAY) {
            startDate = Utils.addDate(datenow, -6);
            endDate = Utils.addDate(datenow, 0);
            Log.d("day is", "SUNDAY");
        } else if (calendar.get(Calendar.DAY_OF_WEEK) == Calendar.MONDAY) {
            startDate = Utils.addDate(datenow, 0);
            endDate = Utils.addDate(datenow, 6);
            Log.d("day is", "MONDAY");
        } else if (calendar.get(Calendar.DAY_OF_WEEK) == Calendar.TUESDAY) {
            startDate = Utils.addDate(datenow, -1);
            endDate = Utils.addDate(datenow, 5);
            Log.d("day is", "TUESDAY");
        } else if (calendar.get(Calendar.DAY_OF_WEEK) == Calendar.WEDNESDAY) {
            startDate = Utils.addDate(datenow, -2);
            endDate = Utils.addDate(datenow, 4);
            Log.d("day is", "WEDNESDAY");
        } else if (calendar.get(Calendar.DAY_OF_WEEK) == Calendar.THURSDAY) {
            startDate = Utils.addDate(datenow, -3);
            endDate = Utils.addDate(datenow, 3);
            Log.d("day is", "THURSDAY");
        } else if (calendar.get(Calendar.DAY_OF_WEEK) == Calendar.FRIDAY) {
            startDate = Utils.addDate(datenow, -4);
            endDate = Utils.addDate(datenow, 2);
            Log.d("day is", "FRIDAY");
        } else {
            startDate = Utils.addDate(datenow, -5);
            endDate = Utils.addDate(datenow, 1);
            Log.d("day is", "Saturday");
        }
        txtDateStart.setText(Utils.dateDisplay(context, startDate, 1));
        txtDateEnd.setText(Utils.dateDisplay(context, endDate, 1));
        // Also fills the summary line with both bounds in convDate form.
        txtDateDetail.setText("Date :"+Utils.convDate(startDate)+" - "+Utils.convDate(endDate));
    }

    private void selectDate(String dateSelect) {
        // Opens on the field's current bound; a null or empty value falls back to the date field.
        String date = (dateSelect == null || dateSelect.isEmpty()) ? this.date : dateSelect;
        // Expects year first; a value without three hyphen-separated numeric parts throws here or
        // in parseInt below.
        String[] dateS = date.split("-");
        String yearS = dateS[0];
        String monthS = dateS[1];
        String dayS = dateS[2];
        // The picker takes a 0-based month, so one is taken off here and onDateSet adds it back.
        DatePickerDialog dpd = DatePickerDialog.newInstance(this, Integer.parseInt(yearS), Integer.parseInt(monthS) - 1, Integer.parseInt(dayS));
        dpd.setVersion(DatePickerDialog.Version.VERSION_1);
        dpd.show(getActivity().getFragmentManager(), "Datepickerdialog");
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
    public void setupProductView(ShopVisitHistoryProductModel supportStoreListModel) {

    }

    @Override
    public void listAreaStoreTypeList(StoreOrgAreaModel storeOrgAreaModel) {
        // Replaces the stored lists and rebuilds both name lists in server order, keeping spinner
        // positions aligned with arrListArea and arrListOrg.
        arrListArea = storeOrgAreaModel.getResultListArea();
        arrListOrg = storeOrgAreaModel.getResultListOrg();

        arrayListArea.clear();
        arrayListOrg.clear();

        for (ResultListAreaItem item : arrListArea) {
            arrayListArea.add(item.getAreaName());
        }
        for (ResultListOrgItem item : arrListOrg) {
            arrayListOrg.add(item.getOrgName());
        }
        // Spinners are rebuilt first; the Check-all calls then set the ID lists from the box
        // states, CheckAllArea asking for provinces and buildings and CheckAllOrg asking for
        // stores.
        multiListArea();
        multiListOrg();
        CheckAllArea();
        CheckAllOrg();
    }

    private void multiListStatus(){
        List<String> list = new ArrayList<String>();
        final List<String> status_id = new ArrayList<String>();

        // Labels and IDs are parallel lists: label i goes with status_id i, so the first label
        // pairs with "2".
        list.add(getString(R.string.shob_visit_tp_approve));
        list.add(getString(R.string.shob_visit_tp_alert_wapprove));
        list.add(getString(R.string.shob_visit_tp_reject));

        status_id.add("2");
        status_id.add("1");
        status_id.add("3");

        // Starts with every status selected, matching setSelectAll(true) below.
        sv_status = list;
        sv_status_id = status_id;

        multiSatus.setItems(list)
                .setListener(new BaseMultiSelectSpinner.MultiSpinnerListener() {
                    @Override
                    public void onItemsSelected(boolean[] selected) {
                        List<String> sv_status_list_temp = new ArrayList<String>();
                        List<String> sv_status_id_list_temp = new ArrayList<String>();


                        // Maps ticked positions to IDs; ticking the first and third gives ["2",
                        // "3"].
                        for (int i = 0; i < selected.length; i++) {
                            if(selected[i])
                            {
                                sv_status_id_list_temp.add(status_id.get(i));
                            }
                        }
                        sv_status = sv_status_list_temp;
                        sv_status_id = sv_status_id_list_temp;
                    }
                })
                .setTitle("Select Status")
                .setAllCheckedText("All Status")
                .setAllUncheckedText("- Select Status -")
                .setSelectAll(true);
    }

    @Override
    public void listProvinceBuilding(AsmPcmProvinceMarketModel asmPcmProvinceModel) {
        // Province and building lists come from the same reply and are rebuilt in server order.
        arrListProvince = asmPcmProvinceModel.getResultAsmPcmListProvince();
        arrListMarket = asmPcmProvinceModel.getResultAsmPcmListMarket();

        arrayListProvince.clear();
        for (ResultAsmPcmListProvinceItem item : arrListProvince) {
            arrayListProvince.add(item.getName());
        }

        arrayListMarket.clear();
        for (ResultAsmPcmListMarketItem item : arrListMarket) {
            arrayListMarket.add(item.getName());
        }

        // Province IDs are set first, then the building spinner resets market to every building
        // ID, so the store request below sees both fresh lists.
        multiListProvince();
        CheckAllProvince();
        multiSpinnerSearchBuilding();
        // This reply, like the others, counts toward check_count_call in listStoreList.
        pcmAsmVisitHistoryPresenter.getStoreList(String.valueOf(province), String.valueOf(market), String.valueOf(org));
    }

    @Override
    public void listStoreList(StoreOrgAreaModel storeOrgAreaModel) {
        // Store names are rebuilt in server order so the store listener can map positions back to
        // store IDs.
        arrListStore = storeOrgAreaModel.getResultListStore();
        arrayListStore.clear();

        for (ResultListStoreItem item : arrListStore) {
            arrayListStore.add(item.getStoreName());
        }
        // CheckAllStore reads chkStoreAll, so an unticked box leaves store empty after a reload.
        multiListStore();
        CheckAllStore();
        // Several store requests go out during start-up; only the second reply to arrive triggers
        // the first visit load, using the store IDs just set.
        check_count_call++;
        if(check_count_call==2) {
            Log.d("count_run", "1");
            pcmAsmVisitHistoryPresenter.getVisitList(startDate, endDate, String.valueOf(store), String.valueOf(sv_status_id));
        }
    }

    @Override
    public void listVisitList(ShopVisitHistoryModel shopVisitHistoryModel) {
        // Keeps the whole reply but gives only its store entries to the adapter.
        this.shopVisitHistoryModel = shopVisitHistoryModel;
        shopVisitHistoryAdapter.updateData(this.shopVisitHistoryModel.getResultStore());
    }

    @Override
    public void showSuccessful() {

    }

    @Override
    public void showFail() {

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The @BindView fields must not be used after the bindings are released here.
        unbinder.unbind();
    }
    /**
     * Shares the date fields with onViewClicked3; here a tap opens the picker on that field's
     * current bound.
     */
    @OnClick({R.id.btnClearForm, R.id.btnSubmit, R.id.txtDateStart, R.id.txtDateEnd})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btnClearForm:
                // Resets datenow to the starting day; the bounds and spinner selections are not
                // touched here.
                datenow = datenowDefault;
                break;
            case R.id.btnSubmit:
                Log.d("value_s_arrMa", String.valueOf(arrListMarket));
                Log.d("value_s_dates", String.valueOf(startDate));
                Log.d("value_s_datee", String.valueOf(endDate));

                Log.d("value_s_area", String.valueOf(area));
                Log.d("value_s_province", String.valueOf(province));
                Log.d("value_s_market", String.valueOf(market));
                Log.d("value_s_org", String.valueOf(org));
                Log.d("value_s_store", String.valueOf(store));

                // Sends the current bounds, store IDs and status IDs, each list in its bracketed
                // text form.
                pcmAsmVisitHistoryPresenter.getVisitList(startDate, endDate, String.valueOf(store), String.valueOf(sv_status_id));
                break;
            case R.id.txtDateStart:
                selectDate(startDate);
                break;
            case R.id.txtDateEnd:
                selectDate(endDate);
                break;

        }
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        // Both menu files inflate into the same menu, then one of the two items is hidden
        // according to menuIndex.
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
            public boolean onMenuItemClick(MenuItem menuItem) {
                menuIndex = 2;
                // Expands the filter panel and swaps the items so only zoom-out shows; zoom-out
                // below does the reverse.
                expandableLayout.expand();
                menuZoomIn.setVisible(false);
                menuZoomOut.setVisible(true);
                return true;
            }
        });
        menuZoomOut.setOnMenuItemClickListener(new MenuItem.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem menuItem) {
                menuIndex = 1;
                expandableLayout.collapse();
                menuZoomIn.setVisible(true);
                menuZoomOut.setVisible(false);
                return true;
            }
        });
    }

    /**
     * A CheckBox toggles before its click listener runs, so each Check-all method sees the new
     * state.
     */
    @OnClick({R.id.chkAreaAll, R.id.chkOrgAll, R.id.chkProvinceAll, R.id.chkStoreAll})
    public void onViewClicked2(View view) {
        switch (view.getId()) {
            case R.id.chkAreaAll:
                CheckAllArea();
                break;
            case R.id.chkOrgAll:
                CheckAllOrg();
                break;
            case R.id.chkStoreAll:
                CheckAllStore();
                break;
            case R.id.chkProvinceAll:
                CheckAllProvince();
        }
    }

    /**
     * Sets org to every loaded store-type ID when its box is ticked, or to an empty list
     * otherwise, and opens or closes the store level; store IDs are refilled by CheckAllStore when
     * the store reply arrives. It always ends with a store request for the current province,
     * market and org.
     */
    private void CheckAllOrg() {
        org.clear();
        ArrayList<String> temp = new ArrayList<>();
        if (chkOrgAll.isChecked()) {
            multiOrg.setSelectAll(true);
            for (int i = 0; i < arrListOrg.size(); i++) {
                temp.add(String.valueOf(arrListOrg.get(i).getOrgId()));
            }

            multiStore.setEnabled(true);
            multiStore.setSelectAll(true);

            chkStoreAll.setEnabled(true);
            chkStoreAll.setChecked(true);

        }else{
            multiStore.setEnabled(false);
            multiStore.setSelectAll(false);

            chkStoreAll.setEnabled(false);
            chkStoreAll.setChecked(false);
            store.clear();
            multiOrg.setSelectAll(false);
        }
        org = temp;
        Log.d("values_province", String.valueOf(province));
        Log.d("values_market", String.valueOf(market));
        Log.d("values_org", String.valueOf(org));
        pcmAsmVisitHistoryPresenter.getStoreList(String.valueOf(province), String.valueOf(market), String.valueOf(org));
    }

    /**
     * Rebuilds store from every loaded store ID when its box is ticked and leaves it empty
     * otherwise; it makes no request, since store IDs feed only getVisitList.
     */
    private void CheckAllStore() {
        store.clear();
        ArrayList<String> temp = new ArrayList<>();
        if (chkStoreAll.isChecked()) {
            multiStore.setSelectAll(true);
            for (int i = 0; i < arrListStore.size(); i++) {
                temp.add(String.valueOf(arrListStore.get(i).getStoreId()));
            }
        } else {
            multiStore.setSelectAll(false);
        }
        store = temp;
    }

    /**
     * Top of the cascade: a ticked box selects every area and re-opens and ticks all lower levels
     * and the building spinner, while an unticked one disables them and empties province, market
     * and store. Either way it asks for provinces and buildings for the new area list, which is
     * "[]" when nothing is selected.
     */
    private void CheckAllArea() {
        area.clear();
        ArrayList<String> temp = new ArrayList<>();
        if (chkAreaAll.isChecked()) {
            multiArea.setSelectAll(true);
            for (int i = 0; i < arrListArea.size(); i++) {
                temp.add(String.valueOf(arrListArea.get(i).getId()));
            }

            multiProvince.setEnabled(true);
            multiProvince.setSelectAll(true);
            chkProvinceAll.setEnabled(true);
            chkProvinceAll.setChecked(true);

            multiOrg.setEnabled(true);
            multiOrg.setSelectAll(true);
            chkOrgAll.setEnabled(true);
            chkOrgAll.setChecked(true);

            multiStore.setEnabled(true);
            multiStore.setSelectAll(true);
            chkStoreAll.setEnabled(true);
            chkStoreAll.setChecked(true);

            searchMultiSpinnerBuilding.setEnabled(true);
        } else {
            multiProvince.setEnabled(false);
            multiProvince.setSelectAll(false);
            chkProvinceAll.setEnabled(false);
            chkProvinceAll.setChecked(false);

            multiOrg.setEnabled(false);
            multiOrg.setSelectAll(false);
            chkOrgAll.setEnabled(false);
            chkOrgAll.setChecked(false);

            multiStore.setEnabled(false);
            multiStore.setSelectAll(false);
            chkStoreAll.setEnabled(false);
            chkStoreAll.setChecked(false);

            searchMultiSpinnerBuilding.setEnabled(false);

            multiArea.setSelectAll(false);

            province.clear();
            market.clear();
            store.clear();
        }
        area = temp;
        Log.d("value_area", String.valueOf(area));
        pcmAsmVisitHistoryPresenter.getProvinceBuilding(String.valueOf(area));
    }

    /**
     * Same pattern one level down: province becomes every loaded province ID or nothing, store
     * type and store follow, and a store request is sent. Area and the building spinner are left
     * as they are.
     */
    private void CheckAllProvince() {
        province.clear();
        ArrayList<String> temp = new ArrayList<>();
        if (chkProvinceAll.isChecked()) {
            multiProvince.setSelectAll(true);
            for (int i = 0; i < arrListProvince.size(); i++) {
                temp.add(String.valueOf(arrListProvince.get(i).getId()));
            }

            multiOrg.setEnabled(true);
            multiOrg.setSelectAll(true);
            chkOrgAll.setEnabled(true);
            chkOrgAll.setChecked(true);

            multiStore.setEnabled(true);
            multiStore.setSelectAll(true);
            chkStoreAll.setEnabled(true);
            chkStoreAll.setChecked(true);
        } else {
            multiOrg.setEnabled(false);
            multiOrg.setSelectAll(false);
            chkOrgAll.setEnabled(false);
            chkOrgAll.setChecked(false);

            multiStore.setEnabled(false);
            multiStore.setSelectAll(false);
            chkStoreAll.setEnabled(false);
            chkStoreAll.setChecked(false);

            market.clear();
            store.clear();

            multiProvince.setSelectAll(false);
        }
        province = temp;
        pcmAsmVisitHistoryPresenter.getStoreList(String.valueOf(province), String.valueOf(market), String.valueOf(org));
        Log.d("values_province", String.valueOf(province));
        Log.d("values_market", String.valueOf(market));
        Log.d("values_org", String.valueOf(org));
    }

    /**
     * The area spinner starts fully selected; its listener turns ticked positions into IDs through
     * arrListArea, so the name list and the item list must keep the same order and size.
     */
    private void multiListArea() {
        multiArea.setItems(arrayListArea)
                .setListener(new BaseMultiSelectSpinner.MultiSpinnerListener() {
                    @Override
                    public void onItemsSelected(boolean[] selected) {
                        area.clear();
                        ArrayList<String> temp = new ArrayList<>();

                        for (int i = 0; i < selected.length; i++) {
                            if (selected[i])
                                temp.add(String.valueOf(arrListArea.get(i).getId()));
                        }
                        // Any ticked area re-opens and fully selects every lower level; none
                        // ticked closes them and clears their IDs.
                        if(temp.size()>=1){
                            multiProvince.setEnabled(true);
                            multiProvince.setSelectAll(true);
                            chkProvinceAll.setEnabled(true);
                            chkProvinceAll.setChecked(true);

                            multiOrg.setEnabled(true);
                            multiOrg.setSelectAll(true);
                            chkOrgAll.setEnabled(true);
                            chkOrgAll.setChecked(true);

                            multiStore.setEnabled(true);
                            multiStore.setSelectAll(true);
                            chkStoreAll.setEnabled(true);
                            chkStoreAll.setChecked(true);

                            searchMultiSpinnerBuilding.setEnabled(true);
                        }else{
                            multiProvince.setEnabled(false);
                            multiProvince.setSelectAll(false);
                            chkProvinceAll.setEnabled(false);
                            chkProvinceAll.setChecked(false);

                            multiOrg.setEnabled(false);
                            multiOrg.setSelectAll(false);
                            chkOrgAll.setEnabled(false);
                            chkOrgAll.setChecked(false);

                            multiStore.setEnabled(false);
                            multiStore.setSelectAll(false);
                            chkStoreAll.setEnabled(false);
                            chkStoreAll.setChecked(false);

                            searchMultiSpinnerBuilding.setEnabled(false);

                            province.clear();
                            market.clear();
                            store.clear();
                        }
                        area=temp;
                        // The store request uses the province and market lists as they are now;
                        // listProvinceBuilding sends another once the new provinces arrive.
                        pcmAsmVisitHistoryPresenter.getProvinceBuilding(String.valueOf(area));
                        pcmAsmVisitHistoryPresenter.getStoreList(String.valueOf(province), String.valueOf(market), String.valueOf(org));
                    }
                })
                .setTitle("Select Area")
                .setAllCheckedText("All Area")
                .setAllUncheckedText("- Select Area -")
                .setSelectAll(true);
    }

    /**
     * The store listener only rewrites store IDs and sends nothing, so the change takes effect on
     * the next Submit or resume.
     */
    private void multiListStore() {
        multiStore.setItems(arrayListStore)
                .setListener(new BaseMultiSelectSpinner.MultiSpinnerListener() {
                    @Override
                    public void onItemsSelected(boolean[] selected) {
                        store.clear();
                        ArrayList<String> temp = new ArrayList<>();

                        for (int i = 0; i < selected.length; i++) {
                            if (selected[i])
                                temp.add(String.valueOf(arrListStore.get(i).getStoreId()));
                        }
                        store = temp;
                    }
                })
                .setTitle("Select Store")
                .setAllCheckedText("All Store")
                .setAllUncheckedText("- Select Store -")
                .setSelectAll(true);
    }

    /**
     * The province listener sets province IDs, cascades to store type, store and the building
     * spinner the way CheckAllProvince does, then reloads stores.
     */
    private void multiListProvince() {
        multiProvince.setItems(arrayListProvince)
                .setListener(new BaseMultiSelectSpinner.MultiSpinnerListener() {
                    @Override
                    public void onItemsSelected(boolean[] selected) {
                        province.clear();
                        ArrayList<String> temp = new ArrayList<>();
                        for (int i = 0; i < selected.length; i++) {
                            if (selected[i])
                                temp.add(String.valueOf(arrListProvince.get(i).getId()));
                        }
                        province = temp;
                        if(province.size()>=1){
                            multiOrg.setEnabled(true);
                            multiOrg.setSelectAll(true);
                            chkOrgAll.setEnabled(true);
                            chkOrgAll.setChecked(true);

                            multiStore.setEnabled(true);
                            multiStore.setSelectAll(true);
                            chkStoreAll.setEnabled(true);
                            chkStoreAll.setChecked(true);
                            searchMultiSpinnerBuilding.setEnabled(true);
                        }else{
                            multiOrg.setEnabled(false);
                            multiOrg.setSelectAll(false);
                            chkOrgAll.setEnabled(false);
                            chkOrgAll.setChecked(false);

                            multiStore.setEnabled(false);
                            multiStore.setSelectAll(false);
                            chkStoreAll.setEnabled(false);
                            chkStoreAll.setChecked(false);
                            searchMultiSpinnerBuilding.setEnabled(false);
                            market.clear();
                            store.clear();
                        }
                        Log.d("values_province", String.valueOf(province));
                        Log.d("values_market", String.valueOf(market));
                        Log.d("values_org", String.valueOf(org));
                        pcmAsmVisitHistoryPresenter.getStoreList(String.valueOf(province), String.valueOf(market), String.valueOf(org));
                    }
                })
                .setTitle("Select Province")
                .setAllCheckedText("All Province")
                .setAllUncheckedText("- Select Province -")
                .setSelectAll(true);
    }

    /**
     * The store-type listener sets org IDs, opens or closes the store level, and reloads stores
     * for the current filters.
     */
    private void multiListOrg() {
        multiOrg.setItems(arrayListOrg)
                .setListener(new BaseMultiSelectSpinner.MultiSpinnerListener() {
                    @Override
                    public void onItemsSelected(boolean[] selected) {
                        org.clear();
                        ArrayList<String> temp = new ArrayList<>();

                        for (int i = 0; i < selected.length; i++) {
                            if (selected[i])
                                temp.add(String.valueOf(arrListOrg.get(i).getOrgId()));
                        }
                        org = temp;
                        if(org.size()>=1){
                            multiStore.setEnabled(true);
                            multiStore.setSelectAll(true);
                            chkStoreAll.setEnabled(true);
                            chkStoreAll.setChecked(true);
                        }else{
                            multiStore.setEnabled(false);
                            multiStore.setSelectAll(false);
                            chkStoreAll.setEnabled(false);
                            chkStoreAll.setChecked(false);
                            store.clear();
                        }

                        Log.d("value_s_area", String.valueOf(area));
                        Log.d("value_s_province", String.valueOf(province));
                        Log.d("value_s_market", String.valueOf(market));
                        Log.d("value_s_org", String.valueOf(org));
                        Log.d("value_s_store", String.valueOf(store));
                        pcmAsmVisitHistoryPresenter.getStoreList(String.valueOf(province), String.valueOf(market), String.valueOf(org));
                    }
                })
                .setTitle("Select Store Type")
                .setAllCheckedText("All Store Type")
                .setAllUncheckedText("- Select Store Type -")
                .setSelectAll(true);
    }

    /**
     * Rebuilds the searchable building list from arrListMarket and resets market to every building
     * ID, whatever the tick state. Each item starts ticked when the area box is checked or at
     * least one area is selected.
     */
    private void multiSpinnerSearchBuilding() {
        List<ArrayData> items = new ArrayList<>();
        ArrayList<String> temp = new ArrayList<>();
        market.clear();
        for (int i = 0; i < arrListMarket.size(); i++) {
            ArrayData arrayData = new ArrayData();
            // Building IDs pass through text into an int, so an ID that is not integer text throws
            // NumberFormatException here.
            arrayData.setId(Integer.parseInt(String.valueOf(arrListMarket.get(i).getId())));
            arrayData.setName(arrListMarket.get(i).getName());
            temp.add(String.valueOf(arrListMarket.get(i).getId()));
            if (!chkAreaAll.isChecked()) {
                if (area.size() < 1) {
                    arrayData.setSelected(false);
                }else{
                    arrayData.setSelected(true);
                }
            } else {
                arrayData.setSelected(true);
            }
            items.add(arrayData);
        }

        market = temp;
        Log.d("value_s_area", String.valueOf(area));
        Log.d("value_s_province", String.valueOf(province));
        Log.d("value_s_market", String.valueOf(market));
        Log.d("value_s_org", String.valueOf(org));
        Log.d("value_s_store", String.valueOf(store));

        searchMultiSpinnerBuilding.setTitle("Select Building");
        searchMultiSpinnerBuilding.setAllCheckedText("All Building");
        searchMultiSpinnerBuilding.setItems(items, -1, new SpinnerListener() {
            @Override
            public void onItemsSelected(List<ArrayData> items) {
                // Rebuilds market from the ticked items, so buildings 3 and 7 give "[3, 7]", and
                // reloads stores with it.
                market.clear();
                ArrayList<String> temp = new ArrayList<>();
                for (int i = 0; i < items.size(); i++) {
                    if(items.get(i).isSelected())
                        temp.add(String.valueOf(items.get(i).getId()));
                }
                market = temp;
                Log.d("value_s_area", String.valueOf(area));
                Log.d("value_s_province", String.valueOf(province));
                Log.d("value_s_market", String.valueOf(market));
                Log.d("value_s_org", String.valueOf(org));
                Log.d("value_s_store", String.valueOf(store));
                pcmAsmVisitHistoryPresenter.getStoreList(String.valueOf(province), String.valueOf(market), String.valueOf(org));
            }
        });
        // The limit equals the item count, so every building can be ticked; the toast shows only
        // when the spinner reports going past that limit.
        searchMultiSpinnerBuilding.setLimit(items.size(), new MultiSpinnerSearch.LimitExceedListener() {
            @Override
            public void onLimitListener(ArrayData data) {
                Toast.makeText(context, "Limit exceed ", Toast.LENGTH_LONG).show();
            }
        });
    }
}
