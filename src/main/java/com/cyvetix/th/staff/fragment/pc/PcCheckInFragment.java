/*
 * Lets a staff member choose a store and record check-in, check-out, lunch and break, enabling
 * only the buttons that suit the status reported by CheckInPresenter. The store list comes from
 * the LoginModel stored in the arguments; the spinner selection sets storeId and storeName, which
 * the photo screen and the lunch and break requests then use. Each resume and each tap on the
 * refresh menu item asks the presenter for the status, and checkButtonEnable turns the returned
 * map into button states, a status message or a forget-check-out dialog. Lunch and break are sent
 * after a confirmation dialog, and a successful send replaces the frame with PcHistoryFragment.
 */
package com.cyvetix.th.staff.fragment.pc;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentTransaction;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;

import com.cyvetix.th.staff.R;
import com.cyvetix.th.staff.activity.pc.PcMainActivity;
import com.cyvetix.th.staff.activity.pc.PcTakePhotoActivity;
import com.cyvetix.th.staff.custom.SwLoadingDialog;
import com.cyvetix.th.staff.dialog.ConfirmActionDialog;
import com.cyvetix.th.staff.dialog.ForgetCheckOutDilog;
import com.cyvetix.th.staff.fragment.BaseFragment;
import com.cyvetix.th.staff.models.LoginModel;
import com.cyvetix.th.staff.mvp.pc_check_in.CheckInMvp;
import com.cyvetix.th.staff.mvp.pc_check_in.CheckInPresenter;
import com.cyvetix.th.staff.utils.UserHelper;
import com.cyvetix.th.staff.utils.Utils;

import org.parceler.Parcels;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import mehdi.sakout.fancybuttons.FancyButton;

public class PcCheckInFragment extends BaseFragment implements CheckInMvp.CheckView {

    Spinner spinnerMenu;
    TextView txtDateDisplay;
    FancyButton btnChk;
    FancyButton btnChkOut;
    FancyButton btnLunch;
    FancyButton btnBreak;
    TextView txtStaffCode;
    TextView txtStaffName;
    TextView txtStatusCurrent;
    /**
     * Button states saved just before a lunch or break request disables the buttons, so
     * showToastError can restore them if the request fails.
     */
    private boolean chkOutWasEnabled;
    private boolean lunchWasEnabled;
    private boolean breakWasEnabled;
    private Context context;
    private ArrayAdapter<String> dataAdapter;
    private String storeName;
    private String storeId;
    private List<LoginModel.StoreList> storeLists;
    private CheckInPresenter checkInPresenter;
    private UserHelper userHelper;
    /**
     * Passed to the photo screen on check-in and check-out. It becomes Y once a status result
     * demands a new check-in, and nothing in this class sets it back to N.
     */
    private String statusNewCheckIn = "N";
    /**
     * The host activity, cast when the fragment attaches so dialogs can use its support
     * FragmentManager; attaching to a Context that is not a FragmentActivity throws
     * ClassCastException.
     */
    private FragmentActivity dialogContext;
    /**
     * Keeps a second forget-check-out dialog from opening when checkStatus reports again, from
     * onResume or the refresh item. It is cleared when the dialog is answered, on confirm success and in
     * onDestroyView.
     */
    private boolean dialogConfirmForget = false;
    LinearLayout lyStatusCurrent;
    //First-Test
    private LoginModel loginModel;

    private static final String KEY_LOGIN_MODEL = "login_model";

    public PcCheckInFragment() {
    }

    /**
     * Stores the model in the arguments as a Parceler wrapper so onCreate can read it back,
     * including when the system recreates the fragment through the empty constructor.
     */
    public PcCheckInFragment(LoginModel loginModel) {
        this.loginModel = loginModel;
        Bundle args = new Bundle();
        args.putParcelable(KEY_LOGIN_MODEL, Parcels.wrap(loginModel));
        setArguments(args);
    }

