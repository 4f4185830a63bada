/*
 * Item tap handler for the recent-calls list. It stores the tapped position and bumps defaultMode
 * in static fields of Foto_Recent_CallActivity, then shows interstitialAd or starts
 * Foto_CallActivity directly. Both statics are set before either path, so they are in place
 * however the call screen is opened.
 */
package in.zenvilin.appec.lopyan.caller.adress;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

/**
 * Selects a recent call and opens the call screen, going through interstitialAd first when its
 * isLoaded() is true.
 */
class RecentCallItemClickListener implements AdapterView.OnItemClickListener {
    final Foto_Recent_CallActivity activity;

    RecentCallItemClickListener(Foto_Recent_CallActivity a){
        this.activity=a;
    }
    @Override
    public void onItemClick(AdapterView viewGroup, View view, int i, long l) {
        try {
            Foto_Recent_CallActivity.selectedPosition = i;
            Foto_Recent_CallActivity.defaultMode++;

            if (activity.interstitialAd.isLoaded()) {
                activity.interstitialAd.show();
            } else {
                activity.startActivity(new Intent(activity.getApplicationContext(), Foto_CallActivity.class));
            }
        } catch (Exception ex) {

        }
    }
}
