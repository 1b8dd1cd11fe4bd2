/*
 * Shows a searchable list of PC entries fetched through the check-list presenter. onCreateView
 * binds the views, then builds the presenter and adapter before attaching the search listener,
 * because the listener calls into the adapter. onResume runs after view creation and asks the
 * presenter for the list on every resume; the presenter delivers the result to setupPcList. Only
 * the loading-dialog callbacks and setupPcList act; the other view callbacks do nothing here.
 */
package com.cyvetix.th.staff.fragment.bm;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.cyvetix.th.staff.R;
import com.cyvetix.th.staff.adapter.ListStoreCheckHistoryAdapter;
import com.cyvetix.th.staff.custom.SwLoadingDialog;
import com.cyvetix.th.staff.models.CheckListHistoryReportModel;
import com.cyvetix.th.staff.models.CheckListPcModel;
import com.cyvetix.th.staff.models.CheckListTopicModel;
import com.cyvetix.th.staff.models.MultiAreaModel;
import com.cyvetix.th.staff.models.ResponseModel;
import com.cyvetix.th.staff.mvp.check_list_topic.CheckListMvp;
import com.cyvetix.th.staff.mvp.check_list_topic.CheckListPresenter;

import java.util.List;

public class PcActiveFragment extends Fragment implements CheckListMvp.CheckListView {

    /**
     * Taken from the hosting activity in onCreate and passed to the presenter, the adapter and the
     * loading dialog.
     */
    private Context context;
    private Unbinder unbinder;
    private CheckListMvp.CheckListPresenter checkListPresenter;
    private ListStoreCheckHistoryAdapter listStoreCheckHistoryAdapter;

    /**
     * Filled by ButterKnife.bind in onCreateView and set back to null by unbind in onDestroyView.
     */
    EditText edtSearch;
    RecyclerView recyclerView;
    RelativeLayout lyNoData;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = getActivity();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_pc_active, container, false);
        unbinder = ButterKnife.bind(this, view);
        initObj();
        initListener();
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads on each resume, so coming back to the screen refreshes the list.
        checkListPresenter.getPcActiveList();
    }

    private void initObj() {
        checkListPresenter = new CheckListPresenter(context, this);
        listStoreCheckHistoryAdapter = new ListStoreCheckHistoryAdapter(context);

        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.setAdapter(listStoreCheckHistoryAdapter);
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
                // Runs the adapter's filter with the whole current text after each edit; the
                // filtering itself is done by the adapter.
                listStoreCheckHistoryAdapter.getFilter().filter(s);
            }
        });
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
    public void setupView(List<CheckListTopicModel> items) {

    }

    @Override
    public void setupCheckListReport(CheckListHistoryReportModel items) {

    }

    @Override
    public void setupPcActiveReport(CheckListHistoryReportModel items) {

    }

    @Override
    public void setupPcList(List<CheckListPcModel.PcListItem> items) {
        // Resets the adapter's filter field before handing it the new items.
        listStoreCheckHistoryAdapter.pcListFilter = null;
        listStoreCheckHistoryAdapter.updateData(null, "0", items);
        // The empty-state layout follows the size of the unfiltered result: it is hidden for one
        // or more items and shown for none.
        if (!items.isEmpty()){
            lyNoData.setVisibility(View.GONE);
        }else {
            lyNoData.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void showMsg(String msg, ResponseModel.Params params) {

    }

    @Override
    public void showSuccessful() {

    }

    @Override
    public void showFail() {

    }

    @Override
    public void listArea(List<MultiAreaModel.ListArea> items) {

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the bound views; the presenter and adapter fields stay and are rebuilt on the
        // next onCreateView.
        unbinder.unbind();
    }
}
