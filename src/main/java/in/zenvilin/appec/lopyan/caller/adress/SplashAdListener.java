package in.zenvilin.appec.lopyan.caller.adress;

import com.google.android.gms.ads.AdListener;

/**
 * Opens home once the splash's interstitial is closed.
 */
class SplashAdListener extends AdListener {
    final Foto_SplashActivity activity;

    SplashAdListener(Foto_SplashActivity a) {
        this.activity = a;
    }

    @Override
    public void onAdClosed() {
        activity.goToHome();
    }
}
