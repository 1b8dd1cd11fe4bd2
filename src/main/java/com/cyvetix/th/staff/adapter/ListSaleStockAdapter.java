/*
 * Lists stores with their stock count, one row each. updateData stores the list and redraws.
 * onBindViewHolder fills in the id, name and count, colours a zero count red and alternates row
 * backgrounds. It also makes the whole row open SaleStockDetailActivity.newIntent for that store,
 * or show a toast when its stock is "0".
 */
package com.cyvetix.th.staff.adapter;

import android.content.Context;
import android.graphics.Color;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;

import com.cyvetix.th.staff.R;
import com.cyvetix.th.staff.activity.sales.SaleStockDetailActivity;
import com.cyvetix.th.staff.models.SalesStockModel;

import java.util.List;

public class ListSaleStockAdapter extends RecyclerView.Adapter<ListSaleStockAdapter.ViewHolder> {

    private Context context;
    private List<SalesStockModel> arrStock;
    /**
     * Never reassigned in this class, so every row click passes "api6", the same code
     * ListSaleFillInAdapter uses for its stock button.
     */
    private String apiCode = "api6";

    public ListSaleStockAdapter(Context context) {
        this.context = context;
    }

    public void updateData(List<SalesStockModel> arrStock) {
        this.arrStock = arrStock;
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.layout_sales_stock, viewGroup, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {

        SalesStockModel mItems = arrStock.get(position);

        holder.txtStoreId.setText(mItems.getSt_id());
        holder.txtStore.setText(mItems.getSt_name());

        // The count is compared with "0" as a string; any other text, such as "5", is shown in
        // grey.
        if (!mItems.getSt_stock().equals("0")) {
            holder.txtStock.setText(mItems.getSt_stock());
            holder.txtStock.setTextColor(Color.parseColor("#757575"));
        } else {
            holder.txtStock.setText(mItems.getSt_stock());
            holder.txtStock.setTextColor(Color.parseColor("#FE2E2E"));
        }

        holder.lyStock.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The count is checked again at click time; a zero stock shows a short "No Stock
                // !!" toast instead of opening the detail screen.
                if (!mItems.getSt_stock().equals("0")) {
                    SaleStockDetailActivity.newIntent(context, apiCode, mItems.getSt_id(), mItems.getSt_name(), "STOCK", mItems.getSt_stock());
                } else {
                    Toast.makeText(context, "No Stock !!", Toast.LENGTH_SHORT).show();
                }
            }
        });

        // Alternate row backgrounds
        if (position % 2 == 0){
            // Even positions get the white selector and odd ones the gray one, so rows 0, 1 and 2
            // show white, gray, white. Setting it on every bind keeps recycled rows correct.
            holder.lyStock.setBackground(ContextCompat.getDrawable(context, R.drawable.list_white_selector));
        }else{
            holder.lyStock.setBackground(ContextCompat.getDrawable(context, R.drawable.list_gray_selector));
        }

    }

    @Override
    public int getItemCount() {
        // A null list, before updateData is first called, counts as zero rows.
        return this.arrStock == null ? 0 : this.arrStock.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        LinearLayout lyStock;
        TextView txtStoreId;
        TextView txtStore;
        TextView txtStock;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
