/*
 * Lists the orders of one store and lets the user search and delete them. newIntent packs the
 * store id, store name and a status flag as Parcels extras under the keys below, and initView
 * unwraps them. The list is fetched through OrderStorePresenter on every onResume and on each
 * swipe. The presenter answers through the OrderView callbacks, which fill the adapter or toggle
 * the no-data panel. Deletion runs from an adapter click to a confirm dialog, then to the
 * presenter, and back to deleteSuccess, which drops the row.
 */
package com.cyvetix.th.staff.activity.sales;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.cyvetix.th.staff.R;
import com.cyvetix.th.staff.adapter.OrderStoreAdapter;
import com.cyvetix.th.staff.custom.SwLoadingDialog;
import com.cyvetix.th.staff.dialog.ConfirmActionDialog;
import com.cyvetix.th.staff.models.OrderStoreModel;
import com.cyvetix.th.staff.mvp.order_store_list.OrderStoreMvp;
import com.cyvetix.th.staff.mvp.order_store_list.OrderStorePresenter;

import java.util.List;

import org.parceler.Parcels;

public class OrderStoreListActivity extends AppCompatActivity implements OrderStoreMvp.OrderView{
    /**
     * Extra keys shared by newIntent and initView; a key must be the same in both places for
     * initView to find the extra.
     */
    private static final String KEY_GET_ID_STORE = "getStore_id";
    private static final String KEY_GET_STORE_NAME = "getStoreName";
    private static final String KEY_GET_STATUS_INTENT = "getStatusIntent";

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.txtStoreName)
    TextView txtStoreName;
    @BindView(R.id.lyNoData)
    LinearLayout lyNoData;
    @BindView(R.id.edtSearch)
    EditText edtSearch;

    private OrderStorePresenter orderStorePresenter;
    private OrderStoreAdapter storeAdapter;
    private LinearLayoutManager layoutManager;

    @BindView(R.id.swifeRefresh)
    SwipeRefreshLayout swifeRefresh;

    private String storeId;
    /**
     * Raw status flag from the launching screen; only the value "N" is acted on, in initView.
     */
    private String statusIntent;

    /**
     * Starts this screen directly rather than returning an Intent. Each string is wrapped with
     * Parcels so initView reads it back with Parcels.unwrap and a String cast.
     */
    public static void newIntent(Context packageContext,String store_id,String storeName,String statusIntent) {
        Intent intent = new Intent(packageContext, OrderStoreListActivity.class);
        intent.putExtra(KEY_GET_ID_STORE, Parcels.wrap(store_id));
        intent.putExtra(KEY_GET_STORE_NAME, Parcels.wrap(storeName));
        intent.putExtra(KEY_GET_STATUS_INTENT, Parcels.wrap(statusIntent));
        packageContext.startActivity(intent);
    }



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_order_store_list);
        // Binding must come before initObj, which uses recyclerView, and before initView, which
        // writes txtStoreName.
        ButterKnife.bind(this);
        setTitle("Order List");
        Toolbar toolbar= findViewById(R.id.app_bar);
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null){
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
        }
        // initObj runs first because initView attaches the delete listener to storeAdapter, which
        // initObj creates.
        initObj();
        initView();
        initListener();
    }

    private void initObj(){
        orderStorePresenter = new OrderStorePresenter(this, this);
        layoutManager = new LinearLayoutManager(this);
        storeAdapter = new OrderStoreAdapter(this);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(storeAdapter);
    }

    private void initView(){
        storeId =(String) Parcels.unwrap(getIntent().getParcelableExtra(KEY_GET_ID_STORE));
        String storeName =(String) Parcels.unwrap(getIntent().getParcelableExtra(KEY_GET_STORE_NAME));
        statusIntent =(String) Parcels.unwrap(getIntent().getParcelableExtra(KEY_GET_STATUS_INTENT));

        // With status "N" this screen opens CreateOrderActivity straight away, with every other
        // argument null or zero, and this list stays underneath it.
        if (statusIntent.equals("N")){
            CreateOrderActivity.newIntent(this,null,null,0,null,null);
        }

        txtStoreName.setText("Order List : "+storeName);

        // The adapter reports the tapped row's position; nothing is deleted until the user
        // confirms in showConfirmAction.
        storeAdapter.setDeteleOrderListener(new OrderStoreAdapter.DeteleOrderListener() {
            @Override
            public void ItemClick(View view, int position) {
                showConfirmAction(position);
            }
        });

        swipeRefresh();
    }

    void initListener(){
        edtSearch.addTextChangedListener(new TextWatcher() {
            @Override public void beforeTextChanged(CharSequence s, int start, int count, int after) {}
            @Override public void onTextChanged(CharSequence s, int start, int before, int count) {}
            @Override public void afterTextChanged(Editable editable) {
                // Runs on every edit with the whole current text, not just the change, so the
                // adapter's Filter always sees the full query.
                storeAdapter.getFilter().filter(editable);
            }
        });
    }

    private void swipeRefresh(){
        swifeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // The swipe spinner is stopped at once rather than when data arrives, since no
                // callback here turns it off later.
                swifeRefresh.setRefreshing(false);
                refreshList();
            }
        });
    }

    /**
     * Loads orders only for a non-empty store id. A null or empty id shows "-" as the name and the
     * no-data panel without calling the presenter.
     */
    private void refreshList() {
        if (storeId !=null && ! storeId.isEmpty()){
            orderStorePresenter.getOrder(storeId);
        }else {
            txtStoreName.setText("Order List : -");
            lyNoData.setVisibility(View.VISIBLE);
        }
    }


    @Override
    protected void onResume() {
        super.onResume();
        // Reloading here covers both the first display and every return to this screen, such as
        // after CreateOrderActivity closes.
        refreshList();
    }

    @Override
    public void showDialog() {
        SwLoadingDialog.ShowLoadingDialog(this);
    }
    @Override
    public void dismissDialog() {
        SwLoadingDialog.DismissLoadingDialog();
    }

    @Override
    public void showSuccess() {
        // showSuccess and showFail only toggle the no-data panel; the rows themselves arrive
        // through setUpView.
        lyNoData.setVisibility(View.GONE);
    }

    @Override
    public void showFail() {
        lyNoData.setVisibility(View.VISIBLE);
    }

    @Override
    public void showToastError() {

    }

    @Override
    public void setUpView(List<OrderStoreModel> models) {
        storeAdapter.updateData(models);
    }

    @Override
    public void deleteSuccess(int position) {
        // position is the index captured when the delete dialog opened; the row is removed from
        // the adapter's own list and the whole list is redrawn.
        storeAdapter.orderStoreModel.remove(position);
        storeAdapter.notifyDataSetChanged();
    }

    void showConfirmAction(int position) {
        ConfirmActionDialog dialog = ConfirmActionDialog.newInstance("Confirm Delete","Delete order or not ?");
        dialog.setComfirmLisenter(new ConfirmActionDialog.ConfirmLisenter() {
            @Override
            public void clickOK() {
                // The presenter identifies the order by its sn. The position is passed along so
                // that deleteSuccess can remove the same row.
                orderStorePresenter.getDeleteOrder(storeAdapter.orderStoreModel.get(position).getSn() , position);
            }
        });
        dialog.show(getSupportFragmentManager(), null);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar's up arrow closes this screen; the item is still passed to the superclass.
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        return super.onOptionsItemSelected(item);
    }


}
