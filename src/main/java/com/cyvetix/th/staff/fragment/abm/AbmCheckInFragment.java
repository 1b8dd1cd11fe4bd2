/*
 * Check-in screen that tracks the device location, shows it as coordinates, as a reverse-geocoded
 * address and as a map marker, and lets the user check in at a chosen store or check out.
 * SmartLocation updates flow through onLocationUpdated into showLocation, which stores them in the
 * _location string, and into setUpMap, which parses that string back to place the marker. The map
 * itself arrives asynchronously through onMapReady. Each onResume restarts location updates and
 * asks the presenter for the check status. The presenter answers through checkButtonEnable, which
 * sets the button and spinner state and may request the store list, delivered back through
 * setupView, showSuccessful or showFail.
 */
package com.cyvetix.th.staff.fragment.abm;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Address;
import android.location.Location;
import android.os.Bundle;
import android.provider.Settings;
import android.support.annotation.Nullable;
import android.support.v4.app.ActivityCompat;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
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
import com.cyvetix.th.staff.activity.abm.AbmMainActivity;
import com.cyvetix.th.staff.activity.bm.BmTakePhotoActivity;
import com.cyvetix.th.staff.constance.Permission;
import com.cyvetix.th.staff.custom.SwLoadingDialog;
import com.cyvetix.th.staff.dialog.ConfirmActionDialog;
import com.cyvetix.th.staff.dialog.ForgetCheckOutDilog;
import com.cyvetix.th.staff.fragment.bm.BmHistoryFragment;
import com.cyvetix.th.staff.models.SalesStoreListModel;
import com.cyvetix.th.staff.mvp.abm_check_in.AbmCheckInMvp;
import com.cyvetix.th.staff.mvp.abm_check_in.AbmCheckInPresenter;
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

public class AbmCheckInFragment extends Fragment implements OnLocationUpdatedListener, AbmCheckInMvp.AbmCheckInView, OnMapReadyCallback {

    @BindView(R.id.txtLocation)
    TextView txtLocation;
    @BindView(R.id.txtGeocoding)
    TextView txtGeocoding;
    @BindView(R.id.txtDateDisplay)
    TextView txtDateDisplay;
    @BindView(R.id.txt_status_current)
    TextView txtStatusCurrent;
    @BindView(R.id.txtNoStore)
    TextView txtNoStore;
    @BindView(R.id.ly_check_in)
    LinearLayout lyCheckIn;
    @BindView(R.id.ly_status_current)
    LinearLayout lyStatusCurrent;
    @BindView(R.id.ly_stop_mock)
    RelativeLayout lyStopMock;
    @BindView(R.id.spinner_store)
    SearchableSpinner spinnerStoreList;
    @BindView(R.id.btnChk)
    FancyButton btnChk;
    @BindView(R.id.btnChkOut)
    FancyButton btnChkOut;

