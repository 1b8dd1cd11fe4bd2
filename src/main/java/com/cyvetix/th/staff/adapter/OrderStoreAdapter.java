/*
 * Lists store orders in a RecyclerView. Each card shows the order number, a styled status label,
 * the requested date and the approval date. Tapping a row opens an order screen chosen by status,
 * and tapping delete is passed to a listener with the row position. ListFilter narrows the list by
 * number: it copies the list once and writes each match set back into the adapter's list in place.
 * getFilter must follow updateData, and updateData throws away the filter so the next search
 * copies the new list.
 */
package com.cyvetix.th.staff.adapter;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.cyvetix.th.staff.R;
import com.cyvetix.th.staff.activity.sales.CreateOrderActivity;
import com.cyvetix.th.staff.activity.sales.OrderStoreListAfterActivity;
import com.cyvetix.th.staff.activity.sales.OrderStoreListViewActivity;
import com.cyvetix.th.staff.models.OrderStoreModel;
import com.cyvetix.th.staff.utils.Utils;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

public class OrderStoreAdapter extends RecyclerView.Adapter<OrderStoreAdapter.ViewHolder> {

    /**
     * Public so ListFilter can clear and refill it. Filtering therefore changes the very list
     * handed to updateData.
     */
    public List<OrderStoreModel> orderStoreModel;
    private Context context;
    private ListFilter listFilter;
    /**
     * Optional; while null, taps on the delete icon do nothing.
     */
    private DeteleOrderListener deteleOrderListener;

    public void setDeteleOrderListener(DeteleOrderListener deteleOrderListener) {
        this.deteleOrderListener = deteleOrderListener;
    }

    public interface DeteleOrderListener {
        /**
         * Receives the tapped delete view and the adapter position bound at that time.
         */
        void ItemClick(View view, int position);
    }

    public OrderStoreAdapter(Context context) {
        this.context = context;
    }

    /**
     * The filter is created on demand and copies orderStoreModel at that moment. It needs updateData
     * to have run first, since copying null throws. updateData drops it, so a later list is copied
     * anew.
     */
    public Filter getFilter() {
        if (listFilter == null) {
            listFilter = new ListFilter(this, orderStoreModel);
        }
        return listFilter;
    }

