/*
 * Shows a list of level names with per-row marks driven by one level status string, and reports
 * taps to an optional ClickListener. updateData stores the names and the status together and
 * redraws all rows. Row 0 shows a check or an abstain label instead of stars, rows 1 to 3 show
 * that many stars, and the row matching the status gets a fixed highlight colour. Each click
 * passes the bound position to the listener, which can be set at any time and is skipped while
 * null.
 */
package com.cyvetix.th.staff.adapter;

import android.content.Context;
import android.graphics.Color;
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

public class ListCheckPcLevelAdapter extends RecyclerView.Adapter<ListCheckPcLevelAdapter.ViewHolder> {
    private Context context;
    private ArrayList<String> arrLevel;
    /**
     * Compared against the fixed values 0, trainee, senior, advance and master; it must be
     * non-null once rows bind, because every row at positions 0 to 3 calls equals on it.
     */
    private String level_status;
    private ClickListener clickListener;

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

        public ViewHolder(View itemView){
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public ListCheckPcLevelAdapter(Context context){
        this.context = context;
    }

    public void setClickListener(ClickListener clickListener){
        this.clickListener = clickListener;
    }

    public void updateData(ArrayList<String> arrLevel,String level_status){
        this.arrLevel = arrLevel;
        this.level_status = level_status;
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.layout_card_check_pc_level, parent, false);
        ViewHolder viewHolder = new ViewHolder(itemView);

        return viewHolder;
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        // Holders are recycled, so the defaults are reset first: stars shown, abstain label and
        // check icon hidden; the branches below then override them per position.
        holder.ratingPcLevel.setVisibility(View.VISIBLE);
        holder.txtAbstain.setVisibility(View.GONE);
        holder.imgCheck.setVisibility(View.GONE);
        // Resolves the theme's selectableItemBackground to a resource id, which becomes the normal
        // row background whenever a row is not highlighted.
        TypedValue outValue = new TypedValue();
        context.getTheme().resolveAttribute(android.R.attr.selectableItemBackground, outValue, true);

        // Row 0 never shows stars. Status 0 shows the abstain label, trainee shows the check on
        // the highlight colour, and any other status shows the check on the normal background.
        if(position == 0){
            if(level_status.equals("0")){
                holder.txtAbstain.setVisibility(View.VISIBLE);
                holder.ratingPcLevel.setVisibility(View.GONE);
                holder.lyLevel.setBackgroundResource(outValue.resourceId);
            } else if(level_status.equals("trainee")){
                holder.imgCheck.setVisibility(View.VISIBLE);
                holder.ratingPcLevel.setVisibility(View.GONE);
                holder.lyLevel.setBackgroundColor(Color.parseColor("#D1FDCC"));
            } else {
                holder.imgCheck.setVisibility(View.VISIBLE);
                holder.ratingPcLevel.setVisibility(View.GONE);
                holder.lyLevel.setBackgroundResource(outValue.resourceId);
            }
        } else if(position == 1){
            if(level_status.equals("senior")){
                holder.lyLevel.setBackgroundColor(Color.parseColor("#D1FDCC"));
            } else {
                holder.lyLevel.setBackgroundResource(outValue.resourceId);
            }
            // Rows 1 to 3 show as many stars as their position, e.g. row 2 is rated 2; positions
            // above 3 keep only the reset defaults and whatever background the holder last had.
            holder.ratingPcLevel.setRating(position);
            holder.lyLevel.setFocusable(false);
        } else if(position == 2){
            if(level_status.equals("advance")){
                holder.lyLevel.setBackgroundColor(Color.parseColor("#D1FDCC"));
            } else {
                holder.lyLevel.setBackgroundResource(outValue.resourceId);
            }
            holder.ratingPcLevel.setRating(position);
        } else if(position == 3){
            if(level_status.equals("master")){
                holder.lyLevel.setBackgroundColor(Color.parseColor("#D1FDCC"));
            } else {
                holder.lyLevel.setBackgroundResource(outValue.resourceId);
            }
            holder.ratingPcLevel.setRating(position);
        }
        // The position captured here is the value later passed back through ItemClicked.
        holder.lyLevel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(clickListener != null) {
                    clickListener.ItemClicked(view, position);
                }
            }
        });
        // The label is read from arrLevel at the same index; getItemCount is that list's size, so
        // the index is always within range.
        holder.txtLevel.setText(arrLevel.get(position));
    }

    @Override
    public int getItemCount() {
        return arrLevel == null ? 0 : arrLevel.size();
    }

    /**
     * Callback for row taps, receiving the tapped view and the row's bound position.
     */
    public interface ClickListener{
        void ItemClicked(View view,int position);
    }
}
