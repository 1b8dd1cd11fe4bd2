/*
 * Shows one card per staff check-in or leave record in a RecyclerView, filling the card
 * differently for the two kinds of record. Callers hand over the list through updateData, which
 * also redraws every row; until then the adapter reports no rows. onBindViewHolder reads the
 * record's mode code and fills the card's image, name, date and place labels. It then wires a
 * click on the card that builds a string map from the same record and opens either a check-in
 * detail screen or a leave screen. The view holder gets its widgets from view binding by id.
 */
package com.cyvetix.th.staff.adapter;

import android.app.Activity;
import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.RequestOptions;
import com.juliomarcos.ImageViewPopUpHelper;
import com.cyvetix.th.staff.R;
import com.cyvetix.th.staff.activity.asm.SalesLeaveActivity;
import com.cyvetix.th.staff.activity.sales.SalesCheckInDetailActivity;
import com.cyvetix.th.staff.constance.Permission;
import com.cyvetix.th.staff.models.AsmSalesCheckInModel;
import com.cyvetix.th.staff.utils.HideOnLoadListener;
import com.cyvetix.th.staff.utils.Utils;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

public class ListSaleCheckInTodayAdapter extends RecyclerView.Adapter<ListSaleCheckInTodayAdapter.ViewHolder> {

    /**
     * Used for Glide loads, resource lookups, drawables and opening screens; the pop-up helper
     * below casts it to Activity, so it must be an Activity.
     */
    private Context context;
    /**
     * Held by reference as passed in, not copied; null until updateData first runs.
     */
    private List<AsmSalesCheckInModel.CheckIn> arrCheckIn;

    public ListSaleCheckInTodayAdapter(Context mContext) {
        this.context = mContext;
    }

