/*
 * Drives the code-lookup screens under Robolectric: the STD pager with its city and country pages,
 * and the ISD screen's country fragment. Each test builds an activity and fetches the fragment it
 * needs. It then types a name into the fragment's input and clicks its button, and checks either
 * the result views or the input's error. Country lookups need country rows in the database, and
 * the splash activity's first-launch import puts them there, so those tests call importCountries
 * before building the screen.
 */
package in.zenvilin.appec.lopyan.caller.adress;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ListAdapter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;


@RunWith(RobolectricTestRunner.class)
public class CodesTest {

    /**
     * Setting the pager's item does not return the page fragment, so this polls the fragment
     * manager until a fragment of the expected type has a view. Index 0 expects the city page and
     * any other index the country page. The one-element array lets the lambda hand its find back,
     * and if several match, the last one wins.
     */
    private static Fragment page(Foto_STDCodeActivity std, int index) throws Exception {
        ((ViewPager) std.findViewById(R.id.pager)).setCurrentItem(index);
        Class<?> type = index == 0 ? CityCodeFragment.class : CountryCodeFragment.class;
        Fragment[] shown = new Fragment[1];
        TestSupport.waitUntil(() -> {
            for (Fragment fragment : std.getSupportFragmentManager().getFragments()) {
                if (type.isInstance(fragment) && fragment.getView() != null) {
                    shown[0] = fragment;
                }
            }
            return shown[0] != null;
        });
        return shown[0];
    }

    /** Countries come from the first launch's import of mobile.xls. */
    private static void importCountries() throws Exception {
        // Building the splash starts the import. Waiting for its next started activity blocks
        // until the splash has moved on to home, which happens after the import.
        TestSupport.waitForNextActivity(Robolectric.buildActivity(Foto_SplashActivity.class).setup().get());
    }

    @Test
    public void cityGivesItsStdCodeAndIsSuggestedAsYouType() throws Exception {
        Foto_STDCodeActivity std = Robolectric.buildActivity(Foto_STDCodeActivity.class).setup().get();
        CityCodeFragment city = (CityCodeFragment) page(std, 0);

        city.cityInput.setText("Hyd");
        // The adapter is read once, and its count is polled rather than checked at once, since the
        // suggestions may not be filtered yet when setText returns.
        ListAdapter suggestions = city.cityInput.getAdapter();
        TestSupport.waitUntil(() -> suggestions.getCount() == 1);
        assertEquals("Hyderabad", suggestions.getItem(0));

        // Mixed-case input still finds the code, and the name view echoes the input exactly as
        // typed rather than a stored spelling.
        city.cityInput.setText("dELhi");
        city.submitButton.performClick();
        assertEquals(View.VISIBLE, city.resultLayout.getVisibility());
        assertEquals("dELhi", city.cityNameView.getText().toString());
        assertEquals("011", city.stdCodeView.getText().toString());
    }

    @Test
    public void countryGivesItsIsdCodeOnTheStdPager() throws Exception {
        importCountries();
        Foto_STDCodeActivity std = Robolectric.buildActivity(Foto_STDCodeActivity.class).setup().get();
        CountryCodeFragment country = (CountryCodeFragment) page(std, 1);
        country.countryInput.setText("india");
        country.searchButton.performClick();
        assertEquals(View.VISIBLE, country.resultLayout.getVisibility());
        assertEquals("91", country.isdCodeView.getText().toString());
    }

    @Test
    public void unknownNamesGetTheirErrors() throws Exception {
        // The import runs here too, so the country page's error comes from a lookup against a
        // filled table; the final check confirms the country list is not empty.
        importCountries();
        Foto_STDCodeActivity std = Robolectric.buildActivity(Foto_STDCodeActivity.class).setup().get();
        CityCodeFragment city = (CityCodeFragment) page(std, 0);
        city.cityInput.setText("Atlantis");
        city.submitButton.performClick();
        assertEquals("Invalid City name.", city.cityInput.getError().toString());
        assertEquals(View.GONE, city.resultLayout.getVisibility());

        Foto_ISDCodeActivity isd = Robolectric.buildActivity(Foto_ISDCodeActivity.class).setup().get();
        // The ISD screen holds its country fragment under R.id.isd_fragment rather than in a
        // pager, so it is looked up by id without waiting.
        CountryCodeFragment country = (CountryCodeFragment) isd.getSupportFragmentManager().findFragmentById(R.id.isd_fragment);
        country.countryInput.setText("Atlantis");
        country.searchButton.performClick();
        assertEquals("Invalid Country name.", country.countryInput.getError().toString());
        assertEquals(View.GONE, country.resultLayout.getVisibility());
        assertTrue(country.countries.length > 0);
    }
}
