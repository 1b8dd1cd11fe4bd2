/*
 * Shows attendance records in a RecyclerView, each either a leave entry (mode code "LEAVE") or a
 * check-in with a photo. updateData installs the list. onBindViewHolder sets the approval badge,
 * position label, store or area line, date text, picture, leave remark and optional check-out
 * time, then shades the row by position. Tapping a row opens one of four activities, chosen by
 * leave mode and by whether the group id is "4". getParams turns that record into a string map
 * whose date_check value depends on the same two tests.
 */
package com.cyvetix.th.staff.adapter;

import android.content.Context;
import android.graphics.Color;
import android.support.annotation.NonNull;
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
import com.cyvetix.th.staff.activity.asm.SalesLeaveActivity;
import com.cyvetix.th.staff.activity.pcm.PcmApproveActivity;
import com.cyvetix.th.staff.activity.pcm.PcmLeaveApproveActivity;
import com.cyvetix.th.staff.activity.sales.SalesCheckInDetailActivity;
import com.cyvetix.th.staff.models.AsmSalesCheckInModel;
import com.cyvetix.th.staff.utils.Utils;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

public class ListAllCheckInAdapter extends RecyclerView.Adapter<ListAllCheckInAdapter.ViewHolder> {

    /**
     * Null until updateData; getItemCount then returns 0. Click handlers read this field again
     * when tapped, so they see whatever list is held at that moment.
     */
    private List<AsmSalesCheckInModel.CheckIn> arrSalesCheckIn;
    private Context context;

    public ListAllCheckInAdapter(Context context) {
        this.context = context;
    }

