/*
 * Renders attendance entries in a RecyclerView, where each entry is either a check-in record or a
 * leave record. onBindViewHolder first resets the visibility and colors a recycled row may keep
 * from an earlier entry. It then branches on listType. The check-in branch shows check-in and
 * check-out times, the late and before-time values, and a W/Y/other approval status. The leave
 * branch shows leave type, reason, a from–to range and a 0/1/other status. Times and dates are
 * formatted by Utils.timeDisplay and Utils.dateTimeDisplay.
 */
package com.cyvetix.th.staff.adapter;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.cyvetix.th.staff.R;
import com.cyvetix.th.staff.models.ServiceTimeModel;
import com.cyvetix.th.staff.utils.Utils;

import java.util.List;

public class TimeAttendanceAdapter extends RecyclerView.Adapter<TimeAttendanceAdapter.ViewHolder> {

    private Context context;
    /**
     * updateData replaces this list wholesale. It is null until then, and getItemCount turns that
     * into zero rows.
     */
    private List<ServiceTimeModel.DataItem.CheckInItem> serviceTime;

    public TimeAttendanceAdapter(Context context) {
        this.context = context;
    }

    public void updateData(List<ServiceTimeModel.DataItem.CheckInItem> responseDataList) {
        this.serviceTime = responseDataList;
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_time_attendance, parent, false);
        return new ViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {

        // txtCheckIn's current colors become the default for resetting the two highlighted fields
        // below. This works because this adapter never recolors txtCheckIn.
        ColorStateList txtDefault = holder.txtCheckIn.getTextColors();

        // Rows are recycled, so every view that either branch hides, shows or tints goes back to
        // its default first. Without this, a leave row could keep a check-in row's highlight or
        // hidden layout.
        holder.txtRemark.setVisibility(View.GONE);
        holder.txtLeaveRemark.setVisibility(View.GONE);
        holder.lyBeforeCheckOut.setVisibility(View.VISIBLE);
        holder.lyTimeLate.setVisibility(View.VISIBLE);
        holder.txtTimeLate.setTextColor(txtDefault);
        holder.txtBeforeTime.setTextColor(txtDefault);
        holder.txtWorkingTime.setVisibility(View.GONE);

        // A listType that is not exactly "check_in", including one differing only in case, takes
        // the leave branch. A null listType throws here.
        if (serviceTime.get(position).getListType().equals("check_in")) {

            holder.txtResultStatus.setText("ผลการเข้างาน : ");
            holder.imgType.setImageResource(R.drawable.boss);

            String CheckOut;
            // A missing or empty check-out hides the before-time layout and shows "-" in place of
            // a time.
            if (serviceTime.get(position).getCheckOut() != null && !serviceTime.get(position).getCheckOut().isEmpty()) {
                CheckOut = Utils.timeDisplay(serviceTime.get(position).getCheckOut(), 1);
            } else {
                holder.lyBeforeCheckOut.setVisibility(View.GONE);
                CheckOut = "-";
            }

            holder.txtWorkingTime.setVisibility(View.GONE);

            holder.txtCheckIn.setText("เข้างาน : " + Utils.timeDisplay(serviceTime.get(position).getCheckIn(), 1));

            holder.txtCheckOut.setText("เลิกงาน : " + CheckOut);

            holder.txtTimeLate.setText(serviceTime.get(position).getTimeLate());
            holder.txtBeforeTime.setText(serviceTime.get(position).getBeforeTime());

            // The late value is parsed as an int only after the null and empty checks, and only
            // values above zero get the highlight color. For example, "5" is recolored and "0"
            // keeps the reset default. A non-numeric string throws NumberFormatException.
            if (serviceTime.get(position).getTimeLate() != null && !serviceTime.get(position).getTimeLate().isEmpty() && Integer.parseInt(serviceTime.get(position).getTimeLate()) > 0) {
                holder.txtTimeLate.setTextColor(Color.parseColor("#ff6f02"));
            }

            if (serviceTime.get(position).getBeforeTime() != null && !serviceTime.get(position).getBeforeTime().isEmpty() && Integer.parseInt(serviceTime.get(position).getBeforeTime()) > 0) {
                holder.txtBeforeTime.setTextColor(Color.parseColor("#ff6f02"));
            }

            // "W" and "Y" each get their own label and color. Any other status shows a third label
            // and makes txtRemark visible with the reject reason.
            if (serviceTime.get(position).getStatus().equals("W")) {
                holder.txtStatusApprove.setText("รออนุมัติ");
                holder.txtStatusApprove.setTextColor(Color.parseColor("#ff8800"));
            } else if (serviceTime.get(position).getStatus().equals("Y")) {
                holder.txtStatusApprove.setTextColor(Color.parseColor("#149600"));
                holder.txtStatusApprove.setText("อนุมัติ");
            } else {
                holder.txtRemark.setVisibility(View.VISIBLE);
                holder.txtStatusApprove.setText("ไม่อนุมัติ");
                holder.txtRemark.setText("หมายเหตุ : " + serviceTime.get(position).getRejectReason());
                holder.txtStatusApprove.setTextColor(Color.parseColor("#e50000"));
            }
        } else {
            holder.lyTimeLate.setVisibility(View.GONE);
            holder.lyBeforeCheckOut.setVisibility(View.GONE);
            holder.txtWorkingTime.setVisibility(View.VISIBLE);

            holder.txtResultStatus.setText("ผลการลา/วันหยุด : ");
            holder.imgType.setImageResource(R.drawable.school_material);
            holder.txtWorkingTime.setText(serviceTime.get(position).getLeaveType());

            // The reason line appears for every leave type id except "14". For that id,
            // txtLeaveRemark stays hidden from the reset above.
            if (!serviceTime.get(position).getLeaveTypeId().equals("14")) {
                holder.txtLeaveRemark.setText("เนื่องจาก : " + serviceTime.get(position).getRemarkLeave());
                holder.txtLeaveRemark.setVisibility(View.VISIBLE);
            }

            // Both ends of the range use the same two mode arguments to Utils.dateTimeDisplay, so
            // from and to are formatted alike.
            holder.txtCheckIn.setText("ตั้งแต่ : " + Utils.dateTimeDisplay(context, serviceTime.get(position).getFrom(), 1, 1));
            holder.txtCheckOut.setText("ถึง : " + Utils.dateTimeDisplay(context, serviceTime.get(position).getTo(), 1, 1));

            // Status is compared as text. "0" and "1" get their own label and color, and any other
            // value, such as "2", reaches the last branch, which shows the reject reason in
            // txtRemark.
            if (serviceTime.get(position).getStatus().equals("0")) {
                holder.txtStatusApprove.setText("รออนุมัติ");
                holder.txtStatusApprove.setTextColor(Color.parseColor("#ff8800"));
            } else if (serviceTime.get(position).getStatus().equals("1")) {
                holder.txtStatusApprove.setTextColor(Color.parseColor("#149600"));
                holder.txtStatusApprove.setText("อนุมัติ");
            } else if (serviceTime.get(position).getStatus().equals("1")) {
                holder.txtStatusApprove.setTextColor(Color.parseColor("#149600"));
                holder.txtRemark.setVisibility(View.VISIBLE);
                holder.txtStatusApprove.setText("ยกเลิกรายการ");
                holder.txtRemark.setText("หมายเหตุ : " + serviceTime.get(position).getRejectReason());
                holder.txtStatusApprove.setTextColor(Color.parseColor("#e50000"));
            } else {
                holder.txtRemark.setVisibility(View.VISIBLE);
                holder.txtStatusApprove.setText("ไม่อนุมัติ");
                holder.txtRemark.setText("หมายเหตุ : " + serviceTime.get(position).getRejectReason());
                holder.txtStatusApprove.setTextColor(Color.parseColor("#e50000"));
            }
        }
    }

    @Override
    public int getItemCount() {
        return serviceTime == null ? 0 : serviceTime.size();
    }

    /**
     * The holder is static, so it holds no adapter reference. ButterKnife.bind in the constructor
     * fills all twelve fields before any onBindViewHolder call.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.txtWorkingTime)
        TextView txtWorkingTime;
        @BindView(R.id.imgType)
        ImageView imgType;
        @BindView(R.id.txtCheckIn)
        TextView txtCheckIn;
        @BindView(R.id.txtTimeLate)
        TextView txtTimeLate;
        @BindView(R.id.txtCheckOut)
        TextView txtCheckOut;
        @BindView(R.id.txtBeforeTime)
        TextView txtBeforeTime;
        @BindView(R.id.txtStatusApprove)
        TextView txtStatusApprove;
        @BindView(R.id.txtRemark)
        TextView txtRemark;
        @BindView(R.id.lyBeforeCheckOut)
        LinearLayout lyBeforeCheckOut;
        @BindView(R.id.txtResultStatus)
        TextView txtResultStatus;
        @BindView(R.id.lyTimeLate)
        LinearLayout lyTimeLate;
        @BindView(R.id.txtLeaveRemark)
        TextView txtLeaveRemark;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);

        }
    }

}
