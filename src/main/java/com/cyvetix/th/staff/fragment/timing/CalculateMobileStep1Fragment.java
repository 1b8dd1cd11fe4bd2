/*
 * Runs the first step of a stepper that chooses a phone brand for the mobile calculation. When the
 * step is selected, the presenter fetches brands for the store's org id and `mms_id`, and
 * `setupView` puts them into a two-column grid. Tapping a brand records its id, name and models,
 * together with the shared condition, buy, problem and accessory lists, from the loaded model.
 * `verifyStep` blocks progress until a brand is picked, and `onNextClicked` hands the choices to
 * the host activity through `CalculateMobileInterface` before advancing.
 */
package com.cyvetix.th.staff.fragment.timing;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.cyvetix.th.staff.R;
import com.cyvetix.th.staff.activity.timing.CalculateMobileActivity;
import com.cyvetix.th.staff.activity.timing.CalculateMobileInterface;
import com.cyvetix.th.staff.adapter.ListMobileBrandAdapter;
import com.cyvetix.th.staff.custom.SwLoadingDialog;
import com.cyvetix.th.staff.models.CalculateMobileModel;
import com.cyvetix.th.staff.models.ListAccessoryItem;
import com.cyvetix.th.staff.models.ListBuyItem;
import com.cyvetix.th.staff.models.ListConditionItem;
import com.cyvetix.th.staff.models.ListModelsItem;
import com.cyvetix.th.staff.models.ListProblemItem;
import com.cyvetix.th.staff.models.SalesStoreListModel;
import com.cyvetix.th.staff.mvp.calculate_mobile.CalculateMobileMvp;
import com.cyvetix.th.staff.mvp.calculate_mobile.CalculateMobilePresenter;
import com.stepstone.stepper.BlockingStep;
import com.stepstone.stepper.StepperLayout;
import com.stepstone.stepper.VerificationError;

import java.util.HashMap;
import java.util.List;

import org.parceler.Parcels;

public class CalculateMobileStep1Fragment extends Fragment implements BlockingStep, CalculateMobileMvp.CalculateView {

    @BindView(R.id.rccv_brand) RecyclerView rccvBrand;
    Unbinder unbinder;
    /**
     * Null until the presenter calls `setupView`, and the brand-click callback reads from it.
     */
    private CalculateMobileModel arrList;
    private Context context;
    private SalesStoreListModel store;
    private int mms_id;
    /**
     * -1 means no brand chosen yet, and `verifyStep` tests for exactly this value.
     */
    private int idBrand = -1;
    private String nameBrand;
    private ListMobileBrandAdapter listBrandAdapter;
    private CalculateMobilePresenter calculateMobilePresenter;
    /**
     * The host activity, cast in `onAttach`, which receives the step's choices.
     */
    private CalculateMobileInterface calculateMobileDataInterface;


    private List<ListModelsItem> listModelsItem;
    private List<ListConditionItem> listConditionItem;
    private List<ListBuyItem> listBuyItem;
    private List<ListProblemItem>listProblemItem;
    private List<ListAccessoryItem> listAccessoryItem;


    /**
     * These keys carry `store` and `mms_id` through the arguments bundle, the only state that
     * survives when the framework recreates the fragment with the empty constructor.
     */
    private static final String KEY_STORE = "store";
    private static final String KEY_MMS_ID = "mms_id";

    public CalculateMobileStep1Fragment() {
    }

