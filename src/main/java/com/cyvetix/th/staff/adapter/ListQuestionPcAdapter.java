/*
 * Lists questions in a RecyclerView. Each row shows a running number with the question name, its
 * message, and, for items whose status is "Y", a score box. Tapping a row passes that item's id,
 * name and date to FirstQuestionActivity.newIntent with the adapter's Context. updateData replaces
 * the list and redraws everything, and a null list counts as zero rows.
 */
package com.cyvetix.th.staff.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.cyvetix.th.staff.R;
import com.cyvetix.th.staff.activity.pc.FirstQuestionActivity;
import com.cyvetix.th.staff.models.LoadQuestionsModel;

import java.util.List;

public class ListQuestionPcAdapter extends RecyclerView.Adapter<ListQuestionPcAdapter.ViewHolder> {

    private Context context;

    public ListQuestionPcAdapter(Context context) {
        this.context = context;
    }

    private List<LoadQuestionsModel.ListQuestionsItem> questionsList;

    public void updateData(List<LoadQuestionsModel.ListQuestionsItem> questionsList) {
        this.questionsList = questionsList;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ListQuestionPcAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_questions_list, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ListQuestionPcAdapter.ViewHolder holder, final int position) {
        // Numbers rows from one, so position 0 shows "1. " followed by the name.
        holder.txtQuestions.setText(String.valueOf(position + 1) + ". " + questionsList.get(position).getName());
        holder.txtFrom.setText(questionsList.get(position).getMessage());
        // Only the exact string "Y" shows the score box. The else branch hides it again, so a
        // recycled row never keeps a previous row's score visible.
        if (questionsList.get(position).getStatus().equals("Y")) {
            holder.lyIcon.setVisibility(View.VISIBLE);
            // Shows score over choices: a score of 3 with 5 choices reads "3/5".
            holder.txtScore.setText(questionsList.get(position).getCntScore() + "/" + questionsList.get(position).getCntChoice());
        } else {
            holder.lyIcon.setVisibility(View.GONE);
        }
        // Each bind replaces the row's listener. The click reads questionsList when it fires, at
        // the position captured at bind time.
        holder.lyQuestions.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                FirstQuestionActivity.newIntent(context, questionsList.get(position).getId(), questionsList.get(position).getName(), questionsList.get(position).getDate());
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list, before updateData, yields zero rows.
        return questionsList == null ? 0 : questionsList.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.txtQuestions)
        TextView txtQuestions;

        @BindView(R.id.txtFrom)
        TextView txtFrom;

        @BindView(R.id.sdf)
        ImageView sdf;

        @BindView(R.id.lyQuestions)
        RelativeLayout lyQuestions;

        @BindView(R.id.lyIcon)
        LinearLayout lyIcon;

        @BindView(R.id.txtScore)
        TextView txtScore;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
