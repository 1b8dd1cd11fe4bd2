/*
 * Shows report rows as ListView items with a 1-based row number, the store name and two count
 * columns, on alternating backgrounds. updateData replaces the list and redraws. getCount returns
 * zero while no list is set, which keeps getView from touching a null list.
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
import com.cyvetix.th.staff.models.RmVivoReportModel;

import java.util.List;

public class ListVivoRmReportAdapter extends BaseAdapter {

    /**
     * Holds the caller's list reference; null before the first updateData.
     */
    private List<RmVivoReportModel.Report_list> arrReport;
    private Context context;

    public ListVivoRmReportAdapter(Context context) {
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
            // A new row is inflated only when the ListView offers no recycled one.
            convertView = inflater.inflate(R.layout.listview_rm_report, parent, false);
        }

        final LinearLayout lyCardListView = (LinearLayout) convertView.findViewById(R.id.lyCardListView);
        final TextView txtNo = (TextView) convertView.findViewById(R.id.txtNo);
        final TextView txtStoreName = (TextView) convertView.findViewById(R.id.txtStoreName);
        final TextView txtVivoAll = (TextView) convertView.findViewById(R.id.txtVivoAll);
        final TextView txtVivoHero = (TextView) convertView.findViewById(R.id.txtVivoHero);

        // The number is turned into a String first. setText(int) would treat it as a resource id
        // rather than text.
        txtNo.setText( "" + (position +1));
        txtStoreName.setText(arrReport.get(position).getStore_name());
        txtVivoAll.setText(arrReport.get(position).getVivo_all());
        txtVivoHero.setText(arrReport.get(position).getVivo_hero());

        // Even positions are lighter and odd positions darker. Both are set so recycled rows pick
        // up the right shade.
        if (position % 2 == 0) {
            lyCardListView.setBackgroundColor(Color.parseColor("#F0F0F0"));
        } else {
            lyCardListView.setBackgroundColor(Color.parseColor("#DFDFDF"));
        }
        return convertView;
    }

    public void updateData(List<RmVivoReportModel.Report_list> arrReport) {
        this.arrReport = arrReport;
        notifyDataSetChanged();
    }

}
