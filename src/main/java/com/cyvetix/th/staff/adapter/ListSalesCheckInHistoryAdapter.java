/*
 * Shows one card per history record in a RecyclerView, where records have the mode code LEAVE, OT
 * or some other mode. updateData swaps in the list and redraws, and getItemCount treats a missing
 * list as empty. onCreateViewHolder inflates list_pc_history, and ViewHolder binds its fields
 * through ButterKnife. onBindViewHolder does the real work: it resets a fixed set of views, sets
 * the status line from getStatus, then branches on mode_code and action_id to choose texts, images
 * and tap targets, with viewLocation reusing the certificate row as a location row. Taps open
 * other activities and pass the record's ids.
 */
package com.cyvetix.th.staff.adapter;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.CardView;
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
import com.cyvetix.th.staff.activity.driver.EditAllowanceActivity;
import com.cyvetix.th.staff.activity.ot.OtFormActivity;
import com.cyvetix.th.staff.activity.pc.AddLeaveCertificateActivity;
import com.cyvetix.th.staff.activity.pc.TakePhotoReceiveActivity;
import com.cyvetix.th.staff.activity.pc.ViewLeaveCertificateActivity;
import com.cyvetix.th.staff.activity.sales.SalesCheckInHistoryMapActivity;
import com.cyvetix.th.staff.constance.Permission;
import com.cyvetix.th.staff.models.SalesCheckInHistoryModel;
import com.cyvetix.th.staff.utils.UserHelper;
import com.cyvetix.th.staff.utils.Utils;

import java.util.Arrays;
import java.util.List;

import mehdi.sakout.fancybuttons.FancyButton;

public class ListSalesCheckInHistoryAdapter extends RecyclerView.Adapter<ListSalesCheckInHistoryAdapter.ViewHolder> {
    /**
     * Used for strings, Glide, starting activities and, in the check-in branch, cast to Activity
     * for image pop-ups, so it must be an Activity there.
     */
    private Context context;
    /**
     * Null until updateData runs; the adapter keeps the caller's list itself and reads it again on
     * every bind and on every tap.
     */
    private List<SalesCheckInHistoryModel> arrHistory;
    /**
     * Shared by all rows: written during a LEAVE bind and read in the same bind, so between binds
     * they hold the range of the last leave row drawn.
     */
    private String fromDate, toDate;


    public ListSalesCheckInHistoryAdapter(Context context) {
        this.context = context;
    }

    /**
     * Because the list is held by reference, a caller that changes it should call this again so
     * visible rows are rebound through notifyDataSetChanged.
     */
    public void updateData(List<SalesCheckInHistoryModel> arrList) {
        this.arrHistory = arrList;
        notifyDataSetChanged();

    }

