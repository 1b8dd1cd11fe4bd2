/*
 * Feeds a RecyclerView with rows of staff check-ins and leave requests, each with an approval
 * checkbox; the item's mode code chooses which kind of row is drawn. updateData swaps in a new
 * list and redraws. onBindViewHolder fills a row from the item at its position and installs its
 * listeners. Tapping a row copies the item's fields into a string map through getCheckInParams or
 * getLeaveParams and hands it to the matching detail screen. The checkbox writes into each item's
 * selected flag, so the list is state shared with whoever supplied it, and the context must be an
 * Activity for check-in rows.
 */
package com.cyvetix.th.staff.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.RequestOptions;
import com.juliomarcos.ImageViewPopUpHelper;
import com.cyvetix.th.staff.R;
import com.cyvetix.th.staff.activity.oppo_service.DetailLeaveActivity;
import com.cyvetix.th.staff.activity.oppo_service.TabDetailCheckInActivity;
import com.cyvetix.th.staff.models.AsmSalesCheckInModel;
import com.cyvetix.th.staff.utils.Utils;

import java.util.HashMap;
import java.util.List;

public class ListServiceCheckInWaitingAdapter extends RecyclerView.Adapter<ListServiceCheckInWaitingAdapter.ViewHolder> {
    /**
     * Backing list, null until updateData first runs, which getItemCount treats as empty. The
     * caller's list object itself is kept, so selection changes made here are visible to the
     * caller.
     */
    private List<AsmSalesCheckInModel.CheckIn> arrCheckIn;
    /**
     * Used for resources, Glide loads and starting detail screens; check-in rows cast it to
     * Activity.
     */
    private Context context;

    public ListServiceCheckInWaitingAdapter(Context context) {
        this.context = context;
    }

