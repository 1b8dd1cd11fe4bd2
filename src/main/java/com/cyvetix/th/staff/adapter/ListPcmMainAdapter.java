/*
 * Shows staff entries of two kinds, check-ins and leave requests, in a RecyclerView and hands the
 * tapped entry on to an approval activity. updateData swaps the backing list and redraws.
 * onBindViewHolder chooses the row's look from the entry's mode code: it loads either the check-in
 * photo or a leave-type icon with Glide and installs a click listener. On a tap, getCheckInParams
 * or getLeaveParams copies the entry's fields into a string map, which goes to
 * PcmApproveActivity.newIntent or PcmLeaveApproveActivity.newIntent. Check-in rows cast the
 * context to Activity, so it must be one.
 */
package com.cyvetix.th.staff.adapter;

import android.app.Activity;
import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.RequestOptions;
import com.juliomarcos.ImageViewPopUpHelper;
import com.cyvetix.th.staff.R;
import com.cyvetix.th.staff.activity.pcm.PcmApproveActivity;
import com.cyvetix.th.staff.activity.pcm.PcmLeaveApproveActivity;
import com.cyvetix.th.staff.models.PcmMainModel;
import com.cyvetix.th.staff.utils.HideOnLoadListener;
import com.cyvetix.th.staff.utils.Utils;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

public class ListPcmMainAdapter extends RecyclerView.Adapter<ListPcmMainAdapter.ViewHolder> {

    /**
     * Used for Glide, drawables, leave-type labels, date formatting and the click targets.
     */
    private Context context;
    /**
     * Null until updateData runs; the list is held by reference, so later changes the caller makes
     * show up on the next bind.
     */
    private List<PcmMainModel.PcList> arrPcmMain;

    public ListPcmMainAdapter(Context context) {
        this.context = context;
    }

