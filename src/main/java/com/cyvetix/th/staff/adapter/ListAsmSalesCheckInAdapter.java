/*
 * Shows a list of check-in records in a RecyclerView, one row per record, with a status badge, the
 * staff name, a market or store label, check-in and optional check-out times, and a circular photo
 * loaded with Glide. updateData swaps in the backing list and redraws every row. Until it is
 * called, getItemCount reports zero, so no row is bound. The row label and the photo path both
 * depend on the record's group id, checked against the Permission group arrays. Tapping a row
 * opens SalesCheckInDetailActivity with the record's fields, which getParams gathers into a string
 * map.
 */
package com.cyvetix.th.staff.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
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
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;
import com.cyvetix.th.staff.R;
import com.cyvetix.th.staff.activity.sales.SalesCheckInDetailActivity;
import com.cyvetix.th.staff.constance.Permission;
import com.cyvetix.th.staff.models.AsmSalesCheckInModel;
import com.cyvetix.th.staff.utils.Utils;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

public class ListAsmSalesCheckInAdapter extends RecyclerView.Adapter<ListAsmSalesCheckInAdapter.ViewHolder> {

    /**
     * Used for Glide requests, drawable lookups, date formatting and starting the detail screen.
     */
    private Context context;
    /**
     * Held by reference, not copied, and null until updateData is called; getItemCount treats null
     * as an empty list.
     */
    private List<AsmSalesCheckInModel.CheckIn> arrSalesCheckIn;

    public ListAsmSalesCheckInAdapter(Context context) {
        this.context = context;
    }

