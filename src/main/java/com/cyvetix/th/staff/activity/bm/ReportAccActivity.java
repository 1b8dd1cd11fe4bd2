/*
 * Lets staff report how many units of an accessory left stock at a store. The store list arrives
 * as a Parcels extra; only its first entry is shown and sent to AccStockPresenter to fetch the
 * stock list, which returns through setAccList and builds a searchable picker. Picking an item
 * records its stock id, good id and current stock, and that stock caps the quantity through a text
 * watcher and the plus and minus buttons. Save checks that an item is picked and the quantity is
 * at least 1, then a confirm dialog sends the stock id and quantity through sendStockOut, and
 * showSuccessful closes the screen.
 */
package com.cyvetix.th.staff.activity.bm;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;

import com.cyvetix.th.staff.R;
import com.cyvetix.th.staff.custom.SwLoadingDialog;
import com.cyvetix.th.staff.dialog.ConfirmActionDialog;
import com.cyvetix.th.staff.models.AccStockListModel;
import com.cyvetix.th.staff.models.AccStockOutModel;
import com.cyvetix.th.staff.models.LoginModel;
import com.cyvetix.th.staff.mvp.acc_stock_list.AccStockMvp;
import com.cyvetix.th.staff.mvp.acc_stock_list.AccStockPresenter;

import in.galaxyofandroid.spinerdialog.OnSpinerItemClick;
import in.galaxyofandroid.spinerdialog.SpinnerDialog;

import java.util.ArrayList;
import java.util.List;

import org.parceler.Parcels;

public class ReportAccActivity extends AppCompatActivity implements AccStockMvp.AccStockView {
    private static String KEY_GET_STORE_LIST = "get_store_list";
    TextView txtStore;
    TextView txtSelectAccGood;
    EditText edtNumber;
    TextView txtCurrentStock;
    // store data
    private static int counter = 0;
    private List<LoginModel.StoreList> storeLists;
    private AccStockMvp.AccStockPresenter accStockPresenter;
    //spinner
    private SpinnerDialog accGoodDialog;
    private String stringVal;
    /**
     * Stock of the picked item. It is 0 until a pick is made, so before a pick the text watcher
     * caps any entry at 0 and increase refuses.
     */
    private int qty = 0;
    /**
     * Both ids stay empty until a pick. validateBrand checks accGoodId, and accStockId is the id
     * sent on save.
     */
    private String accStockId = "";
    private String accGoodId = "";

    public static void newIntent(Context context,
                                 List<LoginModel.StoreList> storeLists) {
        Intent intent = new Intent(context, ReportAccActivity.class);
        intent.putExtra(KEY_GET_STORE_LIST, Parcels.wrap(storeLists));
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_report_acc);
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

    private void initObj() {
        // The list must hold at least one store, because initView reads index 0 and never looks at
        // the other entries.
        storeLists = Parcels.unwrap(getIntent().getParcelableExtra(KEY_GET_STORE_LIST));
        accStockPresenter = new AccStockPresenter(this, this);
    }

    private void initView() {
        setTitle("รายงานยอด ACC");
        txtStore.setText(storeLists.get(0).getStore_name());
        // The endpoint path is passed to the presenter, and the list comes back later in
        // setAccList.
        accStockPresenter.getAccList(storeLists.get(0).getStore_id(), "acc/stock-in-list");
    }

