/*
 * Shows learning items as cards, and picks each card's icon, code line and completion date from
 * the item's learning-enable flag, its lc id and its lc status. updateData replaces the list and
 * redraws. onBindViewHolder fills each card and attaches a click handler. The handler either opens
 * the knowledge-base detail screen with the item's fields flattened into a string map, or passes
 * the position to the listener set through setCheckFinish. The click branches mirror the display
 * branches: a lock icon goes with a listener call, and a shield or arrow icon goes with opening
 * the detail screen.
 */
package com.cyvetix.th.staff.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.cyvetix.th.staff.R;
import com.cyvetix.th.staff.activity.knowledge_base.KnowledgeBaseDetailActivity;
import com.cyvetix.th.staff.models.ResultLearningListItem;

import java.util.HashMap;
import java.util.List;

public class LearningListAdapter extends RecyclerView.Adapter<LearningListAdapter.ViewHolder> {

    private Context context;
    /**
     * Null until updateData is first called; getItemCount then reports zero, so no bind runs
     * against it.
     */
    private List<ResultLearningListItem> resultLearningList;
    /**
     * Set through setCheckFinish, and it must be set before a locked card is tapped, because the
     * click handler calls it directly.
     */
    private LearningListAdapter.CheckLisenter checkLisenter;
    private int check_code;

    public LearningListAdapter(Context context) {
        this.context = context;

    }

    /**
     * Keeps the given list reference and redraws every row.
     */
    public void updateData(List<ResultLearningListItem> resultLearningList) {
        this.resultLearningList = resultLearningList;
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View v = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.card_learning_list, viewGroup, false);

        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        holder.txtLearningType.setText(resultLearningList.get(position).getTitle());

        // getLearningEnable() must not be null, or this throws. For "0" the icon is set and
        // txtCode and txtDateCreate are hidden.
        if (resultLearningList.get(position).getLearningEnable().equals("0")) {
            holder.imgFilepic.setBackgroundResource(R.drawable.ic_angle_right);
            holder.txtCode.setVisibility(View.GONE);
            holder.txtDateCreate.setVisibility(View.GONE);
        } else if (resultLearningList.get(position).getLearningEnable().equals("2")) {
            holder.imgFilepic.setBackgroundResource(R.drawable.ic_angle_right);
            holder.txtCode.setVisibility(View.GONE);
            // String.valueOf turns a null id into the text "null", so this test catches a null
            // getLcOldId(); a non-null id shows "View Success : " plus the old create date.
            if (String.valueOf(resultLearningList.get(position).getLcOldId()).equals("null")) {
                holder.txtDateCreate.setVisibility(View.GONE);
            } else {
                holder.txtDateCreate.setText("View Success : " + resultLearningList.get(position).getLcOldDateCreate());
                holder.txtDateCreate.setVisibility(View.VISIBLE);
            }
        } else {
            if (String.valueOf(resultLearningList.get(position).getLcOldId()).equals("null")) {
                holder.txtDateCreate.setVisibility(View.GONE);
            } else {
                holder.txtDateCreate.setText("View Success : " + resultLearningList.get(position).getLcOldDateCreate());
                holder.txtDateCreate.setVisibility(View.VISIBLE);
            }
            // No current lc id gives a lock icon and no code.
            if (String.valueOf(resultLearningList.get(position).getLcId()).equals("null")) {
                holder.imgFilepic.setBackgroundResource(R.drawable.lock);
                holder.txtCode.setVisibility(View.GONE);
            } else {
                // After the null test this is false only for empty id text, which falls to the
                // shield branch with the code shown.
                if (String.valueOf(resultLearningList.get(position).getLcId()).length() >= 1) {
                    // Status "0" shows the code with a lock; any other status shows it with a
                    // shield. getLcStatus() must not be null here.
                    if (resultLearningList.get(position).getLcStatus().equals("0")) {
                        holder.txtCode.setVisibility(View.VISIBLE);
                        holder.txtCode.setText("Code : " + resultLearningList.get(position).getCodeGen());
                        holder.imgFilepic.setBackgroundResource(R.drawable.lock);
                    } else {
                        holder.txtCode.setVisibility(View.VISIBLE);
                        holder.txtCode.setText("Code : " + resultLearningList.get(position).getCodeGen());
                        holder.imgFilepic.setBackgroundResource(R.drawable.shield);
                    }
                } else {
                    holder.txtCode.setVisibility(View.VISIBLE);
                    holder.txtCode.setText("Code : " + resultLearningList.get(position).getCodeGen());
                    holder.imgFilepic.setBackgroundResource(R.drawable.shield);
                }
            }
        }

