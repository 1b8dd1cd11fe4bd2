/*
 * Runs a multiple-choice quiz over the FirstTestItem list given to newInstance, one question at a
 * time, and passes only when a full round has every answer right. onCreateView binds the views,
 * initObj unpacks the list and sets up the counters, and setViewChoice builds radio buttons for
 * the current question while filling parallel answer lists. Each tap on the next button reaches
 * nextQuiz, which scores the checked choice and then moves on, restarts from the first question
 * after a failed round, or on a perfect round records the pass through UserHelper and calls the
 * listener after a short delay.
 */
package com.cyvetix.th.staff.dialog;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.cyvetix.th.staff.R;
import com.cyvetix.th.staff.models.FirstTestItem;
import com.cyvetix.th.staff.utils.UserHelper;
import com.cyvetix.th.staff.utils.Utils;

import java.util.ArrayList;
import java.util.List;

import mehdi.sakout.fancybuttons.FancyButton;

import org.parceler.Parcels;

public class FirstTestDialog extends DialogFragment {

    private Unbinder unbinder;
    private static String KEY_GET_FIRST_TEST = "get_first_test";

    TextView txtTitle;
    LinearLayout lyLoading;
    LinearLayout lyContent;
    TextView quizQuestion;
    RadioGroup radioGroup;
    FancyButton nextquiz;
    LinearLayout lySucceed;

    private CheckLisenter checkLisenter;
    private LayoutInflater inflater;
    private List<FirstTestItem> firstTestItems;
    private FirstTestItem firstQuestion;

    /**
     * quizCount bounds the question index; quizCountScore is the score needed to pass, which
     * equals the number of questions.
     */
    private int quizCount;
    private int quizCountScore;
    private int score;
    /**
     * Index into firstTestItems of the question on screen; it reaches quizCount only after the
     * last question is answered.
     */
    private int currentQuizQuestion;
    private Handler handler;

    /**
     * correct, rdo_value and choice_id_list grow in step with the radio buttons, so index i in
     * each list matches child i of radioGroup; uncheckedRadioButton clears the first two before
     * the next question is built.
     */
    private ArrayList<String> correct = new ArrayList<>();
    private ArrayList<String> rdo_value = new ArrayList<>();
    private ArrayList<String> choice_id_list = new ArrayList<>();

    private UserHelper userHelper;