    /**
     * Replaces the whole list and calls notifyDataSetChanged, so every visible row is rebound, not
     * only the changed ones; passing null empties the view.
     */
    public void updateData(List<AsmSalesCheckInModel.CheckIn> arrCheckIn) {
        this.arrCheckIn = arrCheckIn;
        this.notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated with attachToRoot false because the RecyclerView attaches the row itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_card_pc_name, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
        // Only the exact, case-sensitive values CHECKIN and LEAVE fill the row.
        String mode_code = arrCheckIn.get(position).getMode_code();

        if (mode_code.equals("CHECKIN")) {
            // Each widget state that one branch changes is reset in the other, because a holder
            // last used for a leave row can be recycled for a check-in row and the reverse.
            holder.progressBar.setVisibility(View.VISIBLE);
            holder.txtLeaveRemark.setVisibility(View.GONE);
            // The image path is built from the record's check date and file name. The load
            // requests a 768 by 1024 size, falls back to the nopic drawable on error, and hands
            // the listener the progress bar made visible just above.
            String pathImageSales = Utils.getPathImageSales(arrCheckIn.get(position).getDate_check(), arrCheckIn.get(position).getFilepic());
            Glide.with(context)
                    .load(pathImageSales)
                    .apply(new RequestOptions()
                            .error(R.drawable.nopic)
                            .override(768, 1024))
                    .transition(DrawableTransitionOptions.withCrossFade())
                    .listener(new HideOnLoadListener(holder.progressBar))
                    .into(holder.imgFilepic);
            holder.txtPcname.setText(arrCheckIn.get(position).getStaff_name());
            holder.txtDateChk.setText(Utils.timeDisplay(arrCheckIn.get(position).getDate_check(), 2));

            holder.txtMarketName.setVisibility(View.VISIBLE);
            // A null or empty store name takes this branch. Members of the assistant permission
            // groups get a group label and everyone else gets a fixed Thai label; the store line
            // is hidden in both cases.
            if (arrCheckIn.get(position).getStore_name() == null || arrCheckIn.get(position).getStore_name().isEmpty()) {

                if (Arrays.asList(Permission.permission_group_assistant).contains(arrCheckIn.get(position).getGroup_id())) {
                    // Group id 31 shows Sales Event and 33 shows RD Assistant; any other id in the
                    // assistant groups shows ASM Assistant.
                    if (arrCheckIn.get(position).getGroup_id().equals("31")) {
                        holder.txtMarketName.setText("Sales Event");
                    } else if (arrCheckIn.get(position).getGroup_id().equals("33")) {
                        holder.txtMarketName.setText("RD Assistant");
                    } else {
                        holder.txtMarketName.setText("ASM Assistant");
                    }
                    holder.txtStore.setVisibility(View.GONE);
                } else {
                    holder.txtMarketName.setText("ไม่ได้เลือกร้าน");
                    holder.txtStore.setVisibility(View.GONE);
                }
            } else {
                // With a store set, the market name goes in the top label and the store name in
                // its own line, made visible again in case a recycled holder had hidden it.
                holder.txtMarketName.setText(arrCheckIn.get(position).getMarket_name());
                holder.txtStore.setText(arrCheckIn.get(position).getStore_name());
                holder.txtStore.setVisibility(View.VISIBLE);
            }

            // Check-in rows alternate backgrounds by adapter position: position 0 is white, 1
            // gray, 2 white again.
            if (position % 2 == 0) {
                holder.layoutPc.setBackground(ContextCompat.getDrawable(context, R.drawable.list_white_selector));
            } else {
                holder.layoutPc.setBackground(ContextCompat.getDrawable(context, R.drawable.list_gray_selector));
            }

            // The cast makes a context that is not an Activity throw ClassCastException here.
            ImageViewPopUpHelper.enablePopUpOnClick((Activity) context, holder.imgFilepic);
            // The listener captures the position at bind time, and the parameter map is built only
            // on click, from whatever record sits at that index in the current list.
            holder.layoutPc.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    SalesCheckInDetailActivity.newIntent(context,
                            getCheckInParams(position));
                }
            });
        } else if (mode_code.equals("LEAVE")) {
            // Leave rows always use the red background whatever their position. The leave remark
            // replaces the progress bar, since the icon comes from a local drawable.
            holder.layoutPc.setBackground(ContextCompat.getDrawable(context, R.drawable.list_red_selector));
            holder.txtLeaveRemark.setText(arrCheckIn.get(position).getLeave_remark());
            holder.txtLeaveRemark.setVisibility(View.VISIBLE);
            holder.progressBar.setVisibility(View.GONE);

            // The same group labels as for check-ins apply here, but without checking the store
            // name. Groups outside the assistant set show Sales Area, and the store line is always
            // hidden.
            if (Arrays.asList(Permission.permission_group_assistant).contains(arrCheckIn.get(position).getGroup_id())) {
                if (arrCheckIn.get(position).getGroup_id().equals("31")) {
                    holder.txtMarketName.setText("Sales Event");
                } else if (arrCheckIn.get(position).getGroup_id().equals("33")) {
                    holder.txtMarketName.setText("RD Assistant");
                } else {
                    holder.txtMarketName.setText("ASM Assistant");
                }
            } else {
                holder.txtMarketName.setText("Sales Area");
            }
            holder.txtStore.setVisibility(View.GONE);

            // Action ids 1 through 8 each pick a leave icon and append the matching leave-type
            // string to the staff name in brackets. The date label uses the same dateTimeDisplay
            // call in every case. An action id outside 1 to 8 sets none of the three widgets.
            if (arrCheckIn.get(position).getAction_id().equals("1")) {
                Glide.with(context).load(R.drawable.ic_sick_leave).into(holder.imgFilepic);
                holder.txtPcname.setText(arrCheckIn.get(position).getStaff_name() + " (" + context.getResources().getString(R.string.txt_sick_leave) + ")");
                holder.txtDateChk.setText(Utils.dateTimeDisplay(context, arrCheckIn.get(position).getDate_check(), 1, 1));
            } else if (arrCheckIn.get(position).getAction_id().equals("2")) {
                Glide.with(context).load(R.drawable.ic_personal_leave).into(holder.imgFilepic);
                holder.txtPcname.setText(arrCheckIn.get(position).getStaff_name() + " (" + context.getResources().getString(R.string.txt_personal_leave) + ")");
                holder.txtDateChk.setText(Utils.dateTimeDisplay(context, arrCheckIn.get(position).getDate_check(), 1, 1));
            } else if (arrCheckIn.get(position).getAction_id().equals("3")) {
                Glide.with(context).load(R.drawable.ic_vacation_leave).into(holder.imgFilepic);
                holder.txtPcname.setText(arrCheckIn.get(position).getStaff_name() + " (" + context.getResources().getString(R.string.txt_vacation_leave) + ")");
                holder.txtDateChk.setText(Utils.dateTimeDisplay(context, arrCheckIn.get(position).getDate_check(), 1, 1));
            } else if (arrCheckIn.get(position).getAction_id().equals("4")) {
                Glide.with(context).load(R.drawable.ic_off_date).into(holder.imgFilepic);
                holder.txtPcname.setText(arrCheckIn.get(position).getStaff_name() + " (" + context.getResources().getString(R.string.txt_day_off) + ")");
                holder.txtDateChk.setText(Utils.dateTimeDisplay(context, arrCheckIn.get(position).getDate_check(), 1, 1));
            } else if (arrCheckIn.get(position).getAction_id().equals("5")) {
                Glide.with(context).load(R.drawable.ic_switch_off_date).into(holder.imgFilepic);
                holder.txtPcname.setText(arrCheckIn.get(position).getStaff_name() + "(" + context.getResources().getString(R.string.txt_switch_day_off) + ")");
                holder.txtDateChk.setText(Utils.dateTimeDisplay(context, arrCheckIn.get(position).getDate_check(), 1, 1));
            } else if (arrCheckIn.get(position).getAction_id().equals("6")) {
                Glide.with(context).load(R.drawable.ic_ordination_leave).into(holder.imgFilepic);
                holder.txtPcname.setText(arrCheckIn.get(position).getStaff_name() + "(" + context.getResources().getString(R.string.txt_ordination_leave) + ")");
                holder.txtDateChk.setText(Utils.dateTimeDisplay(context, arrCheckIn.get(position).getDate_check(), 1, 1));
            } else if (arrCheckIn.get(position).getAction_id().equals("7")) {
                Glide.with(context).load(R.drawable.ic_maternity_leave).into(holder.imgFilepic);
                holder.txtPcname.setText(arrCheckIn.get(position).getStaff_name() + "(" + context.getResources().getString(R.string.txt_maternity_leave) + ")");
                holder.txtDateChk.setText(Utils.dateTimeDisplay(context, arrCheckIn.get(position).getDate_check(), 1, 1));
            } else if (arrCheckIn.get(position).getAction_id().equals("8")) {
                Glide.with(context).load(R.drawable.ic_other).into(holder.imgFilepic);
                holder.txtPcname.setText(arrCheckIn.get(position).getStaff_name() + "(" + context.getResources().getString(R.string.txt_other_leave) + ")");
                holder.txtDateChk.setText(Utils.dateTimeDisplay(context, arrCheckIn.get(position).getDate_check(), 1, 1));
            }

            holder.layoutPc.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // The leave screen receives the map built by getLeaveParams at click time.
                    SalesLeaveActivity.newIntent(context,
                            getLeaveParams(position));
                }
            });
        }
    }

    /**
     * Collects the check-in fields passed to the detail screen, with the market name under the key
     * building. Getter values are put as returned, so a null field becomes a null map value.
     */
    private HashMap<String, String> getCheckInParams(int position) {
        HashMap<String, String> params = new HashMap<>();
        params.put("chk_id", arrCheckIn.get(position).getChk_id());
        params.put("store_name", arrCheckIn.get(position).getStore_name());
        params.put("building", arrCheckIn.get(position).getMarket_name());
        params.put("staff_code", arrCheckIn.get(position).getStaff_code());
        params.put("staff_name", arrCheckIn.get(position).getStaff_name());
        params.put("date_check", arrCheckIn.get(position).getDate_check());
        params.put("location", arrCheckIn.get(position).getLocation());
        params.put("filepic", arrCheckIn.get(position).getFilepic());
        params.put("new_check_in", arrCheckIn.get(position).getNew_check_in());
        params.put("fcm_token", arrCheckIn.get(position).getFcm_token());
        params.put("group_id", arrCheckIn.get(position).getGroup_id());
        params.put("work_plan", arrCheckIn.get(position).getWork_plan());
        params.put("work_performance", arrCheckIn.get(position).getWork_performance());

        return params;
    }

    /**
     * Builds the leave screen's map. created_at always carries the raw check date, while
     * date_check depends on the action id.
     */
    private HashMap<String, String> getLeaveParams(int position) {
        String[] ACTION_ID = {"4", "5"};
        HashMap<String, String> params = new HashMap<>();
        params.put("chk_id", arrCheckIn.get(position).getChk_id());
        params.put("action_id", arrCheckIn.get(position).getAction_id());
        params.put("staff_code", arrCheckIn.get(position).getStaff_code());
        params.put("staff_name", arrCheckIn.get(position).getStaff_name());
        params.put("building", arrCheckIn.get(position).getMarket_name());
        params.put("store_name", arrCheckIn.get(position).getStore_name());
        params.put("leave_remark", arrCheckIn.get(position).getLeave_remark());
        params.put("certificate_file", arrCheckIn.get(position).getCertificate_file());
        params.put("certificate_at", arrCheckIn.get(position).getCertificate_at());
        params.put("fcm_token", arrCheckIn.get(position).getFcm_token());

        params.put("group_id", arrCheckIn.get(position).getGroup_id());
        params.put("from_date", arrCheckIn.get(position).getFrom_date());
        params.put("to_date", arrCheckIn.get(position).getTo_date());
        params.put("created_at", arrCheckIn.get(position).getDate_check());

        // For action ids 4 and 5, date_check is the raw check date. For any other id it is the
        // from date and the to date, each formatted by dateDisplay with mode 9 and joined as "from
        // - to".
        if (Arrays.asList(ACTION_ID).contains(arrCheckIn.get(position).getAction_id())) {
            params.put("date_check", arrCheckIn.get(position).getDate_check());
        } else {
            params.put("date_check", Utils.dateDisplay(context, arrCheckIn.get(position).getFrom_date(), 9) + " - " + Utils.dateDisplay(context, arrCheckIn.get(position).getTo_date(), 9));
        }
        return params;
    }

    @Override
    public int getItemCount() {
        // Returning 0 for a null list stops onBindViewHolder from reading the list before
        // updateData has run.
        return arrCheckIn == null ? 0 : arrCheckIn.size();
    }

    /**
     * As a non-static inner class, each holder keeps a reference to its adapter.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.txtPcname)
        TextView txtPcname;
        @BindView(R.id.txtStore)
        TextView txtStore;
        @BindView(R.id.txtDateChk)
        TextView txtDateChk;
        @BindView(R.id.layoutPc)
        LinearLayout layoutPc;
        @BindView(R.id.imgFilepic)
        ImageView imgFilepic;
        @BindView(R.id.txtMarketName)
        TextView txtMarketName;
        @BindView(R.id.txtLeaveRemark)
        TextView txtLeaveRemark;
        @BindView(R.id.progressBar)
        ProgressBar progressBar;

        public ViewHolder(View view) {
            super(view);
            // Fills the annotated fields from the row view through the generated binding. The
            // returned unbinder is not kept, so the fields stay set for the holder's lifetime.
            ButterKnife.bind(this, view);
        }
    }
}
