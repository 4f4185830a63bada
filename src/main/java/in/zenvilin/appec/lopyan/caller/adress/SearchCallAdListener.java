/*
 * Ad callback for the home screen's search entry. Dismissal starts the search screen and then
 * calls openNextScreen(); load success and failure are ignored, leaving the no-ad launch to the
 * click listener's direct path.
 */
package in.zenvilin.appec.lopyan.caller.adress;

import android.content.Intent;

import com.google.android.gms.ads.AdListener;

/**
 * Opens the search screen from onAdClosed().
 */
class SearchCallAdListener extends AdListener {
    final Foto_HomeActivity activity;

    SearchCallAdListener(Foto_HomeActivity a) {
        super();
        this.activity = a;
    }
    @Override
    public void onAdLoaded() {

    }

    @Override
    public void onAdFailedToLoad(int errorCode) {

    }

    @Override
    public void onAdClosed() {
        activity.startActivity(new Intent(activity.getApplicationContext(), Foto_Search_CallActivity.class));
        activity.openNextScreen();
    }
}
