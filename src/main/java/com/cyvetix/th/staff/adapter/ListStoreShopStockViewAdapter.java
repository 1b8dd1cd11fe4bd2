/*
 * Shows a numbered list of products, with the getProductName, getStockScan and getColorName values
 * on each row. updateData replaces the list by reference and refreshes; a null list shows no rows.
 */
package com.cyvetix.th.staff.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.cyvetix.th.staff.R;
import com.cyvetix.th.staff.models.ListShopStockModel;

import java.util.List;

public class ListStoreShopStockViewAdapter extends RecyclerView.Adapter<ListStoreShopStockViewAdapter.ViewHolder> {

    private List<ListShopStockModel> storeLists;
    private int store_id;
    private Context context;
    private int check_load = 0;
    private ClickListener clickListener;

    public ListStoreShopStockViewAdapter(Context context) {
        this.context = context;
    }

    public void setClickListener(ClickListener itemClickListener) {
        this.clickListener = itemClickListener;
    }

    public void updateData(List<ListShopStockModel> storeLists) {
        this.storeLists = storeLists;
        notifyDataSetChanged();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        // Views are bound by ListStoreShopStockViewAdapter$ViewHolder_ViewBinding
        TextView txtProductName;

        TextView txtStockScan;

        TextView txtColor;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated with attachToRoot false so that RecyclerView attaches the row itself while the
        // parent's layout params still apply.
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.layout_card_store_shop_stock_view, parent, false);

        return new ViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {

        // Rows are numbered from one, so position 0 with product "Pen" shows "1. Pen".
        holder.txtProductName.setText((position+1) + ". " + storeLists.get(position).getProductName());
        holder.txtStockScan.setText(String.valueOf(storeLists.get(position).getStockScan()));
        holder.txtColor.setText(String.valueOf(storeLists.get(position).getColorName()));

    }

    @Override
    public int getItemCount() {
        // A null list, before the first updateData, yields zero rows, so onBindViewHolder is never
        // reached.
        return storeLists == null ? 0 : storeLists.size();
    }

/**
 * Callback type accepted by setClickListener; it takes a row position.
 */
public interface ClickListener {
        public void click(int position);
    }
}
