/*
 * Saves the outgoing switch's checked state under outChecked on each click. commit writes at once,
 * and OutgoingCallReceiver reads that key.
 */
package in.zenvilin.appec.lopyan.caller.adress;

import android.view.View;

/**
 * Keeps the outgoing switch's state under outChecked.
 */
class OutgoingToggleListener implements View.OnClickListener {
    final Foto_SettingActivity activity;

    OutgoingToggleListener(Foto_SettingActivity a) {
        this.activity = a;
    }

    @Override
    public void onClick(View v) {
        activity.prefsEditor.putBoolean("outChecked", activity.outgoingSwitch.isChecked()).commit();
    }
}
