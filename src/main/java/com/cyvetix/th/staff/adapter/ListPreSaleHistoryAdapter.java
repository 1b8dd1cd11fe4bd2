/*
 * RecyclerView adapter that shows pre-sale history records as cards. updateData replaces the
 * backing list and redraws. onBindViewHolder copies one record's fields into a ButterKnife-bound
 * ViewHolder. Each optional section is shown or hidden depending on whether its value is present.
 * It also wires a tap on the order link to a view intent and a tap on the card to
 * CreatePreSaleActivity.newIntent. The status code then sets the status label and its colour.
 */
package com.cyvetix.th.staff.adapter;

import android.annotation.SuppressLint;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.SpannableString;
import android.text.style.UnderlineSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.cyvetix.th.staff.R;
import com.cyvetix.th.staff.activity.sales.CreatePreSaleActivity;
import com.cyvetix.th.staff.models.PreSaleHistoryListModel;
import com.cyvetix.th.staff.utils.Utils;

import java.util.List;

public class ListPreSaleHistoryAdapter extends RecyclerView.Adapter<ListPreSaleHistoryAdapter.ViewHolder> {

   private Context context;
   /**
    * Null until updateData is first called. getItemCount treats null as empty, so binding never
    * runs before data arrives.
    */
   private List<PreSaleHistoryListModel> preSaleHistory;

    public ListPreSaleHistoryAdapter(Context context) {
        this.context = context;
    }

