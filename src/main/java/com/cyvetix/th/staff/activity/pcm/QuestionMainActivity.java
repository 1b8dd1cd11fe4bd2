/*
 * Lists the available question sets. onCreate binds the views, builds the presenter and the
 * adapter, and hooks up pull-to-refresh; every onResume and every refresh asks the presenter to
 * load the list again. The presenter reports back through the view callbacks: loadQuestions hands
 * the items to the adapter, showToastError reveals the no-data layout and SendSuccess hides it.
 */
package com.cyvetix.th.staff.activity.pcm;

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

import butterknife.BindView;
import butterknife.ButterKnife;

import com.cyvetix.th.staff.R;
import com.cyvetix.th.staff.adapter.ListQuestionPcAdapter;
import com.cyvetix.th.staff.custom.SwLoadingDialog;
import com.cyvetix.th.staff.models.LoadQuestionsModel;
import com.cyvetix.th.staff.models.QuizTestModel;
import com.cyvetix.th.staff.mvp.pc_questions.QuestionsMvp;
import com.cyvetix.th.staff.mvp.pc_questions.QuestionsPresenter;

import java.util.List;

public class QuestionMainActivity extends AppCompatActivity implements QuestionsMvp.QuestionsView {


    @BindView(R.id.lyNoData)
    RelativeLayout lyNoData;
    @BindView(R.id.recycler_questions)
    RecyclerView recyclerQuestions;
    @BindView(R.id.swifeRefresh)
    SwipeRefreshLayout swifeRefresh;

    private ListQuestionPcAdapter listQuestionPcAdapter;
    private QuestionsMvp.QuestionsPresenter questionsPresenter;


    public static void newIntent(Context context) {
        context.startActivity(new Intent(context, QuestionMainActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_question_main);
        ButterKnife.bind(this);
        setSupportActionBar((Toolbar) findViewById(R.id.toolbar));
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
        }
        setTitle(getString(R.string.nav_questions));
        initObj();
    }

    /**
     * The adapter and layout manager must be set before the first load in onResume, because
     * loadQuestions passes data straight to the adapter.
     */
    private void initObj() {
        questionsPresenter = new QuestionsPresenter(this,this);
        listQuestionPcAdapter = new ListQuestionPcAdapter(this);
        recyclerQuestions.setLayoutManager(new LinearLayoutManager(this));
        recyclerQuestions.setAdapter(listQuestionPcAdapter);
        swipeRefresh();
    }

    /**
     * Loading here rather than in onCreate refreshes the list each time the screen returns to the
     * foreground.
     */
    @Override
    protected void onResume() {
        super.onResume();
        initView();
    }

    private void initView() {
        getQuestionsHeader();
    }

    /**
     * The refresh spinner is stopped immediately, before the reload starts, so it does not track
     * the request itself.
     */
    private void swipeRefresh() {
        swifeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                swifeRefresh.setRefreshing(false);
                getQuestionsHeader();
            }
        });
    }

    private void getQuestionsHeader() {
        questionsPresenter.getQuestionsHeader();
    }


    /**
     * Up closes the screen without any confirmation.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home: {
                finish();
            }
            break;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void showDialog() {
        SwLoadingDialog.ShowLoadingDialog(this);
    }

    @Override
    public void dismissDialog() {
        SwLoadingDialog.DismissLoadingDialog();
    }

    /**
     * Shows the no-data layout instead of a toast; it stays visible until SendSuccess hides it.
     */
    @Override
    public void showToastError() {
        lyNoData.setVisibility(View.VISIBLE);
    }

    @Override
    public void loadQuestions(List<LoadQuestionsModel.ListQuestionsItem> listQuestionsItemList) {
        listQuestionPcAdapter.updateData(listQuestionsItemList);

    }

    /**
     * These callbacks do nothing on this screen.
     */
    @Override
    public void firstQuestionsDetail(LoadQuestionsModel loadQuestionsModel) {
    }

    @Override
    public void setupView(List<QuizTestModel> quizArr) {

    }

    @Override
    public void SendSuccess() {
        lyNoData.setVisibility(View.GONE);
    }
}
