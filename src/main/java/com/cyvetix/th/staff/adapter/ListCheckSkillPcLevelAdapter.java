/*
 * Shows sales skill topics as a checklist in which each row has the topic name and a grey check
 * mark when stored answers exist for the staff member, read through DBManager.getRolePlayAnswer. A
 * topic with children counts as answered only when every child id has an answer, and a topic
 * without children uses its own id. updateData supplies the list, onBindViewHolder queries the
 * database on every bind, and only unanswered rows pass taps to the ClickListener. getCheckedItem
 * recounts answered topics straight from the database, whatever has been bound.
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
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.cyvetix.th.staff.R;
import com.cyvetix.th.staff.database.DBManager;
import com.cyvetix.th.staff.database.RolePlayAnswer;
import com.cyvetix.th.staff.models.SalesSkillTopicModel;

import java.util.List;

public class ListCheckSkillPcLevelAdapter extends RecyclerView.Adapter<ListCheckSkillPcLevelAdapter.ViewHolder> {
  public interface ClickListener {
    void ItemClicked(View fView, int iPosition);
  }

  private Context context;
  private DBManager dbManager;
  private String staffId;
  private List<SalesSkillTopicModel.TopicItem> topicItems;
  /**
   * Goes up by one each time a checked row is bound and is reset to zero by updateData, so it
   * counts binds, not distinct topics; getCheckedItem does not read it.
   */
  private int itemCheck;
  private ClickListener clickListener;

  public ListCheckSkillPcLevelAdapter(Context context, DBManager dbManager, String staffId) {
    this.context = context;
    this.dbManager = dbManager;
    this.staffId = staffId;
  }

  public void setClickListener(ClickListener clickListener) {
    this.clickListener = clickListener;
  }

  public void updateData(List<SalesSkillTopicModel.TopicItem> topicItems) {
    // The caller's list is kept by reference, not copied; a null list gives zero rows through
    // getItemCount.
    this.topicItems = topicItems;
    notifyDataSetChanged();
    itemCheck = 0;
  }

  @Override
  public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    View v = LayoutInflater.from(parent.getContext())
        .inflate(R.layout.layout_card_check_skill_pc_level, parent, false);
    return new ViewHolder(v);
  }

  @Override
  public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
    boolean isCheck = false;
    int childsId;

    holder.txtTitle.setText(topicItems.get(position).getName());
    // Rows are recycled, so any views left in lyView from an earlier topic are removed before this
    // one is shown.
    holder.lyView.removeAllViews();

    // Example: with three children and answers stored for two, checkedChildCount is 2 against
    // childCount 3, so the row stays unchecked; every child is queried even after one is found
    // missing.
    if (topicItems.get(position).getChilds() != null &&
        !topicItems.get(position).getChilds().isEmpty()) {

      int childCount = topicItems.get(position).getChilds().size();
      int checkedChildCount = 0;

      for (SalesSkillTopicModel.TopicItem.ChildsItem item : topicItems.get(position).getChilds()) {
        childsId = item.getId();
        RolePlayAnswer rolePlayAnswerChilds = dbManager.getRolePlayAnswer(staffId,
            String.valueOf(childsId));
        if (rolePlayAnswerChilds != null) {
          checkedChildCount += 1;
        }
      }

      if (childCount == checkedChildCount) {
        isCheck = true;
      }

      statusChecked(holder.imgStatus, isCheck);

    } else {

      // A topic with a null or empty child list is checked by its own id instead.
      int topicId = topicItems.get(position).getId();
      RolePlayAnswer rolePlayAnswer = dbManager.getRolePlayAnswer(staffId,
          String.valueOf(topicId));

      if (rolePlayAnswer != null) {
        isCheck = true;
      }

      statusChecked(holder.imgStatus, isCheck);
    }

    // Answered items only show a toast; unanswered ones replace it with the click callback
    holder.lyChoice.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        Toast.makeText(context, "รายการนี้ทำแบบประเมินแล้ว", Toast.LENGTH_SHORT).show();
      }
    });

    // statusChecked leaves a null drawable only when the row is unanswered, so this branch picks
    // that case and replaces the toast listener with the callback for the position bound now.
    if (holder.imgStatus.getDrawable() == null) {
      holder.lyChoice.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View view) {
          if (clickListener != null) {
            clickListener.ItemClicked(view, position);
          }
        }
      });

    } else {
      itemCheck += 1;
    }
  }

  @Override
  public int getItemCount() {
    return topicItems == null ? 0 : topicItems.size();
  }

  /**
   * Sets the grey check icon for true and clears the image for false; onBindViewHolder then tests
   * that null drawable.
   */
  private void statusChecked(ImageView imageView, boolean iCheck) {
    if (iCheck) {
      imageView.setImageDrawable(
          context.getResources().getDrawable(R.drawable.ic_check_grey_500_24dp));
    } else {
      imageView.setImageDrawable(null);
    }
  }

  /**
   * Example: topic A with two answered children and leaf topic B with no answer give 1; with no
   * list it returns 0.
   */
  public int getCheckedItem() {
    int count = 0;
    if (topicItems != null) {
      for (SalesSkillTopicModel.TopicItem topicItem : topicItems) {
        if (isAnswered(topicItem)) {
          count += 1;
        }
      }
    }
    return count;
  }

  private boolean isAnswered(SalesSkillTopicModel.TopicItem topicItem) {
    // Same rule as onBindViewHolder, but it returns false at the first unanswered child and skips
    // querying the rest.
    if (topicItem.getChilds() != null && !topicItem.getChilds().isEmpty()) {
      for (SalesSkillTopicModel.TopicItem.ChildsItem item : topicItem.getChilds()) {
        if (dbManager.getRolePlayAnswer(staffId, String.valueOf(item.getId())) == null) {
          return false;
        }
      }
      return true;
    }
    return dbManager.getRolePlayAnswer(staffId, String.valueOf(topicItem.getId())) != null;
  }

  /**
   * ButterKnife.bind fills the four fields from itemView through the matching ViewBinding class
   * and fails at construction if the layout lacks an id.
   */
  public static class ViewHolder extends RecyclerView.ViewHolder {
    @BindView(R.id.txtTitle)
    TextView txtTitle;
    @BindView(R.id.lyChoice)
    RelativeLayout lyChoice;
    @BindView(R.id.lyView)
    LinearLayout lyView;
    @BindView(R.id.imgStatus)
    ImageView imgStatus;

    public ViewHolder(View itemView) {
      super(itemView);
      ButterKnife.bind(this, itemView);
    }
  }
}
