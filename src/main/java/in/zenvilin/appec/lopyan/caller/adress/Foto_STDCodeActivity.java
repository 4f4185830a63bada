/*
 * Hosts a ViewPager whose pages come from a StdCodePagerAdapter bound to the support fragment
 * manager, and shows a StartApp ad that is initialised on create and notified on back.
 */
package in.zenvilin.appec.lopyan.caller.adress;

import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;

import com.startapp.android.publish.StartAppAd;
import com.startapp.android.publish.StartAppSDK;

import in.zenvilin.appec.lopyan.caller.adress.adapter.StdCodePagerAdapter;

public class Foto_STDCodeActivity extends FragmentActivity {

    // ad
    private StartAppAd startAppAd = new StartAppAd(this);  

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.foto_stdcodes);
        StartAppSDK.init(this, getString(R.string.ApplicationID), true); 
        startAppAd.loadAd();
        try {

            // Failures while finding the pager or attaching the adapter are swallowed, leaving the
            // screen without pages.
            ViewPager viewPager = (ViewPager) findViewById(R.id.pager);
            viewPager.setAdapter(new StdCodePagerAdapter(getSupportFragmentManager()));
        } catch (Exception ex) {
        }
    }

    @Override
    public void onBackPressed() {
        // The default back handling runs first, then the ad is told of the back press.
        super.onBackPressed();
        startAppAd.onBackPressed();

    } 
}
