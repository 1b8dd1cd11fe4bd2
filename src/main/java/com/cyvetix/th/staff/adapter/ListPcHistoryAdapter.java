/*
 * Shows a staff member's history as RecyclerView rows, where each row is either a check-in-style
 * record or a leave record. The owner builds it with a Context and feeds rows through updateData,
 * which replaces the list and redraws everything. onBindViewHolder first resets the row's
 * visibility to a fixed baseline and then branches on the row's status, mode_code and action_id to
 * fill texts, colours, images and click handlers. Click handlers open other screens with ids taken
 * from the row. The Context is also cast to Activity for image pop-ups, so it must be an Activity.
 */
package com.cyvetix.th.staff.adapter;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.support.annotation.NonNull;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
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

public class ListPcHistoryAdapter extends RecyclerView.Adapter<ListPcHistoryAdapter.ViewHolder> {

    /**
     * Null until updateData is first called; getItemCount then reports zero rows.
     */
    private List<PcHistoryModel> arrHistory;
    private Context context;
    /**
     * Formatted leave dates, written in the leave branch of onBindViewHolder and read only within
     * that same call.
     */
    private String toDate;
    private String fromDate;


    public ListPcHistoryAdapter(Context context) {
        this.context = context;
    }

    /**
     * Keeps the caller's list itself rather than a copy, then asks the RecyclerView to rebind
     * every row; later changes to that list show only after another notify call.
     */
    public void updateData(List<PcHistoryModel> arrHistory) {
        this.arrHistory = arrHistory;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ListPcHistoryAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // Inflates list_pc_history without attaching it, since RecyclerView adds the view itself;
        // the binding requires every ViewHolder id in this layout.
        View v = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.list_pc_history, viewGroup, false);
        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(@NonNull ListPcHistoryAdapter.ViewHolder holder, int position) {
        // Rows are recycled, so every view a branch below may show or hide is first reset here;
        // otherwise a leave row could keep the event or late-time block of the row shown before
        // it. The net baseline leaves lyDateApprove shown but txtDateApprove hidden, with the
        // timeline texts and the receive button visible.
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

        // Status must not be null, since switching on a null String throws NullPointerException.
        // Any value other than "Y" or "N" falls to the waiting case.
        switch (arrHistory.get(position).getStatus()) {
            case "Y":
                // dateTimeDisplay is given the approve date; the text is set here but only shows
                // if a later branch makes txtDateApprove visible.
                holder.txtDateApprove.setText("Approved : " + Utils.dateTimeDisplay(context, arrHistory.get(position).getDate_approve(), 1, 1));
                holder.txtStatus.setText("Approved");
                holder.txtStatus.setTextColor(Color.parseColor("#02B376"));
                break;
            case "N":
                holder.txtDateApprove.setText("Rejected : " + Utils.dateTimeDisplay(context, arrHistory.get(position).getDate_approve(), 1, 1));
                holder.txtStatus.setText("Rejected");
                // Only rejected rows show the remark block; the baseline hides it for the others.
                holder.txtRemark.setText("Remark : " + arrHistory.get(position).getRemark());
                holder.txtStatus.setTextColor(Color.parseColor("#FB7575"));
                holder.lyRemark.setVisibility(View.VISIBLE);
                break;
            default:
                holder.txtStatus.setText("Wait");
                holder.txtStatus.setTextColor(Color.parseColor("#ed9d5b"));
                // Waiting rows have no decision date, so the approve line is hidden.
                holder.lyDateApprove.setVisibility(View.GONE);
        }

        // Every mode_code other than CHECKIN goes to the leave branch below, and mode_code must
        // not be null. The default timeline text is the check time and the time ten minutes after
        // it, for example a check at 08:00 shows a range ending at 08:10. Branches for actions 1,
        // 2 and 3 then replace it.
        if (arrHistory.get(position).getMode_code().equals("CHECKIN")) {
            holder.txtTimelineDate.setText(
                    "เวลา : " + Utils.timeDisplay(arrHistory.get(position).getDate_check(), 1)
                            + " - " + Utils.timeDisplay(Utils.AddMins(arrHistory.get(position).getDate_check(), 10), 1)
            );

            // Action 1 is the only action that shows the status, approval date, late time and
            // store name.
            if (arrHistory.get(position).getAction_id().equals("1")) {

                holder.lyStatus.setVisibility(View.VISIBLE);
                holder.txtDateApprove.setVisibility(View.VISIBLE);
                holder.txtDateCheckin.setVisibility(View.GONE);
                holder.txtTimeline.setVisibility(View.GONE);
                holder.lyEvent.setVisibility(View.VISIBLE);
                holder.txtTimelineDate.setText(context.getString(R.string.btn_check_in) + " - " + Utils.dateTimeDisplay(context, arrHistory.get(position).getDate_check(), 1, 1));
                holder.txtLateTime.setText("Late Time : " + arrHistory.get(position).getLate_time() + " " + context.getString(R.string.lbl_minute));
                holder.lyLateTime.setVisibility(View.VISIBLE);
                // The image path is built from the row's group id, check date and check-in file
                // name.
                String path = Utils.getPathStaffCheckIn(arrHistory.get(position).getGroup_id(), arrHistory.get(position).getDate_check(), arrHistory.get(position).getFilepic());
                // Glide loads the photo at 768 by 1024 and falls back to the nopic drawable if
                // loading fails.
                Glide.with(context).load(path)
                        .apply(new RequestOptions()
                                .error(R.drawable.nopic)
                                .override(768, 1024))
                        .into(holder.imgChk);
                // Work plan text appears only when it is non-empty; otherwise lyWork stays hidden
                // from the baseline.
                if (arrHistory.get(position).getWork_plan() != null && !arrHistory.get(position).getWork_plan().isEmpty()) {
                    holder.lyWork.setVisibility(View.VISIBLE);
                    holder.txtWork.setText(context.getString(R.string.txt_work_plan) + " : " + arrHistory.get(position).getWork_plan());
                }

                // With an event, the row shows either the payment image, when one is stored, or a
                // button to capture it. Without an event the whole event block is hidden again.
                if (arrHistory.get(position).getEvent() != null && !arrHistory.get(position).getEvent().isEmpty()) {

                    holder.txtEvent.setText("Event : " + arrHistory.get(position).getEvent());
                    holder.txtEventDate.setText("Event Date : " + Utils.dateDisplay(context, arrHistory.get(position).getEvent_from(), 2) + " - " + Utils.dateDisplay(context, arrHistory.get(position).getEvent_to(), 2));

                    if (arrHistory.get(position).getEvents_pay_img() != null && !arrHistory.get(position).getEvents_pay_img().isEmpty()) {
                        holder.imgReceive.setVisibility(View.VISIBLE);
                        holder.btnReceive.setVisibility(View.GONE);
                        Glide.with(context)
                                .load(Utils.getPathImageEvent(arrHistory.get(position).getEvents_pay_at(), arrHistory.get(position).getEvents_pay_img()))
                                .apply(new RequestOptions()
                                        .error(R.drawable.nopic)
                                        .override(768, 1024))
                                .into(holder.imgReceive);
                    } else {
                        holder.imgReceive.setVisibility(View.GONE);
                        holder.btnReceive.setVisibility(View.VISIBLE);
                        holder.btnReceive.setText("Receive event money");
                        // The listener reads the row at the position given to this bind call and
                        // passes its action id and chk id to TakePhotoReceiveActivity.
                        holder.btnReceive.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                TakePhotoReceiveActivity.Companion.newIntent(context, arrHistory.get(position).getAction_id(), arrHistory.get(position).getChk_id());
                            }
                        });
                    }
                } else {
                    holder.lyEvent.setVisibility(View.GONE);
                }

