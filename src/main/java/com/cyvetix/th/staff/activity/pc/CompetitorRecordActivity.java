/*
 * Screen where a user builds a list of competitor brand and product entries with quantities for
 * one store, then sends the whole list. newIntent passes the store as a Parceler-wrapped extra,
 * and onCreate unwraps it, sets up a swipe-to-delete list and asks the presenter for brands. The
 * presenter answers through dataBrand, which builds the brand picker and shows the form. Picking a
 * brand builds the product picker, btnSave appends a validated row to reportAllBrandModelList, and
 * btnSubmit sends that list as JSON after a confirmation. The current selection lives in the
 * brand, product_id, product_name and unit fields, and clearFormData resets them after each add or
 * cancel.
 */
package com.cyvetix.th.staff.activity.pc;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Canvas;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.support.v7.widget.helper.ItemTouchHelper;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.github.aakira.expandablelayout.ExpandableRelativeLayout;
import com.google.gson.Gson;
import com.cyvetix.th.staff.R;
import com.cyvetix.th.staff.adapter.ListReportAllBrandAdapter;
import com.cyvetix.th.staff.custom.SwLoadingDialog;
import com.cyvetix.th.staff.custom.SwipeController;
import com.cyvetix.th.staff.custom.SwipeControllerActions;
import com.cyvetix.th.staff.dialog.ConfirmActionDialog;
import com.cyvetix.th.staff.models.CompetitorBrandModel;
import com.cyvetix.th.staff.models.ReportAllBrandHistoryModel;
import com.cyvetix.th.staff.models.ReportAllBrandModel;
import com.cyvetix.th.staff.models.SalesStoreListModel;
import com.cyvetix.th.staff.mvp.report_all_brand.ReportAllBrandMvp;
import com.cyvetix.th.staff.mvp.report_all_brand.ReportAllBrandPresenter;
import com.cyvetix.th.staff.utils.Utils;

import in.galaxyofandroid.spinerdialog.OnSpinerItemClick;
import in.galaxyofandroid.spinerdialog.SpinnerDialog;

import java.util.ArrayList;
import java.util.List;

import mehdi.sakout.fancybuttons.FancyButton;

import org.parceler.Parcels;

public class CompetitorRecordActivity extends AppCompatActivity implements ReportAllBrandMvp.ReportAllBrandView {

    /**
     * Empty string means nothing is selected; validateBrand and validateProduct test these with
     * isEmpty, so they must stay non-null between resets.
     */
    private String store_id, brand = "", product_id = "", product_name = "", unit = "", stringVal;
    /**
     * Rows added by the form or loaded by dataHistory; its size feeds the item count label and the
     * whole list is serialized with Gson on submit.
     */
    private List<ReportAllBrandModel> reportAllBrandModelList;
    private ListReportAllBrandAdapter listReportAllBrandAdapter;
    private ReportAllBrandMvp.ReportAllBrandPresenter reportAllBrandPresenter;
    private LinearLayoutManager layoutManager;
    private SpinnerDialog brandDialog, productDialog;
    /**
     * Brand data from the presenter; the brand dialog lists names in this same order, so a dialog
     * position indexes straight back into this list.
     */
    private List<CompetitorBrandModel.DataItem> dataItems;
    private SalesStoreListModel store;

    LinearLayout lySelectBrand, lySelectProduct, lyUnit, lyTxtOrder,
            lyBtnSaveData, lyList, lyBtnAction, lySpinner;
    FancyButton increase, decrease, btnAdd, btnCancel, btnSubmit, btnSave;
    ScrollView svMasterData;
    EditText edtNumber;
    TextView txtStore, txtDate, txtItemList, txtSelectBrand, txtProduct;
    RecyclerView recyclerView;
    ExpandableRelativeLayout expandableLayout;

    /**
     * Upper bound for the quantity stepper in onViewQty; a step that would pass it is undone and a
     * toast is shown.
     */
    private int qty = 99999;//limited count display

    /**
     * Key shared by newIntent, which writes the store extra, and initObj, which reads it back.
     */
    public static String KEYw_GET_STORE = "get_store";

    /**
     * Parcels.wrap turns the model into a Parcelable so it can travel in the Intent; the activity
     * starts from the caller's context.
     */
    public static void newIntent(Context context, SalesStoreListModel model) {
        Intent intent = new Intent(context, CompetitorRecordActivity.class);
        intent.putExtra(KEYw_GET_STORE, Parcels.wrap(model));
        context.startActivity(intent);
    }

