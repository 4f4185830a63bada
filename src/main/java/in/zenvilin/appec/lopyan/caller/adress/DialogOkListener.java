/*
 * Closes the search screen's alert when OK is pressed; the activity reference is stored, but the
 * click uses only the dialog.
 */
package in.zenvilin.appec.lopyan.caller.adress;

import android.content.DialogInterface;

/**
 * OK on the search's alert: closes it.
 */
class DialogOkListener implements DialogInterface.OnClickListener {
    final Foto_Search_CallActivity activity;

    DialogOkListener(Foto_Search_CallActivity a) {
        this.activity = a;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
