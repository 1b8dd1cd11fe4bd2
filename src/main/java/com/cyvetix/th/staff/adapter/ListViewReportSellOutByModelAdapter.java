/*
 * Feeds a ListView with one row per model in a sell-out report. Each row shows the model code, the
 * getSellout count, the getLast_01 count and the first as a percentage of the second. Rows are
 * recycled as in the by-area report: a null view is inflated from listview_sellout_by_model, and
 * its views are found again on each call.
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

public class ListViewReportSellOutByModelAdapter extends BaseAdapter {

    private Context context;
    private List<RmReportSelloutModel> arrReport;

    public ListViewReportSellOutByModelAdapter(Context context) {
        this.context = context;
    }

    @Override
    public int getCount() {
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
        if (v == null) {
            v = inflater.inflate(R.layout.listview_sellout_by_model, parent, false);
        }

        LinearLayout layout = (LinearLayout) v.findViewById(R.id.lyCardListView);
        TextView txtModel = (TextView) v.findViewById(R.id.txtModel);
        TextView txtMtd = (TextView) v.findViewById(R.id.txtMtd);
        TextView txtLastMonth = (TextView) v.findViewById(R.id.txtLastMonth);
        TextView txtPercent = (TextView) v.findViewById(R.id.txtPercent);

        //calculate percent
        double mtd_data = Integer.parseInt(arrReport.get(position).getSellout());
        double lastmonth_data = Integer.parseInt(arrReport.get(position).getLast_01());
        // Computed in double so the ratio is not truncated: 150 and 120 give 125.0. A zero
        // getLast_01 gives Infinity, or NaN when both counts are zero, rather than an exception.
        double percent_data = (mtd_data / lastmonth_data) * 100;

        txtModel.setText(arrReport.get(position).getModel_code());
        // Both counts are parsed again for display. A non-integer string has already thrown
        // NumberFormatException at the parse above.
        txtMtd.setText(Utils.NumberFormatInteger(Integer.parseInt(arrReport.get(position).getSellout())));
        txtLastMonth.setText(Utils.NumberFormatInteger(Integer.parseInt(arrReport.get(position).getLast_01())));
        // The Infinity and NaN cases from a zero divisor show "-". Any finite result is formatted
        // by Utils.NumberFormatDecimal with a percent sign appended.
        txtPercent.setText(Double.isInfinite(percent_data) || Double.isNaN(percent_data) ? "-" : Utils.NumberFormatDecimal(percent_data) + "%");

        // Even positions get #F0F0F0 and odd positions get #DFDFDF.
        if (position % 2 == 0) {
            layout.setBackgroundColor(Color.parseColor("#F0F0F0"));
        } else {
            layout.setBackgroundColor(Color.parseColor("#DFDFDF"));
        }

        return v;
    }

    /**
     * Keeps the given list and tells the ListView to redraw its rows from it.
     */
    public void updateData(List<RmReportSelloutModel> arrReport) {
        this.arrReport = arrReport;
        notifyDataSetChanged();
    }

}
