/*
 * Drives a staff check-in screen: shows the date, staff code and name, a spinner of stores, and
 * four action buttons whose enabled state follows a status map from the presenter. onResume asks
 * the presenter for status, and checkButtonEnable turns the map into button states and a status
 * message. Check-in and check-out open BmTakePhotoActivity with the selected store and a mode
 * number. Lunch and break go through a confirmation dialog and then sendAction, after which
 * sendComplete swaps the main frame to the history screen. A missed check-out from an earlier day
 * shows a dialog guarded by dialogConfirmForget, and a confirmed reply re-checks status.
 */
package com.cyvetix.th.staff.fragment.bm;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.cyvetix.th.staff.R;
import com.cyvetix.th.staff.activity.bm.BmMainActivity;
import com.cyvetix.th.staff.activity.bm.BmTakePhotoActivity;
import com.cyvetix.th.staff.custom.DigitalClock;
import com.cyvetix.th.staff.custom.SwLoadingDialog;
import com.cyvetix.th.staff.dialog.ConfirmActionDialog;
import com.cyvetix.th.staff.dialog.ForgetCheckOutDilog;
import com.cyvetix.th.staff.models.LoginModel;
import com.cyvetix.th.staff.mvp.bm_check_in.CheckInMvp;
import com.cyvetix.th.staff.mvp.bm_check_in.CheckInPresenter;
import com.cyvetix.th.staff.utils.UserHelper;
import com.cyvetix.th.staff.utils.Utils;

import org.parceler.Parcels;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import mehdi.sakout.fancybuttons.FancyButton;

public class BmCheckInFragment extends Fragment implements CheckInMvp.CheckView {
    @BindView(R.id.txtDateDisplay)
    TextView txtDateDisplay;
    @BindView(R.id.btnChk)
    FancyButton btnChk;
    @BindView(R.id.btnChkOut)
    FancyButton btnChkOut;
    @BindView(R.id.btnLunch)
    FancyButton btnLunch;
    @BindView(R.id.btnBreak)
    FancyButton btnBreak;
    @BindView(R.id.activityCheck)
    LinearLayout activityCheck;
    @BindView(R.id.lyBtnCheckIn)
    LinearLayout lyBtnCheckIn;
    @BindView(R.id.txtStaffCode)
    TextView txtStaffCode;
    @BindView(R.id.txtStaffName)
    TextView txtStaffName;
    @BindView(R.id.digital_clock)
    DigitalClock digitalClock;
    @BindView(R.id.txtStatusCurrent)
    TextView txtStatusCurrent;
    @BindView(R.id.spinnerMenu)
    Spinner spinnerMenu;
    @BindView(R.id.lyStatusCurrent)
    LinearLayout lyStatusCurrent;
    @BindView(R.id.lyCheckIn)
    LinearLayout lyCheckIn;
    Unbinder unbinder;
    /**
     * Set in onAttach; used as the fragment manager host for the confirmation dialog.
     */
    private FragmentActivity dialogContext;
    private Context context;
    private CheckInPresenter checkInPresenter;
    private ArrayAdapter<String> dataAdapter;
    private List<LoginModel.StoreList> storeLists;
    /**
     * Set only by the spinner's selection listener, so both stay null until a store is selected.
     */
    private String storeId, storeName;
    /**
     * True while the forget-check-out dialog is open, so repeated status replies do not stack
     * further dialogs.
     */
    private boolean dialogConfirmForget = false;
    private String statusNewCheckIn = "N";

    private static final String KEY_STORE_LIST = "store_list";

    public BmCheckInFragment() {
    }

    /**
     * Same argument handling as the list constructor of AccStockFragment: the list is parceled so
     * onCreate can read it back.
     */
    public BmCheckInFragment(List<LoginModel.StoreList> storeLists) {
        this.storeLists = storeLists;
        Bundle args = new Bundle();
        args.putParcelable(KEY_STORE_LIST, Parcels.wrap(storeLists));
        setArguments(args);
    }


    @Override
    public void onResume() {
        super.onResume();
        // Status is re-fetched on every resume, so returning from the photo screen refreshes the
        // buttons.
        checkInPresenter.checkStatus();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = getActivity();
        // A fragment the framework recreates takes its list back from the arguments.
        storeLists = Parcels.unwrap(getArguments().getParcelable(KEY_STORE_LIST));
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Requires the host to be a FragmentActivity; any other context fails this cast.
        dialogContext = (FragmentActivity) context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_pc_check_in, container, false);
        unbinder = ButterKnife.bind(this, view);

