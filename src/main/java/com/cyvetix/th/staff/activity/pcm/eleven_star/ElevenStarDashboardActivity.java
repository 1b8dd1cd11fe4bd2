/*
 * Draws the star dashboard for one product. Every resume asks the presenter for the dashboard, and
 * setupDashboard fills in the staff name, store and star total, then lights ImageView slots
 * according to topic id and star count. After drawing, it asks for the product's menu list, which
 * setupMenuPcView keeps in dataItem. Product id 1 maps one set of topics onto the slots, and every
 * other id maps a different set, with extra rules for slots that two topics share. Tapping a
 * promoter slot opens the promoter screen for an entry of that stored list, so it relies on the
 * menu response having arrived first.
 */
package com.cyvetix.th.staff.activity.pcm.eleven_star;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.cyvetix.th.staff.R;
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

public class ElevenStarDashboardActivity extends AppCompatActivity implements ElevenStarMvp.ElevenStarView {

    /**
     * Extra keys written by newIntent and read back in initObj.
     */
    private static String KEY_GET_PRODUCT_ID = "get_product_id";
    private static String KEY_GET_PRODUCT_NAME = "get_product_name";
    private int product_id;
    private String product_name;
    private ElevenStarMvp.ElevenStarPresenter elevenStarPresenter;
    /**
     * The menu list stored by setupMenuPcView; it stays null until the first menu response
     * arrives, and onViewClicked indexes into it.
     */
    private List<ElevenStarMenuPcModel> dataItem;
    /**
     * Set to 1 when a topic 8 item is seen, so the topic 9 loop can shift its slots one place to
     * the right.
     */
    private int check_topic = 0;

    public static void newIntent(Context context, int product_id, String product_name) {
        Intent i = new Intent(context, ElevenStarDashboardActivity.class);
        // The int is boxed before wrapping, and initObj casts the unwrapped value back to Integer,
        // so both sides must agree on the types.
        i.putExtra(KEY_GET_PRODUCT_ID, Parcels.wrap(product_id));
        i.putExtra(KEY_GET_PRODUCT_NAME, Parcels.wrap(product_name));
        context.startActivity(i);
    }

