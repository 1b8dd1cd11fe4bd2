/*
 * Shows a list of PcHistoryModel records in a RecyclerView. Each row is either a timeline entry
 * (mode CHECKIN) or a leave request, with its approval state. updateData swaps in the list and
 * redraws every row, and onCreateViewHolder inflates list_pc_history for a ViewHolder whose views
 * ButterKnife binds. onBindViewHolder first resets section visibility, then switches sections on
 * or off by status, mode code and action id. Click handlers start activities for receipt photos
 * and leave certificates. Image pop-ups cast the stored context to Activity, so the adapter needs
 * an Activity context.
 */
package com.cyvetix.th.staff.adapter;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.support.v7.widget.AppCompatTextView;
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
import com.juliomarcos.ImageViewPopUpHelper;
import com.cyvetix.th.staff.R;
import com.cyvetix.th.staff.activity.pc.AddLeaveCertificateActivity;
import com.cyvetix.th.staff.activity.pc.TakePhotoReceiveActivity;
import com.cyvetix.th.staff.activity.pc.ViewLeaveCertificateActivity;
import com.cyvetix.th.staff.models.PcHistoryModel;
import com.cyvetix.th.staff.utils.UserHelper;
import com.cyvetix.th.staff.utils.Utils;

import java.util.List;

import mehdi.sakout.fancybuttons.FancyButton;

public class ListBmHistoryAdapter extends RecyclerView.Adapter<ListBmHistoryAdapter.ViewHolder>{
    /**
     * One row's views. The fields are package-private so the generated binding class in this
     * package can assign them.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder{
        // Views are bound by ListBmHistoryAdapter$ViewHolder_ViewBinding
        TextView txtStore;
        TextView txtDateCheckin;
        ImageView imgChk;
        TextView txtDateApprove;
        LinearLayout lyDateApprove;
        TextView txtStatus;
        LinearLayout lyStatus;
        TextView txtRemark;
        LinearLayout lyRemark;
        LinearLayout lyList;
        TextView txtLeaveRemark;
        LinearLayout lyLeaveRemark;

        TextView txtCertificate;
        TextView txtBtnCertificate;
        LinearLayout lyCertificate;
        TextView txtBtnAddCertificate;

        AppCompatTextView txtTimelineDate;
        AppCompatTextView txtTimeline;
        AppCompatTextView txtEvent;
        AppCompatTextView txtEventDate;

        FancyButton btnReceive;

        LinearLayout lyEvent;
        ImageView imgReceive;

        AppCompatTextView txtWork;
        LinearLayout lyWork;

        AppCompatTextView txtLateTime;
        LinearLayout lyLateTime;

        public ViewHolder(View view) {
            super(view);
            // ButterKnife locates the generated ViewHolder_ViewBinding and fills the fields. The
            // returned Unbinder is discarded, so the views stay bound for the holder's lifetime.
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Null until updateData runs. getItemCount reports 0 in that state, so onBindViewHolder is not
     * reached with a null list.
     */
    private List<PcHistoryModel> arrHistory;
    private Context context;
    /**
     * Scratch fields rewritten on every leave row before they are read, so nothing carries over
     * between rows.
     */
    private String fromDate,toDate;

    /**
     * The context is used for strings, Glide loads and starting activities, and is cast to
     * Activity for image pop-ups.
     */
    public ListBmHistoryAdapter(Context context) {
        this.context = context;
    }

