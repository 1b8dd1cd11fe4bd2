/*
 * Shows one staff member's skill topics at a given level and sends which topics were checked or
 * unchecked. newIntent wraps the params map and level string with Parceler, and initObj unwraps
 * them. onResume asks SalesSkillPresenter for topics, and the presenter answers through
 * topicItems, which stores the list and feeds the adapter. Taps on a topic come back through
 * ItemClicked and open a follow-up screen for that topic. The send menu action confirms, then
 * passes itemChecked and itemUnChecked to the presenter, and SendSuccess clears both lists and
 * reloads the topics.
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
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.cyvetix.th.staff.R;
import com.cyvetix.th.staff.activity.pcm.new_pc_follow.PcFollowHistoryActivity;
import com.cyvetix.th.staff.activity.pcm.new_pc_follow.PcFollowSendActivity;
import com.cyvetix.th.staff.activity.pcm.new_pc_follow.PcFollowTopicActivity;
import com.cyvetix.th.staff.activity.pcm.new_pc_follow.SalesSkillStandardActivity;
import com.cyvetix.th.staff.adapter.ListCheckSkillPcLevelAdapter;
import com.cyvetix.th.staff.custom.SwLoadingDialog;
import com.cyvetix.th.staff.database.DBManager;
import com.cyvetix.th.staff.dialog.ConfirmActionDialog;
import com.cyvetix.th.staff.models.SalesSkillTopicModel;
import com.cyvetix.th.staff.mvp.sales_skill.SalesSkillMvp;
import com.cyvetix.th.staff.mvp.sales_skill.SalesSkillPresenter;
import com.cyvetix.th.staff.utils.UserHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.parceler.Parcels;

public class CheckSkillPcLevelActivity extends AppCompatActivity implements SalesSkillMvp.SalesSkillView, ListCheckSkillPcLevelAdapter.ClickListener {

    RecyclerView recyclerSkill;
    TextView txtStaffCode;
    TextView txtStaffName;
    LinearLayout lyBarStaffDetail;
    LinearLayout lyBtnBottom;

    private DBManager dbManager;
    private ListCheckSkillPcLevelAdapter listCheckSkillPcLevelAdapter;
    private LinearLayoutManager layoutManager;

    /**
     * Extra keys used by both newIntent and initObj; the two must use the same key strings or
     * unwrap finds nothing.
     */
    private static String KEY_GET_PARAMS = "get_params";
    private static String KEY_GET_TYPE_LEVEL = "get_type_leave";

    private HashMap<String, String> params;
    private String type_level;

    /**
     * Both lists are handed to sendSkillChoice as they are when OK is pressed, and SendSuccess
     * empties them; while both are empty the send menu action only shows a toast.
     */
    private ArrayList<String> itemChecked = new ArrayList<>();
    private ArrayList<String> itemUnChecked = new ArrayList<>();

    private SalesSkillPresenter pcSkillChoicePresenter;
    /**
     * Null until the first topicItems callback; ItemClicked indexes it by adapter position, so it
     * must be the same list given to the adapter.
     */
    private List<SalesSkillTopicModel.TopicItem> topicItems;

    /**
     * Both values go in through Parcels.wrap, so the reader must use Parcels.unwrap with these
     * keys.
     */
    public static void newIntent(Context context, HashMap<String, String> params, String typelevel) {
        Intent intent = new Intent(context, CheckSkillPcLevelActivity.class);
        intent.putExtra(KEY_GET_PARAMS, Parcels.wrap(params));
        intent.putExtra(KEY_GET_TYPE_LEVEL, Parcels.wrap(typelevel));
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_check_skill_pc_level);
        // Binding has to come after setContentView and before initObj, because initObj sets up
        // recyclerSkill through the bound field.
        ButterKnife.bind(this);
        setTitle("ความสามารถ PC");
        //toobar setting
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        // Show back button
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
        }
        // initObj must run first: initView reads params, which initObj unwraps from the intent.
        initObj();
        initView();

    }

    private void initObj() {
        dbManager = new DBManager(this);
        pcSkillChoicePresenter = new SalesSkillPresenter(this, this);

        params = Parcels.unwrap(getIntent().getParcelableExtra(KEY_GET_PARAMS));
        type_level = Parcels.unwrap(getIntent().getParcelableExtra(KEY_GET_TYPE_LEVEL));

        // The adapter is given the staff_id from params, the same id later used for loading and
        // sending.
        listCheckSkillPcLevelAdapter = new ListCheckSkillPcLevelAdapter(this, dbManager, params.get("staff_id"));
        layoutManager = new LinearLayoutManager(this);
        recyclerSkill.setLayoutManager(layoutManager);
        recyclerSkill.setAdapter(listCheckSkillPcLevelAdapter);
        listCheckSkillPcLevelAdapter.setClickListener(this);
    }

    private void initView() {
        txtStaffCode.setText(params.get("staff_code"));
        txtStaffName.setText(params.get("staff_name"));

        // group 4 users don't get the staff bar or the bottom buttons
        if (new UserHelper(this).getGroup_id().equals("4")) {
            lyBarStaffDetail.setVisibility(View.GONE);
            lyBtnBottom.setVisibility(View.GONE);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs after onCreate and on every return to this screen, so topics are fetched on first
        // show and refreshed after a topic or test screen closes.
        pcSkillChoicePresenter.getSalesSkillTopic(type_level, params.get("staff_id"));
    }

    @Override
    public void ItemClicked(View view, int position) {

        // Group "4" and other users differ only for leaf topics. A topic whose getChilds() is
        // non-null, even an empty list, opens PcFollowTopicActivity with the topic as Gson JSON. A
        // null getChilds() opens SalesSkillStandardActivity with name and content for group "4",
        // and TestMainActivity otherwise.
        if (new UserHelper(this).getGroup_id().equals("4")) {
            if (topicItems.get(position).getChilds() != null)
                PcFollowTopicActivity.newIntent(this, params, new Gson().toJson(topicItems.get(position)), type_level);
            else
                SalesSkillStandardActivity.newIntent(this, topicItems.get(position).getName(), topicItems.get(position).getContent());

        } else {
            if (topicItems.get(position).getChilds() != null)
                PcFollowTopicActivity.newIntent(this, params, new Gson().toJson(topicItems.get(position)), type_level);
            else
                TestMainActivity.newIntent(this, params, new Gson().toJson(topicItems.get(position)), type_level);
        }
    }

    @Override
    public void showDialog() {
        SwLoadingDialog.ShowLoadingDialog(this);
    }

    @Override
    public void showToastError() {

    }

    @Override
    public void dismissDialog() {
        SwLoadingDialog.DismissLoadingDialog();
    }

    @Override
    public void SendSuccess() {
        itemChecked.clear();
        itemUnChecked.clear();
        // Reloads so the adapter reflects the state after a successful send; the toast follows the
        // reload request.
        pcSkillChoicePresenter.getSalesSkillTopic(type_level, params.get("staff_id"));
        Toast.makeText(this, "Send Success.", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void topicItems(List<SalesSkillTopicModel.TopicItem> topicItems) {
        this.topicItems = topicItems;
        listCheckSkillPcLevelAdapter.updateData(topicItems);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                finish();
                break;
            case R.id.action_send_upload:
                // Sending is refused only when both lists are empty; one entry in either list is
                // enough to reach the confirmation dialog.
                if (itemChecked.isEmpty() && itemUnChecked.isEmpty()) {
                    Toast.makeText(this, "Please Select Choice.", Toast.LENGTH_SHORT).show();
                } else {
                    showConfirmAction(getResources().getString(R.string.system_notification), "คูณต้องการส่งข้อมูล ใช่ หรือ ไม่ ?");
                }
                break;
        }
        // Reports the event handled for every item, including ids not matched above.
        return true;
    }


    void showConfirmAction(String title, String massage) {
        ConfirmActionDialog mConfirm = ConfirmActionDialog.newInstance(title, massage);
        mConfirm.setComfirmLisenter(new ConfirmActionDialog.ConfirmLisenter() {
            @Override
            public void clickOK() {
                // Sending happens only from the dialog's OK; dismissing the dialog sends nothing
                // and keeps both lists.
                pcSkillChoicePresenter.sendSkillChoice(itemChecked, itemUnChecked, params.get("staff_id"), type_level);
            }
        });
        mConfirm.show(getSupportFragmentManager(), null);
    }


    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btnHistory:
                PcFollowHistoryActivity.newIntent(this, params);
                break;
            case R.id.btnSend:
                // Opens PcFollowSendActivity only when every topic is checked, e.g. 5 checked of 5
                // passes while 4 of 5 shows the long toast. With no items, 0 equals 0 and it also
                // passes.
                if (listCheckSkillPcLevelAdapter.getCheckedItem() == listCheckSkillPcLevelAdapter.getItemCount()) {
                    PcFollowSendActivity.newIntent(this, params);
                } else {
                    Toast.makeText(this, "คุณทำการประเมินยังไม่ครบทุกหัวข้อ กรุณาทำให้ครบก่อน !!", Toast.LENGTH_LONG).show();
                }
                break;
        }

    }

}
