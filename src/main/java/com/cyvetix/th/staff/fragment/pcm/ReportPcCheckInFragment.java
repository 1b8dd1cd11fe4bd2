/*
 * Shows a searchable list of PC report entries for the check-in screen. onCreate keeps the hosting
 * activity as the context, and onCreateView binds the layout's views, builds the adapter and
 * presenter, asks the presenter for the list and attaches the search watcher. The presenter
 * reports back through the view interface: the loading callbacks show and dismiss a shared loading
 * dialog, and setupView hands the fetched entries to the adapter. Each edit to the search box
 * filters the adapter's rows by the current text.
 */
package com.cyvetix.th.staff.fragment.pcm;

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

import butterknife.BindView;
import butterknife.ButterKnife;

import com.cyvetix.th.staff.R;
import com.cyvetix.th.staff.adapter.ListPcmReportPcAdapter;
import com.cyvetix.th.staff.custom.SwLoadingDialog;
import com.cyvetix.th.staff.models.ReportPcListModel;
import com.cyvetix.th.staff.mvp.pcm_report_pc_list.PcmReportPcListMvp;
import com.cyvetix.th.staff.mvp.pcm_report_pc_list.PcmReportPcListPresenter;

import java.util.List;

public class ReportPcCheckInFragment extends Fragment implements PcmReportPcListMvp.PcmReportPcListView {

    /**
     * Captured in onCreate, before onCreateView runs, because the adapter, layout manager,
     * presenter and loading dialog are all built from it.
     */
    private Context context;
    private ListPcmReportPcAdapter listPcmReportPcAdapter;
    private LinearLayoutManager layoutManager;
    private PcmReportPcListPresenter pcmReportPcListPresenter;

    @BindView(R.id.recycler_pc_list)
    RecyclerView recyclerPcList;
    @BindView(R.id.edtSearch)
    EditText edtSearch;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = getActivity();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_report_pc_check_in, container, false);
        ButterKnife.bind(this, view);
        // Order matters: binding must come first so recyclerPcList and edtSearch are set, initObj
        // must precede initView because initView calls the presenter, and the adapter must exist
        // before initListener filters it.
        initObj();
        initView();
        initListener();
        return view;
    }

    private void initObj() {
        listPcmReportPcAdapter = new ListPcmReportPcAdapter(context);
        layoutManager = new LinearLayoutManager(context);
        recyclerPcList.setLayoutManager(layoutManager);
        recyclerPcList.setAdapter(listPcmReportPcAdapter);
        // The presenter receives this fragment as its view, so its results return through
        // setupView and the loading callbacks below.
        pcmReportPcListPresenter = new PcmReportPcListPresenter(context, this);
    }

    private void initView() {
        // Requests the list once per view creation; the entries arrive later through setupView.
        pcmReportPcListPresenter.getPcList();
    }

    void initListener() {
        edtSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Runs after every change, including deletions, and filters with the whole current
                // text, so typing "ab" filters first by "a" and then by "ab", and clearing the box
                // filters by an empty string.
                listPcmReportPcAdapter.getFilter().filter(s);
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

    /**
     * The presenter's success, failure and menu callbacks leave this screen unchanged.
     */
    @Override
    public void showSuccess() {

    }

    @Override
    public void showFail() {

    }

    @Override
    public void spinnerMenu() {

    }

    @Override
    public void setupView(List<ReportPcListModel.PcList> pcLists) {
        // Replaces the adapter's entries with the presenter's result.
        listPcmReportPcAdapter.updateData(pcLists);
    }
}
