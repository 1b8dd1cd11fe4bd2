/*
 * Lets a user answer the role-play questions of one sales-skill topic for a staff member and save
 * the answers locally. newIntent passes the staff params, the topic child item and a type level
 * through Parcels. initObj unwraps these and wires up the presenter, the adapter and DBManager,
 * and initView requests the questions by staff_id and topic id. The presenter delivers the
 * questions to setupRolePlayView, which stores the same list it hands to the adapter, so
 * validation and saving read the items as they are at click time. A click from the adapter runs
 * validation, then a confirm dialog saves the list as JSON and closes the screen.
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
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.google.gson.Gson;
import com.cyvetix.th.staff.R;
import com.cyvetix.th.staff.adapter.SalesSkillRolePlayAdapter;
import com.cyvetix.th.staff.custom.SwLoadingDialog;
import com.cyvetix.th.staff.database.DBManager;
import com.cyvetix.th.staff.dialog.ConfirmActionDialog;
import com.cyvetix.th.staff.models.PcFollowHistoryModel;
import com.cyvetix.th.staff.models.QuizTestModel;
import com.cyvetix.th.staff.models.ReportPcListModel;
import com.cyvetix.th.staff.models.SalesSkillQuestionModel;
import com.cyvetix.th.staff.models.SalesSkillStatusModel;
import com.cyvetix.th.staff.models.SalesSkillTopicModel;
import com.cyvetix.th.staff.mvp.pc_follow.PcFollowMvp;
import com.cyvetix.th.staff.mvp.pc_follow.PcFollowPresenter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.parceler.Parcels;

public class PcFollowRolePlayActivity extends AppCompatActivity implements PcFollowMvp.PcFollowView {
    /**
     * Extra keys used both by newIntent to store and by initObj to read, so each pair must keep
     * the same string.
     */
    private static String KEY_GET_PARAMS = "get_params";
    private static String KEY_GET_TOPIC = "get_topic";
    private static String KEY_GET_TYPE_LEVEL = "get_type_leave";
    TextView txtStaffCode;
    TextView txtStaffName;
    LinearLayout lyBarStaffDetail;
    RecyclerView recyclerView;
    RelativeLayout lyNoData;

    private PcFollowPresenter pcFollowPresenter;
    private SalesSkillRolePlayAdapter salesSkillRolePlayAdapter;
    private HashMap<String, String> params;
    private SalesSkillTopicModel.TopicItem.ChildsItem childsItem;
    private String type_level;
    /**
     * Null until setupRolePlayView runs; it is the very list given to the adapter.
     */
    private List<SalesSkillQuestionModel.DataItem> dataItem;

    /**
     * Opened in initObj and closed in onDestroy.
     */
    private DBManager dbManager;

    public static void newIntent(Context context, HashMap<String, String> params
            , SalesSkillTopicModel.TopicItem.ChildsItem childsItem, String type_level) {
        Intent intent = new Intent(context, PcFollowRolePlayActivity.class);
        intent.putExtra(KEY_GET_PARAMS, Parcels.wrap(params));
        intent.putExtra(KEY_GET_TOPIC, Parcels.wrap(childsItem));
        // The String is wrapped like the other extras so that initObj can unwrap all three the
        // same way.
        intent.putExtra(KEY_GET_TYPE_LEVEL, Parcels.wrap(type_level));
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pc_follow_role_play);
        ButterKnife.bind(this);

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
        }

        initObj();
        initView();
        // childsItem is set by initObj, so this line must stay after it.
        setTitle(childsItem.getName());

    }

    private void initObj() {
        params = (HashMap<String, String>) Parcels.unwrap(getIntent().getParcelableExtra(KEY_GET_PARAMS));
        childsItem = Parcels.unwrap(getIntent().getParcelableExtra(KEY_GET_TOPIC));
        type_level = Parcels.unwrap(getIntent().getParcelableExtra(KEY_GET_TYPE_LEVEL));
        pcFollowPresenter = new PcFollowPresenter(this, this);
        salesSkillRolePlayAdapter = new SalesSkillRolePlayAdapter(this);
        // recyclerView comes from ButterKnife.bind, so initObj depends on onCreate having bound
        // the views first.
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(salesSkillRolePlayAdapter);

        dbManager = new DBManager(this);

    }

    private void initView() {
        txtStaffCode.setText(params.get("staff_code"));
        txtStaffName.setText(params.get("staff_name"));

        // The topic id goes out as a String; the answers arrive later in setupRolePlayView.
        pcFollowPresenter.getSalesSkillQuestionRolePlay(params.get("staff_id"), String.valueOf(childsItem.getId()));
        // A click is only a submit request: it saves nothing until validation passes and the user
        // confirms.
        salesSkillRolePlayAdapter.setClickListener(new SalesSkillRolePlayAdapter.ClickListener() {
            @Override
            public void ItemClicked(View v) {
                if (!validateListItem()) {
                    Toast.makeText(PcFollowRolePlayActivity.this, "กรุณาทำรายการให้ครบก่อน !!", Toast.LENGTH_SHORT).show();
                } else {
                    showConfirmSendData();
                }
            }
        });
    }

    /**
     * Counts items with a non-zero parent id and items with a non-null choice, and passes only
     * when the two counts are equal. Items (parent 0, no choice), (5, A), (5, no choice) give 2
     * against 1 and fail. Only the counts are compared, not which items match, and an empty list
     * gives 0 against 0 and passes.
     */
    private boolean validateListItem() {
        List<String> questionLv1 = new ArrayList<>();
        List<String> choiceQuestion = new ArrayList<>();
        boolean isPass = false;

        for (int i = 0; i < dataItem.size(); i++) {
            if (dataItem.get(i).getParentId() != 0) {
                questionLv1.add(dataItem.get(i).getQuestions());
            }
            if (dataItem.get(i).getChoice() != null) {
                choiceQuestion.add(dataItem.get(i).getQuestions());
            }
        }

        if (questionLv1.size() == choiceQuestion.size()) {
            isPass = true;
        }

        return isPass;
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

    /**
     * Saves only on OK: the whole dataItem list is turned into Gson JSON and stored under staff_id
     * and topic id, then the screen finishes.
     */
    void showConfirmSendData() {
        ConfirmActionDialog confirmActionDialog = ConfirmActionDialog.newInstance(getResources().getString(R.string.system_notification),
                "คุณต้องการบันทึกคำตอบ ใช่ หรือ ไม่ ?");
        confirmActionDialog.setComfirmLisenter(new ConfirmActionDialog.ConfirmLisenter() {
            @Override
            public void clickOK() {
                dbManager.saveAnswerPcFollow(params.get("staff_id"),
                        String.valueOf(childsItem.getId()),
                        new Gson().toJson(dataItem));

                finish();
            }
        });
        confirmActionDialog.show(getSupportFragmentManager(), null);
    }


    /**
     * These PcFollowView callbacks serve other screens and stay empty here.
     */
    @Override
    public void setupView(List<ReportPcListModel.PcList> responseData) {
    }

    @Override
    public void setupHistory(List<PcFollowHistoryModel.DataItem> responseData) {
    }

    @Override
    public void showToastError() {
    }

    /**
     * Stores the list for validation and saving, shows the no-data panel when the list is empty,
     * then hands the same list to the adapter.
     */
    @Override
    public void setupRolePlayView(List<SalesSkillQuestionModel.DataItem> responseData) {
        this.dataItem = responseData;
        if (responseData.isEmpty()) {
            lyNoData.setVisibility(View.VISIBLE);
        } else {
            lyNoData.setVisibility(View.GONE);
        }
        salesSkillRolePlayAdapter.updateData(responseData);
    }

    @Override
    public void setupStatusView(List<SalesSkillStatusModel.DataItem> responseData) {
    }

    @Override
    public void setupEtestView(List<QuizTestModel> responseData) {
    }

    @Override
    public void showDialog() {
        SwLoadingDialog.ShowLoadingDialog(this);
    }

    @Override
    public void dismissDialog() {
        SwLoadingDialog.DismissLoadingDialog();
    }

    /**
     * The dialog cannot be cancelled, so its confirm button is the only way out, and that button
     * also finishes the activity.
     */
    @Override
    public void showMsg(String msg) {
        SweetAlertDialog sweetAlertDialog = new SweetAlertDialog(this, SweetAlertDialog.SUCCESS_TYPE);
        sweetAlertDialog.setTitleText("ทำรายการ สำเร็จ");
        sweetAlertDialog.setContentText(msg);
        sweetAlertDialog.setCancelable(false);
        sweetAlertDialog.setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
            @Override
            public void onClick(SweetAlertDialog sweetAlertDialog) {
                finish();
            }
        }).show();
    }

    @Override
    public void showSuccess() {
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // dbManager is created in initObj, so this close relies on onCreate having got that far.
        dbManager.close();
    }
}
