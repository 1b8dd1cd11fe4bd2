/*
 * Shows the main learning types in a vertical RecyclerView. onCreate captures the hosting activity
 * as the context. onCreateView inflates the layout, binds views, then builds the presenter,
 * adapter and layout manager, and finally asks the presenter for the types. The list arrives
 * through listLearningMainType, which hands it to the adapter. The other view-interface callbacks
 * do nothing on this screen.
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
import com.cyvetix.th.staff.adapter.LearningMainTypeAdapter;
import com.cyvetix.th.staff.custom.SwLoadingDialog;
import com.cyvetix.th.staff.models.LearningCheckModel;
import com.cyvetix.th.staff.models.LearningGroupModel;
import com.cyvetix.th.staff.models.LearningListModel;
import com.cyvetix.th.staff.models.LearningMainTypeModel;
import com.cyvetix.th.staff.mvp.e_learning.SalesLearningMvp;
import com.cyvetix.th.staff.mvp.e_learning.SalesLearningPresenter;

public class ElearningCourseFragment extends Fragment implements SalesLearningMvp.SalesLearningView {
    private LearningMainTypeAdapter learningMainTypeAdapter;
    private LinearLayoutManager layoutManager;
    /**
     * Set in onCreate, so it is available to everything that onCreateView starts.
     */
    private Context context;

    private SalesLearningMvp.SalesLearningPresenter salesLearningPresenter;

    /**
     * Holds the last response given to listLearningMainType.
     */
    private LearningMainTypeModel arrLearningType;

    /**
     * Filled by the bind call in onCreateView and cleared by unbind in onDestroyView.
     */
    RecyclerView recyclerView;
    Unbinder unbinder;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = getActivity();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_elearning_course, container, false);
        // Must come before initObj, which sets the layout manager and adapter on recyclerView.
        unbinder = ButterKnife.bind(this, view);
        // initObj must run first because initView calls the presenter it creates.
        initObj();
        initView();
        return view;
    }

    void initObj() {
        salesLearningPresenter = new SalesLearningPresenter(context, this);
        learningMainTypeAdapter = new LearningMainTypeAdapter(context);
        layoutManager = new LinearLayoutManager(context);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(learningMainTypeAdapter);
    }

    void initView() {
        // The request is sent every time the view is created, including after returning from the
        // back stack.
        salesLearningPresenter.getLearningType();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the bound views. A second unbind for the same binding throws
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
    public void listLearningMainType(LearningMainTypeModel arrLearningType) {
        this.arrLearningType = arrLearningType;
        // Replaces the adapter's rows with the types carried in the response.
        learningMainTypeAdapter.updateData(arrLearningType.getResultLearningMainType());
    }

    /**
     * These callbacks belong to the shared learning view interface and are not used by this
     * screen.
     */
    @Override
    public void listLearningMainGroup(LearningGroupModel arrLearningGroup) {

    }

    @Override
    public void listLearningMainList(LearningListModel arrLearningList) {

    }

    @Override
    public void resultCodeCheck(LearningCheckModel checkModel) {

    }

    @Override
    public void resultCodeCreate(LearningCheckModel checkModel) {

    }

    @Override
    public void showSuccessful() {

    }

    @Override
    public void showFail() {

    }
}
