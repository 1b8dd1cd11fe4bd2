/*
 * Lists the learning items of one group named in the intent's params. The list is reloaded through
 * the presenter on every resume, and listLearningMainList stores the result and passes it to the
 * adapter. Tapping finish on an item whose enable flag is "1" records that item's id and opens a
 * code dialog. Submitting the dialog posts the code with that id. The check result triggers
 * another reload. The params map must supply "group_name" for the title and "group_id" for
 * loading.
 */
package com.cyvetix.th.staff.activity.sales;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.cyvetix.th.staff.R;
import com.cyvetix.th.staff.adapter.LearningListAdapter;
import com.cyvetix.th.staff.custom.SwLoadingDialog;
import com.cyvetix.th.staff.models.LearningCheckModel;
import com.cyvetix.th.staff.models.LearningGroupModel;
import com.cyvetix.th.staff.models.LearningListModel;
import com.cyvetix.th.staff.models.LearningMainTypeModel;
import com.cyvetix.th.staff.mvp.e_learning.SalesLearningMvp;
import com.cyvetix.th.staff.mvp.e_learning.SalesLearningPresenter;

import java.util.HashMap;

import org.parceler.Parcels;

public class LearningListActivity extends AppCompatActivity implements SalesLearningMvp.SalesLearningView {

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    /**
     * Extra key under which newIntent stores the wrapped params map and initObj reads it back.
     */
    private static final String KEYw_GET_PARAMS = "get_params";
    private LearningListAdapter learningListAdapter;
    private LinearLayoutManager layoutManager;
    private SalesLearningMvp.SalesLearningPresenter salesLearningPresenter;
    private HashMap<String,String> params;
    /**
     * The last loaded list; adapter positions index into its result list, so it must hold the same
     * data the adapter shows.
     */
    private LearningListModel arrLearningList;
    /**
     * Id of the item the user chose, set before the dialog opens and read when its submit button
     * is pressed.
     */
    private String knowledge_id;
    public static void newIntent(Context context, HashMap<String,String> params){
        Intent intent = new Intent(context, LearningListActivity.class);
        intent.putExtra(KEYw_GET_PARAMS, Parcels.wrap(params));
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_learning_list);
        ButterKnife.bind(this);
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
        }
        initObj();
        initView();
    }

    private void initObj() {
        params = Parcels.unwrap(getIntent().getParcelableExtra(KEYw_GET_PARAMS));
        // String.valueOf turns a missing "group_name" into the text "null" instead of throwing.
        setTitle(String.valueOf(params.get("group_name")));

        // The presenter gets the application context, not this activity.
        salesLearningPresenter = new SalesLearningPresenter(getApplicationContext(), this);

        learningListAdapter = new LearningListAdapter(this);
        layoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(layoutManager);

        recyclerView.setAdapter(learningListAdapter);

        learningListAdapter.setCheckFinish(new LearningListAdapter.CheckLisenter() {
            @Override
            public void clickFinish(int position) {
                // Items whose enable flag is not "1" ignore the tap. The flag is compared as a
                // string, so a value of 1 becomes "1" before the test.
                if(String.valueOf(arrLearningList.getResultLearningList().get(position).getLearningEnable()).equals("1")) {
                    knowledge_id = String.valueOf(arrLearningList.getResultLearningList().get(position).getId());
                    open_dailog();
                }
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Loading here, not in onCreate, refreshes the list on first start and on every return to
        // this screen.
        salesLearningPresenter.getLearningList(String.valueOf(params.get("group_id")));
    }

    private void open_dailog() {

        final AlertDialog.Builder alert = new AlertDialog.Builder(this);

        // The code-entry view is inflated without a parent because the dialog builder attaches it.
        final View customlayout = getLayoutInflater().inflate(R.layout.dialog_confirm_knowledge_code, null);
        alert.setView(customlayout);

        final EditText codeGen = (EditText)customlayout.findViewById(R.id.codeGen);
        final Button btnSubmit = (Button)customlayout.findViewById(R.id.btnSubmit);

        // show() returns the dialog it built, which the submit handler needs in order to dismiss
        // it.
        final AlertDialog dialog = alert.show();

        btnSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The dialog closes right after posting; the outcome arrives later in
                // resultCodeCheck.
                salesLearningPresenter.postCodeCheck(String.valueOf(codeGen.getText()), String.valueOf(knowledge_id));
                dialog.dismiss();
            }
        });

    }

    private void initView() {
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        final int menuId = item.getItemId();

        // Only home is handled, but every item returns true and counts as consumed.
        switch (menuId) {
            case android.R.id.home:
                finish();
                break;
        }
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
    public void listLearningMainGroup(LearningGroupModel learningGroupModel) {

    }

    @Override
    public void listLearningMainType(LearningMainTypeModel learningMainTypeModel) {

    }

    @Override
    public void listLearningMainList(LearningListModel learningListModel) {
        // Stored before the adapter is updated, so clickFinish positions resolve against the same
        // list the adapter shows.
        arrLearningList = learningListModel;
        learningListAdapter.updateData(learningListModel.getResultLearningList());
    }

    @Override
    public void resultCodeCheck(LearningCheckModel learningCheckModel) {
        // Reloads the group's list after every code check, whatever the result, so the rows show
        // the server's current state.
        salesLearningPresenter.getLearningList(String.valueOf(params.get("group_id")));
    }

    @Override
    public void resultCodeCreate(LearningCheckModel learningCheckModel) {
    }

    @Override
    public void showSuccessful() {

    }

    @Override
    public void showFail() {

    }
}
