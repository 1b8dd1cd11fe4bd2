/*
 * Shows the sub-menu topics for one product and opens the matching detail screen when a topic is
 * tapped. newIntent packs the product id and name as Parceler-wrapped extras. onCreate binds
 * views, unwraps those extras, creates the presenter and adapter, then asks the presenter for the
 * menu. The presenter replies through the view interface: the loading callbacks show or hide a
 * dialog, and setupMenuPcView fills the list or shows the no-data layout. Every other callback of
 * the interface is left empty here.
 */
package com.cyvetix.th.staff.activity.pc;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.cyvetix.th.staff.R;
import com.cyvetix.th.staff.activity.pcm.eleven_star.ElevenStarAttachActivity;
import com.cyvetix.th.staff.activity.pcm.eleven_star.ElevenStarDashboardActivity;
import com.cyvetix.th.staff.activity.pcm.eleven_star.ElevenStarPromoterActivity;
import com.cyvetix.th.staff.adapter.SubMenuAdapter;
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

import java.util.ArrayList;
import java.util.List;

import org.parceler.Parcels;

public class ElevenStarPcActivity extends AppCompatActivity implements ElevenStarMvp.ElevenStarView {

    /**
     * Extra keys shared by newIntent and initObj; both values are stored through Parcels.wrap, so
     * they must be read back with Parcels.unwrap.
     */
    private static String KEY_GET_PRODUCT_ID = "get_product_id";
    private static String KEY_GET_PRODUCT_NAME = "get_product_name";
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.lyNoData)
    RelativeLayout lyNoData;

    private ElevenStarMvp.ElevenStarPresenter elevenStarPresenter;
    private SubMenuAdapter subMenuAdapter;
    private int product_id;
    private String product_name;
    /**
     * Last list passed to setupMenuPcView.
     */
    private List<ElevenStarMenuPcModel> dataItem;

    /**
     * Starts this screen from any context; the int is autoboxed before it is wrapped.
     */
    public static void newIntent(Context context, int product_id, String product_name) {
        Intent intent = new Intent(context, ElevenStarPcActivity.class);
        intent.putExtra(KEY_GET_PRODUCT_ID, Parcels.wrap(product_id));
        intent.putExtra(KEY_GET_PRODUCT_NAME, Parcels.wrap(product_name));
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_eleven_star_pc);
        // Binding must follow setContentView because the bindings search the window's decor view.
        ButterKnife.bind(this);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
        }

        // initObj must run before initView, since it sets product_id and the presenter that
        // initView uses; the title also reads product_name set in initObj.
        initObj();
        initView();
        setTitle(getString(R.string.nav_eleven_star)+" : "+product_name);
    }

    private void initObj() {
        product_id = (int) Parcels.unwrap(getIntent().getParcelableExtra(KEY_GET_PRODUCT_ID));
        product_name = (String) Parcels.unwrap(getIntent().getParcelableExtra(KEY_GET_PRODUCT_NAME));
        // The activity is passed both as context and as the view that receives the presenter's
        // results.
        elevenStarPresenter = new ElevenStarPresenter(this, this);
        subMenuAdapter = new SubMenuAdapter(this);

        recyclerView.setAdapter(subMenuAdapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
    }

    private void initView() {
        // Only starts the request; results arrive later through the loading callbacks and
        // setupMenuPcView.
        elevenStarPresenter.getElevenStarMenuPc(product_id);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar's up arrow just closes this screen; super is still called afterwards.
        if (item.getItemId() == android.R.id.home) {
            finish();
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

    @Override
    public void showSuccessful() {

    }

    @Override
    public void showFail() {

    }

    @Override
    public void showMsg(String message) {

    }

    @Override
    public void setupMenuPcView(List<ElevenStarMenuPcModel> dataItems) {
        dataItem = dataItems;
        // On an empty list only the no-data layout is made visible; the adapter's contents and
        // listener are left as they were.
        if (!dataItem.isEmpty()){
            ArrayList<String> data = new ArrayList<>();
            for (ElevenStarMenuPcModel dataI : dataItem) {
                data.add(dataI.getTopicName());
            }
            subMenuAdapter.updateData(data);
            subMenuAdapter.setClickListener(new SubMenuAdapter.ClickListener() {
                @Override
                public void onClicked(View view, int position) {
                    // Branches are tested in order: topic id 0 opens the dashboard for this
                    // product, else promoter 1 opens the promoter screen, else attach 1 opens the
                    // attach screen, and a topic matching none does nothing. A topic with id 0 and
                    // promoter 1 therefore still goes to the dashboard.
                    if (dataItems.get(position).getTopicId() == 0){
                        ElevenStarDashboardActivity.newIntent(ElevenStarPcActivity.this, product_id, product_name);
                    }else if (dataItems.get(position).getPromoter() == 1){
                        ElevenStarPromoterActivity.newIntent(ElevenStarPcActivity.this, dataItems.get(position));
                    }else if (dataItems.get(position).getAttach() == 1){
                        ElevenStarAttachActivity.newIntent(ElevenStarPcActivity.this, dataItems.get(position));
                    }
                }
            });
            lyNoData.setVisibility(View.GONE);
        }else {
            lyNoData.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void setupDashboard(ElevenStarDashboardModel dashboardModel) {

    }

    @Override
    public void setupPromoterList(List<PromoterListModel> dataItems) {

    }

    @Override
    public void setupRolePlayView(List<SalesSkillQuestionModel.DataItem> dataItems) {

    }

    @Override
    public void setupSummaryView(ElevenStarSummaryModel summaryModel) {

    }

    @Override
    public void setupProductList(List<ElevenStarProductModel.DataItem> dataItems) {

    }

    @Override
    public void setupStaffList(List<ElevenStarStaffModel.StaffItem> dataItems) {

    }

    @Override
    public void setupPromoterInfo(StaffInfoModel staffInfoModel) {

    }

    @Override
    public void setupAttachView(ElevenStarAttachModel model) {

    }

    @Override
    public void setupAttachList(EventFaceBookModel model) {

    }

    @Override
    public void setupAttachViewList(EventFaceBookModel model) {

    }
}
