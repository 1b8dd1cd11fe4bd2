/*
 * Renders a staff history list in a RecyclerView, one card per SalesCheckInHistoryModel.
 * updateData swaps in the list and triggers a full rebind. onBindViewHolder first puts toggled
 * views back to default visibility, then fills in the approval status. It then branches on mode
 * code and action id into leave requests, OT entries, check-ins and check-outs, each with its own
 * text, images and click handlers. Click listeners read the list again at click time by the bound
 * position, and check-in rows cast the context to Activity for image pop-ups.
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

public class ListServiceHistoryAdapter extends RecyclerView.Adapter<ListServiceHistoryAdapter.ViewHolder> {

    /**
     * Items shown by the adapter. It is null until the first updateData, and getItemCount treats
     * that as an empty list. The list is held by reference, so later changes by the caller appear
     * only after a rebind.
     */
    private List<SalesCheckInHistoryModel> arrHistory;
    /**
     * Used for Glide, string resources, date formatting, UserHelper and the newIntent helpers. The
     * check-in branch casts it to Activity, so a non-Activity context fails there with a
     * ClassCastException.
     */
    private Context context;
    /**
     * Overwritten on every bind of a leave row with action 6, 7, 8, 10, 11, 12 or 13. Only the
     * values from the last such bind remain, and the adapter reads them only within that same
     * bind.
     */
    private String fromDate;
    private String toDate;

    public ListServiceHistoryAdapter(Context context) {
        this.context = context;
    }

    /**
     * Replaces the whole list and calls notifyDataSetChanged, so every visible row rebinds.
     * Passing null makes the list empty.
     */
    public void updateData(List<SalesCheckInHistoryModel> data) {
        arrHistory = data;
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflates with attachToRoot false so that the RecyclerView, not the inflater, adds the
        // row to its parent.
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_pc_history, parent, false);
        return new ViewHolder(v);
    }

    /**
     * Holders are recycled, so each bind must undo whatever an earlier item set; the block below
     * restores defaults before any branch runs. Listeners capture position, and each click reads
     * arrHistory at that index again. lyCertificate, lyStore and lyLeaveRemark are not in the
     * reset, so the branches below set them explicitly.
     */
    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        // lyDateApprove is hidden here and shown again a few lines down, so the reset leaves it
        // visible; the pending-status branch hides it.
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
        holder.txtBtnCertificate.setVisibility(View.GONE);
        holder.lyLateTime.setVisibility(View.GONE);
        holder.txtEdit.setVisibility(View.GONE);
        holder.lyAllowance.setVisibility(View.GONE);
        holder.txtStore.setVisibility(View.VISIBLE);
        // Clears any card click left by a recycled OT or driver row; only those branches set a new
        // one.
        holder.cardView.setOnClickListener(null);


        //สถานะการอนุมัติ
        if (arrHistory.get(position).getStatus().equals("Y")) {
            holder.txtDateApprove.setText("Approved : " + Utils.dateTimeDisplay(context, arrHistory.get(position).getDate_approve(), 1,1));
            holder.txtStatus.setText("Approved");
            holder.txtStatus.setTextColor(Color.parseColor("#02B376"));
        } else if (arrHistory.get(position).getStatus().equals("N")) {
            holder.txtDateApprove.setText("Rejected : " + Utils.dateTimeDisplay(context, arrHistory.get(position).getDate_approve(), 1,1));
            holder.txtStatus.setText("Rejected");
            holder.txtRemark.setText("Remark : " + arrHistory.get(position).getRemark());
            holder.txtStatus.setTextColor(Color.parseColor("#FB7575"));
            holder.lyRemark.setVisibility(View.VISIBLE);

        } else {
            holder.txtStatus.setText("Wait");
            holder.txtStatus.setTextColor(Color.parseColor("#ed9d5b"));
            holder.lyDateApprove.setVisibility(View.GONE);

        }

        // Mode code must be non-null. LEAVE rows use the action id as the leave type. All other
        // modes treat "1" as check-in and "2" as check-out, and any other id there gets only the
        // status and edit handling.
        if (arrHistory.get(position).getMode_code().equals("LEAVE")) {
            holder.txtTimeline.setVisibility(View.GONE);
            holder.txtTimelineDate.setVisibility(View.GONE);
            holder.lyStatus.setVisibility(View.VISIBLE);
            holder.txtStore.setVisibility(View.VISIBLE);
            holder.txtDateCheckin.setVisibility(View.VISIBLE);
            // txtDateApprove was hidden by the reset, so it is shown here for every leave row
            // whatever the status; for pending rows its parent row is already hidden.
            holder.txtDateApprove.setVisibility(View.VISIBLE);
            // Hidden by default so that only the sick-leave cases below show the certificate row.
            // Without this, a recycled check-in card could keep its map row.
            holder.lyCertificate.setVisibility(View.GONE);
            //เอาไว้ในการตรวจสอบการลา
            holder.lyLeaveRemark.setVisibility(View.VISIBLE);
            holder.txtLeaveRemark.setText("Leave Remark : " + arrHistory.get(position).getLeave_remark());

            // Both the icon and the type label come from Utils keyed by the action id, not from an
            // uploaded photo.
            Glide.with(context).load(Utils.iconLeaveType(arrHistory.get(position).getAction_id())).into(holder.imgChk);

            holder.txtStore.setText(Utils.strLeaveType(context, arrHistory.get(position).getAction_id()));

            // An id that matches no case leaves txtDateCheckin's text unchanged from whatever it
            // last held.
            switch (arrHistory.get(position).getAction_id()) {
                case "1": //ลาป่วย
                case "9": //ลาป่วย
                    // A non-empty certificate file switches the row to view mode; a null or empty
                    // one offers the Add button instead. The two buttons swap visibility so that
                    // only one shows.
                    if (arrHistory.get(position).getCertificate_file() != null && !arrHistory.get(position).getCertificate_file().isEmpty()) {
                        holder.txtBtnCertificate.setVisibility(View.VISIBLE);
                        holder.txtBtnAddCertificate.setVisibility(View.GONE);
                        holder.txtCertificate.setText("มีใบรับรองแพทย์");

                        holder.txtBtnCertificate.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                // Passes the file, its upload time and the current user's group
                                // id, which UserHelper reads at click time.
                                ViewLeaveCertificateActivity.newIntent(context,
                                        arrHistory.get(position).getCertificate_file(),
                                        arrHistory.get(position).getCertificate_at(),
                                        new UserHelper(context).getGroup_id());
                            }
                        });
                    } else {
                        holder.txtCertificate.setText("No Medical certificate");
                        holder.txtBtnCertificate.setVisibility(View.GONE);
                        holder.txtBtnAddCertificate.setVisibility(View.VISIBLE);
                        holder.txtBtnAddCertificate.setText("Add");
                        holder.txtBtnAddCertificate.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                // Only the record's chk_id is handed over.
                                AddLeaveCertificateActivity.newIntent(context, arrHistory.get(position).getChk_id());
                            }
                        });
                    }
                    holder.lyCertificate.setVisibility(View.VISIBLE);
                    // Sick leave shows a from–to range, like the multi-day types below, instead of
                    // the single date_check used for actions 2 to 5.
                    holder.txtDateCheckin.setText("Leave : " + Utils.dateDisplay(context, arrHistory.get(position).getFrom_date(), 9) + " - " + Utils.dateDisplay(context, arrHistory.get(position).getTo_date(), 9));
                    break;
                case "2":
                case "3":
                    holder.txtDateCheckin.setText("Leave : " + Utils.dateDisplay(context, arrHistory.get(position).getDate_check(), 1));
                    break;
                case "4":
                    holder.txtDateCheckin.setText("Off Date : " + Utils.dateDisplay(context, arrHistory.get(position).getDate_check(), 1));
                    break;
                case "5":
                    holder.txtDateCheckin.setText("Switch off date : " + Utils.dateDisplay(context, arrHistory.get(position).getDate_check(), 1));
                    break;
                case "6":
                case "7":
                case "8":
                case "10":
                case "11":
                case "12":
                case "13":
                    // Both ends are formatted with the same style as the sick-leave range.
                    fromDate = Utils.dateDisplay(context, arrHistory.get(position).getFrom_date(), 9);
                    toDate = Utils.dateDisplay(context, arrHistory.get(position).getTo_date(), 9);
                    holder.txtDateCheckin.setText("Leave : " + fromDate + " - " + toDate);

                    break;
            }
        } else {
            // OT rows are editable only while status is "W": the edit label shows, and a tap
            // anywhere on the card hands chk_id to OtFormActivity.newIntent.
            if (arrHistory.get(position).getMode_code().equals("OT")) { //OT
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
                // Compares date_check, formatted with style 0, to Utils.getDateNow(); only rows
                // dated today can be edited, so both sides must produce the same date format.
                if (Utils.dateDisplay(context, arrHistory.get(position).getDate_check(), 0).equals(Utils.getDateNow())) {
                    //พนักงานขับรถแก้ไขการเช็คอินของวันนี้ได้
                    if (arrHistory.get(position).getGroup_id().equals("DRIVER") && arrHistory.get(position).getMode_code().equals("CHECK_IN") && arrHistory.get(position).getAction_id().equals("1")) {
                        holder.txtEdit.setVisibility(View.VISIBLE);
                        // A rejected row still shows the edit label, but tapping the card does
                        // nothing.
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

            // Check-in row: shows the status and approval date, swaps the date line for the
            // timeline date and opens the event section, which is hidden again below when there is
            // no event.
            if (arrHistory.get(position).getAction_id().equals("1")) {
                holder.lyStatus.setVisibility(View.VISIBLE);
                holder.txtDateApprove.setVisibility(View.VISIBLE);
                holder.txtDateCheckin.setVisibility(View.GONE);
                holder.txtTimeline.setVisibility(View.GONE);
                holder.lyEvent.setVisibility(View.VISIBLE);

                // setText must run before the OT branch below, which appends " (OT)" to this same
                // text.
                holder.txtTimelineDate.setText(context.getString(R.string.btn_check_in) + " - " + Utils.dateTimeDisplay(context, arrHistory.get(position).getDate_check(), 1, 1));

                // A null or empty allowance hides the row; any value other than "Y" reads as No.
                if(arrHistory.get(position).getAllowance() != null && !arrHistory.get(position).getAllowance().isEmpty()){
                    holder.lyAllowance.setVisibility(View.VISIBLE);
                    if(arrHistory.get(position).getAllowance().equals("Y")){
                        holder.txtAllowance.setText("Allowance: Yes");
                    }else{
                        holder.txtAllowance.setText("Allowance: No");
                    }
                }else{
                    holder.lyAllowance.setVisibility(View.GONE);
                }

                // The check-in location reuses the certificate row as a map row. viewLocation must
                // run before the OT test, which hides that row again for OT.
                if (arrHistory.get(position).getLocation() != null && !arrHistory.get(position).getLocation().isEmpty()) {
                    viewLocation(holder, arrHistory.get(position).getLocation());
                } else {
                    holder.lyCertificate.setVisibility(View.GONE);
                }

                String path_pic = "";

                // OT and non-OT pictures come from different Utils path builders; non-OT paths
                // also depend on the record's group id.
                if (arrHistory.get(position).getMode_code().equals("OT")) {
                    holder.lyCertificate.setVisibility(View.GONE);
                    path_pic = Utils.getPathImageOT(arrHistory.get(position).getDate_check(), arrHistory.get(position).getFilepic());
                    holder.txtTimelineDate.append(" (OT)");
                } else {
                    path_pic = Utils.getPathStaffCheckIn(arrHistory.get(position).getGroup_id(), arrHistory.get(position).getDate_check(), arrHistory.get(position).getFilepic());
                }

                // Glide shows nopic if loading fails and sizes the request to 768 by 1024.
                Glide.with(context)
                        .load(path_pic)
                        .apply(new RequestOptions()
                                .error(R.drawable.nopic)
                                .override(768, 1024))
                        .into(holder.imgChk);

                //แผนการทำงาน
                if (arrHistory.get(position).getWork_plan() != null && !arrHistory.get(position).getWork_plan().isEmpty()) {
                    holder.lyWork.setVisibility(View.VISIBLE);
                    holder.txtWork.setText(context.getString(R.string.txt_work_plan) + " : " + arrHistory.get(position).getWork_plan());
                }

                if (arrHistory.get(position).getEvent() != null && !arrHistory.get(position).getEvent().isEmpty()) {
                    holder.txtEvent.setText("อีเว้นท์ : " + arrHistory.get(position).getEvent());
                    holder.txtEventDate.setText("วันที่อีเว้นท์ : " + Utils.dateDisplay(context, arrHistory.get(position).getEvent_from(), 2) + " - " + Utils.dateDisplay(context, arrHistory.get(position).getEvent_to(), 2));

                    // A stored pay image replaces the receive button with that image. Otherwise
                    // the button hands the action id and chk_id to TakePhotoReceiveActivity.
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
                        holder.btnReceive.setText("รับเงินอีเว้น");
                        holder.btnReceive.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                TakePhotoReceiveActivity.Companion.newIntent(context,
                                        arrHistory.get(position).getAction_id(),
                                        arrHistory.get(position).getChk_id());
                            }
                        });
                    }
                } else {
                    holder.lyEvent.setVisibility(View.GONE);
                }

                // The Activity cast requires the adapter to have been built with an Activity.
                // imgReceive gets the pop-up even when it is hidden.
                ImageViewPopUpHelper.enablePopUpOnClick((Activity) context, holder.imgChk);
                ImageViewPopUpHelper.enablePopUpOnClick((Activity) context, holder.imgReceive);

                // The store name is shown when present. Otherwise, users whose group is in
                // Permission.group_select_store_check_in see a fixed text, and other users lose
                // the store row. lyStore is set on every check-in row here because the reset does
                // not touch it.
                if (arrHistory.get(position).getStore_name() != null && !arrHistory.get(position).getStore_name().isEmpty()) {
                    holder.lyStore.setVisibility(View.VISIBLE);
                    holder.txtStore.setText(arrHistory.get(position).getStore_name());
                } else {
                    if (Arrays.asList(Permission.group_select_store_check_in).contains(new UserHelper(context).getGroup_id())) {
                        holder.lyStore.setVisibility(View.VISIBLE);
                        holder.txtStore.setText("ไม่ได้เลือกร้าน");
                    } else {
                        holder.lyStore.setVisibility(View.GONE);
                    }
                }

            } else if (arrHistory.get(position).getAction_id().equals("2")) {

                // Shown first, then hidden again if there is no check-out location or the row is
                // OT.
                holder.lyCertificate.setVisibility(View.VISIBLE);
                holder.txtStore.setVisibility(View.GONE);
                holder.txtTimeline.setText(context.getString(R.string.btn_check_out));

                // The map row shows the check-out location when there is one.
                if (arrHistory.get(position).getLocation_Chkout() != null && !arrHistory.get(position).getLocation_Chkout().isEmpty()) {
                    viewLocation(holder, arrHistory.get(position).getLocation_Chkout());
                } else {
                    holder.lyCertificate.setVisibility(View.GONE);
                }

                String path_pic = "";
                if (arrHistory.get(position).getMode_code().equals("OT")) {
                    holder.lyCertificate.setVisibility(View.GONE);
                    path_pic = Utils.getPathImageOT(arrHistory.get(position).getDate_check(), arrHistory.get(position).getFilepic_chkout());
                    // Appends time_diff in parentheses after the check-out label.
                    holder.txtTimeline.append(" (OT ระยะเวลา " + arrHistory.get(position).getTime_diff() + ")");
                } else {
                    path_pic = Utils.getPathStaffCheckIn(arrHistory.get(position).getGroup_id(), arrHistory.get(position).getDate_check(), arrHistory.get(position).getFilepic_chkout());
                }

                Glide.with(context)
                        .load(path_pic)
                        .apply(new RequestOptions()
                                .error(R.drawable.nopic)
                                .override(768, 1024))
                        .into(holder.imgChk);

                // Only imgChk gets the pop-up here; imgReceive stays hidden from the reset.
                ImageViewPopUpHelper.enablePopUpOnClick((Activity) context, holder.imgChk);

                // Shows only the time of date_check, unlike the full date-time on check-in rows.
                holder.txtTimelineDate.setText("เวลา : " + Utils.timeDisplay(arrHistory.get(position).getDate_check(), 1));

                //ผลการทำงาน
                if (arrHistory.get(position).getWork_performance() != null && !arrHistory.get(position).getWork_performance().isEmpty()) {
                    holder.lyWork.setVisibility(View.VISIBLE);
                    holder.txtWork.setText(context.getString(R.string.txt_work_performance) + " : " + arrHistory.get(position).getWork_performance());

                }
            }
            // The leave remark applies only to LEAVE rows. Hiding it here covers recycled leave
            // cards, since the reset block does not touch it.
            holder.lyLeaveRemark.setVisibility(View.GONE);
        }
    }

    @Override
    public int getItemCount() {
        // Null-safe, so the list can render before updateData supplies data.
        return arrHistory == null ? 0 : arrHistory.size();

    }

    /**
     * Turns the certificate row into a location row. The text shows the location, and the add
     * button, relabelled Map, passes the location string to
     * SalesCheckInHistoryMapActivity.newIntent. It does not hide txtBtnCertificate; it relies on
     * the reset in onBindViewHolder for that.
     */
    private void viewLocation(ViewHolder holder, String location) {
        holder.lyCertificate.setVisibility(View.VISIBLE);
        holder.txtBtnAddCertificate.setVisibility(View.VISIBLE);
        holder.txtCertificate.setText(location);
        holder.txtBtnAddCertificate.setText("Map");
        holder.txtCertificate.setText(location);
        // Replaces any Add-certificate listener left over from a recycled leave row.
        holder.txtBtnAddCertificate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                SalesCheckInHistoryMapActivity.newIntent(context, location);
            }
        });
    }


    /**
     * Fields are package-private so that the binding class in the same package can assign and
     * clear them. They stay null until ButterKnife.bind returns.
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
        LinearLayout lyLateTime;
        CardView cardView;
        TextView txtEdit;

        public ViewHolder(View itemView) {
            super(itemView);
            // ButterKnife.bind fills every field and fails if the inflated row lacks a required
            // view; onBindViewHolder assumes all fields are non-null.
            ButterKnife.bind(this, itemView);
        }
    }


}
