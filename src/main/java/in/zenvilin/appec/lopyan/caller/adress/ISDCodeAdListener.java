/*
 * Ad callback for the home screen's ISD entry. Dismissal starts the ISD code screen and then calls
 * openNextScreen(); load success and failure are ignored, so without an ad the launch comes from
 * ISDCodeClickListener's direct path.
 */
package in.zenvilin.appec.lopyan.caller.adress;

import android.content.Intent;

import com.google.android.gms.ads.AdListener;

/**
 * Opens the ISD code screen from onAdClosed().
 */
class ISDCodeAdListener extends AdListener {
    final Foto_HomeActivity activity;

    ISDCodeAdListener(Foto_HomeActivity a) {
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
        activity.startActivity(new Intent(activity.getApplicationContext(), Foto_ISDCodeActivity.class));
        activity.openNextScreen();
    }
}
