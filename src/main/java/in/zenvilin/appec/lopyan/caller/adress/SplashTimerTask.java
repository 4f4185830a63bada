package in.zenvilin.appec.lopyan.caller.adress;

import java.util.TimerTask;

/**
 * Ends the splash's wait: shows the interstitial when one is ready, else opens home.
 */
class SplashTimerTask extends TimerTask {
    final Foto_SplashActivity activity;

    SplashTimerTask(Foto_SplashActivity a) {
        this.activity = a;
    }

    @Override
    public void run() {
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (activity.interstitialAd.isLoaded()) {
                    activity.interstitialAd.show();
                } else {
                    activity.goToHome();
                }
            }
        });
    }
}
