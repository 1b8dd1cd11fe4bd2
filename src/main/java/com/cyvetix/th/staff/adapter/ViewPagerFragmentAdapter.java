/*
 * Feeds a fixed list of fragments to a FragmentStatePagerAdapter: the page count is the list size,
 * and each page is the fragment at that index.
 */
package com.cyvetix.th.staff.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

import java.util.List;

/**
 * Pages through a ready-made list of fragments, one page each, in list order.
 */
public class ViewPagerFragmentAdapter extends FragmentStatePagerAdapter {

    private List<Fragment> fragments;

    public ViewPagerFragmentAdapter(FragmentManager fm, List<Fragment> fragments) {
        super(fm);
        this.fragments = fragments;
    }

    @Override
    public Fragment getItem(int position) {
        // Returns the existing instance from the list instead of creating a new one.
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }
}
