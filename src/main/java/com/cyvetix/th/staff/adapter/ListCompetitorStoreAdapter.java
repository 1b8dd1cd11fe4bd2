/*
 * Lists stores for competitor entry and lets the user narrow them with a name search. updateData
 * hands in the list. onBindViewHolder shows the name, alternates white and gray backgrounds, shows
 * linearS or linearN by competitor status, and opens SalesCompetitorActivity with the row's fields
 * on a tap. StoreFilter holds its own copy of the list from when getFilter built it and writes
 * each set of matches back into the adapter's list.
 */
package com.cyvetix.th.staff.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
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
import com.cyvetix.th.staff.activity.sales.SalesCompetitorActivity;
import com.cyvetix.th.staff.models.ResultStoreItem;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;

public class ListCompetitorStoreAdapter extends RecyclerView.Adapter<ListCompetitorStoreAdapter.ViewHolder>
        implements Filterable {
    public interface CheckLisenter {
        void clickFinish(int openBtn);
    }

    private Context context;
    private StoreFilter storeFilter;
    private List<ResultStoreItem> storeLists;
    private String datenow;
    private CheckLisenter checkLisenter;
    private int openBtn = 0;


    public ListCompetitorStoreAdapter(Context context) {
        this.context = context;
    }

    @Override
    public Filter getFilter() {
        // The filter is created on demand and copies storeLists at that moment; updateData drops
        // it, so the next call copies the new list. Call updateData first, because the copy
        // constructor rejects a null list.
        if (storeFilter == null) {
            storeFilter = new StoreFilter(this, storeLists);
        }
        return storeFilter;
    }

    /**
     * Matches store names on the filter's worker thread and copies the result into the adapter on
     * the UI thread in publishResults.
     */
    public static class StoreFilter extends Filter {
        private ListCompetitorStoreAdapter adapter;
        private List<ResultStoreItem> originalList;
        private List<ResultStoreItem> filteredList;

        public StoreFilter(ListCompetitorStoreAdapter adapter, List<ResultStoreItem> originalList) {
            this.adapter = adapter;
            // The snapshot keeps every store even after publishResults shrinks the adapter's list,
            // so widening the query brings rows back.
            this.originalList = new LinkedList<>(originalList);
            this.filteredList = new ArrayList<>();
        }

        @Override
        protected FilterResults performFiltering(CharSequence constraint) {
            // A new list on every run, so a previous result still being published is untouched.
            // performFiltering runs on the filter's worker thread.
            filteredList = new ArrayList<>();
            final FilterResults results = new FilterResults();
            // An empty query restores the whole snapshot.
            if (constraint.length() == 0) {
                filteredList.addAll(originalList);
            } else {
                // Case-insensitive substring match on the trimmed query: "  mart " becomes "mart",
                // which matches "Big MART" but not "Mar".
                final String filterPattern = constraint.toString().toLowerCase().trim();
                for (final ResultStoreItem mWords : originalList) {
                    if (mWords.getStoreName().toLowerCase().contains(filterPattern)) {
                        filteredList.add(mWords);
                    }
                }
            }
            results.values = filteredList;
            results.count = filteredList.size();
            return results;
        }

        @Override
        protected void publishResults(CharSequence constraint, FilterResults results) {
            // Clears and refills the same list object given to updateData, so the caller's list
            // changes too, and that list has to support clear and addAll.
            adapter.storeLists.clear();
            adapter.storeLists.addAll((ArrayList<ResultStoreItem>) results.values);
            adapter.notifyDataSetChanged();
        }
    }

    public void updateData(List<ResultStoreItem> storeLists) {
        // The list is kept by reference, and a filter run later clears and refills it in place.
        this.storeLists = storeLists;
        storeFilter = null;
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.layout_card_competitor_store_list, parent, false);
        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
        holder.txtStore.setText(storeLists.get(position).getStoreName());
        // position is fixed when the row is bound; every filter publish calls
        // notifyDataSetChanged, which rebinds rows so the index matches the current list.
        holder.layoutStore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // getStoreData turns the row into a string map that is passed to
                // SalesCompetitorActivity.newIntent.
                SalesCompetitorActivity.newIntent(context, getStoreData(position));
            }
        });

        // Even positions get the white selector and odd ones the gray, so rows 0, 1 and 2 show
        // white, gray and white, counted in the current, possibly filtered, list.
        if (position % 2 == 0) {
            holder.layoutStore.setBackground(ContextCompat.getDrawable(context,
                    R.drawable.list_white_selector));
        } else {
            holder.layoutStore.setBackground(ContextCompat.getDrawable(context,
                    R.drawable.list_gray_selector));
        }

        // A status of 1 shows linearS; any other value shows linearN, and the hidden one is GONE
        // so it takes no space.
        if (storeLists.get(position).getCompetitorStatus() == 1) {
            holder.linearS.setVisibility(View.VISIBLE);
            holder.linearN.setVisibility(View.GONE);
        } else {
            holder.linearS.setVisibility(View.GONE);
            holder.linearN.setVisibility(View.VISIBLE);
        }
    }

    public void setCheckFinish(CheckLisenter checkFinish) {
        checkLisenter = checkFinish;
    }

    @Override
    public int getItemCount() {
        return storeLists == null ? 0 : storeLists.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.txtStore)
        TextView txtStore;
        @BindView(R.id.linearS)
        LinearLayout linearS;
        @BindView(R.id.linearN)
        LinearLayout linearN;
        @BindView(R.id.layoutStore)
        LinearLayout layoutStore;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Builds sixteen string entries from the row at position; String.valueOf turns a null field
     * into the text "null" rather than leaving the key out.
     */
    private HashMap<String, String> getStoreData(int position) {
        HashMap<String, String> item = new HashMap<>();
        item.put("store_id", String.valueOf(storeLists.get(position).getStoreId()));
        item.put("store_name", String.valueOf(storeLists.get(position).getStoreName()));
        item.put("org_id", String.valueOf(storeLists.get(position).getOrgId()));
        item.put("org_name", String.valueOf(storeLists.get(position).getOrgName()));
        item.put("competitor_b_unit", String.valueOf(storeLists.get(position).getCompetitorBUnit()));
        item.put("competitor_b_pc", String.valueOf(storeLists.get(position).getCompetitorBPc()));
        item.put("competitor_h_unit", String.valueOf(storeLists.get(position).getCompetitorHUnit()));
        item.put("competitor_h_pc", String.valueOf(storeLists.get(position).getCompetitorHPc()));
        item.put("competitor_s_unit", String.valueOf(storeLists.get(position).getCompetitorSUnit()));
        item.put("competitor_s_pc", String.valueOf(storeLists.get(position).getCompetitorSPc()));
        item.put("competitor_o_unit", String.valueOf(storeLists.get(position).getCompetitorOUnit()));
        item.put("competitor_o_pc", String.valueOf(storeLists.get(position).getCompetitorOPc()));
        item.put("competitor_date", String.valueOf(storeLists.get(position).getCompetitorDate()));
        item.put("competitor_date_update", String.valueOf(storeLists.get(position).getCompetitorDateUpdate()));
        item.put("competitor_status", String.valueOf(storeLists.get(position).getCompetitorStatus()));
        item.put("competitor_date_click", String.valueOf(storeLists.get(position).getDateCheck()));
        return item;
    }
}
