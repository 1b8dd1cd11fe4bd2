/*
 * Shows the pre-test screen for one question set and decides which start button the user may
 * press. The screen is opened through newIntent, whose extras initObj reads back. On every
 * onResume it asks QuestionsPresenter for the set's first detail. The result arrives in
 * firstQuestionsDetail, which fills the score, message, buttons and staff spinner. Pressing a
 * start button opens PcQuestionActivity with the chosen staff id and the question ids from the
 * answer history, then closes this screen.
 */
package com.cyvetix.th.staff.activity.pc;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.cyvetix.th.staff.R;
import com.cyvetix.th.staff.custom.SwLoadingDialog;
import com.cyvetix.th.staff.dialog.AnswerHistoryDialog;
import com.cyvetix.th.staff.models.LoadQuestionsModel;
import com.cyvetix.th.staff.models.QuizTestModel;
import com.cyvetix.th.staff.mvp.pc_questions.QuestionsMvp;
import com.cyvetix.th.staff.mvp.pc_questions.QuestionsPresenter;
import com.cyvetix.th.staff.utils.UserHelper;

import java.util.ArrayList;
import java.util.List;

import mehdi.sakout.fancybuttons.FancyButton;

import org.parceler.Parcels;

public class FirstQuestionActivity extends AppCompatActivity implements QuestionsMvp.QuestionsView {
    /**
     * Intent extra keys; newIntent writes and initObj reads each extra under the same key, so a
     * change here must cover both.
     */
    private static String KEY_GET_HEAD_ID = "get_head_id";
    private static String KEY_GET_QUESTION_NAME = "get_question_name";
    private static String KEY_GET_QUESTION_DATE = "get_date";

    @BindView(R.id.txtStaffCode)
    TextView txtStaffCode;
    @BindView(R.id.txtStaffName)
    TextView txtStaffName;
    @BindView(R.id.txtMsg)
    TextView txtMsg;
    @BindView(R.id.btnSubmit)
    FancyButton btnSubmit;
    @BindView(R.id.txtScore)
    TextView txtScore;
    @BindView(R.id.spnPcmName)
    Spinner spnPcmName;
    @BindView(R.id.lyListPcm)
    LinearLayout lyListPcm;
    @BindView(R.id.txtTopic)
    TextView txtTopic;
    @BindView(R.id.txtAnsweredIncorrectly)
    TextView txtAnsweredIncorrectly;
    @BindView(R.id.btnNewTest)
    FancyButton btnNewTest;

    /**
     * Built in initObj with this activity as its view, so its results come back through the
     * QuestionsView methods below.
     */
    private QuestionsMvp.QuestionsPresenter questionsPresenter;
    private UserHelper userHelper;
    /**
     * Latest response; the spinner listener and the history dialog read it later, so it must be
     * set before either is used.
     */
    private LoadQuestionsModel loadQuestionsModel;
    private int head_id;
    /**
     * Question ids from the answer history, handed to PcQuestionActivity; refilled on each
     * response.
     */
    private List<String> listQuestion = new ArrayList<String>();
    private String pcm_id, question_name, date;

