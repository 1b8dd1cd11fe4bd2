/*
 * Shows a list of knowledge-base entries loaded through a presenter, and reloads it when the user
 * pulls either of two swipe-refresh layouts. onCreateView inflates the layout and binds the view
 * fields. initObj then wires the adapter and presenter, and initView asks for the first load and
 * attaches the pull listeners. The presenter answers through the view interface: it toggles the
 * loading dialog, hands rows to setupView, and calls showSuccessful or showFail to hide or show
 * the empty-state panel. The binding handle taken in onCreateView is released in onDestroyView,
 * which nulls the bound view fields.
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
import butterknife.Unbinder;

import com.cyvetix.th.staff.R;
import com.cyvetix.th.staff.adapter.ListKnowledgeBaseAdapter;
import com.cyvetix.th.staff.custom.SwLoadingDialog;
import com.cyvetix.th.staff.models.KnowledgeBaseModel;
import com.cyvetix.th.staff.models.KnowledgeBaseTypeModel;
import com.cyvetix.th.staff.mvp.knowledge_base.KnowledgeBaseMvp;
import com.cyvetix.th.staff.mvp.knowledge_base.KnowledgeBasePresenter;

import java.util.List;

public class KnowledgeInfoFragment extends Fragment implements KnowledgeBaseMvp.KnowledgeBaseView{

    /**
     * Set in onCreate and used by the adapter, layout manager, presenter and loading dialog, so
     * onCreate must run before onCreateView, as the fragment lifecycle ensures.
     */
    private Context context;
    /**
     * Handle returned by ButterKnife.bind, kept so onDestroyView can clear the bound view fields.
     */
    private Unbinder unbinder;
    private KnowledgeBaseMvp.KnowledgeBasePresenter knowledgeBasePresenter;
    private LinearLayoutManager layoutManager;

    private ListKnowledgeBaseAdapter listKnowledgeBaseAdapter;

    /**
     * Package-private so the binding class can assign these views from the layout.
     */
    SwipeRefreshLayout swipeRefreshLayout;
    LinearLayout lyNoData;
    RecyclerView recyclerNewsInfo;

    /**
     * A second swipe layout with its own id; its pull listener runs the same reload as
     * swipeRefreshLayout's.
     */
    SwipeRefreshLayout swifeRefresh;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = getActivity();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_knowledge_info, container, false);
        // Binding must come before initObj, which dereferences recyclerNewsInfo.
        unbinder = ButterKnife.bind(this, view);

        initObj();
        initView();

        return view;
    }

    /**
     * The adapter is attached before the presenter exists, so setupView always has an adapter to
     * update when results arrive.
     */
    void initObj() {
        listKnowledgeBaseAdapter = new ListKnowledgeBaseAdapter(context);
        layoutManager = new LinearLayoutManager(context);
        recyclerNewsInfo.setLayoutManager(layoutManager);
        recyclerNewsInfo.setAdapter(listKnowledgeBaseAdapter);

        // Passing the fragment as the view routes the presenter's callbacks to the methods below.
        knowledgeBasePresenter = new KnowledgeBasePresenter(context, KnowledgeInfoFragment.this);
    }

    void initView() {
        // The first load is requested before the pull listeners exist; it relies on initObj having
        // created the presenter.
        refreshList();
        swipeRefresh();
    }

    private void swipeRefresh() {
        swifeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // The spinner is stopped at once rather than when the load ends, so any progress
                // display during the reload comes from the loading dialog methods below.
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
        // The arguments are fixed, so the first load and every pulled reload send the same
        // request.
        knowledgeBasePresenter.getKnowledgeInfo(0, "P", null);
    }

    @Override
    public void showDialogLoading() {SwLoadingDialog.ShowLoadingDialog(context);}

    @Override
    public void hideDialogLoading() {
        SwLoadingDialog.DismissLoadingDialog();
    }

    @Override
    public void setupView(List<KnowledgeBaseModel.DataItem> listKnowledgeBase) {
        listKnowledgeBaseAdapter.updateData(listKnowledgeBase);
    }

    @Override
    public void knowledgeBaseTypeView(List<KnowledgeBaseTypeModel> typeModels) {

    }

    @Override
    public void showSuccessful() {
        // A callback can arrive after onDestroyView has nulled the bound views; returning early
        // avoids a NullPointerException.
        if (lyNoData == null) return;
        lyNoData.setVisibility(View.GONE);
    }

    @Override
    public void showFail() {
        if (lyNoData == null) return;
        lyNoData.setVisibility(View.VISIBLE);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears every bound view field; the next onCreateView binds them again.
        unbinder.unbind();
    }
}
