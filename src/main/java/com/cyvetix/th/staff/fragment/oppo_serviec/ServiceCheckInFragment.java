/*
 * Shows the user's current GPS position on a map and as a street address, and sets the check-in
 * and check-out controls from a status map passed to checkButtonEnable. onCreateView builds the
 * presenter, asks for fine-location permission and requests the map asynchronously. onResume
 * starts location updates and asks the presenter for the check status, and onPause stops the
 * updates. Each fix is formatted into _location, which the marker code and both buttons share, so
 * neither button proceeds before a first fix. Both buttons hand the location to
 * SalesTakePhotoActivity.newIntent and differ only in the last argument.
 */
package com.cyvetix.th.staff.fragment.oppo_serviec;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Address;
import android.location.Location;
import android.os.Bundle;
import android.provider.Settings;
import android.support.v4.app.ActivityCompat;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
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
import com.cyvetix.th.staff.custom.SwLoadingDialog;
import com.cyvetix.th.staff.fragment.sales.SalesCheckInHistoryFragment;
import com.cyvetix.th.staff.mvp.service_check_in.ServiceCheckInMvp;
import com.cyvetix.th.staff.mvp.service_check_in.ServiceCheckInPresenter;
import com.cyvetix.th.staff.utils.Utils;
import com.toptoche.searchablespinnerlibrary.SearchableSpinner;

import io.nlopez.smartlocation.OnLocationUpdatedListener;
import io.nlopez.smartlocation.OnReverseGeocodingListener;
import io.nlopez.smartlocation.SmartLocation;
import io.nlopez.smartlocation.location.config.LocationParams;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

import mehdi.sakout.fancybuttons.FancyButton;

