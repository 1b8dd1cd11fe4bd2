/*
 * Shows a list of news items in a RecyclerView, loaded through a NewsInfoPresenter either
 * unfiltered or filtered by one of four content kinds picked in a spinner. A spinner selection
 * records its position in select_type and fires the matching request, and both pull-to-refresh
 * layouts repeat that same request through refreshList. The presenter answers through the
 * NewsInfoView callbacks: showing and hiding the loading dialog, handing the fetched list to
 * setupView, and toggling the empty-state layout through showSuccessful and showFail. Views are
 * bound in onCreateView before initObj and initView run, because both dereference the bound
 * widgets, and they are released again in onDestroyView.
 */
package com.cyvetix.th.staff.fragment.pc;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.Spinner;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.cyvetix.th.staff.R;
import com.cyvetix.th.staff.adapter.ListProductInfoAdapter;
import com.cyvetix.th.staff.custom.SwLoadingDialog;
import com.cyvetix.th.staff.models.ProductInfoModel;
import com.cyvetix.th.staff.mvp.news_info.NewsInfoMvp;
import com.cyvetix.th.staff.mvp.news_info.NewsInfoPresenter;

import java.util.List;

public class NewsInfoFragment extends Fragment implements NewsInfoMvp.NewsInfoView {

    /**
     * Filled by NewsInfoFragment_ViewBinding, so these widget fields are null before onCreateView
     * binds them and again after onDestroyView unbinds them.
     */
    RecyclerView recyclerNewsInfo;
    SwipeRefreshLayout swifeRefresh;
    LinearLayout lyNoPc;
    SwipeRefreshLayout swipeRefreshLayout;
    Spinner spInfoType;
    private LinearLayoutManager layoutManager;
    private ListProductInfoAdapter listProductInfoAdapter;
    private NewsInfoPresenter newsInfoPresenter;
    private Context context;
    private Unbinder unbinder;
    /**
     * Position of the last spinner choice, from 0 to 4: 0 means no filter, and 1 to 4 select the
     * text, file, picture and vdo kinds; refreshList reads it to repeat that request.
     */
    private int select_type = 0;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The host activity, kept here for the adapter, the presenter and the loading dialog.
        context = getActivity();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        final View view = inflater.inflate(R.layout.fragment_news_info, container, false);
        // Binding must happen before initObj and initView, which use the bound views; the Unbinder
        // is kept so onDestroyView can clear them.
        unbinder = ButterKnife.bind(this,view);

        initObj();
        initView();
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The null check and the reset make a repeated call harmless, because unbinding the same
        // binding a second time throws.
        if (unbinder != null) {
            unbinder.unbind();
            unbinder = null;
        }
    }

    void initObj() {
        listProductInfoAdapter = new ListProductInfoAdapter(context);
        layoutManager = new LinearLayoutManager(context);
        recyclerNewsInfo.setLayoutManager(layoutManager);
        recyclerNewsInfo.setAdapter(listProductInfoAdapter);
        // The presenter is given this fragment as its view, so its results arrive in the callbacks
        // further down.
        newsInfoPresenter = new NewsInfoPresenter(context, this);

    }

    void initView() {
        swipeRefresh();
        spinnerTypeMenu();


    }

    private void spinnerTypeMenu() {
        ArrayAdapter<CharSequence> adapter = ArrayAdapter.createFromResource(context,
            R.array.type_info_array, android.R.layout.simple_spinner_dropdown_item);

        spInfoType.setAdapter(adapter);

        // A Spinner reports its initial selection, so position 0 is what first loads the
        // unfiltered list. Any position above 4 changes nothing and sends no request.
        spInfoType.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(final AdapterView<?> parent, View view, final int position, long id) {
                if (position == 0) {
                    select_type = 0;
                    newsInfoPresenter.getNewsInfo();
                } else if (position == 1) {
                    select_type = 1;
                    newsInfoPresenter.getNewsInfoSort("text");
                } else if (position == 2) {
                    select_type = 2;
                    newsInfoPresenter.getNewsInfoSort("file");
                } else if (position == 3) {
                    select_type = 3;
                    newsInfoPresenter.getNewsInfoSort("picture");
                } else if (position == 4) {
                    select_type = 4;
                    newsInfoPresenter.getNewsInfoSort("vdo");
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
    }

    private void swipeRefresh() {
        // Both swipe layouts clear their refresh indicator at once instead of waiting for the load
        // to finish, then reload using the current filter.
        swifeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                swifeRefresh.setRefreshing(false);
                refreshList();

            }
        });

        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                swipeRefreshLayout.setRefreshing(false);
                refreshList();
            }
        });
    }

    /**
     * Uses the same position-to-kind mapping as the spinner listener, so a pull-to-refresh repeats
     * the last chosen filter; for example, select_type 3 asks again for picture items.
     */
    private void refreshList() {
        if(select_type == 0){
            newsInfoPresenter.getNewsInfo();
        }else if(select_type == 1){
            newsInfoPresenter.getNewsInfoSort("text");
        }else if(select_type == 2){
            newsInfoPresenter.getNewsInfoSort("file");
        }else if(select_type == 3){
            newsInfoPresenter.getNewsInfoSort("picture");
        }else if(select_type == 4){
            newsInfoPresenter.getNewsInfoSort("vdo");
        }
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
    public void setupView(List<ProductInfoModel.ProductInfo> productInfoList) {
        // Replaces the adapter's contents with the presenter's result, passing the NEWS tag along
        // with the list.
        listProductInfoAdapter.updateData(productInfoList,"NEWS");
    }

    @Override
    public void showSuccessful() {
        // lyNoPc becomes null once the views are unbound, so a result that arrives after
        // onDestroyView is ignored instead of throwing.
        if (lyNoPc == null) {
            return;
        }
        lyNoPc.setVisibility(View.GONE);
    }

    @Override
    public void showFail() {
        // Uses the same guard as showSuccessful; a failed load shows the empty-state layout.
        if (lyNoPc == null) {
            return;
        }
        lyNoPc.setVisibility(View.VISIBLE);
    }
}
