/*
 * Declares the three roles of the quiz screen's model-view-presenter split and the calls between
 * them. The view only renders results and shows or hides a loading dialog; the presenter takes
 * user actions, checks connectivity and parses replies; the interactor performs the network posts
 * and reports back through QuizListener.OnServiceListener. Choice answers take two steps:
 * saveSelectChoice stores each pick locally, then sendChoiceData gathers them and submits them
 * together. Role-play answers are instead passed straight in as a map to sendRolePlay.
 */
package com.cyvetix.th.staff.mvp.quiz;

import com.cyvetix.th.staff.models.QuizTestModel;

import java.util.HashMap;
import java.util.List;

public interface QuizMvp {
    interface QuizView {
        void setupView(List<QuizTestModel> model);

        void showSuccessful();

        void showFail(String error);

        void statusPcTest(String statusTest, String status_role_play);

        void showDialogLoading();

        void hideDialogLoading();
    }

    interface QuizPresenter {

        void getQuiz(String skill_choice_id, String type_test);

        void getRolePlay(String skill_choice_id, String type_test);

        void sendRolePlay(String staff_id, HashMap<String, String> answer_choice, String skill_choice_id, String type_level);

        void getStatusTest(String staff_id, String skill_choice_id);

        void saveSelectChoice(String id, String quiz, String answer);

        void sendChoiceData(String staff_id, String skill_choice_id, String type_level);
    }

    interface QuizInteractor {

        void getQuiz(String skill_choice_id, String type_test, QuizListener.OnServiceListener listener);

        void sendChoiceData(String staff_id, String skill_choice_id, String type_level, String answer_choice, QuizListener.OnServiceListener listener);

        void getRolePlay(String skill_choice_id, String type_test, QuizListener.OnServiceListener listener);

        void sendRolePlay(String staff_id, HashMap<String, String> answer_choice, String skill_choice_id, String type_level, QuizListener.OnServiceListener listener);

        void getStatusTest(String staff_id, String skill_choice_id, QuizListener.OnServiceListener listener);
    }
}
