/*
 * Prices the device from all earlier choices as the final stepper step and returns the result to
 * the caller of the activity. On selection it reads the choices from CalculateMobileActivity,
 * serialises the problem and accessory lists to JSON, and posts them through
 * CalculateMobilePresenter together with the store's org id. setupViewCheck, the view callback
 * carrying price, grade and remarks, stores those values and fills the summary views. Complete
 * packs the stored figures and the activity's choices into a CalculateMobileResult, sets it as
 * RESULT_OK data and finishes the activity, unless the grade is Reject or F.
 */
package com.cyvetix.th.staff.fragment.timing;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.google.gson.Gson;
import com.cyvetix.th.staff.R;
import com.cyvetix.th.staff.activity.timing.CalculateMobileActivity;
import com.cyvetix.th.staff.custom.SwLoadingDialog;
import com.cyvetix.th.staff.models.CalculateMobileCheckModel;
import com.cyvetix.th.staff.models.CalculateMobileModel;
import com.cyvetix.th.staff.models.CalculateMobileResult;
import com.cyvetix.th.staff.models.SalesStoreListModel;
import com.cyvetix.th.staff.mvp.calculate_mobile.CalculateMobileMvp;
import com.cyvetix.th.staff.mvp.calculate_mobile.CalculateMobilePresenter;
import com.stepstone.stepper.BlockingStep;
import com.stepstone.stepper.StepperLayout;
import com.stepstone.stepper.VerificationError;

import java.text.NumberFormat;
import java.util.HashMap;
import java.util.Locale;

import org.parceler.Parcels;

public class CalculateMobileStep5Fragment extends Fragment implements BlockingStep, CalculateMobileMvp.CalculateView {

    Unbinder unbinder;

    @BindView(R.id.txtBrand)
    TextView txtBrand;
    @BindView(R.id.txtModel)
    TextView txtModel;
    @BindView(R.id.txtRom)
    TextView txtRom;
    @BindView(R.id.txtGrade)
    TextView txtGrade;
    @BindView(R.id.txtDiscount)
    TextView txtDiscount;
    @BindView(R.id.txtOPPOSupport)
    TextView txtOPPOSupport;
    @BindView(R.id.txtPCS)
    TextView txtPCS;
    @BindView(R.id.txtTotal)
    TextView txtTotal;
    @BindView(R.id.txtRemark)
    TextView txtRemark;
    @BindView(R.id.txtMainGrade)
    TextView txtMainGrade;
    @BindView(R.id.txtMainDiscount)
    TextView txtMainDiscount;
    @BindView(R.id.txtMainOPPOSupport)
    TextView txtMainOPPOSupport;
    @BindView(R.id.txtMainPCS)
    TextView txtMainPCS;
    @BindView(R.id.txtMainModel)
    TextView txtMainModel;
    @BindView(R.id.txtMainRom)
    TextView txtMainRom;
    @BindView(R.id.txtMainTotal)
    TextView txtMainTotal;

    /**
     * Comes from the constructor and is replaced by the hosting activity in onCreate.
     */
    private Context context;
    private CalculateMobilePresenter calculateMobilePresenter;
    /**
     * Supplies the org id for the price request. It is also stored in the arguments so it survives
     * re-creation.
     */
    private SalesStoreListModel store;
    private int returnId;
    private CalculateMobileCheckModel arrListCheck;


    /**
     * Price figures stored by setupViewCheck and read later by onCompleteClicked.
     */
    private int value;
    private String getRemarkEn;
    private String getRemarkTh;
    private int oppo_discount;
    private int po_discount;
    /**
     * Sum of value and the two discounts.
     */
    private int total;
    private String grade;
    /**
     * JSON forms of the problem and accessory lists. They are built in onSelected and sent both to
     * the presenter and in the result.
     */
    private String Convproblem;
    private String Convaccessory;
    private int specialPrice;
    private int oppo_support;
    private int purchase_sxupport;

    /**
     * Argument key under which the store is parcelled.
     */
    private static final String KEY_STORE = "store";

    public CalculateMobileStep5Fragment() {
    }

    @SuppressLint("ValidFragment")
    public CalculateMobileStep5Fragment(Context context, SalesStoreListModel store) {
        this.context = context;
        this.store = store;
        // Parcels.wrap turns the model into a Parcelable so it can go into the argument Bundle;
        // onCreate unwraps it again.
        Bundle args = new Bundle();
        args.putParcelable(KEY_STORE, Parcels.wrap(store));
        setArguments(args);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Taken back from the arguments, since a fragment the framework recreates has neither.
        context = getActivity();
        store = Parcels.unwrap(getArguments().getParcelable(KEY_STORE));
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_calculate_mobile_step5, container, false);
        // The presenter is created before the views are bound and is given this fragment as its
        // view.
        calculateMobilePresenter = new CalculateMobilePresenter(context, this);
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
    public void setupViewReturnID(int id) {
        this.returnId = id;
    }


