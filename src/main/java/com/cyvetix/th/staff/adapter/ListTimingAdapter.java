/*
 * Shows timing records in a RecyclerView, one card per item, and routes taps on a card or on its
 * photo icon. The owner supplies data through updateData and registers a ClickListener through
 * setClickListener. onBindViewHolder reads the item at the row's position, fills the labelled text
 * views, shows or hides the optional lines and attaches two click handlers. The photo icon is
 * shown only for items whose trade status is "Yes", and it hands a path built by
 * Utils.getPathTiming to the listener. A card tap opens the trade-in history only for those same
 * items.
 */
package com.cyvetix.th.staff.adapter;

import android.content.Context;
import android.graphics.Color;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.cyvetix.th.staff.R;
import com.cyvetix.th.staff.activity.timing.TimingTradeInHistoryActivity;
import com.cyvetix.th.staff.models.TimingListModel;
import com.cyvetix.th.staff.utils.Utils;

import java.util.List;

public class ListTimingAdapter extends RecyclerView.Adapter<ListTimingAdapter.ViewHolder> {

    private Context context;
    /**
     * Set only by updateData. Until then it is null and getItemCount reports no rows.
     */
    private List<TimingListModel.TimingItem> timingItemList;
    /**
     * Must be registered before any row's photo icon is tapped, because the image click handler
     * calls it directly.
     */
    private ClickListener clickListener;

    /**
     * Lets the owner decide how to show a photo. The adapter only supplies the tapped view and the
     * computed path.
     */
    public interface ClickListener {
        void clickViewImage(View w, String url);
    }

    public ListTimingAdapter(Context context) {
        this.context = context;
    }

    /**
     * Keeps the given list itself, so the caller's later edits reach the screen only after another
     * notify. notifyDataSetChanged rebinds every visible row.
     */
    public void updateData(List<TimingListModel.TimingItem> timingItemList) {
        this.timingItemList = timingItemList;
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false so that the RecyclerView, not the inflater, adds the row to its
        // parent.
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.layout_timing_list, parent, false);
        ViewHolder viewHolder = new ViewHolder(itemView);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        holder.txtStoreName.setText("Store : " + timingItemList.get(position).getStoreName());
        holder.txtImei.setText("IMEI : " + timingItemList.get(position).getImei());
        holder.txtModel.setText("รุ่น : " + timingItemList.get(position).getModel());
        holder.txtColor.setText("สี : " + timingItemList.get(position).getColor());
        holder.txtCustomerName.setText("ชื่อลูกค้า : " + timingItemList.get(position).getCusName());
        holder.txtPhoneNumber.setText("เบอร์มือถือ : " + timingItemList.get(position).getCusTel());

        // This is an exact, case-sensitive match, so "yes" takes the else branch. Both branches
        // set visibility because holders are reused, and a recycled row would otherwise keep the
        // previous item's trade-in state.
        if (timingItemList.get(position).getTradeStatus().equals("Yes")) {
            holder.imgFilepic.setVisibility(View.VISIBLE);
            holder.txtTradeIn.setVisibility(View.VISIBLE);
            holder.txtTradeIn.setTextColor(Color.parseColor("#00c20a"));
        } else {
            // INVISIBLE keeps the icon's space in the layout, while GONE removes the trade-in
            // label entirely.
            holder.imgFilepic.setVisibility(View.INVISIBLE);
            holder.txtTradeIn.setVisibility(View.GONE);
        }
        // The label text is the same for every row; only its visibility depends on the trade
        // status.
        holder.txtTradeIn.setText("( Trade In )");

        // Email, address and remark follow one rule. Null or empty hides the line. Anything else
        // sets its text and makes it visible again, undoing a hide left over from a recycled row.
        if (timingItemList.get(position).getCusEmail() == null || timingItemList.get(position).getCusEmail().isEmpty()) {
            holder.txtEmail.setVisibility(View.GONE);
        } else {
            holder.txtEmail.setText("Email : " + timingItemList.get(position).getCusEmail());
            holder.txtEmail.setVisibility(View.VISIBLE);
        }

        if (timingItemList.get(position).getCusAddress() == null || timingItemList.get(position).getCusAddress().isEmpty()) {
            holder.txtAddress.setVisibility(View.GONE);
        } else {
            holder.txtAddress.setText("ที่อยู่ : " + timingItemList.get(position).getCusAddress());
            holder.txtAddress.setVisibility(View.VISIBLE);
        }