        initObj();
        initView();
        return view;
    }

    private void initObj() {
        checkInPresenter = new CheckInPresenter(context, this);
    }

    private void initView() {
        spinnerMenu();
        txtDateDisplay.setText(Utils.dateDisplay(getActivity(), Utils.getDateNow(), 9));
        txtStaffCode.setText(": " + new UserHelper(context).getStaffCode());
        txtStaffName.setText(": " + new UserHelper(context).getStaffName());
        // All buttons start disabled and stay so until checkButtonEnable has a status to apply.
        btnChk.setEnabled(false);
        btnChkOut.setEnabled(false);
        btnLunch.setEnabled(false);
        btnBreak.setEnabled(false);
        spinnerMenu.setEnabled(true);
        txtStatusCurrent.setText("");
    }

    private void spinnerMenu() {
        List<String> list = new ArrayList<>();
        // Names are added in storeLists order, so a spinner position is also a valid index into
        // storeLists.
        for (LoginModel.StoreList data : storeLists) {
            list.add(data.getStore_name());
            System.out.println((data.getStore_name()));
        }
        //create an adapter to describe how the items are displayed, adapters are used in several places in android.
        //There are multiple variations of this, but this is the basic variant.
        dataAdapter = new ArrayAdapter<>(getContext(),
                android.R.layout.simple_spinner_dropdown_item, list);
        //set the spinners adapter to the previously created one.
        spinnerMenu.setAdapter(dataAdapter);

        // add selected item listener
        spinnerMenu.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {

                // A Spinner reports its initial selection as well, so storeId takes the first
                // store once the spinner is laid out, without a user tap.
                storeId = storeLists.get(position).getStore_id();
                storeName = storeLists.get(position).getStore_name();
                Log.i("PcCheckInFragment", "Store ID : " + storeId + " - " + storeName);

            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
    }

    @OnClick({R.id.btnChk, R.id.btnChkOut, R.id.btnLunch, R.id.btnBreak})
    public void onClick(View view) {
        String strTitle = getResources().getString(R.string.system_notification);
        switch (view.getId()) {
            case R.id.btnChk:
                // Check-in needs a store id; without one only a toast is shown.
                if (storeId != null && !storeId.isEmpty()) {
                    // The mode numbers 1 here and 2 for check-out are passed through unchanged to
                    // BmTakePhotoActivity.
                    BmTakePhotoActivity.newIntent(context, storeName, storeId, null, 1);
                } else {
                    Toast.makeText(context, "ไม่พบร้าน !! กรุณาติดต่อ Admin ประจำเขตให้ทำการผู้ร้านให้", Toast.LENGTH_SHORT).show();
                }
                break;
            case R.id.btnChkOut:
                BmTakePhotoActivity.newIntent(context, storeName, storeId, null, 2);
                break;
            case R.id.btnLunch:
                // Lunch and break send the action codes "3" and "4" only after the user confirms.
                showConfirmAction(strTitle, getResources().getString(R.string.confirm_lunch), "3");
                break;
            case R.id.btnBreak:
                showConfirmAction(strTitle, getResources().getString(R.string.confirm_break), "4");
                break;
        }
    }

    void showConfirmAction(String strTitle, String strMsg, final String strAction) {
        ConfirmActionDialog confirmActionDialog = ConfirmActionDialog.newInstance(strTitle, strMsg);
        confirmActionDialog.setComfirmLisenter(new ConfirmActionDialog.ConfirmLisenter() {
            @Override
            public void clickOK() {
                // Every button is disabled before the request, so no second action can be sent
                // while it runs; showToastError re-enables them and sendComplete leaves the
                // screen.
                btnChk.setEnabled(false);
                btnChkOut.setEnabled(false);
                btnLunch.setEnabled(false);
                btnBreak.setEnabled(false);
                checkInPresenter.sendAction(storeId , strAction, null);
            }
        });
        confirmActionDialog.show(dialogContext.getSupportFragmentManager(), null);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
        // Reset so a newly created view can show the forget dialog again.
        dialogConfirmForget = false;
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
    public void showToastError() {
        // Check-in stays disabled on failure; only the three buttons that follow a check-in come
        // back.
        btnChkOut.setEnabled(true);
        btnLunch.setEnabled(true);
        btnBreak.setEnabled(true);
        Toast.makeText(context, "Process Failed!", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void sendComplete() {
        // Marks the third navigation item in the main activity's static drawer, to match the
        // history fragment shown next.
        BmMainActivity.navigationView.getMenu().getItem(2).setChecked(true);
        FragmentManager fragmentManager = getFragmentManager();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        // Replaces this fragment in R.id.frame without adding to the back stack.
        fragmentTransaction.replace(R.id.frame, new BmHistoryFragment());
        fragmentTransaction.commit();
        Toast.makeText(context, "Successful", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void checkButtonEnable(HashMap<String, String> data) {
        // A status that comes back after onDestroyView finds the views unbound.
        if (txtStatusCurrent == null) {
            return;
        }
        txtStatusCurrent.setText("");
        // Each key read in a branch must be present, since equals is called on the map value.
        if (data.get("forget").equals("N")) {

            // A new check-in or new leave flag wins over the other status flags: only check-in is
            // enabled and the server's remark is shown.
            if (data.get("new_check_in").equals("Y") || data.get("new_leave").equals("Y")) {
                statusNewCheckIn = "Y";
                btnChk.setBackgroundColor(Color.parseColor("#02b476"));
                btnChk.setEnabled(true);
                btnChkOut.setEnabled(false);
                btnLunch.setEnabled(false);
                btnBreak.setEnabled(false);
                lyStatusCurrent.setVisibility(View.VISIBLE);
                txtStatusCurrent.setText("กรุณาเช็คอินใหม่เนื่องจาก "+data.get("remark"));
            } else {
                // Example: status_check_in "Y", status_check_out "N", status_lunch "Y" leaves only
                // check-out and break enabled; status_lunch "N" also enables lunch.
                if (data.get("status_check_in").equals("Y")) {
                    if (data.get("status_check_out").equals("Y")) {
                        //  complete
                        btnChk.setEnabled(false);
                        btnChkOut.setEnabled(false);
                        btnLunch.setEnabled(false);
                        btnBreak.setEnabled(false);
                        lyStatusCurrent.setVisibility(View.VISIBLE);
                        txtStatusCurrent.setText("คุณกดเลิกงานแล้ว");
                    } else {
                        if (data.get("status_lunch").equals("Y")) {
                            //  return lunch
                            btnChk.setEnabled(false);
                            btnChkOut.setEnabled(true);
                            btnLunch.setEnabled(false);
                            btnBreak.setEnabled(true);
                        } else {
                            btnChk.setEnabled(false);
                            btnChkOut.setEnabled(true);
                            btnLunch.setEnabled(true);
                            btnBreak.setEnabled(true);
                        }
                    }
                    // The store from the status is matched by name against the adapter's items and
                    // selected in the spinner.
                    if (data.get("store_name") != null) {
                        int spinnerPosition = dataAdapter.getPosition(data.get("store_name"));
                        spinnerMenu.setSelection(spinnerPosition);
                    }
                    // Once checked in, the spinner is locked whichever of the inner branches ran.
                    spinnerMenu.setEnabled(false);

                } else if (data.get("status_leave").equals("Y")) {
                    //  on leave
                    btnChk.setEnabled(false);
                    btnChkOut.setEnabled(false);
                    btnLunch.setEnabled(false);
                    btnBreak.setEnabled(false);
                    spinnerMenu.setEnabled(false);
                    lyStatusCurrent.setVisibility(View.VISIBLE);
                    txtStatusCurrent.setText("อยู่ในช่วงการลา/วันหยุด");
                } else {
                    //  first
                    btnChk.setBackgroundColor(Color.parseColor("#02b476"));
                    btnChk.setEnabled(true);
                    btnChkOut.setEnabled(false);
                    btnLunch.setEnabled(false);
                    btnBreak.setEnabled(false);
                    spinnerMenu.setEnabled(true);
                }
            }

        } else {
            // The flag keeps a second status reply, for example after a resume, from opening
            // another dialog while one is open.
            if (!dialogConfirmForget) {
                showFogetCheckOutDialog(data.get("chk_id"));
            }
            // All buttons stay disabled until the missed check-out is confirmed; the spinner
            // remains enabled.
            btnChk.setBackgroundColor(Color.parseColor("#02b476"));
            btnChk.setEnabled(false);
            btnChkOut.setEnabled(false);
            btnLunch.setEnabled(false);
            btnBreak.setEnabled(false);
            spinnerMenu.setEnabled(true);
            lyStatusCurrent.setVisibility(View.VISIBLE);
            txtStatusCurrent.setText("You didn't check out yesterday \n" +
                    " If wanting to check in Please click accept.");
        }
    }

    @Override
    public void cofirmForgetSuccess() {
        // After the server accepts the confirmation, status is fetched again so the normal
        // branches can set the buttons.
        txtStatusCurrent.setText("");
        checkInPresenter.checkStatus();
        dialogConfirmForget = false;
    }

    void showFogetCheckOutDialog(final String chk_id) {
        // Set before showing, so any status reply that arrives while the dialog is open skips it.
        dialogConfirmForget = true;
        ForgetCheckOutDilog forgetCheckOutDilog = new ForgetCheckOutDilog();
        forgetCheckOutDilog.setLisenter(new ForgetCheckOutDilog.ForgetLisenter() {
            @Override
            public void clickOK() {
                // Cleared before sending; cofirmForgetSuccess clears it again when the reply
                // arrives.
                dialogConfirmForget = false;
                checkInPresenter.sendConfirmForget(chk_id);
            }

            @Override
            public void clickCancel() {
                // Cancel clears the flag, so the next status check shows the dialog again.
                dialogConfirmForget = false;
            }
        });
        // Shown through the activity's fragment manager with no tag.
        forgetCheckOutDilog.show(getActivity().getSupportFragmentManager(), null);
    }
}
