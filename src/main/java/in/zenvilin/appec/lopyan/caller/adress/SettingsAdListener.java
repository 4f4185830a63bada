/*
 * Ad callback for the home screen's settings entry. Dismissal starts Foto_SettingActivity and then
 * calls openNextScreen(); load success and failure are ignored.
 */
package in.zenvilin.appec.lopyan.caller.adress;

import android.content.Intent;

import com.google.android.gms.ads.AdListener;

/**
 * Opens the settings screen from onAdClosed().
 */
class SettingsAdListener extends AdListener {
    final Foto_HomeActivity activity;

    SettingsAdListener(Foto_HomeActivity a){
        this.activity=a;
    }
    @Override
    public void onAdLoaded() {

    }

    @Override
    public void onAdFailedToLoad(int errorCode) {

    }

    @Override
    public void onAdClosed() {
        activity.startActivity(new Intent(activity, Foto_SettingActivity.class));
        activity.openNextScreen();
    }
}
