/*
 * Contracts for the question screen. The view asks the presenter for headers, a first detail and
 * questions, and to save or submit answers. The presenter calls the interactor with a
 * QuestionsListener and reports back through view callbacks such as loadQuestions, setupView and
 * SendSuccess.
 */
package com.cyvetix.th.staff.mvp.pc_questions;

import com.cyvetix.th.staff.models.LoadQuestionsModel;
import com.cyvetix.th.staff.models.QuizTestModel;

import java.util.List;

public interface QuestionsMvp {

    interface QuestionsView {
        void setupView(List<QuizTestModel> listQuiz);
        void SendSuccess();
        void showToastError();
        void showDialog();
        void dismissDialog();
        void loadQuestions(List<LoadQuestionsModel.ListQuestionsItem> listQuestions);
        void firstQuestionsDetail(LoadQuestionsModel loadQuestionsModel);
    }

    interface QuestionsPresenter {
        void getQuestionsHeader();
        void getFirstDetail(int head_id,String year_month);
        void getQuestions(int head_id,List<String> question_id);
        void sendAnswer(String pcm_id);
        /**
         * Only stores a selection locally; sendAnswer later submits every stored selection
         * together.
         */
        void saveSelectChoice(String quiz_id,String choice_id,String answer_id);

    }

    interface QuestionsInteractor {
        void getQuestionsHeader(QuestionsListener questionsListener);
        void getFirstDetail(int head_id,String date,QuestionsListener questionsListener);
        void getQuestions(int head_id,List<String> question_id,QuestionsListener questionsListener);
        void sendAnswer(String pcm_id,String json,QuestionsListener questionsListener);
    }
}
