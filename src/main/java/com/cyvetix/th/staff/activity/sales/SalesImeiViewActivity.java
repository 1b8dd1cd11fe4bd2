/*
 * Lists the records DBManager.getDataFromSave returns, in a RecyclerView, under a total from
 * getSizeAll and above an empty-state panel when that total is zero. Submit opens a confirm dialog
 * whose OK asks ListImeiPresenter to send. The ListImeiMvp callbacks let the presenter refresh the
 * adapter, show a result dialog, or reset the screen after a send.
 */
package com.cyvetix.th.staff.activity.sales;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.cyvetix.th.staff.R;
import com.cyvetix.th.staff.adapter.ListScanImeiAdapter;
import com.cyvetix.th.staff.database.DBManager;
import com.cyvetix.th.staff.database.ScanTable;
import com.cyvetix.th.staff.dialog.ConfirmActionDialog;
import com.cyvetix.th.staff.dialog.SaleSendDetailDialog;
import com.cyvetix.th.staff.models.SalesSendResultModel;
import com.cyvetix.th.staff.mvp.sales_list_imei.ListImeiMvp;
import com.cyvetix.th.staff.mvp.sales_list_imei.ListImeiPresenter;

import io.realm.RealmResults;

public class SalesImeiViewActivity extends AppCompatActivity implements ListImeiMvp.ListImeiView {

    /**
     * Assigned by SalesImeiViewActivity_ViewBinding, which is why they are not private.
     */
    RecyclerView recyclerViewBarcode;
    TextView txtViewTotal;
    LinearLayout lyNoPc;

    private ListScanImeiAdapter listScanImeiAdapter;
    private LinearLayoutManager layoutManager;

    private ListImeiPresenter listBarcodePresenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sale_imei_view);
        ButterKnife.bind(this);

        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
        }
        // initObj must come first, because initView attaches the adapter and layout manager
        // created there.
        initObj();
        initView();
    }

    @Override
    public void initObj() {
        DBManager dbManager = new DBManager(SalesImeiViewActivity.this);
        // The Realm results are handed to the adapter as is. notifyDataList asks the adapter to
        // redraw after changes.
        RealmResults<ScanTable> realmResults = dbManager.getDataFromSave();

        listScanImeiAdapter = new ListScanImeiAdapter(this, realmResults);
        layoutManager = new LinearLayoutManager(this);
        listBarcodePresenter = new ListImeiPresenter(this, this);

    }

    @Override
    public void initView() {
        recyclerViewBarcode.setLayoutManager(layoutManager);
        recyclerViewBarcode.setAdapter(listScanImeiAdapter);

        DBManager dbManager = new DBManager(SalesImeiViewActivity.this);
        // The total comes from a separate count call, not from the size of the list the adapter
        // shows.
        int totalReal = dbManager.getSizeAll();

        txtViewTotal.setText("Total : " + String.valueOf(totalReal));

        // The empty-state panel shows only when the count is zero or less.
        if (totalReal > 0) {
            lyNoPc.setVisibility(View.GONE);
        } else {
            lyNoPc.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Only btnSubmit is handled. Clicks from other views are ignored.
     */
    public void onClickView(View v) {
        switch (v.getId()) {
            case R.id.btnSubmit:
                showConfirmDialog("Confirm ??", "Submit this IMEIs?");
                break;

        }

    }

    @Override
    public void sentBarCodeToServer() {
        listBarcodePresenter.clickSentToServer();
    }

    @Override
    public void notifyDataList() {
        listScanImeiAdapter.notifyDataSetChanged();
    }

    @Override
    public void showDialogResult(SalesSendResultModel listItem) {
        SaleSendDetailDialog saleSentDetailDialog = SaleSendDetailDialog.newInstance(listItem);
        saleSentDetailDialog.show(getSupportFragmentManager(), null);
    }

    @Override
    public void sentSuccess() {
        // Resets the total and shows the empty panel directly, without recounting through
        // DBManager.
        txtViewTotal.setText("Total : " + 0);
        lyNoPc.setVisibility(View.VISIBLE);
    }

    @Override
    public void showDialogBarCode() {

    }

    /**
     * Only OK has a listener. Dismissing the dialog any other way sends nothing.
     */
    void showConfirmDialog(String text, String notice) {
        ConfirmActionDialog dialog = ConfirmActionDialog.newInstance(text, notice);
        dialog.setComfirmLisenter(new ConfirmActionDialog.ConfirmLisenter() {
            @Override
            public void clickOK() {
                sentBarCodeToServer();
            }
        });
        dialog.show(getSupportFragmentManager(), null);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        // After finishing on home, the item is still passed to the superclass.
        return super.onOptionsItemSelected(item);
    }
}
