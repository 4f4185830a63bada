package in.zenvilin.appec.lopyan.caller.adress;

import android.content.Intent;

import com.google.android.gms.ads.AdListener;

/**
 * Opens the call screen from onAdClosed().
 */
class CallAdListener extends AdListener {
    final Foto_Recent_CallActivity activity;

    CallAdListener(Foto_Recent_CallActivity a){
        this.activity=a;
    }
    /**
     * Failure starts nothing, so the call screen only opens from onAdClosed() or the item click.
     */
    @Override
    public void onAdFailedToLoad(int errorCode) {
        // nothing to do
    }

    @Override
    public void onAdClosed() {
        activity.startActivity(new Intent(activity.getApplicationContext(), Foto_CallActivity.class));
    }
}
