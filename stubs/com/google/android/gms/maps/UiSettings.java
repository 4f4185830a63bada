// Stand-in for Google Maps' UiSettings: only keeps the flags it is given.
package com.google.android.gms.maps;

public class UiSettings {

    private boolean zoomControlsEnabled;
    private boolean compassEnabled;
    private boolean myLocationButtonEnabled;
    private boolean zoomGesturesEnabled;

    /** Zoom controls. */
    public void a(boolean enabled) {
        zoomControlsEnabled = enabled;
    }

    /** Compass. */
    public void b(boolean enabled) {
        compassEnabled = enabled;
    }

    /** My-location button. */
    public void h(boolean enabled) {
        myLocationButtonEnabled = enabled;
    }

    /** Zoom gestures. */
    public void f(boolean enabled) {
        zoomGesturesEnabled = enabled;
    }
}
