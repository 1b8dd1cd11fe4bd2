/*
 * Fills product-info cards in a RecyclerView from a list of ProductInfoModel.ProductInfo items.
 * The owner calls updateData with the list and a mode code; both are stored and every row is
 * redrawn, and getItemCount reports zero until then. For each row, onBindViewHolder loads a
 * thumbnail with Glide while a progress bar shows, labels the content type, and picks an update or
 * create date. It also shortens the summary through Cut. A tap on the card passes the row's fields
 * and the stored mode code to ProductInfoDetailActivity.newIntent.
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
import android.widget.LinearLayout;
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
import com.cyvetix.th.staff.activity.pc.ProductInfoDetailActivity;
import com.cyvetix.th.staff.constance.URLService;
import com.cyvetix.th.staff.models.ProductInfoModel;
import com.cyvetix.th.staff.utils.Utils;

import java.util.List;

public class ListProductInfoAdapter extends RecyclerView.Adapter<ListProductInfoAdapter.ViewHolder> {

    private Context context;
    private List<ProductInfoModel.ProductInfo> productInfo;
    /**
     * Mode code from the latest updateData call. It is read inside the click listener, so a tap
     * uses the value current at tap time, not at bind time.
     */
    private String modeCode;

    public ListProductInfoAdapter(Context context) {
        this.context = context;
    }

    public void updateData(List<ProductInfoModel.ProductInfo> productInfo, String modeCode) {
        // The list reference is kept as given; notifyDataSetChanged then makes RecyclerView rebind
        // all visible rows.
        this.productInfo = productInfo;
        this.modeCode = modeCode;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflates without attaching to parent, because RecyclerView attaches the row itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_card_info, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        // RecyclerView only binds positions below getItemCount, so the list is non-null whenever
        // this runs.
        final ProductInfoModel.ProductInfo arrProductInfo = productInfo.get(position);

        // Holders are reused across rows, so the spinner is shown again on every bind and hidden
        // when Glide reports success or failure.
        holder.progressBar.setVisibility(View.VISIBLE);

        // A null or empty image name loads the bundled nopic mipmap instead of building a URL from
        // it.
        if (arrProductInfo.getImg_title() == null || arrProductInfo.getImg_title().isEmpty()) {
            RequestOptions options = new RequestOptions()
                    .centerCrop()
                    .error(R.drawable.nopic)
                    .priority(Priority.HIGH);
            Glide.with(context).load(R.mipmap.nopic).apply(options).transition(DrawableTransitionOptions.withCrossFade()).listener(new RequestListener<Drawable>() {
                @Override
                public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                    holder.progressBar.setVisibility(View.GONE);
                    // Returning false leaves Glide to show its error image as usual; the listener
                    // only hides the spinner.
                    return false;
                }

                @Override
                public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                    holder.progressBar.setVisibility(View.GONE);
                    return false;
                }

            }).into(holder.thumbnail);
        } else {
            // This branch uses the nopic mipmap as error image, while the branch above uses the
            // nopic drawable.
            RequestOptions options = new RequestOptions()
                    .centerCrop()
                    .error(R.mipmap.nopic)
                    .priority(Priority.HIGH);
            // The URL is URLService.getURL_PATH_TRAINER() followed directly by the image name,
            // with no separator added here.
            Glide.with(context).load(URLService.getURL_PATH_TRAINER() + arrProductInfo.getImg_title()).apply(options).transition(DrawableTransitionOptions.withCrossFade()).listener(new RequestListener<Drawable>() {
                @Override
                public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                    holder.progressBar.setVisibility(View.GONE);
                    return false;
                }

                @Override
                public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                    // Returning false lets Glide still place the loaded image into the thumbnail
                    // with the cross-fade.
                    holder.progressBar.setVisibility(View.GONE);
                    return false;
                }

            }).into(holder.thumbnail);
        }


       // Only these four type values set the label. Any other value clears it.
       if (arrProductInfo.getType().equals("vdo")) {
            // The label is the localized type name followed by " | ".
            holder.txtTypeInfo.setText(context.getResources().getString(R.string.type_vdo) + " | ");

        } else if (arrProductInfo.getType().equals("picture")) {
            holder.txtTypeInfo.setText(context.getResources().getString(R.string.type_picture) + " | ");

        } else if (arrProductInfo.getType().equals("file")) {
            holder.txtTypeInfo.setText(context.getResources().getString(R.string.type_file) + " | ");

        } else if (arrProductInfo.getType().equals("text")) {
            holder.txtTypeInfo.setText(context.getResources().getString(R.string.type_text) + " | ");

        } else {
            holder.txtTypeInfo.setText("");
        }

        holder.txtTopic.setText(arrProductInfo.getName());
        // Prefers the update date. Only a null or empty updated_at falls back to created_at, and
        // the prefix text changes to match.
        if (arrProductInfo.getUpdated_at() != null && !arrProductInfo.getUpdated_at().isEmpty()) {
            holder.txtDate.setText("Update date : " + Utils.dateDisplay(context, arrProductInfo.getUpdated_at(),1));
        } else {
            holder.txtDate.setText("Create date : " + Utils.dateDisplay(context, arrProductInfo.getCreated_at(),1));
        }

        String short_content = arrProductInfo.getShort_content();
        // The visible case is set explicitly because a reused holder may still have the block
        // hidden from an earlier row without a summary.
        if (short_content != null && !short_content.isEmpty()) {
            holder.relShortContent.setVisibility(View.VISIBLE);
            // A 200-character summary shows as its first 127 characters plus "...", so 130 in all.
            holder.txtShortContent.setText(Cut(short_content, 130));
        } else {
            holder.relShortContent.setVisibility(View.GONE);
        }

        // A fresh listener replaces the old one on each bind and captures this row's item, so a
        // recycled card opens the row it now shows.
        holder.lyProductInfo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                ProductInfoDetailActivity.newIntent(context, arrProductInfo.getId(), arrProductInfo.getType(), arrProductInfo.getName(), arrProductInfo.getDetail(), arrProductInfo.getFile_link(), arrProductInfo.getVideo_link(), arrProductInfo.getCreated_at(), arrProductInfo.getUpdated_at(), modeCode);

            }
        });

    }

    @Override
    public int getItemCount() {
        // Zero until updateData supplies a list, which keeps onBindViewHolder from running against
        // a null list.
        return productInfo == null ? 0 : productInfo.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        ImageView thumbnail;

        ImageView imgType;

        LinearLayout lyType;

        TextView txtDate;

        TextView txtTopic;

        RelativeLayout lyProductInfo;

        ProgressBar progressBar;

        RelativeLayout relShortContent;

        TextView txtShortContent;

        TextView txtTypeInfo;

        public ViewHolder(View itemView) {
            super(itemView);
            // Fills the view fields from itemView; they stay null until this returns.
            ButterKnife.bind(this, itemView);

        }
    }

    // Shortens text longer than max to max characters, ending with "..."
    private String Cut(String text, int max) {
        String strShort;

        if (text.length() > max) {
            // Example: a 200-character text with max 130 keeps characters 0 to 126 and adds three
            // dots, 130 characters in all; text of exactly 130 characters is returned unchanged.
            strShort = text.substring(0, max - 3) + "...";
        } else {
            strShort = text;
        }
        return strShort;
    }
}
