/*
 * Hosts a multi-step shop visit in a StepperLayout. The stepper adapter is built with this
 * activity, and the activity holds the data entered across the steps. saveDataStep1,
 * saveDataStep2, saveDataStep3 and saveIMGPlus store values, the matching getters return them, and
 * onProceed moves the stepper forward. onActivityResult hands each result to every fragment in the
 * support fragment manager. The toolbar up arrow must be pressed twice to leave.
 */
package com.cyvetix.th.staff.activity.sales;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.view.View;
import android.widget.Toast;

import butterknife.ButterKnife;

import com.cyvetix.th.staff.R;
import com.cyvetix.th.staff.adapter.SalesShopVisitStepperAdapter;
import com.cyvetix.th.staff.custom.SwLoadingDialog;
import com.cyvetix.th.staff.models.SalesStoreVisitListModel;
import com.cyvetix.th.staff.mvp.shop_visit.ShopVisitMvp;
import com.stepstone.stepper.StepperLayout;
import com.stepstone.stepper.VerificationError;

import java.util.List;

public class SalesShopVisitActivity extends AppCompatActivity implements StepperLayout.StepperListener, ShopVisitInterface, ShopVisitMvp.ShopVisitView {

    private StepperLayout mStepperLayout;
    /**
     * Bundle key for the starting step. getInt returns 0 when the key is absent, so the stepper
     * then starts at the first step.
     */
    private static final String CURRENT_STEP_POSITION_KEY = "position";
    private SalesShopVisitStepperAdapter salesShopVisitStepperAdapter;
    private String store_id;
    private String store_name;
    private String keep_location;
    /**
     * Filled only by saveDataStep2, in argument order, and returned by getImg1 to getImg9. Each is
     * null until that call.
     */
    private String img1, img2, img3, img4, img5, img6, img7, img8, img9;
    private String shopVisitItem;
    /**
     * c2 to c4 are set together by saveIMGPlus and read through getC2 to getC4. They read 0 before
     * that call.
     */
    private int c1, c2, c3, c4;

    /**
     * Assigned by the ButterKnife binding during ButterKnife.bind, from the same view id that
     * onCreate also looks up into mStepperLayout.
     */
    StepperLayout stepperLayout;
    /**
     * Tracks the first press of the up arrow. 0 means no press yet, and 1 means the next press
     * closes the screen.
     */
    private int countClick = 0;


    public static void newIntent(Context context) {
        Intent intent = new Intent(context, SalesShopVisitActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sales_shop_visit);
        // Must come before initObj, which uses the bound stepperLayout field.
        ButterKnife.bind(this);

        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        if (getSupportActionBar() != null) getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        if (getSupportActionBar() != null) getSupportActionBar().setDisplayShowHomeEnabled(true);
        setTitle("Shop Visit");

        mStepperLayout = (StepperLayout) findViewById(R.id.stepperLayout);
        // With no saved state the stepper starts at step 0. After recreation it uses the stored
        // position, or 0 if that key is missing.
        int startingStepPosition = savedInstanceState != null ? savedInstanceState.getInt(CURRENT_STEP_POSITION_KEY) : 0;
        mStepperLayout.setAdapter(new SalesShopVisitStepperAdapter(getSupportFragmentManager(), this), startingStepPosition);
        mStepperLayout.setListener(this);
        initObj();
    }

    private void initObj() {
        salesShopVisitStepperAdapter = new SalesShopVisitStepperAdapter(getSupportFragmentManager(), this);
        stepperLayout.setListener(this);
        stepperLayout.setAdapter(salesShopVisitStepperAdapter);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Results are forwarded to every fragment so that whichever step started the other screen
        // can handle its own request code.
        List<Fragment> fragments = getSupportFragmentManager().getFragments();
        for (Fragment fragment : fragments) {
            fragment.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                // Example: the first press shows the toast and sets countClick to 1. The second
                // press resets it to 0 and finishes. Pressing another item does not reset the
                // counter.
                if (countClick == 0) {
                    Toast.makeText(this, "Confirm click", Toast.LENGTH_LONG).show();
                    countClick = 1;
                } else {
                    countClick = 0;
                    finish();
                }
                break;
        }
        return true;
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
    public void setupView(List<SalesStoreVisitListModel> model) {

    }

    @Override
    public void showSuccessful() {

    }

    @Override
    public void showFail() {

    }

    @Override
    public void showDialogLoading() {
        SwLoadingDialog.ShowLoadingDialog(SalesShopVisitActivity.this);
    }

    @Override
    public void hideDialogLoading() {
        SwLoadingDialog.DismissLoadingDialog();
    }

    @Override
    public void saveIMGPlus(int imgP1, int imgP2, int imgP3) {
        // Mapping is by position: imgP1 goes to c2, imgP2 to c3 and imgP3 to c4.
        this.c2 = imgP1;
        this.c3 = imgP2;
        this.c4 = imgP3;
    }

    @Override
    public void saveDataStep1(String store_id, String store_name, String location) {
        this.store_id = store_id;
        this.store_name = store_name;
        // location is stored as keep_location and returned by getKeeplocation.
        this.keep_location = location;
    }

    @Override
    public void saveDataStep2(String img1, String img2, String img3, String img4, String img5, String img6, String img7, String img8, String img9) {
        this.img1 = img1;
        this.img2 = img2;
        this.img3 = img3;
        this.img4 = img4;
        this.img5 = img5;
        this.img6 = img6;
        this.img7 = img7;
        this.img8 = img8;
        this.img9 = img9;
    }

    @Override
    public void saveDataStep3(String shopItems) {
        this.shopVisitItem = shopItems;
    }

    @Override
    public void onProceed() {
        // Advances mStepperLayout, the layout whose adapter and listener onCreate set with the
        // saved starting position.
        mStepperLayout.proceed();
    }

    @Override
    public String getStore_id() {
        // Each getter returns the value from the last matching save call, or null if that step has
        // not saved yet.
        return store_id;
    }

    @Override
    public String getStorename() {
        return store_name;
    }

    @Override
    public String getImg1() {
        return img1;
    }

    @Override
    public String getImg2() {
        return img2;
    }

    @Override
    public String getImg3() {
        return img3;
    }

    @Override
    public String getImg4() {
        return img4;
    }

    @Override
    public String getImg5() {
        return img5;
    }

    @Override
    public String getImg6() {
        return img6;
    }

    @Override
    public String getImg7() {
        return img7;
    }

    @Override
    public String getImg8() {
        return img8;
    }

    @Override
    public String getImg9() {
        return img9;
    }

    @Override
    public String getKeeplocation() {
        return keep_location;
    }

    @Override
    public int getC2() {
        return c2;
    }

    @Override
    public int getC3() {
        return c3;
    }

    @Override
    public int getC4() {
        return c4;
    }


    @Override
    public String getShopVisitItem() {
        // Null until saveDataStep3 has run.
        return shopVisitItem;
    }

}
