/*
 * Shows staff leave records in a RecyclerView, one card for each PcmHistoryModel.PcList item. The
 * list arrives through updateData, which replaces it and rebinds every row; until then
 * getItemCount reports zero rows. onBindViewHolder fills each row with market, store, remark, a
 * leave-type icon and label, a date line chosen by action id, a colored status badge and an
 * alternating background. Tapping a row turns the record into a string map with getParams and
 * passes it to PcmLeaveApproveActivity.newIntent.
 */
package com.cyvetix.th.staff.adapter;

import android.content.Context;
import android.graphics.Color;
import android.os.Build;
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
import com.cyvetix.th.staff.activity.pcm.PcmLeaveApproveActivity;
import com.cyvetix.th.staff.models.PcmHistoryModel;
import com.cyvetix.th.staff.utils.Utils;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

public class ListReportLeaveAdapter extends RecyclerView.Adapter<ListReportLeaveAdapter.ViewHolder> {
    /**
     * Rows currently shown, null until updateData is called. Only the reference is stored, so the
     * rows change only when another list is passed in or the view is notified.
     */
    private List<PcmHistoryModel.PcList> arrPcLeave;
    /**
     * Used for Glide loads, drawable lookups, date formatting and opening the approval screen.
     */
    private Context context;

    /**
     * Its fields are filled by ButterKnife.bind through the matching ViewBinding class. As a
     * non-static inner class, each holder keeps a reference to its adapter.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.txtPcname)
        TextView txtPcname;
        @BindView(R.id.txtDateApprove)
        TextView txtDateApprove;
        @BindView(R.id.txtStatus)
        TextView txtStatus;
        @BindView(R.id.layoutPc)
        LinearLayout layoutPc;
        @BindView(R.id.imgFilepic)
        ImageView imgFilepic;
        @BindView(R.id.txtStoreName)
        TextView txtStoreName;
        @BindView(R.id.txtMarketName)
        TextView txtMarketName;
        @BindView(R.id.txtLeaveRemark)
        TextView txtLeaveRemark;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

        }
    }

    public ListReportLeaveAdapter(Context context) {
        this.context = context;
    }

    /**
     * Replaces the whole list and redraws every row. Passing null empties the view, because
     * getItemCount then returns zero.
     */
    public void updateData(List<PcmHistoryModel.PcList> arrPcLeave) {
        this.arrPcLeave = arrPcLeave;
        notifyDataSetChanged();
    }

