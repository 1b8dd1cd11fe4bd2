/*
 * Runs a field-staff check-in screen: it tracks the device location, shows the coordinates and a
 * reverse-geocoded address, keeps a map marker on the current position, and opens a take-photo
 * screen to check in or out. On each resume, location updates restart and the presenter is asked
 * for the check status. Its answer reaches `checkButtonEnable`, which sets the button and status
 * state and requests the store list, and that list arrives in `setupView` to fill the store
 * spinner. `_location` is written by `showLocation` and read by `setUpMap` and every check-in or
 * check-out path. The `isCheckIn`/`isCheckOut` flags pass status from `checkButtonEnable` to
 * `setupView`.
 */
package com.cyvetix.th.staff.fragment.sales;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Address;
import android.location.Location;
import android.os.Bundle;
import android.provider.Settings;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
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
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.cyvetix.th.staff.R;
import com.cyvetix.th.staff.activity.sales.SalesCheckInHistoryActivity;
import com.cyvetix.th.staff.activity.sales.SalesTakePhotoActivity;
import com.cyvetix.th.staff.constance.Permission;
import com.cyvetix.th.staff.custom.SwLoadingDialog;
import com.cyvetix.th.staff.dialog.ConfirmActionDialog;
import com.cyvetix.th.staff.dialog.ForgetCheckOutDilog;
import com.cyvetix.th.staff.fragment.BaseFragment;
import com.cyvetix.th.staff.models.LoginModel;
import com.cyvetix.th.staff.models.SalesStoreListModel;
import com.cyvetix.th.staff.mvp.sales_check_in.SalesCheckInMvp;
import com.cyvetix.th.staff.mvp.sales_check_in.SalesCheckInPresenter;
import com.cyvetix.th.staff.utils.UserHelper;
import com.cyvetix.th.staff.utils.Utils;
import com.toptoche.searchablespinnerlibrary.SearchableSpinner;

import io.nlopez.smartlocation.OnLocationUpdatedListener;
import io.nlopez.smartlocation.OnReverseGeocodingListener;
import io.nlopez.smartlocation.SmartLocation;
import io.nlopez.smartlocation.location.config.LocationParams;

import org.parceler.Parcels;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

import mehdi.sakout.fancybuttons.FancyButton;

