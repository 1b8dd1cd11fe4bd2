/*
 * Lists the signed-in user's orders from OrderPresenter, with a search box and pull-to-refresh.
 * onCreateView binds views through ButterKnife, then builds the presenter and adapter, the swipe
 * listener and the search watcher. Loading runs through refreshList in onResume and on each swipe.
 * The presenter answers through setUpView with the rows and through showSuccess or showToastError,
 * which toggle the empty panel. Typing only filters the rows already held by the adapter.
 */
package com.cyvetix.th.staff.fragment.sales;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.cyvetix.th.staff.R;
import com.cyvetix.th.staff.activity.sales.OrderStoreListActivity;
import com.cyvetix.th.staff.adapter.ListOrderAdapter;
import com.cyvetix.th.staff.custom.SwLoadingDialog;
import com.cyvetix.th.staff.models.OrderListModel;
import com.cyvetix.th.staff.models.OrderStoreViewModel;
import com.cyvetix.th.staff.mvp.order_list.OrderMvp;
import com.cyvetix.th.staff.mvp.order_list.OrderPresenter;
import com.cyvetix.th.staff.utils.UserHelper;

import java.util.List;

public class OrderFragment extends Fragment implements OrderMvp.OrderView {


    Unbinder unbinder;
    RecyclerView recyclerView;
    ImageView imgInfo;
    LinearLayout lyNoData;
    EditText edtSearch;
    SwipeRefreshLayout swifeRefresh;
    private Context context;
    private OrderPresenter orderPresenter;
    private ListOrderAdapter listOrderAdapter;
    private LinearLayoutManager layoutManager;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = getActivity();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_order, container, false);
        unbinder = ButterKnife.bind(this, view);
        // initObj must come first because the search watcher and the refresh listener use the
        // adapter and presenter it creates.
        initObj();
        initView();
        initListener();
        return view;
    }

    private void initObj() {
        orderPresenter = new OrderPresenter(this, context);
        listOrderAdapter = new ListOrderAdapter(context);
        layoutManager = new LinearLayoutManager(context);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(listOrderAdapter);
    }

    private void initView() {
        swipeRefresh();
    }

    private void initListener() {
        edtSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Runs after every edit with the full current text, so each keystroke re-filters
                // through the adapter's Filter, which finishes asynchronously.
                listOrderAdapter.getFilter().filter(s);
            }
        });
    }

    private void swipeRefresh() {
        swifeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Hides the pull indicator at once before reloading, so it never stays spinning
                // during the request.
                swifeRefresh.setRefreshing(false);
                refreshList();
            }
        });
    }

    private void refreshList() {
        // Reads the user name from UserHelper on each refresh, so a change of signed-in user shows
        // on the next resume or swipe.
        orderPresenter.getOrder(new UserHelper(context).getUserName());
    }

    @Override
    public void onResume() {
        super.onResume();
        refreshList();
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    @Override
    public void showDialog() {
        SwLoadingDialog.ShowLoadingDialog(context);
    }

    @Override
    public void dismissDialog() {
        SwLoadingDialog.DismissLoadingDialog();
    }

    @Override
    public void showSuccess() {
        lyNoData.setVisibility(View.GONE);
    }

    @Override
    public void showToastError() {
        // An error only reveals the no-data panel; the list keeps whatever rows it last held.
        lyNoData.setVisibility(View.VISIBLE);
    }

    @Override
    public void setUpOrderView(OrderStoreViewModel model) {

    }

    @Override
    public void finishAction() {

    }

    @Override
    public void deleteImgAfter(String note) {

    }

    @Override
    public void setUpOrderAfter(OrderStoreViewModel model) {

    }

    @Override
    public void setUpView(List<OrderListModel> models) {
        listOrderAdapter.updateData(models);
    }

    /**
     * Click handler for the view with id button, attached through OrderFragment_ViewBinding.
     */
    public void onViewClicked() {
        OrderStoreListActivity.newIntent(context,null, null,"N");
    }



}
