/*
 * Lists sales stores by name in a RecyclerView with alternating row backgrounds, reports taps by
 * position to a ClickListener, and filters by store name. getFilter builds one StoreFilter, which
 * copies whatever list is set at that moment as its unfiltered source. The filter finds matches
 * off the UI thread in performFiltering. publishResults then refills the adapter's current list in
 * place and redraws. So updateData must come before the first getFilter call, and the list passed
 * must support clear and addAll.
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

import butterknife.BindView;
import butterknife.ButterKnife;

import com.cyvetix.th.staff.R;
import com.cyvetix.th.staff.models.SalesStoreListModel;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

public class ListStoreTimingAdapter extends RecyclerView.Adapter<ListStoreTimingAdapter.ViewHolder>
        implements Filterable {

    private List<SalesStoreListModel> storeLists;
    private Context context;
    private ListStoreTimingAdapter.ClickListener clickListener;
    /**
     * Created lazily and kept, so its source list is fixed from the first getFilter call onward,
     * and later updateData calls do not change what it searches.
     */
    public StoreFilter storeFilter;

    /**
     * Must be set before any row is tapped, because the row click handler calls it without a null
     * check.
     */
    public void setClickListener(ClickListener clickListener) {
        this.clickListener = clickListener;
    }


    public ListStoreTimingAdapter(Context context) {
        this.context = context;
    }

    @Override
    public Filter getFilter() {
        if (storeFilter == null) {
            storeFilter = new StoreFilter(this, storeLists);
        }
        return storeFilter;
    }

    public void updateData(List<SalesStoreListModel> list) {
        this.storeLists = list;
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View view = inflater.inflate(R.layout.layout_card_store_list, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {

        holder.txtStore.setText(storeLists.get(position).getStore_name());

        holder.layoutStore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reports the position the row had when bound, which indexes the list as it was
                // then and may be a filtered list.
                clickListener.click(position);
            }
        });

        // Stripes by position, with even rows white and odd rows gray.
        if (position % 2 == 0) {
            holder.layoutStore.setBackground(ContextCompat.getDrawable(context, R.drawable.list_white_selector));
        } else {
            holder.layoutStore.setBackground(ContextCompat.getDrawable(context, R.drawable.list_gray_selector));
        }

    }

    @Override
    public int getItemCount() {
        return storeLists == null ? 0 : storeLists.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.txtStore)
        TextView txtStore;
        @BindView(R.id.layoutStore)
        LinearLayout layoutStore;

        public ViewHolder(View view) {

            super(view);
            ButterKnife.bind(this, view);
        }

    }

    public interface ClickListener {
        void click(int position);
    }

    public static class StoreFilter extends Filter {

        private List<SalesStoreListModel> originalList;
        private List<SalesStoreListModel> filteredList;
        private ListStoreTimingAdapter adapter;

        public StoreFilter(ListStoreTimingAdapter adapter, List<SalesStoreListModel> originalList) {
            super();
            this.adapter = adapter;
            // Copies the list because publishResults clears and refills the adapter's list, which
            // at first is this same object. Without the copy, the source would shrink to each
            // result.
            this.originalList = new LinkedList<>(originalList);
            this.filteredList = new ArrayList<>();
        }

        @Override
        protected FilterResults performFiltering(CharSequence constraint) {
            // Each call fills a fresh list, so a result still being published is never changed.
            filteredList = new ArrayList<>();
            final FilterResults results = new FilterResults();

            // Expects a non-null constraint, and an empty one restores every store in source
            // order.
            if (constraint.length() == 0) {
                filteredList.addAll(originalList);
            } else {
                // Trims and lower-cases the query and matches it as a substring of the lower-cased
                // name, so " Cen" finds "Central Plaza".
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
            // Runs on the UI thread and empties and refills the adapter's list object rather than
            // replacing it, so the list the caller gave to updateData changes too.
            adapter.storeLists.clear();
            adapter.storeLists.addAll((ArrayList<SalesStoreListModel>) results.values);
            adapter.notifyDataSetChanged();
        }
    }

}
