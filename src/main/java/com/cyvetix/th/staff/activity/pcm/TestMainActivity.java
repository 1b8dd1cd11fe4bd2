/*
 * Shows one sales skill topic for a staff member with its test history and leads to either the
 * e-test or the role play for that topic. The caller passes a params map, the topic as JSON and a
 * level string. initObj unwraps these and parses the JSON into childsItem, which the view setup,
 * title, status request and button handlers all read. Category 1 selects role play and any other
 * value selects e-test, which decides the visible button and the label used in status rows. Each
 * onResume asks the presenter for this staff member's status on this topic, and setupStatusView
 * rebuilds the rows from the reply.
 */
package com.cyvetix.th.staff.activity.pcm;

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

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.cyvetix.th.staff.R;
import com.cyvetix.th.staff.activity.pcm.new_pc_follow.PcFollowEtestActivity;
import com.cyvetix.th.staff.activity.pcm.new_pc_follow.PcFollowRolePlayActivity;
import com.cyvetix.th.staff.activity.pcm.new_pc_follow.SalesSkillStandardActivity;
import com.cyvetix.th.staff.custom.SwLoadingDialog;
import com.cyvetix.th.staff.models.PcFollowHistoryModel;
import com.cyvetix.th.staff.models.QuizTestModel;
import com.cyvetix.th.staff.models.ReportPcListModel;
import com.cyvetix.th.staff.models.SalesSkillQuestionModel;
import com.cyvetix.th.staff.models.SalesSkillStatusModel;
import com.cyvetix.th.staff.models.SalesSkillTopicModel;
import com.cyvetix.th.staff.mvp.pc_follow.PcFollowMvp;
import com.cyvetix.th.staff.mvp.pc_follow.PcFollowPresenter;
import com.cyvetix.th.staff.utils.Utils;

import java.util.HashMap;
import java.util.List;

import mehdi.sakout.fancybuttons.FancyButton;

import org.parceler.Parcels;

public class TestMainActivity extends AppCompatActivity implements PcFollowMvp.PcFollowView {

    private static String KEY_GET_PARAMS = "get_params";
    private static String KEY_GET_TOPIC_JSON = "get_topic";
    private static String KEY_GET_TYPE_LEVEL = "get_type_level";

    /**
     * The params map must carry the staff_code, staff_name and staff_id keys this screen reads,
     * and topicJson must parse as a ChildsItem.
     */
    public static void newIntent(Context context, HashMap<String, String> params, String topicJson, String type_level) {
        Intent intent = new Intent(context, TestMainActivity.class);
        intent.putExtra(KEY_GET_PARAMS, Parcels.wrap(params));
        intent.putExtra(KEY_GET_TOPIC_JSON, Parcels.wrap(topicJson));
        intent.putExtra(KEY_GET_TYPE_LEVEL, Parcels.wrap(type_level));
        context.startActivity(intent);
    }

    @BindView(R.id.txtTitle)
    TextView txtTitle;
    @BindView(R.id.txtStaffCode)
    TextView txtStaffCode;
    @BindView(R.id.txtStaffName)
    TextView txtStaffName;
    @BindView(R.id.btnEtest)
    FancyButton btnEtest;
    @BindView(R.id.btnRolePlay)
    FancyButton btnRolePlay;
    @BindView(R.id.lyStatus)
    LinearLayout lyStatus;

