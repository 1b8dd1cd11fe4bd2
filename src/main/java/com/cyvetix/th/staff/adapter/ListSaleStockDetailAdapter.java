/*
 * Lists stock detail rows, each with the imei_sn value, model, colour and dates. The caller sets
 * an api code with getApiCode and a list with updateData. onBindViewHolder then picks which date
 * columns to fill or hide by that code. api6 shows last scan only, api7 shows both last scan and
 * timing date, and api8 shows timing date only.
 */
package com.cyvetix.th.staff.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.cyvetix.th.staff.R;
import com.cyvetix.th.staff.models.SalesStockDetailModel;
import com.cyvetix.th.staff.utils.Utils;

import java.util.List;

public class ListSaleStockDetailAdapter extends RecyclerView.Adapter<ListSaleStockDetailAdapter.ViewHolder> {

    private Context context;
    private List<SalesStockDetailModel> arrStockDetail;
    /**
     * Must be set through getApiCode before any row is bound, since onBindViewHolder calls equals
     * on it and a null code throws NullPointerException. A code other than api6, api7 or api8
     * leaves the row's views untouched.
     */
    private String apiCode;

    public ListSaleStockDetailAdapter(Context context) {
        this.context = context;
    }

    // Sets the API code that decides which columns are shown
    public void getApiCode(String apiCode) {
        this.apiCode = apiCode;
    }


    public void updateData(List<SalesStockDetailModel> arrStockDetail) {
        this.arrStockDetail = arrStockDetail;
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.layout_sales_stock_detail, viewGroup, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ListSaleStockDetailAdapter.ViewHolder holder, int position) {

        if (apiCode.equals("api6")) {
            // Visibility is only ever set to GONE in this adapter, never back to VISIBLE.
            holder.layoutTimimgDate.setVisibility(View.GONE);
            holder.txtImei.setText(arrStockDetail.get(position).getImei_sn());
            // Dates go through Utils.dateTimeDisplay with the same 1, 2 arguments in every branch.
            holder.txtLastScan.setText(Utils.dateTimeDisplay(context, arrStockDetail.get(position).getLast_scan(), 1, 2));
            holder.txtModel.setText(arrStockDetail.get(position).getModel());
            holder.txtColor.setText(arrStockDetail.get(position).getColor());
        } else if (apiCode.equals("api7")) {
            String timing_date = arrStockDetail.get(position).getTiming_date();
            holder.txtImei.setText(arrStockDetail.get(position).getImei_sn());
            holder.txtLastScan.setText(Utils.dateTimeDisplay(context, arrStockDetail.get(position).getLast_scan(), 1, 2));
            // A timing date that is null, empty or the literal text "null" shows " - " instead of
            // being formatted.
            if (timing_date == null || timing_date.isEmpty() || timing_date.equals("null")) {
                holder.txtTimingDate.setText(" - ");
            } else {
                holder.txtTimingDate.setText(Utils.dateTimeDisplay(context, timing_date, 1, 2));
            }
            holder.txtModel.setText(arrStockDetail.get(position).getModel());
            holder.txtColor.setText(arrStockDetail.get(position).getColor());

        } else if (apiCode.equals("api8")) {
            holder.layoutLastScan.setVisibility(View.GONE);
            holder.txtImei.setText(arrStockDetail.get(position).getImei_sn());
            // Here the timing date is passed to dateTimeDisplay as it is, without the placeholder
            // check used for api7.
            holder.txtTimingDate.setText(Utils.dateTimeDisplay(context, arrStockDetail.get(position).getTiming_date(), 1, 2));
            holder.txtModel.setText(arrStockDetail.get(position).getModel());
            holder.txtColor.setText(arrStockDetail.get(position).getColor());
        }

    }

    @Override
    public int getItemCount() {
        // A null list, before updateData is first called, counts as zero rows.
        return this.arrStockDetail == null ? 0 : this.arrStockDetail.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        TextView txtImei;
        TextView txtLastScan;
        TextView txtModel;
        TextView txtColor;
        TextView txtTimingDate;
        LinearLayout layoutTimimgDate;
        LinearLayout layoutLastScan;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