    /**
     * A non-default constructor needs the lint suppression, so it mirrors its fields into
     * arguments for `onCreate` to read back.
     */
    @SuppressLint("ValidFragment")
    public CalculateMobileStep1Fragment(Context ctx, SalesStoreListModel store, int mms_id) {
        context =ctx;
        this.store = store;
        this.mms_id = mms_id;
        Bundle args = new Bundle();
        args.putParcelable(KEY_STORE, Parcels.wrap(store));
        args.putInt(KEY_MMS_ID, mms_id);
        setArguments(args);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        try {
            // The host must implement `CalculateMobileInterface`, otherwise attaching fails at
            // once.
            calculateMobileDataInterface = (CalculateMobileInterface) context;
        } catch (ClassCastException e) {
            throw new ClassCastException(context.toString() + " must implement OnFragmentInteractionListener");
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // `context` is reset here because a framework-recreated instance never ran the constructor
        // that set it.
        context = getActivity();
        // Taken back from the arguments, since a fragment the framework recreates has no store.
        store = Parcels.unwrap(getArguments().getParcelable(KEY_STORE));
        mms_id = getArguments().getInt(KEY_MMS_ID);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_calculate_mobile_step1, container, false);
        unbinder = ButterKnife.bind(this, rootView);
        calculateMobilePresenter = new CalculateMobilePresenter(context,this);

        // Assumes the host is a `CalculateMobileActivity`, and its `getBrand_id()` is given to the
        // adapter.
        listBrandAdapter = new ListMobileBrandAdapter(context, ((CalculateMobileActivity)getActivity()).getBrand_id());
        rccvBrand.setLayoutManager(new GridLayoutManager(context,2));
        rccvBrand.setAdapter(listBrandAdapter);

        // Positions map onto `arrList.getListBrandItem()`, the same list `setupView` gave the
        // adapter, so position 2 reads the third brand of the last loaded model.
        listBrandAdapter.setCheckFinish(new ListMobileBrandAdapter.CheckLisenter() {
            @Override
            public void clickFinish(int positon) {

                idBrand = arrList.getListBrandItem().get(positon).getId();
                nameBrand = arrList.getListBrandItem().get(positon).getName();
                listModelsItem = arrList.getListBrandItem().get(positon).getListModels();

                // These four lists are model-wide rather than per-brand, but they are captured
                // here so that all choices are saved together on next.
                listConditionItem = arrList.getListCondition();
                listBuyItem = arrList.getListBuy();
                listProblemItem = arrList.getListProblem();
                listAccessoryItem = arrList.getListAccessory();

            }
        });

        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (unbinder != null) {
            unbinder.unbind();
            // Nulled so that a repeated `onDestroyView` doesn't call `unbind` twice, which the
            // binding rejects.
            unbinder = null;
        }
    }

    @Override
    public void setupView(CalculateMobileModel calculateMobileModel) {
        // Stored before the adapter update so that any click on the new items finds `arrList` set.
        arrList = calculateMobileModel;
        Log.e("MobileBrandModel in ", "Success");
        listBrandAdapter.updateData(arrList.getListBrandItem());
    }

    @Override
    public void setupViewCheck(int user_id, String org_id, String name, String email, int checkin, int checkcount, int checkout) {

    }

    @Override
    public void setupViewReturnID(int id) {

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
    public void checkButtonEnable(HashMap<String, String> map) {

    }

    @Override
    public void checkOutComplete() {

    }

    @Override
    public void cofirmForgetSuccess() {

    }

    @Override
    public void onNextClicked(StepperLayout.OnNextClickedCallback callback) {
        // The stepper calls this after `verifyStep` returns null, so `idBrand` is a real id here.
        calculateMobileDataInterface.saveDataStep1(idBrand,nameBrand,listModelsItem,listConditionItem,listBuyItem,listProblemItem,listAccessoryItem);
        callback.goToNextStep();
    }

    @Override
    public void onBackClicked(StepperLayout.OnBackClickedCallback callback) {
        callback.goToPrevStep();
    }

    @Override
    public void onCompleteClicked(StepperLayout.OnCompleteClickedCallback callback) {
    }

    @Override
    public VerificationError verifyStep() {

        // For example, with nothing tapped, `idBrand` stays -1, the error "Brand empty !!" is
        // returned and the step does not advance. After a tap on a brand with id 5, null is
        // returned.
        if (idBrand == -1 ){
            return new VerificationError("Brand empty !!");
        }
        return null;
    }

    @Override
    public void onError(@NonNull VerificationError error) {

    }

    @Override
    public void onSelected() {
        Log.d("getOrg_id is", String.valueOf(store.getOrg_id()));
        // The brand list is fetched each time the step becomes selected, so coming back to this
        // step reloads it.
        calculateMobilePresenter.getMobileBrand(store.getOrg_id(),mms_id);

    }
}
