/*
 * Lists knowledge-base entries filtered by a type chosen in one spinner and a "show" filter chosen
 * in a second spinner, and reloads them on swipe or resume. onCreateView binds the views, builds
 * the adapter and presenter, then asks the presenter for the type list. The presenter answers
 * through knowledgeBaseTypeView, which fills the type spinner; list results arrive through
 * setupView, showSuccessful and showFail. Every list request passes the shared select_type and
 * showType fields, so whichever spinner last changed them decides the next fetch. The isFirst and
 * isSpnShow flags keep spinner callbacks and resume from starting loads too early or twice.
 */
package com.cyvetix.th.staff.fragment.knowledge_base;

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
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.Spinner;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.cyvetix.th.staff.R;
import com.cyvetix.th.staff.adapter.ListKnowledgeBaseAdapter;
import com.cyvetix.th.staff.custom.SwLoadingDialog;
import com.cyvetix.th.staff.models.KnowledgeBaseModel;
import com.cyvetix.th.staff.models.KnowledgeBaseTypeModel;
import com.cyvetix.th.staff.mvp.knowledge_base.KnowledgeBaseMvp;
import com.cyvetix.th.staff.mvp.knowledge_base.KnowledgeBasePresenter;

import java.util.ArrayList;
import java.util.List;

public class KnowledgeBaseFragment extends Fragment implements KnowledgeBaseMvp.KnowledgeBaseView {
    @BindView(R.id.spInfoType)
    Spinner spInfoType;
    @BindView(R.id.swipeRefreshLayout)
    SwipeRefreshLayout swipeRefreshLayout;
    @BindView(R.id.recycler_news_info)
    RecyclerView recyclerNewsInfo;
    @BindView(R.id.swifeRefresh)
    SwipeRefreshLayout swifeRefresh;
    @BindView(R.id.lyNoData)
    LinearLayout lyNoData;
    @BindView(R.id.spnShow)
    Spinner spnShow;
    @BindView(R.id.lySpnShow)
    LinearLayout lySpnShow;

    /**
     * Set from the activity in onCreate, before onCreateView uses it for the adapter, layout
     * manager and presenter.
     */
    private Context context;
    private Unbinder unbinder;
    private ListKnowledgeBaseAdapter listKnowledgeBaseAdapter;
    private LinearLayoutManager layoutManager;
    private KnowledgeBaseMvp.KnowledgeBasePresenter knowledgeBasePresenter;
    /**
     * Id of the selected type, not its spinner position; stays 0 until a type is picked.
     */
    private int select_type = 0;
    /**
     * null means no show filter; the second and third show-spinner entries set it to "1" and "2".
     */
    private String showType = null;

