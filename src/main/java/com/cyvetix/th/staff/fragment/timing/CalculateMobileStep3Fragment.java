/*
 * Runs the third step of the stepper, which asks about the phone's state and stores each answer as
 * an integer code in this fragment's fields. Two radio groups ask whether the phone turns on and
 * whether it can log out. A buy list and a condition list are filled from data held by the host
 * CalculateMobileActivity whenever the step is selected. Choosing condition 2 opens a scratch
 * question, and answering no to it opens a size question. verifyStep blocks Next until every
 * needed answer is given, and onNextClicked passes all six codes to the host through
 * CalculateMobileInterface.
 */
package com.cyvetix.th.staff.fragment.timing;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.cyvetix.th.staff.R;
import com.cyvetix.th.staff.activity.timing.CalculateMobileActivity;
import com.cyvetix.th.staff.activity.timing.CalculateMobileInterface;
import com.cyvetix.th.staff.adapter.ListMobileBuyAdapter;
import com.cyvetix.th.staff.adapter.ListMobileConditionAdapter;
import com.cyvetix.th.staff.custom.SwLoadingDialog;
import com.cyvetix.th.staff.models.CalculateMobileModel;
import com.cyvetix.th.staff.mvp.calculate_mobile.CalculateMobileMvp;
import com.cyvetix.th.staff.mvp.calculate_mobile.CalculateMobilePresenter;
import com.stepstone.stepper.BlockingStep;
import com.stepstone.stepper.StepperLayout;
import com.stepstone.stepper.VerificationError;

import java.util.HashMap;

public class CalculateMobileStep3Fragment extends Fragment implements BlockingStep, CalculateMobileMvp.CalculateView {

    Unbinder unbinder;
    private Context context;

    private CalculateMobileModel arrList;

    /**
     * turnon_id and logout_id use 2 for unanswered, 1 for yes and 0 for no; verifyStep rejects
     * only 2, so a no still lets the step pass after its warning toast.
     */
    private int turnon_id = 2;
    private int logout_id = 2;
    /**
     * condition_id and buy_id hold whatever value their list's click listener reports; verifyStep
     * treats 0 as nothing chosen.
     */
    private int condition_id = 0;
    private int buy_id = 0;
    /**
     * scratch_number uses 0 for unanswered, 2 for yes and 1 for no. scratch_size uses 0 for
     * unanswered or not asked, 2 for yes and 1 for no, and verifyStep checks it only when
     * scratch_number is 1.
     */
    private int scratch_number = 0;
    private int scratch_size = 0;

    private ListMobileBuyAdapter listbuyAdapter;
    private ListMobileConditionAdapter listconditionAdapter;
    private CalculateMobilePresenter calculateMobilePresenter;
    private CalculateMobileInterface calculateMobileDataInterface;

    RadioButton radiotoYes;
    RadioButton radiotoNo;
    RadioGroup radioGroupturnon;

    RadioButton radioloYes;
    RadioButton radioloNo;
    RadioGroup radioGroupLogout;

    RadioButton radioScratchNYes;
    RadioButton radioScratchNNo;
    RadioGroup radioGroupScratchN;

    RadioButton radioScratchSYes;
    RadioButton radioScratchSNo;
    RadioGroup radioGroupScratchS;

    RecyclerView rccvCondition;
    TextView txtmaincon;

    RecyclerView rccvBuy;
    TextView txtmainlogout;
    TextView txtmainturnon;
    TextView txtmainScratchN;
    TextView txtmainbuy;
    TextView txtmainScratchS;

    public CalculateMobileStep3Fragment() {
    }

    public CalculateMobileStep3Fragment(Context context) {
        this.context = context;
    }

    @Override
    public void setupView(CalculateMobileModel calculateMobileModel) {
        Log.e("MobileBrandModel in ","Success");
    }

