/*
 * First checkout step. It loads a store's orders through CheckOutPresenter, lists them in a
 * RecyclerView, and lets staff delete single orders after a confirmation. The presenter answers
 * with setUpView to fill the list and deleteSuccess to drop a row. The OK button serializes the
 * adapter's current list to JSON with Gson and opens CheckOut2Activity with sn, the store id and
 * that JSON, so earlier deletions are reflected in what is passed on.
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
import android.view.View;

import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.cyvetix.th.staff.R;
import com.cyvetix.th.staff.adapter.CheckOutAdapter;
import com.cyvetix.th.staff.custom.SwLoadingDialog;
import com.cyvetix.th.staff.dialog.ConfirmActionDialog;
import com.cyvetix.th.staff.models.OrderSalesModel;
import com.cyvetix.th.staff.models.StoreDetailModel;
import com.cyvetix.th.staff.mvp.check_out.CheckOutMvp;
import com.cyvetix.th.staff.mvp.check_out.CheckOutPresenter;

import java.util.List;

import org.parceler.Parcels;

public class CheckOutActivity extends AppCompatActivity implements CheckOutMvp.CheckOutView {

    RecyclerView recyclerView;
    Toolbar toolbar;

    /**
     * Extra keys shared by newIntent and initView.
     */
    private static final String KEY_GET_ID_SN = "getStore_sn";
    private static final String KEY_GET_ID_STORE = "getStore_id";

    private CheckOutAdapter checkOutAdapter;
    private LinearLayoutManager layoutManager;

    private CheckOutPresenter checkOutPresenter;

    private String sn, storeId;


    /**
     * The parameter order is store id then sn, while CheckOut2Activity.newIntent takes sn first.
     */
    public static void newIntent(Context context, String storeId, String sn) {
        Intent intent = new Intent(context, CheckOutActivity.class);
        intent.putExtra(KEY_GET_ID_STORE, Parcels.wrap(storeId));
        intent.putExtra(KEY_GET_ID_SN, Parcels.wrap(sn));
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_check_out);
        ButterKnife.bind(this);


        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        setTitle("Check Out");

        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
        }

        // initObj creates the presenter and adapter that initView uses, so it must run first.
        initObj();

        initView();

    }

    private void initObj() {
        checkOutPresenter = new CheckOutPresenter(this, this);

        layoutManager = new LinearLayoutManager(this);
        checkOutAdapter = new CheckOutAdapter(this);

        // Adapter and layout manager are attached before any data arrives, so setUpView only has
        // to hand the list to the adapter.
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(checkOutAdapter);
    }

    private void initView() {

        sn = Parcels.unwrap(getIntent().getParcelableExtra(KEY_GET_ID_SN));
        storeId = Parcels.unwrap(getIntent().getParcelableExtra(KEY_GET_ID_STORE));

        // Asynchronous request whose result comes back through setUpView.
        checkOutPresenter.getCheckOut(storeId, sn);

        checkOutAdapter.setClickListener(new CheckOutAdapter.ClickListener() {
            @Override
            public void ckDelete(View v, int position) {

                showConfirmAction(position);

            }
        });

    }

    void showConfirmAction(final int position) {
        ConfirmActionDialog dialog = ConfirmActionDialog.newInstance("Confirm Delete", "Delete order or not ?");
        dialog.setComfirmLisenter(new ConfirmActionDialog.ConfirmLisenter() {
            @Override
            public void clickOK() {
                // The tapped position selects the order whose id is sent, and the same position
                // comes back in deleteSuccess so the adapter removes that row.
                checkOutPresenter.deleteOrder(String.valueOf(checkOutAdapter.orderSalesModels.get(position).getId()), position);
            }
        });
        dialog.show(getSupportFragmentManager(), null);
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

    }

    @Override
    public void setUpView(List<OrderSalesModel> orderSalesModels) {
        checkOutAdapter.checkData(orderSalesModels);
    }

    @Override
    public void deleteSuccess(int position) {
        checkOutAdapter.deletePositionData(position);
    }

    @Override
    public void checkOutSuccess() {

    }

    @Override
    public void showStoreDetail(StoreDetailModel storeDetailModel) {

    }

    @Override
    public void showToastError() {

    }

    public void onViewClicked() {
        Gson gson = new Gson();
        // Serializes the list as it stands now, including earlier deletions; an empty list becomes
        // [].
        String jsonStr = gson.toJson(checkOutAdapter.orderSalesModels);

        CheckOut2Activity.newIntent(this, sn, storeId, jsonStr);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The up arrow finishes this screen.
        if (item.getItemId() == android.R.id.home) {

            finish();
        }

        return super.onOptionsItemSelected(item);
    }
}
