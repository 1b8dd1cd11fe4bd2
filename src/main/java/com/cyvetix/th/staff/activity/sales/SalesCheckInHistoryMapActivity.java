/*
 * Shows one check-in location on a map, from text holding latitude and longitude separated by a
 * comma. The text is wrapped with Parceler under KEY_GET_LOCATION; initObj unwraps it, and
 * initView asks for the map asynchronously. When onMapReady supplies the map, setUpMap parses the
 * pair, places a single marker, moves the camera to it and starts a background reverse-geocode
 * lookup. The info window reads the address text that lookup fills in.
 */
package com.cyvetix.th.staff.activity.sales;

import android.content.Context;
import android.content.Intent;
import android.location.Address;
import android.location.Geocoder;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.MapFragment;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.cyvetix.th.staff.R;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.parceler.Parcels;

public class SalesCheckInHistoryMapActivity extends AppCompatActivity implements OnMapReadyCallback {
    /**
     * Takes the location text, such as "1.5,2.25", and passes it wrapped under KEY_GET_LOCATION.
     */
    public static void newIntent(Context context, String strLocation){
        Intent intent = new Intent(context, SalesCheckInHistoryMapActivity.class);
        intent.putExtra(KEY_GET_LOCATION, Parcels.wrap(strLocation));
        context.startActivity(intent);
    }

    /**
     * Extra key shared by newIntent and initObj.
     */
    private static String KEY_GET_LOCATION = "get_location";

    /**
     * Null until onMapReady sets it; setUpMapIfNeeded requests the map only while it is still
     * null.
     */
    private GoogleMap mMap;
    /**
     * Current marker, removed before a new one is added so that only one marker is ever shown.
     */
    private Marker marker;

    private String strLocation;



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sales_check_in_history_map);

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null){
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
        }

        initObj();
        initView();
    }

    private void initObj(){
        /*Get Extra passing*/
        strLocation = Parcels.unwrap(getIntent().getParcelableExtra(KEY_GET_LOCATION));

    }

    private void initView(){
        setUpMapIfNeeded();
    }

    private void setUpMapIfNeeded() {
        if (mMap == null) {
            ((MapFragment) getFragmentManager().findFragmentById(R.id.map)).getMapAsync(this);
        }
    }

    @Override
    public void onMapReady(GoogleMap googleMap) {
        mMap = googleMap;
        setUpMap();
    }


    private void setUpMap() {
        // "1.5,2.25" splits into lat 1.5 and lon 2.25, and any parts after the second are ignored.
        // Text with no comma throws an index error, and a part that is not a number throws
        // NumberFormatException.
        String[] latLon = strLocation.split(",");
        double lat = Double.parseDouble(latLon[0]);
        double lon = Double.parseDouble(latLon[1]);

        Geocoder geocoder = new Geocoder(this, Locale.getDefault());
        // Buffer written by the lookup thread and read by the info window whenever that opens.
        StringBuffer address = new StringBuffer();

        /*Convert lat, lng to Address, off the main thread as the lookup blocks*/
        new Thread(new Runnable() {
            @Override
            public void run() {
                List<Address> addresses = null;
                try {
                    // Asks for at most one match. An IOException is only printed, which leaves the
                    // address empty.
                    addresses = geocoder.getFromLocation(lat, lon, 1);
                    if (addresses != null && !addresses.isEmpty()) {
                        Address obj = addresses.get(0);
                        List<String> addressParts = new ArrayList<>();
                        // Joins every address line of the first match with ", ".
                        for (int i = 0; i <= obj.getMaxAddressLineIndex(); i++) {
                            addressParts.add(obj.getAddressLine(i));
                        }
                        address.append(TextUtils.join(", ", addressParts));
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }).start();

        if (marker != null) {
            marker.remove();
        }
        LatLng location = new LatLng(lat, lon);
        MarkerOptions options = new MarkerOptions()
                .position(location)
                .title("You are here");
        marker = mMap.addMarker(options);

        // The camera jumps without animation straight to the marker, zoomed in close and tilted by
        // 60 degrees.
        CameraPosition cameraPosition = new CameraPosition.Builder()
                .target(location)
                .zoom(18.0f)
                .tilt(60.0f)
                .build();

        mMap.moveCamera(CameraUpdateFactory.newCameraPosition(cameraPosition));

        mMap.setInfoWindowAdapter(new GoogleMap.InfoWindowAdapter() {
            @Override
            public View getInfoWindow(Marker marker) {
                // Returning null keeps the map's default window frame and asks getInfoContents for
                // the body.
                return null;
            }

            @Override
            public View getInfoContents(Marker marker) {
                // The content view is inflated anew each time the window is shown.
                View v = getLayoutInflater().inflate(R.layout.info_map_places, null);
                ImageView imgProfile = (ImageView) v.findViewById(R.id.imgProfile);
                TextView txtTitle = (TextView) v.findViewById(R.id.txtTitle);
                TextView txtSnippet = (TextView) v.findViewById(R.id.txtSnippet);
                txtTitle.setText(marker.getTitle());
                // address is read when the window opens; it stays empty until the lookup above
                // has finished.
                txtSnippet.setText(address.toString());
                imgProfile.setImageResource(R.drawable.mobile_network);
                return v;
            }
        });
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        return super.onOptionsItemSelected(item);
    }

}
