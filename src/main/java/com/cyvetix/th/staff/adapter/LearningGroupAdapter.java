/*
 * Lists learning groups by name; tapping a row packs that group's id and name into a map and
 * passes it to LearningListActivity.newIntent with the adapter's context. updateData replaces the
 * list wholesale, and a null list shows no rows.
 */
package com.cyvetix.th.staff.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.cyvetix.th.staff.R;
import com.cyvetix.th.staff.activity.sales.LearningListActivity;
import com.cyvetix.th.staff.models.ResultLearningGroupItem;

import java.util.HashMap;
import java.util.List;

public class LearningGroupAdapter extends RecyclerView.Adapter<LearningGroupAdapter.ViewHolder> {

    private Context context;
    private List<ResultLearningGroupItem> resultLearningGroup;
    private CheckLisenter checkLisenter;

    public LearningGroupAdapter(Context context) {
        this.context = context;
    }

    public void updateData(List<ResultLearningGroupItem> resultLearningGroup) {
        this.resultLearningGroup = resultLearningGroup;
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(viewGroup.getContext())
                .inflate(R.layout.card_learning_group, viewGroup, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder viewHolder, final int position) {
        viewHolder.txtLearningType.setText(resultLearningGroup.get(position).getName());

        // The whole row container takes the tap, using the position captured at this bind;
        // updateData's full refresh rebinds the rows, so the captured index follows list changes.
        viewHolder.layoutList.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                LearningListActivity.newIntent(context, getLearningGroup(position));

            }
        });
    }

    public interface CheckLisenter {
        void clickFinish(int position);
    }

    public void setCheckFinish(CheckLisenter checkLisenter) {
        this.checkLisenter = checkLisenter;
    }

    @Override
    public int getItemCount() {
        return (resultLearningGroup == null) ? 0 : resultLearningGroup.size();
    }

    /**
     * A new map is built for each tap with the keys group_id and group_name; String.valueOf turns
     * a null name into the text "null" instead of failing. Example: a group with id 7 named Basics
     * gives group_id "7" and group_name "Basics".
     */
    private HashMap<String, String> getLearningGroup(int position) {
        HashMap<String, String> learningListItems = new HashMap<>();
        learningListItems.put("group_id", String.valueOf(resultLearningGroup.get(position).getId()));
        learningListItems.put("group_name", String.valueOf(resultLearningGroup.get(position).getName()));
        return learningListItems;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.txtLearningType)
        TextView txtLearningType;
        @BindView(R.id.layoutList)
        LinearLayout layoutList;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
