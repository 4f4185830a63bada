package in.zenvilin.appec.lopyan.caller.adress;

import android.content.Intent;
import android.view.View;

/**
 * Opens the block list, going through blockItem first when its d() is true.
 */
class BlockClickListener implements View.OnClickListener {
    final Foto_HomeActivity activity;

    BlockClickListener(Foto_HomeActivity a){
        this.activity=a;
    }
    @Override
    public void onClick(View v) {
        try {
            // Set first, so it stays true even if a later step throws.
            activity.adPending = true;

            if (activity.blockItem.d()) {
                activity.blockItem.g();
            } else {
                activity.startActivity(new Intent(activity, Foto_Contact_BlockActivity.class));
            }
        } catch (Exception ex) {

        }
    }
}
