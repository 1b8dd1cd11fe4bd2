/*
 * Shows one row per store with three counts (scanned, sold out, stock) and a detail button for
 * each count. updateData replaces the list and redraws. onBindViewHolder reads the row's model,
 * styles each count and its button by whether the count string is "0", and attaches click
 * listeners. These pass the store, the matching api code and a type label to
 * SaleStockDetailActivity.newIntent. The list is null until updateData is first called, and
 * getItemCount reports 0 for it, so binding never starts on a null list.
 */
package com.cyvetix.th.staff.adapter;

import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.cyvetix.th.staff.R;
import com.cyvetix.th.staff.activity.sales.SaleStockDetailActivity;
import com.cyvetix.th.staff.models.SaleFillInModel;

import java.util.List;

public class ListSaleFillInAdapter extends RecyclerView.Adapter<ListSaleFillInAdapter.ViewHolder> {

    /**
     * Used to load drawables in onBindViewHolder, and passed to SaleStockDetailActivity.newIntent
     * when a button is clicked.
     */
    private Context context;
    private List<SaleFillInModel> arrStockLow;

    public ListSaleFillInAdapter(Context context) {
        this.context = context;
    }

    /**
     * Keeps the given list reference itself and redraws every row; passing null empties the list
     * view.
     */
    public void updateData(List<SaleFillInModel> arrStockLow) {
        this.arrStockLow = arrStockLow;
        notifyDataSetChanged();
    }

