/*
 * Queries the phone-number rows of the device's contacts, sorted by display name, and shows each
 * name and number in a two-line list. A tap passes that row's name and number as extras to the
 * contact call screen.
 */
package in.zenvilin.appec.lopyan.caller.adress;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.provider.ContactsContract;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.SimpleCursorAdapter;

/**
 * Lists the device's contacts that have a phone number; a tap opens that contact's call screen.
 */
public class Foto_All_ContactsActivity extends Activity {
    /**
     * Column order matters: the click handler reads the name at index 1 and the number at index 2,
     * and the cursor adapter needs _id.
     */
    static final String[] PROJECTION = {ContactsContract.CommonDataKinds.Phone._ID,
            ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME, ContactsContract.CommonDataKinds.Phone.NUMBER};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.foto_all_contacts);
        // Each row is one phone number, so a contact with two numbers appears twice.
        Cursor contacts = getContentResolver().query(ContactsContract.CommonDataKinds.Phone.CONTENT_URI, PROJECTION, null, null,
                ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME);

        ListView listView = (ListView) findViewById(R.id.contacts_listview);
        listView.setAdapter(new SimpleCursorAdapter(this, android.R.layout.simple_list_item_2, contacts,
                new String[] {PROJECTION[1], PROJECTION[2]}, new int[] {android.R.id.text1, android.R.id.text2}, 0));
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The adapter's item is its cursor moved to the tapped row, so reading it here
                // gives that row's values.
                Cursor contact = (Cursor) parent.getItemAtPosition(position);
                Intent intent = new Intent(Foto_All_ContactsActivity.this, Foto_Contact_CallActivity.class);
                intent.putExtra(Foto_Contact_CallActivity.EXTRA_NAME, contact.getString(1));
                intent.putExtra(Foto_Contact_CallActivity.EXTRA_NUMBER, contact.getString(2));
                startActivity(intent);
            }
        });
    }
}
