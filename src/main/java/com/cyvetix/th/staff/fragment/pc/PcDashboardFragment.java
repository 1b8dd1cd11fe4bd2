/*
 * Shows a staff member's sales dashboard in one of two layouts. onCreateView binds the views,
 * creates a DashboardPresenter with this fragment as its view and requests the dashboard, and
 * results come back through the DashboardView methods. receiveNew fills the newer panel with
 * summary values and a nested list of items and topics, while receiveOld shows the older panel
 * with a two-page tab pager built from the model it stores. Either path shows the no-data panel
 * when the model's success value is not "COMPLETE".
 */
package com.cyvetix.th.staff.fragment.pc;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.ogaclejapan.smarttablayout.SmartTabLayout;
import com.cyvetix.th.staff.R;
import com.cyvetix.th.staff.custom.SwLoadingDialog;
import com.cyvetix.th.staff.dialog.StoreGradeInfoDialog;
import com.cyvetix.th.staff.models.DashboardModel;
import com.cyvetix.th.staff.models.DashboardNewModel;
import com.cyvetix.th.staff.mvp.dashboard.DashboardMvp;
import com.cyvetix.th.staff.mvp.dashboard.DashboardPresenter;

public class PcDashboardFragment extends Fragment implements DashboardMvp.DashboardView {
    private Unbinder unbinder;
    /**
     * Assigned by PcDashboardFragment_ViewBinding during ButterKnife.bind and nulled by its
     * unbind, so these views are usable only between onCreateView and onDestroyView.
     */
    SmartTabLayout viewpagertab;
    ViewPager viewpager;
    RelativeLayout lyNoData;
    LinearLayout lyDashboardList;
    TextView txtScoreData;
    TextView txtShopLevel;
    TextView txtCommission;
    TextView txtLastUpdate;
    LinearLayout lyDashboardNew;
    RelativeLayout lyDashboardOld;
    LinearLayout lyShopLevel;
    ImageView ivGradeInfo;
    TextView txtTargetValue;
    LinearLayout lyTargetValue;