    @Override
    public void onResume() {
        super.onResume();

        // The status is fetched on every resume, so coming back from the photo screen refreshes
        // the buttons; the status row starts hidden until a result decides to show it.
        checkInPresenter.checkStatus();
        lyStatusCurrent.setVisibility(View.GONE);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = getActivity();
        // This requires arguments that hold the model, so the fragment must first be built with
        // the LoginModel constructor; without arguments, getArguments returns null and this line
        // throws.
        loginModel = Parcels.unwrap(getArguments().getParcelable(KEY_LOGIN_MODEL));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, final ViewGroup container,
                             Bundle savedInstanceState) {
        final View view = inflater.inflate(R.layout.fragment_pc_check_in, container, false);
        // Binding must come before initView and spinnerMenu, which write to the bound widgets.
        ButterKnife.bind(this, view);

        // Without this, onCreateOptionsMenu is never called and the refresh item is not added.
        setHasOptionsMenu(true);

        initObj();
        initView();


        return view;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        dialogContext = (FragmentActivity) context;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        dialogConfirmForget = false;
    }

    private void initObj() {
        checkInPresenter = new CheckInPresenter(context, this);
        userHelper = new UserHelper(context);

    }

    /**
     * Fills in the date and staff header and leaves all four action buttons disabled until
     * checkButtonEnable applies the status from the server.
     */
    private void initView() {
        spinnerMenu();
        txtDateDisplay.setText(Utils.dateDisplay(getActivity(), Utils.getDateNow(), 9));
        txtStaffCode.setText(": " + new UserHelper(context).getStaffCode());
        txtStaffName.setText(": " + new UserHelper(context).getStaffName());
        //Button Enable
        btnChk.setEnabled(false);
        btnChkOut.setEnabled(false);
        btnLunch.setEnabled(false);
        btnBreak.setEnabled(false);
    }

