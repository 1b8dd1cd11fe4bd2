/*
 * Puts three preview fragments into a ViewPager, links the pager to the TabLayout and then renames
 * the tabs. Tab order follows list order, so indices 0, 1 and 2 label the product, news and
 * knowledge pages. The inflated layout must supply views with the ids tabs and viewpager.
 */
package com.cyvetix.th.staff.fragment.board;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.cyvetix.th.staff.R;
import com.cyvetix.th.staff.adapter.ViewPagerFragmentAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * Info preview page of the board: product info, news and knowledge previews as three tabs.
 */
public class BoardInfoPreviewFragment extends Fragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_tab_pc_check_in, container, false);
        TabLayout tabLayout = view.findViewById(R.id.tabs);
        ViewPager viewPager = view.findViewById(R.id.viewpager);

        List<Fragment> fragments = new ArrayList<>();
        fragments.add(new ProductInfoPreviewFragment());
        fragments.add(new NewsInfoPreviewFragment());
        fragments.add(new KnowledgeInfoFragment());
        // The child fragment manager ties the pages to this fragment, so they live and go with it.
        viewPager.setAdapter(new ViewPagerFragmentAdapter(getChildFragmentManager(), fragments));
        tabLayout.setupWithViewPager(viewPager);
        // Titles are set only after setupWithViewPager, because that call creates one tab per
        // page. Indices 0 to 2 exist only while the list holds three fragments.
        tabLayout.getTabAt(0).setText("Product Info");
        tabLayout.getTabAt(1).setText("News Info");
        tabLayout.getTabAt(2).setText("Knowledge");
        return view;
    }
}
