/*
 * Lists staff with their names, codes and star counts, and a search matches on either name or
 * code. updateData sets the list. onBindViewHolder fills each row and passes taps, with the row's
 * position, to the ClickListener. StaffListFilter narrows the adapter's list in place, working
 * from its own copy taken when getFilter first built it.
 */
package com.cyvetix.th.staff.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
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
import com.cyvetix.th.staff.models.ElevenStarStaffModel;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

public class ListElevenStaffAdapter extends RecyclerView.Adapter<ListElevenStaffAdapter.ViewHolder> implements
    Filterable {
    public interface ClickListener {
        void onClicked(View fView, int iPosition);
    }

    private Context context;
    private List<ElevenStarStaffModel.StaffItem> dataItems;
    private ClickListener clickListener;
    /**
     * Public, so outside code can read or replace it; updateData sets it to null so that getFilter
     * rebuilds it.
     */
    public StaffListFilter staffListFilter;


    public ListElevenStaffAdapter(Context context) {
        this.context = context;
    }

    public void setClickListener(ClickListener clickListener) {
        this.clickListener = clickListener;
    }

    @Override
    public Filter getFilter() {
        // Built from dataItems at the first call after updateData, which drops it. updateData must
        // have run before this, since copying a null list throws.
        if (staffListFilter == null) {
            staffListFilter = new StaffListFilter(this, dataItems);
        }
        return staffListFilter;
    }

    /**
     * Does the matching off the UI thread and writes the result back into the adapter's dataItems
     * on the UI thread.
     */
    public static class StaffListFilter extends Filter {
        private ListElevenStaffAdapter adapter;
        private List<ElevenStarStaffModel.StaffItem> originalList;
        private List<ElevenStarStaffModel.StaffItem> filteredList;

        public StaffListFilter(ListElevenStaffAdapter adapter, List<ElevenStarStaffModel.StaffItem> originalList) {
            this.adapter = adapter;
            // A separate copy, so narrowing dataItems in publishResults never loses staff for
            // later, wider queries.
            this.originalList = new LinkedList<>(originalList);
            this.filteredList = new ArrayList<>();
        }

        @Override
        protected FilterResults performFiltering(CharSequence constraint) {
            // Each run fills its own list, so a result being published is never changed.
            filteredList = new ArrayList<>();
            final FilterResults results = new FilterResults();
            // An empty query brings back all staff.
            if (constraint.length() == 0) {
                filteredList.addAll(originalList);
            } else {
                // Example: the query " ab12 " trims to "ab12" and matches a staff code "AB123"
                // even when the name does not contain it.
                final String filterPattern = constraint.toString().toLowerCase().trim();
                for (final ElevenStarStaffModel.StaffItem mWords : originalList) {
                    if (mWords.getStaffName().toLowerCase().contains(filterPattern) ||
                            mWords.getStaffCode().toLowerCase().contains(filterPattern)) {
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
            // Refills the list passed to updateData in place, so the caller sees the filtered rows
            // too, and that list must allow clear.
            adapter.dataItems.clear();
            adapter.dataItems.addAll((ArrayList<ElevenStarStaffModel.StaffItem>) results.values);
            adapter.notifyDataSetChanged();
        }
    }

    public void updateData(List<ElevenStarStaffModel.StaffItem> dataItems) {
        // Kept by reference, not copied; null gives zero rows.
        this.dataItems = dataItems;
        staffListFilter = null;
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.layout_card_eleven_staff, parent, false);
        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
        holder.txtStaffName.setText(dataItems.get(position).getStaffName());
        holder.txtStaffCode.setText(dataItems.get(position).getStaffCode());
        // Example: a star count of 3 shows "Ball : 3".
        holder.txtStaffStar.setText("Ball : " + dataItems.get(position).getCntStar());
        // The position is the one at bind time; each filter publish calls notifyDataSetChanged,
        // which rebinds rows with their current indices.
        holder.lyList.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (clickListener != null) {
                    clickListener.onClicked(view, position);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return dataItems == null ? 0 : dataItems.size();
    }

    /**
     * ButterKnife fills the four fields through ListElevenStaffAdapter$ViewHolder_ViewBinding and
     * throws if the layout lacks one of them.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.txtStaffName) TextView txtStaffName;
        @BindView(R.id.txtStaffCode) TextView txtStaffCode;
        @BindView(R.id.txtStaffStar) TextView txtStaffStar;
        @BindView(R.id.lyList) RelativeLayout lyList;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