public class SalesCheckInFragment extends BaseFragment
        implements OnLocationUpdatedListener, SalesCheckInMvp.SalesCheckInView, OnMapReadyCallback {
    /**
     * Request code sent with the location permission request and matched in
     * `onRequestPermissionsResult`.
     */
    private static final int LOCATION_PERMISSION_ID = 1001;
    @BindView(R.id.spinnerStoreList)
    SearchableSpinner spinnerStoreList;
    @BindView(R.id.lyStoreList)
    RelativeLayout lyStoreList;
    @BindView(R.id.txtLocation)
    TextView txtLocation;
    @BindView(R.id.txtGeocoding)
    TextView txtGeocoding;
    @BindView(R.id.txtDateDisplay)
    TextView txtDateDisplay;
    @BindView(R.id.btnChk)
    FancyButton btnChk;
    @BindView(R.id.lyCheckIn)
    LinearLayout lyCheckIn;
    @BindView(R.id.lyStopMock)
    RelativeLayout lyStopMock;
    @BindView(R.id.lyStatusCurrent)
    LinearLayout lyStatusCurrent;
    @BindView(R.id.txtStatusCurrent)
    TextView txtStatusCurrent;
    @BindView(R.id.btnChkOut)
    FancyButton btnChkOut;
    @BindView(R.id.txtNoStore)
    TextView txtNoStore;
    /**
     * Set to true on every `onResume`. When true, `showLocation` logs each fix and switches
     * between the check-in layout and the stop-mock layout by plausibility.
     */
    private boolean verbose;
    /**
     * Filled only by the spinner's selection listener. `checkCheckIn` uses a non-empty `storeId`
     * to pick the store check-in path.
     */
    private String storeId;
    private String storeName;
    /**
     * True while the forget-checkout dialog is open, so repeated status loads don't stack dialogs.
     */
    private boolean dialogConfirmForget = false;
    private GoogleMap mMap;
    private Marker mMarker;
    /**
     * These flags are only ever set to true in this class, by `checkButtonEnable`, and `setupView`
     * reads them to decide whether the store list is shown.
     */
    private boolean isCheckIn = false;
    private boolean isCheckOut = false;
    private UserHelper userHelper;
    private SalesCheckInPresenter salesCheckInPresenter;
    private ArrayAdapter<String> dataAdapter;
    /**
     * "latitude, longitude" with six decimals, null until the first fix. For example, 13.7563 and
     * 100.5018 give "13.756300, 100.501800", and `setUpMap` splits this back on the comma.
     */
    private String _location = null;
    private LoginModel loginModel;

    private static final String KEY_LOGIN_MODEL = "login_model";

    public SalesCheckInFragment() {
    }

    /**
     * The model is also stored in the arguments, so `onCreate` can restore it when the system
     * recreates the fragment through the no-argument constructor.
     */
    public SalesCheckInFragment(LoginModel loginModel) {
        this.loginModel = loginModel;
        Bundle args = new Bundle();
        args.putParcelable(KEY_LOGIN_MODEL, Parcels.wrap(loginModel));
        setArguments(args);
    }

    private Context context;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = getActivity();
        // Replaces whatever the constructor set with the copy from the arguments, so both creation
        // paths end with the same model.
        loginModel = Parcels.unwrap(getArguments().getParcelable(KEY_LOGIN_MODEL));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_sales_check_in, container, false);
        // Binding must come before `initView`, which writes to `txtDateDisplay`.
        ButterKnife.bind(this, view);
        setHasOptionsMenu(true);
        initObj();
        initView();
        return view;
    }

    private void initObj() {
        // The presenter gets this fragment as its view, so its results come back through
        // `setupView`, `checkButtonEnable`, `cofirmForgetSuccess` and the loading-dialog methods.
        salesCheckInPresenter = new SalesCheckInPresenter(context, this);
        userHelper = new UserHelper(context);
        checkPermission();
    }

    private void initView() {
        txtDateDisplay.setText(Utils.dateDisplay(getActivity(), Utils.getDateNow(), 9));
        setUpMapIfNeeded();
        if (!Arrays.asList(Permission.permission_group_sales).contains(userHelper.getGroup_id())) {

        }
    }

    /**
     * The name list is built in the same order as `arrStoreList`, so an adapter position indexes
     * straight into the model list.
     */
    private void spinnerStore(List<SalesStoreListModel> arrStoreList) {
        spinnerStoreList.setTitle("Select Item");
        spinnerStoreList.setPositiveButton("OK");

        List<String> store = new ArrayList<>();
        for (SalesStoreListModel storeModel : arrStoreList) {
            store.add(storeModel.getStore_name());
            System.out.println(storeModel.getStore_name());
        }
        dataAdapter = new ArrayAdapter<>(context, android.R.layout.simple_spinner_item, store);
        dataAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinnerStoreList.setAdapter(dataAdapter);

        spinnerStoreList.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parentView, View selectedItemView, int position, long id) {

                // Picking position 2 sets `storeId` and `storeName` from `arrStoreList.get(2)`.
                storeId = arrStoreList.get(position).getStore_id();
                storeName = arrStoreList.get(position).getStore_name();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parentView) {

            }

        });

    }

    private void checkPermission() {
        // Asks only when fine location is not yet granted. If it is already granted, the
        // `startLocation` call in `onResume` is what starts updates.
        if (ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(getActivity(), new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, LOCATION_PERMISSION_ID);
        }
    }

    @Override
    public void onRequestPermissionsResult(final int requestCode, final String[] permissions, final int[] grantResults) {
        if (requestCode == LOCATION_PERMISSION_ID) {
            // Location starts here only for this request code and a first result of granted. A
            // denial starts nothing.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                startLocation();
            }
        }
    }

    private void startLocation() {
        // Updates use the `NAVIGATION` parameters and arrive in `onLocationUpdated`. If location
        // services are off, the user gets a toast and no updates are requested.
        if (SmartLocation.with(context).location().state().locationServicesEnabled()) {
            SmartLocation.with(context).location()
                    .config(LocationParams.NAVIGATION)
                    .start(this);
        } else {
            Toast.makeText(context, "Please Enable GPS.", Toast.LENGTH_SHORT).show();
        }
    }

    private void showLocation(Location location) {
        boolean isPlausible = Utils.isLocationPlausible(location);
        if (location != null) {
            // `Locale.US` keeps the decimal separator a dot. A comma-decimal locale would produce
            // extra commas and break the split and `Double.parseDouble` in `setUpMap`.
            _location = String.format(Locale.US, "%.6f, %.6f", location.getLatitude(), location.getLongitude());
            txtLocation.setText(_location);

            if (verbose) {
                String strPlausible = isPlausible ? " -> plausible" : " -> not plausible";
                Log.i(getClass().getSimpleName(), location.toString() + strPlausible);
                // An implausible fix still updates `_location` and the text, but it hides
                // check-in, shows the stop-mock layout, and returns before reverse geocoding.
                if (!isPlausible) {
                    lyCheckIn.setVisibility(View.GONE);
                    lyStopMock.setVisibility(View.VISIBLE);
                    return;
                } else {
                    lyCheckIn.setVisibility(View.VISIBLE);
                    lyStopMock.setVisibility(View.GONE);
                }
            }
            SmartLocation.with(context).geocoding()
                    .reverse(location, new OnReverseGeocodingListener() {
                        @Override
                        public void onAddressResolved(Location location, List<Address> list) {
                            // Only the first address is used. `getMaxAddressLineIndex` is
                            // inclusive, hence `<=`, and it is -1 when there are no lines, which
                            // leaves the text empty.
                            if (list.size() > 0) {
                                Address address = list.get(0);
                                strBuilder = new StringBuilder();
                                List<String> listAddress = new ArrayList<>();
                                for (int i = 0; i <= address.getMaxAddressLineIndex(); i++) {
                                    listAddress.add(address.getAddressLine(i));
                                }
                                strBuilder.append(TextUtils.join(", ", listAddress));
                                txtGeocoding.setText(strBuilder.toString());
                            }
                        }

                    });
        } else {
            Toast.makeText(context, "Null location", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Rebuilt on each resolved address, so it holds only the latest one.
     */
    private StringBuilder strBuilder;

    @Override
    public void onLocationUpdated(final Location location) {
        // `showLocation` runs first so `_location` is current when `setUpMap` reads it. The marker
        // moves even when the fix was judged implausible.
        showLocation(location);
        setUpMap();
    }

    private void setUpMapIfNeeded() {
        // Do a null check to confirm that we have not already instantiated the map.
        if (mMap == null) {
            // Try to obtain the map from the SupportMapFragment.
            ((SupportMapFragment) getChildFragmentManager().findFragmentById(R.id.map_check_in))
                    .getMapAsync(this);
        }
    }

    @Override
    public void onMapReady(GoogleMap googleMap) {
        mMap = googleMap;
        // Draws the marker immediately if a location arrived before the map was ready.
        setUpMap();
    }

    private void setUpMap() {
        // The map may not be ready yet; onMapReady draws the marker later.
        if (mMap == null)
            return;
        if (_location != null && !_location.isEmpty()) {
            // "13.756300, 100.501800" splits into "13.756300" and " 100.501800", and `parseDouble`
            // ignores the leading space.
            String[] location = _location.split(",");
            double latitude = Double.parseDouble(location[0]);
            double longitude = Double.parseDouble(location[1]);
            LatLng latLng = new LatLng(latitude, longitude);
            MarkerOptions markerOptions = new MarkerOptions()
                    .position(latLng)
                    .title("You are here");
            // The previous marker is removed so only one current-position marker exists.
            if (mMarker != null)
                mMarker.remove();
            mMarker = mMap.addMarker(markerOptions);
            // Each update re-centres the camera at zoom 15 and tilt 60, replacing any pan or zoom
            // the user made.
            CameraPosition cameraPosition = new CameraPosition.Builder()
                    .target(latLng)
                    .zoom(15)
                    .tilt(60)
                    .build();
            mMap.moveCamera(CameraUpdateFactory.newCameraPosition(cameraPosition));

        }
    }

    private void setVerbose(boolean verbose) {
        this.verbose = verbose;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Updates stopped in `onPause` restart here. The status request's answer arrives in
        // `checkButtonEnable`.
        startLocation();
        setVerbose(true);
        salesCheckInPresenter.getCheckStatus();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cleared so a recreated view can show the forget-checkout dialog again.
        dialogConfirmForget = false;
        SmartLocation.with(context).location().stop();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Stops updates while the screen is not visible, and `onResume` restarts them.
        SmartLocation.with(context).location().stop();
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
    public void showSuccessful() {

    }

    @Override
    public void showFail() {

    }

    @Override
    public void setupView(List<SalesStoreListModel> storeModels) {
        // The spinner is filled even when it ends up hidden. The list shows only if stores exist,
        // the user's group is in the sales group, and the user has not both checked in and out.
        // For example, `isCheckIn` true with `isCheckOut` false shows it, both true hide it, and
        // `isCheckIn` false shows it.
        spinnerStore(storeModels);
        if (storeModels.size() > 0) {
            if (Arrays.asList(Permission.permission_group_sales).contains(userHelper.getGroup_id())) {
                if (isCheckIn && !isCheckOut)
                    lyStoreList.setVisibility(View.VISIBLE);
                else if (!isCheckIn)
                    lyStoreList.setVisibility(View.VISIBLE);
                else lyStoreList.setVisibility(View.GONE);

            } else lyStoreList.setVisibility(View.GONE);
        } else lyStoreList.setVisibility(View.GONE);
    }

    @Override
    public void checkButtonEnable(HashMap<String, String> map) {
        // Every status load also reloads the store list, which ends in `setupView`.
        salesCheckInPresenter.getStoreList();
        // Expects the keys used below to be present, since `equals` is called on the looked-up
        // values. A "forget" value other than "N" goes to the forget-checkout branch.
        if (map.get("forget").equals("N")) {
            // A required new check-in or new leave wins over the plain statuses: check-in is
            // enabled and the map's "remark" is shown in the status line.
            if (map.get("new_check_in").equals("Y") || map.get("new_leave").equals("Y")) {
                btnChk.setVisibility(View.VISIBLE);
                btnChk.setEnabled(true);
                btnChkOut.setVisibility(View.GONE);
                spinnerStoreList.setEnabled(true);
                lyStatusCurrent.setVisibility(View.VISIBLE);
                txtStatusCurrent.setText("กรุณาเช็คอินใหม่เนื่องจาก " + map.get("remark"));
            } else {
                if (map.get("status_check_in").equals("Y")) {
                    // Both checked in and out means the day is finished: check-out is shown but
                    // disabled and the store list is hidden.
                    if (map.get("status_check_out").equals("Y")) {
                        btnChk.setVisibility(View.GONE);
                        btnChkOut.setVisibility(View.VISIBLE);
                        btnChkOut.setEnabled(false);
                        lyStatusCurrent.setVisibility(View.VISIBLE);
                        txtStatusCurrent.setText("คุณกดเลิกงานแล้ว");
                        lyStoreList.setVisibility(View.GONE);
                        isCheckOut = true;
                        isCheckIn = true;
                    } else {
                        // Checked in only: check-out is enabled, and the current store's name, or
                        // a no-store label when it is empty, replaces the spinner.
                        btnChk.setVisibility(View.GONE);
                        btnChkOut.setVisibility(View.VISIBLE);
                        spinnerStoreList.setVisibility(View.GONE);
                        lyStatusCurrent.setVisibility(View.GONE);
                        btnChkOut.setEnabled(true);
                        txtNoStore.setVisibility(View.VISIBLE);
                        if (map.get("store_name") == null || map.get("store_name").isEmpty())
                            txtNoStore.setText(getResources().getString(R.string.lbl_no_store));
                        else
                            txtNoStore.setText(map.get("store_name"));
                        isCheckIn = true;
                    }
                    spinnerStoreList.setEnabled(false);
                } else {
                    // Not checked in and on leave or a holiday: check-in is visible but disabled.
                    if (map.get("status_leave").equals("Y")) {
                        btnChk.setVisibility(View.VISIBLE);
                        btnChk.setEnabled(false);
                        btnChkOut.setVisibility(View.GONE);
                        spinnerStoreList.setEnabled(false);
                        lyStatusCurrent.setVisibility(View.VISIBLE);
                        txtStatusCurrent.setText("อยู่ในช่วงการลา/วันหยุด");
                    } else {
                        btnChk.setVisibility(View.VISIBLE);
                        btnChk.setEnabled(true);
                        btnChkOut.setVisibility(View.GONE);
                        spinnerStoreList.setEnabled(true);
                        txtStatusCurrent.setText("");
                    }
                }
            }
        } else {
            // The dialog is shown at most once until it is answered or the confirmation succeeds.
            if (!dialogConfirmForget)
                showFogetCheckOutDialog(map.get("chk_id"));
            // Check-in stays disabled until the forgotten check-out is confirmed and the status
            // reloads.
            btnChk.setVisibility(View.VISIBLE);
            btnChk.setEnabled(false);
            btnChkOut.setVisibility(View.GONE);
            spinnerStoreList.setEnabled(false);
            lyStatusCurrent.setVisibility(View.VISIBLE);
            txtStatusCurrent.setText(getResources().getString(R.string.txt_forget_confirm));
        }
    }

    void showFogetCheckOutDialog(final String chk_id) {
        // Set before the dialog opens. OK and cancel clear it, so a failed confirmation reopens
        // the dialog on the next status load.
        dialogConfirmForget = true;
        ForgetCheckOutDilog forgetCheckOutDilog = new ForgetCheckOutDilog();
        forgetCheckOutDilog.setLisenter(new ForgetCheckOutDilog.ForgetLisenter() {
            @Override
            public void clickOK() {
                dialogConfirmForget = false;
                salesCheckInPresenter.sendConfirmForget(chk_id);
            }

            @Override
            public void clickCancel() {
                dialogConfirmForget = false;
            }
        });
        // Shown through the activity's fragment manager with no tag.
        forgetCheckOutDilog.show(getActivity().getSupportFragmentManager(), null);

    }

    @Override
    public void cofirmForgetSuccess() {
        txtStatusCurrent.setText("");
        // Reloads status, which runs `checkButtonEnable` again and normally moves the screen out
        // of the forget state.
        salesCheckInPresenter.getCheckStatus();
        dialogConfirmForget = false;
    }

    @OnClick({R.id.btnChk, R.id.btnChkOut})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btnChk:
                // The key is staff id, "-" and today's date, so a test recorded for another day or
                // another staff member no longer matches.
                String firstTestKey = userHelper.getStaffId() + "-" + Utils.getDateNow();
                // The first test is shown only if the user's group is in the test group, the test
                // is non-empty, and today's key is not yet recorded. Otherwise, or after
                // `onFirstTestSucceed`, check-in goes ahead.
                if (loginModel.getFirstTestGroup().contains(userHelper.getGroup_id())
                        && (!loginModel.getFirstTest().isEmpty())
                        && (!firstTestKey.equals(userHelper.getFirstTestInfo()))) {
                    showFirstTestDialog(loginModel.getFirstTest());
                } else {
                    checkCheckIn();
                }
                break;
            case R.id.btnChkOut:
                if (_location != null && !_location.isEmpty()) {
                    // Check-out always passes store "0" with the no-store label and mode 2.
                    // Check-in paths use mode 1.
                    SalesTakePhotoActivity.newIntent(context, "0", getString(R.string.lbl_no_store), _location, 2);
                } else
                    Toast.makeText(context, "Please Enable GPS.", Toast.LENGTH_SHORT).show();
                break;
        }
    }

    /**
     * A selected store checks in there. With no store selected, ASM-group users check in with
     * store "0" directly, and everyone else must first confirm a no-store check-in.
     */
    private void checkCheckIn() {
        if (storeId != null && !storeId.isEmpty()) {
            if (_location != null && !_location.isEmpty()) {
                SalesTakePhotoActivity.newIntent(context, storeId, storeName, _location, 1);
            } else
                Toast.makeText(context, "Please Enable GPS.", Toast.LENGTH_SHORT).show();
        } else {
            if (Arrays.asList(Permission.permission_group_asm).contains(userHelper.getGroup_id())) {
                if (_location != null && !_location.isEmpty()) {
                    SalesTakePhotoActivity.newIntent(context, "0", getString(R.string.lbl_no_store), _location, 1);
                } else
                    Toast.makeText(context, "Please Enable GPS.", Toast.LENGTH_SHORT).show();
            } else showConfirmAction(getResources().getString(R.string.system_notification),
                    getString(R.string.confirm_check_in));
        }
    }

    /**
     * Only OK is handled here. It re-checks `_location` at that moment, since a fix may have been
     * lost while the dialog was open.
     */
    void showConfirmAction(String titleText, String text) {
        ConfirmActionDialog confirmActionDialog = ConfirmActionDialog.newInstance(titleText, text);
        confirmActionDialog.setComfirmLisenter(new ConfirmActionDialog.ConfirmLisenter() {
            @Override
            public void clickOK() {
                if (_location != null && !_location.isEmpty()) {
                    SalesTakePhotoActivity.newIntent(context, "0", getString(R.string.lbl_no_store), _location, 1);
                } else
                    Toast.makeText(context, "Please Enable GPS.", Toast.LENGTH_SHORT).show();
            }
        });
        confirmActionDialog.show(getActivity().getSupportFragmentManager(), null);
    }

    public void onClick() {
        // Opens the system developer-options screen.
        startActivity(new Intent(Settings.ACTION_APPLICATION_DEVELOPMENT_SETTINGS));
    }

    @Override
    public void onFirstTestSucceed() {
        super.onFirstTestSucceed();
        // Passing the first test continues the same check-in path the button would have taken.
        checkCheckIn();
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        // Inflated with the activity's menu inflater. Tapping the history item opens the check-in
        // history, and returning true marks the click as handled.
        getActivity().getMenuInflater().inflate(R.menu.menu_history, menu);
        super.onCreateOptionsMenu(menu, inflater);
        menu.findItem(R.id.action_history).setOnMenuItemClickListener(new MenuItem.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem item) {
                SalesCheckInHistoryActivity.newIntent(context);
                return true;
            }
        });

    }
}
