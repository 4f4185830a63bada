// Stand-in for Google Maps' map object: records map type, markers and camera position; nothing is drawn.
package com.google.android.gms.maps;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.MarkerOptions;

import java.util.ArrayList;
import java.util.List;

public class c {

    private final UiSettings uiSettings = new UiSettings();
    private final List<MarkerOptions> markers = new ArrayList<>();
    private int mapType;
    private CameraPosition cameraPosition;

    /** Sets the map type. */
    public void a(int mapType) {
        this.mapType = mapType;
    }

    /** The map's UI settings. */
    public UiSettings n() {
        return uiSettings;
    }

    /** Clears the markers. */
    public void f() {
        markers.clear();
    }

    /** Adds a marker. */
    public void a(MarkerOptions options) {
        markers.add(options);
    }

    /** Moves the camera to the update's position. */
    public void b(CameraUpdate update) {
        cameraPosition = update.getCameraPosition();
    }

    public List<MarkerOptions> getMarkers() {
        return markers;
    }

    /** The camera position, or null until the camera has been moved. */
    public CameraPosition getCameraPosition() {
        return cameraPosition;
    }

    public int getMapType() {
        return mapType;
    }
}
