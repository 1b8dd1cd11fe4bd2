/*
 * Fills one list row per day of a personal check-in report, and colours and labels each row from
 * that day's record. updateData stores the list that getCount and getView read, then asks the list
 * to redraw. getView first chooses the row's text and background from mode_code: a check-in, a
 * leave, or no record at all. It then applies the approval status, which can overwrite the
 * visibility and width choices made in the first step. checkAction turns a leave action id into a
 * localised label for leave rows.
 */
package com.cyvetix.th.staff.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.cyvetix.th.staff.R;
import com.cyvetix.th.staff.models.ReportPcCheckInModel;
import com.cyvetix.th.staff.utils.UserHelper;
import com.cyvetix.th.staff.utils.Utils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

/**
 * BaseAdapter for a ListView. Rows are read by position straight from arrReport, so getItem and
 * getItemId carry no data.
 */
public class ListPersonalReportAdapter extends BaseAdapter {


    private Context context;
    /**
     * Null until updateData is first called. getCount reports 0 until then, so getView is not
     * called with a null list.
     */
    private List<ReportPcCheckInModel.Report_list> arrReport;
    private String firstMonth;

    public ListPersonalReportAdapter(Context context) {
        this.context = context;
    }

    @Override
    public int getCount() {
        // A null list counts as empty.
        return arrReport == null ? 0 : arrReport.size();
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        if (convertView == null) {
            // A recycled convertView keeps whatever visibility, text and layout params an earlier
            // row gave it. That is why the steps below reset them for every row.
            convertView = inflater.inflate(R.layout.listview_personal_report, parent, false);
        }
        LinearLayout layout = (LinearLayout) convertView.findViewById(R.id.lyCardListView);
        TextView txtDayWeek = (TextView) convertView.findViewById(R.id.txtDayWeek);
        TextView txtDateCheckin = (TextView) convertView.findViewById(R.id.txtDateCheckin);
        TextView txtDateCheckOut = (TextView) convertView.findViewById(R.id.txtDateCheckOut);
        ImageView imgApproved = (ImageView) convertView.findViewById(R.id.imgApproved);
        TextView txtAdapter = (TextView) convertView.findViewById(R.id.txtAdapter);

        //Day Week Month
        txtDayWeek.setText(Utils.dateDisplay(context,arrReport.get(position).getDay_week(), 9));

        String mode_code = arrReport.get(position).getMode_code();
        String t_check_in = arrReport.get(position).getT_check_in();
        String t_check_out = arrReport.get(position).getT_check_out();

        // Reset to the two-column layout by default. Check-in at weight 0.3 sits beside a visible
        // check-out. Branches that hide check-out widen check-in to 0.6 so it takes the freed
        // space.
        txtDateCheckOut.setVisibility(View.VISIBLE);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 0.3f);
        txtDateCheckin.setLayoutParams(params);

        if (mode_code != null && !mode_code.isEmpty()){

            if (mode_code.equals("CHECKIN")) {

                // A check-in with store id "0" for a user whose group id is "4" is shown as one
                // green label with no times and no approval icon. The equals calls throw a
                // NullPointerException if either id is null.
                if (arrReport.get(position).getStore_id().equals("0")&&new UserHelper(context).getGroup_id().equals("4")){

                    txtDateCheckin.setText("อบรมพนักงานใหม่");
                    layout.setBackgroundColor(Color.parseColor("#d8f3d9"));
                    imgApproved.setVisibility(View.GONE);
                    txtDateCheckOut.setVisibility(View.GONE);
                    LinearLayout.LayoutParams param = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 0.6f);
                    txtDateCheckin.setLayoutParams(param);

                }else {

                    // A missing or empty time is shown as "-" rather than left blank.
                    if (t_check_in != null && !t_check_in.isEmpty()) {
                        txtDateCheckin.setText(Utils.timeDisplay(t_check_in, 1));
                    } else {
                        txtDateCheckin.setText("-");
                    }
                    if (t_check_out != null && !t_check_out.isEmpty()) {
                        txtDateCheckOut.setText(Utils.timeDisplay(t_check_out, 1));
                    } else {
                        txtDateCheckOut.setText("-");
                    }

                    // Even positions get the lighter grey and odd positions the darker one, giving
                    // striped rows.
                    if (position % 2 == 0) {
                        layout.setBackgroundColor(Color.parseColor("#F0F0F0"));
                    } else {
                        layout.setBackgroundColor(Color.parseColor("#DFDFDF"));
                    }

                }

            } else if (mode_code.equals("LEAVE")) {

                // Leave rows show only the leave type, across the full width and on an
                // orange-tinted background.
                txtDateCheckOut.setVisibility(View.GONE);
                LinearLayout.LayoutParams params1 = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 0.6f);
                txtDateCheckin.setLayoutParams(params1);

