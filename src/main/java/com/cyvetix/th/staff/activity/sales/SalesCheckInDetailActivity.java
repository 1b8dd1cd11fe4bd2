/*
 * Hosts two tabs over a ViewPager for one check-in: position 0 is the detail fragment and position
 * 1 is the map fragment. The activity stores the row only as a Parceler-wrapped HashMap extra. The
 * fragments are created without arguments, so the row reaches them only through the host's intent.
 * TabLayout takes the tab labels from the pager adapter's getPageTitle.
 */
package com.cyvetix.th.staff.activity.sales;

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
import com.cyvetix.th.staff.fragment.sales.SalesViewCheckInDetailFragment;
import com.cyvetix.th.staff.fragment.sales.SalesViewMapCheckInFragment;

import java.util.HashMap;

import org.parceler.Parcels;

/**
 * Tabs for one sales-type check-in: the detail (approve or reject) and the map. Both fragments
 * read the row's fields from this activity's "get_detail" extra.
 */
public class SalesCheckInDetailActivity extends AppCompatActivity {

    private static final String KEY_GET_DETAIL = "get_detail";

    public static void newIntent(Context context, HashMap<String, String> params) {
        Intent intent = new Intent(context, SalesCheckInDetailActivity.class);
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
        viewPager.setAdapter(new ViewPagerAdapter(getSupportFragmentManager()));
        // setupWithViewPager builds one tab per page and labels it with getPageTitle, so the
        // adapter alone decides the tabs.
        tabLayout.setupWithViewPager(viewPager);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
            // Returning true here keeps the up arrow from reaching the superclass; other items
            // fall through to it.
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * getItem, getCount and getPageTitle must agree. Both switches send position 0 to their
     * default branch, so the default is the check-in tab, not a fallback for unknown positions.
     */
    class ViewPagerAdapter extends FragmentPagerAdapter {

        ViewPagerAdapter(FragmentManager fragmentManager) {
            super(fragmentManager);
        }

        @Override
        public Fragment getItem(int position) {
            // FragmentPagerAdapter calls getItem only when no fragment exists yet for a position,
            // so each call returns a new instance.
            switch (position) {
                case 1:
                    return new SalesViewMapCheckInFragment();
                default:
                    return new SalesViewCheckInDetailFragment();
            }
        }

        @Override
        public int getCount() {
            return 2;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            switch (position) {
                case 1:
                    return "Map";
                default:
                    return "Check In";
            }
        }
    }
}
