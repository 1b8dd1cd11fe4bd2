/*
 * Drives the second step of a pre-sale order wizard, where staff build a list of ordered goods by
 * choosing a category, product and color in turn and then a quantity. The presenter loads the
 * options one level at a time: picking a category fetches products, and picking a product fetches
 * colors, each reply rebuilding the matching picker dialog. Saved rows go into one shared list
 * that is handed to the host activity and shown in a swipe-to-delete RecyclerView. When the
 * fragment is given a history record, its rows are loaded first so an earlier order can be edited.
 * Before the stepper moves on, verifyStep rejects any row whose quantity is zero.
 */
package com.cyvetix.th.staff.fragment.sales;

import android.content.Context;
import android.graphics.Canvas;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.helper.ItemTouchHelper;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.github.aakira.expandablelayout.ExpandableRelativeLayout;
import com.cyvetix.th.staff.R;
import com.cyvetix.th.staff.activity.sales.ButterKnifeFragment;
import com.cyvetix.th.staff.activity.sales.DataManager;
import com.cyvetix.th.staff.adapter.PreSaleOrderAdapter;
import com.cyvetix.th.staff.custom.SwLoadingDialog;
import com.cyvetix.th.staff.custom.SwipeController;
import com.cyvetix.th.staff.custom.SwipeControllerActions;
import com.cyvetix.th.staff.dialog.ConfirmActionDialog;
import com.cyvetix.th.staff.models.PreSaleCategoryModel;
import com.cyvetix.th.staff.models.PreSaleHistoryListModel;
import com.cyvetix.th.staff.models.PreSaleItemModel;
import com.cyvetix.th.staff.models.ProductColorListItem;
import com.cyvetix.th.staff.models.PreSaleProductModel;
import com.cyvetix.th.staff.models.PreSaleSendModel;
import com.cyvetix.th.staff.mvp.pre_sale_product.PreSaleProductMvp;
import com.cyvetix.th.staff.mvp.pre_sale_product.PreSaleProductPresenter;
import com.stepstone.stepper.BlockingStep;
import com.stepstone.stepper.StepperLayout;
import com.stepstone.stepper.VerificationError;

import butterknife.BindView;
import butterknife.OnClick;
import in.galaxyofandroid.spinerdialog.OnSpinerItemClick;
import in.galaxyofandroid.spinerdialog.SpinnerDialog;

import org.parceler.Parcels;

import java.util.ArrayList;
import java.util.List;

import mehdi.sakout.fancybuttons.FancyButton;

/**
 * Acts both as a blocking stepper step and as the view half of the product presenter, whose
 * callbacks feed the three picker dialogs.
 */
