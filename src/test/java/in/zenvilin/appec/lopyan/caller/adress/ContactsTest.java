/*
 * Checks the all-contacts screen end to end. A fake contacts provider supplies two rows, and the
 * list must show both. Tapping one opens that contact's call screen, and its call button starts an
 * ACTION_CALL intent. Robolectric records started activities instead of launching them, so each
 * screen is built from the intent that the previous one started.
 */
package in.zenvilin.appec.lopyan.caller.adress;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.provider.ContactsContract;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ContactsTest {

    @Test
    public void listsContactsAndCallsTheTappedOne() {
        // The fake rows use the activity's own PROJECTION, so the values must sit in its column
        // order. columns[2] becomes the provider's number column, which it only consults for
        // phone_lookup queries.
        String[] columns = Foto_All_ContactsActivity.PROJECTION;
        TestSupport.DeviceProvider.register(ContactsContract.AUTHORITY, columns[2])
                .row(columns, 1L, "Asha", "9810012345")
                .row(columns, 2L, "Ravi", "+12125550100");
        Foto_All_ContactsActivity contacts = Robolectric.buildActivity(Foto_All_ContactsActivity.class).setup().get();
        ListView list = (ListView) contacts.findViewById(R.id.contacts_listview);
        assertEquals(2, list.getAdapter().getCount());
        View row = list.getAdapter().getView(1, null, list);
        assertEquals("Ravi", ((TextView) row.findViewById(android.R.id.text1)).getText().toString());
        assertEquals("+12125550100", ((TextView) row.findViewById(android.R.id.text2)).getText().toString());

        // Position 1 is the second row. The call screen must then read the name and number from
        // the intent this click starts.
        list.performItemClick(row, 1, 2);
        Intent open = shadowOf(contacts).getNextStartedActivity();
        Foto_Contact_CallActivity screen = Robolectric.buildActivity(Foto_Contact_CallActivity.class, open).setup().get();
        assertEquals("Ravi", ((TextView) screen.findViewById(R.id.contact_name)).getText().toString());
        assertEquals("+12125550100", screen.numberView.getText().toString());
        screen.findViewById(R.id.contact_call).performClick();
        Intent call = shadowOf(screen).getNextStartedActivity();
        assertEquals(Intent.ACTION_CALL, call.getAction());
        assertEquals("tel:+12125550100", call.getDataString());
    }
}
