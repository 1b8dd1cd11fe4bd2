/*
 * Shows sales stores as clickable rows and narrows them by a typed store name. updateData supplies
 * the list and redraws. onBindViewHolder puts each store's name on a row with alternating
 * backgrounds, and on tap opens the IMEI scan screen for that store unless the user's group is
 * blocked. getFilter builds one StoreFilter from the list held at that moment, so updateData needs
 * to have run before the first getFilter call. The filter's results are written back into the
 * adapter's own list.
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
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.cyvetix.th.staff.R;
import com.cyvetix.th.staff.activity.sales.ScanImeiActivity;
import com.cyvetix.th.staff.models.SalesStoreListModel;
import com.cyvetix.th.staff.utils.UserHelper;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

public class ListSaleStoreAdapter extends RecyclerView.Adapter<ListSaleStoreAdapter.ViewHolder> implements Filterable {
    private Context context;
    /**
     * Rows come from this list, and it is null until updateData runs, when getItemCount reports
     * zero. updateData keeps the caller's list object, and StoreFilter.publishResults clears and
     * refills that same object in place.
     */
    private List<SalesStoreListModel> storeLists;
    private StoreFilter storeFilter;

    public ListSaleStoreAdapter(Context context) {
        this.context=context;
    }

    @Override
    public Filter getFilter() {
        // The filter is built once and kept, so every later search starts from the snapshot taken
        // here. A list given afterwards through updateData does not reach this filter.
        if (storeFilter==null){
            storeFilter=new StoreFilter(this,storeLists);
        }
        return storeFilter;
    }

    public void updateData(List<SalesStoreListModel> storeLists) {
        this.storeLists=storeLists;
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view= LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_card_store_list,parent,false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        // The tap handler keeps the position from bind time and reads the store at that index from
        // storeLists only when the row is clicked.
        holder.txtStore.setText(storeLists.get(position).getStore_name());
        holder.layoutStore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The group id is read through a new UserHelper on each tap rather than once when
                // the row is bound.
                UserHelper userHelper=new UserHelper(context);
                // users of group "14" may not open the IMEI scan screen
                if (!userHelper.getGroup_id().equals("14"))
                ScanImeiActivity.newIntent(context,getStoreData(position));
                else
                    Toast.makeText(context,"No access.",Toast.LENGTH_SHORT).show();
            }
        });

        // Even positions get the white selector and odd ones the gray, so rows 0, 1, 2 show white,
        // gray, white. The background is set on every bind because a recycled row would otherwise
        // keep its old one.
        if (position%2==0)
            holder.layoutStore.setBackground(ContextCompat.getDrawable(context,R.drawable.list_white_selector));
        else
            holder.layoutStore.setBackground(ContextCompat.getDrawable(context,R.drawable.list_gray_selector));
    }

    @Override
    public int getItemCount() {
        return storeLists==null?0:storeLists.size();
    }

    public SalesStoreListModel getStoreData(int position){
        return storeLists.get(position);
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.txtStore)
        TextView txtStore;
        @BindView(R.id.layoutStore)
        LinearLayout layoutStore;
        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this,view);
        }
    }

    /**
     * Matches store names against its own snapshot of the list, taken when it is built, and copies
     * each result into the adapter's list.
     */
    public static class StoreFilter extends Filter{
        private ListSaleStoreAdapter adapter;
        private List<SalesStoreListModel> originalList;
        private List<SalesStoreListModel> filteredList;

        public StoreFilter(ListSaleStoreAdapter adapter, List<SalesStoreListModel> storeList) {
            this.adapter=adapter;
            // Copying here means that clearing the adapter's list in publishResults does not empty
            // the source that the next search filters from.
            this.originalList=new LinkedList<>(storeList);
            this.filteredList=new ArrayList<>();
        }

        @Override
        protected FilterResults performFiltering(CharSequence charSequence) {
            // Each run fills a new filteredList, so a list already handed to publishResults is never changed.
            filteredList = new ArrayList<>();
            final FilterResults results = new FilterResults();

            // An empty query restores every store from the snapshot in its original order.
            if (charSequence.length() == 0) {
                filteredList.addAll(originalList);
            } else {
                // The query is lowercased and trimmed, but names are only lowercased. So "  Mall "
                // becomes "mall" and matches "Big MALL Plaza". An all-space query passes the
                // length check, trims to "", and matches every store.
                final String filterPattern = charSequence.toString().toLowerCase().trim();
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
            // Clearing before addAll replaces the shown rows instead of appending. The cast
            // matches the ArrayList that performFiltering puts in results.values.
            adapter.storeLists.clear();
            adapter.storeLists.addAll((ArrayList<SalesStoreListModel>) results.values);
            adapter.notifyDataSetChanged();
        }
    }
}
