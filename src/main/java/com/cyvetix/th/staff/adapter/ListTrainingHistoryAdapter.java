/*
 * Shows a staff member's training history as cards, one per list entry, each with a name, area,
 * code, date, second line and photo. The wording of the code, date and second line, and which
 * Utils path builder forms the photo address, depend on whether the current user's group id from
 * UserHelper is "4". The photo is then loaded by Glide into the card image, which opens as a
 * pop-up when tapped.
 */
package com.cyvetix.th.staff.adapter;

import android.app.Activity;
import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.RequestOptions;
import com.juliomarcos.ImageViewPopUpHelper;
import com.cyvetix.th.staff.R;
import com.cyvetix.th.staff.models.PcTrainingHistoryModel;
import com.cyvetix.th.staff.utils.UserHelper;
import com.cyvetix.th.staff.utils.Utils;

import java.util.List;

public class ListTrainingHistoryAdapter extends RecyclerView.Adapter<ListTrainingHistoryAdapter.ViewHolder> {

    private Context context;
    /**
     * Null until updateData runs, so getItemCount reports no rows before then.
     */
    private List<PcTrainingHistoryModel.ListHistory> arrHistory;

    public ListTrainingHistoryAdapter(Context context) {
        this.context = context;
    }

    public void updateData(List<PcTrainingHistoryModel.ListHistory> arrHistory) {
        this.arrHistory = arrHistory;
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.layout_card_training_history, parent, false);
        ViewHolder viewHolder = new ViewHolder(itemView);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {

        holder.txtStaffName.setText("ชื่อ-นามสกุล : " + arrHistory.get(position).getStaff_name());
        holder.txtArea.setText("เขตพื้นที่ : " + arrHistory.get(position).getArea_name());
        String imageUrl = "";
        RequestOptions options;

        // A new UserHelper is built on every bind. For group "4", the last row (position + 1
        // equals the size) takes its image from getPathImageTraining, and every other row takes it
        // from getPathImagePC.
        if ((new UserHelper(context).getGroup_id()).equals("4")) {

            if (position + 1 == arrHistory.size()) {
                imageUrl = Utils.getPathImageTraining(arrHistory.get(position).getCreated_at(), arrHistory.get(position).getFilepic());
            } else {
                imageUrl = Utils.getPathImagePC(arrHistory.get(position).getCreated_at(), arrHistory.get(position).getFilepic());
            }

            holder.txtStaffCode.setText("รหัสพนักงาน : " + arrHistory.get(position).getStaff_code());
            holder.txtDateCheckin.setText("วันเช็คอิน : " + Utils.dateTimeDisplay(context, arrHistory.get(position).getCreated_at(), 1, 2));
            // Numbers entries from the end. With 3 entries, position 0 shows 3 and position 2
            // shows 1, which is the last row that uses the training image path.
            holder.txtLeaveRemark.setText("อบรมครั้งที่ : " + String.valueOf(arrHistory.size() - position));
        } else {
            // For any other group, every row uses the training image path, and the second line
            // shows who added the entry.
            imageUrl = Utils.getPathImageTraining(arrHistory.get(position).getCreated_at(), arrHistory.get(position).getFilepic());
            holder.txtDateCheckin.setText("วันที่เพิ่ม : " + Utils.dateTimeDisplay(context, arrHistory.get(position).getCreated_at(), 1, 2));
            holder.txtLeaveRemark.setText("ผู้เพิ่ม : " + arrHistory.get(position).getCreated_by());
            holder.txtStaffCode.setText("ID Card : " + arrHistory.get(position).getStaff_code());
        }

        // Entries created by "Admin istrators" ignore the path built above and use getFilepic as
        // the image address as it stands.
        if (arrHistory.get(position).getCreated_by().equals("Admin istrators")) {
            imageUrl = arrHistory.get(position).getFilepic();
        }

        // Glide shows R.drawable.nopic when the load fails, sizes the request to 768 by 1024 and
        // cross-fades the image in.
        options = new RequestOptions().error(R.drawable.nopic).override(768, 1024);
        Glide.with(context)
                .load(imageUrl)
                .apply(options)
                .transition(DrawableTransitionOptions.withCrossFade())
                .into(holder.imgChk);

        // The context is cast to Activity, so the adapter must be built with an Activity. The
        // helper then opens the card image in a pop-up on tap.
        ImageViewPopUpHelper.enablePopUpOnClick((Activity) context, holder.imgChk);
    }

    @Override
    public int getItemCount() {
        return arrHistory == null ? 0 : arrHistory.size();
    }

    /**
     * Being static, it holds no reference to the adapter. Its fields are filled by
     * ButterKnife.bind.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.imgChk)
        ImageView imgChk;

        @BindView(R.id.txtStaffName)
        TextView txtStaffName;

        @BindView(R.id.txtStaffCode)
        TextView txtStaffCode;

        @BindView(R.id.txtDateCheckin)
        TextView txtDateCheckin;

        @BindView(R.id.txtLeaveRemark)
        TextView txtLeaveRemark;

        @BindView(R.id.txtArea)
        TextView txtArea;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