    /**
     * ButterKnife fills these view fields; the tc, sc and pt rows each light up to three slots in
     * this code, and pt4 is only used as a click target.
     */
    TextView txtCount;
    TextView txtName;
    ImageView sc1;
    ImageView sc2;
    ImageView sc3;
    ImageView tc1;
    ImageView tc2;
    ImageView tc3;
    ImageView pt1;
    ImageView pt2;
    ImageView pt3;
    ImageView pt4;
    TextView txtStore;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_eleven_star_dashboard);
        ButterKnife.bind(this);

        setSupportActionBar((Toolbar) findViewById(R.id.customToolbar));
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
        }

        initObj();
        initView();
        setTitle(getString(R.string.nav_eleven_star)+ " : Dashboard");
    }

    private void initObj() {

        // Unboxing throws if the extra is missing, so the activity must be launched through
        // newIntent.
        product_id = (Integer) Parcels.unwrap(getIntent().getParcelableExtra(KEY_GET_PRODUCT_ID));
        product_name = (String) Parcels.unwrap(getIntent().getParcelableExtra(KEY_GET_PRODUCT_NAME));

        elevenStarPresenter = new ElevenStarPresenter(this, this);
    }

    private void initView() {

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads the dashboard on every resume, so returning from a topic screen shows updated
        // stars.
        elevenStarPresenter.getDashboard(product_id);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        if (id == android.R.id.home) {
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
    public void showMsg(String msg) {

    }

    @Override
    public void showSuccessful() {

    }

    @Override
    public void showFail() {

    }

    @Override
    public void setupProductList(List<ElevenStarProductModel.DataItem> dataItems) {

    }

    @Override
    public void setupMenuPcView(List<ElevenStarMenuPcModel> dataItem) {
        // Only the reference is kept, and it is read later when a promoter slot is tapped.
        this.dataItem = dataItem ;
    }

    @Override
    public void setupDashboard(ElevenStarDashboardModel elevenStarDashboardModel) {
        txtName.setText(elevenStarDashboardModel.getStaffName());
        txtStore.setText(elevenStarDashboardModel.getStore());
        // The star total is shown as a plain number.
        txtCount.setText(String.valueOf(elevenStarDashboardModel.getCntStar()));

        // Each list collects labels of the form "topic-n" for n from 1 up to that topic's star
        // count. For example, 2 stars on a topic mapped to list_topic_four give "4-1" and "4-2".
        // The slot loops below match these labels, not the counts.
        List<String> list_topic_four = new ArrayList<String>();
        List<String> list_topic_five = new ArrayList<String>();
        List<String> list_topic_five_new = new ArrayList<String>();
        List<String> list_topic_three = new ArrayList<String>();

        // Slots are only ever set to the lit image here and are never switched back.
        for (ElevenStarDashboardModel.DataItem dataItem : elevenStarDashboardModel.getData()) {
            // Mapping for product 1: topics 1, 2 and 3 light tc1 to tc3, topic 7 lights sc1, topic
            // 4 stars fill sc1 to sc3, and topic 5 stars fill pt1 to pt3.
            if(product_id == 1){
                if(dataItem.getTopicId() == 1){
                    tc1.setImageResource(R.mipmap.ic_ball);
                }
                if(dataItem.getTopicId() == 2){
                    tc2.setImageResource(R.mipmap.ic_ball);
                }
                if(dataItem.getTopicId() == 3){
                    tc3.setImageResource(R.mipmap.ic_ball);
                }
                if(dataItem.getTopicId() == 7){
                    sc1.setImageResource(R.mipmap.ic_ball);
                }
                if(dataItem.getTopicId() == 4){
                    for (int i = 0; i < dataItem.getCntStar(); i++){
                        list_topic_four.add("4-"+String.valueOf(i+1));
                    }
                }
                if(dataItem.getTopicId() == 5){
                    for (int i = 0; i < dataItem.getCntStar(); i++){
                        list_topic_five.add("5-"+String.valueOf(i+1));
                    }
                }
                // These loops sit inside the item loop, so they run again for every item. Because
                // the lists only grow, later runs just relight the same slots. Labels past 3, such
                // as "4-4", match nothing.
                for (int j = 0; j < list_topic_four.size(); j++){
                    if(list_topic_four.get(j).equals("4-1")){
                        sc1.setImageResource(R.mipmap.ic_ball);
                    }
                    if(list_topic_four.get(j).equals("4-2")){
                        sc2.setImageResource(R.mipmap.ic_ball);
                    }
                    if(list_topic_four.get(j).equals("4-3")){
                        sc3.setImageResource(R.mipmap.ic_ball);
                    }
                }
                for (int j = 0; j < list_topic_five.size(); j++){
                    if(list_topic_five.get(j).equals("5-1")){
                        pt1.setImageResource(R.mipmap.ic_ball);
                    }
                    if(list_topic_five.get(j).equals("5-2")){
                        pt2.setImageResource(R.mipmap.ic_ball);
                    }
                    if(list_topic_five.get(j).equals("5-3")){
                        pt3.setImageResource(R.mipmap.ic_ball);
                    }
                }

            }else{
                // For all other products, topic 8 lights tc1 and sets the flag used by the topic 9
                // loop.
                if(dataItem.getTopicId() == 8){
                    tc1.setImageResource(R.mipmap.ic_ball);
                    check_topic = 1;
                }

                // Topic 9 feeds the tc row, topic 11 the sc row, and topic 12 the pt row.
                if(dataItem.getTopicId() == 9){
                    for (int i = 0; i < dataItem.getCntStar(); i++){
                        list_topic_three.add("3-"+String.valueOf(i+1));
                    }
                }

                if(dataItem.getTopicId() == 11){
                    for (int i = 0; i < dataItem.getCntStar(); i++){
                        list_topic_four.add("4-"+String.valueOf(i+1));
                    }
                }

                if(dataItem.getTopicId() == 12){
                    for (int i = 0; i < dataItem.getCntStar(); i++){
                        list_topic_five.add("5-"+String.valueOf(i+1));
                    }
                }

                // Topic 13 gets its own list, even though it uses the same "5-n" labels as topic
                // 12, so that the fill rule below can count the two topics apart.
                if(dataItem.getTopicId() == 13){
                    for (int i = 0; i < dataItem.getCntStar(); i++){
                        list_topic_five_new.add("5-"+String.valueOf(i+1));
                    }
                }

                for (int j = 0; j < list_topic_five.size(); j++){
                    if(list_topic_five.get(j).equals("5-1")){
                        pt1.setImageResource(R.mipmap.ic_ball);
                    }
                    if(list_topic_five.get(j).equals("5-2")){
                        pt2.setImageResource(R.mipmap.ic_ball);
                    }
                    if(list_topic_five.get(j).equals("5-3")){
                        pt3.setImageResource(R.mipmap.ic_ball);
                    }
                }

                // Topic 13 stars fill the promoter slots left free by topic 12
                if(list_topic_five.size() < 3 && dataItem.getTopicId() == 13 && list_topic_five_new.size() > 0){
                    if(list_topic_five.size() == 0){
                        if(list_topic_five_new.size() == 1){
                            pt1.setImageResource(R.mipmap.ic_ball);
                        }else if(list_topic_five_new.size() == 2){
                            pt1.setImageResource(R.mipmap.ic_ball);
                            pt2.setImageResource(R.mipmap.ic_ball);
                        }else{
                            pt1.setImageResource(R.mipmap.ic_ball);
                            pt2.setImageResource(R.mipmap.ic_ball);
                            pt3.setImageResource(R.mipmap.ic_ball);
                        }
                    }else if(list_topic_five.size() == 1){
                        if(list_topic_five_new.size() == 1){
                            pt2.setImageResource(R.mipmap.ic_ball);
                        }else{
                            pt2.setImageResource(R.mipmap.ic_ball);
                            pt3.setImageResource(R.mipmap.ic_ball);
                        }
                    }else{
                        pt3.setImageResource(R.mipmap.ic_ball);
                    }
                }

                // Topic 9 stars shift one slot right when topic 8 already took tc1
                for (int j = 0; j < list_topic_three.size(); j++){
                    if(check_topic == 1){
                        if(list_topic_three.get(j).equals("3-1")){
                            tc2.setImageResource(R.mipmap.ic_ball);
                        }
                        if(list_topic_three.get(j).equals("3-2")){
                            tc3.setImageResource(R.mipmap.ic_ball);
                        }
                    }else{
                        if(list_topic_three.get(j).equals("3-1")){
                            tc1.setImageResource(R.mipmap.ic_ball);
                        }
                        if(list_topic_three.get(j).equals("3-2")){
                            tc2.setImageResource(R.mipmap.ic_ball);
                        }
                    }

                }

                // Topic 11 stars fill sc1 to sc3 in order.
                for (int j = 0; j < list_topic_four.size(); j++){
                    if(list_topic_four.get(j).equals("4-1")){
                        sc1.setImageResource(R.mipmap.ic_ball);
                    }
                    if(list_topic_four.get(j).equals("4-2")){
                        sc2.setImageResource(R.mipmap.ic_ball);
                    }
                    if(list_topic_four.get(j).equals("4-3")){
                        sc3.setImageResource(R.mipmap.ic_ball);
                    }
                }
            }

        }

        // Chained after the slots are drawn, so every dashboard load is followed by a menu request
        // that refreshes dataItem.
        elevenStarPresenter.getElevenStarMenuPc(product_id);
    }

    @Override
    public void setupPromoterList(List<PromoterListModel> promoterListModels) {

    }

    @Override
    public void setupRolePlayView(List<SalesSkillQuestionModel.DataItem> dataItems) {

    }

    @Override
    public void setupStaffList(List<ElevenStarStaffModel.StaffItem> staffItems) {

    }

    @Override
    public void setupAttachList(EventFaceBookModel eventFaceBookModel) {

    }

    @Override
    public void setupAttachView(ElevenStarAttachModel elevenStarAttachModel) {

    }

    @Override
    public void setupAttachViewList(EventFaceBookModel eventFaceBookModel) {

    }

    @Override
    public void setupSummaryView(ElevenStarSummaryModel elevenStarSummaryModel) {

    }

    @Override
    public void setupPromoterInfo(StaffInfoModel infoModel) {

    }

    /**
     * All four promoter slots open the same screen with the menu entry at index 1. dataItem must
     * already hold at least two entries, which means the menu response has to have arrived before
     * the tap.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.pt1:
            case R.id.pt2:
            case R.id.pt3:
            case R.id.pt4:
                ElevenStarPromoterActivity.newIntent(ElevenStarDashboardActivity.this, dataItem.get(1));
                break;
        }
    }
}
