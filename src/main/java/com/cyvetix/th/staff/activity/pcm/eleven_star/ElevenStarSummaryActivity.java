/*
 * Android screen that shows a summary for one product in two count tables: one row per store grade
 * and one row per group. newIntent puts the product id and name into the launching intent, and
 * onCreate lays out the views and reads those extras. onCreate then asks the presenter for the
 * summary. Results come back through the ElevenStarView callbacks, but only the loading-dialog
 * pair and setupSummaryView do anything here. setupSummaryView clears and rebuilds both tables,
 * writes column totals and a per-grade percentage, and leaves out the current user's own group.
 */
package com.cyvetix.th.staff.activity.pcm.eleven_star;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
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
import com.cyvetix.th.staff.utils.UserHelper;
import com.cyvetix.th.staff.utils.Utils;

import java.util.List;

import org.parceler.Parcels;

/**
 * Implements the whole ElevenStarView contract, so it has to stub every callback even though it
 * only uses the summary one. The fields marked with BindView are filled once in onCreate and
 * reused on each summary refresh.
 */
public class ElevenStarSummaryActivity extends AppCompatActivity implements ElevenStarMvp.ElevenStarView {
    /**
     * Extra keys shared by newIntent and initObj; both values are wrapped with Parcels, so any
     * other launcher must use these keys and wrap the same way.
     */
    private static String KEY_GET_PRODUCT_ID = "get_product_id";
    private static String KEY_GET_PRODUCT_NAME = "get_product_name";

    /**
     * Starts the activity directly instead of returning the intent; product_id is boxed to Integer
     * by Parcels.wrap and unboxed again in initObj.
     */
    public static void newIntent(Context context, int product_id, String product_name) {
        Intent intent = new Intent(context, ElevenStarSummaryActivity.class);
        intent.putExtra(KEY_GET_PRODUCT_ID, Parcels.wrap(product_id));
        intent.putExtra(KEY_GET_PRODUCT_NAME, Parcels.wrap(product_name));
        context.startActivity(intent);
    }

    /**
     * Containers that setupSummaryView empties and refills with one inflated row per store grade
     * (lySituation) or per group (lyGroupSituation).
     */
    @BindView(R.id.lyGroupSituation)
    LinearLayout lyGroupSituation;
    @BindView(R.id.lySituation)
    LinearLayout lySituation;
    /**
     * Percentage cells per store grade, filled from staffCntS/A/B/C; txtShopOther takes the row
     * whose grade is "-".
     */
    @BindView(R.id.txtShopS)
    TextView txtShopS;
    @BindView(R.id.txtShopA)
    TextView txtShopA;
    @BindView(R.id.txtShopB)
    TextView txtShopB;
    @BindView(R.id.txtShopC)
    TextView txtShopC;
    /**
     * Footer cells of the group table; the digit is the column index, so totalCnt0G shows the sum
     * of cnt0 over the displayed group rows.
     */
    @BindView(R.id.totalCnt0G)
    TextView totalCnt0G;
    @BindView(R.id.totalCnt1G)
    TextView totalCnt1G;
    @BindView(R.id.totalCnt2G)
    TextView totalCnt2G;
    @BindView(R.id.totalCnt3G)
    TextView totalCnt3G;
    @BindView(R.id.totalCnt4G)
    TextView totalCnt4G;
    @BindView(R.id.totalCnt5G)
    TextView totalCnt5G;
    @BindView(R.id.totalCnt6G)
    TextView totalCnt6G;
    @BindView(R.id.totalCnt7G)
    TextView totalCnt7G;
    @BindView(R.id.totalCnt8G)
    TextView totalCnt8G;
    @BindView(R.id.totalCnt9G)
    TextView totalCnt9G;
    @BindView(R.id.totalCnt10G)
    TextView totalCnt10G;
    @BindView(R.id.totalCnt11G)
    TextView totalCnt11G;
    /**
     * Footer cells of the store-grade table, with the same column-index naming as the G cells.
     */
    @BindView(R.id.totalCnt0S)
    TextView totalCnt0S;
    @BindView(R.id.totalCnt1S)
    TextView totalCnt1S;
    @BindView(R.id.totalCnt2S)
    TextView totalCnt2S;
    @BindView(R.id.totalCnt3S)
    TextView totalCnt3S;
    @BindView(R.id.totalCnt4S)
    TextView totalCnt4S;
    @BindView(R.id.totalCnt5S)
    TextView totalCnt5S;
    @BindView(R.id.totalCnt6S)
    TextView totalCnt6S;
    @BindView(R.id.totalCnt7S)
    TextView totalCnt7S;
    @BindView(R.id.totalCnt8S)
    TextView totalCnt8S;
    @BindView(R.id.totalCnt9S)
    TextView totalCnt9S;
    @BindView(R.id.totalCnt10S)
    TextView totalCnt10S;
    @BindView(R.id.totalCnt11S)
    TextView totalCnt11S;
    @BindView(R.id.txtShopOther)
    TextView txtShopOther;

