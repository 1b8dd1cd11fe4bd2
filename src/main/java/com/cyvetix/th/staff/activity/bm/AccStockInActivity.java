/*
 * Runs the screen for adding accessory stock to a store. A caller starts it through newIntent with
 * a store list, and only the first store in that list is ever used. On creation the screen shows
 * that store's name and asks the presenter for the store's accessory list. The list comes back
 * through setAccList and becomes a picker, and choosing an item fills accGoodId and
 * accGoodColorId. The plus and minus buttons step the quantity. Save checks the selection and then
 * the quantity, asks for confirmation, and on OK passes the chosen ids and the quantity text to
 * the presenter.
 */
package com.cyvetix.th.staff.activity.bm;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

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

public class AccStockInActivity extends AppCompatActivity implements AccStockMvp.AccStockView {
    /**
     * The same key is used to write the extra in newIntent and to read it in initObj, so the two
     * must stay in step.
     */
    private static String KEY_GET_STORE_LIST = "get_store_list";
    @BindView(R.id.txtStore)
    TextView txtStore;
    @BindView(R.id.edtNumber)
    EditText edtNumber;
    @BindView(R.id.txtSelectAccGood)
    TextView txtSelectAccGood;
    /**
     * Only index 0 is read, for the store label, the list request and the final send, so the list
     * must hold at least one store.
     */
    private List<LoginModel.StoreList> storeLists;
    private AccStockMvp.AccStockPresenter accStockPresenter;
    /**
     * This is reloaded from the text field on every button click, so no value left from an earlier
     * click is carried forward.
     */
    private static int counter;
    private String stringVal;
    /**
     * This is the ceiling for the plus button: at "99999" a tap computes 100000, shows "Over
     * limit" and writes 99999 back.
     */
    private int qty = 99999;
    private SpinnerDialog accGoodDialog;
    /**
     * These stay empty until a picker item is chosen, and validateBrand treats an empty accGoodId
     * as no selection.
     */
    private String accGoodId = "", accGoodColorId = "";