    /**
     * Keeps the caller's list reference itself. notifyDataSetChanged rebinds every visible row,
     * which also refreshes the positions captured by click listeners.
     */
    public void updateData(List<PcHistoryModel> arrHistory) {
        this.arrHistory = arrHistory;
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself; parent is passed
        // only so layout params resolve.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_pc_history, parent, false);
        ViewHolder viewHolder = new ViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        // Recycled holders keep the visibility of their previous row, so every toggled section is
        // reset to a baseline first. lyDateApprove ends up visible, while its text and the time,
        // check-in and work views start hidden or shown as set here.
        holder.lyLateTime.setVisibility(View.GONE);
        holder.lyEvent.setVisibility(View.GONE);
        holder.lyDateApprove.setVisibility(View.GONE);
        holder.lyStatus.setVisibility(View.GONE);
        holder.lyRemark.setVisibility(View.GONE);
        holder.txtDateCheckin.setVisibility(View.GONE);
        holder.lyDateApprove.setVisibility(View.VISIBLE);
        holder.txtTimeline.setVisibility(View.VISIBLE);
        holder.txtDateApprove.setVisibility(View.GONE);
        holder.txtTimelineDate.setVisibility(View.VISIBLE);
        holder.imgReceive.setVisibility(View.GONE);
        holder.btnReceive.setVisibility(View.VISIBLE);
        holder.lyWork.setVisibility(View.GONE);
        // Status "Y" is approved and "N" is rejected with the remark shown. Any other value is
        // shown as waiting, with the approve date block hidden.
        if (arrHistory.get(position).getStatus().equals("Y")) {
            holder.txtDateApprove.setText("Approved : " + Utils.dateTimeDisplay(context, arrHistory.get(position).getDate_approve(), 1, 1));
            holder.txtStatus.setText("Approved");
            holder.txtStatus.setTextColor(Color.parseColor("#02B376"));
        } else if (arrHistory.get(position).getStatus().equals("N")) {
            holder.txtDateApprove.setText("Rejected : " + Utils.dateTimeDisplay(context, arrHistory.get(position).getDate_approve(), 1, 1));
            holder.txtStatus.setText("Rejected");
            holder.txtRemark.setText("Remark : " + arrHistory.get(position).getRemark());
            holder.txtStatus.setTextColor(Color.parseColor("#FB7575"));
            holder.lyRemark.setVisibility(View.VISIBLE);
        } else {
            holder.txtStatus.setText("Wait");
            holder.txtStatus.setTextColor(Color.parseColor("#ed9d5b"));
            holder.lyDateApprove.setVisibility(View.GONE);
        }

        // CHECKIN rows are timeline entries branched on action_id. Every other mode code is
        // treated as a leave request in the final else.
        if (arrHistory.get(position).getMode_code().equals("CHECKIN")) {
            // Default text is the check time and the time ten minutes later through
            // AddMins(...,10). Actions 1, 2 and 3 overwrite it, so only break rows keep this
            // window.
            holder.txtTimelineDate.setText("เวลา : " + Utils.timeDisplay(arrHistory.get(position).getDate_check(),1) + " - " + Utils.timeDisplay(Utils.AddMins(arrHistory.get(position).getDate_check(),10),1));
            // Action "1" is the check-in. It shows the status, approve date, store, late minutes
            // and check-in photo, plus optional work plan and event details.
            if(arrHistory.get(position).getAction_id().equals("1")) {
                holder.lyStatus.setVisibility(View.VISIBLE);
                holder.txtDateApprove.setVisibility(View.VISIBLE);
                holder.txtDateCheckin.setVisibility(View.GONE);
                holder.txtTimeline.setVisibility(View.GONE);
                holder.lyEvent.setVisibility(View.VISIBLE);
                holder.txtTimelineDate.setText(context.getString(R.string.btn_check_in) + " - " + Utils.dateTimeDisplay(context, arrHistory.get(position).getDate_check(),1,1));

                holder.lyLateTime.setVisibility(View.VISIBLE);
                holder.txtLateTime.setText("Late Time : " + arrHistory.get(position).getLate_time() + " " + context.getString(R.string.lbl_minute));

                // The photo path is built from group id, check date and the check-in file name.
                // Glide shows nopic if loading fails and requests a 768x1024 target size.
                String pathStaffCheckIn = Utils.getPathStaffCheckIn(arrHistory.get(position).getGroup_id(), arrHistory.get(position).getDate_check(), arrHistory.get(position).getFilepic());
                Glide.with(context).load(pathStaffCheckIn).apply(new RequestOptions().error(R.drawable.nopic).override(768, 1024)).into(holder.imgChk);
                // lyWork was reset to GONE, so it appears only when a non-empty work plan exists.
                if (arrHistory.get(position).getWork_plan() != null && !arrHistory.get(position).getWork_plan().isEmpty()) {
                    holder.lyWork.setVisibility(View.VISIBLE);
                    holder.txtWork.setText(context.getString(R.string.txt_work_plan) + " : " + arrHistory.get(position).getWork_plan());
                }

                // With an event, an existing payment image replaces the receive button. Without
                // one, the button opens TakePhotoReceiveActivity with this row's action id and chk
                // id. Without an event the whole event block is hidden.
                if (arrHistory.get(position).getEvent() != null && !arrHistory.get(position).getEvent().isEmpty()) {
                    holder.txtEvent.setText("อีเว้นท์ : " + arrHistory.get(position).getEvent());
                    holder.txtEventDate.setText("วันที่อีเว้นท์ : " + Utils.dateDisplay(context, arrHistory.get(position).getEvent_from(), 2) + " - " + Utils.dateDisplay(context, arrHistory.get(position).getEvent_to(), 2));

                    if (arrHistory.get(position).getEvents_pay_img() != null && !arrHistory.get(position).getEvents_pay_img().isEmpty()) {
                        holder.imgReceive.setVisibility(View.VISIBLE);
                        holder.btnReceive.setVisibility(View.GONE);
                        Glide.with(context).load(Utils.getPathImageEvent(arrHistory.get(position).getEvents_pay_at(), arrHistory.get(position).getEvents_pay_img()))
                                .apply(new RequestOptions().error(R.drawable.nopic).override(768, 1024))
                                .into(holder.imgReceive);
                    } else {
                        holder.imgReceive.setVisibility(View.GONE);
                        holder.btnReceive.setVisibility(View.VISIBLE);
                        holder.btnReceive.setText("รับเงินอีเว้นท์");
                        // The click reads the item at the position captured at bind time, so the
                        // holder must be rebound whenever the list changes.
                        holder.btnReceive.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                TakePhotoReceiveActivity.Companion.newIntent(context,arrHistory.get(position).getAction_id(), arrHistory.get(position).getChk_id());
                            }
                        });
                    }
                }else{
                    holder.lyEvent.setVisibility(View.GONE);
                }

