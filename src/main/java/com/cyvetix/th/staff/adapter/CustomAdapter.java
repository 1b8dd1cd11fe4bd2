/*
 * Shows products as tiles with code, name and picture, and lets a search narrow them by product
 * name. updateData installs the list and drops any filter; getFilter then snapshots that list, and
 * each filter run rebuilds the adapter's list in place from the snapshot. A tap on a tile reports
 * its position to the ClickListener when one is set.
 */
package com.cyvetix.th.staff.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.RequestOptions;
import com.cyvetix.th.staff.R;
import com.cyvetix.th.staff.models.ProductsModel;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

public class CustomAdapter extends RecyclerView.Adapter<CustomAdapter.ViewHolder> {

    /**
     * Optional; taps are ignored while it is null.
     */
    ClickListener clickListener;
    private List<ProductsModel> productsModels;
    private Context mContext;
    private ListFilter listFilter;

    public CustomAdapter(Context context) {
        this.mContext = context;
    }

    @Override
    public CustomAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.layout_grid_product, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public int getItemCount() {
        return (productsModels == null) ? 0 : productsModels.size();
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        holder.productName.setText(productsModels.get(position).getProductName());
        holder.productCode.setText(productsModels.get(position).getProductCode());
        String PRODUCT_IMAGE = "http://catalog.example/public/photo/category/" +
                productsModels.get(position).getCategoryId() + "/" + productsModels.get(position).getPhoto();

        // The picture is cached on disk in both its original and resized forms, and the nopic
        // drawable is shown if loading fails.
        RequestOptions requestOptions = new RequestOptions()
                .error(R.drawable.nopic)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .priority(Priority.HIGH);


        Glide.with(mContext)
                .load(PRODUCT_IMAGE)
                .apply(requestOptions)
                .transition(DrawableTransitionOptions.withCrossFade())
                .into(holder.gridItemImage);

        holder.lyProduct.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (clickListener != null) clickListener.ItemClicked(v, position);
            }
        });

    }


    /**
     * Built on first use after updateData, which drops it. It copies the list as it is at that
     * moment. The list must be non-null by then.
     */
    public Filter getFilter() {
        if (listFilter == null) {
            listFilter = new ListFilter(this, productsModels);
        }

        return listFilter;
    }

    public void setClickListener(ClickListener clickListener) {
        this.clickListener = clickListener;
    }

    public interface ClickListener {
        void ItemClicked(View v, int position);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.grid_item_image)
        ImageView gridItemImage;
        @BindView(R.id.product_code)
        TextView productCode;
        @BindView(R.id.product_name)
        TextView productName;
        @BindView(R.id.lyProduct)
        LinearLayout lyProduct;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public void updateData(List<ProductsModel> productsModels) {
        this.productsModels = productsModels;
        // Dropping the filter means the next getFilter snapshots the new list instead of searching
        // the old one.
        listFilter = null;
        notifyDataSetChanged();
    }

    public static class ListFilter extends Filter {
        private CustomAdapter adapter;
        private List<ProductsModel> originalList;
        private List<ProductsModel> filteredList;

        public ListFilter(CustomAdapter adapter, List<ProductsModel> productsModels) {
            this.adapter = adapter;
            // The copy keeps the full list available after publishResults has cleared and refilled
            // the adapter's list, which is the very list this copy was taken from.
            this.originalList = new LinkedList<>(productsModels);
            this.filteredList = new ArrayList<>();
        }

        @Override
        protected FilterResults performFiltering(CharSequence constraint) {
            // A fresh result list is made on every run. results.values points to it, so a run
            // still being published is never touched by the next one.
            filteredList = new ArrayList<>();
            final FilterResults results = new FilterResults();

            // An empty query brings back every product from the snapshot.
            if (constraint.length() == 0) {
                filteredList.addAll(originalList);
            } else {
                // Example: the query "Cam " becomes "cam" and keeps a product named "Webcam"; a
                // query of only spaces trims to an empty pattern, which every name contains, so
                // all products are kept.
                final String filterPattern = constraint.toString().toLowerCase().trim();

                for (final ProductsModel product : originalList) {
                    if (product.getProductName().toLowerCase().contains(filterPattern)) {
                        filteredList.add(product);
                    }
                }
            }

            results.values = filteredList;
            results.count = filteredList.size();
            return results;
        }

        @SuppressWarnings("unchecked")
        @Override
        protected void publishResults(CharSequence constraint, FilterResults results) {
            // The adapter's list is changed in place, so the list passed to updateData is itself
            // rewritten; Filter runs this on the UI thread after performFiltering has run on a
            // worker thread.
            adapter.productsModels.clear();
            // The cast holds because performFiltering always stores an ArrayList in
            // results.values.
            adapter.productsModels.addAll((ArrayList<ProductsModel>) results.values);
            adapter.notifyDataSetChanged();
        }
    }
}
