/*
 * Shows a leave report for one date and one leave type. A spinner picks the type and a date picker
 * picks the day, and each change asks ReportLeavePresenter to reload. The presenter answers
 * through the ReportLeaveView callbacks, which fill the counters, the no-data panel and the
 * recycler list. The first spinner selection starts the load with getStartPcLeave and sets
 * strLoad. After that, refreshList reloads with the same date and indexAction on swipe-to-refresh,
 * on date changes and on resume while visible. Two options-menu items expand or collapse a panel,
 * and menuIndex remembers which of them should show.
 */
package com.cyvetix.th.staff.fragment.sales;

import android.content.Context;
import android.os.Bundle;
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

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.github.aakira.expandablelayout.ExpandableRelativeLayout;
import com.cyvetix.th.staff.R;
import com.cyvetix.th.staff.adapter.ListReportLeaveAdapter;
import com.cyvetix.th.staff.custom.SwLoadingDialog;
import com.cyvetix.th.staff.models.PcmHistoryModel;
import com.cyvetix.th.staff.mvp.sales_view_pc_leave.ReportLeaveMvp;
import com.cyvetix.th.staff.mvp.sales_view_pc_leave.ReportLeavePresenter;
import com.cyvetix.th.staff.utils.Utils;
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog;

import java.util.Calendar;
import java.util.List;

public class SalesViewPcLeaveFragment extends Fragment implements DatePickerDialog.OnDateSetListener, ReportLeaveMvp.ReportLeaveView {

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
    @BindView(R.id.expandableLayout)
    ExpandableRelativeLayout expandableLayout;
    @BindView(R.id.swifeRefresh)
    SwipeRefreshLayout swifeRefresh;

    private Context context;
    private ReportLeavePresenter reportLeavePresenter;
    /**
     * Holds the report date; onDateSet replaces it with a year-month-day string whose month and
     * day are padded to two digits, and every presenter call sends it.
     */
    private String date = Utils.today();
    private ListReportLeaveAdapter listReportLeaveAdapter;
    private LinearLayoutManager layoutManager;
    private FragmentActivity dialogContext;
    /**
     * Set to "Y" by the first spinner selection; until then refreshList does nothing, so no reload
     * can run before getStartPcLeave.
     */
    private String strLoad = "N";
    /**
     * menuIndex is 1 while the panel is collapsed and zoom-in shows, 2 while expanded; indexAction
     * is the id Utils.getLeaveTypeId returns for the spinner position, where 0 selects the
     * unfiltered request.
     */
    private int menuIndex = 1, indexAction;
    private boolean isVisibleToUser;
    private MenuItem menuZoomIn, menuZoomOut;
    /**
     * Becomes "Y" once onCreateOptionsMenu has looked up the menu items, so onResume and onPause
     * touch menuZoomIn and menuZoomOut only after they exist.
     */
    private String itemCreate = "N";
    private Unbinder unbinder;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.context = getActivity();
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        View rootView = inflater.inflate(R.layout.fragment_sales_view_pc_leave, container, false);
        // Binding must come before initObj and initView, which read the bound views; onDestroyView
        // releases it.
        unbinder = ButterKnife.bind(this, rootView);
        setHasOptionsMenu(true);
        initObj();
        // initView runs after initObj because the spinner listener it installs calls the
        // presenter, and setting the spinner adapter leads to the first selection callback.
        initView();

