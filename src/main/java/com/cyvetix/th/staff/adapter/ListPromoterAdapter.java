/*
 * Lists promoter check entries in a RecyclerView, using layout_promoter_list rows. updateData
 * stores the list and redraws every row; getItemCount is zero until then. For each row,
 * onBindViewHolder fills the name, building, store and creation time, then loads the entry's
 * picture with Glide from a path built by Utils.getPathImageCheckList. Tapping the picture opens
 * it in a pop-up, and a status ball is set. Taps on the row go, with the row position, to the
 * ClickListener given through setClickListener, if any.
 */
package com.cyvetix.th.staff.adapter;

import android.app.Activity;
import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.juliomarcos.ImageViewPopUpHelper;
import com.cyvetix.th.staff.R;
import com.cyvetix.th.staff.models.PromoterListModel;
import com.cyvetix.th.staff.utils.Utils;

import java.util.List;

public class ListPromoterAdapter extends RecyclerView.Adapter<ListPromoterAdapter.ViewHolder> {

    private Context context;
    private List<PromoterListModel> dataItems;

    /**
     * Optional; while null, row taps do nothing.
     */
    private ClickListener clickListener;

    public ListPromoterAdapter(Context context) {
        this.context = context;
    }

    public void setClickListener(ClickListener clickListener) {
        this.clickListener = clickListener;
    }

    public void updateData(List<PromoterListModel> dataItems) {
        this.dataItems = dataItems;
        notifyDataSetChanged();
    }

    @NonNull
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_promoter_list, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {

        holder.txtPromoterName.setText(dataItems.get(position).getPromoterName());
        holder.txtBuilding.setText(dataItems.get(position).getBuilding());
        holder.txtStore.setText(dataItems.get(position).getStoreName());
        holder.txtCreatedAt.setText(Utils.dateTimeDisplay(context,dataItems.get(position).getCreatedAt() , 1, 1));

        // The picture path is derived from both the entry's creation time and its file name.
        String pathImageCheckList = Utils.getPathImageCheckList(dataItems.get(position).getCreatedAt(), dataItems.get(position).getFilepic());
        // Requests the image sized to 768 by 1024 pixels and shows nopic if loading fails.
        RequestOptions requestOptions = new RequestOptions().error(R.drawable.nopic).override(768,1024);
        Glide.with(context).load(pathImageCheckList).apply(requestOptions)
                .into(holder.imgFilepic);

        // The cast requires the adapter's context to be an Activity; any other Context throws
        // ClassCastException here.
        ImageViewPopUpHelper.enablePopUpOnClick((Activity) context, holder.imgFilepic);


        // Only status 1 shows the filled ball; every other value shows the blank one.
        if(dataItems.get(position).getStatus() == 1){
            holder.txtStatus.setBackgroundResource(R.mipmap.ic_ball);
        }else{
            holder.txtStatus.setBackgroundResource(R.mipmap.ic_ball_blank);
        }

        holder.lyListCheck.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Forwards the clicked view and the position given at bind time, and only when a
                // listener has been set.
                if (clickListener != null) {
                    clickListener.onClicked(view, position);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // Zero while no list has been supplied.
        return dataItems == null ? 0 : dataItems.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        ImageView imgFilepic;

        ImageView txtStatus;

        TextView txtPromoterName;

        TextView txtBuilding;

        TextView txtStore;

        LinearLayout lyListCheck;

        TextView txtCreatedAt;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

        }
    }

    /**
     * Receives the tapped row view and the adapter position it was bound at.
     */
    public interface ClickListener {
        void onClicked(View view, int position);
    }
}
