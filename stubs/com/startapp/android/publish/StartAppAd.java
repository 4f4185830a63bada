// Stand-in for StartApp's StartAppAd: keeps its context and does nothing else.
package com.startapp.android.publish;

import android.content.Context;

public class StartAppAd {

    // Built from an activity's field initializer, before it has a base context: only stored.
    private final Context context;

    public StartAppAd(Context context) {
        this.context = context;
    }

    public void loadAd() {
    }

    public void onBackPressed() {
    }
}
