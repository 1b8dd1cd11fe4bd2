/*
 * Lists the promoters and Facebook entries attached to one eleven-star topic and lets the user add
 * more until the topic's star value is reached. Each onResume asks the presenter for the topic's
 * promoters. The presenter answers through setupPromoterList, which stores the promoter count and
 * requests the attach list; setupAttachList then fills the Facebook list and enables or disables
 * both add buttons. countPromoter carries state between the two callbacks, so the button decision
 * depends on setupPromoterList having run first.
 */
package com.cyvetix.th.staff.activity.pcm.eleven_star;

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
import android.widget.RelativeLayout;

import butterknife.ButterKnife;

import com.cyvetix.th.staff.R;
import com.cyvetix.th.staff.activity.pcm.ElevenStarAddFacebookActivity;
import com.cyvetix.th.staff.adapter.ListFaceBookAdapter;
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

import java.util.List;

import mehdi.sakout.fancybuttons.FancyButton;

import org.parceler.Parcels;

public class ElevenStarPromoterActivity extends AppCompatActivity implements ElevenStarMvp.ElevenStarView {

    RecyclerView recyclerView;
    FancyButton btnAddPromoter;
    RelativeLayout lyNoData;
    ImageView imgInfoFb;
    RelativeLayout lyNoDataFb;
    RecyclerView recyclerViewFb;
    FancyButton btnAddFaceBook;

    /**
     * Created in initObj with this activity as both context and view, so its results come back
     * through the ElevenStarView methods below.
     */
    private ElevenStarMvp.ElevenStarPresenter elevenStarPresenter;
    private ListPromoterAdapter listPromoterAdapter;
    private ListFaceBookAdapter listFaceBookAdapter;
    private ElevenStarMenuPcModel elevenStarMenuPcModel;

    /**
     * countPromoter is set in setupPromoterList and read in setupAttachList; it stays 0 until the
     * first promoter result arrives.
     */
    private int countPromoter = 0, countFb = 0;

    private static String KEY_GET_MENU_TOPIC = "get_menu_topic";

    /**
     * The model is wrapped with Parceler, so initObj reads it back with Parcels.unwrap under the
     * same key.
     */
    public static void newIntent(Context context, ElevenStarMenuPcModel elevenStarMenuPcModel) {
        Intent intent = new Intent(context, ElevenStarPromoterActivity.class);
        intent.putExtra(KEY_GET_MENU_TOPIC, Parcels.wrap(elevenStarMenuPcModel));
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_eleven_star_promoter);
        ButterKnife.bind(this);
        setSupportActionBar((Toolbar) findViewById(R.id.toolbar));
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
        }
        initObj();
        initView();
        // The title needs the model unpacked in initObj, so this line must stay after that call.
        setTitle(elevenStarMenuPcModel.getProductName() + " : " + elevenStarMenuPcModel.getTopicName());
    }

    private void initObj() {
        elevenStarMenuPcModel = Parcels.unwrap(getIntent().getParcelableExtra(KEY_GET_MENU_TOPIC));
        elevenStarPresenter = new ElevenStarPresenter(this, this);

        listPromoterAdapter = new ListPromoterAdapter(this);
        recyclerView.setAdapter(listPromoterAdapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setLayoutManager(new LinearLayoutManager(this));

        listFaceBookAdapter = new ListFaceBookAdapter(this);
        recyclerViewFb.setAdapter(listFaceBookAdapter);
        recyclerViewFb.setLayoutManager(new LinearLayoutManager(this));
        recyclerViewFb.setLayoutManager(new LinearLayoutManager(this));
    }

    private void initView() {
        // Starts disabled so no promoter or Facebook entry can be added before setupAttachList has
        // compared the counts with the star value.
        btnAddPromoter.setEnabled(false);
        btnAddFaceBook.setEnabled(false);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Loading in onResume rather than onCreate repeats the request each time the screen
        // returns from the add screens. The lists, counts and button state then include entries
        // added there.
        elevenStarPresenter.getPromoter(elevenStarMenuPcModel.getTopicId());
    }

    @Override
    public void showDialogLoading() {
        // Shown and dismissed through static helpers, so the dialog is not tied to a field of this
        // activity.
        SwLoadingDialog.ShowLoadingDialog(this);
    }

    @Override
    public void showFail() {

    }

    @Override
    public void showMsg(String msg) {

    }

    @Override
    public void showSuccessful() {

    }

    @Override
    public void hideDialogLoading() {
        SwLoadingDialog.DismissLoadingDialog();
    }

    @Override
    public void setupDashboard(ElevenStarDashboardModel elevenStarDashboardModel) {

    }

    @Override
    public void setupPromoterInfo(StaffInfoModel staffInfoModel) {

    }

    @Override
    public void setupAttachView(ElevenStarAttachModel elevenStarAttachModel) {

    }

    @Override
    public void setupAttachViewList(EventFaceBookModel eventFaceBookModel) {

    }

    @Override
    public void setupRolePlayView(List<SalesSkillQuestionModel.DataItem> dataItemList) {

    }

    @Override
    public void setupSummaryView(ElevenStarSummaryModel elevenStarSummaryModel) {

    }

    @Override
    public void setupStaffList(List<ElevenStarStaffModel.StaffItem> staffItems) {

    }

    @Override
    public void setupProductList(List<ElevenStarProductModel.DataItem> dataItems) {

    }

    @Override
    public void setupPromoterList(List<PromoterListModel> promoterListModels) {
        if (!promoterListModels.isEmpty()) {
            listPromoterAdapter.updateData(promoterListModels);
            lyNoData.setVisibility(View.GONE);
        } else {
            lyNoData.setVisibility(View.VISIBLE);
        }

        // The count is stored before the attach list is requested because setupAttachList, reached
        // from that request, adds it to the Facebook count.
        countPromoter = promoterListModels.size();
        elevenStarPresenter.getAttachList(13);
    }

    @Override
    public void setupAttachList(EventFaceBookModel event) {
        if (!event.getResultFacebookList().isEmpty()) {
            listFaceBookAdapter.updateData(event.getResultFacebookList());
            lyNoDataFb.setVisibility(View.GONE);
        } else {
            lyNoDataFb.setVisibility(View.VISIBLE);
        }

        // Both buttons are enabled only while promoters plus Facebook entries stay below the star
        // value. With a star value of 5, three promoters and one entry make 4, so the buttons are
        // enabled; three promoters and two entries make 5, so they are disabled.
        if (countPromoter + event.getResultFacebookList().size() < elevenStarMenuPcModel.getStar()) {
            btnAddPromoter.setEnabled(true);
            btnAddFaceBook.setEnabled(true);
        } else {
            btnAddPromoter.setEnabled(false);
            btnAddFaceBook.setEnabled(false);
        }
    }

    @Override
    public void setupMenuPcView(List<ElevenStarMenuPcModel> models) {

    }

    /**
     * Bound to both add buttons, and the tapped view's id picks the screen. The Facebook screen
     * gets only a context, while the promoter screen gets the whole menu model; any other id does
     * nothing.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btnAddFaceBook:
                ElevenStarAddFacebookActivity.newIntent(this);
                break;
            case R.id.btnAddPromoter:
                ElevenStarAddPromoterActivity.newIntent(this, elevenStarMenuPcModel);
                break;
        }
    }
}
