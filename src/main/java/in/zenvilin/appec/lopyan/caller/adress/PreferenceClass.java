package in.zenvilin.appec.lopyan.caller.adress;

import android.os.Bundle;
import android.preference.PreferenceActivity;

/**
 * Settings as a preference screen, over the same keys as Foto_SettingActivity.
 */
public class PreferenceClass extends PreferenceActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        addPreferencesFromResource(R.xml.settings);
    }
}