    @Override
    public ListReportLeaveAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflates with attachToRoot set to false because RecyclerView attaches the row itself.
        // Passing parent still lets the layout params of the row apply.
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.layout_pcm_history, parent, false);
        return new ListReportLeaveAdapter.ViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(ListReportLeaveAdapter.ViewHolder holder, final int position) {

        // A null or empty market name is shown as a dash; for example, market_name "" displays
        // "-". The store name below follows the same rule.
        if (arrPcLeave.get(position).getMarket_name() != null
                && !arrPcLeave.get(position).getMarket_name().isEmpty()){
            holder.txtMarketName.setText(arrPcLeave.get(position).getMarket_name());
        }else {
            holder.txtMarketName.setText("-");
        }

        if (arrPcLeave.get(position).getStore_name() != null
                && !arrPcLeave.get(position).getStore_name().isEmpty()){
            holder.txtStoreName.setText(arrPcLeave.get(position).getStore_name());
        }else {
            holder.txtStoreName.setText("-");
        }

        // The remark is set without any change, and its visibility is set back to VISIBLE because
        // a recycled holder keeps whatever state its previous row left.
        holder.txtLeaveRemark.setText(arrPcLeave.get(position).getLeave_remark());
        holder.txtLeaveRemark.setVisibility(View.VISIBLE);

        //set picture logo leave
        // Glide treats the int as a drawable resource id, the one returned by Utils.iconLeaveType.
        Glide.with(context).load(Utils.iconLeaveType(arrPcLeave.get(position).getAction_id())).into(holder.imgFilepic);

        // The title is the staff name, a space, and the label from Utils.strLeaveType in
        // parentheses.
        holder.txtPcname
                .setText(arrPcLeave.get(position).getStaff_name() + " ("
                        + Utils.strLeaveType(context, arrPcLeave.get(position).getAction_id()) + ")");

        // Action ids "4" and "5" show the single check date and time. Every other id shows a
        // from–to range, with each end formatted by style 9 of Utils.dateDisplay. getParams uses
        // the same split for date_check, so the two places must change together. Switching on a
        // null action id throws NullPointerException.
        switch (arrPcLeave.get(position).getAction_id()) {
            case "4":
            case "5":
                holder.txtDateApprove.setText(Utils.dateTimeDisplay(context, arrPcLeave.get(position).getDate_check(), 1, 1));
                break;
            default:
                String fromDate = Utils.dateDisplay(context, arrPcLeave.get(position).getFrom_date(), 9);
                String toDate = Utils.dateDisplay(context, arrPcLeave.get(position).getTo_date(), 9);

                holder.txtDateApprove.setText(fromDate + " - " + toDate);
                break;
        }

        // A new listener is set on every bind, so a recycled row opens the record it now shows. It
        // uses the position captured when the row was bound.
        holder.layoutPc.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PcmLeaveApproveActivity.newIntent(context, getParams(position));
            }
        });


        //set icon status
        if (arrPcLeave.get(position).getStatus().equals("Y")) {
            // Status "Y" shows as approved and "N" as rejected; any other value shows as waiting.
            // Each branch sets visibility, icon, text and color together, so a recycled row never
            // mixes two states.
            holder.txtStatus.setVisibility(View.VISIBLE);
            holder.txtStatus.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.ic_check_square_green, 0, 0);
            holder.txtStatus.setText("Approved");
            holder.txtStatus.setTextColor(Color.parseColor("#02B376"));
        } else if (arrPcLeave.get(position).getStatus().equals("N")) {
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

        //set new line color
        if (position % 2 == 0) {
            // Even positions get the white selector and odd positions the gray one; for example,
            // rows 0, 2 and 4 are white and rows 1 and 3 are gray. setBackground exists only from
            // JELLY_BEAN on, so older devices use setBackgroundDrawable.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                holder.layoutPc.setBackground(ContextCompat.getDrawable(context, R.drawable.list_white_selector));
            } else {
                holder.layoutPc.setBackgroundDrawable(ContextCompat.getDrawable(context, R.drawable.list_white_selector));
            }
        } else {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                holder.layoutPc.setBackground(ContextCompat.getDrawable(context, R.drawable.list_gray_selector));
            } else {
                holder.layoutPc.setBackgroundDrawable(ContextCompat.getDrawable(context, R.drawable.list_gray_selector));
            }
        }

    }

    /**
     * Copies the record into the string keys read by PcmLeaveApproveActivity. Getter results are
     * stored unchanged, so a value can be null. The key "building" holds the market name, and
     * "created_at" holds the raw date_check.
     */
    private HashMap<String, String> getParams(int position) {
        String[] leaveTypeBackdate = {"4", "5"};
        HashMap<String, String> params = new HashMap<>();

        params.put("chk_id", arrPcLeave.get(position).getChk_id());
        params.put("action_id", arrPcLeave.get(position).getAction_id());
        params.put("staff_code", arrPcLeave.get(position).getStaff_code());
        params.put("staff_name", arrPcLeave.get(position).getStaff_name());
        params.put("building", arrPcLeave.get(position).getMarket_name());
        params.put("store_name", arrPcLeave.get(position).getStore_name());
        params.put("leave_remark", arrPcLeave.get(position).getLeave_remark());
        params.put("date_approve", arrPcLeave.get(position).getDate_approve());
        params.put("approve_by", arrPcLeave.get(position).getApprove_by());
        params.put("status", arrPcLeave.get(position).getStatus());
        params.put("remark", arrPcLeave.get(position).getRemark());

        params.put("certificate_file", arrPcLeave.get(position).getCertificate_file());
        params.put("certificate_at", arrPcLeave.get(position).getCertificate_at());
        params.put("new_check_in", arrPcLeave.get(position).getNew_check_in());

        params.put("fcm_token", arrPcLeave.get(position).getFcm_token());
        params.put("group_id", arrPcLeave.get(position).getGroup_id());

        params.put("from_date", arrPcLeave.get(position).getFrom_date());
        params.put("to_date", arrPcLeave.get(position).getTo_date());

        params.put("created_at", arrPcLeave.get(position).getDate_check());

        // For action ids "4" and "5", date_check holds the raw check date. For every other id it
        // holds the same text the row shows: the from and to dates, each in style 9, joined by " -
        // ".
        if (Arrays.asList(leaveTypeBackdate).contains(arrPcLeave.get(position).getAction_id())){
            params.put("date_check", arrPcLeave.get(position).getDate_check());
        }else {
            String fromDate = Utils.dateDisplay(context, arrPcLeave.get(position).getFrom_date(), 9);
            String toDate = Utils.dateDisplay(context, arrPcLeave.get(position).getTo_date(), 9);
            params.put("date_check", fromDate + " - " + toDate);
        }

        return params;
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows, so RecyclerView can lay out before updateData is first
        // called.
        return arrPcLeave == null ? 0 : arrPcLeave.size();
    }

}
