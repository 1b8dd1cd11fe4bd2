/*
 * Shows the dashboard for one staff member chosen from a list. newIntent packs the chosen item
 * into the launch intent with Parceler, and onCreate unpacks it. onCreate then asks
 * DashboardPresenter for the dashboard of that staff id and titles the screen with the staff code
 * and name. The DashboardView methods below show and hide the loading dialog, and receiveNew
 * either fills the bound views or swaps in the no-data panel. initObj must run before initView and
 * before setTitle, because both read pcListItem and the presenter that initObj creates.
 */
package com.cyvetix.th.staff.activity.pcm;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.cyvetix.th.staff.R;
import com.cyvetix.th.staff.custom.SwLoadingDialog;
import com.cyvetix.th.staff.dialog.StoreGradeInfoDialog;
import com.cyvetix.th.staff.models.CheckListPcModel;
import com.cyvetix.th.staff.models.DashboardModel;
import com.cyvetix.th.staff.models.DashboardNewModel;
import com.cyvetix.th.staff.mvp.dashboard.DashboardMvp;
import com.cyvetix.th.staff.mvp.dashboard.DashboardPresenter;

import org.parceler.Parcels;

public class ViewPcIndexActivity extends AppCompatActivity implements DashboardMvp.DashboardView{


    @BindView(R.id.txtScoreData)
    TextView txtScoreData;
    @BindView(R.id.txtShopLevel)
    TextView txtShopLevel;
    @BindView(R.id.ivGradeInfo)
    ImageView ivGradeInfo;
    @BindView(R.id.lyShopLevel)
    LinearLayout lyShopLevel;

    @BindView(R.id.txtTargetValue)
    TextView txtTargetValue;
    @BindView(R.id.lyTargetValue)
    LinearLayout lyTargetValue;

    @BindView(R.id.txtCommission)
    TextView txtCommission;
    @BindView(R.id.lyDashboardList)
    LinearLayout lyDashboardList;
    @BindView(R.id.txtLastUpdate)
    TextView txtLastUpdate;
    @BindView(R.id.lyDashboardNew)
    LinearLayout lyDashboardNew;
    @BindView(R.id.lyNoData)
    RelativeLayout lyNoData;


    // Intent Object
    private static final String KEY_GET_ITEM ="get_pc_item";
    /**
     * Staff entry unwrapped from the launch intent in initObj; it is null until then, and it
     * supplies both the staff id for the request and the title text.
     */
    private CheckListPcModel.PcListItem pcListItem;

    /**
     * Created in initObj with this activity passed as both the context and the view.
     */
    private DashboardMvp.DashboardPresenter dashboardPresenter;


    /**
     * Starts this screen from any Context; the item is stored under KEY_GET_ITEM as a Parcels
     * wrapper, the same key initObj reads it back from.
     */
    public static void newIntent(Context context, CheckListPcModel.PcListItem pcListItem) {
        Intent intent = new Intent(context, ViewPcIndexActivity.class);
        intent.putExtra(KEY_GET_ITEM, Parcels.wrap(pcListItem));
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_view_pc_index);

