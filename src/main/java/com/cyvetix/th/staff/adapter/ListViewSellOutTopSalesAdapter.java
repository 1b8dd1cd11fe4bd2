/*
 * Shows sell-out report rows as ListView items: a rank, the area, the staff code, the staff name
 * and a formatted sell-out figure. updateData swaps in the list and asks the list to redraw. Until
 * then getCount reports zero, so getView is never reached with a null list. getView fills a
 * recycled row when one is given and inflates a row only when none is.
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

public class ListViewSellOutTopSalesAdapter extends BaseAdapter {

    /**
     * Null until updateData runs. It holds the caller's own list, not a copy.
     */
    private List<RmReportSelloutModel> arrReport;
    private Context context;

    public ListViewSellOutTopSalesAdapter(Context context) {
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
        // The inflater is looked up on every call but only used when there is no recycled view.
        final LayoutInflater inflater = (LayoutInflater) context.getSystemService(context.LAYOUT_INFLATER_SERVICE);
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.listview_sellout_top_sales, parent, false);
        }

        final LinearLayout lyCardListView = (LinearLayout) convertView.findViewById(R.id.lyCardListView);
        final TextView txtNumRow = (TextView) convertView.findViewById(R.id.txtNumRow);
        final TextView txtArea = (TextView) convertView.findViewById(R.id.txtArea);
        final TextView txtStaffCode = (TextView) convertView.findViewById(R.id.txtStaffCode);
        final TextView txtStaffName = (TextView) convertView.findViewById(R.id.txtStaffName);
        final TextView txtSellOut = (TextView) convertView.findViewById(R.id.txtSellOut);

        // The rank is 1-based: position 0 shows "1.", position 4 shows "5.".
        txtNumRow.setText(String.valueOf(position +1) + ".");
        txtArea.setText("Area : " + arrReport.get(position).getArea_name());
        txtStaffCode.setText("Staff Code : " + arrReport.get(position).getStaff_code());
        txtStaffName.setText("Staff Name : " + arrReport.get(position).getStaff_name());
        // The sell-out value arrives as text and is parsed to an int before formatting. Text that
        // is not a whole number, or is null, throws NumberFormatException here.
        txtSellOut.setText(Utils.NumberFormatInteger(Integer.parseInt(arrReport.get(position).getSellout())));

        // Even positions get the lighter grey and odd positions the darker one, so rows alternate.
        // Both branches set a colour because a recycled row still carries its previous shade.
        if (position % 2 == 0) {
            lyCardListView.setBackgroundColor(Color.parseColor("#F0F0F0"));
        } else {
            lyCardListView.setBackgroundColor(Color.parseColor("#DFDFDF"));
        }
        return convertView;
    }

    /**
     * The reference is kept as given. Later changes to that list show only after another
     * updateData or notifyDataSetChanged.
     */
    public void updateData(List<RmReportSelloutModel> arrReport) {
        this.arrReport = arrReport;
        notifyDataSetChanged();
    }

}
