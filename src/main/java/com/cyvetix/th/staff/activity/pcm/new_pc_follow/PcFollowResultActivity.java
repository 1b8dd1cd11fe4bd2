/*
 * Shows one staff member's follow-up result, grouped by topic. newIntent packs a parameter map and
 * a history item into the launching Intent with Parcels. onCreate binds the views, then initObj
 * unwraps both extras and creates the presenter, and initView fills the staff header and asks the
 * presenter for results by the item's id. The presenter answers through the view callbacks:
 * setupView rebuilds the result list, and showDialogLoading and hideDialogLoading drive the shared
 * SwLoadingDialog. The params map supplies the staff_code, staff_name and round values shown in
 * the header and title.
 */
package com.cyvetix.th.staff.activity.pcm.new_pc_follow;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.cyvetix.th.staff.R;
import com.cyvetix.th.staff.custom.SwLoadingDialog;
import com.cyvetix.th.staff.models.FollowResultModel;
import com.cyvetix.th.staff.models.PcFollowHistoryModel;
import com.cyvetix.th.staff.mvp.follow_result.FollowResultMvp;
import com.cyvetix.th.staff.mvp.follow_result.FollowResultPresenter;

import java.util.HashMap;
import java.util.List;

import org.parceler.Parcels;

public class PcFollowResultActivity extends AppCompatActivity implements FollowResultMvp.FollowResultView {
    /**
     * Extra keys used both by newIntent to store and by initObj to read, so each pair must keep
     * the same string.
     */
    private static String KEY_GET_PARAMS = "get_params";
    private static String KEY_GET_DATA_ITEM = "get_data_item";
    /**
     * Assigned by ButterKnife.bind in onCreate and null before that call, so nothing may touch
     * them earlier.
     */
    TextView txtStaffCode;
    TextView txtStaffName;
    LinearLayout lyResult;

    /**
     * Built with this activity as both its context and its view, so its replies arrive in
     * setupView and the dialog callbacks below.
     */
    private FollowResultMvp.FollowResultPresenter followResultPresenter;
    private HashMap<String, String> params;
    private PcFollowHistoryModel.DataItem dataItem;

    /**
     * Static launcher that wraps both arguments with Parcels so they can travel as Parcelable
     * extras for initObj to unwrap.
     */
    public static void newIntent(Context context, HashMap<String, String> params, PcFollowHistoryModel.DataItem dataItem) {
        Intent intent = new Intent(context, PcFollowResultActivity.class);
        intent.putExtra(KEY_GET_PARAMS, Parcels.wrap(params));
        intent.putExtra(KEY_GET_DATA_ITEM, Parcels.wrap(dataItem));
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pc_follow_result);
        // Must follow setContentView because the bindings look up ids in the layout just inflated.
        ButterKnife.bind(this);

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
        }

        // initObj has to run first because initView reads params, dataItem and the presenter it
        // sets.
        initObj();
        initView();
        // Appends the map's round value, so a map without that key shows the text null in the
        // title.
        setTitle("PC Follow Result (ครั้งที่ " + params.get("round") + ")");

    }


    private void initObj() {
        // The cast is unchecked; it holds because newIntent always wraps a HashMap of strings
        // under this key.
        params = (HashMap<String, String>) Parcels.unwrap(getIntent().getParcelableExtra(KEY_GET_PARAMS));
        dataItem = Parcels.unwrap(getIntent().getParcelableExtra(KEY_GET_DATA_ITEM));
        followResultPresenter = new FollowResultPresenter(this, this);
    }

    private void initView() {
        txtStaffCode.setText(params.get("staff_code"));
        txtStaffName.setText(params.get("staff_name"));

        followResultPresenter.getFollowResult(dataItem.getId());
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        switch (item.getItemId()) {
            case android.R.id.home:
                finish();
                return true;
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

    /**
     * Rebuilds lyResult from scratch: each topic adds one header row, then one row per question.
     * Two topics with 2 and 3 questions give 7 rows: topic, 1, 2, topic, 1, 2, 3.
     */
    @Override
    public void setupView(List<FollowResultModel> responseData) {
        LayoutInflater inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Clearing first stops a second callback from stacking its rows under the first set.
        lyResult.removeAllViews();

        for (FollowResultModel data : responseData) {
            //setup Topic
            View viewTopic = inflater.inflate(R.layout.layout_follow_result_topic, null);
            TextView txtTopic = viewTopic.findViewById(R.id.txtTopic);
            txtTopic.setText(data.getTopic());
            lyResult.addView(viewTopic);

            //setup Question
            int index = 1;
            for (FollowResultModel.QuestionItem questionItem : data.getQuestion()) {
                View viewQuestion = inflater.inflate(R.layout.layout_follow_result_question, null);
                TextView txtQuestion = viewQuestion.findViewById(R.id.txtQuestion);
                TextView txtAnswer = viewQuestion.findViewById(R.id.txtAnswer);

                txtQuestion.setText(index++ + ". " + questionItem.getQuestions());
                // Only the exact string Y counts as a pass; any other answer, lowercase y
                // included, shows NOT PASS.
                if (questionItem.getAnswer().equals("Y")) {
                    txtAnswer.setText("PASS");
                    txtAnswer.setTextColor(Color.parseColor("#4daf23"));
                } else {
                    txtAnswer.setText("NOT PASS");
                    txtAnswer.setTextColor(Color.parseColor("#ea2727"));
                }
                lyResult.addView(viewQuestion);
            }
        }
    }

    /**
     * The presenter's failure and success callbacks change nothing on this screen.
     */
    @Override
    public void showFail() {

    }

    @Override
    public void showSuccessful() {

    }
}
