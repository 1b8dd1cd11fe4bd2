/*
 * Shows a list of vivo record history entries. onCreate binds views, sets up the toolbar with an
 * Up button, wires a RecyclerView to a list adapter and then asks the presenter for the history.
 * The presenter calls back through the view interface to show or hide the loading dialog and to
 * hand the loaded list to setupView, which pushes it into the adapter.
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

import butterknife.ButterKnife;

import com.cyvetix.th.staff.R;
import com.cyvetix.th.staff.adapter.ListVivoRecordAdapter;
import com.cyvetix.th.staff.custom.SwLoadingDialog;
import com.cyvetix.th.staff.models.VivoRecordHistoryModel;
import com.cyvetix.th.staff.mvp.pc_history_vivo_record.VivoRecordHistoryMvp;
import com.cyvetix.th.staff.mvp.pc_history_vivo_record.VivoRecordHistoryPresenter;

import java.util.List;

public class VivoRecordHistoryActivity extends AppCompatActivity implements VivoRecordHistoryMvp.VivoRecordHistoryView {

    /**
     * Package-private rather than private so the view binding can assign it from outside the
     * class; it stays null until ButterKnife.bind runs.
     */
    RecyclerView recyclerViewHistory;
    private ListVivoRecordAdapter listVivoRecordAdapter;
    private LinearLayoutManager layoutManager;
    private VivoRecordHistoryPresenter vivoRecordHistoryPresenter;


    public static void newIntent(Context context) {
        context.startActivity(new Intent(context, VivoRecordHistoryActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_vivo_record_history);
        // Must run before initObj, which dereferences recyclerViewHistory.
        ButterKnife.bind(this);

        setTitle(getResources().getString(R.string.nav_report_vivo));
        //Toolbar
        Toolbar mToolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(mToolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
        }
        initObj();
        initView();
    }

    private void initObj() {
        listVivoRecordAdapter = new ListVivoRecordAdapter(this);
        layoutManager = new LinearLayoutManager(this);
        recyclerViewHistory.setLayoutManager(layoutManager);
        recyclerViewHistory.setAdapter(listVivoRecordAdapter);

        // Created after the adapter exists, because setupView callbacks write into
        // listVivoRecordAdapter.
        vivoRecordHistoryPresenter = new VivoRecordHistoryPresenter(this, this);
    }

    private void initView() {
        vivoRecordHistoryPresenter.getHistory();
    }

    @Override
    public void showDialogLoading() {
        // Static helpers, so showing and dismissing need no dialog reference kept here.
        SwLoadingDialog.ShowLoadingDialog(this);
    }

    @Override
    public void hideDialogLoading() {
        SwLoadingDialog.DismissLoadingDialog();
    }

    @Override
    public void setupView(List<VivoRecordHistoryModel> vivoRecordHistoryModels) {
        listVivoRecordAdapter.updateData(vivoRecordHistoryModels);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            // Respond to the action bar's Up/Home button
            case android.R.id.home:
                // Up closes this screen instead of navigating to a declared parent; the super call
                // still runs afterwards.
                finish();
                break;
        }
        return super.onOptionsItemSelected(item);
    }


}
