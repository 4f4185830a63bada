/*
 * Ad callback for the home screen's block entry. After the ad is dismissed, it starts the block
 * screen and only then calls the home activity's openNextScreen().
 */
package in.zenvilin.appec.lopyan.caller.adress;

import android.content.Intent;

import com.google.android.gms.ads.AdListener;

/**
 * Opens the block-list screen from onAdClosed().
 */
class BlockAdListener extends AdListener {
    final Foto_HomeActivity activity;

    BlockAdListener(Foto_HomeActivity a) {
        super();
        this.activity = a;
    }
    @Override
    public void onAdLoaded() {

    }

    /**
     * A failed load starts nothing here, so on that path the block screen opens only through
     * BlockClickListener's direct start.
     */
    @Override
    public void onAdFailedToLoad(int errorCode) {

    }

    @Override
    public void onAdClosed() {
        activity.startActivity(new Intent(activity, Foto_Contact_BlockActivity.class));
        activity.openNextScreen();
    }
}
