/*
 * Lists the checklist topics for one staff member and opens the question screen for a tapped
 * topic. newIntent packs a topic id and a PC list item into the intent. onCreate binds the views,
 * unwraps both extras and attaches the adapter to the RecyclerView. onResume asks the presenter
 * for the topics, and the presenter answers through setupView and the loading-dialog callbacks.
 * The topic id and staff item are kept in fields and used both for the fetch and for the click
 * that forwards the staff item to the next screen.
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
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.cyvetix.th.staff.R;
import com.cyvetix.th.staff.adapter.CheckListTopicAdapter;
import com.cyvetix.th.staff.custom.SwLoadingDialog;
import com.cyvetix.th.staff.models.CheckListHistoryReportModel;
import com.cyvetix.th.staff.models.CheckListPcModel;
import com.cyvetix.th.staff.models.CheckListTopicModel;
import com.cyvetix.th.staff.models.MultiAreaModel;
import com.cyvetix.th.staff.models.ResponseModel;
import com.cyvetix.th.staff.mvp.check_list_topic.CheckListMvp;
import com.cyvetix.th.staff.mvp.check_list_topic.CheckListPresenter;

import java.util.List;

import org.parceler.Parcels;

public class CheckListTopicActivity extends AppCompatActivity implements CheckListMvp.CheckListView {

    /**
     * Both keys are read back in initObj through the same constants, so each value only has to
     * change here.
     */
    private static final String KEY_GET_TOPIC = "get_topic_id";
    private static final String KEY_GET_PARAMS = "get_params";

    /**
     * Starts the activity instead of returning an Intent; both extras go through Parcels.wrap, so
     * initObj has to read them with Parcels.unwrap.
     */
    public static void newIntent(Context context, String topicId,CheckListPcModel.PcListItem listItem) {
        Intent i = new Intent(context, CheckListTopicActivity.class);
        i.putExtra(KEY_GET_TOPIC, Parcels.wrap(topicId));
        i.putExtra(KEY_GET_PARAMS,Parcels.wrap(listItem));
        context.startActivity(i);
    }

    /**
     * These fields are filled by ButterKnife.bind in onCreate and stay null before that call.
     */
    @BindView(R.id.txtStaffName) TextView txtStaffName;
    @BindView(R.id.lyStaffName) LinearLayout lyStaffName;
    @BindView(R.id.recyclerView) RecyclerView recyclerView;
    @BindView(R.id.imgInfo)ImageView imgInfo;
    @BindView(R.id.lyNoData)RelativeLayout lyNoData;

    private LinearLayoutManager layoutManager;
    private CheckListMvp.CheckListPresenter checkListPresenter;

    private CheckListTopicAdapter checkListTopicAdapter;

    private String topicId;
    private CheckListPcModel.PcListItem pcListItem;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_check_list_topic);
        // Has to run after setContentView because the bindings search the inflated layout; initObj
        // uses recyclerView, so it depends on this call.
        ButterKnife.bind(this);
        Toolbar toolbar =  findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
        }
        setTitle(R.string.nav_survey_check_list);
        // initObj has to come first because initView reads pcListItem, which initObj sets.
        initObj();
        initView();
    }

    private void initObj(){
        topicId = Parcels.unwrap(getIntent().getParcelableExtra(KEY_GET_TOPIC));
        pcListItem = Parcels.unwrap(getIntent().getParcelableExtra(KEY_GET_PARAMS));
        // The activity is passed in both constructor arguments.
        checkListPresenter = new CheckListPresenter(this, this);

        layoutManager = new LinearLayoutManager(this);
        checkListTopicAdapter = new CheckListTopicAdapter(this);

        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(checkListTopicAdapter);
    }
    private void initView(){
        // For example, staff code A12 and name X give the text "A12 : X".
        txtStaffName.setText(pcListItem.getStaffCode()+" : "+pcListItem.getStaffName());
    }
    @Override
    protected void onResume() {
        super.onResume();
        // The fetch sits in onResume rather than onCreate, so the topic list reloads each time the
        // screen returns to the foreground, for example after the question screen closes. The
        // staff id is sent as a string.
        checkListPresenter.getTopic(topicId, String.valueOf(pcListItem.getStaffId()));
    }

    @Override
    public void listArea(List<MultiAreaModel.ListArea> areaList) {

    }

    @Override
    public void setupCheckListReport(CheckListHistoryReportModel checkListHistoryReportModel) {

    }

    @Override
    public void setupPcActiveReport(CheckListHistoryReportModel checkListHistoryReportModel) {

    }

    @Override
    public void setupPcList(List<CheckListPcModel.PcListItem> pcList) {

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
    public void setupView(final List<CheckListTopicModel> arrCheckList) {
        // The adapter gets the new list before the empty state is set: an empty list shows
        // lyNoData and a non-empty one hides it. The list must not be null, because isEmpty is
        // called on it.
        checkListTopicAdapter.updateData(arrCheckList);
        if(!arrCheckList.isEmpty()){
            lyNoData.setVisibility(View.GONE);
        }else{
            lyNoData.setVisibility(View.VISIBLE);
        }
        // Each call replaces the listener, and the listener captures this call's list, so a tapped
        // position indexes the same data the adapter was just given.
        checkListTopicAdapter.setClickListener(new CheckListTopicAdapter.ClickListener() {
            @Override
            public void ItemClicked(View view, int position) {
                CheckListQuestionActivity.newIntent(CheckListTopicActivity.this,pcListItem,arrCheckList.get(position));
            }
        });
    }

    @Override
    public void showMsg(String msg, ResponseModel.Params param) {

    }

    @Override
    public void showFail() {

    }

    @Override
    public void showSuccessful() {

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar up arrow finishes the screen, and the item is still passed on to super.
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        return super.onOptionsItemSelected(item);
    }
}
