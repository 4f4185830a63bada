/*
 * Call button on the contact call screen. It starts an ACTION_CALL intent for tel: plus the
 * trimmed numberView text. Unlike CallButtonListener, on failure it only shows a toast and logs
 * nothing.
 */
package in.zenvilin.appec.lopyan.caller.adress;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

class ContactCallClickListener implements View.OnClickListener {
    final Foto_Contact_CallActivity activity;

    ContactCallClickListener(Foto_Contact_CallActivity a) {
        this.activity = a;
    }
    @Override
    public void onClick(View v) {
        try {

            Intent callIntent = new Intent(Intent.ACTION_CALL);
            callIntent.setData(Uri.parse("tel:" + activity.numberView.getText().toString().trim()));
            activity.startActivity(callIntent);
        } catch (Exception e) {
            Toast.makeText(activity, "Sorry, Exception Occured", Toast.LENGTH_SHORT).show();

        }
    }
}
