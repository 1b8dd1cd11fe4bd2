/*
 * Lists the child items of one sales skill topic for a staff member and opens the chosen child.
 * The topic arrives as JSON in the launch intent and is parsed once into topicItem. That one
 * parsed topic supplies the title, the adapter's rows on each resume, and the item opened on a
 * click. Users whose group id is "4" have the staff bar hidden and open a child's standard
 * content; everyone else opens TestMainActivity with the params, the child as JSON and the level
 * type.
 */
package com.cyvetix.th.staff.activity.pcm.new_pc_follow;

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

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.cyvetix.th.staff.R;
import com.cyvetix.th.staff.activity.pcm.TestMainActivity;
import com.cyvetix.th.staff.adapter.PcFollowTopicAdapter;
import com.cyvetix.th.staff.database.DBManager;
import com.cyvetix.th.staff.models.SalesSkillTopicModel;
import com.cyvetix.th.staff.utils.UserHelper;

import java.util.HashMap;

import org.parceler.Parcels;

public class PcFollowTopicActivity extends AppCompatActivity{
    /**
     * Each of these keys pairs an extra written in newIntent with its read in initObj.
     */
    private static String KEY_GET_PARAMS = "get_params";
    private static String KEY_GET_TOPIC = "get_topic";
    private static String KEY_GET_TYPE_LEVEL = "get_type_leave";

    @BindView(R.id.rcTopic)
    RecyclerView recyclerView;
    @BindView(R.id.txtStaffCode)
    TextView txtStaffCode;
    @BindView(R.id.txtStaffName)
    TextView txtStaffName;
    @BindView(R.id.lyBarStaffDetail)
    LinearLayout lyBarStaffDetail;

    private PcFollowTopicAdapter pcFollowTopicAdapter;
    private HashMap<String, String> params;
    private String topicJson;
    private SalesSkillTopicModel.TopicItem topicItem;
    private String type_level;

    /**
     * Each value is wrapped by Parcels, and initObj unwraps it under the same key; topicJson must
     * parse as a TopicItem.
     */
    public static void newIntent(Context context,
                                 HashMap<String, String> params,
                                 String topicJson,
                                 String type_level) {
        Intent intent = new Intent(context, PcFollowTopicActivity.class);
        intent.putExtra(KEY_GET_PARAMS, Parcels.wrap(params));
        intent.putExtra(KEY_GET_TOPIC, Parcels.wrap(topicJson));
        intent.putExtra(KEY_GET_TYPE_LEVEL, Parcels.wrap(type_level));
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pc_follow_topic);
        ButterKnife.bind(this);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        // add back arrow to toolbar
        if (getSupportActionBar() != null){
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
        }

        // initObj comes first because it creates the adapter that initView attaches the click
        // listener to, and it parses topicItem, which the title needs.
        initObj();
        initView();

        setTitle(topicItem.getName());
    }

    private void initObj() {
        params = (HashMap<String, String>) Parcels.unwrap(getIntent().getParcelableExtra(KEY_GET_PARAMS));
        topicJson = Parcels.unwrap(getIntent().getParcelableExtra(KEY_GET_TOPIC));
        type_level = Parcels.unwrap(getIntent().getParcelableExtra(KEY_GET_TYPE_LEVEL));

        // Gson returns null for a null or empty string, and the title line in onCreate would then
        // throw on topicItem.
        topicItem = new Gson().fromJson(topicJson, SalesSkillTopicModel.TopicItem.class);

        DBManager dbManager = new DBManager(this);
        // The adapter is given the database manager and the staff id taken from params.
        pcFollowTopicAdapter = new PcFollowTopicAdapter(this, dbManager, params.get("staff_id"));
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(pcFollowTopicAdapter);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Rows are handed to the adapter again on every resume, not only once, and always from the
        // same parsed topic.
        pcFollowTopicAdapter.updateData(topicItem.getChilds());
    }

    private void initView() {
        txtStaffCode.setText(params.get("staff_code"));
        txtStaffName.setText(params.get("staff_name"));

        UserHelper helper = new UserHelper(this);
        // The group id is compared as a string, and for group "4" the staff code and name bar is
        // hidden.
        if (helper.getGroup_id().equals("4")) {
            lyBarStaffDetail.setVisibility(View.GONE);
        }

        pcFollowTopicAdapter.setClickListener(new PcFollowTopicAdapter.ClickListener() {
            @Override
            public void ItemClicked(View view, int position) {
                // The group is read again at click time rather than reused from initView.
                UserHelper helper = new UserHelper(PcFollowTopicActivity.this);

                if (helper.getGroup_id().equals("4")) {
                    // position indexes topicItem's child list directly, so the adapter's rows must
                    // keep the order of that list.
                    SalesSkillStandardActivity.newIntent(PcFollowTopicActivity.this,
                            topicItem.getChilds().get(position).getName(),
                            topicItem.getChilds().get(position).getContent());
                } else {
                    TestMainActivity.newIntent(PcFollowTopicActivity.this,
                            params, new Gson().toJson(topicItem.getChilds().get(position)), type_level);
                }

            }
        });
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // handle arrow click here
        if (item.getItemId() == android.R.id.home) {
            finish(); // close this activity and return to previous activity (if there is any)
            // Returning true marks the home press as handled.
            return true;
        }

        return super.onOptionsItemSelected(item);
    }
}
