/*
 * Shows a list of answer history items in a RecyclerView, one row per item with its question,
 * answer and correct text. The caller passes a list to updateData, which redraws every row. Rows
 * are inflated in onCreateViewHolder, their views are bound through ButterKnife in the holder, and
 * onBindViewHolder fills them from the item at each position.
 */
package com.cyvetix.th.staff.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.cyvetix.th.staff.R;
import com.cyvetix.th.staff.models.LoadQuestionsModel;

import java.util.List;

public class ListAnswerHistoryAdapter extends RecyclerView.Adapter<ListAnswerHistoryAdapter.ViewHolder> {
    private List<LoadQuestionsModel.AnswerHistoryItem> answerHistoryItems;
    private Context context;

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.txtQuestion)
        TextView txtQuestion;
        @BindView(R.id.txtAnswer)
        TextView txtAnswer;
        @BindView(R.id.txtCorrect)
        TextView txtCorrect;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

    }


    public ListAnswerHistoryAdapter(Context context) {
        this.context = context;
    }

    /**
     * Keeps the caller's list itself, not a copy, and notifyDataSetChanged makes every visible row
     * rebind from it.
     */
    public void updateData(List<LoadQuestionsModel.AnswerHistoryItem> answerHistoryItems) {
        this.answerHistoryItems = answerHistoryItems;
        notifyDataSetChanged();
    }

    @Override
    public ListAnswerHistoryAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.list_answer_history, parent, false);
        return new ListAnswerHistoryAdapter.ViewHolder(view);
    }


    @Override
    public void onBindViewHolder(ListAnswerHistoryAdapter.ViewHolder holder, int position) {
        holder.txtQuestion.setText(answerHistoryItems.get(position).getQuestions());
        holder.txtAnswer.setText(answerHistoryItems.get(position).getAnswer());
        holder.txtCorrect.setText(answerHistoryItems.get(position).getCorrect());
    }

    @Override
    public int getItemCount() {
        // Until updateData is first called the list is null, so the count is 0 and
        // onBindViewHolder is never asked to read it.
        return answerHistoryItems == null ? 0 : answerHistoryItems.size();
    }

}
