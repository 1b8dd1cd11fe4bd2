/*
 * Feeds a ListView with one row per sell-out report entry, showing the area name and its formatted
 * sell-out count on alternating background shades. Data arrives through updateData. getView reuses
 * a recycled row when given one and inflates listview_sellout_by_area otherwise, then looks up the
 * row's views and fills them for the position.
 */
package com.cyvetix.th.staff.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cyvetix.th.staff.R;
import com.cyvetix.th.staff.models.RmReportSelloutModel;
import com.cyvetix.th.staff.utils.Utils;

import java.util.List;

public class ListViewReportSellOutByAreaAdapter extends BaseAdapter {

    private Context context;
    private List<RmReportSelloutModel> arrReport;

    public ListViewReportSellOutByAreaAdapter(Context context) {
        this.context = context;
    }

    @Override
    public int getCount() {
        // Null-safe, so the ListView requests no rows before updateData supplies a list.
        return arrReport == null ? 0 : arrReport.size();
    }

    @Override
    public Object getItem(int i) {
        return null;
    }

    @Override
    public long getItemId(int i) {
        return 0;
    }

    @Override
    public View getView(final int position, View v, ViewGroup parent) {
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Inflates only when the ListView has no recycled row to hand back. Views are looked up
        // again on every call because no holder is stored.
        if (v == null) {
            v = inflater.inflate(R.layout.listview_sellout_by_area, parent, false);
        }

        LinearLayout layout = (LinearLayout) v.findViewById(R.id.lyCardListView);
        TextView txtArea = (TextView) v.findViewById(R.id.txtArea);
        TextView txtSellOut = (TextView) v.findViewById(R.id.txtSellOut);

        txtArea.setText(arrReport.get(position).getArea_name());
        // getSellout must be a plain integer string. Integer.parseInt throws NumberFormatException
        // for anything else, such as a decimal or an empty value.
        txtSellOut.setText(Utils.NumberFormatInteger(Integer.parseInt(arrReport.get(position).getSellout())));

        // Even positions get #F0F0F0 and odd positions get #DFDFDF, set on every call so that
        // recycled rows take their new shade.
        if (position % 2 == 0) {
            layout.setBackgroundColor(Color.parseColor("#F0F0F0"));
        } else {
            layout.setBackgroundColor(Color.parseColor("#DFDFDF"));
        }

        return v;
    }

    public void updateData(List<RmReportSelloutModel> arrReport) {
        this.arrReport = arrReport;
        notifyDataSetChanged();
    }

}
