/*
 * Ad callback for the home screen's STD entry. Dismissal starts the STD code screen and then calls
 * openNextScreen(); load success and failure are ignored, leaving the no-ad launch to
 * STDCodeClickListener.
 */
package in.zenvilin.appec.lopyan.caller.adress;

import android.content.Intent;

import com.google.android.gms.ads.AdListener;

/**
 * Opens the STD code screen from onAdClosed().
 */
class STDCodeAdListener extends AdListener {
    final Foto_HomeActivity activity;

    STDCodeAdListener(Foto_HomeActivity a) {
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
        activity.startActivity(new Intent(activity.getApplicationContext(), Foto_STDCodeActivity.class));
        activity.openNextScreen();
    }
}
