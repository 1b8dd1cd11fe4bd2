/*
 * Shows shop visit history records in a RecyclerView, one card per ShopVisitHistoryItem.
 * updateData swaps in the caller's list and redraws every row. onBindViewHolder fills each card's
 * texts, status icon and alternating background from the item at that position. Tapping a card
 * builds a string map of that item through getShopVisit and passes it with the context to
 * ShopVisitViewActivity.newIntent.
 */
package com.cyvetix.th.staff.adapter;

import android.content.Context;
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

import com.cyvetix.th.staff.R;
import com.cyvetix.th.staff.activity.sales.ShopVisitViewActivity;
import com.cyvetix.th.staff.models.ShopVisitHistoryItem;

import java.util.HashMap;
import java.util.List;

public class ShopVisitHistoryAdapter extends RecyclerView.Adapter<ShopVisitHistoryAdapter.ViewHolder> {
    public interface CheckLisenter{
        void clickFinish(int position);

    }

    private CheckLisenter checkLisenter;
    private Context context;
    /**
     * The caller's list object itself is kept. It stays null until updateData runs, and
     * getItemCount reports zero rows until then.
     */
    private List<ShopVisitHistoryItem> arrayList;

    public ShopVisitHistoryAdapter( Context context) {
        this.context = context;

    }

    public void updateData(List<ShopVisitHistoryItem> responseDataList) {
        this.arrayList = responseDataList;
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.card_shop_visit_history, parent, false);
        return new ViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {

        // The row number shown is position plus one, so position 0 reads "1. Area : " followed by
        // the area name.
        holder.txtArea.setText((position + 1)+ ". Area : "+ arrayList.get(position).getAreaName());
        holder.txtStoreName.setText("Store : "+ arrayList.get(position).getStoreName());
        holder.txtDate.setText("Date : "+arrayList.get(position).getSvDateCreate());
        holder.txtBy.setText("By : "+ arrayList.get(position).getStaffCode()+" "+arrayList.get(position).getFirstname()+" "+arrayList.get(position).getLastname());

        holder.layoutList.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // position is fixed when the row is bound, but the map is built from
                        // arrayList at tap time. It therefore describes whatever item sits at that
                        // index when the card is tapped.
                        ShopVisitViewActivity.newIntent(context,getShopVisit(position));
                    }
                });

        // Status 1 and status 2 each get their own drawable. Any other value, such as 0 or 3,
        // falls to the warning drawable.
        if (arrayList.get(position).getStatus()==1){
            holder.imgStatus.setBackground(ContextCompat.getDrawable(context, R.drawable.ic_clock_o));
        }else if (arrayList.get(position).getStatus()==2){
            holder.imgStatus.setBackground(ContextCompat.getDrawable(context, R.drawable.ic_check_circle_light_green_a700_24dp));
        }else{
            holder.imgStatus.setBackground(ContextCompat.getDrawable(context, R.drawable.warning));
        }



        // Even positions get the white selector and odd positions the gray one, so rows 0, 1, 2
        // come out white, gray, white.
        if (position%2==0){
            holder.layoutList.setBackground(ContextCompat.getDrawable(context, R.drawable.list_white_selector));
        }else {
            holder.layoutList.setBackground(ContextCompat.getDrawable(context, R.drawable.list_gray_selector));
        }
    }

    public void setCheckFinish(CheckLisenter checkLisenter) {
        this.checkLisenter = checkLisenter;
    }

    @Override
    public int getItemCount() {
        return arrayList == null ? 0 : arrayList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder{

        @BindView(R.id.txtStoreName)
        TextView txtStoreName;
        @BindView(R.id.txtDate)
        TextView txtDate;
        @BindView(R.id.imgFilepic)
        ImageView imgFilepic;
        @BindView(R.id.layoutList)
        LinearLayout layoutList;
        @BindView(R.id.imgStatus)
        ImageView imgStatus;
        @BindView(R.id.txtBy)
        TextView txtBy;
        @BindView(R.id.txtArea)
        TextView txtArea;
        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);

        }
    }

    /**
     * Copies one item into string pairs for the view screen. Ids and status go through
     * String.valueOf, and fullName joins first and last name with a single space, as the By line
     * does. The date getters' results are put as they are, and HashMap keeps a null value under
     * its key.
     */
    private HashMap<String, String> getShopVisit(int position) {
        HashMap<String,String> stringHashMap=new HashMap<>();
        stringHashMap.put("sv_id",String.valueOf(arrayList.get(position).getSvId()));
        stringHashMap.put("staff_code",String.valueOf(arrayList.get(position).getStaffCode()));
        stringHashMap.put("fullName",arrayList.get(position).getFirstname()+" "+ arrayList.get(position).getLastname());
        stringHashMap.put("store_name",arrayList.get(position).getStoreName());
        stringHashMap.put("store_id",String.valueOf(arrayList.get(position).getStoreId()));
        stringHashMap.put("area_name",String.valueOf(arrayList.get(position).getAreaName()));
        stringHashMap.put("status",String.valueOf(arrayList.get(position).getStatus()));
        stringHashMap.put("date_create",arrayList.get(position).getSvDateCreate());
        stringHashMap.put("date_reject",arrayList.get(position).getSvDateReject());
        stringHashMap.put("date_approve",arrayList.get(position).getSvDateApprove());
        return stringHashMap;
    }
}
