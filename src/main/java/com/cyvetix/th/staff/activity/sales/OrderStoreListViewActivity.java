/*
 * Shows one sales order for viewing: store name, order number, checkout date, a table of products
 * with requested and approved quantities and their totals, and the order's photos. newIntent puts
 * the order's sn into the launch intent. onCreate binds the views, then initObj creates the
 * inflater and presenter before initView reads sn and asks the presenter for the order. The
 * presenter answers through the OrderMvp.OrderView callbacks: setUpOrderView fills the screen, and
 * showDialog and dismissDialog toggle a loading dialog.
 */
package com.cyvetix.th.staff.activity.sales;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.RequestOptions;
import com.juliomarcos.ImageViewPopUpHelper;
import com.cyvetix.th.staff.R;
import com.cyvetix.th.staff.constance.URLService;
import com.cyvetix.th.staff.custom.SwLoadingDialog;
import com.cyvetix.th.staff.models.OrderListModel;
import com.cyvetix.th.staff.models.OrderStoreViewModel;
import com.cyvetix.th.staff.mvp.order_list.OrderMvp;
import com.cyvetix.th.staff.mvp.order_list.OrderPresenter;
import com.cyvetix.th.staff.utils.Utils;

import java.util.List;

import mehdi.sakout.fancybuttons.FancyButton;

import org.parceler.Parcels;

public class OrderStoreListViewActivity extends AppCompatActivity implements OrderMvp.OrderView{

    //ButterKnife
    TextView textSO;
    TextView textDate;
    TextView textStoreName;
    TableLayout lyTable;
    Toolbar toolbar;
    LinearLayout lyList;
    FancyButton btnSubmit;
    TextView textTotalQty;
    TextView textTotalQtyApp;

    private OrderPresenter orderPresenter;
    private LayoutInflater inflater;
    /**
     * Order key read from the intent in initView; it is also used to build each photo URL in
     * setUpOrderView.
     */
    private String sn;
    /**
     * Running sums of requested and approved quantities. They start at zero and are increased once
     * per product in setUpOrderView.
     */
    private int total_qty = 0;
    private int total_qty_approve = 0;
    private static final String KEY_GET_ID_SN = "sn";
    private static final String KEY_GET_ID_STATUS = "status";

    /**
     * Both values are wrapped with Parcels so they can be read back with Parcels.unwrap under the
     * same keys; only the sn extra is read in this class.
     */
    public static void newIntent(Context context, String sn, String status){
        Intent intent = new Intent(context, OrderStoreListViewActivity.class);
        intent.putExtra(KEY_GET_ID_SN, Parcels.wrap(sn));
        intent.putExtra(KEY_GET_ID_STATUS, Parcels.wrap(status));
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_order_store_list_view);
        // Binding must happen before initObj and initView, because the order data is later written
        // into the bound text views and table.
        ButterKnife.bind(this);