    @Override
    public ListSalesCheckInHistoryAdapter.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.list_pc_history, viewGroup, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ListSalesCheckInHistoryAdapter.ViewHolder holder, int position) {
        // Rows are recycled, so each bind first puts these views into a known state before the
        // branches below show or hide them. lyLateTime, lyCertificate, lyStore, lyLeaveRemark,
        // txtStore and txtBtnAddCertificate are not in this block and are set only inside the
        // branches.
        holder.lyEvent.setVisibility(View.GONE);
        holder.lyDateApprove.setVisibility(View.GONE);
        holder.lyStatus.setVisibility(View.GONE);
        holder.lyRemark.setVisibility(View.GONE);
        holder.txtDateCheckin.setVisibility(View.GONE);
        // The later setting of lyDateApprove wins, so the approval row starts visible and only the
        // default status case hides it, while txtDateApprove inside it starts hidden and is shown
        // only by the LEAVE and action "1" branches.
        holder.lyDateApprove.setVisibility(View.VISIBLE);
        holder.txtTimeline.setVisibility(View.VISIBLE);
        holder.txtDateApprove.setVisibility(View.GONE);
        holder.txtTimelineDate.setVisibility(View.VISIBLE);
        holder.imgReceive.setVisibility(View.GONE);
        holder.btnReceive.setVisibility(View.VISIBLE);
        holder.lyWork.setVisibility(View.GONE);
        holder.txtBtnCertificate.setVisibility(View.GONE);
        holder.txtEdit.setVisibility(View.GONE);
        holder.lyAllowance.setVisibility(View.GONE);
        // Drops any tap handler left from the record this holder showed before.
        holder.cardView.setOnClickListener(null);

        // "Y" and "N" format date_approve with dateTimeDisplay and arguments 1, 1; any other
        // status, including "W", shows Wait and hides the approval row.
        switch (arrHistory.get(position).getStatus()) {
            case "Y":
                //set text approve
                holder.txtDateApprove.setText("Approved : " + Utils.dateTimeDisplay(context, arrHistory.get(position).getDate_approve(), 1, 1));
                holder.txtStatus.setText("Approved");
                holder.txtStatus.setTextColor(Color.parseColor("#02B376"));
                break;
            case "N":
                // Example: status "N" with remark "late" gives "Rejected : " plus the formatted
                // date_approve, the status "Rejected" and "Remark : late", with the remark row
                // made visible.
                holder.txtDateApprove.setText("Rejected : " + Utils.dateTimeDisplay(context, arrHistory.get(position).getDate_approve(), 1, 1));
                holder.txtStatus.setText("Rejected");
                holder.txtRemark.setText("Remark : " + arrHistory.get(position).getRemark());
                holder.txtStatus.setTextColor(Color.parseColor("#FB7575"));
                holder.lyRemark.setVisibility(View.VISIBLE);
                break;
            default:
                holder.txtStatus.setText("Wait");
                holder.txtStatus.setTextColor(Color.parseColor("#ed9d5b"));
                holder.lyDateApprove.setVisibility(View.GONE);
                break;
        }

        // Leave records hide the timeline and late-time rows and take their icon and title from
        // action_id through Utils.iconLeaveType and Utils.strLeaveType.
        if (arrHistory.get(position).getMode_code().equals("LEAVE")) {
            holder.txtTimeline.setVisibility(View.GONE);
            holder.txtTimelineDate.setVisibility(View.GONE);
            holder.lyLateTime.setVisibility(View.GONE);
            holder.lyStatus.setVisibility(View.VISIBLE);
            holder.txtStore.setVisibility(View.VISIBLE);
            holder.txtDateApprove.setVisibility(View.VISIBLE);
            holder.lyCertificate.setVisibility(View.GONE);
            holder.lyLeaveRemark.setVisibility(View.VISIBLE);
            holder.txtDateCheckin.setVisibility(View.VISIBLE);
            holder.txtLeaveRemark.setText("Leave Remark : " + arrHistory.get(position).getLeave_remark());
            Glide.with(context)
                    .load(Utils.iconLeaveType(arrHistory.get(position).getAction_id()))
                    .into(holder.imgChk);
            holder.txtStore.setText(Utils.strLeaveType(context, arrHistory.get(position).getAction_id()));

            // Both ends are formatted with display mode 9 for every leave record, even for action
            // ids whose text uses date_check instead.
            fromDate = Utils.dateDisplay(context, arrHistory.get(position).getFrom_date(), 9);
            toDate = Utils.dateDisplay(context, arrHistory.get(position).getTo_date(), 9);
            switch (arrHistory.get(position).getAction_id()) {
                // For action ids "1" and "9" the certificate row shows the medical certificate.
                // With no certificate_file, the Add button opens AddLeaveCertificateActivity for
                // chk_id. Otherwise the view button opens ViewLeaveCertificateActivity with the
                // file, certificate_at and the logged-in user's group id from UserHelper.
                case "1":
                case "9":
                    if (arrHistory.get(position).getCertificate_file() == null || arrHistory.get(position).getCertificate_file().isEmpty()) {
                        holder.txtCertificate.setText("No Medical certificate");
                        holder.txtBtnCertificate.setVisibility(View.GONE);
                        holder.txtBtnAddCertificate.setVisibility(View.VISIBLE);
                        holder.txtBtnAddCertificate.setText("Add");
                        holder.txtBtnAddCertificate.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                AddLeaveCertificateActivity.newIntent(context, arrHistory.get(position).getChk_id());
                            }
                        });

                    } else {
                        holder.txtBtnCertificate.setVisibility(View.VISIBLE);
                        holder.txtBtnAddCertificate.setVisibility(View.GONE);
                        holder.txtCertificate.setText("มีใบรับรองแพทย์");
                        holder.txtBtnCertificate.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                ViewLeaveCertificateActivity.newIntent(context, arrHistory.get(position).getCertificate_file(), arrHistory.get(position).getCertificate_at(), new UserHelper(context).getGroup_id());
                            }
                        });
                    }
                    holder.lyCertificate.setVisibility(View.VISIBLE);
                    holder.txtDateCheckin.setText("Leave : " + fromDate + " - " + toDate);

                    break;
                // These ids show a single day from date_check in display mode 1 instead of the
                // from-to range.
                case "2":
                case "3":
                    holder.txtDateCheckin.setText("Leave : " + Utils.dateDisplay(context, arrHistory.get(position).getDate_check(), 1));
                    break;
                case "4":
                    //Off Date
                    holder.txtDateCheckin.setText("Off Date : " + Utils.dateDisplay(context, arrHistory.get(position).getDate_check(), 1));
                    break;
                case "5":
                    //Switch off date
                    holder.txtDateCheckin.setText("Switch off date : " + Utils.dateDisplay(context, arrHistory.get(position).getDate_check(), 1));
                    break;
                // Example: from_date and to_date formatted as A and B give "Leave : A - B".
                case "6":
                case "7":
                case "8":
                case "10":
                case "11":
                case "12":
                case "13":
                    //leave
                    holder.txtDateCheckin.setText("Leave : " + fromDate + " - " + toDate);
                    break;
            }
        } else {
            //OT
            if (arrHistory.get(position).getMode_code().equals("OT")) {
                if (arrHistory.get(position).getStatus().equals("W")) {
                    holder.txtEdit.setVisibility(View.VISIBLE);
                    holder.cardView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            OtFormActivity.newIntent(context, arrHistory.get(position).getChk_id());
                        }
                    });

                } else {
                    holder.cardView.setOnClickListener(null);
                    holder.txtEdit.setVisibility(View.GONE);
                }
            } else {
                // Records dated today, found by comparing date_check in display mode 0 with
                // Utils.getDateNow, may offer editing only for a DRIVER CHECK_IN with action "1".
                // That case shows Edit and opens EditAllowanceActivity with the whole record
                // unless the status is "N". Records from other days clear the label and the tap.
                if (Utils.dateDisplay(context, arrHistory.get(position).getDate_check(), 0).equals(Utils.getDateNow())) {
                    if (arrHistory.get(position).getGroup_id().equals("DRIVER") && arrHistory.get(position).getMode_code().equals("CHECK_IN") && arrHistory.get(position).getAction_id().equals("1")) {
                        holder.txtEdit.setVisibility(View.VISIBLE);
                        if (!arrHistory.get(position).getStatus().equals("N")) {
                            holder.cardView.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    EditAllowanceActivity.newIntent(context, arrHistory.get(position));
                                }
                            });
                        } else {
                            holder.cardView.setOnClickListener(null);
                        }
                    }
                } else {
                    holder.txtEdit.setVisibility(View.GONE);
                    holder.cardView.setOnClickListener(null);
                }
            }


            // Action "1" draws a check-in entry: late time, status, approval date, event row and
            // store become visible, the leave date and timeline label are hidden, and
            // txtTimelineDate gets the btn_check_in label plus date_check.
            if (arrHistory.get(position).getAction_id().equals("1")) {
                holder.lyLateTime.setVisibility(View.VISIBLE);
                holder.lyStatus.setVisibility(View.VISIBLE);
                holder.txtDateApprove.setVisibility(View.VISIBLE);
                holder.txtDateCheckin.setVisibility(View.GONE);
                holder.txtTimeline.setVisibility(View.GONE);
                holder.lyEvent.setVisibility(View.VISIBLE);
                holder.txtStore.setVisibility(View.VISIBLE);


                // The SERVICE group never shows the late-time row, even though it was just made
                // visible.
                if (arrHistory.get(position).getGroup_id().equals("SERVICE")) {
                    holder.lyLateTime.setVisibility(View.GONE);
                }
                holder.txtTimelineDate.setText(context.getString(R.string.btn_check_in) + " - " + Utils.dateTimeDisplay(context, arrHistory.get(position).getDate_check(), 1, 1));
                // Example: late_time "15" gives "Late Time : 15 " followed by the lbl_minute
                // string.
                holder.txtLateTime.setText("Late Time : " + arrHistory.get(position).getLate_time() + " " + context.getString(R.string.lbl_minute));



                // An empty location leaves the certificate row hidden; otherwise viewLocation
                // turns it into a location row with a Map button.
                if (arrHistory.get(position).getLocation() == null || arrHistory.get(position).getLocation().isEmpty()) {
                    holder.lyCertificate.setVisibility(View.GONE);
                } else {
                    viewLocation(holder, arrHistory.get(position).getLocation());
                }

                String path_image;
                // OT hides the certificate and late-time rows again, overriding the location row
                // set just above, takes the image path from getPathImageOT and appends " (OT)" to
                // the time line. Other modes build the path from group, date and filepic with
                // getPathStaffCheckIn.
                if (arrHistory.get(position).getMode_code().equals("OT")) {
                    holder.lyCertificate.setVisibility(View.GONE);
                    holder.lyLateTime.setVisibility(View.GONE);
                    path_image = Utils.getPathImageOT(arrHistory.get(position).getDate_check(), arrHistory.get(position).getFilepic());
                    holder.txtTimelineDate.append(" (OT)");

                } else {
                    path_image = Utils.getPathStaffCheckIn(arrHistory.get(position).getGroup_id(), arrHistory.get(position).getDate_check(), arrHistory.get(position).getFilepic());
                }

                // A null or empty allowance hides the row, "Y" shows Yes and any other value shows
                // No.
                if (arrHistory.get(position).getAllowance() == null || arrHistory.get(position).getAllowance().isEmpty()) {
                    holder.lyAllowance.setVisibility(View.GONE);
                } else {
                    holder.lyAllowance.setVisibility(View.VISIBLE);
                    if (arrHistory.get(position).getAllowance().equals("Y")) {
                        holder.txtAllowance.setText("Allowance: Yes");
                    } else {
                        holder.txtAllowance.setText("Allowance: No");
                    }
                }


                // Requests the image at 768 by 1024 and falls back to the nopic drawable when
                // loading fails.
                Glide.with(context)
                        .load(path_image)
                        .apply(new RequestOptions().error(R.drawable.nopic).override(768, 1024))
                        .into(holder.imgChk);


                // An empty work plan leaves lyWork hidden, as set by the reset at the top.
                if (arrHistory.get(position).getWork_plan() == null || arrHistory.get(position).getWork_plan().isEmpty()) {
                } else {
                    holder.lyWork.setVisibility(View.VISIBLE);
                    holder.txtWork.setText(context.getString(R.string.txt_work_plan) + " : " + arrHistory.get(position).getWork_plan());
                }


                // Without an event the row set visible above is hidden again. With one, it shows
                // the name and the event_from to event_to range in display mode 2.
                if (arrHistory.get(position).getEvent() == null || arrHistory.get(position).getEvent().isEmpty()) {
                    holder.lyEvent.setVisibility(View.GONE);
                } else {
                    holder.txtEvent.setText("อีเว้นท์ : " + arrHistory.get(position).getEvent());
                    holder.txtEventDate.setText("วันที่อีเว้นท์ : " + Utils.dateDisplay(context, arrHistory.get(position).getEvent_from(), 2) + " - " + Utils.dateDisplay(context, arrHistory.get(position).getEvent_to(), 2));

                    // With no payment image, the receive button opens TakePhotoReceiveActivity
                    // with action_id and chk_id; otherwise the image built from events_pay_at and
                    // events_pay_img replaces the button.
                    if (arrHistory.get(position).getEvents_pay_img() == null || arrHistory.get(position).getEvents_pay_img().isEmpty()) {
                        holder.imgReceive.setVisibility(View.GONE);
                        holder.btnReceive.setVisibility(View.VISIBLE);
                        holder.btnReceive.setText("รับเงินอีเว้น");
                        holder.btnReceive.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                TakePhotoReceiveActivity.Companion.newIntent(context, arrHistory.get(position).getAction_id(), arrHistory.get(position).getChk_id());
                            }
                        });
                    } else {
                        holder.imgReceive.setVisibility(View.VISIBLE);
                        holder.btnReceive.setVisibility(View.GONE);
                        Glide.with(context)
                                .load(Utils.getPathImageEvent(arrHistory.get(position).getEvents_pay_at(), arrHistory.get(position).getEvents_pay_img()))
                                .apply(new RequestOptions().error(R.drawable.nopic).override(768, 1024))
                                .into(holder.imgReceive);
                    }
                }
                // The cast requires the adapter to be built with an Activity context, or a
                // ClassCastException is thrown here.
                ImageViewPopUpHelper.enablePopUpOnClick((Activity) context, holder.imgChk);
                ImageViewPopUpHelper.enablePopUpOnClick((Activity) context, holder.imgReceive);

                // With no store name, users whose group is in
                // Permission.group_select_store_check_in see the store row with a placeholder
                // text, and other users have it hidden.
                if (arrHistory.get(position).getStore_name() == null || arrHistory.get(position).getStore_name().isEmpty()) {
                    if (Arrays.asList(Permission.group_select_store_check_in).contains(new UserHelper(context).getGroup_id())) {
                        holder.lyStore.setVisibility(View.VISIBLE);
                        holder.txtStore.setText("ไม่ได้เลือกร้าน");

                    } else {
                        holder.lyStore.setVisibility(View.GONE);

                    }
                } else {
                    holder.lyStore.setVisibility(View.VISIBLE);
                    holder.txtStore.setText(arrHistory.get(position).getStore_name());
                }

            } else if (arrHistory.get(position).getAction_id().equals("2")) {
                // The certificate row is shown and then hidden again below when location_Chkout is
                // empty. The map shows location_Chkout, not the photo name.
                holder.lyCertificate.setVisibility(View.VISIBLE);
                // Action "2" draws a check-out entry: the store and late time are hidden, and only
                // the time of date_check in display mode 1 is shown under the btn_check_out label.
                holder.txtStore.setVisibility(View.GONE);
                holder.lyLateTime.setVisibility(View.GONE);

                holder.txtTimelineDate.setText("เวลา : " + Utils.timeDisplay(arrHistory.get(position).getDate_check(), 1));
                holder.txtTimeline.setText(context.getString(R.string.btn_check_out));
                if (arrHistory.get(position).getLocation_Chkout() == null || arrHistory.get(position).getLocation_Chkout().isEmpty()) {
                    holder.lyCertificate.setVisibility(View.GONE);
                } else {
                    //Map
                    viewLocation(holder, arrHistory.get(position).getLocation_Chkout());
                }

                String path_image;
                // For OT the path uses filepic_chkout, and the label gets time_diff appended as
                // the OT duration; other modes use getPathStaffCheckIn with filepic_chkout.
                if (arrHistory.get(position).getMode_code().equals("OT")) {
                    holder.lyCertificate.setVisibility(View.GONE);
                    holder.lyLateTime.setVisibility(View.GONE);
                    path_image = Utils.getPathImageOT(arrHistory.get(position).getDate_check(), arrHistory.get(position).getFilepic_chkout());
                    holder.txtTimeline.append(" (OT ระยะเวลา " + arrHistory.get(position).getTime_diff() + ")");
                } else {
                    path_image = Utils.getPathStaffCheckIn(arrHistory.get(position).getGroup_id(), arrHistory.get(position).getDate_check(), arrHistory.get(position).getFilepic_chkout());
                }

                Glide.with(context)
                        .load(path_image)
                        .apply(new RequestOptions().error(R.drawable.nopic).override(768, 1024))
                        .into(holder.imgChk);

                ImageViewPopUpHelper.enablePopUpOnClick((Activity) context, holder.imgChk);

                // work_performance fills the same work row that the check-in branch uses for the
                // work plan.
                if (arrHistory.get(position).getWork_performance() == null || arrHistory.get(position).getWork_performance().isEmpty()) {
                } else {
                    holder.lyWork.setVisibility(View.VISIBLE);
                    holder.txtWork.setText(context.getString(R.string.txt_work_performance) + " : " + arrHistory.get(position).getWork_performance());
                }

            }
            // The leave remark row is hidden for every non-leave record; action ids other than "1"
            // and "2" get no further setup.
            holder.lyLeaveRemark.setVisibility(View.GONE);
        }

    }

    @Override
    public int getItemCount() {
        // A list not yet set counts as zero rows, so RecyclerView does not bind any row before
        // updateData.
        return arrHistory == null ? 0 : arrHistory.size();
    }

    /**
     * The fields are package-private so the binding class in this package can assign and clear
     * them.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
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

        LinearLayout lyStore;

        AppCompatTextView txtAllowance;

        LinearLayout lyAllowance;

        AppCompatTextView txtLateTime;

        LinearLayout lyLateTime;

        CardView cardView;

        TextView txtEdit;

        public ViewHolder(View itemView) {
            super(itemView);
            // Fills every field from itemView; binding fails if the inflated layout lacks any
            // required id.
            ButterKnife.bind(this, itemView);

        }
    }

    /**
     * Reuses the certificate row for a location: the text shows the location string, the add
     * button is relabelled "Map", and tapping it opens SalesCheckInHistoryMapActivity with that
     * string. It is called for check-in and check-out locations alike.
     */
    private void viewLocation(ViewHolder holder, final String location) {
        holder.lyCertificate.setVisibility(View.VISIBLE);
        holder.txtBtnAddCertificate.setVisibility(View.VISIBLE);
        holder.txtCertificate.setText(location);
        holder.txtBtnAddCertificate.setText("Map");
        holder.txtCertificate.setText(location);
        holder.txtBtnAddCertificate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SalesCheckInHistoryMapActivity.newIntent(context, location);
            }
        });
    }
}
