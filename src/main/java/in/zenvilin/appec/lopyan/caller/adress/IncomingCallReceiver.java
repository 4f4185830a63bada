/*
 * Reacts to phone state broadcasts: when a call starts ringing and inChecked is on, it shows a
 * toast naming the number's operator and state. showCallerInfo is static and shared with
 * OutgoingCallReceiver. It finds the area code, looks up that code's series rows and places the
 * toast by the saved pos.
 */
package in.zenvilin.appec.lopyan.caller.adress;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.telephony.TelephonyManager;
import android.view.Gravity;
import android.widget.Toast;

import java.util.List;

/**
 * While a call rings, shows its number's operator and state, if the incoming switch is on.
 */
public class IncomingCallReceiver extends BroadcastReceiver {
    /**
     * Indexed by the pos setting, which holds "0", "1" or "2" as the position spinner writes it.
     */
    private static final int[] GRAVITIES = {Gravity.TOP, Gravity.CENTER, Gravity.BOTTOM};

    @Override
    public void onReceive(Context context, Intent intent) {
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
        if (TelephonyManager.EXTRA_STATE_RINGING.equals(intent.getStringExtra(TelephonyManager.EXTRA_STATE))
                && prefs.getBoolean("inChecked", true)) {
            showCallerInfo(context, intent.getStringExtra(TelephonyManager.EXTRA_INCOMING_NUMBER));
        }
    }

    /**
     * A toast with the number's operator and state, placed where the settings' pos says.
     */
    static void showCallerInfo(Context context, String number) {
        if (number == null) {
            return;
        }
        String info = "Number not found.";
        String areaCode = Foto_Recent_CallActivity.findAreaCode(number);
        if (areaCode != null) {
            List<CodeInfo> infos = new DatabaseHelper(context).getOperatorInfo(areaCode);
            for (CodeInfo cn : infos) {
                // With several rows, the last one's text is shown. trim drops whitespace at the
                // edges, such as a leading newline when the operator is empty.
                info = (cn.getOperatorName() + "\n" + cn.getStateName()).trim();
            }
        }
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
        Toast toast = Toast.makeText(context, info, Toast.LENGTH_LONG);
        toast.setGravity(GRAVITIES[Integer.parseInt(prefs.getString("pos", "0"))], 0, 0);
        toast.show();
    }
}