                layout.setBackgroundColor(Color.parseColor("#FEE3D8"));
                // checkAction returns an empty string for an unknown id, so such rows show a blank
                // label.
                txtDateCheckin.setText(checkAction(arrReport.get(position).getAction_id()));

            }

        }else {

            // No mode code and work_start "N" gives a blank striped row with no icon and no
            // check-out column.
            if (arrReport.get(position).getWork_start().equals("N")){

                txtDateCheckin.setText("");
                imgApproved.setVisibility(View.GONE);
                txtDateCheckOut.setVisibility(View.GONE);
                LinearLayout.LayoutParams params1 = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 0.6f);
                txtDateCheckin.setLayoutParams(params1);

                if (position % 2 == 0) {
                    layout.setBackgroundColor(Color.parseColor("#F0F0F0"));
                } else {
                    layout.setBackgroundColor(Color.parseColor("#DFDFDF"));
                }

            }else {

                // Both dates go through convertDateToInt and are compared as integers. A day whose
                // value is below today's shows the not_check_in text in red. Today and later days
                // get a blank green row.
                if (Integer.parseInt(Utils.convertDateToInt(arrReport.get(position).getDay_week())) < Integer.parseInt(Utils.convertDateToInt(Utils.today()))) {
                    txtDateCheckin.setText(context.getResources().getString(R.string.not_check_in));
                    layout.setBackgroundColor(Color.parseColor("#FAB6B6"));
                    imgApproved.setVisibility(View.GONE);
                    txtDateCheckOut.setVisibility(View.GONE);
                    LinearLayout.LayoutParams param = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 0.6f);
                    txtDateCheckin.setLayoutParams(param);
                }else{

                    txtDateCheckin.setText("");
                    layout.setBackgroundColor(Color.parseColor("#d8f3d9"));
                    imgApproved.setVisibility(View.GONE);
                    txtDateCheckOut.setVisibility(View.GONE);
                    LinearLayout.LayoutParams params1 = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 0.6f);
                    txtDateCheckin.setLayoutParams(params1);

                }

            }

        }

        // This step runs after the mode branches and can override them. Y, N and W show an icon
        // and hide txtAdapter. Any other or empty status shows txtAdapter, hides the icon, and
        // also hides check-out even on a check-in row.
        String status_ap = arrReport.get(position).getStatus_ap();

        if (status_ap != null && !status_ap.isEmpty()) {
            if (status_ap.equals("Y")) {

                // Glide loads the drawable into the reused ImageView, replacing any icon left from
                // a recycled row.
                Glide.with(context).load(R.drawable.ic_check_square_green).into(imgApproved);
                txtAdapter.setVisibility(View.GONE);
                imgApproved.setVisibility(View.VISIBLE);

            } else if (status_ap.equals("N")) {

                Glide.with(context).load(R.drawable.ic_close).into(imgApproved);
                txtAdapter.setVisibility(View.GONE);
                imgApproved.setVisibility(View.VISIBLE);

            } else if (status_ap.equals("W")) {

                Glide.with(context).load(R.drawable.ic_clock_o).into(imgApproved);
                txtAdapter.setVisibility(View.GONE);
                imgApproved.setVisibility(View.VISIBLE);

            } else {
                txtAdapter.setVisibility(View.VISIBLE);
                imgApproved.setVisibility(View.GONE);
                txtDateCheckOut.setVisibility(View.GONE);
                LinearLayout.LayoutParams params1 = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 0.6f);
                txtDateCheckin.setLayoutParams(params1);
            }
        } else {
            txtAdapter.setVisibility(View.VISIBLE);
            imgApproved.setVisibility(View.GONE);
            txtDateCheckOut.setVisibility(View.GONE);
            LinearLayout.LayoutParams params0 = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 0.6f);
            txtDateCheckin.setLayoutParams(params0);
        }
        return convertView;
    }

    /**
     * Keeps a reference to the caller's list, so later changes to that list appear only after
     * another notifyDataSetChanged. firstMonth is stored alongside it.
     */
    public void updateData(List<ReportPcCheckInModel.Report_list> arrReport, String firstMonth) {
        this.arrReport = arrReport;
        this.firstMonth = firstMonth;
        notifyDataSetChanged();
    }

    /**
     * Maps leave ids "1" to "8" to string resources. Any other id prints a message and returns "".
     * A null id makes the string switch throw a NullPointerException.
     */
    private String checkAction(String action_id) {
        String action = "";
        switch (action_id) {
            case "1":
                action = context.getResources().getString(R.string.txt_sick_leave);
                break;
            case "2":
                action = context.getResources().getString(R.string.txt_personal_leave);
                break;
            case "3":
                action = context.getResources().getString(R.string.txt_vacation_leave);
                break;
            case "4":
                action = context.getResources().getString(R.string.txt_day_off);
                break;
            case "5":
                action = context.getResources().getString(R.string.txt_switch_day_off);
                break;
            case "6":
                action = context.getResources().getString(R.string.txt_ordination_leave);
                break;
            case "7":
                action = context.getResources().getString(R.string.txt_maternity_leave);
                break;
            case "8":
                action = context.getResources().getString(R.string.txt_other_leave);
                break;
            default:
                System.out.println("Invalid value");
                break;
        }

            return action;
    }

    /**
     * Formats the current date with the default locale as a four-digit year, a two-digit month and
     * a trailing dash. It gives a prefix, not a full date.
     */
    private String getCurrentYearMonth(){
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-");
        return dateFormat.format(new Date());
    }

}
