/*
 * Shows the report menu as a list of cards whose labels come from the ListMenuModel entries passed
 * to menuList. A tap opens a report screen chosen by the card's position, not by its model. The
 * order of the supplied list must therefore match the fixed order in IntentReport.
 */
package com.cyvetix.th.staff.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.cyvetix.th.staff.R;
import com.cyvetix.th.staff.activity.rm.ReportTopPcActivity;
import com.cyvetix.th.staff.activity.rm.ReportTopSalesActivity;
import com.cyvetix.th.staff.activity.rm.ReportTopStoreActivity;
import com.cyvetix.th.staff.activity.rm.SelloutByAreaActivity;
import com.cyvetix.th.staff.activity.rm.SelloutByModelActivity;
import com.cyvetix.th.staff.models.ListMenuModel;

import java.util.List;

public class ListRmMenuReportAdapter extends RecyclerView.Adapter<ListRmMenuReportAdapter.ViewHolder> {
    private Context context;
    private List<ListMenuModel> menu;

    public ListRmMenuReportAdapter(Context context) {
        this.context = context;
    }

    /**
     * Replaces the list and redraws all cards; a null list leaves zero rows.
     */
    public void menuList(List<ListMenuModel> menu) {
        this.menu = menu;
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.layout_card_menu, parent, false);
        return new ViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        holder.txtMenuName.setText(menu.get(position).getMenuName());

        holder.lyMenu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position captured at bind time decides which screen opens.
                IntentReport(position);
            }
        });
    }

    @Override
    public int getItemCount() {
        return menu == null ? 0 : menu.size();
    }

    /**
     * An inner holder whose two fields are filled by ButterKnife.bind.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.txtMenuName)
        TextView txtMenuName;
        @BindView(R.id.lyMenu)
        LinearLayout lyMenu;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Positions 0 to 4 open SelloutByModelActivity, SelloutByAreaActivity, ReportTopStoreActivity,
     * ReportTopSalesActivity and ReportTopPcActivity, in that order. For example, tapping the
     * third card (position 2) opens ReportTopStoreActivity. Position 5 and above match no case, so
     * the tap does nothing.
     */
    private void IntentReport(int position) {
        switch (position) {
            case 0:
                SelloutByModelActivity.newIntent(context);
                break;
            case 1:
                SelloutByAreaActivity.newIntent(context);
                break;
            case 2:
                ReportTopStoreActivity.newIntent(context);
                break;
            case 3:
                ReportTopSalesActivity.newIntent(context);
                break;
            case 4:
                ReportTopPcActivity.newIntent(context);
                break;
        }
    }

}
