/*
 * Draws the model names of one brand as cards and keeps one selected model id. A click stores that
 * item's id, redraws all rows so only the matching card is grey, and passes the clicked position
 * to the listener. The highlight follows the id, so it survives a new or reordered list from
 * updateData. A seeded id missing from the list leaves every card white.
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
import com.cyvetix.th.staff.models.ListModelsItem;

import java.util.List;

/**
 * Models of the picked brand; the listener gets the position in the list.
 * Single choice drawn like ListMobileRomAdapter: the highlight follows the item id, seeded by
 * the constructor with the id picked on an earlier visit.
 */
public class ListMobileModelsAdapter extends RecyclerView.Adapter<ListMobileModelsAdapter.ViewHolder> {

    private List<ListModelsItem> arrTitle;
    private CheckLisenter checkLisenter;
    /**
     * Id of the highlighted model; a value matching no item highlights nothing.
     */
    private int selectedId;

    public ListMobileModelsAdapter(Context context, int selectedId) {
        this.selectedId = selectedId;
    }

    public void updateData(List<ListModelsItem> array) {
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
        holder.txtName.setText(arrTitle.get(position).getName());
        // The match is by id, so if two items share an id, both cards are grey.
        if (selectedId == arrTitle.get(position).getId()) {
            holder.cardView.setBackgroundColor(Color.parseColor("#ebe8e8"));
        } else {
            holder.cardView.setBackgroundColor(Color.parseColor("#ffffff"));
        }
        holder.cardView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The id is stored before notifyDataSetChanged so the scheduled rebind draws the
                // new highlight.
                selectedId = arrTitle.get(position).getId();
                notifyDataSetChanged();
                // The listener gets the index, so it has to read the model from the list given to
                // updateData.
                checkLisenter.clickFinish(position);
            }
        });
    }

    /**
     * Named setCheckFinishModel here, unlike setCheckFinish in the other lists. onClick calls this
     * listener without a null check, so it must be set before the first click.
     */
    public void setCheckFinishModel(CheckLisenter view) {
        this.checkLisenter = view;
    }

    @Override
    public int getItemCount() {
        // A null list (before updateData) counts as zero cards.
        return arrTitle == null ? 0 : arrTitle.size();
    }

    public interface CheckLisenter {
        void clickFinish(int position);
    }
}
