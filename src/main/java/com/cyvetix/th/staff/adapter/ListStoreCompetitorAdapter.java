/*
 * Shows a list of stores as alternating white and gray rows, and a text filter can narrow them by
 * store name. updateData sets the list that getItemCount and onBindViewHolder read, and tapping a
 * row passes that row's model to CompetitorBrandActivity.newIntent. getFilter builds a StoreFilter
 * from a copy of the current list. The filter matches on a worker thread, then writes its result
 * back into the adapter's own list and refreshes the rows. updateData must run before the first
 * getFilter, because building the filter copies the list and a null list cannot be copied.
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
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.cyvetix.th.staff.R;
import com.cyvetix.th.staff.activity.pc.CompetitorBrandActivity;
import com.cyvetix.th.staff.models.SalesStoreListModel;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

public class ListStoreCompetitorAdapter extends RecyclerView.Adapter<ListStoreCompetitorAdapter.ViewHolder> implements Filterable {

    /**
     * Held by reference, not copied: publishResults clears and refills this same list object, so
     * the list given to updateData changes with each filter run.
     */
    private List<SalesStoreListModel> storeLists;
    private Context context;
    private StoreFilter storeFilter;

    public ListStoreCompetitorAdapter(Context context) {
        this.context = context;
    }

    @Override
    public Filter getFilter() {
        // The filter is made once, on the first call, and keeps the snapshot of storeLists taken
        // then; later updateData calls do not change what it searches.
        if (storeFilter == null)
            storeFilter = new StoreFilter(this, storeLists);
        return storeFilter;
    }

    public void updateData(List<SalesStoreListModel> storeLists) {
        this.storeLists = storeLists;
        notifyDataSetChanged();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        // Views are bound by ListStoreCompetitorAdapter$ViewHolder_ViewBinding
        TextView txtStore;

        LinearLayout layoutStore;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.layout_card_store_list, parent, false);

        return new ViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {

        holder.txtStore.setText(storeLists.get(position).getStore_name());

        holder.layoutStore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // getStoreData reads storeLists at click time, using the position this row was
                // bound with.
                CompetitorBrandActivity.newIntent(context, getStoreData(position));
            }
        });

        // Even positions get the white selector and odd ones the gray, so rows 0, 1 and 2 are
        // white, gray and white.
        if (position % 2 == 0){
            holder.layoutStore.setBackground(ContextCompat.getDrawable(context,R.drawable.list_white_selector));
        } else {
            holder.layoutStore.setBackground(ContextCompat.getDrawable(context,R.drawable.list_gray_selector));
        }

    }

    public SalesStoreListModel getStoreData(int position){
        return storeLists.get(position);
    }

    @Override
    public int getItemCount() {
        return storeLists == null ? 0 : storeLists.size();
    }

    public static class StoreFilter extends Filter
    {
        private ListStoreCompetitorAdapter adapter;
        private List<SalesStoreListModel> originalList;
        private List<SalesStoreListModel> filteredList;

        public StoreFilter(ListStoreCompetitorAdapter adapter, List<SalesStoreListModel> storeLists) {
            super();
            this.adapter = adapter;
            // Copied into a LinkedList so the search base stays fixed even when publishResults
            // empties the adapter's list.
            this.originalList = new LinkedList<>(storeLists);
            this.filteredList = new ArrayList<>();
        }

        @Override
        protected FilterResults performFiltering(CharSequence constraint) {

            // Each run fills a new filteredList, so a list already handed to publishResults is never changed.
            filteredList = new ArrayList<>();
            final FilterResults results = new FilterResults();

            // An empty query keeps every store. Otherwise the match is a case-insensitive
            // substring test on the store name against the trimmed query, so " AB " matches
            // "Cabin".
            if (constraint.length() == 0) {
                filteredList.addAll(originalList);
            } else {
                final String filterPattern = constraint.toString().toLowerCase().trim();
                for (final SalesStoreListModel store : originalList) {
                    if (store.getStore_name().toLowerCase().contains(filterPattern)) {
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

            // Runs on the UI thread and replaces the adapter's contents in place before
            // refreshing.
            adapter.storeLists.clear();
            adapter.storeLists.addAll((ArrayList<SalesStoreListModel>) results.values);
            adapter.notifyDataSetChanged();

        }
    }
}
