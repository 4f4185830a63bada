// Stand-in for Google Play services' availability check: the stand-in map is always available.
package com.google.android.gms.common;

import android.content.Context;

public final class f {

    private f() {
    }

    /** Whether the map services are available: always ConnectionResult.SUCCESS. */
    public static int a(Context context) {
        return ConnectionResult.SUCCESS;
    }
}
