/*
 * Lists resignation requests in a RecyclerView from the ResingnationModel.DataItem entries passed
 * to updateData. Each row shows the staff name and code, the effective off date, the creation
 * time, and a status icon with text. Tapping a row passes that item to
 * ApproveOffdateActivity.newIntent. Rows stay empty until updateData is called, because
 * getItemCount treats a null list as zero items.
 */
package com.cyvetix.th.staff.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.cyvetix.th.staff.R;
import com.cyvetix.th.staff.activity.pc.ApproveOffdateActivity;
import com.cyvetix.th.staff.models.ResingnationModel;
import com.cyvetix.th.staff.utils.Utils;

import java.util.List;

public class ListResingnationAdapter extends RecyclerView.Adapter<ListResingnationAdapter.ViewHolder> {
    private List<ResingnationModel.DataItem> dataItems;
    private Context context;

    public ListResingnationAdapter(Context context) {
        this.context = context;
    }

    /**
     * Replaces the list and redraws every row; a null list shows no rows.
     */
    public void updateData(List<ResingnationModel.DataItem> dataItems) {
        this.dataItems = dataItems;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.layout_resingnation_list, parent, false);
        return new ViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
        // Each label is a fixed prefix joined to the raw value. The off date uses style 1 of
        // Utils.dateDisplay, and the creation time uses Utils.dateTimeDisplay with arguments 1 and
        // 1.
        holder.txtStaffName.setText("ชื่อพนักงาน : " + dataItems.get(position).getStaffName());
        holder.txtStaffCode.setText("รหัสพนักงาน : " + dataItems.get(position).getStaffCode());
        holder.txtOffDate.setText("วันที่มีผลลาออก : " + Utils.dateDisplay(context, dataItems.get(position).getOffDate(), 1));
        holder.txtCreatedAt.setText("วันที่ทำรายการ : " + Utils.dateTimeDisplay(context, dataItems.get(position).getCreatedAt(), 1, 1));

        // Status "Y" shows the green check and Approved, "N" shows the close icon and Rejected,
        // and any other value shows the clock and Waiting. Switching on a null status throws
        // NullPointerException.
        switch (dataItems.get(position).getStatus()) {
            case "Y":
                holder.imgStatus.setImageResource(R.drawable.ic_check_square_green);
                holder.txtStatus.setText("Approved");
                break;
            case "N":
                holder.imgStatus.setImageResource(R.drawable.ic_close);
                holder.txtStatus.setText("Rejected");
                break;
            default:
                holder.imgStatus.setImageResource(R.drawable.ic_clock_o);
                holder.txtStatus.setText("Waiting");
                break;
        }

        // The listener is replaced on every bind, so a recycled row opens the item it now
        // displays.
        holder.lyList.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ApproveOffdateActivity.newIntent(context, dataItems.get(position));

            }
        });
    }

    @Override
    public int getItemCount() {
        return dataItems == null ? 0 : dataItems.size();
    }

    /**
     * A static nested holder, so it keeps no reference to the adapter. Its fields are filled
     * through the matching ViewBinding class.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.txtStaffName)
        TextView txtStaffName;
        @BindView(R.id.txtStaffCode)
        TextView txtStaffCode;
        @BindView(R.id.txtOffDate)
        TextView txtOffDate;
        @BindView(R.id.txtCreatedAt)
        TextView txtCreatedAt;
        @BindView(R.id.imgStatus)
        ImageView imgStatus;
        @BindView(R.id.txtStatus)
        TextView txtStatus;
        @BindView(R.id.lyList)
        RelativeLayout lyList;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

        }
    }
}
