/*
 * Shows a list of news items from a presenter in a RecyclerView, and reloads it when either of two
 * swipe-refresh layouts is pulled. onCreateView binds the views, builds the adapter and presenter,
 * requests the first load and installs the listeners, in that order. The presenter reports back
 * through the view interface: it opens and closes the loading dialog, passes rows to setupView,
 * and calls showSuccessful or showFail to toggle the empty-state panel.
 */
package com.cyvetix.th.staff.fragment.board;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import butterknife.ButterKnife;

import com.cyvetix.th.staff.R;
import com.cyvetix.th.staff.adapter.ListProductInfoAdapter;
import com.cyvetix.th.staff.custom.SwLoadingDialog;
import com.cyvetix.th.staff.models.ProductInfoModel;
import com.cyvetix.th.staff.mvp.info_preview.InfoPreviewMvp;
import com.cyvetix.th.staff.mvp.info_preview.InfoPreviewPresenter;

import java.util.List;

public class NewsInfoPreviewFragment extends Fragment implements InfoPreviewMvp.InfoPreviewView{
    private Context context;
    /**
     * Held as the concrete presenter type; getNewsInfo is the only call made on it here.
     */
    private InfoPreviewPresenter infoPreviewPresenter;
    private LinearLayoutManager layoutManager;

    private ListProductInfoAdapter listProductInfoAdapter;

    /**
     * Package-private views assigned by the binding class from the layout ids.
     */
    SwipeRefreshLayout swipeRefreshLayout;
    LinearLayout lyNoData;
    RecyclerView recyclerNewsInfo;

    SwipeRefreshLayout swifeRefresh;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = getActivity();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_news_info_preview, container, false);
        // Must precede initObj, which uses recyclerNewsInfo.
        ButterKnife.bind(this, view);

        initObj();
        initView();

        return view;
    }

    void initObj() {
        listProductInfoAdapter = new ListProductInfoAdapter(context);
        layoutManager = new LinearLayoutManager(context);
        recyclerNewsInfo.setLayoutManager(layoutManager);
        recyclerNewsInfo.setAdapter(listProductInfoAdapter);

        // The fragment registers itself as the view, so results come back to setupView and the
        // show methods.
        infoPreviewPresenter = new InfoPreviewPresenter(context, NewsInfoPreviewFragment.this);
    }

    void initView() {
        // Triggers the initial load before any pull listener is attached.
        refreshList();
        swipeRefresh();
    }

    private void swipeRefresh() {
        swifeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // The spinner is hidden immediately and the reload starts; the two listeners
                // behave the same way.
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

    private void refreshList(){
        infoPreviewPresenter.getNewsInfo();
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
        // Uses the same adapter class as the product screen; the tag "NEWS" is passed with the
        // rows, where that screen passes "PRODUCT".
        listProductInfoAdapter.updateData(productInfoList, "NEWS");
    }

    @Override
    public void showSuccessful() {
        // Hides the empty-state panel once a load reports success; showFail shows it again.
        lyNoData.setVisibility(View.GONE);
    }

    @Override
    public void showFail() {
        lyNoData.setVisibility(View.VISIBLE);
    }
}
