/*
 * Shows the report menu: a vertical RecyclerView with five fixed report titles, handed to
 * ListRmMenuReportAdapter as ListMenuModel items. onCreateView binds the view, sets up the adapter
 * and layout manager, then builds the items; onDestroyView releases the binding.
 */
package com.cyvetix.th.staff.fragment.rm;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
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
import com.cyvetix.th.staff.adapter.ListRmMenuReportAdapter;
import com.cyvetix.th.staff.models.ListMenuModel;

import java.util.ArrayList;
import java.util.List;

public class RmReportMainFragment extends Fragment {

    private Context context;
    private ListRmMenuReportAdapter listRmMenuReportAdapter;
    private LinearLayoutManager layoutManager;
    private Unbinder unbinder;

    @BindView(R.id.recyclerMenu)
    RecyclerView recyclerMenu;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = getActivity();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // With a null parent the root element's layout_ attributes are ignored, and the view is
        // not attached here.
        View view = inflater.inflate(R.layout.fragment_rm_report_main, null);
        // The Unbinder is kept so onDestroyView can clear recyclerMenu.
        unbinder = ButterKnife.bind(this, view);
        // initObj must run first because initView hands its items to the adapter it creates.
        initObj();
        initView();
        return view;
    }

    private void initObj() {
        listRmMenuReportAdapter = new ListRmMenuReportAdapter(context);
        layoutManager = new LinearLayoutManager(context);
        recyclerMenu.setLayoutManager(layoutManager);
        recyclerMenu.setAdapter(listRmMenuReportAdapter);
    }

    private void initView() {
        List<ListMenuModel> arrData = new ArrayList<>();
        String[] menu = {
                "Sellout By Model",
                "Sellout By Area",
                "Sellout Top 20 Store",
                "Sellout Top 20 Sales",
                "Sellout Top 20 PC"
        };
        // Items keep the order of the titles array, so that order is the order on screen.
        for (int i = 0; i < menu.length; i++) {
            ListMenuModel item = new ListMenuModel();
            item.setImage(0);
            item.setMenuName(menu[i]);
            arrData.add(item);
        }
        listRmMenuReportAdapter.menuList(arrData);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Called after the view is destroyed; recyclerMenu is null from here until the next
        // onCreateView.
        unbinder.unbind();
    }
}
