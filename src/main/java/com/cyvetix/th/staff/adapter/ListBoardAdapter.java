/*
 * Shows a staff member's history entries in a RecyclerView, one row per PcList. updateData hands
 * in the list, and onBindViewHolder picks a display from action_id. For "1" it shows an approval
 * status and a circular photo loaded with Glide, and the row opens PcmApproveActivity with the map
 * built by getParams. For "2", "3" and any other value it shows a fixed icon with a time or time
 * range and marks the row not clickable. The Context passed to the constructor is reused for
 * Glide, drawables and date formatting, and rows alternate white and gray backgrounds by position.
 */
package com.cyvetix.th.staff.adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Build;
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
import com.cyvetix.th.staff.activity.pcm.PcmApproveActivity;
import com.cyvetix.th.staff.models.PcmHistoryModel;
import com.cyvetix.th.staff.utils.Utils;

import java.util.HashMap;
import java.util.List;

public class ListBoardAdapter extends RecyclerView.Adapter<ListBoardAdapter.ViewHolder> {

    private Context context;
    private List<PcmHistoryModel.PcList> arrPcm;

    public ListBoardAdapter(Context context) {
        this.context = context;
    }

    /**
     * Keeps the caller's list reference itself, then asks for every visible row to be rebound.
     * Until this is first called, arrPcm is null and getItemCount reports zero rows.
     */
    public void updateData(List<PcmHistoryModel.PcList> arrPcm) {
        this.arrPcm = arrPcm;
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView adds the row to the parent itself.
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.layout_pcm_history, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {

        holder.txtPcname.setText(arrPcm.get(position).getStaff_name());
        holder.txtStoreName.setText(arrPcm.get(position).getStore_name());
        holder.txtMarketName.setText(arrPcm.get(position).getMarket_name());
        // The spinner is hidden for every row first, so a recycled holder that showed it for a
        // check-in does not keep it on a check-out, lunch or break row.
        holder.progressBar.setVisibility(View.GONE);
        // action_id and, for this branch, status must be non-null, since equals is called on them
        // directly.
        if (arrPcm.get(position).getAction_id().equals("1")) {
            if (arrPcm.get(position).getStatus().equals("Y")) {
                holder.txtStatus.setVisibility(View.VISIBLE);
                holder.txtStatus.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.ic_check_square_green, 0, 0);
                holder.txtStatus.setText("Approved");
                holder.txtStatus.setTextColor(Color.parseColor("#02B376"));
                // Each status branch sets the icon, text, color and date line. It also sets a
                // click listener, which makes layoutPc clickable again after a non-check-in row
                // turned that off.
                holder.txtDateApprove.setText("Approved : " + Utils.dateTimeDisplay(context, arrPcm.get(position).getDate_approve(), 1, 1));
                holder.layoutPc.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The listener captures the position from bind time, and getParams reads
                        // arrPcm at that index when the row is tapped.
                        PcmApproveActivity.newIntent(context, getParams(position));
                    }
                });

            } else if (arrPcm.get(position).getStatus().equals("N")) {
                holder.txtStatus.setVisibility(View.VISIBLE);
                holder.txtStatus.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.ic_close, 0, 0);
                holder.txtStatus.setText("Rejected");
                holder.txtStatus.setTextColor(Color.parseColor("#FB7575"));
                holder.txtDateApprove.setText("Rejected : " + Utils.dateTimeDisplay(context, arrPcm.get(position).getDate_approve(), 1, 1));
                holder.layoutPc.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        PcmApproveActivity.newIntent(context, getParams(position));
                    }
                });
            } else {
                holder.txtStatus.setVisibility(View.VISIBLE);
                holder.txtStatus.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.ic_clock_o, 0, 0);
                holder.txtStatus.setText("Wait");
                holder.txtStatus.setTextColor(Color.parseColor("#ed9d5b"));
                // A status other than "Y" or "N", for example an empty string, lands here and
                // shows a fixed waiting label with no date.
                holder.txtDateApprove.setText("Approved : Wait");
                holder.layoutPc.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        PcmApproveActivity.newIntent(context, getParams(position));
                    }
                });

            }
            // Shown only while the photo loads; both listener callbacks below hide it again.
            holder.progressBar.setVisibility(View.VISIBLE);
            // The image path is built from the check date and the file name by
            // Utils.getPathImagePC.
            String filePath = Utils.getPathImagePC(arrPcm.get(position).getDate_check(), arrPcm.get(position).getFilepic());
            // The photo is cropped to a circle and loaded at high priority. The nopic drawable
            // replaces it when the load fails.
            RequestOptions options = new RequestOptions()
                    .circleCrop()
                    .error(R.drawable.nopic)
                    .priority(Priority.HIGH);
            Glide
                    .with(context)
                    .load(filePath)
                    .apply(options)
                    .transition(DrawableTransitionOptions.withCrossFade())
                    .listener(new RequestListener<Drawable>() {
                        @Override
                        public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                            holder.progressBar.setVisibility(View.GONE);
                            // Returning false in both callbacks lets Glide still set the error
                            // drawable or the loaded image on imgFilepic. The listener only hides
                            // the spinner.
                            return false;
                        }

                        @Override
                        public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                            holder.progressBar.setVisibility(View.GONE);
                            return false;
                        }
                    })
                    .into(holder.imgFilepic);
        } else if(arrPcm.get(position).getAction_id().equals("2")) {
            holder.txtStatus.setVisibility(View.GONE);
            Glide
                    .with(context)
                    .load(R.drawable.ic_check_out)
                    .into(holder.imgFilepic);
            holder.txtDateApprove.setText("Check Out : " + Utils.timeDisplay(arrPcm.get(position).getCheck_out(),1));
            // setClickable(false) undoes the clickable state left on a recycled holder by a
            // check-in row's setOnClickListener.
            holder.layoutPc.setClickable(false);
        } else if(arrPcm.get(position).getAction_id().equals("3")) {
            holder.txtStatus.setVisibility(View.GONE);
            Glide
                    .with(context)
                    .load(R.drawable.ic_lunch)
                    .into(holder.imgFilepic);
            // The lunch range starts at date_check and ends 45 minutes later via Utils.AddMins.
            // For example, a check at 12:00 gives an end of 12:45, in whatever format timeDisplay
            // produces.
            holder.txtDateApprove.setText("Lunch : " + Utils.timeDisplay(arrPcm.get(position).getDate_check(),1) + " - " + Utils.timeDisplay(Utils.AddMins(arrPcm.get(position).getDate_check(),45),1));
            holder.layoutPc.setClickable(false);
        } else {
            holder.txtStatus.setVisibility(View.GONE);
            Glide
                    .with(context)
                    .load(R.drawable.ic_break)
                    .into(holder.imgFilepic);
            // The break range is 10 minutes: a check at 15:00 gives 15:00 to 15:10.
            holder.txtDateApprove.setText("Break : " + Utils.timeDisplay(arrPcm.get(position).getDate_check(),1) + " - " + Utils.timeDisplay(Utils.AddMins(arrPcm.get(position).getDate_check(),10),1));
            holder.layoutPc.setClickable(false);
        }

        // Position parity alternates the selectors: 0 is white, 1 is gray, 2 is white again.
        // setBackground exists from API 16 (JELLY_BEAN), so older devices use
        // setBackgroundDrawable.
        if (position % 2 == 0) {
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
     * Copies 20 fields of the entry at position into a map for PcmApproveActivity, keyed mostly by
     * the field names. The exception is market_name, which goes under "building". Null field
     * values are stored as null, which HashMap allows.
     */
    private HashMap<String, String> getParams(final int position) {
        HashMap<String, String> params = new HashMap<>();
        params.put("chk_id", arrPcm.get(position).getChk_id());
        params.put("store_name", arrPcm.get(position).getStore_name());
        params.put("building", arrPcm.get(position).getMarket_name());
        params.put("staff_code", arrPcm.get(position).getStaff_code());
        params.put("staff_name", arrPcm.get(position).getStaff_name());
        params.put("date_check", arrPcm.get(position).getDate_check());
        params.put("date_approve", arrPcm.get(position).getDate_approve());
        params.put("approve_by", arrPcm.get(position).getApprove_by());
        params.put("status", arrPcm.get(position).getStatus());
        params.put("remark", arrPcm.get(position).getRemark());
        params.put("filepic", arrPcm.get(position).getFilepic());
        params.put("new_check_in", arrPcm.get(position).getNew_check_in());
        params.put("fcm_token", arrPcm.get(position).getFcm_token());
        params.put("work_plan", arrPcm.get(position).getWork_plan());
        params.put("work_performance", arrPcm.get(position).getWork_performance());
        params.put("location_chkout", arrPcm.get(position).getLocation_chkout());
        params.put("check_out", arrPcm.get(position).getCheck_out());
        params.put("late_time", arrPcm.get(position).getLate_time());
        params.put("filepic_chkout", arrPcm.get(position).getFilepic_chkout());
        params.put("group_id", arrPcm.get(position).getGroup_id());
        return params;
    }

    @Override
    public int getItemCount() {
        // Reports zero rows while no list has been supplied, so onBindViewHolder is never reached
        // with a null arrPcm.
        return arrPcm == null ? 0 : arrPcm.size();
    }

    /**
     * The fields are package-private so the generated ListBoardAdapter$ViewHolder_ViewBinding can
     * assign them directly.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        TextView txtPcname;
        TextView txtDateApprove;
        TextView txtStatus;
        LinearLayout layoutPc;
        ImageView imgFilepic;
        TextView txtStoreName;
        TextView txtMarketName;
        ProgressBar progressBar;

        public ViewHolder(View itemView) {
            super(itemView);
            // Fills every field from itemView through the generated binding class and throws at
            // creation if the layout lacks one of the ids.
            ButterKnife.bind(this, itemView);
        }
    }
}
