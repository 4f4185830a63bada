// Stand-in for Google Maps' camera update factory: makes updates that move to a given position.
package com.google.android.gms.maps;

import com.google.android.gms.maps.model.CameraPosition;

public final class b {

    private b() {
    }

    /** An update that moves the camera to the given position. */
    public static CameraUpdate a(CameraPosition position) {
        return new CameraUpdate(position);
    }
}
