/*
 * Runs a multiple-choice test one question at a time. onCreate reads the launch extras, clears
 * previously saved choices in the local database, and asks the presenter for the questions, which
 * arrive through setupView. Each question is drawn by inflating one radio button per answer into
 * radioGroup, while parallel lists keep each answer's id and correct flag at the same index.
 * Moving forward saves the checked answer through the presenter, and a saved choice is re-checked
 * whenever its question is shown again. After the last question, a confirm dialog submits the
 * choices; success or a confirmed exit clears them and closes the screen.
 */
package com.cyvetix.th.staff.activity.pcm;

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

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.cyvetix.th.staff.R;
import com.cyvetix.th.staff.custom.SwLoadingDialog;
import com.cyvetix.th.staff.database.DBManager;
import com.cyvetix.th.staff.database.QuizChoiceTable;
import com.cyvetix.th.staff.dialog.ConfirmActionDialog;
import com.cyvetix.th.staff.models.QuizTestModel;
import com.cyvetix.th.staff.mvp.quiz.QuizMvp;
import com.cyvetix.th.staff.mvp.quiz.QuizPresenter;

import io.realm.RealmResults;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import mehdi.sakout.fancybuttons.FancyButton;

import org.parceler.Parcels;

public class QuestionActivity extends AppCompatActivity implements QuizMvp.QuizView {
    private QuizPresenter quizPresenter;
    /**
     * Index of the question on screen, starting at 0; nextQuiz sets it to quizCount once the last
     * answer is saved.
     */
    private int currentQuizQuestion;
    private int quizCount;
    private LayoutInflater inflater;
    /**
     * Holds the question currently displayed; setViewChoice reassigns it from arrQuiz at
     * currentQuizQuestion.
     */
    private QuizTestModel firstQuestion;
    private List<QuizTestModel> arrQuiz;
    private ArrayList<String> choice_id_list;
    /**
     * Answer ids of the rendered buttons, indexed like radioGroup's children, so position i here
     * belongs to child i.
     */
    private ArrayList<String> rdo_value;
    /**
     * Correct flags of the rendered answers, indexed the same way as rdo_value.
     */
    private ArrayList<String> correct;
    private Handler handler;
    private HashMap<String, String> params;
    private DBManager dbManager;

    private String type_test;
    private String type_skill;
    private String title;
    private String type_level;

    /**
     * Extra keys shared by newIntent and initObj; each value is wrapped with Parcels, so it must
     * be unwrapped under the same key.
     */
    private static String KEY_GET_TYPE_TEST = "get_type_test";
    private static String KEY_GET_PARAMS = "get_params";
    private static String KEY_GET_TYPE_SKILL = "get_type_skill";
    private static String KEY_GET_TITLE = "get_title";
    private static String KEY_GET_TYPE_LEVEL = "get_type_level";
    /**
     * Saved choices read at start; this same result is passed to deleteAllChoice on start, on
     * success and on confirmed exit.
     */
    RealmResults<QuizChoiceTable> quizChoiceTable;

    @BindView(R.id.quiz_question)
    TextView quizQuestion;
    @BindView(R.id.radioGroup)
    RadioGroup radioGroup;
    @BindView(R.id.ly_loading)
    LinearLayout lyLoading;
    @BindView(R.id.nextquiz)
    FancyButton nextquiz;
    @BindView(R.id.sendquiz)
    FancyButton sendquiz;
    @BindView(R.id.previousquiz)
    FancyButton previousquiz;
    @BindView(R.id.ly_choice)
    LinearLayout lyChoice;
    @BindView(R.id.txtStaffCode)
    TextView txtStaffCode;
    @BindView(R.id.txtStaffName)
    TextView txtStaffName;

