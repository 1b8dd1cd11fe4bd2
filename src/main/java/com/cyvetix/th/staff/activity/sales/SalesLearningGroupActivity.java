/*
 * Shows the learning groups for one learning item. newIntent passes a string map wrapped with
 * Parceler. onCreate binds views and sets up the toolbar, then initObj reads "learning_name" for
 * the title and "learning_id" for the request. initObj attaches an empty adapter and asks the
 * presenter for the groups. The presenter answers through listLearningMainGroup, which fills the
 * adapter. Only the loading-dialog callbacks and that one list callback do anything. Pausing ends
 * the screen.
 */
package com.cyvetix.th.staff.activity.sales;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;

import butterknife.ButterKnife;

import com.cyvetix.th.staff.R;
import com.cyvetix.th.staff.adapter.LearningGroupAdapter;
import com.cyvetix.th.staff.custom.SwLoadingDialog;
import com.cyvetix.th.staff.models.LearningCheckModel;
import com.cyvetix.th.staff.models.LearningGroupModel;
import com.cyvetix.th.staff.models.LearningListModel;
import com.cyvetix.th.staff.models.LearningMainTypeModel;
import com.cyvetix.th.staff.mvp.e_learning.SalesLearningMvp;
import com.cyvetix.th.staff.mvp.e_learning.SalesLearningPresenter;

import java.util.HashMap;

import org.parceler.Parcels;

public class SalesLearningGroupActivity extends AppCompatActivity implements SalesLearningMvp.SalesLearningView {

    private SalesLearningMvp.SalesLearningPresenter salesLearningPresenter;
    /**
     * Extra key shared by newIntent, which writes the wrapped map, and initObj, which unwraps it.
     */
    private static final String KEYw_GET_PARAMS = "get_params";
    private HashMap<String, String> params;
    private LearningGroupModel arrLearningGroup;
    /**
     * Package-visible so the ButterKnife binding class can assign it. It is null until
     * ButterKnife.bind runs in onCreate.
     */
    RecyclerView recyclerView;
    private LearningGroupAdapter learningGroupAdapter;
    private LinearLayoutManager layoutManager;


    public static void newIntent(Context context, HashMap<String, String> params) {
        Intent intent = new Intent(context, SalesLearningGroupActivity.class);
        intent.putExtra(KEYw_GET_PARAMS, Parcels.wrap(params));
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sales_learning_group);
        // Must run before initObj, because this call is what assigns recyclerView, which initObj
        // uses at once.
        ButterKnife.bind(this);

        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        if (getSupportActionBar() != null) getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        if (getSupportActionBar() != null) getSupportActionBar().setDisplayShowHomeEnabled(true);

        initObj();
        initView();
    }

    private void initView() {
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                // The toolbar up arrow closes the screen. Returning true below marks every menu
                // item as handled.
                finish();
                break;
        }
        return true;
    }

    private void initObj() {
        params = (HashMap<String, String>) Parcels.unwrap(getIntent().getParcelableExtra(KEYw_GET_PARAMS));
        // String.valueOf turns a missing key into the text "null" instead of throwing. With no
        // "learning_name" the title reads null.
        setTitle(String.valueOf(params.get("learning_name")));
        salesLearningPresenter = new SalesLearningPresenter(getApplicationContext(), this);
        learningGroupAdapter = new LearningGroupAdapter(SalesLearningGroupActivity.this);
        layoutManager = new LinearLayoutManager(SalesLearningGroupActivity.this);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(learningGroupAdapter);

        // The request is sent after the adapter is attached empty. The list therefore fills only
        // when listLearningMainGroup is called back.
        salesLearningPresenter.getLearningGroup(String.valueOf(this.params.get("learning_id")));
    }

    @Override
    public void showDialogLoading() {
        SwLoadingDialog.ShowLoadingDialog(SalesLearningGroupActivity.this);
    }

    @Override
    public void hideDialogLoading() {
        SwLoadingDialog.DismissLoadingDialog();
    }

    @Override
    public void showSuccessful() {

    }

    @Override
    public void showFail() {

    }

    @Override
    public void listLearningMainGroup(LearningGroupModel model) {
        this.arrLearningGroup = model;
        // Replaces the adapter contents with the groups from the response. The whole model is kept
        // in arrLearningGroup.
        learningGroupAdapter.updateData(model.getResultLearningGroup());
    }

    @Override
    public void listLearningMainType(LearningMainTypeModel model) {

    }

    @Override
    public void listLearningMainList(LearningListModel model) {

    }

    @Override
    public void resultCodeCheck(LearningCheckModel model) {

    }

    @Override
    public void resultCodeCreate(LearningCheckModel model) {

    }

    @Override
    protected void onPause() {
        super.onPause();
        // Finishing on every pause means the screen is not kept when the user leaves it. Reaching
        // it again needs a new newIntent call.
        finish();
    }
}
