/*
 * Stand-in for Google Maps (com.google.android.gms.maps): the map needs the device's Google Play
 * services and a key, and no registry serves a build of it for the support library. A plain
 * stand-in so the app's code runs; it holds only the members the app calls: the map keeps its markers and camera,
 * and its view lists them as text (the camera's target, then each marker's title in its colour),
 * with the info window of the marker last asked to show one.
 */
package com.google.android.gms.maps;

import android.content.Context;
import android.graphics.Color;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;

import java.util.ArrayList;
import java.util.List;

public class GoogleMap {

    public interface InfoWindowAdapter {
        View getInfoWindow(Marker marker);

        View getInfoContents(Marker marker);
    }

    private final List<Marker> markers = new ArrayList<>();
    private CameraPosition camera;
    private InfoWindowAdapter infoWindowAdapter;
    private Marker infoWindowMarker;
    private LinearLayout view;
    private TextView text;

    /** The view a map fragment shows. */
    View createView(Context context) {
        view = new LinearLayout(context);
        view.setOrientation(LinearLayout.VERTICAL);
        view.setBackgroundColor(Color.rgb(229, 227, 223));
        text = new TextView(context);
        text.setTextColor(Color.DKGRAY);
        text.setPadding(16, 16, 16, 16);
        view.addView(text);
        refresh();
        return view;
    }

    public Marker addMarker(MarkerOptions options) {
        Marker marker = new Marker(this, options);
        markers.add(marker);
        refresh();
        return marker;
    }

    public void moveCamera(CameraUpdate update) {
        camera = update.position;
        refresh();
    }

    public void setInfoWindowAdapter(InfoWindowAdapter adapter) {
        this.infoWindowAdapter = adapter;
        refresh();
    }

    /** Called by Marker.remove(). */
    public void removeMarker(Marker marker) {
        markers.remove(marker);
        if (infoWindowMarker == marker) infoWindowMarker = null;
        refresh();
    }

    /** Called by Marker.showInfoWindow(). */
    public void showInfoWindow(Marker marker) {
        infoWindowMarker = marker;
        refresh();
    }

    private void refresh() {
        if (view == null) return;
        SpannableStringBuilder s = new SpannableStringBuilder();
        if (camera != null) {
            s.append("Map at ").append(String.valueOf(camera.target.latitude)).append(", ")
                    .append(String.valueOf(camera.target.longitude)).append(" (zoom ")
                    .append(String.valueOf(camera.zoom)).append(")");
        }
        for (Marker marker : markers) {
            s.append("\n");
            int start = s.length();
            s.append("\u25CF");
            s.setSpan(new ForegroundColorSpan(marker.getColor()), start, s.length(), 0);
            s.append(" ").append(marker.getTitle() == null ? "" : marker.getTitle());
        }
        text.setText(s);
        while (view.getChildCount() > 1) view.removeViewAt(1);
        if (infoWindowMarker != null) {
            View window = infoWindowAdapter == null ? null : infoWindowAdapter.getInfoWindow(infoWindowMarker);
            if (window == null && infoWindowAdapter != null) window = infoWindowAdapter.getInfoContents(infoWindowMarker);
            if (window == null) {
                TextView title = new TextView(view.getContext());
                title.setText(infoWindowMarker.getTitle());
                window = title;
            }
            window.setBackgroundColor(Color.WHITE);
            view.addView(window);
        }
    }
}
