/*
 * Lists staff with their code, market and store and lets the list be narrowed by search text.
 * Tapping a row passes seven of the entry's fields to PcmSetOffDateActivity.newIntent. updateData
 * sets the list and discards any cached PcListFilter. The next getFilter call therefore snapshots
 * the current list. The filter matches the text against four fields on a worker thread, and
 * publishResults then rewrites the adapter's list in place and redraws.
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

import butterknife.ButterKnife;

import com.cyvetix.th.staff.R;
import com.cyvetix.th.staff.activity.pcm.PcmSetOffDateActivity;
import com.cyvetix.th.staff.models.ReportPcListModel;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

public class ListPcmSetOffDateAdapter extends RecyclerView.Adapter<ListPcmSetOffDateAdapter.ViewHolder> implements Filterable {
    private Context context;
    private PcListFilter pcListFilter;
    /**
     * Held by reference and rewritten in place whenever a filter result is published.
     */
    private List<ReportPcListModel.PcList> arrPcList;

    public ListPcmSetOffDateAdapter(Context context) {
        this.context = context;
    }

    /**
     * The filter is built on demand and copies arrPcList at that moment; updateData drops it.
     * updateData must run before the first call.
     */
    public Filter getFilter() {
        if (pcListFilter == null) {
            pcListFilter = new PcListFilter(this, arrPcList);
        }
        return pcListFilter;
    }

    public void updateData(List<ReportPcListModel.PcList> pcList){
        arrPcList = pcList;
        // A filter that was already handed out keeps searching its old copy; only filters obtained
        // after this call see the new list.
        pcListFilter = null;
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        final View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_card_pc_list, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // These values are captured as finals at bind time for the click listener.
        final String staff_id = arrPcList.get(position).getStaff_id();
        final String staff_code = arrPcList.get(position).getStaff_code();
        final String staff_name = arrPcList.get(position).getStaff_name();
        // The area name is passed on but not shown in the row.
        final String stm_area_name = arrPcList.get(position).getArea_name();
        final String market_name = arrPcList.get(position).getMarket_name();
        // The store id is passed in the store_code position of newIntent.
        final String store_code = arrPcList.get(position).getStore_id();
        final String store_name = arrPcList.get(position).getStore_name();

        holder.txtStaffName.setText(arrPcList.get(position).getStaff_name());
        holder.txtStaffCode.setText(staff_code);
        holder.txtMarketName.setText(market_name);
        holder.txtStoreName.setText(arrPcList.get(position).getStore_name());

        holder.lyPcList.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The arguments are all strings, so their order must match newIntent's parameters;
                // a swap would still compile.
                PcmSetOffDateActivity.newIntent(context, staff_id, staff_code, staff_name,
                        stm_area_name, market_name, store_code, store_name);
            }
        });
    }

    @Override
    public int getItemCount() {
        // Reports no rows until a list has been given.
        return arrPcList == null? 0 : arrPcList.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        TextView txtStaffName;
        TextView txtStaffCode;
        TextView txtMarketName;
        TextView txtStoreName;
        RelativeLayout lyPcList;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
        }
    }

    /**
     * performFiltering runs on a worker thread and publishResults runs on the main thread, as
     * android.widget.Filter arranges.
     */
    public static class PcListFilter extends Filter {
        private ListPcmSetOffDateAdapter adapter;
        private List<ReportPcListModel.PcList> originalList;
        private List<ReportPcListModel.PcList> filteredList;

        public PcListFilter(ListPcmSetOffDateAdapter adapter, List<ReportPcListModel.PcList> originalList) {
            super();
            this.adapter = adapter;
            // The snapshot keeps the search source intact when publishResults clears the adapter's
            // list.
            this.originalList = new LinkedList<>(originalList);
            this.filteredList = new ArrayList<>();
        }

        @Override
        protected FilterResults performFiltering(CharSequence charSequence) {
            // Each run builds its own list, so a newer run cannot change one still being published.
            filteredList = new ArrayList<>();
            final FilterResults results = new FilterResults();
            // An empty query restores every entry from the snapshot.
            if (charSequence.length() == 0) {
                filteredList.addAll(originalList);
            } else {
                // For example, " Ab " becomes "ab", which matches the store name "Cab Shop".
                final String filterPattern = charSequence.toString().toLowerCase().trim();
                for (final ReportPcListModel.PcList item : originalList) {
                    // Any one of the four fields can match, and each must be non-null because
                    // toLowerCase is called on it.
                    if (item.getStaff_name().toLowerCase().contains(filterPattern)||item.getStaff_code().toLowerCase().contains(filterPattern)
                            ||item.getMarket_name().toLowerCase().contains(filterPattern)||item.getStore_name().toLowerCase().contains(filterPattern)) {
                        filteredList.add(item);
                    }
                }
            }
            results.values = filteredList;
            results.count = filteredList.size();
            return results;
        }

        @Override
        protected void publishResults(CharSequence charSequence, FilterResults filterResults) {
            // The list being cleared is the one handed to updateData, so the caller's list changes
            // too.
            adapter.arrPcList.clear();
            // This cast holds because performFiltering always stores an ArrayList.
            adapter.arrPcList.addAll((ArrayList<ReportPcListModel.PcList>) filterResults.values);
            adapter.notifyDataSetChanged();
        }
    }
}
