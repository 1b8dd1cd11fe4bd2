/*
 * Shows one staff member's monthly check-in report. newIntent passes a parameter map, lists of
 * market and store entries, and the month to report. initObj unwraps these and sets up the list
 * adapter and the presenter. initView starts the report request, fills the header, builds the
 * title range, and hides the market and area rows for some groups. The presenter delivers rows
 * through setupView, which passes them to the adapter. The options menu offers an Excel export
 * only to the groups listed in Permission.permission_group_pcm.
 */
package com.cyvetix.th.staff.activity.pcm;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.cyvetix.th.staff.R;
import com.cyvetix.th.staff.adapter.ListPersonalReportAdapter;
import com.cyvetix.th.staff.constance.Permission;
import com.cyvetix.th.staff.custom.SwLoadingDialog;
import com.cyvetix.th.staff.models.ReportPcCheckInModel;
import com.cyvetix.th.staff.models.StaffDetailModel;
import com.cyvetix.th.staff.mvp.pcm_personal_report.PersonalReportMvp;
import com.cyvetix.th.staff.mvp.pcm_personal_report.PersonalReportPresenter;
import com.cyvetix.th.staff.utils.UserHelper;
import com.cyvetix.th.staff.utils.Utils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

import org.parceler.Parcels;

public class PersonalReportActivity extends AppCompatActivity implements PersonalReportMvp.PersonalReportView{
    private static String KEY_GET_MARKET_NAME = "get_market_name";
    /**
     * Despite its name, this key carries the list of store entries, not a single id.
     */
    private static String KEY_GET_STORE_STORE = "get_store_id";
    private static String KEY_GET_PARAMS = "get_params";
    private static String KEY_GET_FIEST_MONTH = "get_first_month";

    /**
     * This screen reads these keys: staff_id, store_id, staff_code, staff_name and area_name.
     */
    private HashMap<String, String> params;
    private List<StaffDetailModel.MarketName> marketName;
    private List<StaffDetailModel.StoreStaff> storeStaff;


    private ListPersonalReportAdapter listPersonalReportAdapter;
    private PersonalReportPresenter personalReportPresenter;

    @BindView(R.id.txtStaffCode)
    TextView txtStaffCode;
    @BindView(R.id.txtStaffName)
    TextView txtStaffName;
    @BindView(R.id.txtMarketName)
    TextView txtMarketName;
    @BindView(R.id.txtStore)
    TextView txtStore;
    @BindView(R.id.listviewReport)
    ListView listviewReport;
    @BindView(R.id.lyTitleMarketName)
    LinearLayout lyTitleMarketName;
    @BindView(R.id.lyMarketName)
    LinearLayout lyMarketName;
    @BindView(R.id.txtAreaName)
    TextView txtAreaName;
    @BindView(R.id.lyArea)
    LinearLayout lyArea;
    @BindView(R.id.lyAreaName)
    LinearLayout lyAreaName;

    /**
     * Expected to have the form year-month, because initView appends "-1" and dayMonthTitle splits
     * the result into three dash-separated parts. The same value goes to the presenter, the
     * adapter and the export address.
     */
    private String firstMonth;

