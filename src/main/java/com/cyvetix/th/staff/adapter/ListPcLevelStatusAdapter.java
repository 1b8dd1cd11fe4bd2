/*
 * Shows one card per entry of arrLevel and highlights the card that matches level_status. The
 * first card shows a text or a check image in place of the rating bar, and later cards show a
 * rating equal to their position. Taps are passed on with the position to the ClickListener set
 * through setClickListener, if one is set.
 */
package com.cyvetix.th.staff.adapter;

import android.content.Context;
import android.graphics.Color;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.cyvetix.th.staff.R;

import java.util.ArrayList;

public class ListPcLevelStatusAdapter extends RecyclerView.Adapter<ListPcLevelStatusAdapter.ViewHolder>{

    private Context context;
    private ArrayList<String> arrLevel;
    /**
     * Compared as a string: "0" or "1" for the first card, "2" to "4" for positions 1 to 3. It
     * must be non-null once rows bind, since equals is called on it.
     */
    private String level_status;
    private ClickListener clickListener;

    public ListPcLevelStatusAdapter(Context context) {
        this.context = context;
    }

    public void setClickListener(ClickListener clickListener) {
        this.clickListener = clickListener;
    }

    /**
     * Both values are replaced together, then every card is rebound.
     */
    public void updateData(ArrayList<String> arrLevel, String level_status) {
        this.arrLevel = arrLevel;
        this.level_status = level_status;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.layout_card_check_pc_level, viewGroup, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder viewHolder, final int position) {

        // Holders are reused, so visibility is reset on each bind and the position branches below
        // only switch on what they need.
        viewHolder.ratingPcLevel.setVisibility(View.VISIBLE);
        viewHolder.txtAbstain.setVisibility(View.GONE);
        viewHolder.imgCheck.setVisibility(View.GONE);

        TypedValue typedValue = new TypedValue();
        context.getTheme().resolveAttribute(android.R.attr.selectableItemBackground, typedValue, true);

        // image pc level
        if (position == 0) {
            if (level_status.equals("0")) {
                viewHolder.txtAbstain.setVisibility(View.VISIBLE);
                viewHolder.ratingPcLevel.setVisibility(View.GONE);
                viewHolder.lyLevel.setBackgroundResource(typedValue.resourceId);
            } else if (level_status.equals("1")) {
                viewHolder.imgCheck.setVisibility(View.VISIBLE);
                viewHolder.ratingPcLevel.setVisibility(View.GONE);
                viewHolder.lyLevel.setBackgroundColor(Color.parseColor("#D1FDCC")); //greenlight
            } else {
                viewHolder.imgCheck.setVisibility(View.VISIBLE);
                viewHolder.ratingPcLevel.setVisibility(View.GONE);
                viewHolder.lyLevel.setBackgroundResource(typedValue.resourceId);
            }
        } else if (position == 1) {
            if (level_status.equals("2")) {
                viewHolder.lyLevel.setBackgroundColor(Color.parseColor("#D1FDCC")); //greenlight
            } else {
                viewHolder.lyLevel.setBackgroundResource(typedValue.resourceId);
            }
            viewHolder.ratingPcLevel.setRating(position);
            viewHolder.lyLevel.setFocusable(false);
        } else if (position == 2) {
            if (level_status.equals("3")) {
                viewHolder.lyLevel.setBackgroundColor(Color.parseColor("#D1FDCC")); //greenlight
            } else {
                viewHolder.lyLevel.setBackgroundResource(typedValue.resourceId);
            }
            viewHolder.ratingPcLevel.setRating(position);
        } else if (position == 3) {
            if (level_status.equals("4")) {
                viewHolder.lyLevel.setBackgroundColor(Color.parseColor("#D1FDCC")); //greenlight
            } else {
                viewHolder.lyLevel.setBackgroundResource(typedValue.resourceId);
            }
            viewHolder.ratingPcLevel.setRating(position);
        }

        viewHolder.lyLevel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // With no listener set, taps are ignored.
                if (clickListener != null) {
                    clickListener.ItemClicked(view, position);
                }
            }
        });

        // The label comes from arrLevel at the same position.
        viewHolder.txtLevel.setText(arrLevel.get(position));
    }

    @Override
    public int getItemCount() {
        if (arrLevel == null) {
            return 0;
        } else {
            return arrLevel.size();
        }
    }

    /**
     * Callback for card taps, given the tapped view and the row's position.
     */
    public interface ClickListener {
        void ItemClicked(View view, int position);
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.txtLevel)
        TextView txtLevel;
        @BindView(R.id.ratingPcLevel)
        RatingBar ratingPcLevel;
        @BindView(R.id.lyLevel)
        RelativeLayout lyLevel;
        @BindView(R.id.txtAbstain)
        TextView txtAbstain;
        @BindView(R.id.imgCheck)
        ImageView imgCheck;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
