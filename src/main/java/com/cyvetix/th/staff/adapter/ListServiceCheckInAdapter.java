/*
 * Shows staff check-in, overtime and leave records as RecyclerView rows, and opens a detail screen
 * when a row is tapped. Callers hand in the list through updateData, which redraws every row;
 * until then the adapter reports zero items. onBindViewHolder fills a row from one record with a
 * status badge, branch or position, allowance, times and a photo or leave icon, choosing among
 * them by status, mode_code and action_id. On a tap, getParams copies the same record into a
 * string map that goes to either the leave detail screen or the check-in detail screen, depending
 * on mode_code.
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

import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.cyvetix.th.staff.R;
import com.cyvetix.th.staff.activity.oppo_service.DetailLeaveActivity;
import com.cyvetix.th.staff.activity.oppo_service.TabDetailCheckInActivity;
import com.cyvetix.th.staff.models.AsmSalesCheckInModel;
import com.cyvetix.th.staff.utils.Utils;

import java.util.HashMap;
import java.util.List;

public class ListServiceCheckInAdapter extends RecyclerView.Adapter<ListServiceCheckInAdapter.ViewHolder> {

    /**
     * Shared by binding, the item count and getParams; it stays null until updateData is called
     * and is held by reference, not copied.
     */
    private List<AsmSalesCheckInModel.CheckIn> arrSalesCheckIn;
    /**
     * Used for string resources, date formatting, image loading and starting the detail screens.
     */
    private Context context;

    public ListServiceCheckInAdapter(Context context) {
        this.context = context;
    }

    /**
     * Replaces the list and asks the RecyclerView to rebind every visible row, since no finer
     * change information is passed in.
     */
    public void updateData(List<AsmSalesCheckInModel.CheckIn> arrSalesCheckIn) {
        this.arrSalesCheckIn = arrSalesCheckIn;
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated with attachToRoot false because the RecyclerView attaches the row itself;
        // passing parent still lets the layout's own size parameters apply.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_service_check_in, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        AsmSalesCheckInModel.CheckIn item = arrSalesCheckIn.get(position);

        // Rows are recycled, so the overtime duration block is hidden first and only re-shown for
        // an OT record that has a check-out; otherwise a previous OT row's block would stay
        // visible.
        holder.lyTimeDiff.setVisibility(View.GONE);

        // "Y" = approved, "N" = rejected, anything else is still pending
        switch (item.getStatus()) {
            case "Y":
                holder.txtStatus.setVisibility(View.VISIBLE);
                holder.txtStatus.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.ic_check_square_green, 0, 0);
                holder.txtStatus.setText("Approved");
                holder.txtStatus.setTextColor(Color.parseColor("#02B376"));
                break;
            case "N":
                holder.txtStatus.setVisibility(View.VISIBLE);
                holder.txtStatus.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.ic_close, 0, 0);
                holder.txtStatus.setText("Rejected");
                holder.txtStatus.setTextColor(Color.parseColor("#FB7575"));
                break;
            default:
                holder.txtStatus.setVisibility(View.VISIBLE);
                holder.txtStatus.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.ic_clock_o, 0, 0);
                holder.txtStatus.setText("Wait");
                holder.txtStatus.setTextColor(Color.parseColor("#ed9d5b"));
        }

        // A non-empty branch wins; a null or empty branch falls back to the position name, so
        // branch "" with position "Sales" gives "Position: Sales".
        if (item.getBranch() != null && !item.getBranch().isEmpty()) {
            holder.txtBranch.setText("Branch: " + item.getBranch());
        } else {
            holder.txtBranch.setText("Position: " + item.getPosition_name());
        }

        // The allowance line appears only when the field is non-empty; any value other than
        // exactly "Y", such as "y" or "N", reads as No.
        if (item.getAllowance() != null && !item.getAllowance().isEmpty()) {
            holder.txtAllowance.setVisibility(View.VISIBLE);
            if (item.getAllowance().equals("Y")) {
                holder.txtAllowance.setText("Allowance: Yes");
            } else {
                holder.txtAllowance.setText("Allowance: No");
            }
        } else {
            holder.txtAllowance.setVisibility(View.GONE);
        }
        // The default text is the check date and time; leave actions 1 to 6 overwrite it below
        // with a from-to date range, while action 8 keeps it.
        holder.txtDateChk.setText(Utils.dateTimeDisplay(context, item.getDate_check(), 1, 1));

        switch (item.getMode_code()) {
            // LEAVE rows show the remark, a localized leave-type label after the staff name and a
            // fixed icon per action_id, and they open the leave detail screen when tapped.
            case "LEAVE": {
                holder.txtLeaveRemark.setVisibility(View.VISIBLE);
                holder.txtLeaveRemark.setText(item.getLeave_remark());

                switch (item.getAction_id()) {
                    case "1": {
                        holder.txtName.setText(item.getStaff_name() + " (" + context.getResources().getString(R.string.txt_vacation_leave) + ")");
                        Glide.with(context).load(R.drawable.ic_vacation_leave).into(holder.imgFilepic);
                        // Both ends use display format 9, so the row shows "<from> - <to>" in
                        // place of the check date.
                        String d1 = Utils.dateDisplay(context, item.getFrom_date(), 9);
                        String d2 = Utils.dateDisplay(context, item.getTo_date(), 9);
                        holder.txtDateChk.setText(d1 + " - " + d2);
                        break;
                    }
                    case "2": {
                        holder.txtName.setText(item.getStaff_name() + " (" + context.getResources().getString(R.string.txt_sick_leave) + ")");
                        Glide.with(context).load(R.drawable.ic_sick_leave).into(holder.imgFilepic);
                        String d1 = Utils.dateDisplay(context, item.getFrom_date(), 9);
                        String d2 = Utils.dateDisplay(context, item.getTo_date(), 9);
                        holder.txtDateChk.setText(d1 + " - " + d2);
                        break;
                    }
                    case "3": {
                        holder.txtName.setText(item.getStaff_name() + " (" + context.getResources().getString(R.string.txt_personal_leave) + ")");
                        Glide.with(context).load(R.drawable.ic_personal_leave).into(holder.imgFilepic);
                        String d1 = Utils.dateDisplay(context, item.getFrom_date(), 9);
                        String d2 = Utils.dateDisplay(context, item.getTo_date(), 9);
                        holder.txtDateChk.setText(d1 + " - " + d2);
                        break;
                    }
                    case "4": {
                        holder.txtName.setText(item.getStaff_name() + " (" + context.getResources().getString(R.string.txt_maternity_leave) + ")");
                        Glide.with(context).load(R.drawable.ic_maternity_leave).into(holder.imgFilepic);
                        String d1 = Utils.dateDisplay(context, item.getFrom_date(), 9);
                        String d2 = Utils.dateDisplay(context, item.getTo_date(), 9);
                        holder.txtDateChk.setText(d1 + " - " + d2);
                        break;
                    }
                    case "5": {
                        holder.txtName.setText(item.getStaff_name() + " (" + context.getResources().getString(R.string.txt_ordination_leave) + ")");
                        Glide.with(context).load(R.drawable.ic_ordination_leave).into(holder.imgFilepic);
                        String d1 = Utils.dateDisplay(context, item.getFrom_date(), 9);
                        String d2 = Utils.dateDisplay(context, item.getTo_date(), 9);
                        holder.txtDateChk.setText(d1 + " - " + d2);
                        break;
                    }
                    case "6": {
                        holder.txtName.setText(item.getStaff_name() + " (" + context.getResources().getString(R.string.txt_other_leave) + ")");
                        Glide.with(context).load(R.drawable.ic_other).into(holder.imgFilepic);
                        String d1 = Utils.dateDisplay(context, item.getFrom_date(), 9);
                        String d2 = Utils.dateDisplay(context, item.getTo_date(), 9);
                        holder.txtDateChk.setText(d1 + " - " + d2);
                        break;
                    }
                    // A switched day off keeps the single check date set above instead of a range.
                    case "8": {
                        holder.txtName.setText(item.getStaff_name() + " (" + context.getResources().getString(R.string.txt_switch_day_off) + ")");
                        Glide.with(context).load(R.drawable.ic_switch_off_date).into(holder.imgFilepic);
                        break;
                    }
                }
                // The listener is set again on every bind so a recycled row never opens the screen
                // for its earlier record; getParams reads the list at tap time, using this bind's
                // position.
                holder.lyListCheck.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        DetailLeaveActivity.newIntent(context, getParams(position));
                    }
                });
                break;
            }
            // Any mode other than LEAVE, such as CHECKIN or OT, shows the staff photo and hides
            // the leave remark.
            default: {
                holder.txtLeaveRemark.setVisibility(View.GONE);
                holder.txtName.setText(item.getStaff_name());
                // The photo path is built from group id, check date and file name; OT records
                // replace it with a path built from check date and file name only.
                String path = Utils.getPathStaffCheckIn(item.getGroup_id(), item.getDate_check(), item.getFilepic());
                if (item.getMode_code().equals("OT")) {
                    path = Utils.getPathImageOT(item.getDate_check(), item.getFilepic());

                    // The duration label built from time_diff is shown only when a check-out time
                    // exists; an OT record with no check-out keeps the block hidden from the start
                    // of this method.
                    if (item.getCheck_out() != null && !item.getCheck_out().isEmpty()) {
                        holder.txtTimeDiff.setText("ระยะเวลาทำ OT ( " + item.getTime_diff() +" )");
                        holder.lyTimeDiff.setVisibility(View.VISIBLE);
                    }
                }
                // The photo is cropped to a circle; if loading fails, Glide shows the nopic
                // drawable instead.
                Glide.with(context).load(path)
                        .apply(RequestOptions.circleCropTransform().error(R.drawable.nopic))
                        .into(holder.imgFilepic);

                holder.lyListCheck.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        TabDetailCheckInActivity.newIntent(context, getParams(position));
                    }
                });
            }
        }

        // Applies to every mode: the check-out time row appears only for a non-empty check_out and
        // is hidden otherwise, which again clears what a recycled row showed.
        if (item.getCheck_out() != null && !item.getCheck_out().isEmpty()) {
            holder.txtDateChkOut.setText(Utils.timeDisplay(item.getCheck_out(), 1));
            holder.lyDateCheckOut.setVisibility(View.VISIBLE);
        } else {
            holder.lyDateCheckOut.setVisibility(View.GONE);
        }

        // Stripes rows by position: even positions such as 0 and 2 get the white selector, and odd
        // positions get the gray one.
        if (position % 2 == 0) {
            holder.lyListCheck.setBackground(ContextCompat.getDrawable(context, R.drawable.list_white_selector));
        } else {
            holder.lyListCheck.setBackground(ContextCompat.getDrawable(context, R.drawable.list_gray_selector));
        }
    }

    @Override
    public int getItemCount() {
        // A null list, before updateData is first called, counts as empty, so no row is bound
        // against it.
        return arrSalesCheckIn == null ? 0 : arrSalesCheckIn.size();
    }

    /**
     * Non-static, so each holder belongs to an adapter instance; the fields are package-private
     * because ButterKnife's generated binding assigns them directly.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        ImageView imgFilepic;
        TextView txtName;
        TextView txtBranch;
        TextView txtLeaveRemark;
        TextView txtDateChk;
        TextView txtDateChkOut;
        LinearLayout lyDateCheckOut;
        TextView txtStatus;
        TextView txtAllowance;
        LinearLayout lyListCheck;
        TextView txtTimeDiff;
        LinearLayout lyTimeDiff;

        public ViewHolder(View itemView) {
            super(itemView);
            // Fills every field below through the generated binding; a view missing from
            // layout_service_check_in throws here.
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Copies one record's fields into a string map for the detail screens; null field values
     * become null entries, which HashMap accepts.
     */
    private HashMap<String, String> getParams(int position) {
        HashMap<String, String> map = new HashMap<>();
        map.put("chk_id", arrSalesCheckIn.get(position).getChk_id());
        map.put("action_id", arrSalesCheckIn.get(position).getAction_id());
        map.put("store_name", arrSalesCheckIn.get(position).getStore_name());
        map.put("market_name", arrSalesCheckIn.get(position).getMarket_name());
        map.put("building", arrSalesCheckIn.get(position).getMarket_name());
        map.put("staff_code", arrSalesCheckIn.get(position).getStaff_code());
        map.put("staff_name", arrSalesCheckIn.get(position).getStaff_name());
        map.put("date_approve", arrSalesCheckIn.get(position).getDate_approve());
        map.put("approve_by", arrSalesCheckIn.get(position).getApprove_by());
        map.put("status", arrSalesCheckIn.get(position).getStatus());
        map.put("remark", arrSalesCheckIn.get(position).getRemark());
        map.put("filepic", arrSalesCheckIn.get(position).getFilepic());
        map.put("location", arrSalesCheckIn.get(position).getLocation());
        map.put("new_check_in", arrSalesCheckIn.get(position).getNew_check_in());
        map.put("group_id", arrSalesCheckIn.get(position).getGroup_id());
        map.put("area_name", arrSalesCheckIn.get(position).getArea_name());
        map.put("leave_remark", arrSalesCheckIn.get(position).getLeave_remark());
        map.put("certificate_file", arrSalesCheckIn.get(position).getCertificate_file());
        map.put("certificate_at", arrSalesCheckIn.get(position).getCertificate_at());
        map.put("fcm_token", arrSalesCheckIn.get(position).getFcm_token());
        map.put("work_plan", arrSalesCheckIn.get(position).getWork_plan());
        map.put("work_performance", arrSalesCheckIn.get(position).getWork_performance());
        map.put("branch", arrSalesCheckIn.get(position).getBranch());
        map.put("location_chkout", arrSalesCheckIn.get(position).getLocation_chkout());
        map.put("check_out", arrSalesCheckIn.get(position).getCheck_out());
        map.put("late_time", arrSalesCheckIn.get(position).getLate_time());
        map.put("filepic_chkout", arrSalesCheckIn.get(position).getFilepic_chkout());
        map.put("allowance", arrSalesCheckIn.get(position).getAllowance());
        map.put("mode_code", arrSalesCheckIn.get(position).getMode_code());
        map.put("time_diff", arrSalesCheckIn.get(position).getTime_diff());

        // date_check depends on the kind of record: CHECKIN and OT pass the raw check date, and
        // every other mode is handled as leave. For example, action "2" with from and to dates
        // sends the same formatted range the row shows.
        switch (arrSalesCheckIn.get(position).getMode_code()) {
            case "CHECKIN":
            case "OT":
                map.put("date_check", arrSalesCheckIn.get(position).getDate_check());
                break;
            default:
                // Leave entries show their date range, except switched days off (action 8)
                if (arrSalesCheckIn.get(position).getAction_id().equals("8")) {
                    map.put("date_check", arrSalesCheckIn.get(position).getDate_check());
                } else {
                    map.put("date_check", Utils.dateDisplay(context, arrSalesCheckIn.get(position).getFrom_date(), 9) + " - " + Utils.dateDisplay(context, arrSalesCheckIn.get(position).getTo_date(), 9));
                }
        }
        return map;
    }
}
