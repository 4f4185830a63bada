/*
 * Home tap handler for recent calls. adPending is set on both paths; when the ad is shown,
 * RecentCallAdListener starts the screen after it closes, so it opens once either way.
 */
package in.zenvilin.appec.lopyan.caller.adress;

import android.content.Intent;
import android.view.View;

/**
 * Opens recent calls, going through recentAd first when its isLoaded() is true.
 */
class RecentCallClickListener implements View.OnClickListener {
    final Foto_HomeActivity activity;

    RecentCallClickListener(Foto_HomeActivity a){
        this.activity=a;
    }
    @Override
    public void onClick(View v) {
        activity.adPending = true;
        if (activity.recentAd.isLoaded()) {
            activity.recentAd.show();
        } else {
            activity.startActivity(new Intent(activity.getApplicationContext(), Foto_Recent_CallActivity.class));
        }
    }
}
