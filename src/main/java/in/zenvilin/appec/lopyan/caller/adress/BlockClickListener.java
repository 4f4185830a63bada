/*
 * Home-screen tap handler for the block list. When the ad is shown, BlockAdListener.onAdClosed()
 * does the actual launch, so the block screen is started once on either path.
 */
package in.zenvilin.appec.lopyan.caller.adress;

import android.content.Intent;
import android.view.View;

/**
 * Opens the block list, going through blockAd first when its isLoaded() is true.
 */
class BlockClickListener implements View.OnClickListener {
    final Foto_HomeActivity activity;

    BlockClickListener(Foto_HomeActivity a){
        this.activity=a;
    }
    @Override
    public void onClick(View v) {
        // Any exception from the ad check, the ad or the launch is swallowed, so a failing tap
        // does nothing visible.
        try {
            // adPending is raised before the branch, so it is set whether the ad shows or the
            // screen opens at once.
            activity.adPending = true;

            if (activity.blockAd.isLoaded()) {
                activity.blockAd.show();
            } else {
                activity.startActivity(new Intent(activity, Foto_Contact_BlockActivity.class));
            }
        } catch (Exception ex) {

        }
    }
}
