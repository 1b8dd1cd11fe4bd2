/*
 * Lists stores for shop stock in a RecyclerView. onCreateView binds the views, then creates the
 * presenter, adapter and layout manager, attaches them to the list and requests the store list, so
 * initObj must run before initView. The presenter answers through setupView, which keeps the model
 * and passes its store results to the adapter. The loading callbacks show and hide a shared
 * dialog.
 */
package com.cyvetix.th.staff.fragment.bm;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.cyvetix.th.staff.R;
import com.cyvetix.th.staff.adapter.ListStoreShopStockAdapter;
import com.cyvetix.th.staff.custom.SwLoadingDialog;
import com.cyvetix.th.staff.models.ListShopStockModel;
import com.cyvetix.th.staff.models.ShopStockStoreModel;
import com.cyvetix.th.staff.mvp.shop_stock.ShopStockMvp;
import com.cyvetix.th.staff.mvp.shop_stock.ShopStockPresenter;

import java.util.List;

public class ShopStockFragment extends Fragment implements ShopStockMvp.ShopStockView {

    private Context context;
    private ShopStockMvp.ShopStockPresenter shopStockPresenter;
    /**
     * Latest store model from setupView; each new result replaces it.
     */
    private ShopStockStoreModel arrStoreList;
    private ListStoreShopStockAdapter listStoreShopStockAdapter;
    private LinearLayoutManager layoutManager;

    RecyclerView recyclerView;

    Unbinder unbinder;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Captured once on create and used to build the presenter, adapter and layout manager.
        context = getContext();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_shop_stock, container, false);
        unbinder = ButterKnife.bind(this, view);
        initObj();
        initView();
        initListener();
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Only the view references are released; the presenter and adapter are created again on
        // the next onCreateView.
        unbinder.unbind();
    }

    private void initObj() {
        shopStockPresenter = new ShopStockPresenter(context, this);
        listStoreShopStockAdapter = new ListStoreShopStockAdapter(context);
        layoutManager = new LinearLayoutManager(context);
    }

    private void initView() {
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(listStoreShopStockAdapter);
        // Requested after the adapter is attached to the list, so the result goes to an adapter
        // that is already on screen.
        shopStockPresenter.getStoreList();
    }

    void initListener() {
        listStoreShopStockAdapter.setClickListener(new ListStoreShopStockAdapter.ClickListener() {
            @Override
            public void click(int pos) {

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
    public void setupView(ShopStockStoreModel items) {
        arrStoreList = items;
        // getResultStore supplies the rows, while the full model stays in arrStoreList.
        listStoreShopStockAdapter.updateData(arrStoreList.getResultStore());
    }

    @Override
    public void setupProductView(List<ListShopStockModel> items) {

    }

    @Override
    public void showFail() {

    }

    @Override
    public void showSuccessful() {

    }
}
