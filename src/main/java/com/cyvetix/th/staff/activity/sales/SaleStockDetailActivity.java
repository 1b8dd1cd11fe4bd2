/*
 * Lists stock detail records for one store in a RecyclerView, with the store name and one total
 * shown above the list. newIntent passes an API code, store id, store name, total kind and total
 * value as Parcels-wrapped extras. initObj builds the adapter and creates the presenter with the
 * API code, and then initView sends the store id to the presenter and fills the header. The
 * presenter answers through setupView with the records and getApiCode with the code, passing both
 * on to the adapter, and it toggles the loading dialog.
 */
package com.cyvetix.th.staff.activity.sales;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.cyvetix.th.staff.R;
import com.cyvetix.th.staff.adapter.ListSaleStockDetailAdapter;
import com.cyvetix.th.staff.custom.SwLoadingDialog;
import com.cyvetix.th.staff.models.SalesStockDetailModel;
import com.cyvetix.th.staff.mvp.sales_stock_detail.StockDetailMvp;
import com.cyvetix.th.staff.mvp.sales_stock_detail.StockDetailPresenter;
import com.cyvetix.th.staff.utils.Utils;

import java.util.List;

import org.parceler.Parcels;

public class SaleStockDetailActivity extends AppCompatActivity implements StockDetailMvp.StockDetailView {
    RecyclerView recycler_view_shopinventory;
    TextView txtStore;
    TextView txtViewTotal;

    private ListSaleStockDetailAdapter listSaleStockDetailAdapter;
    private LinearLayoutManager layoutManager;
    private StockDetailPresenter stockDetailPresenter;

    /**
     * Extra keys shared by newIntent and the unwrap calls in initObj and initView; a value must be
     * read under the key it was put with.
     */
    public static String KEYw_GET_API_CODE = "get_api_code";
    public static String KEYw_GET_STORE_ID = "get_store_id";
    public static String KEYw_GET_STORE = "get_store";
    public static String KEYw_GET_TOTAL = "get_total";
    public static String KEYw_GET_TOTAL_CODE = "get_total_code";

    public static void newIntent(Context context, String api_code, String store_id, String sto, String total_code, String total){
        Intent intent = new Intent(context, SaleStockDetailActivity.class);
        intent.putExtra(KEYw_GET_API_CODE, Parcels.wrap(api_code));
        intent.putExtra(KEYw_GET_STORE_ID, Parcels.wrap(store_id));
        intent.putExtra(KEYw_GET_STORE, Parcels.wrap(sto));
        intent.putExtra(KEYw_GET_TOTAL_CODE, Parcels.wrap(total_code));
        intent.putExtra(KEYw_GET_TOTAL, Parcels.wrap(total));
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sale_stock_detail);
        // Binding has to come first, since initObj attaches the adapter to the bound RecyclerView.
        ButterKnife.bind(this);

        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
        }

        initObj();
        initView();
    }

    void initObj(){
        String api_code = (String) Parcels.unwrap(getIntent().getParcelableExtra(KEYw_GET_API_CODE));
        listSaleStockDetailAdapter = new ListSaleStockDetailAdapter(SaleStockDetailActivity.this);
        layoutManager = new LinearLayoutManager(SaleStockDetailActivity.this);
        // The adapter is attached before the presenter is created, so records the presenter
        // delivers to setupView go to an adapter that is already in place.
        recycler_view_shopinventory.setLayoutManager(layoutManager);
        recycler_view_shopinventory.setAdapter(listSaleStockDetailAdapter);

        stockDetailPresenter = new StockDetailPresenter(this, SaleStockDetailActivity.this, api_code);
    }

    void initView(){
        String store_id = (String) Parcels.unwrap(getIntent().getParcelableExtra(KEYw_GET_STORE_ID));
        String store = (String) Parcels.unwrap(getIntent().getParcelableExtra(KEYw_GET_STORE));
        String total_code = (String) Parcels.unwrap(getIntent().getParcelableExtra(KEYw_GET_TOTAL_CODE));
        String total = (String) Parcels.unwrap(getIntent().getParcelableExtra(KEYw_GET_TOTAL));
        // The header text depends only on the intent extras, not on the presenter's reply.
        stockDetailPresenter.getShopId(store_id);

        txtStore.setText(Utils.Cut(store, 31));
        // total_code selects the label: "STOCK" with total "12" gives "Total Stock : 12",
        // "ALLSCAN" gives "Total Scan : 12" and "SOLDOUT" gives "Sold Out : 12". Any other code
        // leaves txtViewTotal unchanged, and a missing code fails on equals.
        if (total_code.equals("STOCK")){
            txtViewTotal.setText("Total Stock : " + total);
        } else if (total_code.equals("ALLSCAN")){
            txtViewTotal.setText("Total Scan : " + total);
        } else if (total_code.equals("SOLDOUT")){
            txtViewTotal.setText("Sold Out : " + total);
        }
    }

    @Override
    public void showDialogLoading() {
        SwLoadingDialog.ShowLoadingDialog(SaleStockDetailActivity.this);
    }

    @Override
    public void hideDialogLoading() {
        SwLoadingDialog.DismissLoadingDialog();
    }

    @Override
    public void setupView(List<SalesStockDetailModel> salesStockDetailModels) {
        // Passes the presenter's records straight to the adapter for display.
        listSaleStockDetailAdapter.updateData(salesStockDetailModels);
    }

    @Override
    public void getApiCode(String apiCode) {
        // Forwards the API code from the presenter to the adapter.
        listSaleStockDetailAdapter.getApiCode(apiCode);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar's up arrow finishes this screen; the item is still passed to the superclass.
        if (item.getItemId() == android.R.id.home){
            this.finish();
        }
        return super.onOptionsItemSelected(item);
    }
}
