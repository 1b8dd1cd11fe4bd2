/*
 * Shows the training history list for one chosen day and lets the user pick another day or open
 * the add screen. The chosen day lives in the date field. onDateSet, swipe-to-refresh and every
 * onResume all lead to getHistory, which passes that date to PcTrainingPresenter. The presenter
 * answers through the PcTrainingView callbacks: showDialog and dismissDialog wrap the load,
 * setupView feeds rows to ListTrainingHistoryAdapter, and showSuccess or showToastError hide or
 * reveal the no-data panel. View fields are filled by ButterKnife.bind in onCreateView, so initObj
 * and initView must run after it.
 */
package com.cyvetix.th.staff.fragment.pcm;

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
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.cyvetix.th.staff.R;
import com.cyvetix.th.staff.activity.pcm.AddNewPcActivity;
import com.cyvetix.th.staff.adapter.ListTrainingHistoryAdapter;
import com.cyvetix.th.staff.custom.SwLoadingDialog;
import com.cyvetix.th.staff.models.AreaListItem;
import com.cyvetix.th.staff.models.AreaListModel;
import com.cyvetix.th.staff.models.MaritalStatusItem;
import com.cyvetix.th.staff.models.PcTrainingHistoryModel;
import com.cyvetix.th.staff.models.PrefixListItem;
import com.cyvetix.th.staff.models.SsoHospitalModal;
import com.cyvetix.th.staff.models.SsoProvinceListItem;
import com.cyvetix.th.staff.mvp.pc_training.PcTrainingMvp;
import com.cyvetix.th.staff.mvp.pc_training.PcTrainingPresenter;
import com.cyvetix.th.staff.utils.Utils;
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog;

import java.util.Calendar;
import java.util.List;

public class PcTrainingFragment extends Fragment implements DatePickerDialog.OnDateSetListener, PcTrainingMvp.PcTrainingView {

    private Context context;
    /**
     * The host activity, cast in onAttach. Its fragment manager holds the date picker, so onResume
     * can find the picker again by tag.
     */
    private FragmentActivity dialogContext;

    /**
     * The day whose history is requested. It starts at Utils.today() and onDateSet replaces it
     * with a year-month-day string.
     */
    private String date = Utils.today();

    /**
     * PcTrainingFragment_ViewBinding assigns these during bind and unbind sets them back to null,
     * so they are usable only between onCreateView and onDestroyView.
     */
    TextView txtDate;
    RecyclerView recyclerViewNewPc;
    SwipeRefreshLayout swifeRefresh;

    LinearLayout lyNoData;

    private LinearLayoutManager layoutManager;
    private PcTrainingPresenter pcTrainingPresenter;
    private ListTrainingHistoryAdapter listTrainingHistoryAdapter;

