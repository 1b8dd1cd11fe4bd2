/*
 * Draws the price-answer options as cards labelled in Thai or English by the default locale, and
 * keeps one selected id. A click stores the clicked item's id, redraws all rows so only the card
 * with that id is grey, and hands the same id to the listener. The highlight follows the id, not
 * the position, so it survives a reordered list from updateData. A seeded id that matches no item
 * leaves every card white.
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
import com.cyvetix.th.staff.models.ListBuyItem;

import java.util.List;
import java.util.Locale;

/**
 * Answers to "happy with the price?"; the listener gets the picked id.
 * Single choice drawn like ListMobileRomAdapter: the highlight follows the item id, seeded by
 * the constructor with the id picked on an earlier visit.
 */
public class ListMobileBuyAdapter extends RecyclerView.Adapter<ListMobileBuyAdapter.ViewHolder> {

    private List<ListBuyItem> arrTitle;
    private CheckLisenter checkLisenter;
    /**
     * Id of the highlighted answer; it is also the value sent to the listener on each click.
     */
    private int selectedId;

    public ListMobileBuyAdapter(Context context, int selectedId) {
        this.selectedId = selectedId;
    }

    public void updateData(List<ListBuyItem> array) {
        this.arrTitle = array;
        notifyDataSetChanged();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        TextView txtName;
        CardView cardView;

        public ViewHolder(View itemView) {
            super(itemView);
            txtName = itemView.findViewById(R.id.txtrom);
            cardView = itemView.findViewById(R.id.card_view);
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View rootView = LayoutInflater.from(parent.getContext()).inflate(
                R.layout.layout_card_calculate_mobile_rom, parent, false);
        return new ViewHolder(rootView);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        // A Thai default locale shows getName(); any other language shows getNameEn().
        holder.txtName.setText("th".equals(Locale.getDefault().getLanguage())
                ? arrTitle.get(position).getName() : arrTitle.get(position).getNameEn());
        // Compared by id on each bind, so after any rebind exactly the cards carrying selectedId
        // are grey.
        if (selectedId == arrTitle.get(position).getId()) {
            holder.cardView.setBackgroundColor(Color.parseColor("#ebe8e8"));
        } else {
            holder.cardView.setBackgroundColor(Color.parseColor("#ffffff"));
        }
        holder.cardView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The id is stored before notifyDataSetChanged so the scheduled rebind uses it.
                selectedId = arrTitle.get(position).getId();
                notifyDataSetChanged();
                // The listener receives the item id rather than its position. A click before
                // setCheckFinish throws a NullPointerException.
                checkLisenter.clickFinish(selectedId);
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
        void clickFinish(int id);
    }
}