        setTitle("Order View");

        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);

        setSupportActionBar(toolbar);

        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
        }

        // initObj must run first, because initView calls orderPresenter, which initObj creates.
        initObj();
        initView();
    }

    private void initObj(){
        inflater = (LayoutInflater) this.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        orderPresenter = new OrderPresenter(this, this);
    }

    private void initView(){
        sn = (String) Parcels.unwrap(getIntent().getParcelableExtra(KEY_GET_ID_SN));
        orderPresenter.getOrderView(sn);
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
    public void setUpOrderView(OrderStoreViewModel orderStoreViewModel) {
        textSO.setText(orderStoreViewModel.getSoNumber());
        textStoreName.setText(orderStoreViewModel.getName());
        textDate.setText(Utils.dateTimeDisplay(this, orderStoreViewModel.getCheckuotDate(), 9, 2));

        // Each product adds one table row numbered from 1 and adds its quantities to the totals.
        // For example, items with quantities 3/2 and 5/5 give totals of 8 requested and 7
        // approved. An empty list leaves both totals at 0.
        for (int i = 0; i < orderStoreViewModel.getList().size(); i++){
            orderStoreViewModel.getList().get(i).getProId();
            String proName = orderStoreViewModel.getList().get(i).getProName();
            int rQty = orderStoreViewModel.getList().get(i).getQty();
            int rQty_app = orderStoreViewModel.getList().get(i).getQty_app();

            total_qty += rQty;
            total_qty_approve += rQty_app;

            createList(proName, String.valueOf(rQty), String.valueOf(rQty_app), i);
        }

        textTotalQty.setText(String.valueOf(total_qty));
        textTotalQtyApp.setText(String.valueOf(total_qty_approve));

        // Photos whose getAppB() is 1 load from the API base path and all others from the web base
        // path. In both cases the URL is base + sn + "/Before/" + file path, so sn "S1" with path
        // "a.jpg" gives base + "S1/Before/a.jpg".
        for (int i = 0; i < orderStoreViewModel.getPhoto().size(); i++){
            if (orderStoreViewModel.getPhoto().get(i).getAppB() == 1) {
                createListPhoto(URLService.getURL_PATH_SALE_ORDER_ON_API() + sn + "/Before/" + orderStoreViewModel.getPhoto().get(i).getPath(), i);
            } else {
                createListPhoto(URLService.getURL_PATH_SALE_ORDER_ON_WEB() + sn + "/Before/" + orderStoreViewModel.getPhoto().get(i).getPath(), i);
            }
        }
    }

    /**
     * Expects TextViews at child positions 0 to 3 for the row number, product name, requested
     * quantity and approved quantity. The row is inflated against lyTable for its layout params
     * but is only attached by the addView at the end.
     */
    private void createList(String txtProName, String txtQty, String txtQtyApp, int i){
        TableRow tableRow = (TableRow) inflater.inflate(R.layout.layout_table_row, lyTable, false);

        TextView textNum = (TextView) tableRow.getChildAt(0);
        TextView textProName = (TextView) tableRow.getChildAt(1);
        TextView textQty = (TextView) tableRow.getChildAt(2);
        TextView textQtyApp = (TextView) tableRow.getChildAt(3);

        textNum.setText(String.valueOf(i + 1));
        textProName.setText(txtProName);
        textQty.setText(txtQty);
        textQtyApp.setText(txtQtyApp);

        lyTable.addView(tableRow);
    }

    /**
     * Child 0 of each photo card is the image, child 1 is the caption "Photo (n)" with n starting
     * at 1, and child 2 is a delete label that is hidden here. Glide loads the image sized to
     * 768x1024 with a cross-fade and shows the nopic drawable if loading fails. Tapping the image
     * opens it in a pop-up.
     */
    private void createListPhoto(String path, int i){
        LinearLayout linearLayout = (LinearLayout) inflater.inflate(R.layout.layout_get_store_v, lyList, false);
        ImageView imageView = (ImageView) linearLayout.getChildAt(0);
        TextView textPhoto = (TextView) linearLayout.getChildAt(1);
        TextView textDelete = (TextView) linearLayout.getChildAt(2);

        textPhoto.setText("Photo (" + String.valueOf(i + 1) + ")");
        Glide.with(this)
                .load(path)
                .apply(new RequestOptions().error(R.drawable.nopic).override(768, 1024))
                .transition(DrawableTransitionOptions.withCrossFade())
                .into(imageView);
        ImageViewPopUpHelper.enablePopUpOnClick(this, imageView);
        textDelete.setVisibility(View.GONE);
        lyList.addView(linearLayout);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar's up arrow closes this screen; every item is then still passed to the
        // superclass.
        if (item.getItemId() == android.R.id.home){
            this.finish();
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    public void deleteImgAfter(String fileName) {

    }

    @Override
    public void setUpOrderAfter(OrderStoreViewModel orderStoreViewModel) {

    }

    @Override
    public void showToastError() {

    }

    @Override
    public void showSuccess() {

    }

    @Override
    public void setUpView(List<OrderListModel> orderListModels) {

    }

    @Override
    public void finishAction() {

    }
}
