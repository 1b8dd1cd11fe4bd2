/*
 * Stand-in for Google Maps (com.google.android.gms.maps): the map needs the device's Google Play
 * services and a key, and no registry serves a build of it for the support library. A plain
 * stand-in so the app's code runs; it holds only the members the app calls.
 */
package com.google.android.gms.maps;

import com.google.android.gms.maps.model.CameraPosition;

public final class CameraUpdateFactory {

    public static CameraUpdate newCameraPosition(CameraPosition position) {
        return new CameraUpdate(position);
    }
}
