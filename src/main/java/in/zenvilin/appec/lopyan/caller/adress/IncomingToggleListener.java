/*
 * Saves the incoming switch's checked state under inChecked on each click. commit writes at once,
 * and IncomingCallReceiver reads that key.
 */
package in.zenvilin.appec.lopyan.caller.adress;

import android.view.View;

/**
 * Keeps the incoming switch's state under inChecked.
 */
class IncomingToggleListener implements View.OnClickListener {
    final Foto_SettingActivity activity;

    IncomingToggleListener(Foto_SettingActivity a) {
        this.activity = a;
    }

    @Override
    public void onClick(View v) {
        activity.prefsEditor.putBoolean("inChecked", activity.incomingSwitch.isChecked()).commit();
    }
}
