/*
 * Lets staff build a list of competitor brand products with quantities and submit it through a
 * presenter. On creation the fragment asks ReportAllBrandPresenter for brands. dataBrand fills a
 * brand picker and reveals the form, and picking a brand builds the product picker. Save validates
 * the current choice and appends a ReportAllBrandModel to reportAllBrandModelList, which feeds
 * ListReportAllBrandAdapter. dataHistory appends earlier entries to the same list, swiping a row
 * offers deletion after confirmation, and Submit sends the whole list as Gson JSON.
 */
package com.cyvetix.th.staff.fragment.pc;

import android.content.Context;
import android.graphics.Canvas;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.helper.ItemTouchHelper;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.github.aakira.expandablelayout.ExpandableRelativeLayout;
import com.google.gson.Gson;
import com.cyvetix.th.staff.R;
import com.cyvetix.th.staff.activity.pc.ReportAllBrandHistoryActivity;
import com.cyvetix.th.staff.adapter.ListReportAllBrandAdapter;
import com.cyvetix.th.staff.custom.SwLoadingDialog;
import com.cyvetix.th.staff.custom.SwipeController;
import com.cyvetix.th.staff.custom.SwipeControllerActions;
import com.cyvetix.th.staff.dialog.ConfirmActionDialog;
import com.cyvetix.th.staff.models.CompetitorBrandModel;
import com.cyvetix.th.staff.models.ReportAllBrandHistoryModel;
import com.cyvetix.th.staff.models.ReportAllBrandModel;
import com.cyvetix.th.staff.mvp.report_all_brand.ReportAllBrandMvp;
import com.cyvetix.th.staff.mvp.report_all_brand.ReportAllBrandPresenter;
import com.cyvetix.th.staff.utils.Utils;

import in.galaxyofandroid.spinerdialog.OnSpinerItemClick;
import in.galaxyofandroid.spinerdialog.SpinnerDialog;

import java.util.ArrayList;
import java.util.List;

import mehdi.sakout.fancybuttons.FancyButton;

public class ReportAllBrandFragment extends Fragment implements ReportAllBrandMvp.ReportAllBrandView {

    /**
     * Static, so this scratch quantity is shared by every instance of the fragment; onViewQty
     * re-reads it from edtNumber before each change, so no value carries over between clicks.
     */
    private static int counter = 0;

