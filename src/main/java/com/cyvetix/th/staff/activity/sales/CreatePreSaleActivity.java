/*
 * Hosts a step-by-step form that creates a new pre-sale request, or reopens an existing one passed
 * in the intent. Each step hands its inputs back through the DataManager methods, which keep them
 * in this activity's fields. When the stepper completes, the user confirms, and the activity then
 * passes every saved value to the presenter's sendData. The existing record's status decides
 * whether submitting is allowed and whether the delete menu appears. Presenter callbacks show or
 * hide the loading dialog and, on success, a dialog that closes the screen.
 */
package com.cyvetix.th.staff.activity.sales;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.cyvetix.th.staff.R;
import com.cyvetix.th.staff.adapter.PreSaleStepperAdapter;
import com.cyvetix.th.staff.custom.SwLoadingDialog;
import com.cyvetix.th.staff.dialog.ConfirmActionDialog;
import com.cyvetix.th.staff.models.PreSaleCategoryModel;
import com.cyvetix.th.staff.models.PreSaleHistoryListModel;
import com.cyvetix.th.staff.models.PreSaleItemModel;
import com.cyvetix.th.staff.models.ProductColorListItem;
import com.cyvetix.th.staff.models.PreSaleProductModel;
import com.cyvetix.th.staff.models.PreSaleSendModel;
import com.cyvetix.th.staff.mvp.pre_sale_product.PreSaleProductMvp;
import com.cyvetix.th.staff.mvp.pre_sale_product.PreSaleProductPresenter;
import com.stepstone.stepper.StepperLayout;
import com.stepstone.stepper.VerificationError;

import java.util.List;

import org.parceler.Parcels;

public class CreatePreSaleActivity extends AppCompatActivity implements StepperLayout.StepperListener, DataManager, PreSaleProductMvp.PreSaleProductView {

    /**
     * Extra key that newIntent writes the wrapped history model under and initObj reads it back
     * from.
     */
    private final static String KEY_GET_LIST = "get_list";
    @BindView(R.id.stepperLayout)
    StepperLayout stepperLayout;

    private PreSaleProductMvp.PreSaleProductPresenter preSaleProductPresenter;

    /**
     * The record being reopened; its status controls submission and the delete menu, and its SN
     * goes to send and delete requests.
     */
    private PreSaleHistoryListModel preSaleHistoryList;

    /**
     * First-step inputs, set together by saveDataStep1 and null until that call.
     */
    private String request_date, order_type_id, warehouse_id, use_cn, distributor_id, shipping_address_id, remark;
    /**
     * Second-step item list, null until saveDataStep2 runs.
     */
    private List<PreSaleItemModel> preSaleItemModelList;

