/*
 * Shows the PC Active assessment questions for one staff member and, once every required question
 * has an answer, moves on to the photo step. newIntent packs the staff item and a string map into
 * the intent, and onCreate unwraps them in initObj. initObj also builds the presenter and adapter
 * and asks the presenter for questions, which arrive through setupView and are stored in
 * checkListTopicModel. The adapter's click callback checks that model with validateListItem. It
 * then either shows a toast or opens CheckListTakePhotoActivity with the staff item, the model and
 * the same map. A RESULT_OK for request code 1151 closes this screen.
 */
package com.cyvetix.th.staff.activity.pcm;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.cyvetix.th.staff.R;
import com.cyvetix.th.staff.adapter.PcActiveQuestionAdapter;
import com.cyvetix.th.staff.custom.SwLoadingDialog;
import com.cyvetix.th.staff.models.CheckListPcModel;
import com.cyvetix.th.staff.models.CheckListTopicModel;
import com.cyvetix.th.staff.mvp.pc_active.PcActiveMvp;
import com.cyvetix.th.staff.mvp.pc_active.PcActivePresenter;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.parceler.Parcels;

public class PcActiveQuestionActivity extends AppCompatActivity implements PcActiveMvp.PcActiveView {

    /**
     * Built in initObj from this activity; results come back through the PcActiveView callbacks
     * below, chiefly setupView.
     */
    private PcActiveMvp.PcActivePresenter pcActivePresenter;
    /**
     * Shows the question list; setupView feeds it each new list, and its click listener triggers
     * the completeness check.
     */
    private PcActiveQuestionAdapter pcActiveQuestionAdapter;

    /**
     * Extra keys shared by newIntent and initObj; both sides must use the same key for each value,
     * and both values travel wrapped by Parceler.
     */
    private static final String KEY_GET_STAFF = "get_staff";
    private static final String KEY_GET_PARAMS_PC_ACTIVE = "get_params_pc_active";
    /**
     * Staff item from the intent; its code and name fill the header, and it is handed on to the
     * photo step.
     */
    private CheckListPcModel.PcListItem pcListItem;
    /**
     * Set only by setupView; validateListItem and the photo step both read it.
     */
    private CheckListTopicModel checkListTopicModel;
    /**
     * Parameter map from the caller; this screen never changes it and only passes it on to the
     * photo step.
     */
    private Map<String, String> params;

    @BindView(R.id.txtStaffName)
    TextView txtStaffName;
    @BindView(R.id.txtDescription)
    TextView txtDescription;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.imgInfo)
    ImageView imgInfo;
    @BindView(R.id.lyNoData)
    RelativeLayout lyNoData;

    /**
     * Starts this screen with a plain startActivity, so no result is delivered back to the caller.
     */
    public static void newIntent(Context context, CheckListPcModel.PcListItem pcListItem, Map<String, String> params) {
        Intent intent = new Intent(context, PcActiveQuestionActivity.class);
        intent.putExtra(KEY_GET_STAFF, Parcels.wrap(pcListItem));
        intent.putExtra(KEY_GET_PARAMS_PC_ACTIVE, Parcels.wrap(params));
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_check_list_question);
        // Binding must follow setContentView so the annotated views exist before initObj touches
        // recyclerView.
        ButterKnife.bind(this);

        Toolbar taskToolBar = findViewById(R.id.toolbar);
        setSupportActionBar(taskToolBar);

        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
        }
        setTitle("ประเมิน PC Active");

        // initObj must run first: it loads pcListItem, which initView reads for the header, and
        // creates the adapter that initView attaches its listener to.
        initObj();
        initView();
    }

    private void initObj(){
        this.pcListItem = Parcels.unwrap(getIntent().getParcelableExtra(KEY_GET_STAFF));
        this.params = Parcels.unwrap(getIntent().getParcelableExtra(KEY_GET_PARAMS_PC_ACTIVE));
        pcActivePresenter = new PcActivePresenter(this, this);
        pcActiveQuestionAdapter = new PcActiveQuestionAdapter(this);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(pcActiveQuestionAdapter);
        // The question request goes out before initView registers the click listener; the answer
        // lands in setupView.
        pcActivePresenter.getQuestion();
    }

    private void initView(){
        // Header is code and name joined by " : ", e.g. code S01 and name Jo give "S01 : Jo".
        txtStaffName.setText(pcListItem.getStaffCode() + " : " + pcListItem.getStaffName());
        pcActiveQuestionAdapter.setClickListener(new PcActiveQuestionAdapter.ClickListener() {
            @Override
            public void ItemClicked(View view) {
                // Every adapter click runs the completeness check first; only when it passes do
                // the staff item, loaded model and parameter map move on to the photo screen.
                boolean result = validateListItem();
                if(result == false){
                    Toast.makeText(PcActiveQuestionActivity.this, "กรุณาทำรายการให้ครบก่อน !!", Toast.LENGTH_SHORT).show();
                }else {
                    CheckListTakePhotoActivity.newIntent(PcActiveQuestionActivity.this, pcListItem, checkListTopicModel, params);
                }
            }
        });
    }

    /**
     * Counts questions with type != 0 and, separately, those of them with a non-null choice, then
     * returns true only when the two counts match. Answers to optional (type 0) items are not
     * counted. Example: types 1,1,0 with choices on the first two gives 2 == 2, so true; with a
     * choice only on the first it gives 2 vs 1, so false.
     */
    private boolean validateListItem() {
        List<String> question = new ArrayList<>();
        List<String> choice = new ArrayList<>();
        Boolean result = false;

        // Reads checkListTopicModel, so this relies on setupView having stored a model.
        for(int i = 0; i < checkListTopicModel.getData().size(); i++){
            if(checkListTopicModel.getData().get(i).getType() != 0) {
                //type !=0 คือ จำเป็นต้องตอบ ส่วน type = 0 ไม่จำเป็นต้องตอบ
                question.add(checkListTopicModel.getData().get(i).getQuestion());
            }

            // Uses the same type test as above, so choice can never outgrow question; equal sizes
            // mean no required item lacks a choice.
            if(checkListTopicModel.getData().get(i).getType() != 0 && checkListTopicModel.getData().get(i).getChoice() != null){
                choice.add(checkListTopicModel.getData().get(i).getChoice());
            }
        }

        if(question.size() == choice.size()){
            result = true;
        }
        return result;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            // The toolbar up arrow closes this screen instead of navigating to a parent.
            case android.R.id.home:
                finish();
                break;
        }
        return super.onOptionsItemSelected(item);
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
    public void showToast(String msg) {
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void setupView(CheckListTopicModel checkListTopicModel) {
        // Kept for validateListItem and the photo step, replacing any earlier model.
        this.checkListTopicModel = checkListTopicModel;
        txtDescription.setText(checkListTopicModel.getDescription());

        // The no-data layout shows only for an empty question list; the adapter is updated either
        // way, so an empty list also clears old rows.
        if(!checkListTopicModel.getData().isEmpty()){
            lyNoData.setVisibility(View.GONE);
        }else {
            lyNoData.setVisibility(View.VISIBLE);
        }

        pcActiveQuestionAdapter.updateData(checkListTopicModel.getData());
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only a RESULT_OK for request code 1151 closes this screen; any other result leaves it
        // open.
        if (resultCode == Activity.RESULT_OK) {
            if(requestCode == 1151){
                finish();
            }
        }
    }
}
