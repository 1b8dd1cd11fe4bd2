/*
 * Shows a list of past training check-ins in a RecyclerView and reloads it each time the screen
 * resumes or the user swipes down. On view creation ButterKnife fills the three view fields, then
 * initObj wires a PcTrainingPresenter, an adapter and a layout manager to the list. getHistory
 * asks the presenter for data, and the presenter answers through the PcTrainingView callbacks:
 * showDialog and dismissDialog open and close the loading dialog, setupView hands rows to the
 * adapter, and showSuccess or showToastError hide or show the empty-state layout.
 */
package com.cyvetix.th.staff.fragment.training;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.cyvetix.th.staff.R;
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

import java.util.List;

public class HistoryCheckInFragment extends Fragment implements PcTrainingMvp.PcTrainingView {

    /**
     * The binding object fills these on bind and sets them to null on unbind, so they hold views
     * only between onCreateView and onDestroyView.
     */
    RecyclerView recyclerViewNewPc;
    SwipeRefreshLayout swifeRefresh;
    LinearLayout lyNoData;

    private PcTrainingPresenter pcTrainingPresenter;
    private Context context;
    Unbinder unbinder;
    private ListTrainingHistoryAdapter listTrainingHistoryAdapter;
    private LinearLayoutManager layoutManager;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The activity is kept as the Context for the presenter, the adapter and the loading
        // dialog; onCreate runs before onCreateView, so it is set before initObj uses it.
        context = getActivity();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_history_check_in, container, false);
        // Binding has to come before initObj, which calls setLayoutManager and setAdapter on
        // recyclerViewNewPc and needs that field filled.
        unbinder = ButterKnife.bind(this, view);
        setHasOptionsMenu(true);
        initObj();
        initView();
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Fetching here rather than in onCreateView loads the list on first display and again
        // every time the fragment comes back to the foreground.
        getHistory();
    }

    private void initObj() {
        pcTrainingPresenter = new PcTrainingPresenter(this, context);
        listTrainingHistoryAdapter = new ListTrainingHistoryAdapter(context);
        layoutManager = new LinearLayoutManager(context);
        recyclerViewNewPc.setLayoutManager(layoutManager);
        recyclerViewNewPc.setAdapter(listTrainingHistoryAdapter);
    }

    private void initView() {
        swipeRefresh();
    }

    private void getHistory() {
        // The presenter is called with a null argument, and nothing is returned here; the rows
        // come back through setupView and the status callbacks below.
        pcTrainingPresenter.getHistoryNewPc(null);
    }

    private void swipeRefresh() {
        swifeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // The swipe spinner is cleared at once, before the reload starts, so it does not
                // stay spinning while the result is awaited.
                swifeRefresh.setRefreshing(false);
                getHistory();
            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Nulls the bound view fields, so no callback may touch lyNoData or the list after this
        // point.
        unbinder.unbind();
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
        // Errors are reported by revealing the no-data layout rather than by a toast; showSuccess
        // hides it again.
        lyNoData.setVisibility(View.VISIBLE);
    }

    @Override
    public void showSuccess() {
        lyNoData.setVisibility(View.GONE);
    }

    @Override
    public void setupView(List<PcTrainingHistoryModel.ListHistory> listHistories) {
        // Replaces the adapter's rows with the list the presenter delivers.
        listTrainingHistoryAdapter.updateData(listHistories);
    }

    /**
     * This and the following list callbacks are required by PcTrainingView but do nothing on this
     * screen.
     */
    @Override
    public void showPrefixList(List<PrefixListItem> prefixList) {

    }

    @Override
    public void showProvinceList(List<AreaListModel> areaListModelList) {

    }

    @Override
    public void showSsoProvinceList(List<SsoProvinceListItem> ssoProvinceList) {

    }

    @Override
    public void showSsoHospitalList1(List<SsoHospitalModal> ssoHospitalList) {

    }

    @Override
    public void showSsoHospitalList2(List<SsoHospitalModal> ssoHospitalList) {

    }

    @Override
    public void showSsoHospitalList3(List<SsoHospitalModal> ssoHospitalList) {

    }

    @Override
    public void showAreaList(List<AreaListItem> areaList) {

    }

    @Override
    public void showMaritalStatusList(List<MaritalStatusItem> maritalStatusList) {

    }
}
