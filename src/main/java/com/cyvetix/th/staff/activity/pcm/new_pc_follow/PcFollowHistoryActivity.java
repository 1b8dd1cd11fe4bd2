/*
 * Lists the past follow-up records of one staff member and opens the result screen for a record
 * the user taps. `onCreate` binds the views, `initObj` sets up the presenter and the list adapter,
 * and `initView` fills the header and asks the presenter for the history by `staff_id`. The
 * presenter reports back through `setupHistory` or `showToastError`; the remaining view callbacks
 * are left empty here.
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
import android.widget.Toast;

import butterknife.ButterKnife;

import com.cyvetix.th.staff.R;
import com.cyvetix.th.staff.adapter.ListPcFollowHistoryAdapter;
import com.cyvetix.th.staff.custom.SwLoadingDialog;
import com.cyvetix.th.staff.models.PcFollowHistoryModel;
import com.cyvetix.th.staff.models.QuizTestModel;
import com.cyvetix.th.staff.models.ReportPcListModel;
import com.cyvetix.th.staff.models.SalesSkillQuestionModel;
import com.cyvetix.th.staff.models.SalesSkillStatusModel;
import com.cyvetix.th.staff.mvp.pc_follow.PcFollowMvp;
import com.cyvetix.th.staff.mvp.pc_follow.PcFollowPresenter;

import java.util.HashMap;
import java.util.List;

import org.parceler.Parcels;

public class PcFollowHistoryActivity extends AppCompatActivity implements PcFollowMvp.PcFollowView {

    /**
     * Must match the key `initView` reads; `newIntent` stores the params map under it.
     */
    private static String KEY_GET_PARAMS = "get_params";

    private HashMap<String, String> params;
    private PcFollowMvp.PcFollowPresenter pcFollowPresenter;
    private ListPcFollowHistoryAdapter listPcFollowHistoryAdapter;

    TextView txtStaffCode;
    TextView txtStaffName;
    LinearLayout lyNoData;
    RecyclerView recyclerPcList;

    public static void newIntent(Context context, HashMap<String, String> valueParams) {
        Intent intent = new Intent(context, PcFollowHistoryActivity.class);
        intent.putExtra(KEY_GET_PARAMS, Parcels.wrap(valueParams));
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pc_follow_history);
        ButterKnife.bind(this);

        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
        }
        // Set after `setSupportActionBar`, so the toolbar shows this title.
        setTitle("PC Follow History");

        initObj();
        initView();

    }

    private void initObj() {
        pcFollowPresenter = new PcFollowPresenter(this, this);
        listPcFollowHistoryAdapter = new ListPcFollowHistoryAdapter(this);
        // The adapter is attached here, before `initView` starts the load, so results always have
        // an adapter to land in.
        recyclerPcList.setLayoutManager(new LinearLayoutManager(this));
        recyclerPcList.setAdapter(listPcFollowHistoryAdapter);
    }

    private void initView() {
        // The map must contain `staff_code`, `staff_name` and `staff_id`. The no-data panel is
        // shown until results arrive.
        params = (HashMap<String, String>) Parcels.unwrap(getIntent().getParcelableExtra(KEY_GET_PARAMS));
        txtStaffCode.setText(params.get("staff_code"));
        txtStaffName.setText(params.get("staff_name"));
        lyNoData.setVisibility(View.VISIBLE);

        pcFollowPresenter.getHistory(params.get("staff_id"));
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        return super.onOptionsItemSelected(item);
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
    public void showSuccess() {

    }

    @Override
    public void showMsg(String msg) {

    }

    @Override
    public void showToastError() {
        Toast.makeText(this, "Load Error !!", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void setupView(List<ReportPcListModel.PcList> report_list) {

    }

    /**
     * An empty list leaves the no-data panel visible. Otherwise the adapter gets the rows and a
     * click handler, and the panel is hidden.
     */
    @Override
    public void setupHistory(List<PcFollowHistoryModel.DataItem> result) {
        if (result.isEmpty()) {
            lyNoData.setVisibility(View.VISIBLE);
        } else {

            listPcFollowHistoryAdapter.updateData(result);
            listPcFollowHistoryAdapter.setClickListener(new ListPcFollowHistoryAdapter.ClickListener() {
                @Override
                public void ItemClicked(View v, int position) {
                    // Writes into the shared `params` map, so each tap overwrites `round` in it.
                    // Tapping row 0 sends round "1", row 2 sends "3".
                    params.put("round", String.valueOf((position + 1)));
                    PcFollowResultActivity.newIntent(PcFollowHistoryActivity.this, params, result.get(position));
                }
            });

            lyNoData.setVisibility(View.GONE);
        }
    }

    @Override
    public void setupStatusView(List<SalesSkillStatusModel.DataItem> result) {

    }

    @Override
    public void setupRolePlayView(List<SalesSkillQuestionModel.DataItem> result) {

    }

    @Override
    public void setupEtestView(List<QuizTestModel> result) {

    }


}
