/*
 * Lists stores with an activation badge in a RecyclerView. updateData installs the list.
 * onBindViewHolder writes the store name, picks the badge icon, text and color from the active
 * status, and shades rows alternately. It also makes each row open ActiveStoreActivity with that
 * store's id, taken from the single-entry map that getParams builds on tap.
 */
package com.cyvetix.th.staff.adapter;

import android.content.Context;
import android.graphics.Color;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.cyvetix.th.staff.R;
import com.cyvetix.th.staff.activity.pc.ActiveStoreActivity;
import com.cyvetix.th.staff.models.SalesStoreListModel;

import java.util.HashMap;
import java.util.List;

public class ListActiveStoreAdapter extends RecyclerView.Adapter<ListActiveStoreAdapter.ViewHolder> {

    /**
     * Null until updateData runs; getItemCount then returns 0.
     */
    private List<SalesStoreListModel> storeLists;
    private Context context;

    public ListActiveStoreAdapter(Context context) {
        this.context = context;
    }

    public void updateData(List<SalesStoreListModel> storeLists) {
        this.storeLists = storeLists;
        this.notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ListActiveStoreAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_card_store_active_list, parent, false);
        return new ListActiveStoreAdapter.ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(@NonNull final ListActiveStoreAdapter.ViewHolder holder, final int position) {
        holder.txtStore.setText(storeLists.get(position).getStore_name());
        // The listener captures the bound position and builds the parameter map only when the row
        // is tapped.
        holder.layoutStore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // newIntent receives the context given to the adapter's constructor, not the
                // clicked view's context.
                ActiveStoreActivity.newIntent(context, getParams(position));
            }
        });



      // Status "Y" gives a green check and "Active", "N" gives a close icon and red "Not Active",
      // and any other value gives a clock and orange "Wait". Every branch sets visibility, icon,
      // text and color, so a recycled holder never keeps the previous row's badge.
      if(storeLists.get(position).getActive_status().equals("Y")){
          holder.txtStatus.setVisibility(View.VISIBLE);
          holder.txtStatus.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.ic_check_square_green, 0, 0);
          holder.txtStatus.setText("Active");
          holder.txtStatus.setTextColor(Color.parseColor("#02B376"));
      }else if(storeLists.get(position).getActive_status().equals("N")){
          holder.txtStatus.setVisibility(View.VISIBLE);
          holder.txtStatus.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.ic_close, 0, 0);
          holder.txtStatus.setText("Not Active");
          holder.txtStatus.setTextColor(Color.parseColor("#FB7575"));
      }else {
          holder.txtStatus.setVisibility(View.VISIBLE);
          holder.txtStatus.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.ic_clock_o, 0, 0);
          holder.txtStatus.setText("Wait");
          holder.txtStatus.setTextColor(Color.parseColor("#ed9d5b"));
      }

        // Even positions get the white selector and odd ones gray, so positions 0, 1, 2 show
        // white, gray, white.
        if (position % 2 == 0) {
            holder.layoutStore.setBackground(ContextCompat.getDrawable(context, R.drawable.list_white_selector));
        } else {
            holder.layoutStore.setBackground(ContextCompat.getDrawable(context, R.drawable.list_gray_selector));
        }
    }

    /**
     * Returns a map holding only store_id, read from the list at call time.
     */
    private HashMap<String, String> getParams(int position) {

        HashMap<String, String> params = new HashMap<String, String>();
        params.put("store_id", storeLists.get(position).getStore_id());
        return params;
    }


    @Override
    public int getItemCount() {
        return storeLists == null ? 0 : storeLists.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.txtStore)
        TextView txtStore;
        @BindView(R.id.layoutStore)
        LinearLayout layoutStore;
        @BindView(R.id.txtStatus)
        TextView txtStatus;

        public ViewHolder(View v) {
            super(v);
            ButterKnife.bind(this, v);
        }
    }
}
