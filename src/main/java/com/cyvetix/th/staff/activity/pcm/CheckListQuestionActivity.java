/*
 * Lists one staff member's checklist questions and, when the answers pass a completeness check,
 * opens the photo step with the same data. newIntent packs the staff item and checklist model into
 * Parceler-wrapped extras. onCreate binds views and sets up the toolbar, then initObj unwraps
 * those extras and fills the adapter and empty-state view, and initView fills the header and
 * registers the adapter's click listener. initObj must run first because initView reads the fields
 * it sets. A click in the adapter runs validateListItem and, only if it passes, starts
 * CheckListTakePhotoActivity without a parameter map.
 */
package com.cyvetix.th.staff.activity.pcm;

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

import butterknife.ButterKnife;

import com.cyvetix.th.staff.R;
import com.cyvetix.th.staff.adapter.PcActiveQuestionAdapter;
import com.cyvetix.th.staff.models.CheckListPcModel;
import com.cyvetix.th.staff.models.CheckListTopicModel;

import java.util.ArrayList;
import java.util.List;

import org.parceler.Parcels;

public class CheckListQuestionActivity extends AppCompatActivity {
    /**
     * These keys are private, so only newIntent writes them; starting this screen any other way
     * leaves the extras that initObj reads absent.
     */
    private static final String KEY_GET_STAFF = "get_staff";
    private static final String KEY_GET_CHECK_LIST = "get_check_list";

    /**
     * Package-private and non-final so the generated CheckListQuestionActivity_ViewBinding can
     * assign them during ButterKnife.bind.
     */
    TextView txtStaffName;
    TextView txtDescription;
    RecyclerView recyclerView;
    ImageView imgInfo;
    RelativeLayout lyNoData;

    private CheckListPcModel.PcListItem pcListItem;
    private CheckListTopicModel arrCheckList;
    private PcActiveQuestionAdapter checkListQuestionAdapter;

    /**
     * Starts the screen itself instead of returning the Intent, so callers cannot add flags or ask
     * for a result.
     */
    public static void newIntent(Context context, CheckListPcModel.PcListItem pcListItem,
                                 CheckListTopicModel checkListTopicModel) {
        Intent intent = new Intent(context, CheckListQuestionActivity.class);
        intent.putExtra(KEY_GET_STAFF, Parcels.wrap(pcListItem));
        intent.putExtra(KEY_GET_CHECK_LIST, Parcels.wrap(checkListTopicModel));
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_check_list_question);
        // Must run before initObj, which uses recyclerView and lyNoData, both filled by this call.
        ButterKnife.bind(this);

        Toolbar mToolbar = findViewById(R.id.toolbar);
        setSupportActionBar(mToolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
        }
        setTitle("Knowledge PC");

        initObj();
        initView();
    }

    private void initObj() {
        pcListItem = Parcels.unwrap(getIntent().getParcelableExtra(KEY_GET_STAFF));
        arrCheckList = Parcels.unwrap(getIntent().getParcelableExtra(KEY_GET_CHECK_LIST));

        checkListQuestionAdapter = new PcActiveQuestionAdapter(this);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(checkListQuestionAdapter);

        // getData() must be non-null here. An empty list shows the no-data layout, and that empty
        // list is still handed to the adapter below.
        if (!arrCheckList.getData().isEmpty()) {
            lyNoData.setVisibility(View.GONE);
        } else {
            lyNoData.setVisibility(View.VISIBLE);
        }

        // validateListItem later reads arrCheckList.getData() again, not anything held by the
        // adapter.
        checkListQuestionAdapter.updateData(arrCheckList.getData());
    }

    private void initView() {
        txtStaffName.setText(pcListItem.getStaffCode() + " : " + pcListItem.getStaffName());
        txtDescription.setText(arrCheckList.getDescription());

        checkListQuestionAdapter.setClickListener(new PcActiveQuestionAdapter.ClickListener() {
            @Override
            public void ItemClicked(View v) {
                if (!validateListItem()) {
                    Toast.makeText(CheckListQuestionActivity.this, "กรุณาทำรายการให้ครบก่อน !!", Toast.LENGTH_SHORT).show();
                    return;
                }
                // Passing null as the map leaves the photo screen's params field null, so its
                // success routing skips the grade, area and status extras.
                CheckListTakePhotoActivity.newIntent(CheckListQuestionActivity.this,
                        pcListItem, arrCheckList, null);
            }
        });
    }

    // Every question with a non-zero type must have a choice selected
    private boolean validateListItem() {
        // This compares counts, not question-choice pairs. With types 1, 1, 0 and choices on the
        // first two items, 2 == 2 and the check passes. A choice on a type-0 item is not counted in
        // listChoice.
        List<String> listQuestion = new ArrayList<>();
        List<String> listChoice = new ArrayList<>();

        for (int i = 0; i < arrCheckList.getData().size(); i++) {
            if (arrCheckList.getData().get(i).getType() != 0) {
                listQuestion.add(arrCheckList.getData().get(i).getQuestion());
            }
            if(arrCheckList.getData().get(i).getType() != 0 && arrCheckList.getData().get(i).getChoice()!=null){
                listChoice.add(arrCheckList.getData().get(i).getChoice());
            }
        }

        // An empty list, or one where every type is 0, gives 0 == 0 and passes, so the photo step
        // can open with no answers at all.
        return listQuestion.size() == listChoice.size() ? true : false;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            // The toolbar's up arrow finishes this screen, and the call still falls through to
            // super.
            case android.R.id.home:
                finish();
                break;
        }
        return super.onOptionsItemSelected(item);
    }
}