public class PreSaleStep2Fragment extends ButterKnifeFragment implements BlockingStep,
        PreSaleProductMvp.PreSaleProductView {
    @BindView(R.id.expandableLayout)
    ExpandableRelativeLayout expandableLayout;
    @BindView(R.id.btnAddGood)
    FancyButton btnAddGood;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.txtSelectCategory)
    TextView txtSelectCategory;
    @BindView(R.id.txtProduct)
    TextView txtProduct;
    @BindView(R.id.txtProductColor)
    TextView txtProductColor;
    @BindView(R.id.edtNumber)
    EditText edtNumber;
    @BindView(R.id.btnSaveGood)
    FancyButton btnSaveGood;
    @BindView(R.id.lyBtnAction)
    LinearLayout lyBtnAction;
    @BindView(R.id.txtOrder)
    TextView txtOrder;
    private LinearLayoutManager linearLayoutManager;
    private PreSaleOrderAdapter preSaleOrderAdapter;
    private PreSaleProductMvp.PreSaleProductPresenter preSaleProductPresenter;
    private List<PreSaleCategoryModel> preSaleCategoryList;
    private List<PreSaleProductModel> preSaleProductList;
    private List<ProductColorListItem> preSaleProductColors;
    private SpinnerDialog categoryDialog;
    private SpinnerDialog productDialog;
    private SpinnerDialog productColorDialog;
    private DataManager dataManager;
    /**
     * Category, product and color ids use 0 to mean nothing is chosen yet; the validators test for
     * exactly this value.
     */
    private int category_id = 0;
    private int product_id = 0;
    private int color_id = 0;
    /**
     * The rows of the order; it is created once in initObj and never reassigned, so every caller
     * that receives it works on this same object.
     */
    private List<PreSaleItemModel> preSaleItemModels;
    private String productCode;
    private String productName;
    private String productColor;
    private int qty_total;
    private SwipeController swipeController = null;
    /**
     * Upper limit for the increase button: a step that would go past 99999 is undone and a toast
     * is shown.
     */
    private int qty = 99999;
    private Context context;
    private PreSaleHistoryListModel preSaleHistoryList;
    private static final String KEY_PRE_SALE_HISTORY = "pre_sale_history";

    public PreSaleStep2Fragment() {
    }

    /**
     * Besides keeping the history in a field, wraps it with Parceler into the arguments bundle,
     * which is where initObj reads it from.
     */
    public PreSaleStep2Fragment(Context context, PreSaleHistoryListModel preSaleHistoryList){
        this.context = context;
        this.preSaleHistoryList = preSaleHistoryList;
        Bundle args = new Bundle();
        args.putParcelable(KEY_PRE_SALE_HISTORY, Parcels.wrap(preSaleHistoryList));
        setArguments(args);
    }


    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        try {
            dataManager = (DataManager) context;
        } catch (ClassCastException e) {
            throw new ClassCastException(context.toString() + " must implement OnFragmentInteractionListener");
        }
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_pre_sale_step2;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        expandableLayout.collapse();
        initObj();
        setupRecyclerView();
        initView();
    }

    private void initObj() {
        // Taken back from the arguments, since a fragment the framework recreates has no history.
        this.preSaleHistoryList = Parcels.unwrap(getArguments().getParcelable(KEY_PRE_SALE_HISTORY));
        preSaleProductPresenter = new PreSaleProductPresenter(getActivity(), this);
        // Starts the category, product and color chain; the reply arrives in responseCategory.
        preSaleProductPresenter.getCategory();
        preSaleItemModels = new ArrayList<>();
    }

    private void initView(){
        // Passes the list to the activity while it is still empty; rows added later, from history
        // or the form, land in that same list object.
        dataManager.saveDataStep2(preSaleItemModels);
        txtOrder.setText("ทั้งหมด " + 0 + " รายการ");
        if (preSaleHistoryList != null) {
            for (int i=0 ; i < preSaleHistoryList.getPresalesListItem().size() ; i++) {
                // History stores ids and quantity as strings, so each is parsed to int and a null
                // becomes 0; a history row with a null quantity thus becomes a 0 row that
                // verifyStep will later reject.
                preSaleItemModels.add(new PreSaleItemModel(preSaleHistoryList.getPresalesListItem().get(i).getCatId() != null ? Integer.parseInt(preSaleHistoryList.getPresalesListItem().get(i).getCatId()) : 0 ,
                                                            preSaleHistoryList.getPresalesListItem().get(i).getGoodId() != null ? Integer.parseInt(preSaleHistoryList.getPresalesListItem().get(i).getGoodId()) : 0 ,
                                                            preSaleHistoryList.getPresalesListItem().get(i).getGoodName(),
                                                            preSaleHistoryList.getPresalesListItem().get(i).getGoodDesc(),
                                                            preSaleHistoryList.getPresalesListItem().get(i).getGoodColorName(),
                                                            preSaleHistoryList.getPresalesListItem().get(i).getGoodColor() != null ? Integer.parseInt(preSaleHistoryList.getPresalesListItem().get(i).getGoodColor()) : 0,
                                                            preSaleHistoryList.getPresalesListItem().get(i).getQty() != null ? Integer.parseInt(preSaleHistoryList.getPresalesListItem().get(i).getQty()) : 0,
                                                            preSaleHistoryList.getPresalesListItem().get(i).getQtyReal()));
            }

            preSaleOrderAdapter.updateData(preSaleItemModels);
            txtOrder.setText("ทั้งหมด " + String.valueOf(preSaleHistoryList.getPresalesListItem().size()) + " รายการ");
        }
    }

    /**
     * Builds the adapter and list, and links swiping to deletion: the controller's right-side
     * button asks for confirmation before removing the row at that position.
     */
    private void setupRecyclerView() {
        preSaleOrderAdapter = new PreSaleOrderAdapter(getActivity());
        linearLayoutManager = new LinearLayoutManager(getActivity());
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.setAdapter(preSaleOrderAdapter);


        swipeController = new SwipeController(new SwipeControllerActions() {
            @Override
            public void onRightClicked(final int position) {
                showConfirmAction(getString(R.string.system_notification), "ต้องการลบรายการ หรือไม่ ?", position);
            }
        });

        ItemTouchHelper itemTouchhelper = new ItemTouchHelper(swipeController);
        itemTouchhelper.attachToRecyclerView(recyclerView);

        // The decoration runs while the list draws, so the controller can paint its swipe button
        // on the same canvas each frame.
        recyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
                swipeController.onDraw(c);
            }
        });
    }

    /**
     * Takes focus away from the quantity field first, then hides the keyboard using whichever view
     * holds focus now; when no view has focus, nothing is hidden.
     */
    private void hideKeyborad() {
        edtNumber.clearFocus();
        View view = getActivity().getCurrentFocus();
        if (view != null) {
            InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    @Override
    public VerificationError verifyStep() {
        if (!validateOrderItem()) {
            return new VerificationError("กรุณาตรวจสอบจำนวนการสั่งซื้อใหม่ครับ !!");
        }
        return null;
    }

    /**
     * Showing the step or getting a verification error needs no extra handling here.
     */
    @Override
    public void onSelected() {

    }

    @Override
    public void onError(VerificationError error) {

    }

    @Override
    public void onNextClicked(StepperLayout.OnNextClickedCallback callback) {
        callback.goToNextStep();
    }

    @Override
    public void onCompleteClicked(StepperLayout.OnCompleteClickedCallback callback) {
        callback.complete();
    }

    @Override
    public void onBackClicked(StepperLayout.OnBackClickedCallback callback) {
        callback.goToPrevStep();
    }

    @OnClick({R.id.btnAddGood, R.id.btnSaveGood, R.id.btnCancel})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btnAddGood:
                expandableLayout.expand();
                btnAddGood.setVisibility(View.GONE);
                lyBtnAction.setVisibility(View.VISIBLE);
                break;

            case R.id.btnSaveGood:
                // Checks run category, product, color, then duplicate, stopping at the first
                // failure; each check that passes clears the error mark on its own field.
                if (!validateCategory()) {
                    return;
                }
                txtSelectCategory.setError(null);
                if (!validateProduct()) {
                    return;
                }
                txtProduct.setError(null);
                if (!validateProductColor()) {
                    return;
                }
                txtProductColor.setError(null);
                if (!validateOrderDuplicate()) {
                    Toast.makeText(getActivity(), "คุณเลือกรายการสินค้าซ้ำ !!", Toast.LENGTH_SHORT).show();
                    return;
                }

                // An empty quantity field counts as 0, which verifyStep() rejects later
                String qtyText = edtNumber.getText().toString();
                qty_total = qtyText.isEmpty() ? 0 : Integer.parseInt(qtyText);

                // The row stores the product's name as code and its description as name, matching
                // how spnProduct fills those two fields; the final empty string is the
                // real-quantity value that history rows supply instead.
                preSaleItemModels.add(new PreSaleItemModel(category_id, product_id, productCode, productName, productColor, color_id, qty_total, ""));
                preSaleOrderAdapter.updateData(preSaleItemModels);
                clearFormData();
                break;

            case R.id.btnCancel:
                clearFormData();
                break;
        }
    }

    /**
     * Puts the form back to its starting state, with quantity "1" and all ids 0, so the next save
     * must select everything again; it also refreshes the row count label.
     */
    private void clearFormData() {
        expandableLayout.collapse();
        btnAddGood.setVisibility(View.VISIBLE);
        lyBtnAction.setVisibility(View.GONE);
        txtSelectCategory.setText("- เลือกประเภทสินค้า -");
        txtProduct.setText("- เลือกสินค้า -");
        txtProductColor.setText("- เลือกสี -");
        edtNumber.setText("1");
        category_id = 0;
        product_id = 0;
        color_id = 0;
        txtSelectCategory.setError(null);
        txtProduct.setError(null);
        txtProductColor.setError(null);
        txtOrder.setText("ทั้งหมด " + preSaleItemModels.size() + " รายการ");

    }

    @Override
    public void showDialogLoading() {
        SwLoadingDialog.ShowLoadingDialog(getActivity());
    }

    @Override
    public void hideDialogLoading() {
        SwLoadingDialog.DismissLoadingDialog();
    }

    @Override
    public void responseCategory(List<PreSaleCategoryModel> preSaleCategoryList) {
        this.preSaleCategoryList = preSaleCategoryList;
        spnCategory();
    }

    @Override
    public void responseProduct(List<PreSaleProductModel> preSaleProductList) {
        this.preSaleProductList = preSaleProductList;
        spnProduct();
    }

    @Override
    public void responseProductColor(List<ProductColorListItem> preSaleProductColors) {
        this.preSaleProductColors = preSaleProductColors;
        spnProductColor();
        // The label and the color selection are reset here.
        txtProductColor.setText("- เลือกสี -");
        color_id = 0;
    }

    @Override
    public void showSuccessful(PreSaleSendModel model) {

    }

    @Override
    public void showFail() {

    }

    /**
     * Labels are added in list order, so the position the dialog reports is also the index into
     * preSaleCategoryList.
     */
    private void spnCategory() {
        ArrayList<String> listCategory = new ArrayList<>();
        for (PreSaleCategoryModel categoryModel : preSaleCategoryList) {
            listCategory.add(categoryModel.getCategoryName());
        }

        categoryDialog = new SpinnerDialog(getActivity(), listCategory, "Select Category", "Close");
        categoryDialog.bindOnSpinerListener(new OnSpinerItemClick() {
            @Override
            public void onClick(String item, int position) {
                txtSelectCategory.setText(item);
                category_id = preSaleCategoryList.get(position).getCategoryId();
                // Choosing a category loads its products; the product dialog exists only after
                // that reply arrives.
                preSaleProductPresenter.getProduct(category_id);
                hideKeyborad();
            }
        });
    }

    private void spnProduct() {
        ArrayList<String> listProduct = new ArrayList<>();
        for (PreSaleProductModel preSaleProductModel : preSaleProductList) {
            // Each label joins name and description, for example "A100 : Blue shirt"; the click
            // handler then reads both back by position.
            listProduct.add(preSaleProductModel.getGoodName() + " : " + preSaleProductModel.getGoodDesc());
        }
        productDialog = new SpinnerDialog(getActivity(), listProduct, "Select Product", "Close");
        productDialog.bindOnSpinerListener(new OnSpinerItemClick() {
            @Override
            public void onClick(String item, int position) {
                txtProduct.setText(item);
                product_id = preSaleProductList.get(position).getGoodId();
                productCode = preSaleProductList.get(position).getGoodName();
                productName = preSaleProductList.get(position).getGoodDesc();
                // Colors are requested for the chosen category and product pair.
                preSaleProductPresenter.getProductColor(category_id, product_id);
                hideKeyborad();
            }
        });
    }

    private void spnProductColor() {
        ArrayList<String> listProductColor = new ArrayList<>();
        for (ProductColorListItem preSaleProductColor : preSaleProductColors) {
            listProductColor.add(preSaleProductColor.getColorName());
        }
        productColorDialog = new SpinnerDialog(getActivity(), listProductColor, "Select Color", "Close");
        productColorDialog.bindOnSpinerListener(new OnSpinerItemClick() {
            @Override
            public void onClick(String item, int position) {
                txtProductColor.setText(item);
                // Keeps both the color id, used for duplicate checks, and its name, which is shown
                // in the saved row.
                color_id = preSaleProductColors.get(position).getGoodColorId();
                productColor = preSaleProductColors.get(position).getColorName();
                hideKeyborad();
            }
        });
    }

    @OnClick({R.id.lySelectCategory, R.id.lySelectProduct, R.id.lyProductColor})
    public void onViewSelected(View view) {
        switch (view.getId()) {
            case R.id.lySelectCategory:
                if (categoryDialog != null) {
                    categoryDialog.showSpinerDialog();
                }
                break;
            case R.id.lySelectProduct:
                if (productDialog != null) {
                    productDialog.showSpinerDialog();
                }
                break;

            case R.id.lyProductColor:
                if (productColorDialog != null) {
                    productColorDialog.showSpinerDialog();
                }
                break;
        }
    }

    /**
     * Static, so every instance of this fragment shares it; it only holds the parsed quantity
     * between reading and writing the field.
     */
    private static int counter;
    private String stringVal;

    @OnClick({R.id.decrease, R.id.increase})
    public void onViewQty(View view) {
        switch (view.getId()) {
            case R.id.increase:
                if (edtNumber.getText().toString() == null || edtNumber.getText().toString().isEmpty()) {
                    counter = 0;
                } else {
                    counter = Integer.parseInt(String.valueOf(edtNumber.getText()));
                }
                counter++;
                if (counter > qty) {
                    Toast.makeText(getActivity(), "Over limit", Toast.LENGTH_SHORT).show();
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
            case R.id.decrease:
                if (edtNumber.getText().toString() == null || edtNumber.getText().toString().isEmpty()) {
                    counter = 0;
                } else {
                    counter = Integer.parseInt(String.valueOf(edtNumber.getText()));
                }
                counter--;
                // After a decrease this check holds only when the field already held more than qty
                // before the step.
                if (counter > qty) {
                    Toast.makeText(getActivity(), "Over limit", Toast.LENGTH_SHORT).show();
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
        }
    }

    /*Validation*/
    private boolean validateCategory() {
        if (category_id == 0) {
            // An empty error string marks the field with the error icon and no message text.
            txtSelectCategory.setError("");
            requestFocus(txtSelectCategory);
            return false;
        }
        return true;
    }

    private boolean validateProduct() {
        if (product_id == 0) {
            txtProduct.setError("");
            requestFocus(txtProduct);
            return false;
        }
        return true;
    }

    private boolean validateProductColor() {
        if (color_id == 0) {
            txtProductColor.setError("");
            requestFocus(txtProductColor);
            return false;
        }
        return true;
    }

    /**
     * A row counts as a duplicate only when both product and color match: with product 12 in color
     * 3 already listed, 12/3 is rejected and 12/4 is accepted.
     */
    private boolean validateOrderDuplicate() {
        for (int i = 0; i < preSaleItemModels.size(); i++) {
            if (preSaleItemModels.get(i).getGoodId() == product_id && preSaleItemModels.get(i).getGoodColor() == color_id) {
                txtProduct.setError("");
                requestFocus(txtProduct);
                txtProductColor.setError("");
                requestFocus(txtProductColor);
                return false;
            }
        }
        return true;
    }

    /**
     * Any row whose quantity is 0 fails the whole order; this catches saves made with an empty
     * quantity field.
     */
    private boolean validateOrderItem() {
        for (int i = 0; i < preSaleItemModels.size(); i++) {
            if (preSaleItemModels.get(i).getQty() == 0) {
                return false;
            }
        }
        return true;
    }

    private void requestFocus(View view) {
        // Raises the keyboard only if the view actually took focus.
        if (view.requestFocus()) {
            getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
        }
    }

    void showConfirmAction(String title, String message, int position) {
        // The position is captured at swipe time; the confirm handler removes from the adapter's
        // own list, and the range refresh rebinds the rows below so their positions shift up.
        final int position_copy = position;
        final ConfirmActionDialog confirmActionDialog = ConfirmActionDialog.newInstance(title, message);
        confirmActionDialog.setComfirmLisenter(new ConfirmActionDialog.ConfirmLisenter() {
            @Override
            public void clickOK() {
                preSaleOrderAdapter.preSaleItemModels.remove(position_copy);
                preSaleOrderAdapter.notifyItemRemoved(position_copy);
                preSaleOrderAdapter.notifyItemRangeChanged(position_copy, preSaleOrderAdapter.getItemCount());
                // Counts preSaleItemModels for the label, the same list the form appends to.
                txtOrder.setText("ทั้งหมด " + preSaleItemModels.size() + " รายการ");
            }
        });
        confirmActionDialog.show(getActivity().getSupportFragmentManager(), null);
    }

}
