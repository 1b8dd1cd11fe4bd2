/*
 * Shows a list of promoters for the topic and staff member passed in by the caller, and opens the
 * question screen for the promoter that is tapped. Callers start it with newIntent, which puts a
 * string map in the intent; onCreate reads that map back, builds the presenter and adapter, and
 * fills in the staff header and the title. Each onResume asks the presenter for promoters, and the
 * presenter answers through setupPromoterList. A tap adds the chosen promoter's id and status to
 * the same map and passes that map on to ElevenStarQuestionActivity.
 */
package com.cyvetix.th.staff.activity.pcm.eleven_star;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.cyvetix.th.staff.R;
import com.cyvetix.th.staff.adapter.ListPromoterAdapter;
import com.cyvetix.th.staff.custom.SwLoadingDialog;
import com.cyvetix.th.staff.models.ElevenStarAttachModel;
import com.cyvetix.th.staff.models.ElevenStarDashboardModel;
import com.cyvetix.th.staff.models.ElevenStarMenuPcModel;
import com.cyvetix.th.staff.models.ElevenStarProductModel;
import com.cyvetix.th.staff.models.ElevenStarStaffModel;
import com.cyvetix.th.staff.models.ElevenStarSummaryModel;
import com.cyvetix.th.staff.models.EventFaceBookModel;
import com.cyvetix.th.staff.models.PromoterListModel;
import com.cyvetix.th.staff.models.SalesSkillQuestionModel;
import com.cyvetix.th.staff.models.StaffInfoModel;
import com.cyvetix.th.staff.mvp.eleven_star.ElevenStarMvp;
import com.cyvetix.th.staff.mvp.eleven_star.ElevenStarPresenter;

import java.util.HashMap;
import java.util.List;

import org.parceler.Parcels;

public class SelectPromoterActivity extends AppCompatActivity implements ElevenStarMvp.ElevenStarView {

    /**
     * Intent extra key under which newIntent stores the Parceler-wrapped map and initObj reads it
     * back.
     */
    private static String KEY_GET_PARAMS = "get_params";

    /**
     * These four views are assigned by ButterKnife.bind in onCreate, so they are null until then.
     */
    TextView txtStaffCode;
    TextView txtStaffName;
    RecyclerView recyclerView;
    RelativeLayout lyNoData;
    private ListPromoterAdapter listPromoterAdapter;
    private ElevenStarMvp.ElevenStarPresenter elevenStarPresenter;
    /**
     * Shared map of string values from the caller. It is read for display and requests, and it
     * gains promoter_id and promoter_status when a row is tapped.
     */
    private HashMap<String, String> params;

    /**
     * The map must contain topic_id as an integer string, plus staff_id, staff_code, staff_name,
     * product_name and topic_name, because later steps read these keys.
     */
    public static void newIntent(Context context, HashMap<String, String> params) {
        Intent intent = new Intent(context, SelectPromoterActivity.class);
        intent.putExtra(KEY_GET_PARAMS, Parcels.wrap(params));
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_select_promoter);
        // The binding must follow setContentView and come before initObj, because initObj uses
        // recyclerView.
        ButterKnife.bind(this);
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
        }

        // initObj must run first, since initView and setTitle read params, which initObj unwraps.
        // A missing key gives null; in the title, string concatenation turns that null into the
        // text "null".
        initObj();
        initView();
        setTitle(params.get("product_name") + " : " + params.get("topic_name"));
    }

    private void initObj() {
        params = Parcels.unwrap(getIntent().getParcelableExtra(KEY_GET_PARAMS));
        // The activity is passed both as the context and as the view that receives the presenter's
        // callbacks.
        elevenStarPresenter = new ElevenStarPresenter(this, this);
        listPromoterAdapter = new ListPromoterAdapter(this);
        recyclerView.setAdapter(listPromoterAdapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
    }

    private void initView() {
        txtStaffCode.setText(params.get("staff_code"));
        txtStaffName.setText(params.get("staff_name"));

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            // The toolbar's up arrow closes this screen and returns to the previous one.
            case android.R.id.home:
                finish();
                break;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onResume() {
        super.onResume();
        Log.d("promoter_send", String.valueOf(params.get("topic_id")));
        Log.d("promoter_send", String.valueOf(params.get("staff_id")));
        // Runs on every resume, so the list reloads when the user comes back from the question
        // screen. parseInt throws NumberFormatException if topic_id is missing or not numeric.
        elevenStarPresenter.getPromoter(Integer.parseInt(params.get("topic_id")), params.get("staff_id"));
    }

    @Override
    public void setupPromoterList(final List<PromoterListModel> promoterListModel) {
        if (!promoterListModel.isEmpty()) {
            listPromoterAdapter.updateData(promoterListModel);
            listPromoterAdapter.setClickListener(new ListPromoterAdapter.ClickListener() {
                @Override
                public void onClicked(View view, int position) {
                    // The list passed to this call is captured, so a tapped position indexes the
                    // same list that was given to the adapter. Writing into params changes the
                    // shared map, so a later tap overwrites these two keys before the next screen
                    // starts.
                    params.put("promoter_id", promoterListModel.get(position).getId());
                    params.put("promoter_status", String.valueOf(promoterListModel.get(position).getStatus()));
                    ElevenStarQuestionActivity.newIntent(SelectPromoterActivity.this, params);
                }
            });
            lyNoData.setVisibility(View.GONE);
        }else{
            lyNoData.setVisibility(View.VISIBLE);
        }
    }


    @Override
    public void showDialogLoading() {
        // The presenter calls this pair around its request; the dialog is shown and dismissed
        // through static methods of SwLoadingDialog.
        SwLoadingDialog.ShowLoadingDialog(this);
    }

    @Override
    public void hideDialogLoading() {
        SwLoadingDialog.DismissLoadingDialog();
    }

    /**
     * The remaining view callbacks do nothing on this screen, so any such result from the
     * presenter is ignored here.
     */
    @Override
    public void showSuccessful() {

    }

    @Override
    public void showFail() {

    }

    @Override
    public void setupPromoterInfo(StaffInfoModel staffInfoModel) {

    }

    @Override
    public void showMsg(String msg) {

    }

    @Override
    public void setupAttachView(ElevenStarAttachModel model) {

    }

    @Override
    public void setupAttachViewList(EventFaceBookModel model) {

    }

    @Override
    public void setupProductList(List<ElevenStarProductModel.DataItem> list) {

    }

    @Override
    public void setupStaffList(List<ElevenStarStaffModel.StaffItem> list) {

    }

    @Override
    public void setupSummaryView(ElevenStarSummaryModel elevenStarSummaryModel) {

    }

    @Override
    public void setupAttachList(EventFaceBookModel model) {

    }

    @Override
    public void setupDashboard(ElevenStarDashboardModel model) {

    }

    @Override
    public void setupMenuPcView(List<ElevenStarMenuPcModel> elevenStarMenuPcModelList) {

    }

    @Override
    public void setupRolePlayView(List<SalesSkillQuestionModel.DataItem> list) {

    }
}
