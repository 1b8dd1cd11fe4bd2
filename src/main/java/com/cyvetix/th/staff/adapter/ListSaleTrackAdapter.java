/*
 * Lists the tracking history entries of a sale as a timeline. Each row shows the entry's
 * description, its shipment date formatted by Utils.dateTimeDisplay, and an icon picked from the
 * row's position and the entry's status code. The list is given once in the constructor and is
 * only read after that. Row 0 uses the a-series icons, the last row uses st_first_clock_b, and
 * rows between use the b-series, which picks an alert icon for a fixed set of codes and a clock
 * icon for any other code.
 */
package com.cyvetix.th.staff.adapter;

import android.content.Context;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.cyvetix.th.staff.R;
import com.cyvetix.th.staff.models.SalesTrackingModel;
import com.cyvetix.th.staff.utils.Utils;

import java.util.List;

public class ListSaleTrackAdapter extends RecyclerView.Adapter<ListSaleTrackAdapter.ViewHolder> {

    private Context context;
    /**
     * The caller's list is held as given, not copied. A null list shows no rows because
     * getItemCount then returns zero.
     */
    private List<SalesTrackingModel.ListHistory> arrTracking;

    public ListSaleTrackAdapter(Context context, List<SalesTrackingModel.ListHistory> arrTracking) {
        this.arrTracking=arrTracking;
        this.context=context;
    }


    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view= LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_sales_tracking,parent,false);
        return new ViewHolder(view);
    }

    @Override
    public int getItemCount() {
        return arrTracking==null?0:arrTracking.size();
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        holder.txtStatus.setText(arrTracking.get(position).getDescription());
        holder.txtDate.setText(Utils.dateTimeDisplay(context,arrTracking.get(position).getShipment_date(),1,1));

        // Row 0 is tested first, so a one-entry list gets st_first_clock_a and never reaches the
        // last-row branch. For longer lists the last row gets st_first_clock_b, and every other
        // row goes through the status-code checks. With three entries, rows 0, 1 and 2 take the
        // first-row rules, the middle rules and st_first_clock_b.
        if (position==0){
            if (arrTracking.size()==1)
                holder.imgStatus.setImageResource(R.drawable.st_first_clock_a);
            else {
                // With more than one entry, row 0 maps "POD" to st_last, each listed 060_ code to
                // st_middle_alert_a, and any other code to st_middle_clock_a. getStatus_code is
                // called on the left of equals, so each entry needs a non-null code.
                if (arrTracking.get(position).getStatus_code().equals("POD"))
                    holder.imgStatus.setImageResource(R.drawable.st_last);
                else if (arrTracking.get(position).getStatus_code().equals("060_01"))
                    holder.imgStatus.setImageResource(R.drawable.st_middle_alert_a);
                else if (arrTracking.get(position).getStatus_code().equals("060_02"))
                    holder.imgStatus.setImageResource(R.drawable.st_middle_alert_a);
                else if (arrTracking.get(position).getStatus_code().equals("060_03"))
                    holder.imgStatus.setImageResource(R.drawable.st_middle_alert_a);
                else if (arrTracking.get(position).getStatus_code().equals("060_04"))
                    holder.imgStatus.setImageResource(R.drawable.st_middle_alert_a);
                else if (arrTracking.get(position).getStatus_code().equals("060_05"))
                    holder.imgStatus.setImageResource(R.drawable.st_middle_alert_a);
                else if (arrTracking.get(position).getStatus_code().equals("060_06"))
                    holder.imgStatus.setImageResource(R.drawable.st_middle_alert_a);
                else if (arrTracking.get(position).getStatus_code().equals("060_07"))
                    holder.imgStatus.setImageResource(R.drawable.st_middle_alert_a);
                else if (arrTracking.get(position).getStatus_code().equals("060_08"))
                    holder.imgStatus.setImageResource(R.drawable.st_middle_alert_a);
                else if (arrTracking.get(position).getStatus_code().equals("060_99"))
                    holder.imgStatus.setImageResource(R.drawable.st_middle_alert_a);
                else
                    holder.imgStatus.setImageResource(R.drawable.st_middle_clock_a);
            }
        }
        else if (position==arrTracking.size()-1)
            holder.imgStatus.setImageResource(R.drawable.st_first_clock_b);
        else {
            // Middle rows have no "POD" case. The same 060_ codes give st_middle_alert_b, and any
            // other code, "POD" included, gives st_middle_clock_b.
            if (arrTracking.get(position).getStatus_code().equals("060_01"))
                holder.imgStatus.setImageResource(R.drawable.st_middle_alert_b);
            else if (arrTracking.get(position).getStatus_code().equals("060_02"))
                holder.imgStatus.setImageResource(R.drawable.st_middle_alert_b);
            else if (arrTracking.get(position).getStatus_code().equals("060_03"))
                holder.imgStatus.setImageResource(R.drawable.st_middle_alert_b);
            else if (arrTracking.get(position).getStatus_code().equals("060_04"))
                holder.imgStatus.setImageResource(R.drawable.st_middle_alert_b);
            else if (arrTracking.get(position).getStatus_code().equals("060_05"))
                holder.imgStatus.setImageResource(R.drawable.st_middle_alert_b);
            else if (arrTracking.get(position).getStatus_code().equals("060_06"))
                holder.imgStatus.setImageResource(R.drawable.st_middle_alert_b);
            else if (arrTracking.get(position).getStatus_code().equals("060_07"))
                holder.imgStatus.setImageResource(R.drawable.st_middle_alert_b);
            else if (arrTracking.get(position).getStatus_code().equals("060_08"))
                holder.imgStatus.setImageResource(R.drawable.st_middle_alert_b);
            else if (arrTracking.get(position).getStatus_code().equals("060_99"))
                holder.imgStatus.setImageResource(R.drawable.st_middle_alert_b);
            else
                holder.imgStatus.setImageResource(R.drawable.st_middle_clock_b);
        }
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.imgStatus)
        ImageView imgStatus;
        @BindView(R.id.txtStatus)
        TextView txtStatus;
        @BindView(R.id.txtDate)
        TextView txtDate;
        @BindView(R.id.card_view)
        CardView cardView;
        public ViewHolder(View view) {
            super(view);
            // ButterKnife.bind fills the four annotated fields from this row view before the
            // adapter binds any data to them.
            ButterKnife.bind(this,view);
        }
    }
}