    @BindView(R.id.txtItemList)
    TextView txtItemList;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.lyBtnSaveData)
    LinearLayout lyBtnSaveData;
    @BindView(R.id.lySpinner)
    LinearLayout lySpinner;
    @BindView(R.id.lyList)
    LinearLayout lyList;

    @BindView(R.id.txtProduct)
    TextView txtProduct;
    @BindView(R.id.txtSelectBrand)
    TextView txtSelectBrand;
    @BindView(R.id.txtDate)
    TextView txtDate;
    @BindView(R.id.txtStore)
    TextView txtStore;

    @BindView(R.id.edtNumber)
    EditText edtNumber;
    @BindView(R.id.lyBtnAction)
    LinearLayout lyBtnAction;
    @BindView(R.id.btnSubmit)
    FancyButton btnSubmit;
    @BindView(R.id.btnSave)
    FancyButton btnSave;
    @BindView(R.id.decrease)
    FancyButton decrease;
    @BindView(R.id.increase)
    FancyButton increase;
    @BindView(R.id.expandableLayout)
    ExpandableRelativeLayout expandableLayout;
    @BindView(R.id.btnAdd)
    FancyButton btnAdd;
    @BindView(R.id.btnCancel)
    FancyButton btnCancel;

    /**
     * Brand list delivered to dataBrand; positions chosen in the brand dialog index into it, so it
     * must stay the list the dialog was built from.
     */
    private List<CompetitorBrandModel.DataItem> dataItems;
    /**
     * Rows entered here or loaded from history; Save appends to it, the duplicate check scans it,
     * and Submit serializes it.
     */
    private List<ReportAllBrandModel> reportAllBrandModelList;
    private ReportAllBrandMvp.ReportAllBrandPresenter reportAllBrandPresenter;
    private Context context;
    private ListReportAllBrandAdapter listReportAllBrandAdapter;
    private SwipeController swipeController = null;
    /**
     * Stays null until dataBrand runs, and productDialog stays null until a brand is picked, so
     * onSelectData ignores taps before then.
     */
    private SpinnerDialog brandDialog;
    private LinearLayoutManager layoutManager;
    Unbinder unbinder;

    private SpinnerDialog productDialog;

    private String stringVal;
    /**
     * Upper bound for the quantity stepper; increase will not go past it.
     */
    private int qty = 99999;
    private String store_id;
    /**
     * The row being edited; empty strings mean nothing is chosen, which is what validateBrand and
     * validateProduct test.
     */
    private String product_id = "";
    private String product_name = "";
    private String brand = "";
    private String unit = "";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Kept for the presenter, adapter, layout manager and dialogs created later.
        context = getActivity();
    }

    @Override
    public android.view.View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_report_all_brand, container, false);
        // Binding must come first: setupRecyclerView and initView use the bound views, and
        // initView also needs the presenter that initObj creates.
        unbinder = ButterKnife.bind(this, view);
        setHasOptionsMenu(true);
        initObj();
        setupRecyclerView();
        initView();
        return view;
    }

    private void initObj() {
        reportAllBrandPresenter = new ReportAllBrandPresenter(context, this);
        reportAllBrandModelList = new ArrayList<>();
    }

    private void setupRecyclerView() {
        listReportAllBrandAdapter = new ListReportAllBrandAdapter(context);

        layoutManager = new LinearLayoutManager(context);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(listReportAllBrandAdapter);

        // Swiping a row exposes a right-hand action; its click asks for confirmation before
        // showConfirmAction removes the row at that adapter position.
        swipeController = new SwipeController(new SwipeControllerActions() {
            @Override
            public void onRightClicked(int position) {
                showConfirmAction(getString(R.string.system_notification), "ต้องการลบรายการ หรือไม่ ?",
                        position);
            }

        });
        ItemTouchHelper itemTouchhelper = new ItemTouchHelper(swipeController);
        itemTouchhelper.attachToRecyclerView(recyclerView);

        // The decoration's onDraw runs on every RecyclerView draw pass, which lets SwipeController
        // paint its swipe buttons onto the canvas.
        recyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
                swipeController.onDraw(c);
            }
        });
    }

    private void initView() {
        txtDate.setText(Utils.dateDisplay(context, Utils.today(), 1));
        txtItemList.setText("ทั้งหมด 0 รายการ");
        // The entry form starts collapsed; btnAdd expands it.
        expandableLayout.collapse();
        // Requests the brand list; dataBrand builds the brand picker and shows the form once it
        // receives the list.
        reportAllBrandPresenter.getBrandList();
    }

    @OnClick({R.id.btnAdd, R.id.btnSave, R.id.btnCancel}) public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btnAdd:
                // Add swaps itself for the Save/Cancel bar while the form is open.
                expandableLayout.expand();
                btnAdd.setVisibility(View.GONE);
                lyBtnAction.setVisibility(View.VISIBLE);
                break;
            case R.id.btnSave:
                // Checks run in order: brand, then product, then duplicate. Each failure returns
                // early and leaves the form open with the selection intact.
                if (!validateBrand()) return;
                txtSelectBrand.setError(null);

                if (!validateProduct()) return;
                txtProduct.setError(null);

                if (!validateOrderDuplicate()) {
                    Toast.makeText(getActivity(), "คุณเลือกรายการสินค้าซ้ำ !!", Toast.LENGTH_SHORT).show();
                    return;
                }

                // The quantity is stored as the raw text of edtNumber, for example "3", not as a
                // parsed number.
                unit = edtNumber.getText().toString();
                reportAllBrandModelList.add(new ReportAllBrandModel(brand, product_id, product_name, unit));
                listReportAllBrandAdapter.updateData(reportAllBrandModelList);
                // Resets the form and refreshes the count label with the new list size.
                clearFormData();
                break;
            case R.id.btnCancel:
                clearFormData();
                break;
        }
    }

    /**
     * Returns the form to its collapsed starting state after a save or a cancel; the list itself
     * is left untouched.
     */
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

    @OnClick({R.id.decrease, R.id.increase}) public void onViewQty(View view) {
        switch (view.getId()) {
            // Decrease parses the current text (empty counts as 0), subtracts one and clamps at 0,
            // so "0" becomes -1, is clamped and shows "0" again.
            case R.id.decrease :
                if (edtNumber.getText().toString() != null && !edtNumber.getText().toString().isEmpty()) {
                    counter = Integer.parseInt(String.valueOf(edtNumber.getText()));
                } else {
                    counter = 0;
                }
                counter--;
                if (counter > qty) {
                    Toast.makeText(getActivity(), "Over limit", Toast.LENGTH_SHORT).show();
                    counter++;
                    if (counter < 0) counter = 0;
                    stringVal = Integer.toString(counter);
                    edtNumber.setText(stringVal);
                } else {
                    if (counter < 0) counter = 0;
                    stringVal = Integer.toString(counter);
                    edtNumber.setText(stringVal);
                }
                break;
            case R.id.increase :
                if (edtNumber.getText().toString() != null && !edtNumber.getText().toString().isEmpty()) {
                    counter = Integer.parseInt(String.valueOf(edtNumber.getText()));
                } else {
                    counter = 0;
                }
                counter++;
                // An increase past qty is undone with a toast: "99999" becomes 100000, which
                // exceeds 99999, so it is put back to 99999.
                if (counter > qty) {
                    Toast.makeText(getActivity(), "Over limit", Toast.LENGTH_SHORT).show();
                    counter--;
                    if (counter < 0) counter = 0;
                    stringVal = Integer.toString(counter);
                    edtNumber.setText(stringVal);
                } else {
                    if (counter < 0) counter = 0;
                    stringVal = Integer.toString(counter);
                    edtNumber.setText(stringVal);
                }
                break;
        }
    }

    @OnClick({R.id.lySelectBrand, R.id.lySelectProduct}) public void onSelectData(View view) {
        switch (view.getId()) {
            case R.id.lySelectBrand :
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

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    private void spnBrand() {
        ArrayList<String> items = new ArrayList<>();
        for (CompetitorBrandModel.DataItem data : dataItems) {
            items.add(data.getName());
        }

        // Dialog positions match dataItems order because items was built by iterating dataItems.
        brandDialog = new SpinnerDialog(getActivity(), items, "Select Brand", "Close");
        brandDialog.bindOnSpinerListener(new OnSpinerItemClick() {
            @Override
            public void onClick(String item, int position) {
                txtSelectBrand.setText(item);
                txtProduct.setText("- เลือกรุ่น -");
                // Choosing a brand records its name and rebuilds productDialog from that brand's
                // products, replacing any earlier product picker.
                brand = dataItems.get(position).getName();
                spnProduct(dataItems.get(position).getProduct());
            }
        });
    }

    private void spnProduct(final List<CompetitorBrandModel.DataItem.ProductItem> product) {
        ArrayList<String> items = new ArrayList<>();
        for (CompetitorBrandModel.DataItem.ProductItem data : product) {
            items.add(data.getName());
        }

        productDialog = new SpinnerDialog(getActivity(), items, "Select Product", "Close");
        productDialog.bindOnSpinerListener(new OnSpinerItemClick() {
            @Override
            public void onClick(String item, int position) {
                txtProduct.setText(item);
                // position indexes the product list captured when this dialog was built.
                product_id = product.get(position).getId();
                product_name = product.get(position).getName();
            }
        });
    }

    @Override
    public void showDialogLoading() {
        SwLoadingDialog.ShowLoadingDialog(context);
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

    }

    @Override
    public void dataBrand(List<CompetitorBrandModel.DataItem> dataItems) {
        // Keeps the list for the brand dialog's later index lookups.
        this.dataItems = dataItems;
        spnBrand();
        showForm();
    }

    @Override
    public void dataHistory(List<ReportAllBrandHistoryModel.DataItem> data) {
        // Each history row is appended after any rows already in the list. The adapter and count
        // label refresh after every append, so with 2 existing rows and 3 history rows the label
        // ends at 5.
        if (!data.isEmpty()) {
            for (int i = 0; i < data.size(); i++) {
                reportAllBrandModelList.add(new ReportAllBrandModel(data.get(i).getBrandName(),
                        data.get(i).getProductId(),
                        data.get(i).getProductName(),
                        data.get(i).getUnit()));
                listReportAllBrandAdapter.updateData(reportAllBrandModelList);
                txtItemList.setText("ทั้งหมด " + String.valueOf(reportAllBrandModelList.size()) + " รายการ");
            }
        }
    }

    @OnClick(R.id.btnSubmit) public void onViewClicked() {
        // Submitting an empty list only shows a toast; otherwise a confirmation dialog guards the
        // send.
        if (reportAllBrandModelList.size() > 0) {
            showConfirmSendData();
        } else {
            Toast.makeText(context, "คุณยังไม่ได้เลือกรายการ !!", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void sendSuccessful() {

    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        // Adds the history menu items to the fragment's menu; setHasOptionsMenu(true) in
        // onCreateView is what makes this callback run.
        getActivity().getMenuInflater().inflate(R.menu.menu_history, menu);
        super.onCreateOptionsMenu(menu, inflater);

        menu.findItem(R.id.action_history).setOnMenuItemClickListener(new MenuItem.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem menuItem) {
                // Hands off to ReportAllBrandHistoryActivity with the stored context; returning
                // true marks the click as consumed.
                ReportAllBrandHistoryActivity.newIntent(context);
                return true;
            }
        });
    }

    /**
     * Called once the brand list arrives: it reveals the picker, the save bar and the list, and
     * enables submit.
     */
    private void showForm() {
        lySpinner.setVisibility(View.VISIBLE);
        lyBtnSaveData.setVisibility(View.VISIBLE);
        lyList.setVisibility(View.VISIBLE);
        btnSubmit.setEnabled(true);
    }

    private void hideForm() {
        lySpinner.setVisibility(View.GONE);
        lyBtnSaveData.setVisibility(View.GONE);
        lyList.setVisibility(View.GONE);
        btnSubmit.setEnabled(false);
    }

    private boolean validateBrand() {
        // No brand chosen: flag the brand label and request focus on it.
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

    // Returns false when the selected brand and product are already in the list
    private boolean validateOrderDuplicate() {
        // A match needs both the same product id and the same brand, so the same product id under
        // another brand is allowed. Focus ends on txtProduct because it is requested last.
        boolean duplicate = true;
        for (int i = 0; i < reportAllBrandModelList.size(); i++) {
            if (reportAllBrandModelList.get(i).getProductId().equals(product_id) &&
                    reportAllBrandModelList.get(i).getBrand().equals(brand)) {
                txtSelectBrand.setError("");
                requestFocus(txtSelectBrand);
                txtProduct.setError("");
                requestFocus(txtProduct);
                duplicate = false;
                break;
            }
        }
        return duplicate;
    }

    private void requestFocus(View view) {
        // The soft keyboard is forced visible only when the view actually takes focus.
        if (view.requestFocus()) {
            getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
        }
    }

    void showConfirmAction(String title, String message, final int position) {
        ConfirmActionDialog dialog = ConfirmActionDialog.newInstance(title, message);
        dialog.setComfirmLisenter(new ConfirmActionDialog.ConfirmLisenter() {
            @Override
            public void clickOK() {
                // Removes the row from the adapter's own list at the swiped position, then
                // notifies the removal and re-binds every row after it so their positions stay
                // current.
                listReportAllBrandAdapter.reportAllBrandModel.remove(position);
                listReportAllBrandAdapter.notifyItemRemoved(position);
                listReportAllBrandAdapter.notifyItemRangeChanged(position, listReportAllBrandAdapter.getItemCount());
                txtItemList.setText("ทั้งหมด " + reportAllBrandModelList.size() + " รายการ");
            }
        });
        // Shown through the activity's support FragmentManager with no tag.
        dialog.show(getActivity().getSupportFragmentManager(), null);
    }

    void showConfirmSendData() {
        ConfirmActionDialog dialog = ConfirmActionDialog.newInstance(getString(R.string.system_notification), "คุณต้องการบันทึกข้อมูล หรือ ไม่ ?");
        dialog.setComfirmLisenter(new ConfirmActionDialog.ConfirmLisenter() {
            @Override
            public void clickOK() {
                // Sends store_id, two null arguments and the whole list serialized by Gson as a
                // JSON array with one object per row.
                reportAllBrandPresenter.sendData(store_id, null, null, new Gson().toJson(reportAllBrandModelList));
            }
        });
        dialog.show(getActivity().getSupportFragmentManager(), null);
    }
}
