package com.cyvetix.th.staff.fragment.sales;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.cyvetix.th.staff.R;

public class TabPcCheckInFragment extends Fragment {
  /**
   * The page count must match the cases in getItem and getPageTitle. A larger value makes both
   * return null for the extra positions.
   */
  public static int int_items = 2 ;
  private TabLayout tabLayout ;
  private ViewPager viewPager ;
  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    View v = inflater.inflate(R.layout.fragment_tab_pc_check_in, null);
    /*
    **
    **Inflates the fragment_tab_pc_check_in.xml to the activity
    */

    /*
    **Sets the tab layout ID and the View pager ID to the respective variable
    */
    tabLayout = (TabLayout) v.findViewById(R.id.tabs);
    viewPager = (ViewPager) v.findViewById(R.id.viewpager);

    /*
    **Sets the viewpager adapter for the View Pager
    */

    viewPager.setAdapter(new ViewPagerAdapter(getChildFragmentManager()));

    /*
    **Setting a runnable for the tab layout and returning the view for the activity
    */
    tabLayout.post(new Runnable() {
      @Override
      public void run() {
        tabLayout.setupWithViewPager(viewPager);
      }
    });


    return v ;
  }

  /**
   * A FragmentPagerAdapter keeps every created page in the manager. getItem is called only when no
   * fragment exists yet for a position.
   */
  class ViewPagerAdapter extends FragmentPagerAdapter {

    public ViewPagerAdapter(FragmentManager fragmentManager) {
      super(fragmentManager);
    }

    @Override
    public Fragment getItem(int position) {

        switch (position){
          case 0 :
            return new SalesViewPcChkInFragment();
          case 1 :
            return new SalesViewPcLeaveFragment();
        }
        return null;
    }

    @Override
    public int getCount() {

      return int_items;
    }

    /**
     * This method returns the title of the tab according to the position.
     */

    @Override
    public CharSequence getPageTitle(int position) {

        switch (position){
          case 0 :
            return "PC Check in";


          case 1 :
            return "PC Leave";

        }

      return null;

    }

  }





}
