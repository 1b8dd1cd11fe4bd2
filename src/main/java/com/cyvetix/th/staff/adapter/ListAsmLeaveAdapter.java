/*
 * Shows leave requests in a RecyclerView, one row per ListLeave, and opens a detail screen when a
 * row is tapped. The list arrives through updateData, which swaps the reference and redraws every
 * row; until then getItemCount reports zero. onBindViewHolder fills each row from its item: a
 * status badge chosen by the status code, an icon chosen by action_id, and alternating row
 * backgrounds. A tap passes getLeaveParams, a string map built from the same item, to
 * SalesLeaveActivity.newIntent.
 */
package com.cyvetix.th.staff.adapter;

import android.content.Context;
import android.graphics.Color;
import android.support.v4.content.ContextCompat;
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
import com.cyvetix.th.staff.R;
import com.cyvetix.th.staff.activity.asm.SalesLeaveActivity;
import com.cyvetix.th.staff.models.SalesLeaveHistoryModel;
import com.cyvetix.th.staff.utils.Utils;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

public class ListAsmLeaveAdapter extends RecyclerView.Adapter<ListAsmLeaveAdapter.ViewHolder> {
    private Context context;
    private List<SalesLeaveHistoryModel.ListLeave> arrSalesLeave;

    public ListAsmLeaveAdapter(Context ctx){
        this.context = ctx ;
    }

