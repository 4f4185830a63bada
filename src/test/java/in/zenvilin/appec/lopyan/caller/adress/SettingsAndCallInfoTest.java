/*
 * Tests the ringing and dialled-call broadcasts and the two settings screens that control them.
 * Broadcasts go to the application, and the main looper is idled so that receivers run before the
 * assertions. The "pos" preference chooses the toast's gravity: "1" gives CENTER and "2" gives
 * BOTTOM in these tests. "inChecked" and "outChecked" turn the incoming and outgoing toasts off.
 * The switch screen and PreferenceClass read and write these same keys.
 */
package in.zenvilin.appec.lopyan.caller.adress;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.preference.CheckBoxPreference;
import android.preference.ListPreference;
import android.preference.PreferenceManager;
import android.telephony.TelephonyManager;
import android.view.Gravity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class SettingsAndCallInfoTest {
    final Context app = RuntimeEnvironment.getApplication();
    final SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(app);

    /**
     * Under Robolectric the broadcast is only queued, so idling the main looper is what runs the
     * receivers.
     */
    private void broadcast(Intent intent) {
        app.sendBroadcast(intent);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Builds the phone-state broadcast for a call ringing from the given number.
     */
    private static Intent ringing(String number) {
        return new Intent(TelephonyManager.ACTION_PHONE_STATE_CHANGED)
                .putExtra(TelephonyManager.EXTRA_STATE, TelephonyManager.EXTRA_STATE_RINGING)
                .putExtra(TelephonyManager.EXTRA_INCOMING_NUMBER, number);
    }

    @Test
    public void ringingCallShowsOperatorAndStateWhereTheSettingsSay() {
        prefs.edit().putString("pos", "1").commit();
        broadcast(ringing("+919810012345"));
        // The toast puts the operator and the state on separate lines.
        assertEquals("Airtel\nDelhi", ShadowToast.getTextOfLatestToast());
        assertEquals(Gravity.CENTER, ShadowToast.getLatestToast().getGravity());

        broadcast(ringing("+91123"));
        assertEquals("Number not found.", ShadowToast.getTextOfLatestToast());

        prefs.edit().putBoolean("inChecked", false).commit();
        broadcast(ringing("+919810012345"));
        // Only two toasts were shown in all: with inChecked false, the third ringing broadcast
        // produces none.
        assertEquals(2, ShadowToast.shownToastCount());
    }

    @Test
    public void dialledCallShowsOperatorAndStateWhenTheOutgoingSwitchIsOn() {
        prefs.edit().putString("pos", "2").commit();
        Intent dialled = new Intent(Intent.ACTION_NEW_OUTGOING_CALL).putExtra(Intent.EXTRA_PHONE_NUMBER, "+12125550100");
        broadcast(dialled);
        // For this US number the toast shows only the state, with no operator line.
        assertEquals("New York", ShadowToast.getTextOfLatestToast());
        assertEquals(Gravity.BOTTOM, ShadowToast.getLatestToast().getGravity());

        prefs.edit().putBoolean("outChecked", false).commit();
        broadcast(dialled);
        // Only the first dialled broadcast showed a toast, since outChecked was false for the
        // second.
        assertEquals(1, ShadowToast.shownToastCount());
    }

    @Test
    public void settingsScreensStoreAndShowTheSameKeys() {
        Foto_SettingActivity settings = Robolectric.buildActivity(Foto_SettingActivity.class).setup().get();
        // With fresh preferences, both switches start on and the position is 0.
        assertTrue(settings.incomingSwitch.isChecked());
        assertTrue(settings.outgoingSwitch.isChecked());
        assertEquals(0, settings.positionSpinner.getSelectedItemPosition());

        settings.incomingSwitch.performClick();
        // The spinner's change reaches the preferences only after idling, and it is stored as the
        // string "2".
        settings.positionSpinner.setSelection(2);
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(prefs.getBoolean("inChecked", true));
        assertEquals("2", prefs.getString("pos", "0"));

        settings = Robolectric.buildActivity(Foto_SettingActivity.class).setup().get();
        assertFalse(settings.incomingSwitch.isChecked());
        // A newly built screen must show the stored values; position 2 reads "BOTTOM".
        assertEquals("BOTTOM", settings.positionSpinner.getSelectedItem());

        // Values written through the Preference API land in the same default preferences that the
        // switch screen reads.
        PreferenceClass preferences = Robolectric.buildActivity(PreferenceClass.class).setup().get();
        ((CheckBoxPreference) preferences.findPreference("outChecked")).setChecked(false);
        ((ListPreference) preferences.findPreference("pos")).setValue("1");
        settings = Robolectric.buildActivity(Foto_SettingActivity.class).setup().get();
        assertFalse(settings.outgoingSwitch.isChecked());
        assertEquals("CENTER", settings.positionSpinner.getSelectedItem());
    }
}