    public static void newIntent(Context context, HashMap<String, String> params,
                                 List<StaffDetailModel.MarketName> marketName,List<StaffDetailModel.StoreStaff> storeStaff,String firstMonth) {
        Intent intent = new Intent(context, PersonalReportActivity.class);
        intent.putExtra(KEY_GET_PARAMS, Parcels.wrap(params));
        intent.putExtra(KEY_GET_MARKET_NAME, Parcels.wrap(marketName));
        intent.putExtra(KEY_GET_STORE_STORE, Parcels.wrap(storeStaff));
        intent.putExtra(KEY_GET_FIEST_MONTH, Parcels.wrap(firstMonth));
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_personal_report);
        ButterKnife.bind(this);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
        }
        initObj();
        initView();
    }

    private void initObj() {
        // The adapter is attached before the presenter is created, so setupView always has an
        // adapter to fill.
        listPersonalReportAdapter = new ListPersonalReportAdapter(this);
        listviewReport.setAdapter(listPersonalReportAdapter);
        personalReportPresenter = new PersonalReportPresenter(this,this);
        params = (HashMap<String, String>) Parcels.unwrap(getIntent().getParcelableExtra(KEY_GET_PARAMS));
        marketName = (List<StaffDetailModel.MarketName>) Parcels.unwrap(getIntent().getParcelableExtra(KEY_GET_MARKET_NAME));
        storeStaff = (List<StaffDetailModel.StoreStaff>) Parcels.unwrap(getIntent().getParcelableExtra(KEY_GET_STORE_STORE));
        firstMonth = (String) Parcels.unwrap(getIntent().getParcelableExtra(KEY_GET_FIEST_MONTH));
    }

    private void initView() {
        // The request starts before the header is filled; its rows arrive later through setupView.
        personalReportPresenter.getPersonalReport(params.get("staff_id"),params.get("store_id"),firstMonth);
        txtStaffCode.setText(params.get("staff_code"));
        txtStaffName.setText(params.get("staff_name"));
        txtAreaName.setText(params.get("area_name"));
        Log.d("firstMonth",String.valueOf(firstMonth));
        // For firstMonth "Y-03", the text "Y-03-1" gives the title "1 <short name of 03> Y - <last
        // day> <short name of 03> Y".
        setTitle(dayMonthTitle(this,firstMonth+"-1"));
        // Market names are appended one per line, with a newline before every entry except the
        // first; an empty list leaves the text unchanged.
        if (marketName.size() > 0) {
            for (int i = 0; i < marketName.size(); i++) {
                if (i == 0) {
                    txtMarketName.append(marketName.get(i).getMarket_name());
                } else {
                    txtMarketName.append("\n" + marketName.get(i).getMarket_name());
                }
            }
        }
        if (storeStaff.size() > 0) {
            for (int i = 0; i < storeStaff.size(); i++) {
                if (i == 0) {
                    // Each store line starts with " - ", and entries after the first also begin
                    // with a newline.
                    txtStore.append(" - " + storeStaff.get(i).getStore_name());
                } else {
                    txtStore.append("\n - " + storeStaff.get(i).getStore_name());
                }
            }
        }
        UserHelper userHelper = new UserHelper(this);
        String groupId = userHelper.getGroup_id();
        // For these two group ids, the market and area title and value rows are hidden.
        if (groupId.equals("4") || groupId.equals("30")) {
            lyTitleMarketName.setVisibility(View.GONE);
            lyMarketName.setVisibility(View.GONE);
            lyArea.setVisibility(View.GONE);
            lyAreaName.setVisibility(View.GONE);
        }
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
    public void setupView(List<ReportPcCheckInModel.Report_list> report_lists) {
        // The adapter also receives firstMonth, along with the rows.
        listPersonalReportAdapter.updateData(report_lists,firstMonth);
    }

    /**
     * Takes a date string, optionally followed by a space and a time, and returns "start - end".
     * The start day is parsed from the input, and the end day is the month's last day. The input
     * "0000-00-00" returns an empty string.
     */
    public static String dayMonthTitle(Context context, String month) {
        String today = month;
        String month_one;
        if (!today.equals("0000-00-00")) {
            String[] yearmonthday = today.split(" ");
            today = yearmonthday[0];
            String[] today_only = today.split("-");
            String year = today_only[0];
            String month_m1 = today_only[1];
            int dday = Integer.parseInt(today_only[2]);

            int y = Integer.parseInt(year);
            int m = Integer.parseInt(month_m1);
            // This is given the original input plus " 00:00:00", not the trimmed date, and the
            // result is parsed as an integer day.
            int month_m_last = Integer.parseInt(Utils.lastDayOfMonth(month + " 00:00:00"));
            if (m == 1) {
                month_one = String.format("%02d", 12 + 1);
            } else {
                // For any month other than 1, (m - 1) + 1 is just m, so month_one is the same
                // two-digit month as month_m1.
                month_one = String.format("%02d", (m - 1) + 1);
            }
            String sDate = String.format("%d %s %d", dday, Utils.monthNameMin(context, month_one), y);
            String lDate = String.format("%d %s %d", month_m_last, Utils.monthNameMin(context, month_m1), y);
            return sDate + " - " + lDate;
        }
        return "";
    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        UserHelper userHelper = new UserHelper(this);
        ArrayList<String> array_group = new ArrayList<>(Arrays.asList(Permission.permission_group_pcm));
        // The menu is cleared on every prepare so the export item is not added twice, and it is
        // then inflated only when the user's group id is in the permitted list.
        menu.clear();
        if (array_group.contains(userHelper.getGroup_id())) {
            getMenuInflater().inflate(R.menu.menu_export_excel, menu);
        }
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                finish();
                break;
            case R.id.export_excel:
                // Opens the export address, with staff_id and firstMonth as query values, in
                // whatever app handles ACTION_VIEW.
                String link = "http://reports.example/trainer/report-check-in-excel?id=" + params.get("staff_id") + "&start_date=" + firstMonth;
                Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.setData(Uri.parse(link));
                startActivity(intent);
                break;
        }
        // Returns true for every item, so the superclass handler is never reached.
        return true;
    }

    @Override
    public void showFail() {

    }

    @Override
    public void showSuccessful() {

    }
}
