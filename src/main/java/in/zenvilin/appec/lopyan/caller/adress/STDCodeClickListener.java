/*
 * Home tap handler for STD codes. adPending is set on both paths; when the ad is shown,
 * STDCodeAdListener starts the screen after it closes, so it opens once either way.
 */
package in.zenvilin.appec.lopyan.caller.adress;

import android.content.Intent;
import android.view.View;

/**
 * Opens STD codes, going through stdCodeAd first when its isLoaded() is true.
 */
class STDCodeClickListener implements View.OnClickListener {
    final Foto_HomeActivity activity;

    STDCodeClickListener(Foto_HomeActivity a){
        this.activity=a;
    }
    @Override
    public void onClick(View v) {
        activity.adPending = true;
        if (activity.stdCodeAd.isLoaded()) {
            activity.stdCodeAd.show();
        } else {
            activity.startActivity(new Intent(activity.getApplicationContext(), Foto_STDCodeActivity.class));
        }
    }
}
