/*
 * Shows PCM history entries as list rows whose look and tap target depend on each entry's action
 * id and approval status. updateData supplies the list. onBindViewHolder first resets the views
 * that vary, then a switch on the action id picks the photo or icon, the visible lines and the
 * click handler. A second switch on the status then fills the status label and approval line.
 * getParams copies one entry's fields into a string map for the check-in approval and edit
 * screens, and row colors alternate white and gray by position.
 */
package com.cyvetix.th.staff.adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.support.annotation.Nullable;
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
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;
import com.cyvetix.th.staff.R;
import com.cyvetix.th.staff.activity.pcm.EditCheckInActivity;
import com.cyvetix.th.staff.activity.pcm.PcmApproveActivity;
import com.cyvetix.th.staff.activity.sales.SalesApprovePcActivity;
import com.cyvetix.th.staff.models.PcmHistoryModel;
import com.cyvetix.th.staff.utils.UserHelper;
import com.cyvetix.th.staff.utils.Utils;

import java.util.HashMap;
import java.util.List;

public class ListPcmHistoryAdapter extends RecyclerView.Adapter<ListPcmHistoryAdapter.ViewHolder> {
    /**
     * Null until updateData is first called; getItemCount treats that as zero rows.
     */
    private List<PcmHistoryModel.PcList> arrPcm;
    private Context context;

    public ListPcmHistoryAdapter(Context context) {
        this.context = context;
    }