    @Override
    public void setupViewCheck(int value, String grade, String getRemarkEn, String getRemarkTh, int oppo_discount, int po_discount, int specialPrice) {
        this.value = value;
        this.grade = grade;
        this.getRemarkEn = getRemarkEn;
        this.getRemarkTh = getRemarkTh;
        this.oppo_discount = oppo_discount;
        this.po_discount = po_discount;
        this.specialPrice = specialPrice;
        // Example: value 5000, oppo_discount 300 and po_discount 200 give a total of 5500, shown
        // as "5,500".
        this.total = value + oppo_discount + po_discount;
        // Brand, model and ROM names come from the activity, which holds the choices made in the
        // earlier steps.
        txtBrand.setText(String.valueOf(((CalculateMobileActivity)getActivity()).getBrand_name()));
        txtModel.setText(String.valueOf(((CalculateMobileActivity)getActivity()).getModel_name()));
        txtRom.setText(String.valueOf(((CalculateMobileActivity)getActivity()).getRom_name()));
        txtGrade.setText(String.valueOf(grade));

        // Amounts are grouped with US separators, so 12500 becomes "12,500". reDis then shows a
        // zero amount as "-".
        txtDiscount.setText(reDis(String.valueOf(NumberFormat.getNumberInstance(Locale.US).format(value))));
        txtOPPOSupport.setText(reDis(String.valueOf(NumberFormat.getNumberInstance(Locale.US).format(oppo_discount))));
        txtPCS.setText(reDis(String.valueOf(NumberFormat.getNumberInstance(Locale.US).format(po_discount))));
        txtTotal.setText(reDis(String.valueOf(NumberFormat.getNumberInstance(Locale.US).format(total))));

        // A Reject or F grade shows the remark in #ff0000 and any other grade in #e60202. The main
        // total label is the same in both cases.
        if (grade.equals("Reject") || grade.equals("F")) {
            txtMainTotal.setText(getString(R.string.check_mobilecal_txtMainTotal));
            txtRemark.setTextColor(Color.parseColor("#ff0000"));
            // The Thai remark is used only when the device's default language is "th"; otherwise
            // the English one is used.
            if("th".equals(Locale.getDefault().getLanguage()))
            {
                txtRemark.setText(String.valueOf(getRemarkTh));
            } else {
                txtRemark.setText(String.valueOf(getRemarkEn));
            }
        } else {
            txtMainTotal.setText(getString(R.string.check_mobilecal_txtMainTotal));
            txtRemark.setTextColor(Color.parseColor("#e60202"));
            if("th".equals(Locale.getDefault().getLanguage()))
            {
                txtRemark.setText(String.valueOf(getRemarkTh));
            } else {
                txtRemark.setText(String.valueOf(getRemarkEn));
            }
        }
    }

    @Override
    public void cofirmForgetSuccess() {

    }

    /**
     * Only the exact string "0" is replaced. With Locale.US grouping, a zero amount formats as
     * "0", while any non-zero amount is left as is.
     */
    public String reDis(String text)
    {
        if(text.equals("0"))
        {
            text = "-";
        }
        return text;
    }

    @Override
    public void onNextClicked(StepperLayout.OnNextClickedCallback callback) {
        // A Reject or F grade keeps the user on this step and shows a toast.
        if ((grade.equals("Reject") || grade.equals("F"))) {
            Toast.makeText(context, getString(R.string.check_mobilecal_cantbuy), Toast.LENGTH_LONG).show();
        } else {
            callback.goToNextStep();
        }
    }

