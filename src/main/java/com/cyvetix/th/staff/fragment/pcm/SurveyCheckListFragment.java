/*
 * Shows a store list loaded by StoreListPresenter, reloaded each time the fragment resumes and on
 * pull-to-refresh. onCreateView binds the views, creates the adapter, layout manager and
 * presenter, then attaches the adapter to the list. The presenter answers through the view
 * interface: loading callbacks drive a shared loading dialog, setupView hands stores to the
 * adapter, and success or failure hides or shows the no-data panel. onDestroyView releases the
 * bound views.
 */
package com.cyvetix.th.staff.fragment.pcm;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.cyvetix.th.staff.R;
import com.cyvetix.th.staff.adapter.ListSurveyStoreAdapter;
import com.cyvetix.th.staff.custom.SwLoadingDialog;
import com.cyvetix.th.staff.models.SalesStoreListModel;
import com.cyvetix.th.staff.mvp.sales_store_list.StoreListMvp;
import com.cyvetix.th.staff.mvp.sales_store_list.StoreListPresenter;

import java.util.List;

public class SurveyCheckListFragment extends Fragment implements StoreListMvp.StoreListView {

    private Context context;
    private Unbinder unbinder;
    private ListSurveyStoreAdapter listSurveyStoreAdapter;
    private LinearLayoutManager layoutManager;
    private StoreListPresenter storeListPresenter;


    @BindView(R.id.edtSearch)
    EditText edtSearch;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.swifeRefresh)
    SwipeRefreshLayout swifeRefresh;
    @BindView(R.id.lyNoData)
    RelativeLayout lyNoData;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = getActivity();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_survey_check_list, container, false);
        // The handle is kept so onDestroyView can clear the bound fields.
        unbinder = ButterKnife.bind(this, view);
        initObj();
        initView();
        return view;
    }

    /**
     * Only creates objects; initView attaches them, so this must run first or the recycler would
     * get null.
     */
    public void initObj() {
        listSurveyStoreAdapter = new ListSurveyStoreAdapter(context);
        layoutManager = new LinearLayoutManager(context);
        storeListPresenter = new StoreListPresenter(context, this);
    }

    public void initView() {
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(listSurveyStoreAdapter);
    }


    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, so returning from another screen refetches the list as well as the
        // first display.
        storeListPresenter.getStoreListPcm();
        // SwipeRefreshLayout keeps a single listener, so reinstalling it on each resume replaces
        // the previous one instead of adding more.
        swipeRefresh();
    }

    private void swipeRefresh() {
        swifeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // The pull spinner is stopped at once; progress for the new request is shown by
                // the loading dialog instead.
                swifeRefresh.setRefreshing(false);
                storeListPresenter.getStoreListPcm();
            }
        });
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
    public void setupView(List<SalesStoreListModel> salesStoreListModels) {
        listSurveyStoreAdapter.updateData(salesStoreListModels);
    }

    @Override
    public void showSuccessful() {
        // A successful load hides the no-data panel; showFail shows it again.
        lyNoData.setVisibility(View.GONE);
    }

    @Override
    public void showFail() {
        lyNoData.setVisibility(View.VISIBLE);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the bound views; onResume after a new onCreateView uses the freshly bound ones.
        this.unbinder.unbind();
    }
}
