/*
 * Shows push messages in a RecyclerView. updateData swaps in the list and redraws everything,
 * onCreateViewHolder inflates a card whose views ViewHolder binds through ButterKnife, and
 * onBindViewHolder fills thumbnail, title, date and message for one position. Images load through
 * Glide with the Context given to the constructor. A message with a file link loads from the
 * trainer URL path plus that link, and any other message loads a bundled placeholder. Until
 * updateData runs, the list is null and the adapter reports zero items.
 */
package com.cyvetix.th.staff.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.RequestOptions;
import com.cyvetix.th.staff.R;
import com.cyvetix.th.staff.constance.URLService;
import com.cyvetix.th.staff.models.PushNotificationModel;
import com.cyvetix.th.staff.utils.Utils;

import java.util.List;

public class ListPushNotificationAdapter extends RecyclerView.Adapter<ListPushNotificationAdapter.ViewHolder> {
    private Context context;

    public ListPushNotificationAdapter(Context context) {
        this.context = context;
    }

    /**
     * Holds the caller's list by reference and stays null until updateData is first called.
     */
    private List<PushNotificationModel.PushMsg> pushMsgList;

    public void updateData(List<PushNotificationModel.PushMsg> pushMsgList) {
        this.pushMsgList = pushMsgList;
        // Redraws every row, because the adapter does not track which items changed.
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_card_push_notification, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ListPushNotificationAdapter.ViewHolder holder, int position) {

        final PushNotificationModel.PushMsg pushNoti = pushMsgList.get(position);
        // A null link and an empty link both count as no image and take the else branch.
        if (pushNoti.getFile_link() != null && !pushNoti.getFile_link().isEmpty()) {
            holder.thumbnail.setVisibility(View.VISIBLE);
            RequestOptions options = new RequestOptions()
                    .centerCrop()
                    .error(R.drawable.nopic)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .priority(Priority.HIGH);

            // The link is appended to the URL prefix exactly as stored, with no separator added
            // between them.
            Glide.with(context)
                    .load(URLService.getURL_PATH_TRAINER() + pushNoti.getFile_link())
                    .apply(options)
                    .transition(DrawableTransitionOptions.withCrossFade())
                    .into(holder.thumbnail);
        } else {
            // Loading the placeholder into the hidden view still replaces any earlier Glide
            // request on this recycled ImageView, so a slow load started for a previous row cannot
            // land here later.
            holder.thumbnail.setVisibility(View.GONE);
            RequestOptions options = new RequestOptions()
                    .centerCrop()
                    .error(R.drawable.nopic)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .priority(Priority.HIGH);

            Glide.with(context)
                    .load(R.mipmap.nopic)
                    .apply(options)
                    .transition(DrawableTransitionOptions.withCrossFade())
                    .into(holder.thumbnail);
        }


        holder.txtTitle.setText(pushNoti.getTitle());
        holder.txtDate.setText(Utils.dateTimeDisplay(context, pushNoti.getCreated_at(), 1, 1));
        holder.txtMsg.setText(pushNoti.getMessage());
    }

    @Override
    public int getItemCount() {
        // Guards the state before the first updateData, when the list is still null.
        return pushMsgList == null ? 0 : pushMsgList.size();
    }

    /**
     * Its fields are package-private so the binding class can assign them, and ButterKnife.bind in
     * the constructor fills them as soon as the row view is inflated.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.thumbnail)
        ImageView thumbnail;

        @BindView(R.id.txtTitle)
        TextView txtTitle;

        @BindView(R.id.txtDate)
        TextView txtDate;

        @BindView(R.id.txtMsg)
        TextView txtMsg;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
