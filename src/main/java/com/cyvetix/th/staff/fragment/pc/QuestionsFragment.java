/*
 * Shows a list of question items loaded through QuestionsPresenter and switches an empty-state
 * layout on or off from the presenter's result. Views are bound and the adapter and presenter are
 * built once per view in onCreateView, while the fetch runs in onResume. The list is therefore
 * requested again each time the fragment returns to the foreground. The presenter drives the
 * loading dialog and hands the items to loadQuestions.
 */
package com.cyvetix.th.staff.fragment.pc;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.cyvetix.th.staff.R;
import com.cyvetix.th.staff.adapter.ListQuestionPcAdapter;
import com.cyvetix.th.staff.custom.SwLoadingDialog;
import com.cyvetix.th.staff.models.LoadQuestionsModel;
import com.cyvetix.th.staff.models.QuizTestModel;
import com.cyvetix.th.staff.mvp.pc_questions.QuestionsMvp;
import com.cyvetix.th.staff.mvp.pc_questions.QuestionsPresenter;

import java.util.List;

public class QuestionsFragment extends Fragment implements QuestionsMvp.QuestionsView {
    private Context context;
    private LinearLayoutManager layoutManager;
    private QuestionsMvp.QuestionsPresenter questionsPresenter;
    private ListQuestionPcAdapter listQuestionPcAdapter;
    Unbinder unbinder;
    RecyclerView recyclerQuestions;
    RelativeLayout lyNoData;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = getActivity();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_questions, container, false);
        unbinder = ButterKnife.bind(this, rootView);
        initObj();
        return rootView;
    }

    private void initObj() {
        questionsPresenter = new QuestionsPresenter(this, context);
        listQuestionPcAdapter = new ListQuestionPcAdapter(context);
        layoutManager = new LinearLayoutManager(context);
        recyclerQuestions.setLayoutManager(layoutManager);
        recyclerQuestions.setAdapter(listQuestionPcAdapter);
    }

    private void initView() {
        questionsPresenter.getQuestionsHeader();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Running the request here rather than in onCreateView refreshes the list after the user
        // comes back from another screen.
        initView();
    }

    @Override
    public void showDialog() {
        SwLoadingDialog.ShowLoadingDialog(context);
    }

    @Override
    public void dismissDialog() {
        SwLoadingDialog.DismissLoadingDialog();
    }

    @Override
    public void showToastError() {
        // Guards against a failure callback arriving when lyNoData is not bound.
        if (lyNoData == null) {
            return;
        }
        lyNoData.setVisibility(View.VISIBLE);
    }

    @Override
    public void SendSuccess() {
        // Same guard as showToastError, so a success callback with no bound layout does nothing.
        if (lyNoData == null) {
            return;
        }
        lyNoData.setVisibility(View.GONE);
    }

    @Override
    public void setupView(List<QuizTestModel> quizHeader) {

    }

    @Override
    public void loadQuestions(List<LoadQuestionsModel.ListQuestionsItem> listQuestion) {
        // Not null-checked like the layout callbacks because the adapter field is never cleared
        // once onCreateView has set it.
        listQuestionPcAdapter.updateData(listQuestion);
    }

    @Override
    public void firstQuestionsDetail(LoadQuestionsModel questionImgs) {

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the view bindings made in onCreateView.
        unbinder.unbind();
    }
}
