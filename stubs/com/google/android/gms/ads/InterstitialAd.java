// Stand-in for Google Mobile Ads' InterstitialAd: never has an ad ready; showing just reports it closed.
package com.google.android.gms.ads;

import android.content.Context;

public class InterstitialAd {

    private AdListener adListener;

    public InterstitialAd(Context context) {
    }

    public void setAdUnitId(String adUnitId) {
    }

    public void setAdListener(AdListener adListener) {
        this.adListener = adListener;
    }

    /** Keeps nothing loaded: no ads are served here. */
    public void loadAd(AdRequest request) {
    }

    /** Whether an ad is ready to show: never. */
    public boolean isLoaded() {
        return false;
    }

    /** Show: there is no ad, so the listener is told the ad was closed. */
    public void show() {
        if (adListener != null) {
            adListener.onAdClosed();
        }
    }
}
