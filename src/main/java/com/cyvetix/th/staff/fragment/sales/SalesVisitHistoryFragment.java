/*
 * Shows a sales user's shop-visit history for one week, filtered by store and status, and lets the
 * user expand or collapse the filter panel from the options menu. Building the view asks the
 * presenter for stores. When they come back through listStore, the store spinner is filled, every
 * store id is selected and the first visit query runs. Its result returns through listVisit into
 * the recycler adapter. startDate, endDate, store and sv_status_id are the shared query state: the
 * date picker, the checkbox, both spinners and the clear button rewrite them, and Submit or a
 * return from pause sends them again.
 */
package com.cyvetix.th.staff.fragment.sales;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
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

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.github.aakira.expandablelayout.ExpandableRelativeLayout;
import com.cyvetix.th.staff.R;
import com.cyvetix.th.staff.adapter.ShopVisitHistoryAdapter;
import com.cyvetix.th.staff.custom.SwLoadingDialog;
import com.cyvetix.th.staff.models.ResultListStoreItem;
import com.cyvetix.th.staff.models.ShopVisitHistoryModel;
import com.cyvetix.th.staff.models.ShopVisitHistoryProductModel;
import com.cyvetix.th.staff.models.StoreOrgAreaModel;
import com.cyvetix.th.staff.mvp.shop_visit_history_sales.SalesVisitHistoryMvp;
import com.cyvetix.th.staff.mvp.shop_visit_history_sales.SalesVisitHistoryPresenter;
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
 * Serves both as the presenter's view, receiving loading, store and visit callbacks, and as the
 * date picker's listener.
 */
public class SalesVisitHistoryFragment extends Fragment implements SalesVisitHistoryMvp.SalesVisitHistoryView, DatePickerDialog.OnDateSetListener {


