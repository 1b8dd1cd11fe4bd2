/*
 * Shows one store's name and a list of competitor brand names loaded through
 * ReportAllBrandPresenter, and opens CompetitorBrandDataActivity for the brand the user taps.
 * newIntent wraps the store with Parceler, and onCreate binds views, sets up the toolbar, then
 * runs initObj before initView. The presenter answers through the ReportAllBrandView callbacks:
 * dataBrand fills the list, the loading callbacks show or hide the shared dialog, and the rest do
 * nothing on this screen. The history menu item opens ReportAllBrandHistoryActivity.
 */
package com.cyvetix.th.staff.activity.pc;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.cyvetix.th.staff.R;
import com.cyvetix.th.staff.adapter.SubMenuAdapter;
import com.cyvetix.th.staff.custom.SwLoadingDialog;
import com.cyvetix.th.staff.models.CompetitorBrandModel;
import com.cyvetix.th.staff.models.ReportAllBrandHistoryModel;
import com.cyvetix.th.staff.models.SalesStoreListModel;
import com.cyvetix.th.staff.mvp.report_all_brand.ReportAllBrandMvp;
import com.cyvetix.th.staff.mvp.report_all_brand.ReportAllBrandPresenter;

import java.util.ArrayList;
import java.util.List;

import org.parceler.Parcels;

public class CompetitorBrandActivity extends AppCompatActivity implements ReportAllBrandMvp.ReportAllBrandView {
    // Bound in CompetitorBrandActivity_ViewBinding
    RecyclerView recyclerView;
    /**
     * Left package-private so the binding class can assign them.
     */
    TextView txtStore;

    /**
     * Extra key shared by newIntent when writing the store and initObj when reading it back.
     */
    public static String KEYw_GET_STORE = "get_store";

    private ReportAllBrandMvp.ReportAllBrandPresenter reportAllBrandPresenter;
    private SubMenuAdapter subMenuAdapter;

    private SalesStoreListModel storeListModel;

    // Method for start activity
    public static void newIntent(Context context, SalesStoreListModel model) {
        Intent intent = new Intent(context, CompetitorBrandActivity.class);
        // The model travels as a Parceler wrapper, so the receiver must use Parcels.unwrap with
        // the same key.
        intent.putExtra(KEYw_GET_STORE, Parcels.wrap(model));
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_competitor_brand);
        ButterKnife.bind(this);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true); // Show back button
            getSupportActionBar().setDisplayShowHomeEnabled(true);
        }
        setTitle(R.string.nav_vivo_record);
        // Order matters: initView reads storeListModel and calls the presenter, and both are set
        // up in initObj.
        initObj();
        initView();
    }

    private void initObj() {
        // Get value
        storeListModel = Parcels.unwrap(getIntent().getParcelableExtra(KEYw_GET_STORE));
        reportAllBrandPresenter = new ReportAllBrandPresenter(this, this);
        // Recyclerview
        subMenuAdapter = new SubMenuAdapter(this);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(subMenuAdapter);
    }

    private void initView() {
        txtStore.setText(storeListModel.getStore_name());
        reportAllBrandPresenter.getBrandList();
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
    public void dataBrand(List<CompetitorBrandModel.DataItem> data) {
        ArrayList<String> items = new ArrayList<>();
        for (CompetitorBrandModel.DataItem i : data) {
            items.add(i.getName());
        }
        subMenuAdapter.updateData(items);
        // Click
        subMenuAdapter.setClickListener(new SubMenuAdapter.ClickListener() {
            @Override
            public void onClicked(View v, int position) {
                CompetitorBrandDataActivity.newIntent(CompetitorBrandActivity.this, storeListModel, data.get(position));
            }
        });
    }

    /**
     * Send, result and failure callbacks are left empty because this screen only lists brands.
     */
    @Override
    public void sendSuccessful() {

    }

    @Override
    public void showSuccessful() {

    }

    @Override
    public void showFail() {

    }


    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_history, menu);
        // Returning true lets the history menu be shown.
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.action_history:
                ReportAllBrandHistoryActivity.newIntent(this);
                break;
            case android.R.id.home:
                finish();
                break;
        }
        // Returns true for every item, whether or not the switch handled it.
        return true;
    }

    /**
     * History data is not used on this screen.
     */
    @Override
    public void dataHistory(List<ReportAllBrandHistoryModel.DataItem> data) {

    }
}