    public void updateData(List<OrderStoreModel> orderStoreModel) {
        this.orderStoreModel = orderStoreModel;
        listFilter = null;
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        final View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_order_store, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {

        // Uses the SO number when it is set; a null SO number falls back to sn.
        if (orderStoreModel.get(position).getSoNumber() == null) {
            holder.txtOrderSO.setText(orderStoreModel.get(position).getSn());
        } else {
            holder.txtOrderSO.setText(orderStoreModel.get(position).getSoNumber());
        }

        // A null or empty date shows "-". Otherwise Utils.dateTimeDisplay formats it with codes 9
        // and 2.
        final String dateCheckout = (orderStoreModel.get(position).getCheckuotDate() != null && !orderStoreModel.get(position).getCheckuotDate().isEmpty()) ?
                Utils.dateTimeDisplay(context, orderStoreModel.get(position).getCheckuotDate(), 9, 2) : "-";
        final String dateAsmConfirm = (orderStoreModel.get(position).getAsmConfirmDate() != null && !orderStoreModel.get(position).getAsmConfirmDate().isEmpty()) ?
                Utils.dateTimeDisplay(context, orderStoreModel.get(position).getAsmConfirmDate(), 9, 2) : "-";

        // getStatus also sets the label background and the delete icon's visibility. It must run
        // on every bind to reset recycled holders.
        holder.txtOrderStatus.setText(getStatus(orderStoreModel.get(position).getStatus(), holder));
        holder.txtOrderRequested.setText(dateCheckout);
        holder.txtOrderAsnApp.setText(dateAsmConfirm);

        // Both listeners capture the position passed to this bind, and a click reports or uses
        // that value.
        holder.btnDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (deteleOrderListener != null) {
                    deteleOrderListener.ItemClick(view, position);
                }
            }
        });

        holder.lyOrderList.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Routing by status: 1 opens CreateOrderActivity with no remark. 9 opens it with
                // the rejected remark. 2 and 4 open OrderStoreListViewActivity. 7, 10, 13, 14 and
                // 15 open OrderStoreListAfterActivity with both remarks. Any other status does
                // nothing.
                switch (orderStoreModel.get(position).getStatus()) {
                    case 1 :
                        CreateOrderActivity.newIntent(context,
                                String.valueOf(orderStoreModel.get(position).getStoreId()),
                                orderStoreModel.get(position).getSn(),
                                orderStoreModel.get(position).getId(), orderStoreModel.get(position).getStoreName(), null);
                        break;
                    case 9 :
                        CreateOrderActivity.newIntent(context,
                                String.valueOf(orderStoreModel.get(position).getStoreId()),
                                orderStoreModel.get(position).getSn(),
                                orderStoreModel.get(position).getId(),
                                orderStoreModel.get(position).getStoreName(),
                                orderStoreModel.get(position).getRejectedRemark());
                        break;
                    case 2 :
                        case 4 :
                        OrderStoreListViewActivity.newIntent(context, orderStoreModel.get(position).getSn(),
                                String.valueOf(orderStoreModel.get(position).getStatus()));
                        break;
                    case 7 :
                        case 10 :
                            case 13 :
                                case 14 :
                                    case 15 :
                        OrderStoreListAfterActivity.newIntent(context, orderStoreModel.get(position).getSn(),
                                String.valueOf(orderStoreModel.get(position).getStoreId()),
                                String.valueOf(orderStoreModel.get(position).getId()),
                                String.valueOf(orderStoreModel.get(position).getStatus()),
                                orderStoreModel.get(position).getCanceledRemark(),
                                orderStoreModel.get(position).getRejectedRemark());
                        break;
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return (orderStoreModel == null) ? 0 : orderStoreModel.size();
    }

    /**
     * Maps a status code to its label and styles the holder as a side effect. For example, 4 gives
     * "Order Approved" with bg_status_4 and hides delete. Only statuses 1 and 2 show the delete
     * icon. An unknown code gives "-" and hides delete without touching the background.
     */
    public String getStatus(int status, ViewHolder holder) {
        String orderStatus = "";
        switch (status) {
            case 1 :
                holder.txtOrderStatus.setBackground(ContextCompat.getDrawable(context, R.drawable.bg_status_1));
                orderStatus = "Order Material";
                holder.btnDelete.setVisibility(View.VISIBLE);
                break;
            case 2 :
                holder.txtOrderStatus.setBackground(ContextCompat.getDrawable(context, R.drawable.bg_status_2));
                orderStatus = "Order Confirm";
                holder.btnDelete.setVisibility(View.VISIBLE);
                break;
            case 4 :
                holder.txtOrderStatus.setBackground(ContextCompat.getDrawable(context, R.drawable.bg_status_4));
                orderStatus = "Order Approved";
                holder.btnDelete.setVisibility(View.GONE);
                break;
            case 7 :
                holder.txtOrderStatus.setBackground(ContextCompat.getDrawable(context, R.drawable.bg_status_7));
                orderStatus = "Completed";
                holder.btnDelete.setVisibility(View.GONE);
                break;
            case 10 :
                // Status 10 uses the bg_status_15 drawable, and status 15 below uses bg_status_9,
                // the same drawable as status 9.
                holder.txtOrderStatus.setBackground(ContextCompat.getDrawable(context, R.drawable.bg_status_15));
                orderStatus = "Canceled Order Material";
                holder.btnDelete.setVisibility(View.GONE);
                break;
            case 9 :
                holder.txtOrderStatus.setBackground(ContextCompat.getDrawable(context, R.drawable.bg_status_9));
                orderStatus = "Rejected Order Material";
                holder.btnDelete.setVisibility(View.GONE);
                break;
            case 13 :
                holder.txtOrderStatus.setBackground(ContextCompat.getDrawable(context, R.drawable.bg_status_13));
                orderStatus = "TMS Confirm";
                holder.btnDelete.setVisibility(View.GONE);
                break;
            case 14 :
                holder.txtOrderStatus.setBackground(ContextCompat.getDrawable(context, R.drawable.bg_status_14));
                orderStatus = "Ready For Checking";
                holder.btnDelete.setVisibility(View.GONE);
                break;
            case 15 :
                holder.txtOrderStatus.setBackground(ContextCompat.getDrawable(context, R.drawable.bg_status_9));
                orderStatus = "Reject Order";
                holder.btnDelete.setVisibility(View.GONE);
                break;
            default:
                holder.btnDelete.setVisibility(View.GONE);
                orderStatus = "-";
                break;
        }

        return orderStatus;
    }

    /**
     * Keeps its own LinkedList snapshot of the rows. Clearing the adapter's list in publishResults
     * then leaves the source for the next query intact.
     */
    public static class ListFilter extends Filter {

        private OrderStoreAdapter adapter;
        private List<OrderStoreModel> originalList;
        private List<OrderStoreModel> filteredList;

        public ListFilter(OrderStoreAdapter adapter, List<OrderStoreModel> listFilter) {
            this.adapter = adapter;
            this.originalList = new LinkedList<>(listFilter);
            this.filteredList = new ArrayList<>();
        }

        @Override
        protected FilterResults performFiltering(CharSequence charSequence) {
            // filteredList is replaced on every pass, so a list still being published is not changed.
            filteredList = new ArrayList<>();
            final FilterResults results = new FilterResults();

            // An empty query puts every snapshot row back.
            if (charSequence.length() == 0) {
                filteredList.addAll(originalList);
            } else {
                // Matching is case-insensitive on substrings after trimming. For example, the
                // query " SO12 " becomes "so12" and matches an sn of "xSO123".
                final String filterPattern = charSequence.toString().toLowerCase().trim();

                for (final OrderStoreModel list : originalList) {
                    // Rows with a non-empty SO number match on either sn or the SO number; other
                    // rows match on sn alone.
                    if (list.getSoNumber() != null && !list.getSoNumber().isEmpty()) {
                        if (list.getSn().toLowerCase().contains(filterPattern) || list.getSoNumber().toLowerCase().contains(filterPattern)) {
                            filteredList.add(list);
                        }
                    } else {
                        if (list.getSn().toLowerCase().contains(filterPattern)) {
                            filteredList.add(list);
                        }
                    }
                }
            }
            results.values = filteredList;
            results.count = filteredList.size();

            return results;
        }

        @Override
        protected void publishResults(CharSequence constraint, FilterResults results) {
            adapter.orderStoreModel.clear();
            // The cast holds because performFiltering always stores an ArrayList in values.
            adapter.orderStoreModel.addAll((ArrayList<OrderStoreModel>) results.values);
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * A non-static inner class, so each holder keeps a reference to its adapter.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.txtOrderSO)
        TextView txtOrderSO;
        @BindView(R.id.txtOrderStatus)
        TextView txtOrderStatus;
        @BindView(R.id.txtOrderRequested)
        TextView txtOrderRequested;
        @BindView(R.id.txtOrderAsnApp)
        TextView txtOrderAsnApp;
        @BindView(R.id.lyOrderList)
        RelativeLayout lyOrderList;
        @BindView(R.id.btnDelete)
        ImageView btnDelete;

        public ViewHolder(View view) {
            super(view);
            // Fills the @BindView fields from the inflated row, once per holder.
            ButterKnife.bind(this, view);
        }
    }

}
