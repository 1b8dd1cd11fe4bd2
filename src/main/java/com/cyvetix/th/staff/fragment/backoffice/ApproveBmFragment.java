/*
 * Lets a back-office user review one date's check-in records, filtered by status and by a set of
 * areas. Areas are loaded from the presenter when the view is built. Their names fill a
 * multi-select spinner whose indexes line up with the area list, and each selection change turns
 * the chosen ids into a comma-separated areaId. The status spinner, the all-areas checkbox, the
 * area spinner, pull-to-refresh, resume and a new date all end in getDataCheckIn. That method
 * picks one of four presenter requests from the current status, areaId and date, and the presenter
 * answers through callbacks that fill the list, the counters and the empty-state layout.
 */
package com.cyvetix.th.staff.fragment.backoffice;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.github.aakira.expandablelayout.ExpandableRelativeLayout;
import com.cyvetix.th.staff.R;
import com.cyvetix.th.staff.adapter.ListAllCheckInAdapter;
import com.cyvetix.th.staff.custom.SwLoadingDialog;
import com.cyvetix.th.staff.models.AsmSalesCheckInModel;
import com.cyvetix.th.staff.models.MultiAreaModel;
import com.cyvetix.th.staff.mvp.abm_list_approve.AbmListApproveMvp;
import com.cyvetix.th.staff.mvp.abm_list_approve.AbmListApprovePresenter;
import com.cyvetix.th.staff.utils.UserHelper;
import com.cyvetix.th.staff.utils.Utils;
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog;