    /**
     * Stores the caller's list reference, not a copy, and redraws every row.
     */
    public void updateData(List<PreSaleHistoryListModel> preSaleHistory) {
        this.preSaleHistory = preSaleHistory;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ListPreSaleHistoryAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflates with attachToRoot false because RecyclerView attaches the row itself.
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_pre_sales_history, parent, false);
        return (new ListPreSaleHistoryAdapter.ViewHolder(v));
    }

    @Override
    public void onBindViewHolder(@NonNull ListPreSaleHistoryAdapter.ViewHolder holder, @SuppressLint("RecyclerView") final int position) {

        PreSaleHistoryListModel item = preSaleHistory.get(position);

        holder.txtPresaleNumber.setText(item.getPresalesNo());

        // The sales order row is shown only for a non-empty number. The text is still set either
        // way, so a recycled holder never keeps an older number.
        if (item.getSalesOrderNo() != null && !item.getSalesOrderNo().isEmpty()) {
            holder.lySaleOrder.setVisibility(View.VISIBLE);
        } else {
            holder.lySaleOrder.setVisibility(View.GONE);
        }
        holder.txtSaleOrder.setText(item.getSalesOrderNo());
        holder.txtStoreCode.setText(item.getStoreCode());
        holder.txtDistributor.setText(item.getDistributorName());
        // A null total or null billable quantity is shown as "0" instead of the word null.
        holder.txtQty.setText("สั่ง " + (item.getTotalQty()!=null ? item.getTotalQty() : "0") + " ชิ้น เปิดบิลได้ " + (item.getTotalQtyReal()!=null ? item.getTotalQtyReal() : "0") + " ชิ้น");
        holder.txtRequesDate.setText(Utils.dateTimeDisplay(context, item.getRequestDate(), 1, 1));

        if (item.getAdminName() != null && !item.getAdminName().isEmpty()) {
            holder.txtAdminConfirm.setText(item.getAdminName());
            holder.lyAdminConfirm.setVisibility(View.VISIBLE);
        } else {
            holder.lyAdminConfirm.setVisibility(View.GONE);
        }


        if (item.getAdminConfirmDate() != null && !item.getAdminConfirmDate().isEmpty()) {
            holder.txtAdminConfirmDate.setText(Utils.dateTimeDisplay(context,item.getAdminConfirmDate(), 1, 1));
            holder.lyAdminConfirmDate.setVisibility(View.VISIBLE);
        } else {
            holder.lyAdminConfirmDate.setVisibility(View.GONE);
        }

        // The hidden branch still writes the remark, so a reused holder drops the previous card's
        // text. The status switch below may make this row visible again.
        if (item.getAdminRemark() != null && !item.getAdminRemark().isEmpty()) {
            holder.txtAdminRemark.setText(item.getAdminRemark());
            holder.lyAdminRemark.setVisibility(View.VISIBLE);
        } else {
            holder.txtAdminRemark.setText(item.getAdminRemark());
            holder.lyAdminRemark.setVisibility(View.GONE);
        }

        // Underlines the link text the layout already holds, across its whole length. The URL
        // itself is never displayed; only this label is.
        SpannableString spanString = new SpannableString(holder.txtUrlOrder.getText());
        spanString.setSpan(new UnderlineSpan(), 0, spanString.length(), 0);

        // The click listener is attached only when a URL exists. Rows without one hide the link
        // section instead.
        if (item.getUrlOrder() != null && !item.getUrlOrder().isEmpty()) {
            holder.txtUrlOrder.setText(spanString);
            holder.lyUrlOrder.setVisibility(View.VISIBLE);

            // Opens the order URL with ACTION_VIEW. If no app on the device handles the URI,
            // the tap does nothing.
            holder.txtUrlOrder.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {

                    Intent i = new Intent(Intent.ACTION_VIEW);
                    i.setData(Uri.parse(item.getUrlOrder()));
                    try {
                        context.startActivity(i);
                    } catch (ActivityNotFoundException e) {
                        // No app can open this URI.
                    }

                }
            });

        } else {
            holder.lyUrlOrder.setVisibility(View.GONE);
        }

        // Passes the record at the position captured when this row was bound, read again from
        // preSaleHistory when tapped.
        holder.lyCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                CreatePreSaleActivity.newIntent(context,preSaleHistory.get(position));

            }
        });

        // Status "2" shows green and "3" shows red. Anything else shows the orange pending label.
        // Status "3" forces the remark section visible even when the remark is empty. A null
        // status makes the string switch throw a NullPointerException.
        switch (item.getStatus()){

            case "2":
                holder.txtStatus.setText("ยืนยันรายการ");
                holder.txtStatus.setTextColor(Color.parseColor("#38bc3f"));
                break;
            case "3":
                holder.txtStatus.setText("ยกเลิกรายการ");
                holder.txtStatus.setTextColor(Color.parseColor("#e80000"));
                holder.lyAdminRemark.setVisibility(View.VISIBLE);
                break;
            default:
                holder.txtStatus.setText("รอดำเนินการ");
                holder.txtStatus.setTextColor(Color.parseColor("#f27c15"));
                break;

        }

    }

    @Override
    public int getItemCount() {
        return preSaleHistory == null ? 0 : preSaleHistory.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.lyCard)
        LinearLayout lyCard;
        @BindView(R.id.txtPresaleNumber)
        TextView txtPresaleNumber;
        @BindView(R.id.txtDistributor)
        TextView txtDistributor;
        @BindView(R.id.txtQty)
        TextView txtQty;
        @BindView(R.id.txtRequesDate)
        TextView txtRequesDate;
        @BindView(R.id.txtStatus)
        TextView txtStatus;
        @BindView(R.id.txtStoreCode)
        TextView txtStoreCode;
        @BindView(R.id.txtAdminRemark)
        TextView txtAdminRemark;
        @BindView(R.id.txtSaleOrder)
        TextView txtSaleOrder;
        @BindView(R.id.lyAdminRemark)
        LinearLayout lyAdminRemark;
        @BindView(R.id.lySaleOrder)
        LinearLayout lySaleOrder;
        @BindView(R.id.txtAdminConfirm)
        TextView txtAdminConfirm;
        @BindView(R.id.txtAdminConfirmDate)
        TextView txtAdminConfirmDate;
        @BindView(R.id.lyAdminConfirmDate)
        LinearLayout lyAdminConfirmDate;
        @BindView(R.id.lyAdminConfirm)
        LinearLayout lyAdminConfirm;
        @BindView(R.id.txtUrlOrder)
        TextView txtUrlOrder;
        @BindView(R.id.lyUrlOrder)
        LinearLayout lyUrlOrder;

        public ViewHolder(View v) {
            super(v);
            ButterKnife.bind(this, v);

        }

    }

}
