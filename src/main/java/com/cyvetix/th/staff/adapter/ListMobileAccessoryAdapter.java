/*
 * Draws accessory cards whose checked flag is stored on each ListAccessoryItem, so the flags
 * outlive view recycling and rebinds. A click flips the clicked item's flag, records in checkLoad
 * whether the first item or another item was clicked, and calls the listener with the id and 1 or
 * 2. The exclusion between item 0 and the rest is applied during the rebind that the click
 * schedules. For example, with items A, B and C where B and C are checked, clicking A checks it
 * and reports 1, and the rebind then clears B and C.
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

import com.cyvetix.th.staff.R;
import com.cyvetix.th.staff.models.ListAccessoryItem;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Multi-choice accessory cards, kept like ListMobileProblemAdapter: the checked state lives on
 * the item, the first item excludes all others, and each click reports the item id with 1 when it
 * became checked or 2 when it became unchecked.
 */
public class ListMobileAccessoryAdapter extends RecyclerView.Adapter<ListMobileAccessoryAdapter.ViewHolder> {

    private List<ListAccessoryItem> arrTitle;
    private CheckLisenter checkLisenter;
    /**
     * Set to 1 when the click checked the item and 2 when it unchecked it, then passed straight to
     * the listener.
     */
    private int typeClick;
    /**
     * 0 until the first click, 1 after item 0 was clicked, 2 after any other item was clicked.
     */
    private int checkLoad = 0;
    private ArrayList<String> accessories;

    public ListMobileAccessoryAdapter(Context context, ArrayList<String> accessories) {
        this.accessories = accessories;
    }

    public void updateData(List<ListAccessoryItem> array) {
        this.arrTitle = array;
        notifyDataSetChanged();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        TextView txtName;
        CardView cardView;

        public ViewHolder(View itemView) {
            super(itemView);
            txtName = itemView.findViewById(R.id.txtProblem);
            cardView = itemView.findViewById(R.id.card_view);
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View rootView = LayoutInflater.from(parent.getContext()).inflate(
                R.layout.layout_card_calculate_mobile_problem, parent, false);
        return new ViewHolder(rootView);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        // A Thai default locale shows getName(); any other language shows getNameEn().
        holder.txtName.setText("th".equals(Locale.getDefault().getLanguage())
                ? arrTitle.get(position).getName() : arrTitle.get(position).getNameEn());

        // While the last click was on item 0, every later row is stored and drawn unchecked; while
        // it was on another item, item 0 is cleared. Before any click (checkLoad 0), the flags
        // stay as updateData supplied them.
        if (checkLoad == 1 && position >= 1) {
            arrTitle.get(position).setIsChecked(false);
        } else if (position == 0 && checkLoad == 2) {
            arrTitle.get(position).setIsChecked(false);
        }
        // The colour is chosen after the clearing above, so a cleared row turns white on this
        // bind.
        holder.cardView.setBackgroundColor(Color.parseColor(
                arrTitle.get(position).getIsChecked() ? "#ebe8e8" : "#ffffff"));

        holder.cardView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // notifyDataSetChanged only schedules a rebind, so the rebind sees the checkLoad
                // value and flag set in the lines below.
                notifyDataSetChanged();
                checkLoad = position == 0 ? 1 : 2;
                // Clicking an unchecked item gives typeClick 1 and checks it; clicking the same
                // item again gives 2 and unchecks it.
                typeClick = arrTitle.get(position).getIsChecked() ? 2 : 1;
                arrTitle.get(position).setIsChecked(typeClick == 1);
                // Only the clicked item is reported; flags cleared by the exclusion rule are not
                // sent to the listener.
                checkLisenter.clickFinish(arrTitle.get(position).getId(), typeClick);
            }
        });
    }

    public void setCheckFinish(CheckLisenter view) {
        this.checkLisenter = view;
    }

    @Override
    public int getItemCount() {
        // A null list (before updateData) counts as zero cards.
        return arrTitle == null ? 0 : arrTitle.size();
    }

    public interface CheckLisenter {
        void clickFinish(int id, int type);
    }
}
