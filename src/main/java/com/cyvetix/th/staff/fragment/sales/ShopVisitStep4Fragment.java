/*
 * Final stepper step that collects only a remark and hands the whole visit to ShopVisitPresenter.
 * onCompleteClicked reads nine image values, the store id, the item list and the location from the
 * host through ShopVisitInterface, adds the remark text, and posts everything in one call. The
 * presenter answers through the view methods: a loading dialog around the request, a toast on
 * failure, and finishing the activity on success. ButterKnife binds the view in onCreateView and
 * releases it in onDestroyView.
 */
package com.cyvetix.th.staff.fragment.sales;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.Toast;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.cyvetix.th.staff.R;
import com.cyvetix.th.staff.activity.sales.ShopVisitInterface;
import com.cyvetix.th.staff.custom.SwLoadingDialog;
import com.cyvetix.th.staff.models.SalesStoreVisitListModel;
import com.cyvetix.th.staff.mvp.shop_visit.ShopVisitMvp;
import com.cyvetix.th.staff.mvp.shop_visit.ShopVisitPresenter;
import com.stepstone.stepper.BlockingStep;
import com.stepstone.stepper.StepperLayout;
import com.stepstone.stepper.VerificationError;

import java.util.List;

/**
 * Last step of the shop visit: an optional remark, then Complete sends the whole visit (store,
 * photos, stock items, location) saved in the host by the earlier steps. A saved visit closes the
 * host.
 */
public class ShopVisitStep4Fragment extends Fragment implements BlockingStep, ShopVisitMvp.ShopVisitView {

    /**
     * Remark input; its text is read once, in onCompleteClicked.
     */
    EditText txtremark;

    private Context context;
    private ShopVisitInterface shopVisitInterface;
    /**
     * Returned by ButterKnife.bind in onCreateView and used in onDestroyView; each new view gets a
     * new one.
     */
    private Unbinder unbinder;

    public ShopVisitStep4Fragment() {
    }

    @SuppressLint("ValidFragment")
    public ShopVisitStep4Fragment(Context context) {
        this.context = context;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Unlike step one, the attached context always replaces the one passed to the constructor.
        this.context = context;
        // The host must implement ShopVisitInterface, or this cast throws ClassCastException.
        shopVisitInterface = (ShopVisitInterface) context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_shop_visit_step4, container, false);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the bindings when the view is destroyed, while the fragment itself may stay in
        // the stepper.
        unbinder.unbind();
    }

    @Override
    public void onCompleteClicked(StepperLayout.OnCompleteClickedCallback callback) {
        ShopVisitInterface v = shopVisitInterface;
        // The presenter's parameters are positional: nine images in order, then store id, remark,
        // item list and location.
        new ShopVisitPresenter(context, this).postSaveShopVisit(v.getImg1(), v.getImg2(), v.getImg3(),
                v.getImg4(), v.getImg5(), v.getImg6(), v.getImg7(), v.getImg8(), v.getImg9(),
                v.getStore_id(), txtremark.getText().toString(), v.getShopVisitItem(), v.getKeeplocation());
    }

    @Override
    public void showSuccessful() {
        // A saved visit closes the host activity and so the whole stepper.
        getActivity().finish();
    }

    @Override
    public void showFail() {
        Toast.makeText(context, "บันทึกข้อมูลผิดพลาด !!", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void setupView(List<SalesStoreVisitListModel> listViewModel) {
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
    public void onNextClicked(StepperLayout.OnNextClickedCallback callback) {
        callback.goToNextStep();
    }

    @Override
    public void onBackClicked(StepperLayout.OnBackClickedCallback callback) {
        callback.goToPrevStep();
    }

    @Override
    public VerificationError verifyStep() {
        // No checks: the remark may be empty and Complete is never held back.
        return null;
    }

    @Override
    public void onSelected() {
    }

    /**
     * Left empty because verifyStep never returns an error.
     */
    @Override
    public void onError(@NonNull VerificationError error) {
    }
}
