package in.zenvilin.appec.lopyan.caller.adress;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.preference.PreferenceManager;

/**
 * When a call is dialled, shows its number's operator and state, if the outgoing switch is on.
 */
public class OutgoingCallReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        if (PreferenceManager.getDefaultSharedPreferences(context).getBoolean("outChecked", true)) {
            IncomingCallReceiver.showCallerInfo(context, intent.getStringExtra(Intent.EXTRA_PHONE_NUMBER));
        }
    }
}
