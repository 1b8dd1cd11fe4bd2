/*
 * Shows the PC management home menu: six titles in a list, each tap opening a different activity,
 * with two titles updated to show counts. onCreateView binds the views, then initObj creates the
 * adapter and presenter before initView fills the titles and click listener, since initView uses
 * the adapter. Each onResume asks the presenter for counts for Utils.today(). Its countCheckIn
 * callback rewrites titles 1 and 2 and pushes the list back to the adapter.
 */
package com.cyvetix.th.staff.fragment.pcm;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.cyvetix.th.staff.R;
import com.cyvetix.th.staff.activity.pcm.pc_management.HistoryReportActivity;
import com.cyvetix.th.staff.activity.pcm.pc_management.PcCheckInHistoryActivity;
import com.cyvetix.th.staff.activity.pcm.pc_management.PcCheckInWaitingActivity;
import com.cyvetix.th.staff.activity.pcm.pc_management.PcLeaveHistoryActivity;
import com.cyvetix.th.staff.activity.pcm.pc_management.PcOffdateActivity;
import com.cyvetix.th.staff.activity.pcm.pc_management.SetPcOffDateActivity;
import com.cyvetix.th.staff.adapter.SubMenuAdapter;
import com.cyvetix.th.staff.models.CountCheckInModel;
import com.cyvetix.th.staff.mvp.count_sales_check_in.CountSalesCheckInMvp;
import com.cyvetix.th.staff.mvp.count_sales_check_in.CountSalesCheckInPresenter;
import com.cyvetix.th.staff.utils.Utils;

import java.util.ArrayList;

public class PcmHomeFragment extends Fragment implements CountSalesCheckInMvp.CountSalesCheckInView {

    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;

    private Context context;
    private SubMenuAdapter subMenuAdapter;
    private ArrayList<String> arrTitle;

    private Unbinder unbinder;

    private CountSalesCheckInPresenter countSalesCheckInPresenter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The activity is kept as the Context for the adapter, the presenter and activity
        // launches; it is taken in onCreate, which runs before onCreateView.
        context = getActivity();

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_pcm_home, container, false);
        // The Unbinder is held so onDestroyView can release recyclerView.
        unbinder = ButterKnife.bind(this, view);

        initObj();
        initView();

        return view;
    }

    private void initObj() {
        subMenuAdapter = new SubMenuAdapter(context);
        // The fragment is passed as the view, so the presenter's results come back to countCheckIn
        // and countCheckInWait.
        countSalesCheckInPresenter = new CountSalesCheckInPresenter(context, this);

        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.setAdapter(subMenuAdapter);
    }

    private void initView() {
        // List order is the position mapping used by the click switch below and by countCheckIn,
        // which replaces indexes 1 and 2; inserting a title shifts all of them.
        arrTitle = new ArrayList<>();
        arrTitle.add("รอการอนุมัติ");
        arrTitle.add("ประวัติการเข้างาน");
        arrTitle.add("ประวัติการลา/วันหยุด");
        arrTitle.add("สรุปรายงานเข้างาน");

        arrTitle.add(getString(R.string.nav_approve_offdate));
        arrTitle.add(getString(R.string.nav_set_off_date));

        subMenuAdapter.updateData(arrTitle);
        subMenuAdapter.setClickListener(new SubMenuAdapter.ClickListener() {
            @Override
            public void onClicked(View view, int position) {
                // Positions outside 0 to 5 match no case and do nothing.
                switch (position){
                    case 0:
                        PcCheckInWaitingActivity.newIntent(context);
                        break;
                    case 1:
                        PcCheckInHistoryActivity.newIntent(context);
                        break;
                    case 2:
                        PcLeaveHistoryActivity.newIntent(context);
                        break;
                    case 3:
                        HistoryReportActivity.newIntent(context);
                        break;
                    case 4:
                        PcOffdateActivity.newIntent(context);
                        break;
                    case 5:
                        SetPcOffDateActivity.newIntent(context);
                        break;
                }
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, so the counts refresh when returning from an opened activity.
        countSalesCheckInPresenter.getCount(Utils.today());
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    @Override
    public void countCheckInWait(String count) {

    }

    @Override
    public void countCheckIn(CountCheckInModel countCheckIn) {
        // set replaces the entry rather than appending, so repeated callbacks never stack counts.
        // A count of 3 gives the base title followed by " (3)", and a later 5 gives " (5)" alone.
        arrTitle.set(1, "ประวัติการเข้างาน (" + countCheckIn.getPc_check_in() + ")");
        arrTitle.set(2, "ประวัติการลา/วันหยุด  (" + countCheckIn.getPc_leave() + ")");

        // The same list object is passed again so the adapter shows the replaced titles.
        subMenuAdapter.updateData(arrTitle);
    }
}
