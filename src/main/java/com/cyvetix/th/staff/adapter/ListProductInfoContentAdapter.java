/*
 * Shows SubMenuModel items as cards in a RecyclerView, using the same layout_card_info layout as
 * the product-info list. updateData stores the list and redraws every row; getItemCount stays zero
 * until then. For each row, onBindViewHolder loads the head image with Glide while a progress bar
 * is visible, then fills the title and creation date. The type label is always the text type and
 * the summary block is always hidden, whatever the item holds.
 */
package com.cyvetix.th.staff.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;
import com.cyvetix.th.staff.R;
import com.cyvetix.th.staff.models.SubMenuModel;
import com.cyvetix.th.staff.utils.Utils;

import java.util.List;

public class ListProductInfoContentAdapter extends RecyclerView.Adapter<ListProductInfoContentAdapter.ViewHolder> {

    private Context context;
    private List<SubMenuModel> subMenuModels;

    public ListProductInfoContentAdapter(Context context) {
        this.context = context;
    }

    public void updateData(List<SubMenuModel> subMenuModels) {
        // The list reference is kept as given and all visible rows are rebound.
        this.subMenuModels = subMenuModels;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_card_info, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        // Positions come only from below getItemCount, so the list has been set by the time this
        // runs.
        final SubMenuModel subMenuModel = subMenuModels.get(position);

        // Reset on every bind because holders are reused; a Glide callback hides it again.
        holder.progressBar.setVisibility(View.VISIBLE);

        // A null or empty value loads the bundled nopic mipmap. Otherwise the value goes to Glide
        // unchanged, with no base URL prefixed as in ListProductInfoAdapter.
        if (subMenuModel.getImgHead() == null || subMenuModel.getImgHead().isEmpty()) {
            RequestOptions options = new RequestOptions()
                    .centerCrop()
                    .error(R.drawable.nopic)
                    .priority(Priority.HIGH);
            Glide.with(context).load(R.mipmap.nopic).apply(options).transition(DrawableTransitionOptions.withCrossFade()).listener(new RequestListener<Drawable>() {
                @Override
                public boolean onLoadFailed(GlideException e, Object o, Target<Drawable> target, boolean isFirstResource) {
                    holder.progressBar.setVisibility(View.GONE);
                    // Returning false in both callbacks lets Glide still show the error or loaded
                    // image; the listener only hides the spinner.
                    return false;
                }

                @Override
                public boolean onResourceReady(Drawable resource, Object o, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                    holder.progressBar.setVisibility(View.GONE);
                    return false;
                }

            }).into(holder.thumbnail);
        } else {
            RequestOptions options = new RequestOptions()
                    .centerCrop()
                    .error(R.mipmap.nopic)
                    .priority(Priority.HIGH);
            Glide.with(context).load(subMenuModel.getImgHead()).apply(options).transition(DrawableTransitionOptions.withCrossFade()).listener(new RequestListener<Drawable>() {
                @Override
                public boolean onLoadFailed(GlideException e, Object o, Target<Drawable> target, boolean isFirstResource) {
                    holder.progressBar.setVisibility(View.GONE);
                    return false;
                }

                @Override
                public boolean onResourceReady(Drawable resource, Object o, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                    holder.progressBar.setVisibility(View.GONE);
                    return false;
                }

            }).into(holder.thumbnail);
        }

        // Every row gets the text-type label regardless of the item.
        holder.txtTypeInfo.setText(context.getResources().getString(R.string.type_text) + " | ");

        holder.txtTopic.setText(subMenuModel.getName());

        // Only the creation date is shown; there is no update-date fallback as in
        // ListProductInfoAdapter.
        holder.txtDate.setText("Create date : " + Utils.dateDisplay(context, subMenuModel.getCreatedAt(), 1));

        // Hidden on every bind, since the shared card layout has a summary block that this list
        // never fills.
        holder.relShortContent.setVisibility(View.GONE);

        holder.lyProductInfo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

            }
        });

    }

    @Override
    public int getItemCount() {
        // Zero while no list has been supplied.
        return subMenuModels == null ? 0 : subMenuModels.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        ImageView thumbnail;

        TextView txtDate;

        TextView txtTopic;

        RelativeLayout lyProductInfo;

        ProgressBar progressBar;

        RelativeLayout relShortContent;

        TextView txtTypeInfo;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

        }
    }

}