    private Context context;
    private DashboardMvp.DashboardPresenter dashboardPresenter;
    private DashboardModel dashboardModel;
    /**
     * The page count that getCount returns; it matches the two positions getItem and getPageTitle
     * handle, and any higher position would get null from both.
     */
    public static int int_items = 2;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.context = getActivity();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_pc_dashboard, container, false);
        // Binding has to come before the presenter call so the view fields exist when results are
        // delivered; the Unbinder is kept for onDestroyView.
        unbinder = ButterKnife.bind(this, view);

        dashboardPresenter = new DashboardPresenter(context, this);
        dashboardPresenter.getDashboard();
        return view;
    }

    @Override
    public void showDialogLoading() {
        SwLoadingDialog.ShowLoadingDialog(context);
    }

    @Override
    public void hideDialogLoading() {
        SwLoadingDialog.DismissLoadingDialog();
    }

    @Override
    public void receiveNew(final DashboardNewModel dashboardModel) {
        // Any success value other than "COMPLETE" only reveals the no-data panel and leaves the
        // other panels as they were.
        if (dashboardModel.getSuccess().equals("COMPLETE")) {
            // The shop-level row, the target row and the info icon are each hidden when their
            // value is absent: a level of "-", or a null or empty string.
            if (!dashboardModel.getShopLevel().equals("-")) {
                lyShopLevel.setVisibility(View.VISIBLE);
            } else {
                lyShopLevel.setVisibility(View.GONE);
            }

            if (dashboardModel.getTargetValue() != null && !dashboardModel.getTargetValue().isEmpty()) {
                lyTargetValue.setVisibility(View.VISIBLE);
                txtTargetValue.append(dashboardModel.getTargetValue());
            } else {
                lyTargetValue.setVisibility(View.GONE);
            }

            lyDashboardOld.setVisibility(View.GONE);
            lyDashboardNew.setVisibility(View.VISIBLE);

            // append adds each value after whatever text the view already holds, whereas setText
            // replaces the last-update line.
            txtScoreData.append(dashboardModel.getScoreData());
            txtShopLevel.append(dashboardModel.getShopLevel());
            txtCommission.append(dashboardModel.getCommission());
            txtLastUpdate.setText("Last Update | " + dashboardModel.getLastUpdate());

            if (dashboardModel.getCommissionInfo() != null && !dashboardModel.getCommissionInfo().isEmpty()) {
                ivGradeInfo.setVisibility(View.VISIBLE);
            } else {
                ivGradeInfo.setVisibility(View.GONE);
            }

            // This listener replaces the one the view binding set to onViewClicked, so after a
            // new-style result the icon opens the grade dialog with this model's level and info.
            ivGradeInfo.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    showInfoDialog(dashboardModel.getShopLevel(), dashboardModel.getCommissionInfo());
                }
            });

            LayoutInflater layoutInflater = (LayoutInflater) getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE);

            // Cleared first so that a repeated result rebuilds the list instead of adding rows
            // after the old ones.
            lyDashboardList.removeAllViews();

            // Each data item becomes one inflated row with its title and score, and its topics are
            // inflated into that row's lyTopicList; an item with three topics yields one row
            // holding three topic views.
            for (DashboardNewModel.DataItem dataItem : dashboardModel.getData()) {
                View view = layoutInflater.inflate(R.layout.layout_dashboard_list, null);
                TextView txtTitle = view.findViewById(R.id.txtTitle);
                TextView txtScore = view.findViewById(R.id.txtScore);
                LinearLayout lyTopicList = view.findViewById(R.id.lyTopicList);

                txtTitle.setText(dataItem.getTitle());
                txtScore.setText(dataItem.getScore());
                lyDashboardList.addView(view);

                for (DashboardNewModel.DataItem.TopicItem topicItem : dataItem.getTopic()) {
                    View vTopic = layoutInflater.inflate(R.layout.layout_dashboard_topic, null);
                    TextView txtTopic = vTopic.findViewById(R.id.txtTopic);
                    TextView txtSituation = vTopic.findViewById(R.id.txtSituation);

                    txtTopic.setText(topicItem.getTitle());
                    txtSituation.setText(topicItem.getSituation());

                    lyTopicList.addView(vTopic);
                }
            }

            lyNoData.setVisibility(View.GONE);
        } else {
            lyNoData.setVisibility(View.VISIBLE);
        }


    }

    void showInfoDialog(String grade, String info) {
        StoreGradeInfoDialog dialogFragment = StoreGradeInfoDialog.newInstance(grade, info);
        dialogFragment.setNotificationLisenter(new StoreGradeInfoDialog.CheckLisenter() {
            @Override
            public void clickOK() {
            }
        });
        dialogFragment.show(getActivity().getSupportFragmentManager(), null);
    }

    @Override
    public void receiveOld(DashboardModel dashboardModel) {
        lyDashboardNew.setVisibility(View.GONE);
        lyDashboardOld.setVisibility(View.VISIBLE);

        // Stored before the adapter is created because ViewPagerAdapter.getItem reads this field
        // when the pager asks for a page.
        this.dashboardModel = dashboardModel;

        if (this.dashboardModel.getSuccess().equals("COMPLETE")) {
            viewpager.setAdapter(new ViewPagerAdapter(getChildFragmentManager()));
            viewpagertab.setViewPager(viewpager);
            lyNoData.setVisibility(View.GONE);
        } else {
            lyNoData.setVisibility(View.VISIBLE);
        }

    }

    /**
     * Supplies the old panel's two tabs: position 0 is the all-sellout page and position 1 the
     * hero page, and both are given the stored model.
     */
    class ViewPagerAdapter extends FragmentPagerAdapter {

        public ViewPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            switch (position) {
                case 0:
                    return new SelloutAllFragment(dashboardModel);
                case 1:
                    return new SelloutHeroFragment(dashboardModel);
            }
            return null;
        }

        @Override
        public int getCount() {
            return int_items;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            switch (position) {
                case 0:
                    return "Sellout All";
                case 1:
                    return "Sellout Hero";
            }
            return null;
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the bound views; the binding's unbind clears every view field and the icon's
        // listener, and throws if it is called a second time.
        unbinder.unbind();
    }

    /**
     * Target of the grade-info icon click set by the view binding; it does nothing, and receiveNew
     * replaces that listener.
     */
    public void onViewClicked() {
    }

}
