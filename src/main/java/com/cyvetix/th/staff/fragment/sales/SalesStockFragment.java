/*
 * Shows a stock list fetched by a StockPresenter. onCreateView binds the layout, then initObj
 * wires the recycler and creates the presenter, and initView asks that presenter for stock.
 * Results come back through the StockView callbacks, which fill the adapter, toggle the loading
 * dialog and show or hide the empty placeholder.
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
import com.cyvetix.th.staff.adapter.ListSaleStockAdapter;
import com.cyvetix.th.staff.custom.SwLoadingDialog;
import com.cyvetix.th.staff.models.SalesStockModel;
import com.cyvetix.th.staff.mvp.sales_stock.StockMvp;
import com.cyvetix.th.staff.mvp.sales_stock.StockPresenter;

import java.util.List;

public class SalesStockFragment extends Fragment implements StockMvp.StockView {
    private Context context;
    private ListSaleStockAdapter listStockAdapter;
    private LinearLayoutManager layoutManager;
    private StockPresenter stockPresenter;
    RecyclerView recycler_view_stock;
    LinearLayout lyNoPc;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = getActivity();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view =  inflater.inflate(R.layout.fragment_sales_stock,container,false);
        ButterKnife.bind(this, view);
        // initObj must run first: initView uses the presenter that initObj creates, and the
        // recycler already has its adapter before any data can arrive.
        initObj();
        initView();
        return view;
    }

    void initObj(){
        listStockAdapter = new ListSaleStockAdapter(context);
        layoutManager = new LinearLayoutManager(context);
        recycler_view_stock.setLayoutManager(layoutManager);
        recycler_view_stock.setAdapter(listStockAdapter);
        recycler_view_stock.setNestedScrollingEnabled(false);

        stockPresenter = new StockPresenter(context,this);
    }

    void initView(){
        stockPresenter.getStock();
    }

    @Override
    public void showDialogLoading() {
        // The loading dialog is shown and dismissed through static calls, so this fragment keeps
        // no reference to it.
        SwLoadingDialog.ShowLoadingDialog(context);
    }

    @Override
    public void hideDialogLoading() {
        SwLoadingDialog.DismissLoadingDialog();
    }

    @Override
    public void setupView(List<SalesStockModel> list) {
        // The adapter is created with no data, and rows reach it only through this call.
        listStockAdapter.updateData(list);
    }

    @Override
    public void showSuccessful() {
        // lyNoPc is the empty placeholder: it is hidden on success and shown on failure.
        lyNoPc.setVisibility(View.GONE);
    }

    @Override
    public void showFail() {
        lyNoPc.setVisibility(View.VISIBLE);
    }
}