    /*****************************************
     *  Option Menu                          *
     *****************************************/

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Always reports the item as handled; only home does anything.
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        return true;
    }

    public void onSelectData(View v) {
        // The picker exists only after setAccList has run, so a tap before the list loads does
        // nothing.
        if (v.getId() == R.id.lySelectAccGood && accGoodDialog != null)
            accGoodDialog.showSpinerDialog();
    }

    // method to set accessory list spinner
    private void spnAccGood(List<AccStockListModel.DataItem> dataItems) {
        final ArrayList<String> brandItems = new ArrayList<>();
        // Labels read "good name : colour name" and keep the order of dataItems, so the picked
        // index i maps straight back to its item.
        for (AccStockListModel.DataItem item : dataItems) brandItems.add(item.getGoodName() + " : " + item.getColorName());
        accGoodDialog = new SpinnerDialog(
                this,
                brandItems,
                "เลือกอุปกรณ์เสริม",
                "Close");
        accGoodDialog.bindOnSpinerListener(new OnSpinerItemClick() {
            @Override
            public void onClick(String s, int i) {
                txtSelectAccGood.setText(s);
                accStockId = String.valueOf(dataItems.get(i).getAccId());
                accGoodId = String.valueOf(dataItems.get(i).getGoodId());
                qty = dataItems.get(i).getStock();
                txtCurrentStock.setText("คงเหลือ : " + qty);
                // A new pick resets the quantity to 0 and moves the cursor to the end, so a count
                // typed for the previous item is not carried over.
                edtNumber.setText("0");
                edtNumber.setSelection(edtNumber.getText().length());
            }
        });

        edtNumber.addTextChangedListener(new TextWatcher() {
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // For example, with qty 5, typing 12 replaces the text with 5. That setText runs
                // this watcher again with "5", which is not greater than 5, so the loop stops.
                if (s.length() > 0 && Integer.parseInt(s.toString()) > qty) {
                    edtNumber.setText(String.valueOf(qty));
                    edtNumber.setSelection(edtNumber.getText().length());
                }
            }

            public void afterTextChanged(Editable s) {
            }
        });


    }

    /*****************************************
     *  View quantity event onclick          *
     *****************************************/

    public void onViewQty(View view) {
        switch (view.getId()) {
            case R.id.increase:
                // An empty field counts as 0. For example, with qty 3 and the field at "3",
                // counter becomes 4, which is over 3, so the toast is shown and the field is set
                // back to 3.
                if(edtNumber.getText().toString() == null || edtNumber.getText().toString().isEmpty()){
                    counter = 0;
                }else counter = Integer.parseInt(String.valueOf(edtNumber.getText()));
                counter += 1;
                if(counter > qty) {
                    Toast.makeText(ReportAccActivity.this, "จำนวนสินค้าไม่พอ", Toast.LENGTH_SHORT).show();
                    counter -= 1;
                    if (counter < 0) counter = 0;
                    stringVal = Integer.toString(counter);
                    edtNumber.setText(stringVal);
                    edtNumber.setSelection(edtNumber.getText().length());
                }else{
                    if (counter < 0) counter = 0;
                    // convert integer to string
                    stringVal = Integer.toString(counter);
                    edtNumber.setText(stringVal);
                    edtNumber.setSelection(edtNumber.getText().length());
                }
                break;
            case R.id.decrease:
                // Decrease clamps at 0; for example, a field of "0" becomes -1, is clamped, and
                // shows "0" again.
                if(edtNumber.getText().toString() == null || edtNumber.getText().toString().isEmpty()){
                    counter = 0;
                }else counter = Integer.parseInt(String.valueOf(edtNumber.getText()));
                counter -= 1;
                if(counter > qty) {
                    Toast.makeText(ReportAccActivity.this, "จำนวนสินค้าไม่พอ", Toast.LENGTH_SHORT).show();
                    counter += 1;
                    if (counter < 0) counter = 0;
                    // convert integer to string
                    stringVal = Integer.toString(counter);
                    edtNumber.setText(stringVal);
                    edtNumber.setSelection(edtNumber.getText().length());
                }else{
                    if (counter < 0) counter = 0;
                    // convert integer to string
                    stringVal = Integer.toString(counter);
                    edtNumber.setText(stringVal);
                    edtNumber.setSelection(edtNumber.getText().length());
                }
        }

    }

    /*****************************************
     *  View event onclick                   *
     *****************************************/
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btnBack:
                finish();
                break;
            case R.id.btnSave:
                if (!validateBrand())
                    return;
                txtSelectAccGood.setError(null);

                // An empty field is filled with "0" so that validateUnit has a number to parse; 0
                // then fails with a quantity error.
                if (edtNumber.length() < 1) {
                    edtNumber.setText("0");
                    edtNumber.setSelection(edtNumber.length());
                }

                if (!validateUnit())
                    return;
                edtNumber.setError(null);

                showConfirmSendData();
                break;
        }
    }

    // validate selected accessory
    private boolean validateBrand() {
        if (accGoodId.isEmpty()) {
            txtSelectAccGood.setError("");
            requestFocus(txtSelectAccGood);
            return false;
        } else {
            return true;
        }
    }

    // validate quantity
    private boolean validateUnit() {
        // An empty field is treated as 0, so it fails the check for at least 1.
        String s = edtNumber.getText().toString().isEmpty() ? "0" : edtNumber.getText().toString();
        int v = Integer.parseInt(s);
        if (v < 1) {
            edtNumber.setError("กรุณาเพิ่มจำนวน");
            requestFocus(edtNumber);
            return false;
        } else {
            return true;
        }
    }

    // method to set focus edittext
    private void requestFocus(View view) {
        // The keyboard is forced visible only when the view actually accepts focus.
        if (view.requestFocus()) {
            getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
        }
    }

    @Override
    public void showDialogLoading() {
        SwLoadingDialog.ShowLoadingDialog(this);
    }

    @Override
    public void hideDialogLoading() {
        SwLoadingDialog.DismissLoadingDialog();
    }

    @Override
    public void showFail() {

    }

    @Override
    public void showSuccessful() {
        finish();
    }

    @Override
    public void setAccList(AccStockListModel resp) {
        // Each response rebuilds the picker from the new list.
        spnAccGood(resp.getData());
    }

    @Override
    public void setAccOutList(List<AccStockOutModel> resp) {

    }

    void showConfirmSendData() {
        ConfirmActionDialog confirmActionDialog = ConfirmActionDialog.newInstance(getString(R.string.system_notification), "คุณต้องการรายงานยอดหรือ ไม่ ?");
        confirmActionDialog.setComfirmLisenter(new ConfirmActionDialog.ConfirmLisenter() {
            @Override
            public void clickOK() {
                // The quantity is read when OK is tapped. By then it has passed validateUnit (at
                // least 1) and has been capped at qty by the watcher.
                accStockPresenter.sendStockOut(accStockId, edtNumber.getText().toString());
            }
        });
        confirmActionDialog.show(getSupportFragmentManager(), null);
    }

}