    /**
     * Holds the caller's list by reference and redraws all rows.
     */
    public void updateData(final List<PcmHistoryModel.PcList> arrPcm) {
        this.arrPcm = arrPcm;
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.layout_pcm_history, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        holder.txtPcname.setText(arrPcm.get(position).getStaff_name());
        holder.txtStoreName.setText(arrPcm.get(position).getStore_name());
        // Holders are reused, so these are reset on every bind before the branches change
        // them.
        holder.txtMarketName.setVisibility(View.VISIBLE);
        holder.txtLeaveRemark.setVisibility(View.GONE);
        holder.progressBar.setVisibility(View.GONE);
        holder.txtMarketName.setText(arrPcm.get(position).getMarket_name());

        // The action id is compared as a string: "1", "2" and "3" have their own branches, and any
        // other value falls to the break branch. A null action id makes the switch throw a
        // NullPointerException.
        switch (arrPcm.get(position).getAction_id()) {
            // Action "1" rows show the status and approval lines and a circular photo loaded from
            // a path built from the check date and file name. A tap opens the approval screen with
            // this entry's fields.
            case "1":
                holder.txtStatus.setVisibility(View.VISIBLE);
                holder.txtDateApprove.setVisibility(View.VISIBLE);
                holder.layoutPc.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Only the index is captured at bind time; getParams reads arrPcm at that
                        // index when the click happens, so it uses whatever list is held then.
                        PcmApproveActivity.newIntent(context, getParams(position));
                    }
                });
                // The spinner stays up until Glide reports success or failure. Both callbacks hide
                // it and return false, so Glide still sets the image or the error drawable itself.
                holder.progressBar.setVisibility(View.VISIBLE);
                String path = Utils.getPathImagePC(arrPcm.get(position).getDate_check(), arrPcm.get(position).getFilepic());
                // Photos are cropped to a circle, fall back to nopic on error, and are cached on
                // disk both as source data and as the transformed image.
                RequestOptions requestOptions = RequestOptions.circleCropTransform()
                        .error(R.drawable.nopic)
                        .diskCacheStrategy(DiskCacheStrategy.ALL);
                Glide.with(context)
                        .load(path)
                        .apply(requestOptions)
                        .transition(DrawableTransitionOptions.withCrossFade())
                        .listener(new RequestListener<Drawable>() {
                            @Override
                            public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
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
                break;
            // Action "2" hides the status and approval lines, shows the check-out icon and opens
            // the edit check-in screen on tap.
            case "2":
                holder.txtStatus.setVisibility(View.GONE);
                holder.txtDateApprove.setVisibility(View.GONE);
                Glide.with(context)
                        .load(R.drawable.ic_check_out)
                        .into(holder.imgFilepic);
                holder.txtDateApprove.setText("Check Out : " + Utils.timeDisplay(arrPcm.get(position).getCheck_out(), 1));
                holder.layoutPc.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        EditCheckInActivity.newIntent(context, getParams(position));
                    }
                });
                break;
            // Action "3" is a lunch entry: the remark shows the check time and that time plus 45
            // minutes, so a check at 12:00 gives a range ending at 12:45.
            case "3":
                holder.txtStatus.setVisibility(View.GONE);
                holder.txtDateApprove.setVisibility(View.GONE);
                holder.txtLeaveRemark.setVisibility(View.VISIBLE);
                Glide.with(context)
                        .load(R.drawable.ic_lunch)
                        .into(holder.imgFilepic);
                holder.txtLeaveRemark.setText("Lunch : " + Utils.timeDisplay(arrPcm.get(position).getDate_check(), 1) + " - "
                        + Utils.timeDisplay(Utils.AddMins(arrPcm.get(position).getDate_check(), 45), 1));
                // The row is not clickable by default here. Only users whose UserHelper group id
                // is "9" get the status lines back and a tap that opens the sales approval screen
                // with the whole entry.
                holder.layoutPc.setClickable(false);

                if (new UserHelper(context).getGroup_id().equals("9")) {
                    holder.txtStatus.setVisibility(View.VISIBLE);
                    holder.txtDateApprove.setVisibility(View.VISIBLE);
                    holder.layoutPc.setClickable(true);
                    holder.layoutPc.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            SalesApprovePcActivity.newIntent(context, arrPcm.get(position));
                        }
                    });
                }
                break;
            // Any other action id is treated as a break: the layout matches lunch but the range is
            // 10 minutes, so 15:00 gives 15:00 - 15:10. The row is left not clickable in this
            // branch.
            default:
                holder.txtStatus.setVisibility(View.GONE);
                holder.txtDateApprove.setVisibility(View.GONE);
                holder.txtLeaveRemark.setVisibility(View.VISIBLE);
                Glide.with(context)
                        .load(R.drawable.ic_break)
                        .into(holder.imgFilepic);
                holder.txtLeaveRemark.setText("Break : " + Utils.timeDisplay(arrPcm.get(position).getDate_check(), 1) + " - "
                        + Utils.timeDisplay(Utils.AddMins(arrPcm.get(position).getDate_check(), 10), 1));
                holder.layoutPc.setClickable(false);
                break;
        }

        // Even positions use the white selector and odd ones the gray. Below Jelly Bean
        // setBackground does not exist, so the older setBackgroundDrawable is used instead.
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

        // Runs after the action switch on every bind, so the status label and approval line are
        // filled even where they were hidden. "Y" is approved, "N" is rejected, and any other
        // value counts as waiting; a null status throws here.
        switch (arrPcm.get(position).getStatus()) {
            case "Y":
                holder.txtStatus.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.ic_check_square_green, 0, 0);
                holder.txtStatus.setText("Approved");
                holder.txtStatus.setTextColor(Color.parseColor("#02B376"));
                // The approval time is formatted from date_approve by dateTimeDisplay, while
                // pending rows show fixed text instead of a time.
                holder.txtDateApprove.setText("Approved : " + Utils.dateTimeDisplay(context, arrPcm.get(position).getDate_approve(), 1, 1));
                break;
            case "N":
                holder.txtStatus.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.ic_close, 0, 0);
                holder.txtStatus.setText("Rejected");
                holder.txtStatus.setTextColor(Color.parseColor("#FB7575"));
                holder.txtDateApprove.setText("Rejected : " + Utils.dateTimeDisplay(context, arrPcm.get(position).getDate_approve(), 1, 1));
                break;
            default:
                holder.txtStatus.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.ic_clock_o, 0, 0);
                holder.txtStatus.setText("Wait");
                holder.txtStatus.setTextColor(Color.parseColor("#ed9d5b"));
                holder.txtDateApprove.setText("Approved : Wait");
                break;
        }
    }

    /**
     * Builds a new map on each call from the entry at position, for PcmApproveActivity and
     * EditCheckInActivity. The market name is stored under the key building, and values go in as
     * the getters return them, so nulls are kept as null values.
     */
    private HashMap<String, String> getParams(int position) {
        HashMap<String, String> mapParams = new HashMap<>();
        mapParams.put("chk_id", arrPcm.get(position).getChk_id());
        mapParams.put("store_name", arrPcm.get(position).getStore_name());
        mapParams.put("building", arrPcm.get(position).getMarket_name());
        mapParams.put("staff_code", arrPcm.get(position).getStaff_code());
        mapParams.put("staff_name", arrPcm.get(position).getStaff_name());
        mapParams.put("date_check", arrPcm.get(position).getDate_check());
        mapParams.put("date_approve", arrPcm.get(position).getDate_approve());
        mapParams.put("approve_by", arrPcm.get(position).getApprove_by());
        mapParams.put("status", arrPcm.get(position).getStatus());
        mapParams.put("remark", arrPcm.get(position).getRemark());
        mapParams.put("filepic", arrPcm.get(position).getFilepic());
        mapParams.put("new_check_in", arrPcm.get(position).getNew_check_in());
        mapParams.put("fcm_token", arrPcm.get(position).getFcm_token());
        mapParams.put("work_plan", arrPcm.get(position).getWork_plan());
        mapParams.put("work_performance", arrPcm.get(position).getWork_performance());
        mapParams.put("location_chkout", arrPcm.get(position).getLocation_chkout());
        mapParams.put("check_out", arrPcm.get(position).getCheck_out());
        mapParams.put("late_time", arrPcm.get(position).getLate_time());
        mapParams.put("filepic_chkout", arrPcm.get(position).getFilepic_chkout());
        mapParams.put("group_id", arrPcm.get(position).getGroup_id());
        return mapParams;
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows, so the adapter can be attached before updateData is
        // called.
        return arrPcm == null ? 0 : arrPcm.size();
    }

    /**
     * ButterKnife.bind fills the nine annotated fields through
     * ListPcmHistoryAdapter$ViewHolder_ViewBinding, so each field is set once construction
     * succeeds.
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
        @BindView(R.id.progressBar)
        ProgressBar progressBar;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
