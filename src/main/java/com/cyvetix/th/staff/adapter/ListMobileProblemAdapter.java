/*
 * Shows problem items as cards, showing the Thai or English name by device language, and lets the
 * user toggle items by tapping. A tap flips the item's checked flag and records in checkLoad
 * whether the first row or another row was tapped. It then reports the item id and new state to
 * the listener and requests a full rebind. That rebind enforces the rule that the first row and
 * all other rows exclude each other.
 */
package com.cyvetix.th.staff.adapter;

import android.content.Context;
import android.graphics.Color;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.cyvetix.th.staff.R;
import com.cyvetix.th.staff.models.ListProblemItem;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class ListMobileProblemAdapter extends
        RecyclerView.Adapter<ListMobileProblemAdapter.ViewHolder> {

    private Context context;
    private List<ListProblemItem> arrTitle;
    private CheckLisenter checkLisenter;
    int selectedPosition = -1;
    private int typeClick;
    /**
     * 0 until any tap, 1 after the first row is tapped, 2 after any other row. It persists across
     * later binds, so after a tap on row 0, scrolling keeps unchecking rows from 1 on.
     */
    private int checkLoad = 0;
    private ArrayList<String> problems;

    public ListMobileProblemAdapter(Context context, ArrayList<String> problem) {
        this.context = context;
        this.problems = problem;
    }

    /**
     * The list is kept, not copied, so checked flags set by this adapter change the caller's
     * items.
     */
    public void updateData(List<ListProblemItem> array) {
        this.arrTitle = array;
        notifyDataSetChanged();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.txtProblem)
        TextView txtProblem;
        @BindView(R.id.card_view)
        CardView cardView;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    @Override
    public ListMobileProblemAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View rootView = LayoutInflater.from(parent.getContext()).inflate(
                R.layout.layout_card_calculate_mobile_problem, parent, false);
        return new ListMobileProblemAdapter.ViewHolder(rootView);
    }

    @Override
    public void onBindViewHolder(final ListMobileProblemAdapter.ViewHolder holder, final int position) {
        // A default locale language of "th" shows getName; any other language shows getNameEn.
        if ("th".equals(Locale.getDefault().getLanguage()))
            holder.txtProblem.setText(arrTitle.get(position).getName());
        else
            holder.txtProblem.setText(arrTitle.get(position).getNameEn());

        // Selecting the first item clears all others; selecting any other item clears the first
        if (checkLoad == 1 && position >= 1) {
            // Example: a tap on row 0 sets checkLoad to 1; on the rebind, rows 1, 2 and on are
            // unchecked and painted #ffffff, while row 0 keeps its own flag.
            arrTitle.get(position).setIsChecked(false);
            holder.cardView.setBackgroundColor(Color.parseColor("#ffffff"));
        } else {
            // Example: a tap on row 3 sets checkLoad to 2; on the rebind, row 0 is unchecked here
            // and painted #ffffff below, while the other rows keep their flags.
            if (position == 0 && checkLoad == 2) {
                arrTitle.get(position).setIsChecked(false);
                holder.cardView.setBackgroundColor(Color.parseColor("#ffffff"));
            }

            if (arrTitle.get(position).getIsChecked()) {
                holder.cardView.setBackgroundColor(Color.parseColor("#ebe8e8"));

            } else {
                holder.cardView.setBackgroundColor(Color.parseColor("#ffffff"));
            }
        }

        holder.cardView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // This only schedules a rebind, which runs after this handler returns, so it sees
                // the checkLoad and flag set below.
                notifyDataSetChanged();
                if (position == 0)
                    checkLoad = 1;
                else
                    checkLoad = 2;

                if (!arrTitle.get(position).getIsChecked()) {
                    typeClick = 1;
                    arrTitle.get(position).setIsChecked(true);
                    holder.cardView.setBackgroundColor(Color.parseColor("#ebe8e8"));
                } else {
                    typeClick = 2;
                    arrTitle.get(position).setIsChecked(false);
                    holder.cardView.setBackgroundColor(Color.parseColor("#ffffff"));
                }

                // setCheckFinish must have been called before the first tap; type 1 means the item
                // is now checked, 2 means now unchecked.
                checkLisenter.clickFinish(arrTitle.get(position).getId(), typeClick);

            }
        });
    }

    public void setCheckFinish(CheckLisenter view) {
        this.checkLisenter = view;
    }

    @Override
    public int getItemCount() {
        return arrTitle == null
                ? 0
                : arrTitle.size();
    }

    public interface CheckLisenter {
        void clickFinish(int id, int type);
    }

}
