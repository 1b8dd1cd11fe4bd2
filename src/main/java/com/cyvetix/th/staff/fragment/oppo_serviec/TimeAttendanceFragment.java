/*
 * Hosts two tabs in a ViewPager, a work-time tab and a leave-data tab, and forwards leave info
 * from the first to the second. The adapter itself is the listener: TabTimeFragment reports leave
 * info to it, and it hands that to TabLeaveInfoFragment.leaveInfo. Both tab fragments are created
 * on every view creation, but instantiateItem swaps in whatever instances the pager actually uses,
 * so the relay reaches the fragments on screen.
 */
package com.cyvetix.th.staff.fragment.oppo_serviec;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.ogaclejapan.smarttablayout.SmartTabLayout;
import com.cyvetix.th.staff.R;
import com.cyvetix.th.staff.models.ServiceTimeModel;

public class TimeAttendanceFragment extends Fragment {

    private Unbinder unbinder;

    @BindView(R.id.viewpagertab)
    SmartTabLayout viewpagertab;
    @BindView(R.id.viewpager)
    ViewPager viewpager;

    TabTimeFragment tabTimeFragment;
    TabLeaveInfoFragment tabLeaveInfoFragment;

    /**
     * Tab count read by getCount; getItem and getPageTitle only handle positions 0 and 1 and
     * return null for any other position.
     */
    public static int int_items = 2;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflate the layout for this fragment

        View view = inflater.inflate(R.layout.fragment_time_attendance, container, false);
        unbinder = ButterKnife.bind(this, view);

        tabTimeFragment = new TabTimeFragment();
        tabLeaveInfoFragment = new TabLeaveInfoFragment();

        // The child fragment manager makes the tab fragments children of this fragment rather than
        // of the activity.
        viewpager.setAdapter(new ViewPagerAdapter(getChildFragmentManager()));
        viewpagertab.setViewPager(viewpager);

        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    class ViewPagerAdapter extends FragmentPagerAdapter implements TabTimeFragment.LeaveInfoListener {

        public ViewPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {

            switch (position) {
                case 0:
                    // Wires the leave-info relay before the fragment is handed to the pager.
                    tabTimeFragment.setLeaveInfoListener(this);
                    return tabTimeFragment;
                case 1:
                    return tabLeaveInfoFragment;
            }
            return null;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            // The pager may return a fragment it kept from before instead of calling getItem.
            Fragment fragment = (Fragment) super.instantiateItem(container, position);
            // The fields are replaced with the returned instances and the listener is set again,
            // so a fragment kept by the pager still reports to this adapter and leave info reaches
            // the leave tab actually shown.
            if (fragment instanceof TabTimeFragment) {
                tabTimeFragment = (TabTimeFragment) fragment;
                tabTimeFragment.setLeaveInfoListener(this);
            } else if (fragment instanceof TabLeaveInfoFragment) {
                tabLeaveInfoFragment = (TabLeaveInfoFragment) fragment;
            }
            return fragment;
        }

        @Override
        public int getCount() {
            return int_items;
        }

        @Override
        public void leaveInfo(ServiceTimeModel.LeaveInfo leaveInfo) {
            // If the leave tab does not exist yet when a response comes in, the info is dropped.
            if (tabLeaveInfoFragment != null) {
                tabLeaveInfoFragment.leaveInfo(leaveInfo);
            }
        }

        //This method returns the title of the tab according to the position.
        @Override
        public CharSequence getPageTitle(int position) {

            switch (position) {
                case 0:
                    return "Work Time";
                case 1:
                    return "Leave Data";
            }
            return null;
        }
    }
}
