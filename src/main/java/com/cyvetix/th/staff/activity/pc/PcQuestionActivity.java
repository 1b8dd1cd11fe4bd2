/*
 * Runs a multiple-choice quiz one question at a time and sends the answers through a presenter.
 * The presenter loads the questions and calls setupView, which fills a radio group for the current
 * index. Next and previous clicks save the checked choice to the local database and redraw after a
 * short delay. Past the last question, a confirmation dialog sends the answers only when every
 * question has a saved choice. Saved choices are cleared on start, on a confirmed exit and after a
 * successful send. The window is marked secure and its background is tiled with a watermark of the
 * staff code.
 */
package com.cyvetix.th.staff.activity.pc;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;

import com.cyvetix.th.staff.R;
import com.cyvetix.th.staff.custom.SwLoadingDialog;
import com.cyvetix.th.staff.database.DBManager;
import com.cyvetix.th.staff.database.QuizChoiceTable;
import com.cyvetix.th.staff.dialog.ConfirmActionDialog;
import com.cyvetix.th.staff.models.LoadQuestionsModel;
import com.cyvetix.th.staff.models.QuizTestModel;
import com.cyvetix.th.staff.mvp.pc_questions.QuestionsMvp;
import com.cyvetix.th.staff.mvp.pc_questions.QuestionsPresenter;
import com.cyvetix.th.staff.utils.UserHelper;
import com.watermark.androidwm.WatermarkBuilder;
import com.watermark.androidwm.bean.WatermarkText;

import io.realm.RealmResults;

import java.util.ArrayList;
import java.util.List;

import mehdi.sakout.fancybuttons.FancyButton;

import org.parceler.Parcels;

public class PcQuestionActivity extends AppCompatActivity implements QuestionsMvp.QuestionsView {

  /**
   * Intent extra keys; newIntent wraps each value with Parcels and initObj unwraps the same keys.
   */
  private final static String KEY_GET_HEAD_ID = "get_head_id";
  private final static String KEY_GET_TITLE = "get_title";
  private final static String KEY_GET_PCM_ID = "get_pcm_id";
  private final static String KEY_GET_LIST_QUESTION = "get_list_question";
  private int head_id;
  private String title;
  private String pcm_id;
  private List<String> listQuestion;

  ImageView imgEmp;
  TextView quizQuestion;
  RadioGroup radioGroup;
  LinearLayout lyLoading;
  FancyButton nextquiz;
  FancyButton sendquiz;
  FancyButton previousquiz;
  LinearLayout lyChoice;
  LinearLayout lyneare;

  private Handler handler;
  /**
   * Lists that follow the radio buttons by position: rdo_value holds each choice's answer id and
   * correct its correct flag, so index i matches radioGroup child i.
   */
  private ArrayList<String> choice_id_list, rdo_value, correct;
  private LayoutInflater inflater;
  private QuestionsMvp.QuestionsPresenter questionsPresenter;
  private DBManager dbManager;
  /**
   * Saved choices read from the database; their count is compared with quizCount before sending.
   */
  RealmResults<QuizChoiceTable> quizChoiceTable;

  private List<QuizTestModel> arrQuiz;
  private int quizCount;
  /**
   * Zero-based index of the shown question; nextQuiz can push it to quizCount to mean past the
   * last question.
   */
  private int currentQuizQuestion;
  /**
   * The question being shown, despite its name; setViewChoice reassigns it on every redraw.
   */
  private QuizTestModel firstQuestion;

  /**
   * Guards against a second send: cleared once sendAnswer is called, set again by showToastError
   * so the user can retry.
   */
  private boolean isSendData = true;

  /**
   * Opens the quiz; head_id and listQuestion go to the presenter and pcm_id is used when sending
   * answers.
   */
  public static void newIntent(Context context, int head_id, String title, String pcm_id,
      List<String> listQuestion) {
    Intent intent = new Intent(context, PcQuestionActivity.class);
    intent.putExtra(KEY_GET_HEAD_ID, Parcels.wrap(head_id));
    intent.putExtra(KEY_GET_TITLE, Parcels.wrap(title));
    intent.putExtra(KEY_GET_PCM_ID, Parcels.wrap(pcm_id));
    intent.putExtra(KEY_GET_LIST_QUESTION, Parcels.wrap(listQuestion));
    context.startActivity(intent);
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_pc_question);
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
    inflater = (LayoutInflater) this.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    choice_id_list = new ArrayList<>();
    rdo_value = new ArrayList<>();
    correct = new ArrayList<>();
    handler = new Handler();

