/*
 * Inflates the back-office dashboard layout and fills two text views once, when the view is
 * created. The staff line comes from UserHelper and the date line from Utils.dateDisplay applied
 * to today's date.
 */
package com.cyvetix.th.staff.fragment.backoffice;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.cyvetix.th.staff.R;
import com.cyvetix.th.staff.utils.UserHelper;
import com.cyvetix.th.staff.utils.Utils;

/**
 * Back-office home page: who is signed in and today's date. The menu gives the actual work.
 */
public class DashboardFragment extends Fragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_back_office_dashboard, container, false);
        // UserHelper is read at view creation, so the text shows whoever is signed in at that
        // moment and is not refreshed later in this code.
        UserHelper userHelper = new UserHelper(getActivity());
        ((TextView) view.findViewById(R.id.txtStaffName)).setText(userHelper.getStaffCode() + " : " + userHelper.getStaffName());
        ((TextView) view.findViewById(R.id.txtDateDisplay)).setText(Utils.dateDisplay(getActivity(), Utils.getDateNow(), 9));
        return view;
    }
}