import io.apptik.widget.multiselectspinner.BaseMultiSelectSpinner;
import io.apptik.widget.multiselectspinner.MultiSelectSpinner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class ApproveBmFragment extends Fragment implements AbmListApproveMvp.AbmListApproveView, DatePickerDialog.OnDateSetListener {
    private Unbinder unbinder;
    @BindView(R.id.spinnerAction)
    Spinner spinnerAction;
    @BindView(R.id.chkAreaAll)
    CheckBox chkAreaAll;
    @BindView(R.id.multi_area)
    MultiSelectSpinner multiArea;
    @BindView(R.id.lyArea)
    LinearLayout lyArea;
    @BindView(R.id.txtDate)
    TextView txtDate;
    @BindView(R.id.lyDatePicker)
    LinearLayout lyDatePicker;
    @BindView(R.id.expandableLayout)
    ExpandableRelativeLayout expandableLayout;
    @BindView(R.id.txtCountWait)
    TextView txtCountWait;
    @BindView(R.id.txtCountApprove)
    TextView txtCountApprove;
    @BindView(R.id.txtCountReject)
    TextView txtCountReject;
    @BindView(R.id.txtTotal)
    TextView txtTotal;
    @BindView(R.id.swifeRefresh)
    SwipeRefreshLayout swifeRefresh;
    @BindView(R.id.recycler_list)
    RecyclerView recyclerList;
    @BindView(R.id.txtCountCheckOut)
    TextView txtCountCheckOut;
    @BindView(R.id.lyNoData)
    LinearLayout lyNoData;
    @BindView(R.id.txtFali)
    TextView txtFali;

    private Context context;
    private AbmListApproveMvp.AbmListApprovePresenter abmListApprovePresenter;
    private LinearLayoutManager layoutManager;
    private ListAllCheckInAdapter listAllCheckInAdapter;

    /**
     * Area records from the presenter; index i here matches entry i of arrayListArea and of the
     * spinner's selection array.
     */
    private List<MultiAreaModel.ListArea> arrListArea;
    /**
     * False until the status spinner's first selection callback, which the spinner delivers when
     * it shows its initial item; that first callback only sets this flag, and onResume also waits
     * for it.
     */
    private boolean isOpenView = false;

    /**
     * Ids of the chosen areas joined by comma and space, e.g. "4, 9"; null until an area choice or
     * the all-areas checkbox sets it.
     */
    private String areaId;
    private ArrayList<String> arrayListArea;
    /**
     * Status filter read by getDataCheckIn; the spinner's first callback overwrites this initial
     * value, so the spinner position decides every request.
     */
    private String ACTION_SELECT = "WAIT";
    private String date = Utils.today();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        this.context = getActivity();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view=inflater.inflate(R.layout.fragment_approve_bm,container,false);
        this.unbinder = ButterKnife.bind(this, view);

        initObj();
        initView();
        return view;
    }

    private void initObj(){
        this.abmListApprovePresenter = new AbmListApprovePresenter(context,this);
        this.listAllCheckInAdapter = new ListAllCheckInAdapter(context);
        this.layoutManager = new LinearLayoutManager(context);
        this.recyclerList.setLayoutManager(layoutManager);
        this.recyclerList.setAdapter(listAllCheckInAdapter);

        // The names list starts empty and is filled in listArea once the presenter returns the
        // areas.
        this.arrayListArea = new ArrayList<>();
    }

    private void initView(){
        // Requests the areas for the signed-in staff id; the reply arrives in listArea, which then
        // builds the area spinner.
        this.abmListApprovePresenter.getListArea(new UserHelper(context).getStaffId());
        this.txtDate.setText(Utils.dateDisplay(context,date,1));
        spinnerAction();
        swipeRefresh();
        // The empty-state layout starts visible until a successful reply hides it.
        this.lyNoData.setVisibility(View.VISIBLE);
    }

    private void spinnerAction(){
        ArrayAdapter<CharSequence> adapter = ArrayAdapter.createFromResource(context,
                R.array.rm_action_array, android.R.layout.simple_spinner_dropdown_item);
        spinnerAction.setAdapter(adapter);
        spinnerAction.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Position 0 maps to ALL, 1 to WAIT, 2 to CHECKIN and 3 to LEAVE; any other
                // position falls back to ALL.
                switch (position){
                    case 0:
                        ACTION_SELECT = "ALL";
                        break;
                    case 1:
                        ACTION_SELECT = "WAIT";
                        break;
                    case 2:
                        ACTION_SELECT = "CHECKIN";
                        break;
                    case 3:
                        ACTION_SELECT = "LEAVE";
                        break;
                    default:
                        ACTION_SELECT = "ALL";
                        break;
                }
                // The first callback skips the fetch; every later change fetches with the new
                // status.
                if (isOpenView){
                    getDataCheckIn();
                }
                isOpenView =true;
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
    }

    private void multiListArea(){
        this.multiArea.setItems(arrayListArea)
                .setListener(new BaseMultiSelectSpinner.MultiSpinnerListener() {
                    @Override
                    public void onItemsSelected(boolean[] selected) {
                        StringBuilder builder = new StringBuilder();
                        // selected[i] refers to arrListArea.get(i) because listArea added the
                        // names in that order; each chosen id is prefixed with ", ".
                        for (int i=0; i<selected.length; i++){
                            if (selected[i]){
                                builder.append(", "+arrListArea.get(i).getId());
                            }
                        }
                        String id = builder.toString();
                        // Strips the leading separator: ids 4 and 9 give ", 4, 9" and then "4, 9";
                        // with no selection areaId becomes an empty string.
                        if (id.length()>2){
                            areaId = id.substring(2);
                        }else {
                            areaId = id;
                        }

                        List<String> items = Arrays.asList(areaId.split(", "));
                        // An empty areaId still splits into one item, hence the separate isEmpty
                        // test. The box is ticked only when every area is chosen: with three areas
                        // and "4, 9" chosen, 3 > 2 leaves it unticked.
                        if (areaId.isEmpty() || arrayListArea.size() > items.size()){
                            chkAreaAll.setChecked(false);
                        }else {
                            chkAreaAll.setChecked(true);
                        }
                        // Every change to the area selection triggers a request, even when nothing
                        // is selected.
                        getDataCheckIn();
                    }
                }).setTitle("Select Area").setAllCheckedText("All Area").setAllUncheckedText("- Select Area -")
                                    .setSelectAll(false);
    }

    @OnClick({
            R.id.chkAreaAll
    })
    public void onCheckBox(View view){
        // The click has already toggled the box, so isChecked gives the new state. Ticking selects
        // every area and requests all of them; unticking clears the spinner but leaves areaId and
        // the list as they were.
        boolean checked = ((CheckBox) view).isChecked();
        switch (view.getId()){
            case R.id.chkAreaAll:
                if (checked){
                    this.multiArea.setSelectAll(true);
                    CheckAllArea();
                }else {
                    this.multiArea.setSelectAll(false);
                }
                break;
        }
    }

    private void CheckAllArea(){
        // Before the areas arrive there is nothing to select, so the tick is undone and no request
        // is sent.
        if (arrListArea == null){
            chkAreaAll.setChecked(false);
            return;
        }
        // Builds the same ", "-joined id string as the spinner listener, but from every area.
        StringBuilder builder = new StringBuilder();
        for (int i=0; i<arrListArea.size(); i++){
            builder.append(", "+arrListArea.get(i).getId());
        }
        String id = builder.toString();
        if (id.length()>2){
            areaId = id.substring(2);
        }else {
            areaId = id;
        }
        getDataCheckIn();
    }

    @Override
    public void listArea(List<MultiAreaModel.ListArea> listArea) {
        this.arrListArea = listArea;
        // Names are appended in the order of listArea, which keeps the spinner indexes aligned
        // with arrListArea; each name is also printed to standard output.
        for (MultiAreaModel.ListArea area : listArea){
            arrayListArea.add(area.getName());
            System.out.println(area.getName());
        }
        // The area spinner is set up only now, because it needs the names.
        multiListArea();
    }

    private void swipeRefresh(){
        this.swifeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // The pull indicator is cleared at once; the request uses the current filters.
                swifeRefresh.setRefreshing(false);
                getDataCheckIn();
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Returning to the screen refetches only after the status spinner has reported its first
        // selection.
        if (isOpenView){
            getDataCheckIn();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the bindings; the view fields stay null until onCreateView binds again.
        unbinder.unbind();
    }

    @Override
    public void getDataCheckIn() {
        // Sends one of four requests chosen by ACTION_SELECT, each with the current areaId (null
        // before any area choice), the date and the fixed value "30".
        if (ACTION_SELECT.equals("ALL")){
            this.abmListApprovePresenter.getBmListAll(this.areaId,this.date,"30");
        }else if (ACTION_SELECT.equals("CHECKIN")){
            this.abmListApprovePresenter.getBmListCheckIn(this.areaId,this.date,"30");
        }else if (ACTION_SELECT.equals("LEAVE")){
            this.abmListApprovePresenter.getBmListLeave(this.areaId,this.date,"30");
        }else if (ACTION_SELECT.equals("WAIT")){
            this.abmListApprovePresenter.getBmListWaiting(this.areaId,this.date,"30");
        }
    }

    private void datePicker(String startDate){
        String date;
        // A null or empty argument falls back to the stored date. The string must be year-MM-dd
        // with numeric parts, since it is split on '-' into three numbers; a shorter or
        // non-numeric value throws.
        if (startDate!=null && !startDate.isEmpty()){
            date = startDate;
        }else {
            date = this.date;
        }
        String[] str =date.split("-");
        String y = str[0];
        String m = str[1];
        String d = str[2];

        // The picker takes a zero-based month, so "03" opens on index 2; onDateSet adds the one
        // back.
        DatePickerDialog dpd = DatePickerDialog.newInstance(
                this,
                Integer.parseInt(y),  // Initial year selection
                Integer.parseInt(m) - 1,  // Initial month selection
                Integer.parseInt(d) // Inital day selection
        );
        dpd.setVersion(DatePickerDialog.Version.VERSION_1);
        dpd.show(getActivity().getFragmentManager(), "Datepickerdialog");
    }

    @Override
    public void showDialogLoading() {
        SwLoadingDialog.ShowLoadingDialog(this.context);
    }

    @Override
    public void hideDialogLoading() {
        SwLoadingDialog.DismissLoadingDialog();
    }

    @Override
    public void setupView(List<AsmSalesCheckInModel.CheckIn> checkInList) {
        this.listAllCheckInAdapter.updateData(checkInList);
    }

    @Override
    public void showSuccessful() {
        this.lyNoData.setVisibility(View.GONE);
    }

    @Override
    public void showFail() {
        // Sets the empty-state message and shows that layout; the adapter is left unchanged.
        this.txtFali.setText("No Data");
        this.lyNoData.setVisibility(View.VISIBLE);
    }

    @Override
    public void showTotal(String total, String wait, String approved, String rejected, String checkOut) {
        // Each counter label is a fixed prefix plus the presenter's value as given; the check-out
        // text ends with a separator bar.
        this.txtTotal.setText("Total : "+total);
        this.txtCountWait.setText("Wait : "+wait);
        this.txtCountReject.setText("Approved : "+approved);
        this.txtCountApprove.setText("Rejected : "+ rejected);
        this.txtCountCheckOut.setText("Check Out : "+checkOut+" |");
    }

    @OnClick({
            R.id.lyDatePicker,
    })
    public void onViewClicked(View view) {
        switch (view.getId()){
            case R.id.lyDatePicker:
                datePicker(this.date);
                break;
        }
    }

    @Override
    public void onDateSet(DatePickerDialog view, int year, int monthOfYear, int dayOfMonth) {
        // Month index 2 and day 5 become -03-05, the same year-MM-dd form that datePicker parses;
        // the label and the list are then refreshed for the new date.
        this.date = year+"-"+String.format("%02d",(monthOfYear+1))+"-"+String.format("%02d",dayOfMonth);
        this.txtDate.setText(Utils.dateDisplay(context,date,1));
        getDataCheckIn();
    }
}
