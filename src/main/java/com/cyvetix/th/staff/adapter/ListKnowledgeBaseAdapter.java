/*
 * Shows knowledge-base entries as cards in a RecyclerView. Each card has a thumbnail, the
 * knowledge type, a title and a date. updateData supplies the list, and until then no cards
 * appear. For each bind, a progress bar is shown first and then hidden by a Glide listener once
 * the image loads or fails. The thumbnail is either a trainer image named by imgTitle or the
 * bundled nopic image. The date line uses the update time when there is one and the creation time
 * otherwise.
 */
package com.cyvetix.th.staff.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;
import com.google.gson.Gson;
import com.cyvetix.th.staff.R;
import com.cyvetix.th.staff.constance.URLService;
import com.cyvetix.th.staff.models.KnowledgeBaseModel;
import com.cyvetix.th.staff.utils.Utils;

import java.util.List;

public class ListKnowledgeBaseAdapter extends RecyclerView.Adapter<ListKnowledgeBaseAdapter.ViewHolder> {

    private Context context;
    /**
     * Caller's list held by reference; null means zero cards.
     */
    private List<KnowledgeBaseModel.DataItem> dataItems;
    private Gson gson = new Gson();

    public ListKnowledgeBaseAdapter(Context context) {
        this.context = context;
    }

    /**
     * Replaces the list and redraws every card.
     */
    public void updateData(List<KnowledgeBaseModel.DataItem> dataItems) {
        this.dataItems = dataItems;
        notifyDataSetChanged();
    }

    @Override
    public ListKnowledgeBaseAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.layout_card_knowledge_base, parent, false);
        return new ListKnowledgeBaseAdapter.ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(final ListKnowledgeBaseAdapter.ViewHolder holder, final int position) {
        final KnowledgeBaseModel.DataItem singleLayoutItem = dataItems.get(position);
        // Shown on every bind, including recycled cards, so the spinner stays up until this card's
        // own load finishes.
        holder.progressBar.setVisibility(View.VISIBLE);
        // Null and empty titles both take the fallback branch, which loads the local nopic image
        // instead of building a URL from a missing name.
        if (singleLayoutItem.getImgTitle() != null && !singleLayoutItem.getImgTitle().isEmpty() ) {

            RequestOptions options = new RequestOptions()
                    .centerCrop()
                    .error(R.mipmap.nopic)
                    .priority(Priority.HIGH);
            Glide
                    .with(context)
                    .load(URLService.getURL_PATH_TRAINER() + singleLayoutItem.getImgTitle())
                    .apply(options)
                    .transition(DrawableTransitionOptions.withCrossFade())
                    .listener(new RequestListener<Drawable>() {
                        // Returning false lets Glide still draw the error drawable after hiding
                        // the spinner.
                        @Override
                        public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                            holder.progressBar.setVisibility(View.GONE);
                            return false;
                        }

                        @Override
                        public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                            holder.progressBar.setVisibility(View.GONE);
                            return false;
                        }
                    })
                    .into(holder.thumbnail);
        } else {
            RequestOptions options = new RequestOptions()
                    .centerCrop()
                    .error(R.mipmap.nopic)
                    .priority(Priority.HIGH);
            // Loading the local image through Glide as well keeps the same listener path, so the
            // progress bar is hidden in both branches.
            Glide
                    .with(context)
                    .load(R.mipmap.nopic)
                    .apply(options)
                    .transition(DrawableTransitionOptions.withCrossFade())
                    .listener(new RequestListener<Drawable>() {
                        @Override
                        public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                            holder.progressBar.setVisibility(View.GONE);
                            return false;
                        }

                        @Override
                        public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                            holder.progressBar.setVisibility(View.GONE);
                            return false;
                        }
                    })
                    .into(holder.thumbnail);
        }
        holder.txtTypeInfo.setText(singleLayoutItem.getKnowledgeType());
        holder.txtTopic.setText(singleLayoutItem.getTitle());
        // Update time wins whenever it is non-null and non-empty; otherwise the creation time is
        // shown. Both are formatted by Utils.dateDisplay with mode 1.
        if (singleLayoutItem.getUpdatedAt() != null && !singleLayoutItem.getUpdatedAt().isEmpty()) {
            holder.txtDate.setText("Update date : "+ Utils.dateDisplay(context, singleLayoutItem.getUpdatedAt(),1));
        } else {
            holder.txtDate.setText("Create date : "+ Utils.dateDisplay(context, singleLayoutItem.getCreatedAt(),1));
        }
    }

    @Override
    public int getItemCount() {
        // Returns 0 when updateData has not supplied a list.
        return dataItems == null ? 0 : dataItems.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.thumbnail)
        ImageView thumbnail;
        @BindView(R.id.imgType)
        ImageView imgType;
        @BindView(R.id.lyType)
        LinearLayout lyType;
        @BindView(R.id.txtDate)
        TextView txtDate;
        @BindView(R.id.txtTopic)
        TextView txtTopic;
        @BindView(R.id.lyProductInfo)
        RelativeLayout lyProductInfo;
        @BindView(R.id.progressBar)
        ProgressBar progressBar;
        @BindView(R.id.txtTypeInfo)
        TextView txtTypeInfo;

        public ViewHolder(View view) {
            super(view);
            // Fills all eight annotated fields from the inflated card; a missing id in
            // layout_card_knowledge_base makes this throw.
            ButterKnife.bind(this, view);
        }
    }
}
