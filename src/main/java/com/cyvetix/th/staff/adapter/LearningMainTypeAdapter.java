/*
 * Lists learning main types as cards showing each type's name. Tapping a card opens the sales
 * learning-group screen with that type's id and name. updateData swaps in a new list and redraws
 * every row, and getItemCount reports zero until a list has been given.
 */
package com.cyvetix.th.staff.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.cyvetix.th.staff.R;
import com.cyvetix.th.staff.activity.sales.SalesLearningGroupActivity;
import com.cyvetix.th.staff.models.ResultLearningMainTypeItem;

import java.util.HashMap;
import java.util.List;

public class LearningMainTypeAdapter extends RecyclerView.Adapter<LearningMainTypeAdapter.ViewHolder> {

    private Context context;
    private List<ResultLearningMainTypeItem> resultLearningMainType;
    private LearningMainTypeAdapter.CheckLisenter checkLisenter;

    public LearningMainTypeAdapter(Context context) {
        this.context = context;
    }

    /**
     * Keeps the given list reference as is and redraws all rows; later edits to that list appear
     * only after another notify.
     */
    public void updateData(List<ResultLearningMainTypeItem> resultLearningMainType) {
        this.resultLearningMainType = resultLearningMainType;
        notifyDataSetChanged();
    }

    @Override
    public LearningMainTypeAdapter.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View v = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.card_learning_main_type, viewGroup, false);
        return new LearningMainTypeAdapter.ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        // The click handler below uses the position from this bind, not the holder's current
        // adapter position.
        holder.txtLearningType.setText(resultLearningMainType.get(position).getName());
        holder.layoutList.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SalesLearningGroupActivity.newIntent(context, getLearningMainType(position));
            }
        });
    }

    public void setCheckFinish(LearningMainTypeAdapter.CheckLisenter checkLisenter) {
        this.checkLisenter = checkLisenter;
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so no bind runs before updateData.
        return resultLearningMainType == null ? 0 : resultLearningMainType.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        TextView txtLearningType;
        LinearLayout layoutList;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Builds the extras for the group screen under "learning_id" and "learning_name". Each value
     * passes through String.valueOf, so a null arrives as the text "null".
     */
    private HashMap<String, String> getLearningMainType(int position) {
        HashMap<String, String> mHashMapLearningMainType = new HashMap<>();
        mHashMapLearningMainType.put("learning_id", String.valueOf(resultLearningMainType.get(position).getId()));
        mHashMapLearningMainType.put("learning_name", String.valueOf(resultLearningMainType.get(position).getName()));
        return mHashMapLearningMainType;
    }

    public interface CheckLisenter {
        void clickFinish(int position);
    }
}
