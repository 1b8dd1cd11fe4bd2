/*
 * Shows an E-Test report with one table row per area for a chosen topic. On creation the presenter
 * is asked for the topic list. setupTopicSpinner then selects the first topic, requests its
 * results and builds a topic picker, and setupReportQuestion fills the table. topic_id and date
 * are shared state: they are written by setupTopicSpinner and by the picker's click handler, and
 * read when rows are built. Area names become underlined links to a per-area result screen unless
 * the stored user group id is "9", in which case they are plain text coloured like the coverage
 * column.
 */
package com.cyvetix.th.staff.activity.pcm;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.text.SpannableString;
import android.text.style.UnderlineSpan;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.TableLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.cyvetix.th.staff.R;
import com.cyvetix.th.staff.custom.SwLoadingDialog;
import com.cyvetix.th.staff.fragment.pcm.QuestionResultByAreaActivity;
import com.cyvetix.th.staff.models.MultiAreaModel;
import com.cyvetix.th.staff.models.QuestionTopicModel;
import com.cyvetix.th.staff.models.ReportQuestionModel;
import com.cyvetix.th.staff.mvp.question_report.QuestionReportMvp;
import com.cyvetix.th.staff.mvp.question_report.QuestionReportPresenter;
import com.cyvetix.th.staff.utils.UserHelper;

import in.galaxyofandroid.spinerdialog.OnSpinerItemClick;
import in.galaxyofandroid.spinerdialog.SpinnerDialog;

import java.util.ArrayList;
import java.util.List;

public class QuestionResultActivity extends AppCompatActivity implements QuestionReportMvp.QuestionReportView {


    /**
     * Created in initQbj before initView uses it, so every callback below can assume it is set.
     */
    private QuestionReportMvp.QuestionReportPresenter questionReportPresenter;
    /**
     * Filled by the view binding during ButterKnife.bind in onCreate, which is why these fields
     * are package-visible and not private.
     */
    TextView txtTopic;
    TableLayout lyArea;

    /**
     * Topics as delivered by the presenter. Picker positions index straight into this list, so its
     * order must match the name list built from it.
     */
    private List<QuestionTopicModel> questionTopic;
    private SpinnerDialog topicDialog;

    /**
     * Stays zero until a non-empty topic list arrives, and onViewClicked treats zero as no topics
     * loaded.
     */
    private int topic_id;
    /**
     * Group id sent with every result request and passed on to the per-area screen; nothing in
     * this class changes it.
     */
    private String groupId = "4";

    private String date;

    public static void newIntent(Context context) {
        context.startActivity(new Intent(context, QuestionResultActivity.class));
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_question_result);

