/*
 * Shows a numbered list of follow-history entries, one row per item, with status, author,
 * formatted timestamp and a picture. Callers pass the list through updateData, which replaces it
 * and redraws every row; until then the list shows nothing. Each bound row loads its picture with
 * Glide and opens it in a pop-up when tapped. Taps on the row go to an optional ClickListener with
 * the row's position.
 */
package com.cyvetix.th.staff.adapter;

import android.app.Activity;
import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.RequestOptions;
import com.juliomarcos.ImageViewPopUpHelper;
import com.cyvetix.th.staff.R;
import com.cyvetix.th.staff.models.PcFollowHistoryModel;
import com.cyvetix.th.staff.utils.Utils;

import java.util.List;

public class ListPcFollowHistoryAdapter extends RecyclerView.Adapter<ListPcFollowHistoryAdapter.ViewHolder> {

    /**
     * Used for Glide, date formatting and the pop-up helper. The pop-up call casts it to Activity,
     * so an Activity context is expected.
     */
    private Context context;
    /**
     * Stored as passed in, with no copy, and null until updateData runs.
     */
    private List<PcFollowHistoryModel.DataItem> items;
    private ClickListener clickListener;

    public ListPcFollowHistoryAdapter(Context c) {
        context = c;
    }

    public void setClickListener(ClickListener _clickListener) {
        this.clickListener = _clickListener;
    }

    public void updateData(List<PcFollowHistoryModel.DataItem> _items) {
        this.items = _items;
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {

        View view = LayoutInflater.from(viewGroup.getContext())
                .inflate(R.layout.layout_pc_follow_history, viewGroup, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        // Numbers start at 1, so position 0 shows "1." and position 4 shows "5.".
        holder.txtNo.setText((position + 1) + ".");

        holder.txtStatus.setText("สถานะ : " + items.get(position).getStatus());
        holder.txtCreatedBy.setText("ประเมินโดย : " + items.get(position).getCreatedBy());
        holder.txtCreatedAt.setText("ประทับเวลา : " + Utils.dateTimeDisplay(context, items.get(position).getCreatedAt(), 1, 1));

        // A failed load shows the nopic drawable. Override sizes the loaded image to 768 by 1024
        // pixels.
        RequestOptions options = new RequestOptions()
                .error(R.drawable.nopic)
                .override(768, 1024);

        Glide
                .with(context)
                .load(items.get(position).getFilePic())
                .apply(options)
                .transition(DrawableTransitionOptions.withCrossFade())
                .into(holder.imgFilepic);
        ImageViewPopUpHelper.enablePopUpOnClick((Activity) context, holder.imgFilepic);

        // A new listener is set on every bind and keeps this bind's position. It does nothing
        // while no ClickListener is set.
        holder.layoutList.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (clickListener != null)
                    clickListener.ItemClicked(v, position);
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows before the first updateData.
        return items == null ? 0 : items.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.imgFilepic)
        ImageView imgFilepic;
        @BindView(R.id.txtStatus)
        TextView txtStatus;
        @BindView(R.id.txtCreatedBy)
        TextView txtCreatedBy;
        @BindView(R.id.txtCreatedAt)
        TextView txtCreatedAt;
        @BindView(R.id.txtNo)
        TextView txtNo;
        @BindView(R.id.layoutList)
        LinearLayout layoutList;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public interface ClickListener {
        void ItemClicked(View v, int position);
    }
}
