/*
 * Lets the user pick reported problems and included accessories from two grids, as one step of a
 * stepper flow. Each time the step is selected, it builds both adapters over this fragment's own
 * string lists, fills them with items held by CalculateMobileActivity, and installs click
 * listeners that keep the lists in step with the selection. verifyStep blocks moving on while
 * either list is empty. On Next, the lists are handed to the activity through
 * CalculateMobileInterface before the stepper advances. The CalculateMobileMvp view callbacks are
 * left empty here.
 */
package com.cyvetix.th.staff.fragment.timing;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.cyvetix.th.staff.R;
import com.cyvetix.th.staff.activity.timing.CalculateMobileActivity;
import com.cyvetix.th.staff.activity.timing.CalculateMobileInterface;
import com.cyvetix.th.staff.adapter.ListMobileAccessoryAdapter;
import com.cyvetix.th.staff.adapter.ListMobileProblemAdapter;
import com.cyvetix.th.staff.custom.SwLoadingDialog;
import com.cyvetix.th.staff.models.CalculateMobileModel;
import com.cyvetix.th.staff.mvp.calculate_mobile.CalculateMobileMvp;
import com.cyvetix.th.staff.mvp.calculate_mobile.CalculateMobilePresenter;
import com.stepstone.stepper.BlockingStep;
import com.stepstone.stepper.StepperLayout;
import com.stepstone.stepper.VerificationError;

import java.util.ArrayList;
import java.util.HashMap;

public class CalculateMobileStep4Fragment extends Fragment implements BlockingStep, CalculateMobileMvp.CalculateView {
    @BindView(R.id.txtmainproblem)
    TextView txtmainproblem;
    @BindView(R.id.rccvproblem)
    RecyclerView rccvproblem;
    @BindView(R.id.txtmainaccessory)
    TextView txtmainaccessory;
    @BindView(R.id.rccvaccessory)
    RecyclerView rccvaccessory;

    /**
     * Set in onCreateView and released in onDestroyView, so the bound views exist only between
     * those two calls.
     */
    Unbinder unbinder;
    /**
     * May come from the second constructor; otherwise onAttach supplies it.
     */
    private Context context;
    private CalculateMobilePresenter calculateMobilePresenter;
    private ListMobileProblemAdapter listproblemAdapter;
    private ListMobileAccessoryAdapter listaccessoryAdapter;
    private CalculateMobileInterface calculateMobileDataInterface;
    private int problem;
    private int accessorie;
    private CalculateMobileModel arrList;
    /**
     * Selected problem ids, stored as strings. The same list object is given to the problem
     * adapter and, on Next, to the activity.
     */
    private ArrayList<String> problems = new ArrayList<>();
    /**
     * Selected accessory ids, handled the same way through the accessory adapter.
     */
    private ArrayList<String> accessories = new ArrayList<>();

    public CalculateMobileStep4Fragment() {
    }

    /**
     * The framework re-creates fragments through the no-argument constructor, so this context is
     * not carried over; onAttach fills it in instead.
     */
    @SuppressLint("ValidFragment")
    public CalculateMobileStep4Fragment(Context context) {
        this.context = context;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // A context passed to the constructor is kept, and the attached one is used only when none
        // was given.
        if (this.context == null) {
            this.context = context;
        }
        // The host activity must implement CalculateMobileInterface. Otherwise attaching fails
        // with a ClassCastException whose message names the host.
        try {
            calculateMobileDataInterface = (CalculateMobileInterface) context;
        } catch (ClassCastException e) {
            throw new ClassCastException(context.toString() + " must implement OnFragmentInteractionListener");
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_calculate_mobile_step4, container, false);
        unbinder = ButterKnife.bind(this, v);
        return v;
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
    public void setupView(CalculateMobileModel arrList) {

    }

    @Override
    public void setupViewCheck(int value, String grade, String getRemarkEn, String getRemarkTh, int oppo_discount, int po_discount, int specialPrice) {

    }

    @Override
    public void cofirmForgetSuccess() {

    }

    @Override
    public void onNextClicked(StepperLayout.OnNextClickedCallback callback) {
        // The stepper calls this only after verifyStep has returned null, so both lists hold at
        // least one id here.
        calculateMobileDataInterface.saveDataStep4(problems, accessories);
        Log.d("array problems is", problems.toString());
        Log.d("array accessories is", accessories.toString());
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
        // A non-null error keeps the stepper on this step. Both checks return the same message, so
        // the error does not say which list is empty.
        if (problems.size() == 0) {
            return new VerificationError("condition_id empty !!");
        }
        if (accessories.size() == 0) {
            return new VerificationError("condition_id empty !!");
        }
        return null;
    }

    @Override
    public void onError(VerificationError error) {}


    @Override
    public void onSelected() {
        // All setup runs on selection, not in onCreateView. The presenter, adapters and listeners
        // are therefore rebuilt on every visit, while the two selection lists keep their contents
        // across visits.
        calculateMobilePresenter = new CalculateMobilePresenter(context, this);

        listproblemAdapter = new ListMobileProblemAdapter(context, problems);
        // Problems are laid out three per row and accessories two per row.
        rccvproblem.setLayoutManager(new GridLayoutManager(context, 3));
        rccvproblem.setAdapter(listproblemAdapter);
        listproblemAdapter.updateData(((CalculateMobileActivity)getActivity()).getListProblemItem());

        listaccessoryAdapter = new ListMobileAccessoryAdapter(context, accessories);
        rccvaccessory.setLayoutManager(new GridLayoutManager(context, 2));
        rccvaccessory.setAdapter(listaccessoryAdapter);
        listaccessoryAdapter.updateData(((CalculateMobileActivity)getActivity()).getListAccessoryItem());

        // Tells the activity that the problem data of this step has been loaded.
        calculateMobileDataInterface.saveDataLoad4_Problem(true);

        // id 1 is exclusive: selecting it clears the others, selecting another removes it
        listproblemAdapter.setCheckFinish(new ListMobileProblemAdapter.CheckLisenter() {
            @Override
            public void clickFinish(int check, int type) {
                problem = check;
                // Example starting from problems ["3","5"]: check 1 with type 1 leaves ["1"]; then
                // check 4 with type 1 removes "1" and gives ["4"]; then check 4 with type 2
                // removes it and leaves [], which verifyStep rejects.
                if(check == 1 && type != 2){
                    problems.clear();
                    problems.add(String.valueOf(1));
                } else {
                    // Type 2 removes only that id. Removing an id that is not in the list leaves
                    // the list unchanged.
                    if(type == 2){
                        problems.remove(String.valueOf(check));
                    } else{
                        problems.remove(String.valueOf(1));
                        problems.add(String.valueOf(check));
                    }
                }
            }
        });

        listaccessoryAdapter.setCheckFinish(new ListMobileAccessoryAdapter.CheckLisenter() {
            @Override
            public void clickFinish(int check, int type) {
                accessorie = check;
                // Same rule for accessories: id 1 replaces every other choice, and choosing any
                // other id removes 1.
                if(check == 1 && type != 2){
                    accessories.clear();
                    accessories.add(String.valueOf(1));
                } else {
                    if(type == 2){
                        accessories.remove(String.valueOf(check));
                    } else{
                        accessories.remove(String.valueOf(1));
                        accessories.add(String.valueOf(check));
                    }
                }
            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // After this the bound view fields are null, so onSelected must not run again until the
        // view has been recreated.
        unbinder.unbind();
    }

    @Override
    public void setupViewReturnID(int id) {

    }

    @Override
    public void checkOutComplete() {}

    @Override
    public void checkButtonEnable(HashMap<String, String> map) {

    }
}