    /**
     * Parcels.wrap makes the model Parcelable so the intent can carry it to initObj.
     */
    public static void newIntent(Context context, PreSaleHistoryListModel preSaleHistoryListModel) {
        Intent intent = new Intent(context, CreatePreSaleActivity.class);
        intent.putExtra(KEY_GET_LIST, Parcels.wrap(preSaleHistoryListModel));
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_create_pre_sale);
        ButterKnife.bind(this);
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
        }
        // initObj uses stepperLayout, so it must run after ButterKnife.bind has filled that field.
        initObj();
        initView();
    }

    private void initObj() {
        this.preSaleHistoryList = Parcels.unwrap(getIntent().getParcelableExtra(KEY_GET_LIST));
        stepperLayout.setListener(this);
        // The adapter receives this activity as the DataManager the steps save into, plus the
        // record to reopen.
        stepperLayout.setAdapter(new PreSaleStepperAdapter(getSupportFragmentManager(), this, this.preSaleHistoryList));
        // The activity is passed as both the presenter's context and its view for callbacks.
        preSaleProductPresenter = new PreSaleProductPresenter(this, this);
    }

    private void initView() {
        setTitle("Sale Request");
    }

    @Override
    public void onBackPressed() {
        // Back steps to the previous page first; only on the first step (position 0) does it close
        // the screen.
        if (stepperLayout.getCurrentStepPosition() > 0) {
            stepperLayout.onBackClicked();
        } else {
            finish();
        }
    }

    @Override
    public void onCompleted(View completeButton) {
        // A reopened record with status "2" or "3" only gets a toast and is not sent; any other
        // status, or no record at all, asks for confirmation. For example, status "1" reaches
        // showConfirmAction.
        if(this.preSaleHistoryList != null){
            if(this.preSaleHistoryList.getStatus().equals("2")){
                Toast.makeText(this, "อยู่ในสถานะยืนยันรายการแล้ว", Toast.LENGTH_LONG).show();
            }else if(this.preSaleHistoryList.getStatus().equals("3")){
                Toast.makeText(this, "อยู่ในสถานะยกเลิกรายการแล้ว", Toast.LENGTH_LONG).show();
            }else{
                showConfirmAction(getString(R.string.system_notification), "ต้องการส่งข้อมูล หรือ ไม่ ?");
            }
        }else{
            showConfirmAction(getString(R.string.system_notification), "ต้องการส่งข้อมูล หรือ ไม่ ?");
        }
    }

    @Override
    public void onError(VerificationError verificationError) {
        // Shows the message a step returned when it failed verification.
        Toast.makeText(this, verificationError.getErrorMessage(), Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onStepSelected(int newStepPosition) {
    }

    @Override
    public void onReturn() {
        // The stepper calls this when the user goes back past the first step, so the screen
        // closes.
        finish();
    }

    @Override
    public void saveDataStep1(String request_date, String order_type_id, String warehouse_id, String use_cn, String distributor_id, String shipping_address_id, String remark) {
        this.request_date = request_date;
        this.order_type_id = order_type_id;
        this.warehouse_id = warehouse_id;
        this.use_cn = use_cn;
        this.distributor_id = distributor_id;
        this.shipping_address_id = shipping_address_id;
        this.remark = remark;
    }

    @Override
    public void saveDataStep2(List<PreSaleItemModel> preSaleItemModels) {
        this.preSaleItemModelList = preSaleItemModels;
    }

    @Override
    public String getRequestDate() {
        return request_date;
    }

    @Override
    public String getOrderTypeId() {
        return order_type_id;
    }

    @Override
    public String getWarehouseId() {
        return warehouse_id;
    }

    @Override
    public String getUseCn() {
        return use_cn;
    }

    @Override
    public String getDistributor() {
        return distributor_id;
    }

    @Override
    public String getShippingAddress() {
        return shipping_address_id;
    }

    @Override
    public String getRemark() {
        return remark;
    }

    @Override
    public List<PreSaleItemModel> getPreSaleItem() {
        return preSaleItemModelList;
    }

    @Override
    public void showDialogLoading() {
        // Loading dialog shown while the presenter's request runs; hideDialogLoading dismisses it.
        SwLoadingDialog.ShowLoadingDialog(this);
    }

    @Override
    public void hideDialogLoading() {
        SwLoadingDialog.DismissLoadingDialog();
    }

    @Override
    public void responseCategory(List<PreSaleCategoryModel> preSaleCategoryList) {

    }

    @Override
    public void responseProduct(List<PreSaleProductModel> preSaleProductModels) {

    }

    @Override
    public void responseProductColor(List<ProductColorListItem> preSaleProductColors) {

    }

    @Override
    public void showSuccessful(PreSaleSendModel preSaleSendModel) {
        // The success dialog cannot be cancelled, so its confirm button is the only way out, and
        // it closes the screen.
        SweetAlertDialog pDialog = new SweetAlertDialog(this, SweetAlertDialog.SUCCESS_TYPE);
        pDialog.setTitleText("ทำรายการ สำเร็จ");
        // The text shows the number and SN from the server's reply, each on its own line.
        pDialog.setContentText("No. : " + preSaleSendModel.getPresalesNo() +"\nSN : " + preSaleSendModel.getPresalesSn());
        pDialog.setCancelable(false);
        pDialog.setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
            @Override
            public void onClick(SweetAlertDialog sweetAlertDialog) {
                finish();
            }
        });
        pDialog.show();
    }

    @Override
    public void showFail() {

    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_presale_del, menu);
        MenuItem menuDel = menu.findItem(R.id.action_delete);
        // Delete is visible only for a reopened record whose status is "1". Status "2", status
        // "3", or a new request hides it. This also keeps showConfirmDelete, which reads the
        // record's SN, from being reached when there is no record.
        if(this.preSaleHistoryList != null){
            if(!this.preSaleHistoryList.getStatus().equals("1")){
                menuDel.setVisible(false);
            }else {
                menuDel.setVisible(true);
            }
        }else {
            menuDel.setVisible(false);
        }
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        final int menuId = item.getItemId();

        // Every item returns true, so the event counts as handled; home closes the screen like
        // back on the first step.
        switch (menuId) {
            case android.R.id.home:
                finish();
                break;
            case R.id.action_delete:
                showConfirmDelete();
                break;
        }

        return true;
    }

    /**
     * The getters are read when OK is clicked, so the values sent are whatever the steps saved up
     * to that moment.
     */
    void showConfirmAction(String title, String msg) {
        ConfirmActionDialog actionDialog = ConfirmActionDialog.newInstance(title, msg);
        actionDialog.setComfirmLisenter(new ConfirmActionDialog.ConfirmLisenter() {
            @Override
            public void clickOK() {
                // The last argument is the reopened record's SN, or an empty string for a new
                // request.
                preSaleProductPresenter.sendData(getRequestDate(), getOrderTypeId(), getWarehouseId(), getUseCn(), getDistributor(),
                        getShippingAddress(), getRemark(), getPreSaleItem(), (preSaleHistoryList != null) ? preSaleHistoryList.getPresalesSn() : "");
            }
        });
        actionDialog.show(getSupportFragmentManager(), null);
    }

    /**
     * Asks for confirmation, then has the presenter delete the reopened record by its SN.
     */
    void showConfirmDelete() {
        ConfirmActionDialog actionDialog = ConfirmActionDialog.newInstance(getString(R.string.system_notification), "ต้องการลบข้อมูล หรือ ไม่ ?");
        actionDialog.setComfirmLisenter(new ConfirmActionDialog.ConfirmLisenter() {
            @Override
            public void clickOK() {
                preSaleProductPresenter.deletePresales(preSaleHistoryList.getPresalesSn());
            }
        });
        actionDialog.show(getSupportFragmentManager(), null);
    }
}
