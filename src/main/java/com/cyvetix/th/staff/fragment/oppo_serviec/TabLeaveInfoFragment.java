/*
 * Shows per-type leave figures as text in ten TextViews. ButterKnife binds the views in
 * onCreateView and releases them in onDestroyView. Between those two calls, leaveInfo (the
 * TabTimeFragment.LeaveInfoListener callback) fills every label from a ServiceTimeModel.LeaveInfo.
 * Each label starts with the used days and hours, or "0 / " when both are "-". The annual label
 * then ends with values from leaveInfo, and the other labels end with fixed text.
 */
package com.cyvetix.th.staff.fragment.oppo_serviec;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.cyvetix.th.staff.R;
import com.cyvetix.th.staff.models.ServiceTimeModel;

public class TabLeaveInfoFragment extends Fragment implements TabTimeFragment.LeaveInfoListener {

    TextView txtAnnual;
    TextView txtSick;
    TextView txtBusiness;
    TextView txtMaternity;
    TextView txtOrdination;
    TextView txtSterile;
    TextView txtMarrirage;
    TextView txtMilitary;
    TextView txtBurial;
    TextView txtTraining;
    /**
     * Kept from onCreateView so that onDestroyView can release the bound views.
     */
    private Unbinder unbinder;

    
    public TabLeaveInfoFragment() {
        // Required empty public constructor
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_tab_leave_info, container, false);
        // Fills the ten TextView fields from the inflated view through
        // TabLeaveInfoFragment_ViewBinding.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // After this, every TextView field is null. leaveInfo must not run again until
        // onCreateView has bound a new view.
        unbinder.unbind();
    }

    @Override
    public void leaveInfo(ServiceTimeModel.LeaveInfo leaveInfo) {
        String txtAnnualEx, txtSickEx, txtBusinessEx,
                txtMaternityEx, txtOrdinationEx,
                txtSterileEx, txtMarrirageEx, txtMilitaryEx,
                txtBurialEx, txtTrainingEx;

        // Each "Ex" string has the form "<day> วัน <hour> ชม. / ". For example, day "2" and hour
        // "4" give "2 วัน 4 ชม. / ".
        txtAnnualEx     = leaveInfo.getAnualDay() + " วัน " + leaveInfo.getAnualHour() + " ชม. / ";
        txtSickEx       = leaveInfo.getSickDay() + " วัน " + leaveInfo.getSickHour() + " ชม. / ";
        txtBusinessEx   = leaveInfo.getBusinessDay() + " วัน " + leaveInfo.getBusinessHour() + " ชม. / ";
        txtMaternityEx  = leaveInfo.getMaternityDay() + " วัน " + leaveInfo.getMaternityHour() + " ชม. / ";
        txtOrdinationEx = leaveInfo.getOrdinationDay() + " วัน " + leaveInfo.getOrdinationHour() + " ชม. / ";
        txtSterileEx    = leaveInfo.getSterileDay() + " วัน " + leaveInfo.getSterileHour() + " ชม. / ";
        txtMarrirageEx  = leaveInfo.getMarriedDay() + " วัน " + leaveInfo.getMarriedHour() + " ชม. / ";
        txtMilitaryEx   = leaveInfo.getMilitaryDay() + " วัน " + leaveInfo.getMilitaryHour() + " ชม. / ";
        txtBurialEx     = leaveInfo.getBurialDay() + " วัน " + leaveInfo.getBurialHour() + " ชม. / ";
        txtTrainingEx   = leaveInfo.getTrainingDay() + " วัน " + leaveInfo.getTrainingHour() + " ชม. / ";

        // The annual label ends with AnualDayLeave plus " วัน ", then adds the hour-leave part
        // only when it isn't "-". For example, day "2", hour "4", dayLeave "10" and hourLeave "-"
        // give "2 วัน 4 ชม. / 10 วัน ".
        txtAnnual.setText((leaveInfo.getAnualDay().equals("-")  && leaveInfo.getAnualHour().equals("-") ? "0 / " : txtAnnualEx) + leaveInfo.getAnualDayLeave() + " วัน " +
                (!leaveInfo.getAnualHourLeave().equals("-") ? leaveInfo.getAnualHourLeave() + " ชม." : ""));

        // From here on, each label ends with fixed text instead of a value from leaveInfo. "0 / "
        // is used only when both day and hour are "-". If just one of them is "-", the Ex form
        // shows it, as in "- วัน 3 ชม. / 30 วัน".
        txtSick.setText((leaveInfo.getSickDay().equals("-")  && leaveInfo.getSickHour().equals("-") ? "0 / " : txtSickEx) + "30 วัน");

        txtBusiness.setText((leaveInfo.getBusinessDay().equals("-")  && leaveInfo.getBusinessHour().equals("-") ? "0 / " : txtBusinessEx) + "3 วัน");

        txtMaternity.setText((leaveInfo.getMaternityDay().equals("-")  && leaveInfo.getMaternityHour().equals("-") ? "0 / " : txtMaternityEx) + "90 วัน");

        txtOrdination.setText((leaveInfo.getOrdinationDay().equals("-")  && leaveInfo.getOrdinationHour().equals("-") ? "0 / " : txtOrdinationEx) + "15 วัน");

        txtSterile.setText((leaveInfo.getSterileDay().equals("-")  && leaveInfo.getSterileHour().equals("-") ? "0 / " : txtSterileEx) + "ตามใบรับรองแพทย์");

        txtMarrirage.setText((leaveInfo.getMarriedDay().equals("-")  && leaveInfo.getMarriedHour().equals("-") ? "0 / " : txtMarrirageEx) + "7 วัน");

        txtMilitary.setText((leaveInfo.getMilitaryDay().equals("-")  && leaveInfo.getMilitaryHour().equals("-") ? "0 / " : txtMilitaryEx) + "60 วัน ตามหมายเรียก");

        txtBurial.setText((leaveInfo.getBurialDay().equals("-")  && leaveInfo.getBurialHour().equals("-") ? "0 / " : txtBurialEx) + "7 วัน");

        txtTraining.setText((leaveInfo.getTrainingDay().equals("-")  && leaveInfo.getTrainingHour().equals("-") ? "0 / " : txtTrainingEx) + "ขึ้นกับจำนวนวันที่ใช้จริง");

    }
}