    dbManager = new DBManager(this);

    head_id = Parcels.unwrap(getIntent().getParcelableExtra(KEY_GET_HEAD_ID));
    title = Parcels.unwrap(getIntent().getParcelableExtra(KEY_GET_TITLE));
    pcm_id = Parcels.unwrap(getIntent().getParcelableExtra(KEY_GET_PCM_ID));
    listQuestion = Parcels.unwrap(getIntent().getParcelableExtra(KEY_GET_LIST_QUESTION));

    // Deletes choices left from an earlier run, so the count checked before sending only covers
    // this session.
    quizChoiceTable = dbManager.getDataChoiceSave();
    dbManager.deleteAllChoice(quizChoiceTable);
  }

  private void initView() {
    setTitle(title);

    // Asks the presenter for the questions; the quiz is drawn later, when the presenter calls
    // setupView.
    questionsPresenter.getQuestions(head_id, listQuestion);

    // FLAG_SECURE stops screenshots and screen recording of the quiz.
    getWindow().setFlags(
        WindowManager.LayoutParams.FLAG_SECURE,
        WindowManager.LayoutParams.FLAG_SECURE
    );

    WatermarkText watermarkText = new WatermarkText(String.valueOf(new UserHelper(this).getStaffCode()))
        .setPositionX(0.2)//Position of watermark around X axis.
        .setPositionY(0.5)//Position of watermark around Y axis.
        .setTextColor(Color.parseColor("#b4b4b4"))
        .setTextShadow(0.1f, 5, 5, 0)
        .setTextAlpha(100)
        .setRotation(20.0)
        .setTextSize(30.0)
        ;

    // Draws the staff-code text tiled across imgEmp's image and sets the result back on imgEmp.
    WatermarkBuilder.create(this, imgEmp)
        .loadWatermarkText(watermarkText)
        .setTileMode(true)
        .getWatermark()
        .setToImageView(imgEmp);

    // Reuses the watermarked bitmap as the background of the lyneare layout.
    Bitmap bitmap = imageView2Bitmap(imgEmp);
    Drawable d = new BitmapDrawable(bitmap);
    lyneare.setBackgroundDrawable(d);
  }

  private Bitmap imageView2Bitmap(ImageView view) {
    // Assumes the view's drawable is a BitmapDrawable; any other drawable type throws
    // ClassCastException.
    return ((BitmapDrawable) view.getDrawable()).getBitmap();
  }

  @Override
  public void firstQuestionsDetail(LoadQuestionsModel model) {

  }

  @Override
  public void loadQuestions(List<LoadQuestionsModel.ListQuestionsItem> arr) {
  }

  @Override
  public void showDialog() {
    SwLoadingDialog.ShowLoadingDialog(PcQuestionActivity.this);
  }

  @Override
  public void dismissDialog() {
    SwLoadingDialog.DismissLoadingDialog();
  }

  @Override
  public void showToastError() {
    // Re-enables sending so the user can confirm again after a failed send.
    isSendData = true;
    Toast.makeText(this, "Send answer error !!", Toast.LENGTH_SHORT).show();
  }

  @Override
  public void SendSuccess() {

    // Clears the saved choices before the activity closes.
    dbManager.deleteAllChoice(quizChoiceTable);

    final Handler handler = new Handler();
    // The toast uses the application context because it is shown two seconds after finish() has
    // closed this activity.
    handler.postDelayed(new Runnable() {
      @Override
      public void run() {

        Toast.makeText(getApplicationContext(), "ส่งคำตอบสำเร็จ", Toast.LENGTH_SHORT).show();
      }
    }, 2000);

    finish();

  }

  @Override
  public void setupView(List<QuizTestModel> arr) {
    // Expects at least one question: an empty list makes arr.get(0) throw.
    this.arrQuiz = arr;
    this.currentQuizQuestion = 0;
    quizCount = arrQuiz.size();
    firstQuestion = arr.get(currentQuizQuestion);
    setViewChoice();
  }

  @SuppressLint("ShowToast")
  private void nextQuiz() {

    // An empty id means no radio button is checked, so nothing is saved and the index does not
    // move.
    if (getRadioChoiceId() == null || getRadioChoiceId().isEmpty()) {
      Toast.makeText(this, "กรุณาเลือกคำตอบก่อน !!", Toast.LENGTH_SHORT).show();
    } else {

      // Stores the answer id and the choice's position; setViewChoice later parses that position
      // to restore the check.
      questionsPresenter.saveSelectChoice(firstQuestion.getQuestion_id(), getRadioChoiceId(),
          getRadioValue());

      final int TIME_DELAY = 300;
      // Stops at quizCount. For example, with 3 questions on index 2, saving moves to 3 and opens
      // the send confirmation; clicking send again after cancelling stays at 3.
      if (quizCount != currentQuizQuestion) {
        currentQuizQuestion++;
      }

      if (currentQuizQuestion >= quizCount) {

        showConfirmSendData();

      } else {
        // The loading layout covers the 300 ms wait before the old buttons are removed and the
        // next question is drawn.
        lyLoading.setVisibility(View.VISIBLE);
        handler.postDelayed(new Runnable() {
          @Override
          public void run() {
            uncheckedRadioButton();
            setViewChoice();
            lyLoading.setVisibility(View.GONE);
          }
        }, TIME_DELAY);
      }
    }
  }

  private void previousQuiz() {

    final int TIME_DELAY = 300;

    // The index never drops below 0, so on the first question this redraws the same question.
    if (currentQuizQuestion != 0) {
      currentQuizQuestion--;
    }
    if (currentQuizQuestion < 0) {
      return;
    }

    lyLoading.setVisibility(View.VISIBLE);
    handler.postDelayed(new Runnable() {
      @Override
      public void run() {
        uncheckedRadioButton();
        setViewChoice();
        lyLoading.setVisibility(View.GONE);
      }
    }, TIME_DELAY);
  }

  private void setViewChoice() {

    // Must follow uncheckedRadioButton, since this method only appends radio buttons and entries
    // to rdo_value and correct.
    firstQuestion = arrQuiz.get(currentQuizQuestion);
    quizQuestion.setText(currentQuizQuestion + 1 + ". " + firstQuestion.getQuestion());

    // Choices are labelled A, B, C, ...
    for (int i = 0; i < firstQuestion.getAnswer().size(); i++) {
      createRadio(String.valueOf((char) (65 + i)), firstQuestion.getAnswer().get(i).getAnswer());
      rdo_value.add(firstQuestion.getAnswer().get(i).getAnswer_id());
      correct.add(firstQuestion.getAnswer().get(i).getCorrect());
      choice_id_list.add(String.valueOf(i));
    }

    // If a choice was saved for this question, its stored position is parsed and that button is
    // checked again.
    if (dbManager.getDataChoice(firstQuestion.getQuestion_id()) != null) {
      setRadioValue(Integer.parseInt(dbManager.getDataChoice(firstQuestion.getQuestion_id()).getValueIndex()));
    }

    // The last question shows send instead of next; this branch comes first, so a one-question
    // quiz shows send with previous enabled.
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

  private void uncheckedRadioButton() {

    // Reads the count first, then always removes child 0, because each removal shifts the rest
    // down.
    int count = this.radioGroup.getChildCount();
    for (int i = 0; i < count; i++) {
      this.radioGroup.removeViewAt(0);
    }
    rdo_value.clear();
    correct.clear();
  }

  private String getRadioChoiceId() {

    // Returns the answer id of the checked button, or an empty string when none is checked.
    String id = "";
    for (int i = 0; i < radioGroup.getChildCount(); i++) {
      RadioButton btn = (RadioButton) radioGroup.getChildAt(i);
      if (btn.isChecked()) {
        id = rdo_value.get(i);
      }
    }
    return id;
  }

  private String getRadioValue() {

    // Returns the checked button's position as text, for example "2" for choice C, or an empty
    // string.
    String id = "";
    for (int i = 0; i < radioGroup.getChildCount(); i++) {
      RadioButton btn = (RadioButton) radioGroup.getChildAt(i);
      if (btn.isChecked()) {
        id = String.valueOf(i);
      }
    }
    return id;
  }

  private String getRadioCorrect() {

    String id = "";
    for (int i = 0; i < radioGroup.getChildCount(); i++) {
      RadioButton btn = (RadioButton) radioGroup.getChildAt(i);
      if (btn.isChecked()) {
        id = correct.get(i);
      }
    }
    return id;
  }

  private void setRadioValue(int value) {

    for (int i = 0; i < radioGroup.getChildCount(); i++) {
      // Checks only the button at that position; a value outside the child range checks nothing.
      if (i == value) {
        RadioButton btn = (RadioButton) radioGroup.getChildAt(i);
        btn.setChecked(true);
      }
    }
  }

  private void createRadio(String title, String value) {

    // Inflated with attachToRoot false, then added by hand so the button becomes a child of the
    // radio group.
    RadioButton radioButton = (RadioButton) inflater.inflate(R.layout.choice_radio, radioGroup, false);
    radioButton.setText(title + ") " + value);
    this.radioGroup.addView(radioButton);
  }

  private void createCheckbox(String label) {
    CheckBox checkbox = (CheckBox) inflater.inflate(R.layout.choice_checkbox, lyChoice, false);
    checkbox.setText(label);
    this.lyChoice.addView(checkbox);
  }

  @Override
  public boolean onOptionsItemSelected(MenuItem item) {

    int id = item.getItemId();

    // The toolbar home button asks for confirmation like back does, but still falls through to
    // super.
    if (id == android.R.id.home) {
      showConfirmAction();
    }

    return super.onOptionsItemSelected(item);
  }

  @Override
  public void onBackPressed() {
    showConfirmAction();
  }

  public void onViewClicked(View view) {
    switch (view.getId()) {
      case R.id.nextquiz:
        nextQuiz();
        break;
      case R.id.previousquiz:
        previousQuiz();
        break;
      // Send goes through nextQuiz as well, so the last question's choice is saved before the send
      // confirmation appears.
      case R.id.sendquiz:
        nextQuiz();
        break;
    }
  }

  void showConfirmAction() {

    ConfirmActionDialog dialog = ConfirmActionDialog.newInstance(getResources().getString(R.string.system_notification),
        "ถ้าคุณออกจากหน้านี้ ข้อมูลที่กำลังทดสอบจะหายไป คุณต้องการออกจากหน้านี้\n ใช่ หรือ ไม่ ?");
    dialog.setComfirmLisenter(new ConfirmActionDialog.ConfirmLisenter() {
      @Override
      public void clickOK() {
        // Leaving discards the choices saved so far.
        dbManager.deleteAllChoice(quizChoiceTable);
        finish();
      }
    });
    dialog.show(getSupportFragmentManager(), null);

  }

  void showConfirmSendData() {
    ConfirmActionDialog confirmSendData = ConfirmActionDialog.newInstance(getResources().getString(R.string.system_notification),
        "คุณต้องการส่งคำตอบ ใช่ หรือ ไม่ ?");
    confirmSendData.setComfirmLisenter(new ConfirmActionDialog.ConfirmLisenter() {
      @Override
      public void clickOK() {
        if (isSendData) {
          // Sends only when the number of saved choices equals the number of questions; otherwise
          // a toast asks the user to check the answers.
          if (quizCount == quizChoiceTable.size()) {
            questionsPresenter.sendAnswer(pcm_id);

            //Disable Click Send Data
            isSendData = false;
          } else {
            Toast.makeText(PcQuestionActivity.this, "กรุณาตรวจสอบคำตอบใหม่", Toast.LENGTH_SHORT).show();
          }
        }
      }
    });
    confirmSendData.show(getSupportFragmentManager(), null);
  }

}
