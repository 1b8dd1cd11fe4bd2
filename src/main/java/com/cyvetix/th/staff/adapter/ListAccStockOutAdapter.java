/*
 * Feeds a RecyclerView with stock-out rows. updateData swaps in a list and refreshes every row,
 * and onCreateViewHolder inflates one card per row. onBindViewHolder copies the item's product
 * name, color name, formatted creation time and unit into the holder's four TextViews.
 */
package com.cyvetix.th.staff.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.cyvetix.th.staff.R;
import com.cyvetix.th.staff.models.AccStockOutModel;
import com.cyvetix.th.staff.utils.Utils;

import java.util.List;

public class ListAccStockOutAdapter extends RecyclerView.Adapter<ListAccStockOutAdapter.ViewHolder> {

    /**
     * Null until updateData is first called; getItemCount reports 0 then, so no bind reads it.
     */
    private List<AccStockOutModel> dataItems;
    private Context context;

    public ListAccStockOutAdapter(Context context) {
        this.context = context;
    }

    /**
     * Keeps the caller's list reference rather than a copy, and redraws every row because no finer
     * change is reported.
     */
    public void updateData(List<AccStockOutModel> dataItems) {
        this.dataItems = dataItems;
        this.notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ListAccStockOutAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.caed_stock_out_acc, parent, false);
        return new ListAccStockOutAdapter.ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(@NonNull final ListAccStockOutAdapter.ViewHolder holder, final int position) {

        AccStockOutModel data = dataItems.get(position);

        holder.txtProduct.setText(data.getGoodName());
        holder.txtColor.setText(data.getColorName());
        // Creation time is rendered by Utils.dateTimeDisplay with both mode arguments set to 1.
        holder.txtCreatedAt.setText(Utils.dateTimeDisplay(context, data.getCreatedAt(), 1, 1));
        // String.valueOf hands setText text; an int passed directly would be read by TextView as a
        // string resource id.
        holder.txtQty.setText(String.valueOf(data.getUnit()));
    }

    @Override
    public int getItemCount() {
        return dataItems == null ? 0 : dataItems.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.txtProduct)
        TextView txtProduct;
        @BindView(R.id.txtColor)
        TextView txtColor;
        @BindView(R.id.txtCreatedAt)
        TextView txtCreatedAt;
        @BindView(R.id.txtQty)
        TextView txtQty;

        public ViewHolder(View v) {
            super(v);
            // Fills the @BindView fields above from the inflated card.
            ButterKnife.bind(this, v);
        }
    }
}
