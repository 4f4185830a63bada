/*
 * Save button handler for the add-to-block dialog. It checks the name and number fields on the
 * block screen and stores the pair through the activity's blockList. It then closes the dialog and
 * starts a new block screen in place of the current one.
 */
package in.zenvilin.appec.lopyan.caller.adress;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.Toast;

class BlockSaveClickListener implements View.OnClickListener {
    final Foto_Contact_BlockActivity activity;

    private final Dialog dialog;

    BlockSaveClickListener(Foto_Contact_BlockActivity a,Dialog d) {
        this.activity = a;
        dialog=d;
    }
    @Override
    public void onClick(View v) {
        // Any exception, including one from addContact, is swallowed, which leaves the dialog open
        // and shows no message.
        try {
            // Both values are trimmed first, so an entry of only spaces counts as empty.
            String name = activity.nameInput.getText().toString().trim(), number = activity.numberInput.getText().toString().trim();

            // The checks run in this order and stop at the first failure, so only one field gets
            // an error per tap.
            if (name == null || name.length() <= 0) {
                activity.nameInput.setError("Please enter name");
            } else if (number == null || number.length() <= 0) {
                activity.numberInput.setError("Please enter number");
            } else if (number.length() > 0 && number.length() < 10) {
                activity.numberInput.setError("Enter atleast 10 digits");
            } else {
                activity.blockList.addContact(name, number);

                Toast.makeText(activity.getApplicationContext(), "saved successfulluy", Toast.LENGTH_SHORT).show();

                dialog.dismiss();

                // A new block-screen instance is started and the current one finished, rather than
                // the list being refreshed in place.
                activity.startActivity(new Intent(activity, Foto_Contact_BlockActivity.class));
                activity.finish();
            }
        } catch (Exception ex) {

        }
    }

}
