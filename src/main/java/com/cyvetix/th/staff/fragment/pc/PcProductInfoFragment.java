/*
 * Lists product-information topics fetched through ProductInfoPresenter and opens a title screen
 * for the tapped topic. onCreateView binds the views, initObj builds the adapter and presenter,
 * and initView starts the request. The presenter then calls back into this view to show or hide a
 * loading dialog, hand over the topics through setupView, and toggle the empty-state layout. The
 * list kept by setupView is what click positions index into.
 */
package com.cyvetix.th.staff.fragment.pc;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import butterknife.ButterKnife;

import com.cyvetix.th.staff.R;
import com.cyvetix.th.staff.activity.knowledge_base.ProductInfoTitleActivity;
import com.cyvetix.th.staff.adapter.SubMenuAdapter;
import com.cyvetix.th.staff.custom.SwLoadingDialog;
import com.cyvetix.th.staff.models.SubMenuModel;
import com.cyvetix.th.staff.mvp.product_info.ProductInfoMvp;
import com.cyvetix.th.staff.mvp.product_info.ProductInfoPresenter;

import java.util.ArrayList;
import java.util.List;

public class PcProductInfoFragment extends Fragment implements ProductInfoMvp.ProductInfoView {
    private Context context;
    private SubMenuAdapter subMenuAdapter;
    private LinearLayoutManager layoutManager;
    private ProductInfoPresenter productInfoPresenter;
    /**
     * Set by setupView and read by the click handler; its order matches the adapter rows because
     * the names are copied from it in the same order.
     */
    private List<SubMenuModel> subMenuModel;
    RecyclerView recyclerProductInfo;
    LinearLayout lyNoData;


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = getActivity();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_pc_product_info, container, false);
        ButterKnife.bind(this, rootView);
        initObj();
        initView();
        return rootView;
    }

    void initObj() {
        subMenuAdapter = new SubMenuAdapter(context);
        layoutManager = new LinearLayoutManager(context);
        recyclerProductInfo.setLayoutManager(layoutManager);
        recyclerProductInfo.setAdapter(subMenuAdapter);

        productInfoPresenter = new ProductInfoPresenter(context, this);
    }

    void initView() {
        // Runs on every view creation, so returning to this fragment with a fresh view fetches the
        // topics again.
        productInfoPresenter.getProductInfoTopic();
        subMenuAdapter.setClickListener(new SubMenuAdapter.ClickListener() {
            @Override
            public void onClicked(View view, int position) {
                // The adapter row position is used directly as an index into subMenuModel, so the
                // two lists must keep the same length and order.
                ProductInfoTitleActivity.newIntent(context,
                        subMenuModel.get(position).getId(),
                        subMenuModel.get(position).getName());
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
    public void setupView(List<SubMenuModel> subMenuModel) {
        this.subMenuModel = subMenuModel;
        // Only names reach the adapter, and the id and name used for navigation are read from the
        // stored models at click time.
        ArrayList<String> items = new ArrayList<>();
        for (SubMenuModel model : subMenuModel) {
            items.add(model.getName());
            Log.d("topic", String.valueOf(model.getTopicId()));
        }
        subMenuAdapter.updateData(items);
    }

    @Override
    public void showSuccessful() {
        // showSuccessful and showFail only toggle the empty-state layout, and the list contents
        // change only through setupView.
        lyNoData.setVisibility(View.GONE);

    }

    @Override
    public void showFail() {
        lyNoData.setVisibility(View.VISIBLE);

    }
}
