/*
 * Lets the user review one competitor brand's products at one store, set a total quantity and
 * submit it through ReportAllBrandPresenter. Store and brand arrive parcel-wrapped from newIntent;
 * onCreate binds views and runs initObj before initView. Each onResume clears
 * reportAllBrandModelList and requests the brand's products; the reply arrives in dataHistory,
 * which rebuilds the list, writes the unit total into edtNumber and enables submit. Submit asks
 * for confirmation before sendData, and sendSuccessful reloads the same way onResume does.
 */
package com.cyvetix.th.staff.activity.pc;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.cyvetix.th.staff.R;
import com.cyvetix.th.staff.adapter.ListReportAllBrandAdapter;
import com.cyvetix.th.staff.custom.SwLoadingDialog;
import com.cyvetix.th.staff.dialog.ConfirmActionDialog;
import com.cyvetix.th.staff.models.CompetitorBrandModel;
import com.cyvetix.th.staff.models.ReportAllBrandHistoryModel;
import com.cyvetix.th.staff.models.ReportAllBrandModel;
import com.cyvetix.th.staff.models.SalesStoreListModel;
import com.cyvetix.th.staff.mvp.report_all_brand.ReportAllBrandMvp;
import com.cyvetix.th.staff.mvp.report_all_brand.ReportAllBrandPresenter;

import java.util.ArrayList;
import java.util.List;

import mehdi.sakout.fancybuttons.FancyButton;

import org.parceler.Parcels;

