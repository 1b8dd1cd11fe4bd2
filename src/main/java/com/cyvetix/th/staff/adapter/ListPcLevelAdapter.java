/*
 * Lists staff entries with name, code, market and store, plus a day count and background that
 * depend on expire_status, level_status and date_diff, and filters them by text across those four
 * fields. updateData hands in the list and resets the cached filter. getFilter builds a
 * PcListFilter that searches its own copy and writes the results back into the adapter's list
 * before a full refresh. A tap opens CheckPcLevelActivity with a map of the row's staff fields
 * built by getParams.
 */
package com.cyvetix.th.staff.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.util.TypedValue;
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
import com.cyvetix.th.staff.activity.pcm.CheckPcLevelActivity;
import com.cyvetix.th.staff.models.ReportPcListModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;

public class ListPcLevelAdapter extends RecyclerView.Adapter<ListPcLevelAdapter.ViewHolder> implements Filterable {

    private Context context;
    /**
     * Displayed list, null until updateData; publishResults clears and refills this same object.
     */
    private List<ReportPcListModel.PcList> arrPcList;
    /**
     * Cached filter, set back to null by updateData.
     */
    public PcListFilter pcListFilter;

    public ListPcLevelAdapter(Context context) {
        this.context = context;
    }

    @Override
    public Filter getFilter() {
        if (pcListFilter == null) {
            // The filter is built on the first call after updateData, from the list held then.
            // updateData drops it, so a later list is copied anew.
            pcListFilter = new PcListFilter(ListPcLevelAdapter.this, arrPcList);
        }

        return pcListFilter;
    }

    public static class PcListFilter extends Filter {
        private ListPcLevelAdapter adapter;
        private List<ReportPcListModel.PcList> originalList;
        private List<ReportPcListModel.PcList> filteredList;

        public PcListFilter(ListPcLevelAdapter adapter, List<ReportPcListModel.PcList> originalList) {
            this.adapter = adapter;
            // The copy keeps the full list searchable after publishResults has narrowed the
            // adapter's list.
            this.originalList = new LinkedList<>(originalList);
            this.filteredList = new ArrayList<>();
        }

        @Override
        protected FilterResults performFiltering(CharSequence constraint) {
            // Runs on the Filter's worker thread. A new result list is made on each pass so a list
            // still being published is not changed.
            filteredList = new ArrayList<>();
            final FilterResults results = new FilterResults();

            // An empty query returns every original item.
            if (constraint.length() == 0) {
                filteredList.addAll(originalList);
            } else {
                // The lower-cased, trimmed query is matched as a substring of staff name, staff
                // code, market name or store name, and a match on any one of them keeps the item.
                final String filterPattern = constraint.toString().toLowerCase().trim();

                for (ReportPcListModel.PcList list : originalList) {
                    if (list.getStaff_name().toLowerCase().contains(filterPattern) || list.getStaff_code().toLowerCase().contains(filterPattern) ||
                        list.getMarket_name().toLowerCase().contains(filterPattern) || list.getStore_name().toLowerCase().contains(filterPattern)) {
                        filteredList.add(list);
                    }
                }
            }

            results.values = filteredList;
            results.count = filteredList.size();

            return results;
        }

        @Override
        protected void publishResults(CharSequence charSequence, FilterResults filterResults) {
            // The contents are swapped in place, so the adapter keeps the same list object.
            adapter.arrPcList.clear();
            adapter.arrPcList.addAll((ArrayList<ReportPcListModel.PcList>) filterResults.values);
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * Takes the caller's list by reference, so later filtering clears and refills that list.
     */
    public void updateData(List<ReportPcListModel.PcList> arrPcList) {
        this.arrPcList = arrPcList;
        pcListFilter = null;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // Rows use layout_card_pc_level, inflated without attaching so RecyclerView can add them.
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.layout_card_pc_level, viewGroup, false);
        return new ViewHolder(view);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull final ViewHolder viewHolder, final int position) {

        String staffCode = arrPcList.get(position).getStaff_code();
        String marketName = arrPcList.get(position).getMarket_name();

        viewHolder.txtStaffName.setText(arrPcList.get(position).getStaff_name());
        viewHolder.txtStaffCode.setText(staffCode);
        viewHolder.txtMarketName.setText(marketName);
        viewHolder.txtStoreName.setText(arrPcList.get(position).getStore_name());

        // Resolves the theme's selectableItemBackground, which rows without the highlight get
        // instead; this also clears a highlight a recycled holder still carries.
        TypedValue typedValue = new TypedValue();
        context.getTheme().resolveAttribute(android.R.attr.selectableItemBackground, typedValue, true);

        // Expired rows show date_diff minus 45, so "52" shows 7; other rows show 45 minus
        // date_diff, so "30" shows 15. date_diff must parse as an integer or parseInt throws.
        if (arrPcList.get(position).getExpire_status().equals("Y")) {
            viewHolder.txtTimeOut.setText("\u0e40\u0e01\u0e34\u0e19\u0e21\u0e32 " +
                    String.valueOf(Integer.parseInt(arrPcList.get(position).getDate_diff()) - 45) + " \u0e27\u0e31\u0e19");
            // Only expired rows with level_status "0" get the highlight colour; every other case
            // uses the theme background.
            if (arrPcList.get(position).getLevel_status().equals("0")) {
                viewHolder.lyPcList.setBackgroundColor(Color.parseColor("#FEDCA9")); //orangelight
            } else {
                viewHolder.lyPcList.setBackgroundResource(typedValue.resourceId);
            }
        } else {
            viewHolder.txtTimeOut.setText("\u0e40\u0e2b\u0e25\u0e37\u0e2d\u0e40\u0e27\u0e25\u0e32 " +
                    String.valueOf(45 - Integer.parseInt(arrPcList.get(position).getDate_diff())) + " \u0e27\u0e31\u0e19");
            viewHolder.lyPcList.setBackgroundResource(typedValue.resourceId);
        }

        // The day count is filled in for every row but shown only when level_status is "0".
        if (arrPcList.get(position).getLevel_status().equals("0")) {
            viewHolder.txtTimeOut.setVisibility(View.VISIBLE);
        } else {
            viewHolder.txtTimeOut.setVisibility(View.GONE);
        }

        // result_status is shown as given.
        viewHolder.txtAbstain.setText(arrPcList.get(position).getResult_status());

        viewHolder.lyPcList.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The map is built at click time from the item at the position captured when the
                // row was bound.
                CheckPcLevelActivity.newIntent(context, getParams(position));
            }
        });
    }

    @Override
    public int getItemCount() {
        if (arrPcList == null) {
            return 0;
        } else {
            return arrPcList.size();
        }
    }

    /**
     * Copies staff_id, staff_code, staff_name, level_status and area_name of one item into a new
     * map for CheckPcLevelActivity.newIntent.
     */
    private HashMap<String, String> getParams(int position) {
        HashMap<String, String> params = new HashMap<>();
        params.put("staff_id", arrPcList.get(position).getStaff_id());
        params.put("staff_code", arrPcList.get(position).getStaff_code());
        params.put("staff_name", arrPcList.get(position).getStaff_name());
        params.put("level_status", arrPcList.get(position).getLevel_status());
        params.put("area_name", arrPcList.get(position).getArea_name());

        return params;
    }

    /**
     * Holds the row's views, which ButterKnife.bind fills through
     * ListPcLevelAdapter$ViewHolder_ViewBinding.
     */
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
        @BindView(R.id.txtAbstain)
        TextView txtAbstain;
        @BindView(R.id.txtTimeOut)
        TextView txtTimeOut;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
