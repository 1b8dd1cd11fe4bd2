/*
 * Loads a sales history list through HistoryPresenter as soon as its view is created, and shows or
 * hides a placeholder panel depending on whether the load fails or succeeds. onCreateView binds
 * the views, initObj sets up the adapter, list and presenter, and initView starts the fetch. The
 * presenter replies through the loading-dialog calls, setupView, and showSuccessful or showFail.
 */
package com.cyvetix.th.staff.fragment.sales;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import butterknife.ButterKnife;

import com.cyvetix.th.staff.R;
import com.cyvetix.th.staff.adapter.ListSalesHistoryAdapter;
import com.cyvetix.th.staff.custom.SwLoadingDialog;
import com.cyvetix.th.staff.models.SalesHistoryModel;
import com.cyvetix.th.staff.mvp.sales_history.HistoryMvp;
import com.cyvetix.th.staff.mvp.sales_history.HistoryPresenter;

import java.util.List;

public class SalesHistoryFragment extends Fragment implements HistoryMvp.HistoryView {
    private Context context;
    RecyclerView recycler_view_history;
    LinearLayout lyNoPc;

    private ListSalesHistoryAdapter listHistoryAdapter;
    private LinearLayoutManager layoutManager;
    private HistoryPresenter historyPresenter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Captured here, before onCreateView, because initObj passes it to the adapter, layout
        // manager and presenter.
        context = getActivity();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_sales_history, container, false);
        ButterKnife.bind(this, view);
        // initObj must run before initView, because it needs the bound recycler and creates the
        // presenter that initView calls.
        initObj();
        initView();
        return view;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    void initObj() {
        listHistoryAdapter = new ListSalesHistoryAdapter(context);
        layoutManager = new LinearLayoutManager(context);

        recycler_view_history.setLayoutManager(layoutManager);
        recycler_view_history.setAdapter(listHistoryAdapter);
        // Turns off the list's own nested scrolling, so it scrolls together with its parent
        // container.
        recycler_view_history.setNestedScrollingEnabled(false);

        historyPresenter = new HistoryPresenter(context, this);
    }

    void initView() {
        historyPresenter.getHistory();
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
    public void setupView(List<SalesHistoryModel> salesHistoryModels) {
        // Hands the fetched rows to the adapter as the new list contents.
        listHistoryAdapter.updateData(salesHistoryModels);
    }

    @Override
    public void showSuccessful() {
        // Hides the placeholder panel once the history loads.
        lyNoPc.setVisibility(View.GONE);
    }

    @Override
    public void showFail() {
        // Shows the placeholder panel when loading fails; this method leaves the list untouched.
        lyNoPc.setVisibility(View.VISIBLE);
    }
}
