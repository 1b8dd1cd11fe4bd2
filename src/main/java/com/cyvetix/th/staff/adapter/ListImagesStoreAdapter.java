/*
 * Shows store photos as a RecyclerView list of images. Each row's URL is built by getPathImage
 * from the photo's creation date and file name. Glide then loads the image, and a tap opens it in
 * a pop-up. The photo list is set through updateData and is null, shown as zero rows, until then.
 * The constructor's context must be an Activity because onBindViewHolder casts it for the pop-up
 * helper.
 */
package com.cyvetix.th.staff.adapter;

import android.app.Activity;
import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.RequestOptions;
import com.juliomarcos.ImageViewPopUpHelper;
import com.cyvetix.th.staff.R;
import com.cyvetix.th.staff.constance.URLService;
import com.cyvetix.th.staff.models.ActiveStoreModel;
import com.cyvetix.th.staff.utils.Utils;

import java.util.List;

public class ListImagesStoreAdapter extends RecyclerView.Adapter<ListImagesStoreAdapter.ViewHolder> {

    private Context context;
    /**
     * Shared reference to the caller's list; null means no rows.
     */
    private List<ActiveStoreModel.StorePhotos> store_photos;

    public ListImagesStoreAdapter(Context context) {
        this.context = context;
    }

    public void updateData(List<ActiveStoreModel.StorePhotos> store_photos) {
        this.store_photos = store_photos;
        notifyDataSetChanged();
    }

    @Override
    public ListImagesStoreAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.layout_images_store_list, parent, false);
        return new ListImagesStoreAdapter.ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(final ListImagesStoreAdapter.ViewHolder holder, int i) {

        // Builds the URL from the item's date folders and file name; both values come from the
        // same list entry.
        String url = getPathImage(store_photos.get(i).getCreated_at(), store_photos.get(i).getPhoto_name());

        // The nopic drawable is shown if loading fails, and override tells Glide to decode the
        // image at 768 by 1024 pixels.
        RequestOptions options = new RequestOptions()
                .error(R.drawable.nopic)
                .override(768, 1024);
        // Glide loads into holder.imgStore; when a view is rebound for another row, Glide replaces
        // that view's earlier request.
        Glide
                .with(context)
                .load(url)
                .apply(options)
                .transition(DrawableTransitionOptions.withCrossFade())
                .into(holder.imgStore);

        // Casts context to Activity, so building this adapter with any other Context throws
        // ClassCastException on the first bind.
        ImageViewPopUpHelper.enablePopUpOnClick((Activity) context, holder.imgStore);
    }

    @Override
    public int getItemCount() {
        // Zero rows until updateData supplies a list.
        return store_photos == null ? 0 : store_photos.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.imgStore)
        ImageView imgStore;

        public ViewHolder(View view) {
            super(view);

            ButterKnife.bind(this, view);
        }
    }

    /**
     * Joins the photo base URL, three date folders and the file name. If the year, year-month and
     * year-month-day formats give Y, YM and YMD, the result is the base followed by Y/YM/YMD/ and
     * the image name.
     */
    public static String getPathImage(String file_date, String img) {
        return URLService.getURL_STORE_PHOTOS() + Utils.yearFormat(file_date) + "/" + Utils.yearMonthFormat(file_date) + "/" + Utils.yearMonthDayFormat(file_date) + "/" + img;
    }
}