                // Both casts need the adapter's Context to be an Activity; any other Context
                // throws ClassCastException when the row binds.
                ImageViewPopUpHelper.enablePopUpOnClick((Activity) context, holder.imgChk);
                ImageViewPopUpHelper.enablePopUpOnClick((Activity) context, holder.imgReceive);

            } else if (arrHistory.get(position).getAction_id().equals("2")) {
                // Uses the same path helper as check-in, but with the check-out file name.
                String path = Utils.getPathStaffCheckIn(arrHistory.get(position).getGroup_id(), arrHistory.get(position).getDate_check(), arrHistory.get(position).getFilepic_chkout());

                Glide.with(context).load(path)
                        .apply(new RequestOptions()
                                .error(R.drawable.nopic)
                                .override(768, 1024))
                        .into(holder.imgChk);
                // Checkout shows a single time, not a range.
                holder.txtTimelineDate.setText("Time : " + Utils.timeDisplay(arrHistory.get(position).getDate_check(), 1));
                holder.txtTimeline.setText(context.getString(R.string.btn_check_out));
                if (arrHistory.get(position).getWork_performance() != null && !arrHistory.get(position).getWork_performance().isEmpty()) {
                    holder.lyWork.setVisibility(View.VISIBLE);
                    holder.txtWork.setText(context.getString(R.string.txt_work_performance) + " : " + arrHistory.get(position).getWork_performance());
                }

                ImageViewPopUpHelper.enablePopUpOnClick((Activity) context, holder.imgChk);

            } else if (arrHistory.get(position).getAction_id().equals("3")) {
                // The status block is shown for lunch rows only when the signed-in user's group id
                // is "4"; that value must not be null.
                if ((new UserHelper(context)).getGroup_id().equals("4")) {
                    holder.lyStatus.setVisibility(View.VISIBLE);
                }
                Glide.with(context).load(R.drawable.ic_lunch).into(holder.imgChk);
                holder.txtTimeline.setText(context.getString(R.string.btn_lunch));
                holder.lyEvent.setVisibility(View.VISIBLE);

                // Lunch uses a 45-minute window: a check at 12:00 shows a range ending at 12:45.
                holder.txtTimelineDate.setText(
                        "Time : " + Utils.timeDisplay(arrHistory.get(position).getDate_check(), 1)
                                + " - " + Utils.timeDisplay(Utils.AddMins(arrHistory.get(position).getDate_check(), 45), 1)
                );

                if (arrHistory.get(position).getEvent() != null && !arrHistory.get(position).getEvent().isEmpty()) {// Check if row has event
                    holder.txtEvent.setText("Event : " + arrHistory.get(position).getEvent());
                    holder.txtEventDate.setText("Event Date : " + Utils.dateDisplay(context, arrHistory.get(position).getEvent_from(), 2) + " - " + Utils.dateDisplay(context, arrHistory.get(position).getEvent_to(), 2));

                    if (arrHistory.get(position).getEvents_lunch_img() != null && !arrHistory.get(position).getEvents_lunch_img().isEmpty()) {// Check has event lunch img path
                        holder.imgReceive.setVisibility(View.VISIBLE);
                        holder.btnReceive.setVisibility(View.GONE);
                        Glide.with(context)
                                .load(Utils.getPathImageEvent(arrHistory.get(position).getEvents_lunch_at(), arrHistory.get(position).getEvents_lunch_img()))
                                .apply(new RequestOptions()
                                        .error(R.drawable.nopic)
                                        .override(768, 1024))
                                .into(holder.imgReceive);
                        // Only the lunch image gets a pop-up in this branch; the check image shows
                        // the lunch drawable.
                        ImageViewPopUpHelper.enablePopUpOnClick((Activity) context, holder.imgReceive);
                    } else {
                        holder.imgReceive.setVisibility(View.GONE);
                        holder.btnReceive.setVisibility(View.VISIBLE);
                        holder.btnReceive.setText("Get lunch");
                        holder.btnReceive.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {

                                TakePhotoReceiveActivity.Companion.newIntent(context, arrHistory.get(position).getAction_id(), arrHistory.get(position).getChk_id());

                            }
                        });
                    }
                } else {
                    holder.lyEvent.setVisibility(View.GONE);
                }

            } else {
                // Every other action id shows the break icon and label, with no event block, since
                // lyEvent stays hidden from the baseline.
                Glide.with(context).load(R.drawable.ic_break).into(holder.imgChk);
                holder.txtTimeline.setText(context.getString(R.string.btn_break));
            }

            holder.lyLeaveRemark.setVisibility(View.GONE);
            holder.lyCertificate.setVisibility(View.GONE);
            // Only check-in rows show the store name; the store field is hidden for the other
            // actions.
            if (arrHistory.get(position).getAction_id().equals("1")) {
                holder.txtStore.setVisibility(View.VISIBLE);
                holder.txtStore.setText(arrHistory.get(position).getStore_name());
            } else {
                holder.txtStore.setVisibility(View.GONE);
            }

            // Approved rows enable the receive button only when the check date equals today.
            // Unapproved lunch rows follow the same today rule. Every other unapproved row gets
            // "Wait Approve" and a disabled button. For example, a pending check-in with no
            // payment image shows a disabled "Wait Approve" instead of "Receive event money".
            if (arrHistory.get(position).getStatus().equals("Y")) {
                if (Utils.yearMonthDayFormat(arrHistory.get(position).getDate_check()).equals(Utils.today())) {
                    holder.btnReceive.setEnabled(true);
                } else {
                    holder.btnReceive.setEnabled(false);
                }
            } else {
                if (arrHistory.get(position).getAction_id().equals("3")) {
                    if (Utils.yearMonthDayFormat(arrHistory.get(position).getDate_check()).equals(Utils.today())) {
                        holder.btnReceive.setEnabled(true);
                    } else {
                        holder.btnReceive.setEnabled(false);
                    }
                } else {
                    holder.btnReceive.setText("Wait Approve");
                    holder.btnReceive.setEnabled(false);
                }
            }
        } else {
            //Leave
            fromDate = Utils.dateDisplay(context, arrHistory.get(position).getFrom_date(), 9);
            toDate = Utils.dateDisplay(context, arrHistory.get(position).getTo_date(), 9);
            holder.lyLateTime.setVisibility(View.GONE);
            holder.txtTimeline.setVisibility(View.GONE);
            holder.txtTimelineDate.setVisibility(View.GONE);
            // Leave rows show the status and reuse txtStore for the leave type name and imgChk for
            // its icon, so these overrides must follow the baseline reset.
            holder.lyStatus.setVisibility(View.VISIBLE);
            holder.txtStore.setVisibility(View.VISIBLE);
            holder.txtDateApprove.setVisibility(View.VISIBLE);
            // The certificate block is hidden here and shown again only for action ids 1 and 9.
            holder.lyCertificate.setVisibility(View.GONE);
            holder.lyLeaveRemark.setVisibility(View.VISIBLE);
            holder.txtDateCheckin.setVisibility(View.VISIBLE);

            holder.txtLeaveRemark.setText("Leave Remark : " + arrHistory.get(position).getLeave_remark());
            holder.txtDateCheckin.setText("Leave : " + fromDate + " - " + toDate);
            Glide.with(context).load(Utils.iconLeaveType(arrHistory.get(position).getAction_id())).into(holder.imgChk);
            holder.txtStore.setText(Utils.strLeaveType(context, arrHistory.get(position).getAction_id()));

            switch (arrHistory.get(position).getAction_id()) {
                case "1":
                case "9":
                    // A non-empty certificate file name shows the view button, which opens
                    // ViewLeaveCertificateActivity with the file, its location value and the
                    // current user's group id. Otherwise the add button opens
                    // AddLeaveCertificateActivity with this row's chk id.
                    if (arrHistory.get(position).getCertificate_file() != null && !arrHistory.get(position).getCertificate_file().isEmpty()) {
                        holder.txtBtnCertificate.setVisibility(View.VISIBLE);
                        holder.txtBtnAddCertificate.setVisibility(View.GONE);
                        holder.txtCertificate.setText("Have a medical certificate");
                        holder.txtBtnCertificate.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                ViewLeaveCertificateActivity.newIntent(
                                        context,
                                        arrHistory.get(position).getCertificate_file(),
                                        arrHistory.get(position).getCertificate_at(),
                                        (new UserHelper(context)).getGroup_id()
                                );
                            }
                        });
                    } else {
                        holder.txtCertificate.setText("No medical certificate");
                        holder.txtBtnCertificate.setVisibility(View.GONE);
                        holder.txtBtnAddCertificate.setVisibility(View.VISIBLE);
                        holder.txtBtnAddCertificate.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                AddLeaveCertificateActivity.newIntent(
                                        context,
                                        arrHistory.get(position).getChk_id()
                                );
                            }
                        });
                    }
                    holder.lyCertificate.setVisibility(View.VISIBLE);
                    break;
                // These ids, along with 14, show only the start date.
                case "2":
                case "3":
                    holder.txtDateCheckin.setText("Leave : " + fromDate);
                    break;
                case "14":
                    holder.txtDateCheckin.setText("Leave : " + fromDate);
                    break;
                // Ids 4 and 5 take their date from date_check with format 1 rather than from the
                // leave range.
                case "4":
                    holder.txtDateCheckin.setText("Off Date : " + Utils.dateDisplay(context, arrHistory.get(position).getDate_check(), 1));
                    break;
                case "5":
                    holder.txtDateCheckin.setText("Switch off date : " + Utils.dateDisplay(context, arrHistory.get(position).getDate_check(), 1));
                    break;
                default:
                    // This sets the same range text already set above, so unlisted ids keep the
                    // from-to display.
                    holder.txtDateCheckin.setText("Leave : " + fromDate + " - " + toDate);
                    break;
            }
        }
    }

    @Override
    public int getItemCount() {
        // Returns zero before updateData is called, so the RecyclerView binds nothing while
        // arrHistory is null.
        return arrHistory == null ? 0 : arrHistory.size();
    }

    /**
     * The fields are package-private so the separate binding class can assign and clear them.
     * ButterKnife.bind fills them from the inflated row, and each annotated id must exist in
     * list_pc_history.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.txtStore)
        TextView txtStore;
        @BindView(R.id.txtDateCheckin)
        TextView txtDateCheckin;
        @BindView(R.id.imgChk)
        ImageView imgChk;
        @BindView(R.id.txtDateApprove)
        TextView txtDateApprove;
        @BindView(R.id.lyDateApprove)
        LinearLayout lyDateApprove;
        @BindView(R.id.txtStatus)
        TextView txtStatus;
        @BindView(R.id.lyStatus)
        LinearLayout lyStatus;
        @BindView(R.id.txtRemark)
        TextView txtRemark;
        @BindView(R.id.lyRemark)
        LinearLayout lyRemark;
        @BindView(R.id.lyList)
        LinearLayout lyList;
        @BindView(R.id.txtLeaveRemark)
        TextView txtLeaveRemark;
        @BindView(R.id.lyLeaveRemark)
        LinearLayout lyLeaveRemark;
        @BindView(R.id.txtCertificate)
        TextView txtCertificate;
        @BindView(R.id.txtBtnCertificate)
        TextView txtBtnCertificate;
        @BindView(R.id.lyCertificate)
        LinearLayout lyCertificate;
        @BindView(R.id.txtBtnAddCertificate)
        TextView txtBtnAddCertificate;
        @BindView(R.id.txtTimelineDate)
        AppCompatTextView txtTimelineDate;
        @BindView(R.id.txtTimeline)
        AppCompatTextView txtTimeline;
        @BindView(R.id.txtEvent)
        AppCompatTextView txtEvent;
        @BindView(R.id.txtEventDate)
        AppCompatTextView txtEventDate;
        @BindView(R.id.btnReceive)
        FancyButton btnReceive;
        @BindView(R.id.lyEvent)
        LinearLayout lyEvent;
        @BindView(R.id.imgReceive)
        ImageView imgReceive;
        @BindView(R.id.txtWork)
        AppCompatTextView txtWork;
        @BindView(R.id.lyWork)
        LinearLayout lyWork;
        @BindView(R.id.txtLateTime)
        AppCompatTextView txtLateTime;
        @BindView(R.id.lyLateTime)
        LinearLayout lyLateTime;
        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            // Binding happens once per holder; recycled holders keep these view references, which
            // is why onBindViewHolder resets visibility on every bind.
            ButterKnife.bind(this, itemView);
        }
    }
}
