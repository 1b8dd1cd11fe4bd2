/*
 * Shows a checklist as one RecyclerView list mixing topic headers, three-choice questions and a
 * trailing button row. getItemViewType picks the layout for each position from the item's type,
 * onCreateViewHolder inflates the matching holder, and onBindViewHolder fills it. Answers picked
 * in a question's radio group are written straight back into the DataItem as "100", "50" or "0",
 * so the list passed to updateData holds the answers. The button row only forwards its click to
 * the ClickListener.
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
import com.cyvetix.th.staff.models.CheckListTopicModel;

import java.util.List;

import mehdi.sakout.fancybuttons.FancyButton;

public class PcActiveQuestionAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context context;
    private List<CheckListTopicModel.DataItem> dataItems;
    private ClickListener clickListener;

    public PcActiveQuestionAdapter(Context context) {
        this.context = context;
    }

    public void setClickListener(ClickListener clickListener) {
        this.clickListener = clickListener;
    }

    public void updateData(List<CheckListTopicModel.DataItem> mData) {
        this.dataItems = mData;
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewgroup, int i) {
        // View types: 0 is a topic header, 1 a question, 2 the extra button row after the last
        // item.
        switch (i) {
            case 0:
                View topicView = LayoutInflater.from(viewgroup.getContext())
                        .inflate(R.layout.item_pc_active_topic, viewgroup, false);
                return new TopicViewHolder(topicView);
            case 1:
                View questionView = LayoutInflater.from(viewgroup.getContext())
                        .inflate(R.layout.item_pc_active_qusetion, viewgroup, false);
                return new QuestionViewHolder(questionView);
            case 2:
                View buttonView = LayoutInflater.from(viewgroup.getContext())
                        .inflate(R.layout.item_check_list_button, viewgroup, false);
                return new ButtonViewHolder(buttonView);
        }
        return null;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewholder, int i) {

        if (viewholder instanceof TopicViewHolder) {
            ((TopicViewHolder) viewholder).txtHeader.setText(dataItems.get(i).getTitle());

        } else if (viewholder instanceof QuestionViewHolder) {
            ((QuestionViewHolder) viewholder).txtQuestion.setText(dataItems.get(i).getQuestion());
            // Captured so the listener writes to the item at the position bound now. The old
            // listener is removed before clearCheck and check because a recycled holder still
            // carries its previous item's listener, and those calls would otherwise store this
            // item's choice into that earlier item.
            final int position = i;
            //reset radiogroup
            ((QuestionViewHolder) viewholder).radioGroup.setOnCheckedChangeListener(null);
            ((QuestionViewHolder) viewholder).radioGroup.clearCheck();

            // A null or empty choice leaves all three buttons unchecked, as does any value other
            // than the three listed.
            if(dataItems.get(position).getChoice() != null && !dataItems.get(position).getChoice().isEmpty()) {
                switch (dataItems.get(position).getChoice()) {
                    case "100":
                        ((QuestionViewHolder) viewholder).radioGroup.check(R.id.radioA);
                        break;
                    case "50":
                        ((QuestionViewHolder) viewholder).radioGroup.check(R.id.radioB);
                        break;
                    case "0":
                        ((QuestionViewHolder) viewholder).radioGroup.check(R.id.radioC);
                        break;
                }
            }

            ((QuestionViewHolder) viewholder).radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(RadioGroup group, int checkedId) {
                    // Writes into the shared item, so the answer survives scrolling and rebinding
                    // and the caller can read it from its list.
                    switch (checkedId) {
                        case R.id.radioA:
                            dataItems.get(position).setChoice("100");
                            break;
                        case R.id.radioB:
                            dataItems.get(position).setChoice("50");
                            break;
                        case R.id.radioC:
                            dataItems.get(position).setChoice("0");
                            break;
                    }
                }
            });


        } else if (viewholder instanceof ButtonViewHolder) {

            ((ButtonViewHolder) viewholder).btnNext.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Without a listener the button does nothing.
                    if (clickListener != null) {
                        clickListener.ItemClicked(v);
                    }

                }
            });
        }

    }

    @Override
    public int getItemCount() {
        // One extra row for the button, e.g. 5 items give 6 rows with the button at position 5; a
        // null list gives no rows and no button.
        return dataItems == null ? 0 : dataItems.size() + 1 /* For the Button. */;
    }

    @Override
    public int getItemViewType(int position) {
        // Positions up to size - 1 are items: type 0 becomes a topic header and any other type a
        // question. Position size and beyond is the button. With a null list every position
        // reports 0, though getItemCount then reports no rows.
        if (dataItems != null) {
            if (position <= dataItems.size() - 1) {
                if (dataItems.get(position).getType() == 0) {
                    return 0;
                } else {
                    return 1;
                }
            } else {
                return 2;
            }
        }
        return 0;
    }

    public interface ClickListener {
        void ItemClicked(View view);
    }

    public static class TopicViewHolder extends RecyclerView.ViewHolder {

        private TextView txtHeader;

        public TopicViewHolder(View mView) {
            super(mView);

            txtHeader = mView.findViewById(R.id.txtHeader);
        }
    }

    public static class QuestionViewHolder extends RecyclerView.ViewHolder {

        private RadioGroup radioGroup;
        private TextView txtQuestion;

        public QuestionViewHolder(View mView) {
            super(mView);

            radioGroup = mView.findViewById(R.id.radioGroup);
            txtQuestion = mView.findViewById(R.id.txtQuestion);

        }
    }

    public static class ButtonViewHolder extends RecyclerView.ViewHolder {
        FancyButton btnNext;

        public ButtonViewHolder(View mView) {
            super(mView);
            btnNext = mView.findViewById(R.id.btnNext);
        }
    }
}
