/*
 * Lists staff check-ins in a RecyclerView, each row showing the staff photo, name, place of
 * check-in, check-in and check-out times and an approval status. updateData swaps in a new list
 * and redraws all rows. onBindViewHolder fills each recycled holder from the item at its position.
 * A tap on the row builds a string map of that item's fields through getParams and passes it to
 * SalesCheckInDetailActivity.newIntent. The context given to the constructor is used for date
 * formatting, image loading, drawables and the tap.
 */
package com.cyvetix.th.staff.adapter;

import android.content.Context;
import android.graphics.Color;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.cyvetix.th.staff.R;
import com.cyvetix.th.staff.activity.sales.SalesCheckInDetailActivity;
import com.cyvetix.th.staff.models.AsmSalesCheckInModel;
import com.cyvetix.th.staff.utils.Utils;

import java.util.HashMap;
import java.util.List;

public class ListAsmCheckInAdapter extends RecyclerView.Adapter<ListAsmCheckInAdapter.ViewHolder> {

    //region define
    private Context context;
    /**
     * Null until updateData is first called; getItemCount then reports 0, so no row is bound.
     */
    private List<AsmSalesCheckInModel.CheckIn> arrSalesCheckIn;

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.imgFilepic)
        ImageView imgFilepic;
        @BindView(R.id.txtName)
        TextView txtName;
        @BindView(R.id.txtMarketName)
        TextView txtMarketName;
        @BindView(R.id.txtStoreName)
        TextView txtStore;
        @BindView(R.id.txtDateChk)
        TextView txtDateChk;
        @BindView(R.id.lyListCheck)
        LinearLayout lyListCheck;
        @BindView(R.id.txtDateApprove)
        TextView txtDateApprove;
        @BindView(R.id.txtStatus)
        TextView txtStatus;
        @BindView(R.id.txtDateChkOut)
        TextView txtDateChkOut;
        @BindView(R.id.lyDateCheckOut)
        LinearLayout lyDateCheckOut;


        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Stores the caller's list itself and rebinds every visible row.
     */
    public void updateData(List<AsmSalesCheckInModel.CheckIn> arrSalesCheckIn) {
        this.arrSalesCheckIn = arrSalesCheckIn;
        notifyDataSetChanged();
    }
    //endregion

    public ListAsmCheckInAdapter(Context context) {
        this.context = context;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.layout_check_in_history, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {

        // Status "Y" shows Approved with the approval date, and "N" shows Rejected with that same
        // date field. Any other value is treated as still waiting and shows no date. Every branch
        // sets icon, text, color and approval line, so a recycled holder never keeps the previous
        // row's status.
        if (arrSalesCheckIn.get(position).getStatus().equals("Y")) {
            holder.txtStatus.setVisibility(View.VISIBLE);
            holder.txtStatus.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.ic_check_square_green, 0, 0);
            holder.txtStatus.setText("Approved");
            holder.txtStatus.setTextColor(Color.parseColor("#02B376"));
            holder.txtDateApprove.setText("Approved : " + Utils.dateTimeDisplay(context, arrSalesCheckIn.get(position).getDate_approve(), 1, 1));
        } else if (arrSalesCheckIn.get(position).getStatus().equals("N")) {
            holder.txtStatus.setVisibility(View.VISIBLE);
            holder.txtStatus.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.ic_close, 0, 0);
            holder.txtStatus.setText("Rejected");
            holder.txtStatus.setTextColor(Color.parseColor("#FB7575"));
            holder.txtDateApprove.setText("Rejected : " + Utils.dateTimeDisplay(context, arrSalesCheckIn.get(position).getDate_approve(), 1, 1));
        } else {
            holder.txtStatus.setVisibility(View.VISIBLE);
            holder.txtStatus.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.ic_clock_o, 0, 0);
            holder.txtStatus.setText("Wait");
            holder.txtStatus.setTextColor(Color.parseColor("#ed9d5b"));
            holder.txtDateApprove.setText("Approved : Wait");
        }


        holder.txtName.setText(arrSalesCheckIn.get(position).getStaff_name());
        // With a store name the row shows market and store. With a null or empty store name it
        // falls back to a label from group_id, where "5" gives "ASM" and any other value gives
        // "ASM Standby", plus the area name.
        if (arrSalesCheckIn.get(position).getStore_name() != null && !arrSalesCheckIn.get(position).getStore_name().isEmpty() ) {
            holder.txtMarketName.setText(arrSalesCheckIn.get(position).getMarket_name());
            holder.txtStore.setText(arrSalesCheckIn.get(position).getStore_name());
        } else {
            holder.txtMarketName.setText(arrSalesCheckIn.get(position).getGroup_id().equals("5") ? "ASM" : "ASM Standby");
            holder.txtStore.setText(arrSalesCheckIn.get(position).getArea_name());

        }
        holder.txtDateChk.setText(Utils.dateTimeDisplay(context, arrSalesCheckIn.get(position).getDate_check(), 1, 1));
        // The photo path is built from the check-in date and the file name; Glide crops it to a
        // circle and shows the nopic drawable if loading fails.
        String pathImageSales = Utils.getPathImageSales(arrSalesCheckIn.get(position).getDate_check(), arrSalesCheckIn.get(position).getFilepic());
        Glide.with(context).load(pathImageSales).apply(RequestOptions.circleCropTransform().error(R.drawable.nopic)).into(holder.imgFilepic);

        holder.txtDateChk.setText(Utils.dateTimeDisplay(context, arrSalesCheckIn.get(position).getDate_check(), 1, 1));

        // The check-out line is hidden with GONE when there is no check-out time and shown
        // otherwise, since a recycled holder may still carry the previous row's visibility.
        if (arrSalesCheckIn.get(position).getCheck_out() != null && !arrSalesCheckIn.get(position).getCheck_out().isEmpty()) {
            holder.txtDateChkOut.setText(Utils.timeDisplay(arrSalesCheckIn.get(position).getCheck_out(), 1));
            holder.lyDateCheckOut.setVisibility(View.VISIBLE);
        } else {
            holder.lyDateCheckOut.setVisibility(View.GONE);
        }

        // The listener captures position and calls getParams only on tap, so the map is read from
        // whatever list the adapter holds at that moment.
        holder.lyListCheck.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                SalesCheckInDetailActivity.newIntent(context, getParams(position));
            }
        });

        /* Background alternatively when you scroll view */
        if (position % 2 == 0) {
            holder.lyListCheck.setBackground(ContextCompat.getDrawable(context, R.drawable.list_white_selector));
        } else {
            holder.lyListCheck.setBackground(ContextCompat.getDrawable(context, R.drawable.list_gray_selector));
        }

    }

    @Override
    public int getItemCount() {
        return arrSalesCheckIn == null ? 0 : arrSalesCheckIn.size();
    }


    /**
     * Copies sixteen fields of the item at position into a map keyed by their snake_case names,
     * for SalesCheckInDetailActivity.newIntent; a null field value is stored as a null entry,
     * which HashMap allows.
     */
    private HashMap<String, String> getParams(int position) {
        HashMap<String, String> params = new HashMap<>();
        params.put("chk_id", arrSalesCheckIn.get(position).getChk_id());
        params.put("store_name", arrSalesCheckIn.get(position).getStore_name());
        params.put("market_name", arrSalesCheckIn.get(position).getMarket_name());
        params.put("staff_code", arrSalesCheckIn.get(position).getStaff_code());
        params.put("staff_name", arrSalesCheckIn.get(position).getStaff_name());
        params.put("date_check", arrSalesCheckIn.get(position).getDate_check());
        params.put("date_approve", arrSalesCheckIn.get(position).getDate_approve());
        params.put("approve_by", arrSalesCheckIn.get(position).getApprove_by());
        params.put("status", arrSalesCheckIn.get(position).getStatus());
        params.put("remark", arrSalesCheckIn.get(position).getRemark());
        params.put("filepic", arrSalesCheckIn.get(position).getFilepic());
        params.put("location", arrSalesCheckIn.get(position).getLocation());
        params.put("new_check_in", arrSalesCheckIn.get(position).getNew_check_in());
        params.put("fcm_token", arrSalesCheckIn.get(position).getFcm_token());
        params.put("group_id", arrSalesCheckIn.get(position).getGroup_id());
        params.put("area_name", arrSalesCheckIn.get(position).getArea_name());
        return params;
    }

}
