/*
 * Runs the staff check-in screen. It asks for fine location permission, streams GPS fixes through
 * SmartLocation, and shows each fix as coordinates, a reverse-geocoded address and a map marker.
 * onResume requests the check status, and checkButtonEnable turns the status map into button and
 * label states, then requests the store list that setupView puts into the searchable spinner. The
 * `_location` string links the location callbacks, the map and every button path, and no check-in
 * or check-out screen opens while it is null or empty. Both button paths end in
 * SalesTakePhotoActivity, with mode 1 for check-in and 2 for check-out.
 */
package com.cyvetix.th.staff.activity.check_in;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Address;
import android.location.Location;
import android.os.Bundle;
import android.provider.Settings;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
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
import com.cyvetix.th.staff.dialog.FirstTestDialog;
import com.cyvetix.th.staff.dialog.ForgetCheckOutDilog;
import com.cyvetix.th.staff.dialog.PcFollowLockDialog;
import com.cyvetix.th.staff.models.FirstTestItem;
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

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

import mehdi.sakout.fancybuttons.FancyButton;

import org.parceler.Parcels;

public class CheckInActivity extends AppCompatActivity
        implements OnLocationUpdatedListener, SalesCheckInMvp.SalesCheckInView, OnMapReadyCallback {

    /**
     * Request code that onRequestPermissionsResult matches to recognise the answer to
     * checkPermission's request.
     */
    private static final int LOCATION_PERMISSION_ID = 1001;
    /**
     * Extras key for the Parcels-wrapped LoginModel: newIntent writes it and initObj reads it
     * back.
     */
    private static String KEY_GET_DATA_MODEL = "get_data_model";
    @BindView(R.id.txtLocation) TextView txtLocation;
    @BindView(R.id.txtDateDisplay) TextView txtDateDisplay;
    @BindView(R.id.txtGeocoding) TextView txtGeocoding;
    @BindView(R.id.spinnerStoreList) SearchableSpinner spinnerStoreList;
    @BindView(R.id.lyStopMock) RelativeLayout lyStopMock;
    @BindView(R.id.lyCheckIn) LinearLayout lyCheckIn;
    @BindView(R.id.txtNoStore) TextView txtNoStore;
    @BindView(R.id.lyStatusCurrent) LinearLayout lyStatusCurrent;
    @BindView(R.id.btnChk) FancyButton btnChk;
    @BindView(R.id.btnChkOut) FancyButton btnChkOut;
    @BindView(R.id.txtStatusCurrent) TextView txtStatusCurrent;
    @BindView(R.id.lyStoreList) RelativeLayout lyStoreList;
    /**
     * Holds "lat, lng" text with six decimals, written by showLocation on every non-null fix. It
     * stays null until the first fix, and setUpMap and every button path treat null or empty as
     * "no GPS".
     */
    private String _location = null;
    /**
     * While true, showLocation logs each fix and enforces the plausibility gate. onResume sets it
     * true every time, so it is false only before the first resume.
     */
    private boolean verbose;
    private StringBuilder strBuilder;
    /**
     * Guards against stacking forget dialogs. It is set in showFogetCheckOutDialog and cleared by
     * either dialog button, after a confirmed forget, and in onDestroy.
     */
    private boolean dialogConfirmForget = false;
    private ArrayAdapter<String> dataAdapter;
    private SalesCheckInPresenter salesCheckInPresenter;
    /**
     * Set from the spinner selection. A non-empty storeId makes clickCheckIn send the chosen store
     * instead of the "0" fallback.
     */
    private String storeId;
    private String storeName;
    /**
     * Only checkButtonEnable changes these, and only to true, so once set they stay set for the
     * activity's lifetime. setupView reads them to decide whether the store list shows.
     */
    private boolean isCheckIn = false;
    private boolean isCheckOut = false;
    private LoginModel loginModel;
    private GoogleMap mMap;
    private Marker mMarker;
    private UserHelper userHelper;

    public static void newIntent(Context context, LoginModel loginModel) {
        Intent intent = new Intent(context, CheckInActivity.class);
        intent.putExtra(KEY_GET_DATA_MODEL, Parcels.wrap(loginModel));
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_check_in);
        ButterKnife.bind(this);
        setTitle("เข้างาน");

        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
        }

        // initObj must run first because initView reads userHelper, which initObj creates.
        initObj();
        initView();
    }

    private void initObj() {
        // Must run before onClick, which reads the first-test group and questions from this model.
        loginModel = ((Parcels.unwrap(getIntent().getParcelableExtra(KEY_GET_DATA_MODEL))));
        salesCheckInPresenter = new SalesCheckInPresenter(this, this);
        userHelper = new UserHelper(this);
        // If the permission is already granted, no request is made; location then starts from
        // onResume instead of from the permission callback.
        checkPermission();
    }

    private void initView() {
        txtDateDisplay.setText(Utils.dateDisplay(this, Utils.getDateNow(), 9));

        // Load a map (this is an async call)
        setUpMapIfNeeded();
        if (Arrays.asList(Permission.permission_group_sales).contains(userHelper.getGroup_id())) {

        }
    }

    /**
     * Builds the name list in the same order as arrStoreList, so a spinner position maps straight
     * back to a model. For example, with stores [A, B], picking position 1 sets storeId and
     * storeName from B. With an empty list nothing can be selected and storeId keeps its earlier
     * value.
     */
    private void spinnerStore(final List<SalesStoreListModel> arrStoreList) {
        spinnerStoreList.setTitle("Select Item");
        spinnerStoreList.setPositiveButton("OK");

        List<String> arrStoreName = new ArrayList<>();
        for (SalesStoreListModel item : arrStoreList) {
            arrStoreName.add(item.getStore_name());
            System.out.println(item.getStore_name());
        }

        dataAdapter = new ArrayAdapter<String>(this, android.R.layout.simple_spinner_item, arrStoreName);
        dataAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinnerStoreList.setAdapter(dataAdapter);

        spinnerStoreList.setOnItemSelectedListener(new android.widget.AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(android.widget.AdapterView<?> adapterView, View view, int i, long l) {
                storeId = arrStoreList.get(i).getStore_id();
                storeName = arrStoreList.get(i).getStore_name();
            }

            @Override
            public void onNothingSelected(android.widget.AdapterView<?> adapterView) {

            }
        });

    }

    private void checkPermission() {
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, LOCATION_PERMISSION_ID);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        if (requestCode == LOCATION_PERMISSION_ID) {
            // grantResults can be empty when the request is interrupted. A denial does nothing
            // here, so no location updates start.
            if ((grantResults.length > 0) && (grantResults[0] == PackageManager.PERMISSION_GRANTED)) {
                // Permission granted
                startLocation();
            }
        }
    }

    private void startLocation() {
        // With location services off, only a toast is shown and no updates arrive. Otherwise
        // updates use navigation-grade parameters and are delivered to onLocationUpdated.
        if (SmartLocation.with(this).location().state().locationServicesEnabled()) {
            SmartLocation.with(this).location()
                    .config(LocationParams.NAVIGATION)
                    .start(this);
        } else {
            Toast.makeText(this, "Please Enable GPS.", Toast.LENGTH_SHORT).show();
        }
    }

    private void showLocation(Location location) {
        // Plausibility is computed before the null check and is used only inside the verbose
        // branch.
        boolean plausible = Utils.isLocationPlausible(location);
        if (location != null) {
            // Fixed locale so the text can be parsed back with Double.parseDouble
            final String text = String.format(Locale.US, "%.6f, %.6f", location.getLatitude(), location.getLongitude());
            _location = text;
            txtLocation.setText(_location);
            // An implausible fix hides the check-in layout, shows lyStopMock and skips geocoding.
            // `_location` and its text have already been updated by this point.
            if (verbose) {
                Log.i(getClass().getSimpleName(), location.toString() + (plausible ? " -> plausible" : " -> not plausible"));
                if (!plausible) {
                    lyCheckIn.setVisibility(View.GONE);
                    lyStopMock.setVisibility(View.VISIBLE);
                    return;
                } else {
                    lyCheckIn.setVisibility(View.VISIBLE);
                    lyStopMock.setVisibility(View.GONE);
                }

            }

            SmartLocation.with(this).geocoding()
                    .reverse(location, new OnReverseGeocodingListener() {
                        @Override
                        public void onAddressResolved(Location original, final List<Address> results) {
                            if (results.size() > 0) {
                                Address result = results.get(0);
                                strBuilder = new StringBuilder();
                                final List<CharSequence> addressFragments = new ArrayList<CharSequence>();
                                for (int i = 0; i <= result.getMaxAddressLineIndex(); i++) {
                                    addressFragments.add(result.getAddressLine(i));
                                }

                                strBuilder.append((TextUtils.join(", ", addressFragments)));

                                txtGeocoding.setText(strBuilder.toString());
                            }

                        }
                    });
        } else {
            Toast.makeText(this, "Null location", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onLocationUpdated(Location location) {
        // showLocation must run first so that setUpMap reads the new `_location`.
        showLocation(location);
        setUpMap();
    }

    /**
     * mMap stays null until getMapAsync calls onMapReady.
     */
    private void setUpMapIfNeeded() {
        if (mMap == null) {
            ((SupportMapFragment) getSupportFragmentManager().findFragmentById(R.id.map_check_in))
                    .getMapAsync(this);
        }
    }

    @Override
    public void onMapReady(GoogleMap googleMap) {
        mMap = googleMap;
        // Covers the case where a fix arrived before the map was ready.
        setUpMap();
    }

    private void setUpMap() {
        // The map may not be ready yet when the first location arrives
        if (mMap != null && _location != null && !_location.isEmpty()) {
            // Splits "lat, lng" on the comma. The second part keeps a leading space, which
            // Double.parseDouble ignores.
            String[] latlng = _location.split(",");
            double latitude = Double.parseDouble(latlng[0]);
            double longitude = Double.parseDouble(latlng[1]);
            LatLng coords = new LatLng(latitude, longitude);
            MarkerOptions markerOptions = new MarkerOptions().position(coords).title("You are here");
            // Removing the old marker keeps exactly one marker on the map.
            if (mMarker != null) {
                mMarker.remove();
            }
            mMarker = mMap.addMarker(markerOptions);

            // Every fix re-centres the camera at zoom 15 with a 60-degree tilt, without animation.
            CameraPosition cameraPosition = new CameraPosition.Builder()
                    .target(coords)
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
        // Updates restart on each resume once permission exists, which pairs with the stop in
        // onPause.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
            startLocation();
        }
        setVerbose(true);
        // The status is fetched again on every resume, which is why the forget dialog needs its
        // guard flag.
        salesCheckInPresenter.getCheckStatus();

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        dialogConfirmForget = false;
        SmartLocation.with(this).location().stop();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Stops updates while the screen is hidden; onResume starts them again.
        SmartLocation.with(this).location().stop();
    }

    @Override
    public void showSuccessful() {

    }

    @Override
    public void showFail() {

    }

    @Override
    public void showDialogLoading() {
        SwLoadingDialog.ShowLoadingDialog(this);
    }

    @Override
    public void hideDialogLoading() {
        SwLoadingDialog.DismissLoadingDialog();
    }

    @Override
    public void setupView(List<SalesStoreListModel> list) {
        spinnerStore(list);
        if (list.size() > 0) {
            if (Arrays.asList(Permission.permission_group_sales).contains(userHelper.getGroup_id())) {
                if (isCheckIn && !isCheckOut) {
                    lyStoreList.setVisibility(View.VISIBLE);
                } else if (!isCheckIn) {
                    lyStoreList.setVisibility(View.VISIBLE);
                } else {
                    lyStoreList.setVisibility(View.GONE);
                }
            } else {
                lyStoreList.setVisibility(View.GONE);
            }
        } else {
            lyStoreList.setVisibility(View.GONE);
        }

    }

    @Override
    public void checkButtonEnable(HashMap<String, String> alStatus) {

        // The store list is requested on every status update, before any branching, so setupView
        // runs in every status case.
        salesCheckInPresenter.getStoreList();

        // Checks run in this order: forget, then a new check-in or new leave, then checked in,
        // then leave. Values are compared literally, so any forget value other than "N" takes the
        // forget branch.
        if (alStatus.get("forget").equals("N")) {
            // A re-check-in is required here, so check-in is enabled and the server's remark is
            // appended to the status text.
            if (alStatus.get("new_check_in").equals("Y") || alStatus.get("new_leave").equals("Y")) {
                btnChk.setVisibility(View.VISIBLE);
                btnChk.setEnabled(true);
                btnChkOut.setVisibility(View.GONE);
                spinnerStoreList.setEnabled(true);
                lyStatusCurrent.setVisibility(View.VISIBLE);
                txtStatusCurrent.setText("กรุณาเช็คอินใหม่เนื่องจาก " + alStatus.get("remark"));
            } else {
                if (alStatus.get("status_check_in").equals("Y")) {
                    // Both checked in and checked out: check-out shows but is disabled, the store
                    // list is hidden and both flags become true.
                    if (alStatus.get("status_check_out").equals("Y")) {
                        btnChk.setVisibility(View.GONE);
                        btnChkOut.setVisibility(View.VISIBLE);
                        btnChkOut.setEnabled(false);
                        lyStatusCurrent.setVisibility(View.VISIBLE);
                        txtStatusCurrent.setText("คุณกดเลิกงานแล้ว");
                        lyStoreList.setVisibility(View.GONE);
                        isCheckOut = true;
                        isCheckIn = true;
                    } else {
                        // Checked in only: check-out is enabled and the label shows the server's
                        // store name, or the default label when that name is null or empty.
                        btnChk.setVisibility(View.GONE);
                        btnChkOut.setVisibility(View.VISIBLE);
                        spinnerStoreList.setVisibility(View.GONE);
                        lyStatusCurrent.setVisibility(View.GONE);
                        btnChkOut.setEnabled(true);
                        txtNoStore.setVisibility(View.VISIBLE);
                        if (alStatus.get("store_name") != null && !alStatus.get("store_name").isEmpty()) {
                            txtNoStore.setText(alStatus.get("store_name"));
                        } else {
                            txtNoStore.setText(getResources().getString(R.string.lbl_no_store));
                        }

                        isCheckIn = true;
                    }
                    // The spinner is locked in both checked-in cases so the store cannot change
                    // after check-in.
                    spinnerStoreList.setEnabled(false);
                } else {
                    // On leave, check-in shows but is disabled, and the spinner is locked.
                    if (alStatus.get("status_leave").equals("Y")) {
                        btnChk.setVisibility(View.VISIBLE);
                        btnChk.setEnabled(false);
                        btnChkOut.setVisibility(View.GONE);
                        spinnerStoreList.setEnabled(false);
                        lyStatusCurrent.setVisibility(View.VISIBLE);
                        txtStatusCurrent.setText("in the period of leave / holiday");
                    } else {
                        // Normal state: the user can pick a store and check in.
                        btnChk.setVisibility(View.VISIBLE);
                        btnChk.setEnabled(true);
                        btnChkOut.setVisibility(View.GONE);
                        spinnerStoreList.setEnabled(true);
                        txtStatusCurrent.setText("");
                    }

                }
            }
        } else {
            // Status refreshes on every resume. This flag keeps a second forget dialog from
            // stacking on one that is still open. It is cleared when the dialog is answered or after a confirmed
            // forget.
            if (!dialogConfirmForget) {
                showFogetCheckOutDialog(alStatus.get("chk_id"));
            }
            btnChk.setVisibility(View.VISIBLE);
            btnChk.setEnabled(false);
            btnChkOut.setVisibility(View.GONE);
            spinnerStoreList.setEnabled(false);
            lyStatusCurrent.setVisibility(View.VISIBLE);
            txtStatusCurrent.setText(getResources().getString(R.string.txt_forget_confirm));
        }

        // Runs after every branch above. For these two group ids, a follow_lock of "1" opens a
        // dialog that closes this screen.
        if (userHelper.getGroup_id().equals("17") || userHelper.getGroup_id().equals("36")) {
            if (alStatus.get("follow_lock").equals("1")) {
                showFollowLockDialog();
            }
        }

    }

    /**
     * Sets the flag before showing the dialog. Both buttons clear it, and OK sends this chk_id to
     * the presenter.
     */
    void showFogetCheckOutDialog(final String chk_id) {
        dialogConfirmForget = true;
        ForgetCheckOutDilog dialog = new ForgetCheckOutDilog();
        dialog.setLisenter(new ForgetCheckOutDilog.ForgetLisenter() {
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
        dialog.show(getSupportFragmentManager(), null);
    }

    @Override
    public void cofirmForgetSuccess() {
        txtStatusCurrent.setText("");
        salesCheckInPresenter.getCheckStatus();
        dialogConfirmForget = false;
    }

    @OnClick({R.id.btnChk, R.id.btnChkOut})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btnChk:
                // The key is the staff id and today's date joined by a hyphen. The first test
                // shows only when the user's group is in the test group, questions exist, and the
                // stored info is not today's key.
                String staffDateKey = userHelper.getStaffId() + "-" + Utils.getDateNow();

                if (loginModel.getFirstTestGroup().contains(userHelper.getGroup_id()) && !loginModel.getFirstTest().isEmpty() &&
                        !staffDateKey.equals(userHelper.getFirstTestInfo())) {
                    // Passing the test leads to clickCheckIn through onFirstTestSucceed.
                    showFirstTestDialog(loginModel.getFirstTest());
                } else {
                    clickCheckIn();
                }

                break;
            case R.id.btnChkOut:
                // Check-out always sends store id "0" with the default store label and mode 2.
                if (_location != null && !_location.isEmpty()) {
                    SalesTakePhotoActivity.newIntent(this, "0", getString(R.string.lbl_no_store), _location,
                            2);
                } else {
                    Toast.makeText(this, "Please Enable GPS.", Toast.LENGTH_SHORT).show();
                }
                break;
        }
    }

    /**
     * There are three routes to the photo screen in mode 1. A selected store is sent as is. With
     * no store, an asm-group user goes straight in with "0", and anyone else must first confirm a
     * dialog. Every route needs `_location`.
     */
    private void clickCheckIn() {
        if (storeId != null && !storeId.isEmpty()) {

            if (_location != null && !_location.isEmpty()) {
                SalesTakePhotoActivity.newIntent(this, storeId, storeName, _location, 1);
            } else {
                Toast.makeText(this, "Please Enable GPS.", Toast.LENGTH_SHORT).show();
            }
        } else {
            if (Arrays.asList(Permission.permission_group_asm).contains(userHelper.getGroup_id())) {
                if (_location != null && !_location.isEmpty()) {
                    SalesTakePhotoActivity.newIntent(this, "0", getString(R.string.lbl_no_store), _location,
                            1);
                } else {
                    Toast.makeText(this, "Please Enable GPS.", Toast.LENGTH_SHORT).show();
                }

            } else {
                showConfirmAction(getResources().getString(R.string.system_notification),
                        getString(R.string.confirm_check_in));
            }
        }
    }

    private void onFirstTestSucceed() {
        clickCheckIn();
    }

    public void showFirstTestDialog(List<FirstTestItem> firstTest) {
        FirstTestDialog dialog = FirstTestDialog.newInstance(firstTest);
        dialog.setCheckLisenter(new FirstTestDialog.CheckLisenter() {
            @Override
            public void clickOK() {
                onFirstTestSucceed();
            }
        });
        dialog.show(getSupportFragmentManager(), null);
    }

    void showConfirmAction(String title, String message) {
        com.cyvetix.th.staff.dialog.ConfirmActionDialog dialog = com.cyvetix.th.staff.dialog.ConfirmActionDialog.newInstance(
                title, message);
        dialog.setComfirmLisenter(new ConfirmActionDialog.ConfirmLisenter() {
            @Override
            public void clickOK() {
                // `_location` is checked again when OK is pressed, since it may have changed while
                // the dialog was open.
                if (_location != null && !_location.isEmpty()) {
                    SalesTakePhotoActivity.newIntent(CheckInActivity.this, "0", getString(R.string.lbl_no_store),
                            _location, 1);
                } else {
                    Toast.makeText(CheckInActivity.this, "Please Enable GPS.", Toast.LENGTH_SHORT).show();
                }
            }
        });
        dialog.show(getSupportFragmentManager(), null);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_history, menu);
        // The history item opens SalesCheckInHistoryActivity and returns true, which marks the
        // click as handled.
        MenuItem actionHistory = menu.findItem(R.id.action_history);
        actionHistory.setOnMenuItemClickListener(new MenuItem.OnMenuItemClickListener() {

            @Override
            public boolean onMenuItemClick(MenuItem item) {
                SalesCheckInHistoryActivity.newIntent(CheckInActivity.this);
                return true;
            }
        });

        return true;
    }

    @OnClick(R.id.btnSettingDisable)
    public void onClick() {

        Intent intent = new Intent(Settings.ACTION_APPLICATION_DEVELOPMENT_SETTINGS);
        startActivity(intent);

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        //noinspection SimplifiableIfStatement
        if (id == android.R.id.home) {
            finish();

        }

        return super.onOptionsItemSelected(item);
    }

    /**
     * Both OK and a key press close this screen, so the user cannot stay on it while it is locked.
     */
    void showFollowLockDialog() {
        PcFollowLockDialog dialog = new PcFollowLockDialog();
        dialog.setLisenter(new PcFollowLockDialog.ClickLisenter() {
            @Override
            public void clickOK() {
                finish();
            }
        });

        dialog.setOnKeyListener(new PcFollowLockDialog.OnKeyListener() {

            @Override
            public void onKey() {
                finish();
            }
        });
        dialog.show(getSupportFragmentManager(), null);
    }
}
