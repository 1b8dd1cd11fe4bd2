/*
 * Runs a role-play check for one staff member. The launching intent carries a params map with
 * staff_code, staff_name and staff_id, plus skill, test, title and level strings, all wrapped with
 * Parceler. On creation the presenter loads questions for the skill and test, and setupView adds
 * one checkbox per question and records each question id as "0" in hashMap. On submit,
 * getCheckboxValue rewrites every id to "1" or "0" from the boxes, and after confirmation the map
 * is sent with staff_id, skill and level; success closes the screen. Leaving by back or the up
 * arrow asks for confirmation first.
 */
package com.cyvetix.th.staff.activity.pcm;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;

import com.cyvetix.th.staff.R;
import com.cyvetix.th.staff.custom.SwLoadingDialog;
import com.cyvetix.th.staff.dialog.ConfirmActionDialog;
import com.cyvetix.th.staff.models.QuizTestModel;
import com.cyvetix.th.staff.mvp.quiz.QuizMvp;
import com.cyvetix.th.staff.mvp.quiz.QuizPresenter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.parceler.Parcels;

public class RolePlayActivity extends AppCompatActivity implements QuizMvp.QuizView {

    TextView txtStaffCode;
    TextView txtStaffName;
    LinearLayout lyChoice;

    /**
     * Values from the launcher, read by key for the header texts and for the staff id that is
     * submitted.
     */
    private HashMap<String, String> params;
    /**
     * Answer map keyed by question id, holding "1" for checked and "0" otherwise; sendRolePlay
     * submits this map.
     */
    private HashMap<String, String> hashMap;
    private QuizPresenter quizPresenter;
    private LayoutInflater inflater;

    private String type_skill;
    private String title;
    private String type_test;
    private String type_level;

    /**
     * Questions in the same order as the checkboxes in lyChoice, so child index i matches
     * arrQuiz.get(i).
     */
    private List<QuizTestModel> arrQuiz;
    private int quizCount;

    private static String KEY_GET_PARAMS = "get_params";
    private static String KEY_GET_TYPE_SKILL = "get_type_skill";
    private static String KEY_GET_TITLE = "get_title";
    private static String KEY_GET_TYPE_TEST = "get_type_test";
    private static String KEY_GET_TYPE_LEVEL = "get_type_level";
    /**
     * Each value is wrapped with Parcels.wrap under its own key, and initObj unwraps with the same
     * keys, so both places must change together.
     */
    public static void newIntent(Context context, String typeTest, HashMap<String, String> params, String typeSkill, String title, String typeLevel) {
        Intent intent = new Intent(context, RolePlayActivity.class);
        intent.putExtra(KEY_GET_TYPE_TEST, Parcels.wrap(typeTest));
        intent.putExtra(KEY_GET_PARAMS, Parcels.wrap(params));
        intent.putExtra(KEY_GET_TYPE_SKILL, Parcels.wrap(typeSkill));
        intent.putExtra(KEY_GET_TITLE, Parcels.wrap(title));
        intent.putExtra(KEY_GET_TYPE_LEVEL, Parcels.wrap(typeLevel));
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_role_play);

