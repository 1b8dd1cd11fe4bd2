/*
 * Lists stores by name in alternating white and gray rows, with a name filter. updateData sets the
 * list read by getItemCount and onBindViewHolder. A tap sends the row's store id, name and
 * getOrgName value to ShopStockViewActivity.newIntent, reports the position through the
 * ClickListener and rebinds all rows. getFilter builds one StoreFilter from a copy of the list at
 * that time, and each filter run refills the adapter's list in place and refreshes the view.
 */
package com.cyvetix.th.staff.adapter;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.cyvetix.th.staff.R;
import com.cyvetix.th.staff.activity.bm.ShopStockViewActivity;
import com.cyvetix.th.staff.models.ResultStoreItem;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

public class ListStoreShopStockAdapter extends RecyclerView.Adapter<ListStoreShopStockAdapter.ViewHolder> implements Filterable {

    /**
     * publishResults clears and refills this exact list, so filtering changes the list object that
     * was passed to updateData.
     */
    private List<ResultStoreItem> storeLists;
    private int store_id;
    private Context context;
    private int check_load = 0;
    /**
     * Public, and created lazily by getFilter. Once set it is reused, and updateData does not
     * refresh its snapshot.
     */
    public StoreFilter storeFilter;
    private ClickListener clickListener;

    public ListStoreShopStockAdapter(Context context) {
        this.context = context;
    }

    /**
     * Must be set before any row is tapped, since onClick calls it unconditionally.
     */
    public void setClickListener(ClickListener itemClickListener) {
        this.clickListener = itemClickListener;
    }

    @Override
    public Filter getFilter() {
        if (storeFilter == null)
            storeFilter = new StoreFilter(this, storeLists);
        return storeFilter;
    }

    public void updateData(List<ResultStoreItem> storeLists) {
        this.storeLists = storeLists;
        notifyDataSetChanged();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        // Views are bound by ListStoreShopStockAdapter$ViewHolder_ViewBinding
        TextView txtStore;

        ImageView sdf;

        LinearLayout layoutStore;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.layout_card_store_shop_stock_list, parent, false);

        return new ViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {

        holder.txtStore.setText(storeLists.get(position).getStoreName());

        // Position parity picks the background: 0 is white, 1 is gray, 2 is white.
        if (position % 2 == 0){
            holder.layoutStore.setBackground(ContextCompat.getDrawable(context,R.drawable.list_white_selector));
        } else {
            holder.layoutStore.setBackground(ContextCompat.getDrawable(context,R.drawable.list_gray_selector));
        }

        holder.layoutStore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v)  {
                // The three values are read from storeLists at tap time, using the position the
                // row was bound with.
                ShopStockViewActivity.newIntent(context,storeLists.get(position).getStoreId(),storeLists.get(position).getStoreName(),storeLists.get(position).getOrgName());
                // Called after newIntent and before the rebind; the listener receives the tapped
                // position.
                clickListener.click(position);
                notifyDataSetChanged();
            }
        });

    }

    @Override
    public int getItemCount() {
        return storeLists == null ? 0 : storeLists.size();
    }

    public static class StoreFilter extends Filter
    {
        private ListStoreShopStockAdapter adapter;
        private List<ResultStoreItem> originalList;
        private List<ResultStoreItem> filteredList;

        public StoreFilter(ListStoreShopStockAdapter adapter, List<ResultStoreItem> storeLists) {
            super();
            this.adapter = adapter;
            // The LinkedList copy is the fixed search base; later changes to the adapter's list do
            // not reach it.
            this.originalList = new LinkedList<>(storeLists);
            this.filteredList = new ArrayList<>();
        }

        @Override
        protected FilterResults performFiltering(CharSequence constraint) {

            filteredList = new ArrayList<>();
            final FilterResults results = new FilterResults();

            // An empty query returns all stores. Otherwise a store stays if its lowercased name
            // contains the trimmed, lowercased query, so "nor" keeps "North Mall".
            if (constraint.length() == 0) {
                filteredList.addAll(originalList);
            } else {
                final String filterPattern = constraint.toString().toLowerCase().trim();
                for (final ResultStoreItem store : originalList) {
                    if (store.getStoreName().toLowerCase().contains(filterPattern)) {
                        filteredList.add(store);
                    }
                }
            }
            results.values = filteredList;
            results.count = filteredList.size();
            return results;
        }

        @Override
        protected void publishResults(CharSequence constraint, FilterResults results) {

            // On the UI thread, empties the adapter's list, copies in the results, then rebinds
            // every row.
            adapter.storeLists.clear();
            adapter.storeLists.addAll((ArrayList<ResultStoreItem>) results.values);
            adapter.notifyDataSetChanged();

        }
    }

    /**
     * Callback for row taps; it receives the tapped position.
     */
    public interface ClickListener {
        void click(int position);
    }
}
