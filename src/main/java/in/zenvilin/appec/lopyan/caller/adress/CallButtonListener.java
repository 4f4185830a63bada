/*
 * Dial button on the call screen. It builds an ACTION_CALL intent from the trimmed text of
 * numberView and starts it.
 */
package in.zenvilin.appec.lopyan.caller.adress;

import android.content.Intent;
import android.net.Uri;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

class CallButtonListener implements View.OnClickListener {
    final Foto_CallActivity activity;

    CallButtonListener(Foto_CallActivity a){
        this.activity=a;
    }
    @Override
    public void onClick(View v) {
        try {
            Intent callIntent = new Intent(Intent.ACTION_CALL);

            // Only outer spaces are trimmed: " 98765 43210 " becomes tel:98765 43210.
            callIntent.setData(Uri.parse("tel:" + activity.numberView.getText().toString().trim()));

            activity.startActivity(callIntent);
        } catch (Exception e) {
            Toast.makeText(activity, "Sorry, Exception Occured", Toast.LENGTH_SHORT).show();
            Log.e("call exception", e.getMessage());
        }
    }
}
