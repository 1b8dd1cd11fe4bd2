/*
 * Loads a list of PC rows from a presenter and shows it in a RecyclerView that the search box
 * filters as the user types. onCreate binds the views, builds the adapter and the presenter in
 * initObj and attaches the search watcher. onResume calls initView, so the presenter is asked for
 * the list each time the screen comes to the foreground, including the first time. The rows come
 * back through setupView, which replaces the adapter's data. The other view callbacks are
 * implemented but do nothing.
 */
package com.cyvetix.th.staff.activity.pcm.pc_management;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.MenuItem;
import android.widget.EditText;

import butterknife.ButterKnife;

import com.cyvetix.th.staff.R;
import com.cyvetix.th.staff.adapter.ListPcmSetOffDateAdapter;
import com.cyvetix.th.staff.custom.SwLoadingDialog;
import com.cyvetix.th.staff.models.ReportPcListModel;
import com.cyvetix.th.staff.mvp.pcm_report_pc_list.PcmReportPcListMvp;
import com.cyvetix.th.staff.mvp.pcm_report_pc_list.PcmReportPcListPresenter;

import java.util.List;

public class SetPcOffDateActivity extends AppCompatActivity implements PcmReportPcListMvp.PcmReportPcListView {

    public static void newIntent(Context context) {
        context.startActivity(new Intent(context, SetPcOffDateActivity.class));
    }

    // Views are bound by SetPcOffDateActivity_ViewBinding
    EditText edtSearch;
    RecyclerView recyclerPcList;

    private LinearLayoutManager layoutManager;
    private PcmReportPcListPresenter pcmReportPcListPresenter;
    private ListPcmSetOffDateAdapter listPcmSetOffDateAdapter;

    @Override
    public void onResume() {
        super.onResume();
        // Runs after onCreate on the first start and again on every return, so the list is fetched
        // again each time and the presenter built in initObj is always ready here.
        initView();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_set_pc_off_date);
        ButterKnife.bind(this);

        setTitle(R.string.nav_set_off_date);
        setSupportActionBar((Toolbar) findViewById(R.id.toolbar));
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
        }

        initObj();

        initListener();
    }

    private void initObj() {
        listPcmSetOffDateAdapter = new ListPcmSetOffDateAdapter(this);
        layoutManager = new LinearLayoutManager(this);
        recyclerPcList.setLayoutManager(layoutManager);
        recyclerPcList.setAdapter(listPcmSetOffDateAdapter);
        // Created after the adapter, so any setupView callback finds listPcmSetOffDateAdapter
        // already attached.
        pcmReportPcListPresenter = new PcmReportPcListPresenter(this, this);
    }

    private void initView() {
        pcmReportPcListPresenter.getPcList();
    }

    void initListener() {
        edtSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Runs after every edit, including one that leaves the box empty; the adapter's
                // Filter does the matching, and android.widget.Filter does that work off the main
                // thread.
                listPcmSetOffDateAdapter.getFilter().filter(s);
            }
        });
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
    public void spinnerMenu() {

    }

    @Override
    public void setupView(List<ReportPcListModel.PcList> pcListData) {
        listPcmSetOffDateAdapter.updateData(pcListData);
    }

    /**
     * A failed load leaves the previous rows on screen.
     */
    @Override
    public void showFail() {

    }

    @Override
    public void showSuccess() {

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The Up arrow finishes the activity; the item still goes to super.
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        return super.onOptionsItemSelected(item);
    }
}
