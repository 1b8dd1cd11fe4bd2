/*
 * Second checkout step. It receives a value named sn, a store id and the order list as a JSON
 * string, loads the store's details through CheckOutPresenter, and shows them with the staff name.
 * It then asks for a phone number and a remark. Pressing OK runs both field checks in order and
 * then a confirmation dialog, and only confirming hands sn, phone, remark and the JSON order to
 * the presenter. The presenter answers through the CheckOutView callbacks, and checkOutSuccess
 * opens the store's order list.
 */
package com.cyvetix.th.staff.activity.sales;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.TextInputLayout;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.cyvetix.th.staff.R;
import com.cyvetix.th.staff.custom.SwLoadingDialog;
import com.cyvetix.th.staff.dialog.ConfirmActionDialog;
import com.cyvetix.th.staff.models.OrderSalesModel;
import com.cyvetix.th.staff.models.StoreDetailModel;
import com.cyvetix.th.staff.mvp.check_out.CheckOutMvp;
import com.cyvetix.th.staff.mvp.check_out.CheckOutPresenter;
import com.cyvetix.th.staff.utils.UserHelper;

import java.util.List;

import org.parceler.Parcels;

public class CheckOut2Activity extends AppCompatActivity implements CheckOutMvp.CheckOutView {

    TextView saleName;
    TextView txtStoreName;
    TextView txtAddress;
    EditText yourPhone;
    EditText yourRemark;
    TextInputLayout tilPhone;
    TextInputLayout tilRemark;

    /**
     * Intent extra keys written by newIntent and read back in initObj, so both sides must use the
     * same strings.
     */
    private static final String KEY_GET_ID_SN = "get_sn";
    private static final String KEY_GET_STORE_ID = "get_store_id";
    private static final String KEY_GET_JSON_ORDER = "get_json_order";

    private String phone, remark;
    private String sn, store_id, json_order;
    private CheckOutPresenter checkOutPresenter;
    private StoreDetailModel storeDetailModel;

    /**
     * Each value is wrapped with Parcels so it travels as a Parcelable extra, and initObj unwraps
     * it under the same key.
     */
    public static void newIntent(Context context, String sn, String store_id, String jsonOrder) {
        Intent intent = new Intent(context, CheckOut2Activity.class);
        intent.putExtra(KEY_GET_ID_SN, Parcels.wrap(sn));
        intent.putExtra(KEY_GET_STORE_ID, Parcels.wrap(store_id));
        intent.putExtra(KEY_GET_JSON_ORDER, Parcels.wrap(jsonOrder));
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_check_out2);

        setTitle("Check Out Detail");
        // Binding must follow setContentView because it looks the views up in the inflated layout,
        // and initView writes to saleName right after.
        ButterKnife.bind(this);

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
        }

        // initObj must run before initView, because initView passes store_id to the presenter that
        // initObj creates.
        initObj();
        initView();

    }

    private void initObj() {
        checkOutPresenter = new CheckOutPresenter(this, this);
        sn = Parcels.unwrap(getIntent().getParcelableExtra(KEY_GET_ID_SN));
        store_id = Parcels.unwrap(getIntent().getParcelableExtra(KEY_GET_STORE_ID));
        json_order = Parcels.unwrap(getIntent().getParcelableExtra(KEY_GET_JSON_ORDER));
    }

    private void initView() {
        // Starts the store-detail request, and the reply arrives in showStoreDetail, which fills
        // the store name and address.
        checkOutPresenter.getStoreDetail(store_id);

        UserHelper userHelper = new UserHelper(this);
        saleName.setText(userHelper.getStaffName());

    }

    @Override
    public void setUpView(List<OrderSalesModel> orderSalesModels) {

    }

    @Override
    public void deleteSuccess(int position) {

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
    public void showStoreDetail(StoreDetailModel storeDetailModel) {
        // Kept so checkOutSuccess can pass the store name on; if this callback never ran, that
        // extra is a wrapped null instead.
        this.storeDetailModel = storeDetailModel;
        txtStoreName.setText(storeDetailModel.getStoreName());
        txtAddress.setText(storeDetailModel.getShippingAddress());
    }

    @Override
    public void checkOutSuccess() {

        // With FLAG_ACTIVITY_CLEAR_TOP, if an OrderStoreListActivity is already in the task, the
        // activities above it are closed, which removes the checkout screens from the back stack.
        Intent intent = new Intent(getApplicationContext(), OrderStoreListActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        // The store id goes under the same key string that CheckOutActivity uses for its own store
        // id extra.
        intent.putExtra("getStore_id", Parcels.wrap(store_id));
        intent.putExtra("getStoreName", Parcels.wrap(storeDetailModel != null ? storeDetailModel.getStoreName() : null));
        intent.putExtra("getStatusIntent", Parcels.wrap("Y"));

        startActivity(intent);

    }

    @Override
    public void showToastError() {

    }

    /**
     * Called by the binding's click listener on the OK button.
     */
    public void onViewClicked() {
        submitForm();
    }


    private void submitForm() {
        // Phone is checked first, and a failure returns before the remark check, so only one error
        // shows at a time and focus lands on the phone field.
        if (!validatePhone()) {
            return;
        }

        if (!validateRemark()) {
            return;
        }

        showConfirmAction();

    }

    void showConfirmAction() {
        ConfirmActionDialog dialog = ConfirmActionDialog.newInstance("Confirm Check Out", "Check out or not ?");
        dialog.setComfirmLisenter(new ConfirmActionDialog.ConfirmLisenter() {
            @Override
            public void clickOK() {
                // Text is read only at confirm time, and clickOK is the only place in this class
                // that calls setCheckOut.
                phone = yourPhone.getText().toString();
                remark = yourRemark.getText().toString();

                checkOutPresenter.setCheckOut(sn, phone, remark, json_order);

            }
        });
        dialog.show(getSupportFragmentManager(), null);
    }

    private boolean validatePhone() {
        // Because of trim, whitespace-only input such as "   " fails, while the untrimmed text is
        // what clickOK later sends.
        if (yourPhone.getText().toString().trim().isEmpty()) {
            tilPhone.setError("กรุณากรอก เบอร์โทรศัพท์");
            requestFocus(yourPhone);
            return false;
        } else {
            // Disabling the error clears a message left over from an earlier failed attempt.
            tilPhone.setErrorEnabled(false);
        }
        return true;
    }

    private boolean validateRemark() {
        if (yourRemark.getText().toString().trim().isEmpty()) {
            tilRemark.setError("กรุณากรอก หมายเหตุ");
            requestFocus(yourRemark);
            return false;
        } else {
            tilRemark.setErrorEnabled(false);
        }

        return true;
    }

    /**
     * The keyboard is forced visible only when the view actually accepted focus.
     */
    private void requestFocus(View view) {
        if (view.requestFocus()) {
            getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar's up arrow just finishes this screen and returns to the previous one.
        if (item.getItemId() == android.R.id.home) {

            finish();
        }

        return super.onOptionsItemSelected(item);
    }
}