    public void updateData(List<PcmMainModel.PcList> pcList){
        arrPcmMain = pcList;
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView adds the row itself; parent is still
        // passed so the row's layout params are applied.
        final View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_card_pc_name, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        // The mode code chooses the branch below and must be non-null, since equals is called on
        // it.
        String mode_code =  arrPcmMain.get(position).getMode_code();
        if(mode_code.equals("CHECKIN")){
            // The spinner stays visible until HideOnLoadListener receives Glide's result. The
            // remark is hidden because holders are reused between leave rows and check-in rows.
            holder.progressBar.setVisibility(View.VISIBLE);
            holder.txtLeaveRemark.setVisibility(View.GONE);

            // The image URL is derived from the check date and the file name.
            String url = Utils.getPathImagePC(arrPcmMain.get(position).getDate_check(), arrPcmMain.get(position).getFilepic());
            // The nopic drawable is shown on failure, and the image is decoded at a fixed 768 by
            // 1024 pixel size with high priority.
            RequestOptions options = new RequestOptions()
                    .error(R.drawable.nopic)
                    .override(768, 1024)
                    .priority(Priority.HIGH);

            // into replaces any earlier request on the same ImageView, so a recycled row does not
            // receive the previous entry's photo.
            Glide.with(context)
                    .load(url)
                    .apply(options)
                    .transition(DrawableTransitionOptions.withCrossFade())
                    .listener(new HideOnLoadListener(holder.progressBar))
                    .into(holder.imgFilepic);

            holder.txtPcname.setText(arrPcmMain.get(position).getStaff_name());
            holder.txtStore.setText(arrPcmMain.get(position).getStore_name());

            holder.txtMarketName.setVisibility(View.VISIBLE);
            holder.txtMarketName.setText(arrPcmMain.get(position).getMarket_name());
            holder.txtDateChk.setText(Utils.timeDisplay(arrPcmMain.get(position).getDate_check(), 2));

            // Background colours alternate by absolute position: position 0 is white, 1 is gray, 2
            // is white. Leave rows count toward this but are always red.
            if (position % 2 == 0) {
                holder.layoutPc.setBackground(ContextCompat.getDrawable(context, R.drawable.list_white_selector));
            } else {
                holder.layoutPc.setBackground(ContextCompat.getDrawable(context, R.drawable.list_gray_selector));
            }

            // The cast throws ClassCastException if the adapter was built with a context that is
            // not an Activity.
            ImageViewPopUpHelper.enablePopUpOnClick((Activity)context, holder.imgFilepic);

            // The position is captured at bind time, and the map is built from the list at that
            // index only when the row is tapped.
            holder.layoutPc.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    PcmApproveActivity.newIntent(context, getCheckInParams(position));
                }
            });
        }
        else if(mode_code.equals("LEAVE")){
            // Leave rows use the red selector whatever their position.
            holder.layoutPc.setBackground(ContextCompat.getDrawable(context, R.drawable.list_red_selector));
            holder.txtMarketName.setText(arrPcmMain.get(position).getMarket_name());
            holder.txtStore.setText(arrPcmMain.get(position).getStore_name());
            holder.txtLeaveRemark.setText(arrPcmMain.get(position).getLeave_remark());
            holder.txtLeaveRemark.setVisibility(View.VISIBLE);
            // Nothing is loaded over the network here, so the spinner is hidden at once. The icon
            // is chosen by Utils.iconLeaveType from the action id.
            holder.progressBar.setVisibility(View.GONE);

            Glide.with(context)
                    .load(Utils.iconLeaveType(arrPcmMain.get(position).getAction_id()))
                    .into(holder.imgFilepic);

            // Shows the staff name followed by the leave-type label in parentheses, for example
            // "name (label)".
            holder.txtPcname.setText(arrPcmMain.get(position).getStaff_name() + " (" + Utils.strLeaveType(context, arrPcmMain.get(position).getAction_id()) + ")");

            holder.txtDateChk.setText(Utils.dateTimeDisplay(context, arrPcmMain.get(position).getDate_check(), 1, 1));

            holder.layoutPc.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    PcmLeaveApproveActivity.newIntent(context, getLeaveParams(position));
                }
            });
        }
    }

    /**
     * Copies the check-in entry's fields under fixed keys; the market name goes under "building".
     * HashMap accepts null values, so absent fields pass through as null.
     */
    private HashMap<String, String> getCheckInParams(int pos) {
        HashMap<String, String> params = new HashMap<String, String>();
        params.put("chk_id", arrPcmMain.get(pos).getChk_id());
        params.put("store_name", arrPcmMain.get(pos).getStore_name());
        params.put("building", arrPcmMain.get(pos).getMarket_name());
        params.put("staff_code", arrPcmMain.get(pos).getStaff_code());
        params.put("staff_name", arrPcmMain.get(pos).getStaff_name());
        params.put("date_check", arrPcmMain.get(pos).getDate_check());
        params.put("group_id", arrPcmMain.get(pos).getGroup_id());
        params.put("filepic", arrPcmMain.get(pos).getFilepic());
        params.put("new_check_in", arrPcmMain.get(pos).getNew_check_in());
        params.put("fcm_token", arrPcmMain.get(pos).getFcm_token());
        params.put("work_plan", arrPcmMain.get(pos).getWork_plan());
        params.put("work_performance", arrPcmMain.get(pos).getWork_performance());
        params.put("late_time", arrPcmMain.get(pos).getLate_time());
        return params;
    }

    /**
     * Builds the leave approval map. created_at always carries the raw check date, while the value
     * stored under date_check depends on the action id.
     */
    private HashMap<String, String> getLeaveParams(int pos) {
        // Action ids are compared as strings, so they must match "4" or "5" exactly.
        String[] leaveActionIds = {"4", "5"};

        HashMap<String, String> params = new HashMap<String, String>();
        params.put("chk_id", arrPcmMain.get(pos).getChk_id());
        params.put("action_id", arrPcmMain.get(pos).getAction_id());
        params.put("staff_code", arrPcmMain.get(pos).getStaff_code());
        params.put("staff_name", arrPcmMain.get(pos).getStaff_name());
        params.put("building", arrPcmMain.get(pos).getMarket_name());
        params.put("store_name", arrPcmMain.get(pos).getStore_name());
        params.put("leave_remark", arrPcmMain.get(pos).getLeave_remark());
        params.put("certificate_file", arrPcmMain.get(pos).getCertificate_file());
        params.put("certificate_at", arrPcmMain.get(pos).getCertificate_at());
        params.put("fcm_token", arrPcmMain.get(pos).getFcm_token());
        params.put("group_id", arrPcmMain.get(pos).getGroup_id());

        params.put("from_date", arrPcmMain.get(pos).getFrom_date());
        params.put("to_date", arrPcmMain.get(pos).getTo_date());

        params.put("created_at", arrPcmMain.get(pos).getDate_check());

        // Action ids 4 and 5 keep the check date; other leave types show the date range
        if(Arrays.asList(leaveActionIds).contains(arrPcmMain.get(pos).getAction_id())){
            params.put("date_check", arrPcmMain.get(pos).getDate_check());
        }
        else{
            // Both ends of the leave range are formatted by Utils.dateDisplay with the same style
            // code.
            String dateBegin = Utils.dateDisplay(context, arrPcmMain.get(pos).getFrom_date(), 9);
            String dateEnd = Utils.dateDisplay(context, arrPcmMain.get(pos).getTo_date(), 9);
            // The result is the two formatted dates joined by " - ", for example "<from> - <to>".
            params.put("date_check", dateBegin + " - " + dateEnd);
        }
        return params;
    }

    @Override
    public int getItemCount() {
        // Reports no rows until the first updateData, so binding never reads the null list.
        return arrPcmMain == null? 0 : arrPcmMain.size();
    }


    /**
     * Its fields are package-private so that the matching ViewBinding class can assign them.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView txtPcname, txtStore, txtDateChk;
        LinearLayout layoutPc;
        ImageView imgFilepic;
        TextView txtMarketName, txtLeaveRemark;
        ProgressBar progressBar;

        public ViewHolder(View itemView) {
            super(itemView);
            // Fills the fields through ListPcmMainAdapter$ViewHolder_ViewBinding, which throws if
            // a view is missing from layout_card_pc_name.
            ButterKnife.bind(this,itemView);

        }
    }
}
