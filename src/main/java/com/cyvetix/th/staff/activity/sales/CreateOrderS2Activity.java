/*
 * Lets staff add products to an order for one store. onResume fetches the store's products into
 * CustomAdapter, and the search box filters them as the user types. Tapping a product opens
 * OrderProductDialog; its OK sends orderProduct with sn, category, quantity, mat id, store and
 * bundle set. The running total in qmap2 starts from the intent and is replaced by
 * showTotalNumber. initObj must run before initView, because initView sets the click listener on
 * the adapter.
 */
package com.cyvetix.th.staff.activity.sales;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.cyvetix.th.staff.R;
import com.cyvetix.th.staff.adapter.CustomAdapter;
import com.cyvetix.th.staff.constance.URLService;
import com.cyvetix.th.staff.custom.SwLoadingDialog;
import com.cyvetix.th.staff.dialog.OrderProductDialog;
import com.cyvetix.th.staff.models.ProductsModel;
import com.cyvetix.th.staff.mvp.products.ProductsMvp;
import com.cyvetix.th.staff.mvp.products.ProductsPresenter;

import java.util.List;

import org.parceler.Parcels;

public class CreateOrderS2Activity extends AppCompatActivity implements ProductsMvp.ProductsView {
    /**
     * These keys use the same strings as CreateOrderActivity's keys, and newIntent and the reads
     * below must agree on them.
     */
    private static final String KEY_GET_ID_STORE = "getStore_id";
    private static final String KEY_GET_ID_SN = "getStore_sn";
    private static final String KEY_GET_ID_MAT = "getId_mat";
    private static final String KEY_GET_ORDER_QTY = "getOrderQty";
    @BindView(R.id.searchProduct)
    EditText searchProduct;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.qmap_2)
    TextView qmap2;
    private ProductsPresenter productsPresenter;
    private CustomAdapter customAdapter;
    private LinearLayoutManager layoutManager;
    /**
     * The latest list from the presenter; a tapped position is looked up in it.
     */
    private List<ProductsModel> productsModel;
    private String storeId;
    private String sn;

    /**
     * Values are wrapped with Parcels, and the two ints are boxed to Integer for the later unwrap
     * and cast.
     */
    public static void newIntent(Context context, String storeId, String sn, int getId_mat, int quantity) {
        Intent intent = new Intent(context, CreateOrderS2Activity.class);
        intent.putExtra(KEY_GET_ID_STORE, Parcels.wrap(storeId));
        intent.putExtra(KEY_GET_ID_SN, Parcels.wrap(sn));
        intent.putExtra(KEY_GET_ID_MAT, Parcels.wrap(getId_mat));
        intent.putExtra(KEY_GET_ORDER_QTY, Parcels.wrap(quantity));
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_create_order_s2);
        ButterKnife.bind(this);
        setTitle("Create Order");
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
        }
        initObj();
        initView();
    }

    private void initObj() {
        productsPresenter = new ProductsPresenter(CreateOrderS2Activity.this, this);
        layoutManager = new LinearLayoutManager(this);
        customAdapter = new CustomAdapter(this);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(customAdapter);
    }

    private void initView() {
        sn = ((String) Parcels.unwrap(getIntent().getParcelableExtra(KEY_GET_ID_SN)));
        storeId = ((String) Parcels.unwrap(getIntent().getParcelableExtra(KEY_GET_ID_STORE)));
        // Safe to unbox because newIntent always supplies an int quantity.
        int qty = ((int) Parcels.unwrap(getIntent().getParcelableExtra(KEY_GET_ORDER_QTY)));
        initListener();
        // Shows the quantity passed in until the presenter reports a new total.
        qmap2.setText(String.valueOf(qty));
        customAdapter.setClickListener(new CustomAdapter.ClickListener() {
            @Override
            public void ItemClicked(View view, int position) {
                ProductsModel product = productsModel.get(position);
                // The product image URL is the category base + category id + "/" + photo, for
                // example base + "12/x.png".
                String dataImages = URLService.getURL_TRADE_CATEGORY_ORDER() + product.getCategoryId() + "/" + product.getPhoto();
                showConfirmAction(product.getProductCode(), String.valueOf(product.getCategoryId()), product.getProductName(), dataImages, product.getQty(), product.getSpec());
            }
        });
    }

    void initListener() {
        searchProduct.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Every edit re-filters the adapter using the full current text.
                customAdapter.getFilter().filter(s);
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Products are reloaded each time the screen returns, for example from checkout, so the
        // list reflects the latest order.
        productsPresenter.getProduct(storeId);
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
    public void showToastError() {

    }

    @Override
    public void setUpView(List<ProductsModel> productsModel) {
        this.productsModel = productsModel;
        customAdapter.updateData(productsModel);
    }

    @Override
    public void setUpViewOrder(List<ProductsModel> list) {

    }

    @Override
    public void showSuccess() {

    }

    @Override
    public void showTotalNumber(String qty) {
        qmap2.setText(qty);
    }

    /**
     * category_id is captured for the order call, and the mat id is read from the intent only when
     * the user confirms.
     */
    void showConfirmAction(String product_code, String category_id, String product_name, String urlImage, String qtyStand, String spec) {
        OrderProductDialog dialog = OrderProductDialog.newInstance(product_code, product_name, urlImage, qtyStand, spec);
        dialog.setComfirmLisenter(new OrderProductDialog.OrderProductLisenter() {
            @Override
            public void clickOK(String qtyOrder, String bundleSet) {
                int id_mat = ((int) Parcels.unwrap(getIntent().getParcelableExtra(KEY_GET_ID_MAT)));
                productsPresenter.orderProduct(sn, category_id, qtyOrder, String.valueOf(id_mat), storeId, bundleSet);
            }
        });
        dialog.show(getSupportFragmentManager(), null);
    }

    @OnClick(R.id.lyCheckOut)
    public void onViewClicked() {
        CheckOutActivity.newIntent(this, storeId, sn);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                finish();
                break;
        }
        return super.onOptionsItemSelected(item);
    }
}
