package in.zenvilin.appec.lopyan.caller.adress;

import android.content.Intent;
import android.view.View;

/**
 * Opens the search screen, going through searchAd first when its isLoaded() is true.
 */
class SearchCallClickListener implements View.OnClickListener {
    final Foto_HomeActivity activity;

    SearchCallClickListener(Foto_HomeActivity a){
        this.activity=a;
    }
    @Override
    public void onClick(View v) {
        // Set before either branch, so it is true whichever path runs.
        activity.adPending = true;

        if (activity.searchAd.isLoaded()) {
            activity.searchAd.show();
        } else {
            activity.startActivity(new Intent(activity.getApplicationContext(), Foto_Search_CallActivity.class));
        }
    }
}