        ButterKnife.bind(this);
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
        }
        // initObj must run before initView, which reads params and title and calls the presenter.
        initObj();
        initView();
    }


    private void initObj() {
        quizPresenter = new QuizPresenter(this, this);
        inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        hashMap = new HashMap<>();

        type_test = (String) Parcels.unwrap(getIntent().getParcelableExtra(KEY_GET_TYPE_TEST));
        params = (HashMap<String, String>) Parcels.unwrap(getIntent().getParcelableExtra(KEY_GET_PARAMS));
        type_skill = (String) Parcels.unwrap(getIntent().getParcelableExtra(KEY_GET_TYPE_SKILL));
        title = (String) Parcels.unwrap(getIntent().getParcelableExtra(KEY_GET_TITLE));
        type_level = (String) Parcels.unwrap(getIntent().getParcelableExtra(KEY_GET_TYPE_LEVEL));
    }

    private void initView() {
        // The toolbar title is a fixed Thai prefix followed by the title that was passed in.
        setTitle("Role Play หัวข้อ " + title);
        txtStaffCode.setText(params.get("staff_code"));
        txtStaffName.setText(params.get("staff_name"));

        // Questions come back through setupView.
        quizPresenter.getRolePlay(type_skill, type_test);
    }

    /**
     * Submit handler. getCheckboxValue is called both for its result and for refreshing hashMap.
     * With no box checked, only a short toast saying no answer was chosen is shown, and nothing is
     * sent.
     */
    public void onViewClicked() {
        if (!getCheckboxValue().isEmpty()) {
            showConfirmSendData();
        } else {
            Toast.makeText(this, "คุณยังไม่ได้เลือกคำตอบ !!", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Every question starts at "0", so the map holds all question ids even if none is checked;
     * duplicate question ids collapse into one key.
     */
    private void setViewChoice() {
        for (int i = 0; i < quizCount; i++) {
            createCheckbox(arrQuiz.get(i).getQuestion());
            hashMap.put(arrQuiz.get(i).getQuestion_id(), "0");
        }
    }

    private void createCheckbox(String text) {
        // Inflated against lyChoice with attach set to false so the row's layout params apply; the
        // box is added explicitly below.
        CheckBox checkBox = (CheckBox) inflater.inflate(R.layout.choice_checkbox, lyChoice, false);
        checkBox.setText(text);

        lyChoice.addView(checkBox);
    }

    /**
     * Walks the checkboxes by index, which needs lyChoice to hold only the boxes from
     * setViewChoice, in question order. For example, with three questions and only the second
     * checked, it returns one Integer with that question's id and leaves the map as 0, 1, 0.
     * Integer.valueOf throws NumberFormatException for an id that is not numeric.
     */
    private ArrayList<Integer> getCheckboxValue() {
        ArrayList<Integer> isChecked = new ArrayList<>();

        for(int i=0;i<lyChoice.getChildCount();i++) {
            CheckBox cb = (CheckBox) lyChoice.getChildAt(i);

            if (cb.isChecked()) {
                isChecked.add(Integer.valueOf(arrQuiz.get(i).getQuestion_id()));
                hashMap.put(arrQuiz.get(i).getQuestion_id(), "1");
            } else {
                hashMap.put(arrQuiz.get(i).getQuestion_id(), "0");
            }
        }
        return isChecked;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if(item.getItemId() == android.R.id.home) {
            // The up arrow goes through the same leave confirmation as the back button.
            showConfirmAction();
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Replaces the default back handling: the screen closes only when the user confirms in the
     * dialog.
     */
    @Override
    public void onBackPressed() {
        showConfirmAction();
    }

    void showConfirmAction() {
        ConfirmActionDialog newFragment = ConfirmActionDialog.newInstance(
                getResources().getString(R.string.system_notification),
                "ถ้าคุณออกจากหน้านี้ ข้อมูลที่กำลังทดสอบจะหายไป คุณต้องการออกจากหน้านี้\n ใช่ หรือ ไม่ ?");
        newFragment.setComfirmLisenter(new ConfirmActionDialog.ConfirmLisenter() {
            @Override
            public void clickOK() {
                finish();
            }
        });
        newFragment.show(getSupportFragmentManager(), null);
    }

    /**
     * The map sent is the one refreshed by getCheckboxValue in onViewClicked just before this
     * dialog opened.
     */
    void showConfirmSendData() {
        ConfirmActionDialog newFragment = ConfirmActionDialog.newInstance(
                getResources().getString(R.string.system_notification),
                "คุณต้องการส่งคำตอบ ใช่ หรือ ไม่ ?");
        newFragment.setComfirmLisenter(new ConfirmActionDialog.ConfirmLisenter() {
            @Override
            public void clickOK() {
                quizPresenter.sendRolePlay(params.get("staff_id"), hashMap, type_skill, type_level);
            }
        });
        newFragment.show(getSupportFragmentManager(), null);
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
    public void setupView(List<QuizTestModel> arrQuiz) {
        this.arrQuiz = arrQuiz;
        this.quizCount = arrQuiz.size();
        setViewChoice();
    }

    @Override
    public void statusPcTest(String statusCode, String message) {
    }

    /**
     * Called after a successful submit; the screen closes without any further confirmation.
     */
    @Override
    public void showSuccessful() {
        finish();
    }

    @Override
    public void showFail(String msg) {
        // Shows the presenter's message, and the checkboxes keep their state.
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
    }
}
