/*
 * Runs the first step of a pre-sale stepper, where the user picks a distributor, a shipping
 * address, an order type, a requested date and time, a use-CN flag and a remark, then hands them
 * on to the host activity. Lists come back from the presenter through resDistributor,
 * responseOrderType and resAddress, and each one builds the selection dialog that writes the
 * chosen id into the fields. Choosing a distributor triggers the address request, and the address
 * response clears the order type again. When a history record is passed in, dataEdit and
 * responseOrderType pre-fill the fields from it after the lists arrive. verifyStep checks the
 * three ids, and onNextClicked passes all values to DataManager.saveDataStep1.
 */
package com.cyvetix.th.staff.fragment.sales;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.cyvetix.th.staff.R;
import com.cyvetix.th.staff.activity.sales.ButterKnifeFragment;
import com.cyvetix.th.staff.activity.sales.DataManager;
import com.cyvetix.th.staff.custom.SwLoadingDialog;
import com.cyvetix.th.staff.models.DistributorModal;
import com.cyvetix.th.staff.models.PreSaleHistoryListModel;
import com.cyvetix.th.staff.models.PreSaleOrderTypeModel;
import com.cyvetix.th.staff.models.ShippingAddressModel;
import com.cyvetix.th.staff.mvp.pre_sale.PreSaleMvp;
import com.cyvetix.th.staff.mvp.pre_sale.PreSalePresenter;
import com.cyvetix.th.staff.utils.Utils;
import com.stepstone.stepper.BlockingStep;
import com.stepstone.stepper.StepperLayout;
import com.stepstone.stepper.VerificationError;
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog;
import com.wdullaer.materialdatetimepicker.time.TimePickerDialog;

import in.galaxyofandroid.spinerdialog.OnSpinerItemClick;
import in.galaxyofandroid.spinerdialog.SpinnerDialog;

