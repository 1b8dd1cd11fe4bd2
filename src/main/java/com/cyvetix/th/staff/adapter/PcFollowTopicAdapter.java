/*
 * Lists the child topics of a sales-skill topic as cards and marks with a check icon each one that
 * already has a RolePlayAnswer stored for staffId. Each bind queries DBManager for that child's id
 * and sets the icon. It then picks the card's click behaviour from the icon: answered cards show a
 * Toast, and unanswered ones pass the click and position to the ClickListener.
 */
package com.cyvetix.th.staff.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.cyvetix.th.staff.R;
import com.cyvetix.th.staff.database.DBManager;
import com.cyvetix.th.staff.database.RolePlayAnswer;
import com.cyvetix.th.staff.models.SalesSkillTopicModel;

import java.util.List;

public class PcFollowTopicAdapter extends RecyclerView.Adapter<PcFollowTopicAdapter.ViewHolder> {
    private List<SalesSkillTopicModel.TopicItem.ChildsItem> childsItem;
    private ClickListener clickListener;
    private Context context;
    private DBManager dbManager;
    private String staffId;

    public PcFollowTopicAdapter(Context context, DBManager dbManager, String staffId) {
        this.context = context;
        this.dbManager = dbManager;
        this.staffId = staffId;
    }

    public void setClickListener(ClickListener clickListener) {
        this.clickListener = clickListener;
    }

    public void updateData(List<SalesSkillTopicModel.TopicItem.ChildsItem> childsItem) {
        this.childsItem = childsItem;
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(final ViewGroup parent, final int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_card_check_skill_pc_level, parent, false);
        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {

        holder.txtTitle.setText(childsItem.get(position).getName());
        holder.lyView.removeAllViews();

        // One database lookup per bind, keyed by staffId and the child id as a string; any stored
        // answer, whatever its content, counts as done.
        RolePlayAnswer rolePlayAnswer = dbManager.getRolePlayAnswer(staffId,
                String.valueOf(childsItem.get(position).getId()));
        statusChecked(holder.imgStatus, rolePlayAnswer != null);

        // The Toast listener is set first and replaced below when the card is unanswered. This
        // relies on statusChecked having just run, since the icon's drawable is what tells the two
        // cases apart.
        holder.lyChoice.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Toast.makeText(context, "รายการนี้ทำแบบประเมินแล้ว", Toast.LENGTH_SHORT).show();
            }
        });

        if(holder.imgStatus.getDrawable() == null) {
            holder.lyChoice.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (clickListener != null) {
                        clickListener.ItemClicked(v, position);
                    }
                }
            });
        }


    }

    @Override
    public int getItemCount() {
        // A null list counts as empty.
        return childsItem == null ? 0 : childsItem.size();
    }

    /**
     * Shows the grey check when b is true and clears the image otherwise; clearing matters because
     * a recycled holder may still show a previous card's check.
     */
    private void statusChecked(ImageView img, boolean b) {
        if (b) {
            img.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_check_grey_500_24dp));
        } else {
            img.setImageDrawable(null);
        }
    }

    public interface ClickListener {
        void ItemClicked(View view, int position);
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.txtTitle)
        TextView txtTitle;

        @BindView(R.id.lyChoice)
        RelativeLayout lyChoice;

        @BindView(R.id.lyView)
        LinearLayout lyView;

        @BindView(R.id.imgStatus)
        ImageView imgStatus;

        public ViewHolder(View itemview) {
            super(itemview);
            ButterKnife.bind(this, itemview);

        }
    }
}
