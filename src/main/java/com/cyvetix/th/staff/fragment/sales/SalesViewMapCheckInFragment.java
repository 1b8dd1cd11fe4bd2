/*
 * Shows a check-in location on a Google map, with a marker whose info window holds the address and
 * a photo. onCreateView reads a map of string details from the hosting activity's intent, builds a
 * photo path from two of its entries, and requests the map asynchronously. onMapReady then parses
 * the "location" entry as "latitude,longitude" and starts a background reverse geocode that writes
 * into a shared buffer. It also places the marker, moves the camera and installs an info-window
 * adapter. That adapter reads the buffer and loads the photo each time the window is shown.
 * newInstance stores the details in the fragment's arguments under "get_detail", while initObj
 * reads that same key from the activity's intent.
 */
package com.cyvetix.th.staff.fragment.sales;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.location.Address;
import android.location.Geocoder;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.MapFragment;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.cyvetix.th.staff.R;
import com.cyvetix.th.staff.utils.Utils;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

import org.parceler.Parcels;

public class SalesViewMapCheckInFragment extends Fragment implements OnMapReadyCallback {

    private static final String KEY_GET_DETAIL = "get_detail";
    private String pathFile;
    private GoogleMap mMap;
    private Marker marker;
    /**
     * Filled by initObj and read by setUpMap; the entries used are date_check, filepic and
     * location.
     */
    private HashMap<String, String> params;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Kept so the info-window adapter can start Glide loads later, outside the lifecycle
        // callbacks.
        this.context = getActivity();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View layout = inflater.inflate(R.layout.fragment_sale_view_map_check_in, container, false);
        // initObj has to run before the map is requested, because onMapReady goes straight to
        // setUpMap, which reads params and pathFile.
        initObj();
        setUpMapIfNeeded();
        return layout;
    }

    private void initObj() {
        // The details come from the hosting activity's intent extra, not from this fragment's
        // arguments.
        params = org.parceler.Parcels.unwrap(getActivity().getIntent().getParcelableExtra("get_detail"));
        pathFile = Utils.getPathImageSales(params.get("date_check"), params.get("filepic"));
    }

    private void setUpMapIfNeeded() {
        // Only asks for the map while mMap is unset; onMapReady fills it in, so later calls do
        // nothing. The map fragment is looked up by R.id.map in the activity's framework fragment
        // manager.
        if (mMap == null) {
            ((MapFragment) getActivity().getFragmentManager().findFragmentById(R.id.map)).getMapAsync(this);
        }
    }

    @Override
    public void onMapReady(GoogleMap googleMap) {
        this.mMap = googleMap;
        setUpMap();
    }

    private void setUpMap() {
        // With no location, nothing is drawn: no marker, camera move or info-window adapter.
        if (params.get("location") != null && !params.get("location").isEmpty()) {
            // Expects "lat,lng"; for example "13.75,100.5" gives 13.75 and 100.5. Surrounding
            // spaces are fine because parseDouble trims them. With no comma, split[1] throws, and
            // a non-numeric part throws NumberFormatException.
            String[] split = params.get("location").split(",");

            double latitude = Double.parseDouble(split[0]);
            double longitude = Double.parseDouble(split[1]);

            Geocoder geocoder = new Geocoder(getContext(), Locale.getDefault());
            // StringBuffer is synchronized, which matters because the geocoding thread writes it
            // and the UI thread reads it from the adapter.
            StringBuffer sb = new StringBuffer();
            new Thread(new Runnable() {
                @Override
                public void run() {
                    List<Address> addresses = null;
                    try {
                        // Geocoder blocks the calling thread, so it runs on this one, not the main
                        // thread. An IOException only leaves the address text empty.
                        addresses = geocoder.getFromLocation(latitude, longitude, 1);
                        if (addresses != null && !addresses.isEmpty()) {
                            Address address = addresses.get(0);
                            List addressFragments = new ArrayList();
                            for (int i = 0; i <= address.getMaxAddressLineIndex(); i++) {
                                addressFragments.add(address.getAddressLine(i));
                            }
                            sb.append(TextUtils.join(", ", addressFragments));
                        }

                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }).start();

            // Removing the previous marker keeps a single marker on the map if setUpMap runs
            // again.
            if (marker != null) {
                marker.remove();
            }
            LatLng currentLatLng = new LatLng(latitude, longitude);
            MarkerOptions markerOption = new MarkerOptions().position(currentLatLng).title("You are here");
            marker = mMap.addMarker(markerOption);
            // The camera centres on the point at zoom 15, tilted 40 degrees, without animation.
            CameraPosition cameraPosition = new CameraPosition.Builder().target(currentLatLng).zoom(15).tilt(40).build();
            mMap.moveCamera(CameraUpdateFactory.newCameraPosition(cameraPosition));
            mMap.setInfoWindowAdapter(new GoogleMap.InfoWindowAdapter() {

                @Override
                public View getInfoWindow(Marker mMarker) {
                    // Returning null keeps the map's default window frame and uses getInfoContents
                    // for what goes inside it.
                    return null;
                }

                @Override
                public View getInfoContents(Marker mMarker) {
                    // A fresh view is inflated each time the window is shown, so the text and the
                    // photo are filled in again on every showing.
                    View vShow = getActivity().getLayoutInflater().inflate(R.layout.info_map_places, null);
                    ImageView imgProfile = (ImageView) vShow.findViewById(R.id.imgProfile);
                    TextView txtTitle = (TextView) vShow.findViewById(R.id.txtTitle);
                    TextView txtSnippet = (TextView) vShow.findViewById(R.id.txtSnippet);
                    txtTitle.setText(mMarker.getTitle());
                    // sb is read when the window opens; it stays empty until the lookup above
                    // has finished.
                    txtSnippet.setText(sb.toString());
                    // If the image at pathFile can't be loaded, the nopic drawable is shown
                    // instead.
                    Glide.with(context)
                            .load(pathFile)
                            .apply(
                                    new RequestOptions()
                                            .error(R.drawable.nopic)
                            )
                            .listener(new RequestListener<Drawable>() {
                                @Override
                                public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                                    // Returning false lets Glide go on and set the error drawable.
                                    return false;
                                }

                                @Override
                                public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                                    // The map draws the window once as an image, so a photo that
                                    // arrives later is drawn by showing the window again; that
                                    // second load comes from memory and does not repeat this.
                                    if (dataSource != DataSource.MEMORY_CACHE) {
                                        mMarker.showInfoWindow();
                                    }
                                    // Returning false lets Glide put the drawable into imgProfile
                                    // itself.
                                    return false;
                                }
                            })
                            .into(imgProfile);
                    return vShow;
                }
            });
        }
    }

    /**
     * Set in onCreate from getActivity() and used only for the Glide loads in the info window.
     */
    private Context context;

    /**
     * Wraps the map with Parceler so it can go into the Bundle, stored under KEY_GET_DETAIL.
     */
    public static SalesViewMapCheckInFragment newInstance(HashMap<String, String> param) {
        SalesViewMapCheckInFragment fragment = new SalesViewMapCheckInFragment();
        Bundle args = new Bundle();
        args.putParcelable(KEY_GET_DETAIL, org.parceler.Parcels.wrap(param));
        fragment.setArguments(args);
        return fragment;
    }

}