public class ServiceCheckInFragment extends Fragment
        implements OnLocationUpdatedListener,
        ServiceCheckInMvp.ServiceCheckInView
        , OnMapReadyCallback {

    /**
     * Request code for the fine-location prompt; onRequestPermissionsResult starts location only
     * when this code comes back.
     */
    private static final int LOCATION_PERMISSION_ID = 1671;
    private Context context;
    @BindView(R.id.txtLocation)
    TextView txtLocation;
    @BindView(R.id.txtDateDisplay)
    TextView txtDateDisplay;
    @BindView(R.id.txtGeocoding)
    TextView txtGeocoding;
    @BindView(R.id.spinnerStoreList)
    SearchableSpinner spinnerStoreList;
    @BindView(R.id.lyStopMock)
    RelativeLayout lyStopMock;
    @BindView(R.id.lyCheckIn)
    LinearLayout lyCheckIn;
    @BindView(R.id.txtNoStore)
    TextView txtNoStore;
    @BindView(R.id.lyStatusCurrent)
    LinearLayout lyStatusCurrent;
    @BindView(R.id.btnChk)
    FancyButton btnChk;
    @BindView(R.id.btnChkOut)
    FancyButton btnChkOut;
    @BindView(R.id.txtStatusCurrent)
    TextView txtStatusCurrent;
    @BindView(R.id.lyStoreList)
    RelativeLayout lyStoreList;
    @BindView(R.id.txtShiftTime)
    TextView txtShiftTime;
    /**
     * Gates the plausibility check in showLocation; onResume sets it to true.
     */
    private boolean verbose;
    private GoogleMap mMap;
    private Marker mMarker;
    private StringBuilder strBuilder;
    private ServiceCheckInMvp.ServiceCheckInPresenter serviceCheckInPresenter;
    /**
     * Latest fix as "lat, lng" text; null until the first update arrives, and read by setUpMap and
     * onClick.
     */
    private String _location = null;

    public ServiceCheckInFragment() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Held for the presenter, toasts and SmartLocation calls made after this point.
        context = getActivity();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_sales_check_in, container, false);
        ButterKnife.bind(this, rootView);
        setHasOptionsMenu(true);
        // initObj must come first, because it creates the presenter the view callbacks depend on.
        initObj();
        initView();
        return rootView;
    }


    private void initObj() {
        serviceCheckInPresenter = new ServiceCheckInPresenter(context, this);
        checkPermission();
    }

    private void initView() {
        txtDateDisplay.setText(Utils.dateDisplay(getActivity(), Utils.getDateNow(), 9));
        setUpMapIfNeeded();
        // The store list stays hidden here; only the shift time row is shown.
        lyStoreList.setVisibility(View.GONE);
        txtShiftTime.setVisibility(View.VISIBLE);
    }

    // ----- Permission ----- //
    private void checkPermission() {
        if (ContextCompat.checkSelfPermission(context,
                Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {

            // Only asks when the permission is missing; if it is already granted, onResume's
            // startLocation is what begins updates.
            ActivityCompat.requestPermissions(getActivity(),
                    new String[]{Manifest.permission.ACCESS_FINE_LOCATION},
                    LOCATION_PERMISSION_ID);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           String[] permissions, int[] grantResults) {
        switch (requestCode) {
            case LOCATION_PERMISSION_ID:
                // If request is cancelled, the result arrays are empty.
                if (grantResults.length > 0
                        && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    startLocation();
                }
            default:
                break;
        }
    }

    // LOCATION METHODS
    private void startLocation() {

        // check if location services are enabled
        if (SmartLocation.with(context).location().state().locationServicesEnabled()) {
            // NAVIGATION parameters ask SmartLocation for frequent, high-accuracy fixes that keep
            // arriving at onLocationUpdated until onPause stops them.
            SmartLocation.with(context).location()
                    .config(LocationParams.NAVIGATION)
                    .start(this);

        } else {
            Toast.makeText(context, "Please Enable GPS.", Toast.LENGTH_SHORT).show();
        }
    }

    private void showLocation(Location location) {
        final boolean plausible = Utils.isLocationPlausible(location);
        if (location != null) {

            // Locale.US keeps '.' as the decimal mark, so the only comma is the separator setUpMap
            // splits on; for example 13.5 and 100.25 become "13.500000, 100.250000".
            _location = String.format(Locale.US, "%.6f, %.6f",
                    location.getLatitude(),
                    location.getLongitude());
            txtLocation.setText(_location);

            if (verbose) {
                Log.i(getClass().getSimpleName(), location.toString() +
                        (plausible ? " -> plausible" : " -> not plausible"));

                // An implausible fix swaps the check-in layout for lyStopMock and returns before
                // geocoding, but _location has already been updated above.
                if (!plausible) {
                    lyCheckIn.setVisibility(View.GONE);
                    lyStopMock.setVisibility(View.VISIBLE);
                    return;
                } else {
                    lyCheckIn.setVisibility(View.VISIBLE);
                    lyStopMock.setVisibility(View.GONE);
                }
            }

            // Reverse geocoding answers asynchronously; only the first address is used, and its
            // lines are joined with ", " into txtGeocoding.
            SmartLocation.with(context).geocoding().reverse(location, new OnReverseGeocodingListener() {
                @Override
                public void onAddressResolved(Location location, List<Address> results) {
                    // An empty result leaves the previous address text in place.
                    if (results.size() > 0) {
                        Address address = results.get(0);
                        strBuilder = new StringBuilder();
                        List<String> addressFragments = new ArrayList<String>();

                        // getMaxAddressLineIndex is inclusive, hence <=; it is -1 when the address
                        // has no lines, giving an empty string.
                        for (int i = 0; i <= address.getMaxAddressLineIndex(); i++) {
                            addressFragments.add(address.getAddressLine(i));
                        }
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
        // showLocation must run first so setUpMap reads the new _location.
        showLocation(location);
        setUpMap();
    }

    /***** Map ****/

    private void setUpMapIfNeeded() {
        // Do a null check to confirm that we have not already instantiated the map.
        if (mMap == null) {
            ((SupportMapFragment) getChildFragmentManager()
                    .findFragmentById(R.id.map_check_in)).getMapAsync(this);
        }
    }

    @Override
    public void onMapReady(GoogleMap googleMap) {
        mMap = googleMap;
        // The map may become ready before or after the first fix, so both onMapReady and
        // onLocationUpdated call setUpMap, and whichever runs second places the marker.
        setUpMap();
    }

    private void setUpMap() {
        String location = _location;
        // Does nothing until both the map and a fix exist.
        if (mMap != null && location != null && !location.isEmpty()) {
            String[] latlong = location.split(",");
            // Double.parseDouble ignores the space left after the comma, so " 100.250000" still
            // parses.
            double latitude = Double.parseDouble(latlong[0]);
            double longitude = Double.parseDouble(latlong[1]);

            LatLng user = new LatLng(latitude, longitude);

            MarkerOptions markerOptions = new MarkerOptions()
                    .position(user)
                    .title("You are here");

            // The old marker is removed so only one "You are here" marker stays on the map.
            if (mMarker != null) {
                mMarker.remove();
            }

            mMarker = mMap.addMarker(markerOptions);

            // Zoom 15 with a 60 degree tilt, moved without animation on every update.
            CameraPosition cameraPosition = new CameraPosition.Builder().target(user).zoom(15).tilt(60).build();
            mMap.moveCamera(CameraUpdateFactory.newCameraPosition(cameraPosition));
        }
    }

    private void setVerbose(boolean verbose) {
        this.verbose = verbose;
    }

    @Override
    public void onResume() {
        super.onResume();
        startLocation();
        setVerbose(true);

        // The status reply is expected to come back through checkButtonEnable.
        serviceCheckInPresenter.getCheckStatus();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Updates run only while the fragment is resumed; onResume restarts them.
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
    public void showFail() {

        // Hides the spinner and shows txtNoStore in its place.
        txtNoStore.setVisibility(View.VISIBLE);
        spinnerStoreList.setVisibility(View.GONE);
    }

    @Override
    public void showSuccessful() {

    }

    /**
     * The map must hold "new_check_in", "status_check_in" and whichever of "new_leave",
     * "status_check_out" and "status_leave" its branch reads, since equals is called on those
     * values directly; "Y" means yes.
     */
    @Override
    public void checkButtonEnable(HashMap<String, String> hashMap) {
        //shift time
        txtShiftTime.setText(hashMap.get("shift_time"));
        // A fresh check-in or leave flag takes priority: only the check-in button shows, with a
        // status line that ends with the "remark" value.
        if (hashMap.get("new_check_in").equals("Y") ||
                hashMap.get("new_leave").equals("Y")) {

            btnChk.setVisibility(View.VISIBLE);
            btnChkOut.setVisibility(View.GONE);

            lyStatusCurrent.setVisibility(View.VISIBLE);
            txtStatusCurrent.setText("กรุณาเช็คอินใหม่เนื่องจาก "+hashMap.get("remark"));

        } else {

            if (hashMap.get("status_check_in").equals("Y")) {

                // Already checked in and out: only the check-out button shows, and it is disabled.
                if (hashMap.get("status_check_out").equals("Y")) {
                    btnChk.setVisibility(View.GONE);
                    btnChkOut.setVisibility(View.VISIBLE);
                    btnChkOut.setEnabled(false);

                    lyStatusCurrent.setVisibility(View.VISIBLE);
                    txtStatusCurrent.setText("คุณกด"+"เลิก"+"งานแล้ว");

                } else {

                    btnChk.setVisibility(View.GONE);
                    btnChkOut.setVisibility(View.VISIBLE);

                    // Checked in but not out: check-out is enabled, and the store name, or
                    // lbl_no_store when it is null or empty, replaces the spinner.
                    spinnerStoreList.setVisibility(View.GONE);
                    txtNoStore.setVisibility(View.VISIBLE);
                    lyStatusCurrent.setVisibility(View.GONE);
                    btnChkOut.setEnabled(true);
                    if (hashMap.get("store_name") != null && !hashMap.get("store_name").isEmpty()) {
                        txtNoStore.setText(hashMap.get("store_name"));
                    } else {
                        txtNoStore.setText(getResources().getString(R.string.lbl_no_store));
                    }
                }

                spinnerStoreList.setEnabled(false);
            } else {

                // Not checked in while on leave: check-in shows but is disabled.
                if (hashMap.get("status_leave").equals("Y")) {

                    btnChk.setVisibility(View.VISIBLE);
                    btnChk.setEnabled(false);

                    btnChkOut.setVisibility(View.GONE);
                    spinnerStoreList.setEnabled(false);


                    lyStatusCurrent.setVisibility(View.VISIBLE);
                    txtStatusCurrent.setText("in the period of leave / holiday");
                } else {

                    // Not checked in and not on leave: check-in and the spinner are both enabled.
                    btnChk.setVisibility(View.VISIBLE);
                    btnChk.setEnabled(true);
                    btnChkOut.setVisibility(View.GONE);

                    spinnerStoreList.setEnabled(true);
                }
            }
        }
    }

    @Override
    public void checkOutComplete() {

        // Replaces the container R.id.frame in the parent's fragment manager with the history
        // list.
        FragmentTransaction fragmentTransaction = getFragmentManager().beginTransaction();
        fragmentTransaction.replace(R.id.frame, new SalesCheckInHistoryFragment());
        fragmentTransaction.commit();

        Toast.makeText(context, "Successful", Toast.LENGTH_SHORT).show();
    }

    @OnClick({R.id.btnChk, R.id.btnChkOut})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btnChk:

                // A tap before the first fix only toasts.
                if (_location != null && !_location.isEmpty()) {

                    // Passes "0" and the lbl_no_store text with the location; the last argument is
                    // 1 here and 2 for check-out.
                    SalesTakePhotoActivity.newIntent(context, "0",
                            getResources().getString(R.string.lbl_no_store),_location, 1);
                } else {
                    Toast.makeText(context, "Please Enable GPS.", Toast.LENGTH_SHORT).show();
                }


                break;
            case R.id.btnChkOut:

                if (_location != null && !_location.isEmpty()) {

                    SalesTakePhotoActivity.newIntent(context, "0",
                            getResources().getString(R.string.lbl_no_store),_location, 2);
                } else {
                    Toast.makeText(context, "Please Enable GPS.", Toast.LENGTH_SHORT).show();
                }

                break;
            default:
                break;
        }
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {

        // Inflates with the activity's inflater rather than the one passed in; the history item
        // opens SalesCheckInHistoryActivity.
        getActivity().getMenuInflater().inflate(R.menu.menu_history, menu);
        super.onCreateOptionsMenu(menu, inflater);

        MenuItem menuItem = menu.findItem(R.id.action_history);
        menuItem.setOnMenuItemClickListener(new MenuItem.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem item) {
                SalesCheckInHistoryActivity.newIntent(context);
                return true;
            }
        });
    }

    @OnClick(R.id.btnSettingDisable)
    public void onClick() {
        // Opens the system developer options screen.
        startActivity(new Intent(Settings.ACTION_APPLICATION_DEVELOPMENT_SETTINGS));
    }
}
