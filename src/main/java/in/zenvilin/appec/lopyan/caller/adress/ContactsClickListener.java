package in.zenvilin.appec.lopyan.caller.adress;

import android.content.Intent;
import android.view.View;

/**
 * Opens contacts, going through contactsItem first when its d() is true.
 */
class ContactsClickListener implements View.OnClickListener {
    final Foto_HomeActivity activity;

    ContactsClickListener(Foto_HomeActivity a){
        this.activity=a;
    }
    @Override
    public void onClick(View v) {
        // Set before the branch, so it is true on both paths.
        activity.adPending = true;
        if (activity.contactsItem.d()) {
            activity.contactsItem.g();
        } else {
            activity.startActivity(new Intent(activity.getApplicationContext(), Foto_All_ContactsActivity.class));
        }
    }
}
