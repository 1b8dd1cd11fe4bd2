/*
 * Lists staff check-list entries as cards with staff name, staff code, market and store, and opens
 * the check-list topic screen for a tapped entry. Through Filterable it hands out a PcListFilter
 * that matches a query against those four fields. The filter searches a snapshot of the list and
 * writes matches back into the adapter's list in place. updateData replaces the list and drops the
 * filter, so the next search copies the new data.
 */
package com.cyvetix.th.staff.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.cyvetix.th.staff.R;
import com.cyvetix.th.staff.activity.pcm.CheckListTopicActivity;
import com.cyvetix.th.staff.models.CheckListPcModel;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

public class ListPcCheckListAdapter extends RecyclerView.Adapter<ListPcCheckListAdapter.ViewHolder> implements Filterable {

    private Context context;
    /**
     * Created on first getFilter() and reused until updateData drops it.
     */
    private PcListFilter pcListFilter;
    /**
     * The list given to updateData, not a copy; filtering clears and refills this object, so the
     * caller's list changes too.
     */
    private List<CheckListPcModel.PcListItem> arrPcList;

    public ListPcCheckListAdapter(Context context) {
        this.context =context;
    }

    @Override
    public Filter getFilter() {
        // The filter copies the list present at the first call after updateData. updateData must
        // have run, since copying null throws.
        if (pcListFilter == null) {
            pcListFilter = new PcListFilter(this, arrPcList);
        }

        return pcListFilter;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.txtStaffName)
        TextView txtStaffName;
        @BindView(R.id.txtStaffCode)
        TextView txtStaffCode;
        @BindView(R.id.txtMarketName)
        TextView txtMarketName;
        @BindView(R.id.txtStoreName)
        TextView txtStoreName;
        @BindView(R.id.lyPcList)
        RelativeLayout lyPcList;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Dropping the filter here makes the next getFilter snapshot this list instead of the previous
     * one.
     */
    public void updateData(List<CheckListPcModel.PcListItem> array) {
        this.arrPcList = array;
        pcListFilter = null;
        notifyDataSetChanged();
    }

    @Override
    public ListPcCheckListAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View rootView = LayoutInflater.from(parent.getContext()).inflate(
                R.layout.layout_card_pc_list, parent, false);
        return new ListPcCheckListAdapter.ViewHolder(rootView);
    }

    @Override
    public void onBindViewHolder(final ListPcCheckListAdapter.ViewHolder holder, final int position) {

        holder.txtStaffName.setText(arrPcList.get(position).getStaffName());
        holder.txtStaffCode.setText(arrPcList.get(position).getStaffCode());
        holder.txtMarketName.setText(arrPcList.get(position).getMarketName());
        holder.txtStoreName.setText(arrPcList.get(position).getStoreName());

        holder.lyPcList.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Hands the tapped item to CheckListTopicActivity.newIntent, with null as the
                // second argument.
                CheckListTopicActivity.newIntent(context, null, arrPcList.get(position));
            }
        });

    }

    @Override
    public int getItemCount() {
        // Returns 0 before the first updateData, so no rows show until data arrives.
        return arrPcList == null
                ? 0
                : arrPcList.size();
    }

    public static class PcListFilter extends Filter {
        private ListPcCheckListAdapter adapter;
        private List<CheckListPcModel.PcListItem> originalList;
        private List<CheckListPcModel.PcListItem> filteredList;

        public PcListFilter(ListPcCheckListAdapter adapter, List<CheckListPcModel.PcListItem> originalList) {
            this.adapter = adapter;
            // Keeping a separate LinkedList lets publishResults empty the adapter's list without
            // losing items; e.g. after a query leaves 2 of 10 entries, clearing the query brings
            // all 10 back.
            this.originalList = new LinkedList<>(originalList);
            this.filteredList = new ArrayList<>();
        }

        @Override
        protected FilterResults performFiltering(CharSequence constraint) {
            // A fresh result list is made at the start of every run.
            filteredList = new ArrayList<>();
            final FilterResults results = new FilterResults();

            // An empty query copies every entry back.
            if (constraint.length() == 0) {
                filteredList.addAll(originalList);
            } else {
                final String filterPattern = constraint.toString().toLowerCase().trim();

                for (final CheckListPcModel.PcListItem item : originalList) {
                    // A match in any one field is enough; e.g. "ab" keeps an entry whose staff
                    // code is "AB12" even if no other field contains it.
                    if (item.getStaffName().toLowerCase().contains(filterPattern)
                            || item.getStaffCode().toLowerCase().contains(filterPattern)
                            || item.getMarketName().toLowerCase().contains(filterPattern)
                            || item.getStoreName().toLowerCase().contains(filterPattern)) {
                        filteredList.add(item);
                    }
                }
            }
            results.values = filteredList;
            results.count = filteredList.size();
            return results;
        }

        @Override
        protected void publishResults(CharSequence constraint, FilterResults results) {
            // Runs on the UI thread after performFiltering ran on a worker thread; values is
            // always the ArrayList built there, so the cast holds.
            adapter.arrPcList.clear();
            adapter.arrPcList.addAll((ArrayList<CheckListPcModel.PcListItem>) results.values);
            adapter.notifyDataSetChanged();
        }
    }

}
