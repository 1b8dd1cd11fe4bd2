/*
 * Stand-in for Google Maps (com.google.android.gms.maps): the map needs the device's Google Play
 * services and a key, and no registry serves a build of it for the support library. A plain
 * stand-in so the app's code runs; it holds only the members the app calls: a platform Fragment whose view shows its
 * GoogleMap; getMapAsync hands that map to the callback from the main thread.
 */
package com.google.android.gms.maps;

import android.app.Fragment;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class MapFragment extends Fragment {

    private final GoogleMap map = new GoogleMap();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return map.createView(inflater.getContext());
    }

    public void getMapAsync(final OnMapReadyCallback callback) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                callback.onMapReady(map);
            }
        });
    }
}