    private void spinnerMenu() {
        // Spinner positions match storeLists indices one for one, and the selection listener
        // relies on this. With an empty list storeId stays null, and a check-in tap then shows the
        // no-store toast.
        storeLists = loginModel.getStore_list();

        List<String> storeNames = new ArrayList<>();

        for (LoginModel.StoreList store : storeLists) {
            storeNames.add(store.getStore_name());
            System.out.println(store.getStore_name());
        }

        dataAdapter = new ArrayAdapter<>(getContext(),
            android.R.layout.simple_spinner_dropdown_item, storeNames);

        spinnerMenu.setAdapter(dataAdapter);

        spinnerMenu.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // A store is chosen as soon as the spinner reports its initial position 0, before
                // the user touches it.
                storeId = storeLists.get(position).getStore_id();
                storeName = storeLists.get(position).getStore_name();
                Log.i("PcCheckInFragment", "Store ID : " + storeId + " - " + storeName);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });



    }

    /**
     * Receives taps from all four buttons through the view binding and tells them apart by id.
     * Check-out opens the photo screen in mode 2, check-in opens it in mode 1 through
     * clickCheckIn, and lunch and break are confirmed first and then sent as actions 3 and 4.
     */
    public void onClick(View view) {
        String systemNotification = getResources().getString(R.string.system_notification);
        switch (view.getId()) {
            case R.id.btnChk:
                // A key made of the staff id and today's date, joined by a hyphen. It is compared
                // with the stored first-test info to tell whether today's test is already recorded
                // for this staff member.
                String staffDate = userHelper.getStaffId() + "-" + Utils.getDateNow();
                // The test dialog comes first only when the staff group is in the first-test group
                // list, a test is defined, and the stored info does not match today's key. In
                // every other case check-in goes ahead at once; a passed test returns through
                // onFirstTestSucceed.
                if(loginModel.getFirstTestGroup().contains(userHelper.getGroup_id())
                    && !loginModel.getFirstTest().isEmpty()
                    && !staffDate.equals(userHelper.getFirstTestInfo())){
                    showFirstTestDialog(loginModel.getFirstTest());
                }else {
                    clickCheckIn();
                }

                break;
            case R.id.btnChkOut:
                PcTakePhotoActivity.newIntent(context, storeName, storeId, statusNewCheckIn, 2);
                break;
            case R.id.btnLunch:
                showConfirmAction(systemNotification, getResources().getString(R.string.confirm_lunch), "3");
                break;
            case R.id.btnBreak:
                showConfirmAction(systemNotification, getResources().getString(R.string.confirm_break), "4");
                break;
            default:
                break;
        }
    }

    private void clickCheckIn(){
        // A null or empty storeId, as an empty store list leaves it, blocks check-in with a toast
        // instead of opening the photo screen.
        if (storeId == null || storeId.isEmpty()) {
            Toast.makeText(context, " No Store " + "Please contact Admin", Toast.LENGTH_SHORT).show();
        } else {
            PcTakePhotoActivity.newIntent(context, storeName, storeId, statusNewCheckIn, 1);
        }
    }
    @Override
    public void onFirstTestSucceed() {
        super.onFirstTestSucceed();
        clickCheckIn();
    }

    void showConfirmAction(String title, String confirmMessage, final String strAction) {
        ConfirmActionDialog confirmActionDialog =
            ConfirmActionDialog.newInstance(title, confirmMessage);
        confirmActionDialog.setComfirmLisenter(new ConfirmActionDialog.ConfirmLisenter() {
            @Override
            public void clickOK() {
                // Saves and then disables the three buttons so a repeated tap cannot send a second
                // request while this one runs. showToastError restores the saved states; on
                // success the fragment is replaced instead.
                chkOutWasEnabled = btnChkOut.isEnabled();
                lunchWasEnabled = btnLunch.isEnabled();
                breakWasEnabled = btnBreak.isEnabled();
                btnChkOut.setEnabled(false);
                btnLunch.setEnabled(false);
                btnBreak.setEnabled(false);
                checkInPresenter.check(storeId, strAction, null);
            }
        });
        confirmActionDialog.show(dialogContext.getSupportFragmentManager(), null);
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
        btnChkOut.setEnabled(chkOutWasEnabled);
        btnLunch.setEnabled(lunchWasEnabled);
        btnBreak.setEnabled(breakWasEnabled);
        Toast.makeText(context, "Process Failed!", Toast.LENGTH_SHORT).show();

    }

    @Override
    public void sendComplete() {
        // Checks navigation item index 3, the fourth item, so the drawer matches the history
        // screen that replaces this fragment.
        PcMainActivity.navigationView.getMenu().getItem(3).setChecked(true);
        // Replaces the whole frame, so this fragment's view is torn down after any successful
        // send.
        FragmentTransaction transaction = getFragmentManager().beginTransaction();
        transaction.replace(R.id.frame, new PcHistoryFragment());
        transaction.commit();
        Toast.makeText(context, "Successful", Toast.LENGTH_SHORT).show();
    }

    /**
     * Values are compared with equals, so every key reached on the branch taken must be present,
     * or a NullPointerException follows. Example: forget N, new_check_in N, new_leave N,
     * status_check_in Y, status_check_out N, status_lunch Y and status_break N enable check-out
     * and break only. A pending forget disables everything and may open the dialog; a new check-in
     * or leave demand enables only check-in; being checked out, or on leave, disables all four
     * buttons.
     */
    @Override
    public void checkButtonEnable(HashMap<String, String> result) {
        // Cleared first because only some branches write a new message.
        txtStatusCurrent.setText("");
        if (result.get("forget").equals("N")) {
            if (!result.get("new_check_in").equals("Y") && !result.get("new_leave").equals("Y")) {
                if (result.get("status_check_in").equals("Y")) {
                    if (result.get("status_check_out").equals("Y")) {
                        btnChk.setEnabled(false);
                        btnChkOut.setEnabled(false);
                        btnLunch.setEnabled(false);
                        btnBreak.setEnabled(false);
                        lyStatusCurrent.setVisibility(View.VISIBLE);
                        txtStatusCurrent.setText("คุณกดเลิกงานแล้ว");
                    } else {
                        btnChk.setEnabled(false);
                        btnChkOut.setEnabled(true);
                        btnLunch.setEnabled(true);
                        btnBreak.setEnabled(true);
                        if (result.get("status_lunch").equals("Y")) {
                            btnLunch.setEnabled(false);
                        }
                        if (result.get("status_break").equals("Y")) {
                            btnBreak.setEnabled(false);
                        }
                    }
                    // Moves the spinner to the store used at check-in and then locks it, so later
                    // check-out, lunch and break requests use that store's id as set by the
                    // listener.
                    if (result.get("store_name") != null) {
                        int spinnerPosition = dataAdapter.getPosition(result.get("store_name"));
                        spinnerMenu.setSelection(spinnerPosition);
                    }
                    spinnerMenu.setEnabled(false);
                } else if (result.get("status_leave").equals("Y")) {
                    btnChk.setEnabled(false);
                    btnChkOut.setEnabled(false);
                    btnLunch.setEnabled(false);
                    btnBreak.setEnabled(false);
                    spinnerMenu.setEnabled(false);
                    lyStatusCurrent.setVisibility(View.VISIBLE);
                    txtStatusCurrent.setText("in the period of leave / holiday");
                } else {
                    btnChk.setEnabled(true);
                    btnChkOut.setEnabled(false);
                    btnLunch.setEnabled(false);
                    btnBreak.setEnabled(false);
                    spinnerMenu.setEnabled(true);
                }
            } else {
                // Marks the next check-in as a new one, gives the check-in button its own colour
                // and shows the remark from the server in the status row.
                statusNewCheckIn = "Y";
                btnChk.setBackgroundColor(Color.parseColor("#02b476"));
                btnChk.setEnabled(true);
                btnChkOut.setEnabled(false);
                btnLunch.setEnabled(false);
                btnBreak.setEnabled(false);
                lyStatusCurrent.setVisibility(View.VISIBLE);
                txtStatusCurrent.setText("กรุณาเช็คอินใหม่เนื่องจาก " + result.get("remark"));
            }
        } else {
            // The flag stops repeated status results from stacking dialogs; the buttons are
            // disabled either way.
            if(!dialogConfirmForget){
                showFogetCheckOutDialog(result.get("chk_id"));
            }
            btnChk.setEnabled(false);
            btnChkOut.setEnabled(false);
            btnLunch.setEnabled(false);
            btnBreak.setEnabled(false);
            spinnerMenu.setEnabled(false);
            lyStatusCurrent.setVisibility(View.VISIBLE);
            txtStatusCurrent.setText(getResources().getString(R.string.txt_forget_confirm));
        }
    }

    @Override
    public void cofirmForgetSuccess() {
        // After the forget confirmation is accepted, the status is fetched again so the buttons
        // reflect the closed record.
        txtStatusCurrent.setText("");
        checkInPresenter.checkStatus();
        dialogConfirmForget = false;
    }

    void showFogetCheckOutDialog(final String chk_id) {
        dialogConfirmForget = true;
        ForgetCheckOutDilog forgetCheckOutDilog = new ForgetCheckOutDilog();
        forgetCheckOutDilog.setLisenter(new ForgetCheckOutDilog.ForgetLisenter() {

            @Override
            public void clickOK() {
                // Clearing the flag before sending lets a later status result open the dialog
                // again if the forget is still pending.
                dialogConfirmForget = false;
                checkInPresenter.sendConfirmForget(chk_id);
            }

            @Override
            public void clickCancel() {
                dialogConfirmForget = false;
            }
        });
        forgetCheckOutDilog.show(getActivity().getSupportFragmentManager(), null);
    }


    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        // Uses the activity's inflater; the refresh item runs the same checkStatus call as
        // onResume, and returning true marks the click as handled.
        getActivity().getMenuInflater().inflate(R.menu.menu_refresh, menu);
        super.onCreateOptionsMenu(menu, inflater);
        menu.findItem(R.id.action_refresh).setOnMenuItemClickListener(new MenuItem.OnMenuItemClickListener()
        {
            @Override
            public boolean onMenuItemClick(MenuItem item) {
                checkInPresenter.checkStatus();
                return true;
            }
        });
    }
}
