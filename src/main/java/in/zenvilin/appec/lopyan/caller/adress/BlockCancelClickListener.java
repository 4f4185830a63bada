/*
 * Cancel button handler for the add-to-block dialog. It only dismisses the dialog it was built
 * with, so any typed name and number are dropped without being saved.
 */
package in.zenvilin.appec.lopyan.caller.adress;

import android.app.Dialog;
import android.view.View;

class BlockCancelClickListener implements View.OnClickListener {
    final Foto_Contact_BlockActivity activity;

    private final Dialog dialog;

    BlockCancelClickListener(Foto_Contact_BlockActivity a,Dialog d) {
        this.activity = a;
        dialog=d;
    }
    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }

}
