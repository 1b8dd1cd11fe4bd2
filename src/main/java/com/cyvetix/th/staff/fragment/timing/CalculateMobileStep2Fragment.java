/*
 * Runs the second step of a stepper flow. When the step is selected, it fills a three-column grid
 * with the model list held by the host CalculateMobileActivity. Picking a model fills a horizontal
 * list with that model's ROM options. The picks are copied into this fragment's fields. verifyStep
 * refuses to continue while either id is still -1, and onNextClicked hands every picked value to
 * the host through CalculateMobileInterface before advancing. The host must be a
 * CalculateMobileActivity that also implements CalculateMobileInterface, and the view fields can
 * only be used between onCreateView and onDestroyView.
 */
package com.cyvetix.th.staff.fragment.timing;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.cyvetix.th.staff.R;
import com.cyvetix.th.staff.activity.timing.CalculateMobileActivity;
import com.cyvetix.th.staff.activity.timing.CalculateMobileInterface;
import com.cyvetix.th.staff.adapter.ListMobileModelsAdapter;
import com.cyvetix.th.staff.adapter.ListMobileRomAdapter;
import com.cyvetix.th.staff.custom.SwLoadingDialog;
import com.cyvetix.th.staff.models.CalculateMobileModel;
import com.cyvetix.th.staff.models.ListModelsItem;
import com.cyvetix.th.staff.models.ListRomsItem;
import com.cyvetix.th.staff.mvp.calculate_mobile.CalculateMobileMvp;
import com.cyvetix.th.staff.mvp.calculate_mobile.CalculateMobilePresenter;
import com.stepstone.stepper.BlockingStep;
import com.stepstone.stepper.StepperLayout;
import com.stepstone.stepper.VerificationError;

import java.util.HashMap;
import java.util.List;

public class CalculateMobileStep2Fragment    extends Fragment implements BlockingStep, CalculateMobileMvp.CalculateView {

    /**
     * Set in onCreateView and released in onDestroyView; the four view fields below are non-null
     * only between those two calls.
     */
    Unbinder unbinder;
    /**
     * Given by the second constructor or by onAttach, which overwrites it with the attached host;
     * it is passed to the presenter, both adapters, the layout managers and the loading dialog.
     */
    private Context context;

    private CalculateMobileModel arrList;
    /**
     * model_id and rom_id use -1 to mean nothing picked, which is what verifyStep checks; both
     * start at -1, and rom_id goes back to -1 on every model click.
     */
    private int model_id = -1;
    private int rom_id = -1;
    private int store_id;
    /**
     * Position in listModelsItem of the model last given to LoadRom; it is sent to the host on
     * Next.
     */
    private int model_position_old;

    private String model_name;
    private String rom_name;
    private int model_status_discount;
    private int oppoSupport;
    private int purchaseSupport;

    private List<ListModelsItem> listModelsItem;
    private List<ListRomsItem> listRomsItem;
    private ListMobileModelsAdapter listModelAdapter;
    private ListMobileRomAdapter listRomAdapter;
    private CalculateMobilePresenter calculateMobilePresenter;
    private CalculateMobileInterface calculateMobileDataInterface;

    TextView txtmainmodel;
    RecyclerView rccvBrandModel;
    TextView txtmainrom;
    RecyclerView rccvBrandRom;

    public CalculateMobileStep2Fragment() {
    }

    public CalculateMobileStep2Fragment(Context context) {
        this.context = context;

    }

    @Override
    public void setupView(CalculateMobileModel calculateMobileModel) {

    }

    @Override
    public void setupViewCheck(int model_id, String model_name, String rom_name, String imageofcode, int store_id, int product_id, int appointment_id) {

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
    public void checkOutComplete() {
        Log.d("Fragment2 value is ", "checkOutComplete");
    }

    @Override
    public void checkButtonEnable(HashMap<String, String> validateError) {

    }

    @Override
    public void cofirmForgetSuccess() {
        Log.d("Fragment2 value is ", "cofirmForgetSuccess");
    }

    @Override
    public void setupViewReturnID(int id) {

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        Log.d("Fragment2 value is ", "onCreate");
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_calculate_mobile_step2, container, false);
        unbinder = ButterKnife.bind(this, view);

        return view;
    }