        holder.txtSellOutDate.setText("วันที่ขาย : " + Utils.dateDisplay(context, timingItemList.get(position).getSellDate(), 9));
        holder.txtCreatedAt.setText("วันที่ทำรายการ : " + Utils.dateTimeDisplay(context, timingItemList.get(position).getCreatedAt(), 9, 2));
        if (timingItemList.get(position).getReamrk() == null || timingItemList.get(position).getReamrk().isEmpty()) {
            holder.txtRemark.setVisibility(View.GONE);
        } else {
            holder.txtRemark.setText("หมายเหตุ : " + timingItemList.get(position).getReamrk());
            holder.txtRemark.setVisibility(View.VISIBLE);
        }

        // Logs the computed image path; the photo icon hands it to the click listener.
        Log.i("URL Image timing", Utils.getPathTiming(timingItemList.get(position).getCreatedAt(), timingItemList.get(position).getId(), timingItemList.get(position).getPhoto()));
        // Recomputes the same path as the log line above at tap time, from the item at the
        // position captured at bind. It passes that path with the tapped view to the registered
        // listener.
        holder.imgFilepic.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                clickListener.clickViewImage(view, Utils.getPathTiming(timingItemList.get(position).getCreatedAt(), timingItemList.get(position).getId(), timingItemList.get(position).getPhoto()));
            }
        });


        // Logs the item's trade-in fields. When the status is "Yes" it passes the item to
        // TimingTradeInHistoryActivity.newIntent; otherwise it shows a short toast with the
        // signature_pad_tradein string.
        holder.layoutList.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Log.d("getGrade is",String.valueOf(timingItemList.get(position).getGrade()));
                Log.d("getTradeDate is",String.valueOf(timingItemList.get(position).getTradeDate()));
                Log.d("getBrandName is",String.valueOf(timingItemList.get(position).getBrandName()));
                Log.d("getModelName is",String.valueOf(timingItemList.get(position).getModelName()));
                Log.d("getCapasityName is",String.valueOf(timingItemList.get(position).getCapasityName()));
                Log.d("getValue is",String.valueOf(timingItemList.get(position).getValue()));
                Log.d("getOppoSupport is",String.valueOf(timingItemList.get(position).getOppoSupport()));
                Log.d("getPoSupport is",String.valueOf(timingItemList.get(position).getPoSupport()));
                Log.d("getTotal is",String.valueOf(timingItemList.get(position).getTotal()));
                if (timingItemList.get(position).getTradeStatus().equals("Yes")) {
                    TimingTradeInHistoryActivity.newIntent(context,timingItemList.get(position));
                } else {
                    Toast.makeText(context, context.getString(R.string.signature_pad_tradein), Toast.LENGTH_SHORT).show();
                }
            }
        });

        // Alternates selectors by position: rows 0, 2 and 4 get the white selector, and rows 1, 3
        // and 5 get the gray one.
        if (position % 2 == 0) {
            holder.layoutList.setBackground(ContextCompat.getDrawable(context, R.drawable.list_white_selector));
        } else {
            holder.layoutList.setBackground(ContextCompat.getDrawable(context, R.drawable.list_gray_selector));
        }
    }

    @Override
    public int getItemCount() {
        // Null-safe, so the list can be shown before any data arrives.
        return timingItemList == null ? 0 : timingItemList.size();
    }

    /**
     * Its fields are filled by ButterKnife.bind through the matching ViewBinding class. Each field
     * needs a view with that id in layout_timing_list, or binding throws.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.txtStoreName)
        TextView txtStoreName;

        @BindView(R.id.txtImei)
        TextView txtImei;

        @BindView(R.id.txtModel)
        TextView txtModel;

        @BindView(R.id.txtColor)
        TextView txtColor;

        @BindView(R.id.txtCustomerName)
        TextView txtCustomerName;

        @BindView(R.id.txtPhoneNumber)
        TextView txtPhoneNumber;

        @BindView(R.id.txtSellOutDate)
        TextView txtSellOutDate;

        @BindView(R.id.txtCreatedAt)
        TextView txtCreatedAt;

        @BindView(R.id.txtRemark)
        TextView txtRemark;

        @BindView(R.id.layoutList)
        LinearLayout layoutList;

        @BindView(R.id.txtEmail)
        TextView txtEmail;

        @BindView(R.id.txtAddress)
        TextView txtAddress;

        @BindView(R.id.txtTradeIn)
        TextView txtTradeIn;

        @BindView(R.id.imgFilepic)
        ImageView imgFilepic;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Replaces any earlier listener. Only the photo icon's handler uses it.
     */
    public void setClickListener(ClickListener clickListener) {
        this.clickListener = clickListener;
    }
}
