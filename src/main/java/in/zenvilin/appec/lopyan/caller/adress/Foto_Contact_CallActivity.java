/*
 * Fills the name and number views from the intent extras set by the contacts list and wires the
 * call button to a listener built with this activity. A missing extra leaves its view empty.
 */
package in.zenvilin.appec.lopyan.caller.adress;

import android.app.Activity;
import android.os.Bundle;
import android.widget.TextView;

/**
 * Shows one contact's name and number with a button that calls it.
 */
public class Foto_Contact_CallActivity extends Activity {
    static final String EXTRA_NAME = "name";
    static final String EXTRA_NUMBER = "number";

    TextView numberView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.foto_contact_call);
        ((TextView) findViewById(R.id.contact_name)).setText(getIntent().getStringExtra(EXTRA_NAME));
        // Kept as a field, unlike the name view.
        numberView = (TextView) findViewById(R.id.contact_number);
        numberView.setText(getIntent().getStringExtra(EXTRA_NUMBER));
        findViewById(R.id.contact_call).setOnClickListener(new ContactCallClickListener(this));
    }
}
