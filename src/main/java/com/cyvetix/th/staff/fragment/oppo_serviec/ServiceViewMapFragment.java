/*
 * Shows a check-in position on a Google map, plus a check-out position when one is present. On
 * every onResume it reloads a parameter map from the host activity's Intent extra "get_detail" and
 * requests the map only while none is held. onMapReady stores the map and calls setUpMap, which
 * places markers and moves the camera. A resume after the map is set reloads params but does not
 * redraw.
 */
package com.cyvetix.th.staff.fragment.oppo_serviec;

import android.content.Intent;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.cyvetix.th.staff.utils.Utils;

import java.util.HashMap;

import org.parceler.Parcels;

public class ServiceViewMapFragment extends SupportMapFragment implements OnMapReadyCallback {
    private static final String KEY_GET_DETAIL = "get_detail";

    /**
     * Null until onMapReady. Once set, it stops setUpMapIfNeeded from requesting the map again.
     */
    private GoogleMap mMap;

    /**
     * Keys read here are "location", "date_check", "check_out" and "location_chkout".
     */
    private HashMap<String,String> params;
    /**
     * The markers are kept so a redraw can remove the previous ones before adding new ones.
     */
    private Marker markerCheckIn;
    private Marker markerCheckOut;


    public ServiceViewMapFragment() {
        // Required empty public constructor
    }


    @Override
    public void onResume() {
        super.onResume();
        // initObj runs before the map request, so params is filled before onMapReady can read it.
        initObj();
        setUpMapIfNeeded();
    }

    private void initObj() {
        Intent intent = getActivity().getIntent();

        params = Parcels.unwrap(intent.getParcelableExtra(KEY_GET_DETAIL));
    }

    private void setUpMapIfNeeded() {
        if (mMap == null) {
            getMapAsync(this);
        }
    }

    @Override
    public void onMapReady(GoogleMap googleMap) {
        mMap = googleMap;
        setUpMap();
    }

    /**
     * "location" is expected as "lat,lng". For example, "13.75,100.5" splits into 13.75 and 100.5.
     * When the key is absent or empty, nothing is drawn and the camera stays put.
     */
    private void setUpMap() {
        if (params.get("location") != null && !params.get("location").isEmpty()) {
            String loc1 = params.get("location");
            String[] latlongloc1 = loc1.split(",");

            double latloc1 = Double.parseDouble(latlongloc1[0]);
            double longloc1 = Double.parseDouble(latlongloc1[1]);

            LatLng checkIn = new LatLng(latloc1, longloc1);

            String txtCheckIn = "Check-in : " + Utils.dateTimeDisplay(getActivity(), params.get("date_check"), 9, 1);
            // Old markers are removed first, so repeated calls don't stack duplicates.
            if (markerCheckIn != null) markerCheckIn.remove();
            if (markerCheckOut != null) markerCheckOut.remove();
            MarkerOptions markerOptions = new MarkerOptions()
                    .position(new LatLng(latloc1, longloc1))
                    .title(txtCheckIn);
            markerCheckIn = mMap.addMarker(markerOptions);


            // The check-out branch runs when "check_out" holds a non-empty time. Its position is
            // read from "location_chkout" in the same "lat,lng" form, and its marker is orange.
            if (params.get("check_out") != null && !params.get("check_out").isEmpty()) {
                String loc2 = params.get("location_chkout");
                String[] latlongloc2 = loc2.split(",");
                double latloc2 = Double.parseDouble(latlongloc2[0]);
                double longloc2 = Double.parseDouble(latlongloc2[1]);
                LatLng checkOut = new LatLng(latloc2, longloc2);
                String txtCheckOut = "Check-out : " + Utils.dateTimeDisplay(getActivity(), params.get("check_out"), 9, 1);
                markerOptions = new MarkerOptions()
                        .position(new LatLng(latloc2, longloc2))
                        .title(txtCheckOut)
                        .icon(BitmapDescriptorFactory.defaultMarker(BitmapDescriptorFactory.HUE_ORANGE));
                markerCheckOut = mMap.addMarker(markerOptions);
                // With a check-out, the camera centres on it at zoom 18 and tilt 80, and its info
                // window opens. Otherwise the same view is centred on the check-in marker.
                CameraPosition cameraPosition = new CameraPosition.Builder().target(checkOut).zoom(18).tilt(80).build();
                mMap.moveCamera(CameraUpdateFactory.newCameraPosition(cameraPosition));
                markerCheckOut.showInfoWindow();
            }else{
                markerCheckIn.showInfoWindow();
                CameraPosition cameraPosition = new CameraPosition.Builder().target(checkIn).zoom(18).tilt(80).build();
                mMap.moveCamera(CameraUpdateFactory.newCameraPosition(cameraPosition));
            }
        }
    }

}