        // Must follow setContentView so the views exist, and precede initView, whose callbacks
        // write to txtTopic and lyArea.
        ButterKnife.bind(this);
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
        }
        setTitle("E-Test Report");

        // init
        initQbj();
        // initQbj has to run first because initView calls the presenter that it creates.
        initView();
    }

    private void initQbj() {
        questionReportPresenter = new QuestionReportPresenter(this, this);
    }

    private void initView() {
        questionReportPresenter.getTopicSpinner();
    }

    /**
     * Builds the name list in the same order as questionTopic, so a picked position maps back to
     * the same model; picking position 2 reads questionTopic.get(2) for both id and date.
     */
    private void spnTopic() {
        ArrayList<String> nameTopic = new ArrayList<>();
        for (QuestionTopicModel tp : questionTopic) {
            nameTopic.add(tp.getName());
        }

        topicDialog = new SpinnerDialog(this, nameTopic, "Select Topic", "Close");
        topicDialog.bindOnSpinerListener(new OnSpinerItemClick() {
            @Override
            public void onClick(String item, int position) {
                // Shared state is updated before the request, so rows built from the coming result
                // capture this topic and date.
                topic_id = questionTopic.get(position).getId();
                date = questionTopic.get(position).getDate();

                txtTopic.setText(item);
                getQuestionResult(topic_id, date);
            }
        });
    }

    /**
     * The second argument is always null from this screen, and the answer arrives through
     * setupReportQuestion.
     */
    private void getQuestionResult(int topicId, String date) {
        questionReportPresenter.getQuestionResult(groupId, null, topicId, date);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar up arrow closes the screen; other items fall through to the default
        // handling.
        if (item.getItemId() == android.R.id.home) {
            finish();
        }

        return super.onOptionsItemSelected(item);
    }

    /**
     * Reached through the debounced listener set by the view binding. topicDialog only exists once
     * setupTopicSpinner has seen a non-empty list, and topic_id is set from its first item at the
     * same moment, so a tap before data arrives does nothing.
     */
    public void onViewClicked(View view) {
        if (view.getId() == R.id.lySelectTopic) {
            if (topic_id != 0) {
                topicDialog.showSpinerDialog();
            }
        }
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
    public void showSuccessful() {

    }

    @Override
    public void showFail() {

    }

    @Override
    public void showMsg(String msg) {

    }

    /**
     * With an empty list nothing changes: topic_id stays zero, no results are requested and no
     * picker is built. Otherwise the first topic is shown and its results are fetched right away.
     */
    @Override
    public void setupTopicSpinner(List<QuestionTopicModel> arrTopic) {
        this.questionTopic = arrTopic;

        if (!arrTopic.isEmpty()) {
            topic_id = arrTopic.get(0).getId();
            date = arrTopic.get(0).getDate();
            txtTopic.setText(arrTopic.get(0).getName());
            getQuestionResult(topic_id, date);
            spnTopic();
        }
    }

    @Override
    public void listArea(List<MultiAreaModel.ListArea> arrArea) {
    }

    /**
     * Rebuilds the table from scratch. removeAllViews drops rows from the previous topic so they
     * never pile up across requests, and then each DataItem gets one inflated row with area,
     * coverage and pass rate.
     */
    @Override
    public void setupReportQuestion(final List<ReportQuestionModel.DataItem> arrReportQuestion) {
        lyArea.removeAllViews();

        LayoutInflater inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        for (int i = 0; i < arrReportQuestion.size(); i++) {
            // A null parent means the root layout params in the row layout are not applied here;
            // addView below attaches the row to the table.
            View itemView = inflater.inflate(R.layout.layout_result_etest_area, null);

            final TextView txtArea = (TextView) itemView.findViewById(R.id.txtArea);
            TextView txtCoverage = (TextView) itemView.findViewById(R.id.txtCoverage);
            TextView txtPassRate = (TextView) itemView.findViewById(R.id.txtPassRate);

            UserHelper userHelper = new UserHelper(QuestionResultActivity.this);
            // The stored group id is read once per row. Group "9" gets plain text in the coverage
            // colour and no click handler; every other group gets an underlined, clickable area
            // name.
            if (userHelper.getGroup_id().equals("9")) {
                txtArea.setText(arrReportQuestion.get(i).getArea());
                txtArea.setTextColor(txtCoverage.getTextColors());
            } else {
                SpannableString spanString = new SpannableString(arrReportQuestion.get(i).getArea());
                spanString.setSpan(new UnderlineSpan(), 0, spanString.length(), 0);
                txtArea.setText(spanString);
                // The loop index is copied into a final so the listener can use it; for example,
                // the third row's listener reads arrReportQuestion.get(2).
                final int finalI = i;
                final int rowTopicId = topic_id;
                final String rowDate = date;
                txtArea.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Uses the topic_id and date held when the rows were built, so these
                        // match the table being shown.
                        QuestionResultByAreaActivity.newIntent(QuestionResultActivity.this,
                                arrReportQuestion.get(finalI).getArea(),
                                arrReportQuestion.get(finalI).getId(),
                                rowTopicId,
                                groupId,
                                rowDate);
                    }
                });
            }

            txtCoverage.setText(arrReportQuestion.get(i).getCoverage());
            txtPassRate.setText(arrReportQuestion.get(i).getPassRate());

            // Rows are attached in list order, so the table keeps the presenter's order.
            lyArea.addView(itemView);
        }
    }
}