        // The handler reads the item at the position captured at bind time, not the holder's
        // current position.
        holder.layoutList.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The non-short-circuit | evaluates both comparisons. Learning-enable "0" or "2"
                // always opens the detail screen.
                if (resultLearningList.get(position).getLearningEnable().equals("0") | resultLearningList.get(position).getLearningEnable().equals("2")) {
                    KnowledgeBaseDetailActivity.newIntent(context, getLearningAll(position));
                } else {
                    // These are the same decisions as for the icon: the lock cases (no lc id, or
                    // lc status "0") go to the listener, and the shield cases open the detail
                    // screen.
                    if (String.valueOf(resultLearningList.get(position).getLcId()).equals("null")) {
                        checkLisenter.clickFinish(position);
                    } else {
                        if (String.valueOf(resultLearningList.get(position).getLcId()).length() >= 1) {
                            if (resultLearningList.get(position).getLcStatus().equals("0")) {
                                checkLisenter.clickFinish(position);
                            } else {
                                KnowledgeBaseDetailActivity.newIntent(context, getLearningAll(position));
                            }
                        } else {
                            KnowledgeBaseDetailActivity.newIntent(context, getLearningAll(position));
                        }
                    }
                }
            }
        });
    }

    public void setCheckFinish(LearningListAdapter.CheckLisenter checkLisenter) {
        this.checkLisenter = checkLisenter;
    }

    @Override
    public int getItemCount() {
        return resultLearningList == null ? 0 : resultLearningList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        TextView txtLearningType;
        LinearLayout layoutList;
        ImageView imgFilepic;
        TextView txtCode;
        TextView txtDateCreate;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Flattens the item into string pairs for the detail screen. Every getter goes through
     * String.valueOf, so a null field arrives as the text "null". The old lc id and date go under
     * "old_id" and "old_date_create".
     */
    private HashMap<String, String> getLearningAll(int position) {
        HashMap<String, String> mHashMapLearningAll = new HashMap<>();
        mHashMapLearningAll.put("id", String.valueOf(resultLearningList.get(position).getId()));
        mHashMapLearningAll.put("title", String.valueOf(resultLearningList.get(position).getTitle()));
        mHashMapLearningAll.put("detail", String.valueOf(resultLearningList.get(position).getDetail()));
        mHashMapLearningAll.put("created_at", String.valueOf(resultLearningList.get(position).getCreatedAt()));
        mHashMapLearningAll.put("updated_at", String.valueOf(resultLearningList.get(position).getUpdatedAt()));
        mHashMapLearningAll.put("learning_second_enable", String.valueOf(resultLearningList.get(position).getLearningSecondEnable()));
        mHashMapLearningAll.put("lg_name", String.valueOf(resultLearningList.get(position).getLgName()));
        mHashMapLearningAll.put("lt_name", String.valueOf(resultLearningList.get(position).getLtName()));
        mHashMapLearningAll.put("learning_enable", String.valueOf(resultLearningList.get(position).getLearningEnable()));
        mHashMapLearningAll.put("learning_group", String.valueOf(resultLearningList.get(position).getLearningGroup()));
        mHashMapLearningAll.put("lc_id", String.valueOf(resultLearningList.get(position).getLcId()));
        mHashMapLearningAll.put("code_gen", String.valueOf(resultLearningList.get(position).getCodeGen()));
        mHashMapLearningAll.put("lc_status", String.valueOf(resultLearningList.get(position).getLcStatus()));
        mHashMapLearningAll.put("order_by", String.valueOf(resultLearningList.get(position).getOrderBy()));
        mHashMapLearningAll.put("old_id", String.valueOf(resultLearningList.get(position).getLcOldId()));
        mHashMapLearningAll.put("old_date_create", String.valueOf(resultLearningList.get(position).getLcOldDateCreate()));
        return mHashMapLearningAll;
    }

    /**
     * Callback for taps on locked cards; it receives the position captured when the card was
     * bound.
     */
    public interface CheckLisenter {
        void clickFinish(int position);
    }
}