import org.parceler.Parcels;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class PreSaleStep1Fragment extends ButterKnifeFragment implements BlockingStep, PreSaleMvp.PreSaleView,
        DatePickerDialog.OnDateSetListener, TimePickerDialog.OnTimeSetListener {

    /**
     * The host activity, cast in onAttach; onNextClicked sends it the collected step-1 values.
     */
    private DataManager dataManager;

    EditText edtRemark;
    TextView txtSelectDistributor;
    TextView txtSelectShipingAddress;
    TextView txtSelectOrderType;
    TextView txtDate;
    TextView txtTime;
    CheckBox chkUseCn;
    TextView txtPresaleNumber;
    LinearLayout lyPresaleNumber;
    LinearLayout lySoNumber;
    TextView txtSoNumber;
    EditText edtAdminRemark;
    LinearLayout lyAdminRemark;

    Unbinder unbinder;

    private Context context;
    private PreSaleMvp.PreSalePresenter preSalePresenter;
    private SpinnerDialog distributorDialog;
    private SpinnerDialog shippingAddressDialog;
    private SpinnerDialog orderTypeDialog;

    /**
     * Filled from the history record in dataEdit when editing, and built from date and time in
     * onNextClicked for a new pre-sale.
     */
    private String request_date;
    private List<DistributorModal> distributorModals;
    private List<ShippingAddressModel> shippingAddress;
    private List<PreSaleOrderTypeModel> preSaleOrderType;
    private PreSaleHistoryListModel preSaleHistoryList;
    /**
     * Comes from the chosen distributor or from the history record, and stays null until one of
     * them sets it.
     */
    private String warehouse_id;
    /**
     * Holds "1" when the checkbox is checked and "0" otherwise, and is overwritten by the history
     * value when editing.
     */
    private String use_cn = "0";
    /**
     * An empty string means nothing has been chosen yet; the validate methods test exactly that
     * with isEmpty.
     */
    private String distributor_id = "";
    private String shiping_address_id = "";
    private String order_type_id = "";
    /**
     * Kept as year, month and day joined by '-', because selectDate splits it into three numeric
     * parts.
     */
    private String date = Utils.today();
    /**
     * Kept as 24-hour "HH:mm", because selectTime splits it on ':' into hour and minute.
     */
    private String time = new SimpleDateFormat("HH:mm").format(new Date());

    private static final String KEY_PRE_SALE_HISTORY = "pre_sale_history";

    public PreSaleStep1Fragment() {
    }

    /**
     * Also stores the record in the arguments bundle through Parceler, so initObj can read it back
     * from the arguments.
     */
    public PreSaleStep1Fragment(Context context, PreSaleHistoryListModel preSaleHistoryList) {
        this.context = context;
        this.preSaleHistoryList = preSaleHistoryList;
        Bundle args = new Bundle();
        args.putParcelable(KEY_PRE_SALE_HISTORY, Parcels.wrap(preSaleHistoryList));
        setArguments(args);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_pre_sale_step1;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        try {
            // The host activity must implement DataManager; if it does not, the cast fails and is
            // rethrown with the activity named in the message.
            this.dataManager = (DataManager) context;
        } catch (ClassCastException e) {
            throw new ClassCastException(context.toString()
                    + " must implement OnFragmentInteractionListener");
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // initObj has to run first, because initView reads both the history record and the
        // presenter that it sets.
        initObj();
        initView();
    }

    private void initObj() {
        // Taken back from the arguments, since a fragment the framework recreates has no history.
        this.preSaleHistoryList = Parcels.unwrap(getArguments().getParcelable(KEY_PRE_SALE_HISTORY));
        // The presenter reports back through this fragment's PreSaleView callbacks.
        this.preSalePresenter = new PreSalePresenter(getActivity(), this);
    }

    private void initView() {
        // Both calls answer through resDistributor and responseOrderType. Until they do, the
        // dialogs stay null and taps on the selector rows do nothing.
        this.preSalePresenter.getDistributor();
        this.preSalePresenter.getOrderType();

        this.txtDate.setText(Utils.dateDisplay(getActivity(), this.date, 1));
        this.txtTime.setText(this.time);
        // The admin remark row is hidden here and shown again below only for a record that has a
        // non-empty admin remark.
        this.lyAdminRemark.setVisibility(View.GONE);

        if (this.preSaleHistoryList != null) {
            this.txtPresaleNumber.setText(preSaleHistoryList.getPresalesNo());
            this.lyPresaleNumber.setVisibility(View.VISIBLE);
            // The sales-order row is made visible only when the record has a non-empty sales order
            // number.
            if (this.preSaleHistoryList.getSalesOrderNo() != null && !this.preSaleHistoryList.getSalesOrderNo().isEmpty()) {
                this.txtSoNumber.setText(this.preSaleHistoryList.getSalesOrderNo());
                this.lySoNumber.setVisibility(View.VISIBLE);
            }
            if (this.preSaleHistoryList.getAdminRemark() != null && !this.preSaleHistoryList.getAdminRemark().isEmpty()) {
                this.edtAdminRemark.setText(this.preSaleHistoryList.getAdminRemark());
                this.lyAdminRemark.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public VerificationError verifyStep() {
        //return null if the user can go to the next step, create a new VerificationError instance otherwise
        if (!validateDistributor()) {
            return new VerificationError("Distributor empty !!");
        }
        txtSelectDistributor.setError(null);
        if (!validateShipingAddress()) {
            return new VerificationError("Shiping Address empty !!");
        }
        txtSelectShipingAddress.setError(null);
        if (!validateOrderType()) {
            return new VerificationError("Order Type empty !!");
        }
        txtSelectOrderType.setError(null);
        return null;
    }

    @Override
    public void onError(VerificationError verificationError) {
    }

    @Override
    public void onNextClicked(StepperLayout.OnNextClickedCallback callback) {
        // a new pre-sale takes its request date from the picked date and time
        if (this.preSaleHistoryList == null) {
            this.request_date = this.date + " " + this.time + ":00";
        }
        dataManager.saveDataStep1(this.request_date, this.order_type_id, this.warehouse_id, this.use_cn, this.distributor_id, this.shiping_address_id, edtRemark.getText().toString());
        callback.goToNextStep();
    }

    @Override
    public void onCompleteClicked(StepperLayout.OnCompleteClickedCallback callback) {
        callback.complete();
    }

    @Override
    public void onBackClicked(StepperLayout.OnBackClickedCallback callback) {
        callback.goToPrevStep();
    }

    @Override
    public void onSelected() {
    }

    @Override
    public void showDialogLoading() {
        SwLoadingDialog.ShowLoadingDialog(getActivity());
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

    /**
     * dataEdit runs here, so the pre-filled ids and labels appear only once the distributor list
     * has arrived.
     */
    @Override
    public void resDistributor(List<DistributorModal> distributorModals) {
        this.distributorModals = distributorModals;
        spnDistributor();
        dataEdit();
    }

    @Override
    public void responseOrderType(List<PreSaleOrderTypeModel> preSaleOrderType) {
        this.preSaleOrderType = preSaleOrderType;
        spnOrderType();

        // When editing, the id is taken from the record even if no list item matches it. The label
        // changes only for a matching id.
        if (this.preSaleHistoryList != null) {
            this.order_type_id = preSaleHistoryList.getOrderType();
            for (PreSaleOrderTypeModel item : preSaleOrderType) {
                if (item.getOrderTypeId().equals(this.order_type_id)) {
                    this.txtSelectOrderType.setText(item.getOrderTypeName());
                }
            }
        }
    }

    @Override
    public void resAddress(List<ShippingAddressModel> shippingAddress) {
        this.shippingAddress = shippingAddress;
        spnShippingAddress();
        this.txtSelectShipingAddress.setText("- เลือกที่อยู่จัดส่ง -");
        this.txtSelectOrderType.setText("- เลือกประเภท -");
        this.order_type_id = "";
    }

    //////////////////spn////////////////////
    private void spnDistributor() {
        ArrayList<String> items = new ArrayList<>();
        // Dialog positions index straight into distributorModals, because the names are added in
        // the same order as the list.
        for (DistributorModal item : distributorModals) {
            items.add(item.getDistributorName());
        }
        distributorDialog = new SpinnerDialog(getActivity(), items, "Select Distributor", "Close");
        distributorDialog.bindOnSpinerListener(new OnSpinerItemClick() {
            @Override
            public void onClick(String item, int position) {
                distributor_id = distributorModals.get(position).getDistributorId();
                // A new distributor invalidates any earlier address, so the id is cleared before
                // the new addresses are requested.
                shiping_address_id = "";
                warehouse_id = distributorModals.get(position).getWarehouseId();
                preSalePresenter.getShipingAddress(distributor_id);
                txtSelectDistributor.setText(item);
            }
        });
    }

    private void spnShippingAddress() {
        ArrayList<String> items = new ArrayList<>();
        for (ShippingAddressModel item : shippingAddress) {
            items.add(item.getAddress());
        }
        shippingAddressDialog = new SpinnerDialog(getActivity(), items, "Select Address", "Close");
        shippingAddressDialog.bindOnSpinerListener(new OnSpinerItemClick() {
            @Override
            public void onClick(String item, int position) {
                shiping_address_id = shippingAddress.get(position).getShippingId();
                txtSelectShipingAddress.setText(item);
            }
        });
    }

    private void spnOrderType() {
        ArrayList<String> items = new ArrayList<>();
        for (PreSaleOrderTypeModel item : preSaleOrderType) {
            items.add(item.getOrderTypeName());
        }
        orderTypeDialog = new SpinnerDialog(getActivity(), items, "Select Order Type", "Close");
        orderTypeDialog.bindOnSpinerListener(new OnSpinerItemClick() {
            @Override
            public void onClick(String item, int position) {
                order_type_id = preSaleOrderType.get(position).getOrderTypeId();
                txtSelectOrderType.setText(item);
            }
        });
    }

    //////////////////event////////////////////
    public void onViewChecked(View view) {
        // Called from the click listener after the checkbox has already toggled, so isChecked
        // gives the new state.
        CheckBox checkBox = (CheckBox) view;
        if (checkBox.isChecked()) {
            this.use_cn = "1";
        } else {
            this.use_cn = "0";
        }
    }

    public void onViewClicked(View view) {
        // Each dialog exists only after its list response arrives, so the null checks ignore taps
        // made before then.
        switch (view.getId()) {
            case R.id.lySelectDistributor:
                if (this.distributorDialog != null) {
                    this.distributorDialog.showSpinerDialog();
                }
                break;
            case R.id.lySelectShipingAddress:
                if (this.shippingAddressDialog != null) {
                    this.shippingAddressDialog.showSpinerDialog();
                }
                break;
            case R.id.lySelectOrderType:
                if (this.orderTypeDialog != null) {
                    this.orderTypeDialog.showSpinerDialog();
                }
                break;
            default:
                break;
        }
    }

    //////////////////Choose Date////////////////////
    public void onRequestDate() {
        // Opens the date picker, and onDateSet then opens the time picker, so the user picks both
        // in one run.
        selectDate(this.date);
    }

    @Override
    public void onDateSet(DatePickerDialog view, int year, int monthOfYear, int dayOfMonth) {
        // monthOfYear is zero-based, hence the +1. Example: month 0 and day 5 become "-01-05"
        // after the year.
        this.date = year + "-" + String.format("%02d", (monthOfYear + 1)) + "-" + String.format("%02d", dayOfMonth);
        this.txtDate.setText(Utils.dateDisplay(getActivity(), this.date, 1));
        selectTime(this.time);
    }

    //////////////////Choose Time////////////////////
    @Override
    public void onTimeSet(TimePickerDialog view, int hourOfDay, int minute, int second) {
        // Pads each part to two digits, so hour 9 and minute 5 become "09:05". Seconds are
        // dropped.
        this.time = (hourOfDay < 10 ? "0" + hourOfDay : "" + hourOfDay) + ":" + (minute < 10 ? "0" + minute : "" + minute);
        this.txtTime.setText(this.time);
    }

    //////////////////call Dialog////////////////////
    private void selectDate(String date) {
        // Falls back to the current date field when the argument is null or empty.
        String dateText = "";
        if (date != null) {
            if (!date.isEmpty()) {
                dateText = date;
            } else {
                dateText = this.date;
            }
        } else {
            dateText = this.date;
        }
        String[] d = dateText.split("-");
        String year = d[0];
        String month = d[1];
        String day = d[2];

        // The month is reduced by 1 because the picker expects a zero-based month.
        DatePickerDialog picker = DatePickerDialog.newInstance(this, Integer.parseInt(year),
                Integer.parseInt(month) - 1,
                Integer.parseInt(day));
        picker.setVersion(DatePickerDialog.Version.VERSION_1);
        picker.show(getActivity().getFragmentManager(), "Datepickerdialog");
    }

    private void selectTime(String t) {
        String[] time = t.split(":");
        String hh = time[0];
        String mm = time[1];

        // The last argument puts the picker in 24-hour mode, which matches the "HH:mm" format kept
        // in time.
        TimePickerDialog picker = TimePickerDialog.newInstance(this, Integer.parseInt(hh), Integer.parseInt(mm), true);
        picker.show(getActivity().getFragmentManager(), "TimepickerDialog");
    }

    private boolean validateDistributor() {
        if (this.distributor_id.isEmpty()) {
            // An empty message marks the view with the error indicator without any text, and the
            // field is focused.
            this.txtSelectDistributor.setError("");
            requestFocus(this.txtSelectDistributor);
            return false;
        } else {
            return true;
        }
    }

    private boolean validateShipingAddress() {
        if (this.shiping_address_id.isEmpty()) {
            this.txtSelectShipingAddress.setError("");
            requestFocus(this.txtSelectShipingAddress);
            return false;
        } else {
            return true;
        }
    }

    private boolean validateOrderType() {
        if (this.order_type_id.isEmpty()) {
            this.txtSelectOrderType.setError("");
            requestFocus(this.txtSelectOrderType);
            return false;
        } else {
            return true;
        }
    }

    private void requestFocus(View view) {
        // The soft keyboard is forced visible only when the view actually took focus.
        if (view.requestFocus()) {
            getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
        }
    }

    private void dataEdit() {
        if (this.preSaleHistoryList != null) {
            this.request_date = this.preSaleHistoryList.getRequestDate();
            this.warehouse_id = this.preSaleHistoryList.getWarehouseId();
            // Copying the ids from the record lets verifyStep pass without the user picking again.
            this.shiping_address_id = this.preSaleHistoryList.getShippingId();
            this.use_cn = this.preSaleHistoryList.getUseCn();
            this.distributor_id = this.preSaleHistoryList.getDistributorId();

            this.edtRemark.setText(this.preSaleHistoryList.getSellRemark());
            // When editing, the date label shows the full request date and time from the record,
            // and the time label is cleared.
            this.txtDate.setText(Utils.dateTimeDisplay(getActivity(), this.request_date, 1, 1));
            this.txtTime.setText("");
            this.txtSelectDistributor.setText(this.preSaleHistoryList.getDistributorName());
            this.txtSelectShipingAddress.setText(this.preSaleHistoryList.getDeliveryAddress());
            // The checkbox is only ever set to checked here; it keeps its current state when
            // use_cn is not "1".
            if (this.use_cn.equals("1")) {
                this.chkUseCn.setChecked(true);
            }
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Binding happens here, before onViewCreated, so the view fields are set when initView
        // runs. onDestroyView unbinds them.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }
}
