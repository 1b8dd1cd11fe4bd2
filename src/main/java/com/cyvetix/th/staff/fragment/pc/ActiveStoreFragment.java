/*
 * Shows a list of stores from StoreListPresenter in a RecyclerView, with pull-to-refresh and a
 * no-data panel. onCreateView binds the views, builds the adapter, layout manager and presenter,
 * then attaches them to the list. onResume asks the presenter for the list each time the fragment
 * returns. The presenter drives the screen through the StoreListView callbacks: it shows and hides
 * the loading dialog, passes rows to setupView, and calls showSuccessful or showFail to toggle the
 * empty-state panel.
 */
package com.cyvetix.th.staff.fragment.pc;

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

import com.cyvetix.th.staff.R;
import com.cyvetix.th.staff.adapter.ListActiveStoreAdapter;
import com.cyvetix.th.staff.custom.SwLoadingDialog;
import com.cyvetix.th.staff.models.SalesStoreListModel;
import com.cyvetix.th.staff.mvp.sales_store_list.StoreListMvp;
import com.cyvetix.th.staff.mvp.sales_store_list.StoreListPresenter;

import java.util.List;

public class ActiveStoreFragment extends Fragment implements StoreListMvp.StoreListView {
    /**
     * The activity, captured in onCreate; the adapter, layout manager, presenter and loading
     * dialog all need it, so none of them may be built before onCreate.
     */
    private Context context;
    /**
     * Assigned by ActiveStoreFragment_ViewBinding when onCreateView binds, and null before that.
     */
    RecyclerView recyclerViewStore;
    LinearLayout lyNoData;
    SwipeRefreshLayout swifeRefresh;
    private LinearLayoutManager layoutManager;
    private ListActiveStoreAdapter listActiveStoreAdapter;
    private StoreListPresenter storeListPresenter;

    public ActiveStoreFragment() {
        // Required empty public constructor
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = getActivity();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment

        View v = inflater.inflate(R.layout.fragment_active_store, container, false);
        ButterKnife.bind(this, v);

        // initObj must run before initView, which hands the layout manager and adapter created
        // here to the RecyclerView.
        initObj();
        initView();
        return v;
    }

    public void initObj() {
        listActiveStoreAdapter = new ListActiveStoreAdapter(context);
        layoutManager = new LinearLayoutManager(context);
        storeListPresenter = new StoreListPresenter(context, this);
    }

    public void initView() {
        recyclerViewStore.setLayoutManager(layoutManager);
        recyclerViewStore.setAdapter(listActiveStoreAdapter);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads on every resume, so coming back from another screen refreshes the list.
        storeListPresenter.getStoreList();
        // swipeRefresh only installs the listener; each resume replaces the previously set one.
        swipeRefresh();
    }

    private void swipeRefresh() {
        swifeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // The spinner is cleared at once, before the reload is even requested, so
                // pull-to-refresh itself shows no ongoing progress.
                swifeRefresh.setRefreshing(false);
                storeListPresenter.getStoreList();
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
    public void setupView(List<SalesStoreListModel> list) {
        // The adapter receives the presenter's list as given; the visibility of lyNoData is left
        // to showSuccessful and showFail.
        listActiveStoreAdapter.updateData(list);
    }

    @Override
    public void showSuccessful() {
        lyNoData.setVisibility(View.GONE);
    }

    @Override
    public void showFail() {
        lyNoData.setVisibility(View.VISIBLE);
    }

}