    private Gson gson;
    private HashMap<String, String> params;
    private SalesSkillTopicModel.TopicItem.ChildsItem childsItem;
    private String topicJson;
    private String type_level;
    /**
     * Row label chosen in initView and written into every status row; it is set before any status
     * reply because initView runs in onCreate, ahead of the onResume request.
     */
    private String category;
    private PcFollowMvp.PcFollowPresenter pcFollowPresenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_test_main);
        ButterKnife.bind(this);

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
        }

        // initObj must run first because initView and the title read childsItem and params, which
        // it creates.
        initObj();
        initView();

        setTitle(childsItem.getName() );
    }

    private void initObj() {
        pcFollowPresenter = new PcFollowPresenter(this, this);
        gson = new Gson();

        // Params
        params = (HashMap<String, String>) Parcels.unwrap(getIntent().getParcelableExtra(KEY_GET_PARAMS));
        topicJson = (String) Parcels.unwrap(getIntent().getParcelableExtra(KEY_GET_TOPIC_JSON));
        type_level = (String) Parcels.unwrap(getIntent().getParcelableExtra(KEY_GET_TYPE_LEVEL));
        // The parsed object, not the JSON string, is what the button handlers pass on to the
        // follow-up screens.
        childsItem = gson.fromJson(topicJson, SalesSkillTopicModel.TopicItem.ChildsItem.class);
    }

    private void initView() {
        // Set Data
        txtTitle.setText(childsItem.getName());
        txtStaffCode.setText(params.get("staff_code"));
        txtStaffName.setText(params.get("staff_name"));

        // Check condition e-Test or Role Play
        if (childsItem.getCategory() == 1) {
            category = "Role Play : ";
            btnRolePlay.setVisibility(View.VISIBLE);
            btnEtest.setVisibility(View.GONE);
        } else {
            category = "E-Test : ";
            btnRolePlay.setVisibility(View.GONE);
            btnEtest.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Get test status
        pcFollowPresenter.getStatusTest(params.get("staff_id"), String.valueOf(childsItem.getId()));
    }

    /**
     * E-test and role play start their screen and finish this one, so going back skips this
     * screen; the standard screen opens on top without finishing it.
     */
    @OnClick({R.id.btnEtest, R.id.btnRolePlay, R.id.btnStandard})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btnEtest:
                PcFollowEtestActivity.newIntent(this, params, childsItem, type_level);
                finish();
                break;
            case R.id.btnRolePlay:
                PcFollowRolePlayActivity.newIntent(this, params, childsItem, type_level);
                finish();
                break;
            case R.id.btnStandard:
                SalesSkillStandardActivity.newIntent(this, childsItem.getName(), childsItem.getContent());
                break;
        }
    }


    @Override
    public void showDialog() {
        SwLoadingDialog.ShowLoadingDialog(this);
    }

    @Override
    public void dismissDialog() {
        SwLoadingDialog.DismissLoadingDialog();
    }

    @Override
    public void showMsg(String msg) {

    }

    @Override
    public void setupView(List<ReportPcListModel.PcList> reportPcList) {

    }

    @Override
    public void setupEtestView(List<QuizTestModel> quizTestList) {

    }

    @Override
    public void setupRolePlayView(List<SalesSkillQuestionModel.DataItem> queData) {

    }

    @Override
    public void setupStatusView(List<SalesSkillStatusModel.DataItem> statusTestList) {
        // Old rows are removed first so repeated resumes do not stack duplicate rows.
        lyStatus.removeAllViews();
        LayoutInflater inflater = (LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);
        for (int i = 0; i < statusTestList.size(); i++) {
            // With a null parent, the row's root layout attributes are not applied when it is
            // added to lyStatus.
            View cView = inflater.inflate(R.layout.layout_sales_skill_status, null);
            TextView txtTopic = cView.findViewById(R.id.txtTopic);
            TextView txtStatus = cView.findViewById(R.id.txtStatus);
            TextView txtCreatedAt = cView.findViewById(R.id.txtCreatedAt);

            // Set Data
            txtTopic.setText(category);
            // Only a status of exactly "Y" gets the first label and colour; any other value gets
            // the second.
            if (statusTestList.get(i).getStatus().equals("Y")) {
                txtStatus.setText("ผ่าน");
                txtStatus.setTextColor(Color.parseColor("#00bc0f"));
            } else {
                txtStatus.setText("ไม่ผ่าน");
                txtStatus.setTextColor(Color.parseColor("#ef0000"));
            }
            txtCreatedAt.setText(Utils.dateTimeDisplay(this,statusTestList.get(i).getCreatedAt(),9,1));
            lyStatus.addView(cView);
        }
    }

    @Override
    public void setupHistory(List<PcFollowHistoryModel.DataItem> orderPcList) {

    }

    @Override
    public void showSuccess() {

    }

    @Override
    public void showToastError() {

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        // The up arrow finishes the screen, then the superclass result is returned as usual.
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        return super.onOptionsItemSelected(item);
    }
}
