/*
 * Shows a ranking of stores by sellout. onCreate sets up the toolbar, binds a
 * ListViewSellOutTopStoreAdapter to the report list and requests the top stores in descending
 * order from RmReportPresenter. The presenter toggles the loading dialog around the load and
 * delivers the rows through setupView.
 */
package com.cyvetix.th.staff.activity.rm;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.widget.ListView;

import com.cyvetix.th.staff.R;
import com.cyvetix.th.staff.adapter.ListViewSellOutTopStoreAdapter;
import com.cyvetix.th.staff.custom.SwLoadingDialog;
import com.cyvetix.th.staff.models.RmReportSelloutModel;
import com.cyvetix.th.staff.mvp.rm_report.RmReportMvp;
import com.cyvetix.th.staff.mvp.rm_report.RmReportPresenter;

import java.util.List;

/**
 * Lists the stores with the highest sellout. The adapter is filled through setupView.
 */
public class ReportTopStoreActivity extends AppCompatActivity implements RmReportMvp.RmReportView {
    /**
     * Sort order sent with the request: highest sellout first.
     */
    private static final String ORDER_TOP = "desc";

    /**
     * Store rows use their own adapter type, unlike the top sales and top PC screens, which share
     * one adapter.
     */
    private ListViewSellOutTopStoreAdapter listViewSellOutTopStoreAdapter;

    public static void newIntent(Context context) {
        context.startActivity(new Intent(context, ReportTopStoreActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sellout_by_area);
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
        }
        setTitle("Top Store");

        listViewSellOutTopStoreAdapter = new ListViewSellOutTopStoreAdapter(this);
        ((ListView) findViewById(R.id.listviewReport)).setAdapter(listViewSellOutTopStoreAdapter);
        // The presenter gets this activity both as its context and as the view it reports back to.
        new RmReportPresenter(this, this).getTopStore(ORDER_TOP);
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
    public void setupView(List<RmReportSelloutModel> rmReportSelloutModels) {
        // Each delivered list is handed straight to the adapter, which renders it as store rows.
        listViewSellOutTopStoreAdapter.updateData(rmReportSelloutModels);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        // The handler always answers true and so consumes every menu item; only the up arrow acts,
        // by finishing.
        return true;
    }
}