    @BindView(R.id.lyDateStart)
    LinearLayout lyDateStart;
    @BindView(R.id.lyDateEnd)
    LinearLayout lyDateEnd;
    @BindView(R.id.chkStoreAll)
    CheckBox chkStoreAll;
    @BindView(R.id.multi_store)
    MultiSelectSpinner multiStore;
    @BindView(R.id.lyStore)
    LinearLayout lyStore;
    @BindView(R.id.btnClearForm)
    FancyButton btnClearForm;
    @BindView(R.id.btnSubmit)
    FancyButton btnSubmit;
    @BindView(R.id.lyButtom)
    LinearLayout lyButtom;
    @BindView(R.id.lyFilter)
    LinearLayout lyFilter;
    @BindView(R.id.expandableLayout)
    ExpandableRelativeLayout expandableLayout;
    @BindView(R.id.txtDateDetail)
    TextView txtDateDetail;
    @BindView(R.id.txtTotalDetail)
    TextView txtTotalDetail;
    @BindView(R.id.lyDateDetail)
    LinearLayout lyDateDetail;
    @BindView(R.id.txtDateStart)
    TextView txtDateStart;
    @BindView(R.id.txtDateEnd)
    TextView txtDateEnd;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.multi_satus)
    MultiSelectSpinner multiSatus;
    @BindView(R.id.lyStatus)
    LinearLayout lyStatus;
    /**
     * Set in onCreateView and released in onDestroyView, after which every bound view field is
     * null.
     */
    Unbinder unbinder1;
    private YearMonthPickerDialog yearMonthPickerDialog;
    private ShopVisitHistoryAdapter shopVisitHistoryAdapter;
    private Context context;
    private LinearLayoutManager layoutManager;
    private List<ResultListStoreItem> arrListStore;
    private ShopVisitHistoryModel arrListVisit;
    private SalesVisitHistoryPresenter salesVisitHistoryPresenter;
    /**
     * Kept outside the menu so onCreateOptionsMenu can restore which of the two zoom items is
     * visible when the menu is rebuilt.
     */
    private int menuIndex=1; //1:zoom Out  2:ZoomIn
    private MenuItem menuZoomIn;
    private MenuItem menuZoomOut;
    /**
     * onPause sets this to 1 and onResume clears it after re-querying, so the list refreshes when
     * returning from a pause but not on the first resume.
     */
    private int check_load=0;
    /**
     * Store ids of the current selection, replaced as a whole by the spinner listener and by
     * CheckAllStore. It is sent in list text form, so ids 12 and 15 go out as "[12, 15]".
     */
    private ArrayList<String> store=new ArrayList<>();
    /**
     * Names parallel to arrListStore, so spinner position i maps to arrListStore.get(i).
     */
    private ArrayList<String> arrayListStore=new ArrayList<>();

    /**
     * Fallback day for selectDate when it is given a null or empty string.
     */
    private String date= Utils.today();
    private String startDate= Utils.today();
    private String endDate= Utils.today();
    /**
     * Anchor day for the week window. onDateSet overwrites it and the clear button restores it
     * from datenowDefault.
     */
    private String datenow= Utils.today();
    private String datenowDefault= Utils.today();
    /**
     * Labels and their matching ids. Only sv_status_id is sent with the visit query.
     */
    private  List<String> sv_status = new ArrayList<>();
    private  List<String> sv_status_id = new ArrayList<>();


    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_sales_visit_history, container, false);
        // Binding must come first, because initObj uses recyclerView and setDateSE writes the
        // bound date text views.
        unbinder1 = ButterKnife.bind(this, view);
        setHasOptionsMenu(true);
        initObj();
        initView();
        // datenow still holds today from its initializer here, so this builds the week around
        // today.
        this.setDateSE(Integer.parseInt(Utils.yearNow()),Integer.parseInt(Utils.monthNow()), Integer.parseInt(Utils.dayNow()));
        multiListDefault();
        return view;
    }

    /**
     * Starts with the all-stores box ticked and the status spinner filled with every status
     * selected.
     */
    private void multiListDefault(){
        chkStoreAll.setChecked(true);
        multiStore.setEnabled(true);
        multiListStatus();
    }

    /**
     * Depends on context from onCreate, which runs before onCreateView. getStore starts the chain
     * that ends in listStore and the first visit query.
     */
    private void initObj() {
        salesVisitHistoryPresenter = new SalesVisitHistoryPresenter(context, this);
        layoutManager = new LinearLayoutManager(context);
        shopVisitHistoryAdapter = new ShopVisitHistoryAdapter(context);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(shopVisitHistoryAdapter);
        salesVisitHistoryPresenter.getStore();
    }

    private void initView() {
        shopVisitHistoryAdapter.setCheckFinish(new ShopVisitHistoryAdapter.CheckLisenter() {
            @Override
            public void clickFinish(int position) {
            }
        });
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Cached here so initObj, the loading dialog and the date helpers have it once the view is
        // built.
        context = getActivity();
    }

    @Override
    public void onDateSet(DatePickerDialog view, int year, int month, int day) {
        // The picker's month is zero-based: choosing March gives month 2, which is stored as "03"
        // and passed on as 3.
        datenow = year + "-" + String.format("%02d", month+1) + "-" + String.format("%02d", day);

        setDateSE(year, month+1, day);
    }

    /**
     * Takes a one-based month, which calendar.set turns back to zero-based. The year, month and
     * day only decide the weekday, while both ends are offsets from datenow, so callers set
     * datenow to that same day first. Each branch picks offsets six apart that put Monday first
     * and Sunday last; for a Wednesday they are -2 and +4.
     */
    private void setDateSE(int year, int month, int day) {
        Calendar calendar = Calendar.getInstance();
        calendar.set(year, month-1, day);
        SimpleDateFormat format = new SimpleDateFormat("dd-MM-yyyy");

        if (calendar.get(Calendar.DAY_OF_WEEK) == Calendar.SUNDAY) {
            startDate= Utils.addDate(datenow, -6);
            endDate= Utils.addDate(datenow, 0);
            Log.d("day is", "SUNDAY");

        } else if (calendar.get(Calendar.DAY_OF_WEEK) == Calendar.MONDAY) {
            startDate= Utils.addDate(datenow, 0);
            endDate= Utils.addDate(datenow, 6);
            Log.d("day is", "MONDAY");
        } else if (calendar.get(Calendar.DAY_OF_WEEK) == Calendar.TUESDAY) {
            startDate= Utils.addDate(datenow, -1);
            endDate= Utils.addDate(datenow, 5);
            Log.d("day is", "TUESDAY");
        } else if (calendar.get(Calendar.DAY_OF_WEEK) == Calendar.WEDNESDAY) {
            startDate= Utils.addDate(datenow, -2);
            endDate= Utils.addDate(datenow, 4);
            Log.d("day is", "WEDNESDAY");
        } else if (calendar.get(Calendar.DAY_OF_WEEK) == Calendar.THURSDAY) {
            startDate= Utils.addDate(datenow, -3);
            endDate= Utils.addDate(datenow, 3);
            Log.d("day is", "THURSDAY");

        } else if (calendar.get(Calendar.DAY_OF_WEEK) == Calendar.FRIDAY) {
            startDate= Utils.addDate(datenow, -4);
            endDate= Utils.addDate(datenow, 2);
            Log.d("day is", "FRIDAY");
        }  else {
            startDate= Utils.addDate(datenow, -5);
            endDate= Utils.addDate(datenow, 1);
            Log.d("day is", "Saturday");
        }

        // Refreshes both the filter fields and the summary line from the new range.
        txtDateStart.setText(String.valueOf(Utils.dateDisplay(context, startDate, 1)));
        txtDateEnd.setText(String.valueOf(Utils.dateDisplay(context, endDate, 1)));
        txtDateDetail.setText("Date :"+Utils.convDate(startDate)+ " - "+Utils.convDate(endDate));

    }



    /**
     * Expects the date parts joined by hyphens with the year first, as the indexes below read
     * them. The picker wants a zero-based month, so a month part of "03" opens it on index 2.
     * Whichever end is tapped, the chosen day replaces datenow and the whole week is recomputed.
     */
    private void selectDate(String date) {
        if (date == null || date.isEmpty()) {
            date = this.date;
        }
        String[] dateList = date.split("-");
        String _year = dateList[0];
        String _month = dateList[1];
        String _day = dateList[2];
        DatePickerDialog datePickerDialog = DatePickerDialog.newInstance(
                this,
                Integer.parseInt(_year),
                Integer.parseInt(_month) - 1,
                Integer.parseInt(_day));
        datePickerDialog.setVersion(DatePickerDialog.Version.VERSION_1);
        // show takes the platform FragmentManager, not this fragment's support one.
        datePickerDialog.show(getActivity().getFragmentManager(), "Datepickerdialog");
    }

    /**
     * Labels and ids are paired by index: the first label maps to id 2, the second to 1 and the
     * third to 3. Both lists start full, matching setSelectAll(true) below.
     */
    private void multiListStatus() {
        List<String> statusList = new ArrayList<>();
        final List<String> statusList_id = new ArrayList<>();
        statusList.add(getString(R.string.shob_visit_tp_approve));
        statusList.add(getString(R.string.shob_visit_tp_alert_wapprove));
        statusList.add(getString(R.string.shob_visit_tp_reject));
        statusList_id.add("2");
        statusList_id.add("1");
        statusList_id.add("3");

        sv_status = statusList;
        sv_status_id = statusList_id;

        multiSatus.setItems(statusList)
                .setListener(new BaseMultiSelectSpinner.MultiSpinnerListener() {

                    @Override
                    public void onItemsSelected(boolean[] selected) {
                        ArrayList<String> srr = new ArrayList<>();
                        List<String> srr_id = new ArrayList<>();
                        // Collects the ids of ticked positions in spinner order; ticking only the
                        // third label yields ["3"].
                        for (int i = 0; i < selected.length; i++) {
                            if (selected[i]) {
                                srr_id.add(statusList_id.get(i));
                            }
                        }
                        sv_status = srr;
                        sv_status_id = srr_id;
                    }

                }).setTitle("Select Status")
                .setAllCheckedText("All Status")
                .setAllUncheckedText("- Select Status -")
                .setSelectAll(true);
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
    public void listStore(StoreOrgAreaModel model) {
        arrListStore = model.getResultListStore();
        // Cleared so that a repeated callback rebuilds the names instead of appending duplicates.
        arrayListStore.clear();
        for (ResultListStoreItem item : arrListStore) {
            arrayListStore.add(item.getStoreName());
        }
        // Order matters: the spinner must hold the new items before CheckAllStore selects them,
        // and store must be filled before the query reads it.
        multiListStore();
        CheckAllStore();
        salesVisitHistoryPresenter.getVisitList(startDate,endDate, String.valueOf(store), String.valueOf(sv_status_id));
    }

    @Override
    public void onResume() {
        super.onResume();
        Log.d("resume","inside");
        if (this.check_load==1){
            salesVisitHistoryPresenter.getVisitList(startDate,endDate, String.valueOf(store), String.valueOf(sv_status_id));
            this.check_load=0;}
    }

    @Override
    public void onPause() {
        super.onPause();
        this.check_load=1;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the bound views. The binder throws if unbind is called a second time.
        unbinder1.unbind();
    }


    /**
     * Follows the checkbox. When it is ticked, every spinner item is selected and every loaded
     * store id is collected, which needs arrListStore from listStore. When it is unticked, the
     * spinner is cleared and store is left empty.
     */
    private void CheckAllStore(){
        store.clear();
        ArrayList<String> storeList=new ArrayList<>();
        if (chkStoreAll.isChecked())
        {
            multiStore.setSelectAll(true);
            for (int i=0;i<arrListStore.size();i++){
                storeList.add(String.valueOf(arrListStore.get(i).getStoreId()));
            }
        }else
            multiStore.setSelectAll(false);

        store=storeList;
    }

    @Override
    public void showSuccessful() {
    }

    @Override
    public void showFail() {

    }

    private void multiListStore() {

        // Installs the loaded names with nothing selected, so callers that want all stores call
        // CheckAllStore afterwards. The listener maps ticked positions back to ids through
        // arrListStore, so the two lists must share order.
        multiStore.setItems(arrayListStore)
                .setListener(new BaseMultiSelectSpinner.MultiSpinnerListener() {

                    @Override
                    public void onItemsSelected(boolean[] selected) {
                        ArrayList<String> srr = new ArrayList<>();
                        for (int i = 0; i < selected.length; i++)
                            if (selected[i])
                                srr.add(String.valueOf(arrListStore.get(i).getStoreId()));
                        store = srr;
                    }

                }).setTitle("Select Store name")
                .setAllCheckedText("All Store name")
                .setAllUncheckedText("- Select Store name -")
                .setSelectAll(false);
    }

    @Override
    public void listVisit(ShopVisitHistoryModel arrListVisit) {
        // Keeps the whole model but passes only its store rows to the adapter.
        this.arrListVisit = arrListVisit;
        shopVisitHistoryAdapter.updateData(this.arrListVisit.getResultStore());
    }

    @Override
    public void setupProductView(ShopVisitHistoryProductModel model) {

    }


    @OnClick({R.id.txtDateStart, R.id.txtDateEnd, R.id.chkStoreAll, R.id.btnClearForm, R.id.btnSubmit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.txtDateStart:
                selectDate(startDate);
                break;
            case R.id.txtDateEnd:
                selectDate(endDate);
                break;
            case R.id.chkStoreAll:
                CheckAllStore();
                break;
            case R.id.btnClearForm:
                // The anchor is reset before setDateSE because the week is computed from datenow.
                // No query is sent here; Submit sends the reset filters.
                datenow=datenowDefault;
                chkStoreAll.setChecked(true);
                multiStore.setSelectAll(true);
                setDateSE(Integer.parseInt(Utils.yearNow()),Integer.parseInt(Utils.monthNow()),Integer.parseInt(Utils.dayNow()));
                multiListStore();
                CheckAllStore();
                break;
            case R.id.btnSubmit:
                Log.d("data_sendaa","inside");
                Log.d("data_senda", String.valueOf(startDate));
                Log.d("data_sendp", String.valueOf(endDate));
                Log.d("data_sendd", String.valueOf(store));
                // Sends the filters as they stand. Status ids use the same list text form as
                // store.
                salesVisitHistoryPresenter.getVisitList(startDate,endDate, String.valueOf(store), String.valueOf(sv_status_id));
                break;
        }
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        // Both zoom items share one menu and only their visibility changes. menuIndex decides
        // which one shows after the menu is rebuilt.
        getActivity().getMenuInflater().inflate(R.menu.menu_zoom_in, menu);
        getActivity().getMenuInflater().inflate(R.menu.menu_zoom_out, menu);
        super.onCreateOptionsMenu(menu, inflater);
        menuZoomIn = menu.findItem(R.id.action_zoom_in);
        menuZoomOut = menu.findItem(R.id.action_zoom_out);
        if(menuIndex == 1){
            menuZoomIn.setVisible(true);
            menuZoomOut.setVisible(false);
        }
        else{
            menuZoomIn.setVisible(false);
            menuZoomOut.setVisible(true);
        }

        menuZoomIn.setOnMenuItemClickListener(new MenuItem.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem menuItem) {
                // Expanding reveals the collapsible panel, and swapping the items lets the other
                // one undo it.
                menuIndex = 2;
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
                // Recording 1 makes a rebuilt menu show the zoom-in item again.
                expandableLayout.collapse();
                menuZoomIn.setVisible(true);
                menuZoomOut.setVisible(false);

                return true;
            }
        });
    }

}
