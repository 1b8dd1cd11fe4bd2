/*
 * Runs a multiple-choice e-test for one staff member on one topic, one question at a time.
 * `onCreate` binds the views, `initObj` reads the intent extras, and `initView` asks the presenter
 * for the questions. The presenter calls back into `setupEtestView`, which starts the quiz at
 * question 0. The Previous, Next and Send buttons move through `arrQuiz`, and the choice picked on
 * each question is written back into that question. Send goes through `nextQuiz`: after the last
 * question it asks for confirmation, saves the whole list through `DBManager` and closes the
 * screen. The radio buttons, `rdo_value` and `correct` are kept in step by index and rebuilt for
 * each question.
 */
package com.cyvetix.th.staff.activity.pcm.new_pc_follow;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.cyvetix.th.staff.R;
import com.cyvetix.th.staff.custom.SwLoadingDialog;
import com.cyvetix.th.staff.database.DBManager;
import com.cyvetix.th.staff.dialog.ConfirmActionDialog;
import com.cyvetix.th.staff.models.PcFollowHistoryModel;
import com.cyvetix.th.staff.models.QuizTestModel;
import com.cyvetix.th.staff.models.ReportPcListModel;
import com.cyvetix.th.staff.models.SalesSkillQuestionModel;
import com.cyvetix.th.staff.models.SalesSkillStatusModel;
import com.cyvetix.th.staff.models.SalesSkillTopicModel;
import com.cyvetix.th.staff.mvp.pc_follow.PcFollowMvp;
import com.cyvetix.th.staff.mvp.pc_follow.PcFollowPresenter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import mehdi.sakout.fancybuttons.FancyButton;

import org.parceler.Parcels;

/**
 * Implements the presenter's view interface, so several callbacks meant for other screens are left
 * empty here.
 */
public class PcFollowEtestActivity extends AppCompatActivity implements PcFollowMvp.PcFollowView {

    /**
     * Extra keys shared by `newIntent` and `initObj`; both sides must use the same strings.
     */
    private static String KEY_GET_PARAMS = "get_params";
    private static String KEY_GET_TOPIC = "get_topic";
    private static String KEY_GET_TYPE_LEVEL = "get_type_leave";

    private HashMap<String, String> params;
    private PcFollowMvp.PcFollowPresenter pcFollowPresenter;

    LinearLayout lyChoice;
    TextView txtStaffCode;
    TextView txtStaffName;
    TextView quizQuestion;
    RadioGroup radioGroup;
    LinearLayout lyBarStaffDetail;
    LinearLayout lyLoading;

    private LayoutInflater inflater;
    private SalesSkillTopicModel.TopicItem.ChildsItem childsItem;

    /**
     * `rdo_value` and `correct` hold one entry per radio button of the current question, in the
     * same order as the children of `radioGroup`, so index i in each list describes the same
     * choice.
     */
    private ArrayList<String> rdo_value;
    private ArrayList<String> correct;

    /**
     * `quizCount` is the number of loaded questions. `currentQuizQuestion` is the 0-based index of
     * the shown question, and it reaches `quizCount` only when Next passes the last one.
     */
    private int quizCount;
    private int currentQuizQuestion;
    private List<QuizTestModel> arrQuiz;
    /**
     * Despite its name, `firstQuestion` holds whichever question is on screen; `setViewChoice`
     * reassigns it.
     */
    private QuizTestModel firstQuestion;
    private DBManager dbManager;
    private Handler handler;

    /**
     * Packs the request params, the chosen topic and the level as Parceler-wrapped extras and
     * starts this screen.
     */
    public static void newIntent(Context context, HashMap<String, String> valueParams, SalesSkillTopicModel.TopicItem.ChildsItem childsItem, String type_level) {
        Intent intent = new Intent(context, PcFollowEtestActivity.class);
        intent.putExtra(KEY_GET_PARAMS, Parcels.wrap(valueParams));
        intent.putExtra(KEY_GET_TOPIC, Parcels.wrap(childsItem));
        intent.putExtra(KEY_GET_TYPE_LEVEL, Parcels.wrap(type_level));
        context.startActivity(intent);
    }

