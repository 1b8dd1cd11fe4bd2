/*
 * Shows sellout figures grouped by model in a list. onCreate binds the list view, attaches an
 * empty adapter and asks RmReportPresenter for the data through getSelloutByModel; the presenter
 * reports back through showDialogLoading, hideDialogLoading and setupView, which hands the rows to
 * the adapter.
 */
package com.cyvetix.th.staff.activity.rm;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.widget.ListView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.cyvetix.th.staff.R;
import com.cyvetix.th.staff.adapter.ListViewReportSellOutByModelAdapter;
import com.cyvetix.th.staff.custom.SwLoadingDialog;
import com.cyvetix.th.staff.models.RmReportSelloutModel;
import com.cyvetix.th.staff.mvp.rm_report.RmReportMvp;
import com.cyvetix.th.staff.mvp.rm_report.RmReportPresenter;

import java.util.List;

public class SelloutByModelActivity extends AppCompatActivity implements RmReportMvp.RmReportView {
    @BindView(R.id.listviewReport)
    ListView listviewReport;

    private RmReportPresenter rmReportPresenter;
    private ListViewReportSellOutByModelAdapter listViewReportSellOutByModelAdapter;

    public static void newIntent(Context context){
        Intent intent = new Intent(context, SelloutByModelActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sellout_by_model);
        // Must run before initObj, which uses listviewReport to set the adapter.
        ButterKnife.bind(this);
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
        }
        setTitle("Sellout By Model");
        // initObj comes first so the adapter exists before the request in initView can return
        // rows.
        initObj();
        initView();
    }

    private void initObj() {
        rmReportPresenter = new RmReportPresenter(this,this);
        listViewReportSellOutByModelAdapter = new ListViewReportSellOutByModelAdapter(SelloutByModelActivity.this);
        listviewReport.setAdapter(listViewReportSellOutByModelAdapter);
    }

    private void initView() {
        rmReportPresenter.getSelloutByModel();
    }

    @Override
    public void showDialogLoading() {
        SwLoadingDialog.ShowLoadingDialog(SelloutByModelActivity.this);
    }

    @Override
    public void hideDialogLoading() {
        SwLoadingDialog.DismissLoadingDialog();
    }

    @Override
    public void setupView(List<RmReportSelloutModel> rmReportSelloutModels) {
        // Each result replaces what the adapter shows; the list view is already attached to this
        // adapter.
        listViewReportSellOutByModelAdapter.updateData(rmReportSelloutModels);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        // Every item returns true; only the home arrow closes the screen.
        if (id == android.R.id.home){
            finish();
        }
        return true;
    }
}
