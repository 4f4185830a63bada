// Stand-in for StartApp's SDK entry point: initialisation does nothing.
package com.startapp.android.publish;

import android.app.Activity;

public final class StartAppSDK {

    private StartAppSDK() {
    }

    public static void init(Activity activity, String appId, boolean enabled) {
    }
}
