/*
 * Lets the signed-in staff member pick a month and year and opens the personal report.
 * onCreateView binds the views and has the presenter start loading the staff detail for the stored
 * staff id. It then hides sections by group id and fills both spinners. showSuccessful stores the
 * returned params, markets and stores and writes them into the text views. onClick, bound to the
 * submit button, passes those stored values and a year-month string to
 * PersonalReportActivity.newIntent.
 */
package com.cyvetix.th.staff.fragment.bm;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.cyvetix.th.staff.R;
import com.cyvetix.th.staff.activity.pcm.PersonalReportActivity;
import com.cyvetix.th.staff.custom.SwLoadingDialog;
import com.cyvetix.th.staff.models.StaffDetailModel;
import com.cyvetix.th.staff.mvp.staff_detail.StaffDetailPresenter;
import com.cyvetix.th.staff.mvp.staff_detail.StaffDetailtMvp;
import com.cyvetix.th.staff.utils.UserHelper;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;

import mehdi.sakout.fancybuttons.FancyButton;

public class ReportCheckInFragment extends Fragment implements StaffDetailtMvp.StaffDetailView {

    private Context context;
    private StaffDetailPresenter staffDetailPresenter;
    /**
     * Set by the spinner listeners; onClick joins them as year, a dash, then month.
     */
    private String strMonth, strYear;
    /**
     * Filled only by showSuccessful and passed on unchanged to the report screen; null until that
     * callback runs.
     */
    private HashMap<String, String> params;
    private List<StaffDetailModel.MarketName> marketName;
    private List<StaffDetailModel.StoreStaff> storeStaff;

    TextView txtStaffCode;
    TextView txtStaffName;
    TextView txtAreaName;
    LinearLayout lyAreaName;
    TextView txtMarketName;
    LinearLayout lyMarketName;
    TextView txtStoreName;
    Spinner spinMonth;
    Spinner spinYear;
    FancyButton btnSubmit;
    LinearLayout activitySelectMonthReport;
    LinearLayout lyStore;

    Unbinder unbinder;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = getContext();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_report_check_in, container, false);
        unbinder = ButterKnife.bind(this, view);
        initObj();
        initView();
        return view;
    }
    private void initObj() {
        staffDetailPresenter = new StaffDetailPresenter(context, this);
        // showSuccessful may arrive after onDestroyView has unbound the views, which is why it
        // checks txtStaffCode for null.
        staffDetailPresenter.getStaffDetail(new UserHelper(context).getStaffId());
    }

    private void initView() {
        String position = new UserHelper(context).getGroup_id();
        // Group ids 4 and 30 hide the market and area rows, and 32 hides the market and store
        // rows. Any other id leaves all three visible.
        if (position.equals("4") || position.equals("30")) {
            lyMarketName.setVisibility(View.GONE);
            lyAreaName.setVisibility(View.GONE);
        } else if (new UserHelper(context).getGroup_id().equals("32")) {
            lyMarketName.setVisibility(View.GONE);
            lyStore.setVisibility(View.GONE);
        }
        spinnerMonth();
        spinnerYear();
    }

    private void spinnerMonth() {
        String[] arr_month = getResources().getStringArray(R.array.month_array);
        ArrayAdapter<String> adapter = new ArrayAdapter<>(context, android.R.layout.simple_spinner_dropdown_item, arr_month);
        spinMonth.setAdapter(adapter);

        Calendar cal = Calendar.getInstance(); //current date and time
        // Calendar.MONTH is zero-based, and that value is used directly as the spinner position.
        int monthPos = cal.get(Calendar.MONTH);
        spinMonth.setSelection(monthPos);

        spinMonth.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                // Turns the zero-based position into a two-digit month: position 0 gives "01" and
                // position 11 gives "12".
                int cur_month = i;
                cur_month++;
                strMonth = String.format("%02d", cur_month);
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {
            }
        });
    }

    private void spinnerYear() {
        final List<String> years = new ArrayList<>();
        int thisYear = Calendar.getInstance().get(Calendar.YEAR);
        // Years run from 2016 through the current year inclusive, so the list has currentYear
        // minus 2015 entries, and the current year is the last one.
        for (int i = 2016; i <= thisYear; i++) {
            years.add(Integer.toString(i));
        }

        ArrayAdapter<String> adapter = new ArrayAdapter<>(context, android.R.layout.simple_spinner_dropdown_item, years);
        spinYear.setAdapter(adapter);
        spinYear.setSelection(adapter.getPosition(String.valueOf(thisYear)));
        spinYear.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                strYear = years.get(i);
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {
            }
        });
    }

    public void onClick() {
        // Gives the selected year, a dash and the two-digit month, the form built from the two
        // spinner selections.
        String date = strYear + "-" + strMonth;
        PersonalReportActivity.newIntent(context, params, marketName, storeStaff, date);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    @Override
    public void showDialogLoading() {
        SwLoadingDialog.ShowLoadingDialog(context);
    }

    @Override
    public void hideDialogLoading() {
        SwLoadingDialog.DismissLoadingDialog();
    }

    @Override
    public void showSuccessful(HashMap<String, String> params, List<StaffDetailModel.MarketName> marketName, List<StaffDetailModel.StoreStaff> storeStaff) {
        // The data is stored before the null check, so onClick can still use it when it arrives
        // while the views are unbound.
        this.params = params;
        this.marketName = marketName;
        this.storeStaff = storeStaff;
        if (txtStaffCode == null) {
            return;
        }
        txtStaffCode.setText(params.get("staff_code"));
        txtStaffName.setText(params.get("staff_name"));
        txtAreaName.setText(params.get("area_name"));
        txtStoreName.setText(params.get("store_name"));

        // Each market name is appended on its own line to whatever txtMarketName already shows;
        // for markets A and B the text gains "A\nB".
        if (marketName.size() > 0) {
            for (int i = 0; i < marketName.size(); i++) {
                if (i == 0) {
                    txtMarketName.append(marketName.get(i).getMarket_name());
                } else {
                    txtMarketName.append("\n" + marketName.get(i).getMarket_name());
                }
            }
        }
        // Store names follow the store_name value set just above: with store_name S and stores X
        // and Y, the text becomes "S - X\n - Y".
        if (storeStaff.size() > 0) {
            for (int i = 0; i < storeStaff.size(); i++) {
                if (i == 0) {
                    txtStoreName.append( " - " + storeStaff.get(i).getStore_name());
                } else {
                    txtStoreName.append( "\n - " + storeStaff.get(i).getStore_name());
                }
            }
        }
    }

    @Override
    public void showFail() {
    }
}
