/*
 * Displays a role-play checklist built from a flat list of SalesSkillQuestionModel.DataItem. Items
 * with parentId 0 are topic headers, all others are yes/no questions, and a submit button row
 * follows the last item. getItemViewType picks the row kind, onCreateViewHolder inflates its
 * layout and onBindViewHolder fills it. Each question's radio choice is written back into its item
 * as "Y" or "N", and the submit button passes its click to the ClickListener set by the caller.
 */
package com.cyvetix.th.staff.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.cyvetix.th.staff.R;
import com.cyvetix.th.staff.models.SalesSkillQuestionModel;

import java.util.List;

import mehdi.sakout.fancybuttons.FancyButton;

public class SalesSkillRolePlayAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Optional and null until setClickListener is called; until then, submit clicks do nothing.
     */
    private ClickListener clickListener;
    private Context context;
    private List<SalesSkillQuestionModel.DataItem> dataItems;

    public SalesSkillRolePlayAdapter(Context mcontext) {
        context = mcontext;
    }

    public void setClickListener(ClickListener clickListener) {
        this.clickListener = clickListener;
    }

    /**
     * The adapter keeps the caller's list itself, so the choices set by the radio buttons end up
     * in the caller's items.
     */
    public void updateData(List<SalesSkillQuestionModel.DataItem> dataItems) {
        this.dataItems = dataItems;
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // View types are 0 for a topic, 1 for a question and 2 for the submit button, matching
        // getItemViewType; any other type returns null.
        switch (viewType) {
            case 0:
                View v1 = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_check_list_topic, viewGroup, false);
                TopicViewHolder viewHolder1 = new TopicViewHolder(v1);
                return viewHolder1;
            case 1:
                View v2 = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_check_list_qusetion, viewGroup, false);
                QuestionViewHolder viewHolder2 = new QuestionViewHolder(v2);
                return viewHolder2;
            case 2:
                View v3 = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_sales_skill_button, viewGroup, false);
                ButtonViewHolder viewHolder3 = new ButtonViewHolder(v3);
                return viewHolder3;
            default:
                return null;
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        if (holder instanceof TopicViewHolder) {
            final TopicViewHolder viewHolder = (TopicViewHolder) holder;
            viewHolder.txtHeader.setText(dataItems.get(position).getQuestions());
        } else if (holder instanceof QuestionViewHolder) {
            final QuestionViewHolder viewHolder = (QuestionViewHolder) holder;
            viewHolder.txtQuestion.setText(dataItems.get(position).getQuestions());

            // The listener is detached before clearCheck and check, so restoring state on a
            // recycled holder does not fire the previous row's listener and overwrite that row's
            // choice.
            viewHolder.radioGroup.setOnCheckedChangeListener(null);
            viewHolder.radioGroup.clearCheck();

            // Only "Y" and "N" select a button; null, empty or any other value leaves both
            // unchecked.
            if (dataItems.get(position).getChoice() != null && !dataItems.get(position).getChoice().isEmpty()) {
                switch (dataItems.get(position).getChoice()) {
                    case "Y":
                        viewHolder.radioGroup.check(R.id.radioYes);
                        break;
                    case "N":
                        viewHolder.radioGroup.check(R.id.radioNo);
                        break;
                }
            }

            // Maps radioYes to "Y" and radioNo to "N"; any other checked id leaves the item's
            // choice unchanged.
            viewHolder.radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(RadioGroup group, int checkedId) {
                    switch (checkedId) {
                        case R.id.radioYes:
                            dataItems.get(position).setChoice("Y");
                            break;
                        case R.id.radioNo:
                            dataItems.get(position).setChoice("N");
                            break;
                    }
                }
            });
        } else if (holder instanceof ButtonViewHolder) {
            final ButtonViewHolder viewHolder = (ButtonViewHolder) holder;
            viewHolder.btnSubmit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The listener is read at click time, so one set after binding is still used.
                    if (clickListener != null) {
                        clickListener.ItemClicked(v);
                    }
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        // Adds one row for the submit button, so three items give four rows; a null list gives
        // none.
        return (dataItems == null) ? 0 : dataItems.size() + 1 ;
    }

    @Override
    public int getItemViewType(int position) {
        if(dataItems != null) {
            if (position > dataItems.size() - 1) {
                return 2;
            } else {
                if (dataItems.get(position).getParentId() == 0) {
                    return 0;
                } else {
                    return 1;
                }
            }
        } else {
            // Reached only while dataItems is null, when getItemCount reports no rows.
            return 0;
        }
    }

    /**
     * Holder for the submit row; its button is found by id with findViewById instead of
     * ButterKnife.
     */
    public static class ButtonViewHolder extends RecyclerView.ViewHolder {

        FancyButton btnSubmit;

        public ButtonViewHolder(View itemView) {
            super(itemView);
            btnSubmit = itemView.findViewById(R.id.btnSubmit);
        }
    }

    /**
     * Callback that receives the clicked submit button view.
     */
    public interface ClickListener {
        void ItemClicked(View v);
    }

    public static class QuestionViewHolder extends RecyclerView.ViewHolder {

        private RadioGroup radioGroup;
        private TextView txtQuestion;

        public QuestionViewHolder(View itemView) {
            super(itemView);
            radioGroup = itemView.findViewById(R.id.radioGroup);
            txtQuestion = itemView.findViewById(R.id.txtQuestion);
        }
    }

    public static class TopicViewHolder extends RecyclerView.ViewHolder {

        private TextView txtHeader;

        public TopicViewHolder(View itemView) {
            super(itemView);
            txtHeader = itemView.findViewById(R.id.txtHeader);
        }
    }

}
