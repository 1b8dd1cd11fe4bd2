/*
 * Shows sales history records, one row per record. Each row gives the store name, user code and
 * name, successful and total IMEI counts, and the send date formatted by Utils.dateTimeDisplay.
 * Records arrive through updateData, which swaps the held list and redraws every row.
 */
package com.cyvetix.th.staff.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.cyvetix.th.staff.R;
import com.cyvetix.th.staff.models.SalesHistoryModel;
import com.cyvetix.th.staff.utils.Utils;

import java.util.List;

public class ListSalesHistoryAdapter extends RecyclerView.Adapter<ListSalesHistoryAdapter.ViewHolder> {
    private Context context;
    /**
     * Null until updateData is first called. getItemCount returns zero then, so no row is bound
     * against a missing list.
     */
    private List<SalesHistoryModel> arrHistory;

    public ListSalesHistoryAdapter(Context context) {
        this.context=context;
    }

    /**
     * Keeps the caller's list reference without copying and redraws every row. Later changes to
     * that list show only after another notify call.
     */
    public void updateData(List<SalesHistoryModel> arrHistory) {
        this.arrHistory=arrHistory;
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view= LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_sales_history,parent,false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // Every field is read from the record at this position, so a recycled row never keeps text
        // from its previous record.
        holder.txtShop.setText(arrHistory.get(position).getSt_name());
        holder.txtUserId.setText(arrHistory.get(position).getS_code());
        holder.txtUserName.setText(arrHistory.get(position).getS_name());
        holder.txtSuccess.setText(arrHistory.get(position).getSuccess_imei());
        holder.txtTotal.setText(arrHistory.get(position).getTotal_imei());
        holder.txtDate.setText(Utils.dateTimeDisplay(context,arrHistory.get(position).getSend_date(),1,2));
    }

    @Override
    public int getItemCount() {
        return arrHistory==null?0:arrHistory.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.txtShop)
        TextView txtShop;
        @BindView(R.id.txtSuccess)
        TextView txtSuccess;
        @BindView(R.id.txtTotal)
        TextView txtTotal;
        @BindView(R.id.txtDate)
        TextView txtDate;
        @BindView(R.id.txtUserId)
        TextView txtUserId;
        @BindView(R.id.txtUserName)
        TextView txtUserName;
        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this,view);
        }
    }
}
