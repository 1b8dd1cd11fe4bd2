/*
 * Shows one day's sales check-ins in a list for the selected date, starting from today. The
 * fragment is the view for a presenter. It asks the presenter for that day's data on resume, on
 * pull-to-refresh and after a new date is picked. The presenter calls back to toggle the loading
 * dialog, fill the adapter, set the total and show or hide the empty-state layout. The date string
 * is the only state these paths share, so each request uses the last date chosen.
 */
package com.cyvetix.th.staff.fragment.asm;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.cyvetix.th.staff.R;
import com.cyvetix.th.staff.adapter.ListSaleCheckInTodayAdapter;
import com.cyvetix.th.staff.custom.SwLoadingDialog;
import com.cyvetix.th.staff.models.AsmSalesCheckInModel;
import com.cyvetix.th.staff.models.MultiBuildingModel;
import com.cyvetix.th.staff.models.MultiBuildingTypeModel;
import com.cyvetix.th.staff.models.MultiStoreModel;
import com.cyvetix.th.staff.mvp.asm_sales_check_in.AsmSalesCheckInMvp;
import com.cyvetix.th.staff.mvp.asm_sales_check_in.AsmSalesCheckInPresenter;
import com.cyvetix.th.staff.utils.Utils;
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog;

import java.util.Calendar;
import java.util.List;

/**
 * One object serves as the picker's date callback and as the presenter's view, so both the picker
 * and the presenter are handed this.
 */
public class SalesCheckInTodayFragment extends Fragment implements DatePickerDialog.OnDateSetListener, AsmSalesCheckInMvp.AsmSalesCheckInView{
    Unbinder unbinder;
    @BindView(R.id.txtDate)
    TextView txtDate;
    @BindView(R.id.lyDatePicker)
    LinearLayout lyDatePicker;
    @BindView(R.id.txtTotal)
    TextView txtTotal;
    @BindView(R.id.imgInfo)
    ImageView imgInfo;
    @BindView(R.id.recycler_view_sales)
    RecyclerView recyclerViewSales;
    @BindView(R.id.swifeRefresh)
    SwipeRefreshLayout swifeRefresh;
    @BindView(R.id.lyNoSalesList)
    LinearLayout lyNoSalesList;

    /**
     * Query date; onDateSet rewrites it as year-MM-dd, and every fetch reads the current value at
     * call time.
     */
    private String date = Utils.today();
    private Context context;
    private LinearLayoutManager layoutManager;
    private ListSaleCheckInTodayAdapter listSaleCheckInTodayAdapter;
    private AsmSalesCheckInPresenter asmSalesCheckInPresenter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The activity is captured here so initObj, the adapter and the loading dialog can use it
        // as their Context.
        this.context = getActivity();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view=inflater.inflate(R.layout.fragment_sales_check_in_today,container,false);
        // Binding must come before initObj and initView, because both use the injected views
        // directly; the Unbinder is released in onDestroyView.
        this.unbinder = ButterKnife.bind(this, view);

        initObj();
        initView();
        return view;
    }

    private void initObj(){
        this.asmSalesCheckInPresenter = new AsmSalesCheckInPresenter(context,this);
        this.listSaleCheckInTodayAdapter = new ListSaleCheckInTodayAdapter(context);
        this.layoutManager = new LinearLayoutManager(context);
        // Layout manager and adapter are attached once; later results reach this same adapter
        // through setupView.
        this.recyclerViewSales.setLayoutManager(layoutManager);
        this.recyclerViewSales.setAdapter(listSaleCheckInTodayAdapter);
    }

    private void initView(){
        // Only the label is set here; the first request comes from onResume.
        this.txtDate.setText(Utils.dateDisplay(context,date,1));
        swipeRefresh();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Refetches on every resume, so coming back to the screen reloads the currently selected
        // date.
        asmSalesCheckInPresenter.getSalesCheckInToday(date);
        // The picker is shown in the activity's fragment manager under this tag; if one is still
        // showing from an earlier instance of this fragment, it is pointed back at this one so a
        // picked date still reaches onDateSet.
        DatePickerDialog dpd = (DatePickerDialog) getActivity().getFragmentManager().findFragmentByTag("Datepickerdialog");
        if(dpd !=null){
            dpd.setOnDateSetListener(this);
        }
    }

    private void swipeRefresh(){
        this.swifeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // The pull indicator is cleared right away rather than after the reply arrives.
                swifeRefresh.setRefreshing(false);
                asmSalesCheckInPresenter.getSalesCheckInToday(date);
            }
        });
    }

    @OnClick(R.id.txtDate)
    public void onClick(View view) {
        // The picker opens on the device's current day, not on the date already chosen; the tag
        // passed to show is the one onResume looks up.
        if (view.getId() == R.id.txtDate){
            Calendar now = Calendar.getInstance();
            DatePickerDialog dpd = DatePickerDialog.newInstance(
                    this,
                    now.get(Calendar.YEAR),   // Initial year selection
                    now.get(Calendar.MONTH),  // Initial month selection
                    now.get(Calendar.DAY_OF_MONTH) // Inital day selection
            );
            dpd.setVersion(DatePickerDialog.Version.VERSION_1);
            dpd.show(getActivity().getFragmentManager(), "Datepickerdialog");
        }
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
    public void showSuccessful() {
        // Hides the empty-state layout; the list itself is filled separately through setupView.
        this.lyNoSalesList.setVisibility(View.GONE);
    }

    @Override
    public void showTotal(String total, String wait, String approved, String rejected, String checkOut) {
        // Only the overall total is displayed; the other counts passed in are not shown on this
        // screen.
        this.txtTotal.setText("Total : "+total);
    }

    @Override
    public void showFail() {
        // Shows the empty-state layout; the adapter is not touched, so it keeps whatever it last
        // held.
        this.lyNoSalesList.setVisibility(View.VISIBLE);
    }

    @Override
    public void setupView(List<AsmSalesCheckInModel.CheckIn> checkInList) {
        this.listSaleCheckInTodayAdapter.updateData(checkInList);
    }

    @Override
    public void listBuilding(List<MultiBuildingModel.Building> listBuilding) {

    }

    @Override
    public void listBuildingType(List<MultiBuildingTypeModel.BuildingType> listBuildingType) {

    }

    @Override
    public void listStore(List<MultiStoreModel.Store_list> listStore) {

    }

    @Override
    public void onDateSet(DatePickerDialog view, int year, int monthOfYear, int dayOfMonth) {
        // The picker's month is zero-based, so one is added and month and day are zero-padded:
        // month 2 and day 5 become -03-05. The label and the list are then refreshed for the new
        // date.
        this.date = year+"-"+String.format("%02d",(monthOfYear+1))+"-"+String.format("%02d",dayOfMonth);
        this.txtDate.setText(Utils.dateDisplay(context,date,1));
        asmSalesCheckInPresenter.getSalesCheckInToday(date);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the bindings; the view fields stay null until the next onCreateView binds
        // again.
        unbinder.unbind();
    }
}
