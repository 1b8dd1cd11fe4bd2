/*
 * Shows staff leave records in a RecyclerView, one row per SalesLeaveHistoryModel.ListLeave, and
 * opens SalesLeaveActivity when a row is tapped. updateData swaps in the list and redraws every
 * row, and getItemCount reports zero until a list is given. onBindViewHolder turns each record's
 * status, group id and action id into labels, colours and an icon, and alternates the row
 * backgrounds. On a tap, getLeaveParams copies the record's fields into a string map for the
 * activity.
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
import com.cyvetix.th.staff.R;
import com.cyvetix.th.staff.activity.asm.SalesLeaveActivity;
import com.cyvetix.th.staff.constance.Permission;
import com.cyvetix.th.staff.models.SalesLeaveHistoryModel;
import com.cyvetix.th.staff.utils.Utils;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

public class ListAsmSalesLeaveAdapter extends RecyclerView.Adapter<ListAsmSalesLeaveAdapter.ViewHolder> {

    /**
     * Null until updateData is called; the adapter keeps the caller's list object as given rather
     * than a copy of it.
     */
    private List<SalesLeaveHistoryModel.ListLeave> arrSalesLeave;
    private Context context;

    public ListAsmSalesLeaveAdapter(Context context) {
        this.context = context;
    }

    /**
     * Replaces the whole list and redraws all rows; passing null shows an empty list, because
     * getItemCount treats null as zero.
     */
    public void updateData(List<SalesLeaveHistoryModel.ListLeave> arrSalesLeave){
        this.arrSalesLeave = arrSalesLeave;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ListAsmSalesLeaveAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Each row uses the check-in history layout, inflated without attaching it, because
        // RecyclerView adds the row to the parent itself.
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.layout_check_in_history,parent,false);
        return new ListAsmSalesLeaveAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ListAsmSalesLeaveAdapter.ViewHolder holder, final int position) {
        // Status "Y" shows a green Approved label with the approval date, and "N" shows a red
        // Rejected label with the same date. Any other value, including an empty string, shows
        // Wait with no date. Status must be non-null, since equals is called on it.
        if (arrSalesLeave.get(position).getStatus().equals("Y")){
            holder.txtStatus.setVisibility(View.VISIBLE);
            holder.txtStatus.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.ic_check_square_green, 0, 0);
            holder.txtStatus.setText("Approved");
            holder.txtStatus.setTextColor(Color.parseColor("#02B376"));
            holder.txtDateApprove.setText("Approved : "+ Utils.dateTimeDisplay(context, arrSalesLeave.get(position).getDate_approve(), 1,1));
        } else if (arrSalesLeave.get(position).getStatus().equals("N")){
            holder.txtStatus.setVisibility(View.VISIBLE);
            holder.txtStatus.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.ic_close, 0, 0);
            holder.txtStatus.setText("Rejected");
            holder.txtStatus.setTextColor(Color.parseColor("#FB7575"));
            holder.txtDateApprove.setText("Rejected : "+ Utils.dateTimeDisplay(context, arrSalesLeave.get(position).getDate_approve(), 1,1));
        } else {
            holder.txtStatus.setVisibility(View.VISIBLE);
            holder.txtStatus.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.ic_clock_o, 0, 0);
            holder.txtStatus.setText("Wait");
            holder.txtStatus.setTextColor(Color.parseColor("#ed9d5b"));
            holder.txtDateApprove.setText("Approved : Wait");
        }
        // These two views in the shared layout are hidden on every bind, so recycled rows never
        // show them for leave records.
        holder.txtAbstain.setVisibility(View.GONE);
        holder.txtDateChkOut.setVisibility(View.GONE);
        holder.txtName.setText(arrSalesLeave.get(position).getStaff_name());
        // The store-name view carries the leave remark, not the store name.
        holder.txtStoreName.setText(arrSalesLeave.get(position).getLeave_remark());
        holder.txtDateChk.setText(Utils.dateTimeDisplay(context, arrSalesLeave.get(position).getDate_check(), 1,1));
        // Group ids listed in Permission.permission_group_assistant get assistant labels: "31"
        // gives Sales Event, "33" gives RM Assistant, and any other listed id gives ASM Assistant.
        if (Arrays.asList(Permission.permission_group_assistant).contains(arrSalesLeave.get(position).getGroup_id())){
            if (arrSalesLeave.get(position).getGroup_id().equals("31")){
                holder.txtMarketName.setText("Sales Event");
            } else if (arrSalesLeave.get(position).getGroup_id().equals("33")){
                holder.txtMarketName.setText("RM Assistant");
            } else {
                holder.txtMarketName.setText("ASM Assistant");
            }
        } else {
            // Ids outside the assistant list are matched here, and unknown ids show "-". group_id
            // must be non-null, since a switch on a null String throws.
            switch (arrSalesLeave.get(position).getGroup_id()) {
                case "9":
                    holder.txtMarketName.setText("Sales Area");
                    break;
                case "17":
                    holder.txtMarketName.setText("PCM");
                    break;
                case "36":
                    holder.txtMarketName.setText("PCM Leader");
                    break;
                case "37":
                    holder.txtMarketName.setText("TMS");
                    break;
                case "38":
                    holder.txtMarketName.setText("TMS Leader");
                    break;
                default:
                    holder.txtMarketName.setText("-");
                    break;
            }
        }
        // Action ids 1 to 7 each pick a leave-type icon, which Glide loads into the row image.
        // Other ids load no icon here.
        if (arrSalesLeave.get(position).getAction_id() == 1){
            Glide.with(context)
                    .load(R.drawable.ic_sick_leave)
                    .into(holder.imgFilepic);
        } else if (arrSalesLeave.get(position).getAction_id() == 2){
            Glide.with(context)
                    .load(R.drawable.ic_personal_leave)
                    .into(holder.imgFilepic);
        } else if (arrSalesLeave.get(position).getAction_id() == 3){
            Glide.with(context)
                    .load(R.drawable.ic_vacation_leave)
                    .into(holder.imgFilepic);
        } else if (arrSalesLeave.get(position).getAction_id() == 4){
            Glide.with(context)
                    .load(R.drawable.ic_off_date)
                    .into(holder.imgFilepic);
        } else if (arrSalesLeave.get(position).getAction_id() == 5){
            Glide.with(context)
                    .load(R.drawable.ic_switch_off_date)
                    .into(holder.imgFilepic);
        } else if (arrSalesLeave.get(position).getAction_id() == 6){
            Glide.with(context)
                    .load(R.drawable.ic_ordination_leave)
                    .into(holder.imgFilepic);
        } else if (arrSalesLeave.get(position).getAction_id() == 7){
            Glide.with(context)
                    .load(R.drawable.ic_maternity_leave)
                    .into(holder.imgFilepic);
        }

        // A tap passes the fields of the record at the position bound here, gathered by
        // getLeaveParams, to SalesLeaveActivity.newIntent.
        holder.lyListCheck.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                SalesLeaveActivity.newIntent(context, getLeaveParams(position));
            }
        });
        // Rows alternate by position: even rows get the white selector and odd rows the gray one,
        // so position 0 is white and position 3 is gray.
        if (position%2==0){
            holder.lyListCheck.setBackground(ContextCompat.getDrawable(context, R.drawable.list_white_selector));
        } else {
            holder.lyListCheck.setBackground(ContextCompat.getDrawable(context, R.drawable.list_gray_selector));
        }
    }

    @Override
    public int getItemCount() {
        return arrSalesLeave == null ? 0 : arrSalesLeave.size();
    }

    /**
     * Holder for one row. ButterKnife.bind fills the annotated fields in the constructor, before
     * onBindViewHolder reads them.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.imgFilepic)
        ImageView imgFilepic;
        @BindView(R.id.txtName)
        TextView txtName;
        @BindView(R.id.txtMarketName)
        TextView txtMarketName;
        @BindView(R.id.txtStoreName)
        TextView txtStoreName;
        @BindView(R.id.txtDateChk)
        TextView txtDateChk;
        @BindView(R.id.txtLeaveRemark)
        TextView txtLeaveRemark;
        @BindView(R.id.txtDateApprove)
        TextView txtDateApprove;
        @BindView(R.id.txtStatus)
        TextView txtStatus;
        @BindView(R.id.lyListCheck)
        LinearLayout lyListCheck;
        @BindView(R.id.txtAbstain)
        TextView txtAbstain;
        @BindView(R.id.txtDateChkOut)
        TextView txtDateChkOut;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
        }
    }

    /**
     * Builds a string map of the record at index id. Numeric ids are turned into strings with
     * String.valueOf, and the other values are stored as the model returns them. The map is handed
     * to SalesLeaveActivity.
     */
    private HashMap<String, String> getLeaveParams(int id){
        String[] oneDate = {"4", "5"};
        HashMap<String, String> data = new HashMap<>();
        data.put("chk_id", String.valueOf(arrSalesLeave.get(id).getChk_id()));
        data.put("action_id", String.valueOf(arrSalesLeave.get(id).getAction_id()));
        data.put("staff_code", arrSalesLeave.get(id).getStaff_code());
        data.put("staff_name", arrSalesLeave.get(id).getStaff_name());
        data.put("building", arrSalesLeave.get(id).getMarket_name());
        data.put("store_name", arrSalesLeave.get(id).getStore_name());
        data.put("leave_remark", arrSalesLeave.get(id).getLeave_remark());
        data.put("certificate_file", arrSalesLeave.get(id).getCertificate_file());
        data.put("certificate_at", arrSalesLeave.get(id).getCertificate_at());
        data.put("date_approve", arrSalesLeave.get(id).getDate_approve());
        data.put("approve_by", arrSalesLeave.get(id).getApprove_by());
        data.put("status", arrSalesLeave.get(id).getStatus());
        data.put("remark", arrSalesLeave.get(id).getRemark());
        data.put("new_check_in", arrSalesLeave.get(id).getNew_check_in());
        data.put("fcm_token", arrSalesLeave.get(id).getFcm_token());
        data.put("group_id", arrSalesLeave.get(id).getGroup_id());
        data.put("from_date", arrSalesLeave.get(id).getFrom_date());
        data.put("to_date", arrSalesLeave.get(id).getTo_date());
        // created_at always holds the raw check date, while date_check below may hold a date range
        // instead.
        data.put("created_at", arrSalesLeave.get(id).getDate_check());
        // Action ids 4 and 5 keep the raw check date. For example, action id 5 becomes "5", which
        // is found in oneDate. Any other id, such as 2, gets "from - to", with both dates
        // formatted by Utils.dateDisplay.
        if (Arrays.asList(oneDate).contains(String.valueOf(arrSalesLeave.get(id).getAction_id()))){
            data.put("date_check", arrSalesLeave.get(id).getDate_check());
        } else {
            data.put("date_check", Utils.dateDisplay(context, arrSalesLeave.get(id).getFrom_date(), 9) +" - "+ Utils.dateDisplay(context, arrSalesLeave.get(id).getTo_date(), 9));
        }
        return data;
    }
}
