/*
 * Tests the search screen. A test picks a country in the spinner, types a number and submits. It
 * then checks the name from a fake contacts lookup, and the operator, state, country, operator
 * logo and map marker. The fake provider answers phone_lookup queries by exact number, so only
 * "9810012345" finds a name. Empty input sets an error on the number field. A number that resolves
 * to nothing shows an alert dialog and leaves the result layout hidden.
 */
package in.zenvilin.appec.lopyan.caller.adress;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.provider.ContactsContract;
import android.view.View;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.MarkerOptions;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class SearchTest {
    Foto_Search_CallActivity search;

    @Before
    public void setUp() {
        // The provider compares phone_lookup queries against PhoneLookup.NUMBER, so a lookup
        // matches only when the URI's last segment equals this value exactly.
        TestSupport.DeviceProvider.register(ContactsContract.AUTHORITY, ContactsContract.PhoneLookup.NUMBER)
                .row(new String[] {ContactsContract.PhoneLookup.DISPLAY_NAME, ContactsContract.PhoneLookup.NUMBER},
                        "Asha", "9810012345");
        search = Robolectric.buildActivity(Foto_Search_CallActivity.class).setup().get();
    }

    /**
     * The spinner's selection reaches the activity through the main looper, so it is idled before
     * the number is typed; the submit then uses the newly picked country.
     */
    private void submit(int country, String number) {
        search.countrySpinner.setSelection(country);
        shadowOf(search.getMainLooper()).idle();
        search.numberInput.setText(number);
        search.submitButton.performClick();
    }

    private int logo() {
        return shadowOf(search.operatorImageView.getDrawable()).getCreatedFromResId();
    }

    @Test
    public void indianNumberShowsNameOperatorStateLogoAndMap() {
        // Spinner position 0 is the entry whose country text reads "INDIA".
        submit(0, "9810012345");

        assertEquals("Asha", search.nameView.getText().toString());
        assertEquals("Airtel", search.operatorView.getText().toString());
        assertEquals("Delhi", search.stateView.getText().toString());
        assertEquals("INDIA", search.countryView.getText().toString());
        assertEquals(R.drawable.airtel, logo());
        assertEquals(View.VISIBLE, search.mainLayout.getVisibility());
        assertEquals(View.VISIBLE, search.mapLayout.getVisibility());

        // The map must hold exactly one marker, titled with the typed number, and the camera must
        // be centred on that same point.
        GoogleMap map = ((SupportMapFragment) search.getSupportFragmentManager().findFragmentById(R.id.map)).getMap();
        assertEquals(1, map.getMarkers().size());
        MarkerOptions marker = map.getMarkers().get(0);
        assertEquals("9810012345", marker.getTitle());
        assertEquals(28.6139, marker.getPosition().latitude, 1e-9);
        assertEquals(77.2090, marker.getPosition().longitude, 1e-9);
        assertEquals(28.6139, map.getCameraPosition().target.latitude, 1e-9);
    }

    @Test
    public void otherCountriesTakeTheirOwnPrefixAndLogos() {
        submit(1, "+12125550100");
        assertEquals("New York", search.stateView.getText().toString());
        assertEquals("USA", search.countryView.getText().toString());

        // 312 is both a Pakistani mobile code and a US area code: the picked country decides.
        submit(3, "03121234567");
        assertEquals("Zong", search.operatorView.getText().toString());
        assertEquals("PAKISTAN", search.countryView.getText().toString());
        assertEquals(R.drawable.zong, logo());
        // The earlier contact's name must not carry over, since "03121234567" matches no fake
        // contact.
        assertFalse("Asha".equals(search.nameView.getText().toString()));
    }

    @Test
    public void emptyOrUnknownNumberShowsNoResult() {
        submit(0, "");
        assertEquals("Please enter number", search.numberInput.getError().toString());
        assertEquals(View.GONE, search.mainLayout.getVisibility());
        // Empty input stops before any lookup, so no dialog is ever shown.
        assertNull(ShadowAlertDialog.getLatestAlertDialog());

        submit(0, "1234567890");
        AlertDialog alert = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(alert.isShowing());
        assertEquals(View.GONE, search.mainLayout.getVisibility());
        // The neutral button dismisses the alert. Idling lets the dismissal run before it is
        // checked.
        alert.getButton(DialogInterface.BUTTON_NEUTRAL).performClick();
        shadowOf(search.getMainLooper()).idle();
        assertFalse(alert.isShowing());
    }
}
