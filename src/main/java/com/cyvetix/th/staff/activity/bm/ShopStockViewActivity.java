/*
 * Shows the stock list of one store. newIntent packs the store id, store name and organisation
 * name into Parceler-wrapped extras. onCreate builds the presenter, adapter and layout manager;
 * initView then unwraps those extras, fills the header text and asks the presenter for the store's
 * stock. The presenter answers through the ShopStockView callbacks: setupProductView keeps the
 * list and hands it to the adapter, and showDialogLoading/hideDialogLoading drive a shared loading
 * dialog. initObj must run before initView, because initView uses the adapter, layout manager and
 * presenter.
 */
package com.cyvetix.th.staff.activity.bm;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.cyvetix.th.staff.R;
import com.cyvetix.th.staff.adapter.ListStoreShopStockViewAdapter;
import com.cyvetix.th.staff.custom.SwLoadingDialog;
import com.cyvetix.th.staff.models.ListShopStockModel;
import com.cyvetix.th.staff.models.ShopStockStoreModel;
import com.cyvetix.th.staff.mvp.shop_stock.ShopStockMvp;
import com.cyvetix.th.staff.mvp.shop_stock.ShopStockPresenter;

import java.util.List;

import org.parceler.Parcels;

public class ShopStockViewActivity extends AppCompatActivity implements ShopStockMvp.ShopStockView {

    @BindView(R.id.recyclerView) RecyclerView recyclerView;
    @BindView(R.id.txtStoreName) TextView txtStoreName;
    @BindView(R.id.txtOrgName) TextView txtOrgName;

    /**
     * These keys pair newIntent with initView; both sides must read and write the same constants
     * for the extras to be found.
     */
    private static String KEY_GET_STORE_ID = "get_store_id";
    private static String KEY_GET_STORE_NAME = "get_store_name";
    private static String KEY_GET_ORG_NAME = "get_org_name";

    private List<ListShopStockModel> arrShopStock;
    private ShopStockMvp.ShopStockPresenter shopStockPresenter;
    private ListStoreShopStockViewAdapter listStoreShopStockViewAdapter;
    private LinearLayoutManager layoutManager;

    private int storeId;
    private String store_name, org_name;

    public ShopStockViewActivity() {
        // Required empty public constructor
    }

    public static void newIntent(Context context, int storeId, String storeName, String orgName) {
        Intent intent = new Intent(context, ShopStockViewActivity.class);
        // The int is boxed to Integer before wrapping, which is why initView casts the unwrapped
        // value back to Integer.
        intent.putExtra(KEY_GET_STORE_ID, Parcels.wrap(storeId));
        intent.putExtra(KEY_GET_STORE_NAME, Parcels.wrap(storeName));
        intent.putExtra(KEY_GET_ORG_NAME, Parcels.wrap(orgName));

        context.startActivity(intent);
    }

    /**
     * This callback, showSuccessful and showFail take no action in this screen.
     */
    @Override
    public void setupView(ShopStockStoreModel shopStockStoreModel) {

    }

    @Override
    public void setupProductView(List<ListShopStockModel> arrShopStock) {
        // Keeps the presenter's list reference and passes the same list to the adapter, which
        // redraws the rows.
        this.arrShopStock = arrShopStock;
        listStoreShopStockViewAdapter.updateData(this.arrShopStock);
    }

    @Override
    public void showSuccessful() {

    }

    @Override
    public void showFail() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_shop_stock_view);
        ButterKnife.bind(this);

        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        // The action bar can be absent, so the up button is enabled only when one exists.
        if (getSupportActionBar() != null){
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
        }

        initObj();
        initView();
    }

    private void initObj(){
        shopStockPresenter = new ShopStockPresenter(getApplicationContext(), this);
        listStoreShopStockViewAdapter = new ListStoreShopStockViewAdapter(this);
        layoutManager = new LinearLayoutManager(ShopStockViewActivity.this);
    }

    private void initView(){

        setTitle(R.string.nav_menu_shop_stock);

        // The unwrapped Integer is unboxed into the int field that is passed to getShopStock.
        storeId = (Integer) Parcels.unwrap(getIntent().getParcelableExtra(KEY_GET_STORE_ID));
        store_name = (String) Parcels.unwrap(getIntent().getParcelableExtra(KEY_GET_STORE_NAME));
        org_name = (String) Parcels.unwrap(getIntent().getParcelableExtra(KEY_GET_ORG_NAME));

        // String.valueOf turns a null name into the text "null" instead of throwing.
        txtStoreName.setText(String.valueOf(store_name));
        txtOrgName.setText(String.valueOf(org_name));

        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(listStoreShopStockViewAdapter);

        // The stock request is issued last, after the adapter is attached, so a result arriving
        // through setupProductView always finds an adapter on screen.
        shopStockPresenter.getShopStock(storeId);

    }

    @Override
    public void showDialogLoading() {
        SwLoadingDialog.ShowLoadingDialog(ShopStockViewActivity.this);
    }

    @Override
    public void hideDialogLoading() {
        SwLoadingDialog.DismissLoadingDialog();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Only the home/up item finishes the activity, but true is returned for every item, so
        // none is passed to the superclass.
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        return true;
    }
}