    /**
     * This is the only supported way in, since initObj reads the store list from this
     * Parceler-wrapped extra.
     */
    public static void newIntent(Context context, List<LoginModel.StoreList> storeLists) {
        Intent intent = new Intent(context, AccStockInActivity.class);
        intent.putExtra(KEY_GET_STORE_LIST, Parcels.wrap(storeLists));
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_acc_stock_in);
        // Binding must happen after setContentView and before initView, because initView writes to
        // txtStore.
        ButterKnife.bind(this);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
        }
        // initObj must run first, because initView reads storeLists and calls the presenter.
        initObj();
        initView();
    }

    private void initObj() {
        storeLists = Parcels.unwrap(getIntent().getParcelableExtra(KEY_GET_STORE_LIST));
        accStockPresenter = new AccStockPresenter(this, this);
    }

    private void initView() {
        setTitle("เพิ่มรายการสต๊อกอุปกรณ์เสริม");
        txtStore.setText(storeLists.get(0).getStore_name());
        // The resulting list is delivered through setAccList; until then accGoodDialog stays null.
        accStockPresenter.getAccList(storeLists.get(0).getStore_id(), "acc/stock-list");
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        //noinspection SimplifiableIfStatement

        if (id == android.R.id.home) {
            finish();
        }

        // It returns true for every item, so no menu event passes on to other handlers.
        return true;
    }

    @OnClick(R.id.lySelectAccGood)
    public void onSelectData(View view) {
        switch (view.getId()) {
            case R.id.lySelectAccGood:
                // Taps before the list has arrived are ignored, since the picker does not exist
                // yet.
                if (accGoodDialog != null)
                    accGoodDialog.showSpinerDialog();
                break;
        }
    }

    /**
     * Each label sits at the same index as its data item, so the clicked position maps straight
     * back. For example, position 2 reads the ids from dataItems.get(2).
     */
    private void spnAccGood(final List<AccStockListModel.DataItem> dataItems) {
        final ArrayList<String> items = new ArrayList<>();
        for (AccStockListModel.DataItem item : dataItems)
            items.add(item.getGoodName() + " : " + item.getColorName());
        accGoodDialog = new SpinnerDialog(AccStockInActivity.this, items, "เลือกอุปกรณ์เสริม", "Close");
        accGoodDialog.bindOnSpinerListener(new OnSpinerItemClick() {
            @Override
            public void onClick(String item, int position) {
                txtSelectAccGood.setText(item);
                // The ids are stored as strings because sendAddStock takes them as strings.
                accGoodId = String.valueOf(dataItems.get(position).getGoodId());
                accGoodColorId = String.valueOf(dataItems.get(position).getColorId());

            }
        });
    }


    /**
     * Both buttons parse the current text, with empty counting as 0, move it by one, keep the
     * result between 0 and qty, and write it back. For example, "3" with minus gives 2, and empty
     * with minus gives -1, which is raised to 0.
     */
    @OnClick({R.id.decrease, R.id.increase})
    public void onViewQty(View view) {
        switch (view.getId()) {
            case R.id.decrease:
                if (edtNumber.getText().toString() != null && !(edtNumber.getText().toString().isEmpty()))
                    counter = Integer.parseInt(String.valueOf(edtNumber.getText()));
                else {
                    counter = 0;
                }
                counter--;
                if (counter > qty) {
                    Toast.makeText(this, "Over limit", Toast.LENGTH_SHORT).show();

                    counter++;
                    if (counter < 0) {
                        counter = 0;
                    }
                    stringVal = Integer.toString(counter);
                    edtNumber.setText(stringVal);
                    // Moving the cursor to the end lets further typing append to the new number.
                    edtNumber.setSelection(edtNumber.getText().length());

                } else {
                    if (counter < 0) {
                        counter = 0;
                    }
                    stringVal = Integer.toString(counter);
                    edtNumber.setText(stringVal);
                    edtNumber.setSelection(edtNumber.getText().length());
                }
                break;
            case R.id.increase:
                if (edtNumber.getText().toString() != null && !(edtNumber.getText().toString().isEmpty()))
                    counter = Integer.parseInt(String.valueOf(edtNumber.getText()));
                else {
                    counter = 0;
                }
                counter++;
                if (counter > qty) {
                    Toast.makeText(this, "Over limit", Toast.LENGTH_SHORT).show();

                    counter--;
                    if (counter < 0) {
                        counter = 0;
                    }
                    stringVal = Integer.toString(counter);
                    edtNumber.setText(stringVal);
                    edtNumber.setSelection(edtNumber.getText().length());
                } else {
                    if (counter < 0) {
                        counter = 0;
                    }
                    stringVal = Integer.toString(counter);
                    edtNumber.setText(stringVal);
                    edtNumber.setSelection(edtNumber.getText().length());
                }
                break;

        }
    }

    /**
     * Save runs its checks in a fixed order: selection first, then an empty quantity becomes "0",
     * then the quantity check. Only after both checks pass does the confirmation dialog open.
     */
    @OnClick({R.id.btnSave, R.id.finish})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btnSave:
                if (!validateBrand()) {
                    return;
                }
                txtSelectAccGood.setError(null);
                // Writing "0" makes the field show the value that validateUnit then rejects.
                if (edtNumber.length() < 1) {
                    edtNumber.setText("0");
                    edtNumber.setSelection(edtNumber.length());
                }
                if (!validateUnit()) {
                    return;
                }
                edtNumber.setError(null);
                showConfirmSendData();
                break;
            case R.id.finish:
                finish();
                break;
        }
    }

    private boolean validateBrand() {
        if (accGoodId.isEmpty()) {
            // An empty error text marks the field without a message.
            txtSelectAccGood.setError("");
            requestFocus(txtSelectAccGood);
            return false;
        }
        return true;
    }

    /**
     * Empty counts as 0, and anything below 1 is rejected, so "0" fails and "1" passes.
     */
    private boolean validateUnit() {
        int amount = Integer.parseInt((edtNumber.getText().toString().isEmpty() ? "0" : edtNumber.getText().toString()));
        if (amount < 1) {
            edtNumber.setError("กรุณาเพิ่มจำนวนสต๊อก");
            requestFocus(edtNumber);
            return false;
        }
        return true;
    }

    private void requestFocus(View view) {
        // The soft keyboard is forced open only when the view actually took focus.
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
        // The presenter calls this after a successful send, and closing the screen returns to the
        // caller.
        finish();
    }

    @Override
    public void setAccList(final AccStockListModel accStockListModel) {
        // Each delivery builds a new picker that replaces the old one. Any earlier choice stays in
        // accGoodId and accGoodColorId until a new item is picked.
        spnAccGood(accStockListModel.getData());
    }

    @Override
    public void setAccOutList(List<AccStockOutModel> accStockOutModelList) {

    }

    /**
     * Nothing is sent unless the user presses OK.
     */
    void showConfirmSendData() {
        ConfirmActionDialog dialog = ConfirmActionDialog.newInstance(getString(R.string.system_notification), "คุณต้องการบันทึกข้อมูล หรือ ไม่ ?");
        dialog.setComfirmLisenter(new ConfirmActionDialog.ConfirmLisenter() {
            @Override
            public void clickOK() {
                // The quantity is read from the field at the moment OK is pressed and sent as raw
                // text, along with the first store's id.
                accStockPresenter.sendAddStock(storeLists.get(0).getStore_id(), accGoodId, accGoodColorId, edtNumber.getText().toString());

            }
        });
        dialog.show(getSupportFragmentManager(), null);
    }
}
