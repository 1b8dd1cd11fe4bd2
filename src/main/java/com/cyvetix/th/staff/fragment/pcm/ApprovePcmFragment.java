/*
 * Shows one day's check-in records for a list screen, with a spinner choosing which kind of record
 * to load, a date picker choosing the day, and swipe-to-refresh reloading. Views are bound in
 * onCreateView, then the presenter and RecyclerView adapter are created, and every reload goes
 * through getDataCheckIn, which reads the shared date and ACTION_SELECT fields. Results come back
 * through the CheckInHistoryView callbacks, which fill the adapter, the summary counters and the
 * empty-state layout. Options-menu items expand or collapse the top layout, with menuIndex
 * remembering which one is showing.
 */
package com.cyvetix.th.staff.fragment.pcm;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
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

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.github.aakira.expandablelayout.ExpandableRelativeLayout;
import com.cyvetix.th.staff.R;
import com.cyvetix.th.staff.adapter.ListAllCheckInAdapter;
import com.cyvetix.th.staff.custom.SwLoadingDialog;
import com.cyvetix.th.staff.models.AsmSalesCheckInModel;
import com.cyvetix.th.staff.mvp.check_in_history.CheckInHistoryMvp;
import com.cyvetix.th.staff.mvp.check_in_history.CheckInHistoryPresenter;
import com.cyvetix.th.staff.utils.Utils;
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog;

import java.util.Calendar;
import java.util.List;