    /**
     * The list travels in the arguments bundle through Parceler and is unwrapped again in initObj.
     */
    public static FirstTestDialog newInstance(List<FirstTestItem> firstTestItems) {
        FirstTestDialog firstTestDialog = new FirstTestDialog();
        Bundle args = new Bundle();
        args.putParcelable(KEY_GET_FIRST_TEST, Parcels.wrap(firstTestItems));
        firstTestDialog.setArguments(args);


        return firstTestDialog;
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        // request a window without the title
        dialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        // make dialog background transparent
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setCanceledOnTouchOutside(false);

        return dialog;
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.dialog_first_test, null);
        // Views must be bound before initObj and initView because setViewChoice writes to them;
        // the unbinder is released in onDestroyView.
        unbinder = ButterKnife.bind(this, view);
        initObj();
        initView();
        return view;
    }


    @SuppressLint("WrongConstant")
    private void initObj() {
        // createRadio inflates the choice buttons with this inflater, not with the one passed to
        // onCreateView.
        inflater = (LayoutInflater) getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        firstTestItems = Parcels.unwrap(getArguments().getParcelable(KEY_GET_FIRST_TEST));

        // With an empty list both counts are 0 and the get(0) in setViewChoice throws
        // IndexOutOfBoundsException.
        quizCount = firstTestItems.size();
        quizCountScore = firstTestItems.size();
        currentQuizQuestion = 0;
        handler = new Handler();
        userHelper = new UserHelper(getActivity());

    }

    private void initView() {
        setViewChoice();
    }


    public void onViewClicked(View view) {
        if (view.getId() == R.id.nextquiz) {
            nextQuiz();
        }
    }


    private void nextQuiz() {
        // Non-empty answer text means a button is checked; otherwise a toast asks for a choice and
        // no state changes.
        if (getRadioChoiceId() != null && !getRadioChoiceId().isEmpty()) {
            // A choice counts only when its correct flag is exactly "Y".
            if (getRadioCorrect().equals("Y")) {
                score++;
            }
            // This guard keeps the index from going past quizCount.
            if (quizCount != currentQuizQuestion) {
                currentQuizQuestion++;
            }

            // Every question has been answered. Example with 3 questions answered right, right,
            // wrong: score 2 is not 3, so the else branch restarts at question 1 with score 0.
            if (currentQuizQuestion >= quizCount) {
                if (score == quizCountScore) {
                    firstTestItems.clear();
                    lyContent.setVisibility(View.GONE);
                    lyLoading.setVisibility(View.GONE);
                    nextquiz.setVisibility(View.GONE);

                    lySucceed.setVisibility(View.VISIBLE);
                    // Stores the staff id and today's date joined by a hyphen, then leaves the
                    // success panel up for 1300 ms before clickOk notifies the listener and
                    // dismisses.
                    userHelper.createFirstTestInfo(userHelper.getStaffId()+"-"+Utils.getDateNow());

                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            clickOk();
                        }
                    }, 1300);

                } else {
                    // Score and index are reset before the delayed rebuild so that setViewChoice
                    // shows the first question again.
                    score = 0;
                    currentQuizQuestion = 0;
                    lyContent.setVisibility(View.GONE);
                    lyLoading.setVisibility(View.VISIBLE);
                    // The loading panel shows for 250 ms, and the old buttons and lists are
                    // cleared before setViewChoice appends new ones so the indices keep matching.
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            uncheckedRadioButton();
                            setViewChoice();
                            lyLoading.setVisibility(View.GONE);
                            lyContent.setVisibility(View.VISIBLE);
                        }
                    }, 250);

                }
            } else {
                lyContent.setVisibility(View.GONE);
                lyLoading.setVisibility(View.VISIBLE);
                // Same delayed swap as a restart, but the index was already moved on to the next
                // question.
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        uncheckedRadioButton();
                        setViewChoice();
                        lyLoading.setVisibility(View.GONE);
                        lyContent.setVisibility(View.VISIBLE);
                    }
                }, 250);
            }


        } else {
            Toast.makeText(getActivity(), "กรุณาเลือกคำตอบก่อน !!", Toast.LENGTH_SHORT).show();
        }
    }


    private void setViewChoice() {
        int no = 0;
        // Reads the question at currentQuizQuestion; the shown number is 1-based, so index 0 is
        // labelled "1. ".
        firstQuestion = firstTestItems.get(currentQuizQuestion);
        quizQuestion.setText((currentQuizQuestion + 1) + ". " + firstQuestion.getQuestion());
        txtTitle.setText(firstQuestion.getTopicName());

        for (FirstTestItem.AnswerItem choice : firstQuestion.getAnswer()) {
            // 65 is 'A', so choices are lettered A, B, C in order; the third choice reads "C) "
            // plus its text.
            char radio_no = (char) (no + 65);
            createRadio(String.valueOf(radio_no), choice.getAnswer());
            rdo_value.add(choice.getAnswer());
            correct.add(choice.getCorrect());
            choice_id_list.add(String.valueOf(no));
            no++;
        }
    }


    /**
     * Removing child 0 on each pass empties the group whatever its size, because every removal
     * shifts the rest down.
     */
    private void uncheckedRadioButton() {
        int radioButtonCount = radioGroup.getChildCount();
        for (int index = 0; index < radioButtonCount; index++) {
            radioGroup.removeViewAt(0);
        }
        rdo_value.clear();
        correct.clear();
    }

    /**
     * Returns the text of the checked choice, not an id, or "" when nothing is checked; if several
     * were checked, the last one would win.
     */
    private String getRadioChoiceId() {

        String selectedId = "";
        for (int i = 0; i < radioGroup.getChildCount(); i++) {
            RadioButton btn = (RadioButton) radioGroup.getChildAt(i);
            if (btn.isChecked()) {
                selectedId = rdo_value.get(i);
            }
        }

        return selectedId;
    }

    /**
     * Same scan as getRadioChoiceId, but it returns the checked choice's correct flag.
     */
    private String getRadioCorrect() {

        String selectedCorrect = "";
        for (int i = 0; i < radioGroup.getChildCount(); i++) {
            RadioButton btn = (RadioButton) radioGroup.getChildAt(i);
            if (btn.isChecked()) {
                selectedCorrect = correct.get(i);
            }
        }
        return selectedCorrect;
    }


    private void createRadio(String radioName, String str_rdo) {
        // Inflated unattached so the group's layout params apply, then added explicitly.
        RadioButton radioButton = (RadioButton) inflater.inflate(R.layout.choice_radio, radioGroup, false);
        radioButton.setText(radioName+") "+str_rdo);
        radioGroup.addView(radioButton);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }


    /**
     * Runs from the success delay: notifies the listener if one is set, then dismisses.
     */
    void clickOk() {
        if (checkLisenter != null) {
            checkLisenter.clickOK();
        }
        dismiss();
    }


    public void setCheckLisenter(CheckLisenter lisenter) {
        this.checkLisenter = lisenter;
    }


    public interface CheckLisenter {
        void clickOK();

    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the Butter Knife bindings after the view is torn down; a second unbind would
        // throw.
        unbinder.unbind();
    }



}
