/*
 * Shows a fixed four-entry menu of check-list screens and opens the matching activity when an
 * entry is tapped. onCreateView binds the recycler view, then initObj attaches a SubMenuAdapter
 * with a linear layout. initView then fills the adapter with labels and sets a click listener
 * whose index is the position in that label list.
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

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.cyvetix.th.staff.R;
import com.cyvetix.th.staff.activity.pcm.CheckListHistoryActivity;
import com.cyvetix.th.staff.activity.pcm.ListPcIndexActivity;
import com.cyvetix.th.staff.activity.pcm.ReportPcLevelActivity;
import com.cyvetix.th.staff.activity.pcm.StoreCheckHistoryActivity;
import com.cyvetix.th.staff.adapter.SubMenuAdapter;

import java.util.ArrayList;

public class CheckListHistoryFragment extends Fragment {

    // Declare
    RecyclerView recyclerView;

    private Unbinder unbinder;

    // Context
    private Context context;

    // Adapter
    private SubMenuAdapter subMenuAdapter;

    public CheckListHistoryFragment() {
        // Required empty public constructor
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Context
        context = getActivity();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_check_list_history, container, false);
        unbinder = ButterKnife.bind(this, view);

        initObj();
        initView();

        return view;
    }

    private void initObj() {
        // Setup
        subMenuAdapter = new SubMenuAdapter(context);
        recyclerView.setAdapter(subMenuAdapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
    }

    /**
     * Labels are rebuilt each time the view is created; their order must match the switch cases
     * below, since the click index is the list position.
     */
    private void initView() {
        ArrayList<String> listMenu = new ArrayList<>();
        listMenu.add("Shop Check");
        listMenu.add("History");
        listMenu.add(getString(R.string.nav_new_pc_follow));
        listMenu.add("PC Dashboard");

        subMenuAdapter.updateData(listMenu);

        subMenuAdapter.setClickListener(new SubMenuAdapter.ClickListener() {
            @Override
            public void onClicked(View v, int index) {
                // Index 2 uses the label read from resources and the others use literal strings;
                // an index outside 0 to 3 does nothing.
                switch (index) {
                    case 0:
                        // The shop-check screen is opened with all three of its arguments null.
                        StoreCheckHistoryActivity.newIntent(context, null, null, null);
                        break;
                    case 1:
                        CheckListHistoryActivity.newIntent(context);
                        break;
                    case 2:
                        ReportPcLevelActivity.newIntent(context);
                        break;
                    case 3:
                        // Dashboard
                        ListPcIndexActivity.newIntent(context);
                        break;
                }
            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the bound recycler view so the fragment does not keep it after its view is
        // destroyed.
        unbinder.unbind();
    }
}
