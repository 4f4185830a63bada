// Stand-in for StartApp's StartAppAd: does nothing; no ads are served here.
package com.startapp.android.publish;

import android.content.Context;

public class StartAppAd {

    // Built from an activity's field initializer, before it has a base context.
    public StartAppAd(Context context) {
    }

    public void loadAd() {
    }

    public void onBackPressed() {
    }
}