    /**
     * Replaces the whole list and redraws every row; passing null leaves zero rows.
     */
    public void updateData(List<AsmSalesCheckInModel.CheckIn> arrCheckIn) {
        this.arrCheckIn = arrCheckIn;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int i) {
        // The parent supplies layout params, but attachToRoot is false because RecyclerView
        // attaches the row itself.
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_service_check_in_waiting, parent, false);
        return new ViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, final int position) {
        // mode_code picks one of the two branches below. A code that is neither CHECKIN nor LEAVE
        // sets only the branch text and checkbox, so a recycled holder keeps the rest of what it
        // showed before.
        String mode_code = arrCheckIn.get(position).getMode_code();
        final Resources resources = context.getResources();

        holder.txtBranch.setText("Branch: " + arrCheckIn.get(position).getBranch());

        // The old listener is removed before setChecked, so restoring this item's state on a
        // recycled holder does not write into the item the holder showed before.
        holder.chkApprove.setOnCheckedChangeListener(null);
        holder.chkApprove.setChecked(arrCheckIn.get(position).isSelected());
        holder.chkApprove.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // getAdapterPosition, not the bound position, so the flag lands on the item the
                // row shows now, even if items have moved since binding.
                arrCheckIn.get(holder.getAdapterPosition()).setSelected(isChecked);
            }
        });

        if (mode_code.equals("CHECKIN")) {
            holder.txtLeaveRemark.setVisibility(View.GONE);
            holder.imgFilepicChkOut.setVisibility(View.VISIBLE);
            // Both photo paths come from the same group id and check date; only the file name
            // differs, with the second using the check-out photo.
            String image = Utils.getPathStaffCheckIn(arrCheckIn.get(position).getGroup_id(),
                    arrCheckIn.get(position).getDate_check(), arrCheckIn.get(position).getFilepic());

            String image_chk_out = Utils.getPathStaffCheckIn(arrCheckIn.get(position).getGroup_id(),
                    arrCheckIn.get(position).getDate_check(), arrCheckIn.get(position).getFilepic_chkout());


            // Shared by both loads: a failed load shows nopic, and images are sized to 768 by
            // 1024.
            RequestOptions options = new RequestOptions()
                    .error(R.drawable.nopic)
                    .override(768, 1024);

            Glide.with(context).load(image).apply(options).transition(DrawableTransitionOptions.withCrossFade()).into(holder.imgFilepic);

            Glide.with(context).load(image_chk_out).apply(options).transition(DrawableTransitionOptions.withCrossFade()).into(holder.imgFilepicChkOut);

            holder.txtName.setText(arrCheckIn.get(position).getStaff_name());
            holder.txtDateChk.setText(Utils.dateTimeDisplay(context, arrCheckIn.get(position).getDate_check(), 1, 1));

            // The check-out time and its dash show only when check_out is non-empty. Hiding them
            // otherwise stops a recycled row from keeping another item's time.
            if (arrCheckIn.get(position).getCheck_out() != null && !arrCheckIn.get(position).getCheck_out().isEmpty()) {
                holder.txtDateChkOut.setText(Utils.timeDisplay(arrCheckIn.get(position).getCheck_out(), 1));
                holder.txtDateChkOut.setVisibility(View.VISIBLE);
                holder.txtDash.setVisibility(View.VISIBLE);
            } else {
                holder.txtDateChkOut.setVisibility(View.GONE);
                holder.txtDash.setVisibility(View.GONE);
            }

            // Check-in rows alternate backgrounds by position: position 4 gets white, position 3
            // gets gray.
            if ((position % 2) == 0) {
                holder.lyServiceList.setBackground(ContextCompat.getDrawable(context, R.drawable.list_white_selector));
            } else {
                holder.lyServiceList.setBackground(ContextCompat.getDrawable(context, R.drawable.list_gray_selector));
            }

            // This cast fails unless the context is an Activity; it turns on the pop-up on tap for
            // both photos.
            ImageViewPopUpHelper.enablePopUpOnClick((Activity) context, holder.imgFilepic);
            ImageViewPopUpHelper.enablePopUpOnClick((Activity) context, holder.imgFilepicChkOut);
            holder.lyServiceList.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // position is captured when the row is bound, so the map is built from
                    // whatever item sits at that index when the tap happens.
                    TabDetailCheckInActivity.newIntent(context, getCheckInParams(position));
                }
            });
        } else if (mode_code.equals("LEAVE")) {
            // Leave rows are always red, whatever their position. The check-out views are hidden
            // and the photo click handling is removed, so a holder recycled from a check-in row
            // stops opening pop-ups.
            holder.lyServiceList.setBackground(ContextCompat.getDrawable(context, R.drawable.list_red_selector));
            holder.txtLeaveRemark.setText(arrCheckIn.get(position).getLeave_remark());
            holder.txtLeaveRemark.setVisibility(View.VISIBLE);
            holder.imgFilepicChkOut.setVisibility(View.GONE);
            holder.txtDateChkOut.setVisibility(View.GONE);
            holder.txtDash.setVisibility(View.GONE);
            holder.imgFilepic.setOnClickListener(null);
            holder.imgFilepic.setClickable(false);
            holder.imgFilepicChkOut.setOnClickListener(null);
            holder.imgFilepicChkOut.setClickable(false);
            // action_id chooses the icon and the leave-type label appended to the name. For
            // example, "2" shows the sick-leave icon and the name followed by the sick-leave text
            // in parentheses. Only codes 1 to 6 and 8 are matched; any other code leaves the icon,
            // name and date from the previous binding.
            if (arrCheckIn.get(position).getAction_id().equals("1")) {
                Glide.with(context).load(R.drawable.ic_vacation_leave).into(holder.imgFilepic);
                holder.txtName.setText(arrCheckIn.get(position).getStaff_name() + " (" + resources.getString(R.string.txt_vacation_leave) + ")");
                holder.txtDateChk.setText(Utils.dateTimeDisplay(context, arrCheckIn.get(position).getDate_check(), 1, 1));
            } else if (arrCheckIn.get(position).getAction_id().equals("2")) {
                Glide.with(context).load(R.drawable.ic_sick_leave).into(holder.imgFilepic);
                holder.txtName.setText(arrCheckIn.get(position).getStaff_name() + " (" + resources.getString(R.string.txt_sick_leave) + ")");
                holder.txtDateChk.setText(Utils.dateTimeDisplay(context, arrCheckIn.get(position).getDate_check(), 1, 1));

            } else if (arrCheckIn.get(position).getAction_id().equals("3")) {
                Glide.with(context).load(R.drawable.ic_personal_leave).into(holder.imgFilepic);
                holder.txtName.setText(arrCheckIn.get(position).getStaff_name() + " (" + resources.getString(R.string.txt_personal_leave) + ")");
                holder.txtDateChk.setText(Utils.dateTimeDisplay(context, arrCheckIn.get(position).getDate_check(), 1, 1));

            } else if (arrCheckIn.get(position).getAction_id().equals("4")) {
                Glide.with(context).load(R.drawable.ic_maternity_leave).into(holder.imgFilepic);
                holder.txtName.setText(arrCheckIn.get(position).getStaff_name() + "(" + resources.getString(R.string.txt_maternity_leave) + ")");
                holder.txtDateChk.setText(Utils.dateTimeDisplay(context, arrCheckIn.get(position).getDate_check(), 1, 1));

            } else if (arrCheckIn.get(position).getAction_id().equals("5")) {
                Glide.with(context).load(R.drawable.ic_ordination_leave).into(holder.imgFilepic);
                holder.txtName.setText(arrCheckIn.get(position).getStaff_name() + "(" + resources.getString(R.string.txt_ordination_leave) + ")");
                holder.txtDateChk.setText(Utils.dateTimeDisplay(context, arrCheckIn.get(position).getDate_check(), 1, 1));

            } else if (arrCheckIn.get(position).getAction_id().equals("6")) {
                Glide.with(context).load(R.drawable.ic_other).into(holder.imgFilepic);
                holder.txtName.setText(arrCheckIn.get(position).getStaff_name() + "(" + resources.getString(R.string.txt_other_leave) + ")");
                holder.txtDateChk.setText(Utils.dateTimeDisplay(context, arrCheckIn.get(position).getDate_check(), 1, 1));

            } else if (arrCheckIn.get(position).getAction_id().equals("8")) {
                Glide.with(context).load(R.drawable.ic_switch_off_date).into(holder.imgFilepic);
                holder.txtName.setText(arrCheckIn.get(position).getStaff_name() + "(" + resources.getString(R.string.txt_switch_day_off) + ")");
                holder.txtDateChk.setText(Utils.dateTimeDisplay(context, arrCheckIn.get(position).getDate_check(), 1, 1));
            }

            holder.lyServiceList.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    DetailLeaveActivity.newIntent(context, getLeaveParams(position));
                }
            });
        }
    }

    /**
     * Copies the check-in item's fields into the map passed to TabDetailCheckInActivity. The key
     * building carries the market name, and fields that are null go in as null values.
     */
    private HashMap<String, String> getCheckInParams(int position) {
        HashMap<String, String> itemMap = new HashMap<>();
        itemMap.put("chk_id", arrCheckIn.get(position).getChk_id());
        itemMap.put("store_name", arrCheckIn.get(position).getStore_name());
        itemMap.put("building", arrCheckIn.get(position).getMarket_name());
        itemMap.put("staff_code", arrCheckIn.get(position).getStaff_code());
        itemMap.put("staff_name", arrCheckIn.get(position).getStaff_name());
        itemMap.put("date_check", arrCheckIn.get(position).getDate_check());
        itemMap.put("location", arrCheckIn.get(position).getLocation());
        itemMap.put("filepic", arrCheckIn.get(position).getFilepic());
        itemMap.put("new_check_in", arrCheckIn.get(position).getNew_check_in());
        itemMap.put("fcm_token", arrCheckIn.get(position).getFcm_token());
        itemMap.put("group_id", arrCheckIn.get(position).getGroup_id());
        itemMap.put("area_name", arrCheckIn.get(position).getArea_name());
        itemMap.put("work_plan", arrCheckIn.get(position).getWork_plan());
        itemMap.put("work_performance", arrCheckIn.get(position).getWork_performance());
        itemMap.put("branch", arrCheckIn.get(position).getBranch());
        itemMap.put("location_chkout", arrCheckIn.get(position).getLocation_chkout());
        itemMap.put("check_out", arrCheckIn.get(position).getCheck_out());
        itemMap.put("late_time", arrCheckIn.get(position).getLate_time());
        itemMap.put("filepic_chkout", arrCheckIn.get(position).getFilepic_chkout());
        itemMap.put("mode_code", arrCheckIn.get(position).getMode_code());
        return itemMap;
    }

    /**
     * Builds the map for DetailLeaveActivity, adding action id, leave remark and certificate
     * fields; building again carries the market name.
     */
    private HashMap<String, String> getLeaveParams(int position) {
        HashMap<String, String> itemMap = new HashMap<>();
        itemMap.put("chk_id", arrCheckIn.get(position).getChk_id());
        itemMap.put("action_id", arrCheckIn.get(position).getAction_id());
        itemMap.put("staff_code", arrCheckIn.get(position).getStaff_code());
        itemMap.put("staff_name", arrCheckIn.get(position).getStaff_name());
        itemMap.put("building", arrCheckIn.get(position).getMarket_name());
        itemMap.put("store_name", arrCheckIn.get(position).getStore_name());
        itemMap.put("leave_remark", arrCheckIn.get(position).getLeave_remark());
        itemMap.put("certificate_file", arrCheckIn.get(position).getCertificate_file());
        itemMap.put("certificate_at", arrCheckIn.get(position).getCertificate_at());
        itemMap.put("fcm_token", arrCheckIn.get(position).getFcm_token());
        itemMap.put("group_id", arrCheckIn.get(position).getGroup_id());
        itemMap.put("area_name", arrCheckIn.get(position).getArea_name());
        itemMap.put("branch", arrCheckIn.get(position).getBranch());

        // For action "8" the raw check date is sent. Other leave types send the from and to dates,
        // each formatted with style 9 and joined by " - ".
        if(arrCheckIn.get(position).getAction_id().equals("8")){
            itemMap.put("date_check", arrCheckIn.get(position).getDate_check());
        }else{
            itemMap.put("date_check", Utils.dateDisplay(context, arrCheckIn.get(position).getFrom_date(), 9)
                    + " - " + (Utils.dateDisplay(context, arrCheckIn.get(position).getTo_date(), 9)));
        }

        return itemMap;
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows, so the adapter can be attached before updateData runs.
        return arrCheckIn == null ? 0 : arrCheckIn.size();
    }

    /**
     * Holds one row's views. ButterKnife.bind fills these package-private fields by ID from the
     * row layout, as the ViewBinding class above shows.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        ImageView imgFilepic;
        TextView txtName;
        TextView txtBranch;
        TextView txtLeaveRemark;
        TextView txtDateChk;
        LinearLayout lyServiceList;
        CheckBox chkApprove;
        ImageView imgFilepicChkOut;
        TextView txtDash;
        TextView txtDateChkOut;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