        // Binding must follow setContentView so the annotated fields are found in the inflated
        // layout; receiveNew relies on them being set.
        ButterKnife.bind(this);

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
        }

        initObj();
        initView();
        initListener();
        // Runs after initObj, since pcListItem is only assigned there.
        setTitle(pcListItem.getStaffCode() + " : " + pcListItem.getStaffName());

    }

    private void initObj() {
        dashboardPresenter = new DashboardPresenter(this, this);
        // Reads the extra that newIntent wrote under the same key and unwraps it back into the
        // model type.
        pcListItem = Parcels.unwrap(getIntent().getParcelableExtra(KEY_GET_ITEM));

    }

    private void initView() {
        // The result does not come back as a return value; it arrives later through the
        // DashboardView callbacks such as receiveNew.
        dashboardPresenter.getDashboard(pcListItem.getStaffId());
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar's up arrow reports android.R.id.home; finishing returns to the caller, and
        // the event is still passed on to the superclass.
        if (item.getItemId() == android.R.id.home) finish();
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
     * Has no body, so old-format dashboard data changes nothing on screen.
     */
    @Override
    public void receiveOld(final DashboardModel dashboardModel){

    }


    @Override
    public void receiveNew(final DashboardNewModel dashboardModel){
        // Only the exact string "COMPLETE" counts as success; any other value hides the dashboard
        // and shows lyNoData.
        if(dashboardModel.getSuccess().equals("COMPLETE")) {

            // A shop level of "-" hides its row; any other value, for example "A", shows it.
            if(!dashboardModel.getShopLevel().equals("-")){
                lyShopLevel.setVisibility(View.VISIBLE);
            }else {
                lyShopLevel.setVisibility(View.GONE);
            }
            // The target row appears only for a non-null, non-empty value; an empty string hides
            // it.
            if(dashboardModel.getTargetValue()!=null && !dashboardModel.getTargetValue().isEmpty()){
                lyTargetValue.setVisibility(View.VISIBLE);
                // append keeps any text already in the view and adds the value after it rather
                // than replacing it.
                txtTargetValue.append(dashboardModel.getTargetValue());
            }else {
                lyTargetValue.setVisibility(View.GONE);
            }

            lyDashboardNew.setVisibility(View.VISIBLE);

            // Score, level and commission use the same append pattern, while the last-update line
            // is replaced outright with setText.
            txtScoreData.append(dashboardModel.getScoreData());
            txtShopLevel.append(dashboardModel.getShopLevel());
            txtCommission.append(dashboardModel.getCommission());
            txtLastUpdate.setText("Last Update | "+dashboardModel.getLastUpdate());


            // A GONE view cannot be tapped, so the listener set below only fires when commission
            // info exists.
            if(dashboardModel.getCommissionInfo() !=null &&
                    !dashboardModel.getCommissionInfo().isEmpty()){
                ivGradeInfo.setVisibility(View.VISIBLE);
            }else {
                ivGradeInfo.setVisibility(View.GONE);
            }

            // The anonymous listener captures dashboardModel, which is why the parameter is final;
            // it opens the dialog with the shop level as title and the commission info as message.
            ivGradeInfo.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    showInfoDialog(dashboardModel.getShopLevel(),
                            dashboardModel.getCommissionInfo());

                }
            });

            LayoutInflater inflater = (LayoutInflater) ViewPcIndexActivity.this.getSystemService(
                    Context.LAYOUT_INFLATER_SERVICE);

            // Clearing first means a second delivery replaces the sections instead of stacking new
            // ones under the old.
            lyDashboardList.removeAllViews();
            // One inflated section per data item, each holding a title, a score and its own list
            // of topics.
            for(final DashboardNewModel.DataItem item: dashboardModel.getData()){

                // With a null parent the row's root layout attributes are not applied at
                // inflation; the view is attached afterwards with addView.
                View layoutList = inflater.inflate(R.layout.layout_dashboard_list,null);

                TextView txtTitle = layoutList.findViewById(R.id.txtTitle);
                TextView txtScore = layoutList.findViewById(R.id.txtScore);
                LinearLayout lyTopicList = layoutList.findViewById(R.id.lyTopicList);

                txtTitle.setText(item.getTitle());
                txtScore.setText(item.getScore());
                lyDashboardList.addView(layoutList);

                // Topics go into the section's own lyTopicList, not into lyDashboardList, so each
                // section lists only its own topics.
                for(DashboardNewModel.DataItem.TopicItem topicItem:item.getTopic()){

                    View layTopic = inflater.inflate(R.layout.layout_dashboard_topic,null);

                    TextView txtTopic = layTopic.findViewById(R.id.txtTopic);
                    TextView txtSituation = layTopic.findViewById(R.id.txtSituation);

                    txtTopic.setText(topicItem.getTitle());
                    txtSituation.setText(topicItem.getSituation());
                    lyTopicList.addView(layTopic);

                }

            }

            // Repeats the earlier visibility call and also hides the no-data panel for the success
            // case.
            lyDashboardNew.setVisibility(View.VISIBLE);
            lyNoData.setVisibility(View.GONE);
        }else {
            // Failure path: the dashboard block is hidden and only the no-data panel is visible.
            lyDashboardNew.setVisibility(View.GONE);
            lyNoData.setVisibility(View.VISIBLE);
        }


    }

    /**
     * The OK listener has no body, so pressing OK does only whatever StoreGradeInfoDialog itself
     * does.
     */
    void showInfoDialog(String title,String message){
        StoreGradeInfoDialog storeGradeInfoDialog = StoreGradeInfoDialog.newInstance(
                title,message);
        storeGradeInfoDialog.setNotificationLisenter(new StoreGradeInfoDialog.CheckLisenter() {
            @Override
            public void clickOK() {

            }
        });
        // Shown with a null tag, so the fragment cannot be looked up later by tag.
        storeGradeInfoDialog.show(getSupportFragmentManager(), null);
    }

    /**
     * Has no body; onCreate calls it after initView.
     */
    private void initListener() {

    }

}