    /**
     * Becomes true after the first type selection, which lets onResume re-fetch; before that no
     * type is known.
     */
    private boolean isFirst = false;
    /**
     * While false, the next show-spinner callback only sets the flag instead of fetching, which
     * absorbs the callback a spinner delivers for its initial or programmatic selection.
     */
    private boolean isSpnShow = false;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = getActivity();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_knowledge_base, container, false);
        unbinder = ButterKnife.bind(this, view);

        //initial object
        initObj();

        //initial view
        initView();
        return view;
    }

    /**
     * Must run after ButterKnife.bind, since it uses recyclerNewsInfo.
     */
    void initObj() {
        //object
        listKnowledgeBaseAdapter = new ListKnowledgeBaseAdapter(context);
        layoutManager = new LinearLayoutManager(context);

        //recycler view
        recyclerNewsInfo.setLayoutManager(layoutManager);
        recyclerNewsInfo.setAdapter(listKnowledgeBaseAdapter);

        //MVP
        knowledgeBasePresenter = new KnowledgeBasePresenter(context, this);
    }

    /**
     * The type request is only sent here; the type spinner is filled when the presenter calls
     * back, so no list fetch starts from this method.
     */
    void initView() {
        //load type menu
        knowledgeBasePresenter.getSalesKnowledgeBaseType();

        //swipe refresh
        swipeRefresh();

        spnShow();
    }

    //show spinner menu
    private void spinnerTypeMenu(final List<KnowledgeBaseTypeModel> knowledgeBaseTypeModel) {
        ArrayList<String> list = new ArrayList<String>();
        for (KnowledgeBaseTypeModel knowledge : knowledgeBaseTypeModel) {
            list.add(knowledge.getName());
        }
        ArrayAdapter<String> adapter = new ArrayAdapter<String>(context, android.R.layout.simple_spinner_dropdown_item, list);
        spInfoType.setAdapter(adapter);
        spInfoType.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int positioni, long id) {

                // For example, picking the third entry uses the id of element 2, whatever its
                // numeric value.
                select_type = knowledgeBaseTypeModel.get(positioni).getId();
                showType = null;

                // The first type entry hides the show filter; every other entry displays it.
                if (positioni == 0)
                    lySpnShow.setVisibility(View.GONE);
                else
                    lySpnShow.setVisibility(View.VISIBLE);

                // Fetches with showType already reset to null, matching the show spinner being
                // moved back to its first entry below.
                knowledgeBasePresenter.getKnowledgeInfo(select_type, "Y", showType);
                isFirst = true;
                // Cleared before setSelection(0) so the callback that reset fires is swallowed; a
                // spinner already at 0 fires no callback, so the flag is left as it is.
                if (spnShow.getSelectedItemPosition() != 0)
                    isSpnShow = false;
                spnShow.setSelection(0);

            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }

        });

    }

    private void spnShow() {
        final String[] strShow = {
                getString(R.string.spn_show_all),
                getString(R.string.spn_read),
                getString(R.string.spn_not_read)
        };
        ArrayAdapter<String> adapterShow = new ArrayAdapter<>(context, android.R.layout.simple_spinner_dropdown_item, strShow);
        spnShow.setAdapter(adapterShow);

        spnShow.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {

                // For example, position 2 sets showType to "2"; any other unexpected position
                // falls back to no filter.
                switch (position) {
                    case 0:
                        showType = null;
                        break;
                    case 1:
                        showType = "1";
                        break;
                    case 2:
                        showType = "2";
                        break;
                    default:
                        showType = null;
                }

                // Skips the fetch on the first callback after the flag is cleared, such as the
                // initial selection when the adapter is attached or the reset made in the type
                // listener.
                if (isSpnShow)
                    knowledgeBasePresenter.getKnowledgeInfo(select_type, "Y", showType);

                isSpnShow = true;

            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

    }

    @Override
    public void onResume() {
        super.onResume();
        // Re-fetches with the current filters each time the fragment resumes, but only once a type
        // has been chosen.
        if (isFirst)
            knowledgeBasePresenter.getKnowledgeInfo(select_type, "Y", showType);
    }

    /**
     * Two refresh layouts are wired and both do the same thing; each stops its own indicator at
     * once rather than waiting for the result.
     */
    private void swipeRefresh() {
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

    private void refreshList() {
        knowledgeBasePresenter.getKnowledgeInfo(select_type, "Y", showType);
    }

    @Override
    public void showDialogLoading() {
        SwLoadingDialog.ShowLoadingDialog(context);
    }

    @Override
    public void hideDialogLoading() {
        SwLoadingDialog.DismissLoadingDialog();
    }

    /**
     * Replaces the adapter's data with the latest fetch result.
     */
    @Override
    public void setupView(List<KnowledgeBaseModel.DataItem> list) {
        listKnowledgeBaseAdapter.updateData(list);
    }

    @Override
    public void knowledgeBaseTypeView(List<KnowledgeBaseTypeModel> list) {
        spinnerTypeMenu(list);
    }

    @Override
    public void showSuccessful() {
        lyNoData.setVisibility(View.GONE);
    }

    /**
     * Reveals the empty-state layout; showSuccessful hides it again.
     */
    @Override
    public void showFail() {
        lyNoData.setVisibility(View.VISIBLE);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Nulls the bound view fields; calling unbind a second time throws.
        unbinder.unbind();
    }
}
