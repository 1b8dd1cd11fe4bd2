/*
 * Binds checklist topics to RecyclerView rows that show each topic's name, and sends taps on a
 * row's choice area to a registered ClickListener with that row's position. The caller supplies
 * rows with updateData and the listener with setClickListener, in either order, because the
 * listener is read only when a tap happens.
 */
package com.cyvetix.th.staff.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.cyvetix.th.staff.R;
import com.cyvetix.th.staff.models.CheckListTopicModel;

import java.util.List;

/**
 * Lists checklist topics by name in the skill-topic card; tapping a row reports its position.
 */
public class CheckListTopicAdapter extends RecyclerView.Adapter<CheckListTopicAdapter.ViewHolder> {

    private List<CheckListTopicModel> topics;
    private ClickListener clickListener;

    /**
     * The context is not kept; rows inflate from the parent view's context.
     */
    public CheckListTopicAdapter(Context context) {
    }

    public void setClickListener(ClickListener clickListener) {
        this.clickListener = clickListener;
    }

    public void updateData(List<CheckListTopicModel> topics) {
        this.topics = topics;
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.layout_card_check_skill_pc_level, parent, false);
        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        // position is final and captured by the tap handler, so it is the index at bind time;
        // updateData rebinds every row, so new data brings fresh indexes.
        holder.txtTitle.setText(topics.get(position).getName());
        holder.lyChoice.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A tap before setClickListener, or after a null listener was set, does nothing.
                if (clickListener != null) {
                    clickListener.ItemClicked(v, position);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // Before updateData the list is null, which counts as zero rows, so onBindViewHolder never
        // runs on missing data.
        return topics == null ? 0 : topics.size();
    }

    public interface ClickListener {
        void ItemClicked(View view, int position);
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        TextView txtTitle;
        View lyChoice;

        public ViewHolder(View itemView) {
            super(itemView);
            txtTitle = itemView.findViewById(R.id.txtTitle);
            lyChoice = itemView.findViewById(R.id.lyChoice);
        }
    }
}