        return rootView;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host must be a FragmentActivity or this cast throws; its fragment manager hosts the
        // date picker.
        dialogContext = (FragmentActivity) context;
    }

    private void initObj() {
        listReportLeaveAdapter = new ListReportLeaveAdapter(context);
        layoutManager = new LinearLayoutManager(context);

        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(listReportLeaveAdapter);

        reportLeavePresenter = new ReportLeavePresenter(context, this);
    }

    private void initView() {
        txtDate.setText(Utils.dateDisplay(context, date, 1));
        swipeRefresh();
        spinnerMenu();
    }

    private void swipeRefresh() {
        swifeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {

            @Override
            public void onRefresh() {
                // The pull indicator is cleared at once; before the first load refreshList does
                // nothing, so the gesture then has no effect.
                swifeRefresh.setRefreshing(false);
                refreshList();
            }
        });
    }

    private void spinnerMenu() {
        ArrayAdapter<CharSequence> adapter = ArrayAdapter.createFromResource(context, R.array.type_leave_array, android.R.layout.simple_spinner_dropdown_item);
        spinnerMenu.setAdapter(adapter);

        spinnerMenu.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                indexAction = Utils.getLeaveTypeId(position);

                // The first selection triggers the initial load; later ones refresh the list
                if (!strLoad.equals("Y")) {
                    reportLeavePresenter.getStartPcLeave(date);
                    strLoad = "Y";
                } else
                    refreshList();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // The menu items are null until the menu is built; once built, the item matching menuIndex
        // is shown again after onPause hid both.
        if (itemCreate.equals("Y")) {
            if (menuIndex == 1) {
                menuZoomIn.setVisible(true);
                menuZoomOut.setVisible(false);
            } else {
                menuZoomIn.setVisible(false);
                menuZoomOut.setVisible(true);
            }
        }
        // Reloads only when setUserVisibleHint last reported visible; the flag starts false, so a
        // fragment that never receives the hint does not reload here.
        if (isVisibleToUser) {
            refreshList();
        }
        // A date picker still shown under the same tag, for example one restored after recreation,
        // gets this instance as its listener again so the chosen date reaches the current
        // fragment.
        DatePickerDialog dpd = (DatePickerDialog) dialogContext.getFragmentManager().findFragmentByTag("Datepickerdialog");
        if (dpd != null) {
            dpd.setOnDateSetListener(this);
        }
    }

    private void refreshList() {
        // Example: indexAction 0 calls getAllPcLeave(date), while an id of 3 calls
        // getPcLeaveAction("3", date).
        if (strLoad.equals("Y")) {
            if (indexAction == 0)
                reportLeavePresenter.getAllPcLeave(date);
            else
                reportLeavePresenter.getPcLeaveAction(String.valueOf(indexAction), date);
        }
    }

    @Override
    public void onDateSet(DatePickerDialog view, int year, int monthOfYear, int dayOfMonth) {
        // monthOfYear is zero-based, so monthOfYear 0 and dayOfMonth 5 give "-01-05" after the
        // year.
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
    public void showList_total(String wait, String approve, String reject, String total) {
        // A presenter answer can arrive after onDestroyView has unbound the views; the binding
        // sets and clears all these fields together, so checking one of them is enough.
        if (txtTotal == null) {
            return;
        }
        txtCountWait.setText("Wait : " + wait);
        txtCountApprove.setText("Approved : " + approve);
        txtCountReject.setText("Rejected : " + reject);
        txtTotal.setText("Total : " + total);
    }

    @Override
    public void showSuccessful() {
        // Same guard against late callbacks as showList_total.
        if (lyNoPc == null) {
            return;
        }
        lyNoPc.setVisibility(View.GONE);
    }

    @Override
    public void showFail() {
        if (lyNoPc == null) {
            return;
        }
        lyNoPc.setVisibility(View.VISIBLE);
    }

    @Override
    public void setupView(List<PcmHistoryModel.PcList> reportLeaveModels) {
        listReportLeaveAdapter.updateData(reportLeaveModels);
    }

    @OnClick(R.id.txtDate)
    public void onClick(View v) {
        if (v.getId() == R.id.txtDate) {
            Calendar calendar = Calendar.getInstance();
            // The picker always opens on today's date from Calendar, not on the date currently
            // shown; the tag must match the lookup in onResume.
            DatePickerDialog dpd = DatePickerDialog.newInstance(this, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
            dpd.setVersion(DatePickerDialog.Version.VERSION_1);
            dpd.show(dialogContext.getFragmentManager(), "Datepickerdialog");
        }
    }


    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        // Both menu resources are inflated into the same menu, so both items exist and only their
        // visibility changes.
        getActivity().getMenuInflater().inflate(R.menu.menu_zoom_in, menu);
        getActivity().getMenuInflater().inflate(R.menu.menu_zoom_out, menu);
        super.onCreateOptionsMenu(menu, inflater);
        itemCreate = "Y";

        menuZoomIn = menu.findItem(R.id.action_zoom_in);
        menuZoomOut = menu.findItem(R.id.action_zoom_out);

        // Example: after zoom-in was chosen menuIndex is 2, so a rebuilt menu shows only zoom-out.
        if (menuIndex == 1) {
            menuZoomIn.setVisible(true);
            menuZoomOut.setVisible(false);
        } else {
            menuZoomIn.setVisible(false);
            menuZoomOut.setVisible(true);
        }

        // Zoom-in expands the panel and swaps the visible item, and zoom-out below does the
        // reverse; menuIndex keeps the state for onResume and menu rebuilds.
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

    @Override
    public void onPause() {
        super.onPause();
        // Both items are hidden while paused; onResume shows the right one again.
        if (itemCreate.equals("Y")) {
            menuZoomIn.setVisible(false);
            menuZoomOut.setVisible(false);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (unbinder != null) {
            unbinder.unbind();
            // Cleared so a later call cannot unbind twice, which the binding rejects with an
            // exception.
            unbinder = null;
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);

        // Read by onResume to decide whether to reload.
        this.isVisibleToUser = isVisibleToUser;
    }
}
