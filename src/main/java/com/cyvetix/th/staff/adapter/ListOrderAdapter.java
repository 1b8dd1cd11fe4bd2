/*
 * Lists stores as cards with their id and name, and opens a store's order list when a card is
 * tapped. A text filter from getFilter narrows the cards by store name or id. It searches a copy
 * taken when it was built and writes each result back into the adapter's list in place.
 */
package com.cyvetix.th.staff.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.cyvetix.th.staff.R;
import com.cyvetix.th.staff.activity.sales.OrderStoreListActivity;
import com.cyvetix.th.staff.models.OrderListModel;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

public class ListOrderAdapter extends RecyclerView.Adapter<ListOrderAdapter.ViewHolder> {

    private Context context;
    private ListFilter listFilter;
    /**
     * The same list object passed to updateData; publishResults clears and refills it, so the
     * caller's list changes too.
     */
    private List<OrderListModel> orderListModel;

    public ListOrderAdapter(Context context) {
        this.context = context;
    }

    /**
     * The filter is built from the list held at that moment. updateData must run first, since
     * copying a null list throws. updateData drops the filter, so a later list is copied anew.
     */
    public Filter getFilter() {
        if (listFilter == null) {
            listFilter = new ListFilter(this, orderListModel);
        }

        return listFilter;
    }

    public void updateData(List<OrderListModel> array) {
        orderListModel = array;
        listFilter = null;
        notifyDataSetChanged();
    }


    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.txtOrderStoreID)
        TextView txtOrderStoreID;
        @BindView(R.id.txtOrderStoreName)
        TextView txtOrderStoreName;
        @BindView(R.id.lyOrderList)
        RelativeLayout lyOrderList;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    @Override
    public ListOrderAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View rootView = LayoutInflater.from(parent.getContext()).inflate(
                R.layout.layout_card_order, parent, false);
        return new ListOrderAdapter.ViewHolder(rootView);
    }

    @Override
    public void onBindViewHolder(final ListOrderAdapter.ViewHolder holder, final int position) {
        holder.txtOrderStoreID.setText("Store ID : " + orderListModel.get(position).getStoreId());
        holder.txtOrderStoreName.setText(orderListModel.get(position).getStoreName());
        holder.lyOrderList.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passes the context, the store id as text, the store name and the flag "Y" to
                // OrderStoreListActivity.newIntent.
                OrderStoreListActivity.newIntent(context, String.valueOf(orderListModel.get(position).getStoreId()),
                        orderListModel.get(position).getStoreName(), "Y");
            }
        });

    }

    @Override
    public int getItemCount() {
        return orderListModel == null
                ? 0
                : orderListModel.size();
    }

    public static class ListFilter extends Filter {
        private ListOrderAdapter adapter;
        private List<OrderListModel> originalList;
        private List<OrderListModel> filteredList;

        public ListFilter(ListOrderAdapter adapter, List<OrderListModel> originalList) {
            this.adapter = adapter;
            // The copy keeps every item searchable: publishResults empties the adapter's list, and
            // without the copy this would be that same list, so a later, wider query could find
            // nothing.
            this.originalList = new LinkedList<>(originalList);
            this.filteredList = new ArrayList<>();
        }

        @Override
        protected FilterResults performFiltering(CharSequence constraint) {
            // Each run fills a new result list, so a list already handed to publishResults is not touched.
            filteredList = new ArrayList<>();
            final FilterResults results = new FilterResults();

            // An empty query brings every item back.
            if (constraint.length() == 0) {
                filteredList.addAll(originalList);
            } else {
                // Lowercased and trimmed, so " Mart " matches "Big mart"; a query of only spaces
                // trims to an empty pattern, which every name contains.
                final String filterPattern = constraint.toString().toLowerCase().trim();

                for (final OrderListModel item : originalList) {
                    // The numeric store id is matched as text, so "12" matches store 3120.
                    if (item.getStoreName().toLowerCase().contains(filterPattern)
                            || String.valueOf(item.getStoreId()).toLowerCase().contains(filterPattern)) {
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
            // Runs on the UI thread after performFiltering ran on a worker thread; the cast holds
            // because performFiltering always stores an ArrayList in values.
            adapter.orderListModel.clear();
            adapter.orderListModel.addAll((ArrayList<OrderListModel>) results.values);
            adapter.notifyDataSetChanged();
        }
    }

}