    FancyButton previousquiz;
    FancyButton nextquiz;
    FancyButton sendquiz;
    private String type_level;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pc_follow_etest);
        // Binding must come before `initObj`/`initView`, because `initView` writes into the bound
        // text views at once.
        ButterKnife.bind(this);

        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
        }

        initObj();
        initView();

    }

    private void initObj() {
        pcFollowPresenter = new PcFollowPresenter(this, this);
        inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        rdo_value = new ArrayList<>();
        correct = new ArrayList<>();
        handler = new Handler();

        // The unchecked casts rely on `newIntent` having wrapped exactly these types under these
        // keys. The map must contain `staff_code` and `staff_name` for `initView`, and `staff_id`
        // for saving.
        params = (HashMap<String, String>) Parcels.unwrap(getIntent().getParcelableExtra(KEY_GET_PARAMS));
        childsItem = (SalesSkillTopicModel.TopicItem.ChildsItem) Parcels.unwrap(getIntent().getParcelableExtra(KEY_GET_TOPIC));
        type_level = (String) Parcels.unwrap(getIntent().getParcelableExtra(KEY_GET_TYPE_LEVEL));

        dbManager = new DBManager(this);
    }

    private void initView() {
        txtStaffCode.setText(params.get("staff_code"));
        txtStaffName.setText(params.get("staff_name"));
        setTitle(childsItem.getName());

        // Loading is asynchronous; nothing is shown until the presenter calls `setupEtestView`.
        pcFollowPresenter.getSalesSkillQuestionEtest(params.get("staff_code"), String.valueOf(childsItem.getId()));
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
    public void showSuccess() {

    }

    @Override
    public void showMsg(String msg) {
        // Shows a success dialog that cannot be dismissed by back or outside taps; confirming it
        // closes this screen.
        SweetAlertDialog sweetAlertDialog = new SweetAlertDialog(this, SweetAlertDialog.SUCCESS_TYPE);
        sweetAlertDialog.setTitleText("ทำรายการ สำเร็จ");
        sweetAlertDialog.setContentText(msg);
        sweetAlertDialog.setCancelable(false);
        sweetAlertDialog.setConfirmClickListener(sDialog -> {
            finish();
        })
                .show();
    }

    @Override
    public void showToastError() {

    }

    @Override
    public void setupView(List<ReportPcListModel.PcList> report_list) {

    }

    @Override
    public void setupHistory(List<PcFollowHistoryModel.DataItem> result) {

    }

    @Override
    public void setupStatusView(List<SalesSkillStatusModel.DataItem> result) {

    }

    @Override
    public void setupRolePlayView(List<SalesSkillQuestionModel.DataItem> result) {

    }

    /**
     * The list must contain at least one question, since index 0 is read at once. The choice lists
     * start empty, so the first `setViewChoice` needs no clearing.
     */
    @Override
    public void setupEtestView(List<QuizTestModel> result) {
        this.arrQuiz = result;
        currentQuizQuestion = 0;
        quizCount = result.size();
        firstQuestion = result.get(currentQuizQuestion);

        setViewChoice();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Stores the checked choice in the current question: its index as text, its answer id, and "Y"
     * or "N" depending on whether that answer's correct flag is "1". It then moves forward. With 3
     * questions, pressing Send on index 2 raises the index to 3, which is not less than 3, so the
     * confirm dialog opens instead of a new question.
     */
    private void nextQuiz() {

        if (getRadioChoiceId() != null && !getRadioChoiceId().isEmpty()) {

            firstQuestion.setValueIndex(getRadioValue());
            firstQuestion.setChoice_id(getRadioChoiceId());
            firstQuestion.setChoice(getRadioCorrect().equals("1") ? "Y" : "N");

            if (quizCount != currentQuizQuestion) {
                currentQuizQuestion++;
            }

            if (currentQuizQuestion >= quizCount) {
                showConfirmSendData();
            } else {
                lyLoading.setVisibility(View.VISIBLE);
                // The 300 ms delay shows the loading overlay while the old radios are removed and
                // the next question is built.
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        uncheckedRadioButton();

                        setViewChoice();
                        lyLoading.setVisibility(View.GONE);
                    }
                }, 300);
            }

        } else {
            Toast.makeText(this, "กรุณาเลือกคำตอบก่อน !!", Toast.LENGTH_SHORT).show();
        }

    }

    /**
     * Steps back without saving the current selection, and does nothing below index 0. The earlier
     * question gets its choice back from its stored value index in `setViewChoice`.
     */
    private void previousQuiz() {
        if (currentQuizQuestion != 0)
            currentQuizQuestion--;

        if (currentQuizQuestion < 0)
            return;

        lyLoading.setVisibility(View.VISIBLE);
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                uncheckedRadioButton();

                setViewChoice();
                lyLoading.setVisibility(View.GONE);
            }
        }, 300);
    }

    private void setViewChoice() {

        // Radios are appended here, so the caller must already have cleared the group and both
        // lists, or the indexes would no longer line up.
        firstQuestion = arrQuiz.get(currentQuizQuestion);

        quizQuestion.setText((currentQuizQuestion + 1) + ". " + firstQuestion.getQuestion());

        // choices are labelled A), B), C) ...
        for (int i = 0; i < firstQuestion.getAnswer().size(); i++) {
            createRadio(String.valueOf((char) (i + 65)), firstQuestion.getAnswer().get(i).getAnswer());

            rdo_value.add(firstQuestion.getAnswer().get(i).getAnswer_id());
            correct.add(firstQuestion.getAnswer().get(i).getCorrect());
        }

        // Restores an answer given earlier by re-checking the radio at the stored index.
        if (firstQuestion.getValueIndex() != null)
            setRadioValue(Integer.parseInt(firstQuestion.getValueIndex()));

        // The last question shows Send instead of Next, and the first disables Previous. With a
        // single question, index 0 is also the last, so this first branch wins: Send is shown and
        // Previous stays enabled.
        if (currentQuizQuestion == quizCount - 1) {
            nextquiz.setVisibility(View.GONE);
            sendquiz.setVisibility(View.VISIBLE);
            previousquiz.setEnabled(true);
        } else if (currentQuizQuestion == 0) {
            nextquiz.setVisibility(View.VISIBLE);
            sendquiz.setVisibility(View.GONE);
            previousquiz.setEnabled(false);
        } else {
            nextquiz.setVisibility(View.VISIBLE);
            sendquiz.setVisibility(View.GONE);
            previousquiz.setEnabled(true);
        }
    }

    /**
     * Removes the children at index 0 over and over, because each removal shifts the rest down;
     * removing at i would skip every other button. Both lists are cleared so they keep the same
     * indexes as the group.
     */
    private void uncheckedRadioButton() {
        int count = radioGroup.getChildCount();
        for (int i = 0; i < count; i++) {
            radioGroup.removeViewAt(0);
        }

        rdo_value.clear();
        correct.clear();
    }

    /**
     * The three getters below scan for the checked radio and return the matching entry: the answer
     * id, the position as text, or the correct flag. Each returns "" when nothing is checked.
     */
    private String getRadioChoiceId() {
        String value = "";
        for (int i = 0; i < radioGroup.getChildCount(); i++) {
            RadioButton radioButton = (RadioButton) radioGroup.getChildAt(i);
            if (radioButton.isChecked()) {
                value = rdo_value.get(i);
            }
        }
        return value;
    }

    private String getRadioValue() {
        String value = "";
        for (int i = 0; i < radioGroup.getChildCount(); i++) {
            RadioButton radioButton = (RadioButton) radioGroup.getChildAt(i);
            if (radioButton.isChecked()) {
                value = String.valueOf(i);
            }
        }
        return value;
    }

    private String getRadioCorrect() {
        String value = "";
        for (int i = 0; i < radioGroup.getChildCount(); i++) {
            RadioButton radioButton = (RadioButton) radioGroup.getChildAt(i);
            if (radioButton.isChecked()) {
                value = correct.get(i);
            }
        }
        return value;
    }

    /**
     * An index outside the current children checks nothing.
     */
    private void setRadioValue(int index) {
        for (int i = 0; i < radioGroup.getChildCount(); i++) {
            if (i == index) {
                RadioButton radioButton = (RadioButton) radioGroup.getChildAt(i);
                radioButton.setChecked(true);
            }
        }
    }

    private void createRadio(String rdo, String text) {
        // Inflated with `attachToRoot` false so the cast gets the `RadioButton` itself, then added
        // last so its position matches the list entries added right after.
        RadioButton radio = (RadioButton) inflater.inflate(R.layout.choice_radio, radioGroup, false);
        radio.setText(rdo + ") " + text);
        radioGroup.addView(radio);
    }

    private void createCheckbox(String text) {
        CheckBox cb = (CheckBox) inflater.inflate(R.layout.choice_checkbox, lyChoice, false);
        cb.setText(text);
        lyChoice.addView(cb);
    }

    /**
     * Next and Send both go to `nextQuiz`. Send appears only on the last question, where
     * `nextQuiz` moves past the end and asks for confirmation.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.previousquiz:
                previousQuiz();
                break;
            case R.id.nextquiz:
                nextQuiz();
                break;
            case R.id.sendquiz:
                nextQuiz();
                break;
        }
    }

    void showConfirmSendData() {

        ConfirmActionDialog dialog = ConfirmActionDialog.newInstance(getResources().getString(R.string.system_notification), "คุณต้องการบันทึกคำตอบ ใช่ หรือ ไม่ ?");
        dialog.setComfirmLisenter(new ConfirmActionDialog.ConfirmLisenter() {
            @Override
            public void clickOK() {
                // Saves under the `staff_id` param and the topic id, using the string form of the
                // whole question list with the answers stored in it. Cancelling leaves the quiz
                // open.
                dbManager.saveAnswerPcFollow(params.get("staff_id"), String.valueOf(childsItem.getId()), arrQuiz.toString());

                finish();
            }
        });
        dialog.show(getSupportFragmentManager(), null);

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Closes the database helper that was opened in `initObj`.
        dbManager.close();
    }
}