    /**
     * Calling notifyDataSetChanged rebinds every visible row; passing null empties the list.
     */
    public void updateData(List<AsmSalesCheckInModel.CheckIn> arrSalesCheckIn) {
        this.arrSalesCheckIn = arrSalesCheckIn;
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Passing attachToRoot as false leaves it to the RecyclerView to add the row to the
        // parent.
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.layout_check_in_history, parent, false);
        return new ViewHolder(view);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {

        // Status "Y" shows Approved and "N" shows Rejected, each with the formatted approve date.
        // Any other value falls through to Wait. getStatus must be non-null, because equals is
        // called on it.
        if (arrSalesCheckIn.get(position).getStatus().equals("Y")) {
            holder.txtStatus.setVisibility(View.VISIBLE);
            holder.txtStatus.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.ic_check_square_green, 0, 0);
            holder.txtStatus.setText("Approved");
            holder.txtStatus.setTextColor(Color.parseColor("#02B376"));
            holder.txtDateApprove.setText("Approved : " + Utils.dateTimeDisplay(context,arrSalesCheckIn.get(position).getDate_approve()  , 1, 1));
        } else if (arrSalesCheckIn.get(position).getStatus().equals("N")) {
            holder.txtStatus.setVisibility(View.VISIBLE);
            holder.txtStatus.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.ic_close, 0, 0);
            holder.txtStatus.setText("Rejected");
            holder.txtStatus.setTextColor(Color.parseColor("#FB7575"));
            holder.txtDateApprove.setText("Rejected : " + Utils.dateTimeDisplay(context,arrSalesCheckIn.get(position).getDate_approve() , 1, 1));
        } else {
            holder.txtStatus.setVisibility(View.VISIBLE);
            holder.txtStatus.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.ic_clock_o, 0, 0);
            holder.txtStatus.setText("Wait");
            holder.txtStatus.setTextColor(Color.parseColor("#ed9d5b"));
            // The pending case shows a fixed text and does not format a date.
            holder.txtDateApprove.setText("Approved : Wait");
        }

        // The spinner is shown again on every bind, because a recycled row may still have it
        // hidden by an earlier load callback; the Glide listener hides it once the load ends.
        holder.progressBar.setVisibility(View.VISIBLE);
        holder.txtName.setText(arrSalesCheckIn.get(position).getStaff_name());

        // With a non-empty store name, both market and store names are shown. Otherwise a role
        // label is chosen from the group id and the store line is hidden.
        if (arrSalesCheckIn.get(position).getStore_name() != null && !arrSalesCheckIn.get(position).getStore_name().isEmpty()) {
            holder.txtMarketName.setText(arrSalesCheckIn.get(position).getMarket_name());
            holder.txtStoreName.setText(arrSalesCheckIn.get(position).getStore_name());
            holder.txtStoreName.setVisibility(View.VISIBLE);
        } else {
            // When the id is in the assistant group list, "31" and "33" each get their own label,
            // and any other id in that list gets "ASM Assistant".
            if (Arrays.asList(Permission.permission_group_assistant).contains(arrSalesCheckIn.get(position).getGroup_id())) {
                if (arrSalesCheckIn.get(position).getGroup_id().equals("31")) {
                    holder.txtMarketName.setText("Sales Event");
                } else if (arrSalesCheckIn.get(position).getGroup_id().equals("33")) {
                    holder.txtMarketName.setText("RM Assistant");
                } else {
                    holder.txtMarketName.setText("ASM Assistant");
                }
                holder.txtStoreName.setVisibility(View.GONE);
            } else {
                // Switching on a String requires a non-null group id. Ids not matched below get
                // the default label.
                switch (arrSalesCheckIn.get(position).getGroup_id()) {
                    case "37":
                        holder.txtMarketName.setText("TMS");
                        break;
                    case "38":
                        holder.txtMarketName.setText("TMS Leader");
                        break;
                    case "17":
                        holder.txtMarketName.setText("PCM");
                        break;
                    case "36":
                        holder.txtMarketName.setText("PCM Leader");
                        break;
                    default:
                        holder.txtMarketName.setText("ไม่ได้เลือกร้าน");
                        break;
                }

                holder.txtStoreName.setVisibility(View.GONE);
            }
        }

        // Check-in time and check-out time are formatted by different Utils helpers.
        holder.txtDateChk.setText(Utils.dateTimeDisplay(context,arrSalesCheckIn.get(position).getDate_check()  , 1, 1));

        // The check-out line appears only for a non-null, non-empty value. It is hidden otherwise,
        // because a recycled row keeps its previous visibility.
        if (arrSalesCheckIn.get(position).getCheck_out() != null && !arrSalesCheckIn.get(position).getCheck_out().isEmpty()) {
            holder.txtDateChkOut.setText(Utils.timeDisplay(arrSalesCheckIn.get(position).getCheck_out(),1));
            holder.lyDateCheckOut.setVisibility(View.VISIBLE);
        } else {
            holder.lyDateCheckOut.setVisibility(View.GONE);
        }

        // The PCM list is checked before the TMS list, so an id in both lists gets the PCM path.
        // An id in neither list gets the sales path.
        String imagePath;
        if (Arrays.asList(Permission.permission_group_pcm).contains(arrSalesCheckIn.get(position).getGroup_id())) {
            imagePath = Utils.getPathImagePcm(arrSalesCheckIn.get(position).getDate_check(), arrSalesCheckIn.get(position).getFilepic());
        } else if (Arrays.asList(Permission.permission_group_tms).contains(arrSalesCheckIn.get(position).getGroup_id())) {
            imagePath = Utils.getPathImageTms(arrSalesCheckIn.get(position).getDate_check(), arrSalesCheckIn.get(position).getFilepic());
        } else {
            imagePath = Utils.getPathImageSales(arrSalesCheckIn.get(position).getDate_check(), arrSalesCheckIn.get(position).getFilepic());
        }

        // The photo is cropped to a circle, replaced by the nopic drawable if loading fails, and
        // requested at high priority.
        RequestOptions options = new RequestOptions()
                .circleCrop()
                .error(R.drawable.nopic)
                .priority(Priority.HIGH);

        Glide.with(context)
                .load(imagePath)
                .apply(options)
                .transition(DrawableTransitionOptions.withCrossFade())
                .listener(new RequestListener<Drawable>() {
                    @Override
                    public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                        holder.progressBar.setVisibility(View.GONE);
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                        holder.progressBar.setVisibility(View.GONE);
                        return false;
                    }
                })
                .into(holder.imgFilepic);

        // The listener keeps the position from bind time and reads that record from the list only
        // when tapped, through getParams.
        holder.lyListCheck.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                SalesCheckInDetailActivity.newIntent(context, getParams(position));
            }
        });

        // Alternating backgrounds stripe the list: position 0 is white, 1 gray, 2 white. Setting
        // the background on every bind overrides whatever a recycled row had.
        if (position % 2 == 0) {
            holder.lyListCheck.setBackground(ContextCompat.getDrawable(context, R.drawable.list_white_selector));
        } else {
            holder.lyListCheck.setBackground(ContextCompat.getDrawable(context, R.drawable.list_gray_selector));
        }
    }

    @Override
    public int getItemCount() {
        return (arrSalesCheckIn == null) ? 0 : arrSalesCheckIn.size();
    }

    /**
     * Fields are package-private so the generated binding class can assign them; they stay null
     * until ButterKnife.bind runs in the constructor.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        ProgressBar progressBar;
        ImageView imgFilepic;
        TextView txtName;
        TextView txtMarketName;
        TextView txtStoreName;
        TextView txtLeaveRemark;
        TextView txtDateApprove;
        TextView txtStatus;
        TextView txtDateChk;
        LinearLayout lyListCheck;
        TextView txtDateChkOut;
        LinearLayout lyDateCheckOut;

        public ViewHolder(View view) {
            super(view);
            // The inflated layout must contain every bound id, or binding throws.
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Copies 15 fields of the record into a map keyed by snake_case names for the detail screen. A
     * null getter result is stored as a null value, since HashMap allows null values.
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
        return params;
    }
}