    /**
     * Each value is wrapped with Parcels so initObj can unwrap it by the matching key; the int
     * head_id is boxed on the way in and cast back to int on the way out.
     */
    public static void newIntent(Context packageContext, int head_id, String question_name, String date) {
        Intent intent = new Intent(packageContext, FirstQuestionActivity.class);
        intent.putExtra(KEY_GET_HEAD_ID, Parcels.wrap(head_id));
        intent.putExtra(KEY_GET_QUESTION_NAME, Parcels.wrap(question_name));
        intent.putExtra(KEY_GET_QUESTION_DATE, Parcels.wrap(date));
        packageContext.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_first_question);
        ButterKnife.bind(this);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
        }
        initObj();
        initView();
    }

    private void initObj() {
        questionsPresenter = new QuestionsPresenter(this, this);
        // The cast to int unboxes the wrapped Integer that newIntent stored.
        head_id = (int) Parcels.unwrap(getIntent().getParcelableExtra(KEY_GET_HEAD_ID));
        question_name = (String) Parcels.unwrap(getIntent().getParcelableExtra(KEY_GET_QUESTION_NAME));
        date = (String) Parcels.unwrap(getIntent().getParcelableExtra(KEY_GET_QUESTION_DATE));
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on each return to this screen, not only once in onCreate, so status, score and
        // buttons are refreshed, for example after PcQuestionActivity.
        questionsPresenter.getFirstDetail(head_id, date);
    }

    private void initView() {
        setTitle(question_name);
        // Stays disabled until a response with status "N" arrives in firstQuestionsDetail.
        btnSubmit.setEnabled(false);
        userHelper = new UserHelper(this);
        txtStaffCode.setText(userHelper.getStaffCode());
        txtStaffName.setText(userHelper.getStaffName());
        txtTopic.setText(question_name);
        // Only users whose group id is "4" see the staff chooser, and onViewClicked makes only
        // them pick a staff entry before starting.
        if (userHelper.getGroup_id().equals("4")) {
            lyListPcm.setVisibility(View.VISIBLE);
        } else {
            lyListPcm.setVisibility(View.GONE);
        }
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
    public void firstQuestionsDetail(LoadQuestionsModel loadQuestionsModel) {
        this.loadQuestionsModel = loadQuestionsModel;
        // The score text and the question list are reset first, so a repeated onResume does not
        // keep a stale score or append ids twice.
        txtScore.setText("");
        listQuestion.clear();
        // Built in the same order as getPcmList, so spinner position i maps to getPcmList().get(i)
        // in the selection listener.
        List<String> staffName = new ArrayList<String>();
        for (int i = 0; i < loadQuestionsModel.getPcmList().size(); i++) {
            staffName.add(loadQuestionsModel.getPcmList().get(i).getStaffName());
        }

        if (loadQuestionsModel.getStatus().equals("N")) {
            btnSubmit.setEnabled(true);
        } else {
            btnSubmit.setEnabled(false);
        }

        if (loadQuestionsModel.getTotalScore() != null && !loadQuestionsModel.getTotalScore().isEmpty())
            txtScore.setText(getString(R.string.txt_score) + " : " + loadQuestionsModel.getTotalScore());
        // With no history, only the history link is hidden; the visibility of both buttons is left
        // as it was.
        if (loadQuestionsModel.getAnswerHistory().isEmpty()) {
            txtAnsweredIncorrectly.setVisibility(View.GONE);
        } else {
            // Checks run in order, so a last date wins over a between state. For example,
            // isLastDate true and isBetween true shows Submit and the history link and hides New
            // Test.
            if (loadQuestionsModel.getIsLastDate()) {
                btnSubmit.setVisibility(View.VISIBLE);
                btnNewTest.setVisibility(View.GONE);
                txtAnsweredIncorrectly.setVisibility(View.VISIBLE);
                btnNewTest.setEnabled(false);
            }else if (loadQuestionsModel.getIsBetween()) {
                btnSubmit.setVisibility(View.GONE);
                btnNewTest.setVisibility(View.VISIBLE);
                txtAnsweredIncorrectly.setVisibility(View.GONE);
                btnNewTest.setEnabled(true);
            }else{
                btnSubmit.setVisibility(View.VISIBLE);
                btnNewTest.setVisibility(View.GONE);
                txtAnsweredIncorrectly.setVisibility(View.GONE);
                btnNewTest.setEnabled(false);
            }

            for (LoadQuestionsModel.AnswerHistoryItem item : loadQuestionsModel.getAnswerHistory()) {
                listQuestion.add(item.getQuestionId());
            }
        }

        txtMsg.setText(loadQuestionsModel.getMessage());
        spnPcm(staffName);
    }

    /**
     * A new adapter and listener are set on each response, so the listener always reads the
     * current loadQuestionsModel.
     */
    private void spnPcm(List<String> staffName) {
        ArrayAdapter<String> dataAdapter = new ArrayAdapter<String>(this, android.R.layout.simple_spinner_item, staffName);
        dataAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spnPcmName.setAdapter(dataAdapter);
        spnPcmName.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                // Position i indexes getPcmList directly, which holds only because staffName was
                // built in list order; pcm_id stays null until this fires.
                pcm_id = loadQuestionsModel.getPcmList().get(i).getStaffId();
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
    }

    @Override
    public void loadQuestions(List<LoadQuestionsModel.ListQuestionsItem> listQuestionsItems) {

    }


    @OnClick({R.id.btnSubmit, R.id.txtAnsweredIncorrectly, R.id.btnNewTest})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btnSubmit:
            // Both buttons share one path: group "4" must have a chosen staff id other than "0";
            // other users start with a null staff id.
            case R.id.btnNewTest:
                if (userHelper.getGroup_id().equals("4")) {
                    if (pcm_id != null && !pcm_id.equals("0")) {
                        PcQuestionActivity.newIntent(this, head_id, question_name, pcm_id, listQuestion);
                        // Closing here means Back from the question screen skips this one, and
                        // onResume fetches fresh data if it is opened again.
                        this.finish();
                    } else {
                        Toast.makeText(FirstQuestionActivity.this, "กรุณาเลือก PCM !!", Toast.LENGTH_SHORT).show();
                    }
                } else {
                    PcQuestionActivity.newIntent(this, head_id, question_name, null, listQuestion);
                    this.finish();
                }
                break;
            case R.id.txtAnsweredIncorrectly:
                // Shows the same history list whose question ids were collected into listQuestion.
                final AnswerHistoryDialog answerHistoryDialog = AnswerHistoryDialog.newInstance(loadQuestionsModel.getAnswerHistory());
                answerHistoryDialog.setNotificationLisenter(new AnswerHistoryDialog.CheckLisenter() {
                    @Override
                    public void clickOK() {

                    }
                });
                answerHistoryDialog.show(getSupportFragmentManager(), null);
                break;
        }
    }

    @Override
    public void showToastError() {

    }

    @Override
    public void setupView(List<QuizTestModel> model) {

    }

    @Override
    public void SendSuccess() {

    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // handle arrow click here
        if (item.getItemId() == android.R.id.home) {
            finish(); // close this activity and return to the previous activity (if there is any)
        }
        // Other menu items, and home after finish, still go to the default handling.
        return super.onOptionsItemSelected(item);
    }
}
