/*
 * Shows the four PC level tiers in a list, passes the staff member's stored level to the adapter,
 * and answers taps with either a requirement dialog or a skill-check screen. onCreateView inflates
 * the layout and binds recyclerLevel, then runs initObj before initView because initView feeds the
 * adapter that initObj creates. Taps on positions 1 to 3 pick a message by whether the stored area
 * name contains "BKK", and position 0 opens CheckSkillPcLevelActivity instead. The binding is
 * released in onDestroyView.
 */
package com.cyvetix.th.staff.fragment.pc;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.cyvetix.th.staff.R;
import com.cyvetix.th.staff.activity.pcm.CheckSkillPcLevelActivity;
import com.cyvetix.th.staff.adapter.ListPcLevelStatusAdapter;
import com.cyvetix.th.staff.dialog.PcLevelDialog;
import com.cyvetix.th.staff.utils.UserHelper;

import java.util.ArrayList;
import java.util.HashMap;

public class PcLevelFragment extends Fragment implements ListPcLevelStatusAdapter.ClickListener {
    private UserHelper userHelper;
    /**
     * Taken from getActivity in onCreate, so it is already set when onCreateView builds the
     * adapter, layout manager and helper.
     */
    private Context context;
    private ListPcLevelStatusAdapter listPcLevelStatusAdapter;
    private LinearLayoutManager layoutManager;
    /**
     * Package-private so the binding class in this package can assign it, and null before bind and
     * after unbind.
     */
    RecyclerView recyclerLevel;
    Unbinder unbinder;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = getActivity();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_pc_level, container, false);
        // Must run before initObj, which calls methods on recyclerLevel and needs the binding to
        // have filled it.
        unbinder = ButterKnife.bind(this, rootView);
        initObj();
        initView();
        return rootView;
    }

    private void initObj() {
        listPcLevelStatusAdapter = new ListPcLevelStatusAdapter(context);
        layoutManager = new LinearLayoutManager(context);
        recyclerLevel.setLayoutManager(layoutManager);
        recyclerLevel.setAdapter(listPcLevelStatusAdapter);
        userHelper = new UserHelper(context);
    }

    private void initView() {
        // This order fixes the positions that ItemClicked tests: Trainee 0, Senior 1, Advance 2,
        // Master 3.
        ArrayList<String> list = new ArrayList<>();
        list.add("Trainee");
        list.add("Senior");
        list.add("Advance");
        list.add("Master");
        // The adapter receives the stored staff level alongside the tier names.
        listPcLevelStatusAdapter.updateData(list, new UserHelper(context).getStaff_level());
        listPcLevelStatusAdapter.setClickListener(this);
    }

    @Override
    public void ItemClicked(View view, int position) {
        if (position == 1) {
           // This is a substring match, so an area name such as "BKK North" takes the first
           // message. The two Senior texts differ only in the monthly sales range, 50-69 versus
           // 40-59.
           if (userHelper.getAreaName().contains("BKK")) {
               showConfirmAction("ระดับ Senior", "อายุงานต้องมากกว่าหรือเท่ากับ 12 เดือน และมียอดขายต่อเดือน 50-69 เครื่อง (ติดต่อกัน 3 เดือน)");
           } else {
               showConfirmAction("ระดับ Senior", "อายุงานต้องมากกว่าหรือเท่ากับ 12 เดือน และมียอดขายต่อเดือน 40-59 เครื่อง (ติดต่อกัน 3 เดือน)");
           }
        } else if (position == 2) {
            if (userHelper.getAreaName().contains("BKK")) {
                showConfirmAction("ระดับ Advance", "อายุงานต้องมากกว่าหรือเท่ากับ 12 เดือน และมียอดขายต่อเดือน 70 เครื่อง (ติดต่อกัน 3 เดือน)");
            } else {
                showConfirmAction("ระดับ Advance", "อายุงานต้องมากกว่าหรือเท่ากับ 12 เดือน และมียอดขายต่อเดือน 60 เครื่อง (ติดต่อกัน 3 เดือน)");
            }
        } else if (position == 3) {
            if (userHelper.getAreaName().contains("BKK")) {
                showConfirmAction("ระดับ Master", "อายุงานต้องมากกว่าหรือเท่ากับ 24 เดือน และมียอดขายต่อเดือน 70 เครื่อง (ติดต่อกัน 3 เดือน) ");
            } else {
                showConfirmAction("ระดับ Master", "อายุงานต้องมากกว่าหรือเท่ากับ 24 เดือน และมียอดขายต่อเดือน 60 เครื่อง (ติดต่อกัน 3 เดือน) ");
            }
        } else {
            // Any position other than 1 to 3, which with four rows means Trainee at 0, opens the
            // skill check with an empty parameter map and the string "1".
            HashMap<String, String> param = new HashMap<>();
            CheckSkillPcLevelActivity.newIntent(context, param, String.valueOf(1));
        }
    }

    void showConfirmAction(String title, String message) {
        // Each call builds a new dialog and shows it with the activity's fragment manager and no
        // tag.
        PcLevelDialog.newInstance(title, message).show(getActivity().getSupportFragmentManager(), null);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // unbinder was set in onCreateView, which runs before onDestroyView.
        unbinder.unbind();
    }
}
