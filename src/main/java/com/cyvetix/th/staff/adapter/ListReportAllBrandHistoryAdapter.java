/*
 * Shows a read-only history of brand entries in a RecyclerView. Each row has a running number,
 * brand name, product name and unit, with no listeners and nothing written back to the items.
 * updateData swaps in the list and redraws all rows. Before updateData the list is null and the
 * adapter reports zero items.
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
import com.cyvetix.th.staff.models.ReportAllBrandHistoryModel;

import java.util.List;

public class ListReportAllBrandHistoryAdapter extends RecyclerView.Adapter<ListReportAllBrandHistoryAdapter.ViewHolder> {

    private Context context;

    public ListReportAllBrandHistoryAdapter(Context context) {
        this.context = context;
    }

    /**
     * Holds the caller's list by reference and stays null until updateData is first called.
     */
    private List<ReportAllBrandHistoryModel.DataItem> dataItems;

    public void updateData(List<ReportAllBrandHistoryModel.DataItem> dataItems) {
        this.dataItems = dataItems;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ListReportAllBrandHistoryAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.card_report_all_brand_history, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ListReportAllBrandHistoryAdapter.ViewHolder holder, int position) {
        final ReportAllBrandHistoryModel.DataItem model = dataItems.get(position);
        // Numbers rows from one, so position 2 shows "3.".
        holder.txtNo.setText(String.valueOf(position + 1) + ".");
        holder.txtBrand.setText(model.getBrandName());
        holder.txtModel.setText(model.getProductName());
        // String.valueOf turns the unit into the text setText needs.
        holder.edtNumber.setText(String.valueOf(model.getUnit()));
    }

    @Override
    public int getItemCount() {
        // A null list, before updateData, yields zero rows instead of throwing.
        return dataItems == null ? 0 : dataItems.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.txtNo)
        TextView txtNo;

        @BindView(R.id.txtBrand)
        TextView txtBrand;

        @BindView(R.id.txtModel)
        TextView txtModel;

        @BindView(R.id.edtNumber)
        TextView edtNumber;


        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
