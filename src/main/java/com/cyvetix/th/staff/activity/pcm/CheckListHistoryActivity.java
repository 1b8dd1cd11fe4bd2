/*
 * Shows a monthly check-list history report. onCreate binds views and sets up the toolbar, then
 * initObj creates the presenter, requests the topic list and builds the month picker. Topics come
 * back through setupView, which fills the spinner; choosing one stores its id and requests that
 * topic's report for the current month. Results arrive through setupCheckListReport or
 * setupPcActiveReport, each swapping a fragment into the container, or through showFail, which
 * shows the no-data layout. topicId, monthNow and isFirst are shared by the spinner listener, the
 * month picker and onResume.
 */
package com.cyvetix.th.staff.activity.pcm;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.cyvetix.th.staff.R;
import com.cyvetix.th.staff.custom.SwLoadingDialog;
import com.cyvetix.th.staff.fragment.pcm.CheckListReportFragment;
import com.cyvetix.th.staff.fragment.pcm.ReportPcActiveFragment;
import com.cyvetix.th.staff.models.CheckListHistoryReportModel;
import com.cyvetix.th.staff.models.CheckListPcModel;
import com.cyvetix.th.staff.models.CheckListTopicModel;
import com.cyvetix.th.staff.models.MultiAreaModel;
import com.cyvetix.th.staff.models.ResponseModel;
import com.cyvetix.th.staff.mvp.check_list_topic.CheckListMvp;
import com.cyvetix.th.staff.mvp.check_list_topic.CheckListPresenter;
import com.cyvetix.th.staff.utils.Utils;
import com.twinkle94.monthyearpicker.picker.YearMonthPickerDialog;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class CheckListHistoryActivity extends AppCompatActivity implements CheckListMvp.CheckListView {

    Spinner spnTopic;
    LinearLayout lyNoData;
    TextView txtDate;
    private YearMonthPickerDialog yearMonthPickerDialog;
    private CheckListMvp.CheckListPresenter checkListPresenter;
    /**
     * Stays false until the first spinner selection, so onResume does not request a report before
     * topicId holds a value.
     */
    private boolean isFirst = false;
    private String topicId;
    /**
     * Starts from Utils.dateNow() and is later replaced by the picker in year-month-01 form; every
     * report request sends this value.
     */
    private String monthNow = Utils.dateNow();

    public static void newIntent(Context context) {
        context.startActivity(new Intent(context, CheckListHistoryActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_check_list_history);
        ButterKnife.bind(this);

        //Toolbar
        Toolbar mToolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(mToolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
        }
        initObj();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every return to the screen, refreshing the date label and, once a topic has been
        // picked, reloading the report.
        initView();
    }

    private void initObj() {
        checkListPresenter = new CheckListPresenter(this, this);
        checkListPresenter.getTopicSpinner();
        rackMonthPicker();
    }

    private void initView() {
        // The label shows the formatted current month with its first two characters removed.
        txtDate.setText(Utils.dateDisplay(this, monthNow, 1).substring(2));
        if (isFirst) loadHistoryReport();
    }

    private void loadHistoryReport() {
        // Topic id "0" gets the PC-active title and every other id gets the check-list title,
        // while the request itself is the same.
        if (topicId.equals("0")) {
            setTitle(R.string.nav_history_pc_active);
        }else {
            setTitle(R.string.nav_history_check_list);
        }
        checkListPresenter.getCheckListHistoryReport(topicId, null, null, monthNow);
    }

    private void spinnerTopic(List<CheckListTopicModel> arrCheckList) {
        ArrayList<String> arrayList = new ArrayList<>();
        for (CheckListTopicModel data : arrCheckList) {
            arrayList.add(data.getName());
        }
        // Names are added in list order, so spinner position i maps to arrCheckList.get(i) in the
        // listener below.
        ArrayAdapter<String> arrayAdapter = new ArrayAdapter<>(this, android.R.layout.simple_spinner_dropdown_item, arrayList);
        spnTopic.setAdapter(arrayAdapter);
        spnTopic.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                // Set on the first selection event so later onResume calls reload the report for
                // the chosen topic.
                isFirst = true;
                // Ids are stored as strings; numeric id 0 becomes "0", which loadHistoryReport
                // tests to pick the title.
                topicId = String.valueOf(arrCheckList.get(i).getId());
                loadHistoryReport();
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
    }

    private void rackMonthPicker() {
        yearMonthPickerDialog = new YearMonthPickerDialog(
                this,
                new YearMonthPickerDialog.OnDateSetListener() {
                    @Override
                    public void onYearMonthSet(int year, int month) {
                        Calendar cal = Calendar.getInstance();
                        // Avoid rolling over into the next month on short months
                        cal.set(Calendar.DAY_OF_MONTH, 1);
                        cal.set(Calendar.YEAR, year);
                        cal.set(Calendar.MONTH, month);

                        SimpleDateFormat sdf = new SimpleDateFormat("MMMM yyyy");
                        txtDate.setText(sdf.format(cal.getTime()));
                        // month is zero-based, as passed to Calendar.MONTH, so 1 is added: month 4
                        // yields "-5-01", with no zero padding.
                        monthNow = year + "-" + (month + 1) + "-01";
                        // Reloads directly with the current topicId rather than through
                        // loadHistoryReport, so the title is not updated here.
                        checkListPresenter.getCheckListHistoryReport(topicId, null, null, monthNow);
                    }
                });
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            // Respond to the action bar's Up/Home button
            case android.R.id.home:
                finish();
                break;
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
        // Only shows the no-data layout; nothing here removes the last report fragment from the
        // container.
        lyNoData.setVisibility(View.VISIBLE);
    }

    @Override
    public void setupView(List<CheckListTopicModel> arrCheckList) {
        spinnerTopic(arrCheckList);
    }

    @Override
    public void setupCheckListReport(CheckListHistoryReportModel checkListHistoryReportModel) {
        lyNoData.setVisibility(View.GONE);
        // replace removes whatever fragment is in the container, so switching topic or month shows
        // only the newest report.
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        CheckListReportFragment checkListReportFragment = new CheckListReportFragment();
        checkListReportFragment = CheckListReportFragment.newInstance(checkListHistoryReportModel);
        ft.replace(R.id.container, checkListReportFragment).commit();
    }

    @Override
    public void setupPcActiveReport(CheckListHistoryReportModel checkListHistoryReportModel) {
        lyNoData.setVisibility(View.GONE);
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        ReportPcActiveFragment reportPcActiveFragment = new ReportPcActiveFragment();
        reportPcActiveFragment = ReportPcActiveFragment.newInstance(checkListHistoryReportModel);
        ft.replace(R.id.container, reportPcActiveFragment).commit();
    }

    @Override
    public void listArea(List<MultiAreaModel.ListArea> listArea) {

    }

    @Override
    public void setupPcList(List<CheckListPcModel.PcListItem> listItems) {

    }

    @Override
    public void showMsg(String msg, ResponseModel.Params params) {

    }

    /**
     * Called by the date label's click listener from the view binding; it only opens the month
     * picker built in initObj.
     */
    public void onViewClicked() {
        yearMonthPickerDialog.show();
    }
}
