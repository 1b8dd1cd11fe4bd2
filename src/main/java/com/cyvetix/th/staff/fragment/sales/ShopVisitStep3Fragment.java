/*
 * Runs the third step of a stepper-driven shop visit: the user picks a category, ticks products in
 * a multi-select spinner and chooses colors, building a list of ShopVisitItemModel rows shown in a
 * RecyclerView. On Next the rows are checked and handed to the host activity as JSON. Data arrives
 * through the presenter callbacks: onViewCreated requests categories, responseCategory builds the
 * category dialog, a category pick requests products, responseProduct builds the product spinner
 * and dialog, and a product pick requests colors. shopVisitItemModels is the shared state: the
 * multi-select listener rebuilds it, the stock checkbox clears it, and verifyStep and
 * onNextClicked read it.
 */
package com.cyvetix.th.staff.fragment.sales;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.github.aakira.expandablelayout.ExpandableRelativeLayout;
import com.google.gson.Gson;
import com.cyvetix.th.staff.R;
import com.cyvetix.th.staff.activity.sales.ButterKnifeFragment;
import com.cyvetix.th.staff.activity.sales.DataManager;
import com.cyvetix.th.staff.activity.sales.ShopVisitInterface;
import com.cyvetix.th.staff.adapter.ShopVisitStockAdapter;
import com.cyvetix.th.staff.custom.SwLoadingDialog;
import com.cyvetix.th.staff.custom.SwipeController;
import com.cyvetix.th.staff.dialog.ConfirmActionDialog;
import com.cyvetix.th.staff.models.PreSaleCategoryModel;
import com.cyvetix.th.staff.models.PreSaleProductModel;
import com.cyvetix.th.staff.models.PreSaleSendModel;
import com.cyvetix.th.staff.models.ProductColorListItem;
import com.cyvetix.th.staff.models.ShopVisitItemModel;
import com.cyvetix.th.staff.mvp.pre_sale_product.PreSaleProductMvp;
import com.cyvetix.th.staff.mvp.pre_sale_product.PreSaleProductPresenter;
import com.stepstone.stepper.BlockingStep;
import com.stepstone.stepper.StepperLayout;
import com.stepstone.stepper.VerificationError;

import in.galaxyofandroid.spinerdialog.OnSpinerItemClick;
import in.galaxyofandroid.spinerdialog.SpinnerDialog;

import io.apptik.widget.multiselectspinner.BaseMultiSelectSpinner;
import io.apptik.widget.multiselectspinner.MultiSelectSpinner;

import java.util.ArrayList;
import java.util.List;

import mehdi.sakout.fancybuttons.FancyButton;

/**
 * The lint suppression covers the constructor that takes a Context; when Android recreates the
 * fragment it uses the empty constructor, so context is then filled in onAttach instead.
 */