    @Override
    public void onCompleteClicked(StepperLayout.OnCompleteClickedCallback callback) {

        // There is no grade until setupViewCheck has run. In that case the handler returns without
        // calling complete.
        if (grade == null) {
            return;
        }
        if ((grade.equals("Reject") || grade.equals("F"))) {
            Toast.makeText(context, getString(R.string.check_mobilecal_cantbuy), Toast.LENGTH_LONG).show();
        } else {
            // The support amounts put into the result are read again from the activity, not taken
            // from the discounts that setupViewCheck stored.
            CalculateMobileResult calculateMobileResult = new CalculateMobileResult();
            calculateMobileResult.setBrand_id(((CalculateMobileActivity)getActivity()).getBrand_id());
            calculateMobileResult.setBrand_name(((CalculateMobileActivity)getActivity()).getBrand_name());
            calculateMobileResult.setModel_id(((CalculateMobileActivity)getActivity()).getModel_id());
            calculateMobileResult.setModel_name(((CalculateMobileActivity)getActivity()).getModel_name());
            calculateMobileResult.setRom_id(((CalculateMobileActivity)getActivity()).getRom_id());
            calculateMobileResult.setRom_name(((CalculateMobileActivity)getActivity()).getRom_name());
            calculateMobileResult.setTurnon_id(((CalculateMobileActivity)getActivity()).getTurnon_id());
            calculateMobileResult.setLogout_id(((CalculateMobileActivity)getActivity()).getLogout_id());
            calculateMobileResult.setCond_id(((CalculateMobileActivity)getActivity()).getCond_id());
            calculateMobileResult.setBuy_id(((CalculateMobileActivity)getActivity()).getBuy_id());
            calculateMobileResult.setScratch_number(((CalculateMobileActivity)getActivity()).getScratch_number());
            calculateMobileResult.setScratch_size(((CalculateMobileActivity)getActivity()).getScratch_size());
            calculateMobileResult.setAccessory(Convaccessory);
            calculateMobileResult.setProblem(Convproblem);
            calculateMobileResult.setValue(value);
            calculateMobileResult.setOppoSupport(((CalculateMobileActivity)getActivity()).getOppoSupport());
            calculateMobileResult.setPurchaseSupport(((CalculateMobileActivity)getActivity()).getPurchaseSupport());
            calculateMobileResult.setTotal(total);
            calculateMobileResult.setGrade(grade);
            calculateMobileResult.setRemarkTh(getRemarkTh);
            calculateMobileResult.setRemarkEn(getRemarkEn);
            // creating the intent that carries the result back
            Intent returnIntent = new Intent();
            // The caller reads the result under the key "get_calculate_result" and unwraps it with
            // Parcels.
            returnIntent.putExtra("get_calculate_result", Parcels.wrap(calculateMobileResult));
            // setting the result
            getActivity().setResult(Activity.RESULT_OK, returnIntent);
            //finishing our activity
            getActivity().finish();
        }
        // Reached for both a rejected and an accepted grade. In the accepted case the activity is
        // already finishing.
        callback.complete();
    }

    @Override
    public void onBackClicked(StepperLayout.OnBackClickedCallback callback) {
        callback.goToPrevStep();
    }

    @Override
    public VerificationError verifyStep() {
        // This step has no check of its own. Leaving it is controlled by onNextClicked and
        // onCompleteClicked.
        return null;
    }

    @Override
    public void onError(VerificationError error) {

    }

    @Override
    public void onSelected() {
        // Gson serialises the activity's lists to JSON arrays; for example, a list of the strings
        // "1" and "4" becomes ["1","4"].
        Convaccessory = new Gson().toJson(((CalculateMobileActivity)getActivity()).getAccessories());
        Convproblem = new Gson().toJson(((CalculateMobileActivity)getActivity()).getProblems());

        // Runs on every selection of the step, so going back and changing an earlier answer sends
        // a fresh request. The argument order must match postCompleteCheck's parameters, and the
        // tenth argument is always passed as 0.
        calculateMobilePresenter.postCompleteCheck(
                ((CalculateMobileActivity)getActivity()).getModel_id(),
                ((CalculateMobileActivity)getActivity()).getModel_status_discount(),
                ((CalculateMobileActivity)getActivity()).getRom_id(),
                ((CalculateMobileActivity)getActivity()).getTurnon_id(),
                ((CalculateMobileActivity)getActivity()).getLogout_id(),
                ((CalculateMobileActivity)getActivity()).getCond_id(),
                ((CalculateMobileActivity)getActivity()).getScratch_number(),
                ((CalculateMobileActivity)getActivity()).getScratch_size(),
                ((CalculateMobileActivity)getActivity()).getBuy_id(),
                0,
                ((CalculateMobileActivity)getActivity()).getOppoSupport(),
                ((CalculateMobileActivity)getActivity()).getPurchaseSupport(),
                Convaccessory,
                        Convproblem,
                store.getOrg_id()
        );

    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    @Override
    public void checkOutComplete() {}

    @Override
    public void checkButtonEnable(HashMap<String, String> map) {

    }
}