    /**
     * Set once in initObj from the intent extras and used for the summary request and the title.
     */
    private int product_id;
    private String product_name;
    private ElevenStarMvp.ElevenStarPresenter elevenStarPresenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_eleven_star_summary);
        // Binding has to follow setContentView, because ButterKnife looks the annotated ids up in
        // the inflated layout.
        ButterKnife.bind(this);

        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        // getSupportActionBar can return null, so the up arrow is only enabled once a
        // toolbar-backed action bar exists.
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
        }

        // initObj must run before initView and before setTitle, because it sets product_id,
        // product_name and the presenter that both of those use.
        initObj();
        initView();

        // For a product named "Coffee" the title reads "Coffee : Summary".
        setTitle(product_name + " : Summary");
    }

    private void initObj() {
        // Launching without the extras from newIntent would leave nothing to unwrap into the int
        // field, so newIntent is the expected entry point.
        product_id = Parcels.unwrap(getIntent().getParcelableExtra(KEY_GET_PRODUCT_ID));
        product_name = Parcels.unwrap(getIntent().getParcelableExtra(KEY_GET_PRODUCT_NAME));

        elevenStarPresenter = new ElevenStarPresenter(this, this);
    }

    private void initView() {
        // Only issues the request; the table is drawn later when setupSummaryView is called with
        // the result, bracketed by the loading-dialog callbacks.
        elevenStarPresenter.getSummary(product_id);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar up arrow closes the screen; the item is still passed to super and its result
        // is returned.
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void showDialogLoading() {
        // Static helper calls, so the dialog shown here is dismissed through the class rather than
        // through a field of this activity.
        SwLoadingDialog.ShowLoadingDialog(this);
    }

    @Override
    public void hideDialogLoading() {
        SwLoadingDialog.DismissLoadingDialog();
    }

    @Override
    public void setupSummaryView(ElevenStarSummaryModel elevenStarSummaryModel) {
        // Emptying both containers first keeps a repeated callback from stacking a second copy of
        // the rows.
        lySituation.removeAllViews();
        lyGroupSituation.removeAllViews();

        LayoutInflater inflater = (LayoutInflater) this.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        // Running column sums for the grade table; with an empty getSummaryPc they stay 0 and
        // every footer shows "0".
        int totalNumber0S = 0;
        int totalNumber1S = 0;
        int totalNumber2S = 0;
        int totalNumber3S = 0;
        int totalNumber4S = 0;
        int totalNumber5S = 0;
        int totalNumber6S = 0;
        int totalNumber7S = 0;
        int totalNumber8S = 0;
        int totalNumber9S = 0;
        int totalNumber10S = 0;
        int totalNumber11S = 0;
        // Percent of staff in column 11 per grade; a grade with no row keeps 0.
        double staffCntS = 0, staffCntA = 0, staffCntB = 0, staffCntC = 0, staffCntO = 0;
        // Rows per shop grade
        for (int j = 0; j < elevenStarSummaryModel.getSummaryPc().size(); j++) {
            // Inflated without a parent and attached only at the end of the iteration, once all
            // cells are filled.
            View rowS = inflater.inflate(R.layout.layout_shop_situation_list, null);

            TextView txtShopGrade = (TextView) rowS.findViewById(R.id.txtShopGrade);
            TextView txtCnt0 = (TextView) rowS.findViewById(R.id.txtCnt0);
            TextView txtCnt1 = (TextView) rowS.findViewById(R.id.txtCnt1);
            TextView txtCnt2 = (TextView) rowS.findViewById(R.id.txtCnt2);
            TextView txtCnt3 = (TextView) rowS.findViewById(R.id.txtCnt3);
            TextView txtCnt4 = (TextView) rowS.findViewById(R.id.txtCnt4);
            TextView txtCnt5 = (TextView) rowS.findViewById(R.id.txtCnt5);
            TextView txtCnt6 = (TextView) rowS.findViewById(R.id.txtCnt6);
            TextView txtCnt7 = (TextView) rowS.findViewById(R.id.txtCnt7);
            TextView txtCnt8 = (TextView) rowS.findViewById(R.id.txtCnt8);
            TextView txtCnt9 = (TextView) rowS.findViewById(R.id.txtCnt9);
            TextView txtCnt10 = (TextView) rowS.findViewById(R.id.txtCnt10);
            TextView txtCnt11 = (TextView) rowS.findViewById(R.id.txtCnt11);

            // Parsed copies feed only the sums and the percentage; the cells below get the raw
            // strings.
            int cnt0S = Integer.parseInt(elevenStarSummaryModel.getSummaryPc().get(j).getCnt0());
            int cnt1S = Integer.parseInt(elevenStarSummaryModel.getSummaryPc().get(j).getCnt1());
            int cnt2S = Integer.parseInt(elevenStarSummaryModel.getSummaryPc().get(j).getCnt2());
            int cnt3S = Integer.parseInt(elevenStarSummaryModel.getSummaryPc().get(j).getCnt3());
            int cnt4S = Integer.parseInt(elevenStarSummaryModel.getSummaryPc().get(j).getCnt4());
            int cnt5S = Integer.parseInt(elevenStarSummaryModel.getSummaryPc().get(j).getCnt5());
            int cnt6S = Integer.parseInt(elevenStarSummaryModel.getSummaryPc().get(j).getCnt6());
            int cnt7S = Integer.parseInt(elevenStarSummaryModel.getSummaryPc().get(j).getCnt7());
            int cnt8S = Integer.parseInt(elevenStarSummaryModel.getSummaryPc().get(j).getCnt8());
            int cnt9S = Integer.parseInt(elevenStarSummaryModel.getSummaryPc().get(j).getCnt9());
            int cnt10S = Integer.parseInt(elevenStarSummaryModel.getSummaryPc().get(j).getCnt10());
            int cnt11S = Integer.parseInt(elevenStarSummaryModel.getSummaryPc().get(j).getCnt11());

            txtShopGrade.setText(elevenStarSummaryModel.getSummaryPc().get(j).getStoreGrade());
            txtCnt0.setText(elevenStarSummaryModel.getSummaryPc().get(j).getCnt0());
            txtCnt1.setText(elevenStarSummaryModel.getSummaryPc().get(j).getCnt1());
            txtCnt2.setText(elevenStarSummaryModel.getSummaryPc().get(j).getCnt2());
            txtCnt3.setText(elevenStarSummaryModel.getSummaryPc().get(j).getCnt3());
            txtCnt4.setText(elevenStarSummaryModel.getSummaryPc().get(j).getCnt4());
            txtCnt5.setText(elevenStarSummaryModel.getSummaryPc().get(j).getCnt5());
            txtCnt6.setText(elevenStarSummaryModel.getSummaryPc().get(j).getCnt6());
            txtCnt7.setText(elevenStarSummaryModel.getSummaryPc().get(j).getCnt7());
            txtCnt8.setText(elevenStarSummaryModel.getSummaryPc().get(j).getCnt8());
            txtCnt9.setText(elevenStarSummaryModel.getSummaryPc().get(j).getCnt9());
            txtCnt10.setText(elevenStarSummaryModel.getSummaryPc().get(j).getCnt10());
            txtCnt11.setText(elevenStarSummaryModel.getSummaryPc().get(j).getCnt11());

            // Column 11 divided by the row's staff count, times 100: for example cnt11 = 3 and
            // getCntStaff() = 12 gives 25.0. If two rows share a grade, the later one overwrites
            // the value. A grade outside S, A, B, C and "-" still gets a row and counts toward the
            // totals, but gets no percentage.
            if (elevenStarSummaryModel.getSummaryPc().get(j).getStoreGrade().equals("S")) {
                staffCntS = ((double) cnt11S / (double) elevenStarSummaryModel.getSummaryPc().get(j).getCntStaff()) * 100;
            }
            if (elevenStarSummaryModel.getSummaryPc().get(j).getStoreGrade().equals("A")) {
                staffCntA = ((double) cnt11S / (double) elevenStarSummaryModel.getSummaryPc().get(j).getCntStaff()) * 100;
            }
            if (elevenStarSummaryModel.getSummaryPc().get(j).getStoreGrade().equals("B")) {
                staffCntB = ((double) cnt11S / (double) elevenStarSummaryModel.getSummaryPc().get(j).getCntStaff()) * 100;
            }
            if (elevenStarSummaryModel.getSummaryPc().get(j).getStoreGrade().equals("C")) {
                staffCntC = ((double) cnt11S / (double) elevenStarSummaryModel.getSummaryPc().get(j).getCntStaff()) * 100;
            }
            if (elevenStarSummaryModel.getSummaryPc().get(j).getStoreGrade().equals("-")) {
                staffCntO = ((double) cnt11S / (double) elevenStarSummaryModel.getSummaryPc().get(j).getCntStaff()) * 100;
            }

            // Every row counts toward the totals, whatever its grade.
            totalNumber0S = totalNumber0S + cnt0S;
            totalNumber1S = totalNumber1S + cnt1S;
            totalNumber2S = totalNumber2S + cnt2S;
            totalNumber3S = totalNumber3S + cnt3S;
            totalNumber4S = totalNumber4S + cnt4S;
            totalNumber5S = totalNumber5S + cnt5S;
            totalNumber6S = totalNumber6S + cnt6S;
            totalNumber7S = totalNumber7S + cnt7S;
            totalNumber8S = totalNumber8S + cnt8S;
            totalNumber9S = totalNumber9S + cnt9S;
            totalNumber10S = totalNumber10S + cnt10S;
            totalNumber11S = totalNumber11S + cnt11S;
            lySituation.addView(rowS);
        }

        // Footers are written once after the loop, so they reflect all rows of this callback only.
        totalCnt0S.setText(String.valueOf(totalNumber0S));
        totalCnt1S.setText(String.valueOf(totalNumber1S));
        totalCnt2S.setText(String.valueOf(totalNumber2S));
        totalCnt3S.setText(String.valueOf(totalNumber3S));
        totalCnt4S.setText(String.valueOf(totalNumber4S));
        totalCnt5S.setText(String.valueOf(totalNumber5S));
        totalCnt6S.setText(String.valueOf(totalNumber6S));
        totalCnt7S.setText(String.valueOf(totalNumber7S));
        totalCnt8S.setText(String.valueOf(totalNumber8S));
        totalCnt9S.setText(String.valueOf(totalNumber9S));
        totalCnt10S.setText(String.valueOf(totalNumber10S));
        totalCnt11S.setText(String.valueOf(totalNumber11S));

        // Infinity or NaN means the grade row reported zero staff, so a dash is shown instead of a
        // percentage. A grade with no row in getSummaryPc() keeps its starting 0 and is formatted
        // as zero.
        txtShopS.setText(Double.isInfinite(staffCntS) || Double.isNaN(staffCntS) ? "-" : Utils.NumberFormatDecimal(staffCntS) + "%");
        txtShopA.setText(Double.isInfinite(staffCntA) || Double.isNaN(staffCntA) ? "-" : Utils.NumberFormatDecimal(staffCntA) + "%");
        txtShopB.setText(Double.isInfinite(staffCntB) || Double.isNaN(staffCntB) ? "-" : Utils.NumberFormatDecimal(staffCntB) + "%");
        txtShopC.setText(Double.isInfinite(staffCntC) || Double.isNaN(staffCntC) ? "-" : Utils.NumberFormatDecimal(staffCntC) + "%");
        // Rows graded "-" are reported in txtShopOther.
        txtShopOther.setText(Double.isInfinite(staffCntO) || Double.isNaN(staffCntO) ? "-" : Utils.NumberFormatDecimal(staffCntO) + "%");

        // Rows per group, excluding the user's own group
        int totalGroup1 = 0;
        // The names shift by one: totalGroupN sums column N-1, so totalGroup1 collects cnt0 and
        // goes to totalCnt0G; keep this pairing when editing the mapping at the end.
        int totalGroup2 = 0;
        int totalGroup3 = 0;
        int totalGroup4 = 0;
        int totalGroup5 = 0;
        int totalGroup6 = 0;
        int totalGroup7 = 0;
        int totalGroup8 = 0;
        int totalGroup9 = 0;
        int totalGroup10 = 0;
        int totalGroup11 = 0;
        int totalGroup12 = 0;
        for (int i = 0; i < elevenStarSummaryModel.getSummaryGroup().size(); i++) {
            // A row is inflated on every pass but added only when the group check below passes, so
            // rows for the skipped group are dropped.
            View row = inflater.inflate(R.layout.layout_shop_situation_list, null);
            // Supplies the current user's group id for the check; it is created again on every
            // iteration.
            UserHelper userHelper = new UserHelper(ElevenStarSummaryActivity.this);

            // A row whose group id equals the user's is left out of both the table and the group
            // totals, so those totals cover the other groups only.
            if (!userHelper.getGroup_id().equals(elevenStarSummaryModel.getSummaryGroup().get(i).getGroupId())) {
                TextView txtShopGrade = (TextView) row.findViewById(R.id.txtShopGrade);
                TextView txtCnt0 = (TextView) row.findViewById(R.id.txtCnt0);
                TextView txtCnt1 = (TextView) row.findViewById(R.id.txtCnt1);
                TextView txtCnt2 = (TextView) row.findViewById(R.id.txtCnt2);
                TextView txtCnt3 = (TextView) row.findViewById(R.id.txtCnt3);
                TextView txtCnt4 = (TextView) row.findViewById(R.id.txtCnt4);
                TextView txtCnt5 = (TextView) row.findViewById(R.id.txtCnt5);
                TextView txtCnt6 = (TextView) row.findViewById(R.id.txtCnt6);
                TextView txtCnt7 = (TextView) row.findViewById(R.id.txtCnt7);
                TextView txtCnt8 = (TextView) row.findViewById(R.id.txtCnt8);
                TextView txtCnt9 = (TextView) row.findViewById(R.id.txtCnt9);
                TextView txtCnt10 = (TextView) row.findViewById(R.id.txtCnt10);
                TextView txtCnt11 = (TextView) row.findViewById(R.id.txtCnt11);

                int cnt0 = Integer.parseInt(elevenStarSummaryModel.getSummaryGroup().get(i).getCnt0());
                int cnt1 = Integer.parseInt(elevenStarSummaryModel.getSummaryGroup().get(i).getCnt1());
                int cnt2 = Integer.parseInt(elevenStarSummaryModel.getSummaryGroup().get(i).getCnt2());
                int cnt3 = Integer.parseInt(elevenStarSummaryModel.getSummaryGroup().get(i).getCnt3());
                int cnt4 = Integer.parseInt(elevenStarSummaryModel.getSummaryGroup().get(i).getCnt4());
                int cnt5 = Integer.parseInt(elevenStarSummaryModel.getSummaryGroup().get(i).getCnt5());
                int cnt6 = Integer.parseInt(elevenStarSummaryModel.getSummaryGroup().get(i).getCnt6());
                int cnt7 = Integer.parseInt(elevenStarSummaryModel.getSummaryGroup().get(i).getCnt7());
                int cnt8 = Integer.parseInt(elevenStarSummaryModel.getSummaryGroup().get(i).getCnt8());
                int cnt9 = Integer.parseInt(elevenStarSummaryModel.getSummaryGroup().get(i).getCnt9());
                int cnt10 = Integer.parseInt(elevenStarSummaryModel.getSummaryGroup().get(i).getCnt10());
                int cnt11 = Integer.parseInt(elevenStarSummaryModel.getSummaryGroup().get(i).getCnt11());

                // The group name takes the first cell, which the grade table uses for the store
                // grade, since both tables reuse the same row layout.
                txtShopGrade.setText(elevenStarSummaryModel.getSummaryGroup().get(i).getGroupName());
                txtCnt0.setText(elevenStarSummaryModel.getSummaryGroup().get(i).getCnt0());
                txtCnt1.setText(elevenStarSummaryModel.getSummaryGroup().get(i).getCnt1());
                txtCnt2.setText(elevenStarSummaryModel.getSummaryGroup().get(i).getCnt2());
                txtCnt3.setText(elevenStarSummaryModel.getSummaryGroup().get(i).getCnt3());
                txtCnt4.setText(elevenStarSummaryModel.getSummaryGroup().get(i).getCnt4());
                txtCnt5.setText(elevenStarSummaryModel.getSummaryGroup().get(i).getCnt5());
                txtCnt6.setText(elevenStarSummaryModel.getSummaryGroup().get(i).getCnt6());
                txtCnt7.setText(elevenStarSummaryModel.getSummaryGroup().get(i).getCnt7());
                txtCnt8.setText(elevenStarSummaryModel.getSummaryGroup().get(i).getCnt8());
                txtCnt9.setText(elevenStarSummaryModel.getSummaryGroup().get(i).getCnt9());
                txtCnt10.setText(elevenStarSummaryModel.getSummaryGroup().get(i).getCnt10());
                txtCnt11.setText(elevenStarSummaryModel.getSummaryGroup().get(i).getCnt11());

                totalGroup1 = totalGroup1 + cnt0;
                totalGroup2 = totalGroup2 + cnt1;
                totalGroup3 = totalGroup3 + cnt2;
                totalGroup4 = totalGroup4 + cnt3;
                totalGroup5 = totalGroup5 + cnt4;
                totalGroup6 = totalGroup6 + cnt5;
                totalGroup7 = totalGroup7 + cnt6;
                totalGroup8 = totalGroup8 + cnt7;
                totalGroup9 = totalGroup9 + cnt8;
                totalGroup10 = totalGroup10 + cnt9;
                totalGroup11 = totalGroup11 + cnt10;
                totalGroup12 = totalGroup12 + cnt11;

                // Only rows that pass the group check reach the container.
                lyGroupSituation.addView(row);

            }
        }
        // With no rows left after the exclusion, every group footer shows "0".
        totalCnt0G.setText(String.valueOf(totalGroup1));
        totalCnt1G.setText(String.valueOf(totalGroup2));
        totalCnt2G.setText(String.valueOf(totalGroup3));
        totalCnt3G.setText(String.valueOf(totalGroup4));
        totalCnt4G.setText(String.valueOf(totalGroup5));
        totalCnt5G.setText(String.valueOf(totalGroup6));
        totalCnt6G.setText(String.valueOf(totalGroup7));
        totalCnt7G.setText(String.valueOf(totalGroup8));
        totalCnt8G.setText(String.valueOf(totalGroup9));
        totalCnt9G.setText(String.valueOf(totalGroup10));
        totalCnt10G.setText(String.valueOf(totalGroup11));
        totalCnt11G.setText(String.valueOf(totalGroup12));
    }

    /**
     * This callback and all those below it are empty, so messages, failures and other data the
     * presenter might send are ignored on this screen.
     */
    @Override
    public void showMsg(String msg) {

    }

    @Override
    public void setupDashboard(ElevenStarDashboardModel elevenStarDashboardModel) {

    }

    @Override
    public void setupPromoterList(List<PromoterListModel> promoterData) {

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
    public void setupStaffList(List<ElevenStarStaffModel.StaffItem> staff) {

    }

    @Override
    public void setupProductList(List<ElevenStarProductModel.DataItem> productItems) {

    }

    @Override
    public void setupRolePlayView(List<SalesSkillQuestionModel.DataItem> rolePlayItems) {

    }

    @Override
    public void showFail() {

    }

    @Override
    public void showSuccessful() {

    }

    @Override
    public void setupMenuPcView(List<ElevenStarMenuPcModel> elevenStarMenuPcModel) {

    }

    @Override
    public void setupPromoterInfo(StaffInfoModel staffInfoModel) {

    }

}
