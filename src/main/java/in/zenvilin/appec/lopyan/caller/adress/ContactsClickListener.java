/*
 * Home tap handler for contacts. adPending is set on both paths; when the ad is shown,
 * ContactsAdListener does the launch after it closes, so the screen opens once either way.
 */
package in.zenvilin.appec.lopyan.caller.adress;

import android.content.Intent;
import android.view.View;

/**
 * Opens contacts, going through contactsAd first when its isLoaded() is true.
 */
class ContactsClickListener implements View.OnClickListener {
    final Foto_HomeActivity activity;

    ContactsClickListener(Foto_HomeActivity a){
        this.activity=a;
    }
    @Override
    public void onClick(View v) {
        activity.adPending = true;
        if (activity.contactsAd.isLoaded()) {
            activity.contactsAd.show();
        } else {
            activity.startActivity(new Intent(activity.getApplicationContext(), Foto_All_ContactsActivity.class));
        }
    }
}