    /**
     * Must run before initView, which reads store, and assumes the Intent carries the extra put
     * there by newIntent.
     */
    private void initObj() {
        reportAllBrandPresenter = new ReportAllBrandPresenter(this, this);
        reportAllBrandModelList = new ArrayList<>();

        store = Parcels.unwrap(getIntent().getParcelableExtra(KEYw_GET_STORE));
        store_id = store.getStore_id();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_competitor_record);
        ButterKnife.bind(this);

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
        }
        setTitle(R.string.nav_vivo_record);

        // Order matters: initObj creates the presenter and list, and setupRecyclerView creates the
        // adapter before initView asks for brands whose callback touches the form.
        initObj();
        setupRecyclerView();
        initView();
    }

    private SwipeController swipeController = null;

    /**
     * Attaches a SwipeController through ItemTouchHelper; tapping the right-hand button of a
     * swiped row asks for confirmation before that adapter position is removed.
     */
    private void setupRecyclerView() {
        listReportAllBrandAdapter = new ListReportAllBrandAdapter(CompetitorRecordActivity.this);
        layoutManager = new LinearLayoutManager(CompetitorRecordActivity.this);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(listReportAllBrandAdapter);

        swipeController = new SwipeController(new SwipeControllerActions() {
            @Override
            public void onRightClicked(int position) {
                showConfirmAction(getString(R.string.system_notification), "ต้องการลบรายการ หรือไม่ ?", position);
            }
        });

        ItemTouchHelper itemTouchhelper = new ItemTouchHelper(swipeController);
        itemTouchhelper.attachToRecyclerView(recyclerView);

        // Forwards every list redraw to swipeController so it can paint its swipe buttons over the
        // rows.
        recyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
                swipeController.onDraw(c);
            }
        });
    }

    /**
     * Shows store name and today's date, starts the count at zero, collapses the entry form, then
     * requests the brand list; the form becomes visible in dataBrand.
     */
    @SuppressLint("SetTextI18n")
    private void initView() {
        txtStore.setText(store.getStore_name());
        txtDate.setText(Utils.dateDisplay(CompetitorRecordActivity.this, Utils.today(),
                1));
        txtItemList.setText("ทั้งหมด " + 0 + " รายการ");

        expandableLayout.collapse();

        reportAllBrandPresenter.getBrandList();
    }

    /**
     * btnAdd opens the entry form and swaps the add button for the action buttons, btnCancel
     * discards the form, btnSave validates and appends a row.
     */
    @OnClick({R.id.btnAdd, R.id.btnCancel, R.id.btnSave})
    public void onViewClicked(View view) {
        switch (view.getId()) {

            case R.id.btnAdd:
                expandableLayout.expand();
                btnAdd.setVisibility(View.GONE);
                lyBtnAction.setVisibility(View.VISIBLE);
                break;

            case R.id.btnCancel:
                clearFormData();
                break;

            case R.id.btnSave:

                // Checks run in order brand, product, duplicate; any failure returns before a row
                // is added, and each pass clears that field's error mark.
                if (!validateBrand()) {
                    return;
                } else {
                    txtSelectBrand.setError(null);
                }

                if (!validateProduct()) {
                    return;
                } else {
                    txtProduct.setError(null);
                }

                if (!validateOrderDuplicate()) {
                    Toast.makeText(CompetitorRecordActivity.this, "คุณเลือกรายการสินค้าซ้ำ !!", Toast.LENGTH_SHORT).show();
                    return;
                }

                // Quantity is stored as the raw text of edtNumber, not a parsed number.
                unit = edtNumber.getText().toString();

                reportAllBrandModelList.add(new ReportAllBrandModel(brand,
                        product_id, product_name, unit));
                listReportAllBrandAdapter.updateData(reportAllBrandModelList);

                // Resetting after the add forces fresh picks for the next row and refreshes the
                // item count.
                clearFormData();
                break;
        }
    }

    /**
     * Shared by cancel and save: collapses the form, restores the placeholder labels, clears
     * errors and selection fields, sets the quantity back to "0" and recounts rows.
     */
    @SuppressLint("SetTextI18n")
    private void clearFormData() {

        expandableLayout.collapse();

        btnAdd.setVisibility(View.VISIBLE);
        lyBtnAction.setVisibility(View.GONE);

        txtSelectBrand.setText("- เลือกแบรนด์ -");
        txtProduct.setText("- เลือกรุ่น -");

        txtSelectBrand.setError(null);
        txtProduct.setError(null);

        brand = "";
        product_id = "";
        product_name = "";
        unit = "";

        edtNumber.setText("0");

        txtItemList.setText("ทั้งหมด " + reportAllBrandModelList.size() + " รายการ");
    }

    /**
     * Scratch value re-read from edtNumber at the start of each step; static, so one value serves
     * every instance of the screen.
     */
    private static int counter;

    /**
     * Steps the quantity by one and clamps it to 0..qty. Empty text counts as 0; text that is not
     * an integer makes Integer.parseInt throw. Example: "5" minus gives "4", "0" minus gives -1
     * clamped to "0", "99999" plus gives 100000, which is over qty, so a toast shows and it
     * returns to "99999".
     */
    public void onViewQty(View view) {

        switch (view.getId()) {

            case R.id.decrease:

                if (edtNumber.getText().toString() != null &&
                        !edtNumber.getText().toString().isEmpty()) {
                    counter = Integer.parseInt(String.valueOf(edtNumber.getText()));
                } else {
                    counter = 0;
                }

                counter--;

                if (counter > qty) {
                    Toast.makeText(CompetitorRecordActivity.this, "Over limit", Toast.LENGTH_SHORT).show();
                    counter++;
                    if (counter < 0) {
                        counter = 0;
                    }
                    stringVal = Integer.toString(counter);
                    edtNumber.setText(stringVal);
                } else {
                    if (counter < 0) {
                        counter = 0;
                    }
                    stringVal = Integer.toString(counter);
                    edtNumber.setText(stringVal);
                }
                break;

            case R.id.increase:

                if (edtNumber.getText().toString() != null &&
                        !edtNumber.getText().toString().isEmpty()) {
                    counter = Integer.parseInt(String.valueOf(edtNumber.getText()));
                } else {
                    counter = 0;
                }

                counter++;

                if (counter > qty) {
                    Toast.makeText(CompetitorRecordActivity.this, "Over limit", Toast.LENGTH_SHORT).show();
                    counter--;
                    if (counter < 0) {
                        counter = 0;
                    }
                    stringVal = Integer.toString(counter);
                    edtNumber.setText(stringVal);
                } else {
                    if (counter < 0) {
                        counter = 0;
                    }
                    stringVal = Integer.toString(counter);
                    edtNumber.setText(stringVal);
                }
                break;

            default:
                break;
        }
    }

    /**
     * Pickers exist only after data arrives: brandDialog after dataBrand, productDialog after a
     * brand is chosen; until then the null checks make taps do nothing.
     */
    @OnClick({R.id.lySelectBrand, R.id.lySelectProduct})
    public void onSelectData(View view) {
        switch (view.getId()) {
            case R.id.lySelectBrand:
                if (brandDialog != null) {
                    brandDialog.showSpinerDialog();
                }
                break;
            case R.id.lySelectProduct:
                if (productDialog != null) {
                    productDialog.showSpinerDialog();
                }
                break;
        }
    }

    /**
     * Builds the brand picker from dataItems names, keeping list order so the clicked position
     * maps to the same DataItem.
     */
    private void spnBrand() {
        ArrayList<String> spinner = new ArrayList<>();
        for (CompetitorBrandModel.DataItem dataItem : dataItems) {
            spinner.add(dataItem.getName());
        }

        brandDialog = new SpinnerDialog(CompetitorRecordActivity.this, spinner,
                "Select Brand", "Close");

        brandDialog.bindOnSpinerListener(new OnSpinerItemClick() {
            @Override
            public void onClick(String item, int position) {

                txtSelectBrand.setText(item);
                // A new brand resets the product label and rebuilds productDialog from that
                // brand's own product list.
                txtProduct.setText("- เลือกรุ่น -");

                brand = dataItems.get(position).getName();

                spnProduct(dataItems.get(position).getProduct());
            }
        });
    }

    /**
     * The product list is captured final so the click listener can index it by the position the
     * dialog reports.
     */
    private void spnProduct(final List<CompetitorBrandModel.DataItem.ProductItem> product) {
        ArrayList<String> spinner = new ArrayList<>();
        for (CompetitorBrandModel.DataItem.ProductItem dataItem : product) {
            spinner.add(dataItem.getName());
        }

        productDialog = new SpinnerDialog(CompetitorRecordActivity.this, spinner,
                "Select Product", "Close");

        productDialog.bindOnSpinerListener(new OnSpinerItemClick() {
            @Override
            public void onClick(String item, int position) {

                txtProduct.setText(item);

                // Keeps both id and name; the id is what validateProduct and
                // validateOrderDuplicate check.
                product_id = product.get(position).getId();
                product_name = product.get(position).getName();
            }
        });
    }

    @Override
    public void showDialogLoading() {
        SwLoadingDialog.ShowLoadingDialog(CompetitorRecordActivity.this);
    }

    @Override
    public void hideDialogLoading() {
        SwLoadingDialog.DismissLoadingDialog();

    }

    @Override
    public void dataBrand(List<CompetitorBrandModel.DataItem> dataItems) {
        this.dataItems = dataItems;
        spnBrand();

        showForm();
    }

    @Override
    public void dataHistory(List<ReportAllBrandHistoryModel.DataItem> dataItems) {
        if (!dataItems.isEmpty()) {
            for (int i = 0; i < dataItems.size(); i++) {
                reportAllBrandModelList.add(new ReportAllBrandModel(dataItems.get(i).getBrandName(),
                        dataItems.get(i).getProductId(), dataItems.get(i).getProductName(),
                        dataItems.get(i).getUnit()));

                listReportAllBrandAdapter.updateData(reportAllBrandModelList);

                txtItemList.setText("ทั้งหมด " + String.valueOf(reportAllBrandModelList.size()) + " รายการ");
            }
        }
    }

    @Override
    public void sendSuccessful() {

    }

    @Override
    public void showFail() {

    }

    @Override
    public void showSuccessful() {

    }

    /**
     * Submit only goes on to the confirmation when at least one row exists; otherwise a toast is
     * shown.
     */
    @OnClick(R.id.btnSubmit)
    public void onViewClicked() {
        if (reportAllBrandModelList.size() > 0) {
            showConfirmSendData();
        } else {
            Toast.makeText(CompetitorRecordActivity.this, "คุณยังไม่ได้เลือกรายการ !!", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Shows the picker, save and list sections and enables submit.
     */
    private void showForm() {
        lySpinner.setVisibility(View.VISIBLE);
        lyBtnSaveData.setVisibility(View.VISIBLE);
        lyList.setVisibility(View.VISIBLE);
        btnSubmit.setEnabled(true);
    }

    /**
     * Inverse of showForm: hides those sections and disables submit.
     */
    private void hideForm() {
        lySpinner.setVisibility(View.GONE);
        lyBtnSaveData.setVisibility(View.GONE);
        lyList.setVisibility(View.GONE);
        btnSubmit.setEnabled(false);
    }


    // --- Validate -----------
    private boolean validateBrand() {
        // setError with an empty message marks the view with the error indicator without extra
        // text, then moves focus to it.
        if (brand.isEmpty()) {
            txtSelectBrand.setError("");
            requestFocus(txtSelectBrand);
            return false;
        }

        return true;
    }

    private boolean validateProduct() {
        if (product_id.isEmpty()) {
            txtProduct.setError("");
            requestFocus(txtProduct);
            return false;
        }

        return true;
    }


    /**
     * A row is a duplicate when both product_id and brand match an existing row. Example: with
     * ("A", "12") listed, picking A and 12 again fails, while B and 12 passes.
     */
    private boolean validateOrderDuplicate() {
        for (int i = 0; i < reportAllBrandModelList.size(); i++) {
            if (reportAllBrandModelList.get(i).getProductId().equals(product_id) &&
                    reportAllBrandModelList.get(i).getBrand().equals(brand)) {

                txtSelectBrand.setError("");
                requestFocus(txtSelectBrand);

                txtProduct.setError("");
                requestFocus(txtProduct);

                return false;
            }
        }

        return true;
    }

    /**
     * Only when the view actually takes focus is the soft keyboard mode set to always visible.
     */
    private void requestFocus(View view) {
        if (view.requestFocus()) {
            getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
        }
    }

    /**
     * On OK removes the row at position from the adapter's list, notifies the removal and the
     * shifted range, then relabels the count from reportAllBrandModelList.
     */
    @SuppressLint("SetTextI18n")
    void showConfirmAction(String title, String message, int position) {

        ConfirmActionDialog dialog = ConfirmActionDialog.newInstance(title, message);
        dialog.setComfirmLisenter(new ConfirmActionDialog.ConfirmLisenter() {
            @Override
            public void clickOK() {
                listReportAllBrandAdapter.reportAllBrandModel.remove(position);
                listReportAllBrandAdapter.notifyItemRemoved(position);
                listReportAllBrandAdapter.notifyItemRangeChanged(position, listReportAllBrandAdapter.getItemCount());

                txtItemList.setText("ทั้งหมด " + reportAllBrandModelList.size() + " รายการ");

            }
        });
        dialog.show(getSupportFragmentManager(), null);
    }

    /**
     * On OK hands the store id and the whole list as Gson JSON to the presenter, with null for the
     * two middle arguments.
     */
    void showConfirmSendData() {
        ConfirmActionDialog dialog = ConfirmActionDialog.newInstance(getString(R.string.system_notification),
                "คุณต้องการบันทึกข้อมูล หรือ ไม่ ?");
        dialog.setComfirmLisenter(new ConfirmActionDialog.ConfirmLisenter() {
            @Override
            public void clickOK() {
                reportAllBrandPresenter.sendData(store_id, null,
                        null, new Gson().toJson(reportAllBrandModelList));
            }
        });
        dialog.show(getSupportFragmentManager(), null);
    }


    // --- Menu --------
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_history, menu);
        return true;
    }

    /**
     * Home closes the screen, the history item opens ReportAllBrandHistoryActivity, and every item
     * is reported as handled.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        switch (item.getItemId()) {
            case android.R.id.home:
                finish();
                break;
            case R.id.action_history:
                ReportAllBrandHistoryActivity.newIntent(CompetitorRecordActivity.this);
                break;
        }
        return true;
    }
}
