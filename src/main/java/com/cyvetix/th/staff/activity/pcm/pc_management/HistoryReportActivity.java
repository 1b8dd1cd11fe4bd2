/*
 * Shows a searchable list of PC report rows. onCreate binds the views through ButterKnife, sets up
 * the toolbar with an up button, wires the adapter and presenter, and then asks the presenter for
 * the list. The presenter answers through the PcmReportPcListView callbacks, and setupView passes
 * the rows to ListPcmReportPcAdapter. Typing in the search box narrows the shown rows through the
 * adapter's filter, and the home button closes the screen.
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
import com.cyvetix.th.staff.adapter.ListPcmReportPcAdapter;
import com.cyvetix.th.staff.custom.SwLoadingDialog;
import com.cyvetix.th.staff.models.ReportPcListModel;
import com.cyvetix.th.staff.mvp.pcm_report_pc_list.PcmReportPcListMvp;
import com.cyvetix.th.staff.mvp.pcm_report_pc_list.PcmReportPcListPresenter;

import java.util.List;

public class HistoryReportActivity extends AppCompatActivity implements PcmReportPcListMvp.PcmReportPcListView {

    EditText edtSearch;
    RecyclerView recyclerPcList;

    private LinearLayoutManager layoutManager;

    private PcmReportPcListPresenter pcmReportPcListPresenter;

    private ListPcmReportPcAdapter listPcmReportPcAdapter;

    /**
     * Starts this screen from any Context. No extras are passed, so everything shown comes from
     * the presenter's load.
     */
    public static void newIntent(Context context) {
        context.startActivity(new Intent(context, HistoryReportActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_history_report);
        // Fills edtSearch and recyclerPcList through HistoryReportActivity_ViewBinding. It must
        // run before initObj and initListener, because both of them use those fields.
        ButterKnife.bind(this);

        Toolbar myToolbar = findViewById(R.id.toolbar);
        setSupportActionBar(myToolbar);

        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
        }

        setTitle("สรุปรายงานเข้างาน");

        // Order matters here: initObj creates the adapter and presenter that initView and
        // initListener use, so swapping the calls would reach null fields.
        initObj();
        initView();
        initListener();

    }

    private void initObj() {
        listPcmReportPcAdapter = new ListPcmReportPcAdapter(this);
        layoutManager = new LinearLayoutManager(this);
        recyclerPcList.setLayoutManager(layoutManager);
        recyclerPcList.setAdapter(listPcmReportPcAdapter);
        // The activity is passed both as the context and as the view that receives the loading and
        // list callbacks.
        pcmReportPcListPresenter = new PcmReportPcListPresenter(this,this);
    }

    private void initView() {
        pcmReportPcListPresenter.getPcList();
    }

    @Override
    public void spinnerMenu() {

    }

    void initListener(){
        edtSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Every edit passes the whole current text, so clearing the box filters with empty
                // text.
                listPcmReportPcAdapter.getFilter().filter(editable);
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
    public void showSuccess() {

    }

    @Override
    public void showFail() {

    }

    @Override
    public void setupView(List<ReportPcListModel.PcList> pcList) {
        listPcmReportPcAdapter.updateData(pcList);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        if(menuItem.getItemId() == android.R.id.home) {
            finish();
        }
        return super.onOptionsItemSelected(menuItem);
    }
}
