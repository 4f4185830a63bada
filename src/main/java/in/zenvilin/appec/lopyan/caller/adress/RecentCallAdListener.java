/*
 * Ad callback for the home screen's recent-calls entry. Dismissal starts the recent-calls screen
 * and then calls openNextScreen(); load success and failure are ignored, leaving the no-ad launch
 * to RecentCallClickListener.
 */
package in.zenvilin.appec.lopyan.caller.adress;

import android.content.Intent;

import com.google.android.gms.ads.AdListener;

/**
 * Opens the recent-calls screen from onAdClosed().
 */
class RecentCallAdListener extends AdListener {
    final Foto_HomeActivity activity;

    RecentCallAdListener(Foto_HomeActivity a) {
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
        activity.startActivity(new Intent(activity.getApplicationContext(), Foto_Recent_CallActivity.class));
        activity.openNextScreen();
    }
}