    @Override
    public void setupViewCheck(int model_id, String model_name, String rom_name, String imageofcode, int store_id, int product_id, int appointment_id) {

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
    public void checkOutComplete() {

    }

    @Override
    public void checkButtonEnable(HashMap<String, String> validateError) {

    }

    @Override
    public void cofirmForgetSuccess() {

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_calculate_mobile_step3, container, false);
        unbinder = ButterKnife.bind(this, view);

        // Both scratch questions start hidden. The number question is shown either by a click on
        // condition 2 or, in onSelected, when the host has a stored scratch_number.
        txtmainScratchN.setVisibility(View.INVISIBLE);
        txtmainScratchS.setVisibility(View.INVISIBLE);
        radioGroupScratchN.setVisibility(View.INVISIBLE);
        radioGroupScratchS.setVisibility(View.INVISIBLE);

        radioGroupturnon.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {// เปิดเครื่อง ไม่เข้า
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId) {
                    case R.id.radiotoYes:
                        turnon_id = 1;
                        break;
                    case R.id.radiotoNo:
                        // The toast is only a warning: the answer is stored as 0, and the step can
                        // still move on.
                        Toast.makeText(context, getString(R.string.check_mobilecal_cantbuy), Toast.LENGTH_LONG).show();
                        turnon_id = 0;
                        break;
                }
            }
        });

        radioGroupLogout.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() { //Logout ได้ไหม
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId) {
                    case R.id.radioloYes:
                        logout_id = 1;
                        break;
                    // Handled the same way as the turn-on question: a warning toast, code 0,
                    // nothing blocked.
                    case R.id.radioloNo:
                        Toast.makeText(context, getString(R.string.check_mobilecal_cantbuy), Toast.LENGTH_LONG).show();
                        logout_id = 0;
                        break;
                }

            }
        });

        radioGroupScratchN.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() { //รอยขีดข่วนตามตัว n
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Cleared first: unchecking the size answer reports it to its listener once more,
                // and a "yes" below must still reset scratch_size after that.
                radioGroupScratchS.clearCheck();
                switch (checkedId) {
                    case R.id.radioScratchNYes:
                        // A yes makes the size question irrelevant, so it is hidden and
                        // scratch_size is zeroed, and no stale size answer reaches the host.
                        txtmainScratchS.setVisibility(View.INVISIBLE);
                        radioGroupScratchS.setVisibility(View.INVISIBLE);
                        scratch_size = 0;
                        scratch_number = 2;
                        break;
                    case R.id.radioScratchNNo:
                        txtmainScratchS.setVisibility(View.VISIBLE);
                        radioGroupScratchS.setVisibility(View.VISIBLE);
                        // A no shows the size question, and verifyStep then requires scratch_size
                        // to be 1 or 2. For example, condition 2 with scratch no and size
                        // unanswered gives scratch_number 1 and scratch_size 0, which fails.
                        scratch_number = 1;
                        break;
                }
            }
        });

        radioGroupScratchS.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() { //รอยขีดข่วนตามความเสียหาย s
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId) {
                    case R.id.radioScratchSYes:
                        scratch_size = 2;
                        break;
                    case R.id.radioScratchSNo:
                        scratch_size = 1;
                        break;
                }
            }
        });

        return view;
    }


    @Override
    public void onSelected() {
        // A new presenter is made each time the step is selected, with this fragment as its view.
        calculateMobilePresenter = new CalculateMobilePresenter(context, this);

        // พอใจกับราคาหรือไม่
        listbuyAdapter = new ListMobileBuyAdapter(context, ((CalculateMobileActivity) getActivity()).getBuy_id());
        // Both lists are rebuilt on every selection from the host's current items, and the host's
        // stored buy and condition ids are passed to their adapters.
        rccvBuy.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
        rccvBuy.setAdapter(listbuyAdapter);
        listbuyAdapter.updateData(((CalculateMobileActivity) getActivity()).getListBuyItem());

        // ความพังของโทรศัพท์
        listconditionAdapter = new ListMobileConditionAdapter(context, ((CalculateMobileActivity) getActivity()).getCond_id());
        rccvCondition.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
        rccvCondition.setAdapter(listconditionAdapter);
        listconditionAdapter.updateData(((CalculateMobileActivity) getActivity()).getListConditionItem());

        listbuyAdapter.setCheckFinish(new ListMobileBuyAdapter.CheckLisenter() {
            @Override
            public void clickFinish(int i) {
                // Only buy_id changes; the buy choice does not affect any other question.
                buy_id = i;
            }
        });

        listconditionAdapter.setCheckFinish(new ListMobileConditionAdapter.CheckLisenter() {
            @Override
            public void clickFinish(int i) {
                // Any new condition clears all four scratch buttons. The two scratch codes are
                // zeroed after the unchecking, so they end at 0 whatever the radio group listeners
                // set while the buttons were being unchecked.
                condition_id = i;
                radioScratchNNo.setChecked(false);
                radioScratchNYes.setChecked(false);
                radioScratchSNo.setChecked(false);
                radioScratchSYes.setChecked(false);
                scratch_number = 0;
                scratch_size = 0;

                // Only condition 2 asks the scratch number question, and the size question stays
                // hidden until that is answered no. Any other condition hides both, and with both
                // codes at 0 the scratch checks in verifyStep cannot fail.
                if (i == 2) {
                    txtmainScratchN.setVisibility(View.VISIBLE);
                    radioGroupScratchN.setVisibility(View.VISIBLE);
                    txtmainScratchS.setVisibility(View.INVISIBLE);
                    radioGroupScratchS.setVisibility(View.INVISIBLE);
                } else {
                    txtmainScratchN.setVisibility(View.INVISIBLE);
                    txtmainScratchS.setVisibility(View.INVISIBLE);
                    radioGroupScratchN.setVisibility(View.INVISIBLE);
                    radioGroupScratchS.setVisibility(View.INVISIBLE);
                }
            }
        });

        // When the user comes back to this step with a stored scratch answer, the number question
        // is shown again. Only its visibility is restored here; the fields keep whatever this
        // fragment instance last held.
        if (((CalculateMobileActivity) getActivity()).getScratch_number() >= 1) {
            txtmainScratchN.setVisibility(View.VISIBLE);
            radioGroupScratchN.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onNextClicked(StepperLayout.OnNextClickedCallback callback) {

        // Sends the six codes to the host in this order, then advances; without goToNextStep the
        // stepper stays on this step.
        calculateMobileDataInterface.saveDataStep3(turnon_id, logout_id, condition_id, buy_id, scratch_number, scratch_size);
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
        // The scratch checks come first and share one message. For example, condition 2 with the
        // number question unanswered leaves scratch_number at 0 and fails here.
        if (condition_id == 2 && scratch_number == 0) {
            return new VerificationError("over empty !!");
        }

        // Reached when the scratch answer is no but no size has been picked.
        if (scratch_number == 1 && scratch_size == 0) {
            return new VerificationError("over empty !!");
        }

        // The remaining questions are checked in turn: condition, buy, turn-on, logout. The first
        // unanswered one names the error.
        if (condition_id == 0) {
            return new VerificationError("condition_id empty !!");
        }
        if (buy_id == 0) {
            return new VerificationError("buy_id empty !!");
        }
        if (turnon_id == 2) {
            return new VerificationError("turnon_id empty !!");
        }
        if (logout_id == 2) {
            return new VerificationError("logout_id empty !!");
        }
        return null;
    }

    @Override
    public void onError(VerificationError error) {
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // After this call the view fields are null, so onSelected and the condition listener rely
        // on the view still existing.
        unbinder.unbind();
    }

    @Override
    public void onAttach(Context context) {
        // Stores the host as context and as the CalculateMobileInterface that receives
        // saveDataStep3. A host that does not implement the interface makes attachment fail with a
        // ClassCastException.
        super.onAttach(context);
        this.context = context;
        try {
            calculateMobileDataInterface = (CalculateMobileInterface) context;
        } catch (ClassCastException e) {
            throw new ClassCastException(context.toString() + " must implement OnFragmentInteractionListener");
        }
    }
}
