/*
 * Covers the splash activity's two paths, chosen by the "isOlddata2" flag in the "myPrefs"
 * preferences. On first launch it shows a progress dialog and imports the country codes. It then
 * sets the flag, dismisses the dialog and starts home. Later launches skip the import and the
 * dialog and start home after a timer. In both tests the "posi" counter in the default preferences
 * goes up by one, from 0 to 1 and from 1 to 2.
 */
package in.zenvilin.appec.lopyan.caller.adress;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class SplashTest {
    final Context app = RuntimeEnvironment.getApplication();

    @Test
    public void firstLaunchImportsTheCountryCodesAndOpensHome() throws Exception {
        Foto_SplashActivity splash = Robolectric.buildActivity(Foto_SplashActivity.class).setup().get();
        Dialog progress = ShadowDialog.getLatestDialog();
        assertTrue(progress instanceof ProgressDialog);

        // This returns only after the import has finished and home has been started.
        Intent next = TestSupport.waitForNextActivity(splash);
        assertEquals(Foto_HomeActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(splash.isFinishing());
        assertFalse(progress.isShowing());
        assertTrue(app.getSharedPreferences("myPrefs", Context.MODE_PRIVATE).getBoolean("isOlddata2", false));
        DatabaseHelper db = new DatabaseHelper(app);
        // The import must yield 20 country names, and Bangladesh's first code must read 880.
        assertEquals(20, db.getCountryNames().length);
        assertEquals(880, db.getCountryCodes("Bangladesh").get(0).getCode());
        assertEquals(1, PreferenceManager.getDefaultSharedPreferences(app).getInt("posi", 0));
    }

    @Test
    public void laterLaunchImportsNothingAndOpensHomeAfterItsTimer() throws Exception {
        app.getSharedPreferences("myPrefs", Context.MODE_PRIVATE).edit().putBoolean("isOlddata2", true).commit();
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(app);
        // posi starts at 1, so ending at 2 shows this launch added one.
        prefs.edit().putInt("posi", 1).putString("pos", "2").commit();

        long start = System.currentTimeMillis();
        Foto_SplashActivity splash = Robolectric.buildActivity(Foto_SplashActivity.class).setup().get();
        assertNull(ShadowDialog.getLatestDialog());
        // Right after setup nothing has started yet, because home waits on the timer.
        assertNull(shadowOf(splash).getNextStartedActivity());

        Intent next = TestSupport.waitForNextActivity(splash);
        // At least 5000 ms must have passed between building the splash and home starting.
        assertTrue(System.currentTimeMillis() - start >= 5000);
        assertEquals(Foto_HomeActivity.class.getName(), next.getComponent().getClassName());
        // Without the import, the country table stays empty.
        assertEquals(0, new DatabaseHelper(app).getCountryNames().length);
        assertEquals(2, prefs.getInt("posi", 0));
    }
}
