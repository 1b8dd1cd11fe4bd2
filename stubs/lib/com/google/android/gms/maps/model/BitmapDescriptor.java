/*
 * Stand-in for Google Maps (com.google.android.gms.maps): the map needs the device's Google Play
 * services and a key, and no registry serves a build of it for the support library. A plain
 * stand-in so the app's code runs; it holds only the members the app calls: a marker's look, here its hue.
 */
package com.google.android.gms.maps.model;

public final class BitmapDescriptor {

    final float hue;

    BitmapDescriptor(float hue) {
        this.hue = hue;
    }
}