    @Override
    public void onSelected() {

        // A new presenter is made each time the step is selected, with this fragment registered as
        // its view.
        calculateMobilePresenter = new CalculateMobilePresenter(context, this);

        // Nothing is shown unless the host reports a brand id of 0 or more; with a negative id
        // neither list is filled, model_id stays -1 and verifyStep rejects the step.
        if (((CalculateMobileActivity) getActivity()).getBrand_id() >= 0) {

            // เลือกโมเดล
            listModelsItem = ((CalculateMobileActivity) getActivity()).getListModelsItem();
            listModelAdapter = new ListMobileModelsAdapter(context, ((CalculateMobileActivity) getActivity()).getModel_id());
            rccvBrandModel.setLayoutManager(new GridLayoutManager(context, 3));
            rccvBrandModel.setAdapter(listModelAdapter);
            listModelAdapter.updateData(listModelsItem);

            // When the host holds a model position from an earlier pass, the ROM list for that
            // model is rebuilt at once without a new click; the position must lie within this
            // step's listModelsItem.
            if (((CalculateMobileActivity) getActivity()).getModel_position_old() >= 0) {
                LoadRom(((CalculateMobileActivity) getActivity()).getModel_position_old());
                // Both branches install the same listener: a model click resets rom_id to -1
                // before loading the new model's ROMs, so a ROM picked for a different model
                // cannot pass verifyStep.
                listModelAdapter.setCheckFinishModel(new ListMobileModelsAdapter.CheckLisenter() {
                    @Override
                    public void clickFinish(int i) {
                        rom_id= -1;
                        LoadRom(i);
                    }
                });
            } else {
                listModelAdapter.setCheckFinishModel(new ListMobileModelsAdapter.CheckLisenter() {
                    @Override
                    public void clickFinish(int i) {
                        rom_id = -1;
                        LoadRom(i);
                    }
                });
            }
        }
    }

    /**
     * Takes a position in listModelsItem and records that model's id, name and discount status,
     * then shows the ROM heading and list and fills the list with the model's ROMs. It never
     * touches rom_id; only the ROM click listener installed here sets rom_id and the other ROM
     * fields. For example, clicking the model at position 4 sets model_position_old to 4 and lists
     * that item's ROMs.
     */
    public void LoadRom(int i) {
        model_id = listModelsItem.get(i).getId();
        model_name = listModelsItem.get(i).getName();
        model_status_discount = listModelsItem.get(i).getStatusDiscount();
        model_position_old = i;

        txtmainrom.setVisibility(View.VISIBLE);
        rccvBrandRom.setVisibility(View.VISIBLE);
        txtmainrom.setText(R.string.check_mobilecal_rom);

        listRomsItem = listModelsItem.get(i).getListRoms();
        // A new adapter and layout manager replace the previous ones on every call, so each model
        // click rebuilds the ROM list from scratch.
        listRomAdapter = new ListMobileRomAdapter(context, ((CalculateMobileActivity) getActivity()).getRom_id());
        rccvBrandRom.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
        rccvBrandRom.setAdapter(listRomAdapter);
        listRomAdapter.updateData(listRomsItem);

        // เลือก rom
        listRomAdapter.setCheckFinishRom(new ListMobileRomAdapter.CheckLisenter() {
            @Override
            public void clickFinish(final int i) {
                // The click position indexes listRomsItem, which at this point is the ROM list of
                // the model last passed to LoadRom.
                rom_id = listRomsItem.get(i).getId();
                rom_name = listRomsItem.get(i).getRomName();
                oppoSupport = listRomsItem.get(i).getOppoSupport();
                purchaseSupport = listRomsItem.get(i).getPurchaseSupport();
            }
        });
    }

    @Override
    public void onNextClicked(StepperLayout.OnNextClickedCallback callback) {

        // Sends every step-two value to the host in this order. goToNextStep is what advances the
        // stepper, so leaving it out would keep the user on this step.
        calculateMobileDataInterface.saveDataStep2(model_id, rom_id, model_position_old, model_name, rom_name, model_status_discount, oppoSupport, purchaseSupport);

        callback.goToNextStep();
    }

    @Override
    public void onCompleteClicked(StepperLayout.OnCompleteClickedCallback callback) {

    }

    @Override
    public void onBackClicked(StepperLayout.OnBackClickedCallback callback) {
        callback.goToPrevStep();
    }

    @Override
    public VerificationError verifyStep() {
        //return null if the user can go to the next step, create a new VerificationError instance otherwise
        if (model_id == -1) {
            return new VerificationError("model empty !!");
        }
        // The model is checked before the ROM, so with neither picked the error reports the
        // missing model.
        if (rom_id == -1) {
            return new VerificationError("rom empty !!");
        }
        return null;
    }

    @Override
    public void onError(VerificationError error) {
        Log.d("Fragment2 value is ", "onError");
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the four view fields; onSelected or LoadRom running after this would find them
        // null.
        unbinder.unbind();
    }

    /**
     * Stores the host as context and as the CalculateMobileInterface that receives saveDataStep2.
     * A host that does not implement the interface makes attachment fail with a ClassCastException
     * that carries the host's description.
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
        try {
            calculateMobileDataInterface = (CalculateMobileInterface) context;
        } catch (ClassCastException e) {
            throw new ClassCastException(context.toString() + " must implement OnFragmentInteractionListener");
        }
    }
}
