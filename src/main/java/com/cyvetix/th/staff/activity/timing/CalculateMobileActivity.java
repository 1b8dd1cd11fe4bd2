/*
 * Hosts the trade-in stepper and serves as the shared store through which its steps pass their
 * choices. onCreate binds the views and sets up the toolbar. initObj then reads the store and mms
 * id from the intent and hands them, together with this activity, to CalculateStepperAdapter,
 * which the StepperLayout then uses. Code holding this activity as a CalculateMobileInterface
 * writes each group of values with saveDataStep1 to saveDataStep4 and reads them back through the
 * getters. The values live only in fields, not in savedInstanceState, so they last only as long as
 * this instance.
 */
package com.cyvetix.th.staff.activity.timing;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;

import butterknife.ButterKnife;

import com.cyvetix.th.staff.R;
import com.cyvetix.th.staff.adapter.CalculateStepperAdapter;
import com.cyvetix.th.staff.models.CalculateMobileModel;
import com.cyvetix.th.staff.models.ListAccessoryItem;
import com.cyvetix.th.staff.models.ListBuyItem;
import com.cyvetix.th.staff.models.ListConditionItem;
import com.cyvetix.th.staff.models.ListModelsItem;
import com.cyvetix.th.staff.models.ListProblemItem;
import com.cyvetix.th.staff.models.ListRomsItem;
import com.cyvetix.th.staff.models.SalesStoreListModel;
import com.cyvetix.th.staff.mvp.calculate_mobile.CalculateMobileMvp;
import com.stepstone.stepper.StepperLayout;
import com.stepstone.stepper.VerificationError;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.parceler.Parcels;

