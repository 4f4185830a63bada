/*
 * Supplies the two pages of the STD code pager: position 0 is a city code fragment and every other
 * position is a country code fragment.
 */
package in.zenvilin.appec.lopyan.caller.adress.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import in.zenvilin.appec.lopyan.caller.adress.CityCodeFragment;
import in.zenvilin.appec.lopyan.caller.adress.CountryCodeFragment;

/**
 * The STD code pager: city codes, then country codes.
 */
public class StdCodePagerAdapter extends FragmentPagerAdapter {

    public StdCodePagerAdapter(FragmentManager fm) {
        super(fm);
    }

    @Override
    public Fragment getItem(int position) {
        return position == 0 ? new CityCodeFragment() : new CountryCodeFragment();
    }

    @Override
    public int getCount() {
        // Must match the positions getItem handles; any larger count repeats the country page.
        return 2;
    }
}
