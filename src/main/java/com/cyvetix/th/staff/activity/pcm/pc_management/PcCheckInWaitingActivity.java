/*
 * Lists PC check-in rows from PcmMainPresenter for one chosen day. The date starts from
 * Utils.today() and changes through a date picker that opens when the date text is tapped. Every
 * date change, every resume and every pull-to-refresh asks the presenter for that date's list. The
 * presenter replies through the PcmMainView callbacks, which toggle the loading dialog, set the
 * waiting count, show or hide the no-data layout, and hand rows to ListPcmMainAdapter.
 */
package com.cyvetix.th.staff.activity.pcm.pc_management;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.cyvetix.th.staff.R;
import com.cyvetix.th.staff.adapter.ListPcmMainAdapter;
import com.cyvetix.th.staff.custom.SwLoadingDialog;
import com.cyvetix.th.staff.models.PcmMainModel;
import com.cyvetix.th.staff.mvp.pcm_main.PcmMainMvp;
import com.cyvetix.th.staff.mvp.pcm_main.PcmMainPresenter;
import com.cyvetix.th.staff.utils.Utils;
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog;

import java.util.Calendar;
import java.util.List;

public class PcCheckInWaitingActivity extends AppCompatActivity implements
        DatePickerDialog.OnDateSetListener,
        PcmMainMvp.PcmMainView {

    TextView txtWait;
    RelativeLayout lyNoData;
    RecyclerView recyclerViewPcmMain;
    SwipeRefreshLayout swifeRefresh;
    TextView txtDate;

    private LinearLayoutManager layoutManager;

    private PcmMainPresenter pcmMainPresenter;

    private ListPcmMainAdapter listPcmMainAdapter;

    /**
     * Date sent to the presenter; onDateSet replaces it with year-MM-dd text that has a
     * zero-padded month and day.
     */
    private String date = Utils.today();

    public static void newIntent(Context context) {
        context.startActivity(new Intent(context, PcCheckInWaitingActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pc_check_in_waiting);
        ButterKnife.bind(this);

        Toolbar myToolbar = findViewById(R.id.toolbar);
        setSupportActionBar(myToolbar);

        if (getSupportActionBar() != null){
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
        }

        setTitle("รอการอนุมัติ");

        initObj();
        initView();
    }

    private void initObj() {
        listPcmMainAdapter = new ListPcmMainAdapter(this);
        layoutManager = new LinearLayoutManager(this);
        recyclerViewPcmMain.setLayoutManager(layoutManager);
        recyclerViewPcmMain.setAdapter(listPcmMainAdapter);
        // Nested scrolling is switched off, so the list does not take part in nested scrolling
        // with its parent.
        recyclerViewPcmMain.setNestedScrollingEnabled(false);
        pcmMainPresenter = new PcmMainPresenter(this, this);
    }

    private void initView() {
        // onDateSet uses the same arguments, so the label is formatted the same way after each
        // pick.
        txtDate.setText(Utils.dateDisplay(this, date, 1));
        swipeRefresh();
    }

    private void swipeRefresh() {
        swifeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // The pull indicator is cleared at once instead of after the reload finishes.
                swifeRefresh.setRefreshing(false);
                refreshList();
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // This also runs on first start, since onResume follows onCreate, so the initial load
        // happens here rather than in initView.
        refreshList();
        // A picker fragment that survives recreation still holds the old activity as its listener.
        // Looking it up by the same tag that datePicker uses reattaches it to this instance.
        DatePickerDialog dpd = (DatePickerDialog) getFragmentManager()
                .findFragmentByTag("Datepickerdialog");
        if (dpd != null) {
            dpd.setOnDateSetListener(this);
        }
    }

    private void refreshList() {
        pcmMainPresenter.getPcmMain(date);
    }

    @Override
    public void countPcCheckIn(String wait, String approve) {

    }

    /**
     * Called by the binding's click listener on txtDate.
     */
    public void onViewClicked() {
        datePicker();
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
    public void showCountWait(String wait) {
        // Null or empty counts show as zero.
        if (wait != null && !wait.isEmpty()) {
            txtWait.setText("Wait : " + wait);
        } else {
            txtWait.setText("Wait : 0");
        }
    }

    @Override
    public void showSuccessful() {
        lyNoData.setVisibility(View.GONE);
    }

    @Override
    public void showFail() {
        lyNoData.setVisibility(View.VISIBLE);
    }

    @Override
    public void setupView(List<PcmMainModel.PcList> pcList) {
        listPcmMainAdapter.updateData(pcList);
    }

    @Override
    public void onDateSet(DatePickerDialog view, int year, int monthOfYear, int dayOfMonth) {
        // monthOfYear is zero-based, hence the +1; month index 0 and day 5 give -01-05 after the
        // year.
        date = year + "-" + String.format("%02d",(monthOfYear + 1)) + "-" + String.format("%02d",dayOfMonth);
        txtDate.setText(Utils.dateDisplay(this, date, 1));
        refreshList();
    }

    private void datePicker() {
        // Get Current Date
        Calendar now = Calendar.getInstance();
        // The picker opens on the device's current date, not on the date already chosen.
        DatePickerDialog dpd = DatePickerDialog.newInstance(
                this,
                now.get(Calendar.YEAR),
                now.get(Calendar.MONTH),
                now.get(Calendar.DAY_OF_MONTH)
        );
        dpd.setVersion(DatePickerDialog.Version.VERSION_1);
        dpd.show(getFragmentManager(), "Datepickerdialog");
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        // Up finishes the screen, but the superclass result is still returned.
        if(menuItem.getItemId() == android.R.id.home) {
            finish();
        }
        return super.onOptionsItemSelected(menuItem);
    }
}
