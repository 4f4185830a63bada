/*
 * Home tap handler for ISD codes. adPending is set on both paths; when the ad is shown,
 * ISDCodeAdListener starts the screen after it closes, so the screen opens once either way.
 */
package in.zenvilin.appec.lopyan.caller.adress;

import android.content.Intent;
import android.view.View;

/**
 * Opens ISD codes, going through isdCodeAd first when its isLoaded() is true.
 */
class ISDCodeClickListener implements View.OnClickListener {
    final Foto_HomeActivity activity;

    ISDCodeClickListener(Foto_HomeActivity a) {
        this.activity = a;
    }
    @Override
    public void onClick(View v) {
        activity.adPending = true;
        if (activity.isdCodeAd.isLoaded()) {
            activity.isdCodeAd.show();
        } else {
            activity.startActivity(new Intent(activity.getApplicationContext(), Foto_ISDCodeActivity.class));
        }
    }
}