public class CalculateMobileActivity extends AppCompatActivity implements StepperLayout.StepperListener, CalculateMobileInterface
    , CalculateMobileMvp.CalculateView {

    /**
     * Filled by ButterKnife.bind in onCreate through CalculateMobileActivity_ViewBinding and null
     * before that, so initObj, which sets its listener and adapter, must run after the bind.
     */
    StepperLayout stepperLayout;
    private CalculateStepperAdapter calculateStepperAdapter;

    /**
     * Unwrapped from the "get_store" extra in initObj, passed to the adapter, and read by
     * initView.
     */
    private SalesStoreListModel store;
    // STEP 1
    private int brand_id;
    private String brand_name;
    /**
     * The step-1 lists are kept as the same objects the caller passed in, and the getters hand
     * those same objects back, so a change made through any holder is seen by all.
     */
    private List<ListModelsItem> listModelsItem;
    private List<ListConditionItem> listConditionItem;
    private List<ListProblemItem> listProblemItem;
    private List<ListBuyItem> listBuyItem;
    private List<ListAccessoryItem> listAccessoryItem;

    // STEP 2
    private int model_id;
    private int rom_id;
    /**
     * Starts at -1 and keeps that value until saveDataStep2 runs, so getModel_position_old returns
     * -1 before step 2 has saved a position.
     */
    private int model_position_old = -1;
    private String model_name;
    private String rom_name;
    private int model_status_discount;
    private int oppoSupport;
    private int purchaseSupport;

    // STEP 3
    private int turnon_id;
    private int logout_id;
    private int cond_id;
    private int buy_id;
    private int scratch_number;
    private int scratch_size;
    /**
     * Grouped with step 3 but set from the "get_mms_id" extra in initObj and handed to the
     * adapter; saveDataStep3 never touches it.
     */
    private int mms_id;
    private List<ListRomsItem> listRomsItem;

    //STEP 4
    private ArrayList<String> problems;
    private ArrayList<String> accessories;
    /**
     * Both flags stay false until saveDataLoad3_Con_buy sets status3 or saveDataLoad4_Problem sets
     * status4.
     */
    private boolean status3;
    private boolean status4;

    private int typeLink;
    private int checkLink;


    public static void newIntent(Context context) {
        context.startActivity(new Intent(context, CalculateMobileActivity.class));
    }

    public static CalculateMobileActivity newInstance() {
        return new CalculateMobileActivity();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fragment_calculate_mobile);
        // Has to come before initObj, because this call is what assigns stepperLayout.
        ButterKnife.bind(this);
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        // The action bar is checked for null before the up button is shown, which keeps this from
        // throwing when no action bar is present.
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
        }
        setTitle("Trade In");
        // initObj runs first because initView reads store, which initObj assigns.
        initObj();
        initView();
    }

    private void initObj() {
        // Both extras are unwrapped with Parceler. mms_id is an int, so the unwrapped Integer is
        // auto-unboxed, and the intent has to carry a wrapped Integer under "get_mms_id".
        store = Parcels.unwrap(getIntent().getParcelableExtra("get_store"));
        mms_id = Parcels.unwrap(getIntent().getParcelableExtra("get_mms_id"));
        // The adapter receives this activity, which lets whatever it builds reach the save methods
        // and getters of CalculateMobileInterface.
        calculateStepperAdapter = new CalculateStepperAdapter(getSupportFragmentManager(), this,store, mms_id);
        stepperLayout.setListener(this);
        stepperLayout.setAdapter(calculateStepperAdapter);
    }

    private void initView() {
        // Logs at error level and dereferences store, so the "get_store" extra has to hold a
        // non-null store.
        Log.e("org name",store.getOrg_name());
    }

    @Override
    public void onCompleted(View completeButton) {

    }

    @Override
    public void onError(VerificationError verificationError) {

    }

    @Override
    public void onStepSelected(int newStepPosition) {

    }

    @Override
    public void onReturn() {

    }

    @Override
    public void saveDataStep1(int brandId, String brandName, List<ListModelsItem> models, List<ListConditionItem> condition, List<ListBuyItem> listBuyItem, List<ListProblemItem> listProblemItem, List<ListAccessoryItem> listAccessoryItem) {
        // Each call overwrites every step-1 field with the new arguments; nothing is merged with
        // earlier values.
        this.brand_id = brandId;
        this.brand_name = brandName;
        this.listModelsItem = models;
        this.listConditionItem = condition;
        this.listProblemItem = listProblemItem;
        this.listBuyItem = listBuyItem;
        this.listAccessoryItem = listAccessoryItem;

    }

    @Override
    public void saveDataStep2(int modelId, int romId, int model_position_old, String model_name, String rom_name, int model_status_discount, int oppoSupport, int purchaseSupport) {
        // The parameters share the field names, so the this. prefix is required; without it each
        // assignment would hit the parameter and the fields would keep their defaults.
        this.model_id = modelId;
        this.rom_id = romId;
        this.model_position_old = model_position_old;
        this.model_name = model_name;
        this.rom_name = rom_name;
        this.model_status_discount = model_status_discount;
        this.oppoSupport = oppoSupport;
        this.purchaseSupport = purchaseSupport;
    }

    @Override
    public void saveDataStep3(int turnon_id, int logout_id, int cond_id, int buy_id, int scratch_number, int scratch_size) {
        // Same shadowing as in saveDataStep2: each this. prefix is needed for the value to reach
        // the field.
        this.turnon_id = turnon_id;
        this.logout_id = logout_id;
        this.cond_id = cond_id;
        this.buy_id = buy_id;
        this.scratch_number = scratch_number;
        this.scratch_size = scratch_size;
    }


    @Override
    public void saveDataStep4(ArrayList<String> problem, ArrayList<String> accessories) {
        // Keeps the caller's ArrayList objects rather than copies, so getProblems and
        // getAccessories return those same lists.
        this.problems = problem;
        this.accessories = accessories;
    }

    @Override
    public void saveDataLoad4_Problem(boolean load4Problem) {
        this.status4 = load4Problem;
    }

    @Override
    public void saveDataLoad3_Con_buy(boolean load3ConBuy) {
        this.status3 = load3ConBuy;
    }

    /**
     * Each getter returns the last saved value, or the Java default (0, null or false) if the
     * matching save method has not yet been called, with model_position_old starting at -1
     * instead.
     */
    @Override
    public int getBrand_id() {
        return brand_id;
    }

    @Override
    public String getBrand_name() {
        return brand_name;
    }

    @Override
    public int getModel_id() {
        return model_id;
    }

    @Override
    public int getModel_position_old() {
        return model_position_old;
    }

    @Override
    public int getRom_id() {
        return rom_id;
    }

    @Override
    public int getTurnon_id() {
        return turnon_id;
    }

    @Override
    public int getLogout_id() {
        return logout_id;
    }

    @Override
    public int getCond_id() {
        return cond_id;
    }

    @Override
    public int getBuy_id() {
        return buy_id;
    }

    @Override
    public int getScratch_number() {
        return scratch_number;
    }

    @Override
    public int getScratch_size() {
        return scratch_size;
    }

    @Override
    public int getModel_status_discount() {
        return model_status_discount;
    }

    @Override
    public int getOppoSupport() {
        return oppoSupport;
    }

    @Override
    public int getPurchaseSupport() {
        return purchaseSupport;
    }

    @Override
    public String getModel_name() {
        return model_name;
    }

    @Override
    public String getRom_name() {
        return rom_name;
    }

    @Override
    public List<ListModelsItem> getListModelsItem() {
        return listModelsItem;
    }

    @Override
    public List<ListConditionItem> getListConditionItem() {
        return listConditionItem;
    }

    @Override
    public List<ListBuyItem> getListBuyItem() {
        return listBuyItem;
    }

    @Override
    public List<ListProblemItem> getListProblemItem() {
        return listProblemItem;
    }

    @Override
    public List<ListAccessoryItem> getListAccessoryItem() {
        return listAccessoryItem;
    }

    @Override
    public ArrayList<String> getProblems() {
        return problems;
    }

    @Override
    public ArrayList<String> getAccessories() {
        return accessories;
    }

    @Override
    public boolean getLoad4_Problem() {
        return status4;
    }

    @Override
    public boolean getLoad3_Con_buy() {
        return status3;
    }

    @Override
    public void setupView(CalculateMobileModel datum) {

    }

    @Override
    public void showDialogLoading() {

    }

    @Override
    public void hideDialogLoading() {

    }

    private static String KEY_GET_LIST = "get_list";

    @Override
    public void cofirmForgetSuccess() {

    }

    @Override
    public void checkButtonEnable(HashMap<String, String> data) {

    }

    @Override
    public void checkOutComplete() {

    }

    @Override
    public void setupViewCheck(int id, String name_staff, String mobile, String total, int total_count, int total_score, int status_mobile) {

    }

    @Override
    public void setupViewReturnID(int id) {

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        // Only the home item acts, by closing the activity. The method returns true for every
        // item, so all menu selections count as handled.
        if (id == android.R.id.home) {
            finish();
        }
        return true;
    }
}
