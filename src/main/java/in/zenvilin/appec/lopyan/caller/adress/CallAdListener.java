package in.zenvilin.appec.lopyan.caller.adress;

import android.content.Intent;

import com.google.android.gms.ads.AdListener;

/**
 * Opens the call screen from c().
 */
class CallAdListener extends AdListener {
    final Foto_Recent_CallActivity activity;

    CallAdListener(Foto_Recent_CallActivity a){
        this.activity=a;
    }
    /**
     * Failure starts nothing, so the call screen only opens from c() or the item click.
     */
    @Override
    public void onAdFailedToLoad(int errorCode) {
        // nothing to do
    }

    @Override
    public void c() {
        activity.startActivity(new Intent(activity.getApplicationContext(), Foto_CallActivity.class));
    }
}
