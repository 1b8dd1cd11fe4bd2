/*
 * Lists scanned IMEI records as ScanTable objects, one row each. A row shows the barcode, the shop
 * id and the scan date formatted by Utils.dateTimeDisplay. The records come through the
 * constructor, and the adapter only reads them.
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
import com.cyvetix.th.staff.database.ScanTable;
import com.cyvetix.th.staff.utils.Utils;

import java.util.List;

public class ListScanImeiAdapter extends RecyclerView.Adapter<ListScanImeiAdapter.ViewHolder> {

    private Context context;
    /**
     * The caller's list is kept, not a copy, so changes made to it appear after the caller
     * notifies the adapter.
     */
    private List<ScanTable> listAllSave;
    public ListScanImeiAdapter(Context context, List<ScanTable> listAllSave) {
        this.listAllSave=listAllSave;
        this.context=context;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view= LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_card_imei_list,parent,false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        holder.txtImei.setText(listAllSave.get(position).getBarcode());
        holder.txtShopID.setText(listAllSave.get(position).getShopId());
        holder.txtScanDate.setText(Utils.dateTimeDisplay(context,listAllSave.get(position).getScanDate(),1,2));
    }

    @Override
    public int getItemCount() {
        // The size is read straight from the list with no null check, so the constructor needs a
        // non-null list.
        return listAllSave.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.txtImei)
        TextView txtImei;
        @BindView(R.id.txtShopID)
        TextView txtShopID;
        @BindView(R.id.txtScanDate)
        TextView txtScanDate;
        public ViewHolder(View view) {
            super(view);
            // ButterKnife.bind fills the three annotated text views from this row view before
            // onBindViewHolder sets their text.
            ButterKnife.bind(this,view);
        }
    }
}
