/*
 * Receives the check-in row as a string map, stored as an intent extra, and builds a toolbar with
 * an Up arrow and a three-page ViewPager. The TabLayout takes its tabs from that pager. The
 * activity never reads the map itself; it only keeps it in its intent for the pages to use.
 */
package com.cyvetix.th.staff.activity.oppo_service;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;

import com.cyvetix.th.staff.R;
import com.cyvetix.th.staff.fragment.approve_service.CheckInDetailFragment;
import com.cyvetix.th.staff.fragment.approve_service.CheckOutDetailFragment;
import com.cyvetix.th.staff.fragment.oppo_serviec.ServiceViewMapFragment;

import java.util.HashMap;

import org.parceler.Parcels;

/**
 * Tabs for one service or driver check-in: the check-in (approve or reject), the check-out and
 * the map. The three fragments read the row's fields from this activity's "get_detail" extra.
 */
public class TabDetailCheckInActivity extends AppCompatActivity {

    /**
     * Must equal the key the three detail fragments use to read the extra, or they will find
     * nothing.
     */
    private static final String KEY_GET_DETAIL = "get_detail";

    public static void newIntent(Context context, HashMap<String, String> params) {
        Intent intent = new Intent(context, TabDetailCheckInActivity.class);
        // Parcels.wrap makes the HashMap parcelable so it can ride in the intent.
        intent.putExtra(KEY_GET_DETAIL, Parcels.wrap(params));
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tab_detail_check_in);

        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
        }
        setTitle("Check In Detail");

        ViewPager viewPager = (ViewPager) findViewById(R.id.viewpager);
        TabLayout tabLayout = (TabLayout) findViewById(R.id.tabs);
        // setupWithViewPager builds one tab per page, using getCount for the number of tabs and
        // getPageTitle for their labels.
        viewPager.setAdapter(new ViewPagerAdapter(getSupportFragmentManager()));
        tabLayout.setupWithViewPager(viewPager);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
            // Returning true consumes the Up event here, so the superclass does not handle it too.
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    class ViewPagerAdapter extends FragmentPagerAdapter {

        ViewPagerAdapter(FragmentManager fragmentManager) {
            super(fragmentManager);
        }

        @Override
        public Fragment getItem(int position) {
            // Positions run from 0 to 2. Every position other than 1 or 2 falls to the default,
            // which covers page 0, the check-in page.
            switch (position) {
                case 1:
                    return new CheckOutDetailFragment();
                case 2:
                    return new ServiceViewMapFragment();
                default:
                    return new CheckInDetailFragment();
            }
        }

        @Override
        public int getCount() {
            // Must match the number of cases in getItem and getPageTitle.
            return 3;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            // The labels follow the same order as getItem, so tab 1 shows the check-out fragment
            // and tab 2 shows the map.
            switch (position) {
                case 1:
                    return "Check Out";
                case 2:
                    return "Map";
                default:
                    return "Check In";
            }
        }
    }
}