    @Override
    public ListSaleFillInAdapter.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.layout_sales_fill_in, viewGroup, false);
        return new ListSaleFillInAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ListSaleFillInAdapter.ViewHolder holder, final int position) {

        // The three counts are read as strings and compared with "0" as text. For example, "12"
        // enables its button, while only the exact string "0" disables it.
        String st_scan = arrStockLow.get(position).getSt_scan();
        String st_sellout = arrStockLow.get(position).getSt_sellout();
        String st_stock = arrStockLow.get(position).getSt_stock();
        holder.txtStoreId.setText(arrStockLow.get(position).getSt_id());
        holder.txtStoreName.setText(arrStockLow.get(position).getSt_name());
        // Each detail button is enabled only when its count is not "0"
        if (!st_scan.equals("0")) {
            // Both branches set the text, text colour, button colour, enabled state and
            // background, so a recycled holder never keeps styling from the row it showed before.
            holder.txtTotalScan.setText(st_scan);
            holder.txtTotalScan.setTextColor(Color.parseColor("#757575"));
            holder.txtBtnTotalScan.setTextColor(Color.parseColor("#FFFFFF"));
            holder.txtBtnTotalScan.setEnabled(true);
            // setBackground exists only from API 16 (Jelly Bean), so older devices use the
            // deprecated setBackgroundDrawable with the same drawable.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN) {
                holder.txtBtnTotalScan.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.green_btn_selector));
            } else {
                holder.txtBtnTotalScan.setBackground(context.getResources().getDrawable(R.drawable.green_btn_selector));
            }
        } else {
            holder.txtTotalScan.setText(st_scan);
            // A zero count is drawn in a lighter grey, and its button is disabled with greyed text
            // and the cancel_selector background.
            holder.txtTotalScan.setTextColor(Color.parseColor("#FF8B8B8B"));
            holder.txtBtnTotalScan.setTextColor(Color.parseColor("#D8D8D8"));
            holder.txtBtnTotalScan.setEnabled(false);
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN) {
                holder.txtBtnTotalScan.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.cancel_selector));
            } else {
                holder.txtBtnTotalScan.setBackground(context.getResources().getDrawable(R.drawable.cancel_selector));
            }
        }

        // The same enable or disable rule as the scan count, applied to the sold-out count and its
        // button.
        if (!st_sellout.equals("0")) {
            holder.txtSoldOut.setText(st_sellout);
            holder.txtSoldOut.setTextColor(Color.parseColor("#757575"));
            holder.txtBtnSoldOut.setTextColor(Color.parseColor("#FFFFFF"));
            holder.txtBtnSoldOut.setEnabled(true);
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN) {
                holder.txtBtnSoldOut.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.green_btn_selector));
            } else {
                holder.txtBtnSoldOut.setBackground(context.getResources().getDrawable(R.drawable.green_btn_selector));
            }
        } else {
            holder.txtSoldOut.setText(st_sellout);
            holder.txtSoldOut.setTextColor(Color.parseColor("#FF8B8B8B"));
            holder.txtBtnSoldOut.setTextColor(Color.parseColor("#D8D8D8"));
            holder.txtBtnSoldOut.setEnabled(false);
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN) {
                holder.txtBtnSoldOut.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.cancel_selector));
            } else {
                holder.txtBtnSoldOut.setBackground(context.getResources().getDrawable(R.drawable.cancel_selector));
            }
        }

        if (!st_stock.equals("0")) {
            holder.txtTotalStock.setText(st_stock);
            holder.txtTotalStock.setTextColor(Color.parseColor("#757575"));
            holder.txtBtnTotalStock.setTextColor(Color.parseColor("#FFFFFF"));
            holder.txtBtnTotalStock.setEnabled(true);
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN) {
                holder.txtBtnTotalStock.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.green_btn_selector));
            } else {
                holder.txtBtnTotalStock.setBackground(context.getResources().getDrawable(R.drawable.green_btn_selector));
            }
        } else {
            holder.txtTotalStock.setText(st_stock);
            // Unlike the other two counts, a zero stock count is drawn in red rather than grey.
            holder.txtTotalStock.setTextColor(Color.parseColor("#FE2E2E"));
            holder.txtBtnTotalStock.setTextColor(Color.parseColor("#D8D8D8"));
            holder.txtBtnTotalStock.setEnabled(false);
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN) {
                holder.txtBtnTotalStock.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.cancel_selector));
            } else {
                holder.txtBtnTotalStock.setBackground(context.getResources().getDrawable(R.drawable.cancel_selector));
            }
        }

        // Each listener looks the row up in arrStockLow at click time, using the position captured
        // when the row was bound.
        holder.txtBtnTotalScan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Scan button: passes api code "api7", type label "ALLSCAN" and the scan count,
                // along with the store id and name.
                SaleStockDetailActivity.newIntent(context, "api7",
                        arrStockLow.get(position).getSt_id(),
                        arrStockLow.get(position).getSt_name(), "ALLSCAN",
                        arrStockLow.get(position).getSt_scan());
            }
        });

        holder.txtBtnSoldOut.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The sold-out button passes "api8" with the label "SOLDOUT" and the sell-out
                // count.
                SaleStockDetailActivity.newIntent(context, "api8",
                        arrStockLow.get(position).getSt_id(),
                        arrStockLow.get(position).getSt_name(), "SOLDOUT",
                        arrStockLow.get(position).getSt_sellout());
            }
        });

        holder.txtBtnTotalStock.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The stock button passes "api6" with the label "STOCK" and the stock count;
                // ListSaleStockAdapter passes the same pair for its rows.
                SaleStockDetailActivity.newIntent(context, "api6",
                        arrStockLow.get(position).getSt_id(),
                        arrStockLow.get(position).getSt_name(), "STOCK",
                        arrStockLow.get(position).getSt_stock());
            }
        });

    }

    @Override
    public int getItemCount() {
        return this.arrStockLow == null ? 0 : this.arrStockLow.size();
    }

    /**
     * Fields stay package-private so ListSaleFillInAdapter$ViewHolder_ViewBinding can assign them.
     * ButterKnife.bind in the constructor runs that binding against the inflated
     * layout_sales_fill_in row.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        TextView txtStoreId;
        TextView txtStoreName;
        TextView txtTotalScan;
        TextView txtSoldOut;
        TextView txtTotalStock;
        TextView txtBtnTotalScan;
        TextView txtBtnSoldOut;
        TextView txtBtnTotalStock;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
