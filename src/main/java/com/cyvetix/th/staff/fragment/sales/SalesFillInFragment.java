/*
 * Shows a list fetched by StockLowPresenter as soon as its view is created, with a placeholder
 * panel shown when the load fails. onCreateView binds the views, initObj builds the adapter and
 * presenter and attaches them to the list, and initView starts the fetch. The presenter then
 * reports back through the loading-dialog calls, setupView, and showSuccessful or showFail.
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
import com.cyvetix.th.staff.adapter.ListSaleFillInAdapter;
import com.cyvetix.th.staff.custom.SwLoadingDialog;
import com.cyvetix.th.staff.models.SaleFillInModel;
import com.cyvetix.th.staff.mvp.sales_fill_in.StockLowMvp;
import com.cyvetix.th.staff.mvp.sales_fill_in.StockLowPresenter;

import java.util.List;

public class SalesFillInFragment extends Fragment implements StockLowMvp.StockLowView {
    private Context context;
    RecyclerView recycler_view_stock_low;
    LinearLayout lyNoPc;

    private ListSaleFillInAdapter listSaleFillInAdapter;
    private LinearLayoutManager layoutManager;
    private StockLowPresenter stockLowPresenter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = getActivity();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_sales_fill_in, container, false);
        ButterKnife.bind(this, view);
        // initObj must run first: it needs the recycler bound above and creates the presenter that
        // initView uses.
        initObj();
        initView();
        return view;
    }

    void initObj() {
        listSaleFillInAdapter = new ListSaleFillInAdapter(context);
        layoutManager = new LinearLayoutManager(context);

        recycler_view_stock_low.setLayoutManager(layoutManager);
        recycler_view_stock_low.setAdapter(listSaleFillInAdapter);
        // Turns off the list's own nested scrolling, so it scrolls together with its parent
        // container.
        recycler_view_stock_low.setNestedScrollingEnabled(false);
        stockLowPresenter = new StockLowPresenter(context, this);
    }

    void initView() {
        stockLowPresenter.getStockLow();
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
    public void setupView(List<SaleFillInModel> saleFillInModels) {
        // Hands the fetched rows to the adapter as the new list contents.
        listSaleFillInAdapter.updateData(saleFillInModels);
    }

    @Override
    public void showSuccessful() {
        // Hides the placeholder panel once the load succeeds.
        lyNoPc.setVisibility(View.GONE);
    }

    @Override
    public void showFail() {
        // Shows the placeholder panel when the load fails; this method leaves the list untouched.
        lyNoPc.setVisibility(View.VISIBLE);
    }
}
