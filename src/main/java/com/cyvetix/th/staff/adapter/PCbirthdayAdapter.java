/*
 * Shows staff birthday entries in a RecyclerView and lets them be narrowed by staff name.
 * updateData swaps in a list and drops any filter. getFilter then builds a StoreFilter from a copy
 * of that list. Each filter run matches names in the copy, writes the matches back into the
 * adapter's list and redraws the rows.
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
import com.cyvetix.th.staff.models.ListBirthdayPCItem;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

public class PCbirthdayAdapter extends RecyclerView.Adapter<PCbirthdayAdapter.ViewHolder> implements Filterable {
    /**
     * Null at first and after each updateData, until getFilter builds it again.
     */
    public StoreFilter storeFilter;
    private Context context;
    private List<ListBirthdayPCItem> arrayList;
    private CheckLisenter checkLisenter;

    public PCbirthdayAdapter(Context context) {
        this.context = context;
    }

    @Override
    public Filter getFilter() {
        // The filter is built on demand and copies the list present at that moment. updateData
        // drops it, so the next call copies the new list. arrayList must be non-null here, since
        // the LinkedList copy constructor throws on null.
        if (storeFilter == null) {
            storeFilter = new StoreFilter(this, arrayList);
        }
        return storeFilter;
    }

    /**
     * Keeps the caller's list object itself, so publishResults later writes filter results into
     * that same object.
     */
    public void updateData(List<ListBirthdayPCItem> mArrayList) {
        this.arrayList = mArrayList;
        storeFilter = null;
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(final ViewGroup parent, final int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.card_pc_birthday, parent, false);
        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        // Row numbers start at 1, e.g. position 0 shows "1. (group) code".
        holder.txtCode.setText((position + 1) + ". (" + arrayList.get(position).getGroupName() + ") " + arrayList.get(position).getCode());
        holder.txtName.setText(context.getString(R.string.txt_staff_name) + ": " + arrayList.get(position).getStaffname());
        holder.txtDate.setText(context.getString(R.string.check_birthday) + ": " + arrayList.get(position).getDob());
        // Only a flag of 1 shows linear1; otherwise INVISIBLE keeps its space, so every row stays
        // the same height.
        if(arrayList.get(position).getCheckDOB() == 1) {
            holder.linear1.setVisibility(View.VISIBLE);

        }else{
            holder.linear1.setVisibility(View.INVISIBLE);
        }

        // Set on every bind because recycled holders keep their old background: position 0 is
        // white, 1 gray, 2 white again.
        if (position % 2 == 0) {
            holder.layoutList.setBackground(ContextCompat.getDrawable(context, R.drawable.list_white_selector));
        } else {
            holder.layoutList.setBackground(ContextCompat.getDrawable(context, R.drawable.list_gray_selector));
        }

    }

    public void setCheckFinish(CheckLisenter checkLisenter) {
        this.checkLisenter = checkLisenter;
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so the adapter can be attached before updateData is called.
        return arrayList == null ? 0 : arrayList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.txtName)
        TextView txtName;

        @BindView(R.id.txtDate)
        TextView txtDate;

        @BindView(R.id.layoutList)
        LinearLayout layoutList;

        @BindView(R.id.linear1)
        LinearLayout linear1;

        @BindView(R.id.txtCode)
        TextView txtCode;
        public ViewHolder(View itemview) {
            super(itemview);
            ButterKnife.bind(this, itemview);

        }
    }


    public interface CheckLisenter {
        void clickFinish(int num);
    }

    /**
     * Works from the copy taken at construction, so widening a query brings back items that an
     * earlier run removed from the adapter's list.
     */
    public static class StoreFilter extends Filter {

        private PCbirthdayAdapter adapter;
        private List<ListBirthdayPCItem> originalList = null;
        private List<ListBirthdayPCItem> filteredList = null;

        public StoreFilter(PCbirthdayAdapter adapter, List<ListBirthdayPCItem> originalList) {
            this.adapter = adapter;
            this.originalList = new LinkedList<>(originalList);
            this.filteredList = new ArrayList<>();
        }

        @Override
        protected FilterResults performFiltering(CharSequence constraint) {
            filteredList = new ArrayList<>();
            final FilterResults results = new FilterResults();

            // An empty constraint restores every item. Otherwise the query is lowercased, then
            // trimmed, and matched as a substring of the lowercased name, so "  Som " becomes
            // "som" and matches "Somchai". A query of only spaces trims to empty and matches every
            // name.
            if (constraint.length() == 0) {
                filteredList.addAll(originalList);
            } else {
                final String filterPattern = constraint.toString().toLowerCase().trim();

                for (final ListBirthdayPCItem mWords : originalList) {
                    if (mWords.getStaffname().toLowerCase().contains(filterPattern)) {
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
            // Empties and refills the adapter's list in place rather than replacing it, then
            // redraws every row.
            adapter.arrayList.clear();
            adapter.arrayList.addAll((ArrayList<ListBirthdayPCItem>) results.values);
            adapter.notifyDataSetChanged();
        }
    }
}
