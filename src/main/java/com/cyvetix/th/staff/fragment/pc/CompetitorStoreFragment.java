/*
 * Lists stores from StoreListPresenter and lets the user narrow the list by typing in a search
 * box. onCreateView binds the views, creates the presenter, adapter and layout manager, attaches
 * them and requests the list once. It then hooks the search field to the adapter's filter. Data
 * loads only when the view is created, not on each resume, and the success and failure callbacks
 * change nothing on screen. The binding returned at creation is released in onDestroyView.
 */
package com.cyvetix.th.staff.fragment.pc;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.cyvetix.th.staff.R;
import com.cyvetix.th.staff.adapter.ListStoreCompetitorAdapter;
import com.cyvetix.th.staff.custom.SwLoadingDialog;
import com.cyvetix.th.staff.models.SalesStoreListModel;
import com.cyvetix.th.staff.mvp.sales_store_list.StoreListMvp;
import com.cyvetix.th.staff.mvp.sales_store_list.StoreListPresenter;

import java.util.List;

public class CompetitorStoreFragment extends Fragment implements StoreListMvp.StoreListView {


    /**
     * Returned by ButterKnife.bind; unbinding in onDestroyView nulls the view fields, so no
     * callback should touch them after that.
     */
    private Unbinder unbinder;

    EditText edtSearch;
    LinearLayout lyNoData;
    RecyclerView recyclerView;

    private Context context;
    private ListStoreCompetitorAdapter listStoreCompetitorAdapter;
    private LinearLayoutManager layoutManager;
    private StoreListPresenter storeListPresenter;


    public CompetitorStoreFragment() {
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

        View v = inflater.inflate(R.layout.fragment_competitor_store, container, false);
        unbinder = ButterKnife.bind(this, v);

        // Order matters: initView uses the presenter and adapter from initObj, and initListener
        // needs the adapter for filtering.
        initObj();
        initView();
        initListener();

        return v;
    }

    private void initObj() {
        storeListPresenter = new StoreListPresenter(context, this);
        listStoreCompetitorAdapter = new ListStoreCompetitorAdapter(context);
        layoutManager = new LinearLayoutManager(context);
    }

    private void initView() {
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(listStoreCompetitorAdapter);

        // The request is made after the adapter is attached, so setupView has an adapter to fill.
        storeListPresenter.getStoreList();
    }

    private void initListener() {
        edtSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The whole current text is filtered after every edit; an emptied box passes an
                // empty sequence, and the matching rule lives in ListStoreCompetitorAdapter.
                listStoreCompetitorAdapter.getFilter().filter(s);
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

    /**
     * Nothing is toggled on success or failure, so lyNoData keeps whatever visibility the layout
     * gives it.
     */
    @Override
    public void showSuccessful() {

    }

    @Override
    public void showFail() {

    }

    @Override
    public void setupView(List<SalesStoreListModel> list) {
        // Rows go straight to the adapter; whether text already typed is applied again depends on
        // the adapter's updateData.
        listStoreCompetitorAdapter.updateData(list);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }
}
