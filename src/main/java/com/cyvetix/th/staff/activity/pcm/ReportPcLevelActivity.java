/*
 * Lists staff entries by level. A spinner filled from the pc_level array picks a show_all index,
 * and each selection clears the adapter's filter field, asks the presenter for the list with that
 * index, and lets setupView hand the results to the adapter. Text typed into the search box
 * filters the adapter's current data. fristStatus starts as "N" and turns "Y" on the first spinner
 * selection, so onResume reloads only after a selection has happened. showSuccess and
 * showToastError switch the no-data panel off and on.
 */
package com.cyvetix.th.staff.activity.pcm;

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
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;

import butterknife.ButterKnife;

import com.cyvetix.th.staff.R;
import com.cyvetix.th.staff.adapter.ListPcLevelAdapter;
import com.cyvetix.th.staff.custom.SwLoadingDialog;
import com.cyvetix.th.staff.models.PcFollowHistoryModel;
import com.cyvetix.th.staff.models.QuizTestModel;
import com.cyvetix.th.staff.models.ReportPcListModel;
import com.cyvetix.th.staff.models.SalesSkillQuestionModel;
import com.cyvetix.th.staff.models.SalesSkillStatusModel;
import com.cyvetix.th.staff.mvp.pc_follow.PcFollowMvp;
import com.cyvetix.th.staff.mvp.pc_follow.PcFollowPresenter;

import java.util.List;

public class ReportPcLevelActivity extends AppCompatActivity implements PcFollowMvp.PcFollowView {

    private PcFollowMvp.PcFollowPresenter pcFollowPresenter;

    /**
     * Filled by the view binding during ButterKnife.bind in onCreate, before initObj uses them.
     */
    EditText edtSearch;
    RecyclerView recyclerPcList;
    LinearLayout lyNoData;

    private LinearLayoutManager layoutManager;
    Spinner spinnerMenu;

    private ListPcLevelAdapter listPcLevelAdapter;

    /**
     * Gate for onResume: it stays "N" until the spinner first reports a selection.
     */
    private String fristStatus = "N";
    /**
     * The spinner position is passed unchanged to getListPc; for example, choosing the second
     * entry sends 1.
     */
    private int show_all = 0;

    public static void newIntent(Context context) {
        context.startActivity(new Intent(context, ReportPcLevelActivity.class));
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_report_pc_level);

        ButterKnife.bind(this);
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
        }
        setTitle(getString(R.string.nav_new_pc_follow));

        initObj();
        initView();
    }

    @Override
    public void onResume() {
        super.onResume();

        // On the first resume the flag is still "N" and loading is left to the spinner's selection
        // callback. Later resumes, such as a return from another screen, refresh with the last
        // show_all.
        if (fristStatus.equals("Y")) {
            getData();
        }
    }


    /**
     * The adapter and layout manager are attached before any data arrives, so setupView only needs
     * to call updateData.
     */
    private void initObj() {
        pcFollowPresenter = new PcFollowPresenter(this, this);

        listPcLevelAdapter = new ListPcLevelAdapter(this);
        layoutManager = new LinearLayoutManager(this);
        recyclerPcList.setLayoutManager(layoutManager);
        recyclerPcList.setAdapter(listPcLevelAdapter);
    }

    private void initView() {
        spinnerMenu();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if(item.getItemId() == android.R.id.home) {
            finish();
        }

        return super.onOptionsItemSelected(item);
    }

    /**
     * Passes the box's full text to the adapter's filter after every change. It is called from
     * setupView, so filtering starts only once data has arrived.
     */
    void initListener() {
        edtSearch.addTextChangedListener(new TextWatcher() {

            public void afterTextChanged(Editable s) {
                listPcLevelAdapter.getFilter().filter(s);
            }

            public void beforeTextChanged(CharSequence s, int start,
                                          int count, int after) {
            }

            public void onTextChanged(CharSequence s, int start,
                                      int before, int count) {
            }
        });
    }

    private void spinnerMenu() {
        // Spinner positions follow the order of the pc_level array resource, and that order
        // decides the show_all values sent.
        ArrayAdapter<CharSequence> adapter = ArrayAdapter.createFromResource(this, R.array.pc_level, android.R.layout.simple_spinner_dropdown_item);
        spinnerMenu.setAdapter(adapter);
        spinnerMenu.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Records that a selection has been made, so onResume may reload from now on.
                fristStatus = "Y";
                show_all = position;
                getData();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
    }

    private void getData() {
        // pcListFilter is reset on every load, whether the load comes from the spinner or from
        // onResume.
        listPcLevelAdapter.pcListFilter = null;
        pcFollowPresenter.getListPc(show_all);
    }

    @Override
    public void showDialog() {
        SwLoadingDialog.ShowLoadingDialog(this);
    }

    @Override
    public void dismissDialog() {
        SwLoadingDialog.DismissLoadingDialog();
    }

    @Override
    public void setupEtestView(List<QuizTestModel> arrEtest) {
    }

    @Override
    public void setupRolePlayView(List<SalesSkillQuestionModel.DataItem> arrDataItem) {
    }

    @Override
    public void setupHistory(List<PcFollowHistoryModel.DataItem> arrHistory) {
    }

    @Override
    public void setupStatusView(List<SalesSkillStatusModel.DataItem> arrStatus) {
    }

    @Override
    public void showSuccess() {
        lyNoData.setVisibility(View.GONE);
    }

    /**
     * Shows the no-data panel; the adapter's data is not cleared here.
     */
    @Override
    public void showToastError() {
        lyNoData.setVisibility(View.VISIBLE);
    }

    @Override
    public void showMsg(String msg) {
    }

    /**
     * updateData receives the list for the current show_all, and the search watcher is attached
     * afterwards.
     */
    @Override
    public void setupView(List<ReportPcListModel.PcList> pcLists) {
        listPcLevelAdapter.updateData(pcLists);
        initListener();
    }
}