    Unbinder unbinder;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = getActivity();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_pc_training, container, false);
        // Must come before initObj and initView, which dereference the bound views.
        unbinder = ButterKnife.bind(this, view);
        // Without this, onCreateOptionsMenu is never called and the add action does not appear.
        setHasOptionsMenu(true);
        initObj();
        initView();
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();

        // Reattach the listener to a date picker that survived a recreation
        DatePickerDialog dpd = (DatePickerDialog) dialogContext.getFragmentManager().findFragmentByTag("Datepickerdialog");
        if (dpd != null) dpd.setOnDateSetListener(this);
        // Reloads on every resume, so the list is fetched again when the user comes back from a
        // screen opened here, such as the add screen.
        getHistory();
    }

    private void initObj() {
        // The presenter keeps this fragment as its view and reports back through the
        // PcTrainingView methods below.
        pcTrainingPresenter = new PcTrainingPresenter(this, context);
        listTrainingHistoryAdapter = new ListTrainingHistoryAdapter(context);
        layoutManager = new LinearLayoutManager(context);
        recyclerViewNewPc.setLayoutManager(layoutManager);
        recyclerViewNewPc.setAdapter(listTrainingHistoryAdapter);
    }

    private void initView() {

        txtDate.setText(Utils.dateDisplay(context, date, 1));
        swipeRefresh();

    }

    private void getHistory() {
        pcTrainingPresenter.getHistoryNewPc(date);
    }

    private void swipeRefresh() {
        swifeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // The swipe indicator is stopped at once rather than when the load finishes, so it
                // never waits on a presenter callback.
                swifeRefresh.setRefreshing(false);
                getHistory();
            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Throws ClassCastException if the host is not a FragmentActivity, and the date picker
        // code depends on this reference.
        dialogContext = (FragmentActivity) context;
    }


    @Override
    public void onDateSet(DatePickerDialog datePickerDialog, int year, int monthOfYear, int dayOfMonth) {

        // monthOfYear is zero-based as in Calendar.MONTH, so it is shifted by one, and both parts
        // are padded to two digits. For example, monthOfYear 0 and dayOfMonth 5 give month 01 and
        // day 05.
        date = year + "-" + String.format("%02d", (monthOfYear + 1)) + "-" + String.format("%02d", dayOfMonth);
        txtDate.setText(Utils.dateDisplay(context, date, 1));

        getHistory();
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        // Uses the activity's inflater rather than the one passed in. The add action's click
        // listener is attached here instead of through onOptionsItemSelected.
        getActivity().getMenuInflater().inflate(R.menu.menu_add_user, menu);
        super.onCreateOptionsMenu(menu, inflater);
        menu.findItem(R.id.action_add_user).setOnMenuItemClickListener(new MenuItem.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem menuItem) {
                AddNewPcActivity.newIntent(context);
                return true;
            }
        });
    }


    public void onViewClicked(View v) {
        switch (v.getId()) {
            case R.id.txtDate:
                Calendar now = Calendar.getInstance();
                // The picker opens on the current day, not on the day held in date.
                DatePickerDialog dpd = DatePickerDialog.newInstance(PcTrainingFragment.this, now.get(Calendar.YEAR), now.get(Calendar.MONTH), now.get(Calendar.DAY_OF_MONTH));
                dpd.setVersion(DatePickerDialog.Version.VERSION_1);
                // The tag must match the one onResume looks up, or a restored picker is not
                // reconnected to this fragment.
                dpd.show(dialogContext.getFragmentManager(), "Datepickerdialog");

                break;
        }
    }

    @Override
    public void showDialog() {
        SwLoadingDialog.ShowLoadingDialog(context);
    }

    @Override
    public void dismissDialog() {
        SwLoadingDialog.DismissLoadingDialog();
    }

    @Override
    public void showToastError() {
        // Failure is shown only by revealing the no-data panel, and showSuccess hides it again.
        lyNoData.setVisibility(View.VISIBLE);
    }

    @Override
    public void showSuccess() {
        lyNoData.setVisibility(View.GONE);
    }

    @Override
    public void setupView(List<PcTrainingHistoryModel.ListHistory> data) {
        // Hands the presenter's rows to the adapter, which handles redrawing the list.
        listTrainingHistoryAdapter.updateData(data);
    }

    /**
     * These PcTrainingView callbacks have empty bodies here, so any list the presenter delivers
     * through them has no effect on this screen.
     */
    @Override
    public void showProvinceList(List<AreaListModel> list) {

    }

    @Override
    public void showAreaList(List<AreaListItem> list) {

    }

    @Override
    public void showPrefixList(List<PrefixListItem> list) {

    }

    @Override
    public void showMaritalStatusList(List<MaritalStatusItem> list) {

    }

    @Override
    public void showSsoProvinceList(List<SsoProvinceListItem> list) {

    }

    @Override
    public void showSsoHospitalList1(List<SsoHospitalModal> list) {

    }

    @Override
    public void showSsoHospitalList2(List<SsoHospitalModal> list) {

    }

    @Override
    public void showSsoHospitalList3(List<SsoHospitalModal> list) {

    }
}