                // Both images get tap-to-enlarge. The cast throws ClassCastException if the
                // adapter was built with a non-Activity context.
                ImageViewPopUpHelper.enablePopUpOnClick((Activity)context, holder.imgChk);
                ImageViewPopUpHelper.enablePopUpOnClick((Activity)context, holder.imgReceive);
            }else if(arrHistory.get(position).getAction_id().equals("2")){
                String pathStaffCheckIn = Utils.getPathStaffCheckIn(arrHistory.get(position).getGroup_id(), arrHistory.get(position).getDate_check(), arrHistory.get(position).getFilepic_chkout());
                Glide.with(context).load(pathStaffCheckIn).apply(new RequestOptions().error(R.drawable.nopic).override(768, 1024)).into(holder.imgChk);
                holder.txtTimelineDate.setText("เวลา : " + Utils.timeDisplay(arrHistory.get(position).getDate_check(),1));
                holder.txtTimeline.setText(context.getString(R.string.btn_check_out));

                if (arrHistory.get(position).getWork_performance() != null && !arrHistory.get(position).getWork_performance().isEmpty()) {
                    holder.lyWork.setVisibility(View.VISIBLE);
                    holder.txtWork.setText(context.getString(R.string.txt_work_performance) + " : " + arrHistory.get(position).getWork_performance());
                }

                ImageViewPopUpHelper.enablePopUpOnClick((Activity)context, holder.imgChk);
            }else if(arrHistory.get(position).getAction_id().equals("3")){
                Glide.with(context).load(R.drawable.ic_lunch).into(holder.imgChk);
                holder.txtTimeline.setText(context.getString(R.string.btn_lunch));
                holder.lyEvent.setVisibility(View.VISIBLE);
                holder.txtTimelineDate.setText(context.getString(R.string.btn_check_in) + " - " + Utils.dateTimeDisplay(context, arrHistory.get(position).getDate_check(),1,1));

                if (arrHistory.get(position).getEvent() != null && !arrHistory.get(position).getEvent().isEmpty()) {
                    holder.txtEvent.setText("อีเว้นท์ : " + arrHistory.get(position).getEvent());
                    holder.txtEventDate.setText("วันที่อีเว้นท์ : " + Utils.dateDisplay(context, arrHistory.get(position).getEvent_from(), 2) + " - " + Utils.dateDisplay(context, arrHistory.get(position).getEvent_to(), 2));

                    if (arrHistory.get(position).getEvents_lunch_img() != null && !arrHistory.get(position).getEvents_lunch_img().isEmpty()) {
                        holder.imgReceive.setVisibility(View.VISIBLE);
                        holder.btnReceive.setVisibility(View.GONE);

                        Glide.with(context).load(Utils.getPathImageEvent(arrHistory.get(position).getEvents_lunch_at(), arrHistory.get(position).getEvents_lunch_img()))
                                .apply(new RequestOptions().error(R.drawable.nopic).override(768, 1024))
                                .into(holder.imgReceive);
                        ImageViewPopUpHelper.enablePopUpOnClick((Activity)context, holder.imgReceive);
                    } else {
                        holder.imgReceive.setVisibility(View.GONE);
                        holder.btnReceive.setVisibility(View.VISIBLE);
                        holder.btnReceive.setText("รับอาหารกลางวัน");
                        holder.btnReceive.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                TakePhotoReceiveActivity.Companion.newIntent(context,arrHistory.get(position).getAction_id(), arrHistory.get(position).getChk_id());
                            }

                        });
                    }
                }else{
                    holder.lyEvent.setVisibility(View.GONE);
                }
            }else{
                Glide.with(context).load(R.drawable.ic_break).into(holder.imgChk);
                holder.txtTimeline.setText(context.getString(R.string.btn_break));
            }

            // Leave-only sections are hidden for every timeline row.
            holder.lyLeaveRemark.setVisibility(View.GONE);
            holder.lyCertificate.setVisibility(View.GONE);

            // The store name is shown only for check-in rows.
            if(arrHistory.get(position).getAction_id().equals("1")){
                holder.txtStore.setVisibility(View.VISIBLE);
                holder.txtStore.setText(arrHistory.get(position).getStore_name());
            }else{
                holder.txtStore.setVisibility(View.GONE);
            }

            // Approved rows and lunch rows enable the receive button only when the check date,
            // formatted by yearMonthDayFormat, equals Utils.today(). Other rows get a waiting
            // label and a disabled button.
            if(arrHistory.get(position).getStatus().equals("Y")){
                if(Utils.yearMonthDayFormat(arrHistory.get(position).getDate_check()).equals(Utils.today())){
                    holder.btnReceive.setEnabled(true);
                }else{
                    holder.btnReceive.setEnabled(false);
                }
            }else if(arrHistory.get(position).getAction_id().equals("3")){
                if(Utils.yearMonthDayFormat(arrHistory.get(position).getDate_check()).equals(Utils.today())){
                    holder.btnReceive.setEnabled(true);
                }else{
                    holder.btnReceive.setEnabled(false);
                }
            }else{
                holder.btnReceive.setText("รออนุมัติเข้างาน");
                holder.btnReceive.setEnabled(false);
            }

        }else{
            // Leave start and end are formatted with display style 9 and reused in the row text
            // below.
            fromDate = Utils.dateDisplay(context,arrHistory.get(position).getFrom_date(),9);
            toDate = Utils.dateDisplay(context,arrHistory.get(position).getTo_date(),9);

            // Leave rows hide the timeline views and show status, leave type, leave remark and the
            // date range.
            holder.lyLateTime.setVisibility(View.GONE);
            holder.txtTimeline.setVisibility(View.GONE);
            holder.txtTimelineDate.setVisibility(View.GONE);
            holder.lyStatus.setVisibility(View.VISIBLE);
            holder.txtStore.setVisibility(View.VISIBLE);
            holder.txtDateApprove.setVisibility(View.VISIBLE);
            holder.lyCertificate.setVisibility(View.GONE);
            holder.lyLeaveRemark.setVisibility(View.VISIBLE);
            holder.txtDateCheckin.setVisibility(View.VISIBLE);
            holder.txtLeaveRemark.setText("Leave Remark : " + arrHistory.get(position).getLeave_remark());
            holder.txtDateCheckin.setText("Leave : " + fromDate + " - " + toDate);
            // Both the icon and the type label come from action_id through Utils helpers.
            Glide.with(context).load(Utils.iconLeaveType(arrHistory.get(position).getAction_id())).into(holder.imgChk);
            holder.txtStore.setText(Utils.strLeaveType(context,arrHistory.get(position).getAction_id()));
            // Action ids "1" and "9" show the certificate section, "2" and "3" show only the start
            // date, and "4" and "5" show the check date. Any other id keeps the full range.
            switch (arrHistory.get(position).getAction_id()){
                case "1":
                case "9":
                    // With a certificate file, the view button opens ViewLeaveCertificateActivity
                    // with the file, its upload time and the logged-in user's group id. Otherwise
                    // the add button opens AddLeaveCertificateActivity for this chk id.
                    if(arrHistory.get(position).getCertificate_file() != null &&
                            !arrHistory.get(position).getCertificate_file().isEmpty() ){
                        holder.txtBtnCertificate.setVisibility(View.VISIBLE);
                        holder.txtBtnAddCertificate.setVisibility(View.GONE);
                        holder.txtCertificate.setText("มีใบรับรองแพทย์");

                        holder.txtBtnCertificate.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                ViewLeaveCertificateActivity.newIntent(context,
                                        arrHistory.get(position).getCertificate_file(),
                                        arrHistory.get(position).getCertificate_at(),
                                        new UserHelper(context).getGroup_id()
                                );
                            }
                        });
                    }else{
                        holder.txtCertificate.setText("No Medical certificate");
                        holder.txtBtnCertificate.setVisibility(View.GONE);
                        holder.txtBtnAddCertificate.setVisibility(View.VISIBLE);

                        holder.txtBtnAddCertificate.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                AddLeaveCertificateActivity.newIntent(context,arrHistory.get(position).getChk_id());
                            }
                        });
                    }
                    // lyCertificate was hidden earlier in this branch, and only the "1" and "9"
                    // cases make it visible.
                    holder.lyCertificate.setVisibility(View.VISIBLE);
                    break;
                case "2":
                case "3":
                    holder.txtDateCheckin.setText("Leave : " + fromDate);
                    break;
                case "4":
                    holder.txtDateCheckin.setText("Off Date : " + Utils.dateDisplay(context,arrHistory.get(position).getDate_check(),1));
                    break;
                case "5":
                    holder.txtDateCheckin.setText("Switch off date : " + Utils.dateDisplay(context,arrHistory.get(position).getDate_check(),1));
                    break;
                default:
                    // Repeats the range text already set above, so unlisted leave types show from
                    // and to dates.
                    holder.txtDateCheckin.setText("Leave : " + fromDate + " - " + toDate);
                    break;
            }
        }
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty.
        return arrHistory == null ? 0 : arrHistory.size();
    }
}