    public void updateData(List<AsmSalesCheckInModel.CheckIn> arrSalesCheckIn) {
        this.arrSalesCheckIn = arrSalesCheckIn;
        this.notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ListAllCheckInAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_all_check_in, parent, false);
        return new ListAllCheckInAdapter.ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(@NonNull final ListAllCheckInAdapter.ViewHolder holder, final int position) {
        AsmSalesCheckInModel.CheckIn data = arrSalesCheckIn.get(position);
        // Status "Y" shows a green check and "Approved", "N" shows a close icon and red
        // "Rejected", and anything else shows a clock and orange "Wait". Each branch resets all
        // four badge properties, so recycled holders show no stale badge.
        if (data.getStatus().equals("Y")) {
            holder.txtStatus.setVisibility(View.VISIBLE);
            holder.txtStatus.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.ic_check_square_green, 0, 0);
            holder.txtStatus.setText("Approved");
            holder.txtStatus.setTextColor(Color.parseColor("#02B376"));
        } else if (data.getStatus().equals("N")) {
            holder.txtStatus.setVisibility(View.VISIBLE);
            holder.txtStatus.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.ic_close, 0, 0);
            holder.txtStatus.setText("Rejected");
            holder.txtStatus.setTextColor(Color.parseColor("#FB7575"));
        } else {
            holder.txtStatus.setVisibility(View.VISIBLE);
            holder.txtStatus.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.ic_clock_o, 0, 0);
            holder.txtStatus.setText("Wait");
            holder.txtStatus.setTextColor(Color.parseColor("#ed9d5b"));
        }

        // The label comes from Utils.getStaffPosition on the group id, prefixed with "Position :
        // ".
        holder.txtPosition.setText("Position : "+Utils.getStaffPosition(data.getGroup_id()));

        //if store_name is null or empty, using area_name
        if (data.getStore_name() == null || data.getStore_name().isEmpty()) {
            // With no store name the market line is hidden. If the area name is also null or
            // empty, the store slot is hidden too, leaving no location line at all.
            holder.txtMarketName.setVisibility(View.GONE);
            if (data.getArea_name() == null || data.getArea_name().isEmpty()) {
                holder.txtStore.setVisibility(View.GONE);
            } else {
                holder.txtStore.setText(data.getArea_name());
                holder.txtStore.setVisibility(View.VISIBLE);
            }
        } else {
            // A store name shows both lines; the market name is set as given, even when it is
            // empty.
            holder.txtMarketName.setText(data.getMarket_name());
            holder.txtStore.setText(data.getStore_name());
            holder.txtStore.setVisibility(View.VISIBLE);
            holder.txtMarketName.setVisibility(View.VISIBLE);
        }

        // This check date is the default; leave rows overwrite it below with a from/to date.
        holder.txtDateChk.setText(Utils.dateTimeDisplay(context, data.getDate_check(), 1, 1));

        //data leave or not leave
        if (data.getMode_code().equals("LEAVE")) {
            // Leave rows show the remark, append the leave type label from Utils.strLeaveType to
            // the staff name, and show a leave type icon instead of a photo.
            holder.txtLeaveRemark.setVisibility(View.VISIBLE);
            holder.txtLeaveRemark.setText(data.getLeave_remark());
            holder.txtName.setText(data.getStaff_name() + " (" + Utils.strLeaveType(context, data.getAction_id()) + ")");
            Glide.with(context).load(Utils.iconLeaveType(data.getAction_id())).into(holder.imgFilepic);

            // Both ends are formatted with Utils.dateDisplay in mode 9 before the action id
            // decides which to show.
            String dateFrom = Utils.dateDisplay(context, data.getFrom_date(), 9);
            String dateTo = Utils.dateDisplay(context, data.getTo_date(), 9);

            // Action ids "4" and "5" show only the start date; any other id shows a range built as
            // "from - to" from both formatted dates.
            switch (data.getAction_id()){
                case "4":
                case "5":
                    holder.txtDateChk.setText(dateFrom);
                    break;
                default:
                    holder.txtDateChk.setText(dateFrom+" - "+dateTo);
            }

            // Group id "4" opens PcmLeaveApproveActivity and any other group opens
            // SalesLeaveActivity, each with the map from getParams.
            holder.lyListCheck.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The record is looked up again by the position captured at bind time, in
                    // whatever list the adapter holds when the row is tapped.
                    if (arrSalesCheckIn.get(position).getGroup_id().equals("4")) {
                        PcmLeaveApproveActivity.newIntent(context, getParams(position));
                    } else {
                        SalesLeaveActivity.newIntent(context, getParams(position));
                    }
                }
            });
        } else {
            // Hiding the remark matters because a recycled holder may have shown one for a leave
            // row.
            holder.txtLeaveRemark.setVisibility(View.GONE);
            holder.txtName.setText(data.getStaff_name());
            // The photo path is built from group id, check date and file name. Glide crops it to a
            // circle and falls back to the nopic drawable if loading fails.
            String staff_filepic = Utils.getPathStaffCheckIn(data.getGroup_id(), data.getDate_check(), data.getFilepic());
            Glide.with(context).load(staff_filepic).apply(RequestOptions.circleCropTransform().error(R.drawable.nopic)).into(holder.imgFilepic);
            // Group id "4" opens PcmApproveActivity and any other group opens
            // SalesCheckInDetailActivity.
            holder.lyListCheck.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (arrSalesCheckIn.get(position).getGroup_id().equals("4")) {
                        PcmApproveActivity.newIntent(context, getParams(position));
                    } else {
                        SalesCheckInDetailActivity.newIntent(context, getParams(position));
                    }
                }
            });
        }

        // The check-out row appears only when a check-out value exists, formatted by
        // Utils.timeDisplay in mode 1. Otherwise it is hidden, so a recycled holder drops an old
        // time.
        if (data.getCheck_out() == null || data.getCheck_out().isEmpty()) {
            holder.lyDateCheckOut.setVisibility(View.GONE);
        } else {
            holder.txtDateChkOut.setText(Utils.timeDisplay(data.getCheck_out(), 1));
            holder.lyDateCheckOut.setVisibility(View.VISIBLE);
        }

        // Even positions use the white selector and odd ones gray, giving alternating rows.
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
     * Copies the record's fields into a string map under the keys passed to the opened activity.
     * Values may be null, which HashMap accepts.
     */
    private HashMap<String, String> getParams(int position) {

        // Action ids treated as short leave (kept as the check date) and long leave (shown as a
        // date range) when choosing date_check.
        String[] shortLeaveCode = {"4", "5"};
        String[] longLeaveCode = {"6", "7", "8", "9", "10", "11", "12", "13"};

        HashMap<String, String> params = new HashMap<String, String>();
        params.put("chk_id", arrSalesCheckIn.get(position).getChk_id());
        params.put("action_id", arrSalesCheckIn.get(position).getAction_id());
        params.put("store_name", arrSalesCheckIn.get(position).getStore_name());
        params.put("market_name", arrSalesCheckIn.get(position).getMarket_name());
        params.put("building", arrSalesCheckIn.get(position).getMarket_name());
        params.put("staff_code", arrSalesCheckIn.get(position).getStaff_code());
        params.put("staff_name", arrSalesCheckIn.get(position).getStaff_name());
        params.put("date_approve", arrSalesCheckIn.get(position).getDate_approve());
        params.put("approve_by", arrSalesCheckIn.get(position).getApprove_by());
        params.put("status", arrSalesCheckIn.get(position).getStatus());
        params.put("remark", arrSalesCheckIn.get(position).getRemark());
        params.put("filepic", arrSalesCheckIn.get(position).getFilepic());
        params.put("location", arrSalesCheckIn.get(position).getLocation());
        params.put("new_check_in", arrSalesCheckIn.get(position).getNew_check_in());
        params.put("group_id", arrSalesCheckIn.get(position).getGroup_id());
        params.put("area_name", arrSalesCheckIn.get(position).getArea_name());
        params.put("leave_remark", arrSalesCheckIn.get(position).getLeave_remark());
        params.put("certificate_file", arrSalesCheckIn.get(position).getCertificate_file());
        params.put("certificate_at", arrSalesCheckIn.get(position).getCertificate_at());
        params.put("fcm_token", arrSalesCheckIn.get(position).getFcm_token());
        params.put("work_plan", arrSalesCheckIn.get(position).getWork_plan());
        params.put("work_performance", arrSalesCheckIn.get(position).getWork_performance());
        params.put("from_date", arrSalesCheckIn.get(position).getFrom_date());
        params.put("to_date", arrSalesCheckIn.get(position).getTo_date());
        // created_at carries the check date, not a separate field.
        params.put("created_at", arrSalesCheckIn.get(position).getDate_check());
        params.put("location_chkout", arrSalesCheckIn.get(position).getLocation_chkout());
        params.put("check_out", arrSalesCheckIn.get(position).getCheck_out());
        params.put("late_time", arrSalesCheckIn.get(position).getLate_time());
        params.put("filepic_chkout", arrSalesCheckIn.get(position).getFilepic_chkout());

        // For group "4", only long leave codes 6 to 13 get a formatted range; every other action
        // gets the raw check date, and mode is not tested. For other groups on leave, only short
        // codes 4 and 5 get the raw date and every other action gets a range. Other groups'
        // non-leave records get the raw date. So group "4" with action "3" yields the raw date,
        // while group "2" on leave with action "3" yields a range.
        if (arrSalesCheckIn.get(position).getGroup_id().equals("4")) {
            String dateCheck;
            if (Arrays.asList(longLeaveCode).contains(arrSalesCheckIn.get(position).getAction_id())) {
                dateCheck = Utils.dateDisplay(context, arrSalesCheckIn.get(position).getFrom_date(), 9) + " - "
                        + Utils.dateDisplay(context, arrSalesCheckIn.get(position).getTo_date(), 9);
            } else {
                dateCheck = arrSalesCheckIn.get(position).getDate_check();
            }
            params.put("date_check", dateCheck);
        } else if (arrSalesCheckIn.get(position).getMode_code().equals("LEAVE")) {
            String dateCheck;
            if (Arrays.asList(shortLeaveCode).contains(arrSalesCheckIn.get(position).getAction_id())) {
                dateCheck = arrSalesCheckIn.get(position).getDate_check();
            } else {
                dateCheck = Utils.dateDisplay(context, arrSalesCheckIn.get(position).getFrom_date(), 9) + " - "
                        + Utils.dateDisplay(context, arrSalesCheckIn.get(position).getTo_date(), 9);
            }
            params.put("date_check", dateCheck);
        } else {
            params.put("date_check", arrSalesCheckIn.get(position).getDate_check());
        }
        return params;
    }

    /**
     * Declared as an inner class, so each holder keeps a reference to its adapter instance;
     * ButterKnife.bind in the constructor fills the fields below.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.imgFilepic)
        ImageView imgFilepic;
        @BindView(R.id.txtName)
        TextView txtName;
        @BindView(R.id.txtMarketName)
        TextView txtMarketName;
        /**
         * Bound to the view with id txtStoreName.
         */
        @BindView(R.id.txtStoreName)
        TextView txtStore;
        @BindView(R.id.txtDateChk)
        TextView txtDateChk;
        @BindView(R.id.lyListCheck)
        LinearLayout lyListCheck;
        @BindView(R.id.txtStatus)
        TextView txtStatus;
        @BindView(R.id.txtDateChkOut)
        TextView txtDateChkOut;
        @BindView(R.id.lyDateCheckOut)
        LinearLayout lyDateCheckOut;
        @BindView(R.id.txtPosition)
        TextView txtPosition;
        @BindView(R.id.txtLeaveRemark)
        TextView txtLeaveRemark;

        public ViewHolder(View v) {
            super(v);
            ButterKnife.bind(this, v);
        }
    }
}
