package in.zenvilin.appec.lopyan.caller.adress;

import android.content.Intent;

import com.google.android.gms.ads.AdListener;

/**
 * Opens the contacts screen from c().
 */
class ContactsAdListener extends AdListener {
    final Foto_HomeActivity activity;

    ContactsAdListener(Foto_HomeActivity h){
        this.activity=h;
    }
    @Override
    public void a() {

    }

    /**
     * A load failure starts no navigation.
     */
    @Override
    public void onAdFailedToLoad(int errorCode) {

    }

    @Override
    public void c() {
        // The screen is started before openNextScreen is called.
        activity.startActivity(new Intent(activity.getApplicationContext(), Foto_All_ContactsActivity.class));
        activity.openNextScreen();
    }
}
