/*
 * Ad callback for the home screen's contacts entry. Dismissal starts the contacts screen and then
 * calls openNextScreen(); load success and failure are ignored.
 */
package in.zenvilin.appec.lopyan.caller.adress;

import android.content.Intent;

import com.google.android.gms.ads.AdListener;

/**
 * Opens the contacts screen from onAdClosed().
 */
class ContactsAdListener extends AdListener {
    final Foto_HomeActivity activity;

    ContactsAdListener(Foto_HomeActivity h){
        this.activity=h;
    }
    @Override
    public void onAdLoaded() {

    }

    @Override
    public void onAdFailedToLoad(int errorCode) {

    }

    @Override
    public void onAdClosed() {
        activity.startActivity(new Intent(activity.getApplicationContext(), Foto_All_ContactsActivity.class));
        activity.openNextScreen();
    }
}