public class CompetitorBrandDataActivity
        extends AppCompatActivity
        implements ReportAllBrandMvp.ReportAllBrandView {
    // Bound in CompetitorBrandDataActivity_ViewBinding
    RecyclerView recyclerView;
    FancyButton btnSubmit;
    TextView txtStore;
    EditText edtNumber;
    TextView txtBrand;

    public static String KEYw_GET_STORE = "get_store";
    public static String KEYw_GET_BRAND = "get_brand";

    private ReportAllBrandMvp.ReportAllBrandPresenter reportAllBrandPresenter;
    private ListReportAllBrandAdapter listReportAllBrandAdapter;
    /**
     * Last text onViewQty wrote into edtNumber.
     */
    private String stringVal;

    private SalesStoreListModel storeListModel;
    private CompetitorBrandModel.DataItem brandData;
    /**
     * Rows shown by the adapter and serialized on submit; cleared before each product request so
     * replies are not appended to old rows.
     */
    private List<ReportAllBrandModel> reportAllBrandModelList;

    private String store_id;
    /**
     * Working value, re-read from edtNumber on every tap so typed edits are taken into account.
     */
    private int counter = 0;
    /**
     * Ceiling checked by onViewQty; a step that passes it is undone.
     */
    private int qty = 99999; // upper limit for the quantity field

    /**
     * Both extras are Parceler-wrapped and are read back in initObj under the same keys.
     */
    public static void newIntent(Context context, SalesStoreListModel model, CompetitorBrandModel.DataItem data) {
        Intent intent = new Intent(context, CompetitorBrandDataActivity.class);
        intent.putExtra(KEYw_GET_STORE, Parcels.wrap(model));
        intent.putExtra(KEYw_GET_BRAND, Parcels.wrap(data));
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_competitor_brand_data);
        ButterKnife.bind(this);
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
        reportAllBrandPresenter = new ReportAllBrandPresenter(this, this);
        reportAllBrandModelList = new ArrayList<>();
        // Get value
        storeListModel = Parcels.unwrap(getIntent().getParcelableExtra(KEYw_GET_STORE));
        brandData = Parcels.unwrap(getIntent().getParcelableExtra(KEYw_GET_BRAND));
        listReportAllBrandAdapter = new ListReportAllBrandAdapter(this);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(listReportAllBrandAdapter);
        // Cached for sendData in showConfirmSendData.
        store_id = storeListModel.getStore_id();
    }

    private void initView() {
        setTitle(brandData.getName());
        txtStore.setText(storeListModel.getStore_name());
        txtBrand.setText(brandData.getName());
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Clearing before the request means coming back to the screen rebuilds the list rather
        // than doubling it.
        reportAllBrandModelList.clear();
        reportAllBrandPresenter.getProductList(brandData.getId());
    }

    public void onViewQty(View view) {
        switch (view.getId()) {
            // Empty text counts as 0 and the result is clamped at 0, so "5" gives 4 and "" or "0"
            // gives 0.
            case R.id.decrease:
                if (!(edtNumber.getText().toString() == null || edtNumber.getText().toString().isEmpty())) {
                    counter = Integer.parseInt(String.valueOf(edtNumber.getText()));
                } else {
                    counter = 0;
                }
                --counter;
                if (counter > qty) {
                    Toast.makeText(this, "Over limit", Toast.LENGTH_SHORT).show();
                    counter++;
                    if (counter < 0)
                        counter = 0;
                    stringVal = Integer.toString(counter);
                    edtNumber.setText(stringVal);
                } else {
                    if (counter < 0)
                        counter = 0;
                    stringVal = Integer.toString(counter);
                    edtNumber.setText(stringVal);
                }
                break;

            // Same read as decrease, then one up: "7" gives 8.
            case R.id.increase:
                if (!(edtNumber.getText().toString() == null || edtNumber.getText().toString().isEmpty())) {
                    counter = Integer.parseInt(String.valueOf(edtNumber.getText()));
                } else {
                    counter = 0;
                }
                ++counter;
                // Passing qty shows a toast and undoes the step, so "99999" stays 99999.
                if (counter > qty) {
                    Toast.makeText(this, "Over limit", Toast.LENGTH_SHORT).show();
                    counter--;
                    if (counter < 0)
                        counter = 0;
                    stringVal = Integer.toString(counter);
                    edtNumber.setText(stringVal);
                } else {
                    if (counter < 0)
                        counter = 0;
                    stringVal = Integer.toString(counter);
                    edtNumber.setText(stringVal);
                }
                break;
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            // Back button
            case android.R.id.home:
                finish();
                break;
        }
        // Returns true for any item; only the back button is handled.
        return true;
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
    public void dataBrand(List<CompetitorBrandModel.DataItem> data) {

    }

    @Override
    public void sendSuccessful() {
        // After a successful send the list is cleared and refetched, as in onResume.
        reportAllBrandModelList.clear();
        reportAllBrandPresenter.getProductList(brandData.getId());
    }

    @Override
    public void showSuccessful() {

    }

    @Override
    public void showFail() {

    }


    /**
     * Adds one row per item and sums the units parsed as int: units "3" and "5" put "8" into
     * edtNumber; an empty reply leaves edtNumber and the adapter unchanged but still enables
     * submit.
     */
    @Override
    public void dataHistory(List<ReportAllBrandHistoryModel.DataItem> data) {
        int sumUnit = 0;
        if (!data.isEmpty()) {
            for (int i = 0; i < data.size(); i++) {
                reportAllBrandModelList.add(new ReportAllBrandModel(
                        data.get(i).getBrandName(),
                        data.get(i).getProductId(),
                        data.get(i).getProductName(),
                        data.get(i).getUnit())
                );
                sumUnit += Integer.parseInt(data.get(i).getUnit());
            }
            edtNumber.setText(String.valueOf(sumUnit));
            listReportAllBrandAdapter.updateData(reportAllBrandModelList);
        }
        btnSubmit.setEnabled(true);
        // The view cache is sized to the row count, so off-screen rows keep their views instead of
        // being rebound.
        recyclerView.setItemViewCacheSize(reportAllBrandModelList.size());
    }

    public void onViewClicked() {
        // An empty list shows a toast and sends nothing; otherwise a confirmation is shown first.
        if (reportAllBrandModelList.size() > 0) {
            showConfirmSendData();
        } else {
            Toast.makeText(this, "You have not selected any items. !!", Toast.LENGTH_SHORT).show();
        }
    }

    //-----------------------------------------------------------------------------
    void showConfirmSendData() {
        // The send happens only in clickOK, with edtNumber's raw text as the quantity and the rows
        // as Gson JSON as they stand at that moment.
        ConfirmActionDialog confirmActionDialog = ConfirmActionDialog.newInstance(getString(R.string.system_notification),
                "คุณต้องการบันทึกข้อมูล หรือ ไม่ ?");
        confirmActionDialog.setComfirmLisenter(new ConfirmActionDialog.ConfirmLisenter() {
            @Override
            public void clickOK() {
                reportAllBrandPresenter.sendData(store_id, brandData.getId(), edtNumber.getText().toString(),
                        new Gson().toJson(reportAllBrandModelList));
            }
        });
        confirmActionDialog.show(getSupportFragmentManager(), null);
    }

    /**
     * Parses edtNumber's current text; text that is not an integer, such as an empty field, makes
     * parseInt throw NumberFormatException.
     */
    public int getQty() {
        return Integer.parseInt(String.valueOf(edtNumber.getText()));
    }


}