    /**
     * The list is kept by reference, so later changes to it appear only after another notify call.
     */
    public void updateData(List<SalesLeaveHistoryModel.ListLeave> data){
        this.arrSalesLeave=data;
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, final int viewType) {
        // Rows reuse the check-in history layout; its check-out block is hidden again on every
        // bind below.
        View v= LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_check_in_history,parent,false);
        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {

        // Status "Y" means approved and "N" rejected; any other value, including an empty string,
        // falls into the waiting branch. A null status throws here, since equals is called on it.
        if (arrSalesLeave.get(position).getStatus().equals("Y")){
            holder.txtStatus.setVisibility(View.VISIBLE);
            holder.txtStatus.setCompoundDrawablesWithIntrinsicBounds(0,R.drawable.ic_check_square_green,0,0);
            holder.txtStatus.setText("Approved");
            holder.txtStatus.setTextColor(Color.parseColor("#02B376"));
            holder.txtDateApprove.setText("Approved : "+Utils.dateTimeDisplay(context,arrSalesLeave.get(position).getDate_approve(),1,1));
        }else if (arrSalesLeave.get(position).getStatus().equals("N")){
            holder.txtStatus.setVisibility(View.VISIBLE);
            holder.txtStatus.setCompoundDrawablesWithIntrinsicBounds(0,R.drawable.ic_close,0,0);
            holder.txtStatus.setText("Rejected");
            holder.txtStatus.setTextColor(Color.parseColor("#FB7575"));
            holder.txtDateApprove.setText("Rejected : "+Utils.dateTimeDisplay(context,arrSalesLeave.get(position).getDate_approve(),1,1));
        }else {
            holder.txtStatus.setVisibility(View.VISIBLE);
            holder.txtStatus.setCompoundDrawablesWithIntrinsicBounds(0,R.drawable.ic_clock_o,0,0);
            // A waiting row reads no approval date, because none exists yet.
            holder.txtStatus.setText("Wait");
            holder.txtStatus.setTextColor(Color.parseColor("#ed9d5b"));
            holder.txtDateApprove.setText("Approved : Wait");
        }
        holder.txtName.setText(arrSalesLeave.get(position).getStaff_name());
        // Group id "5" is labelled ASM; every other group id, for example "6", is labelled ASM
        // Standby.
        holder.txtMarketName.setText(arrSalesLeave.get(position).getGroup_id().equals("5")?"ASM":"ASM Standby");
        holder.txtStore.setText(arrSalesLeave.get(position).getArea_name());
        holder.txtDateChk.setText(Utils.dateTimeDisplay(context,arrSalesLeave.get(position).getDate_check(),1,1));
        // Action ids 1 to 7 each pick a leave icon. Any other id loads nothing, so a recycled
        // holder keeps the icon of the row it showed before.
        if (arrSalesLeave.get(position).getAction_id()==1){
            Glide.with(context).load(R.drawable.ic_sick_leave).into(holder.imgFilepic);
        }else if(arrSalesLeave.get(position).getAction_id()==2){
            Glide.with(context).load(R.drawable.ic_personal_leave).into(holder.imgFilepic);
        }else if (arrSalesLeave.get(position).getAction_id()==3){
            Glide.with(context).load(R.drawable.ic_vacation_leave).into(holder.imgFilepic);
        }else if (arrSalesLeave.get(position).getAction_id()==4){
            Glide.with(context).load(R.drawable.ic_off_date).into(holder.imgFilepic);
        }else if (arrSalesLeave.get(position).getAction_id()==5){
            Glide.with(context).load(R.drawable.ic_switch_off_date).into(holder.imgFilepic);
        }else if (arrSalesLeave.get(position).getAction_id()==6){
            Glide.with(context).load(R.drawable.ic_ordination_leave).into(holder.imgFilepic);
        }else if (arrSalesLeave.get(position).getAction_id()==7){
            Glide.with(context).load(R.drawable.ic_maternity_leave).into(holder.imgFilepic);
        }
        // A fresh listener replaces the old one on each bind, so a recycled row opens the item it
        // now shows.
        holder.lyListCheck.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                SalesLeaveActivity.newIntent(context,getLeaveParams(position));
            }
        });

        // Even positions get the white selector and odd ones the gray: positions 0 and 2 are
        // white, 1 and 3 gray, which gives striped rows.
        if (position%2==0){
            holder.lyListCheck.setBackground(ContextCompat.getDrawable(context, R.drawable.list_white_selector));
        }else {
            holder.lyListCheck.setBackground(ContextCompat.getDrawable(context, R.drawable.list_gray_selector));
        }
        holder.lyDateCheckOut.setVisibility(View.GONE);
    }

    @Override
    public int getItemCount() {
        // Before the first updateData, or after it is called with null, the list counts as empty,
        // so no bind runs against a null list.
        return arrSalesLeave==null?0:arrSalesLeave.size();
    }

    /**
     * This is an inner class, not a static one. ButterKnife.bind fills the annotated fields from
     * the row view as soon as the holder is built.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.imgFilepic)
        ImageView imgFilepic;
        @BindView(R.id.txtName)
        TextView txtName;
        @BindView(R.id.txtMarketName)
        TextView txtMarketName;
        @BindView(R.id.txtStoreName)
        TextView txtStore;
        @BindView(R.id.txtDateChk)
        TextView txtDateChk;
        @BindView(R.id.lyListCheck)
        LinearLayout lyListCheck;
        @BindView(R.id.txtDateApprove)
        TextView txtDateApprove;
        @BindView(R.id.txtStatus)
        TextView txtStatus;
        @BindView(R.id.lyDateCheckOut)
        LinearLayout lyDateCheckOut;
        public ViewHolder(View view){
            super(view);
            ButterKnife.bind(this,view);
        }
    }

    /**
     * Builds the map sent to the detail screen. Every value comes from the item at position, and
     * the numeric chk_id and action_id are turned into strings. created_at always holds the raw
     * check date, while date_check depends on the leave type.
     */
    private  HashMap<String,String> getLeaveParams(final int position){
        // Ids 4 and 5 are the actions shown with the two off-date icons in onBindViewHolder.
        final String typeBreak[]={"4","5"};
        HashMap<String,String> params = new HashMap<>();
        params.put("chk_id",String.valueOf(arrSalesLeave.get(position).getChk_id()));
        params.put("action_id",String.valueOf(arrSalesLeave.get(position).getAction_id()));
        params.put("staff_code",arrSalesLeave.get(position).getStaff_code());
        params.put("staff_name",arrSalesLeave.get(position).getStaff_name());
        // The building key carries the market name, while area_name is sent under its own key
        // below.
        params.put("building",arrSalesLeave.get(position).getMarket_name());
        params.put("store_name",arrSalesLeave.get(position).getStore_name());
        params.put("leave_remark",arrSalesLeave.get(position).getLeave_remark());
        params.put("certificate_file",arrSalesLeave.get(position).getCertificate_file());
        params.put("certificate_at",arrSalesLeave.get(position).getCertificate_at());
        params.put("date_approve",arrSalesLeave.get(position).getDate_approve());
        params.put("approve_by",arrSalesLeave.get(position).getApprove_by());
        params.put("status",arrSalesLeave.get(position).getStatus());
        params.put("remark",arrSalesLeave.get(position).getRemark());
        params.put("new_check_in",arrSalesLeave.get(position).getNew_check_in());
        params.put("fcm_token",arrSalesLeave.get(position).getFcm_token());
        params.put("group_id",arrSalesLeave.get(position).getGroup_id());
        params.put("area_name",arrSalesLeave.get(position).getArea_name());
        params.put("from_date",arrSalesLeave.get(position).getFrom_date());
        params.put("to_date",arrSalesLeave.get(position).getTo_date());
        params.put("created_at",arrSalesLeave.get(position).getDate_check());

        // Off-date actions keep the single check date; other leaves show the from - to range
        if (Arrays.asList(typeBreak).contains(String.valueOf(arrSalesLeave.get(position).getAction_id()))){
            params.put("date_check",arrSalesLeave.get(position).getDate_check());
        }else {
            // For example, action 1 gives the from date and to date, each formatted by
            // Utils.dateDisplay with style 9 and joined by " - ".
            params.put("date_check",Utils.dateDisplay(context,arrSalesLeave.get(position).getFrom_date(),9)+" - "+Utils.dateDisplay(context,arrSalesLeave.get(position).getTo_date(),9));
        }
        return params ;
    }
}
