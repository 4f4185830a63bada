/*
 * Home tap handler for settings that branches on Foto_SplashActivity.androidVersion. Below 3.2, it
 * goes through settingsAd, or straight to Foto_SettingActivity when no ad is loaded; otherwise it
 * opens PreferenceClass with no ad. Any exception is swallowed.
 */
package in.zenvilin.appec.lopyan.caller.adress;

import android.content.Intent;
import android.view.View;

class SettingsClickListener implements View.OnClickListener {
    final Foto_HomeActivity activity;

    SettingsClickListener(Foto_HomeActivity a){
        this.activity=a;
    }
    @Override
    public void onClick(View v) {
        try {
            // Compared as a number: 3.1 takes the settingsAd path, 4.0 goes straight to
            // PreferenceClass.
            if (Foto_SplashActivity.androidVersion < 3.2) {
                activity.adPending = true;
                if (activity.settingsAd.isLoaded()) {
                    activity.settingsAd.show();
                } else {
                    activity.startActivity(new Intent(activity, Foto_SettingActivity.class));
                }
            } else {
                // adPending is raised here too, although this path shows no ad.
                activity.adPending = true;
                activity.startActivity(new Intent(activity.getApplicationContext(), PreferenceClass.class));
            }
        } catch (Exception ex) {
        }
    }
}