    /**
     * Starts this screen. params must contain "staff_code" and "staff_name" for the header and
     * "staff_id" for submission, because initView and showConfirmSendData read them without
     * checks.
     */
    public static void newIntent(Context context, String type_test, HashMap<String, String> params, String type_skill, String title, String type_level) {
        Intent intent = new Intent(context, QuestionActivity.class);
        intent.putExtra(KEY_GET_TYPE_TEST, Parcels.wrap(type_test));
        intent.putExtra(KEY_GET_PARAMS, Parcels.wrap(params));
        intent.putExtra(KEY_GET_TYPE_SKILL, Parcels.wrap(type_skill));
        intent.putExtra(KEY_GET_TITLE, Parcels.wrap(title));
        intent.putExtra(KEY_GET_TYPE_LEVEL, Parcels.wrap(type_level));
        context.startActivity(intent);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_etest);
        ButterKnife.bind(this);
        setSupportActionBar((Toolbar) findViewById(R.id.toolbar));
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
        }
        initObj();
        initView();
    }


    /**
     * Must run before initView, which uses params and the presenter set here. Clearing the stored
     * choices keeps answers from an earlier session from being re-checked on this test's
     * questions, since setViewChoice restores any choice found for a question id.
     */
    private void initObj() {
        quizPresenter = new QuizPresenter(this, this);
        inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        choice_id_list = new ArrayList<>();
        rdo_value = new ArrayList<>();
        correct = new ArrayList<>();
        handler = new Handler();
        dbManager = new DBManager(this);
        type_test = (String) Parcels.unwrap(getIntent().getParcelableExtra(KEY_GET_TYPE_TEST));
        params = (HashMap<String, String>) Parcels.unwrap(getIntent().getParcelableExtra(KEY_GET_PARAMS));
        type_skill = (String) Parcels.unwrap(getIntent().getParcelableExtra(KEY_GET_TYPE_SKILL));
        title = (String) Parcels.unwrap(getIntent().getParcelableExtra(KEY_GET_TITLE));
        type_level = (String) Parcels.unwrap(getIntent().getParcelableExtra(KEY_GET_TYPE_LEVEL));

        quizChoiceTable = dbManager.getDataChoiceSave();
        dbManager.deleteAllChoice(quizChoiceTable);
    }

    private void initView() {
        setTitle("E-TEST หัวข้อ " + title);
        txtStaffCode.setText(params.get("staff_code"));
        txtStaffName.setText(params.get("staff_name"));
        // Nothing is rendered until the presenter hands the questions to setupView.
        quizPresenter.getQuiz(type_skill,type_test);
    }


    @Override
    public void showDialogLoading() {
        SwLoadingDialog.ShowLoadingDialog(QuestionActivity.this);
    }


    @Override
    public void hideDialogLoading() {
        SwLoadingDialog.DismissLoadingDialog();
    }

    /**
     * Expects at least one question, because get(0) throws on an empty list; it draws the first
     * question into the still-empty radio group.
     */
    @Override
    public void setupView(List<QuizTestModel> quizArr) {
        arrQuiz = quizArr;
        currentQuizQuestion = 0;
        quizCount = arrQuiz.size();
        firstQuestion = arrQuiz.get(currentQuizQuestion);
        setViewChoice();
    }

    @Override
    public void showSuccessful() {
        // Clears the saved choices so that the next test starts empty, then closes.
        dbManager.deleteAllChoice(quizChoiceTable);
        finish();
    }

    @Override
    public void showFail(String message) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void statusPcTest(String status, String level) {

    }


    /**
     * The answer id serves as the emptiness test: with nothing checked, getRadioChoiceId returns
     * "". The saved value is the button's position, which setViewChoice later parses to re-check
     * it.
     */
    private void nextQuiz() {

        if (getRadioChoiceId() == null || getRadioChoiceId().isEmpty()) {
            Toast.makeText(this, "กรุณาเลือกคำตอบก่อน !!", Toast.LENGTH_SHORT).show();
        } else {
            quizPresenter.saveSelectChoice(firstQuestion.getQuestion_id(), getRadioChoiceId(), getRadioValue());
            currentQuizQuestion++;
            // Example: with 5 questions, answering index 4 makes the index 5, so it is clamped to
            // quizCount and the submit dialog opens instead of a new question being drawn.
            if (currentQuizQuestion >= quizCount) {
                currentQuizQuestion = quizCount;
                showConfirmSendData();
            } else {
                // The loading overlay covers a 300 ms delay; handler was created on the main
                // thread, so the Runnable can touch views.
                lyLoading.setVisibility(View.VISIBLE);

                Runnable runnable = new Runnable() {
                    @Override
                    public void run() {
                        // Reset the radio buttons, then show the next question
                        uncheckedRadioButton();
                        setViewChoice();
                        lyLoading.setVisibility(View.GONE);
                    }
                };
                handler.postDelayed(runnable, 300);
            }
        }
    }


    /**
     * Steps back one question unless already at the first; at index 0 it only redraws the same
     * question. If the submit dialog is dismissed while the index equals quizCount, one step back
     * lands on the last question again.
     */
    private void previousQuiz() {

        if (currentQuizQuestion != 0) {
            currentQuizQuestion--;
        }

        if (currentQuizQuestion < 0)
            return;
        lyLoading.setVisibility(View.VISIBLE);

        Runnable runnable = new Runnable() {
            @Override
            public void run() {
                uncheckedRadioButton();
                setViewChoice();
                lyLoading.setVisibility(View.GONE);
            }
        };
        handler.postDelayed(runnable, 300);
    }


    /**
     * Only appends to radioGroup and the parallel lists, so callers must first remove the old
     * buttons with uncheckedRadioButton; setupView calls it while the group is still empty.
     */
    private void setViewChoice() {
        firstQuestion = arrQuiz.get(currentQuizQuestion);
        quizQuestion.setText((currentQuizQuestion + 1) + ". " + firstQuestion.getQuestion());

        for (int i = 0; i < firstQuestion.getAnswer().size(); i++) {
            // Choices are labelled A, B, C, ...
            createRadio(String.valueOf((char) (i + 65)), firstQuestion.getAnswer().get(i).getAnswer());
            // The id and correct flag are appended in button order, which keeps rdo_value and
            // correct aligned with radioGroup's children.
            rdo_value.add(firstQuestion.getAnswer().get(i).getAnswer_id());
            correct.add(firstQuestion.getAnswer().get(i).getCorrect());
            choice_id_list.add(String.valueOf(i));
        }

        // A saved choice stores the button position as a string from getRadioValue, so parsing it
        // back re-checks the same position; for example, "2" checks the third button, C.
        if (dbManager.getDataChoice(firstQuestion.getQuestion_id()) != null) {
            setRadioValue(Integer.parseInt(dbManager.getDataChoice(firstQuestion.getQuestion_id()).getValueIndex()));
        }

        // The last question swaps Next for Send, and the first disables Previous. With a single
        // question, the first branch wins, so Send shows and Previous stays enabled.
        if (currentQuizQuestion == (quizCount - 1)) {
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
     * Removes index 0 once per original child, since the count shrinks after each removal;
     * clearing rdo_value and correct keeps their indexes in line with the next question's buttons.
     */
    private void uncheckedRadioButton() {
        int childCount = radioGroup.getChildCount();
        for (int i = 0; i < childCount; i++) {
            radioGroup.removeViewAt(0);
        }
        rdo_value.clear();
        correct.clear();
    }

    /**
     * Looks up the checked button's answer id by its position; it returns "" when no button is
     * checked.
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

    /**
     * Returns the checked position as a string, for example "1" for B, or "" when none is checked;
     * setViewChoice parses this value when restoring a choice.
     */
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

    /**
     * Same lookup as getRadioChoiceId, but it reads from the correct list.
     */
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
     * Checks the button at that position; a position outside the group's children checks nothing.
     */
    private void setRadioValue(int value) {
        for (int i = 0; i < radioGroup.getChildCount(); i++) {
            if (i == value) {
                RadioButton radioButton = (RadioButton) radioGroup.getChildAt(i);
                radioButton.setChecked(true);
            }
        }
    }

    private void createRadio(String id, String name) {
        // attachToRoot is false, so inflate returns the RadioButton itself rather than the group,
        // which makes the cast valid and lets the label be set before the button is added.
        RadioButton radioButton = (RadioButton) inflater.inflate(R.layout.choice_radio, radioGroup, false);
        radioButton.setText(id + ") " + name);
        radioGroup.addView(radioButton);
    }

    private void createCheckbox(String answer) {
        CheckBox checkBox = (CheckBox) inflater.inflate(R.layout.choice_checkbox, lyChoice, false);
        checkBox.setText(answer);
        lyChoice.addView(checkBox);
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            // Up goes through the same exit confirmation as Back.
            case android.R.id.home: {
                showConfirmAction();
            }
            break;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onBackPressed() {
        showConfirmAction();
    }


    @OnClick({R.id.nextquiz, R.id.previousquiz, R.id.sendquiz})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.nextquiz:
                nextQuiz();
                break;
            case R.id.previousquiz:
                previousQuiz();
                break;
            // Send also runs nextQuiz, so the final answer is saved and, because the index then
            // reaches quizCount, the submit confirmation opens.
            case R.id.sendquiz:
                nextQuiz();
                break;
        }
    }

    /**
     * A confirmed exit discards the saved choices before finishing, so they cannot be re-checked
     * later.
     */
    void showConfirmAction() {
        ConfirmActionDialog dialog = ConfirmActionDialog.newInstance(getResources().getString(R.string.system_notification),
                "ถ้าคุณออกจากหน้านี้ ข้อมูลที่กำลังทดสอบจะหายไป คุณต้องการออกจากหน้านี้\n ใช่ หรือ ไม่ ?");
        dialog.setComfirmLisenter(new ConfirmActionDialog.ConfirmLisenter() {
            @Override
            public void clickOK() {
                dbManager.deleteAllChoice(quizChoiceTable);
                finish();
            }
        });
        dialog.show(getSupportFragmentManager(), null);
    }

    /**
     * On confirmation, the presenter submits with staff_id, skill and level; the screen closes
     * only when showSuccessful is called, while showFail leaves it open with a toast.
     */
    void showConfirmSendData() {
        ConfirmActionDialog dialog = ConfirmActionDialog.newInstance(getResources().getString(R.string.system_notification),
                "คุณต้องการส่งคำตอบ ใช่ หรือ ไม่ ?");
        dialog.setComfirmLisenter(new ConfirmActionDialog.ConfirmLisenter() {
            @Override
            public void clickOK() {
                quizPresenter.sendChoiceData(params.get("staff_id"), type_skill, type_level);
            }
        });
        dialog.show(getSupportFragmentManager(), null);
    }

}