    private Context context;
    /**
     * Request code passed to requestPermissions and matched again in onRequestPermissionsResult.
     */
    private static final int LOCATION_PERMISSION_ID = 1561;
    private UserHelper userHelper;
    private StringBuilder strBuilder;
    private AbmCheckInPresenter abmCheckInPresenter;
    /**
     * Set to true in onResume. Only while it is true does showLocation check plausibility and swap
     * the check-in layout for the stop-mock layout.
     */
    private boolean verbose;
    /**
     * Holds the last fix as "lat, lon" with six decimals, or null before the first fix. setUpMap
     * and every check-in path read it, and an empty or null value blocks check-in.
     */
    private String _location = null;
    /**
     * Filled only by a spinner selection. While storeId is null or empty, the check-in button
     * takes the no-store path.
     */
    private String storeId, storeName;
    private ArrayAdapter<String> dataAdapter;
    private GoogleMap mMap;
    private Marker mMarker;
    /**
     * True while a forgotten-check-out dialog is open, so status refreshes do not open it a second
     * time.
     */
    private boolean dialogConfirmForget = false;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Kept from onCreate because the presenter, toasts and SmartLocation calls all need it
        // before and after the view exists.
        context = getActivity();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_abm_check_in, container, false);
        // Binding must come first, because initView writes to bound views. initObj must also run
        // here, before onResume uses the presenter.
        ButterKnife.bind(this, rootView);
        initObj();
        initView();
        return rootView;
    }

    private void initObj() {
        abmCheckInPresenter = new AbmCheckInPresenter(context, this);
        userHelper = new UserHelper(context);

        // Only asks for the permission when it is missing. When it is already granted, location
        // starts from onResume instead.
        checkPermission();
    }

    private void initView() {
        txtDateDisplay.setText(Utils.dateDisplay(getActivity(), Utils.getDateNow(), 9));
        setUpMapIfNeeded();
    }

    /**
     * Labels are added in the same order as arrStoreList, so a spinner position indexes both
     * lists. An empty list gives an empty spinner and leaves storeId unchanged.
     */
    private void spinnerStore(final List<SalesStoreListModel> arrStoreList) {
        spinnerStoreList.setTitle("Select Item");
        spinnerStoreList.setPositiveButton("OK");

        List<String> lables = new ArrayList<>();
        for (SalesStoreListModel x : arrStoreList) {
            lables.add(x.getStore_name());
            System.out.println(x.getStore_name());
        }

        // Creating adapter for spinner
        dataAdapter = new ArrayAdapter<>(context, android.R.layout.simple_spinner_item, lables);

        // Drop down layout style - list view with radio button
        dataAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);

        // attaching data adapter to spinner
        spinnerStoreList.setAdapter(dataAdapter);

        spinnerStoreList.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long l) {
                // Reads from the list captured when the adapter was built, so a later call to
                // spinnerStore installs a new listener over the new list.
                storeId = arrStoreList.get(position).getStore_id();
                storeName = arrStoreList.get(position).getStore_name();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
    }

    private void checkPermission() {
        //Permission location
        if (ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(getActivity(), new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, LOCATION_PERMISSION_ID);
        }

    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String permissions[], int[] grantResults) {
        switch (requestCode) {
            case LOCATION_PERMISSION_ID:
                // Location starts only when the first result is a grant. A denial leaves the
                // screen without updates until a later onResume.
                if (grantResults.length > 0
                        && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    startLocation();
                }
                break;
        }
    }

    private void startLocation() {
        // With location services off, no updates start and _location keeps its previous value.
        // This fragment receives each update as the listener.
        if (SmartLocation.with(context).location().state().locationServicesEnabled()) {
            SmartLocation.with(context).location().config(LocationParams.NAVIGATION).start(AbmCheckInFragment.this);
        } else {
            Toast.makeText(context, "Please Enable GPS.", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Formats a fix such as latitude 13.7563309 and longitude 100.5017651 into "13.756331,
     * 100.501765". It shows that text and then resolves it to an address in the background.
     */
    private void showLocation(Location location) {
        boolean plausible = Utils.isLocationPlausible(location);
        if (location != null) {
            // Fixed locale so the decimal separator never clashes with the "," between the coordinates
            _location = String.format(Locale.US, "%.6f, %.6f", location.getLatitude(), location.getLongitude());
            txtLocation.setText(_location);

            // An implausible fix still updates _location and the text, but it hides the check-in
            // layout and returns before geocoding. The next plausible fix restores the layout.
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

            // Resolves asynchronously and uses only the first address, joining its lines with ",
            // ". An empty result leaves the previous address text in place.
            SmartLocation.with(context).geocoding().reverse(location, new OnReverseGeocodingListener() {
                @Override
                public void onAddressResolved(Location original, List<Address> results) {
                    if (results.size() > 0) {
                        Address result = results.get(0);
                        strBuilder = new StringBuilder();
                        List<String> addressFragments = new ArrayList<>();
                        // When the address has no lines, getMaxAddressLineIndex is -1, so the loop
                        // never runs and the text becomes empty.
                        for (int i = 0; i <= result.getMaxAddressLineIndex(); i++)
                            addressFragments.add(result.getAddressLine(i));
                        strBuilder.append(TextUtils.join(", ", addressFragments));
                        txtGeocoding.setText(strBuilder.toString());
                    }
                }
            });

        } else {
            Toast.makeText(context, "Null location", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onLocationUpdated(Location location) {
        // Each update refreshes both the text and the marker. setUpMap does nothing here until the
        // map is ready.
        showLocation(location);
        setUpMap();
    }

    /**
     * The layout must contain a SupportMapFragment with id map_check_in among the child fragments,
     * or the cast and lookup fail.
     */
    private void setUpMapIfNeeded() {
        // Do a null check to confirm that we have not already instantiated the map.
        if (mMap == null) {
            ((SupportMapFragment) getChildFragmentManager().findFragmentById(R.id.map_check_in)).getMapAsync(this);
        }
    }

    @Override
    public void onMapReady(GoogleMap googleMap) {
        // Draws the marker at once if a fix came in before the map was ready.
        mMap = googleMap;
        setUpMap();
    }

    private void setUpMap() {
        // The map may not be ready yet; onMapReady calls this again once it is
        if (_location != null && !_location.isEmpty() && mMap != null) {
            // Splitting "13.756331, 100.501765" gives "13.756331" and " 100.501765"; parseDouble
            // ignores the leading space. This relies on the Locale.US format used in showLocation.
            String locationList[] = _location.split(",");
            double latitude = Double.parseDouble(locationList[0]);
            double longitude = Double.parseDouble(locationList[1]);
            LatLng user = new LatLng(latitude, longitude);
            MarkerOptions markerOptions = new MarkerOptions().position(user).title("You are here");
            // Removes the old marker so that only one marker is ever on the map.
            if (mMarker != null) mMarker.remove();
            mMarker = mMap.addMarker(markerOptions);
            //set zoom level / tilt angle

            CameraPosition cameraPosition = new CameraPosition.Builder()
                    .target(user)      // Sets the center of the map to the current location
                    .zoom(15)                   // Sets the zoom
                    .tilt(60)                   // Sets the tilt of the camera to 60 degrees
                    .build();                   // Creates a CameraPosition from the builder
            mMap.moveCamera(CameraUpdateFactory.newCameraPosition(cameraPosition));
        }
    }

    private void setVerbose(boolean verbose) {
        this.verbose = verbose;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Location restarts here because onPause stops it. getCheckStatus then triggers
        // checkButtonEnable to rebuild the button state.
        startLocation();
        setVerbose(true);
        abmCheckInPresenter.getCheckStatus();

    }

    @Override
    public void onPause() {
        super.onPause();
        // Stops updates while the screen is not visible; onResume starts them again.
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
    public void setupView(List<SalesStoreListModel> arrStoreList) {
        spinnerStore(arrStoreList);
    }

    @Override
    public void showSuccessful() {
        // Users whose group is in permission_group_asm never see the store spinner. Everyone else
        // sees it once the store list has loaded.
        if (Arrays.asList(Permission.permission_group_asm).contains(userHelper.getGroup_id())) {
            txtNoStore.setVisibility(View.GONE);
            spinnerStoreList.setVisibility(View.GONE);
        } else {
            txtNoStore.setVisibility(View.GONE);
            spinnerStoreList.setVisibility(View.VISIBLE);
        }

    }

    @Override
    public void showFail() {
        // On failure, users outside the ASM group see the txtNoStore label in place of the
        // spinner.
        if (Arrays.asList(Permission.permission_group_asm).contains(userHelper.getGroup_id())) {
            txtNoStore.setVisibility(View.GONE);
            spinnerStoreList.setVisibility(View.GONE);
        } else {
            txtNoStore.setVisibility(View.VISIBLE);
            spinnerStoreList.setVisibility(View.GONE);

        }
    }

    @Override
    public void checkButtonEnable(HashMap<String, String> status) {
        // Reloads the store list on every status update except while checked in and not checked
        // out; the results come back through setupView, showSuccessful or showFail.
        boolean checkedIn = status.get("forget").equals("N") && !status.get("new_check_in").equals("Y") && !status.get("new_leave").equals("Y")
                && status.get("status_check_in").equals("Y") && !status.get("status_check_out").equals("Y");
        if (!checkedIn) abmCheckInPresenter.getStoreList();
        // Every key read with equals must be present in the map, because the result is
        // dereferenced directly. Only "store_name" is checked for null. A "forget" value other
        // than "N" means the previous day's check-out is missing.
        if (status.get("forget").equals("N")) {
            // A required new check-in or new leave re-enables check-in and shows the remark as the
            // reason.
            if (status.get("new_check_in").equals("Y") || status.get("new_leave").equals("Y")) {
                btnChk.setVisibility(View.VISIBLE);
                btnChk.setEnabled(true);
                btnChkOut.setVisibility(View.GONE);
                spinnerStoreList.setEnabled(true);
                lyStatusCurrent.setVisibility(View.VISIBLE);
                txtStatusCurrent.setText("กรุณาเช็คอินใหม่เนื่องจาก " + status.get("remark"));
            } else {
                if (status.get("status_check_in").equals("Y")) {
                    // Both checked in and checked out: the day is finished, so check-out is shown
                    // but disabled.
                    if (status.get("status_check_out").equals("Y")) {
                        btnChk.setVisibility(View.GONE);
                        btnChkOut.setVisibility(View.VISIBLE);
                        btnChkOut.setEnabled(false);
                        lyStatusCurrent.setVisibility(View.VISIBLE);
                        txtStatusCurrent.setText("คุณกดเลิกงานแล้ว");
                    } else {
                        // Checked in and not yet out: the spinner is replaced by txtNoStore
                        // showing the stored store name, or the no-store label when the name is
                        // empty.
                        btnChk.setVisibility(View.GONE);
                        btnChkOut.setVisibility(View.VISIBLE);
                        spinnerStoreList.setVisibility(View.GONE);
                        txtNoStore.setVisibility(View.VISIBLE);
                        lyStatusCurrent.setVisibility(View.GONE);
                        if (status.get("store_name") != null && !status.get("store_name").isEmpty()) {
                            txtNoStore.setText(status.get("store_name"));
                        } else {
                            txtNoStore.setText(getResources().getString(R.string.lbl_no_store));
                        }
                    }
                    spinnerStoreList.setEnabled(false);
                } else if (status.get("status_leave").equals("Y")) {
                    // On leave: check-in is visible but disabled, with a leave message.
                    btnChk.setVisibility(View.VISIBLE);
                    btnChk.setEnabled(false);
                    btnChkOut.setVisibility(View.GONE);
                    spinnerStoreList.setEnabled(false);
                    lyStatusCurrent.setVisibility(View.VISIBLE);
                    txtStatusCurrent.setText("in the period of leave / holiday");
                } else {
                    // Not yet checked in: check-in and store selection are open and the status
                    // text is cleared.
                    btnChk.setVisibility(View.VISIBLE);
                    btnChk.setEnabled(true);
                    btnChkOut.setVisibility(View.GONE);
                    spinnerStoreList.setEnabled(true);
                    txtStatusCurrent.setText("");
                }
            }
        } else {
            // The flag stops repeated status refreshes from stacking dialogs. It is cleared when
            // the dialog is answered and on confirm success.
            if (!dialogConfirmForget) {
                showFogetCheckOutDialog(status.get("chk_id"));
            }
            // While the forgotten check-out is unresolved, check-in stays disabled whether or not
            // the dialog was just opened.
            btnChk.setVisibility(View.VISIBLE);
            btnChk.setEnabled(false);
            btnChkOut.setVisibility(View.GONE);
            spinnerStoreList.setEnabled(false);
            lyStatusCurrent.setVisibility(View.VISIBLE);
            txtStatusCurrent.setText("You didn't check out yesterday \n If wanting to check in Please click accept.");
        }
    }

    @Override
    public void checkOutComplete() {
        // Marks the third menu item (index 2) of the activity's static navigation view. It then
        // replaces the frame container with the history screen.
        AbmMainActivity.navigationView.getMenu().getItem(2).setChecked(true);
        FragmentTransaction transaction;
        transaction = getFragmentManager().beginTransaction();
        transaction.replace(R.id.frame, new BmHistoryFragment());
        transaction.commit();
        Toast.makeText(context, "Successful", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void cofirmForgetSuccess() {
        // Reloads the status, so the screen leaves the forgotten-check-out state once the server
        // reports it resolved.
        abmCheckInPresenter.getCheckStatus();
        dialogConfirmForget = false;
    }

    @OnClick({R.id.btnChk, R.id.btnChkOut})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btnChk:
                // With a store picked, check-in goes straight to the photo screen with that store
                // and the current location.
                if (storeId != null && !storeId.isEmpty()) {
                    if (_location != null && !_location.isEmpty()) {
                        BmTakePhotoActivity.newIntent(context, storeName, storeId, _location, 1);
                    } else
                        Toast.makeText(context, "Please Enable GPS.", Toast.LENGTH_SHORT).show();
                } else {
                    // With no store picked, ASM-group users check in as "no store" with id "0"
                    // right away. Other users must confirm first through showConfirmAction.
                    if (Arrays.asList(Permission.permission_group_asm).contains(userHelper.getGroup_id())) {
                        if (_location != null && !_location.isEmpty()) {
                            BmTakePhotoActivity.newIntent(context, getResources().getString(R.string.lbl_no_store), "0", _location, 1);
                        } else
                            Toast.makeText(context, "Please Enable GPS.", Toast.LENGTH_SHORT).show();
                    } else {
                        showConfirmAction(getResources().getString(R.string.system_notification), getResources().getString(R.string.confirm_check_in));
                    }
                }
                break;
            case R.id.btnChkOut:
                showConfirmCheckOut(getResources().getString(R.string.system_notification), getResources().getString(R.string.confirm_check_out));
                break;
            default:
                break;
        }
    }

    /**
     * Confirming repeats the no-store check-in of the ASM path, with store id "0". The location is
     * read at the moment OK is pressed.
     */
    void showConfirmAction(String title, String message) {
        final ConfirmActionDialog confirmActionDialog = ConfirmActionDialog.newInstance(title, message);
        confirmActionDialog.setComfirmLisenter(new ConfirmActionDialog.ConfirmLisenter() {
            @Override
            public void clickOK() {
                if (_location != null && !_location.isEmpty()) {
                    BmTakePhotoActivity.newIntent(context, getResources().getString(R.string.lbl_no_store), "0", _location, 1);
                } else
                    Toast.makeText(context, "Please Enable GPS.", Toast.LENGTH_SHORT).show();
            }
        });

        confirmActionDialog.show(getActivity().getSupportFragmentManager(), null);
    }

    void showConfirmCheckOut(String title, String message) {
        final ConfirmActionDialog confirmActionDialog = ConfirmActionDialog.newInstance(title, message);
        confirmActionDialog.setComfirmLisenter(new ConfirmActionDialog.ConfirmLisenter() {
            @Override
            public void clickOK() {
                // Check-out happens only after this confirmation. A successful result reaches
                // checkOutComplete.
                abmCheckInPresenter.checkOut();
            }
        });
        confirmActionDialog.show(getActivity().getSupportFragmentManager(), null);
    }

    @OnClick(R.id.ly_stop_mock)
    public void onClick() {
        // Opens the developer settings, where mock locations can be turned off, when the stop-mock
        // layout is tapped.
        startActivity(new Intent(Settings.ACTION_APPLICATION_DEVELOPMENT_SETTINGS));
    }

    void showFogetCheckOutDialog(final String chk_id) {
        // Set before showing, so a status refresh in the meantime does not open a second dialog.
        // OK and cancel clear it, so a failed confirmation reopens it on the next status load.
        dialogConfirmForget = true;
        ForgetCheckOutDilog forgetCheckOutDilog = new ForgetCheckOutDilog();
        forgetCheckOutDilog.setLisenter(new ForgetCheckOutDilog.ForgetLisenter() {
            @Override
            public void clickOK() {//confirm
                dialogConfirmForget = false;
                abmCheckInPresenter.sendConfirmForget(chk_id);
            }

            @Override
            public void clickCancel() {//back
                dialogConfirmForget = false;
            }
        });

        forgetCheckOutDilog.show(getActivity().getSupportFragmentManager(), null);
    }
}
