/*
 * Shows a list of stores as alternating white and gray rows in a RecyclerView. The list stays
 * empty until updateData supplies data. onBindViewHolder then fills each row by position, and a
 * tap on any row opens the month report screen with the staff id read from UserHelper.
 */
package com.cyvetix.th.staff.adapter;

import android.content.Context;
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
import com.cyvetix.th.staff.activity.pcm.SelectMonthReportActivity;
import com.cyvetix.th.staff.models.SalesStoreListModel;
import com.cyvetix.th.staff.utils.UserHelper;

import java.util.List;

public class ListPcStoreAdapter extends RecyclerView.Adapter<ListPcStoreAdapter.ViewHolder> {
    private List<SalesStoreListModel> storeLists;
    private Context context;

    public ListPcStoreAdapter(Context context) {
        this.context = context;
    }

    /**
     * Keeps the caller's list by reference and redraws every row, so later changes to that list
     * only appear after another notify.
     */
    public void updateData(final List<SalesStoreListModel> storeLists) {
        this.storeLists = storeLists;
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.layout_card_store_list, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        holder.txtStore.setText(storeLists.get(position).getStore_name());
        holder.layoutStore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                SelectMonthReportActivity.newIntent(context, new UserHelper(context).getStaffId());
            }
        });
        // Even positions get the white selector and odd ones the gray, so rows 0, 2 and 4 are
        // white. The background is set on every bind because holders are reused across positions.
        if (position % 2 == 0) {
            holder.layoutStore.setBackground(ContextCompat.getDrawable(context, R.drawable.list_white_selector));
        } else {
            holder.layoutStore.setBackground(ContextCompat.getDrawable(context, R.drawable.list_gray_selector));
        }
    }

    @Override
    public int getItemCount() {
        // A null list, before the first updateData, counts as zero rows, so no bind is attempted
        // on it.
        return storeLists == null ? 0 : storeLists.size();
    }

    /**
     * ButterKnife.bind fills txtStore and layoutStore through
     * ListPcStoreAdapter$ViewHolder_ViewBinding, which throws if the inflated layout lacks either
     * id.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.txtStore)
        TextView txtStore;
        @BindView(R.id.layoutStore)
        LinearLayout layoutStore;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
