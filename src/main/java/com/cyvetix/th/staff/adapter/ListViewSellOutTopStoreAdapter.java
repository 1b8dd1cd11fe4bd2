/*
 * Shows sell-out report rows as ListView items ranked by store: a rank, the area, the store name
 * and a formatted sell-out figure. updateData installs the list and triggers a redraw. getCount
 * stays at zero while the list is null. getView reuses the recycled row if the ListView passes
 * one, then rebinds every field.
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

public class ListViewSellOutTopStoreAdapter extends BaseAdapter {

    /**
     * Null until updateData is called. It is the caller's list itself, with no copy made.
     */
    private List<RmReportSelloutModel> arrReport;
    private Context context;

    public ListViewSellOutTopStoreAdapter(Context context) {
        this.context = context;
    }

    public int getCount() {
        return (arrReport == null) ? 0 : arrReport.size();
    }

    public Object getItem(int position) {
        return null;
    }

    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        final LayoutInflater inflater = (LayoutInflater) context.getSystemService(context.LAYOUT_INFLATER_SERVICE);
        if (convertView == null) {
            // Inflation happens only for a new row; recycled rows skip straight to binding.
            convertView = inflater.inflate(R.layout.listview_sellout_top_store, parent, false);
        }

        final LinearLayout lyCardListView = (LinearLayout) convertView.findViewById(R.id.lyCardListView);
        final TextView txtNumRow = (TextView) convertView.findViewById(R.id.txtNumRow);
        final TextView txtArea = (TextView) convertView.findViewById(R.id.txtArea);
        final TextView txtStoreName = (TextView) convertView.findViewById(R.id.txtStore);
        final TextView txtSellOut = (TextView) convertView.findViewById(R.id.txtSellOut);

        // Position 0 is shown as "1.", so ranks start at one.
        txtNumRow.setText(String.valueOf(position +1) + ".");
        txtArea.setText("Area : " + arrReport.get(position).getArea_name());
        txtStoreName.setText("Store : " + arrReport.get(position).getSt_name());
        // The sell-out string must hold a whole number. Integer.parseInt throws on null or
        // non-numeric text before the formatter runs.
        txtSellOut.setText(Utils.NumberFormatInteger(Integer.parseInt(arrReport.get(position).getSellout())));

        // Even rows are lighter and odd rows darker. Both colours are set explicitly, so a reused
        // row never keeps the wrong shade.
        if (position % 2 == 0) {
            lyCardListView.setBackgroundColor(Color.parseColor("#F0F0F0"));
        } else {
            lyCardListView.setBackgroundColor(Color.parseColor("#DFDFDF"));
        }
        return convertView;
    }

    public void updateData(List<RmReportSelloutModel> arrReport) {
        this.arrReport = arrReport;
        notifyDataSetChanged();
    }

}
