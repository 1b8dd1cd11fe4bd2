/*
 * Lists the check-ins waiting for approval on a chosen day and lets the user tick entries and
 * approve them together after a confirmation dialog. As the view for a ServiceApprovePresenter,
 * getDataCheckIn asks for waiting items on the date field, and setupView both stores the returned
 * list and hands it to the adapter. showTotal writes the total to a label, a menu badge and the
 * launcher-icon badge. The approve button reads selection flags from the stored list and joins the
 * ids, and on OK it sends them to the presenter, whose sendApproveSuccessful callback reloads.
 */
package com.cyvetix.th.staff.fragment.approve_service;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.cyvetix.th.staff.R;
import com.cyvetix.th.staff.activity.oppo_service.ApproveServiceMainActivity;
import com.cyvetix.th.staff.adapter.ListServiceCheckInWaitingAdapter;
import com.cyvetix.th.staff.custom.SwLoadingDialog;
import com.cyvetix.th.staff.dialog.ConfirmActionDialog;
import com.cyvetix.th.staff.models.AsmSalesCheckInModel;
import com.cyvetix.th.staff.mvp.service_approve.ServiceApproveMvp;
import com.cyvetix.th.staff.mvp.service_approve.ServiceApprovePresenter;
import com.cyvetix.th.staff.utils.Utils;
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog;

import java.util.Calendar;
import java.util.List;

import me.leolin.shortcutbadger.ShortcutBadger;

public class ApproveWaitFragment extends Fragment implements DatePickerDialog.OnDateSetListener,
        ServiceApproveMvp.ServiceApproveView {

    Unbinder unbinder;

    @BindView(R.id.txtDate)
    TextView txtDate;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.swifeRefresh)
    SwipeRefreshLayout swifeRefresh;
    @BindView(R.id.txtTotal)
    TextView txtTotal;
    @BindView(R.id.imgInfo)
    ImageView imgInfo;
    @BindView(R.id.lyNoData)
    LinearLayout lyNoData;
    private Context context;
    private ServiceApprovePresenter serviceApprovePresenter;
    private ListServiceCheckInWaitingAdapter listServiceCheckInWaitingAdapter;
    private LinearLayoutManager layoutManager;
    private String date = Utils.today();
    /**
     * Null until the presenter's first setupView; onViewClicked reads the selection flags from
     * this list, so approving needs data to have arrived.
     */
    private List<AsmSalesCheckInModel.CheckIn> arrCheckIn;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = getActivity();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_approve_wait, container, false);
        unbinder = ButterKnife.bind(this, view);
        // The presenter and adapter exist before initView runs, and the swipe listener reads the
        // presenter only when a refresh happens.
        initObj();
        initView();
        return view;
    }

    private void initObj() {
        serviceApprovePresenter = new ServiceApprovePresenter(context, this);
        listServiceCheckInWaitingAdapter = new ListServiceCheckInWaitingAdapter(context);
        layoutManager = new LinearLayoutManager(context);

        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(listServiceCheckInWaitingAdapter);
    }

    private void initView() {
        txtDate.setText(Utils.dateDisplay(context, date, 1));
        swipeRefresh();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Loading on every resume also does the first load when the fragment is shown.
        getDataCheckIn();

        // A picker still showing can outlive a recreated fragment, so the listener is reattached
        // to make the picked date reach this instance.
        DatePickerDialog dpd = (DatePickerDialog) getActivity().getFragmentManager()
                .findFragmentByTag("Datepickerdialog");
        if (dpd != null) {
            dpd.setOnDateSetListener(this);
        }
    }

    private void swipeRefresh() {
        swifeRefresh.setOnRefreshListener(
            new SwipeRefreshLayout.OnRefreshListener() {
                @Override
                public void onRefresh() {
                    swifeRefresh.setRefreshing(false);
                    getDataCheckIn();
                }
            }
        );
    }

    @OnClick(R.id.txtDate)
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.txtDate:
                Calendar now = Calendar.getInstance();
                DatePickerDialog dpd = DatePickerDialog.newInstance(
                        ApproveWaitFragment.this, now.get(Calendar.YEAR), now.get(Calendar.MONTH),
                        now.get(Calendar.DAY_OF_MONTH));
                dpd.setVersion(DatePickerDialog.Version.VERSION_1);
                dpd.show(getActivity().getFragmentManager(), "Datepickerdialog");
                break;
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    @Override
    public void onDateSet(DatePickerDialog view, int year, int monthOfYear, int dayOfMonth) {
        //set date
        String month = String.format("%02d", monthOfYear + 1);
        String day = String.format("%02d", dayOfMonth);
        date = year + "-" + month + "-" + day;
        txtDate.setText(Utils.dateDisplay(context, date, 1));
        getDataCheckIn();
    }

    @Override
    public void getDataCheckIn() {
        serviceApprovePresenter.getCheckInWaiting(date);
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
    public void setupView(List<AsmSalesCheckInModel.CheckIn> arrCheckIn) {
        // The same list given to the adapter is kept, so the isSelected flags read by
        // onViewClicked belong to the rows on screen.
        this.arrCheckIn = arrCheckIn;
        listServiceCheckInWaitingAdapter.updateData(arrCheckIn);
    }

    @Override
    public void showSuccessful() {
        lyNoData.setVisibility(View.GONE);
    }

    @Override
    public void showFail() {
        lyNoData.setVisibility(View.VISIBLE);
    }

    @Override
    public void showTotal(String total, String wait, String approve, String reject,
            String checkOut) {
        // total must be a decimal integer string, or parseInt throws NumberFormatException before
        // either badge is updated.
        txtTotal.setText("Total : " + total);
        //Set Menu Badge
        ApproveServiceMainActivity.setMenuCounter(0,
                Integer.parseInt(total));
        //Set app icon badge
        ShortcutBadger.applyCount(context, Integer.parseInt(total));
    }

    @Override
    public void sendApproveSuccessful() {
        // After an approval the waiting list and total are requested again, so both reflect the
        // approval.
        getDataCheckIn();
    }

    @OnClick(R.id.btnApproveSelect)
    public void onViewClicked() {
        // Builds a comma-separated id list; with ids 12 and 15 selected it becomes "12, 15",
        // because the separator goes only before the second and later ids.
        StringBuilder chkList = new StringBuilder();

        for (AsmSalesCheckInModel.CheckIn checkIn : arrCheckIn) {
            if (checkIn.isSelected()) {
                if (chkList.length() > 0) {
                    chkList.append(", ");
                }
                chkList.append(checkIn.getChk_id());
            }
        }

        // With nothing selected, a toast appears and no request is sent.
        if (chkList.length() > 0) {
            showConfirmAction(getString(R.string.action_notification), "ต้องการอนุมัติรายการที่เลือก หรือ ไม่ ?",
                    chkList.toString());
        } else {
            Toast.makeText(getActivity(), "ยังไม่ได้เลือกรายการ",
                    Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * chkList is final so the listener can capture it, and the presenter call happens only when OK
     * is pressed.
     */
    void showConfirmAction(String title, String message, final String chkList) {
        ConfirmActionDialog actionDialog = ConfirmActionDialog.newInstance(title, message);
        actionDialog.setComfirmLisenter(new ConfirmActionDialog.ConfirmLisenter() {
            @Override
            public void clickOK() {
                serviceApprovePresenter.sendApproveMulti(chkList);
            }
        });
        // This dialog uses the support fragment manager, while the date picker uses the platform
        // one.
        actionDialog.show(getActivity().getSupportFragmentManager(), null);
    }
}
