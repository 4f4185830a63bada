// Stand-in for Google Mobile Ads' AdListener: empty callbacks for the app to override.
package com.google.android.gms.ads;

public class AdListener {

    /** An ad was loaded. */
    public void onAdLoaded() {
    }

    /** The ad was closed. */
    public void onAdClosed() {
    }

    public void onAdFailedToLoad(int errorCode) {
    }
}
