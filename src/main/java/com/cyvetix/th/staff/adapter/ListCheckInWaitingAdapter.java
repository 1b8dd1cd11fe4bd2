/*
 * Shows a RecyclerView list of staff check-in and leave records, each row filled from one
 * AsmSalesCheckInModel.CheckIn entry. The caller supplies the list through updateData, which
 * replaces the reference and redraws every row; until then the list is null and getItemCount
 * reports zero. onBindViewHolder branches on the record's mode code. CHECKIN rows load a photo
 * with Glide, show store and market details for sales groups and open SalesCheckInDetailActivity.
 * LEAVE rows show a leave icon and remark and open SalesLeaveActivity. Each click target receives
 * a string map that getCheckInParams or getLeaveParams builds from the same list entry.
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

public class ListCheckInWaitingAdapter extends RecyclerView.Adapter<ListCheckInWaitingAdapter.ViewHolder>{
    /**
     * Used for Glide requests, drawables, strings and starting activities; onBindViewHolder also
     * casts it to Activity for the image popup, so check-in rows need an Activity context.
     */
    private Context context;
    /**
     * Held by reference, not copied; null until updateData is first called.
     */
    private List<AsmSalesCheckInModel.CheckIn> arrCheckIn;

    public ListCheckInWaitingAdapter(Context context) {
        this.context = context;
    }

    /**
     * Swaps in the new list and redraws all rows with notifyDataSetChanged; passing null empties
     * the list because getItemCount maps null to zero.
     */
    public void updateData(List<AsmSalesCheckInModel.CheckIn> arrCheckIn){
        this.arrCheckIn = arrCheckIn;
        notifyDataSetChanged();
    }


    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflates against the parent to get its layout params, but with attachToRoot false,
        // because the RecyclerView attaches the row itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_check_in_waiting,parent,false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder,final int position) {
        // The mode code picks the branch below; a row whose code is neither CHECKIN nor LEAVE only
        // gets its position line set and keeps whatever else the recycled holder last showed.
        String mode_code = arrCheckIn.get(position).getMode_code();

        // The position label is set for every row regardless of mode, using the staff group id
        // passed through Utils.getStaffPosition.
        holder.txtPosition.setText("Position : "+ Utils.getStaffPosition(arrCheckIn.get(position).getGroup_id()));

        if(mode_code.equals("CHECKIN")){
            // Holders are recycled, so each branch resets the visibility of the views it shares
            // with the other branch; the spinner stays visible until HideOnLoadListener hides it
            // when the Glide request finishes.
            holder.progressBar.setVisibility(View.VISIBLE);
            holder.txtLeaveRemark.setVisibility(View.GONE);

            // The photo path is built from the group id, the check date and the file name; a
            // failed load shows the nopic drawable, and the request is sized to 768 by 1024
            // pixels.
            String pathImage = Utils.getPathStaffCheckIn(arrCheckIn.get(position).getGroup_id(),arrCheckIn.get(position).getDate_check(),arrCheckIn.get(position).getFilepic());
            RequestOptions options = new RequestOptions().error(R.drawable.nopic).override(768,1024);

            Glide.with(context)
                    .load(pathImage)
                    .apply(options)
                    .transition(DrawableTransitionOptions.withCrossFade())
                    .listener(new HideOnLoadListener(holder.progressBar))
                    .into(holder.imgFilepic);

            holder.txtPcname.setText(arrCheckIn.get(position).getStaff_name());
            holder.txtDateChk.setText(Utils.timeDisplay(arrCheckIn.get(position).getDate_check(),2));

            // Store and market lines appear only for group ids listed in
            // Permission.permission_group_sales; rows of other groups hide both lines.
            if(Arrays.asList(Permission.permission_group_sales).contains(arrCheckIn.get(position).getGroup_id())){
                // A null or empty store name counts as no store chosen: the market line then shows
                // a fixed Thai notice instead of the market name, and the store line is hidden.
                if(arrCheckIn.get(position).getStore_name() != null && !arrCheckIn.get(position).getStore_name().isEmpty()){
                    holder.txtMarketName.setVisibility(View.VISIBLE);
                    holder.txtMarketName.setText(arrCheckIn.get(position).getMarket_name());
                    holder.txtStore.setText(arrCheckIn.get(position).getStore_name());
                    holder.txtStore.setVisibility(View.VISIBLE);
                } else{
                    holder.txtMarketName.setVisibility(View.VISIBLE);
                    holder.txtMarketName.setText("ไม่ได้เลือกร้าน");
                    holder.txtStore.setVisibility(View.GONE);
                }
            } else {
                holder.txtMarketName.setVisibility(View.GONE);
                holder.txtStore.setVisibility(View.GONE);
            }


            // Alternates check-in row backgrounds by index: even positions get the white selector
            // and odd positions the gray one, e.g. position 3 is gray.
            if(position % 2 == 0){
                holder.layoutPc.setBackground(ContextCompat.getDrawable(context, R.drawable.list_white_selector));
            } else {
                holder.layoutPc.setBackground(ContextCompat.getDrawable(context, R.drawable.list_gray_selector));
            }

            // Lets the photo open in a popup when tapped; the cast to Activity requires the
            // context to be an Activity.
            ImageViewPopUpHelper.enablePopUpOnClick((Activity) context, holder.imgFilepic);

            // The listener captures the bound position, so at click time getCheckInParams rebuilds
            // the map from the list entry at that index.
            holder.layoutPc.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    SalesCheckInDetailActivity.newIntent(context, getCheckInParams(position));
                }
            });
        } else if(mode_code.equals("LEAVE")){
            // Leave rows hide the store, market and spinner views and use the red background at
            // every position instead of alternating.
            holder.txtMarketName.setVisibility(View.GONE);
            holder.txtStore.setVisibility(View.GONE);
            holder.progressBar.setVisibility(View.GONE);
            holder.layoutPc.setBackground(ContextCompat.getDrawable(context, R.drawable.list_red_selector));
            holder.txtLeaveRemark.setText(arrCheckIn.get(position).getLeave_remark());
            holder.txtLeaveRemark.setVisibility(View.VISIBLE);

            // The action id selects the icon and the label appended to the staff name; each id
            // from 1 to 8 loads its own drawable and string resource, e.g. 1 uses ic_sick_leave
            // with txt_sick_leave. Any other id leaves the icon, name and date from the holder's
            // previous binding.
            if(arrCheckIn.get(position).getAction_id().equals("1")){
                Glide.with(context).load(R.drawable.ic_sick_leave).into(holder.imgFilepic);
                holder.txtPcname.setText(arrCheckIn.get(position).getStaff_name() + " (" + context.getResources().getString(R.string.txt_sick_leave) + ")");
                // Leave dates go through Utils.dateTimeDisplay with the context, while check-in
                // rows use Utils.timeDisplay.
                holder.txtDateChk.setText(Utils.dateTimeDisplay(context, arrCheckIn.get(position).getDate_check(),1,1));
            } else if(arrCheckIn.get(position).getAction_id().equals("2")){
                Glide.with(context).load(R.drawable.ic_personal_leave).into(holder.imgFilepic);
                holder.txtPcname.setText(arrCheckIn.get(position).getStaff_name() + " (" + context.getResources().getString(R.string.txt_personal_leave) + ")");
                holder.txtDateChk.setText(Utils.dateTimeDisplay(context,arrCheckIn.get(position).getDate_check(),1,1));
            } else if(arrCheckIn.get(position).getAction_id().equals("3")){
                Glide.with(context).load(R.drawable.ic_vacation_leave).into(holder.imgFilepic);
                holder.txtPcname.setText(arrCheckIn.get(position).getStaff_name() + " (" + context.getResources().getString(R.string.txt_vacation_leave) + ")");
                holder.txtDateChk.setText(Utils.dateTimeDisplay(context,arrCheckIn.get(position).getDate_check(),1,1));
            } else if(arrCheckIn.get(position).getAction_id().equals("4")){
                Glide.with(context).load(R.drawable.ic_off_date).into(holder.imgFilepic);
                holder.txtPcname.setText(arrCheckIn.get(position).getStaff_name() + " (" + context.getResources().getString(R.string.txt_day_off) + ")");
                holder.txtDateChk.setText(Utils.dateTimeDisplay(context,arrCheckIn.get(position).getDate_check(),1,1));
            } else if(arrCheckIn.get(position).getAction_id().equals("5")){
                Glide.with(context).load(R.drawable.ic_switch_off_date).into(holder.imgFilepic);
                holder.txtPcname.setText(arrCheckIn.get(position).getStaff_name() + "(" + context.getResources().getString(R.string.txt_switch_day_off) + ")");
                holder.txtDateChk.setText(Utils.dateTimeDisplay(context,arrCheckIn.get(position).getDate_check(),1,1));
            } else if(arrCheckIn.get(position).getAction_id().equals("6")){
                Glide.with(context).load(R.drawable.ic_ordination_leave).into(holder.imgFilepic);
                holder.txtPcname.setText(arrCheckIn.get(position).getStaff_name() + "(" + context.getResources().getString(R.string.txt_ordination_leave) + ")");
                holder.txtDateChk.setText(Utils.dateTimeDisplay(context,arrCheckIn.get(position).getDate_check(),1,1));
            } else if(arrCheckIn.get(position).getAction_id().equals("7")){
                Glide.with(context).load(R.drawable.ic_maternity_leave).into(holder.imgFilepic);
                holder.txtPcname.setText(arrCheckIn.get(position).getStaff_name() + "(" + context.getResources().getString(R.string.txt_maternity_leave) + ")");
                holder.txtDateChk.setText(Utils.dateTimeDisplay(context,arrCheckIn.get(position).getDate_check(),1,1));
            } else if(arrCheckIn.get(position).getAction_id().equals("8")){
                Glide.with(context).load(R.drawable.ic_other).into(holder.imgFilepic);
                holder.txtPcname.setText(arrCheckIn.get(position).getStaff_name() + "(" + context.getResources().getString(R.string.txt_other_leave) + ")");
                holder.txtDateChk.setText(Utils.dateTimeDisplay(context,arrCheckIn.get(position).getDate_check(),1,1));
            }

            // Leave rows open SalesLeaveActivity with the map that getLeaveParams builds for the
            // same captured position.
            holder.layoutPc.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    SalesLeaveActivity.newIntent(context,getLeaveParams(position));
                }
            });
        }
    }

    /**
     * Copies the check-in fields into a map under fixed keys, with the market name stored under
     * the key building. Values go in as the model returns them, so a null field becomes a null map
     * value.
     */
    private HashMap<String, String> getCheckInParams(int position){
        HashMap<String, String> hash = new HashMap<>();
        hash.put("chk_id",arrCheckIn.get(position).getChk_id());
        hash.put("store_name",arrCheckIn.get(position).getStore_name());
        hash.put("building",arrCheckIn.get(position).getMarket_name());
        hash.put("staff_code",arrCheckIn.get(position).getStaff_code());
        hash.put("staff_name",arrCheckIn.get(position).getStaff_name());
        hash.put("date_check",arrCheckIn.get(position).getDate_check());
        hash.put("location",arrCheckIn.get(position).getLocation());
        hash.put("filepic",arrCheckIn.get(position).getFilepic());
        hash.put("new_check_in",arrCheckIn.get(position).getNew_check_in());
        hash.put("fcm_token",arrCheckIn.get(position).getFcm_token());
        hash.put("group_id",arrCheckIn.get(position).getGroup_id());
        hash.put("area_name",arrCheckIn.get(position).getArea_name());
        hash.put("work_plan",arrCheckIn.get(position).getWork_plan());
        hash.put("work_performance",arrCheckIn.get(position).getWork_performance());
        return hash;
    }


    /**
     * Builds the leave map from identity, remark, certificate and from and to dates, with the raw
     * check date stored under created_at, then chooses what date_check holds.
     */
    private HashMap<String, String> getLeaveParams(int position){
        // Day off and switched day off keep the single check date instead of a date range
        String[] action = new String[]{"4","5"};
        HashMap<String, String> hash = new HashMap<>();
        hash.put("chk_id",arrCheckIn.get(position).getChk_id());
        hash.put("action_id",arrCheckIn.get(position).getAction_id());
        hash.put("staff_code",arrCheckIn.get(position).getStaff_code());
        hash.put("staff_name",arrCheckIn.get(position).getStaff_name());
        hash.put("building",arrCheckIn.get(position).getMarket_name());
        hash.put("store_name",arrCheckIn.get(position).getStore_name());
        hash.put("leave_remark",arrCheckIn.get(position).getLeave_remark());
        hash.put("certificate_file",arrCheckIn.get(position).getCertificate_file());
        hash.put("certificate_at",arrCheckIn.get(position).getCertificate_at());
        hash.put("fcm_token",arrCheckIn.get(position).getFcm_token());
        hash.put("group_id",arrCheckIn.get(position).getGroup_id());
        hash.put("area_name",arrCheckIn.get(position).getArea_name());
        hash.put("from_date",arrCheckIn.get(position).getFrom_date());
        hash.put("to_date",arrCheckIn.get(position).getTo_date());
        hash.put("created_at",arrCheckIn.get(position).getDate_check());

        // Only LEAVE rows get a date range: for actions other than 4 and 5, date_check becomes the
        // from date formatted by Utils.dateDisplay, a spaced dash, then the formatted to date.
        // Rows of any other mode keep the raw check date.
        if(arrCheckIn.get(position).getMode_code().equals("LEAVE")) {
            if (Arrays.asList(action).contains(arrCheckIn.get(position).getAction_id())) {
                hash.put("date_check",arrCheckIn.get(position).getDate_check());
            } else {
                hash.put("date_check", Utils.dateDisplay(context, arrCheckIn.get(position).getFrom_date(), 9) + " - " + Utils.dateDisplay(context, arrCheckIn.get(position).getTo_date(), 9));
            }
        } else {
            hash.put("date_check",arrCheckIn.get(position).getDate_check());
        }
        return hash;
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so the adapter can be attached before the first updateData
        // call.
        return arrCheckIn == null ? 0 : arrCheckIn.size();
    }


    /**
     * A non-static inner class, so each holder keeps a reference to the adapter; ButterKnife.bind
     * fills the annotated fields from the row view by id.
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
        @BindView(R.id.txtPosition)
        TextView txtPosition;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            // Binding happens once per created holder, and the bound fields are reused by every
            // later onBindViewHolder call on the recycled row.
            ButterKnife.bind(this,itemView);
        }
    }
}
