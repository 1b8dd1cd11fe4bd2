/*
 * Stand-in for Google Maps (com.google.android.gms.maps): the map needs the device's Google Play
 * services and a key, and no registry serves a build of it for the support library. A plain
 * stand-in so the app's code runs; it holds only the members the app calls.
 */
package com.google.android.gms.maps.model;

public final class BitmapDescriptorFactory {

    public static final float HUE_RED = 0f;
    public static final float HUE_ORANGE = 30f;

    public static BitmapDescriptor defaultMarker(float hue) {
        return new BitmapDescriptor(hue);
    }
}