@SuppressLint("ValidFragment")
public class ShopVisitStep3Fragment extends ButterKnifeFragment implements
        BlockingStep, PreSaleProductMvp.PreSaleProductView{

    /**
     * Host activity cast in onAttach; onNextClicked passes the serialized rows to it through
     * saveDataStep3.
     */
    private ShopVisitInterface shopVisitInterface;
    /**
     * Used for the Toasts in onNextClicked; set by the one-argument constructor or, failing that,
     * by onAttach.
     */
    private Context context;

    private static int counter1 = 0, counter2 = 0, counter3 = 0;
    private String stringVal;
    private int qty_total, normal;
    private SpinnerDialog categoryDialog, productDialog, productColorDialog;
    private LinearLayoutManager linearLayoutManager;

    /**
     * Fetches categories, products and colors, and answers through responseCategory,
     * responseProduct and responseProductColor.
     */
    private PreSaleProductMvp.PreSaleProductPresenter preSaleProductPresenter;
    private List<PreSaleCategoryModel> preSaleCategoryList;
    private List<PreSaleProductModel> preSaleProductList;
    private List<ProductColorListItem> productColorListItem;
    private List<ProductColorListItem> preSaleProductColors;
    /**
     * Rows for this step, one per ticked product; created in initObj, rebuilt by the multi-select
     * listener, emptied by the stock checkbox and serialized on Next.
     */
    private List<ShopVisitItemModel> shopVisitItemModels;

    private ShopVisitStockAdapter shopVisitStockAdapter;

    private String ShopVisitItem;
    private DataManager dataManager;
    private SwipeController swipeController = null;
    private int qty = 99999;
    private String storeModel = null;
    private String storeModel2 = null;

    Unbinder unbinder;

    @BindView(R.id.btnAddGood)
    FancyButton btnAddGood;
    @BindView(R.id.btnSaveGood)
    FancyButton btnSaveGood;
    @BindView(R.id.checkStock)
    CheckBox checkStock;
    @BindView(R.id.edtNumber1)
    EditText edtNumber1;
    @BindView(R.id.edtNumber2)
    EditText edtNumber2;
    @BindView(R.id.expandableLayout)
    ExpandableRelativeLayout expandableLayout;
    @BindView(R.id.lyBtnAction)
    LinearLayout lyBtnAction;
    @BindView(R.id.radioAPKNo)
    RadioButton radioAPKNo;
    @BindView(R.id.radioAPKYes)
    RadioButton radioAPKYes;
    @BindView(R.id.radioGroupAPK)
    RadioGroup radioGroupAPK;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    public ShopVisitStep3Fragment() {
    }

    public ShopVisitStep3Fragment(Context context) {
        this.context = context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // Binds the @BindView fields against the view the base class returns; the binding is
        // released in onDestroyView.
        View v = super.onCreateView(inflater, container, savedInstanceState);
        unbinder = ButterKnife.bind(this, v);

        return v;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding after the view is destroyed drops the references to the old view's widgets.
        unbinder.unbind();
    }

    @Override
    public void onAttach(Context mContext) {
        super.onAttach(mContext);
        // A context given to the constructor is kept; only when none was given is the attaching
        // context used.
        if (context == null) {
            context = mContext;
        }
        try {
            // The host must implement ShopVisitInterface; otherwise the cast fails and is rethrown
            // with a message naming the host.
            shopVisitInterface = (ShopVisitInterface) mContext;

        } catch (ClassCastException e) {
            throw new ClassCastException(mContext.toString() + " must implement OnFragmentInteractionListener");
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // Collapsing first makes the form area start closed before the data and list are set up.
        expandableLayout.collapse(); //init animation
        initObj();
        setupRecyclerView();
        initView();
    }

    private void initObj() {
        // Categories are requested at once; the form fills in only when responseCategory calls
        // back.
        preSaleProductPresenter = new PreSaleProductPresenter(getActivity(), this);
        preSaleProductPresenter.getCategory();

        shopVisitItemModels = new ArrayList<>();

    }

    private void setupRecyclerView() {
        shopVisitStockAdapter = new ShopVisitStockAdapter(getActivity());
        linearLayoutManager = new LinearLayoutManager(getActivity());
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.setAdapter(shopVisitStockAdapter);

        shopVisitStockAdapter.setCheckFinish(new ShopVisitStockAdapter.CheckLisenter() {
            @Override
            public void clickFinish(int pos) {
                // Whenever the adapter reports a finish, the summary label is refreshed with the
                // current row count.
                txtOrder.setText("ทั้งหมด " + (shopVisitItemModels.size()) + " รายการ");
            }
        });
    }

    private void initView() {
    }

    /**
     * Clearing focus from both number fields first, then hiding the soft keyboard for whatever
     * view still holds focus.
     */
    private void hideKeyborad(){
        edtNumber1.clearFocus();
        edtNumber2.clearFocus();

        View view = getActivity().getCurrentFocus();
        if (view != null) {
            InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    @Override
    public VerificationError verifyStep() {
        // The step is blocked only when there are no rows and the stock checkbox is off; with the
        // checkbox on (cStock 1) an empty list passes.
        if(shopVisitItemModels.size() == 0 && cStock == 0){
            return new VerificationError("กรุณาตรวจสอบจำนวนการสั่งซื้อใหม่ครับ !!");
        }

        return null;
    }

    @Override
    public void onSelected() {
    }

    /**
     * Mirrors checkStock: 1 while it is checked, 0 otherwise; verifyStep reads it.
     */
    private int cStock = 0;
    @Override
    public void onNextClicked(StepperLayout.OnNextClickedCallback callback) {

        // Each flag marks one kind of failed row check; any set flag keeps the user on this step.
        boolean checkAPK = false;
        boolean checkDemo = false;
        boolean checkCount = false;

        // The scan stops at the first row whose APK or Demo value is 0, showing a Toast that names
        // the product.
        for(int i=0; i<shopVisitItemModels.size(); i++){
            if(shopVisitItemModels.get(i).getApk() == 0){
                Toast.makeText(context, "Please check APK "+shopVisitItemModels.get(i).getGoodName(), Toast.LENGTH_LONG).show();
                checkAPK = true;
                break;
            }else if(shopVisitItemModels.get(i).getDemo() == 0){
                Toast.makeText(context, "Please check Demo "+shopVisitItemModels.get(i).getGoodName(), Toast.LENGTH_LONG).show();
                checkDemo = true;
                break;
            }


            // Every color whose count string is empty sets checkCount and shows its own Toast;
            // this inner loop does not break, so several Toasts can appear.
            for(int j=0; j<shopVisitItemModels.get(i).getArrayColorList().size(); j++){
                if(shopVisitItemModels.get(i).getArrayColorListCount().get(j).length() == 0){
                    checkCount = true;
                    Toast.makeText(context, "Please check "+shopVisitItemModels.get(i).getGoodName() +
                            " Color "+ shopVisitItemModels.get(i).getArrayColorList().get(j), Toast.LENGTH_LONG).show();
                }
            }
        }


        // Only when all three checks pass are the rows serialized and sent on. For example, with
        // two rows where the second has demo 0, a Toast names it and the step is not saved.
        if(!checkAPK && !checkDemo && !checkCount) {

            Gson gson = new Gson();
            ShopVisitItem = gson.toJson(shopVisitItemModels);

            Log.d("ShopVisitItem is ", String.valueOf(ShopVisitItem));

            shopVisitInterface.saveDataStep3(String.valueOf(ShopVisitItem));

            callback.goToNextStep();
        }
    }

    @Override
    public void onBackClicked(StepperLayout.OnBackClickedCallback callback) {
        // Going back does not save this step's rows.
        callback.goToPrevStep();
    }

    @Override
    public void onCompleteClicked(StepperLayout.OnCompleteClickedCallback callback) {

    }

    @Override
    public void onError(VerificationError error) {

    }



    /**
     * Resets the form to its starting state; it reads the first entry of preSaleCategoryList, so
     * categories must already have loaded.
     */
    private void clearFormData() {
        expandableLayout.collapse(); //init animation
        btnAddGood.setVisibility(View.VISIBLE);
        lyBtnAction.setVisibility(View.GONE);

        // A first category marked "fixed" stays selected after a reset; otherwise the category
        // goes back to the unselected text and id 0.
        if(preSaleCategoryList.get(0).getCategoryFixed().equals("fixed")){
            txtSelectCategory.setText(preSaleCategoryList.get(0).getCategoryName()+"->"+preSaleCategoryList.get(0).getCategoryFixed());
            category_id = preSaleCategoryList.get(0).getCategoryId();
        }else{
            txtSelectCategory.setText("- เลือกประเภทสินค้า -");
            category_id = 0;
            txtSelectCategory.setError(null);
        }

        txtProduct.setText("- เลือกสินค้า -");
        txtProductColor.setText("- เลือกสี -");
        edtNumber1.setText("0");
        edtNumber2.setText("0");

        // Zero means nothing chosen; the validate methods test for exactly that value.
        product_id = 0;
        color_id = 0;
        txtProduct.setError(null);
        txtProductColor.setError(null);
        edtNumber1.setError(null);
        edtNumber2.setError(null);

        txtOrder.setText("ทั้งหมด " + (shopVisitItemModels.size()) + " รายการ");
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
    public void showSuccessful(PreSaleSendModel preSaleSendModel) {

    }
    @Override
    public void showFail() {

    }

    @Override
    public void responseCategory(List<PreSaleCategoryModel> data) {
        // Storing the list before spnCategory matters because the dialog positions index into it.
        this.preSaleCategoryList = data;
        spnCategory();
    }

    @Override
    public void responseProduct(List<PreSaleProductModel> data) {
        this.preSaleProductList = data;
        spnProduct();
    }

    @Override
    public void responseProductColor(List<ProductColorListItem> data) {
        this.preSaleProductColors = data;
        spnProductColor();
    }

    /**
     * init Variable Control
     */

    @BindView(R.id.txtOrder)
    TextView txtOrder;
    @BindView(R.id.txtSelectCategory)
    TextView txtSelectCategory;
    @BindView(R.id.txtProduct)
    TextView txtProduct;
    @BindView(R.id.txtProductColor)
    TextView txtProductColor;
    @BindView(R.id.lySelectCategory)
    LinearLayout lyCategory;

    private int category_id = 0;
    private int product_id = 0;
    private int color_id = 0;
    private String productCode, productName, productColor;

    /**
     * Category names are added in the same order as preSaleCategoryList, so a dialog position maps
     * straight back to its model.
     */
    private void spnCategory() {

        ArrayList<String> categoryLists = new ArrayList<>();
        for (PreSaleCategoryModel item : preSaleCategoryList) {
            categoryLists.add(item.getCategoryName());
        }

        categoryDialog = new SpinnerDialog(getActivity(), categoryLists, "Select Category", "Close");


        // Only the first category is checked; when it is "fixed", its products are requested at
        // once and the category selector row is hidden.
        if(preSaleCategoryList.get(0).getCategoryFixed().equals("fixed")){
            txtSelectCategory.setText(preSaleCategoryList.get(0).getCategoryName()+"->"+preSaleCategoryList.get(0).getCategoryFixed());
            preSaleProductPresenter.getProduct(preSaleCategoryList.get(0).getCategoryId());
            category_id = preSaleCategoryList.get(0).getCategoryId();
            lyCategory.setVisibility(View.GONE);
            hideKeyborad();
        }

        categoryDialog.bindOnSpinerListener(new OnSpinerItemClick() {
            @Override
            public void onClick(String item, int position) {
                txtSelectCategory.setText(item);
                // The clicked position indexes preSaleCategoryList to get the id that is used for
                // the product request.
                category_id = preSaleCategoryList.get(position).getCategoryId();
                preSaleProductPresenter.getProduct(category_id);
                hideKeyborad();
            }
        });
    }

    @BindView(R.id.multiSpinnerSearch)
    MultiSelectSpinner multiSpinnerSearch;

    /**
     * Builds four lists in step by product index i: names, ids, color names and color ids, so
     * entry i of each describes the same product.
     */
    private void spnProduct() {

        ArrayList<String> productLists = new ArrayList<>();
        final ArrayList<String> productListId = new ArrayList<>();
        ArrayList<ArrayList<String>> arrayProductColoeList = new ArrayList<ArrayList<String>>();
        ArrayList<ArrayList<String>> arrayProductColorIdList = new ArrayList<ArrayList<String>>();

        for (PreSaleProductModel item : preSaleProductList) {
            productLists.add(item.getGoodDesc());
            productListId.add(String.valueOf(item.getGoodId()));

            int total = item.getProductColorList().size();
            ArrayList<String> ProductColorList = new ArrayList<>();
            ArrayList<String> ProductColorIdList = new ArrayList<>();

            for (int i=0; i<total; i++){
                ProductColorList.add(String.valueOf(item.getProductColorList().get(i).getColorName()));
                ProductColorIdList.add(String.valueOf(item.getProductColorList().get(i).getGoodColorId()));
            }

            arrayProductColoeList.add(ProductColorList);
            arrayProductColorIdList.add(ProductColorIdList);
        }


        multiSpinnerSearch
                .setItems(productLists)
                .setListener(new BaseMultiSelectSpinner.MultiSpinnerListener() {
                    @Override
                    public void onItemsSelected(boolean[] chekced) {
                        List<String> selectedProducts = new ArrayList<String>();
                        List<String> selectedProductIds = new ArrayList<String>();
                        ArrayList<String> listColor = new ArrayList<String>();

                        // The rows are rebuilt from scratch on every selection, following the
                        // checked flags, whose indexes match productLists. For example, for
                        // products A, B and C with flags true, false, true, two rows are built for
                        // A and C, each with its own color name and color id lists.
                        shopVisitItemModels.clear();
                        for (int i = 0; i < chekced.length; i++) {
                            if(chekced[i]){
                                selectedProducts.add(productLists.get(i));
                                selectedProductIds.add(productListId.get(i));

                                // Product id, description and color lists come from the ticked
                                // index; category_id, productCode, productColor, color_id,
                                // qty_total and normal come from the fragment's current fields.
                                shopVisitItemModels.add(new ShopVisitItemModel(
                                        category_id,
                                        Integer.parseInt(productListId.get(i)),
                                        productCode,
                                        productLists.get(i),
                                        productColor,
                                        color_id,
                                        qty_total,
                                        "",
                                        normal,
                                        arrayProductColoeList.get(i),
                                        arrayProductColorIdList.get(i),
                                        listColor));

                            }
                        }

                        // Hands the rebuilt list to the adapter so the RecyclerView shows the new
                        // rows.
                        shopVisitStockAdapter.updateData(shopVisitItemModels);

                    }
                })
                .setTitle("Select Store Grade")
                .setAllCheckedText("All Grade")
                .setAllUncheckedText("- Select Store Grade -")
                .setSelectAll(false);

        // The product dialog uses the same productLists order, so its position also indexes
        // preSaleProductList.
        productDialog = new SpinnerDialog(getActivity(), productLists, "Select Product", "Close");

        productDialog.bindOnSpinerListener(new OnSpinerItemClick() {
            @Override
            public void onClick(String item, int position) {
                txtProduct.setText(item);
                // Storing the picked product's id, code and description, then requesting its
                // colors for the current category_id.
                product_id = preSaleProductList.get(position).getGoodId();
                productCode = preSaleProductList.get(position).getGoodName();
                productName = preSaleProductList.get(position).getGoodDesc();

                preSaleProductPresenter.getProductColor(category_id, product_id);
                hideKeyborad();
            }
        });
    }

    /**
     * Color names follow preSaleProductColors order, so a dialog position maps back to its color
     * item.
     */
    private void spnProductColor() {

        ArrayList<String> productColorLists = new ArrayList<>();
        for (ProductColorListItem item : preSaleProductColors) {
            productColorLists.add(item.getColorName());
        }

        productColorDialog = new SpinnerDialog(getActivity(), productColorLists, "Select Color", "Close");

        productColorDialog.bindOnSpinerListener(new OnSpinerItemClick() {
            @Override
            public void onClick(String item, int position) {
                txtProductColor.setText(item);
                // Stores both the color id and the color name of the picked color.
                color_id = preSaleProductColors.get(position).getGoodColorId();
                productColor = preSaleProductColors.get(position).getColorName();
                Log.d("color_id", String.valueOf(color_id));
                hideKeyborad();
            }
        });

    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_shop_visit_step3;
    }


    /**
     * TextOnclick
     */


    @OnClick({R.id.lySelectCategory, R.id.lySelectProduct, R.id.lyProductColor})
    public void onViewSelected(View v) {
        // Each dialog is null until its data has arrived, so a tap before that does nothing.
        switch (v.getId()) {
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
     * Validate
     */

    private boolean validateCategory() {
        // On the zero sentinel it sets an empty error marker, moves focus to the field and reports
        // failure.
        if (category_id == 0) {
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
     * A pair counts as a duplicate when any row already has the same good id and the same color id
     * as the current picks; both fields are then marked.
     */
    private boolean validateOrderDuplicate() {
        for (int i = 0; i < shopVisitItemModels.size(); i++) {
            if (shopVisitItemModels.get(i).getGoodId() == product_id && shopVisitItemModels.get(i).getGoodColor() == color_id) {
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
     * Fails as soon as any row has a quantity of 0; an empty list passes.
     */
    private boolean validateOrderItem() {
        for (int i = 0; i < shopVisitItemModels.size(); i++) {
            if (shopVisitItemModels.get(i).getQty() == 0) {
                return false;

            }
        }
        return true;
    }

    private boolean validateCountAll() {
        // Always passes.
        return true;
    }



    private void requestFocus(View view) {
        // The keyboard is forced visible only when the view actually took focus.
        if (view.requestFocus()) {
            getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
        }
    }

    /**
     * Asks for confirmation before removing the row at position; nothing changes unless OK is
     * pressed.
     */
    void showConfirmAction(String titile, String message, int position){
        ConfirmActionDialog newFragment = ConfirmActionDialog.newInstance(titile, message);

        newFragment.setComfirmLisenter(new ConfirmActionDialog.ConfirmLisenter() {
            @Override
            public void clickOK() {
                // Removes the row from the adapter's list, announces the removal, then refreshes
                // the rows after it so their positions stay right.
                shopVisitStockAdapter.shopVisitItemModels.remove(position);
                shopVisitStockAdapter.notifyItemRemoved(position);
                shopVisitStockAdapter.notifyItemRangeChanged(position,shopVisitStockAdapter.getItemCount());

                // Refreshes the summary label from shopVisitItemModels after the removal.
                txtOrder.setText("ทั้งหมด " + (shopVisitItemModels.size()) + " รายการ");
            }
        });

        newFragment.show(getActivity().getSupportFragmentManager(), null);
    }

    @OnClick({R.id.checkStock})
    public void onViewClicked() {
        // Checking the box sets cStock to 1, disables the multi-select and, once products have
        // loaded, rebuilds it through spnProduct; unchecking sets cStock back to 0 and enables the
        // spinner again.
        if (checkStock.isChecked()) {

            cStock = 1;

            multiSpinnerSearch.setEnabled(false);

            if (preSaleProductList != null) {
                spnProduct();
            }
            // Both branches clear the rows, so toggling the box throws away any products already
            // picked.
            shopVisitItemModels.clear();
            shopVisitStockAdapter.notifyDataSetChanged();


        } else {
            cStock = 0;
            multiSpinnerSearch.setEnabled(true);
            shopVisitItemModels.clear();
            shopVisitStockAdapter.notifyDataSetChanged();

        }
    }


}
