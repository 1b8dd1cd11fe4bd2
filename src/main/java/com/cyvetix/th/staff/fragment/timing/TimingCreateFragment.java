/*
 * Acts as one step of a stepper: it shows the list of stores, narrows it by the text typed in the
 * search box, and opens a timing-creation screen for the store that is tapped. On view creation,
 * ButterKnife fills the view fields, and then objects, views and listeners are set up in that
 * order. The presenter answers through the StoreListView callbacks. setupView keeps the store list
 * in arrStoreList and hands it to the adapter. The click handler reads from that same list by
 * position.
 */
package com.cyvetix.th.staff.fragment.timing;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.cyvetix.th.staff.R;
import com.cyvetix.th.staff.activity.timing.CalculateMobileActivity;
import com.cyvetix.th.staff.activity.timing.TimingCreateActivity;
import com.cyvetix.th.staff.adapter.ListStoreTimingAdapter;
import com.cyvetix.th.staff.custom.SwLoadingDialog;
import com.cyvetix.th.staff.models.SalesStoreListModel;
import com.cyvetix.th.staff.mvp.sales_store_list.StoreListMvp;
import com.cyvetix.th.staff.mvp.sales_store_list.StoreListPresenter;
import com.stepstone.stepper.BlockingStep;
import com.stepstone.stepper.StepperLayout;
import com.stepstone.stepper.VerificationError;

import java.util.List;

public class TimingCreateFragment extends Fragment implements BlockingStep, StoreListMvp.StoreListView {
    private Unbinder unbinder;
    LinearLayout lyNoData;
    EditText edtSearch;
    RecyclerView recyclerView;

    /**
     * Taken from the host activity in onCreate, before onCreateView uses it to build the
     * presenter, adapter and layout manager.
     */
    private Context context;
    private StoreListPresenter storeListPresenter;
    private ListStoreTimingAdapter listStoreTimingAdapter;
    private LinearLayoutManager layoutManager;
    /**
     * Filled only by setupView. Until the presenter delivers data it is null, and the click
     * handler indexes into it.
     */
    private List<SalesStoreListModel> arrStoreList;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = getActivity();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_timing_create, container, false);
        // Must run before initObj and initView, because recyclerView and edtSearch are null until
        // the binding assigns them.
        unbinder = ButterKnife.bind(this, view);

        initObj();
        initView();
        initListener();
        return view;
    }

    private void initObj() {
        storeListPresenter = new StoreListPresenter(context, this);
        listStoreTimingAdapter = new ListStoreTimingAdapter(context);
        layoutManager = new LinearLayoutManager(context);
    }

    private void initView() {
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(listStoreTimingAdapter);

        // Starts the store request. The presenter reports back through showDialogLoading,
        // hideDialogLoading and setupView on this fragment.
        storeListPresenter.getStoreList();
    }


    // event click
    void initListener() {
        listStoreTimingAdapter.setClickListener(new ListStoreTimingAdapter.ClickListener() {
            @Override
            public void click(int position) {
                // Passes the store at the tapped adapter position, looked up in the full
                // arrStoreList, and null as the third argument.
                TimingCreateActivity.newIntent(context, arrStoreList.get(position), null);
            }
        });

        // tìm kiếm
        edtSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Every edit, deletions included, sends the whole current text to the adapter's
                // filter, so an empty box is passed on as an empty query.
                listStoreTimingAdapter.getFilter().filter(s);
            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Nulls the bound view fields. Calling it a second time on the same binding throws
        // IllegalStateException.
        unbinder.unbind();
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
    public void showSuccessful() {

    }

    @Override
    public void showFail() {

    }

    @Override
    public void setupView(List<SalesStoreListModel> arrStoreList) {
        this.arrStoreList = arrStoreList;

        // Resets the adapter's storeFilter field to null before handing over the new list.
        listStoreTimingAdapter.storeFilter = null;
        listStoreTimingAdapter.updateData(arrStoreList);
    }

    @Override
    public VerificationError verifyStep() {
        // Returning null reports no verification error for this step.
        return null;
    }

    @Override
    public void onSelected() {
        // Casts the host to CalculateMobileActivity, so this callback throws ClassCastException
        // under any other activity.
        Log.d("brand_id", String.valueOf(((CalculateMobileActivity) getActivity()).getBrand_id()));
        Log.d("model_id", String.valueOf(((CalculateMobileActivity) getActivity()).getModel_id()));
    }

    @Override
    public void onError(VerificationError error) {
    }

    /**
     * The callback is not invoked, so this step does not move the stepper forward itself.
     */
    @Override
    public void onNextClicked(StepperLayout.OnNextClickedCallback callback) {
    }

    @Override
    public void onCompleteClicked(StepperLayout.OnCompleteClickedCallback callback) {
    }

    @Override
    public void onBackClicked(StepperLayout.OnBackClickedCallback callback) {
        // Back always goes to the previous step, with no check.
        callback.goToPrevStep();
    }


}
