/*
 * Lists stores as rows showing the store name and, for each of three result lists on the model, a
 * count that is hidden when that list is empty. One store id is the current selection. Its row
 * gets a solid highlight colour instead of the alternating white and gray background. Tapping a
 * row makes it the selection, tells the ClickListener and rebinds all rows. A name filter copies
 * the current list and writes each run's matches back into the adapter's list.
 */
package com.cyvetix.th.staff.adapter;

import android.content.Context;
import android.graphics.Color;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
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
import com.cyvetix.th.staff.models.SalesStoreVisitListModel;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

public class ListStoreShopVisitAdapter extends RecyclerView.Adapter<ListStoreShopVisitAdapter.ViewHolder> implements Filterable {

    /**
     * The list from updateData, kept by reference; publishResults clears and refills it in place.
     */
    private List<SalesStoreVisitListModel> storeLists;
    /**
     * Id of the highlighted store. It starts as the constructor argument and changes on each tap;
     * when it is null, equals is false for every row, so nothing is highlighted.
     */
    private String store_id;
    private Context context;
    private int check_load = 0;
    public StoreFilter storeFilter;
    private ClickListener clickListener;

    public ListStoreShopVisitAdapter(Context context, String store_id) {
        this.context = context;
        this.store_id = store_id;
    }

    /**
     * Must be set before a row is tapped, because onClick calls it without a check.
     */
    public void setClickListener(ClickListener itemClickListener) {
        this.clickListener = itemClickListener;
    }

    @Override
    public Filter getFilter() {
        // Built on demand, it copies storeLists at that moment, and updateData drops it so the next
        // call copies the new list. storeLists must be non-null by then or the copy throws.
        if (storeFilter == null)
            storeFilter = new StoreFilter(this, storeLists);
        return storeFilter;
    }

    public void updateData(List<SalesStoreVisitListModel> storeLists) {
        this.storeLists = storeLists;
        storeFilter = null;
        notifyDataSetChanged();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        // Views are bound by ListStoreShopVisitAdapter$ViewHolder_ViewBinding
        TextView txtStore;

        ImageView imgs;

        ImageView imgr;

        ImageView imgw;

        TextView txtS;

        TextView txtR;

        TextView txtW;

        LinearLayout layoutStore;

        LinearLayout linearS;

        LinearLayout linearR;

        LinearLayout linearW;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.layout_card_store2_list, parent, false);

        return new ViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {

        holder.txtStore.setText(storeLists.get(position).getStore_name());

        // Each bind resets the model's checked flag to false, so any earlier value is lost once
        // the row is shown again.
        storeLists.get(position).setIsChecked(false);

        Log.d("visit_shop","inside");
        Log.d("visit_shop",String.valueOf(storeLists.get(position).getStore_id()));


        // A non-empty getResultWait list shows its size, so 3 entries show "3". An empty list
        // hides linearW, so its old text is not visible.
        if (storeLists.get(position).getResultWait().size() >= 1) {
            holder.linearW.setVisibility(View.VISIBLE);
            holder.txtW.setText(String.valueOf(storeLists.get(position).getResultWait().size()));
        } else {
            holder.linearW.setVisibility(View.GONE);
        }


        // Same rule for getResultApprove, with linearS and txtS.
        if (storeLists.get(position).getResultApprove().size() >= 1) {
            holder.linearS.setVisibility(View.VISIBLE);
            holder.txtS.setText(String.valueOf(storeLists.get(position).getResultApprove().size()));
        } else {
            holder.linearS.setVisibility(View.GONE);
        }

        // Same rule for getResultReject, with linearR and txtR.
        if (storeLists.get(position).getResultReject().size() >= 1){
            holder.linearR.setVisibility(View.VISIBLE);
            holder.txtR.setText(String.valueOf(storeLists.get(position).getResultReject().size()));
        } else {
            holder.linearR.setVisibility(View.GONE);
        }

        // The selected store overrides the parity background; other rows alternate, with position
        // 0 white and 1 gray.
        if (storeLists.get(position).getStore_id().equals(store_id)) {
            holder.layoutStore.setBackgroundColor(Color.parseColor("#3fb5a5"));
        } else {
            if (position % 2 == 0){
                holder.layoutStore.setBackground(ContextCompat.getDrawable(context,R.drawable.list_white_selector));
            } else {
                holder.layoutStore.setBackground(ContextCompat.getDrawable(context,R.drawable.list_gray_selector));
            }
        }

        holder.layoutStore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v)  {
                // Stores the tapped row's id as the new selection. notifyDataSetChanged then
                // rebinds all rows, so the highlight moves from the old row to this one.
                store_id = storeLists.get(position).getStore_id();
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
        private ListStoreShopVisitAdapter adapter;
        private List<SalesStoreVisitListModel> originalList;
        private List<SalesStoreVisitListModel> filteredList;

        public StoreFilter(ListStoreShopVisitAdapter adapter, List<SalesStoreVisitListModel> storeLists) {
            super();
            this.adapter = adapter;
            // This copy is the base every query searches, unaffected by the in-place changes
            // publishResults makes.
            this.originalList = new LinkedList<>(storeLists);
            this.filteredList = new ArrayList<>();
        }

        @Override
        protected FilterResults performFiltering(CharSequence constraint) {

            filteredList = new ArrayList<>();
            final FilterResults results = new FilterResults();

            // An empty query returns every store. Otherwise lowercased names must contain the
            // trimmed, lowercased query, so " Bay" keeps "West Bay".
            if (constraint.length() == 0) {
                filteredList.addAll(originalList);
            } else {
                final String filterPattern = constraint.toString().toLowerCase().trim();
                for (final SalesStoreVisitListModel store : originalList) {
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

            // Runs on the UI thread after performFiltering. The adapter's list is emptied and
            // refilled, so positions and the selection highlight are recomputed on the rebind.
            adapter.storeLists.clear();
            adapter.storeLists.addAll((ArrayList<SalesStoreVisitListModel>) results.values);
            adapter.notifyDataSetChanged();

        }
    }

    /**
     * Receives the position of the tapped row after store_id has already been updated.
     */
    public interface ClickListener {
        public void click(int position);
    }


}