public class ApprovePcmFragment extends Fragment implements
        DatePickerDialog.OnDateSetListener,
        CheckInHistoryMvp.CheckInHistoryView {
    private Context context;
    private Unbinder unbinder;
    private CheckInHistoryMvp.CheckInHistoryPresenter checkInHistoryPresenter;
    private ListAllCheckInAdapter listAllCheckInAdapter;
    private LinearLayoutManager layoutManager;
    /**
     * Becomes "Y" after the first spinner selection; onResume reloads only once it is set, so the
     * load started by that first selection is not repeated.
     */
    private String firstOpenView = "N";
    /**
     * Holds one of "ALL", "WAIT", "CHECKIN" or "LEAVE"; getDataCheckIn maps it to a presenter
     * call.
     */
    private String ACTION_SELECT = "WAIT";

    @BindView(R.id.expandableLayout)
    ExpandableRelativeLayout expandableLayout;

    private MenuItem menuZoomIn;
    private MenuItem menuZoomOut;
    /**
     * 1 means the layout is collapsed and zoom-in is offered; any other value, including the
     * starting 2, means expanded with zoom-out offered.
     */
    private int menuIndex = 2;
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
    @BindView(R.id.recycler_board_main)
    RecyclerView recyclerBoardMain;
    @BindView(R.id.swifeRefresh)
    SwipeRefreshLayout swifeRefresh;
    @BindView(R.id.txtCountCheckOut)
    TextView txtCountCheckOut;
    @BindView(R.id.lyNoSelect)
    LinearLayout lyNoSelect;
    @BindView(R.id.spinnerAction)
    Spinner spinnerAction;

    /**
     * Day sent to every presenter request, in the year-month-day form that onDateSet builds.
     */
    private String date = Utils.today();

    public ApprovePcmFragment() {
        // Required empty public constructor
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context= getActivity();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_approve_pcm, container, false);
        // Must run before initView and initObj, which use the bound views.
        unbinder = ButterKnife.bind(this, view);
        setHasOptionsMenu(true);
        initView();
        initObj();
        return view;
    }

    private void initObj() {
        // The presenter receives this fragment as its view, so results arrive through the
        // callbacks at the end of this class; it must exist before the spinner or a refresh calls
        // getDataCheckIn.
        checkInHistoryPresenter = new CheckInHistoryPresenter(context,this);
        listAllCheckInAdapter = new ListAllCheckInAdapter(context);
        layoutManager = new LinearLayoutManager(context);
        recyclerBoardMain.setLayoutManager(layoutManager);
        recyclerBoardMain.setAdapter(listAllCheckInAdapter);
    }

    private void initView() {
        txtDate.setText(Utils.dateDisplay(context,date,1));
        spinnerAction();
        swipeRefresh();
    }

    /**
     * Builds the spinner from R.array.rm_action_array and maps its position to ACTION_SELECT, then
     * loads data; positions past 3 fall back to "ALL".
     */
    private void spinnerAction() {
        ArrayAdapter typeAdapter = ArrayAdapter.createFromResource(context,
                R.array.rm_action_array,
                android.R.layout.simple_spinner_dropdown_item);
        spinnerAction.setAdapter(typeAdapter);
        spinnerAction.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

                // The spinner order differs from getDataCheckIn's numbering: position 2 gives
                // "CHECKIN", which getDataCheckIn turns into choice 1 and
                // getCheckInHistoryByPosition.
                switch (position) {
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

                getDataCheckIn();
                firstOpenView = "Y";

            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

    }

    private void swipeRefresh() {
        swifeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // The refresh spinner is stopped at once rather than when the data arrives; the
                // reload itself is started by getDataCheckIn.
                swifeRefresh.setRefreshing(false);
                getDataCheckIn();
            }
        });
    }

    @Override
    public void getDataCheckIn() {
        // Stays -1 for any string not listed, and then the second switch calls nothing.
        int choice = -1;
        switch (ACTION_SELECT) {
            case "ALL":
                choice = 0;
                break;
            case "CHECKIN":
                choice = 1;
                break;
            case "LEAVE":
                choice = 2;
                break;
            case "WAIT":
                choice = 3;
                break;
        }

        switch (choice) {
            case 0:
                checkInHistoryPresenter.getAllHistory(date,"17");
                break;
            case 1:
                checkInHistoryPresenter.getCheckInHistoryByPosition(date,"17");
                break;
            case 2:
                checkInHistoryPresenter.getLeaveHistoryByPosition(date,"17");
                break;
            case 3:
                checkInHistoryPresenter.getCheckInWaiting(date,"17");
                break;
        }
    }

    /**
     * Opens the date picker at the current day; its result returns through onDateSet on this
     * fragment.
     */
    @OnClick({R.id.lyDatePicker})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.lyDatePicker:
                Calendar now = Calendar.getInstance();
                DatePickerDialog dpd = DatePickerDialog.newInstance(
                        ApprovePcmFragment.this,
                        now.get(Calendar.YEAR),
                        now.get(Calendar.MONTH),
                        now.get(Calendar.DAY_OF_MONTH)
                );
                dpd.setVersion(DatePickerDialog.Version.VERSION_1);
                // The tag must match the one onResume looks up.
                dpd.show(getActivity().getFragmentManager(), "Datepickerdialog");
                break;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // A picker restored by the fragment manager is looked up by tag and pointed back at this
        // instance so its date still reaches onDateSet.
        DatePickerDialog dpd = (DatePickerDialog) getActivity().getFragmentManager().findFragmentByTag("Datepickerdialog");
        if (dpd != null) dpd.setOnDateSetListener(this);
        if(firstOpenView.equals("Y")){
            getDataCheckIn();
        }
    }

    /**
     * The picker's month is zero-based, so it gets 1 added, and day and month are padded to two
     * digits: monthOfYear 2 and dayOfMonth 5 become "03" and "05".
     */
    @Override
    public void onDateSet(DatePickerDialog view, int year, int monthOfYear, int dayOfMonth) {
        String day_s = "" + dayOfMonth;
        String month_s = "" + (monthOfYear + 1);
        if (dayOfMonth < 10) {
            day_s = "0" + dayOfMonth;
        }

        if ((monthOfYear + 1) < 10) {
            month_s = "0" + (monthOfYear + 1);
        }

        date = year + "-" + month_s + "-" + day_s;
        txtDate.setText(Utils.dateDisplay(context,date,1));
        getDataCheckIn();
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        // Both menus are inflated every time and one item is then hidden, using menuIndex so the
        // choice survives the menu being rebuilt.
        getActivity().getMenuInflater().inflate(R.menu.menu_zoom_in, menu);
        getActivity().getMenuInflater().inflate(R.menu.menu_zoom_out, menu);
        super.onCreateOptionsMenu(menu, inflater);
        menuZoomIn = menu.findItem(R.id.action_zoom_in);
        menuZoomOut = menu.findItem(R.id.action_zoom_out);


        if(menuIndex==1){
            menuZoomIn.setVisible(true);
            menuZoomOut.setVisible(false);
        }else{
            menuZoomIn.setVisible(false);
            menuZoomOut.setVisible(true);
        }


        menuZoomIn.setOnMenuItemClickListener(
                new MenuItem.OnMenuItemClickListener() {
                    @Override
                    public boolean onMenuItemClick(MenuItem item) {
                        // Expanding records state 2 and swaps the visible item to zoom-out.
                        menuIndex = 2;
                        expandableLayout.expand();
                        menuZoomIn.setVisible(false);
                        menuZoomOut.setVisible(true);
                        return true;
                    }
                }
        );
        menuZoomOut.setOnMenuItemClickListener(
                new MenuItem.OnMenuItemClickListener() {
                    @Override
                    public boolean onMenuItemClick(MenuItem item) {
                        // Collapsing records state 1 and swaps the visible item to zoom-in.
                        menuIndex = 1;
                        expandableLayout.collapse();
                        menuZoomIn.setVisible(true);
                        menuZoomOut.setVisible(false);
                        return true;
                    }
                }
        );

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the view references set by ButterKnife.bind in onCreateView.
        unbinder.unbind();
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
    public void setupView(List<AsmSalesCheckInModel.CheckIn> checkIns) {
        listAllCheckInAdapter.updateData(checkIns);
    }

    @Override
    public void showSuccessful() {
        // lyNoSelect is the empty-state layout: hidden when a load succeeds, shown by showFail.
        lyNoSelect.setVisibility(View.GONE);
    }

    @Override
    public void showFail() {
        lyNoSelect.setVisibility(View.VISIBLE);
    }

    @Override
    public void showTotal(String total, String wait, String approve, String reject, String checkOut) {
        // Each counter is written with its label prefix, and the check-out count gets a trailing
        // separator.
        txtTotal.setText("Total : " + total);
        txtCountWait.setText("Wait : " + wait);
        txtCountReject.setText("Approved : " + approve);
        txtCountApprove.setText("Rejected : " + reject);
        txtCountCheckOut.setText("Check Out : " + checkOut + " |");
    }
}
